/*
 * Draws a container screen that asks the player to confirm a boat trip back to the city for 2
 * coins, or to cancel. m_7286_ paints the panel each frame: a gradient, a border, a glow, star and
 * crown patterns, and a ring of dots whose rotation is driven by the scrollOffset clock. m_280003_
 * adds the dialog box, the text and the coin icon. m_88315_ draws custom tooltips on top of
 * everything else. m_7856_ builds two VipReturnButton instances, stores them in the guistate map
 * shared with the menu and registers them. Their press handlers send a
 * BarcpVipFeericoParaCidadeButtonMessage with id 1 or 0 to the server and also run the same action
 * locally.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.BarcpVipFeericoParaCidadeButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.BarcpVipFeericoParaCidadeMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BarcpVipFeericoParaCidadeScreen extends AbstractContainerScreen<BarcpVipFeericoParaCidadeMenu> {
	private final static HashMap<String, Object> guistate = BarcpVipFeericoParaCidadeMenu.guistate;
	private final Level world;
	/**
	 * These values are copied from the menu and are never used for drawing; they are passed
	 * unchanged into every button message and every handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	
	// Variáveis para efeitos visuais
	private float scrollOffset = 0;
	/**
	 * scrollOffset, in radians and kept within 0..2π, and lastTickTime form the animation clock:
	 * m_7286_ advances them and renderVipPatterns reads scrollOffset to rotate the dots.
	 */
	private long lastTickTime = 0;
	
	/**
	 * These stay null until m_7856_ creates them, which is why renderCustomTooltips null-checks
	 * both.
	 */
	Button button_cancelar;
	Button button_cidade;

	public BarcpVipFeericoParaCidadeScreen(BarcpVipFeericoParaCidadeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These fix the panel at 350 by 220. Every drawing method below measures from f_97735_,
		// f_97736_ using them, so changing them moves the patterns, the coin and the buttons.
		this.f_97726_ = 350;
		this.f_97727_ = 220;
	}

	/**
	 * Tooltips are drawn after the superclass call and m_280072_, so they land on top of
	 * everything else in the frame.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		
		// Renderizar tooltips personalizados
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		// Renderizar fundo VIP especial
		renderVipBackground(guiGraphics);
		
		// Renderizar decorações e molduras
		renderDecorations(guiGraphics);
		
		// Atualizar deslocamento da animação
		long currentTime = System.currentTimeMillis();
		// The step is tied to wall-clock time rather than frames: at most one 0.1 step per call,
		// and only after more than 50 ms. A full 2π cycle therefore needs about 63 steps, roughly
		// 3.2 s at minimum.
		if (currentTime - lastTickTime > 50) { // Atualizar a cada 50ms
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) scrollOffset = 0;
			lastTickTime = currentTime;
		}
		
		// Renderizar brilho suave no centro
		float glowAlpha = (float)(0.3f + Math.sin(scrollOffset) * 0.1f);
		// The glow is centred horizontally, 90 px below the panel top, with a half-size of 90.
		// Only the RGB of 0x22AA88FF matters, because renderRadiantGlow replaces the alpha.
		renderRadiantGlow(guiGraphics, f_97735_ + f_97726_/2, f_97736_ + 90, 90, 0x22AA88FF);
		
		// Renderizar padrões VIP (estrelas e coroas)
		renderVipPatterns(guiGraphics);
		
		// Blending stays on for all the translucent fills above and is switched off before
		// returning.
		RenderSystem.disableBlend();
	}
	
	private void renderVipBackground(GuiGraphics guiGraphics) {
		// Criar um fundo mais atraente com cores VIP
		int startColor = 0x884422AA; // Azul-púrpura transparente
		int endColor = 0x88AA8822;   // Dourado transparente
		int midColor = 0x886633AA;   // Púrpura transparente
		
		// Desenhar fundo com gradiente vertical
		for (int y = 0; y < f_97727_; y++) {
			// Each row gets one 1-px fill, so 220 fills at the current height. Rows before row 110
			// blend top to middle, the rest middle to bottom. Example: row 55 gives ratio 0.25 and
			// t = 0.5, producing 0x88552AAA halfway between 0x884422AA and 0x886633AA.
			float ratio = (float)y / f_97727_;
			int color;
			
			if (ratio < 0.5f) {
				// Gradiente do topo para o meio (azul para púrpura)
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				// Gradiente do meio para o fundo (púrpura para dourado)
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			
			// Desenhar linha horizontal
			guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
		}
	}
	
	private void renderVipPatterns(GuiGraphics guiGraphics) {
		// Padrões VIP no fundo (estrelas, coroas, brilhos)
		int centerX = f_97735_ + f_97726_ / 2;
		int centerY = f_97736_ + f_97727_ / 2;
		
		// Renderizar padrões decorativos com alpha crescente
		for (int i = 1; i <= 3; i++) {
			// Three passes use sizes 20, 40 and 60 with alpha 12, 14 and 16; for example, i = 1
			// gives 0x0CAA88FF. Later, larger shapes are drawn at the same centres over the
			// earlier ones, so the overlapping areas build up alpha.
			int size = i * 20;
			int alpha = 10 + i * 2; // Alpha crescente para os padrões
			int patternColor = (alpha << 24) | 0xAA88FF; // Cor roxa clara com alpha
			
			// Padrões de estrela e coroa
			drawStarPattern(guiGraphics, centerX - 120, centerY - 30, size, patternColor);
			drawCrownPattern(guiGraphics, centerX + 120, centerY + 30, size, patternColor);
			
			// Padrão de estrelas menores
			drawStarPattern(guiGraphics, centerX - 180, centerY + 40, size / 2, patternColor);
			drawStarPattern(guiGraphics, centerX + 180, centerY - 40, size / 2, patternColor);
		}
		
		// Efeito de partículas mágicas
		for (int i = 0; i < 12; i++) {
			// Twelve dots sit 30 degrees apart on an ellipse with radii 80 by 60 around the panel
			// centre. Adding scrollOffset rotates the whole ring as the clock advances.
			float angle = (float)(i * (Math.PI / 6) + scrollOffset);
			int particleX = centerX + (int)(Math.cos(angle) * 80);
			int particleY = centerY + (int)(Math.sin(angle) * 60);
			int particleColor = 0x3CFFDD88;
			
			guiGraphics.m_280509_(particleX, particleY, particleX + 2, particleY + 2, particleColor);
		}
	}
	
	/**
	 * Scans a square of side 2*(size/2)+1 and fills pixels one at a time where they fall inside a
	 * disc of radius size/3 or a 5-px-wide horizontal or vertical arm. Size 20 scans 21 by 21 with
	 * a disc radius of 6, while size 60 scans 61 by 61, so cost grows with the square of size.
	 */
	private void drawStarPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenha uma estrela em cruz com centro circular
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = -size/2; j <= size/2; j++) {
				// The distance is truncated to an int, so the disc edge is decided in whole
				// pixels.
				int distance = (int)Math.sqrt(i*i + j*j);
				if ((distance <= size/3 || 
					(Math.abs(i) <= 2 && Math.abs(j) <= size/2) || 
					(Math.abs(j) <= 2 && Math.abs(i) <= size/2)) &&
					(distance <= size || (distance <= size/2 && i * j == 0))) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	/**
	 * Draws three layers around the base line at y: a thin band, then three triangular peaks above
	 * it, then three small jewels.
	 */
	private void drawCrownPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenha uma coroa
		// Base da coroa
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = -size/6; j <= 0; j++) {
				// Only rows -2 to 0 pass this test, so the base is at most 3 px tall. When size is
				// below 12, -size/6 lies above -2 and the band is thinner.
				if (Math.abs(j) <= 2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		
		// Picos da coroa
		int[] peaks = {-size/3, 0, size/3};
		for (int peak : peaks) {
			for (int j = -size/3; j <= 0; j++) {
				int peakWidth = size/8;
				for (int i = -peakWidth; i <= peakWidth; i++) {
					// The half-width shrinks by one for every two rows upward, forming a triangle.
					// For size 20, peakWidth is 2, so the bottom row is 5 px wide, row -5 is 1 px
					// and row -6 draws nothing.
					if (Math.abs(i) <= peakWidth - Math.abs(j)/2) {
						guiGraphics.m_280509_(x + peak + i, y + j, x + peak + i + 1, y + j + 1, color);
					}
				}
			}
		}
		
		// Pequenas joias
		int[] jewelX = {-size/4, 0, size/4};
		for (int jewel : jewelX) {
			// ORing with 0xFF000000 makes each 3 by 3 jewel fully opaque while keeping the
			// pattern's RGB.
			guiGraphics.m_280509_(x + jewel - 1, y - size/4, x + jewel + 2, y - size/4 + 3, color | 0xFF000000);
		}
	}
	
	private void renderRadiantGlow(GuiGraphics guiGraphics, int centerX, int centerY, int size, int color) {
		// Efeito de brilho radiante no centro
		for (int i = size; i > 0; i -= 10) {
			// Squares shrink in 10-px steps while alpha rises: for size 90, i = 90 gives 0 and i =
			// 10 gives 17. Every smaller square also sits under all the larger ones, so the centre
			// ends up brightest.
			int alpha = (int)(20 * (1.0 - (double)i / size));
			int currentColor = (alpha << 24) | (color & 0xFFFFFF);
			
			guiGraphics.m_280509_(centerX - i, centerY - i, centerX + i, centerY + i, currentColor);
		}
	}
	
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Cores da borda e do brilho interno
		int borderColor = 0xFFAA88FF;
		int innerGlow = 0x44AA88FF;
		
		// Borda roxa clara
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		
		// Brilho da borda interna
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
	}
	
	/**
	 * Blends each channel linearly, alpha included, truncating toward zero. Ratio must stay within
	 * 0..1, or channels leave 0..255 and spill into neighbouring bytes.
	 */
	private int interpolateColor(int color1, int color2, float ratio) {
		int r1 = (color1 >> 16) & 0xFF;
		int g1 = (color1 >> 8) & 0xFF;
		int b1 = color1 & 0xFF;
		// Masking after the shift yields 0..255 even when the top bit is set, as in 0xFF44AA88,
		// whose arithmetic shift is negative.
		int a1 = (color1 >> 24) & 0xFF;
		
		int r2 = (color2 >> 16) & 0xFF;
		int g2 = (color2 >> 8) & 0xFF;
		int b2 = color2 & 0xFF;
		int a2 = (color2 >> 24) & 0xFF;
		
		int r = (int)(r1 + (r2 - r1) * ratio);
		int g = (int)(g1 + (g2 - g1) * ratio);
		int b = (int)(b1 + (b2 - b1) * ratio);
		int a = (int)(a1 + (a2 - a1) * ratio);
		
		return (a << 24) | (r << 16) | (g << 8) | b;
	}
	
	// Renderiza tooltips personalizados para cada botão
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip para botão Cidade
		if (button_cidade != null && button_cidade.m_5953_(mouseX, mouseY) && button_cidade.f_93624_) {
			// Shown only while the city button exists, passes m_5953_ for the mouse position and
			// has f_93624_ set. The lines are literal components carrying their own § formatting
			// codes.
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§a🏙️ Voltar para a Cidade§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Preço: 2 Moedas Electro"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Retorne à movimentada"));
			tooltipLines.add(Component.m_237113_("§7cidade, com seus comércios"));
			tooltipLines.add(Component.m_237113_("§7e habitantes amigáveis."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eVolte sempre à Ilha Feérica!"));
			
			// Converter para o formato correto
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			// Each line is converted with m_7532_ because m_280245_ takes FormattedCharSequence
			// lines, not Component.
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para botão Cancelar
		if (button_cancelar != null && button_cancelar.m_5953_(mouseX, mouseY) && button_cancelar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c❌ Cancelar§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Fecha esta janela e"));
			tooltipLines.add(Component.m_237113_("§7permanece na Ilha Feérica."));
			
			// Converter para o formato correto
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para a moeda (sempre visível), na mesma posição em que é desenhada
		int coinX = f_97735_ + f_97726_ - 45;
		int coinY = f_97736_ + 45 + 110 - 25;
		
		// Verificar se o mouse está sobre área da moeda
		if (mouseX >= coinX && mouseX <= coinX + 16 && mouseY >= coinY && mouseY <= coinY + 16) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6🪙 Moeda Eletro§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Moeda oficial do reino,"));
			tooltipLines.add(Component.m_237113_("§7aceita em todos os comércios."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eEncontre em baús ou obtenha"));
			tooltipLines.add(Component.m_237113_("§evendendo itens para comerciantes!"));
			
			// Converter para o formato correto
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled by calling m_6915_ on f_91074_ and returning true, so the
		// superclass never receives it. Every other key falls through.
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
		// Título principal com efeito de sombra
		drawCenteredInfoText(guiGraphics, Component.m_237113_("👑 Retorno à Cidade - Barco VIP"), f_97726_ / 2, 20, 0xAA88FF);
		
		// Área de diálogo do NPC
		int dialogX = 25;
		// The box sits 25 px in and 45 px down, with width f_97726_ - 50 (300 now) and height 110.
		// The eight lines start at y 57 and step 10 px, so the last one is at 127, just above the
		// coin at y 130.
		int dialogY = 45;
		int dialogWidth = f_97726_ - 50;
		int dialogHeight = 110;
		
		// Caixa de diálogo com efeito de vidro
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0x99000000);
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + 1, 0xFFAA88FF);
		guiGraphics.m_280509_(dialogX, dialogY + dialogHeight - 1, dialogX + dialogWidth, dialogY + dialogHeight, 0xFFAA88FF);
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + 1, dialogY + dialogHeight, 0xFFAA88FF);
		guiGraphics.m_280509_(dialogX + dialogWidth - 1, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0xFFAA88FF);
		
		// Texto do diálogo do NPC
		String[] dialogLines = {
			"Capitão Nielson: Já está pronto para voltar?",
			"",
			"Espero que tenha aproveitado sua estadia",
			"na mágica Ilha Feérica! O barco VIP está",
			"pronto para levá-lo de volta à cidade.",
			"",
			"A viagem de volta custa apenas",
			"2 moedas electro. Deseja retornar?"
		};
		
		// Renderizar texto do diálogo
		int lineY = dialogY + 12;
		// Each line is centred inside the box, not the panel, and empty strings just advance the
		// row.
		for (String line : dialogLines) {
			int textWidth = this.f_96547_.m_92895_(line);
			int textX = dialogX + (dialogWidth - textWidth) / 2;
			
			// Efeito de sombra no texto
			guiGraphics.m_280056_(this.f_96547_, line, textX + 1, lineY + 1, 0x000000, false);
			// The black copy is drawn first, one pixel down and right, so the white text covers it
			// and reads as a shadow.
			guiGraphics.m_280056_(this.f_96547_, line, textX, lineY, 0xFFFFFF, false);
			lineY += 10;
		}
		
		// Mostrar a moeda electro
		int coinX = f_97726_ - 45;
		int coinY = dialogY + dialogHeight - 25;
		
		// The square fallback appears only if the blit call throws. The 16 by 16 image is drawn at
		// 1:1.
		try {
			ResourceLocation coinTexture = new ResourceLocation("dungeons_and_monsters:textures/screens/electro_coin_16x16.png");
			guiGraphics.m_280163_(coinTexture, coinX, coinY, 0, 0, 16, 16, 16, 16);
		} catch (Exception e) {
			// Fallback para um ícone simples
			guiGraphics.m_280509_(coinX + 4, coinY + 4, coinX + 12, coinY + 12, 0xFFFFFF44);
			guiGraphics.m_280509_(coinX + 5, coinY + 5, coinX + 11, coinY + 11, 0xFFFFAA00);
		}
	}
	
	/**
	 * Centres the text by subtracting half the width reported by m_92852_. The shadow pass runs
	 * first so the coloured text ends on top.
	 */
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int centerX, int y, int color) {
		// Desenhar sombra
		guiGraphics.m_280614_(this.f_96547_, text, centerX - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		// Desenhar texto
		guiGraphics.m_280614_(this.f_96547_, text, centerX - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		
		// Dimensões para os botões
		int buttonWidth = 100;
		// With width 100 and spacing 20, the city button spans centerX - 110 to centerX - 10 and
		// cancel spans centerX + 10 to centerX + 110, leaving a 20-px gap. Both sit 160 px below
		// the panel top and end at 190 of 220.
		int buttonHeight = 30;
		int buttonSpacing = 20;
		
		// Calcular posições centrais
		int centerX = f_97735_ + f_97726_ / 2;
		
		// Botão para viajar para a cidade (esquerda)
		button_cidade = new VipReturnButton(
			centerX - buttonWidth - buttonSpacing / 2, 
			f_97736_ + 160, 
			buttonWidth, 
			buttonHeight, 
			Component.m_237113_("🏙️ Cidade (2🪙)"), 
			e -> {
				// Id 1 selects the city trip. The message goes to the server and the same action
				// also runs immediately here with the screen's player. The x, y, z used here are
				// the screen fields, not the button position.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new BarcpVipFeericoParaCidadeButtonMessage(1, x, y, z));
				BarcpVipFeericoParaCidadeButtonMessage.handleButtonAction(entity, 1, x, y, z);
			},
			0xFF44AA88,  // Cor base
			0xFF88DDAA   // Cor ao passar o mouse
		);
		// Stored in the static map shared with the menu under a fixed key, replacing any earlier
		// entry each time m_7856_ runs.
		guistate.put("button:button_cidade", button_cidade);
		this.m_142416_(button_cidade);
		
		// Botão para cancelar (direita)
		button_cancelar = new VipReturnButton(
			centerX + buttonSpacing / 2, 
			f_97736_ + 160, 
			buttonWidth, 
			buttonHeight, 
			Component.m_237113_("❌ Cancelar"), 
			e -> {
				// Id 0 is the cancel action, dispatched the same two ways as the city button.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new BarcpVipFeericoParaCidadeButtonMessage(0, x, y, z));
				BarcpVipFeericoParaCidadeButtonMessage.handleButtonAction(entity, 0, x, y, z);
			},
			0xFF888888,  // Cor base
			0xFFAAAAAA   // Cor ao passar o mouse
		);
		guistate.put("button:button_cancelar", button_cancelar);
		this.m_142416_(button_cancelar);
	}
	
	/**
	 * Botão personalizado com efeitos visuais VIP para o retorno à cidade
	 */
	private class VipReturnButton extends Button {
		/**
		 * A non-static inner class, so it can call the outer interpolateColor and read the outer
		 * f_96547_. Both colours are full ARGB values.
		 */
		private final int baseColor;
		private final int hoverColor;
		
		public VipReturnButton(int x, int y, int width, int height, Component text, Button.OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, text, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}
		
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// Draws nothing unless f_93624_ is set, and the superclass drawing is replaced
			// entirely.
			if (this.f_93624_) {
				// Cor de fundo baseada no estado hover
				int color = this.m_198029_() ? hoverColor : baseColor;
				
				// Efeito de gradiente
				for (int i = 0; i < this.f_93619_; i++) {
					// Each row fades from the chosen colour to the same RGB at alpha 0x88. For
					// 0xFF44AA88, the midpoint row gets alpha 255 + (136 - 255) * 0.5 = 195.5,
					// truncated to 195.
					float ratio = (float)i / this.f_93619_;
					int lineColor = interpolateColor(
						color, 
						(color & 0xFFFFFF) | 0x88000000, // Mesma cor com transparência
						ratio
					);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}
				
				// Borda (branca ao passar o mouse, roxa clara caso contrário)
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFAA88FF;
				// A 1-px frame, white while hovered and otherwise the same purple as the panel
				// border.
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				
				// Texto do botão com sombra
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// The text is centred on the button's x centre, with its top (height - 8) / 2
				// below the button top, which is 11 px for a 30-px button.
				guiGraphics.m_280653_(
					BarcpVipFeericoParaCidadeScreen.this.f_96547_, 
					this.m_6035_(), 
					this.m_252754_() + this.f_93618_ / 2, 
					this.m_252907_() + (this.f_93619_ - 8) / 2, 
					textColor
				);
			}
		}
	}
}
