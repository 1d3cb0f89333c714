/*
 * Draws a swamp-themed boatman screen over BarcoPantanoGuiMenu: an animated green gradient panel
 * with borders, a glow, disc patterns and bobbing bubbles, a centred dialogue box with a coin
 * icon, and two custom travel buttons with hover tooltips. The constructor takes the menu's world,
 * block position and player and fixes the panel at 350 by 220. m_7856_ lays out the buttons from
 * that size and the panel origin fields. m_88315_ delegates to the superclass between two other
 * calls and draws the tooltips last. The only changing draw state is scrollOffset and
 * lastTickTime, which m_7286_ advances and the bubble row reads. A button click sends a
 * BarcoPantanoGuiButtonMessage to the server and also runs handleButtonAction on the client with
 * the same id and coordinates.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.BarcoPantanoGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.BarcoPantanoGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BarcoPantanoGuiScreen extends AbstractContainerScreen<BarcoPantanoGuiMenu> {
    /**
     * Static map shared with the menu class; m_7856_ stores each button here under a string key,
     * so anything holding the map sees the live button objects.
     */
    private final static HashMap<String, Object> guistate = BarcoPantanoGuiMenu.guistate;
    private final Level world;
    /**
     * Block position from the menu, passed unchanged with every button message and local handler
     * call.
     */
    private final int x, y, z;
    private final Player entity;
    
    /**
     * Assigned only in m_7856_ and null before then, which is why the tooltip checks test for null
     * first.
     */
    Button button_city, button_savannah;
    
    // Variáveis de animação
    private float scrollOffset = 0.0f;
    /**
     * scrollOffset is a phase in radians kept within 0 to 2π; lastTickTime is the wall-clock
     * millisecond of the last step, and starting at 0 makes the first frame always step.
     */
    private long lastTickTime = 0;

    public BarcoPantanoGuiScreen(BarcoPantanoGuiMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        
        // Tamanho da GUI
        this.f_97726_ = 350;
        // Read everywhere below as panel width and height; the layout numbers (button row at 165,
        // coin at width minus 45, eight bubbles 45 px apart) all assume 350 by 220, so changing
        // these means rechecking those offsets.
        this.f_97727_ = 220;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        // The tooltips drawn after this call are the last thing this method paints, so they sit
        // above everything the three earlier calls draw.
        this.m_280072_(guiGraphics, mouseX, mouseY);
        
        // Renderiza tooltips personalizados DENTRO da GUI
        renderCustomTooltips(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        
        // Renderiza o background principal em estilo pântano
        renderSwampBackground(guiGraphics);
        
        // Renderiza decorações temáticas do pântano
        renderDecorations(guiGraphics);
        
        // Atualiza animações
        long currentTime = System.currentTimeMillis();
        // Steps at most once per render call and only after more than 50 ms, so the phase gains
        // about 0.1 rad per 50 ms however fast frames come; slower frame rates slow it, since
        // missed steps are not caught up.
        if (currentTime - lastTickTime > 50) { // ~20 FPS
            scrollOffset += 0.1f;
            // About 63 steps, roughly 3.2 s, per cycle; resetting to 0 instead of subtracting 2π
            // changes sin by under 0.02 at the jump.
            if (scrollOffset > Math.PI * 2) {
                scrollOffset = 0;
            }
            lastTickTime = currentTime;
        }
        
        // Renderiza efeito de brilho radiante no centro
        float glowAlpha = (float) (0.3 + Math.sin(scrollOffset) * 0.1);
        // Centred horizontally, 90 px below the panel top, half-size 90, so it covers rows 0 to
        // 180; only the RGB of 0x2255AA55 is used because renderRadiantGlow replaces the alpha.
        renderRadiantGlow(guiGraphics, f_97735_ + f_97726_/2, f_97736_ + 90, 90, 0x2255AA55);
        
        // Renderiza padrões decorativos de pântano
        renderSwampPatterns(guiGraphics);
        
        RenderSystem.disableBlend();
    }
    
    private void renderSwampBackground(GuiGraphics guiGraphics) {
        // Gradiente de verde para verde-oliva
        int startColor = 0x8855AA55; // Verde
        int endColor = 0x88AA8855;   // Verde-oliva
        int midColor = 0x8877AA55;   // Verde claro
        
        // Cria um gradiente vertical
        for (int y = 0; y < f_97727_; y++) {
            // ratio runs from 0 to just under 1; splitting at 0.5 rescales each half to 0..1.
            // Example: y = 55 gives ratio 0.25 and t = 0.5 between start and mid, red 0x55 to 0x77
            // giving 0x66; y = 110 gives exactly 0.5, taking the second branch with t = 0, which
            // is midColor.
            float ratio = (float) y / f_97727_;
            int color;
            if (ratio < 0.5f) {
                // Primeira metade: startColor para midColor
                color = interpolateColor(startColor, midColor, ratio * 2);
            } else {
                // Segunda metade: midColor para endColor
                color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
            }
            // One 1-px row across the full width per y, so 220 fills per frame.
            guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
        }
    }
    
    private void renderSwampPatterns(GuiGraphics guiGraphics) {
        int centerX = f_97735_ + f_97726_/2;
        int centerY = f_97736_ + f_97727_/2;
        
        // Desenha padrões de vitórias-régias (lily pads)
        for (int i = 1; i <= 2; i++) {
            // i = 1 gives size 25 and alpha 13, i = 2 gives size 50 and alpha 16; both are drawn
            // at the same centres, larger second, so the overlap gets two translucent layers.
            int size = i * 25;
            int alpha = 10 + i*3;
            int patternColor = (alpha << 24) | 0x55AA55;
            
            drawLilyPadPattern(guiGraphics, centerX - 100, centerY - 20, size, patternColor);
            drawBubblePattern(guiGraphics, centerX + 100, centerY + 20, size, patternColor);
        }
        
        // Efeito de bolhas subindo
        for (int i = 0; i < 8; i++) {
            // x steps 45 px from the left edge (0 to 315), so all eight fit in 350; y sits 25 px
            // above the bottom with a ±5 px sine wobble, phase-shifted by i radians so neighbours
            // bob out of step.
            int bubbleX = f_97735_ + (i * 45);
            int bubbleY = f_97736_ + f_97727_ - 25 + (int)(Math.sin(scrollOffset + i) * 5);
            int bubbleColor = 0x3C55AA55;
            // Sizes cycle 8, 9, 10, giving radii 4, 4, 5 after integer halving.
            drawSwampBubble(guiGraphics, bubbleX, bubbleY, 8 + (i % 3), bubbleColor);
        }
    }
    
    private void drawLilyPadPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Desenha uma vitória-régia estilizada
        for (int i = -size/2; i <= size/2; i++) {
            for (int j = -size/2; j <= size/2; j++) {
                if (i*i + j*j <= (size/2) * (size/2)) {
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
                }
            }
        }
        
        // Corte central da vitória-régia
        for (int i = -size/6; i <= size/6; i++) {
            for (int j = -size/6; j <= size/6; j++) {
                // The loop spans ±size/6 but this test narrows it to a square of side
                // 2·(size/8)+1: size 25 gives 7×7, size 50 loops ±8 and keeps ±6 for 13×13; the
                // cut colour is fixed and ignores the color argument.
                if (Math.abs(i) <= size/8 && Math.abs(j) <= size/8) {
                    int cutColor = 0x9655AA55;
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, cutColor);
                }
            }
        }
    }
    
    private void drawBubblePattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Desenha uma bolha que fica mais transparente para a borda
        for (int i = -size/2; i <= size/2; i++) {
            for (int j = -size/2; j <= size/2; j++) {
                if (i*i + j*j <= (size/2) * (size/2)) {
                    // Alpha falls linearly from 200 at the centre to 0 at the rim; sqrt yields a
                    // double so the division is not integer. Example: size 50, radius 25, distance
                    // 10 gives 200·0.6 = 120. The radius test keeps it from going negative.
                    int bubbleAlpha = (int)(200 * (1 - Math.sqrt(i*i + j*j) / (size/2)));
                    int bubbleColor = (bubbleAlpha << 24) | 0x55AA55;
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, bubbleColor);
                }
            }
        }
        
        // Brilho na bolha
        for (int i = -size/4; i <= -size/8; i++) {
            for (int j = -size/4; j <= -size/8; j++) {
                if (i*i + j*j <= (size/8) * (size/8)) {
                    int highlightColor = 0x64FFFFFF;
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, highlightColor);
                }
            }
        }
    }
    
    private void drawSwampBubble(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Desenha uma bolha translúcida
        for (int i = -size/2; i <= size/2; i++) {
            for (int j = -size/2; j <= size/2; j++) {
                if (i*i + j*j <= (size/2) * (size/2)) {
                    // Same falloff peaking at 150: size 10, radius 5, distance 3 gives
                    // (int)(150·0.4) = 60.
                    int alpha = (int)(150 * (1 - Math.sqrt(i*i + j*j) / (size/2)));
                    int bubbleColor = (alpha << 24) | 0x55AA55;
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, bubbleColor);
                }
            }
        }
    }
    
    private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Brilho radiante em quadrados concêntricos
        for (int i = size; i > 0; i -= 10) {
            int alpha = (int)(20 * (1 - (double)i / size));
            int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
            guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
        }
    }
    
    private void renderDecorations(GuiGraphics guiGraphics) {
        // Renderiza bordas decorativas
        int borderColor = 0xFF55AA55;
        int innerGlow = 0x4455AA55;
        
        // Borda externa mais grossa
        guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);
        guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
        guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);
        guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
        
        // Brilho interno da borda
        guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);
        guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
        guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);
        guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
    }
    
    /**
     * Linear blend per channel, each result truncated toward zero. Callers pass ratios from 0 up
     * to 1; outside that range a channel can leave 0..255 and spill into neighbouring bits when
     * shifted and OR'ed. Example: 0x8855AA55 to 0x8877AA55 at 0.5 gives red 85 + 34·0.5 = 102.
     */
    private int interpolateColor(int color1, int color2, float ratio) {
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;
        // The mask matters because >> sign-extends: with alpha 0x88 or above the shifted value is
        // negative without it.
        int a1 = (color1 >> 24) & 0xFF;
        
        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;
        int a2 = (color2 >> 24) & 0xFF;
        
        int r = (int)(r1 + (r2 - r1) * ratio);
        int g = (int)(g1 + (g2 - g1) * ratio);
        int b = (int)(b1 + (b2 - b1) * ratio);
        int a = (int)(a1 + (a2 - a1) * ratio);
        
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    // Método para renderizar tooltips personalizados (DENTRO da GUI)
    private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Tooltip para os botões de transporte
        if (button_city != null && button_city.m_5953_(mouseX, mouseY) && button_city.f_93624_) {
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§a🏙️ Voltar para a Cidade§r"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Preço: 1 Moeda Eletro"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Retornar à civilização,"));
            tooltipLines.add(Component.m_237113_("§7onde pode encontrar comerciantes,"));
            tooltipLines.add(Component.m_237113_("§7ferreiros e outros serviços úteis."));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§eUma boa pausa nesta jornada!"));
            
            List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
            // The tooltip call takes FormattedCharSequence lines, so each Component is converted
            // first.
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }
        
        if (button_savannah != null && button_savannah.m_5953_(mouseX, mouseY) && button_savannah.f_93624_) {
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§a🌵 Viajar para a Floresta dos Minotauros§r"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Preço: 2 Moedas Eletro"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Florestas vastas,"));
            tooltipLines.add(Component.m_237113_("§7habitadas por criaturas resistentes"));
            tooltipLines.add(Component.m_237113_("§7e tribos nômades experientes."));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§eTome bastante cuidado!"));
            
            List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }
        
        // Tooltip para a moeda (mesma posição em que ela é desenhada)
        int coinX = f_97726_ - 45;
        int coinY = 45 + 115 - 30;
        // Bounds are inclusive, so the hit area is 17 px each way: 305 to 321 across and 130 to
        // 146 down from the panel origin.
        if (mouseX >= f_97735_ + coinX && mouseX <= f_97735_ + coinX + 16 && 
            mouseY >= f_97736_ + coinY && mouseY <= f_97736_ + coinY + 16) {
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§6🪙 Moeda Eletro§r"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Moeda oficial do reino,"));
            tooltipLines.add(Component.m_237113_("§7aceita em todos os comércios."));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§eEncontre em baús ou obtenha"));
            tooltipLines.add(Component.m_237113_("§evendendo itens para comerciantes!"));
            
            List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 is handled here and returns true, so the superclass never receives it;
        // every other key falls through.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Título
        drawCenteredInfoText(guiGraphics, Component.m_237113_("🚤 Barqueiro do Pântano"), f_97726_ / 2, 20, 0x55AA55);
        
        // Caixa central com caixa de diálogo
        int dialogX = 25;
        // Box spans x 25 to 325 and y 45 to 160 in panel coordinates, 25 px margins at width 350,
        // ending above the button row at 165.
        int dialogY = 45;
        int dialogWidth = f_97726_ - 50;
        int dialogHeight = 115;
        
        // Fundo principal da caixa
        guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0x99000000);
        guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + 1, 0xFF55AA55);
        guiGraphics.m_280509_(dialogX, dialogY + dialogHeight - 1, dialogX + dialogWidth, dialogY + dialogHeight, 0xFF55AA55);
        guiGraphics.m_280509_(dialogX, dialogY, dialogX + 1, dialogY + dialogHeight, 0xFF55AA55);
        guiGraphics.m_280509_(dialogX + dialogWidth - 1, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0xFF55AA55);
        
        // Texto descritivo
        String[] dialogLines = {
            "Olá, aventureiro! Tome cuidado com",
            "os perigos deste pântano misterioso.",
            "",
            "Acha que já está na hora de regressar",
            "para o conforto da cidade e dar uma pausa?",
            "",
            "Posso levá-lo de volta à segurança",
            "da cidade ou até a Floresta Dos Minotauros do Leste.",
            "",
            "Custa apenas algumas moedas eletro.",
            "Para onde gostaria de ir?"
        };
        
        // Starts 12 px into the box, 9 px per line: 11 lines put the last at 147, inside the
        // bottom at 160. A line wider than 300 px would get an x left of 25 and overflow the box.
        int lineY = dialogY + 12;
        for (String line : dialogLines) {
            int textWidth = this.f_96547_.m_92895_(line);
            int textX = dialogX + (dialogWidth - textWidth) / 2;
            // Black copy offset by 1 px first, then the white text over it as a shadow;
            // drawCenteredInfoText does the same.
            guiGraphics.m_280056_(this.f_96547_, line, textX + 1, lineY + 1, 0x000000, false);
            guiGraphics.m_280056_(this.f_96547_, line, textX, lineY, 0xFFFFFF, false);
            lineY += 9;
        }
        
        // Moeda no canto inferior direito da caixa
        int coinX = f_97726_ - 45;
        int coinY = dialogY + dialogHeight - 30;
        
        // Desenha a textura da moeda eletro
        try {
            // Any exception from building the location or the draw call switches to two nested
            // yellow squares in the same 16×16 spot.
            ResourceLocation coinTexture = new ResourceLocation("dungeons_and_monsters:textures/screens/electro_coin_16x16.png");
            guiGraphics.m_280163_(coinTexture, coinX, coinY, 0.0f, 0.0f, 16, 16, 16, 16);
        } catch (Exception e) {
            // Fallback caso ocorra erro ao desenhar a textura
            guiGraphics.m_280509_(coinX + 4, coinY + 4, coinX + 12, coinY + 12, 0xFFFFFF44);
            guiGraphics.m_280509_(coinX + 5, coinY + 5, coinX + 11, coinY + 11, 0xFFFFFF00);
        }
    }
    
    private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
        // x is the centre, so half the text width (integer) is subtracted for the left edge.
        guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
        guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7856_() {
        // The layout below reads the panel origin fields f_97735_ and f_97736_ after the
        // superclass call.
        super.m_7856_();
        
        // Botões lado a lado na parte inferior
        int buttonWidth = 140;
        int buttonHeight = 30;
        // centerX is left + 175: city spans left + 20 to 160, savannah left + 190 to 330, a 30 px
        // gap between, both from top + 165 to 195.
        int centerX = f_97735_ + f_97726_ / 2;
        
        // Botão para CIDADE (1 moeda) com efeito de hover
        button_city = new SwampBoatmanSelectionButton(centerX - buttonWidth - 15, f_97736_ + 165, 
            buttonWidth, buttonHeight, Component.m_237113_("🏙️ Cidade (1🪙)"), e -> {
            // Id 0; the same id and coordinates go both to the server message and to the local
            // handler.
            DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new BarcoPantanoGuiButtonMessage(0, x, y, z));
            BarcoPantanoGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }, 0xFF55AA55, 0xFF88DD88);
        // put replaces any earlier entry under this key, so after another m_7856_ the map holds
        // only the newest button.
        guistate.put("button:button_swamp", button_city);
        this.m_142416_(button_city);
        
        // Botão para SAVANNAH (2 moedas) com efeito de hover
        button_savannah = new SwampBoatmanSelectionButton(centerX + 15, f_97736_ + 165, 
            buttonWidth, buttonHeight, Component.m_237113_("🌵 Savana (2🪙)"), e -> {
            // Id 1, otherwise the same dual send as the first button.
            DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new BarcoPantanoGuiButtonMessage(1, x, y, z));
            BarcoPantanoGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }, 0xFFFFAA44, 0xFFFFCC88);
        guistate.put("button:button_savannah", button_savannah);
        this.m_142416_(button_savannah);
    }
    
    // Classe customizada para botão de seleção do barqueiro
    private class SwampBoatmanSelectionButton extends Button {
        /**
         * Inner (non-static) class so its render can call the outer interpolateColor and use the
         * outer screen's f_96547_.
         */
        private final int baseColor;
        private final int hoverColor;
        
        public SwampBoatmanSelectionButton(int x, int y, int width, int height, Component message, Button.OnPress onPress, int baseColor, int hoverColor) {
            super(x, y, width, height, message, onPress, Button.f_252438_);
            this.baseColor = baseColor;
            this.hoverColor = hoverColor;
        }
        
        @Override
        public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            // Nothing is drawn while f_93624_ is false.
            if (this.f_93624_) {
                // Desenha o fundo do botão com cor base ou hover
                int color = this.m_198029_() ? hoverColor : baseColor;
                
                // Fundo principal com gradiente
                for (int i = 0; i < this.f_93619_; i++) {
                    float ratio = (float) i / this.f_93619_;
                    // & binds tighter than |, so the end colour is the same RGB with alpha 0x88.
                    // Example: hover colour 0xFF88DD88 at i = 15 of 30 gets alpha 255 + (136 −
                    // 255)·0.5 = 195.
                    int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
                    guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
                }
                
                // Borda (branca ao passar o mouse)
                int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFF55AA55;
                guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
                guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
                guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
                guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
                
                // Alinha o texto do botão centralizado
                int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
                // Centred on the button's mid-width; with height 30 the text's top sits (30 − 8) /
                // 2 = 11 px down.
                guiGraphics.m_280653_(BarcoPantanoGuiScreen.this.f_96547_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
            }
        }
    }
}
