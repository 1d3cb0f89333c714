/*
 * Client-side purchase screen for four cleric abilities, drawn over its container menu at a fixed
 * 176 by 166 size. Each frame, m_7286_ paints a vertical gradient, ray-and-ring patterns, a
 * border, corner halos and a nested square glow. The inherited render pass then runs, and after it
 * comes a hand-built tooltip for any visible button under the mouse. m_7856_ creates the four
 * ClericButton widgets in a two-by-two grid. Each button's visibility comes from its own condition
 * procedure and is refreshed on every tick by updateButtonVisibility. A click re-checks that
 * condition, sends a ClerigoHabilidadesComprarButtonMessage with the button index 0 to 3 and the
 * menu's x, y, z to the server, and runs the same handler locally.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.ClerigoHabilidadesComprarButtonMessage;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNPCClerigoDivineBoltProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNPCClerigoDivineSmiteProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNPCClerigoHealingBlastProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoNpcClerigoProcedure;
import net.mcreator.dungeonsandmonsters.world.inventory.ClerigoHabilidadesComprarMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClerigoHabilidadesComprarScreen extends AbstractContainerScreen<ClerigoHabilidadesComprarMenu> {
	/**
	 * Refers to the same map object as ClerigoHabilidadesComprarMenu.guistate, not a copy, so
	 * entries put through either name are seen by both.
	 */
	private final static HashMap<String, Object> guistate = ClerigoHabilidadesComprarMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and passed unchanged in every button message and to every local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player that every condition procedure is evaluated against, and the one handed to the local
	 * handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * These four fields stay null until m_7856_ runs, which is why updateButtonVisibility and
	 * renderCustomTooltips test each one before use.
	 */
	private Button button_furious_speed;
	private Button button_divinebolt;
	private Button button_healingblast;
	private Button button_divine_smite;
	
	// Variáveis para efeitos visuais
	private float scrollOffset = 0;
	/**
	 * Wall-clock time of the last phase step. The scrollOffset field above is a phase in radians
	 * that m_7286_ advances by 0.1 at most once per 50 ms and wraps back to 0 after it passes 2π.
	 */
	private long lastTickTime = 0;
	
	/**
	 * Takes world, position and player from the menu and fixes the panel at 176 wide and 166 tall;
	 * the button and label offsets below are laid out for that size.
	 */
	public ClerigoHabilidadesComprarScreen(ClerigoHabilidadesComprarMenu container, Inventory inventory, Component text) {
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
	 * Draws m_280273_ first, then the inherited pass, then m_280072_, and last the ability
	 * tooltips, so those tooltips sit on top of everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}
	
	/**
	 * Runs with the shader colour reset to opaque white and blending on, so the many translucent
	 * ARGB fills below mix with what lies beneath; blending is switched off again at the end.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		// Renderizar fundo com tema celestial de clérigo
		renderClericBackground(guiGraphics);
		
		// Renderizar bordas decorativas
		renderDecorations(guiGraphics);
		
		// Renderizar efeitos de luz divina
		long currentTime = System.currentTimeMillis();
		// Throttled by time rather than by frame count: at 60 frames per second only about every
		// fourth call passes the strict 50 ms test. Going from 0 to just past 2π takes 63 steps,
		// so one cycle lasts more than about 3.2 seconds.
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) scrollOffset = 0;
			lastTickTime = currentTime;
		}
		
		// Brilho sagrado ao redor do centro da tela
		float glowAlpha = (float) (0.4f + Math.sin(scrollOffset) * 0.15f);
		// Centred on the panel, the glow is seven nested squares of half-size 80, 68, 56, 44, 32,
		// 20 and 8. The 0x44 alpha of the colour argument is discarded, and each square gets its
		// own alpha, from 0 for the outermost to 27 for the innermost.
		renderRadiantGlow(guiGraphics, f_97735_ + f_97726_ / 2, f_97736_ + f_97727_ / 2, 80, 0x44FFFFAA);
		
		RenderSystem.disableBlend();
	}
	
	/**
	 * Renderiza o fundo com padrão de brilho celestial
	 */
	private void renderClericBackground(GuiGraphics guiGraphics) {
		// Cores do gradiente claro e dourado
		int startColor = 0x88FFFFAA;
		// All three stops share alpha 0x88, so only the hue changes: pale yellow at the top, gold
		// in the middle, white at the bottom.
		int endColor = 0x88FFFFFF;
		int midColor = 0x88FFD700;
		
		// Gradiente vertical suave
		for (int y = 0; y < f_97727_; y++) {
			// Rows 0 to 82 blend start to mid with t = ratio * 2, and rows 83 onward blend mid to
			// end with t = (ratio - 0.5) * 2. The last row reaches t of about 0.988, so the pure
			// end colour is never drawn.
			float ratio = (float) y / f_97727_;
			int color;
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
		}
		
		// Textura de pergaminos celestiais
		renderClericPatterns(guiGraphics);
	}
	
	/**
	 * Renderiza padrões tipo pergaminho celestial
	 */
	private void renderClericPatterns(GuiGraphics guiGraphics) {
		// Three patterns of size 20, 40 and 60 share this centre, so their rays overlap along the
		// same twelve directions.
		int centerX = f_97735_ + f_97726_ / 2;
		int centerY = f_97736_ + f_97727_ / 2;
		
		// Padrão de aura celestial
		for (int i = 1; i <= 3; i++) {
			int size = i * 20;
			int alpha = 15 + i * 5;
			int patternColor = (alpha << 24) | 0xFFFFFF;
			drawCelestialPattern(guiGraphics, centerX, centerY, size, patternColor);
		}
	}
	
	/**
	 * Desenha um padrão celestial decorativo
	 */
	private void drawCelestialPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Raios sagrados a cada 30 graus
		for (int angle = 0; angle < 360; angle += 30) {
			// Twelve rays, at 0, 30, ..., 330 degrees. Along each, single pixels are placed every
			// 3 units from the centre; for size 20 that gives offsets 0, 3, ..., 18, with alpha
			// falling from 50 at the centre to 5 at offset 18.
			double rad = Math.toRadians(angle);
			int rayLength = size;
			int rayX = x + (int)(Math.cos(rad) * rayLength);
			int rayY = y + (int)(Math.sin(rad) * rayLength);
			for (int i = 0; i <= rayLength; i += 3) {
				int currentX = x + (int)(Math.cos(rad) * i);
				int currentY = y + (int)(Math.sin(rad) * i);
				// Alpha fades linearly to 0 at the ray's end. The double cast keeps i / rayLength
				// from being integer division, which would give alpha 50 for every dot except one
				// at the very end.
				int alpha = (int)(50 * (1.0 - (double)i / rayLength));
				int rayColor = (alpha << 24) | 0xFFFFFF;
				guiGraphics.m_280509_(currentX, currentY, currentX + 1, currentY + 1, rayColor);
			}
		}
		
		// Círculos sagrados concêntricos
		for (int i = size / 2; i > 0; i -= 5) {
			// Rings run inward from radius size/2 in steps of 5, so the outermost ring has alpha 0
			// and inner rings are brighter. For size 20 the radii are 10 and 5, with alphas 0 and
			// 15. When size is below 2, size/2 is 0 and the loop never runs, so the division never
			// sees zero.
			int alpha = (int)(30 * (1.0 - (double)i / (size / 2)));
			int circleColor = (alpha << 24) | 0xFFFFFF;
			drawCircleOutline(guiGraphics, x, y, i, circleColor);
		}
	}
	
	/**
	 * Desenha apenas a borda de um círculo
	 */
	private void drawCircleOutline(GuiGraphics guiGraphics, int x, int y, int radius, int color) {
		// One point per whole degree, truncated toward zero by the int cast. For small radii
		// several angles land on the same pixel, which is then filled more than once; for radii
		// above about 57, neighbouring points leave gaps.
		for (int angle = 0; angle < 360; angle++) {
			double rad = Math.toRadians(angle);
			int pointX = x + (int)(Math.cos(rad) * radius);
			int pointY = y + (int)(Math.sin(rad) * radius);
			guiGraphics.m_280509_(pointX, pointY, pointX + 1, pointY + 1, color);
		}
	}
	
	/**
	 * Renderiza brilho sagrado/radiante
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Alpha rises as the square shrinks. Because the squares are nested, the centre is covered
		// by all of them and ends up the most opaque.
		for (int i = size; i > 0; i -= 12) {
			int alpha = (int)(30 * (1.0 - (double)i / size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}
	
	/**
	 * Renderiza decorações celestiais
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Cores celestiais
		int borderColor = 0xFFFFFFAA; // Branco suave
		int innerGlow = 0x44FFFFAA; // Brilho interno
		int haloColor = 0x22FFFFFF; // Halo claro
		
		// Borda externa
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 2, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 2, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 2, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 2, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		
		// Borda interna com brilho celestial
		guiGraphics.m_280509_(f_97735_ + 2, f_97736_ + 2, f_97735_ + f_97726_ - 2, f_97736_ + 3, innerGlow);
		// The one-pixel inner line sits just inside the 2-pixel outer frame, at offsets 2 to 3 on
		// each side.
		guiGraphics.m_280509_(f_97735_ + 2, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_ - 2, f_97736_ + f_97727_ - 2, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 2, f_97736_ + 2, f_97735_ + 3, f_97736_ + f_97727_ - 2, innerGlow);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_ + 2, f_97735_ + f_97726_ - 2, f_97736_ + f_97727_ - 2, innerGlow);
		
		// Halos divinos nos cantos
		drawHaloEffect(guiGraphics, f_97735_ + 10, f_97736_ + 10, 15, haloColor);
		// Halo centres sit 10 pixels in from each corner with radii up to 15, so each halo reaches
		// 5 pixels past the panel edge.
		drawHaloEffect(guiGraphics, f_97735_ + f_97726_ - 10, f_97736_ + 10, 15, haloColor);
		drawHaloEffect(guiGraphics, f_97735_ + 10, f_97736_ + f_97727_ - 10, 15, haloColor);
		drawHaloEffect(guiGraphics, f_97735_ + f_97726_ - 10, f_97736_ + f_97727_ - 10, 15, haloColor);
	}
	
	/**
	 * Desenha efeito de halo
	 */
	private void drawHaloEffect(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// For the size 15 used here this draws five rings of radius 15, 12, 9, 6 and 3, with
		// alphas 0, 4, 8, 12 and 16, brighter toward the centre.
		for (int i = size; i > 0; i -= 3) {
			int alpha = (int)(20 * (1.0 - (double)i / size));
			int haloColor = (alpha << 24) | 0xFFFFFF;
			drawCircleOutline(guiGraphics, x, y, i, haloColor);
		}
	}
	
	/**
	 * Interpola entre duas cores
	 */
	private int interpolateColor(int color1, int color2, float ratio) {
		// Each colour is split into A, R, G and B bytes by shifting and masking with 0xFF. The
		// mask also strips the sign bits that the arithmetic shift copies in when alpha is 0x80 or
		// more.
		int r1 = (color1 >> 16) & 0xFF;
		int g1 = (color1 >> 8) & 0xFF;
		int b1 = color1 & 0xFF;
		int a1 = (color1 >> 24) & 0xFF;
		
		int r2 = (color2 >> 16) & 0xFF;
		int g2 = (color2 >> 8) & 0xFF;
		int b2 = color2 & 0xFF;
		int a2 = (color2 >> 24) & 0xFF;
		
		// Each channel moves linearly and is truncated. Example: 0x88FFFFAA to 0x88FFD700 at 0.5
		// gives G = 255 + (215 - 255) * 0.5 = 235 and B = 170 + (0 - 170) * 0.5 = 85, that is
		// 0x88FFEB55. Nothing is clamped, and every caller here passes a ratio in [0, 1).
		int r = (int) (r1 + (r2 - r1) * ratio);
		int g = (int) (g1 + (g2 - g1) * ratio);
		int b = (int) (b1 + (b2 - b1) * ratio);
		int a = (int) (a1 + (a2 - a1) * ratio);
		
		return (a << 24) | (r << 16) | (g << 8) | b;
	}
	
	/**
	 * Renderiza tooltips customizados com descrições para cada milagre
	 */
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip para o botão Furious Speed
		if (button_furious_speed != null && button_furious_speed.m_5953_(mouseX, mouseY) && button_furious_speed.f_93624_) {
			// Shown only when the field is set, the mouse is over the button and the button is
			// visible, so a hidden ability shows no tooltip. The lines are literal text with §
			// colour codes, not translation keys, and the empty literals act as blank spacer
			// lines.
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6⚡ Furious Speed§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Aumenta sua velocidade de movimento"));
			tooltipLines.add(Component.m_237113_("§7por um curto período de tempo"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bDuração: 33 segundos"));
			tooltipLines.add(Component.m_237113_("§aCusto: 60 de mana"));
			tooltipLines.add(Component.m_237113_(""));
			// These prices and stats are display text only; nothing in this screen checks them
			// against what a click does.
			tooltipLines.add(Component.m_237113_("§6Preço:"));
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins"));
			
			// The tooltip call used here takes ordered character sequences, so each Component is
			// converted first, one entry per line.
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para o botão Divine Bolt
		if (button_divinebolt != null && button_divinebolt.m_5953_(mouseX, mouseY) && button_divinebolt.f_93624_) {
			// Same structure as above, for the button sent as index 1.
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6✨ Divine Bolt§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Lança um raio de energia divina"));
			tooltipLines.add(Component.m_237113_("§7que causa dano sagrado"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§cDano: 10 a 20"));
			tooltipLines.add(Component.m_237113_("§aCusto: 10 de mana"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6Preço:"));
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para o botão Healing Blast
		if (button_healingblast != null && button_healingblast.m_5953_(mouseX, mouseY) && button_healingblast.f_93624_) {
			// Same structure, for the button sent as index 2.
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6💖 Healing Blast§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Cura instantaneamente você"));
			tooltipLines.add(Component.m_237113_("§7e aliados próximos"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§bCura: 30 a 50"));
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
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Tooltip para o botão Divine Smite
		if (button_divine_smite != null && button_divine_smite.m_5953_(mouseX, mouseY) && button_divine_smite.f_93624_) {
			// Same structure, for the button sent as index 3.
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6⚡ Divine Smite§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Golpe sagrado poderoso que"));
			tooltipLines.add(Component.m_237113_("§7causa dano massivo a inimigos"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§cDano: 20 a 50 + Level"));
			tooltipLines.add(Component.m_237113_("§aCusto: 30 + Level de mana"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§6Preço:"));
			tooltipLines.add(Component.m_237113_("§f• 200 §eCopper Coins"));
			tooltipLines.add(Component.m_237113_("§f• 20 §7Silver Coins"));
			tooltipLines.add(Component.m_237113_("§f• 2 §bElectro Coins"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}
	
	/**
	 * Key code 256 closes the container through the player and returns true, so the superclass
	 * never sees it; every other key goes through the inherited handling.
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
	 * Called every tick. Refreshing visibility here lets a button appear or vanish while the
	 * screen stays open, as soon as its procedure's answer changes.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		
		// Atualizar visibilidade dos botões baseado em condições
		updateButtonVisibility();
	}
	
	/**
	 * Atualiza a visibilidade dos botões
	 */
	private void updateButtonVisibility() {
		// Each button uses the same procedure its press handler re-checks, so what is shown and
		// what can be sent stay in step.
		if (button_furious_speed != null) {
			button_furious_speed.f_93624_ = CondicaoBotaoNpcClerigoProcedure.execute(entity);
		}
		if (button_divinebolt != null) {
			button_divinebolt.f_93624_ = CondicaoBotaoNPCClerigoDivineBoltProcedure.execute(entity);
		}
		if (button_healingblast != null) {
			button_healingblast.f_93624_ = CondicaoBotaoNPCClerigoHealingBlastProcedure.execute(entity);
		}
		if (button_divine_smite != null) {
			button_divine_smite.f_93624_ = CondicaoBotaoNPCClerigoDivineSmiteProcedure.execute(entity);
		}
	}
	
	/**
	 * Coordinates here carry no f_97735_ or f_97736_ offset, unlike m_7286_, so x = 8 and the
	 * centre f_97726_ / 2 = 88 are measured from the panel's corner. The two plain-text titles are
	 * passed as translation keys; with no matching entry, the key text itself is shown.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Título celestial
		drawCenteredCelestialText(guiGraphics, Component.m_237115_("Milagres Divinos"), f_97726_ / 2, 8, 0xFFFFAA);
		
		// Subtítulos com cores celestiais
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.dungeons_and_monsters.clerigo_habilidades_comprar.label_ola_sou_yeshua_posso_ensinar"),
		8, 25, 0xFFFFFF, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.dungeons_and_monsters.clerigo_habilidades_comprar.label_algumas_habilidades_para_clerigo"),
		8, 40, 0xFFFFFF, false);
		
		// Label de clérigo com estilo celestial
		drawCenteredCelestialText(guiGraphics, Component.m_237115_("gui.dungeons_and_monsters.clerigo_habilidades_comprar.label_clerigos"), 
		f_97726_ / 2, 58, 0xFFFF55);
		
		// Label de milagres com brilho sagrado
		drawCenteredCelestialText(guiGraphics, Component.m_237115_("Milagres Disponiveis"), f_97726_ / 2, 80, 0xFFFFFF);
	}
	
	/**
	 * Desenha texto centralizado com efeito celestial
	 */
	private void drawCenteredCelestialText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// Draws the text twice: first in gold, one pixel right and down, as a shadow, then in the
		// given colour on top. Centring halves the width with integer division, so a 51-pixel
		// label starts 25 pixels left of x and ends 26 pixels right of it.
		int shadowColor = 0xFFD700;
		
		// Sombra para profundidade
		guiGraphics.m_280614_(f_96547_, text, x - f_96547_.m_92852_(text) / 2 + 1, y + 1,
		shadowColor, false);
		
		// Texto principal
		guiGraphics.m_280614_(f_96547_, text, x - f_96547_.m_92852_(text) / 2, y,
		color, false);
	}
	
	@Override
	public void m_7379_() {
		super.m_7379_();
	}
	
	/**
	 * Runs the inherited setup first so the panel position fields are set, then builds the grid.
	 * Columns sit at x offsets 10 and 91, rows at y offsets 100 and 125, and each button is 75 by
	 * 20. That leaves a 6-pixel gap between columns, 5 between rows and 10 to the right edge.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		
		// Botão Furious Speed - Habilidade de velocidade celestial
		button_furious_speed = new ClericButton(f_97735_ + 10, f_97736_ + 100, 75, 20, 
		Component.m_237115_("gui.dungeons_and_monsters.clerigo_habilidades_comprar.button_furious_speed"), 
		e -> {
			// The condition is checked again at press time, because visibility only changes on a
			// tick. When it holds, index 0 goes to the server and the same handler runs on this
			// client with the local player. The receiver tells the four abilities apart only by
			// this index.
			if (CondicaoBotaoNpcClerigoProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
				new ClerigoHabilidadesComprarButtonMessage(0, x, y, z));
				ClerigoHabilidadesComprarButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}, 
		0xFFFFFFAA, 0xFFFFFFFF); // Amarelo claro com destaque branco
		
		// Visibility is set before the widget is added, so the first frame already matches the
		// condition instead of waiting for the first tick.
		button_furious_speed.f_93624_ = CondicaoBotaoNpcClerigoProcedure.execute(entity);
		this.m_142416_(button_furious_speed);
		
		// Botão Divine Bolt - Raio divino celestial
		button_divinebolt = new ClericButton(f_97735_ + 10, f_97736_ + 125, 75, 20, 
		Component.m_237115_("gui.dungeons_and_monsters.clerigo_habilidades_comprar.button_divinebolt"), 
		e -> {
			// Same flow as the first button, with index 1.
			if (CondicaoBotaoNPCClerigoDivineBoltProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
				new ClerigoHabilidadesComprarButtonMessage(1, x, y, z));
				ClerigoHabilidadesComprarButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}, 
		0xFFFFD700, 0xFFFFFF88); // Dourado com destaque amarelo claro
		
		button_divinebolt.f_93624_ = CondicaoBotaoNPCClerigoDivineBoltProcedure.execute(entity);
		this.m_142416_(button_divinebolt);
		
		// Botão Healing Blast - Cura rejuvenescedora
		button_healingblast = new ClericButton(f_97735_ + 91, f_97736_ + 100, 75, 20, 
		Component.m_237115_("gui.dungeons_and_monsters.clerigo_habilidades_comprar.button_healingblast"), 
		e -> {
			// Same flow, with index 2.
			if (CondicaoBotaoNPCClerigoHealingBlastProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
				new ClerigoHabilidadesComprarButtonMessage(2, x, y, z));
				ClerigoHabilidadesComprarButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}, 
		0xFF88FF88, 0xFFBBFFBB); // Verde claro com destaque verde muito claro
		
		button_healingblast.f_93624_ = CondicaoBotaoNPCClerigoHealingBlastProcedure.execute(entity);
		this.m_142416_(button_healingblast);
		
		// Botão Divine Smite - Golpe smittativo divino
		button_divine_smite = new ClericButton(f_97735_ + 91, f_97736_ + 125, 75, 20, 
		Component.m_237115_("gui.dungeons_and_monsters.clerigo_habilidades_comprar.button_divine_smite"), 
		e -> {
			// Same flow, with index 3.
			if (CondicaoBotaoNPCClerigoDivineSmiteProcedure.execute(entity)) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
				new ClerigoHabilidadesComprarButtonMessage(3, x, y, z));
				ClerigoHabilidadesComprarButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}, 
		0xFFFFAA44, 0xFFFFCC88); // Laranja com destaque laranja claro
		
		button_divine_smite.f_93624_ = CondicaoBotaoNPCClerigoDivineSmiteProcedure.execute(entity);
		this.m_142416_(button_divine_smite);
	}
	
	/**
	 * Classe customizada para botões do clérigo
	 */
	private class ClericButton extends Button {
		/**
		 * Start colour of the background gradient: baseColor normally, hoverColor while m_198029_
		 * is true.
		 */
		private final int baseColor;
		private final int hoverColor;
		
		public ClericButton(int x, int y, int width, int height, Component message, OnPress onPress, 
		int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}
		
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// Nothing is drawn for a hidden button; this is how buttons whose condition fails
			// disappear from view.
			if (this.f_93624_) {
				int color = m_198029_() ? hoverColor : baseColor;
				
				// Gradiente de fundo do botão
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float) i / this.f_93619_;
					// Each row blends from the chosen colour to the same RGB with alpha 0x88,
					// using the outer screen's interpolateColor. For a 20-pixel button with base
					// 0xFFFFFFAA, row 10 gets alpha 255 + (136 - 255) * 0.5 = 195 and the last row
					// about 141.
					int lineColor = interpolateColor(color, (color & 0x00FFFFFF) | 0x88000000, ratio);
					guiGraphics.m_280509_(m_252754_(), m_252907_() + i, 
					m_252754_() + f_93618_, m_252907_() + i + 1, lineColor);
				}
				
				// Bordas celestiais
				int borderColor = m_198029_() ? 0xFFFFFFAA : 0xFFFFD700;
				guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(m_252754_(), m_252907_() + f_93619_ - 1, m_252754_() + f_93618_, m_252907_() + f_93619_, borderColor);
				guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + 1, m_252907_() + f_93619_, borderColor);
				guiGraphics.m_280509_(m_252754_() + f_93618_ - 1, m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, borderColor);
				
				// Texto com efeito celestial
				int textColor = m_198029_() ? 0xFFFFFF : 0xFFFFAA;
				// The label is centred horizontally and placed (height - 8) / 2 below the top,
				// which is 6 for these 20-pixel buttons.
				guiGraphics.m_280653_(f_96547_, m_6035_(),
				m_252754_() + f_93618_ / 2, m_252907_() + (f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
