// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.damagesource;

public class DamageType {
	private final String msgId;
	private final float exhaustion;

	public DamageType(String msgId, float exhaustion) {
		this.msgId = msgId;
		this.exhaustion = exhaustion;
	}

	String msgId() {
		return msgId;
	}

	float exhaustion() {
		return exhaustion;
	}

	@Override
	public String toString() {
		return "DamageType[" + msgId + "]";
	}
}
