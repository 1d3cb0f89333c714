// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.registries;

public class RegistryObject<T> implements java.util.function.Supplier<T> {
	public T get() {
		return null;
	}
}
