/*
 * Draws the city boatman's travel screen: a 350 by 220 panel with a blue vertical gradient, a
 * border, a layered glow, boat and anchor shapes, moving waves, a dialog box with centered text
 * and a coin icon, and two destination buttons. m_7286_ paints the background layers and advances
 * scrollOffset, which drives the waves; m_280003_ draws the dialog and coin in panel-relative
 * coordinates; m_88315_ wraps both and calls renderCustomTooltips last. The buttons are created
 * only in m_7856_, so until then the tooltip checks see null. Pressing a button sends a
 * BarcoCidadeGuiButtonMessage with its id and the stored x, y, z, and also runs the same action
 * locally.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.BarcoCidadeGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.BarcoCidadeGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BarcoCidadeGuiScreen extends AbstractContainerScreen<BarcoCidadeGuiMenu> {
	/**
	 * Static map taken from BarcoCidadeGuiMenu, so every screen instance writes its buttons into
	 * the same map under the same keys, and a later screen replaces the entries of an earlier one.
	 */
	private final static HashMap<String, Object> guistate = BarcoCidadeGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ runs; renderCustomTooltips checks for that before testing the mouse.
	 */
	Button button_swamp;
	Button button_savannah;
	/**
	 * Phase in radians for the wave animation, kept between 0 and about 2π by m_7286_.
	 */
	private float scrollOffset = 0;
	/**
	 * Wall-clock time in milliseconds of the last phase step, so the animation speed follows real
	 * time rather than how often frames are drawn.
	 */
	private long lastTickTime = 0;

	public BarcoCidadeGuiScreen(BarcoCidadeGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Everything else in the screen reads f_97726_ as the panel width and f_97727_ as its
		// height, so changing these moves the borders, gradient, waves, buttons and coin position.
		this.f_97726_ = 350;
		this.f_97727_ = 220;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Issued after all other drawing, so the custom tooltips come after the panel, slots and
		// buttons.
		this.renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		// Background específico para Barqueiro
		renderBoatmanBackground(guiGraphics);
		
		// Elementos decorativos
		renderDecorations(guiGraphics);
		
		// Avança a animação a cada 50 ms
		long currentTime = System.currentTimeMillis();
		// A step happens only when more than 50 ms have passed and a frame is drawn, so slow frame
		// rates slow the animation. The offset grows by 0.1 per step and resets to 0 after 63
		// steps, when it first passes 2π (6.3 > 6.283).
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0;
			}
			lastTickTime = currentTime;
		}
		
		float glowAlpha = (float)(0.3f + Math.sin(scrollOffset) * 0.1f);
		// Glow centred horizontally on the panel and 90 pixels below its top edge, with a radius
		// of 90. The alpha of the passed colour is discarded inside renderRadiantGlow.
		renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 90, 90, 0x224488AA);
		
		// Padrões decorativos mais suaves
		renderBoatmanPatterns(guiGraphics);
		
		RenderSystem.disableBlend();
	}

	private void renderBoatmanBackground(GuiGraphics guiGraphics) {
		// Cores que combinam com as texturas do barqueiro
		int startColor = 0x883388AA; // Azul escuro água
		int endColor = 0x8866AA88;   // Azul mar
		int midColor = 0x88449999;   // Azul médio
		
		// Gradiente vertical
        for (int y = 0; y < this.f_97727_; y++) {
			// ratio runs from 0 on the top row towards 1 on the bottom row. The first half blends
			// start into mid and the second half mid into end, each half rescaled to 0..1. For y =
			// 55 of 220, ratio 0.25 gives 0.5 between start and mid.
			float ratio = (float) y / this.f_97727_;
			int color;
			
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			
			// Each call covers one pixel row across the full panel width, so the gradient costs
			// f_97727_ calls, 220 here.
			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y, this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
		}
	}

	private void renderBoatmanPatterns(GuiGraphics guiGraphics) {
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		int centerY = this.f_97736_ + this.f_97727_ / 2;
		
		// Padrão de barcos menores e mais sutis
		for (int i = 1; i <= 2; i++) {
			// Sizes 25 and 50 are drawn at the same centre, so the larger, slightly more opaque
			// shape (alpha 16 against 13) is laid over the smaller one.
			int size = i * 25;
			int alpha = 10 + i * 3;
			int patternColor = (alpha << 24) | 0x4488AA;
			
			// Padrão de barco
			drawBoatPattern(guiGraphics, centerX - 100, centerY - 20, size, patternColor);
			// Padrão de âncora
			drawAnchorPattern(guiGraphics, centerX + 100, centerY + 20, size, patternColor);
		}
		
		// Ondas mais suaves na parte inferior
		for (int i = 0; i < 8; i++) {
			// Eight waves 45 pixels apart, each 40 columns wide. The last one starts at offset 315
			// and spans columns 315 to 354.
			int waveX = this.f_97735_ + i * 45;
            int waveY = this.f_97736_ + this.f_97727_ - 20;
            int waveColor = 0x324488AA;
			
			drawAnimatedWave(guiGraphics, waveX, waveY, 40, waveColor);
		}
	}

	private void drawBoatPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Casco
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = -size/6; j <= size/6; j++) {
				// Integer division makes the hull taper in steps. For size 25 the half-height
				// limit is 3 at the centre column and 2 from |i| = 8 outward. The second test
				// always holds, because the loop already bounds i by size/2.
				if (Math.abs(j) <= (size/8 - Math.abs(i)/8) && Math.abs(i) <= size/2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		
		// Mastro
		for (int j = -size/3; j <= 0; j++) {
			for (int i = -1; i <= 1; i++) {
				guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
			}
		}
		
		// Vela
		for (int i = -size/4; i <= size/4; i++) {
			for (int j = -size/3; j <= -size/6; j++) {
				// The sail lies between size/3 and size/6 above the centre and widens downward.
				// For size 50, the half-width is 12 - 16/2 = 4 at j = -16 and 12 - 8/2 = 8 at j =
				// -8.
				if (Math.abs(i) <= (size/4 - Math.abs(j)/2)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void drawAnchorPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Haste
		for (int j = -size/2; j <= size/2; j++) {
			// The shaft is 2*(size/12)+1 pixels wide: 5 for size 25 and 9 for size 50.
			for (int i = -size/12; i <= size/12; i++) {
                guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
			}
		}
		
		// Barra superior
		for (int i = -size/4; i <= size/4; i++) {
			for (int j = -size/12; j <= size/12; j++) {
                if (Math.abs(i) <= size/4) {
                    guiGraphics.m_280509_(x + i, y - size/2 + j, x + i + 1, y - size/2 + j + 1, color);
				}
			}
		}
		
		// Âncora (ganchos)
		for (int i = -size/4; i <= size/4; i++) {
			for (int j = -size/12; j <= size/12; j++) {
                // Only columns at least size/6 from the centre are filled, which leaves two
                // separate blocks at the shaft's foot. For size 50 these are |i| from 8 to 12. The
                // j test always holds, since the loop keeps |j| at size/12 or less.
                if (Math.abs(i) >= size/6 && Math.abs(j) <= size/8) {
                    guiGraphics.m_280509_(x + i, y + size/2 + j, x + i + 1, y + size/2 + j + 1, color);
				}
			}
		}
	}

	private void drawAnimatedWave(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		for (int i = 0; i < size; i++) {
            // Ondas movendo da direita para esquerda
            int waveHeight = (int)(Math.sin((i + scrollOffset * 30) * 0.5) * 4);
			
			for (int j = -3; j <= 3; j++) {
				// Fills a band three pixels thick centred on the wave height, clipped to rows -3
				// to 3 around y.
				if (Math.abs(j - waveHeight) <= 1) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	private void renderRadiantGlow(GuiGraphics guiGraphics, int centerX, int centerY, int radius, int baseColor) {
		// Efeito de brilho adaptado para os temas do barqueiro
		for (int i = radius; i > 0; i -= 10) {
			int alpha = (int)(0x14 * (1.0 - (double)i / radius)); // Mais suave
			int color = (alpha << 24) | (baseColor & 0x00FFFFFF);
			
			guiGraphics.m_280509_(
				centerX - i, 
				centerY - i, 
				centerX + i, 
				centerY + i, 
				color
			);
		}
	}

	private void renderDecorations(GuiGraphics guiGraphics) {
		// Borda azul
		int borderColor = 0xFF4488AA;
		int innerGlow = 0x444488AA;
		
		// Borda mais larga e elegante
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 3, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		
		// Inner glow
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 4, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + 4, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 4, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
	}

	/**
	 * Each ARGB channel is interpolated linearly, and the cast truncates. For start 0x883388AA and
	 * mid 0x88449999 at 0.5, red 51→68 gives 59, green 136→153 gives 144, blue 170→153 gives 161,
	 * and alpha stays 0x88. The ratio is not clamped, so callers keep it between 0 and 1.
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
		
		int r = (int)(r1 + (r2 - r1) * ratio);
		int g = (int)(g1 + (g2 - g1) * ratio);
		int b = (int)(b1 + (b2 - b1) * ratio);
		int a = (int)(a1 + (a2 - a1) * ratio);
		
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip customizado para botão mangue
		if (button_swamp != null && button_swamp.m_5953_(mouseX, mouseY) && button_swamp.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§a🌿 Viajar para o Mangue§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Preço: 1 Moeda Electro"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Terra de criaturas úmidas,"));
			tooltipLines.add(Component.m_237113_("§7plantas exóticas e mistérios"));
			tooltipLines.add(Component.m_237113_("§7ancestrais nas águas lamacentas."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eCuidado com os habitantes locais!"));
			
			// Each Component is converted with m_7532_ before being passed to m_280245_, because
			// that call takes a list of FormattedCharSequence.
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip customizado para botão savannah
		if (button_savannah != null && button_savannah.m_5953_(mouseX, mouseY) && button_savannah.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§a🌵 Viajar para a Floresta Dos Minotauros§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Preço: 2 Moedas Electro"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Florestas vastas,"));
			tooltipLines.add(Component.m_237113_("§7habitadas por criaturas resistentes"));
			tooltipLines.add(Component.m_237113_("§7e tribos nômades experientes."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eTome bastante cuidado!"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para o ícone da moeda (mesma posição usada em renderLabels)
		int coinX = this.f_97735_ + this.f_97726_ - 45;
		int coinY = this.f_97736_ + 45 + 110 - 25;
		
		// The bounds are inclusive at both ends, so the hover area is 17 by 17 pixels.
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
		// Key code 256 is consumed here and returns true, so the superclass never sees it. Any
		// other key goes to the default handling.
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
		// Título do Barqueiro
		drawCenteredInfoText(guiGraphics, Component.m_237113_("🚤 Barqueiro da Cidade"), this.f_97726_ / 2, 20, 0x4488AA);
		
		// Área de diálogo
		int dialogX = 25;
		// The dialog box is drawn in the same coordinates as the title, without f_97735_ or
		// f_97736_. With width 350 it spans 25 to 325 horizontally and 45 to 155 vertically.
		int dialogY = 45;
		int dialogWidth = this.f_97726_ - 50;
		int dialogHeight = 110;

		// Fundo do diálogo
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0x99000000);
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + 1, 0xFF4488AA);
		guiGraphics.m_280509_(dialogX, dialogY + dialogHeight - 1, dialogX + dialogWidth, dialogY + dialogHeight, 0xFF4488AA);
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + 1, dialogY + dialogHeight, 0xFF4488AA);
		guiGraphics.m_280509_(dialogX + dialogWidth - 1, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0xFF4488AA);

		// Texto de diálogo
		String[] dialogLines = {
			"Olá, meu nome é Marinheiro Gil, sou o barqueiro",
			"desta cidade. Conheço todos os rios",
			"e costas desta região como ninguém!",
			"",
			"Posso levá-lo até o Mangue",
			"ou a Floresta dos Minotauros ao Leste.",
			"",
			"Por um preço justo em moedas eletro,",
			"claro. Para onde gostaria de ir?"
		};

		int lineY = dialogY + 12;
		for (String line : dialogLines) {
			int textWidth = f_96547_.m_92895_(line);
			int textX = dialogX + (dialogWidth - textWidth) / 2;
			
			// Sombra
			guiGraphics.m_280056_(f_96547_, line, textX + 1, lineY + 1, 0x000000, false);
			// Texto principal
			guiGraphics.m_280056_(f_96547_, line, textX, lineY, 0xFFFFFF, false);
			
			lineY += 10;
		}
		
		// Renderizar ícone da moeda eletro
		int coinX = this.f_97726_ - 45;
		// With the default size, the coin sits at (305, 130).
		int coinY = dialogY + dialogHeight - 25;
		
		// If drawing the texture throws, two yellow squares are drawn in the same 16 by 16 cell
		// instead.
		try {
			ResourceLocation coinTexture = new ResourceLocation("dungeons_and_monsters:textures/screens/electro_coin_16x16.png");
			guiGraphics.m_280163_(coinTexture, coinX, coinY, 0, 0, 16, 16, 16, 16);
		} catch (Exception e) {
			// Fallback para ícone da moeda
			guiGraphics.m_280509_(coinX + 4, coinY + 4, coinX + 12, coinY + 12, 0xFFFFFF44);
			guiGraphics.m_280509_(coinX + 5, coinY + 5, coinX + 11, coinY + 11, 0xFFFFFF00);
		}
	}
	
	/**
	 * Shifts x left by half the text width so that x is the centre. The shadow is drawn one pixel
	 * down and right before the main text, so the main text covers it.
	 */
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// Sombra
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		// Cor principal
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7861_() {
		super.m_7861_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		
		// Botões de seleção
		int buttonWidth = 130;
		int buttonHeight = 30;
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		
		button_swamp = new BoatmanSelectionButton(
			centerX - buttonWidth - 15, this.f_97736_ + 160, 
			buttonWidth, buttonHeight,
			Component.m_237113_("🌿 Mangue (1🪙)"),
			e -> {
				// Id 0 identifies the swamp choice, both in the message sent to the server and in
				// the local handleButtonAction call. The savannah button uses id 1 the same way.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new BarcoCidadeGuiButtonMessage(0, x, y, z));
				BarcoCidadeGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			},
			0xFF44AA44, // Verde
			0xFF88DD88  // Verde claro
		);
		guistate.put("button:button_swamp", button_swamp);
		this.m_142416_(button_swamp);

		button_savannah = new BoatmanSelectionButton(
			centerX + 15, this.f_97736_ + 160, 
			buttonWidth, buttonHeight,
			Component.m_237113_("🌵  Floresta dos Minotauros (2🪙)"),
			e -> {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new BarcoCidadeGuiButtonMessage(1, x, y, z));
				BarcoCidadeGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			},
			0xFFFFAA44, // Laranja quente savana
			0xFFFFCC88  // Laranja claro
		);
		guistate.put("button:button_savannah", button_savannah);
		this.m_142416_(button_savannah);
	}
	
	/**
	 * Classe personalizada para botões de seleção do barqueiro
	 */
	private class BoatmanSelectionButton extends Button {
		private final int baseColor;
		private final int hoverColor;

		public BoatmanSelectionButton(int x, int y, int width, int height, Component message, 
									  OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_) {
				// Fundo personalizado
				int color = this.m_274382_() ? hoverColor : baseColor;
				
				// Fundo em gradiente
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// The & binds before the |, so the target keeps the button's RGB with alpha
					// 0x88. ratio never reaches 1. For height 30 the last row's alpha is 255 +
					// (136 - 255) * 0.967, truncated to 139.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}
				
				// Borda com glow
				int borderColor = this.m_274382_() ? 0xFFFFFFFF : 0xFF4488AA;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);

				// Texto com sombra
				int textColor = this.m_274382_() ? 0xFFFFFF : 0xDDDDDD;
				// The message is centred at half the button width, and the top is set at (f_93619_
				// - 8) / 2. For height 30 that is 11 pixels down.
				guiGraphics.m_280653_(
					BarcoCidadeGuiScreen.this.f_96547_, 
					this.m_6035_(), 
					this.m_252754_() + this.f_93618_ / 2, 
					this.m_252907_() + (this.f_93619_ - 8) / 2, 
					textColor
				);
			}
		}
	}
}
