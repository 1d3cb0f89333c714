/*
 * A client screen for the airship menu that paints a procedural sky under a pilot's dialogue and
 * offers two choices. The background pass draws a gradient, borders, a centred glow, and cloud,
 * airship and mountain shapes from filled rectangles; a wall-clock phase animates the low clouds.
 * The label pass draws the title, the dialogue box and a coin icon. Init creates two buttons, and
 * each sends its index (0 city, 1 cancel) with the menu position to the server and runs the same
 * handler locally. Button tooltips are painted last in the main render.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.DirigivelPicosGeladosGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.DirigivelPicosGeladosGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DirigivelPicosGeladosGuiScreen extends AbstractContainerScreen<DirigivelPicosGeladosGuiMenu> {
	private final static HashMap<String, Object> guistate = DirigivelPicosGeladosGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These are null until init runs, which is why the tooltip code checks them.
	 */
	Button button_cidade;
	Button button_cancelar;
	
	// Animation variables
	private float scrollOffset = 0.0f;
	/**
	 * scrollOffset is a phase in radians fed to a sine and wrapped to 0 past 2π. lastTickTime is
	 * the wall-clock millisecond time of its last step.
	 */
	private long lastTickTime = 0;
	
	public DirigivelPicosGeladosGuiScreen(DirigivelPicosGeladosGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 350;
		this.f_97727_ = 220;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		
		// Renderiza tooltips customizados por último para que apareçam acima de tudo
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending stays on for the whole pass because the colours below carry transparency. The
		// helpers that follow paint over one another in call order: sky, frame, glow, then shapes.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		// Background gradient azul (céu)
		renderAirshipBackground(guiGraphics);
		
		// Decoração de bordas
		renderDecorations(guiGraphics);
		
		// Animação de nuvens em movimento
		long currentTime = System.currentTimeMillis();
		// The phase advances at most once per 50 ms regardless of frame rate. A full cycle of
		// about 63 steps of 0.1 therefore takes roughly 3.2 seconds.
		if (currentTime - lastTickTime > 50) { // 20 FPS animation
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0.0f;
			}
			lastTickTime = currentTime;
		}
		
		float glowAlpha = (float) (0.3 + Math.sin(scrollOffset) * 0.1);
		
		// Renderizar brilho radiante no centro
		renderRadiantGlow(guiGraphics, f_97735_ + f_97726_ / 2, f_97736_ + 90, 90, 0x2244AAFF);
		
		// Renderizar padrões de nuvens e dirigível
		renderAirshipPatterns(guiGraphics);
		
		RenderSystem.disableBlend();
	}
	
	private void renderAirshipBackground(GuiGraphics guiGraphics) {
		// Gradiente de céu do azul para azul claro
		int startColor = 0x8844AAFF; // Azul com transparência
		int endColor = 0x88AACCFF;   // Azul claro com transparência
		int midColor = 0x8877BBFF;   // Azul intermediário com transparência
		
		// Aplicar gradiente vertical com três cores
		for (int y = 0; y < f_97727_; y++) {
			// ratio runs from 0 on the first row toward 1 on the last. Row 110 of 220 gives
			// exactly 0.5, the mid colour, where the second half takes over.
			float ratio = (float) y / f_97727_;
			int color;
			
			// Criar gradiente com três pontos de controle
			if (ratio < 0.5f) {
				// Primeira metade: azul para azul intermediário
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				// Segunda metade: azul intermediário para azul claro
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			
			guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
		}
	}
	
	private void renderAirshipPatterns(GuiGraphics guiGraphics) {
		// Padrões de nuvens em pontos fixos
		int centerX = f_97735_ + f_97726_ / 2;
		int centerY = f_97736_ + f_97727_ / 2;
		
		// Nuvens grandes desfocadas
		for (int i = 1; i <= 2; i++) {
			// Two passes draw sizes 25 and 50 at alpha 13 and 16. The smaller shape lands on top
			// of the larger one, so the core is slightly denser.
			int size = 25 * i;
			int alpha = 10 + (3 * i); // Nuvens muito transparentes
			// The alpha shifted into the top byte replaces the constant's zero alpha, giving
			// 0x0DAACCFF on the first pass.
			int patternColor = (alpha << 24) | 0x00AACCFF; // Azul claro
			
			// Posições fixas
			drawCloudPattern(guiGraphics, centerX - 100, centerY - 20, size, patternColor);
			drawAirshipPattern(guiGraphics, centerX + 100, centerY + 20, size, patternColor);
		}
		
		// Nuvens flutuantes baixas
		for (int i = 0; i < 5; i++) {
			// Five clouds are spaced 70 pixels apart, at x offsets 0 to 280. Each bobs up to 3
			// pixels, with its own phase shift i.
			int cloudX = f_97735_ + i * 70;
			int cloudY = f_97736_ + f_97727_ - 40 + (int)(Math.sin(scrollOffset + i) * 3);
			int cloudColor = 0x50FFFFFF; // Branco translúcido
			
			// Widths cycle through 60, 75, 90, 60, 75.
			drawFloatingCloud(guiGraphics, cloudX, cloudY, 60 + (i % 3) * 15, cloudColor);
		}
		
		// Montanhas geladas no fundo
		for (int i = 0; i < 4; i++) {
			int mountainX = f_97735_ + 50 + i * 85;
			int mountainY = f_97736_ + f_97727_ - 30;
			int mountainColor = 0x78FFFFFF; // Branco translúcido
			
			drawSnowyMountain(guiGraphics, mountainX, mountainY, 70, mountainColor);
		}
	}
	
	private void drawCloudPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenhar padrão de nuvem fofa
		for (int i = -size/2; i <= size/2; i++) {
			// Integer division makes the band's half-height step down toward the tips. At size 50
			// it is 8 at the centre and 8 − 3 = 5 at the ends.
			for (int j = -size/4; j <= size/4; j++) {
				// Altura diminui em direção às pontas para formar a nuvem
				if (Math.abs(j) <= (size/6 - Math.abs(i)/8) && Math.abs(i) <= size/2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		
		// Adicionar bolhas à nuvem
		for (int i = -size/3; i <= size/3; i++) {
			for (int j = -size/5; j <= size/5; j++) {
				// This pass adds a disc of radius size/3, raised by size/6. The j range trims it
				// to about size/5 each way vertically.
				if (i*i + j*j <= (size/3)*(size/3)) {
					guiGraphics.m_280509_(x + i, y + j - size/6, x + i + 1, y + j - size/6 + 1, color);
				}
			}
		}
	}
	
	private void drawFloatingCloud(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenhar padrão de nuvem flutuante
		for (int i = -size/2; i <= size/2; i++) {
			// Same band as drawCloudPattern, without the raised disc.
			for (int j = -size/4; j <= size/4; j++) {
				// Altura diminui em direção às pontas para formar a nuvem
				if (Math.abs(j) <= (size/6 - Math.abs(i)/8) && Math.abs(i) <= size/2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	private void drawAirshipPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Formato do dirigível
		for (int i = -size/2; i <= size/2; i++) {
			// This tapers more steeply than the cloud. At size 50 the half-height falls from 8 to
			// 8 − 4 = 4 at the ends.
			for (int j = -size/4; j <= size/4; j++) {
				// Altura diminui em direção às pontas para formar o balão
				if (Math.abs(j) <= (size/6 - Math.abs(i)/6) && Math.abs(i) <= size/2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		
		// Adicionar leme traseiro
		for (int i = -size/8; i <= size/8; i++) {
			// At size 50 this fills i −6..6 and j 12..16, just below the body.
			for (int j = size/4; j <= size/3; j++) {
				if (Math.abs(i) <= size/8 && j <= size/3) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		
		// Adicionar estabilizadores laterais
		for (int i = -size/6; i <= size/6; i += size/3) {
			for (int j = -size/6; j <= size/4; j++) {
				if (Math.abs(i) <= 1 && j >= -size/6 && j <= size/4) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	private void drawSnowyMountain(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// At size 70 the base is 23 tall and reaches 35 pixels either side of x.
		int baseHeight = size / 3;
		int peak = size / 2;
		
		// Base da montanha
		for (int i = -peak; i <= peak; i++) {
			// The half-height drops by one for every two columns outward. At size 70 it still
			// reaches 23 − 17 = 6 at the edges, so the sides end cut off rather than pointed.
			for (int j = -baseHeight; j <= 0; j++) {
				// Forma triangular da montanha
				if (Math.abs(j) <= baseHeight - Math.abs(i)/2 && j <= 0) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		
		// Adicionar topo nevado
		for (int i = -peak/2; i <= peak/2; i++) {
			for (int j = -baseHeight; j <= -size/4; j++) {
				// Adicionar pico nevado
				if (Math.abs(i) <= peak/2 - Math.abs(j) && j <= -size/4) {
					// Adicionar cor branca para a neve
					int snowColor = 0xC8FFFFFF; // Branco
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, snowColor);
				}
			}
		}
	}
	
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Efeito de brilho radiante simplificado via quadrados concêntricos com alfa variável
		for (int i = size; i > 0; i -= 10) {
			// Squares shrink by 10 from size, so size 90 gives nine of them. Alpha rises from 0 on
			// the outermost square to 17 on the innermost (20 × 8/9, truncated). Overlaps stack,
			// so the centre ends brightest, and the colour argument's own alpha byte is discarded.
			int alpha = (int)(20.0 * (1.0 - (double)i/size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}
	
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Adicionar bordas e elementos decorativos
		int borderColor = 0xFF44AAFF;
		// The frame is 3 opaque pixels on every edge, with a 1-pixel translucent line just inside
		// it.
		int innerGlow = 0x4444AAFF;
		
		// Bordas externas mais grossas
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		
		// Bordas internas com brilho sutil
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
	}
	
	// Método auxiliar para interpolar entre cores
	private int interpolateColor(int color1, int color2, float ratio) {
		// Channels are masked after shifting, so a colour with alpha above 0x7F, which is a
		// negative int, still splits correctly.
		int r1 = (color1 >> 16) & 0xFF;
		int g1 = (color1 >> 8) & 0xFF;
		int b1 = color1 & 0xFF;
		int a1 = (color1 >> 24) & 0xFF;
		
		int r2 = (color2 >> 16) & 0xFF;
		int g2 = (color2 >> 8) & 0xFF;
		int b2 = color2 & 0xFF;
		int a2 = (color2 >> 24) & 0xFF;
		
		// Each channel is interpolated linearly and truncated. Halfway from 0x44 to 0x77 gives 68
		// + 51 × 0.5 = 93.5, stored as 93.
		int r = (int) (r1 + (r2 - r1) * ratio);
		int g = (int) (g1 + (g2 - g1) * ratio);
		int b = (int) (b1 + (b2 - b1) * ratio);
		int a = (int) (a1 + (a2 - a1) * ratio);
		
		// Every caller in this screen passes a ratio in 0..1, so each channel stays within a byte
		// before being packed.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}
	
	// Métodos para renderizar tooltips customizados
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip for city button
		if (button_cidade != null && button_cidade.m_5953_(mouseX, mouseY) && button_cidade.f_93624_) {
			// A tooltip shows only while the pointer is over a visible button. The raw mouse
			// coordinates can be tested directly because init placed the buttons at absolute
			// screen positions.
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§b🏙️ Voltar para a Cidade§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Preço: 3 Moedas Eletro"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Deixe o frio das montanhas para trás"));
			tooltipLines.add(Component.m_237113_("§7e desça em segurança até a cidade,"));
			tooltipLines.add(Component.m_237113_("§7com suas lojas, guardas e tavernas."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eUma lareira quente espera por você!"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				// The tooltip call takes visual-order text, so each Component line is converted
				// first.
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip for cancel button
		if (button_cancelar != null && button_cancelar.m_5953_(mouseX, mouseY) && button_cancelar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c✈️ Cancelar Voo§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Não viajar agora e permanecer"));
			tooltipLines.add(Component.m_237113_("§7nos Picos Gelados por mais tempo."));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6O dirigível estará disponível"));
			tooltipLines.add(Component.m_237113_("§6sempre que precisar!"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}
	
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			// Escape (GLFW key 256) closes the container through the local player and is consumed.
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
		// Título do painel
		drawCenteredInfoText(guiGraphics, Component.m_237113_("✈️ Sparrow - Capitão de Dirigível"), f_97726_ / 2, 20, 0x44AAFF);
		
		// Painel de conversa do piloto
		int dialogX = 25;
		// Label coordinates are panel-relative. The title is centred at x 175, and the dialogue
		// box spans x 25..325 and y 45..165.
		int dialogY = 45;
		int dialogWidth = f_97726_ - 50;
		int dialogHeight = 120;
		
		// Fundo do painel
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0x99000000);
		
		// Bordas do painel
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + dialogWidth, dialogY + 1, 0xFF44AAFF);
		guiGraphics.m_280509_(dialogX, dialogY + dialogHeight - 1, dialogX + dialogWidth, dialogY + dialogHeight, 0xFF44AAFF);
		guiGraphics.m_280509_(dialogX, dialogY, dialogX + 1, dialogY + dialogHeight, 0xFF44AAFF);
		guiGraphics.m_280509_(dialogX + dialogWidth - 1, dialogY, dialogX + dialogWidth, dialogY + dialogHeight, 0xFF44AAFF);
		
		// Mensagem de conversa do piloto
		String[] dialogLines = {
			"Olá de novo! Aqui é o Sparrow,",
			"o melhor piloto de dirigível do reino!",
			"",
			"Espero que tenha sobrevivido ao frio",
			"dos altíssimos Picos Gelados.",
			"Minha aeronave está pronta para descer.",
			"",
			"Por um preço justo em moedas eletro,",
			"levo você de volta à cidade em segurança.",
			"Gostaria de voltar para a cidade?"
		};
		
		// Renderizar linhas de diálogo com sombra
		int lineY = dialogY + 12;
		// Ten lines spaced 9 pixels apart from y 57 put the last line at 138, inside the box's
		// bottom edge at 165. Each line is centred by its own measured width.
		for (String line : dialogLines) {
			int textWidth = this.f_96547_.m_92895_(line);
			int textX = dialogX + (dialogWidth - textWidth) / 2; // Centralizar cada linha
			// A black copy one pixel down and right is drawn first, and the white text on top of
			// it forms a drop shadow.
			guiGraphics.m_280056_(this.f_96547_, line, textX + 1, lineY + 1, 0x000000, false);
			guiGraphics.m_280056_(this.f_96547_, line, textX, lineY, 0xFFFFFF, false);
			lineY += 9;
		}
		
		// Moeda eletro pequena no canto inferior direito
		int coinX = f_97726_ - 45;
		// The coin sits at (305, 135), 30 pixels above the box's bottom edge.
		int coinY = dialogY + dialogHeight - 30;
		
		// Renderizar uma moeda eletro
		try {
			// If building or drawing this texture throws, two nested yellow squares are filled in
			// its place.
			ResourceLocation coinTexture = new ResourceLocation("dungeons_and_monsters:textures/screens/electro_coin_16x16.png");
			guiGraphics.m_280163_(coinTexture, coinX, coinY, 0, 0, 16, 16, 16, 16);
		} catch (Exception e) {
			// Fallback - desenhar quadrados amarelos simples se a textura não carregar
			guiGraphics.m_280509_(coinX + 4, coinY + 4, coinX + 12, coinY + 12, 0xFFFFFF44);
			guiGraphics.m_280509_(coinX + 5, coinY + 5, coinX + 11, coinY + 11, 0xFFFFFF00);
		}
	}
	
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// The text is centred by subtracting half its measured width. The black copy offset by one
		// pixel is drawn first to give a shadow.
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		
		// Dimensões consistentes para todos os botões
		int buttonWidth = 150;
		// Buttons use absolute screen coordinates. The city button ends 15 pixels left of centre
		// and cancel starts 15 pixels right of it. Both sit 165 pixels below the panel top, level
		// with the dialogue box's bottom edge.
		int buttonHeight = 30;
		int centerX = f_97735_ + f_97726_ / 2;
		
		// Botão Cidade
		button_cidade = new AirshipSelectionButton(
			centerX - buttonWidth - 15,
			f_97736_ + 165,
			buttonWidth,
			buttonHeight,
			Component.m_237113_("🏙️ Cidade (3🪙)"),
			e -> {
				// The server receives index 0 and the menu position. The same handler also runs on
				// the client with identical arguments.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new DirigivelPicosGeladosGuiButtonMessage(0, x, y, z));
				DirigivelPicosGeladosGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			},
			0xFF4488AA,
			0xFF88CCFF
		);
		// The button is recorded in the shared guistate map under this key, in addition to being
		// added as a widget.
		guistate.put("button:button_cidade", button_cidade);
		this.m_142416_(button_cidade);
		
		// Botão Cancelar Voo
		button_cancelar = new AirshipSelectionButton(
			centerX + 15,
			f_97736_ + 165,
			buttonWidth,
			buttonHeight,
			Component.m_237113_("✈️ Cancelar Voo"),
			e -> {
				// Index 1, the cancel choice, follows the same send-then-run-locally path.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new DirigivelPicosGeladosGuiButtonMessage(1, x, y, z));
				DirigivelPicosGeladosGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			},
			0xFFFF4444,
			0xFFFF8888
		);
		guistate.put("button:button_cancelar", button_cancelar);
		this.m_142416_(button_cancelar);
	}
	
	// Botão do dirigível com gradiente vertical e bordas próprias
	private class AirshipSelectionButton extends Button {
		private final int baseColor;
		private final int hoverColor;
		
		public AirshipSelectionButton(int x, int y, int width, int height, Component message, OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, Button.f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}
		
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// Nothing is drawn while the button is hidden. Drawing uses the enclosing screen's
			// interpolateColor and font, which this class can reach only because it is not static.
			if (this.f_93624_) {
				// When hovered or focused, the button switches to the lighter fill and, below, to
				// a white border and white text.
				int color = this.m_198029_() ? hoverColor : baseColor;
				
				// Gradiente vertical que fica mais transparente para baixo
				int headerHeight = this.f_93619_;
				
				for (int i = 0; i < headerHeight; i++) {
					float ratio = (float) i / headerHeight;
					// & binds tighter than |, so each row keeps the same RGB and fades alpha
					// toward 0x88 at the bottom. For a 30-pixel button, row 15 has alpha 255 − 119
					// × 0.5 = 195.5, truncated to 195.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, 
						this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}
				
				// Bordas do botão
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFF44AAFF;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), 
					this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, 
					this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), 
					this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), 
					this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
				
				// Texto centrado
				int textColor = this.m_198029_() ? 0xFFFFFF : 0x00DDDDDD;
				// The text is centred horizontally and placed (30 − 8) / 2 = 11 pixels below the
				// button's top.
				guiGraphics.m_280653_(DirigivelPicosGeladosGuiScreen.this.f_96547_, this.m_6035_(), 
					this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
