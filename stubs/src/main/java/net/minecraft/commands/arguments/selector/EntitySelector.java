// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

// A parsed player selector: a name or UUID, or @s / @p / @r / @a (bracketed options are read and ignored).
public class EntitySelector {
	private final char kind;
	private final String name;

	private EntitySelector(char kind, String name) {
		this.kind = kind;
		this.name = name;
	}

	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			char kind = reader.canRead() ? reader.read() : ' ';
			if ("sapr".indexOf(kind) < 0) {
				reader.setCursor(start);
				throw new CommandSyntaxException(kind == 'e' ? "Somente jogadores podem ser afetados por este comando, mas o seletor fornecido inclui entidades"
						: "Tipo de seletor desconhecido: @" + kind);
			}
			if (reader.canRead() && reader.peek() == '[') {
				int depth = 0;
				do {
					char c = reader.read();
					depth += c == '[' ? 1 : c == ']' ? -1 : 0;
				} while (depth > 0 && reader.canRead());
				if (depth > 0)
					throw new CommandSyntaxException("Esperava-se o fim das opções");
			}
			return new EntitySelector(kind, null);
		}
		while (reader.canRead() && reader.peek() != ' ')
			reader.skip();
		String name = reader.getString().substring(start, reader.getCursor());
		// Any word of up to 36 characters counts as a name here. The game takes either a valid
		// UUID or a name of at most 16 characters.
		if (name.isEmpty() || name.length() > 36)
			throw new CommandSyntaxException("Entidade inválida");
		return new EntitySelector('n', name);
	}

	// getMaxResults
	public int m_121138_() {
		return kind == 'a' ? Integer.MAX_VALUE : 1;
	}

	// findPlayers
	public List<ServerPlayer> m_121166_(CommandSourceStack source) {
		// No permission check is made here before an @ selector is resolved. The game with Forge
		// refuses @ selectors to a source below permission level 2 unless Forge's selector
		// permission grants them.
		List<ServerPlayer> all = source.m_81377_() == null ? List.of() : source.m_81377_().m_6846_().m_11314_();
		List<ServerPlayer> found = new ArrayList<>();
		switch (kind) {
			case 's' -> {
				if (source.m_81373_() instanceof ServerPlayer self)
					found.add(self);
			}
			case 'a' -> found.addAll(all);
			case 'r' -> {
				if (!all.isEmpty())
					found.add(all.get(ThreadLocalRandom.current().nextInt(all.size())));
			}
			case 'p' -> {
				Vec3 at = source.m_81371_();
				all.stream().min(Comparator.comparingDouble(p -> sq(p.m_20185_() - at.f_82479_) + sq(p.m_20186_() - at.f_82480_) + sq(p.m_20189_() - at.f_82481_)))
						.ifPresent(found::add);
			}
			default -> {
				for (ServerPlayer p : all)
					if (p.m_7755_().getString().equalsIgnoreCase(name) || p.m_20148_().toString().equalsIgnoreCase(name))
						found.add(p);
			}
		}
		return found;
	}

	// findSinglePlayer
	public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
		List<ServerPlayer> found = m_121166_(source);
		if (found.size() != 1)
			throw new CommandSyntaxException(found.isEmpty() ? "Nenhum jogador foi encontrado" : "Somente um jogador é permitido, mas o seletor fornecido permite mais de um");
		return found.get(0);
	}

	private static double sq(double d) {
		return d * d;
	}
}
