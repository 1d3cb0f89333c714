// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.decoration;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends net.minecraft.world.entity.LivingEntity {
	private boolean small, showArms, noBasePlate, marker;

	public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
		super(type, level);
	}

	public ArmorStand(Level level, double x, double y, double z) {
		this(EntityType.f_20529_, level);
		this.m_6034_(x, y, z);
	}

	public void m_31675_(boolean showArms) {
		this.showArms = showArms;
	}

	public void m_31678_(boolean noBasePlate) {
		this.noBasePlate = noBasePlate;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("Invisible", m_20145_());
		tag.m_128379_("Small", small);
		tag.m_128379_("ShowArms", showArms);
		tag.m_128379_("NoBasePlate", noBasePlate);
		tag.m_128379_("Marker", marker);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		m_6842_(tag.m_128471_("Invisible"));
		small = tag.m_128471_("Small");
		showArms = tag.m_128471_("ShowArms");
		noBasePlate = tag.m_128471_("NoBasePlate");
		marker = tag.m_128471_("Marker");
	}

	// markers and invulnerable stands take no hits
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (marker || m_213877_())
			return false;
		// The game's armour stand never passes hits to LivingEntity and breaks by its own rules;
		// this stub applies ordinary living damage.
		return super.m_6469_(source, amount);
	}

	@Override
	public boolean m_6063_() {
		return false;
	}
}
