/*
 * Handles a player's use of the magic bag. It finds a SACOLA_MAGICA stack, consumes one, uses
 * Math.random to pick a reward band and a shared Random to pick an item within that band, then
 * announces the item and drops it. execute does the search, the consumption and the draw, and each
 * band hands its chosen stack to dropItem, which spawns it only on a ServerLevel. Chat messages
 * are sent only when world.m_5776_() is false, and a non-player entity gets no effect at all.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Random;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SacolaMagicaQuandoClicadoComOBotaoDireitoProcedure {
	/**
	 * Shared by every call and used only to choose the index inside a band; the band itself comes
	 * from Math.random.
	 */
	private static final Random random = new Random();

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		
		if (entity instanceof Player player) {
			// Verificar se tem a sacola mágica
			ItemStack sacolaItem = null;
			// Stays -1 unless a bag is located, and the write-back after consumption is skipped
			// while it is -1.
			int slotIndex = -1;
			
			// Procurar a sacola no inventário
			for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
				ItemStack stack = player.m_150109_().m_8020_(i);
				// The scan runs from slot 0 up to m_6643_() - 1 and stops at the first match, so
				// with bags in slots 3 and 7, slot 3 is the one consumed.
				if (stack.m_41720_() == DungeonsAndMonstersModItems.SACOLA_MAGICA.get()) {
					sacolaItem = stack;
					slotIndex = i;
					break;
				}
			}
			
			// Verificar também na mão principal
			if (sacolaItem == null) {
				// Fallback for when the scan found nothing: the stack from m_21205_() is tested,
				// and its slot number is taken from f_35977_ of m_150109_().
				ItemStack mainHand = player.m_21205_();
				if (mainHand.m_41720_() == DungeonsAndMonstersModItems.SACOLA_MAGICA.get()) {
					sacolaItem = mainHand;
					slotIndex = player.m_150109_().f_35977_;
				}
			}
			
			// A found stack for which m_41619_() is true is handled like a missing bag and reaches
			// the error message, so nothing is consumed or dropped.
			if (sacolaItem != null && !sacolaItem.m_41619_()) {
				// Remover a sacola mágica
				sacolaItem.m_41774_(1);
				// Puts the reduced stack back at the slot it came from; the upper-bound check
				// keeps an f_35977_ value outside the m_6643_() range from reaching m_6836_.
				if (slotIndex != -1 && slotIndex < player.m_150109_().m_6643_()) {
					player.m_150109_().m_6836_(slotIndex, sacolaItem);
				}
				
				// Mensagem de sucesso
				if (!world.m_5776_()) {
					player.m_5661_(Component.m_237113_("§eSacola Mágica usada! Verifique seus itens..."), false);
				}
				
				// Sortear item
				double chance = Math.random();
				
				// 2% de chance para Escudo Radiante
				if (chance < 0.02) {
					// The bands are cumulative over chance in [0, 1): each test runs only after
					// every earlier one failed, so a band's width is its probability. For example,
					// chance 0.12 fails the tests < 0.02, < 0.05 and < 0.10, then lands in the
					// chestplate band, which is 0.10 wide.
					ItemStack item = new ItemStack(DungeonsAndMonstersModItems.ESCUDO_RADIANTE.get());
					if (!world.m_5776_()) {
						player.m_5661_(Component.m_237113_("§6§l» ").m_7220_(item.m_41786_().m_6881_().m_130940_(ChatFormatting.GOLD)), false);
					}
					dropItem(world, x, y, z, item);
					// Every band ends with dropItem followed by return, so each use hands out
					// exactly one item.
					return;
				}
				// 3% de chance para itens legendários (2%-5%)
				else if (chance < 0.05) {
					ItemStack[] items = {
						new ItemStack(DungeonsAndMonstersModItems.MACA_DO_ORCUS.get()),
						new ItemStack(DungeonsAndMonstersModItems.CLAVA_DE_HEIRONEOUS.get()),
						new ItemStack(DungeonsAndMonstersModItems.ARCO_ELETRICO.get()),
						new ItemStack(DungeonsAndMonstersModItems.LIVRO_DO_FOGO.get()),
						new ItemStack(DungeonsAndMonstersModItems.ESCUDO_DO_FOGO.get())
					};
					// Entries within a band are equally likely, so each of these five items has
					// 0.03 / 5 = 0.6% overall.
					int index = random.nextInt(items.length);
					ItemStack item = items[index];
					if (!world.m_5776_()) {
						player.m_5661_(Component.m_237113_("§d§l» ").m_7220_(item.m_41786_().m_6881_().m_130940_(ChatFormatting.LIGHT_PURPLE)), false);
					}
					dropItem(world, x, y, z, item);
					return;
				}
				// 5% de chance para armas especiais (5%-10%)
				else if (chance < 0.10) {
					ItemStack[] items = {
						new ItemStack(DungeonsAndMonstersModItems.LAMINA_CONGELANTE.get()),
						new ItemStack(DungeonsAndMonstersModItems.LAMINA_ACIDA.get()),
						new ItemStack(DungeonsAndMonstersModItems.MACHADO_VENENOSO.get()),
						new ItemStack(DungeonsAndMonstersModItems.ARCO_FLAMEJANTE.get())
					};
					// Four entries share a band 0.05 wide, giving 1.25% per item.
					int index = random.nextInt(items.length);
					ItemStack item = items[index];
					if (!world.m_5776_()) {
						player.m_5661_(Component.m_237113_("§b§l» ").m_7220_(item.m_41786_().m_6881_().m_130940_(ChatFormatting.AQUA)), false);
					}
					dropItem(world, x, y, z, item);
					return;
				}
				// 10% de chance para chestplates especiais (10%-20%)
				else if (chance < 0.20) {
					ItemStack[] items = {
						new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_CHESTPLATE.get()),
						new ItemStack(DungeonsAndMonstersModItems.FOGO_CHESTPLATE.get()),
						new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_CHESTPLATE.get()),
						new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_CHESTPLATE.get()),
						new ItemStack(DungeonsAndMonstersModItems.GLACIAL_CHESTPLATE.get())
					};
					// Five entries share a band 0.10 wide, giving 2% per item.
					int index = random.nextInt(items.length);
					ItemStack item = items[index];
					if (!world.m_5776_()) {
						player.m_5661_(Component.m_237113_("§e§l» ").m_7220_(item.m_41786_().m_6881_().m_130940_(ChatFormatting.YELLOW)), false);
					}
					dropItem(world, x, y, z, item);
					return;
				}
				// 15% de chance para armas (20%-35%)
				else if (chance < 0.35) {
					ItemStack[] items = {
						new ItemStack(DungeonsAndMonstersModItems.MACHADO_DE_GELO.get()),
						new ItemStack(DungeonsAndMonstersModItems.MACHADO_DO_FOGO.get()),
						new ItemStack(DungeonsAndMonstersModItems.CLAVA_DE_HADES.get()),
						new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_VENENO.get()),
						new ItemStack(DungeonsAndMonstersModItems.ESPADA_DO_SANGRAMENTO.get())
					};
					// The band from 0.20 to 0.35 is 15% wide, so each of the five weapons has 3%.
					int index = random.nextInt(items.length);
					ItemStack item = items[index];
					if (!world.m_5776_()) {
						player.m_5661_(Component.m_237113_("§2§l» ").m_7220_(item.m_41786_().m_6881_().m_130940_(ChatFormatting.DARK_GREEN)), false);
					}
					dropItem(world, x, y, z, item);
					return;
				}
				// 20% de chance para helmets especiais (35%-55%)
				else if (chance < 0.55) {
					ItemStack[] items = {
						new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_HELMET.get()),
						new ItemStack(DungeonsAndMonstersModItems.FOGO_HELMET.get()),
						new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_HELMET.get()),
						new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_HELMET.get()),
						new ItemStack(DungeonsAndMonstersModItems.GLACIAL_HELMET.get())
					};
					// The band from 0.35 to 0.55 is 20% wide, giving 4% per helmet.
					int index = random.nextInt(items.length);
					ItemStack item = items[index];
					if (!world.m_5776_()) {
						player.m_5661_(Component.m_237113_("§a§l» ").m_7220_(item.m_41786_().m_6881_().m_130940_(ChatFormatting.GREEN)), false);
					}
					dropItem(world, x, y, z, item);
					return;
				}
				// 20% de chance para leggings especiais (55%-75%)
				else if (chance < 0.75) {
					ItemStack[] items = {
						new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_LEGGINGS.get()),
						new ItemStack(DungeonsAndMonstersModItems.FOGO_LEGGINGS.get()),
						new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_LEGGINGS.get()),
						new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_LEGGINGS.get()),
						new ItemStack(DungeonsAndMonstersModItems.GLACIAL_LEGGINGS.get())
					};
					// The band from 0.55 to 0.75 is also 20% wide, giving 4% per leggings item.
					int index = random.nextInt(items.length);
					ItemStack item = items[index];
					if (!world.m_5776_()) {
						player.m_5661_(Component.m_237113_("§3§l» ").m_7220_(item.m_41786_().m_6881_().m_130940_(ChatFormatting.DARK_AQUA)), false);
					}
					dropItem(world, x, y, z, item);
					return;
				}
				// 25% de chance para boots especiais (75%-100%)
				else {
					// The else takes chance from 0.75 up to, but not including, 1.0, a band 25%
					// wide that gives 5% per boots item.
					ItemStack[] items = {
						new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_BOOTS.get()),
						new ItemStack(DungeonsAndMonstersModItems.FOGO_BOOTS.get()),
						new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_BOOTS.get()),
						new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_BOOTS.get()),
						new ItemStack(DungeonsAndMonstersModItems.GLACIAL_BOOTS.get())
					};
					int index = random.nextInt(items.length);
					ItemStack item = items[index];
					if (!world.m_5776_()) {
						player.m_5661_(Component.m_237113_("§7§l» ").m_7220_(item.m_41786_().m_6881_().m_130940_(ChatFormatting.GRAY)), false);
					}
					dropItem(world, x, y, z, item);
					return;
				}
			} else {
				// Mensagem de erro se não tiver a sacola
				if (!world.m_5776_()) {
					// Reached when no bag was located or the located stack tests m_41619_() as
					// true.
					player.m_5661_(Component.m_237113_("§cVocê precisa de uma Sacola Mágica para usar!"), false);
				}
			}
		}
	}
	
	// Método auxiliar para dropar o item no mundo
	private static void dropItem(LevelAccessor world, double x, double y, double z, ItemStack itemStack) {
		// Spawning happens only on a ServerLevel; for any other LevelAccessor no entity is created
		// from the chosen stack.
		if (world instanceof ServerLevel serverLevel) {
			ItemEntity entityToSpawn = new ItemEntity(serverLevel, x, y, z, itemStack);
			entityToSpawn.m_32010_(10);
			serverLevel.m_7967_(entityToSpawn);
		}
	}
}
