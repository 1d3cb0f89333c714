/*
 * Arrow-style projectile that spawns through Forge's network hooks and shows the PROJETIL_AR item.
 * The packet constructor builds the entity from a spawn message using the registered
 * BOLA_DE_ENERGIA_CAJADO_ARQUIMAGO type. The other three constructors pass a type, a position or a
 * shooter on to AbstractArrow. Both item accessors return the same PROJECTILE_ITEM, and each tick
 * ends with a check of f_36703_ that can call m_146870_.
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

public class BolaDeEnergiaCajadoArquimagoEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * A single static stack, built when the class loads, is shared by every instance and returned
	 * from both accessors. The PROJETIL_AR registry entry must therefore be resolvable by then.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(DungeonsAndMonstersModItems.PROJETIL_AR.get());

	public BolaDeEnergiaCajadoArquimagoEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet contents are not read; only the registered type and the world are used.
		super(DungeonsAndMonstersModEntities.BOLA_DE_ENERGIA_CAJADO_ARQUIMAGO.get(), world);
	}

	public BolaDeEnergiaCajadoArquimagoEntity(EntityType<? extends BolaDeEnergiaCajadoArquimagoEntity> type, Level world) {
		super(type, world);
	}

	public BolaDeEnergiaCajadoArquimagoEntity(EntityType<? extends BolaDeEnergiaCajadoArquimagoEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public BolaDeEnergiaCajadoArquimagoEntity(EntityType<? extends BolaDeEnergiaCajadoArquimagoEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet is sent instead of the vanilla one.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		// This method exists only on the client, as the annotation marks, and it returns the
		// shared stack.
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8119_() {
		// super runs first, so the check that follows sees f_36703_ as this tick left it; once the
		// flag is set, m_146870_ is called on this entity.
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}
}
