/*
 * Declares the mod's four blocks in a Forge DeferredRegister under the dungeons_and_monsters
 * namespace. Each block gets a fixed registry name and a supplier that builds it. The entries take
 * effect only once REGISTRY is registered to the mod event bus. Each RegistryObject can be read
 * with get() only after block registration has run.
 */
package net.mcreator.dungeonsandmonsters.init;

import net.mcreator.dungeonsandmonsters.block.BauVipBlock;
import net.mcreator.dungeonsandmonsters.block.BlocoDeFogoBlock;
import net.mcreator.dungeonsandmonsters.block.CaveiraBrancaBlock;
import net.mcreator.dungeonsandmonsters.block.VoltarPassagemAnaoBlocoBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DungeonsAndMonstersModBlocks {
	/**
	 * The suppliers run when Forge fires block registration, not when this class loads.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "dungeons_and_monsters");
	public static final RegistryObject<Block> CAVEIRA_BRANCA = REGISTRY.register("caveira_branca", () -> new CaveiraBrancaBlock());
	public static final RegistryObject<Block> BLOCO_DE_FOGO = REGISTRY.register("bloco_de_fogo", () -> new BlocoDeFogoBlock());
	public static final RegistryObject<Block> BAU_VIP = REGISTRY.register("bau_vip", () -> new BauVipBlock());
	public static final RegistryObject<Block> VOLTAR_PASSAGEM_ANAO_BLOCO = REGISTRY.register("voltar_passagem_anao_bloco", () -> new VoltarPassagemAnaoBlocoBlock());
}
