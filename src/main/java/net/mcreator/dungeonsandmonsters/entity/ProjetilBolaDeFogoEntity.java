/*
 * An arrow-style projectile that shows the PROJETIL_AR item stack and passes both entity hits and
 * block hits to their procedures after the parent handling runs. It is discarded on the first tick
 * in which f_36703_ is set.
 */
package net.mcreator.dungeonsandmonsters.entity;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.procedures.ProjetilBolaDeFogoProjectileHitsBlockProcedure;
import net.mcreator.dungeonsandmonsters.procedures.ProjetilBolaDeFogoProjectileHitsLivingEntityProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class ProjetilBolaDeFogoEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * This is the same item as ProjetilAcidoEntity, shared as one stack by both item accessors.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(DungeonsAndMonstersModItems.PROJETIL_AR.get());

	/**
	 * The packet is ignored and the PROJETIL_BOLA_DE_FOGO type is used.
	 */
	public ProjetilBolaDeFogoEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(DungeonsAndMonstersModEntities.PROJETIL_BOLA_DE_FOGO.get(), world);
	}

	public ProjetilBolaDeFogoEntity(EntityType<? extends ProjetilBolaDeFogoEntity> type, Level world) {
		super(type, world);
	}

	public ProjetilBolaDeFogoEntity(EntityType<? extends ProjetilBolaDeFogoEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public ProjetilBolaDeFogoEntity(EntityType<? extends ProjetilBolaDeFogoEntity> type, LivingEntity entity, Level world) {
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
		super.m_5790_(entityHitResult);
		// The entity procedure gets the projectile's own coordinates at impact, the projectile
		// itself and the struck entity, whereas the block procedure gets the block's position and
		// m_19749_.
		ProjetilBolaDeFogoProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, entityHitResult.m_82443_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The coordinates come from the integer block position in m_82425_, not from where the
		// projectile sits.
		ProjetilBolaDeFogoProjectileHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// After the parent tick, the projectile is discarded once f_36703_ is set.
		if (this.f_36703_)
			this.m_146870_();
	}
}
