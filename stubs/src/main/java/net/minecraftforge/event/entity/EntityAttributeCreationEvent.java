// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

// Every instance writes to one map of the game: the attributes a living entity of each type is built with.
public class EntityAttributeCreationEvent extends net.minecraftforge.eventbus.api.Event implements net.minecraftforge.fml.event.IModBusEvent {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new ConcurrentHashMap<>();

	public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
		// Overwrites silently; Forge throws for types vanilla already supplies.
		SUPPLIERS.put(entity, map);
	}

	public boolean has(EntityType<? extends LivingEntity> entity) {
		return SUPPLIERS.containsKey(entity);
	}

	/** Stand-in hook for LivingEntity: the supplier put for this type, or null. */
	public static AttributeSupplier supplierFor(EntityType<?> type) {
		return type == null ? null : SUPPLIERS.get(type);
	}
}
