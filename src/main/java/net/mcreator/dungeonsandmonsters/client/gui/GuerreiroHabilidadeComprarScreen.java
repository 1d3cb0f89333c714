/*
 * Client screen for a warrior skill shop. It paints a red-themed 176 by 166 panel with a vertical
 * gradient, diamond rings, a square glow and borders, writes the shop text, and offers four skill
 * buttons. Each button's visibility comes from its own condition procedure, evaluated at init and
 * again on every periodic update. Hovering a visible button shows a fixed tooltip describing the
 * skill and its coin price. A click re-checks the same condition, sends a button message with id 0
 * to 3 and the menu's x, y, z to the server, and also runs that message's handler locally with the
 * same arguments. The WarriorButton inner class draws those buttons using the screen's colour
 * interpolation and font.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.GuerreiroHabilidadeComprarButtonMessage;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNPCGuerreiroCutProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNPCGuerreiroProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNpcGuerreiroRageProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNpcGuerreiroSlashProcedure;
import net.mcreator.dungeonsandmonsters.world.inventory.GuerreiroHabilidadeComprarMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuerreiroHabilidadeComprarScreen extends AbstractContainerScreen<GuerreiroHabilidadeComprarMenu> {
	/**
	 * Refers to the menu's static map, so every instance of this screen and the menu share the
	 * same object.
	 */
	private final static HashMap<String, Object> guistate = GuerreiroHabilidadeComprarMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu at construction and only sent back as the payload of each button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	private Button button_furious_speed;
	private Button button_cut;
	private Button button_rage;
	private Button button_slash;

	// Variáveis para efeitos visuais warrior-themed
	private float scrollOffset = 0;
	/**
	 * Millisecond timestamp of the last phase step; the phase advances by 0.1 only when more than
	 * 50 ms have passed, so its speed does not follow the frame rate.
	 */
	private long lastTickTime = 0;

	public GuerreiroHabilidadeComprarScreen(GuerreiroHabilidadeComprarMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels; the gradient, borders, patterns and glow centre are all measured
		// from the panel origin with these two values, so changing them rescales every effect.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed background goes first, then the superclass draws the panel,
		// labels and widgets, then slot tooltips, and the skill tooltips last so they sit on top
		// of the buttons.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending is enabled because every colour drawn below has an alpha under 0xFF; the shader
		// colour is reset to opaque white so earlier tinting does not leak in.
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Renderizar fundo com gradiente warrior-themed (vermelho)
		renderWarriorBackground(guiGraphics);

		// Renderizar bordas decorativas com tema guerreiro
		renderDecorations(guiGraphics);

		// Atualizar efeito de brilho guerreiro
		long currentTime = System.currentTimeMillis();
		// The step runs inside the background pass, so the phase only moves while the screen is
		// being rendered.
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			// Wraps after about 63 steps (63 × 0.1 = 6.3 > 2π ≈ 6.283), so the phase stays within
			// one sine period.
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0;
			}
			lastTickTime = currentTime;
		}

		// Efeito de brilho vermelho
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// Centred on the panel with intensity 80; only the RGB of 0x22FF4444 is used, because
		// renderRadiantGlow replaces the alpha per square.
		renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + this.f_97727_ / 2, 80,
				0x22FF4444);

		RenderSystem.disableBlend();
	}

	private void renderWarriorBackground(GuiGraphics guiGraphics) {
		// Gradiente vermelho guerreiro
		int startColor = 0x88FF4444; // Vermelho claro
		int endColor = 0x888B0000;   // Vermelho escuro
		int midColor = 0x88B22222;   // FireBrick no meio

		// Fills one 1-pixel row per iteration across the full panel width, giving a vertical
		// gradient 166 rows tall.
		for (int y = 0; y < this.f_97727_; y++) {
			float ratio = (float) y / this.f_97727_;
			int color;

			// Two linear halves: rows 0 to 82 blend start to mid with the ratio doubled to 0–1,
			// rows 83 onward blend mid to end; at row 83 the ratio is exactly 0.5, so that row
			// gets the mid colour.
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}

			guiGraphics.m_280509_(
					this.f_97735_, this.f_97736_ + y,
					this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1,
					color
			);
		}

		// Padrão de losangos guerreiro
		renderWarriorPatterns(guiGraphics);
	}

	private void renderWarriorPatterns(GuiGraphics guiGraphics) {
		// Losangos concêntricos centralizados na tela
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;

		// Three rings of half-diagonal 20, 40 and 60 around the panel centre, with alpha 20, 25
		// and 30 (0x14, 0x19, 0x1E), so the outer rings are slightly stronger.
		for (int i = 1; i <= 3; i++) {
			int size = i * 20;
			int alpha = 15 + i * 5; // Losangos externos um pouco mais opacos
			int color = (alpha << 24) | 0xFF6B6B; // Vermelho de combate

			drawDiamondPattern(guiGraphics, centerX, centerY, size, color);
		}
	}

	/**
	 * Samples an 8-pixel grid starting at -size and puts a 2×2 dot where the Manhattan distance is
	 * between size-4 and size. For size 20 the offsets are ±4, ±12 and ±20, and only the eight
	 * points with {|i|,|j|} = {4,12} score 16, so the ring has eight dots.
	 */
	private void drawDiamondPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Padrão de diamante para elementos de combate
		for (int i = -size; i <= size; i += 8) {
			for (int j = -size; j <= size; j += 8) {
				// The 4-pixel band lets grid points just inside the ideal diamond count; with the
				// 8-pixel step an exact-equality test could leave a ring nearly empty.
				if (Math.abs(i) + Math.abs(j) <= size && Math.abs(i) + Math.abs(j) >= size - 4) {
					guiGraphics.m_280509_(
							x + i, y + j,
							x + i + 2, y + j + 2,
							color
					);
				}
			}
		}
	}

	/**
	 * Draws nested squares from the outside in, stepping the half-size by 15. For intensity 80 the
	 * half-sizes are 80, 65, 50, 35, 20 and 5, with alphas 0, 4, 9, 14, 18 and 23. The squares
	 * overlap, so the centre builds up the most colour.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int centerX, int centerY, int intensity, int color) {
		// Quadrados concêntricos, mais opacos perto do centro
		for (int i = intensity; i > 0; i -= 15) {
			// Integer truncation decides each alpha: i = 65 gives 25 × 0.1875 = 4.69, which
			// becomes 4; the outermost square, with i equal to intensity, always gets alpha 0.
			int alpha = (int) (25 * (1.0 - (double) i / intensity));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);

			guiGraphics.m_280509_(
					centerX - i, centerY - i,
					centerX + i, centerY + i,
					currentColor
			);
		}
	}

	/**
	 * A 2-pixel opaque border along all four edges, then a 1-pixel translucent line just inside
	 * it.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas vermelhas guerreiras
		int borderColor = 0xFFFF4444; // Vermelho
		int innerGlow = 0x44FF4444;   // Vermelho translúcido

		// Borda externa
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 2, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 2, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 2, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 2, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);

		// Brilho interno
		guiGraphics.m_280509_(this.f_97735_ + 2, this.f_97736_ + 2, this.f_97735_ + this.f_97726_ - 2, this.f_97736_ + 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 2, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_ - 2, this.f_97736_ + this.f_97727_ - 2, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 2, this.f_97736_ + 2, this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 2, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 2, this.f_97735_ + this.f_97726_ - 2, this.f_97736_ + this.f_97727_ - 2, innerGlow);
	}

	/**
	 * Linear per-channel blend with truncation and no clamping, so the ratio must stay within 0 to
	 * 1. Example: 0x88FF4444 to 0x88B22222 at 0.5 gives red 255 − 77 × 0.5 = 216.5 → 216 and green
	 * and blue 68 − 17 = 51, so the result is 0x88D83333.
	 */
	private int interpolateColor(int color1, int color2, float ratio) {
		// Extrair componentes ARGB
		int r1 = (color1 >> 16) & 0xFF;
		int g1 = (color1 >> 8) & 0xFF;
		int b1 = color1 & 0xFF;
		// Shifting an ARGB colour whose alpha is 0x80 or more right sign-extends it, but the 0xFF
		// mask discards the extra bits; on the way back, a << 24 may set the sign bit, which is
		// harmless for a packed colour.
		int a1 = (color1 >> 24) & 0xFF;

		int r2 = (color2 >> 16) & 0xFF;
		int g2 = (color2 >> 8) & 0xFF;
		int b2 = color2 & 0xFF;
		int a2 = (color2 >> 24) & 0xFF;

		// Interpolar
		int r = (int) (r1 + (r2 - r1) * ratio);
		int g = (int) (g1 + (g2 - g1) * ratio);
		int b = (int) (b1 + (b2 - b1) * ratio);
		int a = (int) (a1 + (a2 - a1) * ratio);

		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	/**
	 * A tooltip is drawn only for a button that exists, is under the mouse and is visible, so
	 * hidden skills show nothing. The four button rectangles do not overlap, so at most one
	 * tooltip appears at a time.
	 */
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip para habilidade Furious Speed
		if (button_furious_speed != null && button_furious_speed.m_5953_(mouseX, mouseY) && button_furious_speed.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			// The title goes through translation lookup; the other lines are literal text using §
			// formatting codes, and the empty literals become blank spacer rows.
			tooltipLines.add(Component.m_237115_("Furious Speed")); // Título
			tooltipLines.add(Component.m_237113_("")); // Linha vazia
			tooltipLines.add(Component.m_237113_("§7Aumenta sua velocidade de movimento")); // Descrição
			tooltipLines.add(Component.m_237113_("§7por um curto período de tempo")); // Descrição
			tooltipLines.add(Component.m_237113_("")); // Linha vazia
			tooltipLines.add(Component.m_237113_("§bDuração: 33 segundos")); // Duração
			tooltipLines.add(Component.m_237113_("§aCusto: 60 de mana")); // Custo de mana
			tooltipLines.add(Component.m_237113_("")); // Linha vazia
			tooltipLines.add(Component.m_237113_("§6Preço:")); // Preço title
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins")); // Custo em copper
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins")); // Custo em silver
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins")); // Custo em electro

			// Converter para FormattedCharSequence
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			// The tooltip renderer takes pre-ordered character sequences, so each Component is
			// converted line by line before drawing.
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			// Anchored at the mouse position and drawn after everything else in this frame.
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para habilidade Cut
		if (button_cut != null && button_cut.m_5953_(mouseX, mouseY) && button_cut.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6🗡️ Garras do Urso§r")); // Título
			tooltipLines.add(Component.m_237113_("")); // Linha vazia
			tooltipLines.add(Component.m_237113_("§7Um ataque de garras em cone")); // Descrição
			tooltipLines.add(Component.m_237113_("§7que causa dano em área.")); // Descrição
			tooltipLines.add(Component.m_237113_("")); // Linha vazia
			tooltipLines.add(Component.m_237113_("§cDano: 0 a 30 + bonus de skill da arma")); // Dano
			tooltipLines.add(Component.m_237113_("§bAlcance: 5 blocos")); // Alcance
			tooltipLines.add(Component.m_237113_("§aCusto: 20 de mana")); // Custo de mana
			tooltipLines.add(Component.m_237113_("")); // Linha vazia
			tooltipLines.add(Component.m_237113_("§6Preço:")); // Preço title
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins")); // Custo em copper
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins")); // Custo em silver
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins")); // Custo em electro

			// Converter para FormattedCharSequence
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para habilidade Rage
		if (button_rage != null && button_rage.m_5953_(mouseX, mouseY) && button_rage.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6💢 Raiva§r")); // Título
			tooltipLines.add(Component.m_237113_("")); // Linha vazia
			tooltipLines.add(Component.m_237113_("§7Entra em estado de fúria, aumentando")); // Descrição
			tooltipLines.add(Component.m_237113_("§7o dano causado temporariamente")); // Descrição
			tooltipLines.add(Component.m_237113_("§7e reduzindo o dano sofrido.")); // Descrição
			tooltipLines.add(Component.m_237113_("")); // Linha vazia
			tooltipLines.add(Component.m_237113_("§dEfeito: 20% de resistência e + 3 no dano")); // Efeito
			tooltipLines.add(Component.m_237113_("§bDuração: 30 segundos")); // Duração
			tooltipLines.add(Component.m_237113_("§aCusto: 20 de mana")); // Custo de mana
			tooltipLines.add(Component.m_237113_("")); // Linha vazia
			tooltipLines.add(Component.m_237113_("§6Preço:")); // Preço title
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins")); // Custo em copper
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins")); // Custo em silver
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins")); // Custo em electro

			// Converter para FormattedCharSequence
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para habilidade Slash
		if (button_slash != null && button_slash.m_5953_(mouseX, mouseY) && button_slash.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237115_("Slash")); // Título
			tooltipLines.add(Component.m_237113_("")); // Linha vazia
			tooltipLines.add(Component.m_237113_("§7Um golpe poderoso que causa")); // Descrição
			tooltipLines.add(Component.m_237113_("§7dano em todas as criaturas ao redor")); // Descrição
			tooltipLines.add(Component.m_237113_("")); // Linha vazia
			tooltipLines.add(Component.m_237113_("§cDano: 0 a 70 + bonus de skill da arma")); // Dano
			tooltipLines.add(Component.m_237113_("§bAlcance: Acerta todos os oponentes que estiverem em um ")); // Alcance
			tooltipLines.add(Component.m_237113_("§bdos 9 blocos (contando o seu) em volta.")); // Alcance
			tooltipLines.add(Component.m_237113_("§aCusto: 65 de mana")); // Custo de mana
			tooltipLines.add(Component.m_237113_("")); // Linha vazia
			tooltipLines.add(Component.m_237113_("§6Preço:")); // Preço title
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins")); // Custo em copper
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins")); // Custo em silver
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins")); // Custo em electro

			// Converter para FormattedCharSequence
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: the client player's container is closed and true is
		// returned, so the superclass never receives that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Re-runs the condition procedures on every update, so buttons appear or disappear while
		// the screen stays open as the player's state changes.
		updateButtonVisibility();
	}

	/**
	 * The null checks cover updates that run before m_7856_ has created the buttons.
	 */
	private void updateButtonVisibility() {
		if (button_furious_speed != null) {
			button_furious_speed.f_93624_ = CondicaoBotaoNPCGuerreiroProcedure.execute(entity);
		}
		if (button_cut != null) {
			button_cut.f_93624_ = CondicaoBotaoNPCGuerreiroCutProcedure.execute(entity);
		}
		if (button_rage != null) {
			button_rage.f_93624_ = CondicaoBotaoNpcGuerreiroRageProcedure.execute(entity);
		}
		if (button_slash != null) {
			button_slash.f_93624_ = CondicaoBotaoNpcGuerreiroSlashProcedure.execute(entity);
		}
	}

	/**
	 * Positions here are relative to the panel origin (x 8 for the left-aligned lines, half the
	 * panel width for the centred ones), not to the window.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Título principal com efeito guerreiro
		drawCenteredWarriorText(guiGraphics, Component.m_237115_("Artes Marciais"), f_97726_ / 2, 8, 0xFFAA00);

		// Texto principal
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.guerreiro_habilidade_comprar.label_ola_sou_akiles_o_lider_da_tribo"), 8, 25, 0xFFFFFF, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.guerreiro_habilidade_comprar.label_guarda_real"), 8, 40, 0xFFFFFF, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.guerreiro_habilidade_comprar.label_guerreiros_com_habilidades"), 8, 55, 0xFFFFFF, false);

		// Destaque de habilidades guerreiras
		drawCenteredWarriorText(guiGraphics, Component.m_237115_("gui.dungeons_and_monsters.guerreiro_habilidade_comprar.label_incriveis_por_alguns_custos"), f_97726_ / 2, 70, 0xFFFF55);

		// Cabeçalho da seção de habilidades
		drawCenteredWarriorText(guiGraphics, Component.m_237115_("Habilidades Disponiveis"), f_97726_ / 2, 90, 0xFF4444);
	}

	/**
	 * The width is measured on each call, so the x for a 60-pixel-wide text centred at 88 is 58. A
	 * black copy drawn 1 pixel down and right acts as a shadow.
	 */
	private void drawCenteredWarriorText(GuiGraphics guiGraphics, Component text, int centerX, int y, int color) {
		// Sombra preta deslocada em 1 pixel
		guiGraphics.m_280614_(this.f_96547_, text, centerX - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);

		// Texto principal
		guiGraphics.m_280614_(this.f_96547_, text, centerX - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// The superclass call must come first because it sets the panel origin that every button
		// position below is offset from.
		super.m_7856_();

		// Botão Furious Speed guerreiro (vermelho → vermelho claro)
		button_furious_speed = new WarriorButton(this.f_97735_ + 40, this.f_97736_ + 105, 96, 20,
				Component.m_237115_("gui.dungeons_and_monsters.guerreiro_habilidade_comprar.button_furious_speed"), e -> {
			// The condition is checked again at click time, so a button that was visible but whose
			// condition has since become false sends nothing.
			if (CondicaoBotaoNPCGuerreiroProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new GuerreiroHabilidadeComprarButtonMessage(0, x, y, z));
				// Runs the same action on the client right away with the same id and coordinates
				// that were just sent to the server.
				GuerreiroHabilidadeComprarButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}, 0xFFFF4444, 0xFFFF8888);
		// Visibility is set at creation so the first frame already shows the right buttons before
		// any update runs.
		button_furious_speed.f_93624_ = CondicaoBotaoNPCGuerreiroProcedure.execute(entity);
		// Registering the widget lets the superclass render it and route clicks to it.
		this.m_142416_(button_furious_speed);

		// Botão Cut guerreiro (vermelho alaranjado → laranja claro)
		button_cut = new WarriorButton(this.f_97735_ + 20, this.f_97736_ + 130, 60, 20,
				Component.m_237115_("gui.dungeons_and_monsters.guerreiro_habilidade_comprar.button_cut"), e -> {
			if (CondicaoBotaoNPCGuerreiroCutProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new GuerreiroHabilidadeComprarButtonMessage(1, x, y, z));
				GuerreiroHabilidadeComprarButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}, 0xFFFF6644, 0xFFFFAA88);
		// Cut (x 20–80) and Rage (x 85–145) share the row at y 130, 5 pixels apart; Furious Speed
		// sits at y 105 above them and Slash at y 155 below.
		button_cut.f_93624_ = CondicaoBotaoNPCGuerreiroCutProcedure.execute(entity);
		this.m_142416_(button_cut);

		// Botão Rage guerreiro (vermelho intenso → rosado)
		button_rage = new WarriorButton(this.f_97735_ + 85, this.f_97736_ + 130, 60, 20,
				Component.m_237115_("gui.dungeons_and_monsters.guerreiro_habilidade_comprar.button_rage"), e -> {
			if (CondicaoBotaoNpcGuerreiroRageProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new GuerreiroHabilidadeComprarButtonMessage(2, x, y, z));
				GuerreiroHabilidadeComprarButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}, 0xFFFF2244, 0xFFFF6688);
		button_rage.f_93624_ = CondicaoBotaoNpcGuerreiroRageProcedure.execute(entity);
		this.m_142416_(button_rage);

		// Botão Slash guerreiro (vermelho puro → vermelho claro)
		button_slash = new WarriorButton(this.f_97735_ + 50, this.f_97736_ + 155, 76, 20,
				Component.m_237115_("gui.dungeons_and_monsters.guerreiro_habilidade_comprar.button_slash"), e -> {
			if (CondicaoBotaoNpcGuerreiroSlashProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new GuerreiroHabilidadeComprarButtonMessage(3, x, y, z));
				GuerreiroHabilidadeComprarButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}, 0xFFFF0000, 0xFFFF4444);
		button_slash.f_93624_ = CondicaoBotaoNpcGuerreiroSlashProcedure.execute(entity);
		this.m_142416_(button_slash);
	}

	/**
	 * Botão customizado warrior-themed
	 */
	private class WarriorButton extends Button {
		/**
		 * Gradient start colour when the button is not hovered; hoverColor replaces it while the
		 * button is hovered or focused.
		 */
		private final int baseColor;
		private final int hoverColor;

		public WarriorButton(int x, int y, int width, int height, Component text, OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, text, onPress, Button.f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
			// Draws nothing at all while hidden, which matches the tooltip check in the outer
			// screen.
			if (this.f_93624_) {
				int color = this.m_198029_() ? hoverColor : baseColor;

				// Fundo com gradiente guerreiro
				for (int y = 0; y < this.f_93619_; y++) {
					float ratio = (float) y / this.f_93619_;
					// The & binds tighter than |, so the end colour keeps the RGB and forces the
					// alpha to 0x88. For 0xFFFF4444 over 20 rows, row 19 has the ratio 0.95 and
					// the alpha 255 − 119 × 0.95 = 141.95 → 141.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);

					guiGraphics.m_280509_(
							this.m_252754_(), this.m_252907_() + y,
							this.m_252754_() + this.f_93618_, this.m_252907_() + y + 1,
							lineColor
					);
				}

				// Borda do botão (mais clara ao passar o mouse)
				int borderColor = this.m_198029_() ? 0xFFFFAAAA : 0xFFAA4444;

				// Bordas do botão
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);

				// Texto centralizado
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// The font comes from the enclosing screen. The y offset centres an 8-pixel line
				// in the button height: (20 − 8) / 2 = 6.
				guiGraphics.m_280653_(GuerreiroHabilidadeComprarScreen.this.f_96547_, this.m_6035_(),
						this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
