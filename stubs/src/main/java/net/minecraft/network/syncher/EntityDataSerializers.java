// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<String>() {
	};
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<Boolean>() {
	};
}
