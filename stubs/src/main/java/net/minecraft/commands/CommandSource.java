// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

// Whoever a command's feedback goes to (a player, the server console, nobody).
public interface CommandSource {
	// NULL: drops everything
	CommandSource f_80164_ = new CommandSource() {
		@Override
		public void m_213846_(Component message) {
		}

		@Override
		public boolean m_6999_() {
			return false;
		}

		@Override
		public boolean m_7028_() {
			return false;
		}

		@Override
		public boolean m_6102_() {
			return false;
		}
	};

	// sendSystemMessage
	void m_213846_(Component message);

	// acceptsSuccess
	boolean m_6999_();

	// acceptsFailure
	boolean m_7028_();

	// shouldInformAdmins
	boolean m_6102_();
}
