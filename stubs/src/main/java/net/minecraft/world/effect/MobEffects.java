// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.effect;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MobEffects {
	/**
	 * The modifier UUIDs here are not the ones Minecraft uses.
	 */
	public static final MobEffect f_19596_ = new MobEffect("speed", true).m_19472_(Attributes.f_22279_, "6a1f0d2e-0001-4c6e-9d1a-5e11a7d00001", 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL);
	public static final MobEffect f_19597_ = new MobEffect("slowness", false).m_19472_(Attributes.f_22279_, "6a1f0d2e-0002-4c6e-9d1a-5e11a7d00002", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
	/**
	 * Haste, mining fatigue, health boost, absorption and luck change no attributes here, unlike
	 * Minecraft.
	 */
	public static final MobEffect f_19598_ = new MobEffect("haste", true);
	public static final MobEffect f_19599_ = new MobEffect("mining_fatigue", false);
	public static final MobEffect f_19600_ = new MobEffect("strength", true).m_19472_(Attributes.f_22281_, "6a1f0d2e-0003-4c6e-9d1a-5e11a7d00003", 3.0, AttributeModifier.Operation.ADDITION);
	public static final MobEffect f_19601_ = new MobEffect("instant_health", true);
	public static final MobEffect f_19602_ = new MobEffect("instant_damage", false);
	public static final MobEffect f_19603_ = new MobEffect("jump_boost", true);
	public static final MobEffect f_19604_ = new MobEffect("nausea", false);
	public static final MobEffect f_19605_ = new MobEffect("regeneration", true);
	public static final MobEffect f_19606_ = new MobEffect("resistance", true);
	public static final MobEffect f_19607_ = new MobEffect("fire_resistance", true);
	public static final MobEffect f_19608_ = new MobEffect("water_breathing", true);
	public static final MobEffect f_19609_ = new MobEffect("invisibility", true);
	public static final MobEffect f_19610_ = new MobEffect("blindness", false);
	public static final MobEffect f_19611_ = new MobEffect("night_vision", true);
	public static final MobEffect f_19612_ = new MobEffect("hunger", false);
	public static final MobEffect f_19613_ = new MobEffect("weakness", false).m_19472_(Attributes.f_22281_, "6a1f0d2e-0004-4c6e-9d1a-5e11a7d00004", -4.0, AttributeModifier.Operation.ADDITION);
	public static final MobEffect f_19614_ = new MobEffect("poison", false);
	public static final MobEffect f_19615_ = new MobEffect("wither", false);
	public static final MobEffect f_19616_ = new MobEffect("health_boost", true);
	public static final MobEffect f_19617_ = new MobEffect("absorption", true);
	public static final MobEffect f_19618_ = new MobEffect("saturation", true);
	public static final MobEffect f_19619_ = new MobEffect("glowing", false);
	public static final MobEffect f_19620_ = new MobEffect("levitation", false);
	public static final MobEffect f_19621_ = new MobEffect("luck", true);
}
