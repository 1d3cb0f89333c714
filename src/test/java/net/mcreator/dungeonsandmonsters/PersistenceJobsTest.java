/*
 * Checks that a player's state survives leaving and joining again. The test buys a spell from one
 * NPC and accepts an offer from another. It also sets class variables, a held item, a position and
 * a worn ring. It then removes the player from the PlayerList and adds a new ServerPlayer built
 * from the same profile, so each assertion can pass only through what was saved on removal and
 * loaded on adding. The finally block undoes every change on whichever player is current.
 */
package net.mcreator.dungeonsandmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import top.theillusivec4.curios.api.CuriosApi;

/** A player's data is saved when the player leaves and loaded when the player joins again. */
class PersistenceJobsTest {
	@Test
	void aPlayerWhoLeavesAndJoinsAgainFindsVariablesPersistentDataItemsAndCuriosBack() {
		Game.reset();
		ServerPlayer p = Game.player();
		PlayerList players = Game.get().server.m_6846_();
		// Both NPCs are spawned before the try, so the finally block can always discard them.
		Entity trainer = Game.spawn(DungeonsAndMonstersModEntities.MAGO_HABILIDADES.get()), guard = Game.spawn(DungeonsAndMonstersModEntities.TRADE_GUARDA.get());
		try {
			// The Mage flag is set and synced before the trainer is used, and it is checked again
			// after rejoining.
			Game.vars().Mage = 1;
			Game.vars().syncPlayerVariables(p);
			// 205 coins: the purchase below takes 200, which leaves the 5 that are counted on the
			// new player.
			p.m_150109_().m_36054_(new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), 205));
			Game.interact(trainer);
			Game.click("Cone Elétrico"); // 200 copper coins
			Game.interact(guard);
			Game.click("Aceitar Oferta");
			p.m_6915_();
			// This field is set to 4 here and put back to 0 in the finally block.
			p.m_150109_().f_35977_ = 4;
			p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42388_));
			p.m_6021_(12, 70, -3);
			CuriosApi.equipFromUse(p, new ItemStack(DungeonsAndMonstersModItems.ANEL_DO_SALTO.get()));
			// Removal saves the player's data, and adding a new ServerPlayer with the same profile
			// loads it.
			players.removePlayer(p);
			ServerPlayer back = new ServerPlayer(Game.get().server, Game.level(), p.m_36316_());
			// Game.player() must return the new object for the variable checks that follow, as
			// assertNotSame confirms.
			Game.get().player = back;
			players.addPlayer(back);
			assertNotSame(p, Game.player());
			assertTrue(Game.vars().ConeEletricoComprarMago);
			assertEquals(1, Game.vars().Mage);
			assertTrue(back.getPersistentData().m_128471_("missao_guarda_aceita"));
			assertEquals(Items.f_42388_, back.m_21205_().m_41720_());
			assertEquals(5, back.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == DungeonsAndMonstersModItems.COPPER_COIN.get()).mapToInt(ItemStack::m_41613_).sum());
			assertEquals(12, back.m_20185_());
			assertEquals(-3, back.m_20189_());
			assertEquals(DungeonsAndMonstersModItems.ANEL_DO_SALTO.get(), CuriosApi.inventoryOf(back).getStackInSlot("ring", 0).m_41720_(), "the ring still worn");
		} finally {
			// If the test failed between removing and adding, no player with the original UUID is
			// listed, so the current player is added back.
			if (players.m_11259_(p.m_20148_()) == null)
				players.addPlayer(Game.player());
			Game.player().m_150109_().f_35977_ = 0;
			CuriosApi.inventoryOf(Game.player()).setEquippedCurio("ring", 0, ItemStack.f_41583_);
			Game.player().getPersistentData().m_128473_("missao_guarda_aceita");
			Minecraft.m_91087_().f_91074_.getPersistentData().m_128473_("missao_guarda_aceita"); // the screen sets it on the client too
			trainer.m_146870_();
			guard.m_146870_();
			Game.reset();
		}
	}
}
