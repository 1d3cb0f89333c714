/*
 * Client screen for the Mordenkainen missions menu. It draws a gradient panel with a glow and
 * framed border, a six-line scrolling window over fixed mission text, and three custom buttons
 * with hover tooltips. The constructor copies the block position and player from the menu and
 * flattens the mission table into missionLines. m_7856_ then builds the scroll bar and buttons and
 * records the buttons in the shared guistate map. scrollOffset is written by both the wheel
 * handler and the inner ScrollBar, and m_280003_ reads it each frame to choose which lines to
 * draw.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.MissoesMordenkainenGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.MissoesMordenkainenGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MissoesMordenkainenGuiScreen extends AbstractContainerScreen<MissoesMordenkainenGuiMenu> {
	/**
	 * Static map taken from the menu class, so every instance of this screen writes its buttons
	 * into the same map, under the "button:" keys used in m_7856_.
	 */
	private final static HashMap<String, Object> guistate = MissoesMordenkainenGuiMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu, sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_cacar_30_anoes_negros;
	Button button_capiturar_5_papagaios;
	Button button_x;
	
	private ScrollBar scrollBar;
	/**
	 * Index into missionLines of the first visible line. Both scroll paths keep it between 0 and
	 * maxScrollOffset.
	 */
	private int scrollOffset = 0;
	private final int maxScrollOffset;
	private final List<Component> missionLines = new ArrayList<>();
	private final List<Component> missionStatus = new ArrayList<>();

	public MissoesMordenkainenGuiScreen(MissoesMordenkainenGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields are used by every drawing method as the panel's extent from f_97735_
		// and f_97736_.
		this.f_97726_ = 246;
		this.f_97727_ = 166;
		

		// Each row holds a title, a reward line and a status line, and each line carries a leading
		// § formatting code.
		String[][] missions = {
			{"Caçar 30 Anões Negros", "Recompensa: 400 XP + 60 Silver Coins", "§aDisponível"},
			{"Capturar 5 Papagaios", "Recompensa: 500 XP + 20 Silver Coins", "§aDisponível"},
			{"Explorar a Caverna dos Trolls", "Recompensa: 2000 XP + 100 Silver Coins", "§cBloqueada"},
			{"Derrotar o Dragão Ancião", "Recompensa: 5000 XP + 50 Silver Coins", "§cBloqueada"},
			{"Coletar 20 Ervas Mágicas", "Recompensa: 800 XP + 30 Silver Coins", "§cBloqueada"}
		};
		
		// Every mission becomes four lines, the fourth an empty spacer, so the five rows give 20
		// entries.
		for (String[] mission : missions) {
			missionLines.add(Component.m_237113_("§f" + mission[0]));
			missionLines.add(Component.m_237113_("§7" + mission[1]));
			missionLines.add(Component.m_237113_(mission[2]));
			missionLines.add(Component.m_237113_(""));
		}
		
		// Six lines are visible at once, so with 20 lines the offset can reach 20 - 6 = 14. It is
		// clamped at 0 when the list fits in the window.
		this.maxScrollOffset = Math.max(0, missionLines.size() - 6);
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Custom tooltips are drawn after the superclass render and m_280072_, so they appear over
		// the widgets.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is switched on only around the translucent background layers and switched off
		// again afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		renderMagicBackground(guiGraphics);
		renderDecorations(guiGraphics);
		
		RenderSystem.disableBlend();
	}
	
	private void renderMagicBackground(GuiGraphics guiGraphics) {
		int startColor = 0x883399FF;
		int endColor = 0x88663399;
		
		// One row per pixel line, with the colour ratio y / 166. The last row uses 165/166, so
		// endColor is approached but never exactly reached.
		for (int y = 0; y < f_97727_; y++) {
			float ratio = (float) y / f_97727_;
			int color = interpolateColor(startColor, endColor, ratio);
			guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
		}
		
		int centerX = f_97735_ + f_97726_ / 2;
		int centerY = f_97736_ + f_97727_ / 2;
		// The glow is centred on the panel, at offsets of 123 and 83 from its corner.
		renderRadiantGlow(guiGraphics, centerX, centerY, 80, 0x2233AAFF);
	}
	
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Nested squares shrink by 15: for size 80 the half-sizes are 80, 65, 50, 35, 20 and 5.
		// Alpha is 25 * (1 - i/size), which gives 0 for the outer square and 23 for the inner one,
		// so the overlapping squares build up toward the centre. The alpha byte of the colour
		// argument is discarded by the mask.
		for (int i = size; i > 0; i -= 15) {
			int alpha = (int) (0x19 * (1.0 - (double) i / size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}
	
	private void renderDecorations(GuiGraphics guiGraphics) {
		// First a 2-pixel edge on each side, then 1-pixel L-shaped accents 5 pixels long at each
		// corner. The accents are drawn afterwards so they sit on top of the edges.
		int borderColor = 0xFFAA00FF;
		
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 2, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 2, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 2, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 2, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		
		int cornerColor = 0xFFFFAA00;
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 5, f_97736_ + 1, cornerColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 1, f_97736_ + 5, cornerColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 5, f_97736_, f_97735_ + f_97726_, f_97736_ + 1, cornerColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 1, f_97736_, f_97735_ + f_97726_, f_97736_ + 5, cornerColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 1, f_97735_ + 5, f_97736_ + f_97727_, cornerColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 5, f_97735_ + 1, f_97736_ + f_97727_, cornerColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 5, f_97736_ + f_97727_ - 1, f_97735_ + f_97726_, f_97736_ + f_97727_, cornerColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 1, f_97736_ + f_97727_ - 5, f_97735_ + f_97726_, f_97736_ + f_97727_, cornerColor);
	}
	
	/**
	 * Linear blend of each ARGB channel, truncated toward zero. Example: the background red
	 * channel goes from 0x33 (51) to 0x66 (102), and at ratio 0.5 it gives 76.5, stored as 76.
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
		
		// Shifting an alpha above 127 into the top byte makes the int negative, which is the usual
		// packing for an opaque ARGB value.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}
	
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The null check matters because the buttons exist only after m_7856_ has run. f_93624_ is
		// checked so that a button which is not drawn shows no tooltip.
		if (button_cacar_30_anoes_negros != null && button_cacar_30_anoes_negros.m_5953_(mouseX, mouseY) && button_cacar_30_anoes_negros.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237115_("Caçar 30 Anões Negros"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Missão: Derrote 30 Anões Negros"));
			tooltipLines.add(Component.m_237113_("§7Localização: Minas de Khazad-dûm"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§aRecompensa: 1000 XP, 50 Ouros"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				// Each line is converted to a FormattedCharSequence because that is the list type
				// m_280245_ is given here.
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		if (button_capiturar_5_papagaios != null && button_capiturar_5_papagaios.m_5953_(mouseX, mouseY) && button_capiturar_5_papagaios.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237115_("Capturar 5 Papagaios"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Missão: Capture 5 papagaios exóticos"));
			tooltipLines.add(Component.m_237113_("§7Localização: Floresta Tropical"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eProgresso: 2/5 capturados"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§aRecompensa: 500 XP, 20 Ouros"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		if (button_x != null && button_x.m_5953_(mouseX, mouseY) && button_x.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§cFechar"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Fecha o quadro de missões"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}
	
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and returns true, so the superclass never receives it.
		// Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}
	
	@Override
	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		// When the pointer is over the bar, the bar handles the wheel itself and the event stops
		// here.
		if (scrollBar != null && scrollBar.m_5953_(mouseX, mouseY)) {
			scrollBar.m_6050_(mouseX, mouseY, delta);
			return true;
		}
		
		// A wheel step of +1 moves the window up one line. The (int) cast truncates fractional
		// steps, so offset 3 with delta 0.5 becomes 2.
		int newOffset = (int) (scrollOffset - delta * 1);
		// Out-of-range results are dropped rather than clamped: at offset 0 an upward step would
		// give -1 and leaves the offset unchanged.
		if (newOffset >= 0 && newOffset <= maxScrollOffset) {
			scrollOffset = newOffset;
			if (scrollBar != null) {
				// Keeps the bar's position in step with an offset changed by the wheel.
				scrollBar.setValueFromOffset();
			}
		}
		return super.m_6050_(mouseX, mouseY, delta);
	}
	
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The positions in this method add no f_97735_ or f_97736_ offset, unlike the background
		// methods, so they are measured from the panel corner. The title is centred across the 246
		// width.
		Component title = Component.m_237115_("§lMissões de Mordenkainen");
		int titleX = (this.f_97726_ - this.f_96547_.m_92852_(title)) / 2;
		guiGraphics.m_280614_(this.f_96547_, title, titleX, 8, 0x58FAF4, false);
		
		int startY = 25;
		int lineHeight = 10;
		int visibleLines = 6;
		
		// Six rows of 10 pixels starting at 25 fill y 25 to 85. This matches the scroll bar's
		// 60-pixel height and stays above the separator at y 90.
		for (int i = 0; i < visibleLines; i++) {
			int lineIndex = scrollOffset + i;
			// The bound check guards the last window when fewer than six lines remain.
			if (lineIndex < missionLines.size()) {
				Component line = missionLines.get(lineIndex);
				guiGraphics.m_280614_(this.f_96547_, line, 12, startY + i * lineHeight, 0xFFFFFF, false);
			}
		}
		
		guiGraphics.m_280509_(10, 90, 236, 91, 0xFFAA00FF);
		
		Component selectText = Component.m_237113_("§6Selecione uma missão para começar:");
		int selectX = (this.f_97726_ - this.f_96547_.m_92852_(selectText)) / 2;
		guiGraphics.m_280614_(this.f_96547_, selectText, selectX, 100, 0xFFFF55, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		
		// The bar is 60 tall at y 25, the same span as the six text rows. It receives
		// maxScrollOffset so that slider values can be mapped to line offsets.
		scrollBar = new ScrollBar(this.f_97735_ + 235, this.f_97736_ + 25, 8, 60, maxScrollOffset);
		this.m_142416_(scrollBar);
		
		button_cacar_30_anoes_negros = new MagicButton(this.f_97735_ + 18, this.f_97736_ + 115, 200, 20, 
			Component.m_237115_("gui.dungeons_and_monsters.missoes_mordenkainen_gui.button_cacar_30_anoes_negros"), 
			e -> {
				// The button index (0 here) and position go to the server. The same index is then
				// passed to handleButtonAction on the client with the local player.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MissoesMordenkainenGuiButtonMessage(0, x, y, z));
				MissoesMordenkainenGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}, 
			0xFF44AA44, 0xFF88FF88);
		// Overwrites any entry left by an earlier init, so the map holds the most recently built
		// button.
		guistate.put("button:button_cacar_30_anoes_negros", button_cacar_30_anoes_negros);
		this.m_142416_(button_cacar_30_anoes_negros);
		
		button_capiturar_5_papagaios = new MagicButton(this.f_97735_ + 18, this.f_97736_ + 140, 200, 20, 
			Component.m_237115_("gui.dungeons_and_monsters.missoes_mordenkainen_gui.button_capiturar_5_papagaios"), 
			e -> {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MissoesMordenkainenGuiButtonMessage(1, x, y, z));
				MissoesMordenkainenGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}, 
			0xFFAAAA44, 0xFFFFFF88);
		guistate.put("button:button_capiturar_5_papagaios", button_capiturar_5_papagaios);
		this.m_142416_(button_capiturar_5_papagaios);
		
		// The button sits at x 216 to 236 and y 8 to 28, clear of the two mission buttons lower
		// down.
		button_x = new MagicButton(this.f_97735_ + 216, this.f_97736_ + 8, 20, 20, 
			Component.m_237113_("X"), 
			e -> {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MissoesMordenkainenGuiButtonMessage(2, x, y, z));
				MissoesMordenkainenGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}, 
			0xFFAA4444, 0xFFFF8888);
		guistate.put("button:button_x", button_x);
		this.m_142416_(button_x);
	}
	
	/**
	 * Button drawn entirely by hand. It fades vertically from its colour to the same colour at
	 * alpha 0x88, and it brightens its fill, border and label when hovered.
	 */
	private class MagicButton extends Button {
		private final int baseColor;
		private final int hoverColor;
		
		public MagicButton(int x, int y, int width, int height, Component message, OnPress onPress, int baseColor, int hoverColor) {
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
					// Only the alpha channel changes across the rows. For a 20-pixel button the
					// alpha goes from 255 at the top to 141 on the last row (ratio 0.95).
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
				// The label is centred horizontally. It is placed (height - 8) / 2 below the top,
				// which is 6 pixels for the 20-pixel buttons.
				guiGraphics.m_280653_(MissoesMordenkainenGuiScreen.this.f_96547_, this.m_6035_(), 
					this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
	
	/**
	 * Vertical slider whose value in [0, 1] is mapped onto the outer screen's scrollOffset. It
	 * writes that field directly through the enclosing instance.
	 */
	private class ScrollBar extends AbstractSliderButton {
		private final int maxOffset;
		
		protected ScrollBar(int x, int y, int width, int height, int maxOffset) {
			super(x, y, width, height, Component.m_237113_(""), 0.0);
			this.maxOffset = maxOffset;
		}
		
		@Override
		protected void m_5695_() {
		}
		
		@Override
		protected void m_5697_() {
			// Truncates toward zero: value 0.5 with maxOffset 14 gives offset 7, and value 0.1
			// gives 1.
			MissoesMordenkainenGuiScreen.this.scrollOffset = (int) (this.f_93577_ * this.maxOffset);
		}
		
		public void setValueFromOffset() {
			// The inverse mapping; offset 7 of 14 gives 0.5. When maxOffset is 0, dividing would
			// fail, so the value is pinned to 0.
			this.f_93577_ = this.maxOffset > 0 ? (float) MissoesMordenkainenGuiScreen.this.scrollOffset / this.maxOffset : 0;
		}
		
		@Override
		public boolean m_6050_(double mouseX, double mouseY, double delta) {
			if (this.f_93624_ && this.m_5953_(mouseX, mouseY)) {
				// Each wheel step moves the value by 0.1, clamped to [0, 1]. m_5697_ runs only
				// when the value actually changes.
				double newValue = this.f_93577_ - delta * 0.1;
				newValue = Math.max(0, Math.min(1, newValue));
				if (newValue != this.f_93577_) {
					this.f_93577_ = newValue;
					this.m_5697_();
				}
				// Returns true whenever the bar is hovered, even at an end where nothing changed,
				// so the event is treated as handled.
				return true;
			}
			return false;
		}
		
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_) {
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), 
					this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, 0x88333333);
				
				// The thumb height scales with one over (maxOffset + 1), with a floor of 10
				// pixels. With height 60 and maxOffset 14 the formula gives 4, so 10 is used.
				int sliderHeight = Math.max(10, (int) (this.f_93619_ * (1.0f / (this.maxOffset + 1))));
				// The thumb travels over height minus thumb height, here 50 pixels, so at value 1
				// its bottom meets the bar's bottom.
				int sliderY = this.m_252907_() + (int) (this.f_93577_ * (this.f_93619_ - sliderHeight));
				
				int color = this.m_198029_() ? 0xFFAA00FF : 0xFF8800CC;
				guiGraphics.m_280509_(this.m_252754_() + 1, sliderY, 
					this.m_252754_() + this.f_93618_ - 1, sliderY + sliderHeight, color);
				
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), 
					this.m_252754_() + this.f_93618_, this.m_252907_() + 1, 0xFFAA00FF);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, 
					this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, 0xFFAA00FF);
			}
		}
	}
}
