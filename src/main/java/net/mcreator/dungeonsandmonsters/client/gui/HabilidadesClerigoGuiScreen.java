/*
 * Draws a 350 by 200 panel of cleric abilities and turns presses on its four ability buttons into
 * numbered actions. m_7856_ builds the buttons, records the ability buttons in the menu's shared
 * guistate map and registers them. The render path paints the gradient background, frame, glow and
 * patterns, then the title labels, then the buttons, and finally the hover tooltips. Each ability
 * button carries a condition procedure that is checked both when drawing and when pressed. A press
 * that passes sends the ability's id with the menu's x, y, z to the server and runs the same
 * action on the client at once.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.HabilidadesClerigoGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoDivineBoltClerigoProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoDivineSmiteProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoFuriousSpeedClerigoProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoHealingBlastProcedure;
import net.mcreator.dungeonsandmonsters.world.inventory.HabilidadesClerigoGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HabilidadesClerigoGuiScreen extends AbstractContainerScreen<HabilidadesClerigoGuiMenu> {
	/**
	 * The map is static and belongs to the menu class, so every instance of this screen writes
	 * into the same map; only the four ability buttons are stored, under "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = HabilidadesClerigoGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged in every button message and every local action
	 * call.
	 */
	private final int x, y, z;
	/**
	 * Handed to each condition procedure and to the local handleButtonAction call.
	 */
	private final Player entity;
	Button button_furious_speed;
	Button button_divine_bolt;
	Button button_healingblast;
	Button button_divine_smite;
	Button button_fechar;
	
	// Efeito de brilho sagrado
	private float scrollOffset = 0.0f;
	/**
	 * Wall-clock time in milliseconds of the last scrollOffset step; starting at zero makes the
	 * first background draw step the phase at once.
	 */
	private long lastTickTime = 0;

	/**
	 * Sets f_97726_ and f_97727_ to 350 and 200, which all the drawing and layout code use as
	 * panel width and height. Changing them means rechecking hard-coded offsets such as the close
	 * button at 125 and the label box ending at 335.
	 */
	public HabilidadesClerigoGuiScreen(HabilidadesClerigoGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 350;
		this.f_97727_ = 200;
	}

	/**
	 * Order matters: m_280273_ is drawn first, then whatever super draws, then m_280072_, and the
	 * custom tooltips last so they are painted over the buttons and the panel.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		
		// Renderiza tooltips customizados
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Draws the panel layers back to front: gradient, frame, centered glow, then crosses and
	 * stars. Blending is enabled first because nearly every fill here has partial alpha, and it is
	 * turned off again at the end.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		// Background com gradiente dourado/sagrado
		renderClericBackground(guiGraphics);
		
		// Padrões decorativos sagrados
		renderDecorations(guiGraphics);
		
		// Efeito de brilho radiante
		long currentTime = System.currentTimeMillis();
		// The phase only advances when more than 50 ms have passed since the last step, so its
		// speed follows wall time rather than how often this runs. Past 2π it restarts at 0, which
		// happens after about 63 steps of 0.1.
		if (currentTime - lastTickTime > 50) { // 20 FPS
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0.0f;
			}
			lastTickTime = currentTime;
		}
		
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// The glow is centered horizontally, 60 pixels below the top, with radius 80; the alpha
		// byte of the color passed here is discarded by renderRadiantGlow.
		renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 60, 80, 0x22FFD700);
		
		// Desenha símbolos sagrados de fundo
		renderHolyPatterns(guiGraphics);
		
		RenderSystem.disableBlend();
	}
	
	/**
	 * Paints one 1-pixel row per unit of panel height, blending gold to orange over the top half
	 * and orange to blue over the bottom half, all at alpha 0x88. With height 200, row 50 has
	 * ratio 0.25 and takes t = 0.5 toward orange. Row 100 has ratio 0.5, falls into the second
	 * branch with t = 0, and is exactly the middle color.
	 */
	private void renderClericBackground(GuiGraphics guiGraphics) {
		// Gradiente do dourado para o azul
		int colorStart = 0x88FFD700; // Dourado
		int colorEnd = 0x8844AAFF;   // Azul translúcido
		int colorMiddle = 0x88FFAA44; // Laranja
		
		// Gradiente vertical
		for (int y = 0; y < this.f_97727_; y++) {
			float ratio = (float) y / this.f_97727_;
			int color;
			if (ratio < 0.5f) {
				color = interpolateColor(colorStart, colorMiddle, ratio * 2);
			} else {
				color = interpolateColor(colorMiddle, colorEnd, (ratio - 0.5f) * 2);
			}
			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y, this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
		}
	}
	
	/**
	 * Makes two passes of a cross left of and above center and a star right of and below center.
	 * Pass 1 uses size 25 and alpha 13, and pass 2 uses size 50 and alpha 16. The smaller shape
	 * lies inside the larger one, so its pixels are blended twice and look brighter.
	 */
	private void renderHolyPatterns(GuiGraphics guiGraphics) {
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;
		
		// Padrão de cruz sutil
		for (int i = 1; i <= 2; i++) {
			int size = i * 25;
			int alpha = 10 + (i * 3);
			int patternColor = (alpha << 24) | 0xFFD700; // Dourado claro
			
			// Cruz decorativa à esquerda
			drawCrossPattern(guiGraphics, centerX - 80, centerY - 20, size, patternColor);
			
			// Estrela decorativa à direita
			drawStarPattern(guiGraphics, centerX + 80, centerY + 20, size, patternColor);
		}
	}
	
	/**
	 * Fills the shape one pixel at a time. The vertical bar reaches size/2 either way in height
	 * and size/8 either way in width, and the horizontal bar swaps the axes. For size 25 each bar
	 * is 7 by 25, and for size 50 it is 13 by 51. The square where the bars meet is filled by both
	 * loops, so with a translucent color it comes out more opaque than the arms.
	 */
	private void drawCrossPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Linhas verticais e horizontais formando uma cruz
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = -size/8; j <= size/8; j++) {
				guiGraphics.m_280509_(x + j, y + i, x + j + 1, y + i + 1, color);
			}
		}
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = -size/8; j <= size/8; j++) {
				guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
			}
		}
	}
	
	/**
	 * Tests every pixel of the (size+1) by (size+1) square around the center. It fills those
	 * inside a diamond of half-diagonal size/3, or on either 5-pixel-wide arm reaching size/2. For
	 * size 25 the diamond reaches 8 pixels and the arms 12; for size 50 they reach 16 and 25.
	 * Because the conditions form one test, each pixel is filled at most once per call.
	 */
	private void drawStarPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Padrão de estrela: losango com uma cruz fina
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = -size/2; j <= size/2; j++) {
				if (Math.abs(i) + Math.abs(j) <= size/3 || 
				    (Math.abs(i) <= 2 && Math.abs(j) <= size/2) ||
				    (Math.abs(j) <= 2 && Math.abs(i) <= size/2)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	/**
	 * Stacks concentric squares from radius down toward 0 in steps of 10, with inner ones more
	 * opaque, so the overlap makes the center brightest. Alpha is 0x19 times (1 - r/radius): with
	 * radius 80, r = 80 gives 0, r = 40 gives 12 and r = 10 gives 21. A radius of 0 or less skips
	 * the loop, so there is no division by zero.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int centerX, int centerY, int radius, int baseColor) {
		for (int r = radius; r > 0; r -= 10) {
			int alpha = (int)(0x19 * (1.0 - (double)r / radius));
			int color = (alpha << 24) | (baseColor & 0x00FFFFFF);
			guiGraphics.m_280509_(centerX - r, centerY - r, centerX + r, centerY + r, color);
		}
	}
	
	/**
	 * Draws a solid 3-pixel gold frame on all four edges, then a translucent 1-pixel line lying 3
	 * to 4 pixels in from each edge.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas douradas brilhantes
		int borderColor = 0xFFFFD700; // Dourado
		int glowColor = 0x44FFD700;
		
		// Bordas principais douradas
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 3, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		
		// Brilho interno
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 4, glowColor);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 4, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, glowColor);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + 4, this.f_97736_ + this.f_97727_ - 3, glowColor);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 4, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, glowColor);
	}
	
	/**
	 * Splits both ARGB colors into channels, blends each channel linearly and truncates toward
	 * zero before repacking. The mask after the 24-bit shift is needed because an alpha above 0x7F
	 * leaves sign bits after the shift. Example: 0x88FFD700 to 0x88FFAA44 at 0.5 gives green 215 +
	 * (170 - 215) × 0.5 = 192.5, which truncates to 192, and blue 34, so the result is 0x88FFC022.
	 * The ratio is not clamped, so callers keep it within 0 to 1.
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
		
		return (a << 24) | (r << 16) | (g << 8) | b;
	}
	
	/**
	 * Each block shows its tooltip only when its button exists, m_5953_ accepts the mouse position
	 * and f_93624_ is set. The null checks cover any draw before m_7856_ has built the buttons.
	 * Costs, ranges and durations are fixed text typed here, using § formatting codes, with empty
	 * strings as blank spacer lines. Each Component is converted with m_7532_ before m_280245_
	 * draws the list at the mouse.
	 */
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip para Furious Speed
		if (button_furious_speed != null && button_furious_speed.m_5953_(mouseX, mouseY) && button_furious_speed.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6⚡ Furious Speed§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Aumenta sua velocidade de movimento"));
			tooltipLines.add(Component.m_237113_("§7por um curto período de tempo"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDuração: 33 segundos"));
			tooltipLines.add(Component.m_237113_("§aCusto: 60 de mana"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para Divine Bolt
		if (button_divine_bolt != null && button_divine_bolt.m_5953_(mouseX, mouseY) && button_divine_bolt.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6✨ Divine Bolt§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Lança um raio de energia divina"));
			tooltipLines.add(Component.m_237113_("§7que causa dano sagrado"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§cDano: 10 a 20"));
			tooltipLines.add(Component.m_237113_("§aCusto: 10 de mana"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para Healing Blast
		if (button_healingblast != null && button_healingblast.m_5953_(mouseX, mouseY) && button_healingblast.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6💖 Healing Blast§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Cura instantaneamente você"));
			tooltipLines.add(Component.m_237113_("§7e aliados próximos"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bCura: 30 a 50"));
			tooltipLines.add(Component.m_237113_("§aCusto: 20 de mana"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para Divine Smite
		if (button_divine_smite != null && button_divine_smite.m_5953_(mouseX, mouseY) && button_divine_smite.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6⚡ Divine Smite§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Golpe sagrado poderoso que"));
			tooltipLines.add(Component.m_237113_("§7causa dano massivo a inimigos"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§cDano: 20 a 50 + Level"));
			tooltipLines.add(Component.m_237113_("§aCusto: 30 + Level de mana"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para botão fechar
		if (button_fechar != null && button_fechar.m_5953_(mouseX, mouseY) && button_fechar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c❌ Fechar Janela§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Fecha o painel de habilidades"));
			tooltipLines.add(Component.m_237113_("§7do clérigo"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW key code for Escape. It runs the same close call as the close button and
		// returns true so the key goes no further; any other key is passed to super.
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
	 * These coordinates carry no f_97735_ or f_97736_ offset, unlike the background methods. The
	 * title is centered on half the panel width, and the translucent black box from 15,25 to
	 * 335,150 covers the area of the prompt and both rows of ability buttons.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Título principal
		drawCenteredInfoText(guiGraphics, Component.m_237113_("✨ Habilidades do Clérigo"), this.f_97726_ / 2, 10, 0xFFD700);
		
		// Sub-título decorativo
		guiGraphics.m_280509_(15, 25, 335, 150, 0x66000000);
		guiGraphics.m_280056_(this.f_96547_, "Selecione uma habilidade para usar:", 20, 30, 0xFFFFAA, false);
	}
	
	/**
	 * Draws the text twice: first a black copy one pixel right and down as a shadow, then the
	 * colored copy. Both are shifted left by half the width from m_92852_; text 120 pixels wide at
	 * x = 175 starts at 115, with the shadow at 116.
	 */
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	/**
	 * Lays out two columns 140 wide at x 20 and 180, spanning 20 to 160 and 180 to 320, in two
	 * rows at y 45 and 70. The 100-wide close button at x 125 is centered in the 350-wide panel at
	 * y 170. Every position adds f_97735_ and f_97736_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		
		// Configuração dos botões estilizados
		int buttonWidth = 140;
		int buttonHeight = 20;
		int col1X = 20;
		int col2X = 180;
		int startY = 45;
		int buttonSpacing = 25;
		
		// Botão Furious Speed - Azul Claro
		button_furious_speed = new ClericAbilityButton(this.f_97735_ + col1X, this.f_97736_ + startY, 
			buttonWidth, buttonHeight, Component.m_237113_("⚡ Furious Speed"), e -> {
			// m_87963_ only skips drawing when the condition fails, so the press handler checks
			// the condition again itself. The ids are 0 Furious Speed, 3 Divine Smite, 1 Divine
			// Bolt and 2 Healing Blast; the same id and position go both to the server message and
			// to the local handleButtonAction.
			if (CondicaoBotaoFuriousSpeedClerigoProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesClerigoGuiButtonMessage(0, x, y, z));
				HabilidadesClerigoGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}, 0xFF44AAFF, 0xFF88DDFF, () -> CondicaoBotaoFuriousSpeedClerigoProcedure.execute(entity));
		guistate.put("button:button_furious_speed", button_furious_speed);
		this.m_142416_(button_furious_speed);
		
		// Botão Divine Smite - Dourado
		button_divine_smite = new ClericAbilityButton(this.f_97735_ + col1X, this.f_97736_ + startY + buttonSpacing, 
			buttonWidth, buttonHeight, Component.m_237113_("⚡ Divine Smite"), e -> {
			if (CondicaoBotaoDivineSmiteProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesClerigoGuiButtonMessage(3, x, y, z));
				HabilidadesClerigoGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}, 0xFFFFD700, 0xFFFFEE88, () -> CondicaoBotaoDivineSmiteProcedure.execute(entity));
		guistate.put("button:button_divine_smite", button_divine_smite);
		this.m_142416_(button_divine_smite);
		
		// Botão Divine Bolt - Azul Claro
		button_divine_bolt = new ClericAbilityButton(this.f_97735_ + col2X, this.f_97736_ + startY, 
			buttonWidth, buttonHeight, Component.m_237113_("✨ Divine Bolt"), e -> {
			if (CondicaoBotaoDivineBoltClerigoProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesClerigoGuiButtonMessage(1, x, y, z));
				HabilidadesClerigoGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}, 0xFF44AAFF, 0xFF88DDFF, () -> CondicaoBotaoDivineBoltClerigoProcedure.execute(entity));
		guistate.put("button:button_divine_bolt", button_divine_bolt);
		this.m_142416_(button_divine_bolt);
		
		// Botão Healing Blast - Rosa
		button_healingblast = new ClericAbilityButton(this.f_97735_ + col2X, this.f_97736_ + startY + buttonSpacing, 
			buttonWidth, buttonHeight, Component.m_237113_("💖 Healing Blast"), e -> {
			if (CondicaoBotaoHealingBlastProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesClerigoGuiButtonMessage(2, x, y, z));
				HabilidadesClerigoGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}, 0xFFFF44AA, 0xFFFF88CC, () -> CondicaoBotaoHealingBlastProcedure.execute(entity));
		guistate.put("button:button_healingblast", button_healingblast);
		this.m_142416_(button_healingblast);
		
		// Botão Fechar - Vermelho
		button_fechar = new ClericAbilityButton(this.f_97735_ + 125, this.f_97736_ + 170, 
			100, 20, Component.m_237113_("❌ Fechar"), e -> {
			// Same close call as the Escape branch in m_7933_; its condition supplier always
			// returns true, so the button is drawn whenever f_93624_ is set.
			this.f_96541_.f_91074_.m_6915_();
		}, 0xFFFF4444, 0xFFFF8888, () -> true);
		this.m_142416_(button_fechar);
	}
	
	// Classe customizada para botões com efeitos especiais
	private class ClericAbilityButton extends Button {
		/**
		 * An inner, non-static class, so each button can use the outer screen's interpolateColor
		 * and f_96547_. baseColor and hoverColor are full ARGB values, and condition is evaluated
		 * on every draw.
		 */
		private final int baseColor;
		private final int hoverColor;
		private final BooleanSupplier condition;
		
		public ClericAbilityButton(int x, int y, int width, int height, Component message, 
				OnPress onPress, int baseColor, int hoverColor, BooleanSupplier condition) {
			super(x, y, width, height, message, onPress, Button.f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
			this.condition = condition;
		}
		
		/**
		 * Draws nothing unless f_93624_ is set and the condition holds, so a failing condition
		 * hides the button entirely while leaving it registered. When it is drawn, m_198029_
		 * selects the hover variants of the fill, border and text colors.
		 */
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_ && condition.getAsBoolean()) {
				// Fundo do botão com gradiente
				int color = this.m_198029_() ? hoverColor : baseColor;
				
				// Desenha gradiente no botão
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// & binds tighter than |, so the end color keeps the RGB and forces alpha to
					// 0x88. For a 20-pixel-high button with base 0xFF44AAFF, row 10 gets alpha 255
					// + (136 - 255) × 0.5 = 195.5, truncated to 195, with the RGB unchanged.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}
				
				// Bordas
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFFFD700;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				
				// Texto do botão
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// The x passed is the button's horizontal middle, and the y is (height - 8) / 2
				// below the top, which is 6 pixels for these 20-pixel buttons.
				guiGraphics.m_280653_(HabilidadesClerigoGuiScreen.this.f_96547_, this.m_6035_(), 
					this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
