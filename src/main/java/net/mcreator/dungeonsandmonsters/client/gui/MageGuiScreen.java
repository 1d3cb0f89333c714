/*
 * Draws a panel for accepting or declining the mage class on top of the MageGuiMenu container,
 * mostly from colored fills plus a few PNG textures. Each frame, m_7286_ lays down the gradient,
 * border, glow, patterns and images in that order, m_280003_ adds the title, attribute rows and
 * buff icons, and m_88315_ finishes with hover tooltips. m_7856_ builds the accept and cancel
 * buttons, stores them in the guistate map shared with MageGuiMenu, and wires each to send a
 * MageGuiButtonMessage with id 0 or 1 plus the container's x, y, z. interpolateColor serves both
 * the background gradient and the inner button class.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.MageGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.MageGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MageGuiScreen extends AbstractContainerScreen<MageGuiMenu> {
	/**
	 * Aliases the static map owned by MageGuiMenu, so both classes see the same entries; m_7856_
	 * puts both buttons into it under "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = MageGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container and passed unchanged into every MageGuiButtonMessage and
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_accept;
	Button button_cancel;

	// Para efeitos visuais
	private float scrollOffset = 0;
	/**
	 * Starts at 0, so the first frame always passes the 50 ms check and advances scrollOffset.
	 */
	private long lastTickTime = 0;

	public MageGuiScreen(MageGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values (350 by 250) set the extent that every fill measured from f_97735_ and
		// f_97736_ covers, so the background, border and button layout all scale from them.
		this.f_97726_ = 350;
		this.f_97727_ = 250;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Calls m_280273_, then the superclass version, then m_280072_; renderCustomTooltips runs
		// last so its tooltips are drawn over everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// Tooltips customizados
		renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader color and turns on blending so the translucent fills below, whose
		// alpha bytes are under 0xFF, mix with what lies beneath; blending is turned off again at
		// the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Fundo com gradiente (tons de azul/roxo)
		renderMageBackground(guiGraphics);

		// Bordas
		renderDecorations(guiGraphics);

		// Atualiza o efeito de brilho
		long currentTime = System.currentTimeMillis();
		// Advances the phase by 0.1 at most once per 50 ms, so it moves with wall-clock time
		// rather than frame rate; it goes back to 0 once it passes 2π, which takes about 63 steps.
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0;
			}
			lastTickTime = currentTime;
		}

		float glowAlpha = (float)(0.3f + Math.sin(scrollOffset) * 0.1f);

		// Centers the glow at half of f_97726_ across and 100 units down, with a radius of 100;
		// only the low 24 bits of the color are kept, because renderRadiantGlow supplies its own
		// alpha.
		renderRadiantGlow(guiGraphics, f_97735_ + f_97726_ / 2, f_97736_ + 100, 100, 0x224444FF);

		// Padrões místicos
		renderMagePatterns(guiGraphics);

		// Renderiza a imagem do mago
		renderMageImage(guiGraphics);

		// Draws mage_set2.png as a 150 by 29 image at offset (50, 180), below the attribute box
		// drawn in m_280003_.
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/mage_set2.png"), this.f_97735_ + 50, this.f_97736_ + 180, 0, 0, 150, 29, 150, 29);

		RenderSystem.disableBlend();
	}

	// Método para renderizar o fundo com gradiente azul/roxo
	private void renderMageBackground(GuiGraphics guiGraphics) {
		int startColor = 0x884444FF; // Azul
		int endColor = 0x88AA44FF;    // Roxo
		int midColor = 0x887744FF;    // Meio azul-roxo

		// Fills one row per unit of f_97727_, splitting the gradient at the halfway row: with 250
		// rows, row 62 gives ratio 0.248 and blends start to mid at 0.496, while row 125 gives
		// ratio 0.5 and lands exactly on midColor.
		for (int i = 0; i < f_97727_; i++) {
			float ratio = (float)i / f_97727_;

			int color;
			if (ratio < 0.5f) {
				// Primeira metade: azul para azul-roxo
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				// Segunda metade: azul-roxo para roxo
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}

			guiGraphics.m_280509_(f_97735_, f_97736_ + i, f_97735_ + f_97726_, f_97736_ + i + 1, color);
		}
	}

	// Método para renderizar padrões místicos de mago
	private void renderMagePatterns(GuiGraphics guiGraphics) {
		int centerX = f_97735_ + f_97726_/2;
		int centerY = f_97736_ + f_97727_/2;

		// Padrões em dois tamanhos, com transparência crescente
		for (int i = 1; i <= 2; i++) {
			// Two passes draw at radius 30 with alpha 13 (0x0D4444FF) and at radius 60 with alpha
			// 16 (0x104444FF), so the larger ring is slightly more opaque.
			int radius = i * 30;
			int alpha = 10 + i * 3;
			int ringColor = (alpha << 24) | 0x4444FF;

			// Runa à esquerda, orbe à direita
			drawRunePattern(guiGraphics, centerX - 120, centerY - 30, radius, ringColor);
			drawOrbPattern(guiGraphics, centerX + 120, centerY + 30, radius, ringColor);

		}
	}

	// Método para desenhar um padrão de runas (anel com diamante e cruz)
	private void drawRunePattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenho um círculo simples
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = -size/2; j <= size/2; j++) {
				// Keeps cells whose squared distance lies within size/2 of (size/2)²; for size 30
				// that is 225 ± 15, a band from 210 to 240 that forms a ring about one unit thick.
				if (Math.abs(i*i + j*j - (size/2)*(size/2)) <= size/2) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}

		// Desenho a cruz/símbolo nórdico
		for (int i = -size/4; i <= size/4; i++) {
			for (int j = -size/4; j <= size/4; j++) {
				// Combines a diamond (|i| + |j| ≤ size/4) with vertical and horizontal bars five
				// cells wide; size/4 uses integer division, so size 30 gives a reach of 7.
				if (Math.abs(i) + Math.abs(j) <= size/4 ||
						(Math.abs(i) <= 2 && Math.abs(j) <= size/4) ||
						(Math.abs(j) <= 2 && Math.abs(i) <= size/4)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}
	}

	// Método para desenhar um padrão orbital (orbe preenchido com centro brilhante)
	private void drawOrbPattern(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Desenho um orbe preenchido no centro
		for (int i = -size/2; i <= size/2; i++) {
			for (int j = -size/2; j <= size/2; j++) {
				// Fills every cell inside radius size/2, a solid disc of the shared ring color.
				if (i*i + j*j <= (size/2)*(size/2)) {
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, color);
				}
			}
		}

		// Desenho um círculo brilhante dentro
		for (int i = -size/4; i <= size/4; i++) {
			for (int j = -size/4; j <= size/4; j++) {
				if (i*i + j*j <= (size/4)*(size/4)) {
					// Alpha falls off linearly from 200 at the center to 0 at the edge; for size
					// 30 the inner radius is 7, and Math.max then keeps it at 50 or above, so the
					// rim of the bright disc never disappears.
					int alphaCenter = (int)(200 * (1 - Math.sqrt(i*i + j*j) / (size/4)));
					int centerColor = (Math.max(50, alphaCenter) << 24) | 0x4444FF;
					guiGraphics.m_280509_(x + i, y + j, x + i + 1, y + j + 1, centerColor);
				}
			}
		}
	}

	// Método para renderizar um brilho radiante atrás da imagem do mago
	private void renderRadiantGlow(GuiGraphics guiGraphics, int centerX, int centerY, int radius, int color) {
		// Desenha um brilho com gradiente
		for (int r = radius; r > 0; r -= 15) {
			// With radius 100 the loop draws squares for r = 100, 85, … 10 with alpha 0 for the
			// outermost up to 22 for the innermost (25 × 0.9 = 22.5, truncated); since the smaller
			// squares sit inside the larger ones, overlapping alpha builds up toward the center.
			int alpha = (int)(25 * (1 - (double)r / radius));
			int glowColor = (alpha << 24) | (color & 0xFFFFFF);

			// Desenha um círculo aproximado com um quadrado
			guiGraphics.m_280509_(centerX - r, centerY - r, centerX + r, centerY + r, glowColor);
		}
	}

	// Método para renderizar as bordas da interface
	private void renderDecorations(GuiGraphics guiGraphics) {
		// Borda estilizada
		int borderColor = 0xFF4444FF;
		// Drawn as one-unit lines just inside the three-unit outer frame, so the two frames touch
		// without overlapping.
		int innerGlow = 0x444444FF;

		// Moldura externa
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);  // Topo
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);  // Base
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);  // Lateral esquerda
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);  // Lateral direita

		// Moldura interna com brilho
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);  // Topo
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);  // Base
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);  // Lateral esquerda
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);  // Lateral direita
	}

	// Método para renderizar a imagem do mago (png)
	private void renderMageImage(GuiGraphics guiGraphics) {
		// Tente carregar e renderizar a imagem do mago
		try {
			// Draws mage.png at 100 by 100, offset (220, 50) inside the panel; the catch branch
			// draws a shape of the same size in the same spot.
			ResourceLocation mageTexture = new ResourceLocation("dungeons_and_monsters:textures/screens/mage.png");
			guiGraphics.m_280163_(mageTexture, f_97735_ + 220, f_97736_ + 50, 0, 0, 100, 100, 100, 100);
		} catch (Exception e) {
			// Fallback se a textura não carregar
			System.err.println("Erro ao carregar texture mage.png: " + e.getMessage());

			// Renderiza um placeholder se a imagem falhar
			drawMagePlaceholder(guiGraphics, f_97735_ + 220, f_97736_ + 50, 100, 100);
		}
	}

	// Método para desenhar um placeholder de mago se a imagem falhar
	private void drawMagePlaceholder(GuiGraphics guiGraphics, int x, int y, int width, int height) {
		int centerX = x + width/2;
		int centerY = y + height/2;

		// Desenha o corpo
		guiGraphics.m_280509_(x + width/4, y + height/4, x + 3*width/4, y + 3*height/4, 0xFF660066);

		// Desenha o chapéu
		for (int i = -10; i <= 10; i++) {
			for (int j = -10; j <= 10; j++) {
				// Keeps cells within radius 10 (i² + j² ≤ 100), a disc centered 20 units below the
				// top of the box.
				if (i*i + j*j <= 100) {
					guiGraphics.m_280509_(centerX + i, y + 20 + j, centerX + i + 1, y + 20 + j + 1, 0xFF990099);
				}
			}
		}

		// Desenha um cajado
		for (int i = -30; i <= 30; i++) {
			for (int j = -2; j <= 2; j++) {
				// Integer division makes the staff taper: for |i| below 15 it is five cells tall,
				// from 15 to 29 three cells, and at the ends (|i| = 30) one cell.
				if (Math.abs(j) <= 2 - Math.abs(i)/15) {
					guiGraphics.m_280509_(centerX + i, centerY + j, centerX + i + 1, centerY + j + 1, 0xFF4444FF);
				}
			}
		}

		// Desenha orbe no cajado
		for (int i = -8; i <= 8; i++) {
			for (int j = -8; j <= 8; j++) {
				if (i*i + j*j <= 64) {
					// A disc of radius 8 centered on the right tip of the staff at centerX + 30.
					guiGraphics.m_280509_(centerX + 30 + i, centerY + j, centerX + 30 + i + 1, centerY + j + 1, 0xFF4444FF);
				}
			}
		}
	}

	// Método utilitário para interpolação de cores
	private int interpolateColor(int color1, int color2, float ratio) {
		// Splits each color into alpha, red, green and blue bytes; masking with 0xFF after the
		// shift keeps an alpha of 0x80 or more from turning negative.
		int r1 = (color1 >> 16) & 0xFF;
		int g1 = (color1 >> 8) & 0xFF;
		int b1 = color1 & 0xFF;
		int a1 = (color1 >> 24) & 0xFF;

		int r2 = (color2 >> 16) & 0xFF;
		int g2 = (color2 >> 8) & 0xFF;
		int b2 = color2 & 0xFF;
		int a2 = (color2 >> 24) & 0xFF;

		// Each channel moves linearly and is truncated by the cast; with ratio between 0 and 1 it
		// stays within 0–255. For example, the red bytes of startColor and midColor, 0x44 and
		// 0x77, give 68 + 51 × 0.5 = 93 at ratio 0.5.
		int r = (int)(r1 + (r2 - r1) * ratio);
		int g = (int)(g1 + (g2 - g1) * ratio);
		int b = (int)(b1 + (b2 - b1) * ratio);
		int a = (int)(a1 + (a2 - a1) * ratio);

		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Tooltip personalizado para o botão aceitar
		if (button_accept != null && button_accept.m_5953_(mouseX, mouseY) && button_accept.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			// The text uses section-sign formatting codes for color, and the empty components make
			// blank spacer lines.
			tooltipLines.add(Component.m_237113_("§a✅ Aceitar Classe§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Torna-se um §5Mago§7!"));
			tooltipLines.add(Component.m_237113_("§7Mestre das artes arcanas"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§eInteligência, Magia e Conhecimento!"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				// Each line is turned into a FormattedCharSequence because m_280245_ here takes a
				// list of those.
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}

		// Tooltip personalizado para o botão cancelar
		if (button_cancel != null && button_cancel.m_5953_(mouseX, mouseY) && button_cancel.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§c❌ Cancelar§r"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Volta para a seleção de classes"));
			tooltipLines.add(Component.m_237113_("§7sem escolher o Mago"));

			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}

			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: it calls m_6915_ on f_91074_ of f_96541_ and returns true,
		// so the superclass never gets that key.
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
		// Título principal com sombra
		drawCenteredInfoText(guiGraphics, Component.m_237113_("🔮 Mago"), f_97726_ / 2, 15, 0x4444FF);
		// Positions are offsets inside the panel: the title centers on half of f_97726_ with no
		// f_97735_ added, and the subtitle sits 15 units below it.
		drawCenteredInfoText(guiGraphics, Component.m_237113_("Mestre das Artes Arcanas"), f_97726_ / 2, 30, 0x8888FF);

		// Área de atributos com fundo semitransparente
		guiGraphics.m_280509_(20, 45, 200, 160, 0x66000000);
		int startY = 50;
		int lineHeight = 20;

		// Atributos da classe
		guiGraphics.m_280614_(f_96547_, Component.m_237113_("🛡️ Resistência"), 30, startY, 0x4444AA, false);
		// The icon strip starts at x = 140 and sits 2 units above the text baseline y; the count
		// arguments (2, 1, 2, 1, 5) set how many copies each row shows.
		renderBuffIcons(guiGraphics, 140, startY - 2, 2, "resistance");

		guiGraphics.m_280614_(f_96547_, Component.m_237113_("💪 Força"), 30, startY + lineHeight, 0x4444FF, false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight - 2, 1, "strength");

		guiGraphics.m_280614_(f_96547_, Component.m_237113_("❤️ Vida"), 30, startY + lineHeight * 2, 0xFF44AA, false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight * 2 - 2, 2, "regeneration");

		guiGraphics.m_280614_(f_96547_, Component.m_237113_("🏹 Distância"), 30, startY + lineHeight * 3, 0x44AAFF, false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight * 3 - 2, 1, "bow");

		guiGraphics.m_280614_(f_96547_, Component.m_237113_("🔮 Magia"), 30, startY + lineHeight * 4, 0xAA44FF, false);
		renderBuffIcons(guiGraphics, 140, startY + lineHeight * 4 - 2, 5, "darkness");

		guiGraphics.m_280614_(f_96547_, Component.m_237113_("🎒 Equipamento Inicial:"), 50, 165, 0xFFAAFF, false);
	}

	// Método para renderizar ícones de buff/proficiência
	private void renderBuffIcons(GuiGraphics guiGraphics, int x, int y, int count, String type) {
		// Determina o caminho da textura com base no tipo
		String texturePath = "dungeons_and_monsters:textures/screens/";

		// Picks one PNG per known type; any other type leaves the bare folder path.
		switch (type) {
			case "resistance":
				texturePath += "resistance.png";
				break;
			case "strength":
				texturePath += "strength.png";
				break;
			case "regeneration":
				texturePath += "regeneration.png";
				break;
			case "bow":
				texturePath += "bow_pulling_0.png";
				break;
			case "darkness":
				texturePath += "darkness.png";
				break;
			default:
				break;
		}

		// Define o tamanho dos ícones
		int iconSize = type.equals("bow") ? 8 : 9;

		// Renderiza os ícones na quantidade especificada
		for (int i = 0; i < count; i++) {
			guiGraphics.m_280163_(new ResourceLocation(texturePath), x + i * (iconSize + 2), y, 0, 0, iconSize, iconSize, iconSize, iconSize);
		}
	}

	// Método utilitário para desenhar texto centralizado com sombra
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		// Desenha sombra do texto
		guiGraphics.m_280614_(f_96547_, text, x - f_96547_.m_92852_(text) / 2 + 1, y + 1, 0x000000, false);
		// Desenha o texto principal
		guiGraphics.m_280614_(f_96547_, text, x - f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Nenhuma ação especial necessária ao fechar
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		int buttonWidth = 100;
		int buttonHeight = 25;
		// Both buttons are placed from the panel's horizontal center: accept spans centerX − 110
		// to centerX − 10 and cancel centerX + 10 to centerX + 110, leaving a 20-unit gap; y = 210
		// with height 25 ends at 235, above the bottom border.
		int centerX = f_97735_ + f_97726_ / 2;

		// Botão Aceitar (à esquerda)
		button_accept = new MageSelectionButton(centerX - buttonWidth - 10, f_97736_ + 210,
				buttonWidth, buttonHeight, Component.m_237113_("✅ Aceitar"), e -> {
			// Sends id 0 to the server and then calls handleButtonAction on this side with the
			// same arguments.
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MageGuiButtonMessage(0, x, y, z));
			MageGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, 0xFF44AA44, 0xFF88DD88);
		// put replaces any earlier entry under the same key, so when m_7856_ runs again the map
		// holds the newest buttons.
		guistate.put("button:button_accept", button_accept);
		this.m_142416_(button_accept);

		// Botão Cancelar (à direita)
		button_cancel = new MageSelectionButton(centerX + 10, f_97736_ + 210,
				buttonWidth, buttonHeight, Component.m_237113_("❌ Cancelar"), e -> {
			// Same pattern as accept, but with id 1.
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MageGuiButtonMessage(1, x, y, z));
			MageGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, 0xFFFF4444, 0xFFFF8888);
		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
	}

	// Classe personalizada para botões temáticos
	private class MageSelectionButton extends Button {
		private final int baseColor;
		private final int hoverColor;

		public MageSelectionButton(int x, int y, int width, int height, Component message,
								   Button.OnPress onPress, int baseColor, int hoverColor) {
			// f_252438_ is passed straight to the Button constructor; the two colors are stored
			// for m_87963_.
			super(x, y, width, height, message, onPress, f_252438_);
			this.baseColor = baseColor;
			this.hoverColor = hoverColor;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			// Draws nothing while f_93624_ is false, matching the tooltip checks.
			if (this.f_93624_) {
				// Cor base ou de hover dependendo do estado
				int color = this.m_198029_() ? hoverColor : baseColor;

				// Fundo com gradiente
				for (int i = 0; i < this.f_93619_; i++) {
					float ratio = (float)i / this.f_93619_;
					// Because & binds tighter than |, the target is the same RGB with alpha 0x88;
					// ratio is i / height, so it never reaches 1 and, at height 25, the last row's
					// alpha is 255 − 119 × 0.96 ≈ 140.
					int lineColor = interpolateColor(color, color & 0x00FFFFFF | 0x88000000, ratio);
					guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + i, this.m_252754_() + this.f_93618_, this.m_252907_() + i + 1, lineColor);
				}

				// Borda
				int borderColor = this.m_198029_() ? 0xFFFFFFFF : 0xFF4444FF;
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);  // Topo
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);  // Base
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);  // Esquerda
				guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);  // Direita

				// Texto centralizado
				int textColor = this.m_198029_() ? 0xFFFFFF : 0xDDDDDD;
				// The label is centered on the button's middle across, and placed (height − 8) / 2
				// down, which is 8 for the 25-unit buttons.
				guiGraphics.m_280653_(MageGuiScreen.this.f_96547_, this.m_6035_(),
						this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
			}
		}
	}
}
