/*
 * End-to-end tests of accounts and characters. They reach the login screen by dying, type into its
 * fields, click buttons and type commands. Results are checked in chat, screens, game mode,
 * inventory, and the accounts.txt and players_data.txt files. start() resets the game and records
 * the player's position. leave() removes spawned entities, logs out, teleports back and resets, so
 * each test begins logged out at the same place. enter() chains the steps in the order the login
 * needs: login screen, register, log in, pick a character.
 */
package net.mcreator.dungeonsandmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.dungeonsandmonsters.client.gui.LoginGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.LoginSelectPlayerScreen;
import net.mcreator.dungeonsandmonsters.client.gui.OracleGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.ReiSalomaoGuiScreen;
import net.mcreator.dungeonsandmonsters.client.gui.WarriorGuiScreen;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.LoginSelectPlayerButtonMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;

/** Account login and registration, character selection and switching, per-character persistence, the Oracle, Rei Salomão. */
class AccountJobsTest {
	/**
	 * Files the mod writes under config. Tests read them to check what registration and leaving
	 * the game store.
	 */
	private static final Path ACCOUNTS = Path.of("config/dungeons_and_monsters/accounts.txt");
	private static final Path PLAYERS = Path.of("config/dungeons_and_monsters/players_data.txt");
	/**
	 * Start position, restored in leave() after tests that move the player or change dimension.
	 */
	private double x, y, z;
	private final List<Entity> spawned = new ArrayList<>();

	@BeforeEach
	void start() {
		Game.reset();
		x = Game.player().m_20185_();
		y = Game.player().m_20186_();
		z = Game.player().m_20189_();
	}

	/** Logged out again: no account data, survival, back where the test began. */
	@AfterEach
	void leave() {
		spawned.forEach(Entity::m_146870_);
		ServerPlayer p = Game.player();
		// Logging out before the teleport and reset leaves no account logged in for the next test.
		Game.logOut();
		p.m_8999_(Game.level(), x, y, z, p.m_146908_(), p.m_146909_());
		Game.reset();
	}

	@Test
	void backToLoginFromTheCharacterSelectionLogsOut() {
		// The name gets a number from the clock, so each run registers a name not already taken; a
		// taken name is refused, as the bad-input test shows.
		enter("volta" + System.nanoTime() % 100000, "Guerreiro");
		assertTrue(Game.vars().logged_in);
		// Button 4 on the character selection goes back to login. One tick lets the result reach
		// the client.
		LoginSelectPlayerButtonMessage.handleButtonAction(Game.player(), 4, (int) x, (int) y, (int) z);
		Game.get().tick();
		assertFalse(Game.vars().logged_in);
		assertInstanceOf(LoginGuiScreen.class, Game.screen());
		assertEquals(GameType.SPECTATOR, Game.player().f_8941_.m_9290_());
	}

	/** Dies and respawns: a player with no account logged in gets the login screen. */
	private static void toLoginScreen() {
		// Killing the player and ticking 20 times brings the respawn that shows the login screen
		// to a player who is not logged in.
		Game.player().m_6074_();
		Game.get().tick(20);
	}

	/** Types the account name and password into the login screen's fields and presses the button. */
	private static List<String> submit(String user, String password, String button) {
		Screen screen = Game.screen();
		// The first two edit boxes, in widget order, are taken as user and then password.
		List<EditBox> boxes = screen.getWidgets().stream().filter(w -> w instanceof EditBox).map(w -> (EditBox) w).toList();
		String[] texts = { user, password };
		for (int i = 0; i < 2; i++) {
			screen.click(boxes.get(i));
			// Key 259 is GLFW backspace, pressed until the box is empty so earlier text never
			// mixes in.
			while (!boxes.get(i).m_94155_().isEmpty())
				screen.m_7933_(259, 0, 0);
			for (char c : texts[i].toCharArray())
				screen.m_5534_(c, 0);
		}
		// Earlier messages are drained first, so the returned list holds only what the button
		// produced.
		Game.get().newMessages();
		Game.click(button);
		return Game.get().newMessages();
	}

	/** Registers the account, logs in and picks the character. */
	private static List<String> enter(String user, String character) {
		toLoginScreen();
		submit(user, "senha123", "Registrar");
		submit(user, "senha123", "Entrar");
		return click(character);
	}

	private static List<String> click(String label) {
		Game.get().newMessages();
		Game.click(label);
		return Game.get().newMessages();
	}


	private <T extends Entity> T spawn(T entity) {
		spawned.add(entity);
		return entity;
	}

	@Test
	void registeringAndLoggingInOpensTheCharacterSelection() throws IOException {
		toLoginScreen();
		assertInstanceOf(LoginGuiScreen.class, Game.screen());
		assertEquals(GameType.SPECTATOR, Game.player().f_8941_.m_9290_());
		List<String> said = submit("Alice", "senha123", "Registrar");
		assertTrue(said.contains("§aConta criada com 4 classes (todas nível 1, XP 0)!"), said::toString);
		// Rendering captures the drawn text: the user name in clear and the eight-character
		// password as eight asterisks.
		List<String> drawn = Minecraft.m_91087_().renderScreen(0, 0).drawnStrings;
		assertTrue(drawn.contains("Alice") && drawn.contains("********"), drawn::toString);
		assertFalse(drawn.contains("senha123"), "the password box shows asterisks");
		String accounts = Files.readString(ACCOUNTS);
		// This only shows that the plain password does not appear in the file.
		assertTrue(accounts.contains("Alice:") && !accounts.contains("senha123"), "the password is kept hashed: " + accounts);
		// Rows in players_data.txt start with the user name and keep the class in the second colon
		// field, one row per class in this order.
		assertEquals(List.of("guerreiro", "ranger", "mago", "clerigo"),
				Files.readAllLines(PLAYERS).stream().filter(l -> l.startsWith("Alice:")).map(l -> l.split(":")[1]).toList());
		said = submit("Alice", "senha123", "Entrar");
		assertTrue(said.contains("§a✅ Login bem-sucedido!"), said::toString);
		assertTrue(Game.vars().logged_in);
		// The server keeps the logged-in name in the player's persistent data.
		assertEquals("Alice", Game.player().getPersistentData().m_128461_("dungeons_username"));
		assertInstanceOf(LoginSelectPlayerScreen.class, Game.screen());
	}

	@Test
	void loginAndRegistrationRefuseBadInput() {
		toLoginScreen();
		// The refusals cover name length, password length, allowed characters, a duplicate
		// differing only in case (bruno after Bruno), a wrong password, an unknown user and empty
		// fields.
		assertTrue(submit("ab", "senha123", "Registrar").containsAll(List.of("§cUsuário deve ter entre 3 e 16 caracteres!", "§c❌ Falha no registro!")));
		assertTrue(submit("Bruno", "abc", "Registrar").contains("§cSenha deve ter no mínimo 4 caracteres!"));
		assertTrue(submit("Bru-no", "senha123", "Registrar").contains("§cUsuário só pode conter letras, números e _!"));
		assertTrue(submit("Bruno", "senha123", "Registrar").contains("§a✅ Registro bem-sucedido!"));
		assertTrue(submit("bruno", "outra123", "Registrar").contains("§cUsuário já existe!"));
		assertTrue(submit("Bruno", "errada", "Entrar").containsAll(List.of("§cSenha incorreta!", "§c❌ Falha no login!")));
		assertTrue(submit("Ninguem", "senha123", "Entrar").contains("§cUsuário não encontrado!"));
		assertTrue(submit("", "", "Entrar").contains("§cPreencha todos os campos!"));
		assertFalse(Game.vars().logged_in);
		// a character button sent without a login picks nothing
		LoginSelectPlayerButtonMessage.handleButtonAction(Game.player(), 0, (int) x, (int) y, (int) z);
		// After that button the player is still a spectator with no class.
		assertEquals(GameType.SPECTATOR, Game.player().f_8941_.m_9290_());
		assertEquals(0, Game.vars().Guerreiro);
		Game.screen().m_7933_(256, 0, 0); // Escape does not close it
		assertInstanceOf(LoginGuiScreen.class, Game.screen());
	}

	@Test
	void pickingACharacterLoadsItAndTrocarClasseSwitchesWithItsOwnInventory() {
		// Picking Guerreiro sets survival, the class, slot 1 and the class helmet, and places the
		// player at x -91.
		List<String> said = enter("Carla", "Guerreiro");
		assertTrue(said.contains("§a✅ Login completo! Você agora é um §c⚔️ Guerreiro§a!"), said::toString);
		assertEquals(GameType.SURVIVAL, Game.player().f_8941_.m_9290_());
		assertEquals(1, Game.vars().Guerreiro);
		assertEquals(1, Game.vars().selected_player_slot);
		assertEquals(1, Game.count(DungeonsAndMonstersModItems.GUERREIRO_SET_HELMET.get()));
		assertEquals(-91, Game.player().m_20185_());
		// /trocarclasse saves the playing character and reopens the selection. Mago then loads
		// slot 3 with its own kit and none of the warrior's items.
		said = Game.type("/trocarclasse");
		assertTrue(said.contains("§ePersonagem guerreiro salvo!"), said::toString);
		assertInstanceOf(LoginSelectPlayerScreen.class, Game.screen());
		click("Mago");
		assertEquals(0, Game.vars().Guerreiro);
		assertEquals(1, Game.vars().Mage);
		assertEquals(3, Game.vars().selected_player_slot);
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.GUERREIRO_SET_HELMET.get()));
		assertEquals(1, Game.count(DungeonsAndMonstersModItems.MAGE_SET_HELMET.get()));
		Game.type("/trocarclasse");
		said = click("Guerreiro");
		// Switching back loads the saved warrior inventory, so the warrior helmet returns and the
		// mage helmet goes.
		assertTrue(said.contains("§aInventário do guerreiro carregado! (Nível 1)"), said::toString);
		assertEquals(1, Game.count(DungeonsAndMonstersModItems.GUERREIRO_SET_HELMET.get()));
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.MAGE_SET_HELMET.get()));
	}

	@Test
	void switchingNeedsALoginAndTheSameCharacterIsNotReloadedEvenAdvanced() {
		assertTrue(Game.type("/trocarclasse").contains("§cVocê precisa estar logado para trocar de classe!"));
		assertNull(Game.screen());
		enter("Davi", "Ranger");
		// With Cacador at 1, picking Caçador while already a ranger reports that and does not
		// reload, so the ranger helmet count stays 1.
		Game.vars().Cacador = 1; // advanced: the select screen shows Caçador instead of Ranger
		Game.type("/trocarclasse");
		List<String> said = click("Caçador");
		assertTrue(said.containsAll(List.of("§eJá está jogando com ranger!", "§a✅ Login completo! Você agora é um §2🏹 Caçador§a!")), said::toString);
		assertNull(Game.screen());
		assertEquals(1, Game.count(DungeonsAndMonstersModItems.RANGER_SET_HELMET.get()));
	}

	@Test
	void eachCharacterKeepsItsOwnLevelXpHealthAndPlace() throws IOException {
		enter("Eva", "Guerreiro");
		ServerPlayer p = Game.player();
		Game.vars().Level = 5;
		Game.vars().XP = 1500;
		// Warrior state to be saved: level 5, XP 1500, health 60 and a place in the Nether.
		p.m_21153_(60);
		p.m_8999_(Game.nether(), 10, 70, 10, 0, 0);
		Game.type("/trocarclasse");
		click("Clérigo");
		assertEquals(1, Game.vars().Level);
		assertEquals(0, Game.vars().XP);
		// The new cleric starts at level 1 and XP 0, in the overworld at z 72.
		assertEquals(72, p.m_20189_());
		assertSame(Game.level(), p.m_9236_());
		Game.type("/trocarclasse");
		click("Guerreiro");
		assertEquals(5, Game.vars().Level);
		assertEquals(1500, Game.vars().XP);
		assertEquals(60, p.m_21223_(), 1);
		// Back on the warrior, level, XP, health, x and dimension all return.
		assertEquals(10, p.m_20185_());
		assertSame(Game.nether(), p.m_9236_());
		List<String> said = Game.type("/debugchar");
		assertTrue(said.containsAll(List.of("§aClasse atual: guerreiro", "§aGuerreiro: 1.0", "§aInventário salvo: SIM")), said::toString);
		// leaving the game saves the playing character's row
		Game.vars().Level = 6;
		// Removing the player from the player list writes the row, and the player is re-added so
		// leave() can still act on it. The row's field at index 3 holds the level, now 6.
		Game.get().server.m_6846_().removePlayer(p);
		Game.get().server.m_6846_().addPlayer(p);
		assertTrue(Files.readAllLines(PLAYERS).stream().anyMatch(l -> l.startsWith("Eva:guerreiro:") && l.split(":")[3].equals("6")));
	}

	@Test
	void theOracleMakesAClasslessPlayerAWarriorWithAKit() {
		// A classless player who accepts Guerreiro gets the class, the chestplate and 30 of
		// Items.f_42580_.
		Game.interact(spawn(Game.spawn(DungeonsAndMonstersModEntities.ORACLE.get())));
		assertInstanceOf(OracleGuiScreen.class, Game.screen());
		Game.click("Guerreiro");
		assertInstanceOf(WarriorGuiScreen.class, Game.screen());
		List<String> said = click("Aceitar");
		assertTrue(said.contains("congratulations! You are now a warrior."), said::toString);
		assertEquals(1, Game.vars().Guerreiro);
		assertEquals(1, Game.count(DungeonsAndMonstersModItems.GUERREIRO_SET_CHESTPLATE.get()));
		assertEquals(30, Game.count(Items.f_42580_));
	}

	@Test
	void theOracleGivesNoSecondClassAndCancelGoesBack() {
		// Already a Mage: Cancelar goes back to the Oracle screen, and Aceitar then refuses
		// without setting the class or giving the kit.
		Game.vars().Mage = 1;
		Game.interact(spawn(Game.spawn(DungeonsAndMonstersModEntities.ORACLE.get())));
		Game.click("Guerreiro");
		Game.click("Cancelar");
		assertInstanceOf(OracleGuiScreen.class, Game.screen());
		Game.click("Guerreiro");
		assertTrue(click("Aceitar").contains("You already have a class!"));
		assertEquals(0, Game.vars().Guerreiro);
		assertEquals(0, Game.count(DungeonsAndMonstersModItems.GUERREIRO_SET_HELMET.get()));
	}

	@Test
	void reiSalomaoMakesAVipWarriorAnEliteForTwentyGoldenCoins() {
		Game.vars().has_vip = true;
		Game.vars().Guerreiro = 1;
		Game.player().m_150109_().m_36054_(new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get(), 25));
		Game.interact(spawn(Game.spawn(DungeonsAndMonstersModEntities.REI_SALOMAO.get())));
		assertInstanceOf(ReiSalomaoGuiScreen.class, Game.screen());
		List<String> said = click("Avançar Classe");
		assertTrue(said.contains("§4§l⚔️ Você se tornou um §6Guerreiro de Elite§4! ⚔️"), said::toString);
		assertEquals(1, Game.vars().GuerreiroDeElite);
		// The advance costs 20 golden coins, so 25 leaves 5.
		assertEquals(5, Game.count(DungeonsAndMonstersModItems.GOLDEN_COIN.get()));
		Game.vars().has_vip = false;
	}

	@Test
	void reiSalomaoRefusesNonVipsThePoorTheClasslessAndTheAdvanced() {
		Game.vars().Mage = 1;
		Game.player().m_150109_().m_36054_(new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get(), 19));
		Game.interact(spawn(Game.spawn(DungeonsAndMonstersModEntities.REI_SALOMAO.get())));
		// The checks fail in this order: not VIP, 19 coins below 20, no basic class, already
		// advanced. After the last refusal all 20 coins remain.
		assertTrue(click("Avançar Classe").get(0).startsWith("Somente Vips"));
		Game.vars().has_vip = true;
		assertTrue(click("Avançar Classe").contains("§cVocê não possui dinheiro suficiente! (Necessário: 20 moedas de ouro)"));
		Game.player().m_150109_().m_36054_(new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get(), 1));
		Game.vars().Mage = 0;
		assertTrue(click("Avançar Classe").contains("§cVocê não tem uma classe básica para evoluir!"));
		Game.vars().Mage = 1;
		Game.vars().Arquimago = 1;
		List<String> said = click("Avançar Classe");
		assertTrue(said.contains("§aVocê já evoluiu sua classe para a versão avançada!"), said::toString);
		assertEquals(20, Game.count(DungeonsAndMonstersModItems.GOLDEN_COIN.get()));
		Game.click("Cancelar");
		// Cancelar closes the screen.
		assertNull(Game.screen());
		Game.vars().has_vip = false;
	}
}
