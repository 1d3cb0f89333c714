// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Cancelable;

public class BlockEvent extends net.minecraftforge.eventbus.api.Event {
	private final LevelAccessor level;
	private final BlockPos pos;
	private final BlockState state;

	public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
		this.level = level;
		this.pos = pos;
		this.state = state;
	}

	public LevelAccessor getLevel() {
		return level;
	}

	public BlockPos getPos() {
		return pos;
	}

	public BlockState getState() {
		return state;
	}

	// Before a player breaks a block; canceled: the block stays.
	@Cancelable
	public static class BreakEvent extends BlockEvent {
		/**
		 * Unlike Forge's, this event has no experience to drop to read or change.
		 */
		private final Player player;

		public BreakEvent(LevelAccessor level, BlockPos pos, BlockState state, Player player) {
			super(level, pos, state);
			this.player = player;
		}

		public Player getPlayer() {
			return player;
		}
	}

	// After an entity placed a block (getPlacedBlock() is its state); canceled: the placement is undone.
	@Cancelable
	public static class EntityPlaceEvent extends BlockEvent {
		private final Entity entity;
		private final BlockState placedAgainst;

		public EntityPlaceEvent(LevelAccessor level, BlockPos pos, BlockState placedBlock, BlockState placedAgainst, Entity entity) {
			super(level, pos, placedBlock);
			this.entity = entity;
			this.placedAgainst = placedAgainst;
		}

		public Entity getEntity() {
			return entity;
		}

		public BlockState getPlacedBlock() {
			return getState();
		}

		public BlockState getPlacedAgainst() {
			return placedAgainst;
		}
	}
}
