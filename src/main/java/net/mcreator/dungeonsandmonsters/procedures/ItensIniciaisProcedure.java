/*
 * Gives a player a one-time starter kit chosen by class. execute reads the username and class keys
 * from the player's persistent data and asks PlayersDataManagerProcedure whether a kit was already
 * given. If not, it dispatches on the class string to one of four kit methods, then records the
 * kit there. Each kit method sends a message, hands over its stacks through ItemHandlerHelper and
 * ends with atualizarVariavelItensIniciais, which sets a per-class capability flag and a
 * persistent-data flag. podeDarItensIniciais repeats the same preconditions without giving
 * anything.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * All members are static and no fields are kept, so every call works only from the entity's
 * capability and persistent data.
 */
public class ItensIniciaisProcedure {

	/**
	 * Returns early at each failed precondition. Items are given and recorded only for a Player
	 * whose username and class keys are both non-empty and whose kit PlayersDataManagerProcedure
	 * does not report as given.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Empty defaults send any non-Player entity into the empty-string check below, so it
		// receives nothing.
		String username = "";
		String classe = "";

		if (entity instanceof Player player) {
			username = player.getPersistentData().m_128461_("dungeons_username");
			classe = player.getPersistentData().m_128461_("dungeons_player_class");
		}

		if (username.isEmpty() || classe.isEmpty())
			return;

		// Verifica se os itens iniciais já foram dados ao jogador
		boolean itensJaDadosNoArquivo = PlayersDataManagerProcedure.areStartingItemsGiven(entity);

		// Se já deu itens iniciais, não dá novamente
		if (itensJaDadosNoArquivo) {
			// The reminder is sent only when m_5776_ on the player's level returns false, but the
			// return below runs either way.
			if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
				player.m_5661_(Component.m_237113_("§7Você já recebeu os itens iniciais anteriormente."), false);
			}
			return;
		}

		// Dá os itens iniciais conforme a classe
		if (classe.equals("guerreiro")) {
			// Each branch gives the kit before recording it. A class string other than these four
			// matches no branch, so nothing is given or recorded, and a later call checks again.
			darItensGuerreiro(entity);
			PlayersDataManagerProcedure.markStartingItemsAsGiven(entity);
		} else if (classe.equals("ranger")) {
			darItensRanger(entity);
			PlayersDataManagerProcedure.markStartingItemsAsGiven(entity);
		} else if (classe.equals("mago")) {
			darItensMago(entity);
			PlayersDataManagerProcedure.markStartingItemsAsGiven(entity);
		} else if (classe.equals("clerigo")) {
			darItensClerigo(entity);
			PlayersDataManagerProcedure.markStartingItemsAsGiven(entity);
		}
	}

	/**
	 * Warrior kit: a message, one Items.f_42420_, the four GUERREIRO_SET pieces, then the extras
	 * all kits share. Each stack is built fresh and passed to ItemHandlerHelper.giveItemToPlayer,
	 * which drops at the player whatever the inventory cannot hold rather than discarding it.
	 */
	private static void darItensGuerreiro(Entity entity) {
		// Mensagem informativa
		if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
			player.m_5661_(Component.m_237113_("§aVocê recebeu o kit inicial do Guerreiro"), false);
		}

		// Arma inicial
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Items.f_42420_);
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Capacete
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.GUERREIRO_SET_HELMET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Peitoral
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.GUERREIRO_SET_CHESTPLATE.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Calça
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.GUERREIRO_SET_LEGGINGS.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Bota
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.GUERREIRO_SET_BOOTS.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// This unlabelled stack, passed to m_41764_ with 30, appears in all four kits.
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Items.f_42406_);
			_setstack.m_41764_(30);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Tochas
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Blocks.f_50081_);
			_setstack.m_41764_(15);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}

		// Called after every stack is handed over, so the class flag is set only once the whole
		// kit has gone out.
		atualizarVariavelItensIniciais(entity, "guerreiro");
	}

	/**
	 * Ranger kit: the warrior layout with Items.f_42411_ as the weapon, plus a final stack of
	 * Items.f_42412_ that no other kit gives.
	 */
	private static void darItensRanger(Entity entity) {
		// Mensagem informativa
		if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
			player.m_5661_(Component.m_237113_("§aVocê recebeu o kit inicial do Ranger"), false);
		}

		// Arco
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Items.f_42411_);
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Capacete
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.RANGER_SET_HELMET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Peitoral
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.RANGER_SET_CHESTPLATE.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Calça
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.RANGER_SET_LEGGINGS.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Bota
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.RANGER_SET_BOOTS.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Items.f_42406_);
			_setstack.m_41764_(30);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Tochas
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Blocks.f_50081_);
			_setstack.m_41764_(15);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Setas
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Items.f_42412_);
			_setstack.m_41764_(64);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}

		atualizarVariavelItensIniciais(entity, "ranger");
	}

	/**
	 * Mage kit: the weapon is the mod item VARINHA_DE_GELO instead of a vanilla item, and the rest
	 * follows the shared layout.
	 */
	private static void darItensMago(Entity entity) {
		// Mensagem informativa
		if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
			player.m_5661_(Component.m_237113_("§aVocê recebeu o kit inicial do Mago"), false);
		}

		// Varinha de gelo
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.VARINHA_DE_GELO.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Capacete
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.MAGE_SET_HELMET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Peitoral
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.MAGE_SET_CHESTPLATE.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Calça
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.MAGE_SET_LEGGINGS.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Bota
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.MAGE_SET_BOOTS.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Items.f_42406_);
			_setstack.m_41764_(30);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Tochas
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Blocks.f_50081_);
			_setstack.m_41764_(15);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}

		atualizarVariavelItensIniciais(entity, "mago");
	}

	/**
	 * Clerigo kit: Items.f_42423_ as the weapon, the CLERIGO_SET pieces and the shared extras.
	 */
	private static void darItensClerigo(Entity entity) {
		// Mensagem informativa
		if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
			player.m_5661_(Component.m_237113_("§aVocê recebeu o kit inicial do Clerigo"), false);
		}

		// Arma inicial
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Items.f_42423_);
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Capacete
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.CLERIGO_SET_HELMET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Peitoral
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.CLERIGO_SET_CHESTPLATE.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Calça
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.CLERIGO_SET_LEGGINGS.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Bota
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.CLERIGO_SET_BOOTS.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Items.f_42406_);
			_setstack.m_41764_(30);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}
		// Tochas
		if (entity instanceof Player player) {
			ItemStack _setstack = new ItemStack(Blocks.f_50081_);
			_setstack.m_41764_(15);
			ItemHandlerHelper.giveItemToPlayer(player, _setstack);
		}

		atualizarVariavelItensIniciais(entity, "clerigo");
	}

	/**
	 * Records the kit in two places: a per-class boolean in the synced player capability and one
	 * class-independent flag in persistent data. A classe outside the four cases falls into the
	 * empty default, so only the sync and the persistent flag take effect.
	 */
	private static void atualizarVariavelItensIniciais(Entity entity, String classe) {
		// When the entity has no capability, ifPresent skips this block, but the persistent-data
		// write below still runs.
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(_vars -> {
			switch (classe) {
				case "guerreiro" -> _vars.ItensIniciaisGuerreiro = true;
				case "ranger" -> _vars.ItensIniciaisRanger = true;
				case "mago" -> _vars.ItensIniciaisMago = true;
				case "clerigo" -> _vars.ItensIniciaisClerigo = true;
				default -> {
				}
			}
			// The sync comes after the switch so that the updated flag is what gets sent.
			_vars.syncPlayerVariables(entity);
		});

		if (entity instanceof Player _player) {
			_player.getPersistentData().m_128379_("dungeons_itens_iniciais_dados", true);
		}
	}

	/**
	 * Função para verificar se o jogador pode receber itens iniciais
	 */
	public static boolean podeDarItensIniciais(Entity entity) {
		// Mirrors execute's checks with no side effects. Null, a non-Player, or an empty username
		// or class gives false; otherwise the result is the inverse of areStartingItemsGiven.
		if (entity == null)
			return false;

		if (entity instanceof Player player) {
			String username = player.getPersistentData().m_128461_("dungeons_username");
			String classe = player.getPersistentData().m_128461_("dungeons_player_class");

			if (username.isEmpty() || classe.isEmpty())
				return false;

			return !PlayersDataManagerProcedure.areStartingItemsGiven(entity);
		}

		return false;
	}
}
