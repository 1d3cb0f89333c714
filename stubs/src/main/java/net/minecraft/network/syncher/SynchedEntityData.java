// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

// Values of one entity; there is no second side to sync them to, so they just live here.
public class SynchedEntityData {
	private static final Map<Class<? extends Entity>, Integer> LAST_IDS = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	// defineId: ids continue after those of the superclasses
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		int id;
		if (LAST_IDS.containsKey(clazz)) {
			id = LAST_IDS.get(clazz) + 1;
		} else {
			id = 0;
			Class<?> c = clazz;
			while (c != Entity.class && c.getSuperclass() != null) {
				c = c.getSuperclass();
				if (LAST_IDS.containsKey(c)) {
					id = LAST_IDS.get(c) + 1;
					break;
				}
			}
		}
		LAST_IDS.put(clazz, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	// define
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
		values.put(key.m_135015_(), value);
	}

	// get
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Data value id not found: " + key.m_135015_() + " in " + entity);
		return (T) values.get(key.m_135015_());
	}

	// set
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Data value id not found: " + key.m_135015_() + " in " + entity);
		values.put(key.m_135015_(), value);
	}
}
