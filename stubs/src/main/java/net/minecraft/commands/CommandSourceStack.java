// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

// Who runs a command, where, with which permission level; feedback goes to the CommandSource.
public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 position;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	@Nullable
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this(source, position, rotation, level, permissionLevel, textName, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity, boolean silent) {
		this.source = source;
		this.position = position;
		this.rotation = rotation;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	// withSuppressedOutput
	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, position, rotation, level, permissionLevel, textName, displayName, server, entity, true);
	}

	// hasPermission
	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	// getPosition
	public Vec3 m_81371_() {
		return position;
	}

	// getLevel
	public ServerLevel m_81372_() {
		return level;
	}

	// Forge: the level, whichever side
	public Level getUnsidedLevel() {
		return level;
	}

	// getServer
	public MinecraftServer m_81377_() {
		return server;
	}

	// getEntity
	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	// getPlayer
	@Nullable
	public ServerPlayer m_230896_() {
		return entity instanceof ServerPlayer player ? player : null;
	}

	// getPlayerOrException
	public ServerPlayer m_81375_() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer player)
			return player;
		throw new CommandSyntaxException("É necessário um jogador para executar este comando aqui");
	}

	// sendSuccess (players always read their own command feedback here)
	public void m_288197_(Supplier<Component> message, boolean informAdmins) {
		// Players get success feedback here even when acceptsSuccess is false, and informAdmins is
		// never read. The game sends the message only when acceptsSuccess holds, and with
		// informAdmins it also relays the message to operators.
		if (!silent && (source.m_6999_() || source instanceof Player))
			source.m_213846_(message.get());
	}

	// sendFailure: shown in red
	public void m_81352_(Component message) {
		if (!silent && (source.m_7028_() || source instanceof Player))
			source.m_213846_(Component.m_237119_().m_7220_(message).m_130940_(ChatFormatting.RED));
	}
}
