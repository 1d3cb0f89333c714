// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.common.capabilities;

// One instance per capability type (CapabilityManager), so capabilities are compared with ==.
public class Capability<T> {
	private final String name;
	boolean registered;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isRegistered() {
		return registered;
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
