/*
 * Draws the mage abilities screen: a 350 by 200 panel with a vertical purple-to-blue gradient,
 * borders, a square glow and ring-shaped runes, topped by five ability buttons and a close button.
 * m_7856_ builds the buttons. Each pairs a BooleanSupplier with an index from 0 to 4. The supplier
 * gates both the button's drawing and its click handler. On a click, the index is sent to the
 * server in a HabilidadesMagoGuiButtonMessage and also passed to handleButtonAction on the client.
 * Each frame, m_88315_ runs the superclass render between m_280273_ and m_280072_, then adds hover
 * tooltips. The ability buttons are also stored in the guistate map shared with
 * HabilidadesMagoGuiMenu.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.HabilidadesMagoGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoConeEletricoProcedureProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoEscudoMagicoHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoFuriousSpeedProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoMeteoroMagoProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoMistyStepProcedure;
import net.mcreator.dungeonsandmonsters.world.inventory.HabilidadesMagoGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HabilidadesMagoGuiScreen extends AbstractContainerScreen<HabilidadesMagoGuiMenu> {
	/**
	 * This is the same static map object as HabilidadesMagoGuiMenu.guistate, so buttons put into
	 * it in m_7856_ can be reached through the menu class and stay there after this screen is
	 * gone.
	 */
	private static final HashMap<String, Object> guistate = HabilidadesMagoGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container at construction and sent unchanged in every
	 * HabilidadesMagoGuiButtonMessage.
	 */
	private final int x, y, z;
	private final Player entity;
	
	// Botões das habilidades
	Button button_furious_speed;
	/**
	 * The button fields stay null until m_7856_ runs, which is why renderCustomTooltips
	 * null-checks each one before testing the mouse position.
	 */
	Button button_misty_step;
	Button button_escudo_magico;
	Button button_cone_eletrico;
	Button button_meteoro;
	Button button_fechar;
	
	// Efeitos visuais místicos
	private float scrollOffset = 0.0f;
	/**
	 * scrollOffset is a phase angle in radians advanced by m_7286_; lastTickTime holds the
	 * wall-clock millisecond of its last step, so the animation speed does not depend on frame
	 * rate.
	 */
	private long lastTickTime = 0L;
	
	public HabilidadesMagoGuiScreen(HabilidadesMagoGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ are set to 350 and 200 here, and every layout value below
		// (gradient rows, border edges, glow and rune centres, button columns) is computed from
		// them.
		this.f_97726_ = 350;
		this.f_97727_ = 200;
	}
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Custom tooltips are drawn after all other layers so they appear above the buttons and
		// the panel.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		
		// Renderiza tooltips customizados para os botões
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset to opaque white and blending is enabled so the translucent
		// alpha values in the gradient, glow and runes mix with what is behind them; blending is
		// turned off again at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		// Fundo principal com gradiente místico
		renderMageBackground(guiGraphics);
		
		// Bordas decorativas
		renderDecorations(guiGraphics);
		
		// Efeitos brilhantes sutis
		long currentTime = System.currentTimeMillis();
		// The phase advances by at most 0.1 per call, and only once more than 50 ms have passed
		// since the last step; at that pace it takes 63 steps, about 3.2 seconds, to pass 2π.
		if (currentTime - lastTickTime > 50) { // Animação suave
			scrollOffset += 0.1f;
			// The phase wraps back to 0 just past 2π, so it stays within one sine period.
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0;
			}
			lastTickTime = currentTime;
		}
		
		// Brilho pulsante no centro
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// The glow is centred horizontally at f_97735_ + 175 and 60 pixels below the top edge;
		// only the low 24 bits of 0x22aa44ff are kept by renderRadiantGlow, which computes its own
		// alpha.
		renderRadiantGlow(guiGraphics, f_97735_ + f_97726_ / 2, f_97736_ + 60, 80, 0x22aa44ff);
		
		// Padrões místicos de fundo
		renderMagicPatterns(guiGraphics);
		
		RenderSystem.disableBlend();
	}
	
	private void renderMageBackground(GuiGraphics guiGraphics) {
		// Gradiente místico roxo/azul
		int startColor = 0x88AA44FF;  // Roxo
		int endColor = 0x882288CC;    // Azul
		int midColor = 0x886644DD;    // Roxo azulado
		
		// One strip is drawn per row, 200 rows in all. Row 150 gives ratio 0.75, which falls in
		// the second half and blends midColor into endColor at (0.75 - 0.5) * 2 = 0.5.
		for (int y = 0; y < f_97727_; y++) {
			float ratio = (float) y / f_97727_;
			int color;
			
			if (ratio < 0.5f) {
				// The top half maps ratio 0 to 0.5 onto a 0 to 1 blend from startColor to
				// midColor, so midColor lands exactly on row 100.
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			
			// Each call covers one pixel row, from y to y + 1, across the full panel width.
			guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
		}
	}
	
	private void renderMagicPatterns(GuiGraphics guiGraphics) {
		// Padrões místicos nas laterais
		int centerX = f_97735_ + f_97726_ / 2;
		int centerY = f_97736_ + f_97727_ / 2;
		
		// Símbolos místicos flutuantes
		for (int i = 1; i <= 2; i++) {
			// Two passes draw rings of size 25 and 50 at the same two centres. Pass 1 uses alpha
			// 13 and pass 2 alpha 16, so both stay very faint.
			int size = 25 * i;
			int alpha = 10 + (i * 3);
			
			// The alpha is shifted into the top byte and combined with a fixed purple RGB.
			int patternColor = (alpha << 24) | 0xAA44FF;
			
			// Símbolos laterais
			drawMagicRune(guiGraphics, centerX - 80, centerY - 20, size, patternColor);
			drawMagicRune(guiGraphics, centerX + 80, centerY + 20, size, patternColor);
		}
	}
	
	private void drawMagicRune(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenha uma runa mística simples usando retângulos
		// Círculo aproximado
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = -size/2; j <= size/2; j++) {
				// For size 25, integer division gives size/2 = 12, so pixels with squared distance
				// from 81 to 144 are filled; for size 50 the range is 484 to 625.
				if (i*i + j*j <= (size/2)*(size/2) && i*i + j*j >= (size/2-3)*(size/2-3)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		
		// Símbolo central (losango com um pequeno quadrado no meio)
		for (int i = -size/4; i <= size/4; i++) {
			// The centre fills a diamond with |i| + |j| ≤ size/6 (4 for size 25, 8 for size 50)
			// plus a 5 by 5 square. Both are clipped to the ±size/4 box.
			for (int j = -size/4; j <= size/4; j++) {
				if (Math.abs(i) + Math.abs(j) <= size/6 || Math.abs(i) <= 2 && Math.abs(j) <= 2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	private void renderRadiantGlow(GuiGraphics guiGraphics, int centerX, int centerY, int size, int color) {
		// Brilho radiante que se expande
		for (int i = size; i > 0; i -= 10) {
			// Alpha grows as the square shrinks: i = 80 gives 0, i = 40 gives 12, i = 10 gives
			// (int) 21.875 = 21.
			int alpha = (int) (25 * (1.0 - (double) i / size));
			// Only the RGB of the given colour is kept; the computed alpha replaces its top byte.
			int currentColor = (alpha << 24) | (color & 0xFFFFFF);
			guiGraphics.m_280509_(centerX - i, centerY - i, centerX + i, centerY + i, currentColor);
		}
	}
	
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas decorativas mais elaboradas
		int borderColor = 0xFFAA44FF;  // Roxo místico
		int innerGlow = 0x44AA44FF;    // Brilho interno
		
		// Borda externa
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);
		// A 3-pixel outer frame is drawn along the top, bottom, left and right edges; the corners
		// are covered twice.
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		
		// Brilho interno
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);
		// A 1-pixel translucent line runs just inside the outer frame, inset by 3 pixels on every
		// side.
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
	}
	
	private int interpolateColor(int color1, int color2, float ratio) {
		// Each channel is pulled out by shifting and masking to 0 to 255; masking the alpha also
		// strips the sign bits of negative colour ints.
		int r1 = (color1 >> 16) & 0xFF;
		int g1 = (color1 >> 8) & 0xFF;
		int b1 = color1 & 0xFF;
		int a1 = (color1 >> 24) & 0xFF;
		
		int r2 = (color2 >> 16) & 0xFF;
		int g2 = (color2 >> 8) & 0xFF;
		int b2 = color2 & 0xFF;
		int a2 = (color2 >> 24) & 0xFF;
		
		// Channels are interpolated linearly and truncated. From 0x88AA44FF to 0x886644DD at ratio
		// 0.5, red goes 170 + (102 - 170) * 0.5 = 136 and blue 255 - 17 = 238, giving 0x884488EE.
		int r = (int) (r1 + (r2 - r1) * ratio);
		int g = (int) (g1 + (g2 - g1) * ratio);
		int b = (int) (b1 + (b2 - b1) * ratio);
		int a = (int) (a1 + (a2 - a1) * ratio);
		
		// The channels are repacked as ARGB; an alpha of 128 or more makes the int negative, which
		// is the normal form for such colours.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}
	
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
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				// Each Component line is converted with m_7532_ because the tooltip call takes
				// FormattedCharSequence lines; the empty strings become blank spacer lines.
				formattedTooltip.add(line.m_7532_());
			}
			
			// The tooltip is drawn at the mouse position. The buttons do not overlap, so at most
			// one of these blocks matches a given point.
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para Misty Step
		if (button_misty_step != null && button_misty_step.m_5953_(mouseX, mouseY) && button_misty_step.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6🔥 Misty Step§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Teletransporta-se em direção"));
			tooltipLines.add(Component.m_237113_("§7aleatória rapidamente"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bAlcance: 10 blocos"));
			tooltipLines.add(Component.m_237113_("§aCusto: 20 de mana"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para Escudo Magico
		if (button_escudo_magico != null && button_escudo_magico.m_5953_(mouseX, mouseY) && button_escudo_magico.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6🛡️ Escudo Magico§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Cria três escudos magicos que orbitam o jogador"));
			tooltipLines.add(Component.m_237113_("§7protejendo contra projeteis e absorve 30%"));
			tooltipLines.add(Component.m_237113_("§7de danos corpo a corpo"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDuração: 5 segundos"));
			tooltipLines.add(Component.m_237113_("§aCusto: 30 de mana"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para Cone Elétrico
		if (button_cone_eletrico != null && button_cone_eletrico.m_5953_(mouseX, mouseY) && button_cone_eletrico.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6⚡ Cone Elétrico§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Lança um cone de energia elétrica"));
			tooltipLines.add(Component.m_237113_("§7que causa dano em área"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDano: 0 a 45 de dano Elétrico"));
			tooltipLines.add(Component.m_237113_("§aCusto: 30 de mana"));
			tooltipLines.add(Component.m_237113_("§cAlcance: 6 blocos"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para Meteoro
		if (button_meteoro != null && button_meteoro.m_5953_(mouseX, mouseY) && button_meteoro.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6🌠 Meteoro§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Invoca um meteoro do céu que"));
			tooltipLines.add(Component.m_237113_("§7causa dano massivo em área"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDano: 50 a 150 de dano Fogo"));
			tooltipLines.add(Component.m_237113_("§aCusto: 100 de mana"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para o botão Fechar
		if (button_fechar != null && button_fechar.m_5953_(mouseX, mouseY) && button_fechar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c❌ Fechar Janela§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Fecha o painel de habilidades"));
			tooltipLines.add(Component.m_237113_("§7do mago"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 closes through the same call as the close button and reports the key as
		// handled; every other key goes to the superclass.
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
		// Título principal com estilo místico
		drawCenteredInfoText(guiGraphics, Component.m_237113_("🔮 Habilidades do Mago"), f_97726_/2, 10, 0xAA44FF);
		
		// Painel de informações
		guiGraphics.m_280509_(15, 25, 335, 150, 0x66000000);
		// The dark panel drawn just above spans x 15 to 335, leaving 15 pixels on each side of the
		// 350-wide screen. These label coordinates are given without the f_97735_ and f_97736_
		// offsets that the background drawing adds.
		guiGraphics.m_280056_(this.f_96547_, "Selecione uma habilidade para adicionar a HOTBAR:", 20, 30, 0x88DDFF, false);
	}
	
	// Método auxiliar para desenhar texto centralizado
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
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
		// The superclass setup runs first; the buttons are then positioned from f_97735_ and
		// f_97736_.
		super.m_7856_();
		
		// Configuração dos botões em 2 colunas para organização visual
		int buttonWidth = 140;
		// Columns start at x 20 and 180 and are 140 wide, so they cover 20 to 160 and 180 to 320.
		// Rows start at y 45, 70 and 95 (startY plus 0, 1 or 2 spacings), leaving 5-pixel gaps
		// between 20-high buttons.
		int buttonHeight = 20;
		int col1X = 20;
		int col2X = 180;
		int startY = 45;
		int buttonSpacing = 25;
		
		// ===== COLUNA 1 =====
		
		// Furious Speed - Velocidade Furiosa
		button_furious_speed = new MageAbilityButton(this.f_97735_ + col1X, this.f_97736_ + startY,
				buttonWidth, buttonHeight, 
				Component.m_237113_("⚡ Furious Speed"),
				e -> {
					// The condition is checked again at click time. Because the button is only
					// drawn when this same procedure returns true, a click on an undrawn button
					// sends nothing.
					if (CondicaoBotaoFuriousSpeedProcedure.execute(entity)) {
						DungeonsAndMonstersMod.PACKET_HANDLER
								.sendToServer(new HabilidadesMagoGuiButtonMessage(0, x, y, z));
						// After the server message is sent, the same action index runs on the
						// client side too.
						HabilidadesMagoGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				},
				0xFF44AAFF, 0xFF88DDFF,  // Azul para azul claro
				() -> CondicaoBotaoFuriousSpeedProcedure.execute(entity));
		// Stored under the key "button:" plus the field name; the close button is the only one not
		// added to guistate.
		guistate.put("button:button_furious_speed", button_furious_speed);
		// Registration makes the button receive input and render with the screen.
		this.m_142416_(button_furious_speed);
		
		// Escudo Magico
		button_escudo_magico = new MageAbilityButton(this.f_97735_ + col1X, this.f_97736_ + startY + buttonSpacing,
				buttonWidth, buttonHeight,
				Component.m_237113_("🛡️ Escudo Magico"),
				e -> {
					// Index 2 is the second row of column 1; indices alternate between columns,
					// giving 0, 2, 4 on the left and 1, 3 on the right.
					if (CondicaoBotaoEscudoMagicoHabilidadeProcedure.execute(entity)) {
						DungeonsAndMonstersMod.PACKET_HANDLER
								.sendToServer(new HabilidadesMagoGuiButtonMessage(2, x, y, z));
						HabilidadesMagoGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				},
				0xFFAA44AA, 0xFFCC88CC,  // Roxo para lilás
				() -> CondicaoBotaoEscudoMagicoHabilidadeProcedure.execute(entity));
		guistate.put("button:button_escudo_magico", button_escudo_magico);
		this.m_142416_(button_escudo_magico);
		
		// Meteoro
		button_meteoro = new MageAbilityButton(this.f_97735_ + col1X, this.f_97736_ + startY + buttonSpacing * 2,
				buttonWidth, buttonHeight,
				Component.m_237113_("🌠 Meteoro"),
				e -> {
					// Index 4, third row of column 1.
					if (CondicaoBotaoMeteoroMagoProcedure.execute(entity)) {
						DungeonsAndMonstersMod.PACKET_HANDLER
								.sendToServer(new HabilidadesMagoGuiButtonMessage(4, x, y, z));
						HabilidadesMagoGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				},
				0xFFFF4444, 0xFFFF8888,  // Vermelho para rosa
				() -> CondicaoBotaoMeteoroMagoProcedure.execute(entity));
		guistate.put("button:button_meteoro", button_meteoro);
		this.m_142416_(button_meteoro);
		
		// ===== COLUNA 2 =====
		
		// Misty Step - Passo Enevoado
		button_misty_step = new MageAbilityButton(this.f_97735_ + col2X, this.f_97736_ + startY,
				buttonWidth, buttonHeight,
				Component.m_237113_("🔥 Misty Step"),
				e -> {
					// Index 1, top of column 2.
					if (CondicaoBotaoMistyStepProcedure.execute(entity)) {
						DungeonsAndMonstersMod.PACKET_HANDLER
								.sendToServer(new HabilidadesMagoGuiButtonMessage(1, x, y, z));
						HabilidadesMagoGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				},
				0xFFFFAA44, 0xFFFFCC88,  // Laranja para amarelo claro
				() -> CondicaoBotaoMistyStepProcedure.execute(entity));
		guistate.put("button:button_misty_step", button_misty_step);
		this.m_142416_(button_misty_step);
		
		// Cone Elétrico
		button_cone_eletrico = new MageAbilityButton(this.f_97735_ + col2X, this.f_97736_ + startY + buttonSpacing,
				buttonWidth, buttonHeight,
				Component.m_237113_("⚡ Cone Elétrico"),
				e -> {
					// Index 3, second row of column 2.
					if (CondicaoBotaoConeEletricoProcedureProcedure.execute(entity)) {
						DungeonsAndMonstersMod.PACKET_HANDLER
								.sendToServer(new HabilidadesMagoGuiButtonMessage(3, x, y, z));
						HabilidadesMagoGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				},
				0xFF44FF44, 0xFF88FF88,  // Verde para verde claro
				() -> CondicaoBotaoConeEletricoProcedureProcedure.execute(entity));
		guistate.put("button:button_cone_eletrico", button_cone_eletrico);
		this.m_142416_(button_cone_eletrico);
		
		// ===== BOTÕES INFERIORES =====
		
		// Fechar - Botão centralizado
		button_fechar = new MageAbilityButton(this.f_97735_ + 125, this.f_97736_ + 170, 100, 20,
				Component.m_237113_("❌ Fechar"),
				e -> {
					// Closing sends no button message and runs no condition procedure.
					this.f_96541_.f_91074_.m_6915_();
				},
				0xFFFF4444, 0xFFFF8888,  // Vermelho para rosa
				() -> true);
		// With x 125 and width 100, the close button spans 125 to 225, centred on 175. Its
		// condition supplier always returns true, so it is always drawn.
		this.m_142416_(button_fechar);
	}
	
	// Classe personalizada de botão para o tema de mago
	private class MageAbilityButton extends Button {
		/**
		 * baseColor and hoverColor are full ARGB values; m_87963_ picks one per frame from the
		 * hover state.
		 */
		private final int baseColor;
		private final int hoverColor;
		/**
		 * The condition is evaluated on every draw, so visibility follows the player's state
		 * without rebuilding the screen.
		 */
		private final BooleanSupplier condition;
		
		public MageAbilityButton(int x, int y, int width, int height, Component message, 
								Button.OnPress onPress, int baseColor, int hoverColor, 
								BooleanSupplier condition) {
			// An inner, non-static class, so the button can call the outer screen's
			// interpolateColor and f_96547_.
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
			this.condition = condition;
		}
		
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// When f_93624_ is off or the condition is false, nothing at all is drawn, neither
			// background, border nor text.
			if (this.f_93624_ && this.condition.getAsBoolean()) {
				// Fundo do botão com gradiente
				int color = this.m_198029_() ? hoverColor : baseColor;
				
				// Gradiente vertical
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// Blends from the chosen colour to the same RGB at alpha 0x88 down the button.
					// With & binding tighter than |, the RGB is masked before the new alpha is
					// ORed in. On a 20-high button, row 10 gets alpha 255 + (136 - 255) * 0.5 =
					// 195.5, truncated to 195.
					int lineColor = HabilidadesMagoGuiScreen.this.interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}
				
				// Borda do botão
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFAA44FF;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				
				// Texto do botão
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// The label is centred horizontally on the button and placed (height - 8) / 2 from
				// the top, 6 pixels for a 20-high button.
				guiGraphics.m_280653_(HabilidadesMagoGuiScreen.this.f_96547_, this.m_6035_(), 
					this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
