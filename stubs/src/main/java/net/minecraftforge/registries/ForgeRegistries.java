// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	/**
	 * Each is an empty ForgeRegistry until something registers into it and is never frozen, unlike
	 * Forge's, which hold the game's own entries and are locked after loading.
	 */
	public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.forKey(Keys.BLOCKS);
	public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.forKey(Keys.ITEMS);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.forKey(Keys.ENTITY_TYPES);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = ForgeRegistry.forKey(Keys.MENU_TYPES);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = ForgeRegistry.forKey(Keys.PARTICLE_TYPES);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.forKey(Keys.SOUND_EVENTS);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.forKey(Keys.MOB_EFFECTS);
	public static final IForgeRegistry<Attribute> ATTRIBUTES = ForgeRegistry.forKey(Keys.ATTRIBUTES);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ForgeRegistry.forKey(Keys.BLOCK_ENTITY_TYPES);

	public static final class Keys {
		public static final ResourceKey<Registry<Block>> BLOCKS = key("block");
		public static final ResourceKey<Registry<Item>> ITEMS = key("item");
		public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = key("entity_type");
		public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = key("menu");
		public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPES = key("particle_type");
		public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = key("sound_event");
		public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = key("mob_effect");
		public static final ResourceKey<Registry<Attribute>> ATTRIBUTES = key("attribute");
		public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = key("block_entity_type");

		private static <T> ResourceKey<Registry<T>> key(String name) {
			return ResourceKey.m_135788_(new ResourceLocation(name));
		}
	}
}
