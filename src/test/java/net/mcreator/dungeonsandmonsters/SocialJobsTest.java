/*
 * Exercises the multiplayer features of the mod: the info menu, groups, trades and the PK colour
 * marks. Extra ServerPlayer instances are added to the harness's server next to the default player
 * Dev. Commands run through Game.type for Dev and typeAs for the others, keys through press, and
 * each of these ticks the server so handlers run. Tests undo their setup in finally blocks,
 * leaving groups, removing joined players and clearing scoreboard teams, so state does not carry
 * into the next test.
 */
package net.mcreator.dungeonsandmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.dungeonsandmonsters.client.gui.CombatePVPScreen;
import net.mcreator.dungeonsandmonsters.client.gui.DanosScreen;
import net.mcreator.dungeonsandmonsters.client.gui.GruposGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.InformacoesClassesScreen;
import net.mcreator.dungeonsandmonsters.client.gui.MenuGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.MorteScreen;
import net.mcreator.dungeonsandmonsters.client.gui.TrocarGuiScreen;
import net.mcreator.dungeonsandmonsters.network.TrocarGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.TrocarGuiMenu;
import net.minecraft.client.KeyMapping;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

class SocialJobsTest {
	// A second player, next to Dev, with a fresh UUID (the mod keeps players in static maps by UUID).
	static ServerPlayer join(String name) {
		// A random UUID per call means a player made here never matches one from an earlier test,
		// even when the name repeats.
		ServerPlayer bob = new ServerPlayer(Game.get().server, Game.level(), new GameProfile(UUID.randomUUID(), name));
		// Placed 2 blocks along x from Dev, the distance the group list later shows as "[2
		// blocos]".
		bob.m_6034_(Game.player().m_20185_() + 2, Game.player().m_20186_(), Game.player().m_20189_());
		// Adding him to the player list makes him findable by name for /grupo convidar Bob and
		// /trocar Bob.
		Game.get().server.m_6846_().addPlayer(bob);
		return bob;
	}

	static void leave(ServerPlayer bob) {
		Game.get().server.m_6846_().removePlayer(bob);
	}

	// Runs a command as that player; returns what he received meanwhile.
	static List<String> typeAs(ServerPlayer p, String line) {
		// Messages from before the command are skipped by index, so the list holds only what this
		// command and the following tick produced.
		int before = p.receivedMessages.size();
		// The command runs from the player's own command source, so the handlers see him as the
		// sender.
		Game.get().server.m_129892_().m_230957_(p.m_20203_(), line);
		Game.get().tick();
		return p.receivedMessages.subList(before, p.receivedMessages.size()).stream().map(c -> c.getString()).toList();
	}

	static void press(int keyCode) {
		// The key is held for one tick and released for the next, so a toggle handler sees a
		// single press.
		KeyMapping.setKey(keyCode, true);
		Game.get().tick();
		KeyMapping.setKey(keyCode, false);
		Game.get().tick();
	}

	static int count(ServerPlayer p, Item item) {
		// Sums stack sizes over every inventory slot holding the item, so split stacks are counted
		// in full.
		int n = 0;
		for (int i = 0; i < p.m_150109_().m_6643_(); i++)
			if (p.m_150109_().m_8020_(i).m_41720_() == item)
				n += p.m_150109_().m_8020_(i).m_41613_();
		return n;
	}

	static boolean has(List<String> messages, String text) {
		// Substring match, because chat lines carry colour codes and extra text around the wanted
		// phrase.
		return messages.stream().anyMatch(m -> m.contains(text));
	}

	// I opens the menu; each button opens its help screen, Voltar goes back, Fechar closes
	@Test
	void keyIOpensTheInfoMenuAndItsHelpScreens() {
		Game.reset();
		press(73);
		assertInstanceOf(MenuGuiScreen.class, Game.screen());
		// Each row pairs a button label with the screen class it must open.
		Object[][] pages = { { "Classes", InformacoesClassesScreen.class }, { "PvP", CombatePVPScreen.class }, { "Morte", MorteScreen.class },
				{ "Danos", DanosScreen.class }, { "Grupos", GruposGuiScreen.class } };
		for (Object[] page : pages) {
			Game.click((String) page[0]);
			assertInstanceOf((Class<?>) page[1], Game.screen());
			// Voltar must return to MenuGuiScreen for the loop to click the next label.
			Game.click("Voltar");
			assertInstanceOf(MenuGuiScreen.class, Game.screen());
		}
		Game.click("Morte");
		// Fechar on a help screen closes everything, not just back to the menu.
		Game.click("Fechar");
		assertNull(Game.screen());
		// After closing, the player's two menu fields point to the same menu again.
		assertTrue(Game.player().f_36096_ == Game.player().f_36095_);
		press(73);
		Game.click("Fechar");
		assertNull(Game.screen());
	}

	// invite, accept, list (command and key G), shared XP, leave
	@Test
	void groupInviteAcceptListShareXpAndLeave() {
		Game.reset();
		ServerPlayer dev = Game.player();
		ServerPlayer bob = join("Bob");
		try {
			// Inviting while not in a group first creates one for Dev, then sends the invite.
			List<String> said = Game.type("/grupo convidar Bob");
			assertTrue(has(said, "Novo grupo criado!") && has(said, "Convite enviado para Bob!"), said.toString());
			assertTrue(has(typeAs(bob, "/aceitar"), "Você entrou no grupo de Dev!"));
			assertTrue(has(Game.get().newMessages(), "Bob aceitou seu convite"));
			String info = String.join("\n", Game.type("/grupo info"));
			assertTrue(info.contains("Membros (2)") && info.contains("Dev") && info.contains("Bob"), info);
			press(71);
			String list = String.join("\n", Game.get().newMessages());
			// The G list shows each member with his distance, here the 2 blocks set in join.
			assertTrue(list.contains("MEMBROS DO GRUPO") && list.contains("Bob §8[2 blocos]"), list);
			int devXp = dev.f_36079_, bobXp = bob.f_36079_;
			dev.m_6756_(10);
			// 10 points gained by Dev are split evenly, 5 each, with Bob 2 blocks away.
			assertEquals(5, dev.f_36079_ - devXp);
			assertEquals(5, bob.f_36079_ - bobXp);
			dev.m_6756_(5); // an odd amount: the gainer keeps the remainder
			// 5 splits into 3 for Dev and 2 for Bob, giving totals of 5 + 3 = 8 and 5 + 2 = 7.
			assertEquals(8, dev.f_36079_ - devXp);
			assertEquals(7, bob.f_36079_ - bobXp);
			assertTrue(has(typeAs(bob, "/sairgrupo"), "Você saiu do grupo."));
			assertTrue(has(Game.get().newMessages(), "Bob saiu do grupo."));
			assertTrue(String.join("\n", Game.type("/grupo info")).contains("Membros (1)"));
		} finally {
			// Leaving again clears the group even when an assertion failed midway.
			typeAs(bob, "/sairgrupo");
			Game.type("/sairgrupo");
			leave(bob);
		}
	}

	// group rules: one group at a time, no invite to accept, members can't hurt each other, XP is shared only nearby
	@Test
	void groupRulesAndRefusals() {
		Game.reset();
		ServerPlayer dev = Game.player();
		ServerPlayer bob = join("Bob"), carl = join("Carl");
		try {
			assertTrue(has(Game.type("/grupo info"), "Você não está em um grupo."));
			assertTrue(has(Game.type("/sairgrupo"), "Você não está em um grupo."));
			// Accepting with no invite is refused with its own message.
			assertTrue(has(typeAs(bob, "/aceitar"), "Você não tem convites pendentes."));
			Game.type("/grupo convidar Bob");
			typeAs(bob, "/aceitar");
			// Carl cannot invite Bob out of Dev's group; a player belongs to one group at a time.
			assertTrue(has(typeAs(carl, "/grupo convidar Bob"), "Bob já está em um grupo!"));
			float health = dev.m_21223_();
			// Bob attacks his group mate: Dev's health must not change and Bob must get no team
			// mark.
			bob.m_5706_(dev);
			assertEquals(health, dev.m_21223_());
			assertNull(Game.get().server.m_129896_().m_83500_(bob.m_6302_()));
			// At 20 blocks Bob is out of sharing range, so Dev keeps all 10 points and Bob gets
			// none.
			bob.m_6034_(dev.m_20185_() + 20, dev.m_20186_(), dev.m_20189_());
			int devXp = dev.f_36079_, bobXp = bob.f_36079_;
			dev.m_6756_(10);
			assertEquals(10, dev.f_36079_ - devXp);
			assertEquals(0, bob.f_36079_ - bobXp);
		} finally {
			typeAs(bob, "/sairgrupo");
			Game.type("/sairgrupo");
			leave(bob);
			leave(carl);
		}
	}

	// request, accept, both put up an offer on the trade screen, cancel gives the offers back
	@Test
	void tradeRequestAcceptOfferAndCancel() {
		Game.reset();
		ServerPlayer dev = Game.player();
		ServerPlayer bob = join("Bob");
		try {
			// The request alone opens nothing; Bob only receives a chat line until he types
			// /aceitartroca.
			assertTrue(has(Game.type("/trocar Bob"), "Solicitação de troca enviada para Bob."));
			assertTrue(has(bob.receivedMessages.stream().map(c -> c.getString()).toList(), "Dev quer trocar com você."));
			assertTrue(has(typeAs(bob, "/aceitartroca"), "Você aceitou a troca com Dev."));
			assertTrue(has(Game.get().newMessages(), "Bob aceitou sua solicitação de troca."));
			// After acceptance both have the trade menu open: Dev's client screen and Bob's
			// server-side menu.
			assertInstanceOf(TrocarGuiScreen.class, Game.screen());
			assertInstanceOf(TrocarGuiMenu.class, bob.f_36096_);
			// shift-click from the hotbar (menu slot 43 = hotbar 0) puts the stack on one's own side: 0-7 requester, 8-15 accepter
			dev.m_150109_().m_6836_(0, new ItemStack(Items.f_42616_, 5));
			bob.m_150109_().m_6836_(0, new ItemStack(Items.f_42406_, 3));
			dev.f_36096_.m_150399_(43, 0, ClickType.QUICK_MOVE, dev);
			bob.f_36096_.m_150399_(43, 0, ClickType.QUICK_MOVE, bob);
			// Dev requested, so his 5 items land in slot 0 and Bob's stack in slot 8 of the same
			// trade menu.
			assertEquals(5, dev.f_36096_.f_38839_.get(0).m_7993_().m_41613_());
			assertEquals(Items.f_42406_, dev.f_36096_.f_38839_.get(8).m_7993_().m_41720_());
			// The stack left the hotbar slot, so the offer is held by the menu and not copied.
			assertTrue(dev.m_150109_().m_8020_(0).m_41619_());
			// Cancelar closes both screens and gives each offer back to its owner, checked by the
			// counts below.
			Game.click("Cancelar");
			assertNull(Game.screen());
			assertFalse(bob.f_36096_ instanceof TrocarGuiMenu);
			assertEquals(5, count(dev, Items.f_42616_));
			assertEquals(3, count(bob, Items.f_42406_));
			assertTrue(has(Game.get().newMessages(), "A troca foi cancelada."));
		} finally {
			leave(bob);
		}
	}

	// both press Confirmar on their screens: the offers change hands
	@Test
	void bothConfirmingTheTradeSwapsTheOffers() {
		Game.reset();
		ServerPlayer dev = Game.player();
		ServerPlayer bob = join("Bob");
		try {
			Game.type("/trocar Bob");
			typeAs(bob, "/aceitartroca");
			dev.m_150109_().m_6836_(0, new ItemStack(Items.f_42616_, 5));
			bob.m_150109_().m_6836_(0, new ItemStack(Items.f_42406_, 3));
			dev.f_36096_.m_150399_(43, 0, ClickType.QUICK_MOVE, dev);
			bob.f_36096_.m_150399_(43, 0, ClickType.QUICK_MOVE, bob);
			// Dev's confirmation alone only waits for Bob.
			Game.click("Confirmar");
			assertTrue(has(Game.get().newMessages(), "Você confirmou a troca. Aguardando Bob confirmar..."));
			TrocarGuiButtonMessage.handleButtonAction(bob, 0, 0, 0, 0); // what Bob's screen sends
			// Once Bob also confirms, the screens close and the offers swap: Bob ends with Dev's 5
			// items and Dev with Bob's 3.
			assertNull(Game.screen());
			assertEquals(5, count(bob, Items.f_42616_));
			assertEquals(3, count(dev, Items.f_42406_));
		} finally {
			leave(bob);
		}
	}

	// trade rules: no trade with oneself or without a request or with who left; each side only takes its owner's items;
	// the other player leaving the screen cancels the trade
	@Test
	void tradeRefusalsSlotOwnershipAndLeavingTheScreen() {
		Game.reset();
		ServerPlayer dev = Game.player();
		ServerPlayer bob = join("Bob");
		try {
			// Trading with oneself and accepting with no pending request are both refused.
			assertTrue(has(Game.type("/trocar Dev"), "Você não pode trocar consigo mesmo."));
			assertTrue(has(Game.type("/aceitartroca"), "Você não tem solicitações de troca pendentes."));
			// Roles are reversed here: Bob requests and Dev accepts, so Dev's side is slots 8 to
			// 15.
			typeAs(bob, "/trocar Dev");
			Game.type("/aceitartroca");
			dev.m_150109_().m_6836_(0, new ItemStack(Items.f_42616_, 5));
			bob.m_150109_().m_6836_(0, new ItemStack(Items.f_42406_, 3));
			dev.f_36096_.m_150399_(43, 0, ClickType.QUICK_MOVE, dev);
			// Dev's quick-move therefore lands in slot 8.
			assertEquals(5, dev.f_36096_.f_38839_.get(8).m_7993_().m_41613_());
			// Bob clicking slot 8, on Dev's side, picks nothing up: his cursor stays empty.
			bob.f_36096_.m_150399_(8, 0, ClickType.PICKUP, bob);
			assertTrue(bob.f_36096_.m_142621_().m_41619_());
			// Bob picks up his own hotbar stack and tries to drop it in slot 9 on Dev's side; the
			// slot stays empty, and the next click puts the stack back.
			bob.f_36096_.m_150399_(43, 0, ClickType.PICKUP, bob);
			bob.f_36096_.m_150399_(9, 0, ClickType.PICKUP, bob);
			assertTrue(dev.f_36096_.f_38839_.get(9).m_7993_().m_41619_());
			bob.f_36096_.m_150399_(43, 0, ClickType.PICKUP, bob);
			// Bob closing his menu cancels the trade for both: Dev's screen closes and each keeps
			// his items.
			bob.m_6915_();
			assertNull(Game.screen());
			assertEquals(5, count(dev, Items.f_42616_));
			assertEquals(3, count(bob, Items.f_42406_));
			// Bob requests again and leaves before Dev answers, so the accept finds the requester
			// offline.
			typeAs(bob, "/trocar Dev");
			leave(bob);
			assertTrue(has(Game.type("/aceitartroca"), "O jogador que solicitou a troca não está mais online."));
		} finally {
			leave(bob);
		}
	}

	static String team(ServerPlayer p) {
		// Gives the name of the scoreboard team holding the player, or null when he is on none.
		PlayerTeam t = Game.get().server.m_129896_().m_83500_(p.m_6302_());
		return t == null ? null : t.m_5758_();
	}

	/**
	 * Removes the player from whatever team holds him; the PK tests call it in finally because
	 * team marks live on the server scoreboard.
	 */
	static void clearTeam(ServerPlayer p) {
		Scoreboard scores = Game.get().server.m_129896_();
		PlayerTeam t = scores.m_83500_(p.m_6302_());
		if (t != null)
			scores.m_6519_(p.m_6302_(), t);
	}

	static void kill(ServerPlayer victim, ServerPlayer killer) {
		// 10000 damage from a player-attack source by the killer kills in one hit and credits the
		// killer; the tick lets death handling run.
		victim.m_6469_(killer.m_269291_().m_269075_(killer), 10000);
		Game.get().tick();
	}

	// hitting a player marks you orange, a kill while orange counts, the sixth kill marks you red
	@Test
	void attackingMarksOrangeAndSixKillsMarkRed() {
		Game.reset();
		ServerPlayer dev = Game.player();
		try {
			ServerPlayer bob = join("Bob");
			bob.m_6034_(dev.m_20185_() + 40, dev.m_20186_(), dev.m_20189_());
			float health = bob.m_21223_();
			// Dev strikes first, so he is marked orange_team while Bob's status stays LIVRE.
			dev.m_5706_(bob);
			assertTrue(bob.m_21223_() < health);
			assertEquals("orange_team", team(dev));
			assertTrue(has(Game.type("/pktime"), "STATUS: §eLARANJA"));
			assertTrue(has(typeAs(bob, "/pktime"), "STATUS: §2LIVRE"));
			kill(bob, dev);
			leave(bob);
			// After the kill Dev is on no team, while /pktime counts the kill as 1 of 6 in the
			// last 24 hours.
			assertNull(team(dev));
			assertTrue(has(Game.type("/pktime"), "Mortes (últimas 24h): §f1/6"));
			// Five more victims, k from 2 to 6, bring the count to six, which puts Dev on
			// red_team.
			for (int k = 2; k <= 6; k++) {
				ServerPlayer victim = join("Vitima" + k);
				victim.m_6034_(dev.m_20185_() + 40, dev.m_20186_(), dev.m_20189_());
				kill(victim, dev);
				leave(victim);
			}
			assertEquals("red_team", team(dev));
			assertTrue(has(Game.type("/pktime"), "STATUS: §4VERMELHO"));
			ServerPlayer carl = join("Carl"); // a red player who attacks again stays red
			carl.m_6034_(dev.m_20185_() + 40, dev.m_20186_(), dev.m_20189_());
			dev.m_5706_(carl);
			leave(carl);
			assertEquals("red_team", team(dev));
		} finally {
			clearTeam(dev);
		}
	}

	// PK rules: hitting back the one who hit you first does not mark you, and such a kill does not count
	@Test
	void selfDefenceIsNeitherMarkedNorCounted() {
		Game.reset();
		ServerPlayer dev = Game.player();
		ServerPlayer bob = join("Bob");
		try {
			bob.m_6034_(dev.m_20185_() + 40, dev.m_20186_(), dev.m_20189_());
			// Bob strikes first and is marked orange.
			bob.m_5706_(dev);
			assertEquals("orange_team", team(bob));
			// Dev's kill of his attacker leaves Dev unmarked, and /pktime shows LIVRE with no
			// Mortes line, so the kill was not counted.
			kill(bob, dev);
			assertNull(team(dev));
			List<String> status = Game.type("/pktime");
			assertTrue(has(status, "LIVRE") && !has(status, "Mortes"), status.toString());
		} finally {
			leave(bob);
			clearTeam(bob);
			clearTeam(dev);
		}
	}
}
