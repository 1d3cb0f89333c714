/*
 * Slotless menu for the CombatePVP screen that stores the opening player, its level and an
 * optional block position from the opening buffer.
 */
package net.mcreator.dungeonsandmonsters.world.inventory;

import java.util.HashMap;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CombatePVPMenu extends AbstractContainerMenu {
	/**
	 * A static map, shared across every CombatePVPMenu instance.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public CombatePVPMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DungeonsAndMonstersModMenus.COMBATE_PVP.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Skipped for a null or exhausted buffer, leaving the coordinates at 0, 0, 0.
		if (extraData != null && extraData.readableBytes() > 0) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	/**
	 * Always valid, so the menu is not closed by distance checks.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * The empty stack is returned because there are no slots to move between.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
