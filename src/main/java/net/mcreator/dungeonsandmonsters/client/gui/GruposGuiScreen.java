/*
 * Draws an informational screen for a group system as a 400 by 250 panel and holds two buttons,
 * one sending action 1 and one sending action 0. Each frame, m_7286_ paints the layered
 * background: a vertical gradient, a frame, a pulsing glow and ring patterns. m_280003_ then lays
 * out fixed text in two columns, and renderCustomTooltips draws hover text last. A time-based
 * counter is kept across frames for the animation. m_7856_ must run before any tooltip can show,
 * because it creates the buttons and also stores them in a static map shared with GruposGuiMenu.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.GruposGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.GruposGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GruposGuiScreen extends AbstractContainerScreen<GruposGuiMenu> {
	/**
	 * This is the same map object as GruposGuiMenu.guistate, so every open screen writes into one
	 * shared map, and a newer screen replaces the earlier button entries.
	 */
	private final static HashMap<String, Object> guistate = GruposGuiMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the container; they are sent with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_voltar;
	Button button_fechar;

	// Variáveis para animação
	private float scrollOffset = 0.0f;
	/**
	 * Wall-clock millisecond time of the last animation step; 0 makes the first frame step at
	 * once.
	 */
	private long lastTickTime = 0;

	public GruposGuiScreen(GruposGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used below as the horizontal extent of the panel, while f_97727_ is its vertical extent.
		this.f_97726_ = 400;
		this.f_97727_ = 250;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Called after the superclass call so the tooltips are painted over the buttons and panel.
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Renderizar fundo gradiente
		renderGroupBackground(guiGraphics);

		// Renderizar decorações
		renderDecorations(guiGraphics);

		// Atualizar animação
		long currentTime = System.currentTimeMillis();
		// Stepping by elapsed time rather than per frame keeps the speed independent of frame
		// rate: 0.1 every 50 ms or more, so the offset passes 2π and resets to 0 after about 63
		// steps.
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0.0f;
			}
			lastTickTime = currentTime;
		}

		// Brilho de grupo
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// The alpha byte of the given color is thrown away inside renderRadiantGlow, so only its
		// RGB part matters here.
		renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 80, 100,
				0x2244FF44);

		// Renderizar símbolos de grupo
		renderGroupPatterns(guiGraphics);

		RenderSystem.disableBlend();
	}

	private void renderGroupBackground(GuiGraphics guiGraphics) {
		// Gradiente azul-verde para temática de grupo
		int startColor = 0x8844FF44; // Verde claro
		int endColor = 0x882288AA;   // Azul
		int midColor = 0x8833CC66;   // Verde médio

		// One 1-pixel row per y, so 250 fills per frame; this local y hides the field y.
		for (int y = 0; y < this.f_97727_; y++) {
			float ratio = (float) y / this.f_97727_;
			int color;

			// Two linear segments meet at midColor; at y = 125 the ratio is 0.5, so the second
			// branch gets 0.0 and returns midColor exactly.
			if (ratio < 0.5f) {
				// Verde claro para verde médio
				color = interpolateColor(startColor, midColor, ratio * 2.0f);
			} else {
				// Verde médio para azul
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2.0f);
			}

			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y,
					this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
		}
	}

	private void renderGroupPatterns(GuiGraphics guiGraphics) {
		// Padrões de grupo (círculos concêntricos)
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;

		// Círculos de grupo ao redor
		for (int i = 1; i <= 2; i++) {
			// i = 1 gives size 35 with alpha 13; i = 2 gives size 70 with alpha 16, so the larger
			// ring is slightly more opaque.
			int size = i * 35;
			int alpha = 10 + i * 3;
			int patternColor = (alpha << 24) | 0x44FF44;

			// Um padrão de cada lado do centro
			drawGroupPattern(guiGraphics, centerX - 70, centerY - 25, size, patternColor);
			// The two copies sit diagonally opposite each other, 70 px left and up 25 from the
			// center, and 70 px right and down 25.
			drawGroupPattern(guiGraphics, centerX + 70, centerY + 25, size, patternColor);
		}
	}

	/**
	 * The parameters x and y hide the fields of the same name. Every pixel is a separate 1x1 fill,
	 * so size 70 tests 71 × 71 points for the ring alone.
	 */
	private void drawGroupPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Anel externo do padrão
		for (int i = -size / 2; i <= size / 2; i++) {
			for (int j = -size / 2; j <= size / 2; j++) {
				// Keeps points whose squared distance lies between (size/2 − 5)² and (size/2)².
				// For size 35, the integer division gives radius 17, so the ring spans distances
				// 12 to 17.
				if (i * i + j * j <= (size / 2) * (size / 2) &&
						i * i + j * j >= (size / 2 - 5) * (size / 2 - 5)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}

		// Pequenos personagens no centro
		int personSize = size / 8;
		int[] personX = {-size/4, size/4, 0};
		int[] personY = {-size/4, -size/4, size/4};

		for(int p = 0; p < 3; p++) {
			for(int i = -personSize; i <= personSize; i++) {
				for(int j = -personSize; j <= personSize; j++) {
					if(i*i + j*j <= personSize*personSize) {
						guiGraphics.m_280509_(x + personX[p] + i, y + personY[p] + j,
								x + personX[p] + i + 1, y + personY[p] + j + 1, color);
					}
				}
			}
		}
	}

	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Squares go from largest to smallest, each stacked on the last, so the center gets the
		// most overlapping layers. For size 100, i takes 100, 85, …, 10 and alpha goes from 0 up
		// to 22.
		for (int i = size; i > 0; i -= 15) {
			int alpha = (int)(25 * (1.0 - (double)i / size));
			int currentColor = (alpha << 24) | (color & 0xFFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	private void renderDecorations(GuiGraphics guiGraphics) {
		// Borda verde
		int borderColor = 0xFF44FF44;

		// Brilho interno verde suave
		int innerGlow = 0x4444FF44;

		// Moldura principal
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 3, borderColor);
		// The frame is four 3-pixel strips along the panel edges; the 1-pixel inner strips below
		// sit just inside them.
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 3,
				this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 3, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_,
				this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);

		// Brilho extra nas linhas
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3,
				this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 4,
				this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + 4, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 4, this.f_97736_ + 3,
				this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
	}

	/**
	 * Each channel is interpolated linearly and truncated by the int cast. For example, red 0x44
	 * (68) to 0x33 (51) at 0.5 gives 59.5, which becomes 59. The & 0xFF masks strip sign bits that
	 * the arithmetic >> copies from colors with alpha of 0x80 or more.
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

		// Shifting an alpha of 128 or more into the top byte makes the int negative, but the
		// packed ARGB bits are still correct.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// button_voltar is null until m_7856_ has run; the tooltip needs both the m_5953_ hit test
		// at the mouse position and the f_93624_ flag.
		if (button_voltar != null && button_voltar.m_5953_(mouseX, mouseY) && button_voltar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("\u00a76\u2b05\ufe0f Voltar ao Menu Principal\u00a7r"));
			// The empty component makes a blank spacer line; § codes set the color of the text
			// that follows, and §r resets it.
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Retorna ao centro de informações"));
			tooltipLines.add(Component.m_237113_("§7principal do servidor"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			// Each Component is turned into a FormattedCharSequence first, because that is the
			// list type this draw call takes.
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		if (button_fechar != null && button_fechar.m_5953_(mouseX, mouseY) && button_fechar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c❌ Fechar Janela§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Fecha esta janela de informações"));
			tooltipLines.add(Component.m_237113_("§7sobre o sistema de grupos"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls m_6915_ on the player held by f_96541_ and
		// returns true, so the superclass never sees it; every other key is passed on.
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
		// Título principal
		drawCenteredInfoText(guiGraphics, Component.m_237113_("\ud83d\udc65 Sistema de Grupos"),
				this.f_97726_ / 2, 15, 0x44FF44);

		// Caixa de fundo para as seções
		guiGraphics.m_280509_(20, 35, 380, 200, 0x66000000);

		// Layout de duas colunas
		int leftCol = 40;
		int rightCol = 220;
		// Each section is a heading plus three lines at offsets 12, 22 and 32; the second row
		// starts 50 lower, at 95, and the footer at 150.
		int currentY = 45;

		// Coluna esquerda - Comandos
		guiGraphics.m_280056_(f_96547_, "\ud83d\udccb Comandos de Grupo", leftCol, currentY, 0x88FF88, false);
		guiGraphics.m_280056_(f_96547_, "• /grupo <jogador> - Adicionar", leftCol, currentY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(f_96547_, "• /aceitar - Entrar no grupo", leftCol, currentY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(f_96547_, "• /sairgrupo - Sair do grupo", leftCol, currentY + 32, 0xFFFFFF, false);

		// Coluna direita - Benefícios
		guiGraphics.m_280056_(f_96547_, "✨ Benefícios", rightCol, currentY, 0x88FF88, false);
		guiGraphics.m_280056_(f_96547_, "• XP dividido igualmente", rightCol, currentY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(f_96547_, "• Entre todos os membros", rightCol, currentY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(f_96547_, "• Cooperação em missões", rightCol, currentY + 32, 0xFFFFFF, false);

		// Segunda linha
		currentY += 50;
		guiGraphics.m_280056_(f_96547_, "\ud83d\udee1\ufe0f Proteções", leftCol, currentY, 0x88FF88, false);
		guiGraphics.m_280056_(f_96547_, "• Membros não viram PK", leftCol, currentY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(f_96547_, "• Ao atacar outros do grupo", leftCol, currentY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(f_96547_, "• Segurança em PvP", leftCol, currentY + 32, 0xFFFFFF, false);

		guiGraphics.m_280056_(f_96547_, "\ud83d\udca1 Dicas Importantes", rightCol, currentY, 0x88FF88, false);
		guiGraphics.m_280056_(f_96547_, "• Máx: 5 jogadores por grupo", rightCol, currentY + 12, 0xFFFFFF, false);
		guiGraphics.m_280056_(f_96547_, "• Líder pode expulsar", rightCol, currentY + 22, 0xFFFFFF, false);
		guiGraphics.m_280056_(f_96547_, "• Use para dungeons difíceis", rightCol, currentY + 32, 0xFFFFFF, false);

		// Rodapé
		guiGraphics.m_280056_(f_96547_, "\ud83c\udfaf A união faz a força! Jogue em grupo!",
				120, currentY + 55, 0xFFFF55, false);
	}

	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// Texto com sombra
		guiGraphics.m_280614_(f_96547_, text,
				x - f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(f_96547_, text,
				x - f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// The superclass runs first, and the buttons are placed from f_97735_/f_97736_ as they
		// stand after it.
		super.m_7856_();

		// Botão Voltar
		button_voltar = new GroupInfoButton(this.f_97735_ + 100, this.f_97736_ + 210, 90, 20,
				Component.m_237113_("\u2b05\ufe0f Voltar"),
				e -> {
					// The press both sends a message with action 1 and the coordinates to the
					// server and runs the same action locally for this client's player.
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new GruposGuiButtonMessage(1, x, y, z));
					GruposGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				},
				0xFF44AA44, 0xFF88DD88);
		this.m_142416_(button_voltar);

		// Botão Fechar
		button_fechar = new GroupInfoButton(this.f_97735_ + 210, this.f_97736_ + 210, 90, 20,
				Component.m_237113_("❌ Fechar"),
				e -> {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new GruposGuiButtonMessage(0, x, y, z));
					GruposGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				},
				0xFFFF4444, 0xFFFF8888);
		this.m_142416_(button_fechar);

		guistate.put("button:button_voltar", button_voltar);
		guistate.put("button:button_fechar", button_fechar);
	}

	/**
	 * An inner, non-static class, so it can call the outer interpolateColor and use the screen's
	 * f_96547_.
	 */
	private class GroupInfoButton extends Button {
		private final int baseColor;
		private final int hoverColor;

		public GroupInfoButton(int x, int y, int width, int height, Component message, Button.OnPress onPress,
							   int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// When f_93624_ is false, nothing is drawn at all.
			if (this.f_93624_) {
				int color = this.m_198029_() ? hoverColor : baseColor;

				// Fundo gradiente
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// & binds tighter than |, so the end color keeps the RGB and sets alpha to
					// 0x88. For 0xFF44AA44 on the last of 20 rows (ratio 0.95), alpha becomes 255
					// − 119 × 0.95 = 141.95, which truncates to 141.
					int lineColor = interpolateColor(color, color & 0xFFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i,
							this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}

				// Borda
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFF44FF44;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1,
						this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
						this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);

				// Texto
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// Uses (height − 8) / 2, giving 6 for a 20-pixel button, as the top of the text so
				// that text about 8 px tall sits in the middle.
				guiGraphics.m_280653_(GruposGuiScreen.this.f_96547_, this.m_6035_(),
						this.m_252754_() + this.f_93618_ / 2,
						this.m_252907_() + (this.f_93619_ - 8) / 2,
						textColor);
			}
		}
	}
}
