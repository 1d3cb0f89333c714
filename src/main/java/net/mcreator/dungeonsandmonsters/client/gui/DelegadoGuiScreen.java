/*
 * Draws a custom 200×180 container screen for DelegadoGuiMenu entirely from filled rectangles: a
 * vertical blue gradient, rings of shield shapes, a border with corner symbols, a stepped glow and
 * a custom button style. Rendering runs background first (m_7286_ calls the gradient, pattern,
 * decoration and glow helpers in that order), then panel-relative labels in m_280003_, then
 * tooltips last so they sit on top. Init creates two AuthorityButtons at positions offset from the
 * panel origin and records them in the static map shared with the menu. The "Ver Missões" button
 * both sends a DelegadoGuiButtonMessage with id 0 to the server and runs the same handler locally.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.DelegadoGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.DelegadoGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DelegadoGuiScreen extends AbstractContainerScreen<DelegadoGuiMenu> {
	/**
	 * Static map shared with DelegadoGuiMenu; m_7856_ writes each button into it under a "button:"
	 * key, so every re-init replaces the previous entries.
	 */
	private final static HashMap<String, Object> guistate = DelegadoGuiMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu; sent unchanged with the button message so the handler knows
	 * which location the screen belongs to.
	 */
	private final int x, y, z;
	private final Player entity;
	private Button button_missoes;
	private Button button_fechar;
	/**
	 * Phase for the pulse animation in radians, kept within 0..2π by m_7286_.
	 */
	private float scrollOffset = 0.0f;
	/**
	 * Wall-clock time of the last phase step, used to throttle stepping to at most once per 50 ms.
	 */
	private long lastTickTime = 0;

	public DelegadoGuiScreen(DelegadoGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height; every drawing helper uses f_97726_ and f_97727_ as the panel
		// size, with f_97735_ and f_97736_ as its left and top.
		this.f_97726_ = 200;
		this.f_97727_ = 180;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Called first so the dimmed world background lies under the panel.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Runs after everything else so the hand-built tooltip overlays the buttons and labels.
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending stays enabled for every helper below because most of their colours carry
		// partial alpha (0x88, 0x44, 0x22 and smaller).
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		// Background com padrões de autoridade
		renderDelegadoBackground(guiGraphics);
		renderDecorations(guiGraphics);
		
		// Animação sutil
		long currentTime = System.currentTimeMillis();
		// Timed by wall clock, not by frame count, so at most one step of 0.1 is taken per frame
		// and only after 50 ms; about 63 steps pass before the value exceeds 2π and restarts at 0.
		if (currentTime - lastTickTime > 50) { // 20 FPS
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0;
			}
			lastTickTime = currentTime;
		}
		
		// Brilho azul sutil (cor de autoridade)
		float glowAlpha = (float)(0.3f + Math.sin(scrollOffset) * 0.1f);
		// The glow centre sits horizontally centred, 50 px below the panel top, with a 60 px outer
		// radius.
		renderRadiantGlow(guiGraphics, f_97735_ + f_97726_ / 2, f_97736_ + 50, 60, 0x224466FF);
		
		RenderSystem.disableBlend();
	}
	
	private void renderDelegadoBackground(GuiGraphics guiGraphics) {
		// Background principal com tema de autoridade
		int darkBlue = 0x884466FF;
		int midBlue = 0x882255AA;
		int lightBlue = 0x88113388;
		
		// Gradiente principal
		for (int y = 0; y < f_97727_; ++y) {
			// Row fraction of the height: with height 180, row 45 gives 0.25, which maps to 0.5 of
			// the way from darkBlue to midBlue; rows from 90 on blend midBlue toward lightBlue.
			float ratio = (float)y / f_97727_;
			int color;
			if (ratio < 0.5f) {
				color = interpolateColor(darkBlue, midBlue, ratio * 2);
			} else {
				color = interpolateColor(midBlue, lightBlue, (ratio - 0.5f) * 2);
			}
			// One 1-pixel-tall row per iteration, so the gradient costs f_97727_ rectangles each
			// frame.
			guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
		}
		
		// Padrões sutis de autoridade
		renderDelegadoPatterns(guiGraphics);
	}
	
	private void renderDelegadoPatterns(GuiGraphics guiGraphics) {
		int centerX = f_97735_ + f_97726_ / 2;
		int centerY = f_97736_ + f_97727_ / 2;
		
		// Anéis concêntricos sutis de escudos
		for (int i = 1; i <= 3; i++) {
			int radius = i * 20;
			// Alpha rises with the ring: radii 20, 40, 60 get alphas 15, 20, 25 on the same RGB.
			int alpha = 10 + (i * 5); // Muito sutil
			int color = (alpha << 24) | 0x4466FF;
			
			drawShieldPattern(guiGraphics, centerX, centerY, radius, color);
		}
	}
	
	private void drawShieldPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Anel de escudos simples
		for (int angle = 0; angle < 360; angle += 60) {
			double radians = Math.toRadians(angle);
			int px = x + (int)(Math.cos(radians) * size);
			int py = y + (int)(Math.sin(radians) * size);
			
			drawShieldSymbol(guiGraphics, px, py, 8, color);
		}
		
		// Centro
		drawShieldSymbol(guiGraphics, x, y, 12, color);
	}
	
	private void drawShieldSymbol(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Formato de escudo simples
		for (int i = -size; i <= size; i++) {
			for (int j = -size/2; j <= 0; j++) {
				if (Math.abs(i) + Math.abs(j * 2) <= size) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		
		// Ponta inferior
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = 1; j <= size/2; j++) {
				// Lower tip narrows with integer halving: for size 8, rows j = 1, 2, 3, 4 allow
				// |i| up to 4, 3, 3, 2.
				if (Math.abs(i) <= (size/2) - (j/2)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	private void renderRadiantGlow(GuiGraphics guiGraphics, int centerX, int centerY, int maxRadius, int baseColor) {
		// Squares are drawn from the largest radius inward, so smaller, later squares stack over
		// larger ones and the centre accumulates the most alpha.
		for (int radius = maxRadius; radius > 0; radius -= 10) {
			// For maxRadius 60 the radii 60, 50, 40, 30, 20, 10 get alphas 0, 4, 8, 12, 16, 20; a
			// maxRadius of 0 or less skips the loop.
			int alpha = (int)(0x19 * (1.0 - (double)radius / maxRadius)); // 0x19 = 25 (cerca de 10% de 255)
			// Keeps only the RGB of baseColor; for 0x224466FF that is 0x4466FF, and its own alpha
			// byte is replaced.
			int color = (alpha << 24) | (baseColor & 0x00FFFFFF);
			
			guiGraphics.m_280509_(centerX - radius, centerY - radius, 
								 centerX + radius, centerY + radius, color);
		}
	}
	
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Bordas decorativas com tema de autoridade
		int borderColor = 0xFF4466FF;
		int innerGlow = 0x444466FF;
		int accentColor = 0x22FFFFFF;
		
		// Desenhar bordas principais
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		
		// Brilho interno
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
		
		// Símbolos de autoridade nos cantos
		drawAuthoritySymbol(guiGraphics, f_97735_ + 15, f_97736_ + 15, 8, accentColor);
		drawAuthoritySymbol(guiGraphics, f_97735_ + f_97726_ - 15, f_97736_ + 15, 8, accentColor);
		drawAuthoritySymbol(guiGraphics, f_97735_ + 15, f_97736_ + f_97727_ - 15, 8, accentColor);
		drawAuthoritySymbol(guiGraphics, f_97735_ + f_97726_ - 15, f_97736_ + f_97727_ - 15, 8, accentColor);
	}
	
	private void drawAuthoritySymbol(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Símbolo de autoridade
		// Linha central
		guiGraphics.m_280509_(x - size, y, x + size, y + 1, color);
		guiGraphics.m_280509_(x, y - size, x + 1, y, color);
		
		// Linha horizontal superior
		guiGraphics.m_280509_(x - size, y - size/2, x + size, y - size/2 + 1, color);
		
		// Pequeno losango à esquerda
		for (int i = -size; i <= -size/2; i++) {
			for (int j = -size/2 - 2; j <= -size/2 + 2; j++) {
				if (Math.abs(i + size*3/4) + Math.abs(j + size/2) <= 3) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
		
		// Pequeno losango simétrico à direita
		for (int i = size/2; i <= size; i++) {
			for (int j = -size/2 - 2; j <= -size/2 + 2; j++) {
				if (Math.abs(i - size*3/4) + Math.abs(j + size/2) <= 3) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}
	
	/**
	 * Blends each ARGB channel linearly; e.g. 0x884466FF to 0x882255AA at 0.5 gives alpha 0x88,
	 * red 0x33, green 0x55, blue 0xD4. Ratio is expected in 0..1, since channels outside 0..255
	 * would spill into neighbouring bytes.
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
		
		// An alpha of 0x80 or more sets the sign bit, which is harmless because the int is treated
		// as packed ARGB.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}
	
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The null check covers frames drawn before m_7856_ has created the button; the tooltip
		// needs the pointer over it and f_93624_ set.
		if (button_missoes != null && button_missoes.m_5953_(mouseX, mouseY) && button_missoes.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6Missões Disponíveis§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Clique para ver as missões"));
			tooltipLines.add(Component.m_237113_("§7e contratos disponíveis"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eRecompensas:"));
			tooltipLines.add(Component.m_237113_("§f• Moedas e Itens"));
			tooltipLines.add(Component.m_237113_("§f• Experiência"));
			tooltipLines.add(Component.m_237113_("§f• Reputação"));
			
			// Converter para List<FormattedCharSequence>
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			
			// The text uses § formatting codes inline, so colours come from the strings, not from
			// a colour argument.
			guiGraphics.m_280245_(f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is GLFW's Escape key code; it is consumed here with the same call the Fechar button
		// uses, and returns true so super does not also act on it.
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
		// Título principal
		drawCenteredAuthorityText(guiGraphics, Component.m_237113_("Delegacia Real"), 
			f_97726_ / 2, 12, 0x4466FF);
		
		// Descrição
		renderWrappedText(guiGraphics, 
			"Olá, cidadão! Eu sou o Delegado Real. " +
			"Aqui você pode encontrar missões oficiais para servir o reino e ganhar recompensas.", 
			20, 35, 160, 0xFFFFFF);
		
		// Informações sobre status
		guiGraphics.m_280614_(f_96547_, Component.m_237113_("Seu Status:"), 20, 75, 0xCCCCCC, false);
		// Coordinates here are relative to the panel's top-left, unlike the background helpers,
		// which add f_97735_ and f_97736_; the status values are fixed strings.
		guiGraphics.m_280614_(f_96547_, Component.m_237113_("§fReputação: §aAlta"), 25, 90, 0xFFFFFF, false);				guiGraphics.m_280614_(f_96547_, Component.m_237113_("§fMissões Completas: §e12"), 25, 105, 0xFFFFFF, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237113_("§fRank: §6Caçador Profissional"), 25, 120, 0xFFFFFF, false);

		// Instruções para botões
		drawCenteredAuthorityText(guiGraphics, Component.m_237113_("Escolha uma opção:"), f_97726_ / 2, 140, 0x88AAFF);
	}
	
	/**
	 * Greedy wrap: words are added while the measured width stays within maxWidth, and each full
	 * line moves down 10 px. A single word wider than maxWidth still gets its own line, and empty
	 * text draws nothing.
	 */
	private void renderWrappedText(GuiGraphics guiGraphics, String text, int x, int y, int maxWidth, int color) {
		String[] words = text.split(" ");
		StringBuilder currentLine = new StringBuilder();
		int currentY = y;
		
		for (String word : words) {
			String testLine = currentLine + (currentLine.length() > 0 ? " " : "") + word;
			if (f_96547_.m_92895_(testLine) <= maxWidth) {
				currentLine.append(currentLine.length() > 0 ? " " : "").append(word);
			} else {
				if (currentLine.length() > 0) {
					guiGraphics.m_280056_(f_96547_, currentLine.toString(), x, currentY, color, false);
					currentY += 10;
				}
				// The overflowing word starts the next line rather than being dropped.
				currentLine = new StringBuilder(word);
			}
		}
		
		if (currentLine.length() > 0) {
			guiGraphics.m_280056_(f_96547_, currentLine.toString(), x, currentY, color, false);
		}
	}
	
	/**
	 * Centres by subtracting half the measured width, and draws a black copy 1 px down-right first
	 * so the coloured text lands on top of its shadow.
	 */
	private void drawCenteredAuthorityText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// Sombra
		guiGraphics.m_280614_(f_96547_, text, x - f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		// Texto principal
		guiGraphics.m_280614_(f_96547_, text, x - f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		
		// Botão principal: Ver Missões
		this.button_missoes = new AuthorityButton(this.f_97735_ + 50, this.f_97736_ + 150, 100, 25,
				Component.m_237113_("📜 Ver Missões"), e -> {
					// Id 0 identifies this button; the same id and position are passed to
					// handleButtonAction right after, so the action also runs on this side.
					DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new DelegadoGuiButtonMessage(0, x, y, z));
					DelegadoGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}, 0xFF4466FF, 0xFF88AAFF);
		guistate.put("button:button_missoes", this.button_missoes);
		this.m_142416_(this.button_missoes);
		
		// Botão fechar
		this.button_fechar = new AuthorityButton(this.f_97735_ + 75, this.f_97736_ + 180, 50, 20,
				Component.m_237113_("Fechar"), e -> {
					this.f_96541_.f_91074_.m_6915_();
				}, 0xFF888888, 0xFFAAAAAA);
		guistate.put("button:button_fechar", this.button_fechar);
		this.m_142416_(this.button_fechar);
	}
	
	// Botão personalizado com estilo de autoridade
	private class AuthorityButton extends Button {
		private final int baseColor;
		private final int hoverColor;
		
		public AuthorityButton(int x, int y, int width, int height, Component text, Button.OnPress onPress, int baseColor, int hoverColor) {
			// f_252438_ is passed through as the superclass's last argument.
			super(x, y, width, height, text, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}
		
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			if (this.f_93624_) {
				// Desenhar background com gradiente
				int color = m_198029_() ? hoverColor : baseColor;
				for (int i = 0; i < f_93619_; i++) {
					float ratio = (float)i / f_93619_;
					// Each row fades from the chosen colour toward the same RGB at alpha 0x88,
					// giving a top-to-bottom fade across the button height.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(m_252754_(), m_252907_() + i, 
						m_252754_() + f_93618_, m_252907_() + i + 1, lineColor);
				}
				
				// Borda
				int borderColor = m_198029_() ? 0xFFAACCFF : 0xFF4466FF;
				guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + 1, borderColor);
				guiGraphics.m_280509_(m_252754_(), m_252907_() + f_93619_ - 1, m_252754_() + f_93618_, m_252907_() + f_93619_, borderColor);
				guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + 1, m_252907_() + f_93619_, borderColor);
				guiGraphics.m_280509_(m_252754_() + f_93618_ - 1, m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, borderColor);
				
				// Texto
				int textColor = m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// Vertical offset (height - 8) / 2 centres text 8 px tall: 8 for the 25 px button,
				// 6 for the 20 px one.
				guiGraphics.m_280653_(f_96547_, m_6035_(), 
					m_252754_() + f_93618_ / 2, m_252907_() + (f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
