// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Using an item on a block: who, with which hand and stack, and where.
public class UseOnContext {
	@Nullable
	private final Player player;
	private final InteractionHand hand;
	private final Level level;
	private final ItemStack itemStack;
	private final BlockPos clickedPos;

	// Host hook: the host builds the context when a player uses an item on a block.
	public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockPos clickedPos) {
		this.level = level;
		this.player = player;
		this.hand = hand;
		this.itemStack = itemStack;
		this.clickedPos = clickedPos;
	}

	// getClickedPos
	public BlockPos m_8083_() {
		return this.clickedPos;
	}

	// getItemInHand
	public ItemStack m_43722_() {
		return this.itemStack;
	}

	// getPlayer
	@Nullable
	public Player m_43723_() {
		return this.player;
	}

	// getLevel
	public Level m_43725_() {
		return this.level;
	}
}
