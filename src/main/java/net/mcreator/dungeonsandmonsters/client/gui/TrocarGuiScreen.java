/*
 * Builds a fixed-size container screen from a TrocarGuiMenu, copying its world, position and
 * player. m_7856_ adds a confirm button that sends a TrocarGuiButtonMessage with id 0 and that
 * position to the server, and a cancel button that calls cancelTrade on f_97732_ without sending a
 * packet. Both buttons are also stored in the menu's static guistate map.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.TrocarGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.TrocarGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TrocarGuiScreen extends AbstractContainerScreen<TrocarGuiMenu> {
	/**
	 * Same static map as TrocarGuiMenu.guistate, so all screen instances share it and each m_7856_
	 * call overwrites the stored buttons.
	 */
	private final static HashMap<String, Object> guistate = TrocarGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_confirm;
	Button button_cancel;

	public TrocarGuiScreen(TrocarGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are reused in m_7286_ as both the drawn region size and the texture
		// size, so the 176 by 166 image is drawn whole once.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("dungeons_and_monsters:textures/screens/trocar_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white so the texture is not tinted; blending is turned off
		// again after the draw so it does not carry into later rendering.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 this calls m_6915_ and returns true, so super never receives that key;
		// every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trocar_gui.label_troca"), 74, 8, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trocar_gui.label_player1"), 24, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trocar_gui.label_player2"), 114, 25, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Offsets are taken from the same origin as the background, so the button moves with the
		// screen.
		button_confirm = Button.m_253074_(Component.m_237115_("gui.dungeons_and_monsters.trocar_gui.button_confirm"), e -> {
			// Confirma a troca pelo menu do servidor:
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new TrocarGuiButtonMessage(0, x, y, z));
		}).m_252987_(this.f_97735_ + 50, this.f_97736_ + 70, 60, 20).m_253136_();
		guistate.put("button:button_confirm", button_confirm);
		this.m_142416_(button_confirm);
		// The null check skips cancelTrade when f_97732_ is unset.
		button_cancel = Button.m_253074_(Component.m_237115_("gui.dungeons_and_monsters.trocar_gui.button_cancel"), e -> {
			// Cancela a troca pelo menu:
			if (this.f_97732_ != null) {
				this.f_97732_.cancelTrade();
			}
		}).m_252987_(this.f_97735_ + 120, this.f_97736_ + 70, 60, 20).m_253136_();
		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
	}
}
