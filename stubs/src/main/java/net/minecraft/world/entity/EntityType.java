// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Entity types for the vanilla creatures the mod uses, each built and put into Forge's entity-type
 * registry when the class loads, plus a builder for the mod's own types whose network tracking
 * settings are dropped.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<Zombie> f_20501_ = vanilla("zombie", Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F,
			monsterAttributes().m_22268_(Attributes.f_22277_, 35.0).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3.0).m_22268_(Attributes.f_22284_, 2.0));
	public static final EntityType<ZombifiedPiglin> f_20531_ = vanilla("zombified_piglin", ZombifiedPiglin::new, MobCategory.MONSTER, 0.6F, 1.95F,
			monsterAttributes().m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 5.0));
	public static final EntityType<Skeleton> f_20524_ = vanilla("skeleton", Skeleton::new, MobCategory.MONSTER, 0.6F, 1.99F,
			monsterAttributes().m_22268_(Attributes.f_22279_, 0.25));
	public static final EntityType<Spider> f_20479_ = vanilla("spider", Spider::new, MobCategory.MONSTER, 1.4F, 0.9F,
			monsterAttributes().m_22268_(Attributes.f_22276_, 16.0).m_22268_(Attributes.f_22279_, 0.3));
	public static final EntityType<CaveSpider> f_20554_ = vanilla("cave_spider", CaveSpider::new, MobCategory.MONSTER, 0.7F, 0.5F,
			monsterAttributes().m_22268_(Attributes.f_22276_, 12.0).m_22268_(Attributes.f_22279_, 0.3));
	/**
	 * Every vanilla type here is built with fireImmune false, so the blaze is not fire immune in
	 * this stub, unlike Minecraft, whose blaze type is.
	 */
	public static final EntityType<Blaze> f_20551_ = vanilla("blaze", Blaze::new, MobCategory.MONSTER, 0.6F, 1.8F,
			monsterAttributes().m_22268_(Attributes.f_22281_, 6.0).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22277_, 48.0));
	public static final EntityType<PolarBear> f_20514_ = vanilla("polar_bear", PolarBear::new, MobCategory.CREATURE, 1.4F, 1.4F,
			Mob.m_21552_().m_22268_(Attributes.f_22276_, 30.0).m_22268_(Attributes.f_22277_, 20.0).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22281_, 6.0));
	public static final EntityType<Wolf> f_20499_ = vanilla("wolf", Wolf::new, MobCategory.CREATURE, 0.6F, 0.85F,
			Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 8.0).m_22268_(Attributes.f_22281_, 2.0));
	public static final EntityType<Horse> f_20457_ = vanilla("horse", Horse::new, MobCategory.CREATURE, 1.3964844F, 1.6F,
			Mob.m_21552_().m_22266_(Attributes.f_22288_).m_22268_(Attributes.f_22276_, 53.0).m_22268_(Attributes.f_22279_, 0.225));
	public static final EntityType<ArmorStand> f_20529_ = vanilla("armor_stand", ArmorStand::new, MobCategory.MISC, 0.5F, 1.975F, LivingEntity.m_21183_());
	public static final EntityType<Player> f_20532_ = vanilla("player", null, MobCategory.MISC, 0.6F, 1.8F, Player.m_36340_());
	public static final EntityType<ItemEntity> f_20461_ = vanilla("item", ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F, null);
	public static final EntityType<ExperienceOrb> f_20570_ = vanilla("experience_orb", ExperienceOrb::new, MobCategory.MISC, 0.5F, 0.5F, null);
	public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", LightningBolt::new, MobCategory.MISC, 0.0F, 0.0F, null);
	public static final EntityType<net.minecraft.world.entity.projectile.Arrow> f_20548_ = vanilla("arrow", net.minecraft.world.entity.projectile.Arrow::new, MobCategory.MISC, 0.5F, 0.5F, null);
	public static final EntityType<net.minecraft.world.entity.projectile.SpectralArrow> f_20478_ = vanilla("spectral_arrow", net.minecraft.world.entity.projectile.SpectralArrow::new, MobCategory.MISC, 0.5F, 0.5F, null);

	private final EntityType.EntityFactory<T> factory;
	private final MobCategory category;
	private final EntityDimensions dimensions;
	private final boolean fireImmune;
	private final String builtName;
	@Nullable
	private AttributeSupplier attributes;
	private String descriptionId;

	EntityType(EntityType.EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune, String builtName) {
		this.factory = factory;
		this.category = category;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
		this.builtName = builtName;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height, @Nullable AttributeSupplier.Builder attributes) {
		EntityType<T> type = new EntityType<>(factory, category, EntityDimensions.m_20395_(width, height), false, name);
		type.descriptionId = "entity.minecraft." + name;
		if (attributes != null)
			type.attributes = attributes.m_22265_();
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", name), type);
		return type;
	}

	private static AttributeSupplier.Builder monsterAttributes() {
		return net.minecraft.world.entity.monster.Monster.m_33035_();
	}

	/** The vanilla AttributeSupplier of this type (null for the mod's types: theirs come from EntityAttributeCreationEvent). */
	@Nullable
	public AttributeSupplier getDefaultAttributes() {
		return attributes;
	}

	// create
	@Nullable
	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	// spawn: create, place at the block's bottom centre, finalize (mobs), add to the level
	@Nullable
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		// The yaw is always zero here, while Minecraft's create step gives a spawned entity a
		// random yaw.
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
		if (entity instanceof Mob mob)
			mob.m_6518_(level, level.m_6436_(pos), reason, null, null);
		level.m_7967_(entity);
		return entity;
	}

	// getCategory
	public MobCategory m_20674_() {
		return category;
	}

	// getDescriptionId
	public String m_20675_() {
		if (descriptionId == null) {
			ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
			if (key == null)
				return "entity.minecraft." + builtName;
			descriptionId = "entity." + key.toString().replace(':', '.');
		}
		return descriptionId;
	}

	// getDescription
	public net.minecraft.network.chat.Component m_20676_() {
		return net.minecraft.network.chat.Component.m_237115_(m_20675_());
	}

	// getDimensions
	public EntityDimensions m_20680_() {
		return dimensions;
	}

	// fireImmune
	public boolean m_20672_() {
		return fireImmune;
	}

	@Override
	public String toString() {
		return "EntityType[" + builtName + "]";
	}

	// Network tracking (ranges, intervals, client factories) is not simulated: those settings are accepted and dropped.
	public static class Builder<T extends Entity> {
		private final EntityType.EntityFactory<T> factory;
		private final MobCategory category;
		private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
		private boolean fireImmune;

		private Builder(EntityType.EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		// of
		public static <T extends Entity> EntityType.Builder<T> m_20704_(EntityType.EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		// sized
		public EntityType.Builder<T> m_20699_(float width, float height) {
			this.dimensions = EntityDimensions.m_20395_(width, height);
			return this;
		}

		// fireImmune
		public EntityType.Builder<T> m_20719_() {
			this.fireImmune = true;
			return this;
		}

		public EntityType.Builder<T> setTrackingRange(int range) {
			return this;
		}

		public EntityType.Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public EntityType.Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
			return this;
		}

		// build
		public EntityType<T> m_20712_(String name) {
			return new EntityType<>(factory, category, dimensions, fireImmune, name);
		}
	}

	@FunctionalInterface
	public static interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}
}
