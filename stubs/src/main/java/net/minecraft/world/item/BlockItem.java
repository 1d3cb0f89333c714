// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Item.f_41373_.putIfAbsent(block, this);
	}

	// getBlock
	public Block m_40614_() {
		return this.block;
	}

	// getDescriptionId: a block's item is named by its block, "block.<namespace>.<path>"
	@Override
	public String m_5524_() {
		net.minecraft.resources.ResourceLocation key = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(this.block);
		return key == null ? super.m_5524_() : "block." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
	}

	// useOn: places the block on top of the clicked one (the host clicks the top face); BlockEvent.EntityPlaceEvent
	// follows (canceled: the placement is undone); one item is used up unless creative
	@Override
	public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) {
		net.minecraft.world.level.Level level = context.m_43725_();
		net.minecraft.core.BlockPos pos = context.m_8083_().m_7494_();
		net.minecraft.world.level.block.state.BlockState previous = level.m_8055_(pos);
		if (!previous.m_60795_())
			return net.minecraft.world.InteractionResult.FAIL;
		if (level.m_5776_())
			return net.minecraft.world.InteractionResult.SUCCESS;
		level.m_7731_(pos, this.block.m_49966_(), 11);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.BlockEvent.EntityPlaceEvent(level, pos, this.block.m_49966_(), level.m_8055_(context.m_8083_()), context.m_43723_()))) {
			level.m_7731_(pos, previous, 11);
			return net.minecraft.world.InteractionResult.FAIL;
		}
		if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_)
			context.m_43722_().m_41774_(1);
		return net.minecraft.world.InteractionResult.CONSUME;
	}
}
