/*
 * Defines a PathfinderMob NPC whose only goal is looking around and that ignores almost every way
 * of being hurt or moved. The m_21153_ override pins health to m_21233_(). m_6469_, m_6673_ and
 * m_6667_ treat only a source whose m_19385_() is "outOfWorld" as effective, and that source
 * removes the entity. Many other inherited hooks get empty bodies or fixed results. On
 * interaction, when m_5776_() is false, it sends one of three random chat lines and passes itself
 * to HealerQuandoClicarComOBotaoDireitoNaEntidadeProcedure.
 */
package net.mcreator.dungeonsandmonsters.entity;

import java.util.Random;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.procedures.HealerQuandoClicarComOBotaoDireitoNaEntidadeProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class HealerEntity extends PathfinderMob {

	@SuppressWarnings("unchecked")
	public HealerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.HEALER.get(), world);
	}

	/**
	 * Static, so all healers share it; it only picks the dialogue line.
	 */
	private static final Random random = new Random();

	public HealerEntity(EntityType<HealerEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6f);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_6593_(Component.m_237113_("Healer"));
		this.m_20340_(true);
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Looking around is the only goal registered, so the healer has no goal that moves it.
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for any distance to the nearest player.
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public void m_147240_(double strength, double xRatio, double zRatio) {
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	@Override
	public void m_5997_(double x, double y, double z) {
	}

	@Override
	public void m_7334_(Entity entity) {
	}

	@Override
	public boolean m_20147_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public void m_21153_(float health) {
			super.m_21153_(this.m_21233_());
	}

	@Override
	public void m_6475_(DamageSource damagesource, float amount) {
	}

	@Override
	public void m_6043_() {
	}

	@Override
	public boolean m_21532_() {
		return true;
	}

	@Override
	public boolean m_6573_(Player player) {
		return false;
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public boolean m_7301_(MobEffectInstance effect) {
		return false;
	}

	@Override
	public void m_6074_() {
		// Removes the entity with KILLED directly, without the parent's handling.
		this.m_142687_(Entity.RemovalReason.KILLED);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Only a source named "outOfWorld" has an effect: it removes the entity and returns true.
		// Every other source returns false and leaves health untouched.
		if (damagesource.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			return true;
		}
		return false;
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		// Reports immunity to every source except "outOfWorld", matching m_6469_.
		return !source.m_19385_().equals("outOfWorld");
	}

	@Override
	public void m_6667_(DamageSource source) {
		if (source.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			}
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
	// The message and the procedure run only when m_5776_() is false; m_19078_ then builds the
	// returned result from the same flag.
	if (!this.m_9236_().m_5776_()) {
		this.displayRandomHealerDialogue(sourceentity);
		HealerQuandoClicarComOBotaoDireitoNaEntidadeProcedure.execute(this);
	}
	return InteractionResult.m_19078_(this.m_9236_().m_5776_());
}

public static void init() {
		}

	public static AttributeSupplier.Builder createAttributes() {
		// Base Mob attributes with six overrides; health is also held at its maximum by m_21153_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 1000);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	private void displayRandomHealerDialogue(Player player) {
		// nextInt(3) yields 0, 1 or 2, so exactly one of the three cases runs, each with equal
		// chance.
		int randomDialogue = random.nextInt(3);

		switch (randomDialogue) {
			case 0:
				// The § codes are Minecraft formatting codes that colour the bracketed speaker
				// name and then switch the text back to white.
				player.m_213846_(Component.m_237113_("§b[Acolito]§f: Em nome de Heironeous, que sua dor se acalme e suas feridas se fechem."));
				break;
			case 1:
				player.m_213846_(Component.m_237113_("§b[Acolito]§f: O cavaleiro da justiça abençoa os que sofrem. Permita-me aliviar seu sofrimento."));
				break;
			case 2:
				player.m_213846_(Component.m_237113_("§b[Acolito]§f: As chagas do corpo refletem as do espírito. Que ambos sejam purificados pela luz de Heironeous."));
				break;
		}
	}
}
