/*
 * Client screen for a container menu: it paints a 350 by 220 panel with a purple-to-gold gradient,
 * borders, animated star, crown and particle patterns, a boxed speech text with a coin image, and
 * two custom buttons. Each click sends a message with an action id (1 to travel, 0 to cancel) and
 * the block coordinates to the server, and also runs the same message handler locally. The world,
 * coordinates and player are copied from the menu at construction and captured by the button
 * callbacks. Button references are shared through the menu's static guistate map. One float phase,
 * advanced during background drawing, drives the rotating particles.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.BarcoVipParaIlhaFeericaGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.BarcoVipParaIlhaFeericaGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BarcoVipParaIlhaFeericaGuiScreen extends AbstractContainerScreen<BarcoVipParaIlhaFeericaGuiMenu> {

	/**
	 * Static map shared with the menu class; m_7856_ overwrites the two button keys every time it
	 * runs.
	 */
	private final static HashMap<String, Object> guistate = BarcoVipParaIlhaFeericaGuiMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu; they are sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	
	// Botões
	Button button_ilha_feerica;
	/**
	 * Both buttons stay null until m_7856_ runs, which is why the tooltip code checks for null.
	 */
	Button button_cancelar;
	
	// Animação para efeitos visuais
	private float scrollOffset = 0.0f;
	/**
	 * Wall-clock time of the last phase step; with scrollOffset it keeps the animation speed tied
	 * to elapsed time rather than frame rate.
	 */
	private long lastTickTime = 0;

	public BarcoVipParaIlhaFeericaGuiScreen(BarcoVipParaIlhaFeericaGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields serve as the panel's horizontal and vertical extent in every drawing
		// routine below, so changing them resizes the gradient, borders and pattern centres.
		this.f_97726_ = 350;
		this.f_97727_ = 220;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn in this order so the custom tooltips, added last, are painted over the panel, the
		// buttons and any tooltip drawn by m_280072_.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		
		// Tooltips personalizadas
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Fundo principal com gradiente VIP
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		// Blending is enabled because nearly every fill below uses a colour with partial alpha; it
		// is turned off again at the end of this method.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		// Fundo base
		renderVipBackground(guiGraphics);
		
		// Decorações VIP
		renderDecorations(guiGraphics);
		
		// Efeitos de animação
		long currentTime = System.currentTimeMillis();
		// The phase advances only while this method is being called and only by 0.1 per step after
		// more than 50 ms; about 63 steps pass before it exceeds 2π and wraps to 0, so one
		// particle revolution takes a little over three seconds.
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			if (scrollOffset > 2 * Math.PI) scrollOffset = 0;
			lastTickTime = currentTime;
		}
		
		// Brilho ao redor do diálogo
		float glowAlpha = (float)(0.3 + Math.sin(scrollOffset) * 0.1);
		// The glow is centred horizontally and 90 pixels below the panel top, with a half-size of
		// 90; its colour's own alpha byte is discarded by renderRadiantGlow.
		renderRadiantGlow(guiGraphics, f_97735_ + f_97726_/2, f_97736_ + 90, 90, 0x22AA88FF);
		
		// Padrões VIP decorativos
		renderVipPatterns(guiGraphics);
		
		RenderSystem.disableBlend();
	}
	
	private void renderVipBackground(GuiGraphics guiGraphics) {
		// Gradiente principal (roxo para dourado)
		int startColor = 0x884422AA; // Roxo translúcido
		int endColor = 0x88AA8822;   // Dourado translúcido
		int midColor = 0x886633AA;   // Roxo médio
		
		// Gradiente vertical com 3 cores
		for (int y = 0; y < f_97727_; ++y) {
			// Two linear halves: at row 55 of 220, ratio is 0.25, so the first branch blends start
			// to mid at 0.5, giving 0x88552AAA; at row 110 the second branch starts exactly at
			// midColor.
			float ratio = (float)y / (float)f_97727_;
			int color;
			
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			
			// One 1-pixel-high fill per row, so the gradient costs as many fill calls as the panel
			// has rows.
			guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
		}
	}
	
	private void renderVipPatterns(GuiGraphics guiGraphics) {
		int centerX = f_97735_ + f_97726_/2;
		int centerY = f_97736_ + f_97727_/2;
		
		// Estrelas e coroa decorativas
		for (int i = 1; i <= 3; i++) {
			// Three overlapping layers of sizes 20, 40 and 60 with alpha 12, 14 and 16; where they
			// overlap the faint alphas add up visually, making the centres brighter.
			int size = i * 20;
			int alpha = 10 + (i * 2);
			int patternColor = (alpha << 24) | 0xAA88FF;
			
			drawStarPattern(guiGraphics, centerX - 120, centerY - 30, size, patternColor);
			drawCrownPattern(guiGraphics, centerX + 120, centerY + 30, size, patternColor);
			drawStarPattern(guiGraphics, centerX - 180, centerY + 40, size/2, patternColor);
			drawStarPattern(guiGraphics, centerX + 180, centerY - 40, size/2, patternColor);
		}
		
		// Partículas girando ao redor do centro
		for (int i = 0; i < 12; i++) {
			// Twelve points spaced 30 degrees apart on an ellipse of radius 80 by 60, all rotated
			// by the shared phase.
			float angle = (float)(i * Math.PI / 6 + scrollOffset);
			int particleX = centerX + (int)(Math.cos(angle) * 80);
			int particleY = centerY + (int)(Math.sin(angle) * 60);
			int particleColor = 0x3CFFDD88; // Dourado translúcido
			
			guiGraphics.m_280509_(particleX, particleY, particleX + 2, particleY + 2, particleColor);
		}
	}
	
	private void drawStarPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenha uma estrela simplificada
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = -size/2; j <= size/2; j++) {
				// Every pixel of the (size+1) square is tested and filled individually, so a
				// size-60 star issues up to 3721 one-pixel fills per frame.
				int dist = Math.abs(i) + Math.abs(j);
				int radialDist = (int)Math.sqrt(i*i + j*j);
				
				// Inside the loop |i|+|j| never exceeds size, so the last clause always holds; the
				// drawn shape is a disk of radius size/3 joined to a plus-shaped cross five pixels
				// thick reaching size/2 each way.
				if ((radialDist <= size/3 || 
					(Math.abs(i) <= 2 && Math.abs(j) <= size/2) || 
					(Math.abs(j) <= 2 && Math.abs(i) <= size/2)) &&
					(dist <= size || radialDist <= size/2 && (i*j==0))) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	private void drawCrownPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Base da coroa
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = -size/6; j <= 0; j++) {
				// Only rows j = -2..0 pass this test, so the base is at most three pixels tall
				// whatever size is; for size 20, j runs from -3 to 0 and row -3 is skipped.
				if (Math.abs(j) <= 2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		
		// Pontas da coroa
		int[] peaks = {-size/3, 0, size/3};
		for (int peak : peaks) {
			for (int j = -size/3; j <= 0; j++) {
				int peakWidth = size/8;
				for (int i = -peakWidth; i <= peakWidth; i++) {
					// Each peak narrows by one pixel per two rows upward; for size 20, peakWidth
					// is 2 and at j = -6 the bound is -1, so that top row draws nothing.
					if (Math.abs(i) <= peakWidth - Math.abs(j)/2) {
						guiGraphics.m_280509_(x + peak + i, y + j, x + peak + i + 1, y + j + 1, color);
					}
				}
			}
		}
		
		// Joias na coroa
		int[] jewelX = {-size/4, 0, size/4};
		for (int jewel : jewelX) {
			// ORing in 0xFF000000 forces the jewels fully opaque while keeping the pattern's RGB.
			guiGraphics.m_280509_(x + jewel - 1, y - size/4, x + jewel + 2, y - size/4 + 3, color | 0xFF000000);
		}
	}
	
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Efeito de brilho radiante
		for (int i = size; i > 0; i -= 10) {
			// Squares shrink from size toward the centre in steps of 10 with rising alpha; for
			// size 90, alpha runs 0, 2, 4 up to 17, and because the squares nest, their
			// translucency accumulates toward the middle.
			int alpha = (int)(20 * (1.0 - (double)i / size));
			int currentColor = (alpha << 24) | (color & 0xFFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}
	
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas
		int borderColor = 0xFFAA88FF; // Roxo brilhante
		int innerGlow = 0x44AA88FF;   // Roxo leve
		
		// Borda externa
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		
		// Brilho interno
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
	}
	
	// Função utilitária para interpolar entre duas cores
	private int interpolateColor(int color1, int color2, float ratio) {
		// Each ARGB channel is extracted separately and interpolated linearly; results are
		// truncated toward zero, and the alpha shifted back into the top byte may make the int
		// negative, which is still a valid ARGB value.
		int r1 = (color1 >> 16) & 0xFF, g1 = (color1 >> 8) & 0xFF, b1 = color1 & 0xFF, a1 = (color1 >> 24) & 0xFF;
		int r2 = (color2 >> 16) & 0xFF, g2 = (color2 >> 8) & 0xFF, b2 = color2 & 0xFF, a2 = (color2 >> 24) & 0xFF;
		
		int r = (int)(r1 + (r2 - r1) * ratio);
		int g = (int)(g1 + (g2 - g1) * ratio);
		int b = (int)(b1 + (b2 - b1) * ratio);
		int a = (int)(a1 + (a2 - a1) * ratio);
		
		return (a << 24) | (r << 16) | (g << 8) | b;
	}
	
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip para botão ilha feérica
		if (button_ilha_feerica != null && button_ilha_feerica.m_5953_(mouseX, mouseY) && button_ilha_feerica.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§d✨ Viajar para a Ilha Feérica§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Preço: 5 Moedas Electro"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Destino VIP exclusivo!"));
			tooltipLines.add(Component.m_237113_("§7Uma ilha mágica habitada por"));
			tooltipLines.add(Component.m_237113_("§7criaturas feéricas e tesouros"));
			tooltipLines.add(Component.m_237113_("§7encantados além da imaginação."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eAcesso exclusivo para membros VIP!"));
			
			// Each line is converted to a FormattedCharSequence because the tooltip call used here
			// takes that list type.
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para botão cancelar
		if (button_cancelar != null && button_cancelar.m_5953_(mouseX, mouseY) && button_cancelar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c❌ Cancelar§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Fecha esta janela e"));
			tooltipLines.add(Component.m_237113_("§7permanece onde está."));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para exibição da moeda
		int coinX = f_97735_ + 135;
		int coinY = f_97736_ + 44;
		if (mouseX >= coinX && mouseX <= coinX + 16 && mouseY >= coinY && mouseY <= coinY + 16) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6🪙 Moeda Eletro§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Moeda oficial do reino,"));
			tooltipLines.add(Component.m_237113_("§7aceita em todos os comércios."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eEncontre em baús ou obtenha"));
			tooltipLines.add(Component.m_237113_("§evendendo itens para comerciantes!"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and never reaches the superclass; every other key is
		// passed on unchanged.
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
		// Título VIP com estilo especial
		drawCenteredInfoText(guiGraphics, Component.m_237113_("👑 Barco VIP - Ilha Feérica"), f_97726_ / 2, 20, 0xAA88FF);
		
		// Desenhar a mensagem do comerciante dentro de uma caixa estilizada
		int dialogX = 25;
		int dialogY = 45;
		// With the 350-wide panel this gives a 300 by 110 box; twelve lines at 9-pixel spacing
		// starting 8 pixels down end at 152, inside its bottom edge at 155.
		int dialogWidth = f_97726_ - 50;
		int dialogHeight = 110;
		
		// Painel estilizado para o diálogo
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0x99000000);
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + 1, 0xFFAA88FF);
		guiGraphics.m_280509_(dialogX, dialogY + dialogHeight - 1, dialogX + dialogWidth, dialogY + dialogHeight, 0xFFAA88FF);
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + 1, dialogY + dialogHeight, 0xFFAA88FF);
		guiGraphics.m_280509_(dialogX + dialogWidth - 1, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0xFFAA88FF);
		
		// Mensagem do comerciante
		String[] dialogLines = {
			"Olá, sou o Capitão Nielson, comandante",
			"desta embarcação VIP de luxo!",
			"",
			"Tenho a honra de levá-lo à lendária",
			"e misteriosa Ilha Feérica, um destino",
			"exclusivo para viajantes especiais.",
			"",
			"Por apenas 5 moedas electro, posso",
			"lhe garantir uma viagem segura e",
			"confortável até este paraíso mágico.",
			"",
			"Preparado para esta aventura VIP?"
		};
		
		int lineY = dialogY + 8;
		for (String line : dialogLines) {
			int textWidth = f_96547_.m_92895_(line);
			// Each line is centred on its own measured width; empty strings measure zero and only
			// advance lineY.
			int textX = dialogX + (dialogWidth - textWidth) / 2;
			// Shadow first, offset by one pixel, so the white text is painted over it.
			guiGraphics.m_280056_(f_96547_, line, textX + 1, lineY + 1, 0x000000, false);
			guiGraphics.m_280056_(f_96547_, line, textX, lineY, 0xFFFFFF, false);
			lineY += 9;
		}
		
		// Exibir a imagem de moeda electro ao lado do preço
		int coinX = f_97726_ - 45;
		int coinY = dialogY + dialogHeight - 25;
		
		// Usar a textura de moeda electro; em caso de erro, desenhar uma moeda simples
		try {
			ResourceLocation coinTexture = new ResourceLocation("dungeons_and_monsters:textures/screens/electro_coin_16x16.png");
			guiGraphics.m_280163_(coinTexture, coinX, coinY, 0, 0, 16, 16, 16, 16);
		} catch (Exception e) {
			// Fallback coin of two nested squares, drawn only if the texture call throws an
			// exception.
			guiGraphics.m_280509_(coinX + 4, coinY + 4, coinX + 12, coinY + 12, 0xFFFFFF44);
			guiGraphics.m_280509_(coinX + 5, coinY + 5, coinX + 11, coinY + 11, 0xFFFFAA00);
		}
	}

	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// Centring subtracts half the measured text width from x; integer division drops the odd
		// pixel.
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// The superclass call comes first because the button positions below are computed from
		// f_97735_ and f_97736_.
		super.m_7856_();
	
		// Tamanho dos botões VIP
		int buttonWidth = 130;
		int buttonHeight = 30;
		
		// Botão para confirmar a viagem VIP
		int centerX = f_97735_ + f_97726_/2;
		
		// Spans centerX-75 to centerX+55; the cancel button starts 20 pixels to the right at
		// centerX+75 and is only 50 wide.
		button_ilha_feerica = new VipSelectionButton(
			centerX - 75, f_97736_ + 160, buttonWidth, buttonHeight,
			Component.m_237113_("✨ Ilha Feérica (5🪙)"),
			e -> {
				// The same id and coordinates go both to the server and to the local handler call,
				// so any local effect runs alongside the server-side one.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new BarcoVipParaIlhaFeericaGuiButtonMessage(1, x, y, z));
				BarcoVipParaIlhaFeericaGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			},
			0xFFAA88FF, // Cor base
			0xFFCCAAFF  // Cor hover
		);
		guistate.put("button:button_ilha_feerica", button_ilha_feerica);
		this.m_142416_(button_ilha_feerica);
	
		// Botão para cancelar
		button_cancelar = new VipSelectionButton(
			centerX + 75, f_97736_ + 160, 50, buttonHeight,
			Component.m_237113_("❌ Cancelar"),
			e -> {
				// Id 0 marks the cancel action in the same message type.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new BarcoVipParaIlhaFeericaGuiButtonMessage(0, x, y, z));
				BarcoVipParaIlhaFeericaGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			},
			0xFF888888, // Cor base
			0xFFAAAAAA  // Cor hover
		);
		guistate.put("button:button_cancelar", button_cancelar);
		this.m_142416_(button_cancelar);
	}
	
	// Classe personalizada para botões VIP
	private class VipSelectionButton extends Button {
		private final int baseColor;
		private final int hoverColor;
		
		public VipSelectionButton(int x, int y, int width, int height, Component message, 
								 OnPress onPress, int baseColor, int hoverColor) {
			// The last argument is the superclass's f_252438_ value, passed through unchanged.
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}
		
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// Nothing is drawn when f_93624_ is false.
			if (this.f_93624_) {
				// Cor de gradiente baseada em hover
				int color = this.m_198029_() ? this.hoverColor : this.baseColor;
				
				// Desenhar fundo com gradiente
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float)i / (float)this.f_93619_;
					// Since & binds tighter than |, the end colour keeps the RGB and replaces
					// alpha with 0x88; for base 0xFFAA88FF on a 30-high button, row 15 gets alpha
					// 195, giving 0xC3AA88FF.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, 
										  this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}
				
				// Borda do botão
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFFAA88FF;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				
				// Texto do botão
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// The label is centred horizontally, and vertically for 8-pixel text: a 30-high
				// button offsets it by 11.
				guiGraphics.m_280653_(BarcoVipParaIlhaFeericaGuiScreen.this.f_96547_, this.m_6035_(), 
									 this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
