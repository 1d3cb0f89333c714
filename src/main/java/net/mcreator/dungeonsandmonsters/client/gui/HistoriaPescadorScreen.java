/*
 * Shows a four-page fisherman story in a container screen with animated background effects, and
 * grants a one-time fishing rod reward from the last page. Rendering runs in layered passes: the
 * background method draws the gradient, borders, glow, stars and waves with the panel offsets
 * added, the label method draws the story box, page text and reward panel, and tooltips are drawn
 * last so they sit on top. The continue button advances currentPage and relabels itself. On the
 * final page it sends one network message per player UUID, records that UUID in a static list
 * shared by every instance, and leaves the screen. Both buttons are also stored in the menu's
 * shared guistate map.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.PescadorGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.HistoriaPescadorMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HistoriaPescadorScreen extends AbstractContainerScreen<HistoriaPescadorMenu> {
	/**
	 * Same map object as the menu's static guistate, so buttons put here can be looked up by other
	 * code that holds the menu's map.
	 */
	private static final HashMap<String, Object> guistate = HistoriaPescadorMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_continuar;
	Button button_fechar;
	
	// Efeitos de animação
	private float scrollOffset = 0.0f;
	/**
	 * Starts at 0, so the first background pass always advances the animation one step.
	 */
	private long lastTickTime = 0;
	/**
	 * Zero-based index into storyPages, valid from 0 to storyPages.length - 1 (0..3). It survives
	 * re-initialisation because m_7856_ only reads it.
	 */
	private int currentPage = 0;
	/**
	 * Static, so one list is shared by all instances of this screen in the running process.
	 * Nothing in this class saves it, and contains() makes each lookup a linear scan of the UUIDs.
	 */
	private static final List<UUID> playersQueReceberamRecompensa = new ArrayList<>();
	
	// Conteúdo da história em páginas
	private final String[][] storyPages = {
		{
			"Era uma vez um velho pescador que",
			"vivia numa pequena cabana \u00e0 beira-mar.",
			"Todos os dias, ele sa\u00eda com seu barco",
			"e enfrentava as ondas bravias..."
		},
		{
			"Um dia, durante uma tempestade,",
			"ele pescou um peixe dourado m\u00e1gico!",
			"O peixe lhe concedeu tr\u00eas desejos,",
			"mas o pescador era humilde..."
		},
		{
			"Em vez de riquezas, ele pediu:",
			"1. Que sempre houvesse peixes no mar",
			"2. Que os pescadores estivessem seguros",
			"3. Um presente especial para quem",
			"ouvisse sua hist\u00f3ria com aten\u00e7\u00e3o"
		},
		{
			"O peixe concedeu seus desejos e",
			"desde ent\u00e3o, as \u00e1guas s\u00e3o abundantes.",
			"Como agradecimento por ouvir minha",
			"hist\u00f3ria, aceite esta vara de pescar",
			"especial que j\u00e1 me serviu bem!"
		}
	};

	public HistoriaPescadorScreen(HistoriaPescadorMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The rest of the class treats f_97726_ and f_97727_ as the panel width and height, and
		// f_97735_ and f_97736_ as its left and top edges.
		this.f_97726_ = 350;
		this.f_97727_ = 220;
	}

	/**
	 * Draws in a fixed order: the m_280273_ pass, the inherited drawing, m_280072_, and the custom
	 * tooltips last so they paint over the buttons.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Enables blending before the translucent layers below, which are painted back to front, and
	 * disables it again at the end.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Fundo com efeito de história
		renderStoryBackground(guiGraphics);
		
		// Decorações das bordas
		renderDecorations(guiGraphics);
		
		// Animações de história
		long currentTime = System.currentTimeMillis();
		// Advances at most one 0.1 step per call, and only when more than 50 ms have passed. The
		// speed therefore depends on how often frames arrive, and 20 steps per second is the
		// maximum.
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			// Wraps the phase after 2π. Starting from 0, about 63 steps of 0.1 exceed 6.283, which
			// keeps the sine arguments small.
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0.0f;
			}
			lastTickTime = currentTime;
		}
		
		// Brilho radiante no centro
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// Glow is centred horizontally on the panel and 90 px below its top edge, with a 90 px
		// half-size.
		renderRadiantGlow(guiGraphics, this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 90, 90, 0x2244AAFF);
		
		// Padrões decorativos inspirados na pesca
		renderStoryPatterns(guiGraphics);

		RenderSystem.disableBlend();
	}
	
	/**
	 * Builds the vertical gradient from one 1-pixel row per y. With a height of 220 that is 220
	 * fill calls, using start→mid over the top half and mid→end over the bottom half.
	 */
	private void renderStoryBackground(GuiGraphics guiGraphics) {
		// Gradiente vertical em tons de azul
		int startColor = 0x88003366;
		int endColor = 0x88006699;
		int midColor = 0x88004488;
		
		for (int y = 0; y < this.f_97727_; y++) {
			float ratio = (float)y / this.f_97727_;
			int color;
			// Each half remaps its part of ratio back to 0..1. For example, y = 55 gives ratio
			// 0.25, which becomes 0.5 between startColor and midColor.
			if (ratio < 0.5f) {
				// Primeira metade do gradiente
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				// Segunda metade do gradiente
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + y, this.f_97735_ + this.f_97726_, this.f_97736_ + y + 1, color);
		}
	}
	
	/**
	 * Stars and waves both read scrollOffset, so they move only when the background pass advances
	 * it.
	 */
	private void renderStoryPatterns(GuiGraphics guiGraphics) {
		// Estrelas cintilantes
		for (int i = 0; i < 15; i++) {
			// Fifteen stars spaced 22 px apart span x offsets from 20 to 328. The i % 4 term
			// cycles them through four rows at 25, 43, 61 and 79 px.
			int starX = this.f_97735_ + 20 + (i * 22);
			int starY = this.f_97736_ + 25 + (i % 4) * 18;
			
			// Brilho piscante
			float starBrightness = (float) (0.5 + Math.sin(scrollOffset + i * 0.5f) * 0.3f);
			// Brightness stays within 0.2..0.8, giving an alpha byte of 20..80 with white RGB. For
			// example, i = 0 at phase 0 gives 0.5 and alpha 50.
			int starColor = (int)(starBrightness * 100) << 24 | 0xFFFFFF;
			
			// Desenhar estrela
			drawStar(guiGraphics, starX, starY, 2, starColor);
		}
		
		// Ondas decorativas na base
		for (int i = 0; i < 8; i++) {
			// Waves sit 45 px apart along the bottom, 15 px above the panel's lower edge.
			int waveX = this.f_97735_ + (i * 45);
			int waveY = this.f_97736_ + this.f_97727_ - 15;
			int waveColor = 0x2844AAFF;
			
			drawStoryWave(guiGraphics, waveX, waveY, 40, waveColor);
		}
	}
	
	/**
	 * Plots the shape pixel by pixel over a (2·size+1)² grid.
	 */
	private void drawStar(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Estrela simples em losango com cruz central
		for (int i = -size; i <= size; i++) {
			for (int j = -size; j <= size; j++) {
				// Union of a diamond and two 3-wide bands. For size 2 this fills the 5x5 square
				// except its four corners, which is 21 pixels.
				if (Math.abs(i) + Math.abs(j) <= size || 
				    (Math.abs(i) <= 1 && Math.abs(j) <= size) || 
				    (Math.abs(j) <= 1 && Math.abs(i) <= size)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	private void drawStoryWave(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenho de ondas simples
		for (int i = 0; i < size; i++) {
			// The (int) cast truncates sin·2 into -1, 0 or 1, reaching 2 only when the sine is
			// exactly 1. Multiplying scrollOffset by 25 makes the crest slide as the phase
			// advances.
			int waveHeight = (int)(Math.sin((i + scrollOffset * 25) * 0.4) * 2);
			for (int j = -2; j <= 2; j++) {
				// Draws a 3-pixel vertical run centred on waveHeight within the -2..2 band for
				// each column.
				if (Math.abs(j - waveHeight) <= 1) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	/**
	 * Draws nested squares from the outside in (i = 90, 80, …, 10 for size 90). Each inner square
	 * overlaps the outer ones, so the centre accumulates the most coverage.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Brilho radial suave
		for (int i = size; i > 0; i -= 10) {
			// Alpha grows as the square shrinks: i = 90 gives 0 and i = 10 gives (int)(15·0.888) =
			// 13. Any alpha in the color argument is discarded by the mask on the next line.
			int alpha = (int)(15 * (1.0 - ((double)i / size)));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}
	
	/**
	 * Draws a 3 px opaque frame, then a 1 px translucent line just inside it on each side.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas decorativas
		int borderColor = 0xFF44AAFF;
		int innerGlow = 0x4444AAFF;
		
		// Bordas externas
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + this.f_97727_ - 3, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + 3, this.f_97736_ + this.f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 3, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, borderColor);
		
		// Brilho interno
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + this.f_97727_ - 4, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, this.f_97736_ + 3, this.f_97735_ + 4, this.f_97736_ + this.f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + this.f_97726_ - 4, this.f_97736_ + 3, this.f_97735_ + this.f_97726_ - 3, this.f_97736_ + this.f_97727_ - 3, innerGlow);
	}
	
	/**
	 * Interpolates each ARGB channel separately. ratio is expected within 0..1, and values outside
	 * that range could push a channel past 0..255 and spill into its neighbours when packed.
	 */
	private int interpolateColor(int color1, int color2, float ratio) {
		// Interpolação linear entre duas cores ARGB
		int r1 = (color1 >> 16) & 0xFF;
		int g1 = (color1 >> 8) & 0xFF;
		int b1 = color1 & 0xFF;
		int a1 = (color1 >> 24) & 0xFF;
		
		int r2 = (color2 >> 16) & 0xFF;
		int g2 = (color2 >> 8) & 0xFF;
		int b2 = color2 & 0xFF;
		int a2 = (color2 >> 24) & 0xFF;
		
		// The cast truncates toward zero. For example, green from 0x33 (51) to 0x44 (68) at 0.5
		// gives 59.5 → 59, so 0x88003366 and 0x88004488 blend to 0x88003B77.
		int r = (int)(r1 + (r2 - r1) * ratio);
		int g = (int)(g1 + (g2 - g1) * ratio);
		int b = (int)(b1 + (b2 - b1) * ratio);
		int a = (int)(a1 + (a2 - a1) * ratio);
		
		// An alpha above 127 makes the packed int negative, which is still the intended bit
		// pattern.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}
	
	/**
	 * Builds tooltip lines fresh on every frame, so the last-page text follows the current reward
	 * state immediately.
	 */
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltips informativos
		if (button_continuar != null && button_continuar.m_5953_(mouseX, mouseY) && button_continuar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			// For four pages, indices 0..2 describe advancing and index 3 describes finishing.
			if (currentPage < storyPages.length - 1) {
				tooltipLines.add(Component.m_237113_("\u00a7a\u27a1\ufe0f Continuar Hist\u00f3ria\u00a7r"));
				tooltipLines.add(Component.m_237113_(""));
				tooltipLines.add(Component.m_237113_("\u00a77Pr\u00f3xima p\u00e1gina da hist\u00f3ria"));
			} else {
				tooltipLines.add(Component.m_237113_("\u00a7a\ud83c\udfa3 Finalizar e Receber Presente\u00a7r"));
				tooltipLines.add(Component.m_237113_(""));
				if (jaRecebeuRecompensa()) {
					tooltipLines.add(Component.m_237113_("\u00a77Voc\u00ea j\u00e1 recebeu a recompensa!"));
					tooltipLines.add(Component.m_237113_("\u00a77Mas pode relembrar a hist\u00f3ria."));
				} else {
					tooltipLines.add(Component.m_237113_("\u00a77Terminar a hist\u00f3ria e receber"));
					tooltipLines.add(Component.m_237113_("\u00a77a vara de pescar especial!"));
				}
			}
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		if (button_fechar != null && button_fechar.m_5953_(mouseX, mouseY) && button_fechar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("\u00a7c\u274c Fechar\u00a7r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("\u00a77Fechar a hist\u00f3ria"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}
	
	/**
	 * Returning true for key 256 consumes it, so the inherited handler never sees it. The screen
	 * is left through the same call the buttons use.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 = tecla ESC
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}
	
	/**
	 * Coordinates here omit the f_97735_/f_97736_ offsets that the background pass adds. The story
	 * box is 310x140 at (20, 35) for a 350-wide panel.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Título principal
		drawCenteredInfoText(guiGraphics, Component.m_237113_("\ud83d\udcd6 A Lenda do Pescador"), 
			this.f_97726_ / 2, 15, 0x44AAFF);
		
		// Área da história
		int storyX = 20;
		int storyY = 35;
		int storyWidth = this.f_97726_ - 40;
		int storyHeight = 140;
		
		// Fundo da área de história
		guiGraphics.m_280509_(storyX, storyY, storyX + storyWidth, storyY + storyHeight, 0x99000000);
		
		// Bordas da área de história
		guiGraphics.m_280509_(storyX, storyY, storyX + storyWidth, storyY + 1, 0xFF44AAFF);
		guiGraphics.m_280509_(storyX, storyY + storyHeight - 1, storyX + storyWidth, storyY + storyHeight, 0xFF44AAFF);
		guiGraphics.m_280509_(storyX, storyY, storyX + 1, storyY + storyHeight, 0xFF44AAFF);
		guiGraphics.m_280509_(storyX + storyWidth - 1, storyY, storyX + storyWidth, storyY + storyHeight, 0xFF44AAFF);
		
		// Texto da história atual
		String[] currentStory = storyPages[currentPage];
		// Lines start 15 px into the box and step 11 px. A five-line page therefore places its
		// last line at y = 94, clear of the page indicator at y = 163.
		int lineY = storyY + 15;
		for (String line : currentStory) {
			int textWidth = this.f_96547_.m_92895_(line);
			int textX = storyX + (storyWidth - textWidth) / 2;
			// Black copy offset by one pixel first, then white on top, to give a drop shadow. Each
			// line is centred using its measured width.
			guiGraphics.m_280056_(this.f_96547_, line, textX + 1, lineY + 1, 0x000000, false);
			guiGraphics.m_280056_(this.f_96547_, line, textX, lineY, 0xFFFFFF, false);
			lineY += 11;
		}
		
		// Indicador de página
		String pageInfo = "P\u00e1gina " + (currentPage + 1) + "/" + storyPages.length;
		drawCenteredInfoText(guiGraphics, Component.m_237113_(pageInfo), 
			storyX + storyWidth/2, storyY + storyHeight - 12, 0xAAAAAA);
		
		// Indicação do presente na última página
		if (currentPage == storyPages.length - 1) {
			int rewardX = storyX + storyWidth - 90;
			int rewardY = storyY + storyHeight - 35;
			
			guiGraphics.m_280509_(rewardX, rewardY, rewardX + 80, rewardY + 25, 0xAA000000);
			guiGraphics.m_280509_(rewardX, rewardY, rewardX + 80, rewardY + 1, 0xFFFFFF44);
			guiGraphics.m_280509_(rewardX, rewardY + 24, rewardX + 80, rewardY + 25, 0xFFFFFF44);
			guiGraphics.m_280509_(rewardX, rewardY, rewardX + 1, rewardY + 25, 0xFFFFFF44);
			guiGraphics.m_280509_(rewardX + 79, rewardY, rewardX + 80, rewardY + 25, 0xFFFFFF44);
			
			drawCenteredInfoText(guiGraphics, Component.m_237113_("\ud83c\udfa3 Presente"), 
				rewardX + 40, rewardY + 3, 0xFFFF44);
			if (jaRecebeuRecompensa()) {
				drawCenteredInfoText(guiGraphics, Component.m_237113_("(J\u00e1 recebida)"), 
					rewardX + 40, rewardY + 14, 0xFFAA44);
			} else {
				drawCenteredInfoText(guiGraphics, Component.m_237113_("Vara Especial"), 
					rewardX + 40, rewardY + 14, 0xFFFFFF);
			}
		}
	}
	
	/**
	 * Centres by subtracting half the component's measured width, then draws a black copy 1 px
	 * down-right before the coloured text.
	 */
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}
	
	@Override
	public void m_7379_() {
		super.m_7379_();
	}
	
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Recreates both buttons on every call, reading the surviving currentPage so the label matches
	 * the page. The continue button's right edge sits 10 px left of centre and the close button
	 * starts 10 px right of it, leaving a 20 px gap.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Botão principal (continuar ou terminar)
		int buttonWidth = 120;
		int buttonHeight = 25;
		int centerX = this.f_97735_ + this.f_97726_ / 2;
		
		// The lambda reads button_continuar only when clicked, which happens after the field has
		// been assigned.
		button_continuar = new StorySelectionButton(centerX - buttonWidth - 10, this.f_97736_ + 170, buttonWidth, buttonHeight, getContinueButtonText(), e -> {
			// The label is refreshed after the increment. On reaching index 3 it switches to the
			// finishing text.
			if (currentPage < storyPages.length - 1) {
				currentPage++;
				// Atualizar texto do botão
				button_continuar.m_93666_(getContinueButtonText());
			} else {
				// Última página - dar recompensa
				if (!jaRecebeuRecompensa()) {
					darRecompensa();
				}
				this.f_96541_.f_91074_.m_6915_();
			}
		}, 0xFF44AA44, 0xFF88DD88);
		// Overwrites the previous entry each time m_7856_ runs, so the map holds the current
		// button instances.
		guistate.put("button:button_continuar", button_continuar);
		this.m_142416_(button_continuar);
		
		// Botão para fechar
		button_fechar = new StorySelectionButton(centerX + 10, this.f_97736_ + 170, buttonWidth, buttonHeight, Component.m_237113_("\u274c Fechar"), e -> this.f_96541_.f_91074_.m_6915_(), 0xFFFF4444, 0xFFFF8888);
		guistate.put("button:button_fechar", button_fechar);
		this.m_142416_(button_fechar);
	}
	
	/**
	 * Chooses among three labels: advancing on indices 0..2, and on the last page either a plain
	 * finish label or the reward label, depending on the recorded UUID.
	 */
	private Component getContinueButtonText() {
		if (currentPage < storyPages.length - 1) {
			return Component.m_237113_("\u27a1\ufe0f Continuar");
		} else {
			if (jaRecebeuRecompensa()) {
				return Component.m_237113_("\u2705 Terminar");
			} else {
				return Component.m_237113_("\ud83c\udfa3 Receber Presente");
			}
		}
	}
	
	/**
	 * Checks only the in-memory list held by this screen class.
	 */
	private boolean jaRecebeuRecompensa() {
		return playersQueReceberamRecompensa.contains(entity.m_20148_());
	}
	
	/**
	 * The guard repeats the caller's check, so a second call for the same player sends nothing.
	 * The UUID is recorded locally right after the send, without waiting for any reply.
	 */
	private void darRecompensa() {
		if (!jaRecebeuRecompensa()) {
			// Dar vara de pescar especial: o servidor a dá e guarda quem já a recebeu
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new PescadorGuiButtonMessage(2, x, y, z));
			
			// Marcar que o jogador recebeu a recompensa
			playersQueReceberamRecompensa.add(entity.m_20148_());
		}
	}
	
	// Classe personalizada para botões de seleção de história
	private class StorySelectionButton extends Button {
		/**
		 * These are the two ARGB starting colours. m_87963_ picks hoverColor when m_198029_() is
		 * true.
		 */
		private final int baseColor;
		private final int hoverColor;
		
		public StorySelectionButton(int x, int y, int width, int height, Component message, Button.OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, Button.f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		/**
		 * Replaces the inherited drawing with a gradient body, a 1 px frame and centred text, and
		 * draws nothing when f_93624_ is false. As an inner class it uses the screen's
		 * interpolateColor and f_96547_.
		 */
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_) {
				int color = this.m_198029_() ? hoverColor : baseColor;
				
				// Efeito de gradiente no botão
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float)i / this.f_93619_;
					// & binds tighter than |, so the target keeps the RGB but forces alpha to
					// 0x88. For 0xFF44AA44 the rows fade from alpha 255 toward 136 over the 25
					// rows.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}
				
				// Bordas do botão
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFF44AAFF;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor); // Cima
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor); // Baixo
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor); // Esquerda
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor); // Direita
				
				// Texto do botão
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// (25 - 8) / 2 = 8 px from the top, which centres text about 8 px tall in the 25
				// px button.
				guiGraphics.m_280653_(f_96547_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
