/*
 * Covers VIP commands and screens, the NPC shops, the leather trader, the City Guard exchange and
 * copper coin drops. Each test resets on its own and works through one player: it gives the player
 * coins, interacts with an NPC spawned by npc, clicks menu slots the way the server receives them
 * and counts inventory items. Some tests add a second player through join to check what is refused
 * to someone else. After each test the open menu is closed and every spawned entity removed. Shop
 * tests sleep between paid clicks because a click right after a purchase is ignored.
 */
package net.mcreator.dungeonsandmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.dungeonsandmonsters.client.gui.ObterVipScreen;
import net.mcreator.dungeonsandmonsters.client.gui.TradeGuardaGuiCompraDeItensScreen;
import net.mcreator.dungeonsandmonsters.client.gui.TradeGuardaGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.TradeLeatherGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.VipScreen;
import net.mcreator.dungeonsandmonsters.entity.TradeFishEntity;
import net.mcreator.dungeonsandmonsters.entity.TradeIronEntity;
import net.mcreator.dungeonsandmonsters.entity.TradePotionsEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModKeyMappings;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;

/** VIP and economy: membership, NPC shops, the leather trader, the City Guard's exchange, coin drops. */
class EconomyJobsTest {
	/**
	 * Entities a test spawned, the summoned horse included; all are removed after every test.
	 */
	private final List<Entity> spawned = new ArrayList<>();

	@AfterEach
	void closeScreenAndRemoveSpawned() {
		// Closes whatever menu the test left open before its NPCs are removed.
		Game.player().m_6915_();
		spawned.forEach(Entity::m_146870_);
	}

	// --- VIP membership

	@Test
	void vipAndStoreCommandsTellAPlayerWithoutVipHowToBuyIt() {
		// There is no BeforeEach here, so each test resets on its own.
		Game.reset();
		// The messages are joined into one string so a phrase can be found whichever line it lands
		// on.
		String vip = String.join("\n", Game.type("/vip"));
		assertTrue(vip.contains("NÃO É VIP") && vip.contains("/loja"), vip);
		assertFalse(Game.vars().has_vip);
		String loja = String.join("\n", Game.type("/loja"));
		assertTrue(loja.contains("LOJA VIP") && loja.contains("https://vipshop.example") && loja.contains("/checkvip"), loja);
		assertTrue(String.join("\n", Game.type("/site")).contains("SITE OFICIAL"));
	}

	@Test
	void statusShowsVipFromTheVariableOrTheVipTagAndTheTagSetsTheVariable() {
		Game.reset();
		ServerPlayer dev = Game.player();
		try {
			// The try/finally removes the tag and resets state even when an assertion fails, so
			// this grant does not reach other tests.
			Game.vars().has_vip = true; // this test's own grant
			assertTrue(String.join("\n", Game.type("/status")).contains("VIP ATIVO"));
			// The reset between the two halves means the second check can only come from the tag;
			// running /vip also sets the variable.
			Game.reset();
			dev.m_20049_("vip_member"); // this test's own grant, by the tag alone
			assertTrue(String.join("\n", Game.type("/vip")).contains("VIP ATIVO"));
			assertTrue(Game.vars().has_vip);
		} finally {
			dev.m_20137_("vip_member");
			Game.reset();
		}
	}

	@Test
	void keyOOpensTheVipScreenWhoseButtonLeadsToTheGetVipScreen() {
		Game.reset();
		// press ticks once with the key down and once after release.
		press(DungeonsAndMonstersModKeyMappings.O);
		assertInstanceOf(VipScreen.class, Game.screen());
		Game.click("Obter VIP");
		assertInstanceOf(ObterVipScreen.class, Game.screen());
		// Closes the get-VIP screen so that O opens a fresh VIP screen for the cancel check.
		Game.player().m_6915_();
		press(DungeonsAndMonstersModKeyMappings.O);
		Game.click("Cancelar");
		assertNull(Game.screen());
	}

	@Test
	void adminVipCommandsFindNothingPendingAndRefuseAPlainPlayer() {
		Game.reset();
		// With nothing pending and no VIP file, each admin command reports an empty result; given
		// a name, the command reports that name.
		assertTrue(String.join("\n", Game.type("/checkvip")).contains("Nenhum VIP pendente"));
		assertTrue(String.join("\n", Game.type("/checkvip Dev")).contains("Nenhum VIP pendente para Dev"));
		assertFalse(Game.vars().has_vip);
		assertTrue(String.join("\n", Game.type("/vipstatus")).contains("Pendentes: §a0§f | Ativos: §a0"));
		assertTrue(String.join("\n", Game.type("/listvip")).contains("Arquivo de VIPs não encontrado"));
		ServerPlayer bob = join("Bob");
		try {
			// The commands run with the second player's own command source, and the messages it
			// received are joined into one string.
			Game.get().server.m_129892_().m_230957_(bob.m_20203_(), "/checkvip");
			Game.get().server.m_129892_().m_230957_(bob.m_20203_(), "/vip");
			String said = bob.receivedMessages.stream().map(c -> c.getString()).reduce("", (a, b) -> a + "\n" + b);
			// The pending-VIP report does not reach a plain player, while /vip still answers with
			// that player's status.
			assertFalse(said.contains("Nenhum VIP pendente"), said);
			assertTrue(said.contains("NÃO É VIP"), said);
		} finally {
			Game.get().server.m_6846_().removePlayer(bob);
		}
	}

	// --- NPC shops (chest-style)

	@Test
	void blacksmithSellsAnItemForCoinsAndBuysItBackInSellMode() throws InterruptedException {
		Game.reset();
		ServerPlayer dev = Game.player();
		// Five silver coins pay the first item's 5-silver price and leave 0; selling it back in
		// sell mode pays 2 silver.
		dev.m_150109_().m_36054_(new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), 5));
		Game.interact(npc(DungeonsAndMonstersModEntities.TRADE_IRON.get()));
		assertInstanceOf(TradeIronEntity.ShopMenu.class, dev.f_36096_);
		clickSlot(0); // Capacete de Malha: 50 Copper or 5 Silver
		assertEquals(1, Game.count(Items.f_42464_));
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.SILVER_COIN.get()));
		clickSlot(8); // toggle: the smith buys
		Thread.sleep(600); // past the shop's anti-spam pause
		clickSlot(0);
		assertEquals(0, Game.count(Items.f_42464_));
		assertEquals(2, Game.count(DungeonsAndMonstersModItems.SILVER_COIN.get()));
		assertTrue(Game.get().newMessages().contains("§aItem vendido com sucesso!"));
	}

	@Test
	void shopMakesChangeIgnoresRepeatClicksAndRefusesTooFewCoins() throws InterruptedException {
		Game.reset();
		ServerPlayer dev = Game.player();
		dev.m_150109_().m_36054_(new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), 1));
		Game.interact(npc(DungeonsAndMonstersModEntities.TRADE_FISH.get()));
		assertInstanceOf(TradeFishEntity.ShopMenu.class, dev.f_36096_);
		clickSlot(0); // Bacalhau, 2 Copper: the silver coin is broken into 10 copper
		assertEquals(1, Game.count(Items.f_42526_));
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.SILVER_COIN.get()));
		// One silver coin counts as 10 copper, so buying for 2 gives 10 - 2 = 8 copper back as
		// change.
		assertEquals(8, Game.count(DungeonsAndMonstersModItems.COPPER_COIN.get()));
		clickSlot(0); // at once again: ignored
		assertEquals(1, Game.count(Items.f_42526_));
		assertEquals(8, Game.count(DungeonsAndMonstersModItems.COPPER_COIN.get()));
		Thread.sleep(600);
		Game.get().newMessages();
		clickSlot(5); // Carne de Tubarão Branco, 15 Copper
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.GREAT_WHITE_SHARK_MEAT.get()));
		// Eight copper cannot pay 15, so nothing is bought and the coins stay at 8.
		assertEquals(8, Game.count(DungeonsAndMonstersModItems.COPPER_COIN.get()));
		assertTrue(String.join("\n", Game.get().newMessages()).contains("Moedas insuficientes! Necessário: §815 Copper Coins"));
	}

	@Test
	void potionShopSellsTheTimedStrengthPotionAndAsksFiveSilverForMana() throws InterruptedException {
		Game.reset();
		ServerPlayer dev = Game.player();
		dev.m_150109_().m_36054_(new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), 10));
		Game.interact(npc(DungeonsAndMonstersModEntities.TRADE_POTIONS.get()));
		assertInstanceOf(TradePotionsEntity.PotionsShopMenu.class, dev.f_36096_);
		clickSlot(10); // Poção de Força I (3m): 100 Copper, 10 Silver or 1 Electro
		assertEquals(1, Game.count(DungeonsAndMonstersModItems.POCAO_DE_FORCA.get()));
		// The ten silver coins pay the 10-silver price exactly.
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.SILVER_COIN.get()));
		Thread.sleep(600);
		dev.m_150109_().m_36054_(new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), 1));
		dev.m_150109_().m_36054_(new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), 6));
		Game.get().newMessages();
		clickSlot(0); // Poção de Mana: 56 Copper or 5 Silver + 6 Copper
		// One silver and 6 copper make 16 copper at 10 per silver, short of 56, so the potion is
		// refused and the silver coin stays.
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.MANA_POTION.get()));
		assertEquals(1, Game.count(DungeonsAndMonstersModItems.SILVER_COIN.get()));
		assertTrue(Game.get().newMessages().contains("§cMoedas insuficientes! Necessário: 56 Copper ou 5 Silver + 6 Copper"));
	}

	@Test
	void potionShopItemsKeepTheirNamesAndSellModeListsTheLargeHealthPotion() {
		Game.reset();
		ServerPlayer dev = Game.player();
		Game.interact(npc(DungeonsAndMonstersModEntities.TRADE_POTIONS.get()));
		// Shop items carry formatted names; the first slot holds the mana potion.
		assertEquals("§bPoção de Mana", dev.f_36096_.f_38839_.get(0).m_7993_().m_41611_().getString());
		clickSlot(8); // toggle: the alchemist buys
		// In sell mode slot 20 lists the large health potion, and its item data carries a
		// ShopItemType value.
		ItemStack large = dev.f_36096_.f_38839_.get(20).m_7993_();
		assertEquals("§4Poção de Cura Larga", large.m_41611_().getString());
		assertEquals("buy_large_health_potion", large.m_41784_().m_128461_("ShopItemType"));
	}

	@Test
	void horseEggBoughtFromHormanSummonsAHorseOnlyItsOwnerMayUse() {
		Game.reset();
		ServerPlayer dev = Game.player();
		// Buying from slot 13 uses up all five electro coins.
		dev.m_150109_().m_36054_(new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get(), 5));
		Game.interact(npc(DungeonsAndMonstersModEntities.TRADE_MOUNT.get()));
		clickSlot(13);
		// The menu is closed before the bought egg is looked for and used.
		dev.m_6915_();
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.ELECTRO_COIN.get()));
		// Finds the egg in the main inventory; orElseThrow fails the test if the purchase put none
		// there.
		ItemStack egg = dev.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == Items.f_42521_).findFirst().orElseThrow();
		Game.use(egg);
		// The horse is looked for within 3 blocks of the player and added to spawned so it is
		// removed after the test.
		Horse horse = Game.level().m_45976_(Horse.class, around(dev, 3)).get(0);
		spawned.add(horse);
		assertEquals(dev.m_20148_(), horse.m_21805_());
		ServerPlayer bob = join("Bob");
		try {
			// The second player's attempt is refused with a message and leaves it unmounted; the
			// owner's interaction then mounts the horse.
			bob.m_36157_(horse, net.minecraft.world.InteractionHand.MAIN_HAND);
			assertFalse(bob.m_20159_());
			assertTrue(bob.receivedMessages.stream().anyMatch(c -> c.getString().contains("pertence a outro jogador")));
			Game.interact(horse);
			assertEquals(horse, dev.m_20202_());
		} finally {
			Game.get().server.m_6846_().removePlayer(bob);
			dev.m_8127_();
		}
	}

	// --- leather trader

	@Test
	void leatherTraderOffersGoodsForTheCoinsInSlotZeroAndTakingOneCostsThem() {
		Game.reset();
		ServerPlayer dev = Game.player();
		// Seven copper coins in slot 0 of the player's inventory, which the trader's menu shows at
		// slot 34.
		dev.m_150109_().m_6836_(0, new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), 7));
		Game.interact(npc(DungeonsAndMonstersModEntities.TRADE_LEATHER.get()));
		assertInstanceOf(TradeLeatherGuiScreen.class, Game.screen());
		clickSlot(34); // hotbar 0: pick the coins up
		clickSlot(0); // into the trader's slot 0
		Game.click("Selecionar");
		assertEquals(Items.f_42407_, slot(1).m_41720_()); // leather helmet, 5 coins
		assertEquals(Items.f_42423_, slot(4).m_41720_()); // wooden axe, 6 coins
		assertTrue(slot(5).m_41619_()); // leather leggings need 8
		// Taking the helmet spends 5 of the 7 coins and leaves 2, which afford none of the other
		// offers, so slots 2 and 4 empty as well.
		clickSlot(1); // take the helmet
		assertEquals(2, slot(0).m_41613_());
		assertTrue(slot(2).m_41619_() && slot(4).m_41619_());
		clickSlot(35); // put it in hotbar 1
		dev.m_6915_();
		assertEquals(1, Game.count(Items.f_42407_));
		assertEquals(2, Game.count(DungeonsAndMonstersModItems.COPPER_COIN.get()));
	}

	@Test
	void leatherTraderOffersNothingForFourCoinsAndBuysALeatherHelmetForOneCoin() {
		Game.reset();
		ServerPlayer dev = Game.player();
		// Four coins are below the helmet's 5, so no offer appears.
		dev.m_150109_().m_6836_(0, new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), 4));
		dev.m_150109_().m_6836_(1, new ItemStack(Items.f_42407_));
		Game.interact(npc(DungeonsAndMonstersModEntities.TRADE_LEATHER.get()));
		clickSlot(34);
		clickSlot(0);
		Game.click("Selecionar");
		for (int i = 1; i <= 6; i++)
			assertTrue(slot(i).m_41619_(), "slot " + i);
		// The coins go back to hotbar slot 0 first; then the helmet is moved from hotbar slot 1
		// into the trader's slot 0 to be sold.
		clickSlot(0); // the coins back on the cursor
		clickSlot(34);
		clickSlot(35); // the helmet
		clickSlot(0);
		Game.click("Selecionar");
		// The trader offers one copper coin for the helmet; taking it empties slot 0 and leaves
		// the coin on the cursor.
		assertEquals(DungeonsAndMonstersModItems.COPPER_COIN.get(), slot(1).m_41720_());
		assertEquals(1, slot(1).m_41613_());
		clickSlot(1);
		assertTrue(slot(0).m_41619_());
		dev.m_6915_(); // the coin on the cursor goes to the inventory
		assertEquals(0, Game.count(Items.f_42407_));
		// The 4 coins put back plus 1 paid for the helmet make 5.
		assertEquals(5, Game.count(DungeonsAndMonstersModItems.COPPER_COIN.get()));
	}

	// --- City Guard minotaur-head exchange

	@Test
	void cityGuardMissionIsAcceptedThenFiveMinotaurHeadsBuyOneElectroCoin() {
		Game.reset();
		ServerPlayer dev = Game.player();
		try {
			// The same guard is used for both visits: the first offers the mission, and after it
			// is accepted a visit opens the exchange screen.
			var guard = npc(DungeonsAndMonstersModEntities.TRADE_GUARDA.get());
			Game.interact(guard);
			assertInstanceOf(TradeGuardaGuiScreen.class, Game.screen());
			Game.click("Aceitar Oferta");
			assertTrue(dev.getPersistentData().m_128471_("missao_guarda_aceita"));
			assertTrue(String.join("\n", Game.get().newMessages()).contains("Missão aceita"));
			dev.m_6915_();
			// Six heads: five buy one electro coin and one is left over, so the second trade is
			// refused and shows 1 of 5.
			dev.m_150109_().m_36054_(new ItemStack(DungeonsAndMonstersModItems.CABECA_DE_MINOTAURO.get(), 6));
			Game.interact(guard);
			assertInstanceOf(TradeGuardaGuiCompraDeItensScreen.class, Game.screen());
			Game.click("Realizar Troca");
			assertEquals(1, Game.count(DungeonsAndMonstersModItems.CABECA_DE_MINOTAURO.get()));
			assertEquals(1, Game.count(DungeonsAndMonstersModItems.ELECTRO_COIN.get()));
			Game.click("Realizar Troca");
			assertTrue(String.join("\n", Game.get().newMessages()).contains("(1/5)"));
			assertEquals(1, Game.count(DungeonsAndMonstersModItems.ELECTRO_COIN.get()));
		} finally {
			// The finally block clears the mission flag on both the server and the client player,
			// so later tests meet an unaccepted guard.
			dev.getPersistentData().m_128473_("missao_guarda_aceita");
			net.minecraft.client.Minecraft.m_91087_().f_91074_.getPersistentData().m_128473_("missao_guarda_aceita"); // the screen sets it on the client too
		}
	}

	@Test
	void refusingTheCityGuardLeavesTheMissionUnaccepted() {
		Game.reset();
		Game.interact(npc(DungeonsAndMonstersModEntities.TRADE_GUARDA.get()));
		Game.click("Recusar");
		assertNull(Game.screen());
		assertFalse(Game.player().getPersistentData().m_128471_("missao_guarda_aceita"));
	}

	// --- coin drops

	@Test
	void zombiesDropOneOrThreeCopperCoinsByTheRollAndSkeletonsNone() {
		Game.reset();
		boolean one = false, three = false;
		// Up to 300 kills, stopping once both a 1 and a 3 have been seen; each kill's coins are
		// checked against the roll stored in the map variables: roll 1 gives one coin, roll 2
		// gives three, any other roll none.
		for (int i = 0; i < 300 && !(one && three); i++) {
			int coins = killAndCountCoins(EntityType.f_20501_);
			double roll = DungeonsAndMonstersModVariables.MapVariables.get(Game.level()).DropCoinSpawn;
			assertEquals(roll == 1 ? 1 : roll == 2 ? 3 : 0, coins, "roll " + roll);
			one |= coins == 1;
			three |= coins == 3;
		}
		assertTrue(one && three);
		// The second mob type drops no copper coins in 30 kills.
		for (int i = 0; i < 30; i++)
			assertEquals(0, killAndCountCoins(EntityType.f_20524_));
	}

	// --- helpers

	private <T extends Entity> T npc(EntityType<T> type) {
		// Spawns through the harness and records the entity so it is removed after the test.
		T entity = Game.spawn(type);
		spawned.add(entity);
		return entity;
	}

	private static int killAndCountCoins(EntityType<? extends LivingEntity> type) {
		ServerPlayer dev = Game.player();
		// The mob is created 20 blocks from the player along x and added to the level.
		LivingEntity mob = type.m_20615_(Game.level());
		mob.m_6034_(dev.m_20185_() + 20, dev.m_20186_(), dev.m_20189_());
		Game.level().m_7967_(mob);
		// A hit of 100000 from a damage source built from the player kills the mob at once,
		// credited to the player.
		mob.m_6469_(Game.level().m_269111_().m_269075_(dev), 100000F);
		assertTrue(mob.m_21224_());
		// Copper coins within 2 blocks of the mob are collected and removed, so a later kill at
		// the same spot does not count them again.
		List<ItemEntity> coins = Game.level().m_6443_(ItemEntity.class, around(mob, 2), e -> e.m_32055_().m_41720_() == DungeonsAndMonstersModItems.COPPER_COIN.get());
		coins.forEach(ItemEntity::m_146870_);
		mob.m_146870_();
		// Sums stack sizes, so a single stack of 3 counts as 3.
		return coins.stream().mapToInt(e -> e.m_32055_().m_41613_()).sum();
	}

	private static AABB around(Entity e, double r) {
		// A cube of half-width r centred on the entity's position.
		return new AABB(e.m_20185_() - r, e.m_20186_() - r, e.m_20189_() - r, e.m_20185_() + r, e.m_20186_() + r, e.m_20189_() + r);
	}

	/** The player clicks a slot of the open container (as the server gets the click). */
	private static void clickSlot(int slot) {
		ServerPlayer dev = Game.player();
		// A PICKUP click with button 0 on the player's open container, run on the server side.
		dev.f_36096_.m_150399_(slot, 0, ClickType.PICKUP, dev);
	}

	/** A slot of the open MCreator menu (the leather trader's). */
	@SuppressWarnings("unchecked")
	private static ItemStack slot(int i) {
		// Works only while the open menu also supplies a map from slot index to slot; any other
		// menu fails the cast.
		return ((Supplier<java.util.Map<Integer, Slot>>) Game.player().f_36096_).get().get(i).m_7993_();
	}


	private static void press(net.minecraft.client.KeyMapping key) {
		// Ticks once with the key down and once after release, so key handling that runs on a tick
		// sees a full press.
		key.press();
		Game.get().tick();
		key.release();
		Game.get().tick();
	}

	private static ServerPlayer join(String name) {
		var server = Game.get().server;
		// The UUID is derived from "OfflinePlayer:" plus the name, so a name always gets the same
		// UUID; the caller must take the player off the list again, as the tests do in finally.
		ServerPlayer p = new ServerPlayer(server, Game.level(), new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
		server.m_6846_().addPlayer(p);
		return p;
	}
}
