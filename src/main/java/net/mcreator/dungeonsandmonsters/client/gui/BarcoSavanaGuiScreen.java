/*
 * Draws a 350 by 220 container screen for BarcoSavanaGuiMenu entirely from filled rectangles: a
 * row-by-row orange gradient, gold borders, a layered square glow, cactus and mound shapes and
 * moving heat waves, then a dialogue box with centred lines and a coin icon. m_7856_ builds two
 * custom buttons whose presses send a BarcoSavanaGuiButtonMessage (action 0 or 1 plus the menu's
 * x, y, z) to the server and also run handleButtonAction on this side. One wall-clock phase,
 * scrollOffset, is advanced in m_7286_ and read by drawHeatWave, which makes the waves shift.
 * Tooltips for both buttons and the coin are drawn last in m_88315_.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.BarcoSavanaGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.BarcoSavanaGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BarcoSavanaGuiScreen extends AbstractContainerScreen<BarcoSavanaGuiMenu> {

    /**
     * The same map object BarcoSavanaGuiMenu holds, so entries put here by m_7856_ are visible
     * wherever BarcoSavanaGuiMenu.guistate is read.
     */
    private final static HashMap<String, Object> guistate = BarcoSavanaGuiMenu.guistate;
    private final Level world;
    /**
     * Block position copied from the menu; both button handlers send these three values with every
     * message.
     */
    private final int x, y, z;
    /**
     * Player copied from the menu and passed to handleButtonAction when a button is pressed.
     */
    private final Player entity;
    /**
     * Assigned only in m_7856_ and null before it runs, which is why renderCustomTooltips checks
     * for null.
     */
    Button button_swamp;
    Button button_city;

    // Variables for visual effects
    private float scrollOffset = 0.0f;
    /**
     * Wall-clock milliseconds of the last scrollOffset step; starting at 0 makes the first frame
     * always step.
     */
    private long lastTickTime = 0;

    /**
     * Copies position and player from the menu so the button lambdas need only this screen, and
     * sets f_97726_ to 350 and f_97727_ to 220; layout offsets below (a 300-px dialogue box,
     * buttons at +165, heat waves ending at 350) are tuned to these two values.
     */
    public BarcoSavanaGuiScreen(BarcoSavanaGuiMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.f_97726_ = 350;
        this.f_97727_ = 220;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Later drawing lands on top of earlier drawing, so renderCustomTooltips is called last to
        // keep the tooltips above everything the earlier calls draw.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
        renderCustomTooltips(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resets the tint to opaque white and enables default blending so the translucent ARGB
        // colours below (alpha from 0x0D to 0x88) mix with what is behind them instead of
        // replacing it.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Renders a warm, sunny background
        renderSavannaBackground(guiGraphics);

        // Borders and decorations
        renderDecorations(guiGraphics);

        // Updates the scroll offset only every 50ms
        long currentTime = System.currentTimeMillis();
        // Steps the phase by 0.1 at most once per frame and only after more than 50 ms, so speed
        // follows wall time rather than frame rate, though frames slower than 50 ms slow it; 2π /
        // 0.1 ≈ 62.8, so the 63rd step passes 2π and resets to 0, about 3.2 s per cycle.
        if (currentTime - lastTickTime > 50) { // 50ms = 20 ticks per second
            scrollOffset += 0.1f;
            if (scrollOffset > 2 * Math.PI) {
                scrollOffset = 0;
            }
            lastTickTime = currentTime;
        }

        // Animation effect to simulate the sun above the savanna
        float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
        // Centred horizontally (left + 175) and 90 px below the top; renderRadiantGlow discards
        // this colour's alpha byte and keeps only its RGB.
        renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 90, 90, 0x22FFAA44);

        // Renders savannah patterns
        renderSavannaPatterns(guiGraphics);

        // Turns blending back off so drawing after this method is not blended by the state set
        // above.
        RenderSystem.disableBlend();
    }

    /**
     * Fills f_97727_ one-pixel rows across the full width, each coloured by interpolateColor along
     * a three-stop gradient; all stops share alpha 0x88, so only red, green and blue change.
     */
    private void renderSavannaBackground(GuiGraphics guiGraphics) {
        // Warm background colors for the savannah
        int startColor = 0x88FFAA44; // Light orange
        int endColor = 0x88FF8844;   // Dark orange
        int midColor = 0x88FF9944;

        // Creates a vertical gradient with multiple colors
        for (int y = 0; y < this.f_97727_; y++) {
            // Inside this loop y is the row index, shadowing the block-position field y. Example:
            // row 55 of 220 gives ratio 0.25, in the first half, so t = 0.5 between start and mid;
            // green goes from 0xAA (170) toward 0x99 (153) and lands on 161.
            float ratio = (float) y / this.f_97727_;
            int color;

            if (ratio < 0.5f) {
                // First half of the gradient
                color = interpolateColor(startColor, midColor, ratio * 2);
            } else {
                // Second half of the gradient
                color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
            }

            guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y,
                    this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
        }
    }

    private void renderSavannaPatterns(GuiGraphics guiGraphics) {
        // Draws dry savannah patterns like cacti and mounds
        int centerX = this.f_97735_ + this.f_97726_ / 2;
        int centerY = this.f_97736_ + this.f_97727_ / 2;

        // Renders large savannah patterns in the background
        for (int i = 1; i <= 2; i++) {
            // Pass 1 gives size 25 and colour 0x0DFFAA44, pass 2 size 50 and 0x10FFAA44; both
            // passes use the same centres, so the size-50 shapes are painted over the size-25
            // ones.
            int size = i * 25;
            int alpha = 10 + i * 3;
            int patternColor = (alpha << 24) | 0xFFAA44;

            // Simulates cacti patterns and mounds
            drawCactusPattern(guiGraphics, centerX - 100, centerY - 20, size, patternColor);
            drawMoundPattern(guiGraphics, centerX + 100, centerY + 20, size, patternColor);
        }

        // Adds savannah mounds in the distance
        for (int i = 0; i < 6; i++) {
            // Six mounds 60 px apart at left + 0 to 300, bases 30 px above the bottom; widths
            // cycle 50, 60, 70, 50, 60, 70 through i % 3.
            int moundX = this.f_97735_ + i * 60;
            int moundY = this.f_97736_ + this.f_97727_ - 30;
            int moundColor = 0x3CFF8844; // Semi-transparent brown

            drawDistantMound(guiGraphics, moundX, moundY, 50 + (i % 3) * 10, moundColor);
        }

        // Adds shimmering heat waves
        for (int i = 0; i < 5; i++) {
            // Waves start at left + 50, 115, 180, 245 and 310; each is 40 px wide, so the last
            // ends exactly at the right edge, left + 350.
            int heatX = this.f_97735_ + 50 + i * 65;
            int heatY = this.f_97736_ + 30;
            int heatColor = 0x1EFFAA44; // Semi-transparent orange

            drawHeatWave(guiGraphics, heatX, heatY, 40, heatColor);
        }
    }

    /**
     * Works pixel by pixel around (x, y) with integer division throughout. size must be at least
     * 8: the needle loops step by size / 8 and size / 6, and a step of 0 would never end; the
     * callers pass 25 and 50.
     */
    private void drawCactusPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Simulates a simplified cactus
        // Central trunk
        for (int i = -size / 8; i <= size / 8; i++) {
            for (int j = -size / 2; j <= size / 2; j++) {
                // The loop spans ±size/8 but this test narrows the trunk to |i| ≤ size/12; for
                // size 25 that is 5 px wide (i from -2 to 2) and 25 px tall.
                if (Math.abs(i) <= size / 12 && Math.abs(j) <= size / 2) {
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
                }
            }
        }

        // Side arms
        for (int i = -size / 4; i <= size / 4; i++) {
            for (int j = -size / 4; j <= size / 4; j++) {
                // Union of a vertical and a horizontal bar, each 2·(size/12)+1 thick; the arm
                // length size/3 is cut to the loop's ±size/4, so for size 25 both bars are 5 px
                // thick and 13 px long.
                if ((Math.abs(i) <= size / 12 && Math.abs(j) <= size / 3) ||
                        (Math.abs(j) <= size / 12 && Math.abs(i) <= size / 3)) {
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
                }
            }
        }

        // Adds needle details
        for (int i = -size / 8; i <= size / 8; i += size / 8) {
            for (int j = -size / 3; j <= size / 3; j += size / 6) {
                // Skips grid points within size/8 of the centre in Manhattan distance; for size 25
                // the grid is i in {-3, 0, 3} and j in {-8, -4, 0, 4, 8}, and (0,0), (3,0) and
                // (-3,0) are skipped. Needles use the fixed colour 0xC8FFAA44, not color.
                if (Math.abs(i) + Math.abs(j) > size / 8) {
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, 0xC8FFAA44);
                }
            }
        }
    }

    /**
     * Upper half-dome: column i is filled from y up to size/3 - |i|/3 rows; for size 25, i runs
     * -12 to 12, the centre is 8 rows tall and the edges 4.
     */
    private void drawMoundPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Simulates a mound or hill
        for (int i = -size / 2; i <= size / 2; i++) {
            for (int j = -size / 3; j <= 0; j++) {
                if (Math.abs(j) <= size / 3 - Math.abs(i) / 3 && j <= 0) {
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
                }
            }
        }

        // Adds mound details
        for (int i = -size / 3; i <= size / 3; i++) {
            // A smaller dome (half-width size/3, height size/4 - |i|/4) in the fixed 0x64FF8844 is
            // painted over the first.
            for (int j = -size / 4; j <= 0; j++) {
                if (Math.abs(j) <= size / 4 - Math.abs(i) / 4 && j <= 0) {
                    int shadowColor = 0x64FF8844; // Slightly darker version for shadow
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, shadowColor);
                }
            }
        }
    }

    /**
     * Same shape with height size/4 - |i|/4; size 50 gives 12 rows at the centre and 6 at the
     * edges i = ±25.
     */
    private void drawDistantMound(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Simpler version for distant mounds
        for (int i = -size / 2; i <= size / 2; i++) {
            for (int j = -size / 4; j <= 0; j++) {
                if (Math.abs(j) <= size / 4 - Math.abs(i) / 4 && j <= 0) {
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
                }
            }
        }
    }

    /**
     * waveHeight = (int)(sin((i + scrollOffset·40)·0.6)·3) truncates toward zero, so it is
     * normally -2 to 2; rows of the window j = -2 to 2 within 1 of it are filled, a band up to 3
     * px tall. The phase grows with scrollOffset, so the wave shifts each time m_7286_ steps it.
     */
    private void drawHeatWave(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Simulates a shimmering heat effect
        for (int i = 0; i < size; i++) {
            int waveHeight = (int) (Math.sin((i + scrollOffset * 40) * 0.6) * 3);
            for (int j = -2; j <= 2; j++) {
                if (Math.abs(j - waveHeight) <= 1) {
                    guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
                }
            }
        }
    }

    /**
     * Stacks concentric squares from half-size i = size down to 10 in steps of 10, alpha 20·(1 -
     * i/size) truncated; for size 90 that is 0 on the outer square, 2 at i = 80 and 17 at i = 10,
     * and the overlaps build opacity toward the centre.
     */
    private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
        // Renders a radiant sun effect
        for (int i = size; i > 0; i -= 10) {
            int alpha = (int) (20 * (1 - (double) i / size));
            int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
            guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
        }
    }

    /**
     * An opaque 3-px frame on the panel edges, then a 1-px translucent line just inside it on each
     * side.
     */
    private void renderDecorations(GuiGraphics guiGraphics) {
        // Borders and decorations in the savannah theme (earthy gold color)
        int borderColor = 0xFFFFAA44; // Orange/gold color
        int innerGlow = 0x44FFAA44;

        // Outer border
        guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 3, borderColor);
        guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
        guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 3, this.f_97736_ + this.f_97727_, borderColor);
        guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);

        // Inner golden glow
        guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 4, innerGlow);
        guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 4, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
        guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + 4, this.f_97736_ + this.f_97727_ - 3, innerGlow);
        guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 4, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
    }

    // Helper method to interpolate between colors
    private int interpolateColor(int color1, int color2, float ratio) {
        // Splits both ARGB values into 8-bit channels, mixes each linearly with truncation and
        // repacks them. ratio must stay within 0 to 1; outside it a channel can leave the 0 to 255
        // range and spill into its neighbour when shifted back.
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;
        int a1 = (color1 >> 24) & 0xFF;

        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;
        int a2 = (color2 >> 24) & 0xFF;

        int r = (int) (r1 + (r2 - r1) * ratio);
        int g = (int) (g1 + (g2 - g1) * ratio);
        int b = (int) (b1 + (b2 - b1) * ratio);
        int a = (int) (a1 + (a2 - a1) * ratio);

        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * Each of the three blocks tests its own hit region and, on a hit, builds Component lines,
     * converts each with m_7532_ and passes the list to m_280245_ at the pointer; the blocks are
     * independent, so overlapping regions would draw more than one tooltip. Button blocks need the
     * field set, m_5953_ true for the pointer and f_93624_ set.
     */
    private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Tooltip for the swamp button
        if (button_swamp != null && button_swamp.m_5953_(mouseX, mouseY) && button_swamp.f_93624_) {
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§a🌿 Viajar para o Pântano§r"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Preço: 1 Moeda Eletro"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Terra de criaturas úmidas,"));
            tooltipLines.add(Component.m_237113_("§7plantas exóticas e mistérios"));
            tooltipLines.add(Component.m_237113_("§7ancestrais nas águas lamacentas."));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§eLeve roupas impermeáveis!"));

            // Converter para FormattedCharSequence
            List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }

        // Tooltip for the city button
        if (button_city != null && button_city.m_5953_(mouseX, mouseY) && button_city.f_93624_) {
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§a🏙️ Voltar para a Cidade§r"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Preço: 1 Moedas Eletro"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Retornar à civilização,"));
            tooltipLines.add(Component.m_237113_("§7onde pode encontrar comerciantes,"));
            tooltipLines.add(Component.m_237113_("§7ferreiros e outros serviços úteis."));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§eUm descanso bem merecido!"));

            // Converter para FormattedCharSequence
            List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }

        // Tooltip for the Electro coin (same position as the coin drawn in the labels)
        int coinX = this.f_97735_ + this.f_97726_ - 45;
        int coinY = this.f_97736_ + 45 + 120 - 30;
        if (mouseX >= coinX && mouseX <= coinX + 16 &&
                mouseY >= coinY && mouseY <= coinY + 16) {
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§6🪙 Moeda Eletro§r"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Moeda oficial do reino,"));
            tooltipLines.add(Component.m_237113_("§7aceita em todos os comércios."));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§eEncontre em baús ou obtenha"));
            tooltipLines.add(Component.m_237113_("§evendendo itens para comerciantes!"));

            // Converter para FormattedCharSequence
            List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
        // returned, so super never sees it; other keys go to super.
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

    /**
     * Coordinates here are relative to the panel, with no f_97735_ or f_97736_ added: title at
     * (175, 20), a 300 by 120 box at (25, 45) with a 1-px gold frame, eleven centred lines and the
     * coin icon.
     */
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Main title
        drawCenteredInfoText(guiGraphics, Component.m_237113_("🚤 Barqueiro da Savana"), this.f_97726_ / 2, 20, 0xFFAA44);

        // Creates a dialogue box
        int dialogX = 25;
        int dialogY = 45;
        int dialogWidth = this.f_97726_ - 50;
        int dialogHeight = 120;

        // Dialogue background
        guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0x99000000);

        // Dialogue borders
        int borderColor = 0xFFFFAA44;
        guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + 1, borderColor); // Top
        guiGraphics.m_280509_(dialogX, dialogY + dialogHeight - 1, dialogX + dialogWidth, dialogY + dialogHeight, borderColor); // Bottom
        guiGraphics.m_280509_(dialogX, dialogY, dialogX + 1, dialogY + dialogHeight, borderColor); // Left
        guiGraphics.m_280509_(dialogX + dialogWidth - 1, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, borderColor); // Right

        // Dialogue text
        String[] dialogLines = {
                "Olá, aventureiro! Tome cuidado com",
                "os perigos desta floresta misteriosa.",
                "",
                "Acha que já está na hora de regressar",
                "para o conforto da cidade e dar uma pausa?",
                "",
                "Posso levá-lo até os Pântanos Místicos",
                "ou de volta à segurança da cidade.",
                "",
                "Por um preço justo em moedas eletro,",
                "claro. Para onde deseja seguir?"
        };

        // Lines start 12 px into the box and are 9 px apart, so the eleventh sits at 57 + 90 =
        // 147, inside the box, which ends at 165. Each is centred by its m_92895_ width and drawn
        // twice, black at +1,+1 and then white on top, giving a shadow.
        int lineY = dialogY + 12;
        for (String line : dialogLines) {
            int textWidth = this.f_96547_.m_92895_(line);
            int textX = dialogX + (dialogWidth - textWidth) / 2;
            guiGraphics.m_280056_(this.f_96547_, line, textX + 1, lineY + 1, 0x000000, false);
            guiGraphics.m_280056_(this.f_96547_, line, textX, lineY, 0xFFFFFF, false);
            lineY += 9;
        }

        // Electro coin display inside the dialogue box
        int coinX = this.f_97726_ - 45;
        int coinY = dialogY + dialogHeight - 30;

        // If building the location or drawing the texture throws, two nested squares (8 px, then 6
        // px) are drawn in place of the 16 by 16 icon at the same spot.
        try {
            ResourceLocation coinTexture = new ResourceLocation("dungeons_and_monsters:textures/screens/electro_coin_16x16.png");
            guiGraphics.m_280163_(coinTexture, coinX, coinY, 0.0F, 0.0F, 16, 16, 16, 16);
        } catch (Exception e) {
            // Fallback: draws a simple golden square
            guiGraphics.m_280509_(coinX + 4, coinY + 4, coinX + 12, coinY + 12, 0xFFFFFF44);
            guiGraphics.m_280509_(coinX + 5, coinY + 5, coinX + 11, coinY + 11, 0xFFFFFF00);
        }
    }

    /**
     * Centres by subtracting half of the m_92852_ width from centerX (integer division, so odd
     * widths sit half a pixel left); the black copy goes first at +1,+1 so the coloured copy is
     * drawn over it.
     */
    private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int centerX, int y, int color) {
        // Draws the text with shadow
        guiGraphics.m_280614_(this.f_96547_, text,
                centerX - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
        guiGraphics.m_280614_(this.f_96547_, text,
                centerX - this.f_96547_.m_92852_(text) / 2, y, color, false);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7856_() {
        // Runs super first, then builds the buttons: 140 by 30 at f_97736_ + 165, swamp spanning
        // centerX - 155 to centerX - 15 and city centerX + 15 to centerX + 155, a 30-px gap,
        // bottom at 195 inside the 220-px panel. Each run creates new buttons, replaces both
        // fields and adds the new ones with m_142416_.
        super.m_7856_();

        // Creates the buttons
        int buttonWidth = 140;
        int buttonHeight = 30;
        int centerX = this.f_97735_ + this.f_97726_ / 2;

        // Button for the swamp
        button_swamp = new SavannaBoatmanSelectionButton(centerX - buttonWidth - 15, this.f_97736_ + 165, buttonWidth, buttonHeight,
                Component.m_237113_("🌿 Pântano (1🪙)"), e -> {
            // Sends action 0 with the block position to the server and runs handleButtonAction
            // with the same values here, using the stored player.
            DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new BarcoSavanaGuiButtonMessage(0, x, y, z));
            BarcoSavanaGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }, 0xFF55AA55, 0xFF88DD88); // Green for swamp
        guistate.put("button:button_swamp", button_swamp);
        this.m_142416_(button_swamp);

        // Button for the city
        button_city = new SavannaBoatmanSelectionButton(centerX + 15, this.f_97736_ + 165, buttonWidth, buttonHeight,
                Component.m_237113_("🏙️ Cidade (1🪙)"), e -> {
            // Action 1 for the city; otherwise the same as the swamp handler.
            DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new BarcoSavanaGuiButtonMessage(1, x, y, z));
            BarcoSavanaGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }, 0xFF4488AA, 0xFF88CCDD); // Blue for city
        guistate.put("button:button_savannah", button_city);
        this.m_142416_(button_city);
    }

    // Custom button class for the savannah boatman
    private class SavannaBoatmanSelectionButton extends Button {
        /**
         * An inner, non-static class, so it can call the outer interpolateColor and read the outer
         * f_96547_; each button gets its own base and hover colours from the constructor.
         */
        private final int baseColor;
        private final int hoverColor;

        public SavannaBoatmanSelectionButton(int x, int y, int width, int height, Component message, Button.OnPress onPress, int baseColor, int hoverColor) {
            super(x, y, width, height, message, onPress, Button.f_252438_);
            this.baseColor = baseColor;
            this.hoverColor = hoverColor;
        }

        @Override
        public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            // Draws nothing unless f_93624_ is set; the fill colour is hoverColor when m_198029_
            // returns true, otherwise baseColor.
            if (this.f_93624_) {
                int color = this.m_198029_() ? hoverColor : baseColor;

                // Background with gradient
                for (int i = 0; i < this.f_93619_; i++) {
                    float ratio = (float) i / this.f_93619_;
                    // & binds tighter than |, so the target is the same RGB with alpha 0x88, and
                    // ratio = i/height never reaches 1 (29/30 on the last of 30 rows). For
                    // 0xFF55AA55, row 15 gets alpha 255 + (136 - 255)·0.5 = 195.5, truncated to
                    // 195 (0xC3).
                    int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
                    guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
                }

                // Border
                int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFFFAA44;
                guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor); // Top
                guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor); // Bottom
                guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor); // Left
                guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor); // Right

                // Button text
                int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
                // Text is centred horizontally at the button's middle; the y offset (height - 8) /
                // 2 is 11 for a 30-px button.
                guiGraphics.m_280653_(BarcoSavanaGuiScreen.this.f_96547_, this.m_6035_(),
                        this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
            }
        }
    }
}
