/*
 * Draws a custom-painted, animated dialog panel for the fisherman menu and offers two choice
 * buttons. The constructor copies the menu's world, position and player and fixes the panel at 350
 * by 200. Each background pass paints a gradient, a frame, a glow, wave and fish shapes. It then
 * advances one shared phase value that moves every wave. Initialisation builds the two buttons.
 * Each button sends its choice index with the stored coordinates to the server, runs the same
 * handler locally, and registers itself in the menu's static state map.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.PescadorGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.PescadorGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PescadorGuiScreen extends AbstractContainerScreen<PescadorGuiMenu> {

	/**
	 * Aliases the static map owned by PescadorGuiMenu, so every screen instance writes into the
	 * same entries.
	 */
	private final static HashMap<String, Object> guistate = PescadorGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_sim;
	Button button_outra_hora;
	/**
	 * Animation phase in radians, kept between 0 and about 2π; every wave drawing reads it, so one
	 * value keeps them in step.
	 */
	private float scrollOffset = 0;
	/**
	 * Wall-clock millisecond time of the last phase step; starting at 0 makes the first frame
	 * advance at once.
	 */
	private long lastTickTime = 0;

	public PescadorGuiScreen(PescadorGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields are used everywhere below as the panel's width and height in pixels.
		this.f_97726_ = 350;
		this.f_97727_ = 200;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Runs after the base render and the m_280072_ call, so these tooltips are drawn over
		// everything painted earlier in the frame.
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		// Blending is switched on because nearly every colour below carries a partial alpha byte;
		// it is switched off again at the end so later drawing starts without it.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Fundo temático marítimo
		renderFishermanBackground(guiGraphics);
		renderDecorations(guiGraphics);

		// Animação de fundo
		long currentTime = System.currentTimeMillis();
		// Steps the phase by wall-clock time rather than per call, at most once per 50 ms;
		// reaching 2π takes 63 steps, so about 3.2 seconds or more per cycle.
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			if (scrollOffset > 2 * Math.PI)
				scrollOffset = 0;
			lastTickTime = currentTime;
		}

		// Brilho radiante
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// Nested squares centred on the panel's middle column, 80 pixels below its top edge.
		renderRadiantGlow(guiGraphics, f_97735_ + f_97726_ / 2, f_97736_ + 80, 80, 0x2244AAFF);

		// Padrão decorativo marítimo
		renderFishermanPatterns(guiGraphics);

		RenderSystem.disableBlend();
	}

	private void renderFishermanBackground(GuiGraphics guiGraphics) {
		// Gradiente do azul do oceano ao azul-esverdeado
		int startColor = 0x8844AAFF; // Azul oceano
		int endColor = 0x8844CCAA; // Azul-esverdeado
		int midColor = 0x8844BBCC; // Azul intermediário

		// One strip one pixel tall per row. For y 0 to 99 it blends start to mid with ratio
		// doubled; for y 100 to 199 it blends mid to end. For example, at y 50 the ratio is 0.25
		// and the blend factor toward mid is 0.5.
		for (int y = 0; y < f_97727_; y++) {
			float ratio = (float) y / f_97727_;
			int color;
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2f);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2f);
			}
			guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
		}
	}

	private void renderFishermanPatterns(GuiGraphics guiGraphics) {
		int centerX = f_97735_ + f_97726_ / 2;
		int centerY = f_97736_ + f_97727_ / 2;

		// Padrões de ondas decorativas
		for (int i = 1; i <= 2; i++) {
			int size = i * 25;
			int alpha = (int) (10 + i * 3);
			int patternColor = (alpha << 24) | 0x44AAFF;

			// Padrão de ondas
			drawWavePattern(guiGraphics, centerX - 100, centerY - 20, size, patternColor);
			drawFishPattern(guiGraphics, centerX + 100, centerY + 20, size, patternColor);
		}

		// Ondas decorativas na base
		for (int i = 0; i < 6; i++) {
			int waveX = f_97735_ + i * 60;
			int waveY = f_97736_ + f_97727_ - 15;
			int waveColor = 0x2844AAFF;

			drawStoryWave(guiGraphics, waveX, waveY, 50, waveColor);
		}
	}

	private void drawWavePattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Padrão de ondas simples
		for (int i = -size / 2; i <= size / 2; i++) {
			for (int j = -size / 4; j <= size / 4; j++) {
				// The sine curve is shifted by the phase, so the wave scrolls. Its amplitude is
				// size/8, about 3 for size 25, and the cast truncates toward zero.
				int waveHeight = (int) (Math.sin((i + scrollOffset * 10) * 0.3) * size / 8);
				// Keeps pixels within 2 of the curve, a band up to 5 pixels thick, clipped to the
				// j range of ±size/4.
				if (Math.abs(j - waveHeight) <= 2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void drawStoryWave(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Ondas decorativas na base
		for (int i = 0; i < size; i++) {
			// Amplitude 2 truncated toward zero gives offsets of mostly -1 to 1. The phase factor
			// 25, against 10 in the upper waves, makes these move faster.
			int waveHeight = (int) (Math.sin((i + scrollOffset * 25) * 0.4) * 2);
			for (int j = -2; j <= 2; j++) {
				if (Math.abs(j - waveHeight) <= 1) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void drawFishPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Corpo do peixe
		for (int i = -size / 2; i <= size / 2; i++) {
			for (int j = -size / 4; j <= size / 4; j++) {
				// Half-height shrinks with distance from the centre. For size 50 it is 8 at i 0
				// and 8 - 6 = 2 at the ends, i = ±25, using integer division throughout.
				if (Math.abs(j) <= size / 6 - Math.abs(i) / 4 && Math.abs(i) <= size / 2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}

		// Cauda
		for (int i = -size / 2 - size / 4; i <= -size / 2; i++) {
			for (int j = -size / 3; j <= size / 3; j++) {
				if (Math.abs(j) <= size / 3 - Math.abs(i + size / 2) / 2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}

		// Barbatana dorsal
		for (int i = -size / 4; i <= size / 4; i++) {
			for (int j = -size / 3; j <= -size / 4; j++) {
				// For size 50 this fills a block 13 wide (|i| ≤ 6) between rows -16 and -12, above
				// the body.
				if (Math.abs(i) <= size / 8 && j >= -size / 3) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Smaller squares are drawn later with higher alpha, so the centre accumulates the most.
		// For size 80 the alpha bytes run 0, 2, 5, 7, 10, 12, 15, 17 for i from 80 down to 10.
		for (int i = size; i > 0; i -= 10) {
			int alpha = (int) (20 * (1.0 - (double) i / size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas decorativas
		int borderColor = 0xFF44AAFF;
		int innerGlow = 0x4444AAFF;

		// Bordas externas
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);

		// Bordas internas (brilho)
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3,
				innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3,
				innerGlow);
	}

	/**
	 * Splits both ARGB ints into bytes, blends each linearly and truncates. Masking after the
	 * shift keeps the alpha positive even for high-alpha colours. For example, blending 0x8844AAFF
	 * and 0x8844BBCC at 0.5 gives green 178 and blue 229.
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

		int r = (int) (r1 + (r2 - r1) * ratio);
		int g = (int) (g1 + (g2 - g1) * ratio);
		int b = (int) (b1 + (b2 - b1) * ratio);
		int a = (int) (a1 + (a2 - a1) * ratio);

		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip para o botão SIM
		if (button_sim != null && button_sim.m_5953_(mouseX, mouseY) && button_sim.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§a🎣 Ouvir História§r"));
			// Empty components act as blank spacer lines; the § codes set colour per line.
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Escutar as histórias do velho pescador"));
			tooltipLines.add(Component.m_237113_("§7sobre suas aventuras no mar"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eQuem sabe você aprenda algo útil!"));

			// Each component is converted with m_7532_ into the sequence list that m_280245_
			// takes.
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para o botão OUTRA HORA
		if (button_outra_hora != null && button_outra_hora.m_5953_(mouseX, mouseY) && button_outra_hora.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c⏰ Outra Hora§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Voltar mais tarde para ouvir"));
			tooltipLines.add(Component.m_237113_("§7as histórias do pescador"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6Ele estará sempre aqui!"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and never reaches the superclass handler.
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
		// Título principal
		drawCenteredInfoText(guiGraphics, Component.m_237113_("🎣 Pescador Ancião"), f_97726_ / 2, 20, 0x44AAFF);

		// Diálogo do pescador
		int dialogX = 25;
		int dialogY = 45;
		int dialogWidth = f_97726_ - 50;
		int dialogHeight = 90;

		// Fundo do diálogo
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0x99000000);
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + 1, 0xFF44AAFF);
		guiGraphics.m_280509_(dialogX, dialogY + dialogHeight - 1, dialogX + dialogWidth, dialogY + dialogHeight,
				0xFF44AAFF);
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + 1, dialogY + dialogHeight, 0xFF44AAFF);
		guiGraphics.m_280509_(dialogX + dialogWidth - 1, dialogY, dialogX + dialogWidth, dialogY + dialogHeight,
				0xFF44AAFF);

		// Texto do diálogo centralizado
		String[] dialogLines = { "Olá, aventureiro! Sou o velho pescador", "desta região. Já pesquei nos sete mares",
				"e tenho muitas histórias para contar...", "", "Conheço lendas de criaturas marinhas,",
				"tesouros perdidos e segredos das", "profundezas que poucos ousaram explorar.", "",
				"Gostaria de ouvir uma das minhas histórias?" };

		int lineY = dialogY + 12;
		for (String line : dialogLines) {
			int textWidth = this.f_96547_.m_92895_(line);
			// Centres each line in the box. A 200-pixel-wide line starts at 25 + (300 - 200) / 2 =
			// 75, and lines are 10 pixels apart.
			int textX = dialogX + (dialogWidth - textWidth) / 2;
			// Black copy offset by one pixel first, then the white text on top, giving a drop
			// shadow.
			guiGraphics.m_280056_(this.f_96547_, line, textX + 1, lineY + 1, 0x000000, false);
			guiGraphics.m_280056_(this.f_96547_, line, textX, lineY, 0xFFFFFF, false);
			lineY += 10;
		}
	}

	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// x is the centre point; half the text width is subtracted, and a black copy one pixel
		// down and right sits under the coloured text.
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		int buttonWidth = 120;
		int buttonHeight = 25;
		// Both buttons are 120 wide with a 20-pixel gap centred on this x, at centerX-130 and
		// centerX+10, spanning y +150 to +175 above the bottom frame.
		int centerX = f_97735_ + f_97726_ / 2;

		// Botão SIM - estilo fisherman
		button_sim = new FishermanSelectionButton(centerX - buttonWidth - 10, f_97736_ + 150, buttonWidth, buttonHeight,
				Component.m_237113_("🎣 Sim, conte-me!"), e -> {
					// Choice index 0 goes to the server with the stored coordinates, and the same
					// handler is also called directly on this side with the local player.
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new PescadorGuiButtonMessage(0, x, y, z));
					PescadorGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}, 0xFF44AA44, 0xFF88DD88);
		// Overwrites the shared map entry each time this method runs, so the map holds the button
		// from the latest screen.
		guistate.put("button:button_sim", button_sim);
		this.m_142416_(button_sim);

		// Botão OUTRA HORA - estilo fisherman
		button_outra_hora = new FishermanSelectionButton(centerX + 10, f_97736_ + 150, buttonWidth, buttonHeight,
				Component.m_237113_("⏰ Outra Hora"), e -> {
					// Same path as the other button but with choice index 1.
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new PescadorGuiButtonMessage(1, x, y, z));
					PescadorGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}, 0xFFFFAA44, 0xFFFFCC88);
		guistate.put("button:button_outra_hora", button_outra_hora);
		this.m_142416_(button_outra_hora);
	}

	// Botão customizado com temática de pescador
	private class FishermanSelectionButton extends Button {
		private final int baseColor;
		private final int hoverColor;

		public FishermanSelectionButton(int x, int y, int width, int height, Component message, OnPress onPress,
				int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, Button.f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_) {
				// Hover picks the lighter colour and also switches the border and text colour
				// below.
				int color = this.m_198029_() ? hoverColor : baseColor;

				// Fundo do botão com gradiente
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// Each row fades from the full colour toward the same RGB at alpha 0x88. For a
					// height of 25, row 12 has ratio 0.48 and alpha 255 - 119 × 0.48, about 197.
					int lineColor = interpolateColor(color, (color & 0xFFFFFF) | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1,
							lineColor);
				}

				// Borda
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFF44AAFF;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_,
						this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_,
						this.m_252907_() + this.f_93619_, borderColor);

				// Texto centralizado
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// Text is centred horizontally at half the width; its y offset is (25 - 8) / 2 = 8
				// for the height used here.
				guiGraphics.m_280653_(PescadorGuiScreen.this.f_96547_, this.m_6035_(),
						this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
