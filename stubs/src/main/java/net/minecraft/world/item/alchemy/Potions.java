// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item.alchemy;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

// The vanilla potions the mod names (by field or by "Potion" tag).
public class Potions {
	private static final Map<String, Potion> BY_NAME = new HashMap<>();
	public static final Potion f_43598_ = register("empty", new Potion());
	private static final Potion SLOWNESS = register("slowness", new Potion(new MobEffectInstance(MobEffects.f_19597_, 1800)));
	private static final Potion HARMING = register("harming", new Potion(new MobEffectInstance(MobEffects.f_19602_, 1)));
	private static final Potion POISON = register("poison", new Potion(new MobEffectInstance(MobEffects.f_19614_, 900)));
	private static final Potion HEALING = register("healing", new Potion(new MobEffectInstance(MobEffects.f_19601_, 1)));
	private static final Potion WEAKNESS = register("weakness", new Potion(new MobEffectInstance(MobEffects.f_19613_, 1800)));

	private static Potion register(String name, Potion potion) {
		BY_NAME.put("minecraft:" + name, potion);
		return potion;
	}

	static Potion byName(String name) {
		if (name == null)
			return f_43598_;
		Potion potion = BY_NAME.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
		return potion == null ? f_43598_ : potion;
	}
}
