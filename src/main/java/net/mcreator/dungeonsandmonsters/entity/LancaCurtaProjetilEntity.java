/*
 * An arrow-style projectile that shows and returns the LANCA_CURTA item stack and is discarded on
 * the first tick in which f_36703_ is set. The static shoot helper builds one owned by the
 * shooter, aims it at a target, sets its options and adds it to the shooter's level.
 */
package net.mcreator.dungeonsandmonsters.entity;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class LancaCurtaProjetilEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack is returned by both m_7846_ and m_7941_. It is built when the class loads,
	 * so LANCA_CURTA must be resolvable by then.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(DungeonsAndMonstersModItems.LANCA_CURTA.get());

	/**
	 * The packet is not read; only the registered LANCA_CURTA_PROJETIL type and the level are
	 * used.
	 */
	public LancaCurtaProjetilEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(DungeonsAndMonstersModEntities.LANCA_CURTA_PROJETIL.get(), world);
	}

	public LancaCurtaProjetilEntity(EntityType<? extends LancaCurtaProjetilEntity> type, Level world) {
		super(type, world);
	}

	public LancaCurtaProjetilEntity(EntityType<? extends LancaCurtaProjetilEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public LancaCurtaProjetilEntity(EntityType<? extends LancaCurtaProjetilEntity> type, LivingEntity entity, Level world) {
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
	public void m_8119_() {
		super.m_8119_();
		// The parent tick runs first, and only then is the f_36703_ check made.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static LancaCurtaProjetilEntity shoot(LivingEntity entity, LivingEntity target) {
		LancaCurtaProjetilEntity entityarrow = new LancaCurtaProjetilEntity(DungeonsAndMonstersModEntities.LANCA_CURTA_PROJETIL.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is the target's absolute height (m_20186_ plus m_20192_, minus 1.1) and not a
		// difference; the next line subtracts the projectile's own m_20186_.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// The vertical part adds 0.2 times the horizontal distance. For example, dx 3 and dz 4
		// give hypot 5, which adds 1.0. The last two arguments are 2 and 12.0F.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1f * 2, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(5);
		entityarrow.m_36735_(1);
		entityarrow.m_36762_(false);
		// The projectile is added to the shooter's level before it is returned, so callers only
		// tweak an already-spawned projectile.
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
