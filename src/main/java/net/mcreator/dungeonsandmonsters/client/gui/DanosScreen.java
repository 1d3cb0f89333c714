/*
 * Draws a 400 by 250 information panel about damage types for a container menu, with a gradient, a
 * border, a pulsing glow and sword shapes behind static text and two custom-drawn buttons. The
 * background pass draws its layers in a fixed order, so later layers sit on top, and advances a
 * time-based phase kept in the screen's own fields. Each button press sends a DanosButtonMessage
 * carrying an action id and the menu's x, y, z to the server, and also runs the same handler
 * locally. Both buttons are stored in the map shared with DanosMenu, and hover tooltips are drawn
 * after everything else in each frame.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.DanosButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.DanosMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DanosScreen extends AbstractContainerScreen<DanosMenu> {
	/**
	 * This is the same map object as DanosMenu.guistate, so entries put here are visible through
	 * DanosMenu as well.
	 */
	private final static HashMap<String, Object> guistate = DanosMenu.guistate;

	private final Level world;
	/**
	 * Copied from the container and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_voltar;
	Button button_fechar;

	/**
	 * Phase angle in radians, kept between 0 and just over 2π; lastTickTime starts at 0, so the
	 * first frame always advances it.
	 */
	private float scrollOffset = 0.0f;
	private long lastTickTime = 0;

	public DanosScreen(DanosMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ is used for horizontal spans and f_97727_ for vertical ones in every layout
		// calculation below.
		this.f_97726_ = 400;
		this.f_97727_ = 250;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Drawn last so the tooltips appear over the panel and the buttons.
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending is enabled so the translucent alpha values in the layers mix with what lies
		// beneath; it is disabled again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		renderDamageBackground(guiGraphics);

		renderDecorations(guiGraphics);

		// Advance the animation phase roughly every 50 ms, wrapping after a full cycle
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			// At 0.1 per step, the wrap comes after 63 steps (6.3 > 6.283), about 3.2 seconds at
			// one step per 50 ms or more.
			if (scrollOffset > 2 * Math.PI) {
				scrollOffset = 0;
			}
			lastTickTime = currentTime;
		}

		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// Centred horizontally, 80 px below the panel top, with half-size 100; the 0x22 alpha of
		// this colour is replaced inside renderRadiantGlow.
		renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 80, 100,
				0x22FF4444);

		renderWeaponPatterns(guiGraphics);

		RenderSystem.disableBlend();
	}

	private void renderDamageBackground(GuiGraphics guiGraphics) {
		int startColor = 0x88FF4444;
		int endColor = 0x88FFAA22;
		int midColor = 0x88FF6622;

		for (int y = 0; y < this.f_97727_; y++) {
			float ratio = (float) y / this.f_97727_;
			int color;
			// With height 250, y=0 gives startColor and y=125 gives exactly midColor. At y=249 the
			// ratio is (0.996-0.5)*2 ≈ 0.992, so endColor is approached but never reached.
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y, this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1,
					color);
		}
	}

	private void renderWeaponPatterns(GuiGraphics guiGraphics) {
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;

		// Sizes are 35, 70 and 105 with alpha 13, 16 and 19, so i=1 gives 0x0DFF4444; each later,
		// larger sword is drawn over the smaller one.
		for (int i = 1; i <= 3; i++) {
			int size = i * 35;
			int alpha = 10 + i * 3;
			int patternColor = (alpha << 24) | 0x00FF4444;

			drawSwordPattern(guiGraphics, centerX - 80, centerY - 30, size, patternColor);
			drawSwordPattern(guiGraphics, centerX + 80, centerY + 30, size, patternColor);
		}
	}

	/**
	 * Built from one-pixel cells: a tapered vertical blade plus a horizontal crossguard, both
	 * centred on (x, y).
	 */
	private void drawSwordPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		for (int i = -size / 10; i <= size / 10; i++) {
			for (int j = -size / 2; j <= size / 2; j++) {
				// The blade's half-width is size/20, and its half-length shrinks by 5 per column
				// from the centre. For size 70, columns |i| 0 to 3 reach 35, 30, 25 and 20 px, and
				// wider columns in the loop draw nothing.
				if (Math.abs(i) <= size / 20 && Math.abs(j) <= size / 2 - Math.abs(i) * 5) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}

		for (int i = -size / 4; i <= size / 4; i++) {
			for (int j = -size / 10; j <= size / 10; j++) {
				// The guard fills its whole loop rectangle; size 70 gives 35 by 15 cells (i from
				// -17 to 17, j from -7 to 7).
				if (Math.abs(i) <= size / 4 && Math.abs(j) <= size / 10) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	/**
	 * Draws nested squares whose half-side runs from size down in steps of 15. For size 100 there
	 * are seven, with alpha rising inward: 100→0, 85→3 (3.75 truncated) and 10→22. Only the
	 * colour's RGB is kept.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		for (int i = size; i > 0; i -= 15) {
			int alpha = (int) (25 * (1.0 - (double) i / size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	/**
	 * A 3 px opaque frame on all four edges, with a 1 px translucent line just inside it.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		int borderColor = 0xFFFF4444;
		int innerGlow = 0x44FF4444;

		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_,
				this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 3, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_, this.f_97735_ + this.f_97726_,
				this.f_97736_ + this.f_97727_, borderColor);

		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 4,
				innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 4, this.f_97735_ + this.f_97726_ - 3,
				this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + 4, this.f_97736_ + this.f_97727_ - 3,
				innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 4, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3,
				this.f_97736_ + this.f_97727_ - 3, innerGlow);
	}

	/**
	 * Blends each channel, alpha included, linearly and truncates toward zero. The &0xFF after
	 * >>24 matters because alpha of 0x80 or more makes the int negative. Example: green 68 to 102
	 * at ratio 0.5 gives 85. Callers keep ratio in [0,1), so no channel leaves 0..255.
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
		// Each tooltip needs its button to exist (null until m_7856_ runs), the pointer test to
		// pass and the button's f_93624_ flag, which also gates the button's own drawing.
		if (button_voltar != null && button_voltar.m_5953_(mouseX, mouseY) && button_voltar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6⬅️ Voltar ao Menu Principal§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Retorna ao centro de informações"));
			tooltipLines.add(Component.m_237113_("§7principal do servidor"));

			// Each line is converted on its own; the empty line becomes a blank spacer row.
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}

		if (button_fechar != null && button_fechar.m_5953_(mouseX, mouseY) && button_fechar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c❌ Fechar Janela§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Fecha esta janela de informações"));
			tooltipLines.add(Component.m_237113_("§7sobre o sistema de danos"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// For key code 256 this calls f_96541_.f_91074_.m_6915_() and returns true, so super never
		// receives that key.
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
		// Coordinates in this method carry no f_97735_/f_97736_ offset, unlike those in the
		// background pass. The title is centred at x 200 over a dark box from (20,35) to
		// (380,170).
		drawCenteredInfoText(guiGraphics, Component.m_237113_("💥 Sistema de Danos"), this.f_97726_ / 2, 15, 0xFF4444);

		guiGraphics.m_280509_(20, 35, 380, 170, 0x66000000);

		int leftCol = 40;
		int rightCol = 200;
		int currentY = 45;

		guiGraphics.m_280056_(this.f_96547_, "⚔️ Tipos de Dano", leftCol, currentY, 0xFFAA44, false);
		guiGraphics.m_280056_(this.f_96547_, "• Fisico, Necrotico, Sagrado,", leftCol, currentY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Frio, Fogo, Eletrico, Acido", leftCol, currentY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Energia, Psiquico, Veneno", leftCol, currentY + 32, 0xFFFFFF, false);

		guiGraphics.m_280056_(this.f_96547_, "🎯 Skills", rightCol, currentY, 0xFFAA44, false);
		guiGraphics.m_280056_(this.f_96547_, "  Quanto maior seu", rightCol, currentY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  Skill, maior o dano", rightCol, currentY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  final na criatura", rightCol, currentY + 32, 0xFFFFFF, false);

		// The second block starts at y 95, and its longest column ends at 137, inside the box.
		currentY += 50;

		guiGraphics.m_280056_(this.f_96547_, "🛡️ Resistências", leftCol, currentY, 0xFFAA44, false);
		guiGraphics.m_280056_(this.f_96547_, "  Armaduras reduzem dano", leftCol, currentY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  fisico, mas algumas são ", leftCol, currentY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  especiais podendo reduzir ", leftCol, currentY + 32, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  certos tipos de danos", leftCol, currentY + 42, 0xFFFFFF, false);

		guiGraphics.m_280056_(this.f_96547_, "🎪 Dano por Classe", rightCol, currentY, 0xFFAA44, false);
		guiGraphics.m_280056_(this.f_96547_, "• Guerreiro: Alto físico", rightCol, currentY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Mago: Alto mágico", rightCol, currentY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Ranger: Dano à distância", rightCol, currentY + 32, 0xFFFFFF, false);
	}

	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// A black copy drawn at +1,+1 goes first so the coloured text lies over it; half the
		// measured width is subtracted to centre the text on x.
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

		// Two 90-wide buttons at offsets 100 and 210 span 100 to 300, centred in the 400 width
		// with a 20 px gap, and end at y 230.
		button_voltar = new DamageInfoButton(this.f_97735_ + 100, this.f_97736_ + 210, 90, 20,
				Component.m_237113_("⬅️ Voltar"), e -> {
					// The same id (1 here, 0 for close) and coordinates go both to the server and
					// to the direct handler call.
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new DanosButtonMessage(1, x, y, z));
					DanosButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}, 0xFFFF4444, 0xFFFF8888);
		this.m_142416_(button_voltar);

		button_fechar = new DamageInfoButton(this.f_97735_ + 210, this.f_97736_ + 210, 90, 20,
				Component.m_237113_("❌ Fechar"), e -> {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new DanosButtonMessage(0, x, y, z));
					DanosButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}, 0xFF444444, 0xFF888888);
		this.m_142416_(button_fechar);

		// A later m_7856_ call overwrites these keys with the new button instances.
		guistate.put("button:button_voltar", button_voltar);
		guistate.put("button:button_fechar", button_fechar);
	}

	/**
	 * An inner, non-static class, so it can call interpolateColor and read
	 * DanosScreen.this.f_96547_.
	 */
	private class DamageInfoButton extends Button {
		private final int baseColor;
		private final int hoverColor;

		public DamageInfoButton(int x, int y, int width, int height, Component message, Button.OnPress onPress,
				int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_) {
				int color = this.m_198029_() ? hoverColor : baseColor;

				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// & binds tighter than |, so the target is the colour's RGB with alpha 0x88.
					// For 0xFFFF4444 at height 20, row 10 gets alpha 255+(136-255)*0.5 = 195
					// (0xC3).
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_,
							this.m_252907_() + i + 1, lineColor);
				}

				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFFF4444;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_,
						this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1,
						this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1,
						this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
						this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);

				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// The vertical offset is (20-8)/2 = 6 px for these 20-high buttons.
				guiGraphics.m_280653_(DanosScreen.this.f_96547_, this.m_6035_(),
						this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
