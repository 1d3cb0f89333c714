// Stand-in for Curios: written from what the mod calls, not taken from the original.
package top.theillusivec4.curios.api.client;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

// Curio renderers by item; each is built on first request and then kept. Nothing draws them.
public class CuriosRendererRegistry {
	private static final Map<Item, Supplier<ICurioRenderer>> SUPPLIERS = new ConcurrentHashMap<>();
	private static final Map<Item, ICurioRenderer> RENDERERS = new ConcurrentHashMap<>();

	public static void register(Item item, Supplier<ICurioRenderer> renderer) {
		SUPPLIERS.put(item, renderer);
		RENDERERS.remove(item);
	}

	public static Optional<ICurioRenderer> getRenderer(Item item) {
		Supplier<ICurioRenderer> supplier = SUPPLIERS.get(item);
		return supplier == null ? Optional.empty() : Optional.of(RENDERERS.computeIfAbsent(item, i -> supplier.get()));
	}
}
