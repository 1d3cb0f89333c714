/*
 * Drives the mod's NPC quests end to end through the shared Game harness. Each test spawns an NPC,
 * opens its screen with Game.interact, presses buttons by label with Game.click, kills mobs
 * through the kill helper, and then checks chat lines, PlayerVariables flags and counters, and the
 * inventory. Every spawn goes through spawn so that leave can discard it. start copies three
 * player fields that leave writes back, so quest rewards are undone before the next test.
 * Game.reset runs before and after each test.
 */
package net.mcreator.dungeonsandmonsters;

import static net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.dungeonsandmonsters.client.gui.DelegadoGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.DelegadoQuestGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.HistoriaPescadorScreen;
import net.mcreator.dungeonsandmonsters.client.gui.MissoesMordenkainenGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.MordenkainenGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.PescadorGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.SumoSacerdoteGuiScreen;
import net.mcreator.dungeonsandmonsters.entity.AnjomalEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.mcreator.dungeonsandmonsters.network.PescadorGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.procedures.DelegadoQuestZombieProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;

/** Quests: Delegado, Mordenkainen, the Oráculo de Pedra, the fisherman, the healer. */
class QuestJobsTest {
	/**
	 * Entities created through spawn; leave discards them so one test's NPCs and mobs do not
	 * linger into the next.
	 */
	private final List<Entity> spawned = new ArrayList<>();
	/**
	 * Copied from f_36078_ and f_36079_ in start and written back in leave, undoing the experience
	 * that quest rewards add.
	 */
	private int level, total;
	private float progress;

	@BeforeEach
	void start() {
		Game.reset();
		ServerPlayer p = Game.player();
		// Read after Game.reset, so leave restores the values each test began with.
		level = p.f_36078_;
		total = p.f_36079_;
		progress = p.f_36080_;
	}

	@AfterEach
	void leave() {
		// Spawned entities go first; the box sweep below catches drops, orbs and anjomals, which
		// never pass through spawn.
		spawned.forEach(Entity::m_146870_);
		ServerPlayer p = Game.player();
		// A 16-block cube centred on the player, 8 blocks each way, which covers reward drops and
		// the ten anjomals summoned within 3 blocks of the altar.
		AABB around = new AABB(p.m_20185_() - 8, p.m_20186_() - 8, p.m_20189_() - 8, p.m_20185_() + 8, p.m_20186_() + 8, p.m_20189_() + 8);
		Game.level().m_6443_(Entity.class, around, e -> e instanceof ItemEntity || e instanceof ExperienceOrb || e instanceof AnjomalEntity).forEach(Entity::m_146870_);
		// Closing any open container before Game.reset keeps a quest screen from carrying into the
		// next test.
		p.m_6915_();
		p.f_36078_ = level; // the quests' vanilla experience goes back
		p.f_36079_ = total;
		p.f_36080_ = progress;
		Game.reset();
	}

	/**
	 * Every entity a test creates should come through here; a direct Game.spawn call would escape
	 * the cleanup in leave.
	 */
	private <T extends Entity> T spawn(EntityType<T> type) {
		T entity = Game.spawn(type);
		spawned.add(entity);
		return entity;
	}

	/** The player kills a mob of the type with one blow. */
	private void kill(EntityType<? extends LivingEntity> type, int times) {
		// Damage of 100000 from a player-attack source made by p kills in one hit and attributes
		// the kill to the player; one mob is spawned and struck per iteration, so times is the
		// number of kills.
		ServerPlayer p = Game.player();
		for (int i = 0; i < times; i++)
			spawn(type).m_6469_(p.m_269291_().m_269075_(p), 100000);
	}


	// --- Delegado quests

	@Test
	void theDelegadoHandsOutTheZombieContractAndPaysForTwentyZombies() {
		// Read once and asserted after each step; the asserts rely on Game.vars returning the
		// object that the quest procedures update.
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		Game.interact(spawn(DELEGADO_NPC.get()));
		assertInstanceOf(DelegadoGuiScreen.class, Game.screen());
		Game.click("Ver Missões");
		assertInstanceOf(DelegadoQuestGuiScreen.class, Game.screen());
		Game.click("Zumbis");
		// Accepting both announces the contract and closes the screen, as the next assertion
		// checks.
		assertTrue(Game.get().newMessages().contains("§6§l🎯 MISSÃO ACEITA!"));
		assertNull(Game.screen());
		assertTrue(vars.QuestZumbiAtiva);
		// Status 1 marks an accepted, unfinished contract; the tests later expect 2 after
		// completion and 0 after failure.
		assertEquals(1, vars.QuestZumbiStatus);
		// Taken after acceptance, so the +100 checked at the end counts only the completion
		// reward.
		int xp = Game.player().f_36079_;
		kill(EntityType.f_20479_, 1); // a spider is no zombie
		// Nineteen zombies leave the counter one short of the twenty needed, so status must still
		// be 1.
		kill(EntityType.f_20501_, 19);
		assertEquals(19, vars.ContagemDeZumbis);
		assertEquals(1, vars.QuestZumbiStatus);
		// The twentieth kill completes the contract within the kill call itself, with no extra
		// tick.
		kill(EntityType.f_20501_, 1);
		assertTrue(Game.get().newMessages().contains("§6§l🎉 MISSÃO CONCLUÍDA!"));
		assertEquals(2, vars.QuestZumbiStatus);
		assertFalse(vars.QuestZumbiAtiva);
		// Rewards are counted across the whole inventory: 500 copper, 50 silver and 3
		// POCAO_DE_VIDA for this contract.
		assertEquals(500, Game.count(DungeonsAndMonstersModItems.COPPER_COIN.get()));
		assertEquals(50, Game.count(DungeonsAndMonstersModItems.SILVER_COIN.get()));
		assertEquals(3, Game.count(DungeonsAndMonstersModItems.POCAO_DE_VIDA.get()));
		assertEquals(xp + 100, Game.player().f_36079_);
		assertEquals(0, vars.Reputacao); // the zombie contract's reputation is only announced
	}

	@Test
	void theSpiderContractAddsReputationAndTheCarlinDelegadoOffersItToo() {
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		// The Carlin variant of the Delegado opens the same menus and offers the same spider
		// contract.
		Game.interact(spawn(DELEGADO_NPC_CARLIN.get()));
		Game.click("Ver Missões");
		Game.click("Aranhas");
		assertTrue(vars.QuestAranhaAtiva);
		// Twenty spider kills finish the spider contract, which, unlike the zombie one, adds 8 to
		// Reputacao.
		kill(EntityType.f_20479_, 20);
		assertEquals(2, vars.QuestAranhaStatus);
		assertEquals(8, vars.Reputacao);
		assertEquals(400, Game.count(DungeonsAndMonstersModItems.COPPER_COIN.get()));
		assertEquals(5, Game.count(Items.f_42591_));
		assertEquals(16, Game.count(Items.f_42401_));
	}

	@Test
	void aContractCannotBeTakenTwiceNorAgainWhenDoneAndFailsAfterAnHour() throws Exception {
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		Entity delegado = spawn(DELEGADO_NPC.get());
		// These three kills happen before acceptance, so the counter must start from 0 once the
		// contract is taken.
		kill(EntityType.f_20501_, 3); // before the contract: they do not count
		Game.interact(delegado);
		Game.click("Ver Missões");
		Game.click("Zumbis");
		assertEquals(0, vars.ContagemDeZumbis);
		kill(EntityType.f_20501_, 2);
		// Drains chat so the next newMessages call holds only the refusal and progress lines.
		Game.get().newMessages();
		Game.interact(delegado);
		Game.click("Ver Missões");
		Game.click("Zumbis");
		List<String> said = Game.get().newMessages();
		// Taking an active contract again is refused and reports progress as kills/20, here 2/20,
		// without touching the counter.
		assertTrue(said.contains("§cVocê já tem uma missão de zumbis ativa!") && said.contains("§7Progresso: §e2§7/§e20 zumbis"), said.toString());
		assertEquals(2, vars.ContagemDeZumbis);
		// an hour later the contract has failed
		java.lang.reflect.Field field = DelegadoQuestZombieProcedure.class.getDeclaredField("questStartTimes");
		field.setAccessible(true);
		@SuppressWarnings("unchecked")
		Map<UUID, Long> started = (Map<UUID, Long>) field.get(null);
		// 3600001 ms is 60 × 60 × 1000 plus one, so the start lies one millisecond past the hour
		// when the next tick checks it.
		started.put(Game.player().m_20148_(), System.currentTimeMillis() - 3600001L);
		// One server tick is enough for the timeout check to announce failure, clear the flag and
		// reset status to 0.
		Game.get().tick();
		assertTrue(Game.get().newMessages().contains("§c§l⏰ MISSÃO FALHADA!"));
		assertFalse(vars.QuestZumbiAtiva);
		assertEquals(0, vars.QuestZumbiStatus);
		// once done, it is not offered again today
		vars.QuestZumbiStatus = 2;
		Game.interact(delegado);
		Game.click("Ver Missões");
		Game.click("Zumbis");
		assertTrue(Game.get().newMessages().contains("§6Você já completou esta missão! Volte amanhã para uma nova."));
		assertFalse(vars.QuestZumbiAtiva);
	}

	// --- Mordenkainen quests

	@Test
	void mordenkainenPaysForTwentyDarkDwarves() {
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		Game.interact(spawn(MORDENKAINEN.get()));
		assertInstanceOf(MordenkainenGuiScreen.class, Game.screen());
		// Aceitar on the first screen only opens the mission list; no quest is active until a
		// mission is chosen.
		Game.click("Aceitar");
		assertInstanceOf(MissoesMordenkainenGuiScreen.class, Game.screen());
		// The button label says thirty, yet the test expects completion at twenty kills.
		Game.click("Caçar 30 Anões Negros");
		assertNull(Game.screen());
		assertTrue(vars.QuestAnaoNegroAtiva);
		int xp = Game.player().f_36079_;
		// After 19 ANAO_NEGRO kills the status stays 1; the twentieth sets it to 2 and pays 60
		// silver, 10 Reputacao and 400 on f_36079_.
		kill(ANAO_NEGRO.get(), 19);
		assertEquals(1, vars.QuestAnaoNegroStatus);
		kill(ANAO_NEGRO.get(), 1);
		assertTrue(Game.get().newMessages().contains("§6§l🏆 MISSÃO CONCLUÍDA COM SUCESSO!"));
		assertEquals(2, vars.QuestAnaoNegroStatus);
		assertEquals(60, Game.count(DungeonsAndMonstersModItems.SILVER_COIN.get()));
		assertEquals(10, vars.Reputacao);
		assertEquals(xp + 400, Game.player().f_36079_);
	}

	@Test
	void mordenkainensOtherButtonsStartNoHunt() {
		Entity mordenkainen = spawn(MORDENKAINEN.get());
		Game.interact(mordenkainen);
		Game.click("Talvez mais tarde");
		assertNull(Game.screen());
		Game.interact(mordenkainen);
		Game.click("Aceitar");
		Game.click("Capturar 5 Papagaios"); // the parrots mission has no procedure
		assertInstanceOf(MissoesMordenkainenGuiScreen.class, Game.screen());
		// X closes the mission list without starting a hunt, so both flags keep their defaults.
		Game.click("X");
		assertNull(Game.screen());
		assertFalse(Game.vars().QuestAnaoNegroAtiva);
		assertEquals(0, Game.vars().QuestAnaoNegroStatus);
	}

	// --- the Oráculo de Pedra / Alathor questline

	@Test
	void theHighPriestsQuestLeadsThroughTheScrollToAlathorsSoul() {
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		ServerPlayer p = Game.player();
		Entity priest = spawn(SUMO_SACERDOTE.get());
		Game.interact(priest);
		assertInstanceOf(SumoSacerdoteGuiScreen.class, Game.screen());
		// Three Continuar pages lead through the priest's dialogue; after them the quest is active
		// at status 2 while the screen stays open for Cancelar.
		for (int page = 0; page < 3; page++)
			Game.click("Continuar");
		assertTrue(vars.QuestOraculoAlathorAtiva);
		assertEquals(2, vars.QuestOraculoAlathorStatus);
		Game.click("Cancelar");
		// back with the scroll
		p.m_150109_().m_36054_(new ItemStack(DungeonsAndMonstersModItems.PERGAMINHO_DE_HEIRONEUS.get()));
		int xp = p.f_36079_;
		Game.interact(priest);
		Game.click("Concluir missão");
		assertNull(Game.screen());
		// Handing in the scroll moves status to 3, removes the scroll and adds 500 to f_36079_.
		assertEquals(3, vars.QuestOraculoAlathorStatus);
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.PERGAMINHO_DE_HEIRONEUS.get()));
		assertEquals(xp + 500, p.f_36079_);
		// the dark altar answers: ten anjomais and the soul
		Entity altar = spawn(ALTAR_SOMBRIO.get());
		Game.interact(altar);
		// Searches 3 blocks around the altar horizontally and 1 block vertically; exactly ten
		// anjomals must be there.
		List<AnjomalEntity> anjomais = Game.level().m_6443_(AnjomalEntity.class, new AABB(altar.m_20185_() - 3, altar.m_20186_() - 1, altar.m_20189_() - 3, altar.m_20185_() + 3, altar.m_20186_() + 1, altar.m_20189_() + 3), e -> true);
		assertEquals(10, anjomais.size());
		assertEquals(1, Game.count(DungeonsAndMonstersModItems.ALMA_DE_ALATHOR.get()));
		assertTrue(vars.QuestOraculoJaRecebeuAlmaAlathor);
		// anjomal_kills is read before the kill so that an increase of one can be checked whatever
		// earlier tests left in persistent data.
		int kills = p.getPersistentData().m_128451_("anjomal_kills");
		anjomais.get(0).m_6469_(p.m_269291_().m_269075_(p), 100000);
		assertEquals(kills + 1, p.getPersistentData().m_128451_("anjomal_kills"));
	}

	@Test
	void withoutTheScrollOrBeforeTheTrialNothingHappensAndTheAltarAnswersOnce() {
		DungeonsAndMonstersModVariables.PlayerVariables vars = Game.vars();
		Entity altar = spawn(ALTAR_SOMBRIO.get());
		Game.interact(altar);
		// With the quest never started, the altar prints only the not-yet message and gives no
		// soul.
		assertTrue(Game.get().newMessages().contains("§cNada acontece... Talvez o julgamento do Oráculo ainda não tenha sido concluído.§r"));
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.ALMA_DE_ALATHOR.get()));
		// Setting the flags by hand puts the quest at the point where the scroll is due, without
		// replaying the dialogue.
		vars.QuestOraculoAlathorAtiva = true;
		vars.QuestOraculoAlathorStatus = 2;
		Game.interact(spawn(SUMO_SACERDOTE.get()));
		Game.click("Concluir missão");
		// Without the scroll the hand-in is refused and status stays at 2.
		assertTrue(Game.get().newMessages().contains("§cVocê ainda não tem o Pergaminho de Heironeus.§r"));
		assertEquals(2, vars.QuestOraculoAlathorStatus);
		vars.QuestOraculoAlathorStatus = 3;
		// With status 3 and the soul already received, the altar gives the silent message and
		// nothing more.
		vars.QuestOraculoJaRecebeuAlmaAlathor = true;
		Game.interact(altar);
		assertTrue(Game.get().newMessages().contains("§7O altar permanece em silêncio... Nada mais responde ao seu chamado.§r"));
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.ALMA_DE_ALATHOR.get()));
	}

	// --- the fisherman's story

	@Test
	void theFishermanTellsHisStoryAndGivesHisRodOnce() {
		Entity fisherman = spawn(PESCADOR.get());
		Game.interact(fisherman);
		assertInstanceOf(PescadorGuiScreen.class, Game.screen());
		// Outra Hora closes the fisherman's screen and nothing else happens.
		Game.click("Outra Hora");
		assertNull(Game.screen());
		// The story is played twice, ending once with Receber Presente and once with Terminar;
		// after each round exactly one Items.f_42523_ is in the inventory.
		for (String last : new String[] { "Receber Presente", "Terminar" }) {
			Game.interact(fisherman);
			Game.click("Sim, conte-me!");
			assertInstanceOf(HistoriaPescadorScreen.class, Game.screen());
			// Pages 1 to 3 take three Continuar clicks to reach the last page, where the final
			// buttons are.
			for (int page = 1; page < 4; page++)
				Game.click("Continuar");
			// Clearing chat here leaves only what the last button produces for the comparison
			// below.
			Game.get().newMessages();
			Game.click(last);
			assertNull(Game.screen());
			// the server gives the rod
			assertEquals(last.equals("Terminar") ? List.of() : List.of("§aVocê recebeu a Vara do Pescador Ancião!"), Game.get().newMessages());
			assertEquals(1, Game.count(Items.f_42523_));
		}
		// the server keeps who has had it: a second request gives nothing
		PescadorGuiButtonMessage.handleButtonAction(Game.player(), 2, (int) fisherman.m_20185_(), (int) fisherman.m_20186_(), (int) fisherman.m_20189_());
		assertEquals(1, Game.count(Items.f_42523_));
	}

	// --- the healer

	@Test
	void theAcolyteHealsThePlayerWhoTalksToHim() {
		ServerPlayer p = Game.player();
		// 30 damage from a generic source leaves the player below max health, so the heal can be
		// seen.
		p.m_6469_(p.m_269291_().m_269264_(), 30);
		assertTrue(p.m_21223_() < p.m_21233_());
		Game.interact(spawn(HEALER.get()));
		// Talking to the healer restores full health at once and sends an [Acolito] line.
		assertEquals(p.m_21233_(), p.m_21223_());
		assertTrue(Game.get().newMessages().stream().anyMatch(m -> m.startsWith("§b[Acolito]§f: ")));
	}
}
