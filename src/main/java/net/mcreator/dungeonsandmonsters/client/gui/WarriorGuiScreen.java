/*
 * Draws a large class-selection panel for WarriorGuiMenu almost entirely in code: a colour
 * gradient, a red frame, a stepped glow, sword and shield shapes, two images, stat rows with
 * repeated icons, and two hand-drawn buttons with hover tooltips. m_7286_ paints the backdrop
 * layers in a fixed order, m_280003_ writes the title and stat rows, and the render override ends
 * with renderCustomTooltips. m_7856_ creates two WarriorSelectionButton instances and stores them
 * in the guistate map shared with WarriorGuiMenu. Each button sends a WarriorGuiButtonMessage with
 * its index and the menu's x, y, z, and also runs handleButtonAction locally.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.WarriorGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.WarriorGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WarriorGuiScreen extends AbstractContainerScreen<WarriorGuiMenu> {

	/**
	 * Static map from WarriorGuiMenu; the button entries are overwritten under fixed keys each
	 * time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = WarriorGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_accept;
	Button button_cancel;
	/**
	 * scrollOffset is a phase in radians that m_7286_ keeps between 0 and 2π; lastTickTime is the
	 * wall-clock millisecond time of its last step.
	 */
	private float scrollOffset = 0;
	private long lastTickTime = 0;

	public WarriorGuiScreen(WarriorGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 350;
		this.f_97727_ = 250;
	}

	/**
	 * Same call order as VipScreen, with renderCustomTooltips appended so the tooltip boxes come
	 * after the other calls of the frame.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		this.renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Fundo com gradiente
		this.renderWarriorBackground(guiGraphics);

		// Bordas decorativas
		this.renderDecorations(guiGraphics);

		// Atualizar scroll offset para animação
		long currentTime = System.currentTimeMillis();
		// The phase steps by 0.1 only after more than 50 ms of wall time, so its speed does not
		// follow the frame rate. Since 2π / 0.1 ≈ 62.8, the 63rd step passes 2π and resets to 0,
		// so one cycle takes at least about 3.2 seconds.
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0;
			}
			lastTickTime = currentTime;
		}

		// sin ranges from -1 to 1, so glowAlpha swings between 0.2 and 0.4 with the phase.
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);

		// Desenhar efeito de brilho
		this.renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 100, 100, 0x22FF4444);

		// Padrões militares no fundo
		renderWarriorPatterns(guiGraphics);

		// Each image is drawn at 1:1 because the drawn size equals the texture size given in the
		// last two arguments; a new ResourceLocation is built on every call.
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/warrior.png"), this.f_97735_ + 220, this.f_97736_ + 50, 0, 0, 100, 100, 100, 100);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/warrior_set.png"), this.f_97735_ + 50, this.f_97736_ + 180, 0, 0, 150, 29, 150, 29);

		RenderSystem.disableBlend();
	}

	private void renderWarriorBackground(GuiGraphics guiGraphics) {
		// Gradiente principal
		int startColor = 0x88FF4444;
		int endColor = 0x88AA6644;
		int midColor = 0x88CC5544;

		// Uses one 1-pixel-high fill per row. The top half blends startColor toward midColor and
		// the bottom half blends midColor toward endColor, each with its local ratio doubled to
		// span 0 to 1. For example, y = 62 gives ratio 0.248 and so a blend of 0.496; y = 125
		// takes the else branch with blend 0, giving exactly midColor.
		for (int y = 0; y < this.f_97727_; y++) {
			float ratio = (float) y / this.f_97727_;
			int color;

			if (ratio < 0.5f) {
				color = this.interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = this.interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}

			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y, this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
		}
	}

	private void renderWarriorPatterns(GuiGraphics guiGraphics) {
		// Desenhar padrões de espadas/escudos no fundo
		int patternColor;
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;

		// Two passes draw a small shape and then a large one at the same centres. i = 1 gives size
		// 30 with alpha 13 (0x0DFF4444), and i = 2 gives size 60 with alpha 16, so the translucent
		// colour stacks where the two overlap.
		for (int i = 1; i <= 2; i++) {
			int size = i * 30;
			int alpha = 10 + i * 3;
			patternColor = (alpha << 24) | 0xFF4444;

			// Padrões de espadas e escudos
			drawSwordPattern(guiGraphics, centerX - 120, centerY - 30, size, patternColor);
			drawShieldPattern(guiGraphics, centerX + 120, centerY + 30, size, patternColor);
		}
	}

	private void drawSwordPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenhar contorno simples de espada
		for (int i = -size / 10; i <= size / 10; i++) {
			for (int j = -size / 2; j <= size / 2; j++) {
				// For the blade, i is limited to |i| ≤ size/20, and each column's half-height
				// shrinks by 5 per step from the centre, all using integer division. With size 30,
				// column 0 covers j = -15..15 (31 pixels) and columns ±1 cover j = -10..10.
				if (Math.abs(i) <= size / 20 && Math.abs(j) <= size / 2 - Math.abs(i) * 5) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		// Guarda
		for (int i = -size / 4; i <= size / 4; i++) {
			for (int j = -size / 10; j <= size / 10; j++) {
				// The test holds for every value the loops produce, so the guard is a full
				// rectangle; with size 30 it is i = -7..7 by j = -3..3, which is 15 by 7 pixels,
				// filled one pixel per call.
				if (Math.abs(i) <= size / 4 && Math.abs(j) <= size / 10) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void drawShieldPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenhar contorno simples de escudo
		for (int i = -size / 2; i <= size / 2; i++) {
			for (int j = -size / 2; j <= size / 2; j++) {
				// The half-width is size/2 minus |j|/2, and rows below j = size/3 are cut off.
				// With size 30, j runs from -15 to 10: the half-width is 15 at j = 0, 10 at j = 10
				// and 8 at the top row j = -15.
				if (Math.abs(i) <= size / 2 - Math.abs(j) / 2 && j <= size / 3) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int radius, int baseColor) {
		// Draws nested squares from the largest inward in 15-pixel steps, with alpha 25 × (1 −
		// i/radius) truncated. With radius 100, i = 100, 85, 70, 55, 40, 25, 10 get alpha 0, 3, 7,
		// 11, 15, 18, 22, and the centre is covered by every square, so it is the most opaque
		// part.
		for (int i = radius; i > 0; i -= 15) {
			int alpha = (int) (25 * (1 - (double) i / radius));
			// The mask drops baseColor's own alpha byte, so its 0x22 never reaches the fill.
			int currentColor = (alpha << 24) | (baseColor & 0xFFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	/**
	 * The outer frame is 3 pixels thick on each side, and the translucent 1-pixel lines sit just
	 * inside it, inset by 3.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Borda decorativa vermelha
		int borderColor = 0xFFFF4444;
		int innerGlow = 0x44FF4444;

		// Borda principal
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 3, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);

		// Brilho interno
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 4, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + 4, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 4, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
	}

	/**
	 * Blends each ARGB channel separately as c1 + (c2 − c1) × ratio, truncated by the int cast, so
	 * every channel stays within 0..255 while ratio is within 0..1. For example, 0x88FF4444 to
	 * 0x88CC5544 at 0.5 gives red 229, green 76, blue 68 and alpha 136, packed as 0x88E54C44.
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

	/**
	 * Both lists are rebuilt on every call. Each is shown only when its button exists (m_7856_ has
	 * run), m_5953_ is true for the mouse position and f_93624_ is set. Each line is converted
	 * with m_7532_ before being handed to m_280245_.
	 */
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip para o botão Aceitar
		if (this.button_accept != null && this.button_accept.m_5953_(mouseX, mouseY) && this.button_accept.f_93624_) {
			List<Component> acceptTooltip = new ArrayList<>();
			acceptTooltip.add(Component.m_237113_("§a✅ Aceitar Classe§r"));
			acceptTooltip.add(Component.m_237113_(""));
			acceptTooltip.add(Component.m_237113_("§7Torna-se um §6Guerreiro§7!"));
			acceptTooltip.add(Component.m_237113_("§7Mestre do combate corpo a corpo"));
			acceptTooltip.add(Component.m_237113_(""));
			acceptTooltip.add(Component.m_237113_("§eForça, Resistência e Vida!"));
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : acceptTooltip) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		// Tooltip para o botão Cancelar
		if (this.button_cancel != null && this.button_cancel.m_5953_(mouseX, mouseY) && this.button_cancel.f_93624_) {
			List<Component> cancelTooltip = new ArrayList<>();
			cancelTooltip.add(Component.m_237113_("§c❌ Cancelar§r"));
			cancelTooltip.add(Component.m_237113_(""));
			cancelTooltip.add(Component.m_237113_("§7Volta para a seleção de classes"));
			cancelTooltip.add(Component.m_237113_("§7sem escolher o Guerreiro"));
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : cancelTooltip) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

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
	 * The backdrop fill from (20, 45) to (200, 160) is issued before the rows. The rows start at y
	 * = 50 and step by 20, so they sit at 50, 70, 90, 110 and 130, with their icons 2 pixels
	 * higher at x = 140.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Título principal centralizado
		drawCenteredInfoText(guiGraphics, Component.m_237113_("⚔️ Guerreiro"), this.f_97726_ / 2, 15, 0xFF4444);

		drawCenteredInfoText(guiGraphics, Component.m_237113_("Mestre do Combate Corporal"), this.f_97726_ / 2, 30, 0xFFAA88);

		// Área de informações dos efeitos
		guiGraphics.m_280509_(20, 45, 200, 160, 0x66000000); // Fundo semi-transparente

		// Lista de efeitos com ícones
		int startY = 50;
		int lineHeight = 20;

		// Resistance
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🛡️ Resistência"), 30, startY, 0xFFAA44, false);
		renderBuffIcons(guiGraphics, 140, startY - 2, 4, "resistance");

		// Increase Damage
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("💪 Força"), 30, startY + lineHeight, 0xFF4444, false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight - 2, 5, "strength");

		// Regeneration
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("❤️ Vida"), 30, startY + lineHeight * 2, 0xFF44AA, false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight * 2 - 2, 5, "regeneration");

		// Bow
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🏹 Distância"), 30, startY + lineHeight * 3, 0x44AAFF, false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight * 3 - 2, 2, "bow");

		// Darkness
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🔮 Magia"), 30, startY + lineHeight * 4, 0xAA44FF, false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight * 4 - 2, 1, "darkness");

		// Equipamento em destaque
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🎒 Equipamento Inicial:"), 50, 165, 0xFFFFAA, false);
	}

	/**
	 * The switch has no default, so an unknown type leaves texturePath as the bare folder prefix.
	 * Icons are spaced iconSize + 2 apart: strength draws 5 icons at x, x+11, x+22, x+33 and x+44,
	 * while bow uses size 8 and so steps by 10.
	 */
	private void renderBuffIcons(GuiGraphics guiGraphics, int x, int y, int count, String type) {
		// Escolher a textura do efeito e desenhar um ícone para cada nível
		String texturePath = "dungeons_and_monsters:textures/screens/";

		switch (type) {
			case "resistance" -> texturePath = texturePath + "resistance.png";
			case "strength" -> texturePath = texturePath + "strength.png";
			case "regeneration" -> texturePath = texturePath + "regeneration.png";
			case "bow" -> texturePath = texturePath + "bow_pulling_0.png";
			case "darkness" -> texturePath = texturePath + "darkness.png";
		}

		int iconSize = type.equals("bow") ? 8 : 9;

		for (int i = 0; i < count; i++) {
			guiGraphics.m_280163_(new ResourceLocation(texturePath), x + i * (iconSize + 2), y, 0, 0, iconSize, iconSize, iconSize, iconSize);
		}
	}

	/**
	 * The black copy is drawn first, one pixel right and down, and the coloured copy is drawn over
	 * it. Both are shifted left by half of f_96547_.m_92852_(text) so they sit around centerX.
	 */
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int centerX, int y, int color) {
		// Adicionar sombra para melhor legibilidade
		guiGraphics.m_280614_(this.f_96547_, text, centerX - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(this.f_96547_, text, centerX - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	/**
	 * Both buttons are 100 by 25 at f_97736_ + 210, which ends at 235, inside the 250 height.
	 * Aceitar ends 10 pixels left of the panel's middle and Cancelar starts 10 pixels right of it,
	 * leaving a 20-pixel gap. With f_97735_ = 0, they span x 65..165 and 185..285.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();

		// Tamanho dos botões
		int buttonWidth = 100;
		int buttonHeight = 25;
		int centerX = this.f_97735_ + this.f_97726_ / 2;

		// Botão Aceitar
		button_accept = new WarriorSelectionButton(centerX - buttonWidth - 10, this.f_97736_ + 210,
				buttonWidth, buttonHeight, Component.m_237113_("✅ Aceitar"), e -> {
			// Index 0 here and 1 in the cancel handler identify the button in both the packet and
			// the local handleButtonAction call.
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new WarriorGuiButtonMessage(0, x, y, z));
			WarriorGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, 0xFF44AA44, // Verde
				0xFF88DD88); // Verde claro (hover)

		guistate.put("button:button_accept", button_accept);
		this.m_142416_(button_accept);

		// Botão Cancelar
		button_cancel = new WarriorSelectionButton(centerX + 10, this.f_97736_ + 210,
				buttonWidth, buttonHeight, Component.m_237113_("❌ Cancelar"), e -> {
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new WarriorGuiButtonMessage(1, x, y, z));
			WarriorGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, 0xFFFF4444, // Vermelho
				0xFFFF8888); // Vermelho claro (hover)

		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
	}

	/**
	 * A non-static inner class, so it can call the enclosing screen's interpolateColor and read
	 * its f_96547_.
	 */
	private class WarriorSelectionButton extends Button {

		private final int baseColor;
		private final int hoverColor;

		public WarriorSelectionButton(int x, int y, int width, int height, Component message, OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		/**
		 * Returns early when f_93624_ is false. Otherwise it draws one fill per row, blending from
		 * the chosen colour to the same RGB at alpha 0x88; with height 25 the last row (ratio
		 * 0.96) gets alpha 140 on an opaque base. The border and text colours switch on m_198029_,
		 * and the text is placed (25 − 8)/2 = 8 pixels down.
		 */
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// Não renderiza o botão se ele estiver invisível
			if (!this.f_93624_)
				return;

			// Escolher cor base
			int color = this.m_198029_() ? hoverColor : baseColor;

			// Desenhar fundo do botão
			for (int i = 0; i < this.f_93619_; i++) {
				float ratio = (float) i / this.f_93619_;
				int lineColor = interpolateColor(color, color & 0xFFFFFF | 0x88000000, ratio);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
			}

			// Borda do botão
			int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFFF4444;
			guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
			guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
			guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
			guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);

			// Texto do botão
			int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
			guiGraphics.m_280653_(WarriorGuiScreen.this.f_96547_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
		}
	}
}
