/*
 * Declares the items of the dungeons_and_monsters namespace as deferred registry entries, and on
 * the client registers a "blocking" property function for a group of shield and book items. Each
 * static field hands a supplier to REGISTRY, which builds the Item only when the item registry
 * event runs; until then the RegistryObject holds just its id. Items come in three shapes: custom
 * Item subclasses or nested armour classes, ForgeSpawnEggItem instances tied to entity suppliers,
 * and BlockItems made by the block helper from block entries. clientLoad runs in client setup,
 * after registration, so its get() calls find filled entries.
 */
package net.mcreator.dungeonsandmonsters.init;

import net.mcreator.dungeonsandmonsters.item.AcidoSetItem;
import net.mcreator.dungeonsandmonsters.item.AlmaDeAlathorItem;
import net.mcreator.dungeonsandmonsters.item.AnelDaDefesaItem;
import net.mcreator.dungeonsandmonsters.item.AnelDaDestrezaItem;
import net.mcreator.dungeonsandmonsters.item.AnelDaForcaItem;
import net.mcreator.dungeonsandmonsters.item.AnelDaRegeneracaoDeManaItem;
import net.mcreator.dungeonsandmonsters.item.AnelDaRegeneracaoItem;
import net.mcreator.dungeonsandmonsters.item.AnelDoSaltoItem;
import net.mcreator.dungeonsandmonsters.item.ArcoAcidoItem;
import net.mcreator.dungeonsandmonsters.item.ArcoCongelanteItem;
import net.mcreator.dungeonsandmonsters.item.ArcoDaSerpenteItem;
import net.mcreator.dungeonsandmonsters.item.ArcoEletricoItem;
import net.mcreator.dungeonsandmonsters.item.ArcoFlamejanteItem;
import net.mcreator.dungeonsandmonsters.item.ArcoNecroticoItem;
import net.mcreator.dungeonsandmonsters.item.ArcoVenenosoItem;
import net.mcreator.dungeonsandmonsters.item.ArmaduraAnaoItem;
import net.mcreator.dungeonsandmonsters.item.ArmaduraDePlacasAlbinaItem;
import net.mcreator.dungeonsandmonsters.item.ArmaduraElficaItem;
import net.mcreator.dungeonsandmonsters.item.ArmaduraGnomicaItem;
import net.mcreator.dungeonsandmonsters.item.AsasDeAnjoItem;
import net.mcreator.dungeonsandmonsters.item.AsasDeAnjoSuperiorItem;
import net.mcreator.dungeonsandmonsters.item.AsasDeCorruptorItem;
import net.mcreator.dungeonsandmonsters.item.AsasDeMorcegoItem;
import net.mcreator.dungeonsandmonsters.item.BarbatanaDeTubaraoItem;
import net.mcreator.dungeonsandmonsters.item.CabecaDeMinotauroItem;
import net.mcreator.dungeonsandmonsters.item.CabeloDeTrollItem;
import net.mcreator.dungeonsandmonsters.item.CajadoDaCuraItem;
import net.mcreator.dungeonsandmonsters.item.CajadoDoArquimagoItem;
import net.mcreator.dungeonsandmonsters.item.CalcaDeEscamasItem;
import net.mcreator.dungeonsandmonsters.item.CalcaDePlacasItem;
import net.mcreator.dungeonsandmonsters.item.CapaceteDaAranhaItem;
import net.mcreator.dungeonsandmonsters.item.CapaceteDoSolItem;
import net.mcreator.dungeonsandmonsters.item.CascoDeCentauroItem;
import net.mcreator.dungeonsandmonsters.item.ChapelPirataItem;
import net.mcreator.dungeonsandmonsters.item.ChifreMinotauroItem;
import net.mcreator.dungeonsandmonsters.item.ClavaDeHadesItem;
import net.mcreator.dungeonsandmonsters.item.ClavaDeHeironeousItem;
import net.mcreator.dungeonsandmonsters.item.ClavaGrandeItem;
import net.mcreator.dungeonsandmonsters.item.ClerigoSetItem;
import net.mcreator.dungeonsandmonsters.item.CogumeloItem;
import net.mcreator.dungeonsandmonsters.item.ColarDaEletricidadeItem;
import net.mcreator.dungeonsandmonsters.item.ColarDaMiraItem;
import net.mcreator.dungeonsandmonsters.item.ColarDaRegeneracaoItem;
import net.mcreator.dungeonsandmonsters.item.ColarDeProtecaoItem;
import net.mcreator.dungeonsandmonsters.item.ConchaDeCaracolItem;
import net.mcreator.dungeonsandmonsters.item.CookedGreatWhiteSharkMeatItem;
import net.mcreator.dungeonsandmonsters.item.CookedRedPirarucuItem;
import net.mcreator.dungeonsandmonsters.item.CopperCoinItem;
import net.mcreator.dungeonsandmonsters.item.DenteDeOrcItem;
import net.mcreator.dungeonsandmonsters.item.ElectroCoinItem;
import net.mcreator.dungeonsandmonsters.item.EscudoAnaoItem;
import net.mcreator.dungeonsandmonsters.item.EscudoArcanoItemItem;
import net.mcreator.dungeonsandmonsters.item.EscudoDeAcidoItem;
import net.mcreator.dungeonsandmonsters.item.EscudoDeEnergiaItem;
import net.mcreator.dungeonsandmonsters.item.EscudoDeFerroItem;
import net.mcreator.dungeonsandmonsters.item.EscudoDeMadeiraItem;
import net.mcreator.dungeonsandmonsters.item.EscudoDeProtecaoVenenoItem;
import net.mcreator.dungeonsandmonsters.item.EscudoDoFogoItem;
import net.mcreator.dungeonsandmonsters.item.EscudoDoFrioItem;
import net.mcreator.dungeonsandmonsters.item.EscudoEletricoItem;
import net.mcreator.dungeonsandmonsters.item.EscudoNecroticoItem;
import net.mcreator.dungeonsandmonsters.item.EscudoPsiquicoItem;
import net.mcreator.dungeonsandmonsters.item.EscudoRadianteItem;
import net.mcreator.dungeonsandmonsters.item.EscudoSombrioItem;
import net.mcreator.dungeonsandmonsters.item.EspadaDaSerpenteItem;
import net.mcreator.dungeonsandmonsters.item.EspadaDasTrevasItem;
import net.mcreator.dungeonsandmonsters.item.EspadaDePrataItem;
import net.mcreator.dungeonsandmonsters.item.EspadaDoSangramentoItem;
import net.mcreator.dungeonsandmonsters.item.EspadaDragaoDeFogoItem;
import net.mcreator.dungeonsandmonsters.item.EspadaOrcItem;
import net.mcreator.dungeonsandmonsters.item.EspadaSombriaItem;
import net.mcreator.dungeonsandmonsters.item.FemurGiganteItem;
import net.mcreator.dungeonsandmonsters.item.FemurItem;
import net.mcreator.dungeonsandmonsters.item.FogoItem;
import net.mcreator.dungeonsandmonsters.item.GlacialItem;
import net.mcreator.dungeonsandmonsters.item.GoldenCoinItem;
import net.mcreator.dungeonsandmonsters.item.GradeMachadoOrcItem;
import net.mcreator.dungeonsandmonsters.item.GreatWhiteSharkMeatItem;
import net.mcreator.dungeonsandmonsters.item.GuerreiroSetItem;
import net.mcreator.dungeonsandmonsters.item.LaminaAcidaItem;
import net.mcreator.dungeonsandmonsters.item.LaminaCongelanteItem;
import net.mcreator.dungeonsandmonsters.item.LaminaDaPerdicaoItem;
import net.mcreator.dungeonsandmonsters.item.LaminaDiabolicaItem;
import net.mcreator.dungeonsandmonsters.item.LaminaSombriaItem;
import net.mcreator.dungeonsandmonsters.item.LancaCurtaItem;
import net.mcreator.dungeonsandmonsters.item.LancaOrcItem;
import net.mcreator.dungeonsandmonsters.item.LivroDoAcidoItem;
import net.mcreator.dungeonsandmonsters.item.LivroDoFogoItem;
import net.mcreator.dungeonsandmonsters.item.LivroDoFrioItem;
import net.mcreator.dungeonsandmonsters.item.LivroDoVenenoItem;
import net.mcreator.dungeonsandmonsters.item.LivroEletricoItem;
import net.mcreator.dungeonsandmonsters.item.LivroNecroticoItem;
import net.mcreator.dungeonsandmonsters.item.LivroPsiquicoItem;
import net.mcreator.dungeonsandmonsters.item.MacaDeCamusItem;
import net.mcreator.dungeonsandmonsters.item.MacaDeThorItem;
import net.mcreator.dungeonsandmonsters.item.MacaDoOrcusItem;
import net.mcreator.dungeonsandmonsters.item.MachadoDaDestruicaoItem;
import net.mcreator.dungeonsandmonsters.item.MachadoDeBelialItem;
import net.mcreator.dungeonsandmonsters.item.MachadoDeGeloItem;
import net.mcreator.dungeonsandmonsters.item.MachadoDePrataItem;
import net.mcreator.dungeonsandmonsters.item.MachadoDeThrymItem;
import net.mcreator.dungeonsandmonsters.item.MachadoDeTyrItem;
import net.mcreator.dungeonsandmonsters.item.MachadoDoFogoItem;
import net.mcreator.dungeonsandmonsters.item.MachadoInfernalItem;
import net.mcreator.dungeonsandmonsters.item.MachadoNecroticoItem;
import net.mcreator.dungeonsandmonsters.item.MachadoOrcItem;
import net.mcreator.dungeonsandmonsters.item.MachadoSombrioItem;
import net.mcreator.dungeonsandmonsters.item.MachadoVenenosoItem;
import net.mcreator.dungeonsandmonsters.item.MachadodeGruumshItem;
import net.mcreator.dungeonsandmonsters.item.MageSetItem;
import net.mcreator.dungeonsandmonsters.item.ManaPotionItem;
import net.mcreator.dungeonsandmonsters.item.MantoGlacialItem;
import net.mcreator.dungeonsandmonsters.item.MatadoraDeDragaoItem;
import net.mcreator.dungeonsandmonsters.item.MinhocaItem;
import net.mcreator.dungeonsandmonsters.item.OlhoBullywugItem;
import net.mcreator.dungeonsandmonsters.item.OlhoHumanoItem;
import net.mcreator.dungeonsandmonsters.item.OrelhaDeGoblinItem;
import net.mcreator.dungeonsandmonsters.item.OvoDeEscorpiaoItem;
import net.mcreator.dungeonsandmonsters.item.PataDeLoboItem;
import net.mcreator.dungeonsandmonsters.item.PeloDeUrsoMarromItem;
import net.mcreator.dungeonsandmonsters.item.PequenaAmetistaItem;
import net.mcreator.dungeonsandmonsters.item.PequenoRubiItem;
import net.mcreator.dungeonsandmonsters.item.PergaminhoDeHeironeusItem;
import net.mcreator.dungeonsandmonsters.item.PlatinumCoinItem;
import net.mcreator.dungeonsandmonsters.item.PocaoDeCuraLargaItem;
import net.mcreator.dungeonsandmonsters.item.PocaoDeFogoItem;
import net.mcreator.dungeonsandmonsters.item.PocaoDeForcaItem;
import net.mcreator.dungeonsandmonsters.item.PocaoDeInvisibilidadeItem;
import net.mcreator.dungeonsandmonsters.item.PocaoDeManaLargaItem;
import net.mcreator.dungeonsandmonsters.item.PocaoDeRegeneracaoItem;
import net.mcreator.dungeonsandmonsters.item.PocaoDeResistenciaItem;
import net.mcreator.dungeonsandmonsters.item.PocaoDeSaltoItem;
import net.mcreator.dungeonsandmonsters.item.PocaoDeVelocidadeItem;
import net.mcreator.dungeonsandmonsters.item.PocaoDeVidaItem;
import net.mcreator.dungeonsandmonsters.item.PocaoDeVisaoNoEscuroItem;
import net.mcreator.dungeonsandmonsters.item.PresasDeAranhaItem;
import net.mcreator.dungeonsandmonsters.item.ProjetilArItem;
import net.mcreator.dungeonsandmonsters.item.ProjetilSagradoItemItem;
import net.mcreator.dungeonsandmonsters.item.QueijoItem;
import net.mcreator.dungeonsandmonsters.item.RadianteSetItem;
import net.mcreator.dungeonsandmonsters.item.RangerSetItem;
import net.mcreator.dungeonsandmonsters.item.RedPirarucuItemItem;
import net.mcreator.dungeonsandmonsters.item.SabreOrcItem;
import net.mcreator.dungeonsandmonsters.item.SacolaMagicaItem;
import net.mcreator.dungeonsandmonsters.item.SafiraItem;
import net.mcreator.dungeonsandmonsters.item.ServaDeGrazztItem;
import net.mcreator.dungeonsandmonsters.item.SetNecroticoItem;
import net.mcreator.dungeonsandmonsters.item.SilverCoinItem;
import net.mcreator.dungeonsandmonsters.item.TopazioItem;
import net.mcreator.dungeonsandmonsters.item.VampireSwordItem;
import net.mcreator.dungeonsandmonsters.item.VarinhaDeFogoItem;
import net.mcreator.dungeonsandmonsters.item.VarinhaDeGeloItem;
import net.mcreator.dungeonsandmonsters.item.VarinhaDeVenenoItem;
import net.mcreator.dungeonsandmonsters.item.VassouraVoadoraItemItem;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DungeonsAndMonstersModItems {
	/**
	 * Single deferred register for the mod's items, keyed to the "dungeons_and_monsters"
	 * namespace, so the name "copper_coin" becomes the id dungeons_and_monsters:copper_coin. It
	 * must stay the first static field: the initialisers below, including those that go through
	 * block(), read REGISTRY in declaration order, and if it were declared later they would see
	 * null and class initialisation would fail. Entries only turn into real items once this
	 * register has been attached to the mod event bus and the item registry event fires.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "dungeons_and_monsters");
	/**
	 * Each entry passes a supplier rather than an item, so CopperCoinItem is not constructed while
	 * the class loads but when the registry event calls the supplier. The returned RegistryObject
	 * is a handle: get() yields the Item only after that event, and calls made earlier find no
	 * value. The registry name string, not the field name, is the persistent id; changing it
	 * leaves stacks saved under the old id unresolvable.
	 */
	public static final RegistryObject<Item> COPPER_COIN = REGISTRY.register("copper_coin", () -> new CopperCoinItem());
	/**
	 * Fields are registered in the order they are declared, which is also the order the suppliers
	 * run; no entry in this class depends on another item, so reordering item entries changes only
	 * that order. Registry names must be unique within REGISTRY and use only characters a
	 * ResourceLocation path accepts, such as lowercase letters, digits and underscores; a repeated
	 * name is rejected when it is registered.
	 */
	public static final RegistryObject<Item> SILVER_COIN = REGISTRY.register("silver_coin", () -> new SilverCoinItem());
	public static final RegistryObject<Item> ELECTRO_COIN = REGISTRY.register("electro_coin", () -> new ElectroCoinItem());
	public static final RegistryObject<Item> GOLDEN_COIN = REGISTRY.register("golden_coin", () -> new GoldenCoinItem());
	public static final RegistryObject<Item> PLATINUM_COIN = REGISTRY.register("platinum_coin", () -> new PlatinumCoinItem());
	/**
	 * Spawn eggs are plain ForgeSpawnEggItem instances: the arguments are the entity supplier, the
	 * background colour, the highlight colour and default properties. Colours are packed ints, so
	 * negative values are ints with the top byte set; -256 is 0xFFFFFF00 (red FF, green FF, blue
	 * 00) and -65485 is 0xFFFF0033 (red FF, green 00, blue 33).
	 * DungeonsAndMonstersModEntities.HEALER is passed as the supplier itself, not its value, so
	 * the egg can resolve the entity type later rather than while items are being registered.
	 */
	public static final RegistryObject<Item> HEALER_SPAWN_EGG = REGISTRY.register("healer_spawn_egg", () -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.HEALER, -256, -65485, new Item.Properties()));
	/**
	 * Both colours are -1, which is 0xFFFFFFFF, so background and highlight carry identical red,
	 * green and blue bytes (FF each) and the two egg layers cannot be told apart by colour.
	 */
	public static final RegistryObject<Item> TRADE_LEATHER_SPAWN_EGG = REGISTRY.register("trade_leather_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_LEATHER, -1, -1, new Item.Properties()));
	/**
	 * The BARCO_CIDADE, BARCO_PANTANO and BARCO_SAVANA eggs all use -13369549 and -6684775, which
	 * are 0xFF33FF33 and 0xFF99FF99. With identical colour pairs, only the registry name and the
	 * entity supplier distinguish these three eggs.
	 */
	public static final RegistryObject<Item> BARCO_CIDADE_SPAWN_EGG = REGISTRY.register("barco_cidade_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.BARCO_CIDADE, -13369549, -6684775, new Item.Properties()));
	public static final RegistryObject<Item> BARCO_PANTANO_SPAWN_EGG = REGISTRY.register("barco_pantano_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.BARCO_PANTANO, -13369549, -6684775, new Item.Properties()));
	public static final RegistryObject<Item> BARCO_SAVANA_SPAWN_EGG = REGISTRY.register("barco_savana_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.BARCO_SAVANA, -13369549, -6684775, new Item.Properties()));
	/**
	 * -205 is 0xFFFFFF33 and -26317 is 0xFFFF9933; small negative numbers like these keep the high
	 * bytes at FF, so the colour differences sit in the low bytes.
	 */
	public static final RegistryObject<Item> DELEGADO_NPC_SPAWN_EGG = REGISTRY.register("delegado_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.DELEGADO_NPC, -205, -26317, new Item.Properties()));
	/**
	 * Items with their own class take no arguments here; whatever tier, damage or properties they
	 * have must be set inside VampireSwordItem itself, so changing how this sword behaves means
	 * editing that class, not this entry.
	 */
	public static final RegistryObject<Item> VAMPIRE_SWORD = REGISTRY.register("vampire_sword", () -> new VampireSwordItem());
	/**
	 * Entries are not grouped by kind: spawn eggs, weapons, armour pieces and block items are
	 * interleaved, so find an entry by its registry or field name rather than by position.
	 * -6711040 here is 0xFF999900.
	 */
	public static final RegistryObject<Item> ORACLE_SPAWN_EGG = REGISTRY.register("oracle_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ORACLE, -256, -6711040, new Item.Properties()));
	/**
	 * Armour sets register one entry per piece, each constructing a nested class (Helmet,
	 * Chestplate, Leggings, Boots) of the set's item class; the pieces are independent entries, so
	 * a four-piece set takes four registry names ending in _helmet, _chestplate, _leggings and
	 * _boots.
	 */
	public static final RegistryObject<Item> GUERREIRO_SET_HELMET = REGISTRY.register("guerreiro_set_helmet", () -> new GuerreiroSetItem.Helmet());
	public static final RegistryObject<Item> GUERREIRO_SET_CHESTPLATE = REGISTRY.register("guerreiro_set_chestplate", () -> new GuerreiroSetItem.Chestplate());
	public static final RegistryObject<Item> GUERREIRO_SET_LEGGINGS = REGISTRY.register("guerreiro_set_leggings", () -> new GuerreiroSetItem.Leggings());
	public static final RegistryObject<Item> GUERREIRO_SET_BOOTS = REGISTRY.register("guerreiro_set_boots", () -> new GuerreiroSetItem.Boots());
	public static final RegistryObject<Item> RANGER_SET_HELMET = REGISTRY.register("ranger_set_helmet", () -> new RangerSetItem.Helmet());
	public static final RegistryObject<Item> RANGER_SET_CHESTPLATE = REGISTRY.register("ranger_set_chestplate", () -> new RangerSetItem.Chestplate());
	public static final RegistryObject<Item> RANGER_SET_LEGGINGS = REGISTRY.register("ranger_set_leggings", () -> new RangerSetItem.Leggings());
	public static final RegistryObject<Item> RANGER_SET_BOOTS = REGISTRY.register("ranger_set_boots", () -> new RangerSetItem.Boots());
	public static final RegistryObject<Item> MAGE_SET_HELMET = REGISTRY.register("mage_set_helmet", () -> new MageSetItem.Helmet());
	public static final RegistryObject<Item> MAGE_SET_CHESTPLATE = REGISTRY.register("mage_set_chestplate", () -> new MageSetItem.Chestplate());
	public static final RegistryObject<Item> MAGE_SET_LEGGINGS = REGISTRY.register("mage_set_leggings", () -> new MageSetItem.Leggings());
	public static final RegistryObject<Item> MAGE_SET_BOOTS = REGISTRY.register("mage_set_boots", () -> new MageSetItem.Boots());
	/**
	 * VARINHA_DE_FOGO, VARINHA_DE_GELO and VARINHA_DE_VENENO are separate item classes;
	 * PROJETIL_AR between them is an ordinary item entry like the rest, with everything about it
	 * defined in ProjetilArItem.
	 */
	public static final RegistryObject<Item> VARINHA_DE_FOGO = REGISTRY.register("varinha_de_fogo", () -> new VarinhaDeFogoItem());
	public static final RegistryObject<Item> PROJETIL_AR = REGISTRY.register("projetil_ar", () -> new ProjetilArItem());
	public static final RegistryObject<Item> VARINHA_DE_GELO = REGISTRY.register("varinha_de_gelo", () -> new VarinhaDeGeloItem());
	public static final RegistryObject<Item> VARINHA_DE_VENENO = REGISTRY.register("varinha_de_veneno", () -> new VarinhaDeVenenoItem());
	/**
	 * -16777216 is 0xFF000000, so the background's red, green and blue bytes are all zero, while
	 * the highlight -16763905 is 0xFF0033FF.
	 */
	public static final RegistryObject<Item> MAGO_HABILIDADES_SPAWN_EGG = REGISTRY.register("mago_habilidades_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.MAGO_HABILIDADES, -16777216, -16763905, new Item.Properties()));
	/**
	 * -52429 is 0xFFFF3333; the highlight -16777216 is the same value the MAGO_HABILIDADES egg
	 * uses as its background.
	 */
	public static final RegistryObject<Item> GUERREIRO_HABILIDADES_SPAWN_EGG = REGISTRY.register("guerreiro_habilidades_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.GUERREIRO_HABILIDADES, -52429, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> RANGER_HABILIDADES_SPAWN_EGG = REGISTRY.register("ranger_habilidades_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.RANGER_HABILIDADES, -13369549, -256, new Item.Properties()));
	public static final RegistryObject<Item> CLERIGO_HABILIDADES_SPAWN_EGG = REGISTRY.register("clerigo_habilidades_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.CLERIGO_HABILIDADES, -1, -256, new Item.Properties()));
	/**
	 * The CLERIGO set follows the same four-piece pattern as the GUERREIRO, RANGER and MAGE sets
	 * above, each piece under its own registry name.
	 */
	public static final RegistryObject<Item> CLERIGO_SET_HELMET = REGISTRY.register("clerigo_set_helmet", () -> new ClerigoSetItem.Helmet());
	public static final RegistryObject<Item> CLERIGO_SET_CHESTPLATE = REGISTRY.register("clerigo_set_chestplate", () -> new ClerigoSetItem.Chestplate());
	public static final RegistryObject<Item> CLERIGO_SET_LEGGINGS = REGISTRY.register("clerigo_set_leggings", () -> new ClerigoSetItem.Leggings());
	public static final RegistryObject<Item> CLERIGO_SET_BOOTS = REGISTRY.register("clerigo_set_boots", () -> new ClerigoSetItem.Boots());
	/**
	 * MANA_POTION is a standalone entry; POCAO_DE_MANA_LARGA further down is a different class
	 * with a different registry name, and nothing here links the two.
	 */
	public static final RegistryObject<Item> MANA_POTION = REGISTRY.register("mana_potion", () -> new ManaPotionItem());
	/**
	 * Block items go through block(), which names the item by the string that m_135815_() returns
	 * for the block's registry id, so the item's name follows
	 * DungeonsAndMonstersModBlocks.CAVEIRA_BRANCA's id. Reading CAVEIRA_BRANCA here loads
	 * DungeonsAndMonstersModBlocks during this class's static initialisation; only the block's id
	 * is needed now, and the Block itself is fetched later inside the supplier.
	 */
	public static final RegistryObject<Item> CAVEIRA_BRANCA = block(DungeonsAndMonstersModBlocks.CAVEIRA_BRANCA);
	public static final RegistryObject<Item> LANCA_ORC = REGISTRY.register("lanca_orc", () -> new LancaOrcItem());
	public static final RegistryObject<Item> ORC_DA_MONTANHA_SPAWN_EGG = REGISTRY.register("orc_da_montanha_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ORC_DA_MONTANHA, -1, -16738048, new Item.Properties()));
	public static final RegistryObject<Item> ESPADA_ORC = REGISTRY.register("espada_orc", () -> new EspadaOrcItem());
	public static final RegistryObject<Item> ORC_GUERREIRO_SPAWN_EGG = REGISTRY.register("orc_guerreiro_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ORC_GUERREIRO, -6710887, -16751104, new Item.Properties()));
	public static final RegistryObject<Item> MACHADO_ORC = REGISTRY.register("machado_orc", () -> new MachadoOrcItem());
	/**
	 * GRADE_MACHADO_ORC and MACHADO_ORC are separate classes and separate ids; nothing in this
	 * class ties one to the other.
	 */
	public static final RegistryObject<Item> GRADE_MACHADO_ORC = REGISTRY.register("grade_machado_orc", () -> new GradeMachadoOrcItem());
	public static final RegistryObject<Item> ORC_ARQUEIRO_SPAWN_EGG = REGISTRY.register("orc_arqueiro_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ORC_ARQUEIRO, -10027264, -13421824, new Item.Properties()));
	/**
	 * -3355444 is 0xFFCCCCCC and -10066330 is 0xFF666666; LOBO_ATROZ and ESQUELETO_GUERREIRO use
	 * this pair with the roles swapped.
	 */
	public static final RegistryObject<Item> LOBO_ATROZ_SPAWN_EGG = REGISTRY.register("lobo_atroz_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.LOBO_ATROZ, -3355444, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> ARANHA_DA_MONTANHA_SPAWN_EGG = REGISTRY.register("aranha_da_montanha_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ARANHA_DA_MONTANHA, -3407872, -10092544, new Item.Properties()));
	/**
	 * PATA_DE_LOBO and PRESAS_DE_ARANHA sit next to eggs with related names, but no code in this
	 * class ties any item to an entity; the order of declaration carries no such link.
	 */
	public static final RegistryObject<Item> PATA_DE_LOBO = REGISTRY.register("pata_de_lobo", () -> new PataDeLoboItem());
	public static final RegistryObject<Item> PRESAS_DE_ARANHA = REGISTRY.register("presas_de_aranha", () -> new PresasDeAranhaItem());
	public static final RegistryObject<Item> ARANHA_GIGANTE_SPAWN_EGG = REGISTRY.register("aranha_gigante_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ARANHA_GIGANTE, -65536, -13421824, new Item.Properties()));
	/**
	 * CAPACETE_DO_SOL registers only its Helmet class; no other piece from that item class is
	 * registered here.
	 */
	public static final RegistryObject<Item> CAPACETE_DO_SOL_HELMET = REGISTRY.register("capacete_do_sol_helmet", () -> new CapaceteDoSolItem.Helmet());
	/**
	 * CAPACETE_DA_ARANHA registers all four pieces, unlike CAPACETE_DO_SOL above; each field and
	 * registry name keeps the capacete_da_aranha prefix, so the chestplate id is
	 * capacete_da_aranha_chestplate.
	 */
	public static final RegistryObject<Item> CAPACETE_DA_ARANHA_HELMET = REGISTRY.register("capacete_da_aranha_helmet", () -> new CapaceteDaAranhaItem.Helmet());
	public static final RegistryObject<Item> CAPACETE_DA_ARANHA_CHESTPLATE = REGISTRY.register("capacete_da_aranha_chestplate",
			() -> new CapaceteDaAranhaItem.Chestplate());
	public static final RegistryObject<Item> CAPACETE_DA_ARANHA_LEGGINGS = REGISTRY.register("capacete_da_aranha_leggings",
			() -> new CapaceteDaAranhaItem.Leggings());
	public static final RegistryObject<Item> CAPACETE_DA_ARANHA_BOOTS = REGISTRY.register("capacete_da_aranha_boots", () -> new CapaceteDaAranhaItem.Boots());
	public static final RegistryObject<Item> POCAO_DE_VIDA = REGISTRY.register("pocao_de_vida", () -> new PocaoDeVidaItem());
	public static final RegistryObject<Item> RATO_DA_CAVERNA_SPAWN_EGG = REGISTRY.register("rato_da_caverna_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.RATO_DA_CAVERNA, -1914725, -4562105, new Item.Properties()));
	public static final RegistryObject<Item> QUEIJO = REGISTRY.register("queijo", () -> new QueijoItem());
	public static final RegistryObject<Item> ESQUELETO_GUERREIRO_SPAWN_EGG = REGISTRY.register("esqueleto_guerreiro_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ESQUELETO_GUERREIRO, -10066330, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> BARBARO_SPAWN_EGG = REGISTRY.register("barbaro_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.BARBARO, -16763956, -16777165, new Item.Properties()));
	public static final RegistryObject<Item> DENTE_DE_ORC = REGISTRY.register("dente_de_orc", () -> new DenteDeOrcItem());
	public static final RegistryObject<Item> OLHO_HUMANO = REGISTRY.register("olho_humano", () -> new OlhoHumanoItem());
	public static final RegistryObject<Item> ANAO_SPAWN_EGG = REGISTRY.register("anao_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ANAO, -16724737, -13421569, new Item.Properties()));
	public static final RegistryObject<Item> COGUMELO = REGISTRY.register("cogumelo", () -> new CogumeloItem());
	public static final RegistryObject<Item> ANAO_SOLDADO_SPAWN_EGG = REGISTRY.register("anao_soldado_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ANAO_SOLDADO, -3407872, -10066330, new Item.Properties()));
	/**
	 * ARMADURA_ANAO registers only its Helmet class, declared between the ANAO_SOLDADO and
	 * ANAO_GUARDA eggs.
	 */
	public static final RegistryObject<Item> ARMADURA_ANAO_HELMET = REGISTRY.register("armadura_anao_helmet", () -> new ArmaduraAnaoItem.Helmet());
	public static final RegistryObject<Item> ANAO_GUARDA_SPAWN_EGG = REGISTRY.register("anao_guarda_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ANAO_GUARDA, -3355648, -13421824, new Item.Properties()));
	public static final RegistryObject<Item> PEQUENA_AMETISTA = REGISTRY.register("pequena_ametista", () -> new PequenaAmetistaItem());
	public static final RegistryObject<Item> GOBLIN_SPAWN_EGG = REGISTRY.register("goblin_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.GOBLIN, -16738048, -16764160, new Item.Properties()));
	public static final RegistryObject<Item> GOBLIN_GUERREIRO_SPAWN_EGG = REGISTRY.register("goblin_guerreiro_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.GOBLIN_GUERREIRO, -16751104, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> GOBLIN_ASSASSINO_SPAWN_EGG = REGISTRY.register("goblin_assassino_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.GOBLIN_ASSASSINO, -13395712, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> GIGANTE_DECOMPOSTO_SPAWN_EGG = REGISTRY.register("gigante_decomposto_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.GIGANTE_DECOMPOSTO, -16751104, -10092442, new Item.Properties()));
	public static final RegistryObject<Item> MINOTAURO_SPAWN_EGG = REGISTRY.register("minotauro_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.MINOTAURO, -4691397, -2644106, new Item.Properties()));
	public static final RegistryObject<Item> CHIFRE_MINOTAURO = REGISTRY.register("chifre_minotauro", () -> new ChifreMinotauroItem());
	public static final RegistryObject<Item> MINOTAURO_ARQUEIRO_SPAWN_EGG = REGISTRY.register("minotauro_arqueiro_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.MINOTAURO_ARQUEIRO, -11719151, -7772377, new Item.Properties()));
	public static final RegistryObject<Item> MINOTAURO_GUARDA_SPAWN_EGG = REGISTRY.register("minotauro_guarda_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.MINOTAURO_GUARDA, -3634597, -14981746, new Item.Properties()));
	public static final RegistryObject<Item> TROLL_SPAWN_EGG = REGISTRY.register("troll_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TROLL, -10040320, -16751104, new Item.Properties()));
	public static final RegistryObject<Item> VASSOURA_VOADORA_SPAWN_EGG = REGISTRY.register("vassoura_voadora_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.VASSOURA_VOADORA, -13421824, -3355648, new Item.Properties()));
	public static final RegistryObject<Item> CLAVA_GRANDE = REGISTRY.register("clava_grande", () -> new ClavaGrandeItem());
	public static final RegistryObject<Item> ESQUELETO_GIGANTE_SPAWN_EGG = REGISTRY.register("esqueleto_gigante_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ESQUELETO_GIGANTE, -13421773, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> CENTAURO_SPAWN_EGG = REGISTRY.register("centauro_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.CENTAURO, -6594499, -11456729, new Item.Properties()));
	public static final RegistryObject<Item> BULLYWUG_SPAWN_EGG = REGISTRY.register("bullywug_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.BULLYWUG, -2060971, -2964711, new Item.Properties()));
	public static final RegistryObject<Item> LANCA_CURTA = REGISTRY.register("lanca_curta", () -> new LancaCurtaItem());
	public static final RegistryObject<Item> ELFO_SPAWN_EGG = REGISTRY.register("elfo_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ELFO, -1720913, -2510998, new Item.Properties()));
	public static final RegistryObject<Item> ELFO_DA_FLORESTA_SPAWN_EGG = REGISTRY.register("elfo_da_floresta_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ELFO_DA_FLORESTA, -16297209, -6114048, new Item.Properties()));
	public static final RegistryObject<Item> RATO_SPAWN_EGG = REGISTRY.register("rato_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.RATO, -6777450, -2713425, new Item.Properties()));
	public static final RegistryObject<Item> ESPADA_SOMBRIA = REGISTRY.register("espada_sombria", () -> new EspadaSombriaItem());
	/**
	 * ESCUDO_SOMBRIO is the first entry clientLoad reads through get(); because that read happens
	 * in client setup, after the item registry event, the entry already holds its item by then.
	 */
	public static final RegistryObject<Item> ESCUDO_SOMBRIO = REGISTRY.register("escudo_sombrio", () -> new EscudoSombrioItem());
	public static final RegistryObject<Item> PIRATA_SPAWN_EGG = REGISTRY.register("pirata_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.PIRATA, -15461345, -937858, new Item.Properties()));
	/**
	 * CHAPEL_PIRATA registers only a Helmet class.
	 */
	public static final RegistryObject<Item> CHAPEL_PIRATA_HELMET = REGISTRY.register("chapel_pirata_helmet", () -> new ChapelPirataItem.Helmet());
	public static final RegistryObject<Item> CORSARIO_SPAWN_EGG = REGISTRY.register("corsario_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.CORSARIO, -16580075, -11849209, new Item.Properties()));
	public static final RegistryObject<Item> ORC_SPAWN_EGG = REGISTRY.register("orc_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ORC, -16369895, -11912139, new Item.Properties()));
	public static final RegistryObject<Item> CABELO_DE_TROLL = REGISTRY.register("cabelo_de_troll", () -> new CabeloDeTrollItem());
	public static final RegistryObject<Item> FEMUR = REGISTRY.register("femur", () -> new FemurItem());
	public static final RegistryObject<Item> ELFO_DA_FLORESTA_ARQUEIRO_SPAWN_EGG = REGISTRY.register("elfo_da_floresta_arqueiro_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ELFO_DA_FLORESTA_ARQUEIRO, -16738048, -10066432, new Item.Properties()));
	public static final RegistryObject<Item> ELFO_DA_FLORESTA_GUARDA_SPAWN_EGG = REGISTRY.register("elfo_da_floresta_guarda_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ELFO_DA_FLORESTA_GUARDA, -1720913, -9079183, new Item.Properties()));
	public static final RegistryObject<Item> ELFO_NEGRO_SPAWN_EGG = REGISTRY.register("elfo_negro_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ELFO_NEGRO, -4209208, -12502206, new Item.Properties()));
	public static final RegistryObject<Item> ELFO_NEGRO_GUARDA_SPAWN_EGG = REGISTRY.register("elfo_negro_guarda_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ELFO_NEGRO_GUARDA, -4209208, -8487046, new Item.Properties()));
	/**
	 * ELFO_NEGRO_ALDEAO uses ELFO_NEGRO's highlight colour, -12502206, as its background, and -1
	 * (0xFFFFFFFF) as its highlight.
	 */
	public static final RegistryObject<Item> ELFO_NEGRO_ALDEAO_SPAWN_EGG = REGISTRY.register("elfo_negro_aldeao_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ELFO_NEGRO_ALDEAO, -12502206, -1, new Item.Properties()));
	public static final RegistryObject<Item> ANAO_NEGRO_SPAWN_EGG = REGISTRY.register("anao_negro_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ANAO_NEGRO, -11582617, -723201, new Item.Properties()));
	public static final RegistryObject<Item> ANAO_NEGRO_SOLDADO_SPAWN_EGG = REGISTRY.register("anao_negro_soldado_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ANAO_NEGRO_SOLDADO, -13087370, -4013871, new Item.Properties()));
	public static final RegistryObject<Item> ANAO_NEGRO_GUARDA_SPAWN_EGG = REGISTRY.register("anao_negro_guarda_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ANAO_NEGRO_GUARDA, -15724020, -4013871, new Item.Properties()));
	public static final RegistryObject<Item> PEQUENO_RUBI = REGISTRY.register("pequeno_rubi", () -> new PequenoRubiItem());
	public static final RegistryObject<Item> URSO_MARROM_SPAWN_EGG = REGISTRY.register("urso_marrom_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.URSO_MARROM, -11917037, -5541321, new Item.Properties()));
	public static final RegistryObject<Item> URSO_MARROM_GIGANTE_SPAWN_EGG = REGISTRY.register("urso_marrom_gigante_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.URSO_MARROM_GIGANTE, -12770800, -8630746, new Item.Properties()));
	public static final RegistryObject<Item> PELO_DE_URSO_MARROM = REGISTRY.register("pelo_de_urso_marrom", () -> new PeloDeUrsoMarromItem());
	public static final RegistryObject<Item> TOPAZIO = REGISTRY.register("topazio", () -> new TopazioItem());
	public static final RegistryObject<Item> SAFIRA = REGISTRY.register("safira", () -> new SafiraItem());
	public static final RegistryObject<Item> FEMUR_GIGANTE = REGISTRY.register("femur_gigante", () -> new FemurGiganteItem());
	public static final RegistryObject<Item> CABECA_DE_MINOTAURO = REGISTRY.register("cabeca_de_minotauro", () -> new CabecaDeMinotauroItem());
	/**
	 * Each ANEL and COLAR entry is one class per item with no argument passed from here, so
	 * whatever effect each item gives comes from its own class; this class only constructs it.
	 */
	public static final RegistryObject<Item> ANEL_DA_FORCA = REGISTRY.register("anel_da_forca", () -> new AnelDaForcaItem());
	public static final RegistryObject<Item> ANEL_DA_DESTREZA = REGISTRY.register("anel_da_destreza", () -> new AnelDaDestrezaItem());
	public static final RegistryObject<Item> ANEL_DA_REGENERACAO = REGISTRY.register("anel_da_regeneracao", () -> new AnelDaRegeneracaoItem());
	public static final RegistryObject<Item> ANEL_DA_DEFESA = REGISTRY.register("anel_da_defesa", () -> new AnelDaDefesaItem());
	public static final RegistryObject<Item> ANEL_DO_SALTO = REGISTRY.register("anel_do_salto", () -> new AnelDoSaltoItem());
	public static final RegistryObject<Item> ANEL_DA_REGENERACAO_DE_MANA = REGISTRY.register("anel_da_regeneracao_de_mana", () -> new AnelDaRegeneracaoDeManaItem());
	public static final RegistryObject<Item> COLAR_DE_PROTECAO = REGISTRY.register("colar_de_protecao", () -> new ColarDeProtecaoItem());
	public static final RegistryObject<Item> COLAR_DA_REGENERACAO = REGISTRY.register("colar_da_regeneracao", () -> new ColarDaRegeneracaoItem());
	public static final RegistryObject<Item> COLAR_DA_ELETRICIDADE = REGISTRY.register("colar_da_eletricidade", () -> new ColarDaEletricidadeItem());
	public static final RegistryObject<Item> COLAR_DA_MIRA = REGISTRY.register("colar_da_mira", () -> new ColarDaMiraItem());
	/**
	 * ASAS_DE_ANJO and ASAS_DE_ANJO_SUPERIOR are separate classes and ids, as are ASAS_DE_MORCEGO
	 * and ASAS_DE_CORRUPTOR further down.
	 */
	public static final RegistryObject<Item> ASAS_DE_ANJO = REGISTRY.register("asas_de_anjo", () -> new AsasDeAnjoItem());
	public static final RegistryObject<Item> ASAS_DE_ANJO_SUPERIOR = REGISTRY.register("asas_de_anjo_superior", () -> new AsasDeAnjoSuperiorItem());
	/**
	 * Unlike the other LIVRO_ entries, LIVRO_DO_FOGO is not passed to ItemProperties.register in
	 * clientLoad, so this class gives its model no "blocking" property.
	 */
	public static final RegistryObject<Item> LIVRO_DO_FOGO = REGISTRY.register("livro_do_fogo", () -> new LivroDoFogoItem());
	/**
	 * LIVRO_DO_ACIDO through LIVRO_PSIQUICO are each given the "blocking" property in clientLoad,
	 * so renaming or removing one of these fields must be mirrored there or the class stops
	 * compiling.
	 */
	public static final RegistryObject<Item> LIVRO_DO_ACIDO = REGISTRY.register("livro_do_acido", () -> new LivroDoAcidoItem());
	public static final RegistryObject<Item> LIVRO_DO_FRIO = REGISTRY.register("livro_do_frio", () -> new LivroDoFrioItem());
	public static final RegistryObject<Item> LIVRO_DO_VENENO = REGISTRY.register("livro_do_veneno", () -> new LivroDoVenenoItem());
	public static final RegistryObject<Item> LIVRO_ELETRICO = REGISTRY.register("livro_eletrico", () -> new LivroEletricoItem());
	public static final RegistryObject<Item> LIVRO_NECROTICO = REGISTRY.register("livro_necrotico", () -> new LivroNecroticoItem());
	public static final RegistryObject<Item> LIVRO_PSIQUICO = REGISTRY.register("livro_psiquico", () -> new LivroPsiquicoItem());
	public static final RegistryObject<Item> CAJADO_DO_ARQUIMAGO = REGISTRY.register("cajado_do_arquimago", () -> new CajadoDoArquimagoItem());
	public static final RegistryObject<Item> CAJADO_DA_CURA = REGISTRY.register("cajado_da_cura", () -> new CajadoDaCuraItem());
	/**
	 * Single-piece armour entries: each of these item classes has just one nested class registered
	 * here, a Chestplate for these four and Leggings for the two CALCA entries, and each registry
	 * name still carries its piece suffix.
	 */
	public static final RegistryObject<Item> ARMADURA_DE_PLACAS_ALBINA_CHESTPLATE = REGISTRY.register("armadura_de_placas_albina_chestplate", () -> new ArmaduraDePlacasAlbinaItem.Chestplate());
	public static final RegistryObject<Item> MANTO_GLACIAL_CHESTPLATE = REGISTRY.register("manto_glacial_chestplate", () -> new MantoGlacialItem.Chestplate());
	public static final RegistryObject<Item> ARMADURA_GNOMICA_CHESTPLATE = REGISTRY.register("armadura_gnomica_chestplate", () -> new ArmaduraGnomicaItem.Chestplate());
	public static final RegistryObject<Item> ARMADURA_ELFICA_CHESTPLATE = REGISTRY.register("armadura_elfica_chestplate", () -> new ArmaduraElficaItem.Chestplate());
	public static final RegistryObject<Item> CALCA_DE_PLACAS_LEGGINGS = REGISTRY.register("calca_de_placas_leggings", () -> new CalcaDePlacasItem.Leggings());
	public static final RegistryObject<Item> CALCA_DE_ESCAMAS_LEGGINGS = REGISTRY.register("calca_de_escamas_leggings", () -> new CalcaDeEscamasItem.Leggings());
	/**
	 * The ESCUDO entries from here to ESCUDO_PSIQUICO are all passed to ItemProperties.register in
	 * clientLoad along with ESCUDO_SOMBRIO; a new item added here gets no "blocking" property
	 * unless a matching call is added there too.
	 */
	public static final RegistryObject<Item> ESCUDO_DE_MADEIRA = REGISTRY.register("escudo_de_madeira", () -> new EscudoDeMadeiraItem());
	public static final RegistryObject<Item> ESCUDO_ANAO = REGISTRY.register("escudo_anao", () -> new EscudoAnaoItem());
	/**
	 * ESCUDO_ARCANO_ITEM's class is EscudoArcanoItemItem; the doubled suffix is part of the class
	 * name and has no bearing on the registry name escudo_arcano_item.
	 */
	public static final RegistryObject<Item> ESCUDO_ARCANO_ITEM = REGISTRY.register("escudo_arcano_item", () -> new EscudoArcanoItemItem());
	public static final RegistryObject<Item> ESCUDO_DE_FERRO = REGISTRY.register("escudo_de_ferro", () -> new EscudoDeFerroItem());
	public static final RegistryObject<Item> ESCUDO_DO_FOGO = REGISTRY.register("escudo_do_fogo", () -> new EscudoDoFogoItem());
	public static final RegistryObject<Item> ESCUDO_DO_FRIO = REGISTRY.register("escudo_do_frio", () -> new EscudoDoFrioItem());
	public static final RegistryObject<Item> ESCUDO_DE_PROTECAO_VENENO = REGISTRY.register("escudo_de_protecao_veneno", () -> new EscudoDeProtecaoVenenoItem());
	public static final RegistryObject<Item> ESCUDO_ELETRICO = REGISTRY.register("escudo_eletrico", () -> new EscudoEletricoItem());
	public static final RegistryObject<Item> ESCUDO_DE_ACIDO = REGISTRY.register("escudo_de_acido", () -> new EscudoDeAcidoItem());
	public static final RegistryObject<Item> ESCUDO_NECROTICO = REGISTRY.register("escudo_necrotico", () -> new EscudoNecroticoItem());
	public static final RegistryObject<Item> ESCUDO_DE_ENERGIA = REGISTRY.register("escudo_de_energia", () -> new EscudoDeEnergiaItem());
	public static final RegistryObject<Item> ESCUDO_RADIANTE = REGISTRY.register("escudo_radiante", () -> new EscudoRadianteItem());
	public static final RegistryObject<Item> ESCUDO_PSIQUICO = REGISTRY.register("escudo_psiquico", () -> new EscudoPsiquicoItem());
	public static final RegistryObject<Item> CLAVA_DE_HEIRONEOUS = REGISTRY.register("clava_de_heironeous", () -> new ClavaDeHeironeousItem());
	public static final RegistryObject<Item> CLAVA_DE_HADES = REGISTRY.register("clava_de_hades", () -> new ClavaDeHadesItem());
	public static final RegistryObject<Item> MACA_DE_THOR = REGISTRY.register("maca_de_thor", () -> new MacaDeThorItem());
	public static final RegistryObject<Item> MACA_DE_CAMUS = REGISTRY.register("maca_de_camus", () -> new MacaDeCamusItem());
	public static final RegistryObject<Item> MACA_DO_ORCUS = REGISTRY.register("maca_do_orcus", () -> new MacaDoOrcusItem());
	/**
	 * ARCO_CONGELANTE through ARCO_DA_SERPENTE, like ARCO_FLAMEJANTE and ARCO_VENENOSO further
	 * down, get no item property from clientLoad; only the listed shields, books and
	 * ESCUDO_SOMBRIO do.
	 */
	public static final RegistryObject<Item> ARCO_CONGELANTE = REGISTRY.register("arco_congelante", () -> new ArcoCongelanteItem());
	public static final RegistryObject<Item> ARCO_ELETRICO = REGISTRY.register("arco_eletrico", () -> new ArcoEletricoItem());
	public static final RegistryObject<Item> ARCO_ACIDO = REGISTRY.register("arco_acido", () -> new ArcoAcidoItem());
	public static final RegistryObject<Item> ARCO_NECROTICO = REGISTRY.register("arco_necrotico", () -> new ArcoNecroticoItem());
	public static final RegistryObject<Item> ARCO_DA_SERPENTE = REGISTRY.register("arco_da_serpente", () -> new ArcoDaSerpenteItem());
	public static final RegistryObject<Item> ESPADA_DO_SANGRAMENTO = REGISTRY.register("espada_do_sangramento", () -> new EspadaDoSangramentoItem());
	public static final RegistryObject<Item> LAMINA_DA_PERDICAO = REGISTRY.register("lamina_da_perdicao", () -> new LaminaDaPerdicaoItem());
	public static final RegistryObject<Item> ESPADA_DE_PRATA = REGISTRY.register("espada_de_prata", () -> new EspadaDePrataItem());
	public static final RegistryObject<Item> LAMINA_SOMBRIA = REGISTRY.register("lamina_sombria", () -> new LaminaSombriaItem());
	public static final RegistryObject<Item> LAMINA_ACIDA = REGISTRY.register("lamina_acida", () -> new LaminaAcidaItem());
	public static final RegistryObject<Item> LAMINA_CONGELANTE = REGISTRY.register("lamina_congelante", () -> new LaminaCongelanteItem());
	public static final RegistryObject<Item> MACHADO_DO_FOGO = REGISTRY.register("machado_do_fogo", () -> new MachadoDoFogoItem());
	public static final RegistryObject<Item> MACHADO_DE_GELO = REGISTRY.register("machado_de_gelo", () -> new MachadoDeGeloItem());
	public static final RegistryObject<Item> MACHADO_DE_PRATA = REGISTRY.register("machado_de_prata", () -> new MachadoDePrataItem());
	public static final RegistryObject<Item> MACHADO_VENENOSO = REGISTRY.register("machado_venenoso", () -> new MachadoVenenosoItem());
	public static final RegistryObject<Item> MACHADO_NECROTICO = REGISTRY.register("machado_necrotico", () -> new MachadoNecroticoItem());
	public static final RegistryObject<Item> MACHADO_DE_BELIAL = REGISTRY.register("machado_de_belial", () -> new MachadoDeBelialItem());
	public static final RegistryObject<Item> MACHADO_DE_THRYM = REGISTRY.register("machado_de_thrym", () -> new MachadoDeThrymItem());
	/**
	 * Field and registry name both read machadode_gruumsh; only the string is stored with item
	 * stacks, so the field can be renamed freely while changing the string loses stacks saved
	 * under it.
	 */
	public static final RegistryObject<Item> MACHADODE_GRUUMSH = REGISTRY.register("machadode_gruumsh", () -> new MachadodeGruumshItem());
	public static final RegistryObject<Item> MACHADO_DE_TYR = REGISTRY.register("machado_de_tyr", () -> new MachadoDeTyrItem());
	public static final RegistryObject<Item> MACHADO_DA_DESTRUICAO = REGISTRY.register("machado_da_destruicao", () -> new MachadoDaDestruicaoItem());
	public static final RegistryObject<Item> MACHADO_INFERNAL = REGISTRY.register("machado_infernal", () -> new MachadoInfernalItem());
	public static final RegistryObject<Item> LAMINA_DIABOLICA = REGISTRY.register("lamina_diabolica", () -> new LaminaDiabolicaItem());
	public static final RegistryObject<Item> SERVA_DE_GRAZZT = REGISTRY.register("serva_de_grazzt", () -> new ServaDeGrazztItem());
	public static final RegistryObject<Item> ESPADA_DRAGAO_DE_FOGO = REGISTRY.register("espada_dragao_de_fogo", () -> new EspadaDragaoDeFogoItem());
	public static final RegistryObject<Item> MATADORA_DE_DRAGAO = REGISTRY.register("matadora_de_dragao", () -> new MatadoraDeDragaoItem());
	public static final RegistryObject<Item> SABRE_ORC = REGISTRY.register("sabre_orc", () -> new SabreOrcItem());
	public static final RegistryObject<Item> ESPADA_DAS_TREVAS = REGISTRY.register("espada_das_trevas", () -> new EspadaDasTrevasItem());
	public static final RegistryObject<Item> ESPADA_DA_SERPENTE = REGISTRY.register("espada_da_serpente", () -> new EspadaDaSerpenteItem());
	public static final RegistryObject<Item> ASAS_DE_MORCEGO = REGISTRY.register("asas_de_morcego", () -> new AsasDeMorcegoItem());
	/**
	 * -1 and -256 are 0xFFFFFFFF and 0xFFFFFF00, the same pair the CLERIGO_HABILIDADES egg uses.
	 */
	public static final RegistryObject<Item> ANJO_DEVA_SPAWN_EGG = REGISTRY.register("anjo_deva_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ANJO_DEVA, -1, -256, new Item.Properties()));
	public static final RegistryObject<Item> INCUBO_SPAWN_EGG = REGISTRY.register("incubo_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.INCUBO, -6856883, -13499903, new Item.Properties()));
	public static final RegistryObject<Item> ASAS_DE_CORRUPTOR = REGISTRY.register("asas_de_corruptor", () -> new AsasDeCorruptorItem());
	public static final RegistryObject<Item> SUCUBO_SPAWN_EGG = REGISTRY.register("sucubo_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.SUCUBO, -12581115, -7119540, new Item.Properties()));
	/**
	 * PROJETIL_SAGRADO_ITEM is registered as an ordinary item; its class ProjetilSagradoItemItem
	 * carries a doubled suffix like EscudoArcanoItemItem.
	 */
	public static final RegistryObject<Item> PROJETIL_SAGRADO_ITEM = REGISTRY.register("projetil_sagrado_item", () -> new ProjetilSagradoItemItem());
	public static final RegistryObject<Item> PHAERIMM_SPAWN_EGG = REGISTRY.register("phaerimm_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.PHAERIMM, -5990084, -11064556, new Item.Properties()));
	public static final RegistryObject<Item> VERME_DA_CAVERNA_SPAWN_EGG = REGISTRY.register("verme_da_caverna_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.VERME_DA_CAVERNA, -5222110, -9239548, new Item.Properties()));
	public static final RegistryObject<Item> VERME_DA_CARNICA_SPAWN_EGG = REGISTRY.register("verme_da_carnica_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.VERME_DA_CARNICA, -6574525, -11048675, new Item.Properties()));
	public static final RegistryObject<Item> MINHOCA = REGISTRY.register("minhoca", () -> new MinhocaItem());
	public static final RegistryObject<Item> ESCORPIAO_DO_GELO_SPAWN_EGG = REGISTRY.register("escorpiao_do_gelo_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ESCORPIAO_DO_GELO, -13532218, -5844741, new Item.Properties()));
	public static final RegistryObject<Item> ESCORPIAO_DO_DESERTO_SPAWN_EGG = REGISTRY.register("escorpiao_do_deserto_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ESCORPIAO_DO_DESERTO, -10348537, -1330563, new Item.Properties()));
	public static final RegistryObject<Item> OVO_DE_ESCORPIAO = REGISTRY.register("ovo_de_escorpiao", () -> new OvoDeEscorpiaoItem());
	public static final RegistryObject<Item> ETTIN_SPAWN_EGG = REGISTRY.register("ettin_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ETTIN, -7184580, -10875635, new Item.Properties()));
	public static final RegistryObject<Item> GOLEM_DE_FOGO_SPAWN_EGG = REGISTRY.register("golem_de_fogo_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.GOLEM_DE_FOGO, -2795248, -13562112, new Item.Properties()));
	/**
	 * POCAO_DE_CURA_LARGA and POCAO_DE_MANA_LARGA are separate classes from POCAO_DE_VIDA and
	 * MANA_POTION, with their own ids.
	 */
	public static final RegistryObject<Item> POCAO_DE_CURA_LARGA = REGISTRY.register("pocao_de_cura_larga", () -> new PocaoDeCuraLargaItem());
	public static final RegistryObject<Item> POCAO_DE_MANA_LARGA = REGISTRY.register("pocao_de_mana_larga", () -> new PocaoDeManaLargaItem());
	/**
	 * The FOGO, GLACIAL, ACIDO_SET, SET_NECROTICO and RADIANTE sets each register all four pieces;
	 * the word order differs between them (acido_set_helmet versus set_necrotico_helmet), so
	 * search by the exact string.
	 */
	public static final RegistryObject<Item> FOGO_HELMET = REGISTRY.register("fogo_helmet", () -> new FogoItem.Helmet());
	public static final RegistryObject<Item> FOGO_CHESTPLATE = REGISTRY.register("fogo_chestplate", () -> new FogoItem.Chestplate());
	public static final RegistryObject<Item> FOGO_LEGGINGS = REGISTRY.register("fogo_leggings", () -> new FogoItem.Leggings());
	public static final RegistryObject<Item> FOGO_BOOTS = REGISTRY.register("fogo_boots", () -> new FogoItem.Boots());
	public static final RegistryObject<Item> GLACIAL_HELMET = REGISTRY.register("glacial_helmet", () -> new GlacialItem.Helmet());
	public static final RegistryObject<Item> GLACIAL_CHESTPLATE = REGISTRY.register("glacial_chestplate", () -> new GlacialItem.Chestplate());
	public static final RegistryObject<Item> GLACIAL_LEGGINGS = REGISTRY.register("glacial_leggings", () -> new GlacialItem.Leggings());
	public static final RegistryObject<Item> GLACIAL_BOOTS = REGISTRY.register("glacial_boots", () -> new GlacialItem.Boots());
	public static final RegistryObject<Item> ACIDO_SET_HELMET = REGISTRY.register("acido_set_helmet", () -> new AcidoSetItem.Helmet());
	public static final RegistryObject<Item> ACIDO_SET_CHESTPLATE = REGISTRY.register("acido_set_chestplate", () -> new AcidoSetItem.Chestplate());
	public static final RegistryObject<Item> ACIDO_SET_LEGGINGS = REGISTRY.register("acido_set_leggings", () -> new AcidoSetItem.Leggings());
	public static final RegistryObject<Item> ACIDO_SET_BOOTS = REGISTRY.register("acido_set_boots", () -> new AcidoSetItem.Boots());
	public static final RegistryObject<Item> SET_NECROTICO_HELMET = REGISTRY.register("set_necrotico_helmet", () -> new SetNecroticoItem.Helmet());
	public static final RegistryObject<Item> SET_NECROTICO_CHESTPLATE = REGISTRY.register("set_necrotico_chestplate", () -> new SetNecroticoItem.Chestplate());
	public static final RegistryObject<Item> SET_NECROTICO_LEGGINGS = REGISTRY.register("set_necrotico_leggings", () -> new SetNecroticoItem.Leggings());
	public static final RegistryObject<Item> SET_NECROTICO_BOOTS = REGISTRY.register("set_necrotico_boots", () -> new SetNecroticoItem.Boots());
	public static final RegistryObject<Item> RADIANTE_SET_HELMET = REGISTRY.register("radiante_set_helmet", () -> new RadianteSetItem.Helmet());
	public static final RegistryObject<Item> RADIANTE_SET_CHESTPLATE = REGISTRY.register("radiante_set_chestplate", () -> new RadianteSetItem.Chestplate());
	public static final RegistryObject<Item> RADIANTE_SET_LEGGINGS = REGISTRY.register("radiante_set_leggings", () -> new RadianteSetItem.Leggings());
	public static final RegistryObject<Item> RADIANTE_SET_BOOTS = REGISTRY.register("radiante_set_boots", () -> new RadianteSetItem.Boots());
	/**
	 * BANDIDO's background -13434880 is 0xFF330000, with green and blue bytes both zero.
	 */
	public static final RegistryObject<Item> BANDIDO_SPAWN_EGG = REGISTRY.register("bandido_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.BANDIDO, -13434880, -6710887, new Item.Properties()));
	/**
	 * TRADE_LEATHER_NPC is a separate entity supplier and id from TRADE_LEATHER at the top, with
	 * different colours (-16764160 and -13421824 here, -1 and -1 there).
	 */
	public static final RegistryObject<Item> TRADE_LEATHER_NPC_SPAWN_EGG = REGISTRY.register("trade_leather_npc_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_LEATHER_NPC, -16764160, -13421824, new Item.Properties()));
	public static final RegistryObject<Item> TRADE_IRON_SPAWN_EGG = REGISTRY.register("trade_iron_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_IRON, -6710887, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> TRADE_ADDON_CARLIN_SPAWN_EGG = REGISTRY.register("trade_addon_carlin_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_ADDON_CARLIN, -16777216, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> TRADE_FISH_SPAWN_EGG = REGISTRY.register("trade_fish_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_FISH, -3407821, -256, new Item.Properties()));
	public static final RegistryObject<Item> RED_PIRARUCU_SPAWN_EGG = REGISTRY.register("red_pirarucu_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.RED_PIRARUCU, -52429, -16738048, new Item.Properties()));
	/**
	 * RED_PIRARUCU_ITEM is the item entry, separate from RED_PIRARUCU_SPAWN_EGG above; its class
	 * RedPirarucuItemItem keeps the doubled suffix.
	 */
	public static final RegistryObject<Item> RED_PIRARUCU_ITEM = REGISTRY.register("red_pirarucu_item", () -> new RedPirarucuItemItem());
	/**
	 * COOKED_RED_PIRARUCU and COOKED_GREAT_WHITE_SHARK_MEAT below are ordinary item entries;
	 * nothing in this class links a raw item to its cooked one.
	 */
	public static final RegistryObject<Item> COOKED_RED_PIRARUCU = REGISTRY.register("cooked_red_pirarucu", () -> new CookedRedPirarucuItem());
	public static final RegistryObject<Item> GREAT_WHITE_SHARK_SPAWN_EGG = REGISTRY.register("great_white_shark_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.GREAT_WHITE_SHARK, -10063993, -12103576, new Item.Properties()));
	public static final RegistryObject<Item> GREAT_WHITE_SHARK_MEAT = REGISTRY.register("great_white_shark_meat", () -> new GreatWhiteSharkMeatItem());
	public static final RegistryObject<Item> COOKED_GREAT_WHITE_SHARK_MEAT = REGISTRY.register("cooked_great_white_shark_meat", () -> new CookedGreatWhiteSharkMeatItem());
	public static final RegistryObject<Item> TRADE_MOUNT_SPAWN_EGG = REGISTRY.register("trade_mount_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_MOUNT, -11259607, -3900341, new Item.Properties()));
	public static final RegistryObject<Item> TRADE_POTIONS_SPAWN_EGG = REGISTRY.register("trade_potions_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_POTIONS, -3355648, -1, new Item.Properties()));
	public static final RegistryObject<Item> TRADE_FERMENTATION_SPAWN_EGG = REGISTRY.register("trade_fermentation_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_FERMENTATION, -65485, -13312, new Item.Properties()));
	public static final RegistryObject<Item> TRADE_PASTERY_SPAWN_EGG = REGISTRY.register("trade_pastery_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_PASTERY, -3355648, -3342439, new Item.Properties()));
	public static final RegistryObject<Item> TRADE_FRUITS_SPAWN_EGG = REGISTRY.register("trade_fruits_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_FRUITS, -65536, -1, new Item.Properties()));
	public static final RegistryObject<Item> TRADE_BUTCHER_SPAWN_EGG = REGISTRY.register("trade_butcher_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_BUTCHER, -16738048, -13312, new Item.Properties()));
	/**
	 * TRADE_ARCHERY's pair, -16738048 and -205, is reused exactly by TRADE_ARCHERY_VIP at the end
	 * of the list.
	 */
	public static final RegistryObject<Item> TRADE_ARCHERY_SPAWN_EGG = REGISTRY.register("trade_archery_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_ARCHERY, -16738048, -205, new Item.Properties()));
	public static final RegistryObject<Item> DELEGADO_NPC_CARLIN_SPAWN_EGG = REGISTRY.register("delegado_npc_carlin_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.DELEGADO_NPC_CARLIN, -6697984, -6711040, new Item.Properties()));
	public static final RegistryObject<Item> PESCADOR_SPAWN_EGG = REGISTRY.register("pescador_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.PESCADOR, -13421824, -10066432, new Item.Properties()));
	/**
	 * TRADE_GUARDA uses the same pair as ESQUELETO_GUERREIRO, -10066330 and -3355444.
	 */
	public static final RegistryObject<Item> TRADE_GUARDA_SPAWN_EGG = REGISTRY.register("trade_guarda_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_GUARDA, -10066330, -3355444, new Item.Properties()));
	/**
	 * DIRIGIVEL_CIDADE and DIRIGIVEL_PICOS_GELADOS share the -16777216 (0xFF000000) background and
	 * differ only in highlight: -6710887 (0xFF999999) versus -10066330 (0xFF666666).
	 */
	public static final RegistryObject<Item> DIRIGIVEL_CIDADE_SPAWN_EGG = REGISTRY.register("dirigivel_cidade_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.DIRIGIVEL_CIDADE, -16777216, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> DIRIGIVEL_PICOS_GELADOS_SPAWN_EGG = REGISTRY.register("dirigivel_picos_gelados_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.DIRIGIVEL_PICOS_GELADOS, -16777216, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> DIABO_DAS_NUVENS_SPAWN_EGG = REGISTRY.register("diabo_das_nuvens_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.DIABO_DAS_NUVENS, -10079488, -26266, new Item.Properties()));
	public static final RegistryObject<Item> ARCO_FLAMEJANTE = REGISTRY.register("arco_flamejante", () -> new ArcoFlamejanteItem());
	public static final RegistryObject<Item> ARCO_VENENOSO = REGISTRY.register("arco_venenoso", () -> new ArcoVenenosoItem());
	/**
	 * -16724992 is 0xFF00CC00; the highlight -1 is 0xFFFFFFFF.
	 */
	public static final RegistryObject<Item> GOBLIN_GUERREIRO_MONTADO_URSO_POLAR_SPAWN_EGG = REGISTRY.register("goblin_guerreiro_montado_urso_polar_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.GOBLIN_GUERREIRO_MONTADO_URSO_POLAR, -16724992, -1, new Item.Properties()));
	public static final RegistryObject<Item> MACHADO_SOMBRIO = REGISTRY.register("machado_sombrio", () -> new MachadoSombrioItem());
	/**
	 * BLOCO_DE_FOGO goes through block() like CAVEIRA_BRANCA, and so gets default Item.Properties,
	 * since block() accepts no properties of its own.
	 */
	public static final RegistryObject<Item> BLOCO_DE_FOGO = block(DungeonsAndMonstersModBlocks.BLOCO_DE_FOGO);
	public static final RegistryObject<Item> TRADE_BLACK_SMITH_SPAWN_EGG = REGISTRY.register("trade_black_smith_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_BLACK_SMITH, -3342541, -13421824, new Item.Properties()));
	public static final RegistryObject<Item> SUMO_SACERDOTE_SPAWN_EGG = REGISTRY.register("sumo_sacerdote_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.SUMO_SACERDOTE, -3342541, -154, new Item.Properties()));
	public static final RegistryObject<Item> PERGAMINHO_DE_HEIRONEUS = REGISTRY.register("pergaminho_de_heironeus", () -> new PergaminhoDeHeironeusItem());
	/**
	 * ALTAR_SOMBRIO's egg uses -1 for both colours, the same as TRADE_LEATHER's.
	 */
	public static final RegistryObject<Item> ALTAR_SOMBRIO_SPAWN_EGG = REGISTRY.register("altar_sombrio_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ALTAR_SOMBRIO, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> ALMA_DE_ALATHOR = REGISTRY.register("alma_de_alathor", () -> new AlmaDeAlathorItem());
	public static final RegistryObject<Item> ANJOMAL_SPAWN_EGG = REGISTRY.register("anjomal_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.ANJOMAL, -10066330, -6710887, new Item.Properties()));
	/**
	 * The POCAO_DE_ entries are each separate classes; which effect each applies is defined there,
	 * since only a no-argument constructor call appears here.
	 */
	public static final RegistryObject<Item> POCAO_DE_VELOCIDADE = REGISTRY.register("pocao_de_velocidade", () -> new PocaoDeVelocidadeItem());
	public static final RegistryObject<Item> POCAO_DE_FORCA = REGISTRY.register("pocao_de_forca", () -> new PocaoDeForcaItem());
	public static final RegistryObject<Item> POCAO_DE_INVISIBILIDADE = REGISTRY.register("pocao_de_invisibilidade", () -> new PocaoDeInvisibilidadeItem());
	public static final RegistryObject<Item> POCAO_DE_FOGO = REGISTRY.register("pocao_de_fogo", () -> new PocaoDeFogoItem());
	public static final RegistryObject<Item> POCAO_DE_RESISTENCIA = REGISTRY.register("pocao_de_resistencia", () -> new PocaoDeResistenciaItem());
	public static final RegistryObject<Item> POCAO_DE_SALTO = REGISTRY.register("pocao_de_salto", () -> new PocaoDeSaltoItem());
	public static final RegistryObject<Item> POCAO_DE_REGENERACAO = REGISTRY.register("pocao_de_regeneracao", () -> new PocaoDeRegeneracaoItem());
	public static final RegistryObject<Item> POCAO_DE_VISAO_NO_ESCURO = REGISTRY.register("pocao_de_visao_no_escuro", () -> new PocaoDeVisaoNoEscuroItem());
	public static final RegistryObject<Item> BARBATANA_DE_TUBARAO = REGISTRY.register("barbatana_de_tubarao", () -> new BarbatanaDeTubaraoItem());
	public static final RegistryObject<Item> OLHO_BULLYWUG = REGISTRY.register("olho_bullywug", () -> new OlhoBullywugItem());
	public static final RegistryObject<Item> ORELHA_DE_GOBLIN = REGISTRY.register("orelha_de_goblin", () -> new OrelhaDeGoblinItem());
	/**
	 * BAU_VIP is another block item; as with the others, its BlockItem is built inside the
	 * supplier, so the block lookup waits until items are being registered.
	 */
	public static final RegistryObject<Item> BAU_VIP = block(DungeonsAndMonstersModBlocks.BAU_VIP);
	public static final RegistryObject<Item> REI_SALOMAO_SPAWN_EGG = REGISTRY.register("rei_salomao_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.REI_SALOMAO, -65536, -256, new Item.Properties()));
	public static final RegistryObject<Item> SACOLA_MAGICA = REGISTRY.register("sacola_magica", () -> new SacolaMagicaItem());
	/**
	 * VASSOURA_VOADORA_ITEM is distinct from VASSOURA_VOADORA_SPAWN_EGG earlier: this entry uses
	 * its own class VassouraVoadoraItemItem, while the egg is a ForgeSpawnEggItem for the
	 * VASSOURA_VOADORA entity supplier.
	 */
	public static final RegistryObject<Item> VASSOURA_VOADORA_ITEM = REGISTRY.register("vassoura_voadora_item", () -> new VassouraVoadoraItemItem());
	public static final RegistryObject<Item> CASCO_DE_CENTAURO = REGISTRY.register("casco_de_centauro", () -> new CascoDeCentauroItem());
	public static final RegistryObject<Item> CARACOL_GIGANTE_SPAWN_EGG = REGISTRY.register("caracol_gigante_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.CARACOL_GIGANTE, -3696800, -12512252, new Item.Properties()));
	public static final RegistryObject<Item> CONCHA_DE_CARACOL = REGISTRY.register("concha_de_caracol", () -> new ConchaDeCaracolItem());
	/**
	 * VOLTAR_PASSAGEM_ANAO_BLOCO is the last block item; its name comes from the block's id
	 * through block(), as for CAVEIRA_BRANCA, BLOCO_DE_FOGO and BAU_VIP.
	 */
	public static final RegistryObject<Item> VOLTAR_PASSAGEM_ANAO_BLOCO = block(DungeonsAndMonstersModBlocks.VOLTAR_PASSAGEM_ANAO_BLOCO);
	/**
	 * MORDENKAINEN's background -16777063 is 0xFF000099 and its highlight -65536 is 0xFFFF0000.
	 */
	public static final RegistryObject<Item> MORDENKAINEN_SPAWN_EGG = REGISTRY.register("mordenkainen_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.MORDENKAINEN, -16777063, -65536, new Item.Properties()));
	public static final RegistryObject<Item> SARAH_SPAWN_EGG = REGISTRY.register("sarah_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.SARAH, -6750055, -39169, new Item.Properties()));
	/**
	 * BARCO_VIP and BARCO_VIP_FEERICO share -16777063 and -3355648 (0xFF000099 and 0xFFCCCC00),
	 * so, like the three BARCO eggs at the top, they are told apart only by name and entity
	 * supplier.
	 */
	public static final RegistryObject<Item> BARCO_VIP_SPAWN_EGG = REGISTRY.register("barco_vip_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.BARCO_VIP, -16777063, -3355648, new Item.Properties()));
	public static final RegistryObject<Item> BARCO_VIP_FEERICO_SPAWN_EGG = REGISTRY.register("barco_vip_feerico_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.BARCO_VIP_FEERICO, -16777063, -3355648, new Item.Properties()));
	/**
	 * The VIP trade eggs copy colour pairs exactly: TRADE_IRON_VIP matches TRADE_IRON,
	 * TRADE_ADDON_VIP matches TRADE_ADDON_CARLIN, TRADE_LEATHER_VIP matches TRADE_LEATHER_NPC,
	 * TRADE_ARCHERY_VIP matches TRADE_ARCHERY and TRADE_BLACK_SMITH_VIP matches TRADE_BLACK_SMITH.
	 * Each still points at its own entity supplier, so each egg spawns the entity that its own
	 * supplier gives.
	 */
	public static final RegistryObject<Item> TRADE_IRON_VIP_SPAWN_EGG = REGISTRY.register("trade_iron_vip_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_IRON_VIP, -6710887, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> TRADE_ADDON_VIP_SPAWN_EGG = REGISTRY.register("trade_addon_vip_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_ADDON_VIP, -16777216, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> TRADE_LEATHER_VIP_SPAWN_EGG = REGISTRY.register("trade_leather_vip_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_LEATHER_VIP, -16764160, -13421824, new Item.Properties()));
	public static final RegistryObject<Item> TRADE_ARCHERY_VIP_SPAWN_EGG = REGISTRY.register("trade_archery_vip_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_ARCHERY_VIP, -16738048, -205, new Item.Properties()));
	/**
	 * -3342541 is 0xFFCCFF33; this last egg closes the list of static entries, all of which exist
	 * before any method below is called.
	 */
	public static final RegistryObject<Item> TRADE_BLACK_SMITH_VIP_SPAWN_EGG = REGISTRY.register("trade_black_smith_vip_spawn_egg",
			() -> new ForgeSpawnEggItem(DungeonsAndMonstersModEntities.TRADE_BLACK_SMITH_VIP, -3342541, -13421824, new Item.Properties()));

	/**
	 * Registers a BlockItem for an already declared block entry and returns the item's
	 * RegistryObject, so it can be stored in a field like any other entry. It reads REGISTRY, so
	 * it only works from initialisers declared after REGISTRY. The BlockItem always gets default
	 * Item.Properties; a block item that needs other settings has to be registered directly rather
	 * than through this helper.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.getId() is known as soon as the block entry is declared, so the name is computed
		// now, while block.get() sits inside the supplier and runs only during item registration,
		// after blocks have been registered; calling get() outside the lambda would look the block
		// up during static initialisation, before it exists. For CAVEIRA_BRANCA the item id is the
		// dungeons_and_monsters namespace with the string m_135815_() returns for that block's id.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Runs once during client setup, which Forge posts after the registry events, so each
	 * RegistryObject read here already holds its item. For each listed item it registers, under
	 * minecraft:blocking, the property function that ItemProperties.m_117829_ returns for
	 * Items.f_42740_, so model overrides written against "blocking" see the same function for all
	 * these items.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers may run in parallel across mods; enqueueWork defers the lambda to
		// the main thread, keeping these ItemProperties writes off the worker threads that deliver
		// the event.
		event.enqueueWork(() -> {
			// new ResourceLocation("blocking") has no namespace, so it means minecraft:blocking.
			// The value m_117829_ returns for Items.f_42740_ and that name is registered as
			// ESCUDO_SOMBRIO's "blocking" property; the arguments of that lookup are the same in
			// each call below, so it returns the same function every time.
			ItemProperties.register(ESCUDO_SOMBRIO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// The six LIVRO_ entries registered here share the function given to the shields, so
			// their models can switch on minecraft:blocking exactly as the shields below do;
			// LIVRO_DO_FOGO is not among them.
			ItemProperties.register(LIVRO_DO_ACIDO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(LIVRO_DO_FRIO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(LIVRO_DO_VENENO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(LIVRO_ELETRICO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(LIVRO_NECROTICO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(LIVRO_PSIQUICO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// From here the ESCUDO_ entries follow in the order they are declared above, from
			// ESCUDO_DE_MADEIRA to ESCUDO_PSIQUICO.
			ItemProperties.register(ESCUDO_DE_MADEIRA.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(ESCUDO_ANAO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(ESCUDO_ARCANO_ITEM.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// Each get() here relies on REGISTRY having been attached to the mod event bus; if it
			// was not, these entries hold no item and client setup fails at the first get() inside
			// this lambda.
			ItemProperties.register(ESCUDO_DE_FERRO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(ESCUDO_DO_FOGO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(ESCUDO_DO_FRIO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(ESCUDO_DE_PROTECAO_VENENO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(ESCUDO_ELETRICO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(ESCUDO_DE_ACIDO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(ESCUDO_NECROTICO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(ESCUDO_DE_ENERGIA.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(ESCUDO_RADIANTE.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// Last registration; a new item needing the property gets its own call inside this
			// lambda, after its field is declared, and the call must stay inside enqueueWork for
			// the same threading reason as the others.
			ItemProperties.register(ESCUDO_PSIQUICO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}
}
