/*
 * Checks paid travel by boat and airship from start to finish, with Electro coins as the fare.
 * Each test gives the shared player some coins, spawns a vehicle through the spawn helper,
 * interacts with it and clicks a destination button by its label. It then asserts where the player
 * stands, how many coins are left and which screen is open. Every vehicle made through spawn goes
 * into the spawned list, and the after-each step removes them and puts the player back at the
 * origin. That keeps a leftover vehicle, screen or position from one test out of the next.
 */
package net.mcreator.dungeonsandmonsters;

import static net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.dungeonsandmonsters.client.gui.BarcoVipParaIlhaFeericaGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.DirigivelCidadeGuiScreen;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

/** Travel: boats and airships paid in Electro coins. */
class TravelJobsTest {
	/**
	 * Only vehicles made through the spawn helper are tracked here, so only those are removed
	 * after each test.
	 */
	private final List<Entity> spawned = new ArrayList<>();

	/**
	 * JUnit runs this after every test, failed ones too. A failed trip therefore cannot leave a
	 * vehicle, an open screen or a moved player for the next test.
	 */
	@AfterEach
	void backToTheStart() {
		spawned.forEach(Entity::m_146870_);
		Game.player().m_6021_(0, 0, 0); // where the player joined: other tests spawn their mobs next to him
		Game.player().m_6915_();
		Game.reset();
	}

	private Entity spawn(EntityType<?> vehicle) {
		Entity entity = Game.spawn(vehicle);
		spawned.add(entity);
		return entity;
	}

	// --- travel by boat / airship

	@Test
	void everyRouteTakesItsFareAndLandsAtItsDestination() {
		// One expected trip: the vehicle type, the button label, the fare in coins, and the
		// whole-block coordinates the player must land on.
		record Route(EntityType<?> vehicle, String button, int fare, int x, int y, int z) {
		}
		Game.reset();
		List<Route> routes = List.of(new Route(BARCO_CIDADE.get(), "Mangue", 1, 265, 63, 603), new Route(BARCO_CIDADE.get(), "Floresta dos Minotauros", 2, 394, 70, -461),
				new Route(BARCO_PANTANO.get(), "Cidade", 1, -208, 63, 439), new Route(BARCO_PANTANO.get(), "Savana", 2, 394, 70, -461),
				new Route(BARCO_SAVANA.get(), "Pântano", 1, 265, 63, 603), new Route(BARCO_SAVANA.get(), "Cidade", 1, -208, 63, 439),
				new Route(DIRIGIVEL_CIDADE.get(), "Picos Gelados", 3, 26, 224, -383), new Route(DIRIGIVEL_PICOS_GELADOS.get(), "Cidade", 3, 87, 107, 191),
				new Route(BARCO_VIP_FEERICO.get(), "Cidade", 2, -240, 66, 461), new Route(BARCO_VIP.get(), "Ilha Feérica", 2, -1234, 63, 6));
		// Each route starts from a fresh reset at the origin. That way a landing, a coin or an
		// open screen left by the previous route cannot satisfy the next route's assertions.
		for (Route route : routes) {
			Game.reset();
			Game.vars().has_vip = route.vehicle() == BARCO_VIP.get(); // this test's own grant, for the luxury boat
			Game.player().m_6021_(0, 0, 0);
			for (int i = 0; i < route.fare(); i++) // just the fare, a coin per slot: it is collected across stacks
				Game.player().m_150109_().m_36054_(coins(1));
			// The interaction comes before the click, because the destination buttons belong to
			// the screen it opens.
			Game.interact(spawn(route.vehicle()));
			Game.click(route.button());
			// The record's text labels every failure, so a broken trip names its vehicle, button,
			// fare and target.
			String where = route.toString();
			ServerPlayer p = Game.player();
			// Casting to int truncates toward zero, so any landing inside the target block passes.
			// For example, 265.7 reads as 265 and -208.4 reads as -208.
			assertEquals(List.of(route.x(), route.y(), route.z()), List.of((int) p.m_20185_(), (int) p.m_20186_(), (int) p.m_20189_()), where);
			// The player was given exactly the fare, so zero coins left proves the whole fare was
			// taken.
			assertEquals(0, coinCount(), where);
			// A trip that succeeds also closes the vehicle's screen.
			assertNull(Game.screen(), where);
		}
	}

	@Test
	void aPlayerShortOfTheFareIsToldSoAndStaysWithHisCoins() {
		Game.reset();
		Game.player().m_6021_(0, 0, 0);
		// The player has no coins yet, so the first choice must be refused with the general
		// shortage message.
		Game.interact(spawn(BARCO_CIDADE.get()));
		Game.click("Mangue");
		assertTrue(Game.get().newMessages().contains("Você não tem recursos suficientes."));
		// With one coin the player is still one short of the two-coin destination, and the refusal
		// must state that fare.
		Game.player().m_150109_().m_36054_(coins(1));
		Game.click("Floresta dos Minotauros");
		assertTrue(Game.get().newMessages().contains("Você precisa de 2 Moedas Electro para viajar para a Savana!"));
		// The screen is closed and a second coin added. The airship's three-coin fare is still one
		// short.
		Game.player().m_6915_();
		Game.player().m_150109_().m_36054_(coins(1));
		Game.interact(spawn(DIRIGIVEL_CIDADE.get()));
		Game.click("Picos Gelados");
		assertTrue(Game.get().newMessages().contains("Você precisa de 3 Moedas Electro para viajar para os Picos Gelados!"));
		// A refused flight leaves its screen open, and only the cancel button closes it.
		assertInstanceOf(DirigivelCidadeGuiScreen.class, Game.screen());
		Game.click("Cancelar Voo");
		assertNull(Game.screen());
		// Both coins remain and the player is still at the origin. So none of the three refusals
		// took coins or moved the player.
		assertEquals(2, coinCount());
		assertEquals(List.of(0, 0, 0), List.of((int) Game.player().m_20185_(), (int) Game.player().m_20186_(), (int) Game.player().m_20189_()));
	}

	@Test
	void theLuxuryBoatToTheFeyIslandSailsOnlyForVip() {
		Game.reset();
		Game.player().m_6021_(0, 0, 0);
		// Five coins is more than the two-coin fare, so the refusal here can only come from the
		// missing VIP grant.
		Game.player().m_150109_().m_36054_(coins(5));
		Entity boat = spawn(BARCO_VIP.get());
		Game.interact(boat);
		Game.click("Ilha Feérica");
		// get(0) relies on the VIP refusal being the first message since the last read.
		assertTrue(Game.get().newMessages().get(0).contains("precisa ser §6§lVIP"));
		assertEquals(5, coinCount());
		Game.click("Cancelar");
		assertNull(Game.screen());
		// The inventory is emptied and given a single coin, so the second refusal can only be
		// about the fare.
		Game.player().m_150109_().m_6211_();
		Game.player().m_150109_().m_36054_(coins(1));
		Game.vars().has_vip = true; // this test's own grant
		// The same boat entity is reused. With the grant in place, interacting now opens the
		// luxury boat's screen.
		Game.interact(boat);
		assertInstanceOf(BarcoVipParaIlhaFeericaGuiScreen.class, Game.screen());
		Game.click("Ilha Feérica");
		assertTrue(Game.get().newMessages().get(0).contains("mas precisa de 2 Moedas Electro"));
		assertEquals(1, coinCount());
		// The player's x is still 0, so the refused trip did not move the player.
		assertEquals(0, (int) Game.player().m_20185_());
	}

	/**
	 * One stack of n Electro coins.
	 */
	static ItemStack coins(int n) {
		return new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get(), n);
	}

	/**
	 * Sums the sizes of every stack in the player's item list that holds the Electro coin. Coins
	 * split over several stacks therefore count as one total, and an empty inventory gives 0.
	 */
	static int coinCount() {
		return Game.player().m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()).mapToInt(ItemStack::m_41613_).sum();
	}
}
