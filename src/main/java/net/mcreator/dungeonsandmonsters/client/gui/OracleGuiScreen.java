/*
 * Client-side container screen for the oracle's class choice: a 200 by 200 panel painted with a
 * gradient, faint rings, gold borders and a glow, plus a wrapped greeting and five custom buttons.
 * m_7856_ builds the buttons and records them in the guistate map shared with OracleGuiMenu. Each
 * of the four class buttons sends an OracleGuiButtonMessage carrying its index and the menu's x,
 * y, z to the server, and also runs handleButtonAction on the client. m_7286_ paints the panel and
 * steps the animation counter, m_280003_ draws the text, and m_88315_ adds the class tooltips
 * after the superclass pass.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.OracleGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.OracleGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OracleGuiScreen extends AbstractContainerScreen<OracleGuiMenu> {
	/**
	 * Same map object as OracleGuiMenu.guistate, so buttons stored here in m_7856_ can be looked
	 * up by name from the menu side.
	 */
	private final static HashMap<String, Object> guistate = OracleGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private Button button_warrior;
	private Button button_mage;
	private Button button_ranger;
	private Button button_cleric;
	private Button button_close;
	
	// Animações
	private float scrollOffset = 0f;
	/**
	 * Starts at 0, so the first call to m_7286_ always advances scrollOffset.
	 */
	private long lastTickTime = 0;
	
	public OracleGuiScreen(OracleGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both set to 200; the drawing code uses f_97726_ as the panel width and f_97727_ as its
		// height, so changing them rescales every background and border computation.
		this.f_97726_ = 200;
		this.f_97727_ = 200;
	}
	
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// renderCustomTooltips runs after the superclass pass and m_280072_, so the class tooltips
		// are drawn last and layer over everything drawn earlier in this call.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}
	
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		// Background com estilo oracular
		renderOracleBackground(guiGraphics);
		
		// Bordas decorativas
		renderDecorations(guiGraphics);
		
		// Avanço da animação
		long currentTime = System.currentTimeMillis();
		// Time-gated rather than per-call, so the counter moves at most one 0.1 step per call and
		// only once 50 ms have passed; from 0 it exceeds 2π after about 63 steps and resets to 0.
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0;
			}
			lastTickTime = currentTime;
		}
		
		// Glow effect
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// Only the RGB of 0x22FFD700 survives inside renderRadiantGlow; each square's alpha comes
		// from its ring size instead.
		renderRadiantGlow(guiGraphics, this.f_97735_ + f_97726_ / 2, 
						  this.f_97736_ + 45, 60, 0x22FFD700);
		
		RenderSystem.disableBlend();
	}
	
	private void renderOracleBackground(GuiGraphics guiGraphics) {
		// Gradiente do fundo
		int startColor = 0x88FFD700;
		int endColor = 0x888B4513;
		int midColor = 0x88993366;
		
		// One 1-pixel-high fill per row. For height 200, row 50 gives ratio 0.25, a half blend of
		// start and mid colors, and row 100 gives ratio 0.5, which takes the else branch at 0 and
		// yields exactly midColor.
		for (int y = 0; y < f_97727_; y++) {
			float ratio = (float) y / f_97727_;
			int color;
			if (ratio < 0.5f) {
				// Both branches rescale ratio to the range 0 to just under 1, which
				// interpolateColor expects since it does not clamp.
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			guiGraphics.m_280509_(this.f_97735_, 
							 this.f_97736_ + y,
							 this.f_97735_ + f_97726_, 
							 this.f_97736_ + y + 1, color);
		}
		
		// Padrão oracular no fundo
		renderOraclePatterns(guiGraphics);
	}
	
	private void renderOraclePatterns(GuiGraphics guiGraphics) {
		// Padrões geométricos ao fundo
		int centerX = this.f_97735_ + f_97726_ / 2;
		int centerY = this.f_97736_ + f_97727_ / 2;
		
		// Círculos concêntricos
		for (int i = 1; i <= 3; i++) {
			// Radii 25, 50 and 75 with alphas 15, 20 and 25, so the outer ring is the most opaque.
			int size = i * 25;
			int alpha = 10 + i * 5;
			int patternColor = (alpha << 24) | 0x00FFD700; // Dourado suave
			drawCircle(guiGraphics, centerX, centerY, size, patternColor);
		}
	}
	
	private void drawCircle(GuiGraphics guiGraphics, int x, int y, int radius, int color) {
		for (int i = -radius; i <= radius; i++) {
			for (int j = -radius; j <= radius; j++) {
				// Keeps points whose squared distance lies between (radius-1)² and radius²,
				// inclusive at both ends, giving a ring about one pixel thick. The scan still
				// visits (2r+1)² cells, 22801 for radius 75. Radius 0 draws nothing because 0 is
				// not at least 1.
				if (i * i + j * j <= radius * radius && i * i + j * j >= (radius - 1) * (radius - 1)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Squares shrink by 10 from size toward the center, and alpha grows as they shrink. With
		// size 60: i=60 gives alpha 0, i=30 gives 15, i=10 gives 25. Overlaps stack, so the center
		// is brightest.
		for (int i = size; i > 0; i -= 10) {
			int alpha = (int) (30 * (1 - (double)i / size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}
	
	private void renderDecorations(GuiGraphics guiGraphics) {
		int borderColor = 0xFFFFD700; // Dourado mágico
		int innerGlow = 0x44FFD700;
		
		// Bordas duplas para efeito de profundidade
		// Borda externa
		guiGraphics.m_280509_(this.f_97735_, 
						 this.f_97736_,
						 this.f_97735_ + f_97726_, 
						 this.f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(this.f_97735_, 
						 this.f_97736_ + f_97727_ - 3,
						 this.f_97735_ + f_97726_, 
						 this.f_97736_ + f_97727_, borderColor);
		
		// Bordas laterais
		guiGraphics.m_280509_(this.f_97735_, 
						 this.f_97736_,
						 this.f_97735_ + 3, 
						 this.f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(this.f_97735_ + f_97726_ - 3, 
						 this.f_97736_,
						 this.f_97735_ + f_97726_, 
						 this.f_97736_ + f_97727_, borderColor);
		
		// Brilho interno
		guiGraphics.m_280509_(this.f_97735_ + 3, 
						 this.f_97736_ + 3,
						 this.f_97735_ + f_97726_ - 3, 
						 this.f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, 
						 this.f_97736_ + f_97727_ - 4,
						 this.f_97735_ + f_97726_ - 3, 
						 this.f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + 3, 
						 this.f_97736_ + 3,
						 this.f_97735_ + 4, 
						 this.f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(this.f_97735_ + f_97726_ - 4, 
						 this.f_97736_ + 3,
						 this.f_97735_ + f_97726_ - 3, 
						 this.f_97736_ + f_97727_ - 3, innerGlow);
	}
	
	/**
	 * Linear blend of each 8-bit channel, truncated toward zero by the int cast. With ratio 0 it
	 * returns color1's channels; equal alphas such as 0x88 and 0x88 stay 0x88 for any ratio.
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
		
		int r = (int) (r1 + (r2 - r1) * ratio);
		int g = (int) (g1 + (g2 - g1) * ratio);
		int b = (int) (b1 + (b2 - b1) * ratio);
		int a = (int) (a1 + (a2 - a1) * ratio);
		
		return (a << 24) | (r << 16) | (g << 8) | b;
	}
	
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltips personalizados para cada botão
		if (button_warrior != null && button_warrior.m_5953_(mouseX, mouseY) && button_warrior.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6⚔️ Guerreiro§r"));
			tooltipLines.add(Component.m_237113_("§7Mestre do combate corpo a corpo"));
			// Empty line inserts a blank spacer row between the description and the bonus list.
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§a✓ + Força"));
			tooltipLines.add(Component.m_237113_("§a✓ + Saúde"));
			tooltipLines.add(Component.m_237113_("§c✗ - Magia"));
			tooltipLines.add(Component.m_237113_("§c✗ - Velocidade"));
			
			// m_280245_ takes FormattedCharSequence lines, so each Component is converted with
			// m_7532_ first.
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		if (button_mage != null && button_mage.m_5953_(mouseX, mouseY) && button_mage.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§b🔮 Mago§r"));
			tooltipLines.add(Component.m_237113_("§7Mestre das artes arcanas"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§a✓ + Inteligência"));
			tooltipLines.add(Component.m_237113_("§a✓ + Mana"));
			tooltipLines.add(Component.m_237113_("§c✗ - Defesa"));
			tooltipLines.add(Component.m_237113_("§c✗ - Força"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		if (button_ranger != null && button_ranger.m_5953_(mouseX, mouseY) && button_ranger.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§a🏹 Ranger§r"));
			tooltipLines.add(Component.m_237113_("§7Mestre do combate à distância"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§a✓ + Destreza"));
			tooltipLines.add(Component.m_237113_("§a✓ + Velocidade"));
			tooltipLines.add(Component.m_237113_("§c✗ - Defesa"));
			tooltipLines.add(Component.m_237113_("§c✗ - Magia"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		if (button_cleric != null && button_cleric.m_5953_(mouseX, mouseY) && button_cleric.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§e✨ Clérigo§r"));
			tooltipLines.add(Component.m_237113_("§7Mestre da magia divina"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§a✓ + Sabedoria"));
			tooltipLines.add(Component.m_237113_("§a✓ + Cura"));
			tooltipLines.add(Component.m_237113_("§c✗ - Velocidade"));
			tooltipLines.add(Component.m_237113_("§c✗ - Dano Físico"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}
	
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls m_6915_ on f_91074_ and returns true, so the
		// superclass never receives it. Every other key goes to super.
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
		// Título do oráculo
		drawCenteredMagicText(guiGraphics, Component.m_237113_("Oráculo do Destino"), f_97726_ / 2, 8, 0xFFD700);
		
		// Mensagem inicial do oráculo
		String oracleMessage = "Olá, viajante! Eu sou o Oráculo. Escolha seu caminho com sabedoria, pois essa decisão moldará sua jornada...";
		renderWrappedOracleText(guiGraphics, oracleMessage, 15, 25, 170, 0xFFFFFF);
		
		// Texto "Escolha sua classe:"
		drawCenteredMagicText(guiGraphics, Component.m_237113_("Escolha sua classe:"), f_97726_ / 2, 85, 0xFFFFAA);
		
		// Aviso sobre escolha permanente
		drawCenteredMagicText(guiGraphics, Component.m_237113_("Esta escolha é permanente!"), f_97726_ / 2, 175, 0xFF6B6B);
	}
	
	private void renderWrappedOracleText(GuiGraphics guiGraphics, String text, int x, int y, int maxWidth, int color) {
		// Greedy wrap: each word is tried on the current line, measured with m_92895_, and when it
		// does not fit the line is flushed and the word starts the next one, 10 pixels lower. A
		// single word wider than maxWidth is still placed alone on its own line, unsplit.
		String[] words = text.split(" ");
		StringBuilder currentLine = new StringBuilder();
		int currentY = y;
		
		for (String word : words) {
			String testLine = currentLine + (currentLine.length() > 0 ? " " : "") + word;
			if (this.f_96547_.m_92895_(testLine) <= maxWidth) {
				currentLine.append(currentLine.length() > 0 ? " " : "").append(word);
			} else {
				// Guards against printing an empty line when the very first word is already too
				// wide.
				if (currentLine.length() > 0) {
					guiGraphics.m_280056_(this.f_96547_, currentLine.toString(), x, currentY, color, false);
					currentY += 10;
				}
				currentLine = new StringBuilder(word);
			}
		}
		
		// The last line is never flushed inside the loop, so it must be drawn here.
		if (currentLine.length() > 0) {
			guiGraphics.m_280056_(this.f_96547_, currentLine.toString(), x, currentY, color, false);
		}
	}
	
	private void drawCenteredMagicText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// Sombra do texto
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}
	
	@Override
	public void m_7379_() {
		super.m_7379_();
	}
	
	@Override
	public void m_7856_() {
		// Button positions are computed from f_97735_ and f_97736_ after super.m_7856_() returns.
		// Class buttons form a 2 by 2 grid of 80 by 25 cells at columns +20 and +105 and rows +100
		// and +130. The close button spans +75 to +125, centered on 100.
		super.m_7856_();
		
		// Botão Guerreiro - Vermelho
		button_warrior = new OracleButton(
				this.f_97735_ + 20, this.f_97736_ + 100, 80, 25,
				Component.m_237113_("⚔️ Guerreiro"),
				e -> {
					// The index sent here, 0 for warrior, 1 mage, 2 ranger, 3 cleric, is the same
					// one passed to handleButtonAction on the next line, so both sides receive the
					// same choice.
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new OracleGuiButtonMessage(0, x, y, z));
					OracleGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				},
				0xFFFF4444, 0xFFFF8888
		);
		this.m_142416_(button_warrior);
		
		// Botão Mago - Azul
		button_mage = new OracleButton(
				this.f_97735_ + 105, this.f_97736_ + 100, 80, 25,
				Component.m_237113_("🔮 Mago"),
				e -> {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new OracleGuiButtonMessage(1, x, y, z));
					OracleGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				},
				0xFF4444FF, 0xFF8888FF
		);
		this.m_142416_(button_mage);
		
		// Botão Ranger - Verde
		button_ranger = new OracleButton(
				this.f_97735_ + 20, this.f_97736_ + 130, 80, 25,
				Component.m_237113_("🏹 Ranger"),
				e -> {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new OracleGuiButtonMessage(2, x, y, z));
					OracleGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				},
				0xFF44FF44, 0xFF88FF88
		);
		this.m_142416_(button_ranger);
		
		// Botão Clérigo - Amarelo
		button_cleric = new OracleButton(
				this.f_97735_ + 105, this.f_97736_ + 130, 80, 25,
				Component.m_237113_("✨ Clérigo"),
				e -> {
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new OracleGuiButtonMessage(3, x, y, z));
					OracleGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
				},
				0xFFFFFF44, 0xFFFFFF88
		);
		this.m_142416_(button_cleric);
		
		// Botão Fechar
		button_close = new OracleButton(
				this.f_97735_ + 75, this.f_97736_ + 160, 50, 20,
				Component.m_237113_("Fechar"),
				e -> {
					this.f_96541_.f_91074_.m_6915_();
				},
				0xFF888888, 0xFFAAAAAA
		);
		this.m_142416_(button_close);
		
		// put replaces entries on each m_7856_ call, so the map always holds the most recently
		// built buttons under these keys.
		guistate.put("button:button_warrior", button_warrior);
		guistate.put("button:button_mage", button_mage);
		guistate.put("button:button_ranger", button_ranger);
		guistate.put("button:button_cleric", button_cleric);
		guistate.put("button:button_close", button_close);
	}
	
	// Classe interna para botões customizados do oráculo
	private class OracleButton extends Button {
		private final int baseColor;
		private final int hoverColor;
		
		public OracleButton(int x, int y, int width, int height, Component message, 
						   Button.OnPress onPress, int baseColor, int hoverColor) {
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}
		
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// Nothing is drawn while f_93624_ is false; otherwise the color choice, border and
			// text color all switch on m_198029_.
			if (this.f_93624_) {
				int color = m_198029_() ? hoverColor : baseColor;
				
				// Gradiente do botão
				for (int i = 0; i < f_93619_; i++) {
					float ratio = (float) i / f_93619_;
					// Vertical fade from the chosen color to the same RGB at alpha 0x88. For
					// height 25 and base alpha 0xFF, row 12 has ratio 0.48 and alpha 255 + (136 -
					// 255) * 0.48, truncated to 197.
					int lineColor = interpolateColor(color, color & 0xFFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(m_252754_(), m_252907_() + i, m_252754_() + f_93618_, m_252907_() + i + 1, lineColor);
				}
				
				// Borda
				int borderColor = m_198029_() ? 0xFFFFFFAA : 0xFFD700;
				guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(m_252754_(), m_252907_() + f_93619_ - 1, m_252754_() + f_93618_, m_252907_() + f_93619_, borderColor);
				guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + 1, m_252907_() + f_93619_, borderColor);
				guiGraphics.m_280509_(m_252754_() + f_93618_ - 1, m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, borderColor);
				
				// Texto
				int textColor = m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// Horizontally centered at half the width; vertically offset by (height - 8) / 2,
				// which is 8 for the 25-high class buttons and 6 for the 20-high close button.
				guiGraphics.m_280653_(OracleGuiScreen.this.f_96547_, m_6035_(), 
											  m_252754_() + f_93618_ / 2, 
											  m_252907_() + (f_93619_ - 8) / 2, 
											  textColor);
			}
		}
	}
}
