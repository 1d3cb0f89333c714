package net.mcreator.dungeonsandmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.dungeonsandmonsters.client.gui.LoginGuiScreen;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

class DeathJobsTest {
	private double x, y, z;

	@BeforeEach
	void start() {
		Game.reset();
		x = Game.player().m_20185_();
		y = Game.player().m_20186_();
		z = Game.player().m_20189_();
	}

	/** Logged out again (no account data), survival, no team, back where the test began. */
	@AfterEach
	void leave() {
		if (Game.player().m_21224_())
			Game.get().tick(20);
		ServerPlayer p = Game.player();
		Game.logOut();
		Scoreboard scores = Game.get().server.m_129896_();
		PlayerTeam team = scores.m_83500_(p.m_6302_());
		if (team != null)
			scores.m_6519_(p.m_6302_(), team);
		p.m_6021_(x, y, z);
		Game.reset();
	}

	/** Dies where it stands, far from the spawn (away from other tests' chests); the messages of the death. */
	static List<String> dieAt(double x, double y, double z) {
		ServerPlayer p = Game.player();
		p.m_6021_(x, y, z);
		Game.get().newMessages();
		p.m_6469_(p.m_269291_().m_269264_(), 10000);
		Game.get().tick();
		return Game.get().newMessages();
	}

	/** Types the texts into the open screen's edit boxes, in order, and presses the button. */
	static void submit(String button, String... texts) {
		Screen screen = Game.screen();
		List<EditBox> boxes = screen.getWidgets().stream().filter(w -> w instanceof EditBox).map(w -> (EditBox) w).toList();
		for (int i = 0; i < texts.length; i++) {
			screen.click(boxes.get(i));
			while (!boxes.get(i).m_94155_().isEmpty())
				screen.m_7933_(259, 0, 0);
			for (char c : texts[i].toCharArray())
				screen.m_5534_(c, 0);
		}
		Game.click(button);
	}

	/** The chest a death left within 3 blocks of the position. */
	static ChestBlockEntity chestNear(double x, double y, double z) {
		BlockPos at = BlockPos.m_274561_(x, y, z);
		for (int dx = -2; dx <= 2; dx++)
			for (int dy = -1; dy <= 3; dy++)
				for (int dz = -2; dz <= 2; dz++)
					if (Game.level().m_8055_(at.m_7918_(dx, dy, dz)).m_60734_() == Blocks.f_50087_)
						return (ChestBlockEntity) Game.level().m_7702_(at.m_7918_(dx, dy, dz));
		return null;
	}

	static int count(ChestBlockEntity chest, Item item) {
		int n = 0;
		for (int i = 0; i < chest.m_6643_(); i++)
			if (chest.m_8020_(i).m_41720_() == item)
				n += chest.m_8020_(i).m_41613_();
		return n;
	}

	static int count(Item item) {
		ServerPlayer p = Game.player();
		int n = 0;
		for (int i = 0; i < p.m_150109_().m_6643_(); i++)
			if (p.m_150109_().m_8020_(i).m_41720_() == item)
				n += p.m_150109_().m_8020_(i).m_41613_();
		return n;
	}

	// a death costs 10% of the level's XP and the backpack (into a named chest); logging back in, the
	// character is in the city with the reduced XP and the items it kept
	@Test
	void deathCostsXpAndBackpackAndLoggingBackInPutsYouInTheCity() {
		dieAt(2900, 100, 3000);
		Game.get().tick(20);
		assertInstanceOf(LoginGuiScreen.class, Game.screen());
		submit("Registrar", "Morto", "senha123");
		submit("Entrar", "Morto", "senha123");
		Game.click("Guerreiro");
		ServerPlayer p = Game.player();
		p.m_150109_().m_6211_();
		p.m_150109_().m_6836_(0, new ItemStack(Items.f_42383_));
		p.m_150109_().m_6836_(20, new ItemStack(Items.f_42616_, 7));
		Game.vars().XP = 210;
		Game.vars().Level = 3;
		List<String> said = dieAt(3000, 100, 3000);
		assertEquals(190, Game.vars().XP);
		assertEquals(2, Game.vars().Level);
		assertTrue(said.contains("Você caiu para o nível 2!"), said::toString);
		assertTrue(said.stream().anyMatch(m -> m.startsWith("Você morreu! Seus itens foram colocados em um baú.")), said::toString);
		ChestBlockEntity chest = chestNear(3000, 100, 3000);
		assertNotNull(chest);
		assertEquals(7, count(chest, Items.f_42616_));
		assertEquals(0, count(chest, Items.f_42383_));
		BlockPos at = chest.m_58899_();
		List<ArmorStand> stands = Game.level().m_6443_(ArmorStand.class, new AABB(at.m_123341_(), at.m_123342_(), at.m_123343_(), at.m_123341_() + 1, at.m_123342_() + 2, at.m_123343_() + 1), e -> true);
		assertEquals("Dev", stands.get(0).m_7770_().getString());
		Game.get().tick(20);
		assertInstanceOf(LoginGuiScreen.class, Game.screen());
		submit("Entrar", "Morto", "senha123");
		Game.click("Guerreiro");
		p = Game.player();
		assertEquals(List.of(-92.0, 81.0, 71.0), List.of(Math.floor(p.m_20185_()), Math.floor(p.m_20186_()), Math.floor(p.m_20189_())));
		assertEquals(190, Game.vars().XP);
		assertEquals(2, Game.vars().Level);
		assertEquals(1, count(Items.f_42383_));
		assertEquals(0, count(Items.f_42616_));
	}

	// death rules: a red (serial PK) player loses hotbar and armour too; skills lose part of their progress, never
	// below the starting level; breaking the chest removes it with its name tag; an untouched chest is gone after 10 min
	@Test
	void redPlayersLoseEverythingSkillsDropAndChestsGoAway() {
		ServerPlayer p = Game.player();
		Scoreboard scores = Game.get().server.m_129896_();
		PlayerTeam red = scores.m_83489_("red_team") != null ? scores.m_83489_("red_team") : scores.m_83492_("red_team");
		scores.m_6546_(p.m_6302_(), red);
		p.m_150109_().m_6836_(0, new ItemStack(Items.f_42383_));
		p.m_150109_().m_6836_(38, new ItemStack(Items.f_42469_));
		p.m_150109_().m_6836_(20, new ItemStack(Items.f_42616_, 7));
		Game.vars().SwordSkill = 20;
		Game.vars().AxeSkill = 1;
		Game.vars().AxeProgress = 50;
		dieAt(3100, 100, 3000);
		assertTrue(Game.vars().SwordSkill < 20 && Game.vars().SwordSkill >= 18, "sword " + Game.vars().SwordSkill);
		assertEquals(List.of(1.0, 50.0), List.of(Game.vars().AxeSkill, Game.vars().AxeProgress));
		ChestBlockEntity chest = chestNear(3100, 100, 3000);
		assertEquals(1, count(chest, Items.f_42383_));
		assertEquals(1, count(chest, Items.f_42469_));
		assertEquals(7, count(chest, Items.f_42616_));
		Game.get().tick(20);
		BlockPos at = chest.m_58899_();
		AABB above = new AABB(at.m_123341_(), at.m_123342_(), at.m_123343_(), at.m_123341_() + 1, at.m_123342_() + 2, at.m_123343_() + 1);
		assertEquals(1, Game.level().m_6443_(ArmorStand.class, above, e -> e.m_6084_()).size());
		Game.player().m_143403_(GameType.SURVIVAL);
		Game.player().f_8941_.m_9280_(at);
		assertTrue(Game.level().m_46859_(at));
		assertTrue(Game.level().m_6443_(ArmorStand.class, above, e -> e.m_6084_()).isEmpty());
		dieAt(3200, 100, 3000);
		assertNotNull(chestNear(3200, 100, 3000));
		Game.get().tick(11990);
		assertNotNull(chestNear(3200, 100, 3000));
		Game.get().tick(20);
		assertNull(chestNear(3200, 100, 3000));
	}

	// a death in the Nether leaves its chest there, and after 10 min that chest goes, not an overworld chest at the same place
	@Test
	void aNetherDeathsChestGoesAwayFromTheNether() {
		ServerLevel nether = Game.nether();
		Game.player().m_8999_(nether, 3300, 100, 3000, 0, 0);
		dieAt(3300, 100, 3000);
		BlockPos at = BlockPos.m_274561_(3300, 102, 3000);
		assertEquals(Blocks.f_50087_, nether.m_8055_(at).m_60734_());
		Game.level().m_7731_(at, Blocks.f_50087_.m_49966_(), 3);
		((ChestBlockEntity) Game.level().m_7702_(at)).m_6836_(0, new ItemStack(Items.f_42616_));
		Game.get().tick(12001);
		assertTrue(nether.m_46859_(at));
		assertEquals(1, count((ChestBlockEntity) Game.level().m_7702_(at), Items.f_42616_));
		Game.level().m_7731_(at, Blocks.f_50016_.m_49966_(), 3);
	}
}
