// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

// Posted on the mod bus once per creative tab; listeners add items to it.
public class BuildCreativeModeTabContentsEvent extends net.minecraftforge.eventbus.api.Event implements net.minecraftforge.fml.event.IModBusEvent {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final List<ItemLike> accepted = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) {
		this.tabKey = tabKey;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public void m_246326_(ItemLike item) {
		accepted.add(item);
	}

	/** Stand-in hook: the items added to this tab, in order. */
	public List<ItemLike> getAccepted() {
		return accepted;
	}
}
