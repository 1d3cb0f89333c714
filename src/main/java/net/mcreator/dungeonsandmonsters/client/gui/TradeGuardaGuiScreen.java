/*
 * Draws a 350-by-200 guard dialog screen with no texture: a layered, animated background, then a
 * dialog whose text and buttons depend on the player's persistent boolean "missao_guarda_aceita".
 * The screen reads that flag in two places. When m_7856_ runs it chooses between an accept/refuse
 * button pair and a single button that closes the screen. On every label pass, m_280003_ chooses
 * which dialog text to draw. The accept and refuse buttons are stored in the menu's shared
 * guistate map. Pressing one sends a TradeGuardaGuiButtonMessage to the server and also runs
 * handleButtonAction locally with the same index and coordinates.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.TradeGuardaGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.TradeGuardaGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TradeGuardaGuiScreen
    extends AbstractContainerScreen<TradeGuardaGuiMenu> {
    /**
     * Static map taken from TradeGuardaGuiMenu, so every screen instance and the menu share it;
     * m_7856_ puts the two buttons here under "button:" keys.
     */
    private final static HashMap < String, Object > guistate = TradeGuardaGuiMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Both fields are assigned only when the flag is false during m_7856_. Otherwise they stay
     * null, so renderCustomTooltips checks for null before hit-testing.
     */
    Button button_aceitar;
    Button button_cancelar;
    // Variáveis para animações medievais
    private float scrollOffset = 0;
    /**
     * scrollOffset is the animation phase in radians, and lastTickTime is the wall-clock time of
     * its last advance. Together they pace the animation by elapsed milliseconds instead of by
     * partialTicks.
     */
    private long lastTickTime = 0;
    public TradeGuardaGuiScreen(TradeGuardaGuiMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // f_97726_ and f_97727_ are used as the panel width and height throughout, and f_97735_
        // and f_97736_ as its left and top edges.
        this.f_97726_ = 350;
        this.f_97727_ = 200;
    }
    
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Custom tooltips are drawn after super and m_280072_, so they sit on top of the widgets
        // and the other hover output.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
        // Adiciona tooltips customizadas para os botões
        this.renderCustomTooltips(guiGraphics, mouseX, mouseY);
    }
    
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Desenha um fundo medieval com arte pixel
        renderGuardBackground(guiGraphics);
        // Adiciona elementos decorativos
        renderDecorations(guiGraphics);
        // Avança o deslocamento da animação a cada 50 ms
        long currentTime = System.currentTimeMillis();
        // The phase advances 0.1 at most once per frame and only after more than 50 ms have
        // passed, so a slow frame rate slows the animation instead of skipping steps.
        if (currentTime - lastTickTime > 50) {
            scrollOffset += 0.1f;
            // The phase resets to 0 once it passes 2π, which takes about 63 steps. That is about
            // 3.2 s at the 50 ms pace.
            if (scrollOffset > Math.PI * 2) scrollOffset = 0;
            lastTickTime = currentTime;
        }
        // Brilho radiante atrás
        float glowAlpha = (float)(0.3 + Math.sin(scrollOffset) * 0.1);
        // The glow is centred horizontally on the panel, 80 px below its top edge, and reaches 80
        // px out on each side.
        renderRadiantGlow(guiGraphics, f_97735_ + f_97726_ / 2, f_97736_ + 80,
                         80, 0x22666666);
        // Padrões medievais
        renderGuardPatterns(guiGraphics);
        // Blending is turned off again so it does not leak into whatever is drawn after the
        // background.
        RenderSystem.disableBlend();
    }
    
    /**
     * Paints one 1-px-tall full-width row per panel row, which is 200 fills, blending from
     * startColor to midColor over the top half and from midColor to endColor over the bottom half.
     */
    private void renderGuardBackground(GuiGraphics guiGraphics) {
        // Fundo medieval em arte pixel - tons de cinza
        int startColor = 0x88666666; // Cinza claro
        int endColor = 0x88444488;   // Cinza mais escuro
        int midColor = 0x88555577;   // Cinza médio
        // Gradiente vertical para simular textura de pedra
        for (int y = 0; y < f_97727_; y++) {
            // For example, y=50 gives ratio 0.25, the first branch and t=0.5, halfway to midColor.
            // y=100 gives ratio 0.5, the second branch and t=0, which is exactly midColor.
            float ratio = (float)y / f_97727_;
            int color;
            if (ratio < 0.5f) {
                color = interpolateColor(startColor, midColor, ratio * 2);
            } else {
                color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
            }
            guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
        }
    }
    
    private void renderGuardPatterns(GuiGraphics guiGraphics) {
        // Padrões medievais - escudos e patterns
        int centerX = f_97735_ + f_97726_ / 2;
        int centerY = f_97736_ + f_97727_ / 2;
        // Padrões simétricos inspirados em heráldica
        for (int i = 1; i <= 2; i++) {
            // Two passes draw nested shapes: size 25 with alpha 13, then size 50 with alpha 16.
            // Each pass draws both a shield left of centre and a helmet right of centre.
            int size = 25 * i;
            int alpha = 10 + i * 3;
            // The alpha goes in the top byte and the grey RGB in the lower three bytes. The alpha
            // stays far below 0x80, so the int never turns negative.
            int patternColor = (alpha << 24) | 0x666666;
            // Padrões de escudo no fundo
            drawShieldPattern(guiGraphics, centerX - 100, centerY - 20, size, patternColor);
            drawHelmetPattern(guiGraphics, centerX + 100, centerY + 20, size, patternColor);
        }
        // Padrão de correntes medievais
        for (int i = 0; i < 6; i++) {
            int chainX = f_97735_ + i * 60;
            int chainY = f_97736_ + f_97727_ - 15;
            int chainColor = 0x28888888;
            drawChainPattern(guiGraphics, chainX, chainY, 50, chainColor);
        }
    }
    
    /**
     * Fills single pixels around (x, y). Its rows narrow as |j| grows, and every row below j =
     * size/3 is cut off, so the bottom edge is flat.
     */
    private void drawShieldPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Desenha um padrão de escudo simples
        for (int i = -size/2; i <= size/2; i++) {
            for (int j = -size/2; j <= size/2; j++) {
                // With size 25, the half size is 12 and size/3 is 8. Row j=-12 keeps |i| ≤ 6, row
                // j=0 keeps |i| ≤ 12, and rows j=9..12 are dropped.
                if (Math.abs(i) <= size/2 - Math.abs(j)/2 && j <= size/3) {
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
                }
            }
        }
    }
    
    /**
     * Draws a half-disc dome over rows -size/4..0, then a narrow visor block below the centre.
     */
    private void drawHelmetPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Desenha um padrão de capacete simples
        for (int i = -size/3; i <= size/3; i++) {
            for (int j = -size/4; j <= 0; j++) {
                // With size 25 this keeps the pixels within radius 8 of the centre across the 7
                // rows j=-6..0.
                if (i*i + j*j <= (size/3)*(size/3)) {
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
                }
            }
        }
        // Viseira
        for (int i = -size/6; i <= size/6; i++) {
            // For size 25 the visor spans i=-4..4 and j=3..6. The |i| ≤ size/8 test trims it to 7
            // columns, giving a 7×4 block.
            for (int j = size/8; j <= size/4; j++) {
                if (Math.abs(i) <= size/8 && j <= size/4) {
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
                }
            }
        }
    }
    
    /**
     * Places a link every 8 px: i=0,8,…,48 for size 50. Each link is a 4-px-wide band, three rows
     * tall, centred on y.
     */
    private void drawChainPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Padrão de correntes medievais
        for (int i = 0; i < size; i += 8) {
            // Link de corrente horizontal
            for (int j = -2; j <= 2; j++) {
                // Of j=-2..2, only -1, 0 and 1 pass, so each link is 3 rows tall.
                if (Math.abs(j) <= 1) {
                    guiGraphics.m_280509_(x + i, y + j, x + i + 4, y + j + 1, color);
                }
            }
            // Link vertical
            if (i % 16 == 0) {
                // On every second link (i=0,16,32,48) a 1-px stub is added in the rows from y-3 to
                // y-1 and from y+2 to y+4.
                guiGraphics.m_280509_(x + i + 1, y - 3, x + i + 2, y - 1, color);
                guiGraphics.m_280509_(x + i + 1, y + 2, x + i + 2, y + 4, color);
            }
        }
    }
    
    /**
     * Draws concentric squares from the outside in. Each inner square overlaps the outer ones, so
     * with blending the centre accumulates the most tint. Only the RGB of color is used; its alpha
     * byte is replaced.
     */
    private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Efeito de brilho radiante emanando do centro
        for (int i = size; i > 0; i -= 10) {
            // With size 80, i runs 80, 70, …, 10, giving 8 squares. Their alpha is 0 at i=80, 10
            // at i=40 and 17 at i=10, because 17.5 is truncated.
            int alpha = (int)(20 * (1.0 - (double)i / size));
            int currentColor = (alpha << 24) | (color & 0xFFFFFF);
            guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
        }
    }
    
    /**
     * Draws a 3-px opaque frame on all four edges, then a 1-px translucent line just inside it.
     */
    private void renderDecorations(GuiGraphics guiGraphics) {
        // Bordas de aço brilhante
        int borderColor = 0xFF666666;
        int innerGlow = 0x44666666; // Cinza translúcido
        // Bordas metalizadas
        guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);
        guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
        guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);
        guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
        // Brilho interno
        guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);
        guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
        guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);
        guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
    }
    
    /**
     * Splits each colour into its A, R, G and B bytes and blends them independently. With ratio in
     * [0,1], each channel stays within 0..255.
     */
    private int interpolateColor(int color1, int color2, float ratio) {
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;
        int a1 = (color1 >> 24) & 0xFF;
        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;
        int a2 = (color2 >> 24) & 0xFF;
        // The cast truncates toward zero. Red from 0x66 to 0x55 at 0.5 gives 102 + (-17 × 0.5) =
        // 93.5, which becomes 93.
        int r = (int)(r1 + (r2 - r1) * ratio);
        int g = (int)(g1 + (g2 - g1) * ratio);
        int b = (int)(b1 + (b2 - b1) * ratio);
        int a = (int)(a1 + (a2 - a1) * ratio);
        // Alpha shifted into the top byte can make the int negative. That is still the same ARGB
        // bit pattern that the fills expect.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
    
    private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Tooltips customizadas para os botões
        if (button_aceitar != null && button_aceitar.m_5953_(mouseX, mouseY) && button_aceitar.f_93624_) {
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§a🛡️ Aceitar Missão"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Caçar Minotauros"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§3Reconpensa"));
            tooltipLines.add(Component.m_237113_("§eUm ElectroCoin!(1k)"));
            // Each Component is converted with m_7532_, because m_280245_ is called here with a
            // list of FormattedCharSequence.
            List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }
        // Same pattern as the accept button, with the refuse text. If the two buttons ever
        // overlapped, both tooltips would be drawn.
        if (button_cancelar != null && button_cancelar.m_5953_(mouseX, mouseY) && button_cancelar.f_93624_) {
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§c❌ Recusar§r"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Recusar a oferta do guarda"));
            tooltipLines.add(Component.m_237113_("§7e continuar sua jornada"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§6Melhor prevenir do que remediar!"));
            List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }
    }
    
    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 calls m_6915_ on the client player and returns true, so super never handles
        // that key. All other keys fall through.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, scanCode, modifiers);
    }
    
    @Override
    public void m_181908_() {
        super.m_181908_();
    }
    
    /**
     * Coordinates in this pass carry no f_97735_/f_97736_ offset, unlike the background, so
     * positions here are relative to the panel's corner.
     */
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Texto informativo medieval
        boolean missaoAceita = this.entity.getPersistentData().m_128471_("missao_guarda_aceita");
        if (!missaoAceita) {
            // Título
            drawCenteredInfoText(guiGraphics, Component.m_237113_("🛡️ Guarda da Cidade"),
                               f_97726_ / 2, 15, 0x666666);
            // Caixa de diálogo com fundo medieval
            int dialogX = 25;
            int dialogY = 25;
            // The dialog box spans x 25..325 and y 25..145 within the 350×200 panel.
            int dialogWidth = f_97726_ - 50;
            int dialogHeight = 120;
            // Fundo translúcido para o diálogo
            guiGraphics.m_280509_(dialogX, dialogY,
                dialogX + dialogWidth, dialogY + dialogHeight, 0x99000000);
            // Borda do diálogo
            guiGraphics.m_280509_(dialogX, dialogY,
                dialogX + dialogWidth, dialogY + 1, 0xFF666666);
            guiGraphics.m_280509_(dialogX, dialogY + dialogHeight - 1,
                dialogX + dialogWidth, dialogY + dialogHeight, 0xFF666666);
            guiGraphics.m_280509_(dialogX, dialogY,
                dialogX + 1, dialogY + dialogHeight, 0xFF666666);
            guiGraphics.m_280509_(dialogX + dialogWidth - 1, dialogY,
                dialogX + dialogWidth, dialogY + dialogHeight, 0xFF666666);
            // Texto do diálogo
            String[] dialogLines = {
                "Ah, olhe para você, todo sujo de poeira e suor...",
                "mas trazendo uma energia maravilhosa!",
                "",
                "Você já viu um Minotauro de perto?",
                "Sua cabeça é um troféu magnífico.",
                "",
                "uma obra-prima da natureza selvagem",
                "Traga-me 5 Cabeça de Minotauro.",
                "E te recompensarei bem!"
            };
            // Nine lines at 10-px steps start at y=37, so the last one sits at 117, inside the
            // box's lower border at 144.
            int lineY = dialogY + 12;
            for (String line : dialogLines) {
                int textWidth = f_96547_.m_92895_(line);
                // Each line is centred in the box: a 100-px-wide line gives 25 + (300 - 100)/2 =
                // 125.
                int textX = dialogX + (dialogWidth - textWidth) / 2;
                // The black copy, offset by one pixel, is drawn first so the white text lands on
                // top of it and it shows as a shadow.
                guiGraphics.m_280056_(f_96547_, line, textX + 1, lineY + 1, 0x000000, false);
                guiGraphics.m_280056_(f_96547_, line, textX, lineY, 0xFFFFFF, false);
                lineY += 10;
            }

        } else {
            // Mensagem quando já aceitou a missão
            drawCenteredInfoText(guiGraphics, Component.m_237113_("🛡️ Comerciante Guarda"),
                               f_97726_ / 2, 15, 0x666666);
            int dialogX = 25;
            int dialogY = 25;
            int dialogWidth = f_97726_ - 50;
            int dialogHeight = 120;
            // Fundo translúcido para o diálogo
            guiGraphics.m_280509_(dialogX, dialogY,
                dialogX + dialogWidth, dialogY + dialogHeight, 0x99000000);
            // Borda do diálogo
            guiGraphics.m_280509_(dialogX, dialogY,
                dialogX + dialogWidth, dialogY + 1, 0xFF666666);
            guiGraphics.m_280509_(dialogX, dialogY + dialogHeight - 1,
                dialogX + dialogWidth, dialogY + dialogHeight, 0xFF666666);
            guiGraphics.m_280509_(dialogX, dialogY,
                dialogX + 1, dialogY + dialogHeight, 0xFF666666);
            guiGraphics.m_280509_(dialogX + dialogWidth - 1, dialogY,
                dialogX + dialogWidth, dialogY + dialogHeight, 0xFF666666);
            String[] dialogLines = {
                "Olá novamente, aventureiro!",
                "",
                "Obrigado por aceitar a missão.",
                "Enquanto busca pelos Minotauros,",
                "posso oferecer alguns itens úteis.",
                "",
                "Feche esta janela e interaja",
                "novamente para ver meus produtos!"
            };

            // This branch starts 8 px lower than the other because it has one line fewer: eight
            // lines from 45 to 115.
            int lineY = dialogY + 20;
            for (String line : dialogLines) {
                int textWidth = f_96547_.m_92895_(line);
                int textX = dialogX + (dialogWidth - textWidth) / 2;
                guiGraphics.m_280056_(f_96547_, line, textX + 1, lineY + 1, 0x000000, false);
                guiGraphics.m_280056_(f_96547_, line, textX, lineY, 0xFFFFFF, false);
                lineY += 10;
            }
        }
    }
    
    /**
     * Centres the text by subtracting half of the width returned by m_92852_, and draws a black
     * copy one pixel down and right before the coloured text.
     */
    private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
        guiGraphics.m_280614_(this.f_96547_, text,
                            x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false); // Sombra
        guiGraphics.m_280614_(this.f_96547_, text,
                            x - this.f_96547_.m_92852_(text) / 2, y, color, false);
    }
    
    @Override
    public void m_7379_() {
        super.m_7379_();
    }
    
    @Override
    public void m_7856_() {
        super.m_7856_();
        // The flag is read only here for the buttons, so which buttons exist is fixed until
        // m_7856_ runs again.
        boolean missaoAceita = this.entity.getPersistentData().m_128471_("missao_guarda_aceita");
        // Botões estilizados
        int buttonWidth = 120;
        int buttonHeight = 25;
        // centerX is in absolute coordinates: left + 175. The buttons occupy 150..175 px below the
        // panel top. With width 120 and 10-px offsets, the accept and refuse buttons sit 20 px
        // apart, evenly around the centre.
        int centerX = f_97735_ + f_97726_ / 2;
        if (!missaoAceita) {
            // Botão Aceitar - verde medieval
            button_aceitar = new GuardSelectionButton(centerX - buttonWidth - 10, f_97736_ + 150, buttonWidth, buttonHeight,
                Component.m_237113_("🛡️ Aceitar Oferta"), e -> {
                    // Index 0 means accept and index 1 means refuse. The screen's copied block
                    // coordinates travel with the message.
                    DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new TradeGuardaGuiButtonMessage(0, x, y, z));
                    // The same action is also run locally on the client entity right after the
                    // packet is sent, so both sides act on the same index.
                    TradeGuardaGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
                }, 0xFF44AA44, 0xFF88DD88);
            // Only the accept and refuse buttons are published to guistate; the continue button is
            // not stored there.
            guistate.put("button:button_aceitar", button_aceitar);
            this.m_142416_(button_aceitar);
            // Botão Cancelar - vermelho
            button_cancelar = new GuardSelectionButton(centerX + 10, f_97736_ + 150, buttonWidth, buttonHeight,
                Component.m_237113_("❌ Recusar"), e -> {
                    DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new TradeGuardaGuiButtonMessage(1, x, y, z));
                    TradeGuardaGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
                }, 0xFFFF4444, 0xFFFF8888);
            guistate.put("button:button_cancelar", button_cancelar);
            this.m_142416_(button_cancelar);
        } else {
            // Botão Continuar - azul quando já aceitou
            Button button_continuar = new GuardSelectionButton(centerX - buttonWidth / 2, f_97736_ + 150, buttonWidth, buttonHeight,
                Component.m_237113_("🛒 Continuar"), e -> {
                    // Closes the same way as key 256, by calling m_6915_ on the client player.
                    this.f_96541_.f_91074_.m_6915_();
                }, 0xFF3366FF, 0xFF6699FF);
            this.m_142416_(button_continuar);
        }
    }
    
    /**
     * Inner (non-static) class, so it can call the enclosing screen's interpolateColor and use its
     * f_96547_. It replaces the default look with a gradient, a border and centred text, and draws
     * nothing when f_93624_ is false.
     */
    private class GuardSelectionButton extends Button {
        private final int baseColor;
        private final int hoverColor;
        public GuardSelectionButton(int x, int y, int width, int height, Component message, Button.OnPress onPress, int baseColor, int hoverColor) {
            super(x, y, width, height, message, onPress, f_252438_);
            this.baseColor = baseColor;
            this.hoverColor = hoverColor;
        }
        
        @Override
        public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            if (this.f_93624_) {
                // The hover state from m_198029_ picks both the gradient colour here and the
                // border and text colours below.
                int color = m_198029_() ? hoverColor : baseColor;
                // Fundo do botão com gradiente
                for (int i = 0; i < f_93619_; i++) {
                    float ratio = (float)i / f_93619_;
                    // Each row fades from the full colour toward the same RGB at alpha 0x88. For
                    // 0xFF44AA44 the alpha falls from 0xFF toward 0x88 as the rows go down, and
                    // the last row stops just short of it.
                    int lineColor = interpolateColor(color, (color & 0xFFFFFF) | 0x88000000, ratio);
                    guiGraphics.m_280509_(m_252754_(), m_252907_() + i,
                        m_252754_() + f_93618_, m_252907_() + i + 1, lineColor);
                }
                // Borda do botão
                int borderColor = m_198029_() ? 0xFFFFFFFF : 0xFF666666;
                guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + 1, borderColor);
                guiGraphics.m_280509_(m_252754_(), m_252907_() + f_93619_ - 1, m_252754_() + f_93618_, m_252907_() + f_93619_, borderColor);
                guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + 1, m_252907_() + f_93619_, borderColor);
                guiGraphics.m_280509_(m_252754_() + f_93618_ - 1, m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, borderColor);
                // Texto do botão
                int textColor = m_198029_() ? 0xFFFFFF : 0xDDDDDD;
                // The text is centred horizontally. Its top sits at (height - 8)/2 below the
                // button's top, which is 8 px for the 25-px buttons.
                guiGraphics.m_280653_(f_96547_, m_6035_(),
                    m_252754_() + f_93618_ / 2, m_252907_() + (f_93619_ - 8) / 2, textColor);
            }
        }
    }
}
