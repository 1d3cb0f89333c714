// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable
	private final Entity causingEntity;
	@Nullable
	private final Entity directEntity;
	@Nullable
	private final Vec3 sourcePosition;

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity, @Nullable Vec3 sourcePosition) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
		this.sourcePosition = sourcePosition;
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this(type, directEntity, causingEntity, null);
	}

	public DamageSource(Holder<DamageType> type, Vec3 sourcePosition) {
		this(type, null, null, sourcePosition);
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null, null);
	}

	public String m_19385_() {
		return m_269415_().msgId();
	}

	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}

	@Nullable
	public Entity m_7640_() {
		return directEntity;
	}

	public DamageType m_269415_() {
		return type.m_203334_();
	}

	public Holder<DamageType> m_269150_() {
		return type;
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.m_203543_().map(k -> k == key).orElse(false);
	}

	/**
	 * Tag membership comes from the fixed table in DamageTypes, not from the data-pack tags bound
	 * to the holder as in Minecraft.
	 */
	public boolean m_269533_(TagKey<DamageType> tag) {
		return type.m_203543_().map(k -> DamageTypes.inTag(k, tag)).orElse(false);
	}

	@Override
	public String toString() {
		return "DamageSource (" + m_19385_() + ")";
	}
}
