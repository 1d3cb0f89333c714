// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
	// getPotion: from the stack's "Potion" tag
	public static Potion m_43579_(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		return tag == null || !tag.m_128441_("Potion") ? Potions.f_43598_ : Potion.m_43489_(tag.m_128461_("Potion"));
	}

	// getMobEffects: fresh instances of the potion's effects
	public static List<MobEffectInstance> m_43547_(ItemStack stack) {
		List<MobEffectInstance> effects = new ArrayList<>();
		for (MobEffectInstance effect : m_43579_(stack).m_43488_())
			effects.add(new MobEffectInstance(effect));
		return effects;
	}
}
