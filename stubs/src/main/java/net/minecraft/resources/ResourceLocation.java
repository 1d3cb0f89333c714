// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String namespace;
	private final String path;

	/**
	 * No characters are checked here, unlike Minecraft, which throws ResourceLocationException for
	 * an invalid namespace or path.
	 */
	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
		this.path = path;
	}

	// "ns:path"; without a namespace it is "minecraft"
	public ResourceLocation(String location) {
		this(namespaceOf(location), pathOf(location));
	}

	private static String namespaceOf(String s) {
		int i = s.indexOf(':');
		return i < 0 ? "minecraft" : s.substring(0, i);
	}

	private static String pathOf(String s) {
		int i = s.indexOf(':');
		return i < 0 ? s : s.substring(i + 1);
	}

	public String m_135827_() {
		return namespace;
	}

	public String m_135815_() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o) {
		int c = path.compareTo(o.path);
		return c != 0 ? c : namespace.compareTo(o.namespace);
	}
}
