/*
 * Checks the mod's gameplay rules in the live harness world: custom monster behaviour, tougher
 * vanilla mobs, the damage and health formulas, the city edge, timed blocks, invasions, join
 * announcements and the HUD. Most tests call Game.reset, set up entities or blocks, advance the
 * server with Game.get().tick, and discard what they made, many of them before asserting. Where a
 * rule runs on wall-clock time, its private state is reached by reflection. The helpers measure
 * one hit's damage from a clean state, click blocks as the player and list entities of a type.
 */
package net.mcreator.dungeonsandmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.dungeonsandmonsters.client.gui.BauVipGuiScreen;
import net.mcreator.dungeonsandmonsters.entity.AranhaDaMontanhaEntity;
import net.mcreator.dungeonsandmonsters.entity.DiaboDasNuvensEntity;
import net.mcreator.dungeonsandmonsters.entity.EttinEntity;
import net.mcreator.dungeonsandmonsters.entity.GoblinAssassinoEntity;
import net.mcreator.dungeonsandmonsters.entity.LancaCurtaProjetilEntity;
import net.mcreator.dungeonsandmonsters.entity.OrcGuerreiroEntity;
import net.mcreator.dungeonsandmonsters.entity.ProjetilBolaDeFogoEntity;
import net.mcreator.dungeonsandmonsters.entity.ProjetilEnergiaEntity;
import net.mcreator.dungeonsandmonsters.entity.SucuboEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Monsters, vanilla mobs, combat rules, world rules, host housekeeping and the HUD. */
class WorldJobsTest {

	// ---- helpers

	private static ServerPlayer player() {
		return Game.player();
	}

	/** Health lost by the player to one hit (the invulnerability window reset first, health topped up). */
	private static float hurtPlayer(DamageSource source, float amount) {
		ServerPlayer p = player();
		// Zeroing f_19802_ and refilling health lets calls made back to back each land in full, so
		// the difference is the damage of this hit alone.
		p.f_19802_ = 0;
		p.m_21153_(p.m_21233_());
		float before = p.m_21223_();
		p.m_6469_(source, amount);
		return before - p.m_21223_();
	}

	/** The player right-clicks the top of the block at pos with the stack in the main hand. */
	private static void useOn(ItemStack stack, BlockPos pos) {
		ServerPlayer p = player();
		p.m_21008_(InteractionHand.MAIN_HAND, stack);
		// The hit points at the centre of the block's top face with Direction.UP, like a click on
		// top of the block, and goes through the player's server game-mode object so placement and
		// use handlers run.
		p.f_8941_.m_7179_(p, p.m_9236_(), stack, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false));
	}

	private static <T extends Entity> List<T> present(Class<T> type) {
		List<T> found = new ArrayList<>();
		// Walks the level's whole entity list and keeps instances of the type whose m_213877_() is
		// false; scanning the list finds projectiles wherever they have flown.
		for (Entity e : Game.level().getEntityList())
			if (type.isInstance(e) && !e.m_213877_())
				found.add(type.cast(e));
		return found;
	}

	// ---- Custom monsters & creatures

	@Test
	void aSharkBitesThePlayerWhoTouchesIt() {
		Game.reset();
		Entity shark = Game.spawn(DungeonsAndMonstersModEntities.GREAT_WHITE_SHARK.get());
		// Resetting f_19802_ first means one tick of contact is enough to show a bite.
		player().f_19802_ = 0;
		float before = player().m_21223_();
		Game.get().tick();
		shark.m_146870_();
		assertTrue(player().m_21223_() < before, "health " + player().m_21223_() + " of " + before);
	}

	@Test
	void anEttinStrikesOnlyAfterEightyTicksOfContact() {
		Game.reset();
		EttinEntity ettin = Game.spawn(DungeonsAndMonstersModEntities.ETTIN.get());
		float full = player().m_21223_();
		// 79 ticks of contact must do no damage at all.
		Game.get().tick(79);
		assertEquals(full, player().m_21223_());
		int ticks = 79;
		// Ticks one at a time until health drops, capped at 800 ticks, ten 80-tick periods, so a
		// strike that never comes ends the loop.
		while (player().m_21223_() == full && ticks < 800) {
			Game.get().tick();
			ticks++;
		}
		ettin.m_146870_();
		float lost = full - player().m_21223_();
		assertTrue(lost >= 30 && lost <= 80, "lost " + lost + " after " + ticks + " ticks");
		// The hit must fall on a multiple of 80, such as 80 or 160, never in between.
		assertEquals(0, ticks % 80, "struck after " + ticks + " ticks");
		// The strike sets vertical motion to exactly 1.0; motion is then cleared so later tests
		// start still.
		assertEquals(1.0, player().m_20184_().f_82480_, 1e-9, "thrown up");
		player().m_20334_(0, 0, 0);
	}

	@Test
	void twoSuccubiEachShootAFireballAfterTheirOwnHundredAndTwentyTicks() {
		Game.reset();
		SucuboEntity first = Game.spawn(DungeonsAndMonstersModEntities.SUCUBO.get());
		SucuboEntity second = Game.spawn(DungeonsAndMonstersModEntities.SUCUBO.get());
		// Placed 8 blocks on opposite sides of the player.
		first.m_6034_(player().m_20185_() + 8, player().m_20186_(), player().m_20189_());
		second.m_6034_(player().m_20185_() - 8, player().m_20186_(), player().m_20189_());
		// A set keeps every fireball seen on any tick, since a shot can be gone by the end of the
		// run.
		Set<ProjetilBolaDeFogoEntity> shots = new HashSet<>();
		for (int t = 0; t < 150; t++) { // a shared counter would let the second shoot at 60 and 120, the first never
			Game.get().tick();
			shots.addAll(present(ProjetilBolaDeFogoEntity.class));
		}
		first.m_146870_();
		second.m_146870_();
		shots.forEach(Entity::m_146870_);
		// Over 150 ticks each succubus fires once, at its own 120th tick; a second shot would need
		// 240.
		assertEquals(1, shots.stream().filter(shot -> shot.m_19749_() == first).count());
		assertEquals(1, shots.stream().filter(shot -> shot.m_19749_() == second).count());
	}

	@Test
	void aMountainSpiderPoisonsItsTargetEveryThirdTickInReach() {
		Game.reset();
		AranhaDaMontanhaEntity spider = Game.spawn(DungeonsAndMonstersModEntities.ARANHA_DA_MONTANHA.get());
		// The target is set directly, so the poison count starts at once.
		spider.m_6710_(player());
		// Two ticks in reach give no poison; the third does.
		Game.get().tick(2);
		assertFalse(player().m_21023_(MobEffects.f_19614_));
		Game.get().tick();
		assertTrue(player().m_21023_(MobEffects.f_19614_));
		// out of reach: no more counting
		player().m_21195_(MobEffects.f_19614_);
		// Moved 10 blocks away, the spider is out of reach; 6 ticks, two full periods, pass
		// without poison.
		spider.m_6034_(player().m_20185_() + 10, player().m_20186_(), player().m_20189_());
		Game.get().tick(6);
		spider.m_146870_();
		assertFalse(player().m_21023_(MobEffects.f_19614_));
	}

	@Test
	void aCloudDevilShootsEnergyBoltsAtItsTarget() {
		Game.reset();
		DiaboDasNuvensEntity devil = Game.spawn(DungeonsAndMonstersModEntities.DIABO_DAS_NUVENS.get());
		devil.m_6034_(player().m_20185_() + 8, player().m_20186_(), player().m_20189_());
		// 100 ticks without a target produce no bolt.
		Game.get().tick(100);
		assertTrue(present(ProjetilEnergiaEntity.class).isEmpty(), "no target, no shot");
		devil.m_6710_(player());
		List<ProjetilEnergiaEntity> bolts = present(ProjetilEnergiaEntity.class);
		// Waits up to 900 ticks for a first bolt and stops as soon as one exists.
		for (int t = 0; t < 900 && bolts.isEmpty(); t++) {
			Game.get().tick();
			bolts = present(ProjetilEnergiaEntity.class);
		}
		devil.m_146870_();
		present(ProjetilEnergiaEntity.class).forEach(Entity::m_146870_);
		assertFalse(bolts.isEmpty());
		// The bolt's owner must be the devil, so it is its own shot.
		assertEquals(devil, bolts.get(0).m_19749_());
	}

	@Test
	void forestElfArchersFreezePlayersWithIceMissiles() {
		Game.reset();
		Entity elf = Game.spawn(DungeonsAndMonstersModEntities.ELFO_DA_FLORESTA_ARQUEIRO.get());
		elf.m_6034_(player().m_20185_() + 4, player().m_20186_(), player().m_20189_());
		for (int t = 0; t < 2000 && !player().m_21023_(MobEffects.f_19597_); t++) // a 50% chance each 5 s
			Game.get().tick();
		elf.m_146870_();
		assertTrue(player().m_21023_(MobEffects.f_19597_));
	}

	@Test
	void modArchersArrowsHitForTheirBaseDamage() {
		Game.reset();
		LivingEntity archer = Game.spawn(DungeonsAndMonstersModEntities.MINOTAURO_ARQUEIRO.get());
		LivingEntity skeleton = Game.spawn(EntityType.f_20524_);
		Arrow fromArcher = new Arrow(Game.level(), archer);
		// Both arrows get base damage 7, yet the hurt calls pass 40.
		fromArcher.m_36781_(7);
		Arrow fromSkeleton = new Arrow(Game.level(), skeleton);
		fromSkeleton.m_36781_(7);
		float archerHit = hurtPlayer(Game.level().m_269111_().of(net.minecraft.world.damagesource.DamageTypes.f_268739_, fromArcher, archer), 40);
		float skeletonHit = hurtPlayer(Game.level().m_269111_().of(net.minecraft.world.damagesource.DamageTypes.f_268739_, fromSkeleton, skeleton), 40);
		archer.m_146870_();
		skeleton.m_146870_();
		// The mod archer's arrow deals its base 7 in place of the 40 passed, while the skeleton's
		// keeps the 40, so the rule covers the mod's archers only.
		assertEquals(7, archerHit, 1e-4);
		assertEquals(40, skeletonHit, 1e-4);
	}

	@Test
	void aWoundedOrcWarriorTurnsOnItsAttacker() {
		Game.reset();
		OrcGuerreiroEntity orc = Game.spawn(DungeonsAndMonstersModEntities.ORC_GUERREIRO.get());
		// One player hit and one tick are enough for the orc to target the player and switch to
		// its attack animation.
		player().m_5706_(orc);
		Game.get().tick();
		orc.m_146870_();
		assertEquals(player(), orc.m_5448_());
		assertEquals("grunt.animation.attack", orc.getSyncedAnimation());
	}

	@Test
	void aMobHitAgainAndAgainDuringItsSwitchCooldownTurnsOnTheNewAttacker() {
		Game.reset();
		// The same check runs for GOBLIN and BANDIDO.
		for (EntityType<? extends Mob> type : List.of(DungeonsAndMonstersModEntities.GOBLIN.get(), DungeonsAndMonstersModEntities.BANDIDO.get())) {
			Mob mob = Game.spawn(type);
			Zombie zombie = Game.spawn(EntityType.f_20501_); // where the mob stands, nearer than the player
			mob.m_6710_(player());
			for (int hit = 0; hit < 6; hit++) { // a hit every half second for three seconds
				// Invulnerability and health are reset before each hit so all six land and the mob
				// never dies.
				mob.f_19802_ = 0;
				mob.m_21153_(mob.m_21233_());
				mob.m_6469_(Game.level().m_269111_().m_269333_(zombie), 5);
				Game.get().tick(10);
			}
			mob.m_146870_();
			zombie.m_146870_();
			present(LancaCurtaProjetilEntity.class).forEach(Entity::m_146870_); // the goblin's spears
			// After six hits from the zombie, the mob's target must have switched from the player
			// to the zombie.
			assertEquals(zombie, mob.m_5448_(), type.toString());
		}
	}

	@Test
	void warriorSkeletonsSpawnInChainmailWithAStoneSwordOrAxe() {
		Game.reset();
		// Spawning through m_262496_ with MobSpawnType.NATURAL gives the mob its equipment; it is
		// discarded at once and its slots are read afterwards.
		Mob skeleton = DungeonsAndMonstersModEntities.ESQUELETO_GUERREIRO.get().m_262496_(Game.level(), player().m_20183_(), MobSpawnType.NATURAL);
		skeleton.m_146870_();
		assertEquals(Items.f_42464_, skeleton.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertEquals(Items.f_42465_, skeleton.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertEquals(Items.f_42466_, skeleton.m_6844_(EquipmentSlot.LEGS).m_41720_());
		assertEquals(Items.f_42467_, skeleton.m_6844_(EquipmentSlot.FEET).m_41720_());
		// The main hand holds one of two items, picked at spawn.
		assertTrue(List.of(Items.f_42425_, Items.f_42428_).contains(skeleton.m_21205_().m_41720_()), skeleton.m_21205_().toString());
	}

	@Test
	void theGoblinAssassinTakesNoFallDamage() {
		Game.reset();
		GoblinAssassinoEntity goblin = Game.spawn(DungeonsAndMonstersModEntities.GOBLIN_ASSASSINO.get());
		float full = goblin.m_21223_();
		// Fall damage is refused, hurt returning false, while the other source is taken, exactly
		// 30.
		assertFalse(goblin.m_6469_(Game.level().m_269111_().m_268989_(), 30));
		assertTrue(goblin.m_6469_(Game.level().m_269111_().m_269425_(), 30));
		goblin.m_146870_();
		assertEquals(full - 30, goblin.m_21223_(), 1e-4);
	}

	// ---- Vanilla mob rebalancing

	@Test
	void vanillaMonstersSpawnTougherAndHuntPlayers() {
		Game.reset();
		// Spawned by the natural path so spawn-time changes apply.
		Zombie zombie = EntityType.f_20501_.m_262496_(Game.level(), player().m_20183_(), MobSpawnType.NATURAL);
		zombie.m_146870_();
		assertEquals(50, zombie.m_21233_(), 1e-9);
		assertEquals(50, zombie.m_21223_(), 1e-9);
		double damage = zombie.m_21133_(Attributes.f_22281_);
		// The attack attribute is rolled at spawn, strictly between 0 and 25.
		assertTrue(damage > 0 && damage < 25, "its first hit rolls 0-25: " + damage);
		// A NearestAttackableTargetGoal must be among the target goals.
		assertTrue(zombie.f_21346_.goals().stream().anyMatch(g -> g instanceof NearestAttackableTargetGoal), "hunts players");
	}

	@Test
	void zombiesLoseTheirArmourButNotTheirSword() {
		Game.reset();
		Zombie zombie = EntityType.f_20501_.m_20615_(Game.level());
		ZombifiedPiglin piglin = EntityType.f_20531_.m_20615_(Game.level());
		// Both mobs get the same four items, are added to the level and then discarded; the
		// asserts read what their slots hold afterwards.
		for (LivingEntity mob : new LivingEntity[] { zombie, piglin }) {
			mob.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
			mob.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
			mob.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
			mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
			Game.level().m_7967_(mob);
			mob.m_146870_();
		}
		// The zombie loses head, chest and offhand but keeps its main-hand item, and the piglin
		// keeps its helmet, so the rule covers plain zombies only.
		assertTrue(zombie.m_6844_(EquipmentSlot.HEAD).m_41619_());
		assertTrue(zombie.m_6844_(EquipmentSlot.CHEST).m_41619_());
		assertTrue(zombie.m_21206_().m_41619_());
		assertEquals(Items.f_42383_, zombie.m_21205_().m_41720_());
		assertEquals(Items.f_42468_, piglin.m_6844_(EquipmentSlot.HEAD).m_41720_());
	}

	@Test
	void zombiesHitForRandomDamageUpToTwentyFive() {
		Game.reset();
		Zombie zombie = EntityType.f_20501_.m_262496_(Game.level(), player().m_20183_(), MobSpawnType.NATURAL);
		List<Float> hits = new ArrayList<>();
		// Twelve hits from the same zombie, each from full health with invulnerability reset.
		for (int i = 0; i < 12; i++) {
			ServerPlayer p = player();
			p.f_19802_ = 0;
			p.m_21153_(p.m_21233_());
			float before = p.m_21223_();
			zombie.m_7327_(p);
			hits.add(before - p.m_21223_());
		}
		zombie.m_146870_();
		assertTrue(hits.stream().allMatch(h -> h >= 0 && h < 25), hits.toString());
		// More than two distinct values show the damage is rolled per hit.
		assertTrue(hits.stream().distinct().count() > 2, hits.toString());
	}

	// the VIP chest keeps what is put in it; broken, it drops it
	@Test
	void theVipChestKeepsItsItemsAndDropsThemWhenBroken() {
		Game.reset();
		BlockPos chest = new BlockPos(500, 100, 500);
		// Clicking the top of chest.m_7495_() places the VIP chest at chest itself.
		useOn(new ItemStack(DungeonsAndMonstersModItems.BAU_VIP.get()), chest.m_7495_());
		player().m_150109_().m_6836_(1, new ItemStack(Items.f_42616_, 3));
		useOn(ItemStack.f_41583_, chest);
		assertInstanceOf(BauVipGuiScreen.class, Game.screen());
		// 54 + 27 + 1 = 82: after the chest's 54 slots come 27 inventory slots, then the hotbar,
		// whose slot 1 holds the 3 items put there above.
		player().f_36096_.m_150399_(54 + 27 + 1, 0, ClickType.PICKUP, player()); // the hotbar's second slot
		// Drops the picked-up stack into chest slot 5.
		player().f_36096_.m_150399_(5, 0, ClickType.PICKUP, player());
		player().m_6915_();
		assertEquals(0, Game.count(Items.f_42616_));
		useOn(ItemStack.f_41583_, chest);
		// Reopening the chest shows the same 3 items in slot 5, so the contents are kept.
		assertEquals(3, player().f_36096_.f_38839_.get(5).m_7993_().m_41613_());
		player().m_6915_();
		// Breaking the block turns it to air and drops one stack of 3.
		player().f_8941_.m_9280_(chest);
		assertTrue(Game.level().m_46859_(chest));
		assertEquals(List.of(3), present(ItemEntity.class).stream().filter(e -> e.m_32055_().m_150930_(Items.f_42616_)).map(e -> e.m_32055_().m_41613_()).toList());
	}

	// ---- Combat damage rules

	@Test
	void armourTakesItsPointsOffEachHitFlat() {
		Game.reset();
		Zombie zombie = EntityType.f_20501_.m_20615_(Game.level());
		// hit is a mob attack that armour applies to; magic is the source that bypasses armour.
		DamageSource hit = Game.level().m_269111_().m_269333_(zombie), magic = Game.level().m_269111_().m_269425_();
		assertEquals(10, hurtPlayer(hit, 10), 1e-4);
		player().m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
		Game.get().tick();
		assertEquals(6, player().m_21230_());
		// Flat first, then scaled: (10 − 6) × (1 − 6/25) = 4 × 0.76 = 3.04.
		assertEquals((10 - 6) * (1 - 6 / 25f), hurtPlayer(hit, 10), 1e-4);
		// A 5-point hit less 6 armour points falls below zero and does nothing.
		assertEquals(0, hurtPlayer(hit, 5), 1e-4);
		assertEquals(10, hurtPlayer(magic, 10), 1e-4, "damage that bypasses armour keeps its points");
		// Reset again so the chestplate does not stay on the player.
		Game.reset();
	}

	@Test
	void vanillaSwordsHitWithinTheModsRange() {
		Game.reset();
		Game.vars().Level = 0; // no level bonus on top
		player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42420_));
		List<Float> plain = new ArrayList<>(), strong = new ArrayList<>();
		for (int i = 0; i < 24; i++) {
			// From the thirteenth swing on, a Strength effect at amplifier 1 is active.
			if (i == 12)
				player().m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1000, 1));
			Game.vars().SwordSkill = 1; // no sword skill bonus on top
			// A fresh zombie each swing, with 50 health, so 50 minus its health is the damage
			// dealt.
			Zombie target = EntityType.f_20501_.m_262496_(Game.level(), player().m_20183_(), MobSpawnType.NATURAL);
			// Base value of f_22284_ set to 0 so the target's own stat does not change the hit.
			target.m_21051_(Attributes.f_22284_).m_22100_(0);
			player().m_5706_(target);
			(i < 12 ? plain : strong).add(50 - target.m_21223_());
			target.m_146870_();
		}
		// Wooden sword hits fall in 0 to under 4; with Strength II each lies 6 higher, 6 to under
		// 10.
		assertTrue(plain.stream().allMatch(d -> d >= 0 && d < 4), "wooden sword 0-4: " + plain);
		assertTrue(strong.stream().allMatch(d -> d >= 6 && d < 10), "with Strength II +6: " + strong);
		assertTrue(plain.stream().distinct().count() > 2, plain.toString());
		List<String> tooltip = new ArrayList<>();
		// The sword's tooltip states the same 0-4 range.
		new ItemStack(Items.f_42420_).m_41651_(player(), TooltipFlag.f_256752_).forEach(c -> tooltip.add(c.getString()));
		assertTrue(tooltip.contains("§aDano Base: §f0-4"), tooltip.toString());
	}

	@Test
	void fallsFromFiveBlocksHurtTenPlusTenPerTwoBlocksMore() {
		Game.reset();
		ServerPlayer p = player();
		// Each row is {fall distance, expected damage}: 4 blocks deal 1, 5 and 6 deal 10, 7 deals
		// 20, and 10 deals 10 plus 10 for each full two blocks past 5, (10 − 5) / 2 = 2, so 30.
		float[][] cases = { { 4, 1 }, { 5, 10 }, { 6, 10 }, { 7, 20 }, { 10, 30 } };
		for (float[] c : cases) {
			p.f_19802_ = 0;
			p.m_21153_(p.m_21233_());
			// Invulnerability and health are reset first, so each row is measured alone.
			p.m_142535_(c[0], 1.0F, Game.level().m_269111_().m_268989_());
			assertEquals(c[1], p.m_21233_() - p.m_21223_(), 1e-4, "fall of " + c[0]);
		}
	}

	@Test
	void maxHealthGrowsPastTheVanillaCap() {
		Game.reset();
		// A Guerreiro at level 200, read after one tick.
		Game.vars().Guerreiro = 1;
		Game.vars().Level = 200;
		Game.get().tick();
		float max = player().m_21233_();
		// Reset and tick again so the raised max health does not stay for later tests.
		Game.reset();
		Game.get().tick();
		// 140 + 15 × 193 = 3035, above 1024, the vanilla ceiling of the max-health attribute.
		assertEquals(140 + 15 * 193, max, 1e-4);
	}

	@Test
	void slainMobsDropAllTheirExperienceAtOnce() {
		Game.reset();
		// Orbs left from earlier tests are removed so the sums count only this goblin's.
		present(ExperienceOrb.class).forEach(Entity::m_146870_);
		GoblinAssassinoEntity goblin = Game.spawn(DungeonsAndMonstersModEntities.GOBLIN_ASSASSINO.get());
		goblin.m_6034_(player().m_20185_() + 10, player().m_20186_(), player().m_20189_()); // out of the player's reach
		goblin.m_6469_(Game.level().m_269111_().m_269425_(), 1000);
		int atDeath = present(ExperienceOrb.class).stream().mapToInt(ExperienceOrb::m_20801_).sum();
		Game.get().tick(25);
		int later = present(ExperienceOrb.class).stream().mapToInt(ExperienceOrb::m_20801_).sum();
		present(ExperienceOrb.class).forEach(Entity::m_146870_);
		// All 52 experience points are in orbs on the death tick, and 25 ticks later the total is
		// still 52, so nothing is paid out in stages.
		assertEquals(52, atDeath);
		assertEquals(52, later);
	}

	// ---- World rules & map mechanics

	@Test
	void playersCannotWalkOutOfTheCity() {
		Game.reset();
		ServerPlayer p = player();
		Vec3 home = p.m_20182_();
		List<String> seen = new ArrayList<>();
		for (int i = 0; i < 20; i++) { // walking west into the edge for a second
			// Each tick the player is set at −501.8 moving 0.3 west; he must end at −501.4 with x
			// motion cleared.
			p.m_6034_(-501.8, 70, 0);
			p.m_20334_(-0.3, 0, 0);
			Game.get().tick();
			seen.addAll(Game.get().newMessages());
			assertEquals(-501.4, p.m_20185_(), 1e-9);
			assertEquals(0, p.m_20184_().f_82479_, 1e-9);
		}
		assertTrue(seen.contains("§cVocê não pode sair do limite de Cidade!"), seen.toString());
		// a step of a block and a half a tick (falling, riding, gliding) still meets the edge
		p.m_6034_(-500.8, 70, 0);
		p.m_20334_(-1.5, 0, 0);
		Game.get().tick();
		// From −500.8 a 1.5-block step would reach −502.3, yet the player ends at −500.4.
		assertEquals(-500.4, p.m_20185_(), 1e-9);
		// in creative the barrier lets the player through
		p.m_143403_(GameType.CREATIVE);
		p.m_6034_(-501.8, 70, 0);
		Game.get().tick();
		double creativeX = p.m_20185_();
		p.m_143403_(GameType.SURVIVAL);
		p.m_20334_(0, 0, 0);
		p.m_6034_(home.f_82479_, home.f_82480_, home.f_82481_);
		// In creative the position stays at −501.8; survival mode, motion and the home position
		// are restored first so later tests do not start at the edge.
		assertEquals(-501.8, creativeX, 1e-9);
	}

	@Test
	@SuppressWarnings("unchecked")
	void placedTorchesBurnOutAfterFifteenMinutes() throws Exception {
		Game.reset();
		BlockPos floor = new BlockPos(40, 63, 40), torch = floor.m_7494_();
		// Solid floor first so the torch has a block to stand on.
		Game.level().m_7731_(floor, Blocks.f_220844_.m_49966_(), 3);
		useOn(new ItemStack(Blocks.f_50081_.m_5456_()), floor);
		assertEquals(Blocks.f_50081_, Game.level().m_8055_(torch).m_60734_());
		// the mod's clock is the wall clock: the torch is made 15 minutes old, then its periodic check runs
		Field timers = TochaAcaba.class.getDeclaredField("TORCH_TIMERS");
		timers.setAccessible(true);
		Map<BlockPos, Long> placed = (Map<BlockPos, Long>) timers.get(null);
		assertTrue(placed.containsKey(torch));
		// 15 minutes minus 60000 ms makes the torch 14 minutes old.
		placed.put(torch, System.currentTimeMillis() - 15 * 60 * 1000L + 60_000);
		// checkAllTorches is private static and takes the level; calling it directly avoids
		// waiting for its schedule.
		Method check = TochaAcaba.class.getDeclaredMethod("checkAllTorches", net.minecraft.server.level.ServerLevel.class);
		check.setAccessible(true);
		check.invoke(null, Game.level());
		assertEquals(Blocks.f_50081_, Game.level().m_8055_(torch).m_60734_(), "14 minutes old: still burning");
		// Exactly 15 minutes old, the next check turns the torch to air.
		placed.put(torch, System.currentTimeMillis() - 15 * 60 * 1000L);
		check.invoke(null, Game.level());
		assertTrue(Game.level().m_8055_(torch).m_60795_());
		Game.level().m_7731_(floor, Blocks.f_50016_.m_49966_(), 3);
	}

	@Test
	void gearNeverWearsOutOutsideCreative() {
		Game.reset();
		ServerPlayer p = player();
		ItemStack sword = new ItemStack(Items.f_42383_), helmet = new ItemStack(Items.f_42468_);
		sword.m_41721_(100);
		helmet.m_41721_(50);
		p.m_21008_(InteractionHand.MAIN_HAND, sword);
		p.m_8061_(EquipmentSlot.HEAD, helmet);
		// One tick in survival brings both damage values back to 0.
		Game.get().tick();
		assertEquals(0, sword.m_41773_());
		assertEquals(0, helmet.m_41773_());
		p.m_143403_(GameType.CREATIVE);
		sword.m_41721_(100);
		Game.get().tick();
		p.m_143403_(GameType.SURVIVAL);
		// In creative the 100 damage is left as is.
		assertEquals(100, sword.m_41773_());
	}

	@Test
	void theLeverOpensTheDarkDwarfPassageForFiveSeconds() {
		Game.reset();
		BlockPos lever = new BlockPos(-1581, 60, 217);
		// The six positions form a wall two blocks wide, z 218 and 219, and three high, y 59 to
		// 61, at x −1583.
		BlockPos[] wall = { new BlockPos(-1583, 59, 219), new BlockPos(-1583, 60, 219), new BlockPos(-1583, 61, 219), new BlockPos(-1583, 59, 218), new BlockPos(-1583, 60, 218), new BlockPos(-1583, 61, 218) };
		for (BlockPos pos : wall)
			Game.level().m_7731_(pos, Blocks.f_220844_.m_49966_(), 3);
		// no lever there: nothing opens
		useOn(ItemStack.f_41583_, lever);
		assertEquals(Blocks.f_220844_, Game.level().m_8055_(wall[0]).m_60734_());
		// Placing the lever block and clicking it clears all six to air.
		Game.level().m_7731_(lever, Blocks.f_50164_.m_49966_(), 3);
		useOn(ItemStack.f_41583_, lever);
		for (BlockPos pos : wall)
			assertTrue(Game.level().m_8055_(pos).m_60795_(), "open at " + pos);
		Game.get().tick(99);
		assertTrue(Game.level().m_8055_(wall[0]).m_60795_());
		// Still open after 99 ticks; two more ticks close it, so it shuts at about 100 ticks.
		Game.get().tick(2);
		for (BlockPos pos : wall) {
			assertEquals(Blocks.f_220844_, Game.level().m_8055_(pos).m_60734_(), "closed at " + pos);
			// Each wall block is cleared after its check, so the spot is empty for later runs.
			Game.level().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		}
		Game.level().m_7731_(lever, Blocks.f_50016_.m_49966_(), 3);
	}

	// ---- City invasions

	@Test
	void operatorsStartZombieAndOrcInvasionsOnTheCitysGround() {
		Game.reset();
		// solid ground, air above it, over the north half of the city's third area (x -80..20, z -31..134)
		List<BlockPos> ground = new ArrayList<>();
		// 101 x values by 75 z values give 7575 ground blocks at y 63.
		for (int x = -80; x <= 20; x++)
			for (int z = 60; z <= 134; z++)
				ground.add(new BlockPos(x, 63, z));
		ground.forEach(pos -> Game.level().m_7731_(pos, Blocks.f_220844_.m_49966_(), 3));
		List<String> zombies = Game.type("/invasaozumbicidade");
		List<String> orcs = Game.type("/invasaoorccidade");
		List<Entity> invaders = new ArrayList<>();
		// Invaders are found by their invasao_zumbi or invasao_orc persistent tag, not by type.
		Game.level().m_8583_().forEach(e -> {
			if (e.getPersistentData().m_128441_("invasao_zumbi") || e.getPersistentData().m_128441_("invasao_orc"))
				invaders.add(e);
		});
		// Discarded and the ground cleared before asserting, so a failure leaves nothing behind.
		invaders.forEach(Entity::m_146870_);
		ground.forEach(pos -> Game.level().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3));
		assertTrue(zombies.get(0).contains("[Acolito]: §c§lOuçam todos, UMA INVASÃO DE ZUMBIS ESTÁ COMEÇANDO!"), zombies.toString());
		// The second line reports the zombie count, whatever it is.
		assertTrue(zombies.get(1).matches("§a§l\\d+ ZUMBIS INVADIRAM A CIDADE!"), zombies.toString());
		assertTrue(orcs.get(0).contains("[Acolito]: §c§lOuçam todos, UMA INVASÃO DE ORCS ESTÁ COMEÇANDO!"), orcs.toString());
		assertTrue(orcs.get(1).matches("§a§l\\d+ ORCS INVADIRAM A CIDADE! \\(\\d+ da Montanha, \\d+ Arqueiros\\)"), orcs.toString());
		List<EntityType<?>> orcTypes = List.of(DungeonsAndMonstersModEntities.ORC_DA_MONTANHA.get(), DungeonsAndMonstersModEntities.ORC_ARQUEIRO.get());
		assertTrue(invaders.stream().anyMatch(e -> e.m_6095_() == EntityType.f_20501_ && e.getPersistentData().m_128471_("invasao_zumbi")));
		assertTrue(invaders.stream().anyMatch(e -> orcTypes.contains(e.m_6095_()) && e.getPersistentData().m_128471_("invasao_orc")));
		for (Entity e : invaders) {
			// Zombie-tagged invaders must be zombies, the rest one of the two orc types.
			assertTrue(e.getPersistentData().m_128441_("invasao_zumbi") ? e.m_6095_() == EntityType.f_20501_ : orcTypes.contains(e.m_6095_()), e.toString());
			// Every invader stands on a laid block, so spawns land on the prepared ground.
			assertTrue(ground.contains(e.m_20183_().m_7495_()), "standing on the laid ground: " + e.m_20183_());
		}
	}

	// ---- Host housekeeping

	@Test
	void operatorsJoiningAreAnnouncedToEveryone() {
		Game.reset();
		var server = Game.get().server;
		ServerPlayer bob = new ServerPlayer(server, Game.level(), new GameProfile(UUID.randomUUID(), "Bob"));
		ServerPlayer carl = new ServerPlayer(server, Game.level(), new GameProfile(UUID.randomUUID(), "Carl"));
		// Only Bob is made an operator before joining; Carl joins as a plain player.
		server.m_6846_().setOp(bob.m_20148_(), true);
		server.m_6846_().addPlayer(bob);
		List<String> afterBob = Game.get().newMessages();
		server.m_6846_().addPlayer(carl);
		List<String> afterCarl = Game.get().newMessages();
		server.m_6846_().removePlayer(bob);
		server.m_6846_().removePlayer(carl);
		server.m_6846_().setOp(bob.m_20148_(), false);
		assertTrue(afterBob.contains("§6§l[ADMIN] §r§eBob §6entrou no jogo!"), afterBob.toString());
		assertTrue(bob.receivedMessages.stream().anyMatch(m -> m.getString().contains("[ADMIN] §r§eBob")));
		// No chat line names Carl, so only the operator's arrival is announced.
		assertTrue(afterCarl.stream().noneMatch(m -> m.contains("Carl")), afterCarl.toString());
	}

	// ---- HUD overlays

	private static List<String> hud() {
		// Renders the GUI and returns every string drawn, so each call reflects the current state.
		return Minecraft.m_91087_().renderGui().drawnStrings;
	}

	@Test
	void theHudShowsHealthManaLevelAndHunger() {
		Game.reset();
		Game.vars().Level = 3;
		// The variables reach the HUD after syncPlayerVariables and a tick.
		Game.vars().syncPlayerVariables(player());
		Game.get().tick();
		player().m_21153_(player().m_21233_());
		Game.get().tick();
		List<String> full = hud();
		assertTrue(full.contains("110 / 110 (100%)"), full.toString());
		assertTrue(full.contains("0 / 15 (0%)"), full.toString());
		assertTrue(full.contains("Level: 1 (0%)"), full.toString());
		assertTrue(full.contains("Fome: 20 / 20"), full.toString());
		// Health 33, hunger 7, mana 6 and XP 125, synced and ticked; hunger is put back to 20 once
		// the HUD is read.
		player().m_21153_(33);
		player().m_36324_().m_38705_(7);
		Game.vars().Mana = 6;
		Game.vars().XP = 125;
		Game.vars().syncPlayerVariables(player());
		Game.get().tick();
		List<String> later = hud();
		player().m_36324_().m_38705_(20);
		// 33 / 110 = 0.3 shows 30%, and 6 / 15 = 0.4 shows 40%.
		assertTrue(later.contains("33 / 110 (30%)"), later.toString());
		assertTrue(later.contains("6 / 15 (40%)"), later.toString());
		assertTrue(later.contains("Level: 2 (25%)"), later.toString());
		assertTrue(later.contains("Fome: 7 / 20"), later.toString());
	}

	@Test
	void theHKeyTogglesTheSkillsPanel() {
		Game.reset();
		assertFalse(hud().contains("§6§lSKILLS GLOBAIS"));
		// One press of key 72 opens the panel and a second closes it, as the final assertion
		// checks.
		Minecraft.m_91087_().pressKey(72);
		List<String> open = hud();
		Minecraft.m_91087_().pressKey(72);
		assertTrue(open.contains("§6§lSKILLS GLOBAIS"), open.toString());
		// With no class chosen, the panel reads Sem Classe.
		assertTrue(open.contains("§7Sem Classe"), open.toString());
		assertFalse(hud().contains("§6§lSKILLS GLOBAIS"));
	}
}
