/*
 * Draws a 200 by 150 quest-contract panel over a DelegadoQuestGuiMenu and turns two button presses
 * into quest choices. The constructor copies the menu's world, position and player. m_7856_ builds
 * three QuestButton widgets and stores them in the menu's shared guistate map; the two quest
 * buttons send a DelegadoQuestGuiButtonMessage with id 0 or 1 and the copied position. Each frame,
 * m_88315_ runs the superclass pass, which for this container screen calls m_7286_ for the
 * gradient, scroll shapes, border and glow, and m_280003_ for the text. It then lays hover
 * tooltips on top. interpolateColor is shared by the panel gradient and the button gradient.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.DelegadoQuestGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.DelegadoQuestGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DelegadoQuestGuiScreen extends AbstractContainerScreen<DelegadoQuestGuiMenu> {
	/**
	 * Static alias of the menu's map, so every screen instance writes into the same map.
	 */
	private final static HashMap<String, Object> guistate = DelegadoQuestGuiMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu at construction; both quest buttons send it unchanged
	 * with their message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ runs, which is why renderCustomTooltips checks each button for null
	 * first.
	 */
	private Button button_zombie;
	private Button button_aranha;
	private Button button_voltar;

	// Efeitos visuais
	private float scrollOffset = 0;
	/**
	 * Millisecond time of the last scrollOffset step; starting at 0 means the first m_7286_ call
	 * always steps.
	 */
	private long lastTickTime = 0;

	public DelegadoQuestGuiScreen(DelegadoQuestGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values set the panel's extent: every fill spans f_97735_ to f_97735_ +
		// f_97726_ across and f_97736_ down f_97727_ rows, and button and label positions assume
		// 200 by 150.
		this.f_97726_ = 200;
		this.f_97727_ = 150;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ goes first so everything lies above it, and the custom tooltips
		// go last so they cover the buttons and labels.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		this.renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Efeitos visuais
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		// Blending is needed for the translucent fills below and is turned off again at the end of
		// this method.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Background com efeito de pergaminho
		this.renderQuestBackground(guiGraphics);

		// Efeitos de borda e decoração
		renderDecorations(guiGraphics);

		// Efeitos
		long currentTime = System.currentTimeMillis();
		// Throttles the step to once per more than 50 ms, whatever the frame rate; at 0.1 per step
		// the value passes 2π after about 63 steps and restarts at 0.
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0;
			}
			lastTickTime = currentTime;
		}

		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		int glowColor = 0x224466FF;

		// The glow is centred horizontally, 40 px below the panel top; with half-size 50 the outer
		// squares reach above the top edge, though the outermost one has alpha 0.
		renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 40, 50, glowColor);

		RenderSystem.disableBlend();
	}

	private void renderQuestBackground(GuiGraphics guiGraphics) {
		// Gradiente azul (tema de autoridade/missão)
		int startColor = 0x884466FF;
		int endColor = 0x88113388;
		int midColor = 0x882255AA;

		// Desenhar gradiente vertical
		for (int y = 0; y < this.f_97727_; y++) {
			float ratio = (float) y / this.f_97727_;
			int color;

			// The first half of the rows blends start to mid and the second half blends mid to
			// end. Example with 150 rows: row 75 gives ratio 0.5, so the else branch runs with
			// weight 0 and yields exactly midColor; row 37 gives ratio about 0.247, a weight of
			// about 0.49 toward midColor.
			if (ratio < 0.5f) {
				// Primeira metade
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				// Segunda metade
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}

			// Each iteration fills one row of height 1, so the gradient costs f_97727_ fills per
			// frame.
			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y, this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
		}

		// Padrão de pergaminho sutil
		renderQuestPatterns(guiGraphics);
	}

	private void renderQuestPatterns(GuiGraphics guiGraphics) {
		// Padrão de missão/autoridade sobreposto
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;

		// Pergaminhos sobrepostos de tamanhos crescentes
		for (int i = 1; i <= 2; i++) {
			int size = i * 25;
			int alpha = 8 + (i * 4);
			int patternColor = (alpha << 24) | 0x4466FF;

			drawScrollPattern(guiGraphics, centerX, centerY, size, patternColor);
		}
	}

	/**
	 * The body spans columns -size to size and rows -size/3 to size/3, using integer division (25
	 * gives 8, 50 gives 16). The test |i| <= size - |j| trims the corners diagonally: for size 25
	 * at j = 8 it keeps |i| <= 17. Every pixel is a separate fill.
	 */
	private void drawScrollPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Padrão de pergaminho simples
		for (int i = -size; i <= size; i++) {
			for (int j = -size / 3; j <= size / 3; j++) {
				if (Math.abs(i) <= size - Math.abs(j)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}

		// Extremidades do pergaminho (rolos)
		for (int i = -size; i <= -size + 5; i++) {
			for (int j = -size / 3 - 2; j <= size / 3 + 2; j++) {
				if (Math.abs(j) <= size / 3 + 1) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}

		for (int i = size - 5; i <= size; i++) {
			for (int j = -size / 3 - 2; j <= size / 3 + 2; j++) {
				if (Math.abs(j) <= size / 3 + 1) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Squares are drawn from largest to smallest, each more opaque. With size 50 and a step of
		// 8, i runs 50, 42, …, 2 and alpha (int)(20 * (1 - i/50)) runs 0, 3, …, 19; the inner
		// squares stack on all the outer ones, so the centre is brightest. This alpha replaces the
		// colour's own top byte.
		for (int i = size; i > 0; i -= 8) {
			int alpha = (int) (20 * (1.0 - (double) i / size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	/**
	 * Draws a 2-pixel opaque frame on each edge, then a 1-pixel translucent line inset by 2 so it
	 * sits just inside the frame without covering it.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas ornamentadas
		int borderColor = 0xFF4466FF;
		int innerGlow = 0x444466FF;

		// Borda principal
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 2, borderColor); // Topo
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 2, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor); // Base
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 2, this.f_97736_ + this.f_97727_, borderColor); // Esquerda
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 2, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor); // Direita

		// Brilho interno
		guiGraphics.m_280509_(this.f_97735_ + 2, this.f_97736_ + 2, this.f_97735_ + this.f_97726_ - 2, this.f_97736_ + 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 2, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_ - 2, this.f_97736_ + this.f_97727_ - 2, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 2, this.f_97736_ + 2, this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 2, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 2, this.f_97735_ + this.f_97726_ - 2, this.f_97736_ + this.f_97727_ - 2, innerGlow);
	}

	// Método auxiliar para interpolar cores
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
		// Tooltip detalhado para Missão Zombie
		if (this.button_zombie != null && this.button_zombie.m_5953_(mouseX, mouseY) && this.button_zombie.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			// Every line is fixed text; the counts and rewards are display only and aren't read
			// from any value here. The empty literals give blank spacer lines.
			tooltipLines.add(Component.m_237113_("§6Missão: Controle de Zumbis§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Objetivo:"));
			tooltipLines.add(Component.m_237113_("§f• Eliminar 20 Zumbis"));
			tooltipLines.add(Component.m_237113_("§f• Proteger as vilas próximas"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eRecompensas:"));
			tooltipLines.add(Component.m_237113_("§f• 500 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 50 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• +15 Reputação"));
			tooltipLines.add(Component.m_237113_("§f• Poções de Cura (x3)"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§aDificuldade: §2Fácil"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				// Each line is converted with m_7532_ because m_280245_ takes a list of
				// FormattedCharSequence.
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip detalhado para Missão Aranha
		if (this.button_aranha != null && this.button_aranha.m_5953_(mouseX, mouseY) && this.button_aranha.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6Missão: Infestação de Aranhas§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Objetivo:"));
			tooltipLines.add(Component.m_237113_("§f• Eliminar 20 Aranhas"));
			tooltipLines.add(Component.m_237113_("§f• Limpar as cavernas infestadas"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eRecompensas:"));
			tooltipLines.add(Component.m_237113_("§f• 400 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• +8 Reputação"));
			tooltipLines.add(Component.m_237113_("§f• Olhos de Aranha (x5)"));
			tooltipLines.add(Component.m_237113_("§f• Fios de Teia (x16)"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§aDificuldade: §2Fácil"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 triggers the same m_6915_ call the Voltar button uses; returning true keeps
		// that key from the superclass, and all other keys fall through.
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
		// Título autoritário
		this.drawCenteredAuthorityText(guiGraphics, Component.m_237113_("Contratos de Missão"), this.f_97726_ / 2, 10, 0x4466FF);

		// Descrição
		this.renderWrappedText(guiGraphics, "Escolha um contrato de missão oficial. Cada missão oferece recompensas generosas por serviços prestados ao reino.", 15, 28, 170, 0xFFFFFF);

		// Seção de missões
		this.drawCenteredAuthorityText(guiGraphics, Component.m_237113_("Missões Disponíveis:"), this.f_97726_ / 2, 60, 0x88AAFF);

		// Lembretes
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("§7* Missões podem ser canceladas a qualquer momento"), 20, 120, 0xCCCCCC, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("§7* Recompensas pagas na conclusão"), 20, 130, 0xCCCCCC, false);
	}

	private void renderWrappedText(GuiGraphics guiGraphics, String text, int x, int y, int maxWidth, int color) {
		String[] words = text.split(" ");
		StringBuilder currentLine = new StringBuilder();
		int currentY = y;

		for (String word : words) {
			String testLine = currentLine + (currentLine.length() > 0 ? " " : "") + word;
			if (this.f_96547_.m_92895_(testLine) <= maxWidth) {
				currentLine.append(currentLine.length() > 0 ? " " : "").append(word);
			} else {
				// Keeps a too-wide first word from emitting an empty line before itself.
				if (currentLine.length() > 0) {
					guiGraphics.m_280056_(this.f_96547_, currentLine.toString(), x, currentY, color, false);
					currentY += 9; // Altura da linha
				}
				currentLine = new StringBuilder(word);
			}
		}

		// The last accumulated line is never drawn inside the loop, so it is flushed here.
		if (currentLine.length() > 0) {
			guiGraphics.m_280056_(this.f_96547_, currentLine.toString(), x, currentY, color, false);
		}
	}

	/**
	 * Subtracting half the m_92852_ width centres the text on x; the black copy, offset one pixel
	 * right and down, is drawn first so the coloured text sits on top.
	 */
	private void drawCenteredAuthorityText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// Sombra
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		// Texto principal
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Botão de Missão Zombie
		this.button_zombie = new QuestButton(this.f_97735_ + 30, this.f_97736_ + 75, 70, 25, Component.m_237113_("\ud83e\udddf Zumbis"), e -> {
			// Sends id 0 with the copied position to the server, then runs handleButtonAction
			// locally with the same arguments; the ids 0 and 1 are the only link between each
			// button and its action.
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new DelegadoQuestGuiButtonMessage(0, x, y, z));
			DelegadoQuestGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, 0xFF44AA44, 0xFF88CC88);
		this.m_142416_(this.button_zombie);

		// Botão de Missão Aranha
		this.button_aranha = new QuestButton(this.f_97735_ + 110, this.f_97736_ + 75, 70, 25, Component.m_237113_("\ud83d\udd77\ufe0f Aranhas"), e -> {
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new DelegadoQuestGuiButtonMessage(1, x, y, z));
			DelegadoQuestGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, 0xFFAA44AA, 0xFFCC88CC);
		this.m_142416_(this.button_aranha);

		// Botão Voltar
		this.button_voltar = new QuestButton(this.f_97735_ + 75, this.f_97736_ + 110, 50, 20, Component.m_237113_("Voltar"), e -> this.f_96541_.f_91074_.m_6915_(), 0xFF888888, 0xFFAAAAAA);
		this.m_142416_(this.button_voltar);

		// Overwrites entries left by any earlier screen, since the map is static and shared.
		guistate.put("button:button_zombie", this.button_zombie);
		guistate.put("button:button_aranha", this.button_aranha);
		guistate.put("button:button_voltar", this.button_voltar);
	}

	// Classe interna para botões personalizados de missão
	private class QuestButton extends Button {
		/**
		 * Top colour of the gradient when not hovered; hoverColor replaces it whenever m_198029_
		 * is true.
		 */
		private final int baseColor;
		private final int hoverColor;

		public QuestButton(int x, int y, int width, int height, Component message, OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// Nothing is drawn while f_93624_ is false.
			if (this.f_93624_) {
				int color = this.m_198029_() ? hoverColor : baseColor;

				// Gradiente do botão
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// Row gradient from the chosen colour to the same RGB at alpha 0x88; & binds
					// before |, so the mask clears only the alpha byte. Example: 0xFF44AA44 at
					// height 25 gives alpha 255 at row 0 and 255 + (136 - 255) * 0.96, about 140,
					// at row 24.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}

				// Bordas
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFF4466FF;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor); // Top
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor); // Bottom
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor); // Left
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor); // Right

				// Texto
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// (f_93619_ - 8) / 2 sets the label's vertical offset: 8 px down on the 25-high
				// quest buttons and 6 px on the 20-high Voltar button; the x passed is the
				// button's horizontal midpoint.
				guiGraphics.m_280653_(DelegadoQuestGuiScreen.this.f_96547_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
