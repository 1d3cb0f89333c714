/*
 * Client-side screen for one fixed trade: five CABECA_DE_MINOTAURO items for one ELECTRO_COIN. It
 * draws a gradient panel with borders, a layered glow square, two item boxes joined by an arrow,
 * instructions and a live count of heads in the player's inventory. Drawing is split across the
 * overridden hooks: m_7286_ paints background layers in screen coordinates, m_280003_ paints the
 * trade panel at panel-relative offsets, and m_88315_ ends with hover tooltips. m_7856_ builds two
 * buttons whose handlers send a button id (1 to trade, 0 to close) and the container's x, y, z to
 * the server, and pass the same values to handleButtonAction locally.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.TradeGuardaGuiCompraDeItensButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.TradeGuardaGuiCompraDeItensMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TradeGuardaGuiCompraDeItensScreen extends AbstractContainerScreen<TradeGuardaGuiCompraDeItensMenu> {
	/**
	 * Static map taken from the menu class; m_7856_ stores both buttons in it under
	 * "button:button_trocar" and "button:button_fechar", so a later screen's buttons overwrite an
	 * earlier one's.
	 */
	private final static HashMap<String, Object> guistate = TradeGuardaGuiCompraDeItensMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the container and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Both buttons stay null until m_7856_ creates them, which is why renderCustomTooltips
	 * null-checks button_trocar.
	 */
	Button button_fechar;
	Button button_trocar;
	
	// Animation variables
	private float scrollOffset = 0;
	/**
	 * scrollOffset is a phase in radians and lastTickTime the System.currentTimeMillis() value of
	 * its last step; m_7286_ steps the phase by elapsed time, not per frame, so its rate does not
	 * follow the frame rate.
	 */
	private long lastTickTime = 0;

	/**
	 * Copies world, coordinates and player from the container, then sets f_97726_ to 350 and
	 * f_97727_ to 200, the horizontal and vertical extents that every drawing and hit-test offset
	 * in this class is measured against.
	 */
	public TradeGuardaGuiCompraDeItensScreen(TradeGuardaGuiCompraDeItensMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 350;
		this.f_97727_ = 200;
	}

	/**
	 * renderCustomTooltips runs after the inherited steps, so its tooltips are drawn over
	 * everything else on the screen.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		this.renderCustomTooltips(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// A white shader colour leaves fill colours unchanged, and blending is needed because the
		// background, glow and inner-border colours have alpha below 0xFF; it is switched off
		// again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		// Enhanced background with guard-themed gradient
		renderMerchantBackground(guiGraphics);
		
		// Decorative border
		renderDecorations(guiGraphics);
		
		// Advance the animation phase every 50 ms
		long currentTime = System.currentTimeMillis();
		// At 0.1 per step of 50 ms or more, the phase passes 2π after 63 steps, at least about 3.2
		// seconds, and restarts at 0 rather than at the small remainder.
		if (currentTime - lastTickTime > 50) {
			scrollOffset += 0.1f;
			if (scrollOffset > Math.PI * 2) {
				scrollOffset = 0;
			}
			lastTickTime = currentTime;
		}
		
		float glowAlpha = (float) (0.3f + Math.sin(scrollOffset) * 0.1f);
		// The glow is centred horizontally and 80 px below the panel top with half-size 80, so its
		// largest layer is 160 px square; renderRadiantGlow replaces the alpha byte of 0x2266AA66.
		renderRadiantGlow(guiGraphics, f_97735_ + f_97726_ / 2, f_97736_ + 80, 80, 0x2266AA66);
		
		RenderSystem.disableBlend();
	}
	
	/**
	 * Fills the panel one pixel row at a time, 200 rows for f_97727_ = 200; ratio runs from 0 to
	 * 199/200, so the last row stops just short of endColor.
	 */
	private void renderMerchantBackground(GuiGraphics guiGraphics) {
		// Vertical gradient: green at the top, through a lighter green, to gold at the bottom
		int startColor = 0x8844AA44;
		int endColor = 0x88AA8844;
		int midColor = 0x8877AA66;
		
		for (int y = 0; y < f_97727_; y++) {
			// Each half is rescaled to 0..1. Example: row 50 gives ratio 0.25, so
			// interpolateColor(startColor, midColor, 0.5).
			float ratio = (float) y / f_97727_;
			int color;
			
			if (ratio < 0.5f) {
				color = interpolateColor(startColor, midColor, ratio * 2);
			} else {
				color = interpolateColor(midColor, endColor, (ratio - 0.5f) * 2);
			}
			
			guiGraphics.m_280509_(f_97735_, f_97736_ + y, f_97735_ + f_97726_, f_97736_ + y + 1, color);
		}
	}
	
	/**
	 * Draws concentric squares from half-size size down in steps of 10, each smaller one over the
	 * last, so translucency stacks toward the centre. For size 80: eight squares, i = 80..10, with
	 * alpha 20*(1 - i/80) from 0 outermost to 17 innermost. Only the colour's RGB is kept; size 0
	 * or less draws nothing.
	 */
	private void renderRadiantGlow(GuiGraphics guiGraphics, int x, int y, int size, int color) {
		// Create radiant effect with multiple layers
		for (int i = size; i > 0; i -= 10) {
			int alpha = (int) (20 * (1.0 - (double) i / size));
			int currentColor = (alpha << 24) | (color & 0x00FFFFFF);
			guiGraphics.m_280509_(x - i, y - i, x + i, y + i, currentColor);
		}
	}
	
	/**
	 * A 3 px opaque frame on the panel edges, then a 1 px translucent line just inside it;
	 * full-width top and bottom strips overlap the full-height side strips at the corners.
	 */
	private void renderDecorations(GuiGraphics guiGraphics) {
		int borderColor = 0xFF44AA44;
		int innerGlow = 0x4444AA44;
		
		// Outer border
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_ + f_97727_ - 3, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_, f_97736_, f_97735_ + 3, f_97736_ + f_97727_, borderColor);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 3, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, borderColor);
		
		// Inner glow
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + 4, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + f_97727_ - 4, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + 3, f_97736_ + 3, f_97735_ + 4, f_97736_ + f_97727_ - 3, innerGlow);
		guiGraphics.m_280509_(f_97735_ + f_97726_ - 4, f_97736_ + 3, f_97735_ + f_97726_ - 3, f_97736_ + f_97727_ - 3, innerGlow);
	}
	
	/**
	 * Linear blend of each 8-bit channel, alpha included; the & 0xFF after >> 24 removes sign
	 * extension from colours such as 0x88..., which are negative ints. Results truncate toward
	 * zero. Example: red of 0x8844AA44 and 0x8877AA66 at 0.5 is 68 + 51*0.5 = 93 (0x5D), alpha
	 * stays 0x88.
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
	
	/**
	 * Each of the three checks draws its own tooltip when the cursor is inside its area; the
	 * button check also needs button_trocar to exist and its f_93624_ to be true.
	 */
	private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Trade button tooltip
		if (this.button_trocar != null && this.button_trocar.m_5953_(mouseX, mouseY) && this.button_trocar.f_93624_) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6💰 Realizar Troca"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§7Trocar §55 Cabeças de Minotauro"));
			tooltipLines.add(Component.m_237113_("§7por §e1 ElectroCoin"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§aCertifique-se de ter espaço no inventário!"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// Cabeça de Minotauro item tooltip
		int item1X = f_97735_ + f_97726_ / 2 - 60;
		int item1Y = f_97736_ + 70;
		if (mouseX >= item1X && mouseX <= item1X + 32 && mouseY >= item1Y && mouseY <= item1Y + 32) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§6Cabeça de Minotauro"));
			tooltipLines.add(Component.m_237113_("§7Quantidade necessária: §55"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§8Troféu valioso de uma caçada perigosa"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
		
		// ElectroCoin item tooltip
		int item2X = f_97735_ + f_97726_ / 2 + 20;
		int item2Y = f_97736_ + 70;
		if (mouseX >= item2X && mouseX <= item2X + 32 && mouseY >= item2Y && mouseY <= item2Y + 32) {
			List<Component> tooltipLines = new ArrayList<>();
			tooltipLines.add(Component.m_237113_("§eElectroCoin"));
			tooltipLines.add(Component.m_237113_("§7Quantidade recebida: §e1"));
			tooltipLines.add(Component.m_237113_(""));
			tooltipLines.add(Component.m_237113_("§8Moeda rara e valiosa"));
			
			List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
			for (Component line : tooltipLines) {
				formattedTooltip.add(line.m_7532_());
			}
			guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
		}
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// 256 is GLFW's Escape key code; it is passed to m_6915_ on the client player and consumed
		// here, so the inherited handler never receives it.
		if (keyCode == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Everything here uses offsets from the panel's top-left corner and re-runs every frame,
	 * including the inventory count below.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Enhanced title with icon
		drawCenteredInfoText(guiGraphics, Component.m_237113_("💰 Comerciante Guarda"), this.f_97726_ / 2, 15, 0x44AA44);
		
		// Main trade panel
		int tradeX = 25;
		int tradeY = 30;
		int tradeWidth = this.f_97726_ - 50;
		int tradeHeight = 120;
		
		// Trade panel with translucent background and border
		guiGraphics.m_280509_(tradeX, tradeY, tradeX + tradeWidth, tradeY + tradeHeight, 0x99000000);
		guiGraphics.m_280509_(tradeX, tradeY, tradeX + tradeWidth, tradeY + 1, 0xFF44AA44);
		guiGraphics.m_280509_(tradeX, tradeY + tradeHeight - 1, tradeX + tradeWidth, tradeY + tradeHeight, 0xFF44AA44);
		guiGraphics.m_280509_(tradeX, tradeY, tradeX + 1, tradeY + tradeHeight, 0xFF44AA44);
		guiGraphics.m_280509_(tradeX + tradeWidth - 1, tradeY, tradeX + tradeWidth, tradeY + tradeHeight, 0xFF44AA44);
		
		// Trade title
		drawCenteredInfoText(guiGraphics, Component.m_237113_("§aTroca Especial de Caçador"), this.f_97726_ / 2, tradeY + 10, 0x44AA44);
		
		// Trade section with visual boxes
		int centerX = f_97726_ / 2;
		
		// Left trade item (Cabeça de Minotauro)
		int item1X = centerX - 60;
		int item1Y = tradeY + 40;
		// The box reaches 5 px beyond a 32 px area around the item, with border lines on its
		// outermost pixels.
		guiGraphics.m_280509_(item1X - 5, item1Y - 5, item1X + 37, item1Y + 37, 0x9944AA44);
		guiGraphics.m_280509_(item1X - 5, item1Y - 5, item1X + 37, item1Y - 4, 0xFF44AA44);
		guiGraphics.m_280509_(item1X - 5, item1Y + 36, item1X + 37, item1Y + 37, 0xFF44AA44);
		guiGraphics.m_280509_(item1X - 5, item1Y - 5, item1X - 4, item1Y + 37, 0xFF44AA44);
		guiGraphics.m_280509_(item1X + 36, item1Y - 5, item1X + 37, item1Y + 37, 0xFF44AA44);
		
		guiGraphics.m_280480_(new ItemStack(DungeonsAndMonstersModItems.CABECA_DE_MINOTAURO.get()), item1X, item1Y);
		drawCenteredInfoText(guiGraphics, Component.m_237113_("§55x"), item1X + 16, item1Y - 15, 0xAA44AA);
		
		// Center arrow
		int arrowX = centerX - 20 + 5;
		int arrowY = tradeY + 50;
		
		// Horizontal line plus two diagonals that widen over the first half and narrow over the second
		for (int i = 0; i < 30; i++) {
			guiGraphics.m_280509_(arrowX + i, arrowY, arrowX + i + 1, arrowY + 1, 0xFFFFFFFF);
			if (i < 15) {
				guiGraphics.m_280509_(arrowX + i, arrowY - i/3, arrowX + i + 1, arrowY - i/3 + 1, 0xFFFFFFFF);
				guiGraphics.m_280509_(arrowX + i, arrowY + i/3, arrowX + i + 1, arrowY + i/3 + 1, 0xFFFFFFFF);
			} else {
				guiGraphics.m_280509_(arrowX + i, arrowY - (30-i)/3, arrowX + i + 1, arrowY - (30-i)/3 + 1, 0xFFFFFFFF);
				guiGraphics.m_280509_(arrowX + i, arrowY + (30-i)/3, arrowX + i + 1, arrowY + (30-i)/3 + 1, 0xFFFFFFFF);
			}
		}
		
		// Right trade item (ElectroCoin)
		int item2X = centerX + 20;
		int item2Y = tradeY + 40;
		guiGraphics.m_280509_(item2X - 5, item2Y - 5, item2X + 37, item2Y + 37, 0x99AAAA44);
		guiGraphics.m_280509_(item2X - 5, item2Y - 5, item2X + 37, item2Y - 4, 0xFFAAAA44);
		guiGraphics.m_280509_(item2X - 5, item2Y + 36, item2X + 37, item2Y + 37, 0xFFAAAA44);
		guiGraphics.m_280509_(item2X - 5, item2Y - 5, item2X - 4, item2Y + 37, 0xFFAAAA44);
		guiGraphics.m_280509_(item2X + 36, item2Y - 5, item2X + 37, item2Y + 37, 0xFFAAAA44);
		
		guiGraphics.m_280480_(new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()), item2X, item2Y);
		drawCenteredInfoText(guiGraphics, Component.m_237113_("§e1x"), item2X + 16, item2Y - 15, 0xAAAA44);
		
		// Instructions
		String[] descriptionLines = {
			"§7Traga suas §5Cabeças de Minotauro §7e receba",
			"§7moedas valiosas em troca!",
			"",
			"§8Cada troca requer 5 cabeças",
			"§8e fornece 1 ElectroCoin"
		};
		
		// Each line is centred by its measured width, starting 85 px below the panel top and 10 px
		// below the previous one.
		int descY = tradeY + 85;
		for (String line : descriptionLines) {
			int textWidth = this.f_96547_.m_92852_(Component.m_237113_(line));
			int textX = centerX - textWidth / 2;
			guiGraphics.m_280056_(this.f_96547_, line, textX, descY, 0xFFFFFF, false);
			descY += 10;
		}
		
		// Count current items
		int cabecasCount = 0;
		// Adds the stack sizes of every slot holding CABECA_DE_MINOTAURO, so heads spread over
		// several stacks add up; stacks of 3 and 4 give 7 and the green "7/5 (✓)" line.
		for (int i = 0; i < entity.m_150109_().m_6643_(); i++) {
			if (entity.m_150109_().m_8020_(i).m_41720_() == DungeonsAndMonstersModItems.CABECA_DE_MINOTAURO.get()) {
				cabecasCount += entity.m_150109_().m_8020_(i).m_41613_();
			}
		}
		
		// Status indicator
		String statusText = "§7Cabeças no inventário: §f" + cabecasCount + "/5";
		// The threshold 5 matches the cost shown in the tooltips and description; zero heads gives
		// the red "0/5 (✗)" line.
		if (cabecasCount >= 5) {
			statusText = "§aCabeças no inventário: §f" + cabecasCount + "/5 §a(✓)";
		} else {
			statusText = "§cCabeças no inventário: §f" + cabecasCount + "/5 §c(✗)";
		}
		
		int statusWidth = this.f_96547_.m_92852_(Component.m_237113_(statusText));
		guiGraphics.m_280056_(this.f_96547_, statusText, centerX - statusWidth / 2, tradeY + 110, 0xFFFFFF, false);
	}
	
	/**
	 * Draws the text in colour 0 one pixel right and down, then in the given colour at the exact
	 * position; the second call must come last so the colour sits on top. x is the centre, so half
	 * the measured width is subtracted.
	 */
	private void drawCenteredInfoText(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2 + 1, y + 1, 0, false);
		guiGraphics.m_280614_(this.f_96547_, text, x - this.f_96547_.m_92852_(text) / 2, y, color, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		
		// Unlike m_280003_, button positions are in screen coordinates, so the panel origin
		// f_97735_, f_97736_ is added here.
		int centerX = f_97735_ + f_97726_ / 2;
		
		// Enhanced trade button
		button_trocar = Button.m_253074_(Component.m_237113_("💰 Realizar Troca"), e -> {
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new TradeGuardaGuiCompraDeItensButtonMessage(1, x, y, z));
			TradeGuardaGuiCompraDeItensButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(centerX - 70, f_97736_ + 150, 140, 20).m_253136_();
		guistate.put("button:button_trocar", button_trocar);
		this.m_142416_(button_trocar);
		
		// Close button
		button_fechar = Button.m_253074_(Component.m_237113_("❌ Fechar"), e -> {
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new TradeGuardaGuiCompraDeItensButtonMessage(0, x, y, z));
			TradeGuardaGuiCompraDeItensButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(centerX - 70, f_97736_ + 175, 140, 20).m_253136_();
		guistate.put("button:button_fechar", button_fechar);
		this.m_142416_(button_fechar);
	}
}
