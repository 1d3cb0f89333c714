/*
 * Builds the client screen that offers the cleric class: a 350 by 250 panel painted entirely from
 * code, with gradient fill, borders, translucent glow and symbols, a portrait texture, stat rows
 * with icon counts, and two custom accept and cancel buttons with hover tooltips. Drawing starts
 * from the m_88315_ override, which chains the panel art from m_7286_, the inherited drawing and
 * the tooltips, while m_280003_ adds the text and stat rows. Each button press sends a
 * ClerigoGuiButtonMessage carrying choice 0 or 1 and the container's x, y, z to the server and
 * also runs its handler locally. The buttons are also published in the static guistate map shared
 * with ClerigoGuiMenu.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.ClerigoGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.ClerigoGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClerigoGuiScreen extends AbstractContainerScreen<ClerigoGuiMenu> {
	/**
	 * This is the same map object as ClerigoGuiMenu.guistate, reached through the class, so it is
	 * shared by every instance; m_7856_ stores the buttons under fixed keys, so each new screen
	 * replaces the previous entries.
	 */
	private final static HashMap<String, Object> guistate = ClerigoGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_accept;
	Button button_cancel;

	private float scrollOffset = 0.0f;
	private long lastTickTime = 0;

	/**
	 * Copies the world, block position and player out of the container, because the button
	 * handlers must forward x, y, z and entity long after construction.
	 */
	public ClerigoGuiScreen(ClerigoGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every drawing method treats f_97726_ and f_97727_ as the panel's width and height,
		// offset by f_97735_ and f_97736_, so changing these two values resizes the background,
		// border and button row together.
		this.f_97726_ = 350;
		this.f_97727_ = 250;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		this.renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is switched on because nearly every fill below uses a partly transparent ARGB
		// colour; it is switched off again at the end so later drawing is not affected.
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		renderClericBackground(guiGraphics);
		renderDecorations(guiGraphics);

		// Advance the animation phase roughly every 50 ms, wrapping after a full cycle
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0.0f;
			}
			lastTickTime = currentTime;
		}

		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// The glow is centred at panel x 175, y 100 with radius 100, so its outer square runs from
		// x 75 to 275 and y 0 to 200; the alpha byte of the colour passed here is discarded by
		// renderRadiantGlow.
		renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 100, 100, 0x22FFFF44);
		renderClericPatterns(guiGraphics);
		renderClericImage(guiGraphics);
		// Drawn after the portrait and patterns, so this 150 by 29 strip at panel (50, 180) lies
		// on top of them.
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/clerigo_set.png"), this.f_97735_ + 50, this.f_97736_ + 180, 0, 0, 150, 29, 150, 29);

		RenderSystem.disableBlend();
	}

	/**
	 * Fills one 1-pixel row per step, blending start to mid over the top half and mid to end over
	 * the bottom; for example row 62 gives ratio 0.248, doubled to 0.496, so green goes from 0xFF
	 * toward 0xCC and lands at 229.
	 */
	private void renderClericBackground(GuiGraphics guiGraphics) {
		int startColor = 0x88FFFF44;
		int endColor = 0x88FFAA44;
		int midColor = 0x88FFCC44;

		for (int y = 0; y < this.f_97727_; y++) {
			float ratio = (float) y / this.f_97727_;
			int color;
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y, this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
		}
	}

	/**
	 * Runs two passes, size 30 with alpha 13 and then size 60 with alpha 16, so the smaller symbol
	 * is drawn over the larger one and their overlap shows darker.
	 */
	private void renderClericPatterns(GuiGraphics guiGraphics) {
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;

		for (int i = 1; i <= 2; i++) {
			int size = i * 30;
			int alpha = 10 + i * 3;
			int patternColor = (alpha << 24) | 0xFFFF44;
			drawCrossPattern(guiGraphics, centerX - 120, centerY - 30, size, patternColor);
			drawHolySymbolPattern(guiGraphics, centerX + 120, centerY + 30, size, patternColor);
		}
	}

	/**
	 * The inner loop span size/6 is wider than the size/8 filter, so the filter sets bar
	 * thickness: at size 30 each bar is 31 pixels long and 7 wide, and the centre square is
	 * painted twice.
	 */
	private void drawCrossPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		for (int i = -size / 2; i <= size / 2; i++) {
			for (int j = -size / 6; j <= size / 6; j++) {
				if (Math.abs(j) <= size / 8) {
					guiGraphics.m_280509_(x + j, y + i, x + j + 1, y + i + 1, color);
				}
			}
		}
		for (int i = -size / 6; i <= size / 6; i++) {
			for (int j = -size / 2; j <= size / 2; j++) {
				if (Math.abs(i) <= size / 8) {
					guiGraphics.m_280509_(x + j, y + i, x + j + 1, y + i + 1, color);
				}
			}
		}
	}

	/**
	 * Draws a thin ring of radius size/2 and then a smaller plus whose vertical and horizontal
	 * arms come from the two loops below.
	 */
	private void drawHolySymbolPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		for (int i = -size / 2; i <= size / 2; i++) {
			for (int j = -size / 2; j <= size / 2; j++) {
				// A pixel is kept when its squared distance is within size/2 of the radius
				// squared; for size 30 that is 210 to 240 around 225, giving a ring about one
				// pixel thick.
				if (Math.abs((i * i + j * j) - (size / 2) * (size / 2)) <= size / 2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		for (int i = -size / 4; i <= size / 4; i++) {
			for (int j = -size / 8; j <= size / 8; j++) {
				// At size 30 this arm is 15 pixels tall (i from -7 to 7) and 5 wide, since 30/12
				// is 2.
				if (Math.abs(j) <= size / 12) {
					guiGraphics.m_280509_(x + j, y + i, x + j + 1, y + i + 1, color);
				}
			}
		}
		for (int i = -size / 8; i <= size / 8; i++) {
			for (int j = -size / 4; j <= size / 4; j++) {
				if (Math.abs(i) <= size / 12) {
					guiGraphics.m_280509_(x + j, y + i, x + j + 1, y + i + 1, color);
				}
			}
		}
	}

	/**
	 * Nested squares shrink by 15 from size, and alpha grows as they shrink: with size 100 the
	 * squares are 100, 85, ... 10, with alpha 0, 3, ... 22, and blending piles them up so the
	 * centre is brightest.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		for (int i = size; i > 0; i -= 15) {
			int alpha = (int) (25 * (1.0 - (double) i / size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	/**
	 * A 3-pixel opaque frame around the panel, then a 1-pixel fainter line just inside it.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		int borderColor = 0xFFFFFF44;
		int innerGlow = 0x44FFFF44;
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 3, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);

		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 4, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + 4, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 4, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
	}

	/**
	 * On any exception from the texture draw, the error is printed and a code-drawn placeholder
	 * fills the same 100 by 100 area at panel (220, 50).
	 */
	private void renderClericImage(GuiGraphics guiGraphics) {
		try {
			ResourceLocation clericTexture = new ResourceLocation("dungeons_and_monsters:textures/screens/clerigo.png");
			guiGraphics.m_280163_(clericTexture, this.f_97735_ + 220, this.f_97736_ + 50, 0, 0, 100, 100, 100, 100);
		} catch (Exception e) {
			System.err.println("Erro ao carregar texture clerigo.png: " + e.getMessage());
			drawClericPlaceholder(guiGraphics, this.f_97735_ + 220, this.f_97736_ + 50, 100, 100);
		}
	}

	private void drawClericPlaceholder(GuiGraphics guiGraphics, int x, int y, int width, int height) {
		int centerX = x + width / 2;
		int centerY = y + height / 2;
		// A dark square covering the middle half, with a filled circle of radius 10 near the top.
		guiGraphics.m_280509_(x + width / 4, y + height / 4, x + 3 * width / 4, y + 3 * height / 4, 0xFF666600);
		for (int i = -10; i <= 10; i++) {
			for (int j = -10; j <= 10; j++) {
				if (i * i + j * j <= 100) {
					guiGraphics.m_280509_(centerX + i, y + 20 + j, centerX + i + 1, y + 20 + j + 1, 0xFF999900);
				}
			}
		}
		for (int i = -30; i <= 30; i++) {
			for (int j = -2; j <= 2; j++) {
				// Integer division tapers the bar: |i| under 15 keeps 5 rows, 15 to 29 keeps 3,
				// and |i| of 30 keeps 1.
				if (Math.abs(j) <= 2 - Math.abs(i) / 15) {
					guiGraphics.m_280509_(centerX + i, centerY + j, centerX + i + 1, centerY + j + 1, 0xFFFFFF44);
				}
			}
		}
		for (int i = -6; i <= 6; i++) {
			for (int j = -6; j <= 6; j++) {
				// The condition reduces to a plus 13 pixels long with arms 5 wide, placed 30
				// pixels right of centre.
				if ((Math.abs(i) <= 2 || Math.abs(j) <= 2) && (Math.abs(i) <= 2 && Math.abs(j) <= 6 || Math.abs(i) <= 6 && Math.abs(j) <= 2)) {
					guiGraphics.m_280509_(centerX + 30 + i, centerY + j, centerX + 30 + i + 1, centerY + j + 1, 0xFFFFFF44);
				}
			}
		}
	}

	/**
	 * Splits both ARGB colours into channels, moves each linearly by ratio and repacks; ratio 0
	 * yields color1 and 1 yields color2, and casts truncate toward zero.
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
		// Ratio must stay within 0 to 1, otherwise a channel can leave 0 to 255 and spill into its
		// neighbour when shifted back.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	/**
	 * Each tooltip shows only when its button exists, lies under the mouse per m_5953_ and has
	 * f_93624_ set.
	 */
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		if (button_accept != null && button_accept.m_5953_(mouseX, mouseY) && button_accept.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§a✅ Aceitar Classe§r"));
			// Empty components act as blank spacer lines between the tooltip sections.
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Torna-se um §6Clérigo§7!"));
			tooltipLines.add(Component.m_237113_("§7Servo divino e curador"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eCura, Proteção e Bênçãos!"));
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			// The lines are converted with m_7532_ into one list and drawn at the cursor with the
			// screen's font f_96547_.
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		if (button_cancel != null && button_cancel.m_5953_(mouseX, mouseY) && button_cancel.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c❌ Cancelar§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Volta para a seleção de classes"));
			tooltipLines.add(Component.m_237113_("§7sem escolher o Clérigo"));
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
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

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Title and subtitle are centred on x 175, half of f_97726_; these coordinates carry no
		// f_97735_ or f_97736_ offset, unlike those in m_7286_.
		drawCenteredInfoText(guiGraphics, Component.m_237113_("✨ Clérigo"), this.f_97726_ / 2, 15, 0xFFFF44);
		drawCenteredInfoText(guiGraphics, Component.m_237113_("Servo Divino e Curador"), this.f_97726_ / 2, 30, 0xFFFF88);

		// Translucent dark box behind the five stat rows.
		guiGraphics.m_280509_(20, 45, 200, 160, 0x66000000);

		int startY = 50;
		// Rows sit 20 apart from y 50, so labels land at 50, 70, 90, 110 and 130, each with icons
		// starting at x 140 and 2 pixels higher.
		int lineHeight = 20;

		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🛡️ Resistência"), 30, startY, 0xFFAA44, false);
		renderBuffIcons(guiGraphics, 140, startY - 2, 5, "resistance");

		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("💪 Força"), 30, startY + lineHeight, 0xFFFF44, false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight - 2, 3, "strength");

		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("❤️ Vida"), 30, startY + lineHeight * 2, 0xFF44AA, false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight * 2 - 2, 4, "regeneration");

		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🏹 Distância"), 30, startY + lineHeight * 3, 0x44AAFF, false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight * 3 - 2, 1, "bow");

		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🔮 Magia"), 30, startY + lineHeight * 4, 0xAA44FF, false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight * 4 - 2, 3, "darkness");

		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🎒 Equipamento Inicial:"), 50, 165, 0xFFFFAA, false);
	}

	/**
	 * Draws count copies of one icon in a row; a type outside the switch leaves only the directory
	 * in texturePath.
	 */
	private void renderBuffIcons(GuiGraphics guiGraphics, int x, int y, int count, String type) {
		String texturePath = "dungeons_and_monsters:textures/screens/";
		switch (type) {
			case "resistance" -> texturePath += "resistance.png";
			case "strength" -> texturePath += "strength.png";
			case "regeneration" -> texturePath += "regeneration.png";
			case "bow" -> texturePath += "bow_pulling_0.png";
			case "darkness" -> texturePath += "darkness.png";
		}
		// Spacing is icon size plus 2, so five 9-pixel resistance icons start at 140, 151, 162,
		// 173 and 184 and end at 193, inside the box's right edge of 200.
		int iconSize = type.equals("bow") ? 8 : 9;
		for (int i = 0; i < count; i++) {
			guiGraphics.m_280163_(new ResourceLocation(texturePath), x + i * (iconSize + 2), y, 0, 0, iconSize, iconSize, iconSize, iconSize);
		}
	}

	/**
	 * The black copy drawn 1 pixel right and down first forms a drop shadow that the coloured copy
	 * then covers; half of m_92852_ is subtracted to centre on x.
	 */
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Buttons are 100 by 25 at panel y 210, so they end at 235 inside the 250-high panel;
		// accept starts 110 left of centre and cancel 10 right of it, leaving a 20-pixel gap
		// centred on the panel.
		super.m_7856_();
		int buttonWidth = 100;
		int buttonHeight = 25;
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		button_accept = new ClericSelectionButton(centerX - buttonWidth - 10, this.f_97736_ + 210, buttonWidth, buttonHeight, Component.m_237113_("✅ Aceitar"), e -> {
			// Choice 0 means accept and 1 cancel; the same id and position go both to the server
			// packet and to the local handleButtonAction call.
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new ClerigoGuiButtonMessage(0, x, y, z));
			ClerigoGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, 0xFF44AA44, 0xFF88DD88);
		guistate.put("button:button_accept", button_accept);
		this.m_142416_(button_accept);
		button_cancel = new ClericSelectionButton(centerX + 10, this.f_97736_ + 210, buttonWidth, buttonHeight, Component.m_237113_("❌ Cancelar"), e -> {
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new ClerigoGuiButtonMessage(1, x, y, z));
			ClerigoGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, 0xFFFF4444, 0xFFFF8888);
		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
	}

	/**
	 * An inner class, so it can reuse the screen's interpolateColor and font.
	 */
	private class ClericSelectionButton extends Button {
		private final int baseColor;
		private final int hoverColor;

		public ClericSelectionButton(int x, int y, int width, int height, Component message, Button.OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_) {
				// Hover switches the fill, border and text colours together.
				int color = this.m_198029_() ? this.hoverColor : this.baseColor;
				// Vertical gradient fading toward a semi-transparent version of the color
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// Each row fades toward the same colour at alpha 0x88; for height 25 the last
					// row's ratio is 24/25, so alpha goes from 255 to 140.
					int lineColor = interpolateColor(color, (color & 0x00FFFFFF) | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFFFFF44;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// Text is centred horizontally and sits (25 - 8) / 2 = 8 pixels below the top for
				// the 25-high buttons.
				guiGraphics.m_280653_(ClerigoGuiScreen.this.f_96547_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
