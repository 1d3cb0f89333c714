// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

// The vanilla blocks the mod names, each registered under its "minecraft:" name in ForgeRegistries.BLOCKS.
public class Blocks {
	public static final Block f_50016_ = register("air", new Block(props().m_60996_()));
	public static final Block f_49990_ = register("water", new Block(props().m_60910_()));
	public static final Block f_49991_ = register("lava", new Block(props().m_60910_().m_60953_(s -> 15)));
	public static final Block f_50033_ = register("cobweb", new Block(props().m_60910_()));
	public static final Block f_50081_ = register("torch", new TorchBlock(props().m_60910_().m_60953_(s -> 14)));
	public static final Block f_50082_ = register("wall_torch", new TorchBlock(props().m_60910_().m_60953_(s -> 14)));
	public static final Block f_50083_ = register("fire", new Block(props().m_60910_().m_60953_(s -> 15)));
	public static final Block f_50087_ = register("chest", new ChestBlock(props()));
	/**
	 * Fixed light 7 in this stub. Vanilla's redstone torches give 7 only while lit and 0 when
	 * unlit.
	 */
	public static final Block f_50123_ = register("redstone_wall_torch", new TorchBlock(props().m_60910_().m_60953_(s -> 7)));
	public static final Block f_50126_ = register("ice", new Block(props()));
	public static final Block f_50139_ = register("soul_torch", new TorchBlock(props().m_60910_().m_60953_(s -> 10)));
	public static final Block f_50140_ = register("soul_wall_torch", new TorchBlock(props().m_60910_().m_60953_(s -> 10)));
	public static final Block f_50164_ = register("lever", new Block(props().m_60910_()));
	public static final Block f_50174_ = register("redstone_torch", new TorchBlock(props().m_60910_().m_60953_(s -> 7)));
	public static final Block f_50354_ = register("packed_ice", new Block(props()));
	public static final Block f_50449_ = register("frosted_ice", new Block(props()));
	public static final Block f_50568_ = register("blue_ice", new Block(props()));
	/**
	 * Fixed light 15 here. Vanilla's light block takes its emission from its level property, which
	 * is 15 by default.
	 */
	public static final Block f_152480_ = register("light", new Block(props().m_60910_().m_60953_(s -> 15)));
	public static final Block f_152499_ = register("powder_snow", new Block(props().m_60910_()));
	public static final Block f_220844_ = register("mud_bricks", new Block(props()));

	// Triggers the registration above (class initialisation) without touching a field.
	static void bootstrap() {
	}

	private static BlockBehaviour.Properties props() {
		return BlockBehaviour.Properties.m_284310_();
	}

	private static <T extends Block> T register(String name, T block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
		return block;
	}
}
