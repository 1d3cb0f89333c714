/*
 * An NPC whose only goal is random look-around and which opens one of two menus for a server
 * player. It ignores the m_147240_ and m_7334_ calls, returns false from m_6063_ and m_6785_, and
 * passes damage to the parent only when m_19385_ is "outOfWorld". On interaction it reads the
 * player's persistent flag missao_guarda_aceita when the menu opens and chooses either the
 * item-buying menu or the first menu, sending the guard's block position along.
 */
package net.mcreator.dungeonsandmonsters.entity;

import io.netty.buffer.Unpooled;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.world.inventory.TradeGuardaGuiCompraDeItensMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.TradeGuardaGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class TradeGuardaEntity extends PathfinderMob {
	public TradeGuardaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.TRADE_GUARDA.get(), world);
	}

	public TradeGuardaEntity(EntityType<TradeGuardaEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6f);
		// f_21364_ is set to 0.
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_6593_(Component.m_237113_("Guarda"));
		this.m_20340_(true);
		// m_21530_ is called in the constructor, so it applies to every instance.
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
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
	public void m_147240_(double strength, double xRatio, double zRatio) {
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	@Override
	public void m_7334_(Entity entity) {
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Only a source whose m_19385_ equals "outOfWorld" reaches the parent; every other source
		// returns false without applying anything.
		if (damagesource.m_19385_().equals("outOfWorld"))
			return super.m_6469_(damagesource, amount);
		return false;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// retval is fixed from m_5776_ before any other step and is returned unchanged whichever
		// branch runs.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		// Menus open only for a ServerPlayer, so the client-side call does nothing beyond the
		// parent interaction.
		if (sourceentity instanceof ServerPlayer _ent) {
			// The position comes from the entity's current coordinates. The anonymous provider
			// captures it, and it is also passed to openScreen.
			BlockPos _bpos = BlockPos.m_274561_(this.m_20185_(), this.m_20186_(), this.m_20189_());
			// once the mission is accepted, the guard shows his exchange ("interaja novamente para ver meus produtos")
			boolean missaoAceita = _ent.getPersistentData().m_128471_("missao_guarda_aceita");
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The title is a raw string that matches the chosen menu class.
					return Component.m_237113_(missaoAceita ? "TradeGuardaGuiCompraDeItens" : "TradeGuardaGui");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Each call builds a new buffer that holds only _bpos.
					FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos);
					// missaoAceita was read before openScreen, so changing the flag later does not
					// affect a menu that is already open.
					return missaoAceita ? new TradeGuardaGuiCompraDeItensMenu(id, inventory, extraData) : new TradeGuardaGuiMenu(id, inventory, extraData);
				}
			}, _bpos);
		}
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Each m_22268_ call is reassigned; this builder sets six values, including f_22278_ at 1.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 1000);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
