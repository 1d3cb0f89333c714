// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class CompoundTag implements Tag {
	private static final Pattern SIMPLE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
	/**
	 * Entries keep insertion order here, so toString writes keys in the order they were put. The
	 * game keeps a compound's entries in a hash map.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public CompoundTag() {
	}

	@Override
	public byte m_7060_() {
		return 10;
	}

	// copy: deep
	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	// put
	public Tag m_128365_(String key, Tag tag) {
		if (tag == null)
			throw new NullPointerException("Invalid null NBT value with key " + key);
		return tags.put(key, tag);
	}

	// putByte
	public void m_128344_(String key, byte value) {
		tags.put(key, new ByteTag(value));
	}

	// putShort
	public void m_128376_(String key, short value) {
		tags.put(key, new ShortTag(value));
	}

	// putInt
	public void m_128405_(String key, int value) {
		tags.put(key, new IntTag(value));
	}

	// putLong
	public void m_128356_(String key, long value) {
		tags.put(key, new LongTag(value));
	}

	// putFloat
	public void m_128350_(String key, float value) {
		tags.put(key, new FloatTag(value));
	}

	// putDouble
	public void m_128347_(String key, double value) {
		tags.put(key, new DoubleTag(value));
	}

	// putString
	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.m_129297_(value));
	}

	// putBoolean: stored as a byte, as in the game
	public void m_128379_(String key, boolean value) {
		tags.put(key, new ByteTag((byte) (value ? 1 : 0)));
	}

	// putIntArray
	public void m_128385_(String key, int[] value) {
		tags.put(key, new IntArrayTag(value));
	}

	// putUUID: four ints
	public void m_128362_(String key, UUID id) {
		long most = id.getMostSignificantBits(), least = id.getLeastSignificantBits();
		tags.put(key, new IntArrayTag(new int[] { (int) (most >> 32), (int) most, (int) (least >> 32), (int) least }));
	}

	// hasUUID
	public boolean m_128403_(String key) {
		return tags.get(key) instanceof IntArrayTag t && t.values.length == 4;
	}

	// getUUID
	public UUID m_128342_(String key) {
		if (!(tags.get(key) instanceof IntArrayTag t) || t.values.length != 4)
			throw new IllegalArgumentException("Expected UUID-Array to be of length 4");
		int[] v = t.values;
		return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
	}

	// get
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	// getTagType
	public byte m_128435_(String key) {
		Tag tag = tags.get(key);
		return tag == null ? 0 : tag.m_7060_();
	}

	// contains
	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	// contains with a type (99 = any number)
	public boolean m_128425_(String key, int type) {
		int id = m_128435_(key);
		return id == type || type == 99 && id >= 1 && id <= 6;
	}

	private Number number(String key) {
		return tags.get(key) instanceof NumericTag n ? n.number() : 0;
	}

	// getByte
	public byte m_128445_(String key) {
		return number(key).byteValue();
	}

	// getShort
	public short m_128448_(String key) {
		return number(key).shortValue();
	}

	// getInt
	public int m_128451_(String key) {
		return number(key).intValue();
	}

	// getLong
	public long m_128454_(String key) {
		return number(key).longValue();
	}

	// getFloat
	public float m_128457_(String key) {
		return number(key).floatValue();
	}

	// getDouble
	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	// getBoolean
	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	// getString
	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	// getIntArray
	public int[] m_128465_(String key) {
		return tags.get(key) instanceof IntArrayTag t ? t.values : new int[0];
	}

	// getCompound: a detached empty tag when absent
	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	// getList: empty when absent or of another element type
	public ListTag m_128437_(String key, int elementType) {
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == elementType))
			return l;
		return new ListTag();
	}

	// remove
	public void m_128473_(String key) {
		tags.remove(key);
	}

	// getAllKeys
	public Set<String> m_128431_() {
		return tags.keySet();
	}

	// size
	public int m_128440_() {
		return tags.size();
	}

	// isEmpty
	public boolean m_128456_() {
		return tags.isEmpty();
	}

	// merge: compounds merge recursively, other values are copied over
	public CompoundTag m_128391_(CompoundTag other) {
		for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
			if (e.getValue() instanceof CompoundTag c && tags.get(e.getKey()) instanceof CompoundTag mine)
				mine.m_128391_(c);
			else
				tags.put(e.getKey(), e.getValue().m_6426_());
		}
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			// Keys outside the simple pattern go through StringTag.quote, which always wraps them
			// in double quotes and escapes with a backslash. The game switches to single quotes
			// when the text first meets a double quote.
			sb.append(SIMPLE_KEY.matcher(e.getKey()).matches() ? e.getKey() : StringTag.quote(e.getKey())).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
