// Stand-in for Minecraft 1.20.1 with Forge: the mods' own resources (data/ and assets/), read from their class-path roots as the game reads its mods' packs.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class ModResources {
	private static List<Path> roots;

	private ModResources() {
	}

	/** The class-path roots (folders or jars) that hold META-INF/mods.toml: one per mod. */
	public static synchronized List<Path> roots() {
		if (roots == null) {
			List<Path> found = new ArrayList<>();
			try {
				for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml"))) {
					String s = url.toString();
					if (s.startsWith("jar:"))
						found.add(FileSystems.newFileSystem(Paths.get(URI.create(s.substring(4, s.indexOf("!/"))))).getPath("/"));
					else
						found.add(Paths.get(URI.create(s)).getParent().getParent());
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			roots = found;
		}
		return roots;
	}

	/** Every file under {@code folder} ("data/dungeons_and_monsters/damage_type"), by its path from its root; the first mod that holds a path wins. */
	public static Map<String, Path> files(String folder) {
		Map<String, Path> found = new LinkedHashMap<>();
		for (Path root : roots()) {
			Path dir = root.resolve(folder);
			if (!Files.isDirectory(dir))
				continue;
			try (Stream<Path> files = Files.walk(dir)) {
				files.filter(Files::isRegularFile).forEach(file -> found.putIfAbsent(root.relativize(file).toString().replace('\\', '/'), file));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return found;
	}

	/** The files {@code data/<namespace>/<kind>/...} of every namespace, by their path from the root. */
	public static Map<String, Path> dataFiles(String kind) {
		Map<String, Path> found = new LinkedHashMap<>();
		files("data").forEach((path, file) -> {
			String[] parts = path.split("/", 4);
			if (parts.length == 4 && parts[2].equals(kind))
				found.put(path, file);
		});
		return found;
	}

	/** The first mod's file at {@code path} ("data/dungeons_and_monsters/functions/slash_funcao.mcfunction"), or null. */
	public static Path find(String path) {
		for (Path root : roots()) {
			Path file = root.resolve(path);
			if (Files.isRegularFile(file))
				return file;
		}
		return null;
	}

	public static JsonElement json(Path file) {
		try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
