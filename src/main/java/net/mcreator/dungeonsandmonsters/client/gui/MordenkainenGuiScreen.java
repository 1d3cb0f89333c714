/*
 * Shows a dialog panel in which a character offers a journey, with a scrollable message and two
 * choice buttons, by drawing its own gradient background, border, slider and buttons instead of a
 * texture. The constructor fills the message lines and fixes how far they can scroll. init creates
 * the slider and buttons, and scrollOffset is the state they share: wheel input, the slider and
 * the label drawing all read or change it. Each button press sends a message to the server with
 * the button id and the stored x, y, z, and also runs the same handler on the client.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.MordenkainenGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.MordenkainenGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MordenkainenGuiScreen extends AbstractContainerScreen<MordenkainenGuiMenu> {
	/**
	 * Static map shared with the menu class; init stores each button in it under a "button:" key,
	 * so the newest screen's buttons replace older entries.
	 */
	private final static HashMap<String, Object> guistate = MordenkainenGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_aceitar;
	Button button_talvez_mais_tarde;

	private ScrollBar scrollBar;
	/**
	 * Index of the first message line drawn; kept within 0 to maxScrollOffset by the wheel check
	 * and the slider mapping.
	 */
	private int scrollOffset = 0;
	private final int maxScrollOffset;
	private final List<Component> messageLines = new ArrayList<>();

	public MordenkainenGuiScreen(MordenkainenGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size is 246 by 166; every drawing offset below is measured from the panel's left
		// and top and assumes this size.
		this.f_97726_ = 246;
		this.f_97727_ = 166;
		
		String fullMessage = "Olá, aventureiro! Sou Mordenkainen, e estou em busca de bravos candidatos dispostos a explorar esta ilha maravilhosa. Conhecida como Ilha Feérica, ela abriga uma grande variedade de criaturas e áreas incríveis para serem descobertas. Aceita me ajudar nessa jornada em busca de conhecimentos inexplorados?";
		// The text is wrapped by hand so each line fits the panel, since the label code draws one
		// line per entry without wrapping.
		String[] lines = {
      "Olá, aventureiro! Sou Mordenkainen, e estou", 
      "em busca de bravos candidatos dispostos a",
      "explorar esta ilha maravilhosa. Conhecida",
      "como Ilha Feérica, ela abriga uma grande", 
      "variedade de criaturas e áreas incríveis",
      "para serem descobertas. Aceita me ajudar",
      "nessa jornada em busca de conhecimentos",
      "inexplorados?"
		};
		for (String line : lines) {
			// The section-sign code makes each line white.
			messageLines.add(Component.m_237113_("§f" + line));
		}
		// Six lines are visible at once, so 8 lines give a maximum offset of 2; fewer than six
		// lines give 0 and no scrolling.
		maxScrollOffset = Math.max(0, messageLines.size() - 6);
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order sets layering: background first, then the container and widgets, then the
		// standard tooltip, then the custom tooltips on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		renderMagicBackground(guiGraphics);
		renderDecorations(guiGraphics);
		
		RenderSystem.disableBlend();
	}

	/**
	 * Draws the gradient one pixel row at a time. With both colors at alpha 0x88, row 83 (ratio
	 * 0.5) comes out as red 76, green 102, blue 204.
	 */
	private void renderMagicBackground(GuiGraphics guiGraphics) {
		int startColor = 0x883399FF;
		int endColor = 0x88663399;
		
		for (int y = 0; y < f_97727_; y++) {
			float ratio = (float) y / f_97727_;
			int color = interpolateColor(startColor, endColor, ratio);
			guiGraphics.m_280509_(f_97735_, f_97736_ + y, 
								f_97735_ + f_97726_, f_97736_ + y + 1, color);
		}
		
		int centerX = f_97735_ + f_97726_ / 2;
		int centerY = f_97736_ + f_97727_ / 2;
		renderRadiantGlow(guiGraphics, centerX, centerY, 80, 0x2233AAFF);
	}

	/**
	 * Draws nested squares from largest to smallest, stepping the half-size by 15, and the alpha
	 * rises toward the centre. For size 80 the half-sizes 80, 65, 50, 35, 20 and 5 get alphas 0,
	 * 4, 9, 14, 18 and 23, and the alpha bits of the color argument are dropped.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		for (int i = size; i > 0; i -= 15) {
			int alpha = (int)(25 * (1.0 - (double)i / size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	/**
	 * A 2-pixel border goes on each edge, then each corner gets an L of two 1-pixel strips 5
	 * pixels long drawn over it.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		int borderColor = 0xFFAA00FF;
		
		guiGraphics.m_280509_(f_97735_, f_97736_, 
							f_97735_ + f_97726_, f_97736_ + 2, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 2, 
							f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		
		guiGraphics.m_280509_(f_97735_, f_97736_, 
							f_97735_ + 2, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 2, f_97736_, 
							f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		
		int cornerColor = 0xFFFFAA00;
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 5, f_97736_ + 1, cornerColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 1, f_97736_ + 5, cornerColor);
		
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 5, f_97736_, 
							f_97735_ + f_97726_, f_97736_ + 1, cornerColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 1, f_97736_, 
							f_97735_ + f_97726_, f_97736_ + 5, cornerColor);
		
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 1, 
							f_97735_ + 5, f_97736_ + f_97727_, cornerColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 5, 
							f_97735_ + 1, f_97736_ + f_97727_, cornerColor);
		
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 5, f_97736_ + f_97727_ - 1, 
							f_97735_ + f_97726_, f_97736_ + f_97727_, cornerColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 1, f_97736_ + f_97727_ - 5, 
							f_97735_ + f_97726_, f_97736_ + f_97727_, cornerColor);
	}

	/**
	 * Blends each ARGB channel on its own and truncates toward zero. The alpha is masked after the
	 * shift so a color with the top bit set, such as 0xFF..., gives 255 and not a negative value.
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
	 * Each tooltip is drawn only while its button exists, is under the mouse and is visible. Both
	 * can never show at once because the buttons do not overlap.
	 */
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		if (button_aceitar != null && button_aceitar.m_5953_(mouseX, mouseY) && button_aceitar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237115_("Aceitar a Jornada"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Comece sua aventura na Ilha Feérica"));
			tooltipLines.add(Component.m_237113_("§7com Mordenkainen como seu guia"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		if (button_talvez_mais_tarde != null && button_talvez_mais_tarde.m_5953_(mouseX, mouseY) && button_talvez_mais_tarde.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237115_("Recusar por enquanto"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Você pode voltar mais tarde"));
			tooltipLines.add(Component.m_237113_("§7quando estiver pronto para"));
			tooltipLines.add(Component.m_237113_("§7explorar a Ilha Feérica"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§cNenhuma recompensa será dada"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed here and closes the player's open container; every other key goes to
		// the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		// Over the slider, the slider handles the wheel itself and the event stops here.
		if (scrollBar != null && scrollBar.m_5953_(mouseX, mouseY)) {
			scrollBar.m_6050_(mouseX, mouseY, delta);
			return true;
		}
		
		// Scrolling up (positive delta) lowers the offset. A step that would leave the 0 to
		// maxScrollOffset range is ignored rather than clamped, and a fractional delta such as 0.5
		// from offset 1 truncates to 0.
		int newOffset = (int)(scrollOffset - delta * 1.0);
		if (newOffset >= 0 && newOffset <= maxScrollOffset) {
			scrollOffset = newOffset;
			if (scrollBar != null) {
				scrollBar.setValueFromOffset();
			}
		}
		
		// The event is passed on to the default handling even after the offset has changed.
		return super.m_6050_(mouseX, mouseY, delta);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		Component title = Component.m_237115_("O Sábio Mordenkainen");
		// Label coordinates are relative to the panel, so half the panel width minus the text
		// width centres the title.
		int titleX = (f_97726_ - f_96547_.m_92852_(title)) / 2;
		guiGraphics.m_280614_(this.f_96547_, title, titleX, 8, 0x58FAF4, false);
		
		int startY = 25;
		int lineHeight = 10;
		int visibleLines = 6;
		
		// Rows are 10 pixels apart starting at 25, so the six rows cover 25 to 75. The bounds
		// check skips empty rows when the list is shorter than six.
		for (int i = 0; i < visibleLines; i++) {
			int lineIndex = scrollOffset + i;
			if (lineIndex < messageLines.size()) {
				Component line = messageLines.get(lineIndex);
				guiGraphics.m_280614_(this.f_96547_, line, 12, startY + i * lineHeight, 0xFFFFFF, false);
			}
		}
		
		Component choiceText = Component.m_237113_("§6O que você deseja fazer?");
		int choiceX = (f_97726_ - f_96547_.m_92852_(choiceText)) / 2;
		guiGraphics.m_280614_(this.f_96547_, choiceText, choiceX, 105, 0xFFFF55, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		
		// The slider sits at x 235 with width 8, so it ends 3 pixels inside the 246-wide panel. It
		// takes the maximum offset fixed in the constructor.
		scrollBar = new ScrollBar(f_97735_ + 235, f_97736_ + 25, 8, 60, maxScrollOffset);
		m_142416_(scrollBar);
		
		button_aceitar = new MagicButton(f_97735_ + 10, f_97736_ + 120, 70, 20, 
			Component.m_237115_("gui.dungeons_and_monsters.mordenkainen_gui.button_aceitar"), 
			e -> {
				// Id 0 is accept and id 1 is decline. The server gets the packet, and the handler
				// also runs locally at once for the client's own player.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MordenkainenGuiButtonMessage(0, x, y, z));
				MordenkainenGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}, 0xFF44AA44, 0xFF88FF88);
		guistate.put("button:button_aceitar", button_aceitar);
		this.m_142416_(button_aceitar);

		button_talvez_mais_tarde = new MagicButton(f_97735_ + 90, f_97736_ + 120, 95, 20, 
			Component.m_237115_("gui.dungeons_and_monsters.mordenkainen_gui.button_talvez_mais_tarde"), 
			e -> {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MordenkainenGuiButtonMessage(1, x, y, z));
				MordenkainenGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}, 0xFFAA4444, 0xFFFF8888);
		guistate.put("button:button_talvez_mais_tarde", button_talvez_mais_tarde);
		this.m_142416_(button_talvez_mais_tarde);
	}

	/**
	 * Ties the slider's value, from 0 to 1, to scrollOffset in both directions.
	 */
	private class ScrollBar extends AbstractSliderButton {
		private final int maxOffset;
		
		protected ScrollBar(int x, int y, int width, int height, int maxOffset) {
			super(x, y, width, height, Component.m_237113_(""), 0);
			this.maxOffset = maxOffset;
		}

		@Override
		protected void m_5695_() {
		}

		@Override
		protected void m_5697_() {
			// Truncation means that with maxOffset 2 a value of 0.9 maps to offset 1, and only
			// exactly 1.0 reaches 2.
			scrollOffset = (int)(this.f_93577_ * maxOffset);
		}

		public void setValueFromOffset() {
			// Inverse of the mapping above, used after wheel scrolling outside the slider. The
			// check avoids dividing by zero when there is nothing to scroll.
			this.f_93577_ = maxOffset > 0 ? (float)scrollOffset / maxOffset : 0;
		}

		@Override
		public boolean m_6050_(double mouseX, double mouseY, double delta) {
			if (this.f_93624_ && this.m_5953_(mouseX, mouseY)) {
				// Each wheel notch moves the value by 0.1, clamped to 0 to 1. The offset is
				// updated only when the value really changes.
				double newValue = this.f_93577_ - delta * 0.1;
				newValue = Math.max(0, Math.min(1, newValue));
				if (newValue != this.f_93577_) {
					this.f_93577_ = newValue;
					this.m_5697_();
				}
				return true;
			}
			return false;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_) {
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
					this.m_252754_() + f_93618_, this.m_252907_() + f_93619_, 0x88333333);
				
				// The thumb height is the track height divided by the number of scroll positions,
				// at least 10. With height 60 and maxOffset 2 it is 20, and value 0.5 puts it 20
				// pixels down.
				int sliderHeight = Math.max(10, (int)(f_93619_ * (1.0f / (maxOffset + 1))));
				int sliderY = this.m_252907_() + (int)(f_93577_ * (f_93619_ - sliderHeight));
				
				int color = this.m_198029_() ? 0xFFAA00FF : 0xFF8800CC;
				guiGraphics.m_280509_(this.m_252754_() + 1, sliderY,
					this.m_252754_() + f_93618_ - 1, sliderY + sliderHeight, color);
				
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
					this.m_252754_() + f_93618_, this.m_252907_() + 1, 0xFFAA00FF);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + f_93619_ - 1,
					this.m_252754_() + f_93618_, this.m_252907_() + f_93619_, 0xFFAA00FF);
			}
		}
	}

	/**
	 * Button drawn as a vertical gradient with a 1-pixel border, with brighter colors while
	 * hovered.
	 */
	private class MagicButton extends Button {
		private final int baseColor;
		private final int hoverColor;
		
		public MagicButton(int x, int y, int width, int height, Component message, 
						  Button.OnPress onPress, int baseColor, int hoverColor) {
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
					// "&" binds tighter than "|", so the end color keeps the RGB and sets alpha to
					// 0x88. For 0xFF44AA44 on a 20-pixel button, row 10 gets alpha 195.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i,
						this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}
				
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFAAAAAA;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
					this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1,
					this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
					this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
					this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// The label is centred horizontally, and (height - 8) / 2 centres 8-pixel text
				// vertically, which is 6 for these 20-pixel buttons.
				guiGraphics.m_280653_(MordenkainenGuiScreen.this.f_96547_, this.m_6035_(), 
					this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
