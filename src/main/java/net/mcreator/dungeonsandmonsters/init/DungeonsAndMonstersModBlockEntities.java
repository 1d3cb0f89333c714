/*
 * Declares the mod's block entity types through a Forge deferred register, linking the bau_vip
 * block entity class to the BAU_VIP block.
 */
package net.mcreator.dungeonsandmonsters.init;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.block.entity.BauVipBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DungeonsAndMonstersModBlockEntities {
	/**
	 * Must stay above BAU_VIP, because static fields initialise in order and register uses
	 * REGISTRY; if BAU_VIP came first, REGISTRY would still be null.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, DungeonsAndMonstersMod.MODID);
	public static final RegistryObject<BlockEntityType<?>> BAU_VIP = register("bau_vip", DungeonsAndMonstersModBlocks.BAU_VIP, BauVipBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The builder is made inside the supplier, so block.get() runs only when the deferred
		// register fires, after the block entry is filled; calling it while the class loads would
		// fail on an empty RegistryObject.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
