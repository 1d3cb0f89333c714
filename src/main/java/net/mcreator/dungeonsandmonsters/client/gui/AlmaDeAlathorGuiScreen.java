/*
 * A client screen for the soul menu that shows a fixed block of lore text in a 256×356 panel. The
 * text is clipped to a band of the panel and scrolls with the mouse wheel. Rendering recomputes
 * maxScroll and clamps scrollOffset, the wheel handler moves scrollOffset within that limit, and
 * init resets it to the top.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.world.inventory.AlmaDeAlathorGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AlmaDeAlathorGuiScreen extends AbstractContainerScreen<AlmaDeAlathorGuiMenu> {

	private static final HashMap<String, Object> guistate = AlmaDeAlathorGuiMenu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;

	// Scroll
	private int scrollOffset = 0;
	/**
	 * This is set while labels are drawn and stays 0 until the first frame, so wheel input before
	 * then falls through to the base class.
	 */
	private int maxScroll = 0;

	// Textura de fundo
	private static final ResourceLocation TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/alma_de_alathor_gui.png");

	public AlmaDeAlathorGuiScreen(AlmaDeAlathorGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;

		this.f_97726_ = 256; // largura da GUI
		this.f_97727_ = 356; // altura da GUI
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW Escape code. It closes the container through the local player and is
		// consumed even when no player is present.
		if (key == 256) {
			if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
				this.f_96541_.f_91074_.m_6915_();
			}
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		// Scroll do texto
		int textAreaTop = this.f_97736_ + 64;
		// These are screen coordinates and must match the band used when drawing. With the panel
		// at top 0 that band runs from y 64 to 284.
		int textAreaBottom = this.f_97736_ + this.f_97727_ - 72;
		if (mouseY >= textAreaTop && mouseY <= textAreaBottom && maxScroll > 0) {
			// One wheel notch up (delta 1) moves the text back 8 pixels. The offset is then
			// clamped to 0..maxScroll.
			scrollOffset = (int) (scrollOffset - delta * 8);
			if (scrollOffset < 0) scrollOffset = 0;
			if (scrollOffset > maxScroll) scrollOffset = maxScroll;
			return true;
		}
		return super.m_6050_(mouseX, mouseY, delta);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels are drawn in panel-relative coordinates, so the title sits at x 128.
		int guiCenterX = this.f_97726_ / 2;

		// Área do texto
		int textLeft = 20;
		int textRight = this.f_97726_ - 20;
		int textCenterX = (textLeft + textRight) / 2;
		int textTop = 64;
		int lineHeight = 10;

		// Título central
		String titulo = "§5§lA Alma de Alathor§r";
		// Título central na GUI (ponto médio horizontal)
		guiGraphics.m_280137_(f_96547_, titulo, guiCenterX, 50, 0xAA88FF);

		int textAreaTop = textTop;
		int textAreaBottom = this.f_97727_ - 72;
		int visibleHeight = textAreaBottom - textAreaTop;

		// Scissor do texto
		int scissorX0 = this.f_97735_ + textLeft;
		// The scissor box takes absolute screen coordinates. That is why leftPos and topPos are
		// added here but not to the text positions.
		int scissorY0 = this.f_97736_ + textAreaTop;
		int scissorX1 = this.f_97735_ + textRight;
		int scissorY1 = this.f_97736_ + textAreaBottom;
		guiGraphics.m_280588_(scissorX0, scissorY0, scissorX1, scissorY1);

		// Texto
		List<String> lines = new ArrayList<>();
		String[] base = {
			"§7Um brilho frio pulsa dentro da§r",
			"§7pequena esfera em suas mãos.§r",
			"",
			"§7É a essência de Alathor, o Oráculo§r",
			"§7Alado: sua consciência e seu poder§r",
			"§7profético, que vazavam da estátua§r",
			"§7e despertavam os mortos do cemitério.§r",
			"",
			"§7Ao vencer os guardiões do altar§r",
			"§7sombrio, você reuniu o que restava§r",
			"§7dessa energia. A alma agora está§r",
			"§7vinculada a você.§r",
			"",
			"§7Às vezes, um sussurro atravessa§r",
			"§7seus pensamentos, como se o Oráculo§r",
			"§7ainda tentasse ver o futuro...§r",
			"",
			"§7O selo de Heironeus continua de pé.§r",
			"§7Mas a marca de Vecna não desapareceu.§r",
			"",
			"§6Guarde-a bem.§r",
			"§6O destino do Oráculo está em suas mãos.§r"
		};
		for (String s : base) lines.add(s);

		// Each line takes 12 pixels, and the trailing gap is dropped. The 22 lines give 262
		// against a visible band of 220, so maxScroll is 42.
		int contentHeight = 0;
		for (int i = 0; i < lines.size(); i++) {
			contentHeight += (lineHeight + 2);
		}
		if (!lines.isEmpty()) contentHeight -= 2;

		int visibleHeightClamped = Math.max(1, visibleHeight);
		maxScroll = Math.max(0, contentHeight - visibleHeightClamped);
		// Clamping here keeps the offset valid if the content ever becomes shorter than the
		// current offset.
		if (scrollOffset > maxScroll) scrollOffset = maxScroll;

		int y = textTop - scrollOffset;
		for (String line : lines) {
			// Blank lines are not drawn but still advance y, which keeps the paragraph gaps.
			if (!line.isEmpty()) {
				guiGraphics.m_280137_(f_96547_, line, textCenterX, y, 0xFFFFDD);
			}
			y += lineHeight + 2;
		}

		// Clipping is turned off before the scrollbar is drawn. Its x of 250 lies right of the
		// scissor edge at 236, so it would otherwise be cut away.
		guiGraphics.m_280618_();

		if (maxScroll > 0) {
			int barX = this.f_97726_ - 6;
			int barTop = textAreaTop;
			int barBottom = textAreaBottom;
			int barHeight = barBottom - barTop;
			float progress = (float) scrollOffset / (float) maxScroll;
			// The knob is a fifth of the 220-pixel track (44), with a minimum of 20. At offset 21
			// of 42 its top sits at 64 + 176 × 0.5 = 152.
			int knobHeight = Math.max(20, barHeight / 5);
			int knobY = barTop + (int) ((barHeight - knobHeight) * progress);
			guiGraphics.m_280509_(barX, barTop, barX + 3, barBottom, 0x66000000);
			guiGraphics.m_280509_(barX, knobY, barX + 3, knobY + knobHeight, 0x88FFFFFF);
		}
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Init runs on resize as well as on opening, so the text returns to the top each time.
		this.scrollOffset = 0;
	}
}
