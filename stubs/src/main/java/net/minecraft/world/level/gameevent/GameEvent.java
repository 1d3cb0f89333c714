// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.gameevent;

public class GameEvent {
	public static final GameEvent f_238175_ = new GameEvent("teleport");
	private final String name;

	private GameEvent(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "GameEvent{" + this.name + "}";
	}
}
