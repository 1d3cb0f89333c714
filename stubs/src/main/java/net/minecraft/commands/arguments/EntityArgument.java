// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

// One player: a name, a UUID, @s, @p or @r (@a only where more than one is allowed).
public class EntityArgument implements ArgumentType<EntitySelector> {
	private final boolean single;

	private EntityArgument(boolean single) {
		this.single = single;
	}

	// player
	public static EntityArgument m_91466_() {
		return new EntityArgument(true);
	}

	// getPlayer
	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).m_121163_(context.getSource());
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		EntitySelector selector = EntitySelector.parse(reader);
		if (single && selector.m_121138_() > 1)
			throw new CommandSyntaxException("Somente uma entidade é permitida, mas o seletor fornecido permite mais de uma");
		return selector;
	}
}
