// Stand-in for Curios: written from what the mod calls, not taken from the original.
package top.theillusivec4.curios.api.type.util;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosHelper {
	Optional<SlotResult> findFirstCurio(LivingEntity livingEntity, Item item);

	List<SlotResult> findCurios(LivingEntity livingEntity, Item item);
}
