/*
 * Client screen for buying five mage skills, reusing the level, position and player of the menu it
 * wraps. Init creates five MagicButton widgets whose visibility comes from one condition procedure
 * each, set at creation and refreshed every container tick. A click re-checks that condition, then
 * sends a button message with the button's index and the menu position to the server and runs the
 * same handler locally. Drawing has three passes: a gradient, glow and border behind the panel,
 * the title and texts as labels, and a hand-built tooltip for any visible button under the mouse.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.MagoHabilidadesComprarButtonMessage;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoEscudoMagicoProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNPCMistyStepProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNPCProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNpcConeEletricoProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNpcMeteoroProcedure;
import net.mcreator.dungeonsandmonsters.world.inventory.MagoHabilidadesComprarMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MagoHabilidadesComprarScreen extends AbstractContainerScreen<MagoHabilidadesComprarMenu> {
	/**
	 * Same map instance as the menu's static guistate, so both see the same entries.
	 */
	private final static HashMap<String, Object> guistate = MagoHabilidadesComprarMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and passed unchanged in every button message and local handler
	 * call.
	 */
	private final int x, y, z;
	private final Player entity;
	private Button button_furious_speed;
	private Button button_misty_step;
	private Button button_escudo_magico;
	private Button button_cone_eletrico;
	private Button button_meteoro;

	public MagoHabilidadesComprarScreen(MagoHabilidadesComprarMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel is 176 by 166 pixels; every offset used by the background, labels and button
		// layout is measured from this size and the panel's top-left corner.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Order matters: the dimmed screen background goes first, then the base class draws the panel,
	 * widgets and labels, then the base hovered-item tooltip, and the custom skill tooltips last
	 * so they sit on top of everything.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
		// Renderizar tooltips personalizados com mais informações
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader tint to opaque white and turns on blending so the semi-transparent
		// gradient and glow colors mix with what is behind the panel; blending is switched off
		// again once drawing ends.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Background mágico com gradiente
		renderMagicBackground(guiGraphics);

		// Bordas mágicas decorativas
		renderDecorations(guiGraphics);

		RenderSystem.disableBlend();
	}

	private void renderMagicBackground(GuiGraphics guiGraphics) {
		// Gradiente de fundo mágico
		int startColor = 0x883399FF;
		int endColor = 0x88663399;

		// Fills the panel one row at a time, blending from startColor at the top towards endColor
		// at the bottom; ratio runs from 0 up to 165/166, so the last row is close to but not
		// exactly endColor. Example: row 83 gives ratio 0.5, so red 0x33 to 0x66 becomes 76, green
		// 0x99 to 0x33 becomes 102, blue 0xFF to 0x99 becomes 204, and alpha stays 0x88.
		for (int y = 0; y < this.f_97727_; y++) {
			float ratio = (float) y / this.f_97727_;
			int color = interpolateColor(startColor, endColor, ratio);
			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y, this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
		}

		// Efeito de brilho radiante
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;
		// Centre is panel left plus 88 and top plus 83, so the largest glow square, 160 pixels
		// wide, stays inside the 176 by 166 panel.
		renderRadiantGlow(guiGraphics, centerX, centerY, 80, 0x2233AAFF);
	}

	/**
	 * Draws nested squares centred on (x, y), shrinking by 15 pixels per side each step, so size
	 * 80 gives half-widths 80, 65, 50, 35, 20 and 5. Only the RGB of color is kept; its alpha is
	 * replaced by a value that grows towards the centre, and because the squares overlap, the
	 * centre gets the most layered tint.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Efeito de brilho que emana do centro
		for (int i = size; i > 0; i -= 15) {
			// Alpha is 25 times the fraction already shrunk, truncated: i=80 gives 0, i=65 gives
			// 4, i=50 gives 9, i=35 gives 14, i=20 gives 18 and i=5 gives 23, out of 255.
			int alpha = (int) (25 * (1.0 - (double) i / size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}

	/**
	 * Four 2-pixel strips along the panel edges; the side strips span the full height and overlap
	 * the top and bottom strips at the corners.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas mágicas da interface
		int borderColor = 0xFFAA00FF; // Roxo brilhante

		// Borda superior
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 2, borderColor);
		// Borda inferior
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 2, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		// Borda esquerda
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 2, this.f_97736_ + this.f_97727_, borderColor);
		// Borda direita
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 2, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
	}

	/**
	 * Linear blend of two ARGB colors per channel, with ratio 0 giving color1 and 1 giving color2;
	 * each channel is truncated towards zero, and the callers here pass ratios in [0, 1), so
	 * channels stay within 0 to 255.
	 */
	private int interpolateColor(int color1, int color2, float ratio) {
		int r1 = (color1 >> 16) & 0xFF;
		int g1 = (color1 >> 8) & 0xFF;
		int b1 = color1 & 0xFF;
		// The mask after the shift matters for alpha: with alpha 0x88 or above the int is
		// negative, and the sign-extending shift would otherwise leave high bits set.
		int a1 = (color1 >> 24) & 0xFF;

		int r2 = (color2 >> 16) & 0xFF;
		int g2 = (color2 >> 8) & 0xFF;
		int b2 = color2 & 0xFF;
		int a2 = (color2 >> 24) & 0xFF;

		int r = (int) (r1 + (r2 - r1) * ratio);
		int g = (int) (g1 + (g2 - g1) * ratio);
		int b = (int) (b1 + (b2 - b1) * ratio);
		int a = (int) (a1 + (a2 - a1) * ratio);

		// An alpha of 128 or more sets the top bit, so the result can be a negative int; that is
		// still the ARGB value the fill calls take.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	/**
	 * Each block builds a fixed list of lines for one skill, with the name passed as a
	 * translatable key, blank literal lines as spacers and section-sign codes for colors, then
	 * converts them to character sequences for the tooltip call. The stats and prices are fixed
	 * text, not read from any game value. The buttons do not overlap, so at most one tooltip is
	 * drawn per frame.
	 */
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip para Furious Speed
		if (button_furious_speed != null && button_furious_speed.m_5953_(mouseX, mouseY) && button_furious_speed.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237115_("Furious Speed"));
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

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			// Lines are passed as they are, with no wrapping, so each stays at its written width
			// on screen.
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para Misty Step
		if (button_misty_step != null && button_misty_step.m_5953_(mouseX, mouseY) && button_misty_step.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237115_("Misty Step"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Teletransporta-se em direção"));
			tooltipLines.add(Component.m_237113_("§7aleatória rapidamente"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bAlcance: 10 blocos"));
			tooltipLines.add(Component.m_237113_("§aCusto: 20 de mana"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6Preço:"));
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para Escudo Magico
		if (button_escudo_magico != null && button_escudo_magico.m_5953_(mouseX, mouseY) && button_escudo_magico.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237115_("Escudo Magico"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Cria três escudos magicos que orbitam o jogador"));
			tooltipLines.add(Component.m_237113_("§7protejendo contra projeteis e absorve 30%"));
			tooltipLines.add(Component.m_237113_("§7de danos corpo a corpo"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDuração: 5 segundos"));
			tooltipLines.add(Component.m_237113_("§aCusto: 30 de mana"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6Preço:"));
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para Cone Eletrico
		if (button_cone_eletrico != null && button_cone_eletrico.m_5953_(mouseX, mouseY) && button_cone_eletrico.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237115_("Cone Eletrico"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Lança um cone de energia elétrica"));
			tooltipLines.add(Component.m_237113_("§7que causa dano em área"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDano: 0 a 45 de dano Elétrico"));
			tooltipLines.add(Component.m_237113_("§aCusto: 30 de mana"));
			tooltipLines.add(Component.m_237113_("§cAlcance: 6 blocos"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6Preço:"));
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip para Meteoro
		if (button_meteoro != null && button_meteoro.m_5953_(mouseX, mouseY) && button_meteoro.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237115_("Meteoro"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Invoca um meteoro do céu que"));
			tooltipLines.add(Component.m_237113_("§7causa dano massivo em área"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDano: 50 a 150 de dano Fogo"));
			tooltipLines.add(Component.m_237113_("§aCusto: 100 de mana"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6Preço:"));
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	/**
	 * Key code 256 is Escape in GLFW; it closes the player's open container and returns true so
	 * the base handler does not also act on it. Every other key goes to the base class.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Runs every tick while the screen is open, so button visibility follows changes in the
	 * conditions within one tick.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		updateButtonVisibility();
	}

	/**
	 * Each button's flag is reset from its own condition procedure evaluated for the player; null
	 * checks cover ticks before init has assigned the buttons.
	 */
	private void updateButtonVisibility() {
		if (button_furious_speed != null) {
			button_furious_speed.f_93624_ = CondicaoBotaoNPCProcedure.execute(entity);
		}
		if (button_misty_step != null) {
			button_misty_step.f_93624_ = CondicaoBotaoNPCMistyStepProcedure.execute(entity);
		}
		if (button_escudo_magico != null) {
			button_escudo_magico.f_93624_ = CondicaoBotaoEscudoMagicoProcedure.execute(entity);
		}
		if (button_cone_eletrico != null) {
			button_cone_eletrico.f_93624_ = CondicaoBotaoNpcConeEletricoProcedure.execute(entity);
		}
		if (button_meteoro != null) {
			button_meteoro.f_93624_ = CondicaoBotaoNpcMeteoroProcedure.execute(entity);
		}
	}

	/**
	 * Coordinates here are relative to the panel's top-left, unlike the background pass, which
	 * adds the panel offset itself. Texts sit at y 8, 25, 40, 58 and 80, leaving room above the
	 * first button row at y 100.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Título mágico
		drawCenteredMagicText(guiGraphics, Component.m_237115_("Artes Arcanas"), this.f_97726_ / 2, 8, 0x58FAF4);

		// Textos informativos
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.mago_habilidades_comprar.label_ola_sou_hary_posso_te_ensinar"), 8, 25, 0xFFFFFF, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.mago_habilidades_comprar.label_algumas_habilidades_para_magos"), 8, 40, 0xFFFFFF, false);
		drawCenteredMagicText(guiGraphics, Component.m_237115_("gui.dungeons_and_monsters.mago_habilidades_comprar.label_com_algum_custo"), this.f_97726_ / 2, 58, 0xFFFF55);

		// Subtítulo das habilidades
		drawCenteredMagicText(guiGraphics, Component.m_237115_("Habilidades Disponiveis"), this.f_97726_ / 2, 80, 0xAA00FF);
	}

	/**
	 * x is the centre point: half the text width is subtracted with integer division, so a
	 * 51-pixel text at x 88 starts at 63. A black copy offset one pixel right and down is drawn
	 * first, so the colored text lands on top and the copy reads as a shadow.
	 */
	private void drawCenteredMagicText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false); // Sombra
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false); // Texto principal
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	/**
	 * Lays out the five buttons from the panel corner: two 75-pixel columns at x 10 and 91,
	 * spanning 10 to 85 and 91 to 166 with a 6-pixel gap, rows at y 100 and 125, and an 80-pixel
	 * button at x 48 spanning 48 to 128, so its centre matches the panel centre at 88. Each button
	 * gets its idle and hover colors, then is registered as a widget.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();

		// Botão 1: Furious Speed - Layout esquerdo
		button_furious_speed = new MagicButton(this.f_97735_ + 10, this.f_97736_ + 100, 75, 20,
				Component.m_237115_("gui.dungeons_and_monsters.mago_habilidades_comprar.button_furious_speed"),
				e -> {
					// The condition is checked again at click time, so a press between ticks after
					// the condition has turned false sends nothing.
					if (CondicaoBotaoNPCProcedure.execute(entity)) {
						DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MagoHabilidadesComprarButtonMessage(0, x, y, z));
						// The local handler gets the same index and position right after the
						// server message. The index, 0 to 4 in the order the buttons are built
						// here, is the only argument that differs between the five buttons.
						MagoHabilidadesComprarButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}, 0xFFFF4444, 0xFFFF8888); // Cores especiais para magia de velocidade
		// Visibility is set once here so the button is right on the first frame, before the first
		// tick refresh.
		button_furious_speed.f_93624_ = CondicaoBotaoNPCProcedure.execute(entity);
		this.m_142416_(button_furious_speed);

		// Botão 2: Misty Step - Layout esquerdo
		button_misty_step = new MagicButton(this.f_97735_ + 10, this.f_97736_ + 125, 75, 20,
				Component.m_237115_("gui.dungeons_and_monsters.mago_habilidades_comprar.button_misty_step"),
				e -> {
					if (CondicaoBotaoNPCMistyStepProcedure.execute(entity)) {
						DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MagoHabilidadesComprarButtonMessage(1, x, y, z));
						MagoHabilidadesComprarButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}, 0xFF4444FF, 0xFF8888FF); // Cores especiais para teleporte
		button_misty_step.f_93624_ = CondicaoBotaoNPCMistyStepProcedure.execute(entity);
		this.m_142416_(button_misty_step);

		// Botão 3: Escudo Magico - Layout direito
		button_escudo_magico = new MagicButton(this.f_97735_ + 91, this.f_97736_ + 100, 75, 20,
				Component.m_237115_("Escudo Magico"),
				e -> {
					if (CondicaoBotaoEscudoMagicoProcedure.execute(entity)) {
						DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MagoHabilidadesComprarButtonMessage(2, x, y, z));
						MagoHabilidadesComprarButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}, 0xFFFFFF44, 0xFFFFFF88); // Cores especiais para escudo
		button_escudo_magico.f_93624_ = CondicaoBotaoEscudoMagicoProcedure.execute(entity);
		this.m_142416_(button_escudo_magico);

		// Botão 4: Cone Eletrico - Layout direito
		button_cone_eletrico = new MagicButton(this.f_97735_ + 91, this.f_97736_ + 125, 75, 20,
				Component.m_237115_("gui.dungeons_and_monsters.mago_habilidades_comprar.button_cone_eletrico"),
				e -> {
					if (CondicaoBotaoNpcConeEletricoProcedure.execute(entity)) {
						DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MagoHabilidadesComprarButtonMessage(3, x, y, z));
						MagoHabilidadesComprarButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}, 0xFF44FFFF, 0xFF88FFFF); // Cores especiais para eletricidade
		button_cone_eletrico.f_93624_ = CondicaoBotaoNpcConeEletricoProcedure.execute(entity);
		this.m_142416_(button_cone_eletrico);

		// Botão 5: Meteoro - Layout centralizado
		button_meteoro = new MagicButton(this.f_97735_ + 48, this.f_97736_ + 150, 80, 20,
				Component.m_237115_("gui.dungeons_and_monsters.mago_habilidades_comprar.button_meteoro"),
				e -> {
					if (CondicaoBotaoNpcMeteoroProcedure.execute(entity)) {
						DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MagoHabilidadesComprarButtonMessage(4, x, y, z));
						MagoHabilidadesComprarButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}, 0xFFFF6644, 0xFFFFAA88); // Cores especiais para meteoro
		button_meteoro.f_93624_ = CondicaoBotaoNpcMeteoroProcedure.execute(entity);
		this.m_142416_(button_meteoro);
	}

	// Classe customizada para botões mágicos
	private class MagicButton extends Button {
		/**
		 * Color of the button's top row, idle or hovered; the gradient below fades from it.
		 */
		private final int baseColor;
		private final int hoverColor;

		public MagicButton(int x, int y, int width, int height, Component text, Button.OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, text, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// A hidden button draws nothing at all, not even its label.
			if (this.f_93624_) {
				// The hovered state picks the brighter color, and also brightens the border and
				// text below.
				int color = this.m_198029_() ? hoverColor : baseColor;

				// Desenhar fundo do botão mágico com gradiente
				for (int i = 0; i < this.f_93619_; i++) {
					// Each row blends from the full color towards the same RGB at alpha 0x88;
					// precedence makes the second color (color & 0x00FFFFFF) | 0x88000000. For
					// 0xFFFF4444 on a 20-pixel button, alpha falls from 255 at the top to 195 at
					// row 10 and 141 on the last row, never quite reaching 0x88.
					float ratio = (float) i / this.f_93619_;
					int lineColor = MagoHabilidadesComprarScreen.this.interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}

				// Borda do botão
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFAAAAAA;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);

				// Texto do botão
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// Label centred horizontally; the vertical offset (height - 8) / 2 gives 6 pixels
				// for a 20-pixel button.
				guiGraphics.m_280653_(MagoHabilidadesComprarScreen.this.f_96547_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
