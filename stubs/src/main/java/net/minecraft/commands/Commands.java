// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.commands;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.ModResources;

// The server's command dispatcher. Of the vanilla commands the mod runs, particle and playsound are accepted and do nothing;
// execute runs the command after its first " run " with the same source; function runs the lines of a mod's function file.
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		for (String name : new String[] { "particle", "playsound" })
			dispatcher.register(m_82127_(name).requires(s -> s.m_6761_(2)).then(m_82129_("arguments", REST).executes(c -> 1)));
		dispatcher.register(m_82127_("execute").requires(s -> s.m_6761_(2)).then(m_82129_("arguments", REST).executes(c -> {
			String rest = " " + c.getArgument("arguments", String.class);
			int run = rest.indexOf(" run ");
			if (run < 0)
				throw new CommandSyntaxException("Comando desconhecido ou incompleto: " + c.getInput() + "<--[AQUI]");
			return dispatcher.execute(rest.substring(run + 5), c.getSource());
		})));
		dispatcher.register(m_82127_("function").requires(s -> s.m_6761_(2)).then(m_82129_("name", REST).executes(c -> {
			ResourceLocation id = new ResourceLocation(c.getArgument("name", String.class).trim());
			Path file = ModResources.find("data/" + id.m_135827_() + "/functions/" + id.m_135815_() + ".mcfunction");
			if (file == null)
				throw new CommandSyntaxException("Função desconhecida: " + id);
			int run = 0;
			try {
				for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
					line = line.trim();
					if (!line.isEmpty() && !line.startsWith("#")) {
						dispatcher.execute(line, c.getSource());
						run++;
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return run;
		})));
	}

	// literal
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	// argument
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	// getDispatcher
	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	// performPrefixedCommand: a leading '/' is dropped; errors go to the source as failures; returns the command's result (0 on error)
	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
		} catch (RuntimeException e) {
			source.m_81352_(Component.m_237113_("Ocorreu um erro inesperado ao tentar executar esse comando"));
			org.apache.logging.log4j.LogManager.getLogger().error("Command exception: /{}", line, e);
		}
		return 0;
	}

	// The rest of the line, whatever it holds.
	private static final ArgumentType<String> REST = (StringReader reader) -> {
		String rest = reader.getRemaining();
		reader.setCursor(reader.getString().length());
		return rest;
	};
}
