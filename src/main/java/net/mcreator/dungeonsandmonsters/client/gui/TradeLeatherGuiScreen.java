/*
 * Builds a leather trade screen for TradeLeatherGuiMenu: a 176 by 166 centre panel, with two 110
 * by 166 side panels drawn to its left and right and filled with 16 by 16 coin and item icons.
 * m_7286_ paints the panels and icons at offsets from f_97735_ and f_97736_, and m_280003_ writes
 * translated labels over them. m_7856_ creates two buttons and one ImageButton and stores all
 * three in the shared guistate map. Each of the two buttons sends a TradeLeatherGuiButtonMessage
 * carrying its id and the menu's x, y, z to the server, then runs the same handler on the client.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.TradeLeatherGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.TradeLeatherGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TradeLeatherGuiScreen extends AbstractContainerScreen<TradeLeatherGuiMenu> {
	/**
	 * Static and shared with TradeLeatherGuiMenu, so entries written by this screen stay reachable
	 * through the menu class after the screen is gone.
	 */
	private final static HashMap<String, Object> guistate = TradeLeatherGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned only in m_7856_, so these are null until it runs and are replaced with new objects
	 * each time it runs again.
	 */
	Button button_select;
	Button button_empty;
	ImageButton imagebutton_studded_leggings;

	public TradeLeatherGuiScreen(TradeLeatherGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 and 166 stored here are read back in m_7286_ as both size pairs for the centre
		// texture, so changing them changes how trade_leather_gui.png is drawn as well as the
		// screen's own size values.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("dungeons_and_monsters:textures/screens/trade_leather_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader colour to 1, 1, 1, 1 keeps a tint left by earlier drawing off these
		// textures; blending is on only for this method and is turned off after the last draw, so
		// it does not carry into later rendering.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The centre panel goes first; each later m_280163_ call paints over earlier ones, so
		// every icon must follow the panel it sits on.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Left side panel: an x offset of -114 with a 110 width ends it at -4, leaving a 4-pixel
		// gap before the centre panel at 0, and it sits 1 pixel higher than the centre panel.
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/trade_leather_gui_4.png"), this.f_97735_ - 114, this.f_97736_ - 1, 0, 0, 110, 166, 110, 166);
		// Left panel icons follow a grid: rows at y offsets 25, 52, 79, 106 and 133, 27 apart;
		// coins in columns -102 and -57, items in columns -75 and -30, so each item sits 27 pixels
		// right of a coin, e.g. the coin at (-102, 52) beside the leather chestplate at (-75, 52).
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ - 102, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ - 102, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ - 102, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ - 102, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ - 102, this.f_97736_ + 133, 0, 0, 16, 16, 16, 16);
		// The second coin and item column pair starts here, 45 pixels right of the first, and is
		// used only for rows 25 and 52.
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ - 57, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/studded_helmet.png"), this.f_97735_ - 75, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/leather_chestplate.png"), this.f_97735_ - 75, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/studded_leggings.png"), this.f_97735_ - 75, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/leather_boots2.png"), this.f_97735_ - 75, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/wooden_axe.png"), this.f_97735_ - 75, this.f_97736_ + 133, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/wooden_sword.png"), this.f_97735_ - 30, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_ingot.png"), this.f_97735_ - 57, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/leather_horse_armor.png"), this.f_97735_ - 30, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		// Right side panel starts at +181, 5 pixels past the centre width of 176, and sits 2
		// pixels higher. Its icons use item columns 195 and 240 and coin columns 222 and 267 on
		// the same 27-pixel rows. The second pair fills only rows 25, 52 and 79, and the item slot
		// at (240, 25) is taken by the ImageButton built in m_7856_.
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/trade_leather_gui_4.png"), this.f_97735_ + 181, this.f_97736_ - 2, 0, 0, 110, 166, 110, 166);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/cobweb.png"), this.f_97735_ + 195, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ + 222, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/wooden_axe.png"), this.f_97735_ + 195, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/wooden_sword.png"), this.f_97735_ + 195, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/leather.png"), this.f_97735_ + 195, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ + 222, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ + 222, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ + 222, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/leather_chestplate.png"), this.f_97735_ + 195, this.f_97736_ + 133, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ + 222, this.f_97736_ + 133, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ + 267, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/leather_boots2.png"), this.f_97735_ + 240, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ + 267, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/studded_helmet.png"), this.f_97735_ + 240, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/copper_coin_16x16.png"), this.f_97735_ + 267, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// As in the other screens, key code 256 is consumed here with a true result and never
		// reaches super.m_7933_.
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
		// These coordinates carry no f_97735_ or f_97736_ term, yet they line up with the icons
		// m_7286_ places relative to those fields. For example, label_5 at (-91, 33) falls inside
		// the coin square from (-102, 25) to (-86, 41), so an icon and its label have to be moved
		// by the same amount. Labels in colour -1 are the ones laid over icons; the headings and
		// the label_empty entries use -12829636.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_buy"), -66, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty"), -84, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty1"), -39, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_5"), -91, 33, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_10"), -93, 61, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_8"), -93, 88, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_51"), -93, 115, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_6"), -93, 142, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_52"), -48, 34, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty2"), -84, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty3"), -84, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty4"), -84, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty5"), -84, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty6"), -39, 52, -12829636, false);
		// Heading for the right panel, at x 224; label_buy at x -66 heads the left one, and both
		// sit above the first icon row at 25.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_buy1"), 224, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty7"), 213, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_101"), 204, 34, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty8"), 213, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty9"), 213, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty10"), 213, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_102"), 204, 115, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_2"), 231, 61, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty11"), 213, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_3"), 231, 142, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty12"), 258, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_21"), 276, 34, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty13"), 258, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_22"), 231, 34, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_23"), 231, 115, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.label_empty14"), 258, 79, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The message is sent before handleButtonAction runs locally with the same id 0, entity
		// and x, y, z, so the client's handler does not depend on any reply from the server.
		button_select = Button.m_253074_(Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.button_select"), e -> {
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new TradeLeatherGuiButtonMessage(0, x, y, z));
			TradeLeatherGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 51, 56, 20).m_253136_();
		// Putting a new object under the same "button:" key replaces the old one, so the map holds
		// only the most recently built buttons.
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Same send-then-handle pattern with id 1; the ids 0 and 1 are the only thing that
		// separates the two buttons in TradeLeatherGuiButtonMessage.
		button_empty = Button.m_253074_(Component.m_237115_("gui.dungeons_and_monsters.trade_leather_gui.button_empty"), e -> {
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new TradeLeatherGuiButtonMessage(1, x, y, z));
			TradeLeatherGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 159, this.f_97736_ - 11, 25, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// The atlas is 16 by 32: ImageButton reads the 16 by 16 frame at (0, 0) and shifts down by
		// the yDiffTex of 16 for its other state, so both frames are stacked in one image.
		imagebutton_studded_leggings = new ImageButton(this.f_97735_ + 240, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("dungeons_and_monsters:textures/screens/atlas/imagebutton_studded_leggings.png"), 16, 32, e -> {
		});
		guistate.put("button:imagebutton_studded_leggings", imagebutton_studded_leggings);
		this.m_142416_(imagebutton_studded_leggings);
	}
}
