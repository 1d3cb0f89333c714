/*
 * Tests mod weapons, shields, armour sets, curios, consumables and the flying broom against the
 * running game that Game boots once and shares. Each test first calls fresh(), which builds on
 * Game.reset() and also clears what reset leaves behind. It then acts through Game.use, attacks,
 * ticks or curio equips and checks messages, player variables, health values and nearby entities.
 * Every test uses the same world and player, so tests discard the zombies, projectiles and drops
 * they create; otherwise later near() lookups that expect exact counts would see them.
 */
package net.mcreator.dungeonsandmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.mcreator.dungeonsandmonsters.entity.ProjetilAcidoEntity;
import net.mcreator.dungeonsandmonsters.entity.ProjetilVenenoEntity;
import net.mcreator.dungeonsandmonsters.entity.VassouraVoadoraEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.CuriosApi;

/** Elemental weapons, shields and armour sets, curios, consumables, the flying broom. */
class ItemJobsTest {
	/**
	 * Persistent-data keys that some tests in this class set or assert on; fresh() removes each
	 * one, so a flag left by one test, such as magical_freeze, cannot keep acting in the next.
	 */
	private static final String[] KEYS = { "magical_freeze", "cold_resistance_level", "usando_asas_morcego", "usando_asas_anjo" };

	/** Game.reset() plus what it leaves: curios taken off, this class's NBT keys, riding, rotation, sneaking, health at 100. */
	private static ServerPlayer fresh() {
		// Runs first because it resets the mod variables (Mana 0, Level and skills to defaults),
		// the inventory and effects; the steps below only cover what it leaves.
		Game.reset();
		ServerPlayer p = Game.player();
		// Two indexes in each of the ring, necklace and back curio slots are checked, and only the
		// occupied ones are overwritten with the empty stack.
		for (String slot : new String[] { "ring", "necklace", "back" })
			for (int i = 0; i < 2; i++)
				if (!CuriosApi.inventoryOf(p).getStackInSlot(slot, i).m_41619_())
					CuriosApi.inventoryOf(p).setEquippedCurio(slot, i, ItemStack.f_41583_);
		for (String key : KEYS)
			p.getPersistentData().m_128473_(key);
		p.m_8127_();
		p.m_20260_(false);
		// Yaw and pitch of 0 make the player look along +z, which is where zombieInFront puts its
		// zombie.
		p.m_146922_(0);
		p.m_146926_(0);
		// 100 is the baseline that the health assertions measure from, for example 92 after one
		// 8-point cold tick.
		p.m_21153_(100);
		// Cleared here, and before each hit in lossFrom and the attack loops, so a window left by
		// an earlier hit cannot absorb the next one.
		p.f_19802_ = 0;
		return p;
	}

	// a zombie standing three blocks in front of the player (who looks towards +z)
	private static Zombie zombieInFront() {
		ServerPlayer p = Game.player();
		// Spawned at the player's x and y but 3 blocks further along z, so projectiles fired
		// straight ahead reach it within a few ticks.
		Zombie zombie = EntityType.f_20501_.m_20615_(Game.level());
		zombie.m_6034_(p.m_20185_(), p.m_20186_(), p.m_20189_() + 3);
		Game.level().m_7967_(zombie);
		return zombie;
	}

	private static <T extends Entity> List<T> near(Class<T> type) {
		// Searches a box grown 8 blocks around the player's block and keeps only entities the
		// filter passes, so entities already discarded are not returned.
		return Game.level().m_6443_(type, new AABB(Game.player().m_20183_()).m_82400_(8), e -> !e.m_213877_());
	}

	private static void discardAll(Class<? extends Entity> type) {
		// Keeps leftovers out of later tests, which assert exact counts such as one arrow or one
		// dropped item.
		near(type).forEach(Entity::m_146870_);
	}

	private static DamageSource damage(String type) {
		// Builds a key in the mod's dungeons_and_monsters namespace, so "frio" names the mod's own
		// cold damage type and not a vanilla one.
		return damage(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters", type)));
	}

	private static DamageSource damage(ResourceKey<DamageType> type) {
		// Resolves the key through the level's registry access, so the source carries the same
		// damage type that the game's handlers compare against.
		return new DamageSource(Game.level().m_9598_().m_175515_(Registries.f_268580_).m_246971_(type));
	}

	/**
	 * Returns the health before the hit minus the health after it, so a reduced hit shows
	 * directly: 10 cold damage behind the cold shield comes back as 8.0.
	 */
	private static float lossFrom(DamageSource source, float amount) {
		ServerPlayer p = Game.player();
		p.f_19802_ = 0;
		float before = p.m_21223_();
		p.m_6469_(source, amount);
		return before - p.m_21223_();
	}

	private static ItemStack stack(Item item, int count) {
		return new ItemStack(item, count);
	}

	// --- elemental weapons

	@Test
	void frostBladeHitsWithColdAndSometimesSlows() {
		ServerPlayer p = fresh();
		Zombie zombie = zombieInFront();
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(DungeonsAndMonstersModItems.LAMINA_CONGELANTE.get()));
		float biggest = 0;
		boolean slowed = false;
		// At least 30 hits so biggest reflects several damage rolls; after that the loop stops
		// once a slow has been seen, and it gives up at 200.
		for (int hit = 0; hit < 200 && (hit < 30 || !slowed); hit++) {
			// Full health and a cleared window on every hit make each measured loss one hit's
			// damage alone.
			zombie.m_21153_(zombie.m_21233_());
			zombie.f_19802_ = 0;
			p.m_5706_(zombie);
			biggest = Math.max(biggest, zombie.m_21233_() - zombie.m_21223_());
			slowed |= zombie.m_21023_(MobEffects.f_19597_);
		}
		zombie.m_146870_();
		assertTrue(biggest > 10, "cold damage 0-27 on top of the plain hit: " + biggest);
		assertTrue(slowed, "10% of hits slow the target");
	}

	@Test
	void silverSwordRollsItsExtraDamageFromTheWieldersLevel() {
		ServerPlayer p = fresh();
		Zombie zombie = zombieInFront();
		Game.vars().Level = 29; // the roll is Level-30; a mob's own Level is the default 1
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(DungeonsAndMonstersModItems.ESPADA_DE_PRATA.get()));
		float least = Float.MAX_VALUE; // the roll tops the plain hit up to itself (same invulnerability window)
		// Eight hits; least keeps the smallest single-hit loss, which must still be at least 29.
		for (int hit = 0; hit < 8; hit++) {
			zombie.m_21153_(zombie.m_21233_());
			zombie.f_19802_ = 0;
			p.m_5706_(zombie);
			least = Math.min(least, zombie.m_21233_() - zombie.m_21223_());
		}
		zombie.m_146870_();
		assertTrue(least >= 29, "every hit rolls at least the wielder's level 29: " + least);
	}

	@Test
	void poisonWandSpendsFiveManaAndPoisonsWhatItHits() {
		ServerPlayer p = fresh();
		Zombie zombie = zombieInFront();
		ItemStack wand = new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_VENENO.get());
		// Mana is 0 after reset, so this first use is refused with the message and spawns no bolt.
		Game.use(wand);
		assertTrue(Game.get().newMessages().contains("§cMana insuficiente! Você precisa de 5 de mana."));
		assertTrue(near(ProjetilVenenoEntity.class).isEmpty());
		Game.vars().Mana = 8;
		// With 8 mana the cast costs 5, leaving 3.
		Game.use(wand);
		assertEquals(3, Game.vars().Mana);
		// Five ticks let the bolt cover the 3 blocks to the zombie.
		Game.get().tick(5);
		assertTrue(zombie.m_21023_(MobEffects.f_19614_), "the poison bolt poisons the zombie");
		Game.vars().Mana = 8;
		// This cast comes within one second of the previous one, so the cooldown blocks it and
		// Mana stays at 8.
		Game.use(wand); // one second of cooldown
		assertEquals(8, Game.vars().Mana);
		zombie.m_146870_();
		discardAll(ProjetilVenenoEntity.class);
	}

	@Test
	void frostBowArrowsDealZeroToThirtyPlusTheDistanceSkill() {
		ServerPlayer p = fresh();
		Game.vars().DistanceSkill = 100;
		p.m_150109_().m_6836_(9, stack(Items.f_42412_, 5));
		Game.use(new ItemStack(DungeonsAndMonstersModItems.ARCO_CONGELANTE.get()));
		Game.get().tick(20);
		p.m_5810_();
		List<AbstractArrow> shots = near(AbstractArrow.class);
		assertEquals(1, shots.size(), "an arrow or, 1 time in 10, an ice missile");
		double base = shots.get(0).m_36789_();
		shots.get(0).m_146870_();
		// DistanceSkill 100 plus a 0-30 roll bounds the arrow's base damage to 100..130.
		assertTrue(base >= 100 && base <= 130, "base damage " + base);
	}

	@Test
	void acidBowBoltsHurtWhatTheyHitNotTheArcher() {
		ServerPlayer p = fresh();
		Zombie zombie = zombieInFront();
		// With the archer's Level at 0, whatever the zombie loses comes only from the acid roll,
		// and the archer's health must stay at fresh()'s 100.
		Game.vars().Level = 0; // no level bonus on the bolt's own hit
		Game.vars().Mana = 10;
		Game.use(new ItemStack(DungeonsAndMonstersModItems.ARCO_ACIDO.get()));
		Game.get().tick(5);
		float lost = zombie.m_21233_() - zombie.m_21223_();
		zombie.m_146870_();
		discardAll(ProjetilAcidoEntity.class);
		assertTrue(lost > 0, "acid damage 0-20 on the zombie: " + lost);
		assertEquals(100.0f, p.m_21223_(), 0.01f, "the archer is unhurt");
	}

	@Test
	void twoHandedClubPushesTheOffhandItemAway() {
		ServerPlayer p = fresh();
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(DungeonsAndMonstersModItems.CLAVA_GRANDE.get()));
		p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
		Game.get().tick();
		List<String> messages = Game.get().newMessages();
		assertTrue(p.m_21206_().m_41619_());
		// Slot 0 holds the club as the selected hotbar slot, so slot 1 is the first free slot that
		// the shield can be moved to.
		assertSame(Items.f_42740_, p.m_150109_().m_8020_(1).m_41720_(), "the shield went to the first free slot");
		assertTrue(messages.contains("§c✋ Esta clava não permite itens na segunda mão!"), messages.toString());
		// with a full inventory the offhand item falls to the ground
		for (int i = 1; i < 36; i++)
			p.m_150109_().m_6836_(i, new ItemStack(DungeonsAndMonstersModItems.LAMINA_CONGELANTE.get()));
		p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
		Game.get().tick();
		assertTrue(Game.get().newMessages().contains("§cInventário cheio! Item dropado no chão"));
		assertTrue(p.m_21206_().m_41619_());
		assertTrue(near(ItemEntity.class).stream().anyMatch(e -> e.m_32055_().m_41720_() == Items.f_42740_));
		discardAll(ItemEntity.class);
	}

	// --- shields, armour sets, elemental damage

	@Test
	void fullGlacialSetSoftensTheFreezingCold() {
		ServerPlayer p = fresh();
		p.getPersistentData().m_128379_("magical_freeze", true);
		// Waits until the tick count is 1 past a multiple of 40, so the next 40 ticks contain
		// exactly one cold tick: 100 becomes 92.
		while (p.f_19797_ % 40 != 1)
			Game.get().tick();
		p.m_21153_(100);
		Game.get().tick(40);
		assertEquals(92.0f, p.m_21223_(), 0.01f, "8 cold damage every 2 seconds");
		p.m_8061_(EquipmentSlot.HEAD, new ItemStack(DungeonsAndMonstersModItems.GLACIAL_HELMET.get()));
		p.m_8061_(EquipmentSlot.CHEST, new ItemStack(DungeonsAndMonstersModItems.GLACIAL_CHESTPLATE.get()));
		p.m_8061_(EquipmentSlot.LEGS, new ItemStack(DungeonsAndMonstersModItems.GLACIAL_LEGGINGS.get()));
		p.m_8061_(EquipmentSlot.FEET, new ItemStack(DungeonsAndMonstersModItems.GLACIAL_BOOTS.get()));
		p.m_21153_(100);
		Game.get().tick(40);
		// With all four pieces on, the cold tick is 30% smaller: 8 × 0.7 = 5.6, and 100 − 5.6 =
		// 94.4; the resistance level counts the four pieces.
		assertEquals(94.4f, p.m_21223_(), 0.01f, "the full set takes 30% off");
		assertEquals(4, p.getPersistentData().m_128451_("cold_resistance_level"));
		// Creative mode turns the cold off, so health stays at 100; survival is restored before
		// the assertion.
		p.m_143403_(GameType.CREATIVE);
		p.m_21153_(100);
		Game.get().tick(40);
		p.m_143403_(GameType.SURVIVAL);
		assertEquals(100.0f, p.m_21223_(), 0.01f, "no cold in creative");
		p.getPersistentData().m_128473_("magical_freeze");
		p.getPersistentData().m_128473_("cold_resistance_level");
	}

	@Test
	void coldShieldInTheOffhandTakesAFifthOffColdDamage() {
		ServerPlayer p = fresh();
		// Without a shield the 10-point cold hit costs all 10; with the shield in the offhand it
		// costs 8 (10 × 0.8), while acid still costs 10.
		assertEquals(10.0f, lossFrom(damage("frio"), 10), 0.01f);
		p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(DungeonsAndMonstersModItems.ESCUDO_DO_FRIO.get()));
		assertEquals(8.0f, lossFrom(damage("frio"), 10), 0.01f);
		assertEquals(10.0f, lossFrom(damage("acido"), 10), 0.01f, "only cold damage");
		Game.get().tick();
		assertTrue(p.m_21023_(MobEffects.f_19606_), "the shield held gives Resistance");
	}

	@Test
	void fireHurtsTenAtMostEveryTwoSecondsAndTheFireSetBlocksIt() {
		ServerPlayer p = fresh();
		// Forty quiet ticks ensure no burn happened in the last 2 seconds, so the next lava hit of
		// 4 costs a flat 10.
		Game.get().tick(40);
		DamageSource lava = damage(DamageTypes.f_268546_);
		assertEquals(10.0f, lossFrom(lava, 4), 0.01f);
		// Fifteen ticks later the player is still inside the 2-second window, so the same hit
		// costs nothing.
		Game.get().tick(15);
		assertEquals(0.0f, lossFrom(lava, 4), 0.01f, "within 2 seconds of the last burn");
		p.m_20095_();
		p.m_8061_(EquipmentSlot.HEAD, new ItemStack(DungeonsAndMonstersModItems.FOGO_HELMET.get()));
		p.m_8061_(EquipmentSlot.CHEST, new ItemStack(DungeonsAndMonstersModItems.FOGO_CHESTPLATE.get()));
		p.m_8061_(EquipmentSlot.LEGS, new ItemStack(DungeonsAndMonstersModItems.FOGO_LEGGINGS.get()));
		p.m_8061_(EquipmentSlot.FEET, new ItemStack(DungeonsAndMonstersModItems.FOGO_BOOTS.get()));
		Game.get().tick(40);
		MobEffectInstance resistance = p.m_21124_(MobEffects.f_19607_);
		// An amplifier of 1 means Fire Resistance II.
		assertEquals(1, resistance.m_19564_(), "the full set gives Fire Resistance II");
		assertEquals(0.0f, lossFrom(lava, 4), 0.01f);
	}

	@Test
	void poisonHurtsFiveEveryTwoSecondsButStopsAtOneHealth() {
		ServerPlayer p = fresh();
		// The same 40-tick alignment as the cold test, so each 40-tick wait covers one 5-point
		// poison tick: 100 becomes 95.
		while (p.f_19797_ % 40 != 1)
			Game.get().tick();
		p.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 400, 0));
		Game.get().tick(40);
		assertEquals(95.0f, p.m_21223_(), 0.01f);
		// At 3 health the 5-point tick stops at 1 and the poison effect is taken away.
		p.m_21153_(3);
		Game.get().tick(40);
		assertEquals(1.0f, p.m_21223_(), 0.01f);
		assertFalse(p.m_21023_(MobEffects.f_19614_), "the poison ends at one health");
		p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(DungeonsAndMonstersModItems.ESCUDO_DE_PROTECAO_VENENO.get()));
		p.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 400, 0));
		p.m_21153_(100);
		Game.get().tick(40);
		// The poison shield takes a fifth off: 5 × 0.8 = 4, so 100 becomes 96.
		assertEquals(96.0f, p.m_21223_(), 0.01f, "the poison shield takes a fifth off");
		p.m_21195_(MobEffects.f_19614_);
	}

	@Test
	void witherThatWouldKillAMobKillsItThroughItsDeath() {
		fresh();
		Zombie zombie = zombieInFront();
		zombie.m_21153_(10);
		zombie.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 400, 0));
		// A zombie at 10 health takes one 20-point tick, and the assertions check that it died
		// through the mod's death handling.
		Game.get().tick(41); // the 20-damage necrotic tick comes every 40 ticks
		zombie.m_146870_();
		assertEquals(0.0f, zombie.m_21223_(), 0.01f);
		assertTrue(zombie.getPersistentData().m_128471_("dungeons_xp_dado"), "the mod's death handler ran");
	}

	// --- curios

	@Test
	void manaRingGivesTwoManaEverySecondWhileWorn() {
		ServerPlayer p = fresh();
		Game.vars().Level = 8;
		ItemStack ring = new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA.get());
		assertTrue(CuriosApi.equipFromUse(p, ring));
		Game.get().tick();
		// Mana starts at 0; the first tick with the ring worn gives 2, and 20 more ticks give
		// another 2, making 4.
		assertEquals(2, Game.vars().Mana);
		Game.get().tick(20);
		assertEquals(4, Game.vars().Mana);
		CuriosApi.inventoryOf(p).setEquippedCurio("ring", 0, ItemStack.f_41583_);
	}

	@Test
	void protectionNecklaceGivesResistanceUntilItsThirtyMinutesRunOut() {
		ServerPlayer p = fresh();
		ItemStack necklace = new ItemStack(DungeonsAndMonstersModItems.COLAR_DE_PROTECAO.get());
		// 36000 ticks are 30 minutes at 20 ticks a second; starting one tick short, two ticks are
		// enough to run out the time, remove the effect and take the necklace off.
		necklace.m_41784_().m_128405_("TempoUsado", 36000 - 1);
		assertTrue(CuriosApi.equipFromUse(p, necklace));
		assertTrue(p.m_21023_(MobEffects.f_19606_));
		Game.get().tick(2);
		assertTrue(Game.get().newMessages().contains("O tempo do colar de proteção acabou!"));
		assertFalse(p.m_21023_(MobEffects.f_19606_));
		assertTrue(CuriosApi.getCuriosHelper().findFirstCurio(p, DungeonsAndMonstersModItems.COLAR_DE_PROTECAO.get()).isEmpty());
	}

	@Test
	void batWingsLetThePlayerFlyUntilTakenOff() {
		ServerPlayer p = fresh();
		assertTrue(CuriosApi.equipFromUse(p, new ItemStack(DungeonsAndMonstersModItems.ASAS_DE_MORCEGO.get())));
		Game.get().tick();
		assertTrue(p.m_150110_().f_35936_ && p.m_150110_().f_35935_, "may fly and flies");
		assertTrue(p.m_20068_(), "no gravity");
		CuriosApi.inventoryOf(p).setEquippedCurio("back", 0, ItemStack.f_41583_);
		// Removing the wings from the back slot must take away both flight flags and the
		// no-gravity state, and clear the usando_asas_morcego key.
		assertFalse(p.m_150110_().f_35936_ || p.m_150110_().f_35935_);
		assertFalse(p.m_20068_());
		assertFalse(p.getPersistentData().m_128441_("usando_asas_morcego"));
	}

	@Test
	void angelWingsLetThePlayerFlyUntilTakenOff() {
		ServerPlayer p = fresh();
		assertTrue(CuriosApi.equipFromUse(p, new ItemStack(DungeonsAndMonstersModItems.ASAS_DE_ANJO.get())));
		Game.get().tick();
		assertTrue(p.m_150110_().f_35936_, "may fly");
		CuriosApi.inventoryOf(p).setEquippedCurio("back", 0, ItemStack.f_41583_);
		assertFalse(p.m_150110_().f_35936_ || p.m_150110_().f_35935_);
		assertFalse(p.getPersistentData().m_128441_("usando_asas_anjo"));
	}

	// --- consumables

	@Test
	void potionsHealAndRestoreManaWithADelayBetweenUses() {
		ServerPlayer p = fresh();
		// At 10 health the large heal restores up to the maximum, uses one of the two potions and
		// sets Attack_delay to 30.
		p.m_21153_(10);
		ItemStack heal = stack(DungeonsAndMonstersModItems.POCAO_DE_CURA_LARGA.get(), 2);
		Game.use(heal);
		assertEquals(p.m_21233_(), p.m_21223_(), "+250 health, up to the maximum");
		assertEquals(1, heal.m_41613_());
		assertEquals(30, Game.vars().Attack_delay);
		ItemStack mana = stack(DungeonsAndMonstersModItems.MANA_POTION.get(), 2);
		// The delay set by the heal blocks the mana potion, so Mana stays at 0 and the stack keeps
		// both potions until Attack_delay is cleared.
		Game.use(mana);
		assertTrue(Game.get().newMessages().contains("Espere até o delay acabar para usar o item novamente!"));
		assertEquals(0, Game.vars().Mana);
		assertEquals(2, mana.m_41613_());
		Game.vars().Attack_delay = 0;
		Game.use(mana);
		assertTrue(Game.vars().Mana >= 70 && Game.vars().Mana <= 130, "mana " + Game.vars().Mana);
		assertEquals(1, mana.m_41613_());
	}

	@Test
	void speedPotionGivesSpeedTwoForThreeMinutes() {
		ServerPlayer p = fresh();
		Game.use(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VELOCIDADE.get()));
		MobEffectInstance speed = p.m_21124_(MobEffects.f_19596_);
		assertEquals(1, speed.m_19564_());
		// 3600 ticks are three minutes; an amplifier of 1 means Speed II.
		assertEquals(3600, speed.m_19557_());
	}

	@Test
	void sacolaMagicaIsSpentForOneRareItem() {
		ServerPlayer p = fresh();
		ItemStack bag = stack(DungeonsAndMonstersModItems.SACOLA_MAGICA.get(), 2);
		Game.use(bag);
		// One of the two bags is used up, and exactly one drop registered under the mod's
		// namespace appears nearby.
		assertEquals(1, bag.m_41613_());
		assertTrue(Game.get().newMessages().contains("§eSacola Mágica usada! Verifique seus itens..."));
		List<ItemEntity> drops = near(ItemEntity.class);
		assertEquals(1, drops.size());
		assertEquals("dungeons_and_monsters", ForgeRegistries.ITEMS.getKey(drops.get(0).m_32055_().m_41720_()).m_135827_());
		discardAll(ItemEntity.class);
	}

	// --- the flying broom

	@Test
	void broomIsSummonedRiddenAndFlies() {
		ServerPlayer p = fresh();
		ItemStack item = new ItemStack(DungeonsAndMonstersModItems.VASSOURA_VOADORA_ITEM.get());
		Game.use(item);
		// Summoning uses up the whole one-item stack.
		assertTrue(item.m_41619_());
		assertTrue(Game.get().newMessages().contains("§aVassoura invocada no chão!"));
		VassouraVoadoraEntity broom = near(VassouraVoadoraEntity.class).get(0);
		Game.interact(broom);
		assertSame(broom, p.m_20202_());
		assertTrue(Game.get().newMessages().contains("§aVoo ativado! Altura ilimitada!"));
		Game.get().tick();
		assertTrue(broom.m_20068_(), "no gravity while flown");
		// Zero vertical velocity on a ridden tick shows level flight holding its height.
		assertEquals(0, broom.m_20184_().f_82480_, 1e-9, "level flight holds its height");
		p.m_8127_();
		broom.m_146870_();
	}

	@Test
	void aBroomOnlyCarriesItsOwnerAndIsStowedBackWithItsHealth() {
		ServerPlayer p = fresh();
		ItemStack item = new ItemStack(DungeonsAndMonstersModItems.VASSOURA_VOADORA_ITEM.get());
		// A random owner that is not the player makes the broom refuse to carry them.
		item.m_41784_().m_128362_("OwnerUUID", UUID.randomUUID());
		Game.use(item);
		VassouraVoadoraEntity broom = near(VassouraVoadoraEntity.class).get(0);
		Game.interact(broom);
		assertNull(p.m_20202_());
		assertTrue(Game.get().newMessages().contains("§cEsta vassoura pertence a outro jogador!"));
		// Once the owner is the player, sneaking while interacting stows the broom: the entity is
		// removed and slot 0 gets an item whose tag keeps the owner and the set health of 25.
		broom.setOwnerUUID(p.m_20148_());
		broom.m_21153_(25);
		p.m_20260_(true);
		Game.interact(broom);
		p.m_20260_(false);
		assertTrue(broom.m_213877_());
		CompoundTag tag = p.m_150109_().m_8020_(0).m_41783_();
		assertEquals(p.m_20148_(), tag.m_128342_("OwnerUUID"));
		assertEquals(25.0f, tag.m_128457_("Health"));
	}
}
