/*
 * Draws a fixed 400 by 250 panel for the MorteMenu container using only flat coloured rectangles,
 * with no texture. The background pass layers a three-stop vertical gradient, a border, a square
 * glow and skull and tombstone shapes. The label pass then writes static text at panel-relative
 * coordinates. m_7856_ builds two DeathInfoButton instances. Each one sends a MorteButtonMessage
 * (index 1 or 0, plus the menu's x, y, z) to the server through PACKET_HANDLER, runs
 * handleButtonAction locally, and is stored in the guistate map shared with MorteMenu.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.MorteButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.MorteMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MorteScreen extends AbstractContainerScreen<MorteMenu> {

	/**
	 * This is the same map object as MorteMenu.guistate, so the button entries put in m_7856_ are
	 * visible through the menu class, and every re-init overwrites the same two keys.
	 */
	private final static HashMap<String, Object> guistate = MorteMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the container and only passed through unchanged into every
	 * MorteButtonMessage; the drawing helpers use their own x and y parameters instead.
	 */
	private final int x, y, z;
	private final Player entity;

	/**
	 * Both buttons stay null until m_7856_ runs, which is why renderCustomTooltips checks for null
	 * before testing the cursor.
	 */
	Button button_voltar;
	Button button_fechar;

	// Variáveis para animação
	private float scrollOffset = 0; // Deslocamento da animação
	/**
	 * scrollOffset is a phase in radians that gains 0.1 per step and goes back to 0 after passing
	 * 2π. lastTickTime starts at 0, so the first background frame always advances it.
	 */
	private long lastTickTime = 0; // Armazena o último tempo de atualização

	public MorteScreen(MorteMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every layout value below assumes this 400 by 250 size: the text box ends at x 380, the
		// buttons sit 200 down, and the glow sits 80 down.
		this.f_97726_ = 400;
		this.f_97727_ = 250;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Tooltips are drawn last, after the superclass render has drawn the widgets, so they
		// appear on top of the buttons.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// Renderizar tooltips customizados
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Renderiza o fundo gradiente temático de morte
		renderDeathBackground(guiGraphics);

		// Adiciona bordas decorativas temáticas
		renderDecorations(guiGraphics);

		// Atualiza a animação de brilho com base no tempo
		long currentTime = System.currentTimeMillis();
		// The step is driven by wall time, not by frames: one 0.1 step needs more than 50 ms, so a
		// full 2π cycle (about 63 steps) takes over 3 seconds at any frame rate.
		if (currentTime - lastTickTime > 50) { // 20 FPS animação suave
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2)
				scrollOffset = 0;
			lastTickTime = currentTime;
		}

		// Intensidade pulsante do brilho (calculada, mas não usada)
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);

		// Efeito radiante escuro no centro
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		// The glow is centred horizontally but fixed 80 pixels below the top, not at the vertical
		// midpoint that renderDeathPatterns uses.
		int centerY = this.f_97736_ + 80;
		int radiantSize = 100;

		// Only the low 24 bits of this colour matter, because renderRadiantGlow replaces its alpha
		// on each square.
		renderRadiantGlow(guiGraphics, centerX, centerY, radiantSize, 0x22AA44AA);

		// Desenha padrões temáticos
		renderDeathPatterns(guiGraphics);

		// Blending was enabled only for these background layers and is switched off again before
		// the label pass.
		RenderSystem.disableBlend();
	}

	private void renderDeathBackground(GuiGraphics guiGraphics) {
		// Background escuro com gradiente temático de morte
		int startColor = 0x88AA44AA; // Roxo
		int endColor = 0x88444444; // Cinza escuro
		int midColor = 0x88775588; // Roxo acinzentado

		// Each pass covers one 1-pixel row. For example, y = 0 gives startColor, y = 125 gives
		// ratio 0.5, which takes the second branch with fraction 0 and so gives exactly midColor,
		// and the last row, y = 249, gets fraction about 0.992, just short of endColor.
		for (int y = 0; y < this.f_97727_; y++) {
			float ratio = (float) y / this.f_97727_;
			int color;

			if (ratio < 0.5f) {
				// Primeira metade do gradiente
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				// Segunda metade do gradiente
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}

			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y, this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
		}
	}

	private void renderDeathPatterns(GuiGraphics guiGraphics) {
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;

		// Desenha padrões de crânio e túmulo
		for (int i = 1; i <= 2; i++) {
			int size = 35 * i;
			int alpha = 10 + (i * 3);
			// The alpha stays below 256 here, so shifting it into the top byte never overlaps the
			// fixed RGB bits.
			int patternColor = (alpha << 24) | 0xAA44AA;

			// Padrão de crânio esquerdo
			drawSkullPattern(guiGraphics, centerX - 70, centerY - 25, size, patternColor);

			// Padrão de túmulo direito
			drawTombstonePattern(guiGraphics, centerX + 70, centerY + 25, size, patternColor);
		}
	}

	private void drawSkullPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Crânio simples: elipse com olhos
		for (int i = -size / 3; i <= size / 3; i++) {
			for (int j = -size / 4; j <= size / 4; j++) {
				// Elipse para a cabeça
				if (i * i * 4 + j * j * 9 <= (size / 3) * (size / 3)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}

		// Olhos
		int eyeSize = size / 10;
		// For size 35, eyeSize is 3, size/8 is 4 and size/12 is 2. The left eye covers x-4..x-1
		// and the right eye x+1..x+4, both from y-2 to y+1.
		guiGraphics.m_280509_(x - size / 8, y - size / 12, x - size / 8 + eyeSize, y - size / 12 + eyeSize, color);
		guiGraphics.m_280509_(x + size / 8 - eyeSize, y - size / 12, x + size / 8, y - size / 12 + eyeSize, color);

		// Mandíbula
		for (int i = -size / 4; i <= size / 4; i++) {
			for (int j = size / 6; j <= size / 3; j++) {
				// The half-width shrinks by one for every two rows below size/6. For size 35 the
				// rows run from j = 5 to 11, and the half-width goes from 5 at j = 5 down to 2 at
				// j = 11.
				if (Math.abs(i) <= (size / 6) - (j - size / 6) / 2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void drawTombstonePattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Túmulo simples: corpo + topo arredondado
		for (int i = -size / 4; i <= size / 4; i++) {
			for (int j = -size / 3; j <= size / 3; j++) {
				// The width narrows by one for every three rows away from the centre, and j <=
				// size/4 cuts the bottom. For size 35 the half-width is 8 at j = 0 and 5 at j =
				// -11, and no rows are drawn past j = 8.
				if (Math.abs(i) <= (size / 4) - Math.abs(j) / 3 && j <= size / 4) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}

		// Topo do túmulo
		for (int i = -size / 6; i <= size / 6; i++) {
			for (int j = -size / 2; j <= -size / 3; j++) {
				// Forma elíptica
				if ((i * i * 4 + (j + size / 2) * (j + size / 2) * 9) <= (size / 6) * (size / 6)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void renderRadiantGlow(GuiGraphics guiGraphics, int centerX, int centerY, int size, int color) {
		// Brilho radial simples
		for (int i = size; i > 0; i -= 15) {
			// The cast truncates: i = 100 gives alpha 0, i = 85 gives 3.75, stored as 3, and i =
			// 10 gives 22.
			int alpha = (int) (25 * (1 - (double) i / size));
			int currentColor = (alpha << 24) | (color & 0xFFFFFF);

			// Desenha quadrado
			guiGraphics.m_280509_(centerX - i, centerY - i, centerX + i, centerY + i, currentColor);
		}
	}

	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas com tema de morte
		int borderColor = 0xFFAA44AA; // Roxo
		int innerGlow = 0x44AA44AA; // Brilho interno roxo translúcido

		// Borda externa
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 3, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);

		// Detalhes internos
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 4, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + 4, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 4, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
	}

	private int interpolateColor(int color1, int color2, float ratio) {
		// Each channel is masked after shifting, so the sign bits that an arithmetic shift brings
		// in on colours with a high alpha byte are discarded.
		int r1 = (color1 >> 16) & 0xFF;
		int g1 = (color1 >> 8) & 0xFF;
		int b1 = color1 & 0xFF;
		int a1 = (color1 >> 24) & 0xFF;

		int r2 = (color2 >> 16) & 0xFF;
		int g2 = (color2 >> 8) & 0xFF;
		int b2 = color2 & 0xFF;
		int a2 = (color2 >> 24) & 0xFF;

		// Each channel is interpolated separately and truncated toward zero. For example, red from
		// 0xAA (170) to 0x77 (119) at ratio 0.5 gives 170 - 25.5 = 144.5, stored as 144.
		int r = (int) (r1 + (r2 - r1) * ratio);
		int g = (int) (g1 + (g2 - g1) * ratio);
		int b = (int) (b1 + (b2 - b1) * ratio);
		int a = (int) (a1 + (a2 - a1) * ratio);

		// With ratio between 0 and 1, every channel stays within 0..255, so the shifted fields
		// never overlap.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip para o botão "Voltar"
		if (button_voltar != null && button_voltar.m_5953_(mouseX, mouseY) && button_voltar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6⬅\ufe0f Voltar ao Menu Principal§r"));
			// An empty component makes a blank spacer line between the title and the description.
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Retorna ao centro de informações"));
			tooltipLines.add(Component.m_237113_("§7principal do servidor"));

			// Converter Component para FormattedCharSequence
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para o botão "Fechar"
		if (button_fechar != null && button_fechar.m_5953_(mouseX, mouseY) && button_fechar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c❌ Fechar Janela§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Fecha esta janela de informações"));
			tooltipLines.add(Component.m_237113_("§7sobre o sistema de morte"));

			// Converter Component para FormattedCharSequence
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the superclass never handles that key.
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
		// Título principal da GUI
		drawCenteredInfoText(guiGraphics, Component.m_237113_("💀 Sistema de Morte"), this.f_97726_ / 2, 15, 0xAA44AA);

		// Área de texto principal
		guiGraphics.m_280509_(20, 35, 380, 180, 0x66000000);

		// Cabeçalhos
		int startY = 45;
		guiGraphics.m_280056_(this.f_96547_, "📦 Sistema de Baú Quando Morre", 40, startY, 0xCC88CC, false);
		guiGraphics.m_280056_(this.f_96547_, "• Itens vão para um baú especial", 40, startY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Baú fica ativo por 10 minutos", 40, startY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Volte rápido para recuperar!", 40, startY + 32, 0xFFFFFF, false);

		guiGraphics.m_280056_(this.f_96547_, "⚡ Penalidade de XP", 220, startY, 0xCC88CC, false);
		guiGraphics.m_280056_(this.f_96547_, "• Perde 10% do XP atual", 220, startY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Perde 10% dos Skills atuais", 220, startY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Pode regradir níveis", 220, startY + 32, 0xFFFFFF, false);

		// tipsY is 100. The final line at tipsY + 55 = 155 still falls inside the dark box, which
		// ends at 180.
		int tipsY = startY + 55;
		guiGraphics.m_280056_(this.f_96547_, "💡 Dicas de Sobrevivência", 40, tipsY, 0xCC88CC, false);
		guiGraphics.m_280056_(this.f_96547_, "• Mantenha poções de cura", 40, tipsY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Fuja de combates perigosos", 40, tipsY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Use equipamentos bons", 40, tipsY + 32, 0xFFFFFF, false);

		guiGraphics.m_280056_(this.f_96547_, "🔄 Recuperação Rápida", 220, tipsY, 0xCC88CC, false);
		guiGraphics.m_280056_(this.f_96547_, "• Baú some após 10 minutos", 220, tipsY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Itens são perdidos para sempre", 220, tipsY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Corra para o local da morte!", 220, tipsY + 32, 0xFFFFFF, false);

		// Destaque final
		guiGraphics.m_280056_(this.f_96547_, "🎯 Cuidado! A morte tem consequências!", 120, tipsY + 55, 0xFFFF55, false);
	}

	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// A black copy is drawn first, one pixel right and down, as a shadow, and the coloured
		// text goes on top. Subtracting half the m_92852_ width centres the text on x.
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
		// Botão "Voltar"
		this.button_voltar = new DeathInfoButton(this.f_97735_ + 100, this.f_97736_ + 200, 90, 20, Component.m_237113_("⬅\ufe0f Voltar"), e -> {
			// Each press does two things: it sends index 1 to the server and also runs the same
			// handler on the client with the same entity and coordinates.
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MorteButtonMessage(1, x, y, z));
			MorteButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, 0xFFAA44AA, 0xFFCC88CC);

		// Botão "Fechar"
		this.button_fechar = new DeathInfoButton(this.f_97735_ + 210, this.f_97736_ + 200, 90, 20, Component.m_237113_("❌ Fechar"), e -> {
			// Same pattern as the other button, but with index 0.
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MorteButtonMessage(0, x, y, z));
			MorteButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, 0xFFFF4444, 0xFFFF8888);

		// Registrar botões
		this.m_142416_(this.button_voltar);
		this.m_142416_(this.button_fechar);
		guistate.put("button:button_voltar", this.button_voltar);
		guistate.put("button:button_fechar", this.button_fechar);
	}

	// Classe customizada para botões com tema de morte
	private class DeathInfoButton extends Button {
		/**
		 * baseColor is used normally; hoverColor replaces it while m_198029_ is true.
		 */
		private final int baseColor;
		private final int hoverColor;

		public DeathInfoButton(int x, int y, int width, int height, Component message, Button.OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, Button.f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// When f_93624_ is false the button draws nothing: no fill, no border and no text.
			if (this.f_93624_) {
				int color = this.m_198029_() ? hoverColor : baseColor;

				// Gradiente no botão
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// The target keeps the RGB and sets the alpha to 0x88, because & binds tighter
					// than |. For a 20-pixel button the last row has ratio 0.95, so its alpha is
					// 255 - 119*0.95 = 141.95, stored as 141.
					int lineColor = interpolateColor(color, color & 0xFFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}

				// Borda do botão
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFAA44AA;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor); // Topo
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor); // Base
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor); // Esquerda
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor); // Direita

				// Centralizar texto
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// The font comes from the enclosing screen's f_96547_. For a 20-pixel height, the
				// text y offset is (20 - 8) / 2 = 6.
				guiGraphics.m_280653_(MorteScreen.this.f_96547_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
