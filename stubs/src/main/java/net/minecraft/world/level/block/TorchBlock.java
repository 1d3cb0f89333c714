// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TorchBlock extends Block {
	/**
	 * Takes no flame particle, unlike Minecraft's TorchBlock constructor.
	 */
	public TorchBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
