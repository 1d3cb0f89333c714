/*
 * Client-side screen for a ranger ability panel: a 350x220 panel with a green-to-brown gradient, a
 * border, a concentric-square glow and pixel bow and leaf motifs, plus five ability buttons and a
 * close button. Each ability button's body is drawn only while its condition procedure returns
 * true for the player. A press checks that procedure again, then sends a
 * HabilidadesRangerGuiButtonMessage carrying the ability id and the menu's x, y, z to the server
 * and runs the same message handler locally. Ability buttons are also stored in the static
 * guistate map shared with the menu. Background fills come first, then the container's own layers,
 * then hover tooltips, so tooltips land on top.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.HabilidadesRangerGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoCrescerEspinhosRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoExplosiveShotRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoFuriousSpeedRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoSaraivadaRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoSummonWolfRangerProcedure;
import net.mcreator.dungeonsandmonsters.world.inventory.HabilidadesRangerGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HabilidadesRangerGuiScreen extends AbstractContainerScreen<HabilidadesRangerGuiMenu> {
	/**
	 * Same static map the menu exposes, so whatever is put here is visible through
	 * HabilidadesRangerGuiMenu.guistate as well and outlives this screen instance.
	 */
	private static final HashMap<String, Object> guistate = HabilidadesRangerGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged into every button message, so the server side
	 * receives the position the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_furious_speed;
	Button button_summon_wolf;
	Button button_crescerespinhos;
	Button button_tiroduplo;
	Button button_explosive_shot;
	Button button_fechar;

	// Estado da animação do brilho de fundo
	private float scrollOffset = 0.0F;
	/**
	 * Wall-clock time of the last animation step; starts at 0, so the first background draw always
	 * advances scrollOffset once.
	 */
	private long lastTickTime = 0L;

	/**
	 * Width and height are fixed here, before m_7856_ runs, because every button position and
	 * background fill adds offsets to f_97735_/f_97736_ and spans f_97726_ by f_97727_.
	 */
	public HabilidadesRangerGuiScreen(HabilidadesRangerGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 350;
		this.f_97727_ = 220;
	}

	/**
	 * Order matters: the backdrop first, then super (background layer, widgets, labels), then the
	 * inherited tooltip pass, and the custom tooltips last so nothing drawn earlier covers them.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// Renderizar tooltips customizados
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Shader color is reset to opaque white and blending is enabled so the translucent ARGB fills
	 * below mix with what is behind them; each helper paints over the previous one, so the
	 * gradient must come first.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Fundo temático do Ranger (gradiente)
		renderRangerBackground(guiGraphics);

		// Bordas temáticas
		renderDecorations(guiGraphics);

		// Avança a animação a cada 50 ms
		long currentTime = System.currentTimeMillis();
		// Steps of 0.1 at most once per 50 ms, wrapping to 0 after passing 2π (about 63 steps,
		// roughly 3 s per cycle).
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1F;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0;
			}
			lastTickTime = currentTime;
		}

		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// Glow is centered horizontally on the panel and 70 px below its top edge, always tinted
		// with the RGB part of 0x2244AA44; only the low 24 bits of that color are used.
		renderRadiantGlow(guiGraphics, f_97735_ + f_97726_ / 2, f_97736_ + 70, 80, 0x2244AA44);

		// Padrão temático do Ranger
		renderRangerPatterns(guiGraphics);

		// Blending is turned off again so later rendering does not inherit it.
		RenderSystem.disableBlend();
	}

	/**
	 * Fills one 1-px row per panel row; the top half blends start to mid and the bottom half
	 * blends mid to end, each half rescaled to 0..1. With height 220, row 55 gives ratio 0.25, so
	 * t = 0.5 between green and yellow-green; row 110 gives ratio 0.5, so t = 0 and the row is
	 * exactly midColor.
	 */
	private void renderRangerBackground(GuiGraphics guiGraphics) {
		// Gradiente de verde para marrom
		int startColor = 0x8844AA44; // Verde
		int endColor = 0x88AA8844; // Marrom
		int midColor = 0x8866AA44; // Verde amarelado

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

	/**
	 * Draws the motifs twice around fixed points 80 px left and right of the panel center: i = 1
	 * gives size 25 with alpha 13, i = 2 gives size 50 with alpha 16, so the larger, slightly
	 * stronger copy overlaps the smaller one.
	 */
	private void renderRangerPatterns(GuiGraphics guiGraphics) {
		int centerX = f_97735_ + f_97726_ / 2;
		int centerY = f_97736_ + f_97727_ / 2;

		// Padrões de arco e folha
		for (int i = 1; i <= 2; i++) {
			int size = i * 25;
			int alpha = 10 + i * 3;
			int patternColor = (alpha << 24) | 0x44AA44;

			// Arco decorativo
			drawBowPattern(guiGraphics, centerX - 80, centerY - 20, size, patternColor);

			// Folhas
			drawLeafPattern(guiGraphics, centerX + 80, centerY + 20, size, patternColor);
		}
	}

	/**
	 * Marks pixels whose stretched distance sqrt(4i² + j²) lies in a band, producing an elliptical
	 * ring that is flattened horizontally; the box spans i in ±size/2 and j in ±size/4.
	 */
	private void drawBowPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Padrão de arco simples com pixels
		for (int i = -size / 2; i <= size / 2; i++) {
			for (int j = -size / 4; j <= size / 4; j++) {
				double distance = Math.sqrt(i * i * 4 + j * j);
				// size/3 is integer division while size/2.5 is floating point; for size 25 the
				// band is 8 to 10.0, and for size 50 it is 16 to 20.0.
				if (distance >= size / 3 && distance <= size / 2.5) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		// Corda do arco
		for (int j = -size / 4; j <= size / 4; j++) {
			// A 1-px vertical line through the motif's center column, spanning the same ±size/4
			// rows as the ring.
			guiGraphics.m_280509_(x, y + j, x + 1, y + j + 1, color);
		}
	}

	/**
	 * Fills an ellipse where 4i² + 9j² ≤ (size/3)², so it is wider than tall; for size 25 the
	 * limit is 64, giving half-width 4 and half-height 2.
	 */
	private void drawLeafPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Padrão de folha simples
		for (int i = -size / 3; i <= size / 3; i++) {
			for (int j = -size / 3; j <= size / 3; j++) {
				if (i * i * 4 + j * j * 9 <= (size / 3) * (size / 3)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		// Caule
		for (int j = size / 3; j <= size / 2; j++) {
			// The stem is 3 px wide (i from -1 to 1) and runs from row size/3 to size/2 below the
			// center; for size 25 that is rows 8 to 12.
			for (int i = -1; i <= 1; i++) {
				guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
			}
		}
	}

	/**
	 * Fills squares from largest to smallest in steps of 10, each with alpha 0x19 × (1 - i/size),
	 * so inner squares are stronger and stack on the outer ones. For size 80: i = 80 gives alpha
	 * 0, i = 70 gives 3, and i = 10 gives 21, ending with a 20x20 square.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Brilho radial em quadrados concêntricos
		for (int i = size; i > 0; i -= 10) {
			int alpha = (int) (0x19 * (1.0 - (double) i / size));
			int currentColor = (alpha << 24) | (color & 0xFFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas verdes temáticas
		int borderColor = 0xFF44AA44;
		int innerGlow = 0x4444AA44;

		// Borda externa
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);

		// Glow interno
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3,
			innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3,
			innerGlow);
	}

	/**
	 * Interpolates each ARGB channel linearly and truncates to int; ratio is expected in 0..1,
	 * where 0 returns color1 and 1 returns color2. Example for red 0x44 (68) to 0x66 (102) at 0.5:
	 * 68 + 34 × 0.5 = 85.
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

	/**
	 * Each block shows only when its button field is set, the pointer is over it and its f_93624_
	 * flag is set; the button's condition procedure is not consulted here. Lines are literal
	 * Components whose § codes set colors, and empty strings serve as spacer lines.
	 */
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip para Furious Speed
		if (button_furious_speed != null && button_furious_speed.m_5953_(mouseX, mouseY) && button_furious_speed.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6⚡ Furious Speed§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Aumenta sua velocidade de movimento"));
			tooltipLines.add(Component.m_237113_("§7por um curto período de tempo"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDuração: 33 segundos"));
			tooltipLines.add(Component.m_237113_("§aCusto: 60 de mana"));

			// The tooltip draw call takes FormattedCharSequence lines, so each Component is
			// converted first; every block repeats this step.
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para Summon Wolf
		if (button_summon_wolf != null && button_summon_wolf.m_5953_(mouseX, mouseY) && button_summon_wolf.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6🐺 Invocar Lobo§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Invoca um lobo para lutar"));
			tooltipLines.add(Component.m_237113_("§7ao seu lado temporariamente"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDuração: Até morrer"));
			tooltipLines.add(Component.m_237113_("§aCusto: 20 de mana"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para Crescer Espinhos
		if (button_crescerespinhos != null && button_crescerespinhos.m_5953_(mouseX, mouseY) && button_crescerespinhos.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6🌿 Crescer Espinhos§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Faz espinhos crescerem a sua frente,"));
			tooltipLines.add(Component.m_237113_("§7causando lentidão a inimigos na área."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDuração: 5 segundos"));
			tooltipLines.add(Component.m_237113_("§aCusto: 20 de mana"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para Saraivada (Tiro Duplo)
		if (button_tiroduplo != null && button_tiroduplo.m_5953_(mouseX, mouseY) && button_tiroduplo.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6🏹 Saraivada§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Dispara múltiplas flechas"));
			tooltipLines.add(Component.m_237113_("§7ao mesmo tempo em cone."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bFlechas: 3"));
			tooltipLines.add(Component.m_237113_("§aCusto: 15 de stamina"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para Explosive Shot
		if (button_explosive_shot != null && button_explosive_shot.m_5953_(mouseX, mouseY) && button_explosive_shot.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6💥 Explosive Shot§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Dispara uma flecha explosiva"));
			tooltipLines.add(Component.m_237113_("§7que causa dano de explosão"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDano de explosão: 50 a 100"));
			tooltipLines.add(Component.m_237113_("§aCusto: 30 de mana"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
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
			tooltipLines.add(Component.m_237113_("§7Fecha o painel de habilidades"));
			tooltipLines.add(Component.m_237113_("§7do ranger"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	/**
	 * Key code 256 closes the container through the same call the close button uses and reports
	 * the key as handled; any other key goes to the parent handler.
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
	public void m_7379_() {
		super.m_7379_();
	}

	/**
	 * Label coordinates here are relative to the panel's top-left corner, unlike the background
	 * helpers, which add f_97735_/f_97736_ themselves. The dark panel spans 15..335 × 25..170,
	 * behind the first three button rows.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Título temático do Ranger
		drawCenteredInfoText(guiGraphics, Component.m_237113_("🏹 Habilidades do Ranger"), f_97726_ / 2, 10, 0x44AA44);

		// Painel escuro atrás das habilidades
		guiGraphics.m_280509_(15, 25, 335, 170, 0x66000000);

		// Instruções
		guiGraphics.m_280056_(this.f_96547_, "Selecione uma habilidade para usar:", 20, 30, 0x88FF88, false);
	}

	/**
	 * Centers by subtracting half the text width from x and draws a black copy offset by (1, 1)
	 * first as a shadow. For text 100 px wide at x = 175, the text starts at 125 and the shadow at
	 * 126.
	 */
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Layout: column 1 at x offset 20 and column 2 at 180, rows at y offsets 45, 70 and 95 (25 px
	 * apart), each button 140x20. Ability ids sent to the server: 0 Furious Speed, 1 summon wolf,
	 * 2 Crescer Espinhos, 3 Saraivada, 4 Explosive Shot.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();

		int buttonWidth = 140;
		int buttonHeight = 20;
		int col1X = 20;
		int col2X = 180;
		int startY = 45;
		int buttonSpacing = 25;

		// Coluna 1: Furious Speed, Crescer Espinhos, Explosive Shot
		button_furious_speed = new RangerAbilityButton(f_97735_ + col1X, f_97736_ + startY,
			buttonWidth, buttonHeight, Component.m_237113_("⚡ Furious Speed"),
			e -> {
				// Re-checked on press because the render-time check only decides whether the body
				// is drawn; it does not stop the button from receiving clicks.
				if (CondicaoBotaoFuriousSpeedRangerProcedure.execute(entity)) {
					// The message goes to the server, and the same handler also runs on the client
					// with the same id and position.
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesRangerGuiButtonMessage(0, x, y, z));
					HabilidadesRangerGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}
			}, 0xFF44AAFF, 0xFF88DDFF, () -> CondicaoBotaoFuriousSpeedRangerProcedure.execute(entity));
		// Stored under a "button:" key in the shared guistate map; the close button is not stored.
		guistate.put("button:button_furious_speed", button_furious_speed);
		this.m_142416_(button_furious_speed);

		button_crescerespinhos = new RangerAbilityButton(f_97735_ + col1X, f_97736_ + startY + buttonSpacing,
			buttonWidth, buttonHeight, Component.m_237113_("🌿 Crescer Espinhos"),
			e -> {
				if (CondicaoBotaoCrescerEspinhosRangerProcedure.execute(entity)) {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesRangerGuiButtonMessage(2, x, y, z));
					HabilidadesRangerGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}
			}, 0xFF44AA44, 0xFF88DD88, () -> CondicaoBotaoCrescerEspinhosRangerProcedure.execute(entity));
		guistate.put("button:button_crescerespinhos", button_crescerespinhos);
		this.m_142416_(button_crescerespinhos);

		button_explosive_shot = new RangerAbilityButton(f_97735_ + col1X, f_97736_ + startY + buttonSpacing * 2,
			buttonWidth, buttonHeight, Component.m_237113_("💥 Explosive Shot"),
			e -> {
				if (CondicaoBotaoExplosiveShotRangerProcedure.execute(entity)) {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesRangerGuiButtonMessage(4, x, y, z));
					HabilidadesRangerGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}
			}, 0xFFFF4444, 0xFFFF8888, () -> CondicaoBotaoExplosiveShotRangerProcedure.execute(entity));
		guistate.put("button:button_explosive_shot", button_explosive_shot);
		this.m_142416_(button_explosive_shot);

		// Coluna 2: Summon Wolf, Tiro Duplo
		button_summon_wolf = new RangerAbilityButton(f_97735_ + col2X, f_97736_ + startY,
			buttonWidth, buttonHeight, Component.m_237113_("🐺 Invocar Lobo"),
			e -> {
				if (CondicaoBotaoSummonWolfRangerProcedure.execute(entity)) {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesRangerGuiButtonMessage(1, x, y, z));
					HabilidadesRangerGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}
			}, 0xFFAA8844, 0xFFCCAA88, () -> CondicaoBotaoSummonWolfRangerProcedure.execute(entity));
		guistate.put("button:button_summon_wolf", button_summon_wolf);
		this.m_142416_(button_summon_wolf);

		button_tiroduplo = new RangerAbilityButton(f_97735_ + col2X, f_97736_ + startY + buttonSpacing,
			buttonWidth, buttonHeight, Component.m_237113_("🏹 Saraivada"),
			e -> {
				if (CondicaoBotaoSaraivadaRangerProcedure.execute(entity)) {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesRangerGuiButtonMessage(3, x, y, z));
					HabilidadesRangerGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}
			}, 0xFFAA44AA, 0xFFCC88CC, () -> CondicaoBotaoSaraivadaRangerProcedure.execute(entity));
		guistate.put("button:button_tiroduplo", button_tiroduplo);
		this.m_142416_(button_tiroduplo);

		// Botão fechar temático
		button_fechar = new RangerAbilityButton(f_97735_ + 125, f_97736_ + 190, 100, 20,
			Component.m_237113_("❌ Fechar"),
			e -> {
				// The close button is centered: offset 125 plus half of its 100 px width gives
				// 175, half of the 350 px panel width; its condition always returns true, so it is
				// always drawn.
				this.f_96541_.f_91074_.m_6915_();
			}, 0xFFFF4444, 0xFFFF8888, () -> true);
		this.m_142416_(button_fechar);
	}

	// Botão customizado temático do Ranger
	private class RangerAbilityButton extends Button {
		/**
		 * Body color while idle and while hovered; the condition decides whether anything is drawn
		 * at all.
		 */
		private final int baseColor;
		private final int hoverColor;
		private final BooleanSupplier condition;

		/**
		 * Non-static inner class, so it can reach the screen's interpolateColor and font.
		 */
		public RangerAbilityButton(int x, int y, int width, int height, Component text, OnPress onPress, int baseColor, int hoverColor, BooleanSupplier condition) {
			super(x, y, width, height, text, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
			this.condition = condition;
		}

		/**
		 * Draws nothing unless the f_93624_ flag is set and the condition returns true, so a
		 * failing condition leaves that slot empty.
		 */
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_ && condition.getAsBoolean()) {
				int color = this.m_198029_() ? hoverColor : baseColor;

				// Gradiente no botão
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// Each row fades from the chosen color to the same RGB with alpha 0x88. For
					// height 20, row 10 gets alpha 255 + (136 - 255) × 0.5 = 195.
					int lineColor = interpolateColor(color, (color & 0x00FFFFFF) | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}

				// Borda temática
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFF44AA44;
				// The 1-px border is white on hover and green otherwise.
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);

				// Texto
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// Text is centered on the button, and its top is (height - 8) / 2 below the button
				// top, which is 6 px for height 20.
				guiGraphics.m_280653_(HabilidadesRangerGuiScreen.this.f_96547_, this.m_6035_(),
					this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
