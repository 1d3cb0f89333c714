/*
 * A rideable broom mob with an optional owner UUID, which is saved under OwnerUUID. Interaction
 * runs only where m_5776_ is false. A player who is not the owner is refused with a message.
 * Otherwise the m_6144_ branch turns the broom into an item that carries the owner and health
 * values and discards the entity, and any other click mounts the player and runs a procedure.
 * While a LivingEntity rides it, m_7023_ steers from that rider's rotation and inputs.
 */
package net.mcreator.dungeonsandmonsters.entity;

import java.util.UUID;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.procedures.VassouraVoadoraQuandoClicarComOBotaoDireitoNaEntidadeProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class VassouraVoadoraEntity extends PathfinderMob {
	/**
	 * A null value means the broom is unowned, so anyone may use it. The value is written to the
	 * tag only when it is non-null.
	 */
	private UUID ownerUUID;

	public VassouraVoadoraEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is not read; only the VASSOURA_VOADORA type is used.
		this(DungeonsAndMonstersModEntities.VASSOURA_VOADORA.get(), world);
	}

	public VassouraVoadoraEntity(EntityType<VassouraVoadoraEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6f);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public void setOwnerUUID(UUID ownerUUID) {
		this.ownerUUID = ownerUUID;
	}

	public UUID getOwnerUUID() {
		return this.ownerUUID;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The key is omitted when the broom is unowned, so a reload leaves ownerUUID null.
		if (this.ownerUUID != null)
			compound.m_128362_("OwnerUUID", this.ownerUUID);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// The value is read only when the tag reports OwnerUUID, so a tag without it leaves the
		// field as it was.
		if (compound.m_128403_("OwnerUUID"))
			this.ownerUUID = compound.m_128342_("OwnerUUID");
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// The client returns the m_5776_-based result at once, and every later step runs only on
		// the server.
		if (this.m_9236_().m_5776_())
			return retval;
		// For example, if the owner is A and player B clicks, B gets the message and FAIL; if the
		// owner is null, every player passes.
		if (this.ownerUUID != null && !this.ownerUUID.equals(sourceentity.m_20148_())) {
			sourceentity.m_5661_(Component.m_237113_("§cEsta vassoura pertence a outro jogador!"), true);
			return InteractionResult.FAIL;
		}
		if (sourceentity.m_6144_()) {
			// Shift + clique direito: a vassoura volta a ser item, com dono e vida
			ItemStack itemstack = new ItemStack(DungeonsAndMonstersModItems.VASSOURA_VOADORA_ITEM.get());
			CompoundTag tag = itemstack.m_41784_();
			// HasOwner is stored even when it is false, so whatever reads the item need not rely
			// on whether OwnerUUID is present.
			tag.m_128379_("HasOwner", this.ownerUUID != null);
			if (this.ownerUUID != null)
				tag.m_128362_("OwnerUUID", this.ownerUUID);
			// The current and maximum health are copied as floats so the values stay with the
			// item.
			tag.m_128350_("Health", this.m_21223_());
			tag.m_128350_("MaxHealth", this.m_21233_());
			// m_20153_ runs before the item is handed over and before the entity is discarded.
			this.m_20153_();
			// If m_36054_ returns false, the stack is passed to m_36176_ instead of being lost.
			if (!sourceentity.m_150109_().m_36054_(itemstack))
				sourceentity.m_36176_(itemstack, false);
			this.m_146870_();
			sourceentity.m_5661_(Component.m_237113_("§aVassoura guardada!"), true);
			return retval;
		}
		// The parent interaction runs first, then m_20329_ with this broom, then the procedure
		// with the clicking player.
		super.m_6071_(sourceentity, hand);
		sourceentity.m_20329_(this);
		VassouraVoadoraQuandoClicarComOBotaoDireitoNaEntidadeProcedure.execute(sourceentity);
		return retval;
	}

	@Override
	public void m_7023_(Vec3 dir) {
		Entity entity = this.m_146895_();
		// The rider steering applies only when m_20160_ is true and m_146895_ is a LivingEntity;
		// otherwise the incoming dir is used unchanged.
		if (this.m_20160_() && entity instanceof LivingEntity passenger) {
			this.m_146922_(passenger.m_146908_());
			this.f_19859_ = this.m_146908_();
			// Pitch is half of the rider's; for example, 40 becomes 20.
			this.m_146926_(passenger.m_146909_() * 0.5F);
			this.f_20883_ = passenger.m_146908_();
			this.f_20885_ = passenger.m_146908_();
			// The value comes from the f_22279_ attribute, which is set to 0.3 in
			// createAttributes.
			this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
			// dir is ignored while the broom is ridden; the new vector takes the rider's f_20900_
			// and f_20902_ with 0 in the middle component.
			super.m_7023_(new Vec3(passenger.f_20900_, 0, passenger.f_20902_));
			return;
		}
		super.m_7023_(dir);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Each m_22268_ call is reassigned; f_22284_ and f_22281_ are both set to 0 here.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
