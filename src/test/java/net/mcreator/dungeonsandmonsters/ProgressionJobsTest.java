/*
 * Drives the mod's level, XP, regeneration and skill rules through real hits, kills and ticks,
 * then reads the player variables and server messages. Each test starts and ends with Game.reset.
 * Every entity made through spawn is recorded so that leave can discard it. kill drains pending
 * messages before the blow, so it returns only what that kill produced. punch returns the health a
 * fresh target loses, which is how the damage bonuses are measured.
 */
package net.mcreator.dungeonsandmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Levels and XP, mana and health regeneration, weapon and magic skills. */
class ProgressionJobsTest {
	/**
	 * Entities created by this class's spawn, discarded after each test.
	 */
	private final List<Entity> spawned = new ArrayList<>();

	@BeforeEach
	void start() {
		Game.reset();
	}

	@AfterEach
	void leave() {
		spawned.forEach(Entity::m_146870_);
		// Puts back to 20 the value that the regeneration test lowers to 9 to stop regeneration.
		Game.player().m_36324_().m_38705_(20);
		Game.reset();
	}

	private <T extends Entity> T spawn(EntityType<T> type) {
		T entity = Game.spawn(type);
		spawned.add(entity);
		return entity;
	}

	/** The player kills a mob of the type with one blow. */
	private List<String> kill(EntityType<? extends LivingEntity> type) {
		ServerPlayer p = Game.player();
		// Earlier messages are drained, so the returned list holds only what this kill produced.
		Game.get().newMessages();
		// 1000 damage kills in one blow, and the player is the damage source so the kill is
		// credited to them.
		spawn(type).m_6469_(p.m_269291_().m_269075_(p), 1000);
		return Game.get().newMessages();
	}

	/** How much health a fresh skeleton (no armour) loses from the player's punch of the given strength. */
	private float punch(float amount) {
		ServerPlayer p = Game.player();
		LivingEntity target = spawn(EntityType.f_20524_);
		float before = target.m_21223_();
		target.m_6469_(p.m_269291_().m_269075_(p), amount);
		return before - target.m_21223_();
	}

	@Test
	void killingABlazeGivesXpAndALevelWithMoreHealth() {
		List<String> said = kill(EntityType.f_20551_);
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		// 140 XP passes level 2, and the same total is mirrored in persistent data under
		// dungeons_xp.
		assertEquals(140, vars.XP);
		assertEquals(2, vars.Level);
		assertTrue(said.contains("Você subiu para o nível 2!"), said::toString);
		assertEquals(140, Game.player().getPersistentData().m_128451_("dungeons_xp"));
		// Max health changes only on a tick; 105 is expected at level 2.
		Game.get().tick();
		assertEquals(105, Game.player().m_21233_());
	}

	@Test
	void xpFollowsTheMobTableAndTheLevelCurve() {
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		kill(EntityType.f_20554_); // a cave spider is no plain spider
		assertEquals(12, vars.XP);
		vars.XP = 0;
		// Three kills at 25 each give 75, still level 1; the fourth reaches 100 and level 2.
		for (int i = 0; i < 3; i++)
			kill(EntityType.f_20501_);
		assertEquals(75, vars.XP);
		assertEquals(1, vars.Level);
		assertTrue(kill(EntityType.f_20501_).contains("Você subiu para o nível 2!"));
		assertEquals(2, vars.Level);
		// Damage from a source other than the player gives no XP, so XP stays at 100 after this
		// kill and the horse.
		spawn(EntityType.f_20501_).m_6469_(Game.player().m_269291_().m_269264_(), 1000); // not the player's kill
		kill(EntityType.f_20457_); // no XP for a horse
		assertEquals(100, vars.XP);
		LivingEntity burning = spawn(EntityType.f_20524_); // a burning skeleton about to die: XP to the nearest player
		// With 1 health and 5 seconds of fire, the next tick's burn kills it; the expected 130
		// means 30 XP is credited without a player blow.
		burning.m_21153_(1);
		burning.m_20254_(5);
		Game.get().tick();
		assertEquals(130, vars.XP);
	}

	@Test
	void levelRaisesDamageAndBeyondSevenClassHealth() {
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		vars.Level = 5;
		// punch(5) loses 6 at level 5 and 7 at level 10, which fits a bonus of Level / 5 added to
		// the blow.
		assertEquals(6, punch(5), 0.001);
		vars.Level = 10;
		assertEquals(7, punch(5), 0.001);
		// With Level still 10, max health is expected to be 185 as a warrior and 155 as a mage,
		// and 110 at level 3.
		vars.Guerreiro = 1;
		Game.get().tick();
		assertEquals(185, Game.player().m_21233_());
		vars.Guerreiro = 0;
		vars.Mage = 1;
		Game.get().tick();
		assertEquals(155, Game.player().m_21233_());
		vars.Level = 3;
		Game.get().tick();
		assertEquals(110, Game.player().m_21233_());
	}

	@Test
	void manaAndHealthRegenerateByClassAndFourTimesFasterWhenAdvanced() {
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		ServerPlayer p = Game.player();
		vars.Level = 8;
		vars.Mage = 1;
		p.m_21153_(50);
		// After 42 ticks at level 8 as a mage: 2 mana, and health from 50 to 52.
		Game.get().tick(42);
		assertEquals(2, vars.Mana);
		assertEquals(52, p.m_21223_(), 0.001);
		// Mana and both timers are reset so the second 42-tick run is comparable; the advanced
		// class reaches 7 mana and heals 4 instead of 2.
		vars.Arquimago = 1;
		vars.Mana = 0;
		vars.ManaTimer = 0;
		vars.LifeTimer = 0;
		Game.get().tick(42);
		assertEquals(7, vars.Mana);
		assertEquals(56, p.m_21223_(), 0.001);
	}

	@Test
	void regenerationStopsAtTheManaCapAndWhenHungry() {
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		ServerPlayer p = Game.player();
		vars.Level = 1;
		vars.Clerigo = 1;
		vars.Mana = 9;
		// Starting at 9, above the level 1 cap, 40 ticks bring mana down to 5 and set PausaMana.
		Game.get().tick(40);
		assertEquals(5, vars.Mana); // the level 1 cap
		assertTrue(vars.PausaMana);
		p.m_21153_(50);
		Game.get().tick(1);
		assertEquals(52, p.m_21223_(), 0.001); // a cleric heals 2 at a time
		vars.Mana = 0;
		// Lowering this value to 9 stops both mana and health gains over the next 40 ticks.
		p.m_36324_().m_38705_(9);
		Game.get().tick(40);
		assertEquals(0, vars.Mana);
		assertEquals(52, p.m_21223_(), 0.001);
	}

	@Test
	void swordHitsTrainTheSwordSkill() throws InterruptedException {
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		vars.SwordSkill = 1;
		// At 99 progress, one hit rolls SwordSkill from 1 to 2 and resets progress to 0.
		vars.SwordProgress = 99;
		Game.player().m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, new ItemStack(Items.f_42420_));
		Thread.sleep(110); // past the skill system's anti-spam window
		Game.get().newMessages();
		Game.player().m_5706_(spawn(EntityType.f_20501_));
		assertEquals(2, vars.SwordSkill);
		assertEquals(0, vars.SwordProgress);
		assertTrue(Game.get().newMessages().contains("§6★ Sword Skill UP! §b[2]"));
	}

	@Test
	void aClassTrainsItsOwnSkillsFasterAndFistSkillScalesPunches() throws InterruptedException {
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		vars.Guerreiro = 1;
		Game.player().m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, new ItemStack(Items.f_42420_));
		Thread.sleep(110);
		Game.player().m_5706_(spawn(EntityType.f_20501_));
		// A warrior's sword gain is stored in classSkills as a quoted string, while SwordProgress
		// stays 0.
		assertEquals("\"guerreiro_sword=1.0:1.5\"", vars.classSkills);
		assertEquals(0, vars.SwordProgress);
		// 110 ms passes the anti-spam window but not the class cooldown, so the second hit leaves
		// classSkills unchanged.
		Thread.sleep(110);
		Game.player().m_5706_(spawn(EntityType.f_20501_)); // still cooling down: no gain
		assertEquals("\"guerreiro_sword=1.0:1.5\"", vars.classSkills);
		vars.Guerreiro = 0;
		Game.player().m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		// With no class and an empty hand, FistSkill 101 is expected to scale a punch of 1 by 2.5.
		vars.FistSkill = 101;
		assertEquals(2.5f + 0.2f, punch(1), 0.001); // 2.5 times the punch, plus level 1 / 5
	}
}
