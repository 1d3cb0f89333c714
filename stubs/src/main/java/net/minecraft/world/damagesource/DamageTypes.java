// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.damagesource;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.fml.loading.ModResources;

public class DamageTypes {
	private static final Map<ResourceKey<DamageType>, DamageType> TYPES = new HashMap<>();
	private static final Map<ResourceKey<DamageType>, Holder.Reference<DamageType>> HOLDERS = new HashMap<>();
	private static boolean dataLoaded;

	public static final ResourceKey<DamageType> f_268631_ = register("in_fire", "inFire");
	public static final ResourceKey<DamageType> f_268468_ = register("on_fire", "onFire");
	public static final ResourceKey<DamageType> f_268546_ = register("lava", "lava");
	public static final ResourceKey<DamageType> f_268434_ = register("hot_floor", "hotFloor");
	public static final ResourceKey<DamageType> f_268526_ = register("in_wall", "inWall");
	public static final ResourceKey<DamageType> f_268671_ = register("fall", "fall");
	public static final ResourceKey<DamageType> f_268464_ = register("generic", "generic");
	public static final ResourceKey<DamageType> f_268515_ = register("magic", "magic");
	public static final ResourceKey<DamageType> f_268566_ = register("mob_attack", "mob");
	public static final ResourceKey<DamageType> f_268448_ = register("player_attack", "player");
	public static final ResourceKey<DamageType> f_268739_ = register("arrow", "arrow");
	public static final ResourceKey<DamageType> f_268714_ = register("trident", "trident");
	public static final ResourceKey<DamageType> f_268534_ = register("mob_projectile", "mob");
	public static final ResourceKey<DamageType> f_268684_ = register("fireball", "fireball");
	public static final ResourceKey<DamageType> f_268425_ = register("thrown", "thrown");
	public static final ResourceKey<DamageType> f_268565_ = register("explosion", "explosion");
	// Types the mod reaches only through DamageSources.
	static final ResourceKey<DamageType> WITHER = register("wither", "wither");
	static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = register("out_of_world", "outOfWorld");
	static final ResourceKey<DamageType> INDIRECT_MAGIC = register("indirect_magic", "indirectMagic");
	static final ResourceKey<DamageType> UNATTRIBUTED_FIREBALL = register("unattributed_fireball", "onFire");
	static final ResourceKey<DamageType> WITHER_SKULL = register("wither_skull", "witherSkull");

	// Vanilla tag contents, by tag path; a tag not listed here holds nothing.
	private static final Map<String, Set<ResourceKey<DamageType>>> TAGS = Map.of(
			"is_fire", Set.of(f_268631_, f_268468_, f_268546_, f_268434_, f_268684_, UNATTRIBUTED_FIREBALL),
			"is_projectile", Set.of(f_268739_, f_268714_, f_268534_, f_268684_, f_268425_, UNATTRIBUTED_FIREBALL, WITHER_SKULL),
			"is_explosion", Set.of(f_268565_, f_268684_, UNATTRIBUTED_FIREBALL, WITHER_SKULL),
			"is_fall", Set.of(f_268671_),
			"bypasses_armor", Set.of(f_268631_, f_268468_, f_268526_, f_268671_, f_268464_, f_268515_, WITHER, FELL_OUT_OF_WORLD, INDIRECT_MAGIC));

	private static ResourceKey<DamageType> register(String path, String msgId) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", path));
		// Every built-in type gets exhaustion 0.1 here; in Minecraft it differs by type, and
		// generic, magic and fall, for example, have 0.0.
		TYPES.put(key, new DamageType(msgId, 0.1F));
		return key;
	}

	/** Stand-in hook: the registry's one holder per damage type, the game's own and the mods' data/<namespace>/damage_type/<name>.json; an unknown key fails. */
	public static synchronized Holder.Reference<DamageType> holder(ResourceKey<DamageType> key) {
		if (!dataLoaded) {
			dataLoaded = true;
			ModResources.dataFiles("damage_type").forEach((path, file) -> {
				String[] parts = path.split("/", 4);
				if (!parts[3].endsWith(".json"))
					return;
				JsonObject json = ModResources.json(file).getAsJsonObject();
				ResourceKey<DamageType> k = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5)));
				// Only message_id and exhaustion are read; scaling, effects and
				// death_message_type, which Minecraft's damage type also holds, are ignored.
				TYPES.put(k, new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
			});
		}
		DamageType type = TYPES.get(key);
		if (type == null)
			throw new IllegalStateException("Missing key in " + Registries.f_268580_ + ": " + key);
		return HOLDERS.computeIfAbsent(key, k -> new Holder.Reference<>(k, type));
	}

	static boolean inTag(ResourceKey<DamageType> key, TagKey<DamageType> tag) {
		// Matched by the tag's path alone, so a tag of any namespace with a listed path matches,
		// unlike Minecraft's tags, which also compare the namespace.
		Set<ResourceKey<DamageType>> members = TAGS.get(tag.f_203868_().m_135815_());
		return members != null && members.contains(key);
	}
}
