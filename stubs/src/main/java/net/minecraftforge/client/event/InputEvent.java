// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.client.event;

public abstract class InputEvent extends net.minecraftforge.eventbus.api.Event {
	public static class Key extends InputEvent {
		private final int key;
		private final int scanCode;
		private final int action;
		private final int modifiers;

		// action: 1 press, 0 release, 2 repeat (GLFW)
		public Key(int key, int scanCode, int action, int modifiers) {
			this.key = key;
			this.scanCode = scanCode;
			this.action = action;
			this.modifiers = modifiers;
		}

		public int getKey() {
			return key;
		}

		public int getScanCode() {
			return scanCode;
		}

		public int getAction() {
			return action;
		}

		public int getModifiers() {
			return modifiers;
		}
	}
}
