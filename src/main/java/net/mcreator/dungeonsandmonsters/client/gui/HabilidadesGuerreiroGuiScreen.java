/*
 * Draws the warrior ability panel: a 350×200 area with a gradient background, a border, a glow,
 * sword and shield silhouettes, and five themed buttons. Each render pass draws the background
 * layers first, then the title and instruction text, then the buttons, and finally hover tooltips.
 * Four ability buttons are shown only while their Condicao…Procedure returns true for the player.
 * Pressing one re-checks that condition, sends a HabilidadesGuerreiroGuiButtonMessage carrying
 * index 0–3 and the menu's x, y, z to the server, and runs handleButtonAction with the same
 * arguments on the client. The buttons are also stored in the menu's static guistate map, which is
 * shared with HabilidadesGuerreiroGuiMenu.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.HabilidadesGuerreiroGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoCutGuerreiroProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoFuriousSpeedGuerreiroProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoRageGuerreiroProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoSlashGuerreiroProcedure;
import net.mcreator.dungeonsandmonsters.world.inventory.HabilidadesGuerreiroGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Screen bound to HabilidadesGuerreiroGuiMenu; takes its world, position and player from the
 * container rather than from its own arguments.
 */
public class HabilidadesGuerreiroGuiScreen extends AbstractContainerScreen<HabilidadesGuerreiroGuiMenu> {
	/**
	 * Refers to the menu's static guistate map itself, so buttons put here are visible through
	 * HabilidadesGuerreiroGuiMenu.guistate.
	 */
	private final static HashMap<String, Object> guistate = HabilidadesGuerreiroGuiMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the container and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_furious_speed;
	Button button_cut;
	Button button_rage;
	Button button_slash;
	Button button_fechar;
	
	// Animation variables
	private float scrollOffset = 0;
	/**
	 * Timestamp of the last animation step; scrollOffset advances at most once per 50 ms, however
	 * often frames are drawn.
	 */
	private long lastTickTime = 0;

	public HabilidadesGuerreiroGuiScreen(HabilidadesGuerreiroGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 350 wide and 200 tall; every layout number below (columns at 20 and 180,
		// the close button at 125..225, the box up to 335) assumes this size.
		this.f_97726_ = 350;
		this.f_97727_ = 200;
	}

	/**
	 * The order matters: tooltips come last so they are drawn over the buttons that super has
	 * already drawn.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		this.renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Layer order is gradient, then border, then glow, then patterns; each later fill is blended
	 * over the earlier ones because blending stays on until the end.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		// Custom warrior background with radiant gradient
		renderWarriorBackground(guiGraphics);
		
		// Render decorative border
		renderDecorations(guiGraphics);
		
		// Pulse animation
		long currentTime = System.currentTimeMillis();
		// Time-based rather than frame-based, so the step rate stays the same at any frame rate.
		if (currentTime - lastTickTime > 50) { // Update animation every 50ms
			scrollOffset += 0.1f;
			// The offset resets to 0 instead of wrapping by 2π; after about 63 steps of 0.1
			// (around 3.2 s at one step per 50 ms) it passes 6.283 and starts over.
			if (scrollOffset > 2 * Math.PI) scrollOffset = 0;
			lastTickTime = currentTime;
		}
		
		// Radiant overlay
		float glowAlpha = (float)(0.3f + Math.sin(scrollOffset) * 0.1f);
		// The glow is centred horizontally and 60 px below the panel top, with radius 80; the base
		// colour's alpha is replaced inside renderRadiantGlow.
		renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 60, 80, 0x22FF4444);
		
		// Warrior emblem/pattern in background
		renderWarriorPatterns(guiGraphics);
		
		// Blend is turned off again so later drawing is not blended by state left over from here.
		RenderSystem.disableBlend();
	}

	/**
	 * Fills one row per pixel of panel height with a two-segment colour ramp, all at alpha 0x88.
	 */
	private void renderWarriorBackground(GuiGraphics guiGraphics) {
		// Red/orange gradient for warrior theme
		int startColor = 0x88FF4444; // Red
		int endColor = 0x88AA6644;   // Brownish orange
		int midColor = 0x88CC5544;   // Medium red
		
		for (int y = 0; y < this.f_97727_; y++) {
			float ratio = (float)y / this.f_97727_;
			int color;
			
			// Each half is rescaled to 0..1; with height 200, row 50 gives ratio 0.25 and t = 0.5
			// toward midColor, while row 100 gives ratio 0.5, takes the else branch with t = 0 and
			// so gets exactly midColor.
			if (ratio < 0.5f) {
				// Interpolate from start to middle
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				// Interpolate from middle to end
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			
			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y, 
				this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
		}
	}
	
	/**
	 * Draws two overlapping passes of each symbol, with the second twice the size and slightly
	 * more opaque, so the inner region gets layered blending.
	 */
	private void renderWarriorPatterns(GuiGraphics guiGraphics) {
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;
		
		// Draw sword and shield patterns in background
		for (int i = 1; i <= 2; i++) {
			// i = 1 gives size 25 and alpha 13; i = 2 gives size 50 and alpha 16.
			int size = 25 * i;
			int alpha = 10 + i * 3; // Increasing alpha for depth
			// The alpha goes in the top byte; for i = 1 this gives 0x0DFF4444.
			int patternColor = (alpha << 24) | 0x00FF4444; // Red tint
			
			// Draw sword and shield symbols
			drawSwordPattern(guiGraphics, centerX - 80, centerY - 20, size, patternColor);
			drawShieldPattern(guiGraphics, centerX + 80, centerY + 20, size, patternColor);
		}
	}
	
	/**
	 * Plots the shape pixel by pixel with 1×1 fills, using integer division throughout; for size
	 * 25 the blade spans i = -2..2 and j = -12..12.
	 */
	private void drawSwordPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Draw simple sword silhouette
		for (int i = -size/10; i <= size/10; i++) {
			for (int j = -size/2; j <= size/2; j++) {
				// Only columns with |i| ≤ size/20 are drawn, and their height shrinks by 5 per
				// column from the centre; for size 25 the centre column gets |j| ≤ 12 and columns
				// ±1 get |j| ≤ 7.
				if (Math.abs(i) <= size/20 && Math.abs(j) <= size/2 - Math.abs(i)*5) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		// Crossguard
		for (int i = -size/4; i <= size/4; i++) {
			for (int j = -size/10; j <= size/10; j++) {
				if (Math.abs(i) <= size/4 && Math.abs(j) <= size/10) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		// Handle
		for (int i = -size/8; i <= size/8; i++) {
			// The handle starts at size/2, where the blade ends; for size 25 it covers j = 12..18
			// and i = -3..3.
			for (int j = size/2; j <= size/2 + size/4; j++) {
				if (Math.abs(i) <= size/8) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	/**
	 * Plots a shape that narrows toward the top and is cut off at j = size/3; for size 25 the rows
	 * run from j = -12 to 8.
	 */
	private void drawShieldPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Draw simple shield silhouette
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = -size/2; j <= size/2; j++) {
				// Half-width is size/2 - |j|/2 in integer maths; for size 25 the row j = -12 spans
				// |i| ≤ 6, row 0 spans |i| ≤ 12, and rows above 8 are skipped.
				if (Math.abs(i) <= size/2 - Math.abs(j)/2 && j <= size/3) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	/**
	 * Stacks concentric squares from the largest to the smallest, each more opaque, so the centre
	 * gets the most layers and the strongest tint.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int centerX, int centerY, int radius, int baseColor) {
		// Create radial glow effect
		for (int r = radius; r > 0; r -= 10) {
			// Alpha grows as r shrinks; with radius 80, r = 80 gives 0 (invisible), r = 40 gives
			// 12 and r = 10 gives 21 (25 × 0.875, truncated).
			int alpha = (int)(0x19 * (1.0 - (double)r / radius)); // Fade with distance
			int color = (alpha << 24) | (baseColor & 0x00FFFFFF);
			
			// Draw filled square
			guiGraphics.m_280509_(centerX - r, centerY - r, centerX + r, centerY + r, color);
		}
	}

	/**
	 * Draws a 3 px frame flush with the panel edges, then a 1 px translucent line just inside it.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Warrior-themed red border
		int borderColor = 0xFFFF4444; // Bright red
		int innerGlow = 0x44FF4444;   // Red glow
		
		// Outer border
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 3, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		
		// Inner glow effect
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 4, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + 4, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 4, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
	}

	/**
	 * Linear per-channel blend of two ARGB ints, with ratio expected in 0..1 and results truncated
	 * toward zero.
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
		
		int r = (int)(r1 + (r2 - r1) * ratio);
		int g = (int)(g1 + (g2 - g1) * ratio);
		int b = (int)(b1 + (b2 - b1) * ratio);
		int a = (int)(a1 + (a2 - a1) * ratio);
		
		// Example: 0x88FF4444 to 0x88CC5544 at 0.5 gives r = 255 + (204 - 255) × 0.5 = 229, g =
		// 76, b = 68 and a = 136; when a is 128 or more the result is a negative int, which still
		// holds the right bits.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	/**
	 * Each block checks the button's m_5953_ test at the mouse and its f_93624_ flag, builds the
	 * lines, converts each line with m_7532_ and hands the list to m_280245_ at the cursor; the
	 * ability conditions are not checked here.
	 */
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Verifica qual botão está sendo hovered e desenha o tooltip customizado
		if (button_furious_speed != null && button_furious_speed.m_5953_(mouseX, mouseY) && button_furious_speed.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6⚡ Furious Speed§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Aumenta sua velocidade de movimento"));
			tooltipLines.add(Component.m_237113_("§7por um curto período de tempo"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDuração: 33 segundos"));
			tooltipLines.add(Component.m_237113_("§aCusto: 60 de mana"));
			
			// Convert to FormattedCharSequence
			List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// The § codes inside the strings are colour and format prefixes; §r resets them after the
		// title.
		if (button_cut != null && button_cut.m_5953_(mouseX, mouseY) && button_cut.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6\ud83d\udde1\ufe0f Garras do Urso§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Um ataque de garras em cone"));
			tooltipLines.add(Component.m_237113_("§7que causa dano em área."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§cDano: 0 a 30 + bonus de skill da arma"));
			tooltipLines.add(Component.m_237113_("§bAlcance: 5 blocos"));
			tooltipLines.add(Component.m_237113_("§aCusto: 20 de mana"));
			
			List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		if (button_rage != null && button_rage.m_5953_(mouseX, mouseY) && button_rage.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6\ud83d\udca2 Raiva§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Entra em estado de fúria, aumentando"));
			tooltipLines.add(Component.m_237113_("§7o dano causado temporariamente"));
			tooltipLines.add(Component.m_237113_("§7e reduzindo o dano sofrido."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§dEfeito: 20% de resistência e + 3 no dano"));
			tooltipLines.add(Component.m_237113_("§bDuração: 30 segundos"));
			tooltipLines.add(Component.m_237113_("§aCusto: 20 de mana"));
			
			List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Buttons in this layout do not overlap, so at most one of these blocks matches at a time.
		if (button_slash != null && button_slash.m_5953_(mouseX, mouseY) && button_slash.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6\u2694\ufe0f Slash§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Um golpe poderoso que causa"));
			tooltipLines.add(Component.m_237113_("§7dano em todas as criaturas ao redor"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§cDano: 0 a 70 + bonus de skill da arma"));
			tooltipLines.add(Component.m_237113_("§bAlcance: Acerta todos os oponentes que estiverem em um "));
			tooltipLines.add(Component.m_237113_("§bdos 9 blocos (contando o seu) em volta."));
			tooltipLines.add(Component.m_237113_("§aCusto: 65 de mana"));
			
			List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para o botão Fechar
		if (button_fechar != null && button_fechar.m_5953_(mouseX, mouseY) && button_fechar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c❌ Fechar Janela§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Fecha o painel de habilidades"));
			tooltipLines.add(Component.m_237113_("§7do guerreiro"));
			
			List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	/**
	 * Key code 256 runs the same m_6915_ call on f_91074_ as the close button and consumes the
	 * event; every other key goes to the default handling.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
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
	 * Uses coordinates relative to the panel (centerX = 175 and the box from 15,25 to 335,150),
	 * unlike the background methods, which add f_97735_/f_97736_ themselves.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Warrior-themed title with shadow effect
		int centerX = this.f_97726_ / 2;
		
		// Title with warrior styling
		drawCenteredInfoText(guiGraphics, Component.m_237113_("\u2694\ufe0f Habilidades do Guerreiro"), centerX, 10, 0xFF4444);
		
		// Subtitle box
		guiGraphics.m_280509_(15, 25, 335, 150, 0x66000000);
		
		// Drawn at 20,30, inside the dark box and above the first button row at y 45.
		guiGraphics.m_280056_(this.f_96547_, "Selecione uma habilidade para adcionar a HOTBAR:", 20, 30, 0xFFAA88, false);
	}
	
	/**
	 * Centres by subtracting half the m_92852_ width from x; the black copy is drawn first,
	 * shifted by 1,1, so the coloured text lands on top of it.
	 */
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// Draw shadow
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text)/2 + 1, y + 1, 0x000000, false);
		// Draw main text
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text)/2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}
	
	
	/**
	 * Buttons are created here, after super sets up the screen, so f_97735_/f_97736_ already hold
	 * the panel origin; this is two columns at x 20 and 180, rows at y 45 and 70, each 140×20.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		
		int buttonWidth = 140;
		int buttonHeight = 20;
		int col1X = 20;
		int col2X = 180;
		int startY = 45;
		int buttonSpacing = 25;
		
		// Furious Speed button - Top Left
		button_furious_speed = new WarriorAbilityButton(this.f_97735_ + col1X, this.f_97736_ + startY, buttonWidth, buttonHeight, Component.m_237113_("⚡ Furious Speed"), e -> {
			// The condition is checked again on press, even though it already controls drawing, so
			// a message is sent only when it currently holds.
			if (CondicaoBotaoFuriousSpeedGuerreiroProcedure.execute(entity)) {
				// Index 0 is Furious Speed; the indices follow the message protocol (0 speed, 1
				// cut, 2 rage, 3 slash), not the order the buttons are created in.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesGuerreiroGuiButtonMessage(0, x, y, z));
				HabilidadesGuerreiroGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}, 0xFF44AAFF, 0xFF88DDFF, () -> CondicaoBotaoFuriousSpeedGuerreiroProcedure.execute(entity));
		guistate.put("button:button_furious_speed", button_furious_speed);
		this.m_142416_(button_furious_speed);
		
		// Rage button - Bottom Left
		button_rage = new WarriorAbilityButton(this.f_97735_ + col1X, this.f_97736_ + startY + buttonSpacing, buttonWidth, buttonHeight, Component.m_237113_("\ud83d\udca2 Rage"), e -> {
			// Rage sits in the left column, one row below Furious Speed, and sends index 2.
			if (CondicaoBotaoRageGuerreiroProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesGuerreiroGuiButtonMessage(2, x, y, z));
				HabilidadesGuerreiroGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}, 0xFFFF4444, 0xFFFF8888, () -> CondicaoBotaoRageGuerreiroProcedure.execute(entity));
		guistate.put("button:button_rage", button_rage);
		this.m_142416_(button_rage);
		
		// Cut button - Top Right
		button_cut = new WarriorAbilityButton(this.f_97735_ + col2X, this.f_97736_ + startY, buttonWidth, buttonHeight, Component.m_237113_("\ud83d\udde1\ufe0f Cut"), e -> {
			// Cut sits in the right column, top row, and sends index 1.
			if (CondicaoBotaoCutGuerreiroProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesGuerreiroGuiButtonMessage(1, x, y, z));
				HabilidadesGuerreiroGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}, 0xFFAA44AA, 0xFFCC88CC, () -> CondicaoBotaoCutGuerreiroProcedure.execute(entity));
		guistate.put("button:button_cut", button_cut);
		this.m_142416_(button_cut);
		
		// Slash button - Bottom Right
		button_slash = new WarriorAbilityButton(this.f_97735_ + col2X, this.f_97736_ + startY + buttonSpacing, buttonWidth, buttonHeight, Component.m_237113_("\u2694\ufe0f Slash"), e -> {
			// Slash sits in the right column, second row, and sends index 3.
			if (CondicaoBotaoSlashGuerreiroProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesGuerreiroGuiButtonMessage(3, x, y, z));
				HabilidadesGuerreiroGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}, 0xFFFFAA44, 0xFFFFCC88, () -> CondicaoBotaoSlashGuerreiroProcedure.execute(entity));
		guistate.put("button:button_slash", button_slash);
		this.m_142416_(button_slash);
		
		// Button to close the screen
		button_fechar = new WarriorAbilityButton(this.f_97735_ + 125, this.f_97736_ + 170, 100, 20, Component.m_237113_("❌ Fechar"), e -> {
			this.f_96541_.f_91074_.m_6915_();
		}, 0xFFFF4444, 0xFFFF8888, () -> true);
		// The close button is 100 wide at x 125, centred in the 350 panel; its condition is always
		// true, so it is always drawn.
		this.m_142416_(button_fechar);
	}
	
	// Custom warrior-themed button class; only drawn while its condition holds
	private class WarriorAbilityButton extends Button {
		/**
		 * Colour used when m_198029_ is false; hoverColor is used when it is true.
		 */
		private final int baseColor;
		private final int hoverColor;
		/**
		 * Checked on every draw, so a button appears or disappears as soon as its procedure's
		 * result changes.
		 */
		private final java.util.function.BooleanSupplier condition;
		
		/**
		 * Extends the standard Button constructor with two ARGB colours and the visibility
		 * condition.
		 */
		public WarriorAbilityButton(int x, int y, int width, int height, Component message, OnPress onPress, int baseColor, int hoverColor, java.util.function.BooleanSupplier condition) {
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
			this.condition = condition;
		}
		
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// When either check fails, nothing is drawn for this button.
			if (this.f_93624_ && condition.getAsBoolean()) {
				// Custom warrior-themed button background with gradient effect
				int color = this.m_198029_() ? hoverColor : baseColor;
				
				// Gradient background
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float)i / this.f_93619_;
					// Because & binds tighter than |, the end colour is the same RGB with alpha
					// 0x88; on a 20-high button, row 10 gets alpha 255 + (136 - 255) × 0.5 = 195.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, 
						this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}
				
				// Warrior-style border
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFFF4444;
				// Outer border
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				// The frame is 1 px thick and drawn after the gradient so it stays on top; it
				// turns white while m_198029_ holds.
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				
				// Text with warrior colors
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// The label is centred horizontally, and vertically (height - 8) / 2 gives 6 px
				// from the top of a 20-high button.
				guiGraphics.m_280653_(HabilidadesGuerreiroGuiScreen.this.f_96547_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
