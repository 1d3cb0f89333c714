/*
 * Draws a 350-by-200 fire-themed panel entirely out of coloured rectangles, animates flames,
 * embers and a pulsing glow from three phase fields, and places four custom buttons. Three ability
 * buttons each send a LivroDoFogoGuiButtonMessage with id 0, 1 or 2 to the server and then call
 * LivroDoFogoGuiButtonMessage.handleButtonAction locally with the same arguments; the fourth calls
 * m_6915_ on the player. m_7286_ advances the animation phases at most once per 50 ms and then
 * reads them in renderFireGlow, renderAnimatedFlames and renderFallingEmbers, so all effects share
 * one clock. Hard-coded tooltips are drawn last in m_88315_ for a button under the cursor.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.LivroDoFogoGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.LivroDoFogoGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Livro do Fogo GUI Screen - Tema visual de elementos de fogo
 */
public class LivroDoFogoGuiScreen extends AbstractContainerScreen<LivroDoFogoGuiMenu> {
    /**
     * Alias of the menu's static map, so every screen instance writes into the same map; m_7856_
     * stores the three ability buttons under "button:" keys and overwrites them on each rebuild.
     */
    private final static HashMap<String, Object> guistate = LivroDoFogoGuiMenu.guistate;
    private final Level world;
    /**
     * Copied from the container in the constructor; the ability buttons pass these unchanged into
     * every LivroDoFogoGuiButtonMessage and into handleButtonAction.
     */
    private final int x, y, z;
    /**
     * Passed to handleButtonAction when an ability button is clicked on this side.
     */
    private final Player entity;

    // Botões do Livro do Fogo
    Button button_labareda;
    /**
     * The button fields stay null until m_7856_ builds them, which is why renderCustomTooltips
     * checks each for null before reading its hover state.
     */
    Button button_bola_de_fogo;
    Button button_muralha_de_fogo;
    Button button_fechar;

    /**
     * Phases in radians for the sine-driven animations; each grows by its own step and resets to 0
     * once it passes 2π.
     */
    private float flameOffset = 0;
    private float emberOffset = 0;
    /**
     * Time in ms of the last phase advance; starting at 0 makes the very first frame advance at
     * once.
     */
    private long lastTickTime = 0;
    private float firePulse = 0;

    public LivroDoFogoGuiScreen(LivroDoFogoGuiMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        world = container.world;
        x = container.x;
        y = container.y;
        z = container.z;
        entity = container.entity;
        // f_97726_ is fixed at 350 and f_97727_ at 200; every drawing loop and the button layout
        // in m_7856_ are built around these two values, e.g. the glow, title, third button and
        // close button all centre on x = 175.
        this.f_97726_ = 350;
        this.f_97727_ = 200;
    }

    /**
     * Order matters: the superclass pass draws its content and buttons first, and the custom
     * tooltips are drawn last so they sit above everything else.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
        renderCustomTooltips(guiGraphics, mouseX, mouseY);
    }

    /**
     * Background pass: gradient and smoke, frame, phase update, then glow, flames and embers, so
     * each later effect paints over the earlier ones.
     */
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Reset shader para garantir renderização correta
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Renderizar efeito de fogo de fundo
        renderFireBackground(guiGraphics);

        // Renderizar decorações de fogo
        renderFireDecorations(guiGraphics);

        // Atualizar animação de chamas e brasas
        long currentTime = System.currentTimeMillis();
        // Phases advance at most once per 50 ms however often this runs. flameOffset (step 0.15)
        // passes 2π after 42 steps, emberOffset (0.08) after 79, firePulse (0.05) after 126, so
        // the cycles last roughly 2.1 s, 4 s and 6.3 s at the fastest.
        if (currentTime - lastTickTime > 50) { // ~20 FPS para animação
            flameOffset += 0.15f;
            emberOffset += 0.08f;
            firePulse += 0.05f;
            // Resetting to 0 rather than subtracting 2π drops the overshoot: after 42 steps
            // flameOffset is 6.30, about 0.017 past 2π, so the wave jumps back by that small
            // amount.
            if (flameOffset > Math.PI * 2) flameOffset = 0;
            if (emberOffset > Math.PI * 2) emberOffset = 0;
            if (firePulse > Math.PI * 2) firePulse = 0;
            lastTickTime = currentTime;
        }

        // Renderizar efeito de brilho pulsante
        float glowAlpha = (float) (0.4f + Math.sin(firePulse) * 0.15f);
        // Glow centred at f_97735_ + 175 and 60 px below f_97736_ with half-size 80;
        // renderFireGlow replaces the alpha of 0x44FF5500 with its own computed value, so only the
        // RGB part is used.
        renderFireGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 60, 80, 0x44FF5500);

        // Renderizar chamas na parte inferior
        renderAnimatedFlames(guiGraphics);

        // Renderizar brasas caindo
        renderFallingEmbers(guiGraphics);

        // Blend stays on only for this pass; every translucent colour drawn above relies on it.
        RenderSystem.disableBlend();
    }

    /**
     * Renderizar fundo com efeito de fogo/labareda
     */
    private void renderFireBackground(GuiGraphics guiGraphics) {
        // Cores de fogo - gradiente vermelho/laranja
        int topColor = 0x88FF3300; // Vermelho-alaranjado no topo
        int middleColor = 0x88FF6600; // Laranja no meio
        int bottomColor = 0x88FF9900; // Amarelo-laranja embaixo

        // Desenhar gradiente de cima para baixo
        for (int y = 0; y < this.f_97727_; y++) {
            // One row per pixel of f_97727_, so 200 rows. The ratio picks a band, [0,0.3) top to
            // middle, [0.3,0.7) middle to bottom, [0.7,1) bottom to dark red, and each band
            // rescales it to 0..1. Example: y = 30 gives ratio 0.15 and t = 0.5, green 0x33 to
            // 0x66 becomes 76, colour 0x88FF4C00.
            float ratio = (float) y / this.f_97727_;
            int color;

            if (ratio < 0.3f) {
                // Região superior - vermelho para laranja
                color = interpolateColor(topColor, middleColor, ratio / 0.3f);
            } else if (ratio < 0.7f) {
                // Região do meio
                color = interpolateColor(middleColor, bottomColor, (ratio - 0.3f) / 0.4f);
            } else {
                // Região inferior - quente
                color = interpolateColor(bottomColor, 0x88CC2200, (ratio - 0.7f) / 0.3f);
            }

            guiGraphics.m_280509_(
                    this.f_97735_,
                    this.f_97736_ + y,
                    this.f_97735_ + this.f_97726_,
                    this.f_97736_ + y + 1,
                    color);
        }

        // Padrões de fumaça/calor subindo
        renderSmokePatterns(guiGraphics);
    }

    /**
     * Padrões de fumaça subindo
     */
    private void renderSmokePatterns(GuiGraphics guiGraphics) {
        int centerX = this.f_97735_ + this.f_97726_ / 2;
        int centerY = this.f_97736_ + this.f_97727_ / 2;

        // Three rings per cluster: sizes 30, 50, 70 with alpha 20, 25, 30, so the outer rings are
        // slightly more opaque. The two clusters are mirrored 100 px left and right of centre and
        // 30 px above and below it.
        for (int i = 1; i <= 3; i++) {
            int size = i * 20 + 10;
            int alpha = 15 + i * 5;
            int smokeColor = (alpha << 24) | 0x00332211;

            // Desenhar "aneis" de fumaça
            drawSmokeRing(guiGraphics, centerX - 100, centerY - 30, size, smokeColor);
            drawSmokeRing(guiGraphics, centerX + 100, centerY + 30, size, smokeColor);
        }
    }

    /**
     * Desenhar um anel de fumaça
     */
    private void drawSmokeRing(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Scans the bounding square and keeps pixels whose distance from centre lies strictly
        // between size/2 - 5 and size/2 (integer division), giving a ring under 5 px thick; for
        // size 30 that is 10 < d < 15.
        for (int i = -size / 2; i <= size / 2; i++) {
            for (int j = -size / 2; j <= size / 2; j++) {
                float distance = (float) Math.sqrt(i * i + j * j);
                if (distance > size / 2 - 5 && distance < size / 2) {
                    // Math.random is rolled per pixel per frame, so about 70% of ring pixels
                    // appear and the pattern changes every frame, which makes the smoke flicker.
                    if (Math.random() > 0.3) { // Fumaça irregular
                        guiGraphics.m_280509_(
                                x + i, y + j, x + i + 1, y + j + 1,
                                color);
                    }
                }
            }
        }
    }

    /**
     * Renderizar labaredas animadas na parte inferior
     */
    private void renderAnimatedFlames(GuiGraphics guiGraphics) {
        // Flames sit 20 px above the panel's bottom edge and are 15 rows tall.
        int baseY = this.f_97736_ + this.f_97727_ - 20;
        int flameHeight = 15;

        // One 3-px column every 5 px, so 70 columns across the 350-px width.
        for (int x = this.f_97735_; x < this.f_97735_ + this.f_97726_; x += 5) {
            // The phase also depends on x (0.05 rad per pixel), so neighbouring columns are offset
            // and the row ripples sideways over time with an amplitude of ±3 px.
            float wave = (float) Math.sin(flameOffset + x * 0.05) * 3;
            int flameX = x;
            int flameTop = baseY - flameHeight + (int) wave;

            // Desenhar labareda
            for (int i = 0; i < flameHeight; i++) {
                float ratio = (float) i / flameHeight;
                int flameColor;

                // The lower 30% of rows blend yellow to orange, the rest orange to red, all at
                // alpha 0x66.
                if (ratio < 0.3f) {
                    // Base amarela para laranja
                    flameColor = interpolateColor(0x66FFFF00, 0x66FF9900, ratio / 0.3f);
                } else {
                    // Topo laranja para vermelho
                    flameColor = interpolateColor(0x66FF9900, 0x66FF3300, (ratio - 0.3f) / 0.7f);
                }

                // i = 0 is the row at baseY; the wave offset is scaled by (1 - ratio), so rows
                // near baseY move the full ±3 px and the top row barely moves.
                int yPos = baseY - i + (int) (wave * (1.0f - ratio));
                guiGraphics.m_280509_(flameX, yPos, flameX + 3, yPos + 1, flameColor);
            }
        }
    }

    /**
     * Renderizar brasas caindo
     */
    private void renderFallingEmbers(GuiGraphics guiGraphics) {
        for (int i = 0; i < 20; i++) {
            // X swings ±50 px around the panel's horizontal middle; Y is (10·emberOffset + 10·i)
            // mod f_97727_, so the 20 embers are spaced 10 px apart and wrap to the top, e.g.
            // emberOffset 2 and i = 19 give 210 % 200 = 10.
            float emberX = (float) (Math.sin(emberOffset + i * 0.5) * 50 + this.f_97726_ / 2);
            float emberY = (emberOffset * 10 + i * 10) % this.f_97727_;
            // Size ranges from 0.5 to 1.5; the int cast below truncates it to 0 or 1.
            float size = 1 + (float) Math.sin(emberOffset + i) * 0.5f;

            int emberColor = 0x99FF5500;
            // The colour is re-rolled every frame, so each ember flickers between the two oranges.
            if (Math.random() > 0.5) emberColor = 0x99FF9900;

            int emberSize = (int) size;
            guiGraphics.m_280509_(
                    this.f_97735_ + (int) emberX,
                    this.f_97736_ + (int) emberY,
                    this.f_97735_ + (int) emberX + emberSize,
                    this.f_97736_ + (int) emberY + emberSize,
                    emberColor);
        }
    }

    /**
     * Renderizar brilho de fogo/fogueira
     */
    private void renderFireGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Squares of half-size i stepping down by 8 (80, 72, …, 8 for size 80), largest first, so
        // the overlapping translucent layers build up a brighter centre.
        for (int i = size; i > 0; i -= 8) {
            float alphaRatio = (float) i / size;
            // Alpha scales with i/size and with a pulse factor of 0.6 to 1.0 from firePulse: at i
            // = 80 it ranges 24 to 40, at i = 8 only 2 to 4.
            int alpha = (int) (0x28 * alphaRatio * (0.8 + Math.sin(firePulse) * 0.2));
            // Only the RGB of the passed colour is kept; the computed alpha replaces its own.
            int currentColor = (alpha << 24) | (color & 0x00FFFFFF);

            // Irregularidade do brilho
            int irregularity = (int) (Math.sin(firePulse + i * 0.1) * 3);

            // The irregularity term shifts each layer horizontally by up to ±3 px, and since i
            // enters its phase, each layer wobbles differently.
            guiGraphics.m_280509_(
                    x - i + irregularity,
                    y - i,
                    x + i + irregularity,
                    y + i,
                    currentColor);
        }
    }

    /**
     * Renderizar decorações de fogo ao redor da GUI
     */
    private void renderFireDecorations(GuiGraphics guiGraphics) {
        // Bordas com tom de fogo
        int borderColor = 0xFFFF5500; // Laranja
        // Three layers: a 3-px opaque outer frame, a 1-px translucent glow just inside it, then
        // 1-px hot lines painted over the frame at inset 1. The hot lines must come after the
        // frame or the frame would cover them.
        int innerGlow = 0x44FF6600; // Laranja translúcido
        int hotEdge = 0x88FF9900;   // Amarelo-laranja

        // Bordas externas
        guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 3, borderColor);
        guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
        guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 3, this.f_97736_ + this.f_97727_, borderColor);
        guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);

        // Borda interna brilhante
        guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 4, innerGlow);
        guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 4, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
        guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + 4, this.f_97736_ + this.f_97727_ - 3, innerGlow);
        guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 4, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);

        // Linhas quentes sobre as bordas externas
        guiGraphics.m_280509_(this.f_97735_ + 1, this.f_97736_ + 1, this.f_97735_ + this.f_97726_ - 1, this.f_97736_ + 2, hotEdge);
        guiGraphics.m_280509_(this.f_97735_ + 1, this.f_97736_ + this.f_97727_ - 2, this.f_97735_ + this.f_97726_ - 1, this.f_97736_ + this.f_97727_ - 1, hotEdge);
        guiGraphics.m_280509_(this.f_97735_ + 1, this.f_97736_ + 1, this.f_97735_ + 2, this.f_97736_ + this.f_97727_ - 1, hotEdge);
        guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 2, this.f_97736_ + 1, this.f_97735_ + this.f_97726_ - 1, this.f_97736_ + this.f_97727_ - 1, hotEdge);
    }

    /**
     * Interpolar entre duas cores
     */
    private int interpolateColor(int color1, int color2, float ratio) {
        // Each channel is masked after shifting; for alpha the mask matters because >>
        // sign-extends and colours such as 0x88... are negative ints.
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;
        int a1 = (color1 >> 24) & 0xFF;

        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;
        int a2 = (color2 >> 24) & 0xFF;

        // Linear blend per channel, truncated toward zero. Ratio is expected in [0,1]; outside it
        // a channel can leave 0..255 and spill into the neighbouring bits when repacked.
        int r = (int) (r1 + (r2 - r1) * ratio);
        int g = (int) (g1 + (g2 - g1) * ratio);
        int b = (int) (b1 + (b2 - b1) * ratio);
        int a = (int) (a1 + (a2 - a1) * ratio);

        // Example: 0x88FF3300 and 0x88FF6600 at ratio 0.5 give 0x88FF4C00.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * Each tooltip is rebuilt every frame and shown only when its button exists, m_5953_ reports
     * the cursor over it, and its f_93624_ flag is set. The stats are literal text, not computed
     * from anything.
     */
    private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Tooltip para Labareda
        if (button_labareda != null && button_labareda.m_5953_(mouseX, mouseY) && button_labareda.f_93624_) {
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("🔥 Labareda"));
            // Empty lines act as spacers; the § codes set the line colours.
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Lança uma poderosa labareda de fogo"));
            tooltipLines.add(Component.m_237113_("§7que queima inimigos à frente"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§6Dano: 20 a 100 de fogo"));
            tooltipLines.add(Component.m_237113_("§cIncendeia por 10s"));
            tooltipLines.add(Component.m_237113_("§bAlcance: 10 blocos"));
            tooltipLines.add(Component.m_237113_("§aCusto: 100 de mana"));

            // m_280245_ is given FormattedCharSequence values, so each Component is converted with
            // m_7532_ first.
            List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }

        // Tooltip para Bola de Fogo
        if (button_bola_de_fogo != null && button_bola_de_fogo.m_5953_(mouseX, mouseY) && button_bola_de_fogo.f_93624_) {
            // Same pattern as the Labareda block, with the Bola de Fogo text.
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("🌋 Bola de Fogo"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Conjura uma bola de fogo explosiva"));
            tooltipLines.add(Component.m_237113_("§7que causa dano em área"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§6Dano: 0 a 100 de fogo"));
            tooltipLines.add(Component.m_237113_("§bRaio explosivo: 2 blocos, metade do dano"));
            tooltipLines.add(Component.m_237113_("§aCusto: 50 de mana"));

            List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }

        // Tooltip para Muralha de Fogo
        if (button_muralha_de_fogo != null && button_muralha_de_fogo.m_5953_(mouseX, mouseY) && button_muralha_de_fogo.f_93624_) {
            // Same pattern again for Muralha de Fogo.
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("🔥 Muralha de Fogo"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Cria uma parede de fogo que"));
            tooltipLines.add(Component.m_237113_("§7dá dano contínuo aos inimigos"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§6Incendeia quem tocar"));
            tooltipLines.add(Component.m_237113_("§bDuração: 10 segundos"));
            tooltipLines.add(Component.m_237113_("§aCusto: 30 de mana"));

            List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }

        // Tooltip para Fechar
        if (button_fechar != null && button_fechar.m_5953_(mouseX, mouseY) && button_fechar.f_93624_) {
            // The close button gets a short three-line tooltip built the same way.
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("❌ Fechar Livro"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Fecha o Livro do Fogo"));

            List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 is consumed here: m_6915_ is called on the player and true is returned, so
        // the superclass never receives it; all other keys fall through.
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
     * Coordinates here carry no f_97735_/f_97736_ offset, unlike the background methods. The title
     * is centred at 175, and the dark panel from (15,25) to (335,150) sits behind the instructions
     * and the first two button rows, which lie at y 60–80 and 100–120.
     */
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Título com efeito de fogo/labareda
        drawCenteredFireText(guiGraphics, Component.m_237113_("📖 Livro do Fogo"), this.f_97726_ / 2, 10, 0xFF5500);

        // Área de fundo com tema de fogo
        guiGraphics.m_280509_(15, 25, 335, 150, 0x66000000);

        // Instruções
        guiGraphics.m_280056_(this.f_96547_, "§6Selecione uma habilidade elemental de fogo para adicionar a HOTBAR:", 20, 30, 0xFFDD44, false);
    }

    /**
     * Método para desenhar texto centralizado com efeito de fogo
     */
    private void drawCenteredFireText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
        String textString = text.getString();
        // The text starts half its font width left of x, so it is centred on x.
        int textWidth = this.f_96547_.m_92852_(text);

        // Desenhar o texto principal em laranja
        guiGraphics.m_280614_(this.f_96547_, text, x - textWidth / 2, y, color, false);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        // Layout com 3 habilidades e o botão de fechar
        int buttonWidth = 140;
        // Sizes are panel-relative and get f_97735_/f_97736_ added. Columns span 30–170 and
        // 180–320; the second row is 40 px lower. Muralha starts at 30 + 75 = 105, so 105–245 is
        // centred on 175, as is the close button at 125–225, y 170–190.
        int buttonHeight = 20;
        int col1X = 30;  // Coluna esquerda
        int col2X = 180; // Coluna direita
        int startY = 60;
        int buttonSpacing = 40;

        // Coluna 1 (Esquerda)
        button_labareda = new FireAbilityButton(
                this.f_97735_ + col1X, this.f_97736_ + startY,
                buttonWidth, buttonHeight,
                Component.m_237113_("🔥 Labareda"),
                e -> {
                    // Sends the message to the server first, then runs the same handler locally
                    // with the container's player; the ids 0, 1 and 2 are all that distinguish the
                    // three buttons in the message.
                    DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                            new LivroDoFogoGuiButtonMessage(0, x, y, z));
                    LivroDoFogoGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
                },
                0xFFFF5500, 0xFFFF8800,
                () -> true // Sempre visível no menu
        );
        // Stored in guistate after creation; each m_7856_ run replaces the previous entry under
        // the same key.
        guistate.put("button:button_labareda", button_labareda);
        this.m_142416_(button_labareda);

        button_bola_de_fogo = new FireAbilityButton(
                this.f_97735_ + col2X, this.f_97736_ + startY,
                buttonWidth, buttonHeight,
                Component.m_237113_("🌋 Bola de Fogo"),
                e -> {
                    DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                            new LivroDoFogoGuiButtonMessage(1, x, y, z));
                    LivroDoFogoGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
                },
                0xFFFF3300, 0xFFFF6600,
                () -> true // Sempre visível no menu
        );
        guistate.put("button:button_bola_de_fogo", button_bola_de_fogo);
        this.m_142416_(button_bola_de_fogo);

        // Width 140 matches buttonWidth; x is col1X + 75 = 105, one row below the first pair.
        button_muralha_de_fogo = new FireAbilityButton(
                this.f_97735_ + col1X + 75, this.f_97736_ + startY + buttonSpacing,
                140, buttonHeight,
                Component.m_237113_("🔥 Muralha de Fogo"),
                e -> {
                    DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                            new LivroDoFogoGuiButtonMessage(2, x, y, z));
                    LivroDoFogoGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
                },
                0xFFFF2200, 0xFFFF4400,
                () -> true // Sempre visível no menu
        );
        guistate.put("button:button_muralha_de_fogo", button_muralha_de_fogo);
        this.m_142416_(button_muralha_de_fogo);

        // Botão Fechar
        button_fechar = new FireAbilityButton(
                this.f_97735_ + 125, this.f_97736_ + 170,
                100, 20,
                Component.m_237113_("❌ Fechar"),
                e -> this.f_96541_.f_91074_.m_6915_(),
                0xFF444444, 0xFF666666,
                () -> true // Sempre visível
        );
        // The close button is not stored in guistate and sends no message; it only calls m_6915_
        // on the player, the same as key 256. Its condition, like the other three, always returns
        // true, so only f_93624_ decides whether it is drawn.
        this.m_142416_(button_fechar);
    }

    /**
     * Botão customizado com efeitos de fogo
     */
    private class FireAbilityButton extends Button {
        /**
         * FireAbilityButton is a non-static inner class so that it can use the screen's
         * interpolateColor and f_96547_. It draws a gradient, two borders and centred text in
         * place of the default look.
         */
        private final int baseColor;
        private final int hoverColor;
        private final BooleanSupplier condition;

        /**
         * FireAbilityButton
         *
         * @param x         Posição X do botão
         * @param y         Posição Y do botão
         * @param width     Largura do botão
         * @param height    Altura do botão
         * @param message   Texto do botão
         * @param onPress   Ação ao clicar
         * @param baseColor Cor base de fogo
         * @param hoverColor Cor ao passar o mouse
         * @param condition Condição de visibilidade
         */
        public FireAbilityButton(int x, int y, int width, int height, Component message,
                                 Button.OnPress onPress, int baseColor, int hoverColor,
                                 BooleanSupplier condition) {
            // Button.f_252438_ is passed as the final Button constructor argument; the colours and
            // condition are kept for drawing only.
            super(x, y, width, height, message, onPress, Button.f_252438_);
            this.baseColor = baseColor;
            this.hoverColor = hoverColor;
            this.condition = condition;
        }

        @Override
        public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            // Nothing is drawn unless both f_93624_ and condition are true; the fill colour
            // switches to hoverColor while m_198029_ is true.
            if (this.f_93624_ && condition.getAsBoolean()) {
                // Efeito de fogo no botão
                int color = this.m_198029_() ? hoverColor : baseColor;

                // Fundo com gradiente de fogo
                for (int i = 0; i < this.f_93619_; i++) {
                    // Two-stop gradient over f_93619_ rows: top half from the colour to the same
                    // RGB at alpha 0x99, bottom half from there to 0x66000000. Since & binds
                    // tighter than |, the midpoint is (color & 0x00FFFFFF) | 0x99000000, e.g.
                    // 0xFFFF5500 becomes 0x99FF5500. For height 20, rows 0–9 use the first branch
                    // and row 10 starts the second at t = 0.
                    float ratio = (float) i / this.f_93619_;
                    int lineColor;
                    if (ratio < 0.5f) {
                        lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x99000000, ratio * 2f);
                    } else {
                        lineColor = interpolateColor(color & 0x00FFFFFF | 0x99000000, 0x66000000, (ratio - 0.5f) * 2f);
                    }

                    guiGraphics.m_280509_(
                            this.m_252754_(),
                            this.m_252907_() + i,
                            this.m_252754_() + this.f_93618_,
                            this.m_252907_() + i + 1,
                            lineColor);
                }

                // Borda de fogo brilhante
                int borderColor = this.m_198029_() ? 0xFFFFFF00 : 0xFFFF5500;
                // On hover the borders switch to yellow with a 0x44FF9900 inner line; otherwise
                // orange with 0x44FF6600.
                int innerBorder = this.m_198029_() ? 0x44FF9900 : 0x44FF6600;

                // Borda externa
                guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
                // A 1-px outer border, then a 1-px inner border inset by 1, both drawn over the
                // gradient.
                guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
                guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
                guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);

                // Borda interna
                guiGraphics.m_280509_(this.m_252754_() + 1, this.m_252907_() + 1, this.m_252754_() + this.f_93618_ - 1, this.m_252907_() + 2, innerBorder);
                guiGraphics.m_280509_(this.m_252754_() + 1, this.m_252907_() + this.f_93619_ - 2, this.m_252754_() + this.f_93618_ - 1, this.m_252907_() + this.f_93619_ - 1, innerBorder);
                guiGraphics.m_280509_(this.m_252754_() + 1, this.m_252907_() + 1, this.m_252754_() + 2, this.m_252907_() + this.f_93619_ - 1, innerBorder);
                guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 2, this.m_252907_() + 1, this.m_252754_() + this.f_93618_ - 1, this.m_252907_() + this.f_93619_ - 1, innerBorder);

                // Texto do botão
                int textColor = this.m_198029_() ? 0xFFFFEE00 : 0xFFFFCC00;
                // The text is centred horizontally at half the width; (height - 8) / 2 gives 6 for
                // height 20, leaving 8 px for the text in the middle.
                guiGraphics.m_280653_(
                        LivroDoFogoGuiScreen.this.f_96547_,
                        this.m_6035_(),
                        this.m_252754_() + this.f_93618_ / 2,
                        this.m_252907_() + (this.f_93619_ - 8) / 2,
                        textColor);
            }
        }
    }
}
