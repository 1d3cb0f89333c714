// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	static {
		// the vanilla blocks register themselves once blocks exist at all
		Blocks.bootstrap();
	}

	private final BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		this.defaultState = new BlockState(this);
	}

	// defaultBlockState
	public final BlockState m_49966_() {
		return this.defaultState;
	}

	// asItem: the block's item (air when it has none)
	@Override
	public Item m_5456_() {
		return Item.m_41439_(this);
	}

	/**
	 * Gives the bare registry key, where Minecraft wraps it as Block{...}.
	 */
	@Override
	public String toString() {
		ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
		return key == null ? super.toString() : key.toString();
	}
}
