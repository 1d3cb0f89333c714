/*
 * Registers the mod's custom entity types with Forge's deferred entity-type registry under the
 * "dungeons_and_monsters" namespace, and hooks each living type into mod-bus setup. Each static
 * field configures an EntityType.Builder while the class loads, then hands it to register, which
 * postpones building the EntityType until Forge fills the entity-type registry. Once that has
 * happened, registerAttributes looks each living type up through its RegistryObject and stores the
 * attribute set built by that entity class. Separately, init queues each class's static init onto
 * the main thread during common setup. The projectile entries, registered in MobCategory.MISC with
 * a "projectile_" prefix, appear in neither handler, and both handlers follow the field order with
 * those entries skipped.
 */
package net.mcreator.dungeonsandmonsters.init;

import net.mcreator.dungeonsandmonsters.entity.AltarSombrioEntity;
import net.mcreator.dungeonsandmonsters.entity.AnaoEntity;
import net.mcreator.dungeonsandmonsters.entity.AnaoGuardaEntity;
import net.mcreator.dungeonsandmonsters.entity.AnaoNegroEntity;
import net.mcreator.dungeonsandmonsters.entity.AnaoNegroGuardaEntity;
import net.mcreator.dungeonsandmonsters.entity.AnaoNegroSoldadoEntity;
import net.mcreator.dungeonsandmonsters.entity.AnaoSoldadoEntity;
import net.mcreator.dungeonsandmonsters.entity.AnjoDevaEntity;
import net.mcreator.dungeonsandmonsters.entity.AnjomalEntity;
import net.mcreator.dungeonsandmonsters.entity.AranhaDaMontanhaEntity;
import net.mcreator.dungeonsandmonsters.entity.AranhaGiganteEntity;
import net.mcreator.dungeonsandmonsters.entity.BandidoEntity;
import net.mcreator.dungeonsandmonsters.entity.BarbaroEntity;
import net.mcreator.dungeonsandmonsters.entity.BarcoCidadeEntity;
import net.mcreator.dungeonsandmonsters.entity.BarcoPantanoEntity;
import net.mcreator.dungeonsandmonsters.entity.BarcoSavanaEntity;
import net.mcreator.dungeonsandmonsters.entity.BarcoVipEntity;
import net.mcreator.dungeonsandmonsters.entity.BarcoVipFeericoEntity;
import net.mcreator.dungeonsandmonsters.entity.BolaDeEnergiaCajadoArquimagoEntity;
import net.mcreator.dungeonsandmonsters.entity.BullywugEntity;
import net.mcreator.dungeonsandmonsters.entity.CajadoDaCuraProjetilEntity;
import net.mcreator.dungeonsandmonsters.entity.CaracolGiganteEntity;
import net.mcreator.dungeonsandmonsters.entity.CentauroEntity;
import net.mcreator.dungeonsandmonsters.entity.ClerigoHabilidadesEntity;
import net.mcreator.dungeonsandmonsters.entity.CorsarioEntity;
import net.mcreator.dungeonsandmonsters.entity.DelegadoNpcCarlinEntity;
import net.mcreator.dungeonsandmonsters.entity.DelegadoNpcEntity;
import net.mcreator.dungeonsandmonsters.entity.DiaboDasNuvensEntity;
import net.mcreator.dungeonsandmonsters.entity.DirigivelCidadeEntity;
import net.mcreator.dungeonsandmonsters.entity.DirigivelPicosGeladosEntity;
import net.mcreator.dungeonsandmonsters.entity.DivineBoltEntity;
import net.mcreator.dungeonsandmonsters.entity.ElfoDaFlorestaArqueiroEntity;
import net.mcreator.dungeonsandmonsters.entity.ElfoDaFlorestaEntity;
import net.mcreator.dungeonsandmonsters.entity.ElfoDaFlorestaGuardaEntity;
import net.mcreator.dungeonsandmonsters.entity.ElfoEntity;
import net.mcreator.dungeonsandmonsters.entity.ElfoNegroAldeaoEntity;
import net.mcreator.dungeonsandmonsters.entity.ElfoNegroEntity;
import net.mcreator.dungeonsandmonsters.entity.ElfoNegroGuardaEntity;
import net.mcreator.dungeonsandmonsters.entity.EscorpiaoDoDesertoEntity;
import net.mcreator.dungeonsandmonsters.entity.EscorpiaoDoGeloEntity;
import net.mcreator.dungeonsandmonsters.entity.EsqueletoGiganteEntity;
import net.mcreator.dungeonsandmonsters.entity.EsqueletoGuerreiroEntity;
import net.mcreator.dungeonsandmonsters.entity.EttinEntity;
import net.mcreator.dungeonsandmonsters.entity.FireMissileEntity;
import net.mcreator.dungeonsandmonsters.entity.GiganteDecompostoEntity;
import net.mcreator.dungeonsandmonsters.entity.GoblinAssassinoEntity;
import net.mcreator.dungeonsandmonsters.entity.GoblinEntity;
import net.mcreator.dungeonsandmonsters.entity.GoblinGuerreiroEntity;
import net.mcreator.dungeonsandmonsters.entity.GoblinGuerreiroMontadoUrsoPolarEntity;
import net.mcreator.dungeonsandmonsters.entity.GolemDeFogoEntity;
import net.mcreator.dungeonsandmonsters.entity.GreatWhiteSharkEntity;
import net.mcreator.dungeonsandmonsters.entity.GuerreiroHabilidadesEntity;
import net.mcreator.dungeonsandmonsters.entity.HealerEntity;
import net.mcreator.dungeonsandmonsters.entity.IceMissileEntity;
import net.mcreator.dungeonsandmonsters.entity.IncuboEntity;
import net.mcreator.dungeonsandmonsters.entity.LancaCurtaProjetilEntity;
import net.mcreator.dungeonsandmonsters.entity.LoboAtrozEntity;
import net.mcreator.dungeonsandmonsters.entity.MagoHabilidadesEntity;
import net.mcreator.dungeonsandmonsters.entity.MinotauroArqueiroEntity;
import net.mcreator.dungeonsandmonsters.entity.MinotauroEntity;
import net.mcreator.dungeonsandmonsters.entity.MinotauroGuardaEntity;
import net.mcreator.dungeonsandmonsters.entity.MordenkainenEntity;
import net.mcreator.dungeonsandmonsters.entity.OracleEntity;
import net.mcreator.dungeonsandmonsters.entity.OrcArqueiroEntity;
import net.mcreator.dungeonsandmonsters.entity.OrcDaMontanhaEntity;
import net.mcreator.dungeonsandmonsters.entity.OrcEntity;
import net.mcreator.dungeonsandmonsters.entity.OrcGuerreiroEntity;
import net.mcreator.dungeonsandmonsters.entity.PescadorEntity;
import net.mcreator.dungeonsandmonsters.entity.PhaerimmEntity;
import net.mcreator.dungeonsandmonsters.entity.PirataEntity;
import net.mcreator.dungeonsandmonsters.entity.PoisonMissileEntity;
import net.mcreator.dungeonsandmonsters.entity.ProjetilAcidoEntity;
import net.mcreator.dungeonsandmonsters.entity.ProjetilBolaDeFogoEntity;
import net.mcreator.dungeonsandmonsters.entity.ProjetilEnergiaEntity;
import net.mcreator.dungeonsandmonsters.entity.ProjetilNecroticoEntity;
import net.mcreator.dungeonsandmonsters.entity.ProjetilSagradoEntity;
import net.mcreator.dungeonsandmonsters.entity.ProjetilVenenoEntity;
import net.mcreator.dungeonsandmonsters.entity.RangerHabilidadesEntity;
import net.mcreator.dungeonsandmonsters.entity.RatoDaCavernaEntity;
import net.mcreator.dungeonsandmonsters.entity.RatoEntity;
import net.mcreator.dungeonsandmonsters.entity.RedPirarucuEntity;
import net.mcreator.dungeonsandmonsters.entity.ReiSalomaoEntity;
import net.mcreator.dungeonsandmonsters.entity.SarahEntity;
import net.mcreator.dungeonsandmonsters.entity.SucuboEntity;
import net.mcreator.dungeonsandmonsters.entity.SumoSacerdoteEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeAddonCarlinEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeAddonVipEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeArcheryEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeArcheryVipEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeBlackSmithEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeBlackSmithVipEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeButcherEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeFermentationEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeFishEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeFruitsEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeGuardaEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeIronEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeIronVipEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeLeatherEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeLeatherNPCEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeLeatherVipEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeMountEntity;
import net.mcreator.dungeonsandmonsters.entity.TradePasteryEntity;
import net.mcreator.dungeonsandmonsters.entity.TradePotionsEntity;
import net.mcreator.dungeonsandmonsters.entity.TrollEntity;
import net.mcreator.dungeonsandmonsters.entity.UrsoMarromEntity;
import net.mcreator.dungeonsandmonsters.entity.UrsoMarromGiganteEntity;
import net.mcreator.dungeonsandmonsters.entity.VassouraVoadoraEntity;
import net.mcreator.dungeonsandmonsters.entity.VermeDaCarnicaEntity;
import net.mcreator.dungeonsandmonsters.entity.VermeDaCavernaEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribing on the MOD bus is required because FMLCommonSetupEvent and
 * EntityAttributeCreationEvent are both posted there; a game-bus subscription would never see
 * them. Annotation-based subscription on a class only picks up static methods, which is why both
 * handlers below are static and take the event as their only parameter.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DungeonsAndMonstersModEntities {
	/**
	 * Collects every entry below under the "dungeons_and_monsters" namespace. Nothing is created
	 * when this line runs: entries exist only after this register has been attached to the mod
	 * event bus and the entity-type registry event has fired, and only then does each
	 * RegistryObject resolve. DeferredRegister throws if the same name is registered twice, so
	 * each string passed to register must be unique within the file.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"dungeons_and_monsters");
	/**
	 * The builder chain runs during static initialisation, but the EntityType itself is built
	 * later inside the supplier that register creates, giving the id
	 * "dungeons_and_monsters:healer". HealerEntity::new is passed both to m_20704_ and to
	 * setCustomClientFactory. The first must match the builder's entity factory. The second must
	 * match Forge's client factory, which builds the entity from the spawn packet when the server
	 * announces it. The entity class therefore needs one constructor that fits each of these
	 * functional interfaces.
	 */
	public static final RegistryObject<EntityType<HealerEntity>> HEALER = register("healer",
			EntityType.Builder.<HealerEntity>m_20704_(HealerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HealerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Saved worlds store each entity under its registry id, so renaming "trade_leather" or any
	 * other string here leaves entities already saved under the old id with no type to load into.
	 * setShouldReceiveVelocityUpdates(true) makes the server include motion in the updates it
	 * sends to clients that track this entity.
	 */
	public static final RegistryObject<EntityType<TradeLeatherEntity>> TRADE_LEATHER = register("trade_leather",
			EntityType.Builder.<TradeLeatherEntity>m_20704_(TradeLeatherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradeLeatherEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Uses MobCategory.MONSTER like the humanoid NPCs around it. The category is fixed here, not
	 * in the entity class, and under vanilla spawning rules it decides which category spawn cap
	 * any natural spawning of this type counts against.
	 */
	public static final RegistryObject<EntityType<BarcoCidadeEntity>> BARCO_CIDADE = register("barco_cidade",
			EntityType.Builder.<BarcoCidadeEntity>m_20704_(BarcoCidadeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BarcoCidadeEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BarcoPantanoEntity>> BARCO_PANTANO = register("barco_pantano",
			EntityType.Builder.<BarcoPantanoEntity>m_20704_(BarcoPantanoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BarcoPantanoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The BARCO_CIDADE, BARCO_PANTANO and BARCO_SAVANA entries use exactly the same chain as
	 * HEALER, including m_20719_ and the 0.6f, 1.8f pair given to m_20699_. Nothing in this file
	 * sets them apart from a humanoid NPC, so any difference in behaviour has to come from their
	 * entity classes.
	 */
	public static final RegistryObject<EntityType<BarcoSavanaEntity>> BARCO_SAVANA = register("barco_savana",
			EntityType.Builder.<BarcoSavanaEntity>m_20704_(BarcoSavanaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BarcoSavanaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DelegadoNpcEntity>> DELEGADO_NPC = register("delegado_npc",
			EntityType.Builder.<DelegadoNpcEntity>m_20704_(DelegadoNpcEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DelegadoNpcEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * setUpdateInterval(3) has the server send position updates for this entity to tracking
	 * clients every third tick. The projectile entries below use 1 instead, so clients receive
	 * their fast movement on every tick.
	 */
	public static final RegistryObject<EntityType<OracleEntity>> ORACLE = register("oracle",
			EntityType.Builder.<OracleEntity>m_20704_(OracleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OracleEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The first projectile entry. MobCategory.MISC keeps it out of the spawn caps that vanilla
	 * counts for mobs, setUpdateInterval(1) syncs it every tick, and the registry name carries a
	 * "projectile_" prefix that the field name lacks, so the id is
	 * "dungeons_and_monsters:projectile_fire_missile". Unlike the mob entries, projectile chains
	 * call setCustomClientFactory first, have no m_20719_ call and pass 0.5f, 0.5f to m_20699_.
	 */
	public static final RegistryObject<EntityType<FireMissileEntity>> FIRE_MISSILE = register("projectile_fire_missile",
			EntityType.Builder.<FireMissileEntity>m_20704_(FireMissileEntity::new, MobCategory.MISC).setCustomClientFactory(FireMissileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Projectile entries are left out of both init and registerAttributes. Forge requires default
	 * attributes for every living entity type, so a new entry whose class extends a living entity
	 * also needs a line in registerAttributes, even if it is written in this projectile style.
	 */
	public static final RegistryObject<EntityType<IceMissileEntity>> ICE_MISSILE = register("projectile_ice_missile",
			EntityType.Builder.<IceMissileEntity>m_20704_(IceMissileEntity::new, MobCategory.MISC).setCustomClientFactory(IceMissileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<PoisonMissileEntity>> POISON_MISSILE = register("projectile_poison_missile",
			EntityType.Builder.<PoisonMissileEntity>m_20704_(PoisonMissileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(PoisonMissileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * MAGO_HABILIDADES and the three HABILIDADES entries after it reuse the humanoid chain,
	 * including m_20719_. Each has an init call and an attribute line in the same relative
	 * position below, directly after ORACLE, because the three missile entries declared in between
	 * are skipped in both handlers.
	 */
	public static final RegistryObject<EntityType<MagoHabilidadesEntity>> MAGO_HABILIDADES = register("mago_habilidades",
			EntityType.Builder.<MagoHabilidadesEntity>m_20704_(MagoHabilidadesEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MagoHabilidadesEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GuerreiroHabilidadesEntity>> GUERREIRO_HABILIDADES = register("guerreiro_habilidades",
			EntityType.Builder.<GuerreiroHabilidadesEntity>m_20704_(GuerreiroHabilidadesEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GuerreiroHabilidadesEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RangerHabilidadesEntity>> RANGER_HABILIDADES = register("ranger_habilidades",
			EntityType.Builder.<RangerHabilidadesEntity>m_20704_(RangerHabilidadesEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RangerHabilidadesEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ClerigoHabilidadesEntity>> CLERIGO_HABILIDADES = register("clerigo_habilidades",
			EntityType.Builder.<ClerigoHabilidadesEntity>m_20704_(ClerigoHabilidadesEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ClerigoHabilidadesEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Declared between mob entries but handled as a projectile throughout: MISC category, update
	 * interval 1, and absent from both handlers. That is why the handler lists jump from
	 * CLERIGO_HABILIDADES straight to ORC_DA_MONTANHA.
	 */
	public static final RegistryObject<EntityType<DivineBoltEntity>> DIVINE_BOLT = register("projectile_divine_bolt",
			EntityType.Builder.<DivineBoltEntity>m_20704_(DivineBoltEntity::new, MobCategory.MISC).setCustomClientFactory(DivineBoltEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * First entry in MobCategory.CREATURE. Vanilla counts creature-category mobs under a separate
	 * spawn cap from monsters, so changing this argument moves the entry into a different cap. Its
	 * pair 1f, 2.3f departs from the 0.6f, 1.8f that most humanoid entries pass, and this chain
	 * has no m_20719_ call.
	 */
	public static final RegistryObject<EntityType<OrcDaMontanhaEntity>> ORC_DA_MONTANHA = register("orc_da_montanha",
			EntityType.Builder.<OrcDaMontanhaEntity>m_20704_(OrcDaMontanhaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OrcDaMontanhaEntity::new).m_20699_(1f, 2.3f));
	public static final RegistryObject<EntityType<OrcGuerreiroEntity>> ORC_GUERREIRO = register("orc_guerreiro",
			EntityType.Builder.<OrcGuerreiroEntity>m_20704_(OrcGuerreiroEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OrcGuerreiroEntity::new).m_20699_(1f, 2.3f));
	/**
	 * Same category as the two ORC entries above, but the float pair is 0.6f, 2.5f. Entries in one
	 * family do not necessarily share values, so copy from the right neighbour when adding a
	 * variant.
	 */
	public static final RegistryObject<EntityType<OrcArqueiroEntity>> ORC_ARQUEIRO = register("orc_arqueiro",
			EntityType.Builder.<OrcArqueiroEntity>m_20704_(OrcArqueiroEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OrcArqueiroEntity::new).m_20699_(0.6f, 2.5f));
	public static final RegistryObject<EntityType<LoboAtrozEntity>> LOBO_ATROZ = register("lobo_atroz",
			EntityType.Builder.<LoboAtrozEntity>m_20704_(LoboAtrozEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LoboAtrozEntity::new).m_20699_(1.9f, 1.8f));
	public static final RegistryObject<EntityType<AranhaDaMontanhaEntity>> ARANHA_DA_MONTANHA = register("aranha_da_montanha",
			EntityType.Builder.<AranhaDaMontanhaEntity>m_20704_(AranhaDaMontanhaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AranhaDaMontanhaEntity::new).m_20699_(3f, 1.8f));
	/**
	 * The 8f, 6f pair given to m_20699_ is the largest in the file. By comparison,
	 * ARANHA_DA_MONTANHA just above passes 3f, 1.8f.
	 */
	public static final RegistryObject<EntityType<AranhaGiganteEntity>> ARANHA_GIGANTE = register("aranha_gigante",
			EntityType.Builder.<AranhaGiganteEntity>m_20704_(AranhaGiganteEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AranhaGiganteEntity::new).m_20699_(8f, 6f));
	public static final RegistryObject<EntityType<RatoDaCavernaEntity>> RATO_DA_CAVERNA = register("rato_da_caverna",
			EntityType.Builder.<RatoDaCavernaEntity>m_20704_(RatoDaCavernaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RatoDaCavernaEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EsqueletoGuerreiroEntity>> ESQUELETO_GUERREIRO = register("esqueleto_guerreiro",
			EntityType.Builder.<EsqueletoGuerreiroEntity>m_20704_(EsqueletoGuerreiroEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EsqueletoGuerreiroEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BarbaroEntity>> BARBARO = register("barbaro",
			EntityType.Builder.<BarbaroEntity>m_20704_(BarbaroEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BarbaroEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The three ANAO entries use CREATURE. ANAO_NEGRO_GUARDA further down uses MONSTER, so entries
	 * with similar names can fall under different spawn caps. Check the category when copying an
	 * entry.
	 */
	public static final RegistryObject<EntityType<AnaoEntity>> ANAO = register("anao",
			EntityType.Builder.<AnaoEntity>m_20704_(AnaoEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AnaoEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AnaoSoldadoEntity>> ANAO_SOLDADO = register("anao_soldado",
			EntityType.Builder.<AnaoSoldadoEntity>m_20704_(AnaoSoldadoEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AnaoSoldadoEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AnaoGuardaEntity>> ANAO_GUARDA = register("anao_guarda",
			EntityType.Builder.<AnaoGuardaEntity>m_20704_(AnaoGuardaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AnaoGuardaEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The three GOBLIN entries on foot all pass 0.6f, 0.9f. That second value is half of the 1.8f
	 * in the default humanoid pair.
	 */
	public static final RegistryObject<EntityType<GoblinEntity>> GOBLIN = register("goblin",
			EntityType.Builder.<GoblinEntity>m_20704_(GoblinEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GoblinEntity::new).m_20699_(0.6f, 0.9f));
	/**
	 * The name already ends in "projetil", and register still adds the "projectile_" prefix, so
	 * the id is "dungeons_and_monsters:projectile_lanca_curta_projetil". Anything that refers to
	 * this entity by id must use that full string.
	 */
	public static final RegistryObject<EntityType<LancaCurtaProjetilEntity>> LANCA_CURTA_PROJETIL = register("projectile_lanca_curta_projetil",
			EntityType.Builder.<LancaCurtaProjetilEntity>m_20704_(LancaCurtaProjetilEntity::new, MobCategory.MISC)
					.setCustomClientFactory(LancaCurtaProjetilEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<GoblinGuerreiroEntity>> GOBLIN_GUERREIRO = register("goblin_guerreiro",
			EntityType.Builder.<GoblinGuerreiroEntity>m_20704_(GoblinGuerreiroEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoblinGuerreiroEntity::new).m_20699_(0.6f, 0.9f));
	public static final RegistryObject<EntityType<GoblinAssassinoEntity>> GOBLIN_ASSASSINO = register("goblin_assassino",
			EntityType.Builder.<GoblinAssassinoEntity>m_20704_(GoblinAssassinoEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoblinAssassinoEntity::new).m_20699_(0.6f, 0.9f));
	public static final RegistryObject<EntityType<GiganteDecompostoEntity>> GIGANTE_DECOMPOSTO = register("gigante_decomposto",
			EntityType.Builder.<GiganteDecompostoEntity>m_20704_(GiganteDecompostoEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GiganteDecompostoEntity::new).m_20699_(0.6f, 2.6f));
	/**
	 * The three MINOTAURO entries share CREATURE and the pair 0.6f, 2.6f, and both handlers list
	 * them in the order they are declared here.
	 */
	public static final RegistryObject<EntityType<MinotauroEntity>> MINOTAURO = register("minotauro",
			EntityType.Builder.<MinotauroEntity>m_20704_(MinotauroEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MinotauroEntity::new).m_20699_(0.6f, 2.6f));
	public static final RegistryObject<EntityType<MinotauroArqueiroEntity>> MINOTAURO_ARQUEIRO = register("minotauro_arqueiro",
			EntityType.Builder.<MinotauroArqueiroEntity>m_20704_(MinotauroArqueiroEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MinotauroArqueiroEntity::new).m_20699_(0.6f, 2.6f));
	public static final RegistryObject<EntityType<MinotauroGuardaEntity>> MINOTAURO_GUARDA = register("minotauro_guarda",
			EntityType.Builder.<MinotauroGuardaEntity>m_20704_(MinotauroGuardaEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MinotauroGuardaEntity::new).m_20699_(0.6f, 2.6f));
	public static final RegistryObject<EntityType<TrollEntity>> TROLL = register("troll",
			EntityType.Builder.<TrollEntity>m_20704_(TrollEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TrollEntity::new).m_20699_(0.6f, 2.8f));
	/**
	 * The 0.6f, 0.6f pair matches neither the humanoid default 0.6f, 1.8f nor the projectile 0.5f,
	 * 0.5f. The category is still MONSTER, as with the entries around it.
	 */
	public static final RegistryObject<EntityType<VassouraVoadoraEntity>> VASSOURA_VOADORA = register("vassoura_voadora",
			EntityType.Builder.<VassouraVoadoraEntity>m_20704_(VassouraVoadoraEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VassouraVoadoraEntity::new).m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<EsqueletoGiganteEntity>> ESQUELETO_GIGANTE = register("esqueleto_gigante",
			EntityType.Builder.<EsqueletoGiganteEntity>m_20704_(EsqueletoGiganteEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EsqueletoGiganteEntity::new).m_20699_(0.6f, 3.3f));
	public static final RegistryObject<EntityType<CentauroEntity>> CENTAURO = register("centauro",
			EntityType.Builder.<CentauroEntity>m_20704_(CentauroEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CentauroEntity::new).m_20699_(1f, 2.6f));
	public static final RegistryObject<EntityType<BullywugEntity>> BULLYWUG = register("bullywug",
			EntityType.Builder.<BullywugEntity>m_20704_(BullywugEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BullywugEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ElfoEntity>> ELFO = register("elfo",
			EntityType.Builder.<ElfoEntity>m_20704_(ElfoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ElfoEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ElfoDaFlorestaEntity>> ELFO_DA_FLORESTA = register("elfo_da_floresta",
			EntityType.Builder.<ElfoDaFlorestaEntity>m_20704_(ElfoDaFlorestaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ElfoDaFlorestaEntity::new).m_20699_(0.6f, 2f));
	/**
	 * The 0.3f second value is the smallest in the file, below even the projectiles' 0.5f.
	 */
	public static final RegistryObject<EntityType<RatoEntity>> RATO = register("rato",
			EntityType.Builder.<RatoEntity>m_20704_(RatoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RatoEntity::new).m_20699_(0.6f, 0.3f));
	public static final RegistryObject<EntityType<PirataEntity>> PIRATA = register("pirata",
			EntityType.Builder.<PirataEntity>m_20704_(PirataEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PirataEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CorsarioEntity>> CORSARIO = register("corsario",
			EntityType.Builder.<CorsarioEntity>m_20704_(CorsarioEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CorsarioEntity::new).m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<OrcEntity>> ORC = register("orc",
			EntityType.Builder.<OrcEntity>m_20704_(OrcEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(OrcEntity::new).m_20699_(0.6f, 2.2f));
	public static final RegistryObject<EntityType<ElfoDaFlorestaArqueiroEntity>> ELFO_DA_FLORESTA_ARQUEIRO = register("elfo_da_floresta_arqueiro",
			EntityType.Builder.<ElfoDaFlorestaArqueiroEntity>m_20704_(ElfoDaFlorestaArqueiroEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ElfoDaFlorestaArqueiroEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ElfoDaFlorestaGuardaEntity>> ELFO_DA_FLORESTA_GUARDA = register("elfo_da_floresta_guarda",
			EntityType.Builder.<ElfoDaFlorestaGuardaEntity>m_20704_(ElfoDaFlorestaGuardaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ElfoDaFlorestaGuardaEntity::new).m_20699_(0.6f, 1.9f));
	public static final RegistryObject<EntityType<ElfoNegroEntity>> ELFO_NEGRO = register("elfo_negro",
			EntityType.Builder.<ElfoNegroEntity>m_20704_(ElfoNegroEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ElfoNegroEntity::new).m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<ElfoNegroGuardaEntity>> ELFO_NEGRO_GUARDA = register("elfo_negro_guarda",
			EntityType.Builder.<ElfoNegroGuardaEntity>m_20704_(ElfoNegroGuardaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ElfoNegroGuardaEntity::new).m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<ElfoNegroAldeaoEntity>> ELFO_NEGRO_ALDEAO = register("elfo_negro_aldeao",
			EntityType.Builder.<ElfoNegroAldeaoEntity>m_20704_(ElfoNegroAldeaoEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ElfoNegroAldeaoEntity::new).m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<AnaoNegroEntity>> ANAO_NEGRO = register("anao_negro",
			EntityType.Builder.<AnaoNegroEntity>m_20704_(AnaoNegroEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AnaoNegroEntity::new).m_20699_(0.6f, 1.5f));
	public static final RegistryObject<EntityType<AnaoNegroSoldadoEntity>> ANAO_NEGRO_SOLDADO = register("anao_negro_soldado",
			EntityType.Builder.<AnaoNegroSoldadoEntity>m_20704_(AnaoNegroSoldadoEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AnaoNegroSoldadoEntity::new).m_20699_(0.6f, 1.5f));
	/**
	 * ANAO_NEGRO_GUARDA switches to MONSTER, while the two ANAO_NEGRO entries above it use
	 * CREATURE. All three pass 0.6f, 1.5f, so the category is the only difference this file makes
	 * between them.
	 */
	public static final RegistryObject<EntityType<AnaoNegroGuardaEntity>> ANAO_NEGRO_GUARDA = register("anao_negro_guarda",
			EntityType.Builder.<AnaoNegroGuardaEntity>m_20704_(AnaoNegroGuardaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AnaoNegroGuardaEntity::new).m_20699_(0.6f, 1.5f));
	public static final RegistryObject<EntityType<UrsoMarromEntity>> URSO_MARROM = register("urso_marrom",
			EntityType.Builder.<UrsoMarromEntity>m_20704_(UrsoMarromEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UrsoMarromEntity::new).m_20699_(1.5f, 1.5f));
	public static final RegistryObject<EntityType<UrsoMarromGiganteEntity>> URSO_MARROM_GIGANTE = register("urso_marrom_gigante",
			EntityType.Builder.<UrsoMarromGiganteEntity>m_20704_(UrsoMarromGiganteEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UrsoMarromGiganteEntity::new).m_20699_(2f, 1.8f));
	/**
	 * The registry name is given on its own line only because it is long; the call still goes
	 * through the same helper. This starts a run of seven projectile entries, ending with
	 * PROJETIL_VENENO, which accounts for the gap in both handlers between URSO_MARROM_GIGANTE and
	 * ANJO_DEVA.
	 */
	public static final RegistryObject<EntityType<BolaDeEnergiaCajadoArquimagoEntity>> BOLA_DE_ENERGIA_CAJADO_ARQUIMAGO = register(
			"projectile_bola_de_energia_cajado_arquimago",
			EntityType.Builder.<BolaDeEnergiaCajadoArquimagoEntity>m_20704_(BolaDeEnergiaCajadoArquimagoEntity::new, MobCategory.MISC)
					.setCustomClientFactory(BolaDeEnergiaCajadoArquimagoEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CajadoDaCuraProjetilEntity>> CAJADO_DA_CURA_PROJETIL = register(
			"projectile_cajado_da_cura_projetil",
			EntityType.Builder.<CajadoDaCuraProjetilEntity>m_20704_(CajadoDaCuraProjetilEntity::new, MobCategory.MISC)
					.setCustomClientFactory(CajadoDaCuraProjetilEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ProjetilBolaDeFogoEntity>> PROJETIL_BOLA_DE_FOGO = register("projectile_projetil_bola_de_fogo",
			EntityType.Builder.<ProjetilBolaDeFogoEntity>m_20704_(ProjetilBolaDeFogoEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ProjetilBolaDeFogoEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ProjetilEnergiaEntity>> PROJETIL_ENERGIA = register("projectile_projetil_energia",
			EntityType.Builder.<ProjetilEnergiaEntity>m_20704_(ProjetilEnergiaEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ProjetilEnergiaEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ProjetilAcidoEntity>> PROJETIL_ACIDO = register("projectile_projetil_acido",
			EntityType.Builder.<ProjetilAcidoEntity>m_20704_(ProjetilAcidoEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ProjetilAcidoEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ProjetilNecroticoEntity>> PROJETIL_NECROTICO = register("projectile_projetil_necrotico",
			EntityType.Builder.<ProjetilNecroticoEntity>m_20704_(ProjetilNecroticoEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ProjetilNecroticoEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ProjetilVenenoEntity>> PROJETIL_VENENO = register("projectile_projetil_veneno",
			EntityType.Builder.<ProjetilVenenoEntity>m_20704_(ProjetilVenenoEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ProjetilVenenoEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<AnjoDevaEntity>> ANJO_DEVA = register("anjo_deva",
			EntityType.Builder.<AnjoDevaEntity>m_20704_(AnjoDevaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AnjoDevaEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IncuboEntity>> INCUBO = register("incubo",
			EntityType.Builder.<IncuboEntity>m_20704_(IncuboEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IncuboEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SucuboEntity>> SUCUBO = register("sucubo",
			EntityType.Builder.<SucuboEntity>m_20704_(SucuboEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SucuboEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * A lone projectile entry between SUCUBO and PHAERIMM. The handlers therefore go from
	 * SucuboEntity straight to PhaerimmEntity.
	 */
	public static final RegistryObject<EntityType<ProjetilSagradoEntity>> PROJETIL_SAGRADO = register("projectile_projetil_sagrado",
			EntityType.Builder.<ProjetilSagradoEntity>m_20704_(ProjetilSagradoEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ProjetilSagradoEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<PhaerimmEntity>> PHAERIMM = register("phaerimm",
			EntityType.Builder.<PhaerimmEntity>m_20704_(PhaerimmEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PhaerimmEntity::new).m_20699_(2.8f, 1.5f));
	public static final RegistryObject<EntityType<VermeDaCavernaEntity>> VERME_DA_CAVERNA = register("verme_da_caverna",
			EntityType.Builder.<VermeDaCavernaEntity>m_20704_(VermeDaCavernaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VermeDaCavernaEntity::new).m_20699_(1.8f, 0.6f));
	public static final RegistryObject<EntityType<VermeDaCarnicaEntity>> VERME_DA_CARNICA = register("verme_da_carnica",
			EntityType.Builder.<VermeDaCarnicaEntity>m_20704_(VermeDaCarnicaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VermeDaCarnicaEntity::new).m_20699_(3f, 1.2f));
	public static final RegistryObject<EntityType<EscorpiaoDoGeloEntity>> ESCORPIAO_DO_GELO = register("escorpiao_do_gelo",
			EntityType.Builder.<EscorpiaoDoGeloEntity>m_20704_(EscorpiaoDoGeloEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EscorpiaoDoGeloEntity::new).m_20699_(2.5f, 1.5f));
	public static final RegistryObject<EntityType<EscorpiaoDoDesertoEntity>> ESCORPIAO_DO_DESERTO = register("escorpiao_do_deserto",
			EntityType.Builder.<EscorpiaoDoDesertoEntity>m_20704_(EscorpiaoDoDesertoEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EscorpiaoDoDesertoEntity::new).m_20699_(2.5f, 1.5f));
	public static final RegistryObject<EntityType<EttinEntity>> ETTIN = register("ettin",
			EntityType.Builder.<EttinEntity>m_20704_(EttinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(EttinEntity::new).m_20699_(1f, 3.2f));
	public static final RegistryObject<EntityType<GolemDeFogoEntity>> GOLEM_DE_FOGO = register("golem_de_fogo",
			EntityType.Builder.<GolemDeFogoEntity>m_20704_(GolemDeFogoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GolemDeFogoEntity::new).m_20699_(1.2f, 2.5f));
	public static final RegistryObject<EntityType<BandidoEntity>> BANDIDO = register("bandido",
			EntityType.Builder.<BandidoEntity>m_20704_(BandidoEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BandidoEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Every Trade-named entry in the file includes the m_20719_ call before m_20699_, as HEALER
	 * and the first trade entry do. A new trade entry copied from a non-trade mob would lack it.
	 */
	public static final RegistryObject<EntityType<TradeLeatherNPCEntity>> TRADE_LEATHER_NPC = register("trade_leather_npc",
			EntityType.Builder.<TradeLeatherNPCEntity>m_20704_(TradeLeatherNPCEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TradeLeatherNPCEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TradeIronEntity>> TRADE_IRON = register("trade_iron",
			EntityType.Builder.<TradeIronEntity>m_20704_(TradeIronEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradeIronEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TradeAddonCarlinEntity>> TRADE_ADDON_CARLIN = register("trade_addon_carlin",
			EntityType.Builder.<TradeAddonCarlinEntity>m_20704_(TradeAddonCarlinEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TradeAddonCarlinEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The pair 0.7f, 1.8f differs from the other trade entries' 0.6f, 1.8f only in its first
	 * value.
	 */
	public static final RegistryObject<EntityType<TradeFishEntity>> TRADE_FISH = register("trade_fish",
			EntityType.Builder.<TradeFishEntity>m_20704_(TradeFishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradeFishEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	/**
	 * Although it is registered under CREATURE like land mobs, it is not WATER_CREATURE. Under
	 * vanilla rules any natural spawning of this type counts toward the ordinary creature cap, not
	 * the water cap.
	 */
	public static final RegistryObject<EntityType<RedPirarucuEntity>> RED_PIRARUCU = register("red_pirarucu",
			EntityType.Builder.<RedPirarucuEntity>m_20704_(RedPirarucuEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RedPirarucuEntity::new).m_20699_(1.8f, 0.8f));
	/**
	 * The only WATER_CREATURE entry in the file, so it is the only one vanilla counts against the
	 * water-creature spawn cap.
	 */
	public static final RegistryObject<EntityType<GreatWhiteSharkEntity>> GREAT_WHITE_SHARK = register("great_white_shark",
			EntityType.Builder.<GreatWhiteSharkEntity>m_20704_(GreatWhiteSharkEntity::new, MobCategory.WATER_CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GreatWhiteSharkEntity::new).m_20699_(3f, 0.9f));
	/**
	 * The pair 1.2f, 2.3f is larger than the other trade entries' default pair, while the category
	 * and m_20719_ call stay the same as theirs.
	 */
	public static final RegistryObject<EntityType<TradeMountEntity>> TRADE_MOUNT = register("trade_mount",
			EntityType.Builder.<TradeMountEntity>m_20704_(TradeMountEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradeMountEntity::new).m_20719_().m_20699_(1.2f, 2.3f));
	public static final RegistryObject<EntityType<TradePotionsEntity>> TRADE_POTIONS = register("trade_potions",
			EntityType.Builder.<TradePotionsEntity>m_20704_(TradePotionsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradePotionsEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TradeFermentationEntity>> TRADE_FERMENTATION = register("trade_fermentation",
			EntityType.Builder.<TradeFermentationEntity>m_20704_(TradeFermentationEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TradeFermentationEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TradePasteryEntity>> TRADE_PASTERY = register("trade_pastery",
			EntityType.Builder.<TradePasteryEntity>m_20704_(TradePasteryEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradePasteryEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TradeFruitsEntity>> TRADE_FRUITS = register("trade_fruits",
			EntityType.Builder.<TradeFruitsEntity>m_20704_(TradeFruitsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradeFruitsEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TradeButcherEntity>> TRADE_BUTCHER = register("trade_butcher",
			EntityType.Builder.<TradeButcherEntity>m_20704_(TradeButcherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradeButcherEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TradeArcheryEntity>> TRADE_ARCHERY = register("trade_archery",
			EntityType.Builder.<TradeArcheryEntity>m_20704_(TradeArcheryEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradeArcheryEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DelegadoNpcCarlinEntity>> DELEGADO_NPC_CARLIN = register("delegado_npc_carlin",
			EntityType.Builder.<DelegadoNpcCarlinEntity>m_20704_(DelegadoNpcCarlinEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DelegadoNpcCarlinEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PescadorEntity>> PESCADOR = register("pescador",
			EntityType.Builder.<PescadorEntity>m_20704_(PescadorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PescadorEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TradeGuardaEntity>> TRADE_GUARDA = register("trade_guarda",
			EntityType.Builder.<TradeGuardaEntity>m_20704_(TradeGuardaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradeGuardaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DirigivelCidadeEntity>> DIRIGIVEL_CIDADE = register("dirigivel_cidade",
			EntityType.Builder.<DirigivelCidadeEntity>m_20704_(DirigivelCidadeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DirigivelCidadeEntity::new).m_20719_().m_20699_(0.6f, 2.2f));
	public static final RegistryObject<EntityType<DirigivelPicosGeladosEntity>> DIRIGIVEL_PICOS_GELADOS = register(
			"dirigivel_picos_gelados",
			EntityType.Builder.<DirigivelPicosGeladosEntity>m_20704_(DirigivelPicosGeladosEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DirigivelPicosGeladosEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The only CREATURE entry that also includes the m_20719_ call. Every other chain with that
	 * call uses MONSTER.
	 */
	public static final RegistryObject<EntityType<DiaboDasNuvensEntity>> DIABO_DAS_NUVENS = register("diabo_das_nuvens",
			EntityType.Builder.<DiaboDasNuvensEntity>m_20704_(DiaboDasNuvensEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DiaboDasNuvensEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GoblinGuerreiroMontadoUrsoPolarEntity>> GOBLIN_GUERREIRO_MONTADO_URSO_POLAR = register(
			"goblin_guerreiro_montado_urso_polar",
			EntityType.Builder.<GoblinGuerreiroMontadoUrsoPolarEntity>m_20704_(GoblinGuerreiroMontadoUrsoPolarEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoblinGuerreiroMontadoUrsoPolarEntity::new).m_20699_(1.3f, 2.2f));
	public static final RegistryObject<EntityType<TradeBlackSmithEntity>> TRADE_BLACK_SMITH = register("trade_black_smith",
			EntityType.Builder.<TradeBlackSmithEntity>m_20704_(TradeBlackSmithEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradeBlackSmithEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SumoSacerdoteEntity>> SUMO_SACERDOTE = register("sumo_sacerdote",
			EntityType.Builder.<SumoSacerdoteEntity>m_20704_(SumoSacerdoteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SumoSacerdoteEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AltarSombrioEntity>> ALTAR_SOMBRIO = register("altar_sombrio",
			EntityType.Builder.<AltarSombrioEntity>m_20704_(AltarSombrioEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AltarSombrioEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Unlike the entries on either side, this chain omits m_20719_, while keeping the default
	 * 0.6f, 1.8f pair and the MONSTER category.
	 */
	public static final RegistryObject<EntityType<AnjomalEntity>> ANJOMAL = register("anjomal",
			EntityType.Builder.<AnjomalEntity>m_20704_(AnjomalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AnjomalEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ReiSalomaoEntity>> REI_SALOMAO = register("rei_salomao",
			EntityType.Builder.<ReiSalomaoEntity>m_20704_(ReiSalomaoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ReiSalomaoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CaracolGiganteEntity>> CARACOL_GIGANTE = register("caracol_gigante",
			EntityType.Builder.<CaracolGiganteEntity>m_20704_(CaracolGiganteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CaracolGiganteEntity::new).m_20699_(2f, 2.3f));
	public static final RegistryObject<EntityType<MordenkainenEntity>> MORDENKAINEN = register("mordenkainen",
			EntityType.Builder.<MordenkainenEntity>m_20704_(MordenkainenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MordenkainenEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SarahEntity>> SARAH = register("sarah",
			EntityType.Builder.<SarahEntity>m_20704_(SarahEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SarahEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The BARCO_VIP and trade VIP entries that close the list all use MONSTER and include
	 * m_20719_, matching the earlier boat and trade entries they resemble.
	 */
	public static final RegistryObject<EntityType<BarcoVipEntity>> BARCO_VIP = register("barco_vip",
			EntityType.Builder.<BarcoVipEntity>m_20704_(BarcoVipEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BarcoVipEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BarcoVipFeericoEntity>> BARCO_VIP_FEERICO = register("barco_vip_feerico",
			EntityType.Builder.<BarcoVipFeericoEntity>m_20704_(BarcoVipFeericoEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BarcoVipFeericoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TradeIronVipEntity>> TRADE_IRON_VIP = register("trade_iron_vip",
			EntityType.Builder.<TradeIronVipEntity>m_20704_(TradeIronVipEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradeIronVipEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TradeAddonVipEntity>> TRADE_ADDON_VIP = register("trade_addon_vip",
			EntityType.Builder.<TradeAddonVipEntity>m_20704_(TradeAddonVipEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TradeAddonVipEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TradeLeatherVipEntity>> TRADE_LEATHER_VIP = register("trade_leather_vip",
			EntityType.Builder.<TradeLeatherVipEntity>m_20704_(TradeLeatherVipEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TradeLeatherVipEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TradeArcheryVipEntity>> TRADE_ARCHERY_VIP = register("trade_archery_vip",
			EntityType.Builder.<TradeArcheryVipEntity>m_20704_(TradeArcheryVipEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TradeArcheryVipEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The last registration. A living entity type added after it also needs a call at the end of
	 * init and a line at the end of registerAttributes, so that all three lists stay in the same
	 * order.
	 */
	public static final RegistryObject<EntityType<TradeBlackSmithVipEntity>> TRADE_BLACK_SMITH_VIP = register("trade_black_smith_vip",
			EntityType.Builder.<TradeBlackSmithVipEntity>m_20704_(TradeBlackSmithVipEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TradeBlackSmithVipEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * Captures the already-configured builder and returns the RegistryObject handle at once. The
	 * lambda runs only when Forge fills the entity-type registry, so building happens then, not
	 * while this class loads. The same registryname string serves as the registry key and as the
	 * argument to m_20712_, so the two cannot drift apart. The type parameter T ties the handle to
	 * the entity class, so HEALER.get() yields an EntityType<HealerEntity> without casts.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Handles FMLCommonSetupEvent, which Forge may dispatch off the main thread and in parallel
	 * with other mods. enqueueWork postpones the lambda until Forge processes queued setup work on
	 * the main thread. This handler only touches the entity classes, not the RegistryObjects.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// All calls run one after another inside a single queued task. An exception thrown by one
		// init stops every call listed after it.
		event.enqueueWork(() -> {
			// The order mirrors the field declarations with projectile fields skipped:
			// HealerEntity first, then TradeLeatherEntity, the three BARCO entries,
			// DelegadoNpcEntity and OracleEntity.
			HealerEntity.init();
			TradeLeatherEntity.init();
			BarcoCidadeEntity.init();
			BarcoPantanoEntity.init();
			BarcoSavanaEntity.init();
			DelegadoNpcEntity.init();
			OracleEntity.init();
			// The three missile projectiles declared between ORACLE and MAGO_HABILIDADES have no
			// init call, so the list goes straight from OracleEntity to MagoHabilidadesEntity.
			MagoHabilidadesEntity.init();
			GuerreiroHabilidadesEntity.init();
			RangerHabilidadesEntity.init();
			ClerigoHabilidadesEntity.init();
			OrcDaMontanhaEntity.init();
			OrcGuerreiroEntity.init();
			OrcArqueiroEntity.init();
			LoboAtrozEntity.init();
			AranhaDaMontanhaEntity.init();
			AranhaGiganteEntity.init();
			RatoDaCavernaEntity.init();
			EsqueletoGuerreiroEntity.init();
			BarbaroEntity.init();
			AnaoEntity.init();
			AnaoSoldadoEntity.init();
			AnaoGuardaEntity.init();
			GoblinEntity.init();
			GoblinGuerreiroEntity.init();
			GoblinAssassinoEntity.init();
			GiganteDecompostoEntity.init();
			MinotauroEntity.init();
			MinotauroArqueiroEntity.init();
			MinotauroGuardaEntity.init();
			TrollEntity.init();
			VassouraVoadoraEntity.init();
			EsqueletoGiganteEntity.init();
			CentauroEntity.init();
			BullywugEntity.init();
			ElfoEntity.init();
			ElfoDaFlorestaEntity.init();
			RatoEntity.init();
			PirataEntity.init();
			CorsarioEntity.init();
			OrcEntity.init();
			ElfoDaFlorestaArqueiroEntity.init();
			ElfoDaFlorestaGuardaEntity.init();
			ElfoNegroEntity.init();
			ElfoNegroGuardaEntity.init();
			ElfoNegroAldeaoEntity.init();
			AnaoNegroEntity.init();
			AnaoNegroSoldadoEntity.init();
			AnaoNegroGuardaEntity.init();
			UrsoMarromEntity.init();
			UrsoMarromGiganteEntity.init();
			// AnjoDevaEntity follows UrsoMarromGiganteEntity because the seven projectile fields
			// declared between them are skipped.
			AnjoDevaEntity.init();
			IncuboEntity.init();
			SucuboEntity.init();
			PhaerimmEntity.init();
			VermeDaCavernaEntity.init();
			VermeDaCarnicaEntity.init();
			EscorpiaoDoGeloEntity.init();
			EscorpiaoDoDesertoEntity.init();
			EttinEntity.init();
			GolemDeFogoEntity.init();
			BandidoEntity.init();
			// The trade entries start here in the same order as their fields. Each is paired with
			// the attribute line at the same position in registerAttributes.
			TradeLeatherNPCEntity.init();
			TradeIronEntity.init();
			TradeAddonCarlinEntity.init();
			TradeFishEntity.init();
			RedPirarucuEntity.init();
			GreatWhiteSharkEntity.init();
			TradeMountEntity.init();
			TradePotionsEntity.init();
			TradeFermentationEntity.init();
			TradePasteryEntity.init();
			TradeFruitsEntity.init();
			TradeButcherEntity.init();
			TradeArcheryEntity.init();
			DelegadoNpcCarlinEntity.init();
			PescadorEntity.init();
			TradeGuardaEntity.init();
			DirigivelCidadeEntity.init();
			DirigivelPicosGeladosEntity.init();
			DiaboDasNuvensEntity.init();
			GoblinGuerreiroMontadoUrsoPolarEntity.init();
			TradeBlackSmithEntity.init();
			SumoSacerdoteEntity.init();
			AltarSombrioEntity.init();
			AnjomalEntity.init();
			ReiSalomaoEntity.init();
			CaracolGiganteEntity.init();
			MordenkainenEntity.init();
			SarahEntity.init();
			BarcoVipEntity.init();
			BarcoVipFeericoEntity.init();
			TradeIronVipEntity.init();
			TradeAddonVipEntity.init();
			TradeLeatherVipEntity.init();
			TradeArcheryVipEntity.init();
			// The final call matches the final field, TRADE_BLACK_SMITH_VIP. Comparing the ends of
			// the three lists is a quick way to spot a living type that was left out.
			TradeBlackSmithVipEntity.init();
		});
	}

	/**
	 * EntityAttributeCreationEvent fires on the mod bus after the registries are filled, so
	 * calling get() on each RegistryObject is valid here. The same call made while this class
	 * loads would throw, because the entry does not exist yet. Forge requires a default attribute
	 * set for every living entity type, so a registered type missing from this list registers
	 * without error but fails when an instance is created.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// put accepts any living entity type together with any attribute supplier. Nothing checks
		// that HEALER is paired with HealerEntity's createAttributes, so a copy-paste mix-up here
		// silently gives a mob another class's attributes. The call compiles only because each
		// entity class used here is a living entity subtype.
		event.put(HEALER.get(), HealerEntity.createAttributes().m_22265_());
		event.put(TRADE_LEATHER.get(), TradeLeatherEntity.createAttributes().m_22265_());
		event.put(BARCO_CIDADE.get(), BarcoCidadeEntity.createAttributes().m_22265_());
		event.put(BARCO_PANTANO.get(), BarcoPantanoEntity.createAttributes().m_22265_());
		event.put(BARCO_SAVANA.get(), BarcoSavanaEntity.createAttributes().m_22265_());
		event.put(DELEGADO_NPC.get(), DelegadoNpcEntity.createAttributes().m_22265_());
		event.put(ORACLE.get(), OracleEntity.createAttributes().m_22265_());
		event.put(MAGO_HABILIDADES.get(), MagoHabilidadesEntity.createAttributes().m_22265_());
		event.put(GUERREIRO_HABILIDADES.get(), GuerreiroHabilidadesEntity.createAttributes().m_22265_());
		event.put(RANGER_HABILIDADES.get(), RangerHabilidadesEntity.createAttributes().m_22265_());
		event.put(CLERIGO_HABILIDADES.get(), ClerigoHabilidadesEntity.createAttributes().m_22265_());
		// ORC_DA_MONTANHA follows CLERIGO_HABILIDADES because DIVINE_BOLT, declared between them,
		// has no attributes.
		event.put(ORC_DA_MONTANHA.get(), OrcDaMontanhaEntity.createAttributes().m_22265_());
		event.put(ORC_GUERREIRO.get(), OrcGuerreiroEntity.createAttributes().m_22265_());
		event.put(ORC_ARQUEIRO.get(), OrcArqueiroEntity.createAttributes().m_22265_());
		event.put(LOBO_ATROZ.get(), LoboAtrozEntity.createAttributes().m_22265_());
		event.put(ARANHA_DA_MONTANHA.get(), AranhaDaMontanhaEntity.createAttributes().m_22265_());
		event.put(ARANHA_GIGANTE.get(), AranhaGiganteEntity.createAttributes().m_22265_());
		event.put(RATO_DA_CAVERNA.get(), RatoDaCavernaEntity.createAttributes().m_22265_());
		event.put(ESQUELETO_GUERREIRO.get(), EsqueletoGuerreiroEntity.createAttributes().m_22265_());
		event.put(BARBARO.get(), BarbaroEntity.createAttributes().m_22265_());
		event.put(ANAO.get(), AnaoEntity.createAttributes().m_22265_());
		event.put(ANAO_SOLDADO.get(), AnaoSoldadoEntity.createAttributes().m_22265_());
		event.put(ANAO_GUARDA.get(), AnaoGuardaEntity.createAttributes().m_22265_());
		event.put(GOBLIN.get(), GoblinEntity.createAttributes().m_22265_());
		event.put(GOBLIN_GUERREIRO.get(), GoblinGuerreiroEntity.createAttributes().m_22265_());
		event.put(GOBLIN_ASSASSINO.get(), GoblinAssassinoEntity.createAttributes().m_22265_());
		event.put(GIGANTE_DECOMPOSTO.get(), GiganteDecompostoEntity.createAttributes().m_22265_());
		event.put(MINOTAURO.get(), MinotauroEntity.createAttributes().m_22265_());
		event.put(MINOTAURO_ARQUEIRO.get(), MinotauroArqueiroEntity.createAttributes().m_22265_());
		event.put(MINOTAURO_GUARDA.get(), MinotauroGuardaEntity.createAttributes().m_22265_());
		event.put(TROLL.get(), TrollEntity.createAttributes().m_22265_());
		event.put(VASSOURA_VOADORA.get(), VassouraVoadoraEntity.createAttributes().m_22265_());
		event.put(ESQUELETO_GIGANTE.get(), EsqueletoGiganteEntity.createAttributes().m_22265_());
		event.put(CENTAURO.get(), CentauroEntity.createAttributes().m_22265_());
		event.put(BULLYWUG.get(), BullywugEntity.createAttributes().m_22265_());
		event.put(ELFO.get(), ElfoEntity.createAttributes().m_22265_());
		event.put(ELFO_DA_FLORESTA.get(), ElfoDaFlorestaEntity.createAttributes().m_22265_());
		event.put(RATO.get(), RatoEntity.createAttributes().m_22265_());
		event.put(PIRATA.get(), PirataEntity.createAttributes().m_22265_());
		event.put(CORSARIO.get(), CorsarioEntity.createAttributes().m_22265_());
		event.put(ORC.get(), OrcEntity.createAttributes().m_22265_());
		event.put(ELFO_DA_FLORESTA_ARQUEIRO.get(), ElfoDaFlorestaArqueiroEntity.createAttributes().m_22265_());
		event.put(ELFO_DA_FLORESTA_GUARDA.get(), ElfoDaFlorestaGuardaEntity.createAttributes().m_22265_());
		event.put(ELFO_NEGRO.get(), ElfoNegroEntity.createAttributes().m_22265_());
		event.put(ELFO_NEGRO_GUARDA.get(), ElfoNegroGuardaEntity.createAttributes().m_22265_());
		event.put(ELFO_NEGRO_ALDEAO.get(), ElfoNegroAldeaoEntity.createAttributes().m_22265_());
		event.put(ANAO_NEGRO.get(), AnaoNegroEntity.createAttributes().m_22265_());
		event.put(ANAO_NEGRO_SOLDADO.get(), AnaoNegroSoldadoEntity.createAttributes().m_22265_());
		event.put(ANAO_NEGRO_GUARDA.get(), AnaoNegroGuardaEntity.createAttributes().m_22265_());
		event.put(URSO_MARROM.get(), UrsoMarromEntity.createAttributes().m_22265_());
		event.put(URSO_MARROM_GIGANTE.get(), UrsoMarromGiganteEntity.createAttributes().m_22265_());
		// ANJO_DEVA follows URSO_MARROM_GIGANTE because none of the seven projectile fields
		// declared between them appears here.
		event.put(ANJO_DEVA.get(), AnjoDevaEntity.createAttributes().m_22265_());
		event.put(INCUBO.get(), IncuboEntity.createAttributes().m_22265_());
		event.put(SUCUBO.get(), SucuboEntity.createAttributes().m_22265_());
		event.put(PHAERIMM.get(), PhaerimmEntity.createAttributes().m_22265_());
		event.put(VERME_DA_CAVERNA.get(), VermeDaCavernaEntity.createAttributes().m_22265_());
		event.put(VERME_DA_CARNICA.get(), VermeDaCarnicaEntity.createAttributes().m_22265_());
		event.put(ESCORPIAO_DO_GELO.get(), EscorpiaoDoGeloEntity.createAttributes().m_22265_());
		event.put(ESCORPIAO_DO_DESERTO.get(), EscorpiaoDoDesertoEntity.createAttributes().m_22265_());
		event.put(ETTIN.get(), EttinEntity.createAttributes().m_22265_());
		event.put(GOLEM_DE_FOGO.get(), GolemDeFogoEntity.createAttributes().m_22265_());
		event.put(BANDIDO.get(), BandidoEntity.createAttributes().m_22265_());
		event.put(TRADE_LEATHER_NPC.get(), TradeLeatherNPCEntity.createAttributes().m_22265_());
		event.put(TRADE_IRON.get(), TradeIronEntity.createAttributes().m_22265_());
		event.put(TRADE_ADDON_CARLIN.get(), TradeAddonCarlinEntity.createAttributes().m_22265_());
		event.put(TRADE_FISH.get(), TradeFishEntity.createAttributes().m_22265_());
		event.put(RED_PIRARUCU.get(), RedPirarucuEntity.createAttributes().m_22265_());
		// GREAT_WHITE_SHARK needs attributes like every other living type; its WATER_CREATURE
		// category does not exempt it.
		event.put(GREAT_WHITE_SHARK.get(), GreatWhiteSharkEntity.createAttributes().m_22265_());
		event.put(TRADE_MOUNT.get(), TradeMountEntity.createAttributes().m_22265_());
		event.put(TRADE_POTIONS.get(), TradePotionsEntity.createAttributes().m_22265_());
		event.put(TRADE_FERMENTATION.get(), TradeFermentationEntity.createAttributes().m_22265_());
		event.put(TRADE_PASTERY.get(), TradePasteryEntity.createAttributes().m_22265_());
		event.put(TRADE_FRUITS.get(), TradeFruitsEntity.createAttributes().m_22265_());
		event.put(TRADE_BUTCHER.get(), TradeButcherEntity.createAttributes().m_22265_());
		event.put(TRADE_ARCHERY.get(), TradeArcheryEntity.createAttributes().m_22265_());
		event.put(DELEGADO_NPC_CARLIN.get(), DelegadoNpcCarlinEntity.createAttributes().m_22265_());
		event.put(PESCADOR.get(), PescadorEntity.createAttributes().m_22265_());
		event.put(TRADE_GUARDA.get(), TradeGuardaEntity.createAttributes().m_22265_());
		event.put(DIRIGIVEL_CIDADE.get(), DirigivelCidadeEntity.createAttributes().m_22265_());
		event.put(DIRIGIVEL_PICOS_GELADOS.get(), DirigivelPicosGeladosEntity.createAttributes().m_22265_());
		event.put(DIABO_DAS_NUVENS.get(), DiaboDasNuvensEntity.createAttributes().m_22265_());
		event.put(GOBLIN_GUERREIRO_MONTADO_URSO_POLAR.get(), GoblinGuerreiroMontadoUrsoPolarEntity.createAttributes().m_22265_());
		event.put(TRADE_BLACK_SMITH.get(), TradeBlackSmithEntity.createAttributes().m_22265_());
		event.put(SUMO_SACERDOTE.get(), SumoSacerdoteEntity.createAttributes().m_22265_());
		event.put(ALTAR_SOMBRIO.get(), AltarSombrioEntity.createAttributes().m_22265_());
		event.put(ANJOMAL.get(), AnjomalEntity.createAttributes().m_22265_());
		event.put(REI_SALOMAO.get(), ReiSalomaoEntity.createAttributes().m_22265_());
		event.put(CARACOL_GIGANTE.get(), CaracolGiganteEntity.createAttributes().m_22265_());
		event.put(MORDENKAINEN.get(), MordenkainenEntity.createAttributes().m_22265_());
		event.put(SARAH.get(), SarahEntity.createAttributes().m_22265_());
		event.put(BARCO_VIP.get(), BarcoVipEntity.createAttributes().m_22265_());
		event.put(BARCO_VIP_FEERICO.get(), BarcoVipFeericoEntity.createAttributes().m_22265_());
		event.put(TRADE_IRON_VIP.get(), TradeIronVipEntity.createAttributes().m_22265_());
		event.put(TRADE_ADDON_VIP.get(), TradeAddonVipEntity.createAttributes().m_22265_());
		event.put(TRADE_LEATHER_VIP.get(), TradeLeatherVipEntity.createAttributes().m_22265_());
		event.put(TRADE_ARCHERY_VIP.get(), TradeArcheryVipEntity.createAttributes().m_22265_());
		// The final line matches the final field. An entity type registered above but left out
		// here would still register, yet fail as soon as one is spawned.
		event.put(TRADE_BLACK_SMITH_VIP.get(), TradeBlackSmithVipEntity.createAttributes().m_22265_());
	}
}
