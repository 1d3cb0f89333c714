// Stand-in for Curios: written from what the mod calls, not taken from the original.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

// Which curio slot (type and index) of which entity.
public class SlotContext {
	private final String identifier;
	private final LivingEntity entity;
	private final int index;

	public SlotContext(String identifier, LivingEntity entity, int index) {
		this.identifier = identifier;
		this.entity = entity;
		this.index = index;
	}

	public String identifier() {
		return this.identifier;
	}

	public LivingEntity entity() {
		return this.entity;
	}

	public int index() {
		return this.index;
	}
}
