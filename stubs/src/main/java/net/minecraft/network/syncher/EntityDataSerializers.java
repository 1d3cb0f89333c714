// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<Byte>() {
	};
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<Integer>() {
	};
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<Float>() {
	};
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<String>() {
	};
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<Boolean>() {
	};
}
