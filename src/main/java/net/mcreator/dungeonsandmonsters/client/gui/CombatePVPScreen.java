/*
 * Builds the client screen for a 400 by 250 red-themed panel of PvP rules text with two buttons,
 * drawing its background, labels, custom buttons and hover tooltips. The constructor copies the
 * world, block position and player from CombatePVPMenu. m_7856_ creates the buttons and also
 * stores them in the guistate map shared with the menu. m_7286_ draws the layered background,
 * m_280003_ the text, and m_88315_ runs the frame and adds tooltips last. A press sends a
 * CombatePVPButtonMessage (id 1 Voltar, id 0 Fechar) to the server and also runs
 * CombatePVPButtonMessage.handleButtonAction locally with the same id and position.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.CombatePVPButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.CombatePVPMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CombatePVPScreen extends AbstractContainerScreen<CombatePVPMenu> {
	/**
	 * The same map instance as CombatePVPMenu.guistate, so buttons put here in m_7856_ are visible
	 * through the menu's static field.
	 */
	private final static HashMap<String, Object> guistate = CombatePVPMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_voltar;
	Button button_fechar;

	// Efeitos visuais
	private float scrollOffset = 0f;
	/**
	 * Starts at 0, so the first m_7286_ call always passes the 50 ms check and advances
	 * scrollOffset.
	 */
	private long lastTickTime = 0;

	/**
	 * x, y and z are kept only to be sent with each button message and passed to the local
	 * handler.
	 */
	public CombatePVPScreen(CombatePVPMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes drive every layout sum below; for example the title centre f_97726_ / 2
		// is 200 and the background loop runs 250 rows.
		this.f_97726_ = 400;
		this.f_97727_ = 250;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The custom tooltips are drawn after super and m_280072_ so they sit on top of the rest
		// of the frame.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		this.renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Shader colour is reset to opaque white and blending is turned on so the alpha bytes of
		// the ARGB colours below take effect.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Background específico para PvP com espadas
		renderPvPBackground(guiGraphics);

		// Borda decorativa com brilho
		renderDecorations(guiGraphics);

		// Efeito de brilho passivo
		long currentTime = System.currentTimeMillis();
		// scrollOffset moves by at most 0.1 per 50 ms, whatever the frame rate; it passes 2π after
		// 63 steps (6.3) and wraps to 0, so one cycle lasts at least about 3.15 s.
		if (currentTime - lastTickTime > 50) { // Atualiza a cada 50ms
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0f;
			}
			lastTickTime = currentTime;
		}

		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// The glow is centred horizontally on the panel and 80 pixels below its top edge; only the
		// RGB of 0x22FF0000 is used, because renderRadiantGlow replaces the alpha.
		renderRadiantGlow(guiGraphics, f_97735_ + f_97726_ / 2, f_97736_ + 80, 100, 0x22FF0000);

		// Padrões de espadas no fundo
		renderSwordPatterns(guiGraphics);

		// Blending is turned off again so it does not leak into whatever is drawn after the
		// background.
		RenderSystem.disableBlend();
	}

	private void renderPvPBackground(GuiGraphics guiGraphics) {
		// Gradiente de vermelho claro para vermelho escuro
		int startColor = 0x88FF0000; // Vermelho
		int endColor = 0x88440000; // Vermelho muito escuro
		int midColor = 0x88AA0000; // Vermelho médio

		// One band per pixel row: the top half blends start to mid and the bottom half mid to end.
		// With height 250, row 125 gives ratio 0.5, which enters the else branch with 0 and yields
		// midColor exactly; row 249 gives red 68, the 0x44 end value after truncation.
		for (int y = 0; y < f_97727_; y++) {
			float ratio = (float) y / f_97727_;
			int color;
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2.0f);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2.0f);
			}
			guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
		}
	}

	private void renderSwordPatterns(GuiGraphics guiGraphics) {
		int centerX = f_97735_ + f_97726_ / 2;
		int centerY = f_97736_ + f_97727_ / 2;

		// Espadas cruzadas no fundo (padrão sutil)
		for (int i = 1; i <= 2; i++) {
			int size = i * 40;
			int alpha = (10 + i * 3);
			// Alpha 13 for i = 1 and 16 for i = 2, giving 0x0DFF0000 and 0x10FF0000, so both
			// layers are faint red.
			int patternColor = (alpha << 24) | 0xFF0000;

			// Desenha um padrão simples de espada
			drawCrossedSwords(guiGraphics, centerX - 60, centerY - 20, size, patternColor);
			// Each size is drawn twice, mirrored about the centre at offsets (-60, -20) and (+60,
			// +20).
			drawCrossedSwords(guiGraphics, centerX + 60, centerY + 20, size, patternColor);
		}
	}

	/**
	 * Draws pixel cells for two diagonal strokes around (x, y): the first places cell (x+i, y+i+j)
	 * and the second (x+i, y-i+j).
	 */
	private void drawCrossedSwords(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenhando uma espada cruzada -
		for (int i = -size / 2; i <= size / 2; i++) {
			// j runs from -size/20 to size/20 (±2 for size 40, ±4 for size 80), and a cell is
			// drawn only when the abs test holds for that i and j.
			for (int j = -size / 20; j <= size / 20; j++) {
				if (Math.abs(i + j) <= size / 20) {
					guiGraphics.m_280509_(x + i, y + i + j, x + i + 1, y + i + j + 1, color);
				}
			}
		}
		// Desenhando uma espada cruzada /
		for (int i = -size / 2; i <= size / 2; i++) {
			for (int j = -size / 20; j <= size / 20; j++) {
				if (Math.abs(i - j) <= size / 20) {
					guiGraphics.m_280509_(x + i, y - i + j, x + i + 1, y - i + j + 1, color);
				}
			}
		}
	}

	/**
	 * Squares shrink by 15 from size down to above 0; for size 100 that is 100, 85, … 10, seven
	 * squares, and they overlap so the centre stacks every layer.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Quadrados concêntricos com alfa crescente em direção ao centro
		for (int i = size; i > 0; i -= 15) {
			// Alpha grows toward the centre: i = 100 gives 0 and i = 10 gives 22 (22.5 truncated),
			// so the outer square is fully transparent.
			int alpha = (int) (25 * (1.0 - (double) i / size));
			// Masking keeps only the caller's RGB and puts the computed alpha in the top byte.
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	private void renderDecorations(GuiGraphics guiGraphics) {
		// Borda externa vermelha
		int borderColor = 0xFFFF0000;
		// The outer border is 3 pixels thick on each edge, opaque; this translucent 1-pixel line
		// is drawn just inside it, from inset 3 to 4.
		int innerGlow = 0x44FF0000;

		// Contorno externo
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);

		// Brilho interno
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3,
				innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3,
				innerGlow);
	}

	/**
	 * Linear blend of each ARGB channel; ratio is expected in 0..1. Example: 0x88FF0000 to
	 * 0x88AA0000 at 0.5 gives red 255 + (170 - 255) * 0.5 = 212.5, cast down to 212, and alpha
	 * stays 0x88.
	 */
	private int interpolateColor(int color1, int color2, float ratio) {
		int r1 = (color1 >> 16) & 0xFF;
		int g1 = (color1 >> 8) & 0xFF;
		int b1 = color1 & 0xFF;
		// Masking after the shift drops the sign bits an arithmetic shift copies from alpha values
		// of 0x80 and above.
		int a1 = (color1 >> 24) & 0xFF;

		int r2 = (color2 >> 16) & 0xFF;
		int g2 = (color2 >> 8) & 0xFF;
		int b2 = color2 & 0xFF;
		int a2 = (color2 >> 24) & 0xFF;

		int r = (int) (r1 + (r2 - r1) * ratio);
		int g = (int) (g1 + (g2 - g1) * ratio);
		int b = (int) (b1 + (b2 - b1) * ratio);
		int a = (int) (a1 + (a2 - a1) * ratio);

		// Channels stay within 0..255 while ratio is in 0..1, so shifting them back into place
		// cannot overlap bytes.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip para Voltar
		if (button_voltar != null && button_voltar.m_5953_(mouseX, mouseY) && button_voltar.f_93624_) {
			// Null checks matter because the buttons exist only after m_7856_. The § codes are
			// Minecraft formatting codes, and the empty component gives a blank spacer line.
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6⬅️ Voltar ao Menu Principal§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Retorna ao centro de informações"));
			tooltipLines.add(Component.m_237113_("§7principal do servidor"));

			// Each Component is converted with m_7532_ because m_280245_ is given a list of
			// FormattedCharSequence.
			List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para Fechar
		if (button_fechar != null && button_fechar.m_5953_(mouseX, mouseY) && button_fechar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c❌ Fechar Janela§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Fecha esta janela de informações"));
			tooltipLines.add(Component.m_237113_("§7sobre o sistema PvP"));

			List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so super.m_7933_ never sees it; every
		// other key falls through.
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
	 * These coordinates carry no f_97735_ or f_97736_ offset, unlike the background methods, which
	 * add them explicitly.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Título principal
		drawCenteredInfoText(guiGraphics, Component.m_237113_("⚔️ Sistema de Combate PvP"), this.f_97726_ / 2, 15, 0xFF4444);

		// Área de informações sobre PvP
		guiGraphics.m_280509_(20, 35, 380, 200, 0x66000000);

		// Seção 1: Player Killer
		int startY = 45;
		// Left column text sits at x 40 and right column at x 220; lines step 10 pixels down from
		// startY 45.
		guiGraphics.m_280056_(this.f_96547_, "⚠️ Modo Player Killer", 40, startY, 0xFFAA44, false);
		guiGraphics.m_280056_(this.f_96547_, "• Atacar jogadores vira PK ", 40, startY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  e fica com nome laranja,", 40, startY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  durante 10 minutos qualquer ", 40, startY + 32, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  um pode atacar PK sem virar PK.", 40, startY + 42, 0xFFFFFF, false);

		// Seção 2: Assassinos
		guiGraphics.m_280056_(this.f_96547_, "🔪 Status Assassino", 220, startY, 0xFF4444, false);
		guiGraphics.m_280056_(this.f_96547_, "• 5+ kills/dia = Nome vermelho", 220, startY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  Assassinos perdem TODOS os", 220, startY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  itens inclui itens equipados", 220, startY + 32, 0xFFFFFF, false);

		// Seção 3: Remoção de Status
		guiGraphics.m_280056_(this.f_96547_, "⏰ Remoção de Status", 40, startY + 55, 0xFFAA44, false);
		guiGraphics.m_280056_(this.f_96547_, "• Assassino: 30 dias para remover", 40, startY + 67, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• PK: Remove automaticamente", 40, startY + 77, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Cuidado com kills em massa", 40, startY + 87, 0xFFFFFF, false);

		// Seção 4: Dicas importantes
		guiGraphics.m_280056_(this.f_96547_, "💡 Dicas Importantes", 220, startY + 55, 0xFF4444, false);
		guiGraphics.m_280056_(this.f_96547_, "• Evite matar jogadores ", 220, startY + 67, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  inocentes, para não ser", 220, startY + 77, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  penalizado", 220, startY + 67, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• PK não conta para status ", 220, startY + 87, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "  assassino, mas mortes sim. ", 220, startY + 97, 0xFFFFFF, false);
		guiGraphics.m_280056_(this.f_96547_, "• Pense antes de atacar!", 220, startY + 107, 0xFFFFFF, false);

		// Mensagem final
		guiGraphics.m_280056_(this.f_96547_, "🎯 Lembre-se: PvP tem consequências!", 120, startY + 115, 0xFFFF55, false);
	}

	/**
	 * Centres by subtracting half the text width from x, then draws a black copy offset by one
	 * pixel before the coloured text. Example: width 120 at x 200 draws from 140, with the shadow
	 * at 141.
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
		// super runs first so that f_97735_ and f_97736_, used for the button positions, are
		// current.
		super.m_7856_();

		// Botão Voltar
		button_voltar = new PvPInfoButton(this.f_97735_ + 100, this.f_97736_ + 210, 90, 20,
				Component.m_237113_("⬅️ Voltar"), e -> {
					// Envia pacote para o servidor executar a ação
					net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
							new CombatePVPButtonMessage(1, x, y, z));
					// Execução local também
					CombatePVPButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}, 0xFFFF4444, 0xFFFF8888);
		// Voltar spans 100 to 190 and Fechar 210 to 300 across the 400-wide panel, a 20-pixel gap
		// centred on 200, and both sit in rows 210 to 230 of the 250 height.
		this.m_142416_(button_voltar);

		// Botão Fechar
		button_fechar = new PvPInfoButton(this.f_97735_ + 210, this.f_97736_ + 210, 90, 20,
				Component.m_237113_("❌ Fechar"), e -> {
					// Envia pacote para o servidor executar a ação
					net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
							new CombatePVPButtonMessage(0, x, y, z));
					// Execução local também
					CombatePVPButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}, 0xFF444444, 0xFF888888);
		this.m_142416_(button_fechar);

		// Stored under fixed keys; each call to m_7856_ overwrites the entries with the new button
		// objects.
		guistate.put("button:button_voltar", button_voltar);
		guistate.put("button:button_fechar", button_fechar);
	}

	// Classe customizada para botões PvP
	private class PvPInfoButton extends Button {
		/**
		 * baseColor is drawn when not hovered and hoverColor when m_198029_() is true; both are
		 * full ARGB values.
		 */
		private final int baseColor;
		private final int hoverColor;

		/**
		 * An inner, non-static class, so it can call the outer interpolateColor and read
		 * CombatePVPScreen.this.f_96547_.
		 */
		public PvPInfoButton(int x, int y, int width, int height, Component message, Button.OnPress onPress,
				int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, Button.f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_) {
				// Nothing is drawn unless f_93624_ is true.
				int color = this.m_198029_() ? hoverColor : baseColor;

				// Fundo com gradiente
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// Each row blends from the chosen colour toward the same RGB at alpha 0x88.
					// For 0xFFFF4444 on a 20-row button, row 10 gets alpha 255 + (136 - 255) * 0.5
					// = 195.
					int lineColor = interpolateColor(color, (color & 0x00FFFFFF) | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_,
							this.m_252907_() + i + 1, lineColor);
				}

				// Borda brilhante
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFFF0000;
				// A 1-pixel frame on all four edges, white when hovered and red otherwise.
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_,
						this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_,
						this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1,
						this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_,
						this.m_252907_() + this.f_93619_, borderColor);

				// Texto
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// The text is centred on the button's mid x, and its y is offset by (f_93619_ - 8)
				// / 2, which is 6 for the 20-pixel height used here.
				guiGraphics.m_280653_(CombatePVPScreen.this.f_96547_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2,
						this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
