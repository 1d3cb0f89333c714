// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T extends BlockEntity> {
	public static final BlockEntityType<ChestBlockEntity> f_58918_ = new BlockEntityType<>();

	private BlockEntityType() {
	}
}
