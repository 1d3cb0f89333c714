/*
 * Shows a fixed-size panel for VipMenu with one texture as backdrop, two translated labels and two
 * buttons. The constructor copies the world, position and player from the menu. m_7856_ then
 * builds both buttons, stores them in the guistate map shared with VipMenu and adds them to the
 * screen. Pressing a button sends a VipButtonMessage with that button's index and the menu's x, y,
 * z to the server, and runs VipButtonMessage.handleButtonAction with the same values on this side.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.VipButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.VipMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VipScreen extends AbstractContainerScreen<VipMenu> {

	private final static HashMap<String, Object> guistate = VipMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_obter_vip;
	Button button_cancelar;

	public VipScreen(VipMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these 176 and 166 values both as the drawn area and as the texture's full
		// size, so vip.png is drawn whole over exactly that area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("dungeons_and_monsters:textures/screens/vip.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; it calls m_6915_ on f_96541_.f_91074_ and returns true,
		// so super.m_7933_ never sees that key.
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
		// Label positions are bare numbers with no f_97735_ or f_97736_ offset, unlike the button
		// positions in m_7856_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.vip.label_area_vip"), 62, 12, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.vip.label_deseja_obter_as_vantagens_que_um"), 10, 34, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 identifies this button in both the packet and the local call; guistate.put
		// replaces any earlier entry under the same key whenever m_7856_ runs again.
		button_obter_vip = Button.m_253074_(Component.m_237115_("gui.dungeons_and_monsters.vip.button_obter_vip"), e -> {
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new VipButtonMessage(0, x, y, z));
			VipButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 125, 72, 20).m_253136_();
		guistate.put("button:button_obter_vip", button_obter_vip);
		this.m_142416_(button_obter_vip);
		button_cancelar = Button.m_253074_(Component.m_237115_("gui.dungeons_and_monsters.vip.button_cancelar"), e -> {
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new VipButtonMessage(1, x, y, z));
			VipButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 125, 67, 20).m_253136_();
		guistate.put("button:button_cancelar", button_cancelar);
		this.m_142416_(button_cancelar);
	}
}
