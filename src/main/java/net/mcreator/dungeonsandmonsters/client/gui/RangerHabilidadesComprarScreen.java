/*
 * Draws a 176 by 166 shop panel offering five ranger abilities and turns button clicks into
 * purchase messages. The constructor copies the world, position and player from the
 * RangerHabilidadesComprarMenu. m_7856_ then builds five RangerButton instances. Each button's
 * flag, tooltip and click handling hinge on one CondicaoBotaoNpcRanger procedure applied to that
 * player. m_181908_ re-runs those procedures so each flag follows the player's state, and
 * renderCustomTooltips shows a fixed price sheet only over a flagged button. The gradient, leaf
 * rings, glow squares and borders all come from rectangle calls on GuiGraphics in m_7286_, which
 * also advances a time-gated phase kept in scrollOffset and lastTickTime.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.RangerHabilidadesComprarButtonMessage;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNpcRangerCrescerEspinhosProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNpcRangerExplosiveShotProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNpcRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNpcRangerSaraivadaProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNpcRangerSummonWolfProcedure;
import net.mcreator.dungeonsandmonsters.world.inventory.RangerHabilidadesComprarMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RangerHabilidadesComprarScreen extends AbstractContainerScreen<RangerHabilidadesComprarMenu> {
	/**
	 * Holds the same map object as RangerHabilidadesComprarMenu.guistate, so both classes share
	 * one static map rather than each having its own.
	 */
	private final static HashMap<String, Object> guistate = RangerHabilidadesComprarMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu; each button sends it unchanged inside its
	 * RangerHabilidadesComprarButtonMessage.
	 */
	private final int x, y, z;
	/**
	 * Player whose state every flag check and every click check reads.
	 */
	private final Player entity;
	/**
	 * Stay null until m_7856_ runs, which is why updateButtonVisibility and renderCustomTooltips
	 * test each one for null first.
	 */
	private Button button_furious_speed;
	private Button button_summon_wolf;
	private Button button_crescerespinhos;
	private Button button_saraivada;
	private Button button_explosive_shot;

	// Renderização aprimorada
	private float scrollOffset = 0;
	/**
	 * Paired with scrollOffset, the phase in radians that m_7286_ advances; starting at 0 means
	 * the first pass always advances it, since the current millisecond time is far past 50.
	 */
	private long lastTickTime = 0;

	/**
	 * Sets f_97726_ to 176 and f_97727_ to 166; every background, border and glow method below
	 * measures the panel from these two values and from f_97735_ and f_97736_.
	 */
	public RangerHabilidadesComprarScreen(RangerHabilidadesComprarMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Order matters: m_280273_ runs before super so everything else draws over it, then m_280072_,
	 * and the custom tooltips last so they sit above all the rest.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Runs with blending on so the alpha bytes in the colours below take effect; the gradient goes
	 * first, then the leaf rings called from renderRangerBackground, then the borders, and the
	 * centre glow on top.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Renderizar fundo com padrões orgânicos e tons verdes
		renderRangerBackground(guiGraphics);

		// Adicionar bordas decorativas
		renderDecorations(guiGraphics);

		// Animação sutil de "floresta viva"
		long currentTime = System.currentTimeMillis();
		// Advances the phase by 0.1 at most once per call and only when more than 50 ms have
		// passed since the last advance, so the speed is capped however often this method runs.
		if (currentTime - lastTickTime > 50) { // 20 FPS
			scrollOffset += 0.1f;
			// Wraps by resetting to 0 rather than subtracting 2π; 63 steps of 0.1 reach 6.3, just
			// over 2π (about 6.283), and the excess 0.017 is dropped.
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0;
			}
			lastTickTime = currentTime;
		}
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// Destaque central com brilho suave
		renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + this.f_97727_ / 2, 80, 0x2244FF44);
		// Blending is switched off again once this method's rectangles are done, pairing with the
		// enable above.
		RenderSystem.disableBlend();
	}

	/**
	 * Draws one row per pixel of height, each spanning the full width; rows above the midpoint
	 * blend startColor into midColor and rows below blend midColor into endColor, each half
	 * rescaled to 0..1.
	 */
	private void renderRangerBackground(GuiGraphics guiGraphics) {
		// Gradiente de verde claro para verde escuro
		int startColor = 0x8844FF44; // Verde claro
		int endColor = 0x88008000; // Verde escuro
		int midColor = 0x88228B22; // Verde floresta
		for (int y = 0; y < this.f_97727_; y++) {
			// With height 166: row 0 gives ratio 0 and exactly startColor; row 83 gives ratio 0.5,
			// taking the second branch with factor 0 and so exactly midColor; row 165 gives factor
			// about 0.988, so endColor itself is never reached.
			float ratio = (float) y / this.f_97727_;
			int color;
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y, this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
		}
		// Adicionar padrões de folhas
		renderRangerPatterns(guiGraphics);
	}

	/**
	 * Draws three rings of leaves around the panel centre with radius 25, 50 and 75 and alpha 15,
	 * 20 and 25 (0x0F, 0x14, 0x19), so the outer rings are slightly more opaque.
	 */
	private void renderRangerPatterns(GuiGraphics guiGraphics) {
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;
		// Padrão de folhas concêntricas
		for (int i = 1; i <= 3; i++) {
			int size = i * 25;
			int alpha = 10 + i * 5;
			// Shifting the small alpha into the top byte and OR-ing in the RGB works because
			// 0x32cd32 has nothing set above bit 23.
			int patternColor = (alpha << 24) | 0x32cd32; // Verde lima com alpha
			drawLeafPattern(guiGraphics, centerX, centerY, size, patternColor);
		}
	}

	/**
	 * Places eight leaves, one every 45 degrees, each a diamond of 13 single-pixel cells where |i|
	 * + |j| <= 2.
	 */
	private void drawLeafPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenhar folhas em círculo a cada 45 graus
		for (int angle = 0; angle < 360; angle += 45) {
			double rad = Math.toRadians(angle);
			// The int cast truncates toward zero, so at 45 degrees and size 25 the offset 17.68
			// becomes 17 and -17.68 becomes -17, keeping the ring symmetric; at 90 degrees the
			// tiny cosine residue becomes 0.
			int leafX = x + (int) (Math.cos(rad) * size);
			int leafY = y + (int) (Math.sin(rad) * size);
			// Formato de folha simples
			for (int i = -2; i <= 2; i++) {
				for (int j = -2; j <= 2; j++) {
					if (Math.abs(i) + Math.abs(j) <= 2) {
						guiGraphics.m_280509_(leafX + i, leafY + j, leafX + i + 1, leafY + j + 1, color);
					}
				}
			}
		}
	}

	/**
	 * Draws nested squares of half-width size down in steps of 15, each more opaque than the last;
	 * with size 80 that is 80, 65, 50, 35, 20 and 5, with alpha 0, 4, 9, 14, 18 and 23. The
	 * overlapping squares stack, so the centre ends up densest. Only the RGB of color is used; its
	 * alpha byte is replaced.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		for (int i = size; i > 0; i -= 15) {
			int alpha = (int) (0x19 * (1.0 - (double) i / size));
			int currentColor = (alpha << 24) | (color & 0xFFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	/**
	 * Draws a 2-pixel outer frame in borderColor, then a 1-pixel inner frame in the translucent
	 * innerGlow; the inner rectangles start at offset 2 so the two frames do not overlap.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas verdes decorativas
		int borderColor = 0xFF44FF44; // Verde claro
		int innerGlow = 0x4444FF44; // Verde suave para brilho interno
		// Borda principal
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 2, borderColor); // Topo
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 2, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor); // Rodapé
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 2, this.f_97736_ + this.f_97727_, borderColor); // Esquerda
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 2, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor); // Direita
		// Bordas internas com efeito de profundidade
		guiGraphics.m_280509_(this.f_97735_ + 2, this.f_97736_ + 2, this.f_97735_ + this.f_97726_ - 2, this.f_97736_ + 3, innerGlow); // Topo interno
		guiGraphics.m_280509_(this.f_97735_ + 2, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_ - 2, this.f_97736_ + this.f_97727_ - 2, innerGlow); // Rodapé interno
		guiGraphics.m_280509_(this.f_97735_ + 2, this.f_97736_ + 2, this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 2, innerGlow); // Esquerda interna
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 2, this.f_97735_ + this.f_97726_ - 2, this.f_97736_ + this.f_97727_ - 2, innerGlow); // Direita interna
	}

	/**
	 * Blends each 8-bit channel, alpha included, linearly by ratio and truncates toward zero.
	 * Example: 0x8844FF44 to 0x88228B22 at 0.5 gives red 68 to 51, green 255 to 197, blue 68 to 51
	 * and alpha 136 unchanged. Every caller in this class passes a ratio from 0 up to just under
	 * 1.
	 */
	private int interpolateColor(int color1, int color2, float ratio) {
		int r1 = (color1 >> 16) & 0xFF;
		int g1 = (color1 >> 8) & 0xFF;
		int b1 = color1 & 0xFF;
		// The & 0xFF after >> 24 is needed because >> keeps the sign, so an alpha of 0x88 or more
		// would otherwise come out negative.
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
	 * Each block shows its lines only when its button exists, m_5953_ returns true for the mouse
	 * position and the button's f_93624_ flag is set, so a button whose flag is false shows no
	 * price. Every block builds its literal lines, turns each into a FormattedCharSequence with
	 * m_7532_ and passes the list to m_280245_ at the mouse position; empty strings give blank
	 * spacer lines.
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
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6Preço:"));
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins"));
			List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		// Tooltip para Summon Wolf
		if (button_summon_wolf != null && button_summon_wolf.m_5953_(mouseX, mouseY) && button_summon_wolf.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6\uD83D\uDC3A Invocar Lobo§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Invoca um lobo para lutar"));
			tooltipLines.add(Component.m_237113_("§7ao seu lado temporariamente"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDuração: Até morrer"));
			tooltipLines.add(Component.m_237113_("§aCusto: 20 de mana"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6Preço:"));
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins"));
			List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		// Tooltip para Crescer Espinhos
		if (button_crescerespinhos != null && button_crescerespinhos.m_5953_(mouseX, mouseY) && button_crescerespinhos.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6\uD83C\uDF3F Crescer Espinhos§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Faz espinhos crescerem a sua frente,"));
			tooltipLines.add(Component.m_237113_("§7causando lentidão a inimigos na área."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDuração: 5 segundos"));
			tooltipLines.add(Component.m_237113_("§aCusto: 20 de mana"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6Preço:"));
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins"));
			List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		// Tooltip para Saraivada
		if (button_saraivada != null && button_saraivada.m_5953_(mouseX, mouseY) && button_saraivada.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6\uD83C\uDFF9 Saraivada§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Dispara múltiplas flechas"));
			tooltipLines.add(Component.m_237113_("§7ao mesmo tempo em cone."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bFlechas: 3"));
			tooltipLines.add(Component.m_237113_("§aCusto: 15 de stamina"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6Preço:"));
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins"));
			List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		// Tooltip para Explosive Shot
		if (button_explosive_shot != null && button_explosive_shot.m_5953_(mouseX, mouseY) && button_explosive_shot.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6\uD83D\uDCA5 Explosive Shot§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Dispara uma flecha explosiva"));
			tooltipLines.add(Component.m_237113_("§7que causa dano de explosão"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDano de explosão: 50 a 100"));
			tooltipLines.add(Component.m_237113_("§aCusto: 30 de mana"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6Preço:"));
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins"));
			List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	/**
	 * A keyCode of 256 is handled here and returns true, so super never sees it; every other key
	 * falls through to super.
	 */
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	/**
	 * Re-runs the five button conditions after super on every call, so each button's flag follows
	 * the player's state while the screen stays open.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		updateButtonVisibility();
	}

	/**
	 * Each procedure result goes straight into its button's f_93624_ flag; the null checks cover
	 * calls made before m_7856_ has assigned the buttons.
	 */
	private void updateButtonVisibility() {
		if (button_furious_speed != null) {
			button_furious_speed.f_93624_ = CondicaoBotaoNpcRangerProcedure.execute(entity);
		}
		if (button_summon_wolf != null) {
			button_summon_wolf.f_93624_ = CondicaoBotaoNpcRangerSummonWolfProcedure.execute(entity);
		}
		if (button_crescerespinhos != null) {
			button_crescerespinhos.f_93624_ = CondicaoBotaoNpcRangerCrescerEspinhosProcedure.execute(entity);
		}
		if (button_saraivada != null) {
			button_saraivada.f_93624_ = CondicaoBotaoNpcRangerSaraivadaProcedure.execute(entity);
		}
		if (button_explosive_shot != null) {
			button_explosive_shot.f_93624_ = CondicaoBotaoNpcRangerExplosiveShotProcedure.execute(entity);
		}
	}

	/**
	 * Positions here are relative to the panel: fixed labels start at x 8, and centred ones use
	 * half the width, 88.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Título principal com destaque
		drawCenteredRangerText(guiGraphics, Component.m_237115_("Artes da Floresta"), this.f_97726_ / 2, 8, 0x58FA58);
		// Informação do Ranger
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.ranger_habilidades_comprar.label_ola_sou_legolis_posso_ensinar"), 8, 25, 0xFFFFFF, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.ranger_habilidades_comprar.label_algumas_habilidades_para_rangers"), 8, 40, 0xFFFFFF, false);
		// Custo com ênfase
		drawCenteredRangerText(guiGraphics, Component.m_237115_("gui.dungeons_and_monsters.ranger_habilidades_comprar.label_com_algum_custo"), this.f_97726_ / 2, 58, 0xFFFF55);
		// Label de habilidades disponíveis centralizado
		drawCenteredRangerText(guiGraphics, Component.m_237115_("Habilidades Disponiveis"), this.f_97726_ / 2, 80, 0x44FF44);
	}

	/**
	 * Draws the text twice: first one pixel right and down in 0x000000, then at the given spot in
	 * color, so the second pass lands on top. Centring subtracts half the text width with integer
	 * division, so a width of 61 starts at x minus 30.
	 */
	private void drawCenteredRangerText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// Com sombra preta
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	/**
	 * Builds the buttons after super and places them relative to f_97735_ and f_97736_: two
	 * 75-wide columns at x 10 and 91 with rows at y 100 and 125, plus an 80-wide button at x 48
	 * whose centre, 48 + 40 = 88, matches the panel middle.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Botão Furious Speed com cores de floresta
		this.button_furious_speed = new RangerButton(this.f_97735_ + 10, this.f_97736_ + 100, 75, 20, Component.m_237115_("gui.dungeons_and_monsters.ranger_habilidades_comprar.button_furious_speed"), e -> {
			// The click re-checks the same condition used for the flag, so a button still flagged
			// from the last check does nothing once the condition turns false. When it passes, the
			// message goes to the server and handleButtonAction also runs at once on this side
			// with the same arguments.
			if (CondicaoBotaoNpcRangerProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new RangerHabilidadesComprarButtonMessage(0, x, y, z));
				RangerHabilidadesComprarButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}, 0xFF44FF44, // Verde
				0xFF88FF88 // Verde claro
		);
		// Setting the flag right away means the first frame already matches the condition instead
		// of waiting for m_181908_.
		button_furious_speed.f_93624_ = CondicaoBotaoNpcRangerProcedure.execute(entity);
		this.m_142416_(button_furious_speed);
		// Botão Summon Wolf
		this.button_summon_wolf = new RangerButton(this.f_97735_ + 10, this.f_97736_ + 125, 75, 20, Component.m_237115_("gui.dungeons_and_monsters.ranger_habilidades_comprar.button_summon_wolf"), e -> {
			if (CondicaoBotaoNpcRangerSummonWolfProcedure.execute(entity)) {
				// The first argument, 0 to 4 across the five buttons, is the only thing that tells
				// the messages apart; keep each number paired with its own condition procedure.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new RangerHabilidadesComprarButtonMessage(1, x, y, z));
				RangerHabilidadesComprarButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}, 0xFF44AA44, // Verde médio
				0xFF88CC88 // Verde suave
		);
		button_summon_wolf.f_93624_ = CondicaoBotaoNpcRangerSummonWolfProcedure.execute(entity);
		this.m_142416_(button_summon_wolf);
		// Botão Crescer Espinhos
		this.button_crescerespinhos = new RangerButton(this.f_97735_ + 91, this.f_97736_ + 100, 75, 20, Component.m_237115_("gui.dungeons_and_monsters.ranger_habilidades_comprar.button_crescerespinhos"), e -> {
			if (CondicaoBotaoNpcRangerCrescerEspinhosProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new RangerHabilidadesComprarButtonMessage(2, x, y, z));
				RangerHabilidadesComprarButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}, 0xFF88FF44, // Verde amarelado
				0xFFBBFF88 // Verde amarelado claro
		);
		button_crescerespinhos.f_93624_ = CondicaoBotaoNpcRangerCrescerEspinhosProcedure.execute(entity);
		this.m_142416_(button_crescerespinhos);
		// Botão Saraivada
		this.button_saraivada = new RangerButton(this.f_97735_ + 91, this.f_97736_ + 125, 75, 20, Component.m_237115_("gui.dungeons_and_monsters.ranger_habilidades_comprar.button_saraivada"), e -> {
			if (CondicaoBotaoNpcRangerSaraivadaProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new RangerHabilidadesComprarButtonMessage(3, x, y, z));
				RangerHabilidadesComprarButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}, 0xFF44FFFF, // Ciano
				0xFF88FFFF // Ciano claro
		);
		button_saraivada.f_93624_ = CondicaoBotaoNpcRangerSaraivadaProcedure.execute(entity);
		this.m_142416_(button_saraivada);
		// Botão Explosive Shot
		this.button_explosive_shot = new RangerButton(this.f_97735_ + 48, this.f_97736_ + 150, 80, 20, Component.m_237115_("gui.dungeons_and_monsters.ranger_habilidades_comprar.button_explosive_shot"), e -> {
			if (CondicaoBotaoNpcRangerExplosiveShotProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new RangerHabilidadesComprarButtonMessage(4, x, y, z));
				RangerHabilidadesComprarButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}, 0xFFFFAA44, // Laranja
				0xFFFFCC88 // Laranja claro
		);
		button_explosive_shot.f_93624_ = CondicaoBotaoNpcRangerExplosiveShotProcedure.execute(entity);
		this.m_142416_(button_explosive_shot);
	}

	// Classe de botão personalizado com cores de Ranger
	private class RangerButton extends Button {
		/**
		 * Colours of the top row with the mouse off or over the button; lower rows fade from them.
		 */
		private final int baseColor;
		private final int hoverColor;

		/**
		 * Passes f_252438_ as the last argument to Button and keeps the two colours for m_87963_.
		 */
		public RangerButton(int x, int y, int width, int height, Component message, OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		/**
		 * Draws nothing while f_93624_ is false. Otherwise each row blends the chosen colour
		 * toward the same RGB at alpha 0x88; with height 20 the last row reaches ratio 0.95, and
		 * for 0xFF44FF44 row 10 gets alpha 255 - 119 * 0.5, truncated to 195.
		 */
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_) {
				int color = this.m_198029_() ? this.hoverColor : this.baseColor;
				// Efeito de gradiente
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// & binds tighter than |, so this keeps the RGB of color and forces its alpha
					// to 0x88. interpolateColor and f_96547_ belong to the enclosing screen and
					// are reachable because RangerButton is a non-static inner class.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}
				// Borda verde
				int borderColor = this.m_198029_() ? 0xFFAAFFAA : 0xFF44AA44;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				// Texto do botão
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// Text is centred across the button's width and placed (height - 8) / 2 down,
				// which is 6 pixels for height 20.
				guiGraphics.m_280653_(f_96547_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
