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

	private final static HashMap<String, Object> guistate = PescadorGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_sim;
	Button button_outra_hora;
	private float scrollOffset = 0;
	private long lastTickTime = 0;

	public PescadorGuiScreen(PescadorGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 350;
		this.imageHeight = 200;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Fundo temático marítimo
		renderFishermanBackground(guiGraphics);
		renderDecorations(guiGraphics);

		// Animação de fundo
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			if (scrollOffset > 2 * Math.PI)
				scrollOffset = 0;
			lastTickTime = currentTime;
		}

		// Brilho radiante
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		renderRadiantGlow(guiGraphics, leftPos + imageWidth / 2, topPos + 80, 80, 0x2244AAFF);

		// Padrão decorativo marítimo
		renderFishermanPatterns(guiGraphics);

		RenderSystem.disableBlend();
	}

	private void renderFishermanBackground(GuiGraphics guiGraphics) {
		// Gradiente do azul do oceano ao azul-esverdeado
		int startColor = 0x8844AAFF; // Azul oceano
		int endColor = 0x8844CCAA; // Azul-esverdeado
		int midColor = 0x8844BBCC; // Azul intermediário

		for (int y = 0; y < imageHeight; y++) {
			float ratio = (float) y / imageHeight;
			int color;
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2f);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2f);
			}
			guiGraphics.fill(leftPos, topPos + y, leftPos + imageWidth, topPos + y + 1, color);
		}
	}

	private void renderFishermanPatterns(GuiGraphics guiGraphics) {
		int centerX = leftPos + imageWidth / 2;
		int centerY = topPos + imageHeight / 2;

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
			int waveX = leftPos + i * 60;
			int waveY = topPos + imageHeight - 15;
			int waveColor = 0x2844AAFF;

			drawStoryWave(guiGraphics, waveX, waveY, 50, waveColor);
		}
	}

	private void drawWavePattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Padrão de ondas simples
		for (int i = -size / 2; i <= size / 2; i++) {
			for (int j = -size / 4; j <= size / 4; j++) {
				int waveHeight = (int) (Math.sin((i + scrollOffset * 10) * 0.3) * size / 8);
				if (Math.abs(j - waveHeight) <= 2) {
					guiGraphics.fill(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void drawStoryWave(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Ondas decorativas na base
		for (int i = 0; i < size; i++) {
			int waveHeight = (int) (Math.sin((i + scrollOffset * 25) * 0.4) * 2);
			for (int j = -2; j <= 2; j++) {
				if (Math.abs(j - waveHeight) <= 1) {
					guiGraphics.fill(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void drawFishPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Corpo do peixe
		for (int i = -size / 2; i <= size / 2; i++) {
			for (int j = -size / 4; j <= size / 4; j++) {
				if (Math.abs(j) <= size / 6 - Math.abs(i) / 4 && Math.abs(i) <= size / 2) {
					guiGraphics.fill(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}

		// Cauda
		for (int i = -size / 2 - size / 4; i <= -size / 2; i++) {
			for (int j = -size / 3; j <= size / 3; j++) {
				if (Math.abs(j) <= size / 3 - Math.abs(i + size / 2) / 2) {
					guiGraphics.fill(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}

		// Barbatana dorsal
		for (int i = -size / 4; i <= size / 4; i++) {
			for (int j = -size / 3; j <= -size / 4; j++) {
				if (Math.abs(i) <= size / 8 && j >= -size / 3) {
					guiGraphics.fill(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		for (int i = size; i > 0; i -= 10) {
			int alpha = (int) (20 * (1.0 - (double) i / size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.fill(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas decorativas
		int borderColor = 0xFF44AAFF;
		int innerGlow = 0x4444AAFF;

		// Bordas externas
		guiGraphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + 3, borderColor);
		guiGraphics.fill(leftPos, topPos + imageHeight - 3, leftPos + imageWidth, topPos + imageHeight, borderColor);
		guiGraphics.fill(leftPos, topPos, leftPos + 3, topPos + imageHeight, borderColor);
		guiGraphics.fill(leftPos + imageWidth - 3, topPos, leftPos + imageWidth, topPos + imageHeight, borderColor);

		// Bordas internas (brilho)
		guiGraphics.fill(leftPos + 3, topPos + 3, leftPos + imageWidth - 3, topPos + 4, innerGlow);
		guiGraphics.fill(leftPos + 3, topPos + imageHeight - 4, leftPos + imageWidth - 3, topPos + imageHeight - 3,
				innerGlow);
		guiGraphics.fill(leftPos + 3, topPos + 3, leftPos + 4, topPos + imageHeight - 3, innerGlow);
		guiGraphics.fill(leftPos + imageWidth - 4, topPos + 3, leftPos + imageWidth - 3, topPos + imageHeight - 3,
				innerGlow);
	}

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
		if (button_sim != null && button_sim.isMouseOver(mouseX, mouseY) && button_sim.visible) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.literal("§a🎣 Ouvir História§r"));
			tooltipLines.add(Component.literal(""));
			tooltipLines.add(Component.literal("§7Escutar as histórias do velho pescador"));
			tooltipLines.add(Component.literal("§7sobre suas aventuras no mar"));
			tooltipLines.add(Component.literal(""));
			tooltipLines.add(Component.literal("§eQuem sabe você aprenda algo útil!"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.getVisualOrderText());
			}

			guiGraphics.renderTooltip(this.font, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para o botão OUTRA HORA
		if (button_outra_hora != null && button_outra_hora.isMouseOver(mouseX, mouseY) && button_outra_hora.visible) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.literal("§c⏰ Outra Hora§r"));
			tooltipLines.add(Component.literal(""));
			tooltipLines.add(Component.literal("§7Voltar mais tarde para ouvir"));
			tooltipLines.add(Component.literal("§7as histórias do pescador"));
			tooltipLines.add(Component.literal(""));
			tooltipLines.add(Component.literal("§6Ele estará sempre aqui!"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.getVisualOrderText());
			}

			guiGraphics.renderTooltip(this.font, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	public void containerTick() {
		super.containerTick();
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Título principal
		drawCenteredInfoText(guiGraphics, Component.literal("🎣 Pescador Ancião"), imageWidth / 2, 20, 0x44AAFF);

		// Diálogo do pescador
		int dialogX = 25;
		int dialogY = 45;
		int dialogWidth = imageWidth - 50;
		int dialogHeight = 90;

		// Fundo do diálogo
		guiGraphics.fill(dialogX, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0x99000000);
		guiGraphics.fill(dialogX, dialogY, dialogX + dialogWidth, dialogY + 1, 0xFF44AAFF);
		guiGraphics.fill(dialogX, dialogY + dialogHeight - 1, dialogX + dialogWidth, dialogY + dialogHeight,
				0xFF44AAFF);
		guiGraphics.fill(dialogX, dialogY, dialogX + 1, dialogY + dialogHeight, 0xFF44AAFF);
		guiGraphics.fill(dialogX + dialogWidth - 1, dialogY, dialogX + dialogWidth, dialogY + dialogHeight,
				0xFF44AAFF);

		// Texto do diálogo centralizado
		String[] dialogLines = { "Olá, aventureiro! Sou o velho pescador", "desta região. Já pesquei nos sete mares",
				"e tenho muitas histórias para contar...", "", "Conheço lendas de criaturas marinhas,",
				"tesouros perdidos e segredos das", "profundezas que poucos ousaram explorar.", "",
				"Gostaria de ouvir uma das minhas histórias?" };

		int lineY = dialogY + 12;
		for (String line : dialogLines) {
			int textWidth = this.font.width(line);
			int textX = dialogX + (dialogWidth - textWidth) / 2;
			guiGraphics.drawString(this.font, line, textX + 1, lineY + 1, 0x000000, false);
			guiGraphics.drawString(this.font, line, textX, lineY, 0xFFFFFF, false);
			lineY += 10;
		}
	}

	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		guiGraphics.drawString(this.font, text, x - this.font.width(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.drawString(this.font, text, x - this.font.width(text) / 2, y, color, false);
	}

	@Override
	public void onClose() {
		super.onClose();
	}

	@Override
	public void init() {
		super.init();

		int buttonWidth = 120;
		int buttonHeight = 25;
		int centerX = leftPos + imageWidth / 2;

		// Botão SIM - estilo fisherman
		button_sim = new FishermanSelectionButton(centerX - buttonWidth - 10, topPos + 150, buttonWidth, buttonHeight,
				Component.literal("🎣 Sim, conte-me!"), e -> {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new PescadorGuiButtonMessage(0, x, y, z));
					PescadorGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}, 0xFF44AA44, 0xFF88DD88);
		guistate.put("button:button_sim", button_sim);
		this.addRenderableWidget(button_sim);

		// Botão OUTRA HORA - estilo fisherman
		button_outra_hora = new FishermanSelectionButton(centerX + 10, topPos + 150, buttonWidth, buttonHeight,
				Component.literal("⏰ Outra Hora"), e -> {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new PescadorGuiButtonMessage(1, x, y, z));
					PescadorGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}, 0xFFFFAA44, 0xFFFFCC88);
		guistate.put("button:button_outra_hora", button_outra_hora);
		this.addRenderableWidget(button_outra_hora);
	}

	// Botão customizado com temática de pescador
	private class FishermanSelectionButton extends Button {
		private final int baseColor;
		private final int hoverColor;

		public FishermanSelectionButton(int x, int y, int width, int height, Component message, OnPress onPress,
				int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, Button.DEFAULT_NARRATION);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.visible) {
				int color = this.isHoveredOrFocused() ? hoverColor : baseColor;

				// Fundo do botão com gradiente
				for (int i = 0; i < this.height; i++) {
					float ratio = (float) i / this.height;
					int lineColor = interpolateColor(color, (color & 0xFFFFFF) | 0x88000000, ratio);
					guiGraphics.fill(this.getX(), this.getY() + i, this.getX() + this.width, this.getY() + i + 1,
							lineColor);
				}

				// Borda
				int borderColor = this.isHoveredOrFocused() ? 0xFFFFFFFF : 0xFF44AAFF;
				guiGraphics.fill(this.getX(), this.getY(), this.getX() + this.width, this.getY() + 1, borderColor);
				guiGraphics.fill(this.getX(), this.getY() + this.height - 1, this.getX() + this.width,
						this.getY() + this.height, borderColor);
				guiGraphics.fill(this.getX(), this.getY(), this.getX() + 1, this.getY() + this.height, borderColor);
				guiGraphics.fill(this.getX() + this.width - 1, this.getY(), this.getX() + this.width,
						this.getY() + this.height, borderColor);

				// Texto centralizado
				int textColor = this.isHoveredOrFocused() ? 0xFFFFFF : 0xDDDDDD;
				guiGraphics.drawCenteredString(PescadorGuiScreen.this.font, this.getMessage(),
						this.getX() + this.width / 2, this.getY() + (this.height - 8) / 2, textColor);
			}
		}
	}
}
