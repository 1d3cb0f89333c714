/*
 * Draws a 400 by 250 panel of class information, with a gradient background, border, glow and
 * diamond patterns, then text sections and two navigation buttons. m_7286_ paints the backdrop in
 * absolute screen coordinates from f_97735_ and f_97736_, while m_280003_ places text at offsets
 * that leave those two values out. m_88315_ fixes the layering: first m_280273_, then super, then
 * m_280072_, and last the hover tooltips so they sit on top. m_7856_ builds the buttons, and
 * renderCustomTooltips reads their fields, so tooltips appear only after that setup has run. Each
 * press sends a numbered message to the server and also runs the same handler locally.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.InformacoesClassesButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.InformacoesClassesMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class InformacoesClassesScreen extends AbstractContainerScreen<InformacoesClassesMenu> {

	/**
	 * Holds the same map object as InformacoesClassesMenu.guistate, so the button entries put in
	 * by m_7856_ can be seen through the menu's static field.
	 */
	private final static HashMap<String, Object> guistate = InformacoesClassesMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Both buttons stay null until m_7856_ runs, which is why renderCustomTooltips checks for null
	 * first.
	 */
	Button button_voltar;
	Button button_fechar;

	// Animation variables
	private float scrollOffset = 0.0F;
	/**
	 * Starts at 0, so the first background frame always passes the 50 ms check and advances
	 * scrollOffset at once.
	 */
	private long lastTickTime = 0;

	/**
	 * Copies the block position and player from the menu for the button messages, then sets
	 * f_97726_ and f_97727_, which every drawing method below uses as the panel width and height.
	 */
	public InformacoesClassesScreen(InformacoesClassesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 400;
		this.f_97727_ = 250;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Background with gradient
		renderClassBackground(guiGraphics);

		// Decorative borders
		renderDecorations(guiGraphics);

		// Animation for magical scrolls
		long currentTime = System.currentTimeMillis();
		// The phase steps by 0.1 at most once per 50 ms, whatever the frame rate, and goes back to
		// 0 after passing 2π, which takes about 63 steps.
		if (currentTime - this.lastTickTime > 50) {
			this.scrollOffset += 0.1F;
			if (this.scrollOffset > Math.PI * 2) {
				this.scrollOffset = 0f;
			}
			this.lastTickTime = currentTime;
		}

		// Central scroll with glow
		float glowAlpha = (float) (0.3f + Math.sin(this.scrollOffset) * 0.1f);
		// Centred horizontally and 80 pixels below the panel top, with a half-size of 100 pixels.
		renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 80, 100, 0x22AA44FF);

		// Decorative magical patterns
		renderBookPatterns(guiGraphics);

		RenderSystem.disableBlend();
	}

	private void renderClassBackground(GuiGraphics guiGraphics) {
		// Semi-transparent purple/blue gradient
		int startColor = 0x88AA44FF;
		int endColor = 0x882288CC;
		int midColor = 0x886644DD;

		// Draws one pixel row per pass. With a height of 250, row 125 gives ratio 0.5 and takes
		// the else branch with factor 0, which yields exactly midColor, so the two halves meet
		// without a seam.
		for (int y = 0; y < this.f_97727_; y++) {
			float ratio = (float) y / this.f_97727_;
			int color;
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y,
					this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
		}
	}

	private void renderBookPatterns(GuiGraphics guiGraphics) {
		// Decorative patterns of books and scrolls
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;

		// Decorative drawn books
		for (int i = 1; i <= 3; i++) {
			// Passes 1 to 3 give sizes 35, 70 and 105 and alpha 13, 16 and 19. They draw on top of
			// each other at the same two centres, so the fainter middle grows denser.
			int size = i * 35;
			int alpha = 10 + (i * 3);
			int patternColor = (alpha << 24) | 0xAA44FF;

			// Drawn books
			drawBookPattern(guiGraphics, centerX - 80, centerY - 30, size, patternColor);
			drawBookPattern(guiGraphics, centerX + 80, centerY + 30, size, patternColor);
		}
	}

	private void drawBookPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Flat diamond-shaped pattern
		for (int i = -size / 2; i <= size / 2; i++) {
			for (int j = -size / 8; j <= size / 8; j++) {
				if (Math.abs(i) <= size / 2 - Math.abs(j) * 2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Draws nested squares from largest to smallest in steps of 15. Alpha rises as the square
		// shrinks, and overlapping blended layers brighten the centre. For size 100 the
		// half-widths are 100, 85, …, 10, and alpha goes from 0 to (int)(25·0.9)=22.
		for (int i = size; i > 0; i -= 15) {
			int alpha = (int) (25 * (1.0 - (double) i / size));
			// Only the RGB of color is kept. Its own alpha byte is replaced by the computed one.
			int currentColor = (alpha << 24) | (color & 0xFFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	private void renderDecorations(GuiGraphics guiGraphics) {
		// Decorative border colors
		int borderColor = 0xFFAA44FF; // Purple
		int innerGlow = 0x44AA44FF; // Translucent purple

		// External border
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_,
				this.f_97735_ + this.f_97726_, this.f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 3,
				this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_,
				this.f_97735_ + 3, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_,
				this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);

		// Inner glow border
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3,
				this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 4,
				this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3,
				this.f_97735_ + 4, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 4, this.f_97736_ + 3,
				this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
	}

	/**
	 * Splits both colours into four 8-bit channels, blends each one linearly and packs them back
	 * in ARGB order. ratio is not clamped, so only values from 0 to 1 keep each channel within
	 * 0–255. For example, alpha 0xFF blended toward 0x88 at ratio 0.5 gives (int)(255 − 119·0.5) =
	 * 195.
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
		// A tooltip shows only when the button exists, m_5953_ accepts the mouse position and
		// f_93624_ is set. The two buttons occupy x ranges 100–190 and 210–300, which don't
		// overlap.
		if (this.button_voltar != null && this.button_voltar.m_5953_(mouseX, mouseY) && this.button_voltar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6⬅️ Voltar ao Menu Principal§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Retorna ao centro de informações"));
			tooltipLines.add(Component.m_237113_("§7principal do servidor"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				// m_280245_ takes FormattedCharSequence lines, so each Component is converted one
				// by one.
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		if (this.button_fechar != null && this.button_fechar.m_5953_(mouseX, mouseY) && this.button_fechar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();

			tooltipLines.add(Component.m_237113_("§c❌ Fechar Janela§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Fecha esta janela de informações"));
			tooltipLines.add(Component.m_237113_("§7sobre as classes"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and reports true, so super never receives it. Any other key
		// falls through to the default handling.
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
	protected void m_280003_(GuiGraphics guiGraphics, int x, int y) {
		// Main title
		drawCenteredInfoText(guiGraphics, Component.m_237113_("📚 Sistema de Classes"),
				this.f_97726_ / 2, 15, 0xAA44FF);

		// Information area
		guiGraphics.m_280509_(20, 35, 380, 180, 0x66000000);

		// The sections start at y 45, 80 and 115, and each body line sits 12 pixels below its
		// heading.
		int startY = 45;
		int sectionSpacing = 35;

		// Section 1: Abilities
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🎯 Habilidades"),
				40, startY, 0x88DDFF, false);
		renderWrappedText(guiGraphics, "Cada classe possui habilidades únicas. " +
				"Pressione K para abrir o painel de habilidades.", 40, startY + 12, 320, 0xFFFFFF);

		// Section 2: Class Change
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🔄 Troca de Classes"),
				40, startY + sectionSpacing, 0x88DDFF, false);
		renderWrappedText(guiGraphics, "Use o comando /trocarclasse para mudar a Classe.",
				40, startY + sectionSpacing + 12, 320, 0xFFFFFF);

		// Section 3: Special NPCs
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("👨‍🏫 Mestres de Classe"),
				40, startY + sectionSpacing * 2, 0x88DDFF, false);
		renderWrappedText(guiGraphics, "Cada classe possui um NPC especializado que ensina " +
				"habilidades exclusivas:", 40, startY + sectionSpacing * 2 + 12, 320, 0xFFFFFF);

		// NPC list
		int npcStartY = startY + sectionSpacing * 2 + 40;
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("⚔️ Akiles - Guerreiros"),
				60, npcStartY, 0xFFFFFF, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🔮 Hary - Magos"),
				220, npcStartY, 0xFFFFFF, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("✨ Yeshua - Clérigos"),
				60, npcStartY + 15, 0xFFFFFF, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🏹 Legolis - Rangers"),
				220, npcStartY + 15, 0xFFFFFF, false);
	}

	/**
	 * Wraps greedily on single spaces. A word is added while the measured line stays within
	 * maxWidth, and otherwise the current line is drawn and the word starts a new one. A single
	 * word wider than maxWidth is still drawn whole on its own line. Empty text draws nothing,
	 * because the only piece is empty.
	 */
	private void renderWrappedText(GuiGraphics guiGraphics, String text, int x, int y, int maxWidth, int color) {
		String[] words = text.split(" ");
		StringBuilder currentLine = new StringBuilder();
		int currentY = y;
		int lineHeight = 10;

		for (String word : words) {
			String testLine = currentLine + (currentLine.length() > 0 ? " " : "") + word;
			if (this.f_96547_.m_92895_(testLine) <= maxWidth) {
				currentLine.append(currentLine.length() > 0 ? " " : "").append(word);
			} else {
				if (currentLine.length() > 0) {
					guiGraphics.m_280056_(this.f_96547_, currentLine.toString(), x, currentY, color, false);
					currentY += lineHeight;
				}
				currentLine = new StringBuilder(word);
			}
		}

		// The loop draws a line only when a word overflows, so the last line must be drawn here.
		if (currentLine.length() > 0) {
			guiGraphics.m_280056_(this.f_96547_, currentLine.toString(), x, currentY, color, false);
		}
	}

	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// The black copy is drawn first, 1 pixel right and down, and the coloured copy on top,
		// giving a drop shadow. x is the centre, and half the text width is taken off it.
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	// Custom button with gradient background and border
	private class ClassInfoButton extends Button {
		private final int baseColor;
		private final int hoverColor;

		public ClassInfoButton(int x, int y, int width, int height, Component message, OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, Button.f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_) {
				int color = m_198029_() ? hoverColor : baseColor;

				// Button background with gradient
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// Each row fades from the chosen colour toward the same RGB at alpha 0x88. For
					// a height of 20, row 10 uses ratio 0.5, which turns a base alpha of 0xFF into
					// 195.
					int lineColor = interpolateColor(color, (color & 0xFFFFFF) | (0x88 << 24), ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i,
							this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}

				// Border
				int borderColor = m_198029_() ? 0xFFFFFFFF : 0xFFAA44FF;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1,
						this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
						this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);

				// Button text
				int textColor = m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// Centres the text horizontally and places it (height − 8)/2 below the top, which
				// is 6 pixels for a 20-pixel button.
				guiGraphics.m_280653_(f_96547_, this.m_6035_(),
						this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Navigation buttons
		this.button_voltar = new ClassInfoButton(this.f_97735_ + 100, this.f_97736_ + 210, 90, 20,
				Component.m_237113_("⬅️ Voltar"), e -> {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new InformacoesClassesButtonMessage(1, x, y, z));
					// The same action id is also handled locally right after the packet is sent,
					// using the copied player and position.
					InformacoesClassesButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}, 0xFF44AAFF, 0xFF88DDFF);
		this.m_142416_(this.button_voltar);

		this.button_fechar = new ClassInfoButton(this.f_97735_ + 210, this.f_97736_ + 210, 90, 20,
				Component.m_237113_("❌ Fechar"), e -> {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new InformacoesClassesButtonMessage(0, x, y, z));
					InformacoesClassesButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}, 0xFFFF4444, 0xFFFF8888);
		this.m_142416_(this.button_fechar);

		// Stored under fixed keys in the shared map, and each new setup overwrites the previous
		// entries.
		guistate.put("button:button_voltar", this.button_voltar);
		guistate.put("button:button_fechar", this.button_fechar);
	}
}
