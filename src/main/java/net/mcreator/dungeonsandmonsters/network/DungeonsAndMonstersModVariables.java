/*
 * Holds the mod's persistent variables and keeps clients in step with the server. MapVariables is
 * world-wide SavedData, read from one fixed level's data storage on the server and from a static
 * copy on the client; SavedDataSyncMessage carries it to clients, which replace that copy.
 * PlayerVariables is a capability on every non-fake Player, saved through PlayerVariablesProvider,
 * copied on PlayerEvent.Clone and pushed to its owner by PlayerVariablesSyncMessage. Within this
 * file, values reach clients only on login, respawn and dimension change, or when syncData or
 * syncPlayerVariables is called.
 */
package net.mcreator.dungeonsandmonsters.network;

import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.Capability;

import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.Direction;
import net.minecraft.client.Minecraft;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DungeonsAndMonstersModVariables {
	/**
	 * Registers both sync messages during common setup, each with its buffer writer, its decoding
	 * constructor and its handler.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		DungeonsAndMonstersMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		DungeonsAndMonstersMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus argument, this subscriber listens on the Forge event bus, where player events
	 * are posted, unlike the outer class's mod-bus subscription.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server side sends. If the capability is missing, orElse supplies a fresh
			// PlayerVariables, so the client receives default values rather than nothing.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Same send as on login; together with the dimension-change handler, these are the
			// only automatic player-variable syncs in this file.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original player may be dead with its capabilities invalidated, so it is revived
			// first to make its capability readable.
			event.getOriginal().revive();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// The copy goes through writeNBT and readNBT, and the clone's cause is never checked,
			// so every clone carries all saved fields to the new player.
			clone.readNBT(original.writeNBT());
			// Invalidated after the copy, so the original's capability is released only once its
			// data has been taken.
			event.getOriginal().invalidateCaps();
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// A second login handler alongside the first one: that one sends player variables,
			// this one sends the world's MapVariables.
			if (!event.getEntity().m_9236_().m_5776_()) {
				// The result is sent only to the joining player, with type 0, as a full NBT
				// snapshot.
				SavedData mapdata = MapVariables.get(event.getEntity().m_9236_());
				if (mapdata != null)
					DungeonsAndMonstersMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, mapdata));
			}
		}
	}

	/**
	 * World-wide values stored as doubles, all starting at 0. read and m_7176_ must use identical
	 * keys, or a value would be lost on save or reload.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "dungeons_and_monsters_mapvars";
		public double DropCoinSpawn = 0;
		public double IntervaloTicksDeva = 0;
		public double IntervaloTicksEscorpiaoDoGelo = 0;
		public double IntervaloTicksEttin = 0;
		public double IntervaloTicksGolemDeFogo = 0;
		public double IntervaloTicksSucubo = 0;
		/**
		 * This field and its NBT key start with a lowercase letter, unlike the others; renaming
		 * either side alone would stop the saved value from loading.
		 */
		public double intervaloTicksIncubo = 0;

		/**
		 * Factory that get uses when data already exists; it starts from a fresh instance and
		 * overwrites every field from the tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// Every field is overwritten, so a key absent from the tag gets whatever m_128459_
			// yields for a missing key, not the field's initializer.
			DropCoinSpawn = nbt.m_128459_("DropCoinSpawn");
			IntervaloTicksDeva = nbt.m_128459_("IntervaloTicksDeva");
			IntervaloTicksEscorpiaoDoGelo = nbt.m_128459_("IntervaloTicksEscorpiaoDoGelo");
			IntervaloTicksEttin = nbt.m_128459_("IntervaloTicksEttin");
			IntervaloTicksGolemDeFogo = nbt.m_128459_("IntervaloTicksGolemDeFogo");
			IntervaloTicksSucubo = nbt.m_128459_("IntervaloTicksSucubo");
			intervaloTicksIncubo = nbt.m_128459_("intervaloTicksIncubo");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Writes into the tag it is given and returns that same tag;
			// SavedDataSyncMessage.buffer relies on this to serialize into a new CompoundTag.
			nbt.m_128347_("DropCoinSpawn", DropCoinSpawn);
			nbt.m_128347_("IntervaloTicksDeva", IntervaloTicksDeva);
			nbt.m_128347_("IntervaloTicksEscorpiaoDoGelo", IntervaloTicksEscorpiaoDoGelo);
			nbt.m_128347_("IntervaloTicksEttin", IntervaloTicksEttin);
			nbt.m_128347_("IntervaloTicksGolemDeFogo", IntervaloTicksGolemDeFogo);
			nbt.m_128347_("IntervaloTicksSucubo", IntervaloTicksSucubo);
			nbt.m_128347_("intervaloTicksIncubo", intervaloTicksIncubo);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ is called on either side before the send check, and the broadcast to all
			// players happens only when world is a Level and m_5776_ is false.
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				DungeonsAndMonstersMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * The client copy that get returns for any accessor that is not a ServerLevelAccessor.
		 * SavedDataSyncMessage.handler replaces the whole object, so any reference held to an
		 * older instance goes stale after a sync.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Always reads from the storage of the level keyed by Level.f_46428_, whichever
				// level the caller passed, so all dimensions share one MapVariables. m_164861_
				// loads it with MapVariables.load or creates it with MapVariables::new under
				// DATA_NAME.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		/**
		 * type is written and read but never used by handler; every sync site in this file passes
		 * 0.
		 */
		private final int type;
		private SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding reads the NBT first and the int second, matching the write order in buffer;
			// swapping either side alone would corrupt every sync.
			CompoundTag nbt = buffer.m_130260_();
			type = buffer.readInt();
			data = new MapVariables();
			// If the tag is null, the client gets a MapVariables with all fields at 0.
			if (nbt != null)
				((MapVariables) data).read(nbt);
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// The decoding side only ever constructs a MapVariables, so whatever SavedData is sent
			// is rebuilt as MapVariables on arrival.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
			buffer.writeInt(message.type);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// The copy is applied only on the receiving client; a server that receives this
				// message ignores it.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = (MapVariables) message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * A token-based lookup; the capability is filled in once PlayerVariables is registered in
	 * init(RegisterCapabilitiesEvent).
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances are excluded, so for them getCapability finds nothing and the
			// callers in this file fall back to orElse's fresh instance.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("dungeons_and_monsters", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One PlayerVariables per provider, shared by getCapability, serializeNBT and
		 * deserializeNBT, so the saved data and the live capability are the same object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability type gets an empty optional; side is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Both directions delegate to PlayerVariables, so the form saved on the player is the
			// same tag that is sent over the network.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Each field is a double or a boolean, except classSkills. Defaults apply only to a newly
		 * created instance, since readNBT overwrites every field.
		 */
		public double Arquimago = 0;
		public double Attack_delay = 0;
		public double AxeProgress = 0;
		public double AxeSkill = 0;
		public boolean BolaDeFogo = false;
		public double Cacador = 0;
		public double Clerigo = 0;
		public double ClubProgress = 0;
		public double ClubSkill = 0;
		public boolean ConeEletrico = false;
		public boolean ConeEletricoComprarMago = false;
		public double ContagemDeAnaoNegro = 0;
		public double ContagemDeAranhas = 0;
		public double ContagemDeZombis = 0;
		/**
		 * ContagemDeZombis and ContagemDeZumbis are separate fields with separate keys, so a value
		 * stored in one is not visible through the other.
		 */
		public double ContagemDeZumbis = 0;
		public boolean CrescerEspinhos = false;
		public boolean CrescerEspinhosComprarRanger = false;
		public boolean Cut = false;
		public boolean CutComprarGuerreiro = false;
		public double CutHabilidade = 0;
		public boolean CutHabilidadeDesativar = false;
		public double DistanceProgress = 0;
		public double DistanceSkill = 0;
		public boolean DivineBolt = false;
		public boolean DivineBoltComprarClerigo = false;
		public boolean DivineSmite = false;
		public boolean DivineSmiteComprarClerigo = false;
		public double DivineSmiteHabilidade = 0;
		public boolean DivineSmiteHabilidadeDesativar = false;
		public boolean DivineSmiteHabilidadeMana = false;
		public boolean EscudoArcano = false;
		public boolean EscudoArcanoComprarMago = false;
		public boolean EscudoMagico = false;
		public boolean EscudoMagicoComprar = false;
		public boolean ExplosiveShot = false;
		public boolean ExplosiveShotComprarRanger = false;
		public double FistProgress = 0;
		public double FistSkill = 0;
		public boolean FuriousSpeed = false;
		public boolean FuriousSpeedCompraClerigo = false;
		public boolean FuriousSpeedComprar = false;
		public boolean FuriousSpeedComprarGuerreiro = false;
		public boolean FuriousSpeedComprarRanger = false;
		public double Guerreiro = 0;
		public double GuerreiroDeElite = 0;
		public boolean HealingBlast = false;
		public boolean HealingBlastComprarClerigo = false;
		public boolean ItensIniciaisClerigo = false;
		public boolean ItensIniciaisGuerreiro = false;
		public boolean ItensIniciaisMago = false;
		public boolean ItensIniciaisRanger = false;
		public boolean Labareda = false;
		/**
		 * Level is the only numeric field that starts at 1 rather than 0.
		 */
		public double Level = 1;
		public double LifeTimer = 0;
		public double Mage = 0;
		public double MagicLevel = 0;
		public double MagicProgress = 0;
		public double Mana = 0;
		public double ManaTimer = 0;
		public boolean MensagemQuestZumbi = false;
		public boolean Meteoro = false;
		public boolean MeteoroComprarMago = false;
		public double MiningProgress = 0;
		public double MiningSkill = 0;
		public boolean MistyStep = false;
		public boolean MistyStepComprar = false;
		public boolean PausaLife = false;
		public boolean PausaMana = false;
		public boolean QuestAnaoNegroAtiva = false;
		public double QuestAnaoNegroStatus = 0;
		public boolean QuestAranhaAtiva = false;
		public double QuestAranhaStatus = 0;
		public boolean QuestOraculoAlathorAtiva = false;
		public double QuestOraculoAlathorStatus = 0;
		public boolean QuestOraculoJaRecebeuAlmaAlathor = false;
		public boolean QuestZombie = false;
		public boolean QuestZumbiAtiva = false;
		public double QuestZumbiCompleta = 0;
		public double QuestZumbiStatus = 0;
		public boolean Rage = false;
		public boolean RageComprarGuerreiro = false;
		public double Ranger = 0;
		public double Reputacao = 0;
		public double Sacerdote = 0;
		public boolean Saraivada = false;
		public boolean SaraivadaComprarRanger = false;
		public double SkillCooldown = 0;
		public boolean Slash = false;
		public boolean SlashComprarGuerreiro = false;
		public boolean SummonWolf = false;
		public boolean SummonWolfComprarRanger = false;
		public double SwordProgress = 0;
		public double SwordSkill = 0;
		public double XP = 0;
		/**
		 * The default is a string of two double-quote characters, not an empty string.
		 */
		public String classSkills = "\"\"";
		public boolean has_vip = false;
		public boolean logged_in = false;
		public double selected_player_slot = 0;

		/**
		 * Sends only when given a ServerPlayer, and only to that player; on any other entity it
		 * does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				DungeonsAndMonstersMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Doubles are written with m_128347_, booleans with m_128379_ and classSkills with
		 * m_128359_. Each key equals its field name, and readNBT must use the same keys with
		 * matching reader methods.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Arquimago", Arquimago);
			nbt.m_128347_("Attack_delay", Attack_delay);
			nbt.m_128347_("AxeProgress", AxeProgress);
			nbt.m_128347_("AxeSkill", AxeSkill);
			nbt.m_128379_("BolaDeFogo", BolaDeFogo);
			nbt.m_128347_("Cacador", Cacador);
			nbt.m_128347_("Clerigo", Clerigo);
			nbt.m_128347_("ClubProgress", ClubProgress);
			nbt.m_128347_("ClubSkill", ClubSkill);
			nbt.m_128379_("ConeEletrico", ConeEletrico);
			nbt.m_128379_("ConeEletricoComprarMago", ConeEletricoComprarMago);
			nbt.m_128347_("ContagemDeAnaoNegro", ContagemDeAnaoNegro);
			nbt.m_128347_("ContagemDeAranhas", ContagemDeAranhas);
			nbt.m_128347_("ContagemDeZombis", ContagemDeZombis);
			nbt.m_128347_("ContagemDeZumbis", ContagemDeZumbis);
			nbt.m_128379_("CrescerEspinhos", CrescerEspinhos);
			nbt.m_128379_("CrescerEspinhosComprarRanger", CrescerEspinhosComprarRanger);
			nbt.m_128379_("Cut", Cut);
			nbt.m_128379_("CutComprarGuerreiro", CutComprarGuerreiro);
			nbt.m_128347_("CutHabilidade", CutHabilidade);
			nbt.m_128379_("CutHabilidadeDesativar", CutHabilidadeDesativar);
			nbt.m_128347_("DistanceProgress", DistanceProgress);
			nbt.m_128347_("DistanceSkill", DistanceSkill);
			nbt.m_128379_("DivineBolt", DivineBolt);
			nbt.m_128379_("DivineBoltComprarClerigo", DivineBoltComprarClerigo);
			nbt.m_128379_("DivineSmite", DivineSmite);
			nbt.m_128379_("DivineSmiteComprarClerigo", DivineSmiteComprarClerigo);
			nbt.m_128347_("DivineSmiteHabilidade", DivineSmiteHabilidade);
			nbt.m_128379_("DivineSmiteHabilidadeDesativar", DivineSmiteHabilidadeDesativar);
			nbt.m_128379_("DivineSmiteHabilidadeMana", DivineSmiteHabilidadeMana);
			nbt.m_128379_("EscudoArcano", EscudoArcano);
			nbt.m_128379_("EscudoArcanoComprarMago", EscudoArcanoComprarMago);
			nbt.m_128379_("EscudoMagico", EscudoMagico);
			nbt.m_128379_("EscudoMagicoComprar", EscudoMagicoComprar);
			nbt.m_128379_("ExplosiveShot", ExplosiveShot);
			nbt.m_128379_("ExplosiveShotComprarRanger", ExplosiveShotComprarRanger);
			nbt.m_128347_("FistProgress", FistProgress);
			nbt.m_128347_("FistSkill", FistSkill);
			nbt.m_128379_("FuriousSpeed", FuriousSpeed);
			nbt.m_128379_("FuriousSpeedCompraClerigo", FuriousSpeedCompraClerigo);
			nbt.m_128379_("FuriousSpeedComprar", FuriousSpeedComprar);
			nbt.m_128379_("FuriousSpeedComprarGuerreiro", FuriousSpeedComprarGuerreiro);
			nbt.m_128379_("FuriousSpeedComprarRanger", FuriousSpeedComprarRanger);
			nbt.m_128347_("Guerreiro", Guerreiro);
			nbt.m_128347_("GuerreiroDeElite", GuerreiroDeElite);
			nbt.m_128379_("HealingBlast", HealingBlast);
			nbt.m_128379_("HealingBlastComprarClerigo", HealingBlastComprarClerigo);
			nbt.m_128379_("ItensIniciaisClerigo", ItensIniciaisClerigo);
			nbt.m_128379_("ItensIniciaisGuerreiro", ItensIniciaisGuerreiro);
			nbt.m_128379_("ItensIniciaisMago", ItensIniciaisMago);
			nbt.m_128379_("ItensIniciaisRanger", ItensIniciaisRanger);
			nbt.m_128379_("Labareda", Labareda);
			nbt.m_128347_("Level", Level);
			nbt.m_128347_("LifeTimer", LifeTimer);
			nbt.m_128347_("Mage", Mage);
			nbt.m_128347_("MagicLevel", MagicLevel);
			nbt.m_128347_("MagicProgress", MagicProgress);
			nbt.m_128347_("Mana", Mana);
			nbt.m_128347_("ManaTimer", ManaTimer);
			nbt.m_128379_("MensagemQuestZumbi", MensagemQuestZumbi);
			nbt.m_128379_("Meteoro", Meteoro);
			nbt.m_128379_("MeteoroComprarMago", MeteoroComprarMago);
			nbt.m_128347_("MiningProgress", MiningProgress);
			nbt.m_128347_("MiningSkill", MiningSkill);
			nbt.m_128379_("MistyStep", MistyStep);
			nbt.m_128379_("MistyStepComprar", MistyStepComprar);
			nbt.m_128379_("PausaLife", PausaLife);
			nbt.m_128379_("PausaMana", PausaMana);
			nbt.m_128379_("QuestAnaoNegroAtiva", QuestAnaoNegroAtiva);
			nbt.m_128347_("QuestAnaoNegroStatus", QuestAnaoNegroStatus);
			nbt.m_128379_("QuestAranhaAtiva", QuestAranhaAtiva);
			nbt.m_128347_("QuestAranhaStatus", QuestAranhaStatus);
			nbt.m_128379_("QuestOraculoAlathorAtiva", QuestOraculoAlathorAtiva);
			nbt.m_128347_("QuestOraculoAlathorStatus", QuestOraculoAlathorStatus);
			nbt.m_128379_("QuestOraculoJaRecebeuAlmaAlathor", QuestOraculoJaRecebeuAlmaAlathor);
			nbt.m_128379_("QuestZombie", QuestZombie);
			nbt.m_128379_("QuestZumbiAtiva", QuestZumbiAtiva);
			nbt.m_128347_("QuestZumbiCompleta", QuestZumbiCompleta);
			nbt.m_128347_("QuestZumbiStatus", QuestZumbiStatus);
			nbt.m_128379_("Rage", Rage);
			nbt.m_128379_("RageComprarGuerreiro", RageComprarGuerreiro);
			nbt.m_128347_("Ranger", Ranger);
			nbt.m_128347_("Reputacao", Reputacao);
			nbt.m_128347_("Sacerdote", Sacerdote);
			nbt.m_128379_("Saraivada", Saraivada);
			nbt.m_128379_("SaraivadaComprarRanger", SaraivadaComprarRanger);
			nbt.m_128347_("SkillCooldown", SkillCooldown);
			nbt.m_128379_("Slash", Slash);
			nbt.m_128379_("SlashComprarGuerreiro", SlashComprarGuerreiro);
			nbt.m_128379_("SummonWolf", SummonWolf);
			nbt.m_128379_("SummonWolfComprarRanger", SummonWolfComprarRanger);
			nbt.m_128347_("SwordProgress", SwordProgress);
			nbt.m_128347_("SwordSkill", SwordSkill);
			nbt.m_128347_("XP", XP);
			nbt.m_128359_("classSkills", classSkills);
			nbt.m_128379_("has_vip", has_vip);
			nbt.m_128379_("logged_in", logged_in);
			nbt.m_128347_("selected_player_slot", selected_player_slot);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes the tag is a CompoundTag, as writeNBT produces; any other Tag type
			// throws ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			Arquimago = nbt.m_128459_("Arquimago");
			Attack_delay = nbt.m_128459_("Attack_delay");
			AxeProgress = nbt.m_128459_("AxeProgress");
			AxeSkill = nbt.m_128459_("AxeSkill");
			BolaDeFogo = nbt.m_128471_("BolaDeFogo");
			Cacador = nbt.m_128459_("Cacador");
			Clerigo = nbt.m_128459_("Clerigo");
			ClubProgress = nbt.m_128459_("ClubProgress");
			ClubSkill = nbt.m_128459_("ClubSkill");
			ConeEletrico = nbt.m_128471_("ConeEletrico");
			ConeEletricoComprarMago = nbt.m_128471_("ConeEletricoComprarMago");
			ContagemDeAnaoNegro = nbt.m_128459_("ContagemDeAnaoNegro");
			ContagemDeAranhas = nbt.m_128459_("ContagemDeAranhas");
			ContagemDeZombis = nbt.m_128459_("ContagemDeZombis");
			ContagemDeZumbis = nbt.m_128459_("ContagemDeZumbis");
			CrescerEspinhos = nbt.m_128471_("CrescerEspinhos");
			CrescerEspinhosComprarRanger = nbt.m_128471_("CrescerEspinhosComprarRanger");
			Cut = nbt.m_128471_("Cut");
			CutComprarGuerreiro = nbt.m_128471_("CutComprarGuerreiro");
			CutHabilidade = nbt.m_128459_("CutHabilidade");
			CutHabilidadeDesativar = nbt.m_128471_("CutHabilidadeDesativar");
			DistanceProgress = nbt.m_128459_("DistanceProgress");
			DistanceSkill = nbt.m_128459_("DistanceSkill");
			DivineBolt = nbt.m_128471_("DivineBolt");
			DivineBoltComprarClerigo = nbt.m_128471_("DivineBoltComprarClerigo");
			DivineSmite = nbt.m_128471_("DivineSmite");
			DivineSmiteComprarClerigo = nbt.m_128471_("DivineSmiteComprarClerigo");
			DivineSmiteHabilidade = nbt.m_128459_("DivineSmiteHabilidade");
			DivineSmiteHabilidadeDesativar = nbt.m_128471_("DivineSmiteHabilidadeDesativar");
			DivineSmiteHabilidadeMana = nbt.m_128471_("DivineSmiteHabilidadeMana");
			EscudoArcano = nbt.m_128471_("EscudoArcano");
			EscudoArcanoComprarMago = nbt.m_128471_("EscudoArcanoComprarMago");
			EscudoMagico = nbt.m_128471_("EscudoMagico");
			EscudoMagicoComprar = nbt.m_128471_("EscudoMagicoComprar");
			ExplosiveShot = nbt.m_128471_("ExplosiveShot");
			ExplosiveShotComprarRanger = nbt.m_128471_("ExplosiveShotComprarRanger");
			FistProgress = nbt.m_128459_("FistProgress");
			FistSkill = nbt.m_128459_("FistSkill");
			FuriousSpeed = nbt.m_128471_("FuriousSpeed");
			FuriousSpeedCompraClerigo = nbt.m_128471_("FuriousSpeedCompraClerigo");
			FuriousSpeedComprar = nbt.m_128471_("FuriousSpeedComprar");
			FuriousSpeedComprarGuerreiro = nbt.m_128471_("FuriousSpeedComprarGuerreiro");
			FuriousSpeedComprarRanger = nbt.m_128471_("FuriousSpeedComprarRanger");
			Guerreiro = nbt.m_128459_("Guerreiro");
			GuerreiroDeElite = nbt.m_128459_("GuerreiroDeElite");
			HealingBlast = nbt.m_128471_("HealingBlast");
			HealingBlastComprarClerigo = nbt.m_128471_("HealingBlastComprarClerigo");
			ItensIniciaisClerigo = nbt.m_128471_("ItensIniciaisClerigo");
			ItensIniciaisGuerreiro = nbt.m_128471_("ItensIniciaisGuerreiro");
			ItensIniciaisMago = nbt.m_128471_("ItensIniciaisMago");
			ItensIniciaisRanger = nbt.m_128471_("ItensIniciaisRanger");
			Labareda = nbt.m_128471_("Labareda");
			// A tag without a Level key leaves Level at whatever m_128459_ yields for a missing
			// key rather than 1, because the initializer is not reapplied.
			Level = nbt.m_128459_("Level");
			LifeTimer = nbt.m_128459_("LifeTimer");
			Mage = nbt.m_128459_("Mage");
			MagicLevel = nbt.m_128459_("MagicLevel");
			MagicProgress = nbt.m_128459_("MagicProgress");
			Mana = nbt.m_128459_("Mana");
			ManaTimer = nbt.m_128459_("ManaTimer");
			MensagemQuestZumbi = nbt.m_128471_("MensagemQuestZumbi");
			Meteoro = nbt.m_128471_("Meteoro");
			MeteoroComprarMago = nbt.m_128471_("MeteoroComprarMago");
			MiningProgress = nbt.m_128459_("MiningProgress");
			MiningSkill = nbt.m_128459_("MiningSkill");
			MistyStep = nbt.m_128471_("MistyStep");
			MistyStepComprar = nbt.m_128471_("MistyStepComprar");
			PausaLife = nbt.m_128471_("PausaLife");
			PausaMana = nbt.m_128471_("PausaMana");
			QuestAnaoNegroAtiva = nbt.m_128471_("QuestAnaoNegroAtiva");
			QuestAnaoNegroStatus = nbt.m_128459_("QuestAnaoNegroStatus");
			QuestAranhaAtiva = nbt.m_128471_("QuestAranhaAtiva");
			QuestAranhaStatus = nbt.m_128459_("QuestAranhaStatus");
			QuestOraculoAlathorAtiva = nbt.m_128471_("QuestOraculoAlathorAtiva");
			QuestOraculoAlathorStatus = nbt.m_128459_("QuestOraculoAlathorStatus");
			QuestOraculoJaRecebeuAlmaAlathor = nbt.m_128471_("QuestOraculoJaRecebeuAlmaAlathor");
			QuestZombie = nbt.m_128471_("QuestZombie");
			QuestZumbiAtiva = nbt.m_128471_("QuestZumbiAtiva");
			QuestZumbiCompleta = nbt.m_128459_("QuestZumbiCompleta");
			QuestZumbiStatus = nbt.m_128459_("QuestZumbiStatus");
			Rage = nbt.m_128471_("Rage");
			RageComprarGuerreiro = nbt.m_128471_("RageComprarGuerreiro");
			Ranger = nbt.m_128459_("Ranger");
			Reputacao = nbt.m_128459_("Reputacao");
			Sacerdote = nbt.m_128459_("Sacerdote");
			Saraivada = nbt.m_128471_("Saraivada");
			SaraivadaComprarRanger = nbt.m_128471_("SaraivadaComprarRanger");
			SkillCooldown = nbt.m_128459_("SkillCooldown");
			Slash = nbt.m_128471_("Slash");
			SlashComprarGuerreiro = nbt.m_128471_("SlashComprarGuerreiro");
			SummonWolf = nbt.m_128471_("SummonWolf");
			SummonWolfComprarRanger = nbt.m_128471_("SummonWolfComprarRanger");
			SwordProgress = nbt.m_128459_("SwordProgress");
			SwordSkill = nbt.m_128459_("SwordSkill");
			XP = nbt.m_128459_("XP");
			classSkills = nbt.m_128461_("classSkills");
			has_vip = nbt.m_128471_("has_vip");
			logged_in = nbt.m_128471_("logged_in");
			selected_player_slot = nbt.m_128459_("selected_player_slot");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decodes into a fresh PlayerVariables; the handler then copies it into the local
			// player's capability.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The full variable set is serialized on every sync, not just the fields that changed.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Copies through writeNBT and readNBT into the existing capability object instead
				// of replacing it, so client references to that object stay valid. If the
				// capability is missing, the copy lands in a throwaway instance.
				if (!context.getDirection().getReceptionSide().isServer())
					((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
