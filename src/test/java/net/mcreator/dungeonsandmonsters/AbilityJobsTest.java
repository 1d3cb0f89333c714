/*
 * End-to-end tests of the class abilities. They act through the Game helper and the client
 * instance with key presses, screen clicks, server-bound cast messages and typed commands, then
 * check PlayerVariables, chat and the hotbar overlay. Each test starts from fresh(), which resets
 * the game and clears the spell hotbar. cleanUp removes what a test spawned and resets again. The
 * timing helpers sleep past the hotbar's 300 ms toggle guard and 200 ms anti-spam guard before
 * acting, so the tests run in real time.
 */
package net.mcreator.dungeonsandmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.dungeonsandmonsters.client.gui.ClerigoHabilidadesComprarScreen;
import net.mcreator.dungeonsandmonsters.client.gui.HabilidadesGuerreiroGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.HabilidadesMagoGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.LivroDoFogoGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.MagoHabilidadesComprarScreen;
import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.entity.DivineBoltEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.ClearSpellSlotsPacket;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables.PlayerVariables;
import net.mcreator.dungeonsandmonsters.network.HabilidadesMessageSystem;
import net.mcreator.dungeonsandmonsters.procedures.EscudoMagicoHabilidadeProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** The ability panel, the spell hotbar keys, the trainers, the ability effects, the Fire Book and the ability commands. */
class AbilityJobsTest {
	// GLFW key codes of the mod's key mappings
	private static final int K = 75, C = 67, V = 86, B = 66, N = 78, M = 77, J = 74, ESC = 256;
	/**
	 * Entities a test created or collected after a cast. cleanUp removes each one so the next test
	 * starts without them.
	 */
	private final List<Entity> spawned = new ArrayList<>();

	/** A fresh character, its spell hotbar cleared the way a character switch clears it. */
	private static PlayerVariables fresh() {
		// Resets first and then clears the client hotbar. The returned variables belong to the
		// reset player, and tests edit them directly.
		Game.reset();
		ClearSpellSlotsPacket.sendToClient(Game.player());
		return Game.vars();
	}

	/** Sends the server's variables to the client, as every procedure that changes them does. */
	private static void sync() {
		// Direct edits to the server variables reach the client keys and screens only after this
		// sync, so tests call it after setting a class or a purchase flag.
		Game.vars().syncPlayerVariables(Game.player());
	}

	private static void key(int code) {
		// Goes through the client's key handling, so the mod's key mappings react as they would to
		// a real press.
		Minecraft.m_91087_().pressKey(code);
	}

	/** Clicks a panel button; waits out the hotbar's 300 ms toggle guard first. */
	private static void equip(String label) {
		// 310 ms is just past the 300 ms guard, so clicking the same label twice in a row counts
		// as two toggles.
		pause(310);
		Game.click(label);
	}

	/** Presses a hotbar key with the mana given and no delay running (after the 200 ms anti-spam guard); returns {mana spent, delay set}. */
	private static List<Double> cast(int code, double mana) {
		pause(210);
		PlayerVariables v = Game.vars();
		v.Mana = mana;
		v.Attack_delay = 0;
		key(code);
		// The result is read back from the same variables after the press: 200 mana ending at 170
		// gives 30 spent.
		return List.of(mana - v.Mana, v.Attack_delay);
	}

	/** The client sends the cast message the hotbar keys send. */
	private static void send(int ability) {
		pause(210);
		ServerPlayer p = Game.player();
		// Only the delay is cleared. Mana is left to the test, so a send with too little mana is
		// still refused.
		Game.vars().Attack_delay = 0;
		DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(ability, (int) p.m_20185_(), (int) p.m_20186_(), (int) p.m_20189_()));
	}

	private static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void give(Item item, int count) {
		Game.player().m_150109_().m_36054_(new ItemStack(item, count));
	}


	private <T extends Entity> T spawn(EntityType<T> type) {
		T entity = Game.spawn(type);
		spawned.add(entity);
		return entity;
	}

	private AbstractWidget widget(String label) {
		// Matches the first widget whose message contains the label. No match throws, which fails
		// the test.
		return Game.screen().getWidgets().stream().filter(w -> w.m_6035_().getString().contains(label)).findFirst().orElseThrow();
	}

	private static List<String> clientMessages() {
		return Minecraft.m_91087_().f_91074_.receivedMessages.stream().map(Component::getString).toList();
	}

	@AfterEach
	void cleanUp() {
		// Spawned trainers, wolves and bolts are removed before fresh() restores the default
		// character, so none carry into the next test.
		spawned.forEach(Entity::m_146870_);
		fresh();
	}

	@Test
	void keyKOpensTheMagePanelAndAnOwnedAbilityGoesToTheHotbar() {
		PlayerVariables v = fresh();
		v.Mage = 1;
		v.FuriousSpeedComprar = true;
		sync();
		key(K);
		assertInstanceOf(HabilidadesMagoGuiScreen.class, Game.screen());
		equip("Furious Speed");
		assertTrue(Game.vars().FuriousSpeed);
		// Furious Speed lands in slot 1 because it is the first ability equipped on a cleared
		// hotbar.
		assertTrue(HotBarSlotOverlay.isSpeedHabilidadeInSlot1());
	}

	// no class, no panel; an ability not bought stays off; a second click takes it off the hotbar
	@Test
	void thePanelFollowsTheClassAndTogglesOnlyBoughtAbilities() {
		PlayerVariables v = fresh();
		key(K);
		// A fresh character has no class, so K opens no panel.
		assertNull(Game.screen());
		v.Guerreiro = 1;
		v.RageComprarGuerreiro = true;
		sync();
		key(K);
		assertInstanceOf(HabilidadesGuerreiroGuiScreen.class, Game.screen());
		// Cut was not bought, so its click changes neither flag nor slot. Rage, which was bought,
		// goes on with one click and off with the next.
		equip("Cut");
		assertFalse(Game.vars().Cut);
		assertFalse(HotBarSlotOverlay.isCutInSlot1());
		equip("Rage");
		assertTrue(Game.vars().Rage);
		assertTrue(HotBarSlotOverlay.isRageInSlot1());
		equip("Rage");
		assertFalse(Game.vars().Rage);
		assertFalse(HotBarSlotOverlay.isRageInSlot1());
	}

	// C/V/B/N/M read slots 3–7, an empty slot says so; a second press within 200 ms is ignored
	@Test
	void eachHotbarKeyCastsItsOwnSlot() {
		PlayerVariables v = fresh();
		v.Mage = 1;
		v.MeteoroComprarMago = v.MistyStepComprar = v.ConeEletricoComprarMago = v.EscudoMagicoComprar = v.FuriousSpeedComprar = true;
		sync();
		// Pressed before anything is equipped, so slot 3 is empty and the client says so.
		key(C);
		assertTrue(clientMessages().contains("Nenhuma habilidade válida no Slot C!"));
		// J opens the Fire Book only when the book is in the off hand.
		Game.player().m_21008_(InteractionHand.OFF_HAND, new ItemStack(DungeonsAndMonstersModItems.LIVRO_DO_FOGO.get()));
		key(K);
		// Equipping in order fills the hotbar one slot after another. Meteoro and Misty Step take
		// the first two slots, and the five keys below reach slots 3 to 7.
		for (String label : new String[] { "Meteoro", "Misty Step", "Cone Elétrico", "Escudo Magico", "Furious Speed" })
			equip(label);
		key(ESC);
		key(J);
		equip("Labareda");
		equip("Bola de Fogo");
		key(ESC);
		// With 200 mana each time, the spells cost 30, 30, 60, 100 and 50.
		assertEquals(List.of(30.0, 30.0), cast(C, 200)); // slot 3 Cone Elétrico
		assertEquals(List.of(30.0, 60.0), cast(V, 200)); // slot 4 Escudo Mágico
		assertEquals(List.of(60.0, 30.0), cast(B, 200)); // slot 5 Furious Speed
		assertEquals(List.of(100.0, 30.0), cast(N, 200)); // slot 6 Labareda
		assertEquals(List.of(50.0, 30.0), cast(M, 200)); // slot 7 Bola de Fogo
		// The delay is cleared, but this press comes within 200 ms of the last cast. The anti-spam
		// guard drops it, and the 200 − 50 = 150 left by Bola de Fogo stays.
		v.Attack_delay = 0;
		key(M);
		assertEquals(150, v.Mana);
	}

	@Test
	void theMageTrainerSellsConeEletricoForCopperCoins() {
		PlayerVariables v = fresh();
		v.Mage = 1;
		sync();
		give(DungeonsAndMonstersModItems.COPPER_COIN.get(), 200);
		// Interacting opens the trainer's shop. 200 copper buys Cone Elétrico and leaves none, and
		// the purchase closes the screen.
		Game.interact(spawn(DungeonsAndMonstersModEntities.MAGO_HABILIDADES.get()));
		assertInstanceOf(MagoHabilidadesComprarScreen.class, Game.screen());
		Game.click("Cone Elétrico");
		assertTrue(Game.vars().ConeEletricoComprarMago);
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.COPPER_COIN.get()));
		assertTrue(Game.get().newMessages().contains("Você comprou a Habilidade Cone Elétrico!"));
		assertNull(Game.screen());
	}

	// copper first and charged once; the button of a bought ability is hidden; too few coins, then paid in electro; wrong class
	@Test
	void trainerChargesOnceAndRefusesThePoorAndOtherClasses() {
		PlayerVariables v = fresh();
		v.Mage = 1;
		sync();
		Item copper = DungeonsAndMonstersModItems.COPPER_COIN.get(), silver = DungeonsAndMonstersModItems.SILVER_COIN.get(), electro = DungeonsAndMonstersModItems.ELECTRO_COIN.get();
		// With 400 copper and 20 silver, Meteoro takes 200 copper and no silver, showing that
		// copper is tried first.
		give(copper, 400);
		give(silver, 20);
		Entity trainer = spawn(DungeonsAndMonstersModEntities.MAGO_HABILIDADES.get());
		Game.interact(trainer);
		Game.click("Meteoro");
		assertTrue(Game.vars().MeteoroComprarMago);
		assertEquals(List.of(200, 20), List.of(Game.count(copper), Game.count(silver)));
		// Reopened after the purchase, the shop hides Meteoro's button.
		Game.interact(trainer);
		assertFalse(widget("Meteoro").f_93624_);

		// The inventory is emptied so the next purchase sees only 19 silver and 1 electro. It is
		// refused and nothing is taken.
		Game.player().m_150109_().m_6211_();
		give(silver, 19);
		give(electro, 1);
		Game.interact(trainer);
		Game.click("Misty Step");
		assertFalse(Game.vars().MistyStepComprar);
		assertEquals(List.of(19, 1), List.of(Game.count(silver), Game.count(electro)));
		assertTrue(Game.get().newMessages().contains("Você não tem recursos suficientes para comprar essa habilidade!"));
		// A second electro coin, 2 in all, pays for Misty Step, and the 19 silver stay.
		give(electro, 1);
		Game.interact(trainer);
		Game.click("Misty Step");
		assertTrue(Game.vars().MistyStepComprar);
		assertEquals(List.of(19, 0), List.of(Game.count(silver), Game.count(electro)));
		assertTrue(Game.get().newMessages().contains("Você comprou a Habilidade Misty Step!"));

		// As a Ranger with 200 copper, the mage trainer refuses on class before taking any coin.
		v.Mage = 0;
		v.Ranger = 1;
		sync();
		give(copper, 200);
		Game.interact(trainer);
		Game.click("Furious Speed");
		assertFalse(Game.vars().FuriousSpeedComprar);
		assertEquals(200, Game.count(copper));
		assertTrue(Game.get().newMessages().contains("Você precisa ser Mago para aprender essa habilidade!"));
	}

	// the warrior, ranger and cleric trainers, paid in silver, electro and copper
	@Test
	void eachClassTrainerSellsItsOwnAbilities() {
		// Each purchase uses exactly the coins given: 20 silver, 2 electro, then 200 copper.
		PlayerVariables v = fresh();
		v.Guerreiro = 1;
		sync();
		give(DungeonsAndMonstersModItems.SILVER_COIN.get(), 20);
		Game.interact(spawn(DungeonsAndMonstersModEntities.GUERREIRO_HABILIDADES.get()));
		Game.click("Slash");
		assertTrue(Game.vars().SlashComprarGuerreiro);
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.SILVER_COIN.get()));

		v.Guerreiro = 0;
		v.Ranger = 1;
		sync();
		give(DungeonsAndMonstersModItems.ELECTRO_COIN.get(), 2);
		Game.interact(spawn(DungeonsAndMonstersModEntities.RANGER_HABILIDADES.get()));
		Game.click("Explosive Shot");
		assertTrue(Game.vars().ExplosiveShotComprarRanger);
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.ELECTRO_COIN.get()));

		v.Ranger = 0;
		v.Clerigo = 1;
		sync();
		give(DungeonsAndMonstersModItems.COPPER_COIN.get(), 200);
		Game.interact(spawn(DungeonsAndMonstersModEntities.CLERIGO_HABILIDADES.get()));
		assertInstanceOf(ClerigoHabilidadesComprarScreen.class, Game.screen());
		Game.click("Divine Smite");
		assertTrue(Game.vars().DivineSmiteComprarClerigo);
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.COPPER_COIN.get()));
	}

	// /mistystep teleports about 10 blocks onto safe ground for 20 mana; /AddFuriousSpeed turns Furious Speed on
	@Test
	void mistyStepCommandTeleportsOntoSafeGround() {
		PlayerVariables v = fresh();
		ServerPlayer p = Game.player();
		double x = p.m_20185_(), y = p.m_20186_(), z = p.m_20189_();
		// The player hangs at y 100 over a 25 by 25 floor at y 99 spanning -12 to 12, wide enough
		// for a jump of about 10 blocks in any direction.
		p.m_6021_(0.5, 100, 0.5);
		List<BlockPos> floor = new ArrayList<>();
		for (int dx = -12; dx <= 12; dx++)
			for (int dz = -12; dz <= 12; dz++)
				floor.add(new BlockPos(dx, 99, dz));
		floor.forEach(pos -> Game.level().m_7731_(pos, Blocks.f_220844_.m_49966_(), 3));
		// The finally block puts Blocks.f_50016_ back on every floor position and returns the
		// player, even when an assertion fails.
		try {
			v.Mana = 25;
			List<String> said = Game.type("/mistystep");
			assertTrue(said.contains("§bMisty Step usado! §7(Cooldown: 1.5s)"), said.toString());
			// 25 mana minus the 20 cost leaves 5, within 1. Height stays 100, and the horizontal
			// distance from the start is 10, within 1.5.
			assertEquals(5, v.Mana, 1);
			assertEquals(100, p.m_20186_());
			assertEquals(10, Math.hypot(p.m_20185_() - 0.5, p.m_20189_() - 0.5), 1.5);
			Game.type("/AddFuriousSpeed");
			assertTrue(v.FuriousSpeed);
		} finally {
			floor.forEach(pos -> Game.level().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3));
			p.m_6021_(x, y, z);
		}
	}

	// what a cast of each class does
	@Test
	void eachClassAbilityHasItsEffect() {
		PlayerVariables v = fresh();
		ServerPlayer p = Game.player();
		// 500 mana covers all five casts. The final check subtracts their costs in send order, 60,
		// 20, 20, 20 and 10, to reach 370.
		v.Mana = 500;
		send(2); // Furious Speed
		assertTrue(p.m_21023_(MobEffects.f_19596_));
		send(7); // Rage
		assertTrue(p.m_21023_(MobEffects.f_19600_));
		// Health starts 60 below maximum, and a heal of 30 to 50 ends between max − 30 and max −
		// 10. That is max − 20, within 10.
		p.m_21153_(p.m_21233_() - 60);
		send(4); // Healing Blast: 30–50
		assertEquals(p.m_21233_() - 20, p.m_21223_(), 10);
		send(9); // Summon Wolf
		// Wolves within 3 blocks are collected so cleanUp removes them. There must be exactly one,
		// owned by the player's UUID.
		List<Wolf> wolves = Game.level().m_45976_(Wolf.class, p.m_20191_().m_82400_(3));
		spawned.addAll(wolves);
		assertEquals(1, wolves.size());
		assertEquals(p.m_20148_(), wolves.get(0).m_21805_());
		send(3); // Divine Bolt
		List<DivineBoltEntity> bolts = Game.level().m_45976_(DivineBoltEntity.class, p.m_20191_().m_82400_(5));
		spawned.addAll(bolts);
		assertEquals(1, bolts.size());
		assertEquals(500 - 60 - 20 - 20 - 20 - 10, v.Mana);
	}

	// no cast without the mana or while the delay runs
	@Test
	void abilitiesNeedManaAndNoRunningDelay() {
		PlayerVariables v = fresh();
		ServerPlayer p = Game.player();
		// 59 mana is one short of Furious Speed's 60, so the cast is refused and nothing is spent.
		v.Mana = 59;
		send(2);
		assertFalse(p.m_21023_(MobEffects.f_19596_));
		assertEquals(59, v.Mana);
		assertTrue(Game.get().newMessages().contains("Você não tem mana suficiente!"));
		pause(210);
		v.Attack_delay = 10;
		// Sent directly instead of through send(), because send() would clear the delay this check
		// needs running.
		DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(0, (int) p.m_20185_(), (int) p.m_20186_(), (int) p.m_20189_()));
		assertEquals(59, v.Mana);
		assertTrue(Game.get().newMessages().contains("§cEspere o delay acabar para usar novamente!"));
		// Armor stands near the player are counted before the shield procedure runs with the delay
		// still set. The count must not change.
		int stands = Game.level().m_45976_(ArmorStand.class, p.m_20191_().m_82400_(5)).size();
		EscudoMagicoHabilidadeProcedure.execute(p); // the magic shield makes no shields then either
		assertEquals(stands, Game.level().m_45976_(ArmorStand.class, p.m_20191_().m_82400_(5)).size());
		// Ten ticks clear a delay of 10, one per tick.
		Game.get().tick(10); // the delay runs out, a tick at a time
		assertEquals(0, v.Attack_delay);
	}

	@Test
	void keyJOpensTheFireBookForAMageHoldingIt() {
		PlayerVariables v = fresh();
		v.Mage = 1;
		sync();
		Game.player().m_21008_(InteractionHand.OFF_HAND, new ItemStack(DungeonsAndMonstersModItems.LIVRO_DO_FOGO.get()));
		key(J);
		assertInstanceOf(LivroDoFogoGuiScreen.class, Game.screen());
		equip("Labareda");
		assertTrue(Game.vars().Labareda);
		assertTrue(HotBarSlotOverlay.isLabaredaInSlot1());
	}

	// the book is for mages holding it; Labareda needs 100 mana and sets what is in front on fire
	@Test
	void theFireBookIsForMagesAndLabaredaBurnsWhatIsInFront() {
		PlayerVariables v = fresh();
		ServerPlayer p = Game.player();
		v.Ranger = 1;
		// A Ranger holding the book is refused with a message. A Mage without the book gets no
		// screen.
		p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(DungeonsAndMonstersModItems.LIVRO_DO_FOGO.get()));
		key(J);
		assertNull(Game.screen());
		assertTrue(Game.get().newMessages().contains("Voce precisa ser mago para ler esse livro!"));
		v.Ranger = 0;
		v.Mage = 1;
		p.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		key(J);
		assertNull(Game.screen());

		// Yaw and pitch 0 face the player along +Z, and the zombie is placed 3 blocks that way, in
		// front.
		p.m_146922_(0);
		p.m_146926_(0);
		Zombie zombie = spawn(EntityType.f_20501_);
		zombie.m_6034_(p.m_20185_(), p.m_20186_(), p.m_20189_() + 3);
		v.Mana = 99;
		send(15);
		// With 99 mana the zombie's m_20094_ stays 0. With 100 it rises above 0 and all 100 mana
		// is spent.
		assertEquals(0, zombie.m_20094_());
		assertTrue(Game.get().newMessages().contains("Você não tem mana suficiente!"));
		v.Mana = 100;
		send(15);
		assertTrue(zombie.m_20094_() > 0);
		assertEquals(0, v.Mana);
	}

	@Test
	void rezetCommandTakesTheWolfAbilityBack() {
		PlayerVariables v = fresh();
		v.SummonWolfComprarRanger = true;
		Game.type("/rezetsummonwolfrangercommando");
		assertFalse(v.SummonWolfComprarRanger);
	}

	// the level/mana and zombie-count resets
	@Test
	void zerarCommandsResetLevelManaAndZombieCount() {
		PlayerVariables v = fresh();
		v.Level = 9;
		v.XP = 500;
		v.Mana = 40;
		v.ContagemDeZumbis = 12;
		Game.type("/zerarsistemadenivelmana");
		// Level returns to 1 and XP to 0. Mana only has to end below 1.
		assertEquals(List.of(1.0, 0.0), List.of(v.Level, v.XP));
		assertTrue(v.Mana < 1, "mana " + v.Mana);
		Game.type("/zerarcountzombie");
		assertEquals(0, v.ContagemDeZumbis);
	}
}
