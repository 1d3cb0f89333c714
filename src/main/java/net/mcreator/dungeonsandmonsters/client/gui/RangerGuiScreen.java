/*
 * Builds the Ranger class-choice screen for a RangerGuiMenu: a fixed 350×250 panel with a green
 * gradient, borders, a square glow, drawn bow and arrow shapes, two textures, a text and icon stat
 * list, and two custom-drawn buttons. m_7286_ paints the panel through the private render helpers,
 * and m_280003_ adds the labels and buff icon rows. m_7856_ creates the accept and cancel buttons
 * and registers them in the guistate map shared with RangerGuiMenu. Pressing a button both sends a
 * RangerGuiButtonMessage (id 0 or 1) to the server and runs
 * RangerGuiButtonMessage.handleButtonAction locally with the same arguments.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.RangerGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.RangerGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RangerGuiScreen extends AbstractContainerScreen<RangerGuiMenu> {
	/**
	 * Refers to the same static map object as RangerGuiMenu.guistate, so the buttons put here by
	 * m_7856_ can be read through RangerGuiMenu as well.
	 */
	private final static HashMap<String, Object> guistate = RangerGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_accept;
	Button button_cancel;

	// Variáveis para animação
	private float scrollOffset = 0;
	/**
	 * Time of the last animation step in epoch milliseconds. It starts at 0, so the first m_7286_
	 * call always advances scrollOffset.
	 */
	private long lastTickTime = 0;

	/**
	 * Copies the level, the x, y and z values and the player from the container, so the button
	 * handlers can pass them on without going back to the menu.
	 */
	public RangerGuiScreen(RangerGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes set the extent of every panel drawing below, because each helper
		// measures from f_97735_/f_97736_ out to these values.
		this.f_97726_ = 350;
		this.f_97727_ = 250;
	}

	/**
	 * The custom tooltips are drawn last, so they appear on top of whatever the earlier three
	 * calls drew.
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
		// The shader colour is reset to opaque white and blending is turned on so that the
		// translucent ARGB fills below mix with what lies beneath them. The order matters:
		// gradient first, then borders, glow, patterns and textures on top.
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Fundo com gradiente esverdeado (cor dos Rangers)
		renderRangerBackground(guiGraphics);

		// Renderizar decorações na borda
		renderDecorations(guiGraphics);

		// Atualizar animação
		long currentTime = System.currentTimeMillis();
		// Advances at most one 0.1 step per call, and only when more than 50 ms have passed, so
		// the speed follows wall-clock time rather than frame rate.
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			// Resets to 0 instead of subtracting 2π, so the phase restarts after about 63 steps,
			// which is at least 3.2 seconds.
			if (scrollOffset > 2 * Math.PI)
				scrollOffset = 0;
			lastTickTime = currentTime;
		}

		// Efeito de brilho
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// Centred horizontally at f_97735_ + 175 and 100 px below the panel top. Only the RGB part
		// of 0x2244FF44 is kept, because renderRadiantGlow replaces the alpha.
		renderRadiantGlow(guiGraphics, f_97735_ + f_97726_ / 2, f_97736_ + 100, 100, 0x2244FF44);

		// Padrões de flechas e arcos no fundo
		renderRangerPatterns(guiGraphics);

		// Ícone de arco
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/range.png"),
				this.f_97735_ + 220, this.f_97736_ + 50, 0, 0, 100, 100, 100, 100);

		// Imagem inferior
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/ranger_set.png"),
				this.f_97735_ + 50, this.f_97736_ + 180, 0, 0, 150, 29, 150, 29);

		// Turns blending back off so it does not carry over into the drawing that follows.
		RenderSystem.disableBlend();
	}

	/**
	 * Draws the panel one pixel row at a time, fading from startColor to midColor over the top
	 * half and from midColor to endColor over the bottom half.
	 */
	private void renderRangerBackground(GuiGraphics guiGraphics) {
		// Cores verdes características dos Rangers
		int startColor = 0x8844FF44;
		int endColor = 0x8844AA66;
		int midColor = 0x8844CC55;

		for (int y = 0; y < f_97727_; y++) {
			float ratio = (float) y / f_97727_;
			int color;

			// With a height of 250: row 0 gives ratio 0, which is startColor. Row 125 gives ratio
			// 0.5, which goes to the else branch with a factor of 0, so midColor. Row 249 gives
			// about 0.996, which is almost exactly endColor.
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}

			guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
		}
	}

	private void renderRangerPatterns(GuiGraphics guiGraphics) {
		int centerX = f_97735_ + f_97726_ / 2;
		int centerY = f_97736_ + f_97727_ / 2;

		// Padrão de arcos e flechas no fundo
		for (int i = 1; i <= 2; i++) {
			// Two passes are drawn at the same spots. Pass 1 uses size 30 and alpha 13, and pass 2
			// uses size 60 and alpha 16, so the smaller shape sits inside the larger one and
			// builds up opacity where they overlap.
			int size = i * 30;
			int alpha = 10 + i * 3;
			// Puts the alpha into the top byte. For pass 1 this gives 0x0D44FF44.
			int patternColor = (alpha << 24) | (0x44FF44); // Verde claro semi-transparente

			// Desenhar padrão de arco
			drawBowPattern(guiGraphics, centerX - 120, centerY - 30, size, patternColor);

			// Desenhar padrão de flecha
			drawArrowPattern(guiGraphics, centerX + 120, centerY + 30, size, patternColor);
		}
	}

	/**
	 * Fills a lens shape one pixel at a time. It is widest at the centre column and tapers towards
	 * both ends of the horizontal span from -size/2 to size/2.
	 */
	private void drawBowPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenhar um arco simples
		for (int i = -size / 2; i <= size / 2; i++) {
			for (int j = -size / 4; j <= size / 4; j++) {
				// This uses integer division. For size 30 the limit is 3 - |i|/4, so |j| ≤ 3 at
				// i=0 and only j=0 for |i| from 12 to 15.
				if (Math.abs(j) <= size / 8 - Math.abs(i) / 4) {
					if (Math.abs(i) <= size / 2) {
						guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
					}
				}
			}
		}

		// Corda do arco
		for (int j = -size / 4; j <= size / 4; j++) {
			// Only the rows from -1 to 1 pass this test, so the string is a 3-pixel vertical mark
			// at x, drawn over the lens.
			if (Math.abs(j) <= 1) {
				guiGraphics.m_280509_(x, y + j, x + 1, y + j + 1, color);
			}
		}
	}

	/**
	 * Draws a horizontal shaft, a tip that narrows to a point to its right, and a fletch to its
	 * left, all as 1×1 fills.
	 */
	private void drawArrowPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenhar uma flecha simples
		// Haste
		for (int i = -size / 2; i <= size / 2; i++) {
			// The half-thickness is size/20: 1 px for size 30, giving 3 rows, and 3 px for size
			// 60, giving 7 rows.
			for (int j = -size / 20; j <= size / 20; j++) {
				if (Math.abs(j) <= size / 20) {
					if (Math.abs(i) <= size / 2) {
						guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
					}
				}
			}
		}

		// Ponta
		for (int i = size / 2; i <= size / 2 + size / 4; i++) {
			// The band shrinks by one pixel on each side per column. For size 30, column 15 spans
			// -3..3 and column 18 spans 0..0. From column 19 onward the lower bound is above the
			// upper one, so nothing is drawn.
			for (int j = -size / 10 + (i - size / 2); j <= size / 10 - (i - size / 2); j++) {
				guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
			}
		}

		// Penas
		for (int i = -size / 2; i >= -size / 2 - size / 8; i--) {
			for (int j = -size / 8; j <= size / 8; j++) {
				// The fletch extends size/8 columns to the left of the shaft. For size 30 the
				// allowed |j| is 3, 3, 2 and 2 at i = -15, -16, -17 and -18.
				if (Math.abs(j) <= size / 8 - Math.abs(i + size / 2) / 2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	/**
	 * Fills nested squares every 15 px, from the half-size inward. For size 100 these are at 100,
	 * 85, 70, 55, 40, 25 and 10. With blending on, the centre gathers the most colour.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		for (int i = size; i > 0; i -= 15) {
			// Alpha grows as the square shrinks. At i=100 it is 0, so that square is invisible,
			// and at i=10 it is 25×0.9 = 22.5, truncated to 22.
			int alpha = (int) (25 * (1.0 - (double) i / size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	/**
	 * Draws a 3-px opaque frame around the panel, then a 1-px translucent line just inside it. The
	 * corners are filled twice where the strips cross.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas decorativas
		int borderColor = 0xFF44FF44;
		int innerGlow = 0x4444FF44; // Verde claro semi-transparente

		// Borda superior
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);

		// Borda inferior
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);

		// Borda esquerda
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);

		// Borda direita
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);

		// Brilho interno
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);

		// The bottom and side inner lines use the same offsets as the top one, so all four sit in
		// the ring 3–4 px inside the panel edge.
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3,
				innerGlow);

		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);

		guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3,
				innerGlow);
	}

	/**
	 * Blends each ARGB channel separately and linearly. A ratio of 0 returns color1 and a ratio of
	 * 1 returns color2.
	 */
	private int interpolateColor(int color1, int color2, float ratio) {
		int r1 = (color1 >> 16) & 0xFF;
		int g1 = (color1 >> 8) & 0xFF;
		int b1 = color1 & 0xFF;
		// The & 0xFF mask undoes sign extension, so an alpha such as 0x88 in a negative int still
		// comes out as 136.
		int a1 = (color1 >> 24) & 0xFF;

		int r2 = (color2 >> 16) & 0xFF;
		int g2 = (color2 >> 8) & 0xFF;
		int b2 = color2 & 0xFF;
		int a2 = (color2 >> 24) & 0xFF;

		// The cast truncates. Halfway between green 0xFF and 0xCC, 255 − 25.5 = 229.5 becomes 229.
		int r = (int) (r1 + (r2 - r1) * ratio);
		int g = (int) (g1 + (g2 - g1) * ratio);
		int b = (int) (b1 + (b2 - b1) * ratio);
		int a = (int) (a1 + (a2 - a1) * ratio);

		// Shifting an alpha above 127 into the top byte gives a negative int, which still holds
		// the ARGB bits unchanged.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The null checks cover calls made before m_7856_ has created the buttons. The two buttons
		// are 20 px apart, so at most one tooltip matches a given mouse position.
		if (button_accept != null && button_accept.m_5953_(mouseX, mouseY) && button_accept.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§a✅ Aceitar Classe§r"));
			// The empty components become blank spacer lines in the tooltip. The § codes in the
			// other lines are Minecraft text formatting codes.
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Torna-se um §2Ranger§7!"));
			tooltipLines.add(Component.m_237113_("§7Mestre do combate à distância"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§ePrecisão, Agilidade e Furtividade!"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				// The lines are turned into FormattedCharSequence because that is the list type
				// m_280245_ takes here.
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		if (button_cancel != null && button_cancel.m_5953_(mouseX, mouseY) && button_cancel.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c❌ Cancelar§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Volta para a seleção de classes"));
			tooltipLines.add(Component.m_237113_("§7sem escolher o Ranger"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	/**
	 * Key 256 is handled here: it calls m_6915_ on f_96541_.f_91074_ and returns true, so the key
	 * is not passed to the superclass. Every other key falls through to super.
	 */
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
	 * Positions here are written without the f_97735_/f_97736_ offset used in m_7286_. The title
	 * is centred at x = 175 (350/2).
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Título
		drawCenteredInfoText(guiGraphics, Component.m_237113_("🏹 Ranger"), this.f_97726_ / 2, 15, 0x44FF44);

		// Subtítulo
		drawCenteredInfoText(guiGraphics, Component.m_237113_("Mestre do Combate à Distância"), this.f_97726_ / 2, 30,
				0x88FFAA);

		// Área de informações (painel semi-transparente)
		guiGraphics.m_280509_(20, 45, 200, 160, 0x66000000);

		// Títulos dos efeitos - organizados verticalmente
		int startY = 50;
		// The five rows sit at y 50, 70, 90, 110 and 130. Each icon strip starts at x=140, 2 px
		// above its text.
		int lineHeight = 20;

		// Resistência (Proteção contra dano)
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🛡️ Resistência"), 30, startY, 0x44AA44, false);
		renderBuffIcons(guiGraphics, 140, startY - 2, 4, "resistance");

		// Força
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("💪 Força"), 30, startY + lineHeight, 0x44FF44,
				false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight - 2, 2, "strength");

		// Regeneração
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("❤️ Vida"), 30, startY + lineHeight * 2, 0xFF44AA,
				false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight * 2 - 2, 3, "regeneration");

		// Arco (Dano à distância)
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🏹 Distância"), 30, startY + lineHeight * 3, 0x44AAFF,
				false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight * 3 - 2, 5, "bow");

		// Escuridão (Furtividade)
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🔮 Magia"), 30, startY + lineHeight * 4, 0xAA44FF,
				false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight * 4 - 2, 2, "darkness");

		// Indicador de equipamento
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("🎒 Equipamento Inicial:"), 50, 165, 0xAAFFAA, false);
	}

	/**
	 * Picks one texture per type and draws it count times in a row. A count of 0 or less draws
	 * nothing.
	 */
	private void renderBuffIcons(GuiGraphics guiGraphics, int x, int y, int count, String type) {
		// Arquivos de textura para os efeitos
		String texturePath = "dungeons_and_monsters:textures/screens/";

		switch (type) {
			case "resistance":
				texturePath += "resistance.png";
				break;
			case "strength":
				texturePath += "strength.png";
				break;
			case "regeneration":
				texturePath += "regeneration.png";
				break;
			case "bow":
				texturePath += "bow_pulling_0.png";
				break;
			case "darkness":
				texturePath += "darkness.png";
				break;
		}

		// Tamanho dos ícones
		int iconSize = type.equals("bow") ? 8 : 9;

		// Icons are spaced iconSize + 2 apart: 11 px for 9-px icons and 10 px for the 8-px bow.
		// Five bow icons therefore run from x 140 to 188.
		for (int i = 0; i < count; i++) {
			guiGraphics.m_280163_(new ResourceLocation(texturePath), x + i * (iconSize + 2), y, 0, 0, iconSize, iconSize,
					iconSize, iconSize);
		}
	}

	/**
	 * Centres by subtracting half the text width from x. It draws a copy 1 px right and down
	 * first, then the coloured text on top of it.
	 */
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// Desenhar com sombra
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	/**
	 * Builds the two 100×25 buttons, 20 px apart and mirrored around the panel centre, at f_97736_
	 * + 210. This keeps their bottom edge inside the 250-px panel.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();

		// Botões com cores temáticas
		int buttonWidth = 100;
		int buttonHeight = 25;
		int centerX = f_97735_ + f_97726_ / 2;

		// Botão "Aceitar" (verde)
		button_accept = new RangerSelectionButton(centerX - buttonWidth - 10, f_97736_ + 210, buttonWidth, buttonHeight,
				Component.m_237113_("✅ Aceitar"),
				e -> {
					// Each press sends the message for the server and also runs the same handler
					// on this side, with id 0 for accept and 1 for cancel.
					DungeonsAndMonstersMod.PACKET_HANDLER
							.sendToServer(new RangerGuiButtonMessage(0, x, y, z));
					RangerGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				},
				0xFF44AA44, // Verde
				0xFF88DD88 // Verde claro
		);
		// put replaces any earlier entry under the same key, so running m_7856_ again leaves only
		// the newest button in guistate.
		guistate.put("button:button_accept", button_accept);
		this.m_142416_(button_accept);

		// Botão "Cancelar" (vermelho)
		button_cancel = new RangerSelectionButton(centerX + 10, f_97736_ + 210, buttonWidth, buttonHeight,
				Component.m_237113_("❌ Cancelar"),
				e -> {
					DungeonsAndMonstersMod.PACKET_HANDLER
							.sendToServer(new RangerGuiButtonMessage(1, x, y, z));
					RangerGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				},
				0xFFFF4444, // Vermelho
				0xFFFF8888 // Vermelho claro
		);
		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
	}

	/**
	 * This is an inner, non-static class so that it can call the screen's interpolateColor and use
	 * its f_96547_ to draw the label.
	 */
	private class RangerSelectionButton extends Button {
		private final int baseColor;
		private final int hoverColor;

		public RangerSelectionButton(int x, int y, int width, int height, Component message,
				Button.OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, Button.f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// Fundo do botão
			if (this.f_93624_) {
				// The fill, border and text colour all depend on the same m_198029_() check, and
				// nothing is drawn while f_93624_ is false.
				int color = this.m_198029_() ? hoverColor : baseColor;

				// Desenhar fundo do botão
				for (int i = 0; i < this.f_93619_; i++) {
					// Gradiente de cor
					float ratio = (float) i / this.f_93619_;
					// Each row fades from the full colour at the top towards the same RGB with
					// alpha 0x88. For base 0xFF44AA44 and height 25, the last row's alpha is 255 −
					// 119×24/25 = 140.76, which truncates to 140.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i,
							this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}

				// Bordas
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFF44FF44;

				// Borda superior
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
						this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);

				// Borda inferior
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1,
						this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);

				// Borda esquerda
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
						this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);

				// Borda direita
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
						this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);

				// Desenhar texto do botão
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// The text is centred horizontally, and (height − 8)/2 puts it 8 px below the top
				// for the 25-px buttons.
				guiGraphics.m_280653_(RangerGuiScreen.this.f_96547_, this.m_6035_(),
						this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
