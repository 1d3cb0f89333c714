// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float lastHurt;
	private boolean skipDropExperience;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	@Nullable
	private Player lastHurtByPlayer;
	protected int lastHurtByPlayerTime;
	@Nullable
	private LivingEntity lastHurtMob;
	@Nullable
	private InteractionHand usedItemHand;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private int swingTime;
	protected boolean f_20911_;
	protected boolean f_20890_;
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	public int f_20916_, f_20917_;
	public int f_20919_;
	public float f_20900_, f_20901_, f_20902_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		// the supplier put for the type in EntityAttributeCreationEvent, else the vanilla type's own, else the living defaults
		AttributeSupplier supplier = net.minecraftforge.event.entity.EntityAttributeCreationEvent.supplierFor(type);
		if (supplier == null)
			supplier = type.getDefaultAttributes();
		this.attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
		this.health = (float) m_21133_(Attributes.f_22276_);
		this.m_21153_(this.m_21233_());
	}

	// createLivingAttributes
	public static AttributeSupplier.Builder m_21183_() {
		// Forge also adds its own attributes here (swim speed, nametag distance, entity gravity,
		// step height), but this stub builds only these five.
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	// --- attributes

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public int m_21230_() {
		return (int) Math.floor(m_21133_(Attributes.f_22284_));
	}

	// --- saving: the attributes' base values (by name), the health and the curios worn; a health beyond the default
	// maximum needs the maximum read first. Effects and attribute modifiers are not kept.

	@Override
	public void m_7380_(net.minecraft.nbt.CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128350_("Health", health);
		net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
		for (AttributeInstance instance : attributes.m_22145_()) {
			net.minecraft.nbt.CompoundTag entry = new net.minecraft.nbt.CompoundTag();
			entry.m_128359_("Name", instance.m_22099_().m_22087_());
			entry.m_128347_("Base", instance.m_22115_());
			list.add(entry);
		}
		tag.m_128365_("Attributes", list);
		top.theillusivec4.curios.api.CuriosApi.saveCurios(this, tag); // curios: what the entity wears
	}

	@Override
	public void m_7378_(net.minecraft.nbt.CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128425_("Attributes", 9)) {
			net.minecraft.nbt.ListTag list = tag.m_128437_("Attributes", 10);
			for (int i = 0; i < list.size(); i++) {
				net.minecraft.nbt.CompoundTag entry = list.m_128728_(i);
				for (AttributeInstance instance : attributes.m_22145_())
					if (instance.m_22099_().m_22087_().equals(entry.m_128461_("Name")))
						instance.m_22100_(entry.m_128459_("Base"));
			}
		}
		if (tag.m_128425_("Health", 99))
			m_21153_(tag.m_128457_("Health"));
		top.theillusivec4.curios.api.CuriosApi.loadCurios(this, tag); // curios: what the entity wears
	}

	// --- health

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_5634_(float amount) {
		// Minecraft under Forge fires LivingHealEvent first, which may change or cancel the
		// amount, but this stub heals without it.
		float h = m_21223_();
		if (h > 0.0F)
			m_21153_(h + amount);
	}

	public boolean m_21224_() {
		return m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && m_21223_() > 0.0F;
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	// --- damage

	// hurt: LivingAttackEvent, invulnerability window, actuallyHurt (hurt/damage events), death
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (m_6673_(source) || m_9236_().m_5776_() || m_21224_())
			return false;
		if (isFire(source) && m_21023_(net.minecraft.world.effect.MobEffects.f_19607_))
			return false;
		boolean fullHit = true;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			m_6475_(source, amount - lastHurt);
			lastHurt = amount;
			fullHit = false;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
			f_20917_ = 10;
			f_20916_ = f_20917_;
		}
		// Unlike Minecraft, a hit here never knocks the target back, is never blocked by a shield
		// and is never saved by a totem.
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living)
			m_6703_(living);
		if (attacker instanceof Player player) {
			lastHurtByPlayer = player;
			lastHurtByPlayerTime = 100;
		}
		if (fullHit)
			f_19864_ = true;
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	// actuallyHurt
	protected void m_6475_(DamageSource source, float amount) {
		if (m_6673_(source))
			return;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return;
		amount = hurt.getAmount();
		if (amount <= 0.0F)
			return;
		// Minecraft also lowers damage by armour toughness, protection enchantments and absorption
		// hearts, and wears the armour down; this stub applies only armour points and resistance.
		amount = armorReduced(source, amount);
		MobEffectInstance resistance = m_21124_(net.minecraft.world.effect.MobEffects.f_19606_);
		if (resistance != null && !"outOfWorld".equals(source.m_19385_()))
			amount *= Math.max(0.0F, 1.0F - 0.2F * (resistance.m_19564_() + 1));
		LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(damage))
			return;
		amount = damage.getAmount();
		if (amount > 0.0F)
			m_21153_(m_21223_() - amount);
	}

	private static boolean isFire(DamageSource source) {
		String id = source.m_19385_();
		return id.equals("inFire") || id.equals("onFire") || id.equals("lava") || id.equals("hotFloor");
	}

	private static final java.util.Set<String> BYPASSES_ARMOR = java.util.Set.of("outOfWorld", "genericKill", "magic", "indirectMagic", "wither", "fall", "onFire", "starve", "drown", "inWall", "freeze");

	// Plain armour: each armour point takes 4% off, at most 80%; magic, fall, burning and similar damage go through.
	private float armorReduced(DamageSource source, float amount) {
		if (BYPASSES_ARMOR.contains(source.m_19385_()))
			return amount;
		double armor = Math.min(20.0, Math.max(0.0, m_21133_(Attributes.f_22284_)));
		return (float) (amount * (1.0 - armor / 25.0));
	}

	// die: LivingDeathEvent (cancel = survives), then dead with its loot
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (m_213877_() || f_20890_)
			return;
		f_20890_ = true;
		if (!m_9236_().m_5776_())
			m_6668_(source);
	}

	// dropAllDeathLoot
	protected void m_6668_(DamageSource source) {
		m_7472_(source, 0, lastHurtByPlayerTime > 0);
		m_5907_();
	}

	// dropCustomDeathLoot
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	// dropEquipment
	protected void m_5907_() {
	}

	// tickDeath: removed 20 ticks after death, dropping its experience
	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_9236_().m_5776_() && !m_213877_()) {
			m_21226_();
			m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	// dropExperience
	protected void m_21226_() {
		if (m_9236_() instanceof ServerLevel level && !skipDropExperience && lastHurtByPlayerTime > 0) {
			int xp = m_213860_();
			if (xp > 0)
				ExperienceOrb.m_147082_(level, m_20182_(), xp);
		}
	}

	public int m_213860_() {
		return 0;
	}

	// skipDropExperience
	public void m_217045_() {
		this.skipDropExperience = true;
	}

	@Override
	public void m_6074_() {
		m_6469_(m_269291_().m_269341_(), Float.MAX_VALUE);
	}

	// causeFallDamage: LivingFallEvent, then ceil((distance - 3) * multiplier) fall damage
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		// Minecraft also subtracts the jump boost level plus one from the distance, but this stub
		// ignores jump boost.
		int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
		if (damage > 0) {
			m_6469_(source, damage);
			return true;
		}
		return false;
	}

	/**
	 * Minecraft under Forge fires LivingKnockBackEvent first, which may change or cancel the
	 * knockback, but this stub has no such event.
	 */
	public void m_147240_(double strength, double x, double z) {
		strength *= 1.0 - m_21133_(Attributes.f_22278_);
		if (strength <= 0.0)
			return;
		double len = Math.sqrt(x * x + z * z);
		if (len < 1.0E-4)
			return;
		double nx = x / len * strength, nz = z / len * strength;
		net.minecraft.world.phys.Vec3 old = m_20184_();
		m_20334_(old.f_82479_ / 2.0 - nx, m_20096_() ? Math.min(0.4, old.f_82480_ / 2.0 + strength) : old.f_82480_, old.f_82481_ / 2.0 - nz);
	}

	public boolean m_7327_(Entity target) {
		return false;
	}

	@Nullable
	public SoundEvent m_7975_(DamageSource source) {
		// Minecraft returns generic hurt and death sounds here and in the death sound getter, but
		// this stub returns null for both.
		return null;
	}

	@Nullable
	public SoundEvent m_5592_() {
		return null;
	}

	// --- who hurt whom

	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	/**
	 * Minecraft clears this attacker after 100 ticks or once it is no longer alive, but this stub
	 * keeps it until it is replaced.
	 */
	public void m_6703_(@Nullable LivingEntity entity) {
		this.lastHurtByMob = entity;
		this.lastHurtByMobTimestamp = this.f_19797_;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	@Nullable
	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	public void m_21335_(Entity entity) {
		this.lastHurtMob = entity instanceof LivingEntity living ? living : null;
	}

	// hasLineOfSight: no blocks are simulated, so any entity of the same level within 128 blocks
	public boolean m_142582_(Entity other) {
		return other.m_9236_() == m_9236_() && m_20280_(other) < 128.0 * 128.0;
	}

	// --- effects

	public boolean m_7301_(MobEffectInstance effect) {
		MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, effect);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.getResult() != Event.Result.DEFAULT)
			return event.getResult() == Event.Result.ALLOW;
		// Minecraft also refuses regeneration and poison for undead mobs, but this stub accepts
		// them.
		return true;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		return m_147207_(effect, null);
	}

	// addEffect: a new effect applies its attribute modifiers; an existing one is updated
	public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
		if (!m_7301_(effect))
			return false;
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		if (old == null) {
			activeEffects.put(effect.m_19544_(), effect);
			effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
			return true;
		}
		if (old.m_19558_(effect)) {
			old.m_19544_().m_6386_(this, attributes, old.m_19564_());
			old.m_19544_().m_6385_(this, attributes, old.m_19564_());
			return true;
		}
		return false;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed == null)
			return false;
		effect.m_6386_(this, attributes, removed.m_19564_());
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return Collections.unmodifiableCollection(activeEffects.values());
	}

	// tickEffects: each effect ticks (pulses) and runs down; expired ones are removed
	protected void m_21217_() {
		for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(effect.m_19544_()) != effect)
				continue;
			// Forge fires MobEffectEvent.Expired before an ended effect is removed, but this stub
			// has no such event.
			if (!effect.m_19552_(this, () -> {
			}))
				m_21195_(effect.m_19544_());
		}
	}

	// isBaby: no young mobs in the stand-in
	public boolean m_6162_() {
		return false;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6040_() {
		// Minecraft lets undead mobs breathe underwater here, but this stub always returns false.
		return false;
	}

	// --- equipment

	public ItemStack m_6844_(EquipmentSlot slot) {
		ItemStack stack = equipment.get(slot);
		return stack == null ? ItemStack.f_41583_ : stack;
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack == null ? ItemStack.f_41583_ : stack);
	}

	public Iterable<ItemStack> m_6168_() {
		List<ItemStack> list = new ArrayList<>();
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD })
			list.add(m_6844_(slot));
		return list;
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	// broadcastBreakEvent: no client to show the breaking
	public void m_21190_(InteractionHand hand) {
	}

	// --- using items and swinging (no animation, only the state)

	public InteractionHand m_7655_() {
		return usedItemHand == null ? InteractionHand.MAIN_HAND : usedItemHand;
	}

	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	// startUsingItem: the held stack is used for its use duration
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		// Forge fires LivingEntityUseItemEvent.Start, which may cancel the use or change its
		// duration, but this stub starts the use without it.
		if (!stack.m_41619_() && !m_6117_()) {
			this.useItem = stack;
			this.useItemRemaining = stack.m_41779_();
			this.usedItemHand = hand;
		}
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	public int m_21212_() {
		return useItemRemaining;
	}

	// releaseUsingItem: the item's releaseUsing with the ticks left (bows shoot here)
	public void m_5810_() {
		if (!useItem.m_41619_())
			useItem.m_41720_().m_5551_(useItem, m_9236_(), this, m_21212_());
		m_21253_();
	}

	// stopUsingItem
	public void m_21253_() {
		this.useItem = ItemStack.f_41583_;
		this.useItemRemaining = 0;
		this.usedItemHand = null;
	}

	private static final java.util.UUID WORN_ARMOR = java.util.UUID.fromString("6f1d8a52-3c0e-4b7a-9d21-5a0c3e7b9f14");

	// the armour pieces worn give their armour points (one modifier on the armour attribute), checked each tick
	private void updateWornArmor() {
		AttributeInstance armor = m_21051_(Attributes.f_22284_);
		if (armor == null)
			return;
		double points = 0.0;
		for (ItemStack stack : m_6168_())
			if (stack.m_41720_() instanceof net.minecraft.world.item.ArmorItem item)
				points += item.m_40404_();
		net.minecraft.world.entity.ai.attributes.AttributeModifier worn = armor.m_22111_(WORN_ARMOR);
		if (worn != null ? worn.m_22218_() == points : points == 0.0)
			return;
		armor.m_22120_(WORN_ARMOR);
		if (points != 0.0)
			armor.m_22118_(new net.minecraft.world.entity.ai.attributes.AttributeModifier(WORN_ARMOR, "worn armour", points, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION));
	}

	// counts the use down; at the end the item's finishUsingItem result replaces the held stack
	private void updateUsingItem() {
		if (!m_6117_())
			return;
		// Minecraft matches the held stack to the used one by item, not by object, so a
		// replacement stack of the same item keeps the use going there but ends it here.
		if (m_21120_(m_7655_()) != useItem) {
			m_21253_();
			return;
		}
		if (--useItemRemaining <= 0 && !m_9236_().m_5776_()) {
			InteractionHand hand = m_7655_();
			ItemStack result = useItem.m_41720_().m_5922_(useItem, m_9236_(), this);
			m_21253_();
			if (result != null)
				m_21008_(hand, result);
		}
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		this.f_20911_ = true;
		this.swingTime = 0;
	}

	// updateSwingTime
	protected void m_21203_() {
		// Minecraft shortens or lengthens the swing with haste and mining fatigue, but here it
		// always lasts six ticks.
		if (f_20911_ && ++swingTime >= 6) {
			swingTime = 0;
			f_20911_ = false;
		}
	}

	public float m_21324_(float partialTick) {
		return f_20911_ ? swingTime / 6.0F : 0.0F;
	}

	// --- movement inputs (the zza/yya inputs are stored; movement is not simulated)

	public void m_7910_(float speed) {
	}

	public void m_21564_(float zza) {
		this.f_20902_ = zza;
	}

	public void m_21567_(float yya) {
		this.f_20901_ = yya;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		this.f_20883_ = yBodyRot;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	// --- ticking

	// tick: LivingTickEvent (cancel = no tick), base tick, then aiStep
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		if (!m_213877_()) {
			updateWornArmor();
			updateUsingItem();
			this.m_8107_();
			top.theillusivec4.curios.api.CuriosApi.tickCurios(this); // curios: curioTick for each equipped curio
		}
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (m_6084_() && !m_9236_().m_5776_())
			m_21217_();
		if (f_20916_ > 0)
			--f_20916_;
		if (f_19802_ > 0)
			--f_19802_;
		if (lastHurtByPlayerTime > 0)
			--lastHurtByPlayerTime;
		else
			lastHurtByPlayer = null;
		if (m_21224_() && !m_213877_())
			m_6153_();
	}

	// aiStep
	public void m_8107_() {
		m_21203_();
	}

	// travel: movement is not simulated
	public void m_7023_(net.minecraft.world.phys.Vec3 input) {
	}
}
