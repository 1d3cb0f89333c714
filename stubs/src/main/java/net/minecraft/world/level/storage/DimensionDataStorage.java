// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.level.saveddata.SavedData;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// Saved data by name, kept in memory; saved as SNBT text to <folder>/<name>.dat when dirty, read back on first use.
public class DimensionDataStorage {
	private static final Logger LOGGER = LogManager.getLogger();
	private final Path folder;
	private final Map<String, SavedData> cache = new LinkedHashMap<>();

	/** Stand-in hook: storage under the given folder (null = memory only). */
	public DimensionDataStorage(Path folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public synchronized <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> factory, String name) {
		SavedData cached = this.cache.get(name);
		if (cached != null)
			return (T) cached;
		T data = read(load, name);
		if (data == null)
			data = factory.get();
		this.cache.put(name, data);
		return data;
	}

	private <T extends SavedData> T read(Function<CompoundTag, T> load, String name) {
		if (this.folder == null)
			return null;
		Path file = this.folder.resolve(name + ".dat");
		if (!Files.isRegularFile(file))
			return null;
		try {
			CompoundTag root = TagParser.m_129359_(Files.readString(file));
			return load.apply(root.m_128469_("data"));
		} catch (Exception e) {
			LOGGER.error("Could not load saved data {}", file, e);
			return null;
		}
	}

	/** Stand-in hook: writes every dirty entry to its file and marks it clean. */
	public synchronized void save() {
		if (this.folder == null)
			return;
		for (Map.Entry<String, SavedData> entry : this.cache.entrySet()) {
			SavedData data = entry.getValue();
			if (!data.m_77764_())
				continue;
			CompoundTag root = new CompoundTag();
			root.m_128365_("data", data.m_7176_(new CompoundTag()));
			try {
				Files.createDirectories(this.folder);
				Files.writeString(this.folder.resolve(entry.getKey() + ".dat"), root.toString());
				data.m_77760_(false);
			} catch (IOException e) {
				LOGGER.error("Could not save saved data {}", entry.getKey(), e);
			}
		}
	}
}
