/*
 * An arrow-style projectile that shows the PROJETIL_AR item stack, passes entity hits to
 * ProjetilAcidoProjectileHitsLivingEntityProcedure after the default hit handling, and is
 * discarded once f_36703_ is set. There is no shoot helper; callers pick one of the four
 * constructors.
 */
package net.mcreator.dungeonsandmonsters.entity;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.procedures.ProjetilAcidoProjectileHitsLivingEntityProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class ProjetilAcidoEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * ProjetilBolaDeFogoEntity uses this same PROJETIL_AR item. One shared stack is returned from
	 * both item accessors.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(DungeonsAndMonstersModItems.PROJETIL_AR.get());

	/**
	 * The packet is not read; only the registered PROJETIL_ACIDO type is used.
	 */
	public ProjetilAcidoEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(DungeonsAndMonstersModEntities.PROJETIL_ACIDO.get(), world);
	}

	public ProjetilAcidoEntity(EntityType<? extends ProjetilAcidoEntity> type, Level world) {
		super(type, world);
	}

	public ProjetilAcidoEntity(EntityType<? extends ProjetilAcidoEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public ProjetilAcidoEntity(EntityType<? extends ProjetilAcidoEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		// The parent handler runs first, so the default hit effects apply before the procedure
		// does.
		super.m_5790_(entityHitResult);
		// The procedure receives the level, the struck entity from m_82443_, and this projectile's
		// m_19749_, not the projectile itself.
		ProjetilAcidoProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), entityHitResult.m_82443_(), this.m_19749_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The check runs after the parent tick, so the projectile is discarded on the same tick
		// that f_36703_ becomes true.
		if (this.f_36703_)
			this.m_146870_();
	}
}
