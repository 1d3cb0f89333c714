/*
 * Spends 20 golden coins to unlock one advanced class for a VIP player. execute first checks
 * has_vip, then counts coins in the player's inventory list. It then walks the four base/advanced
 * flag pairs in a fixed order and upgrades only the first pair whose base flag is 1.0 and whose
 * advanced flag is still 0.0. Each flag is written through ifPresent and synced immediately. Coins
 * are removed only after an upgrade, and every rejection path sends a chat message instead of
 * charging. After a successful upgrade, the stored class values are printed to standard output.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ReiSalomaoProcedureProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;

        // If the capability is absent, orElse supplies a fresh PlayerVariables, so the decision
        // then rests on that class's default has_vip.
        if (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY,
                        null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())
                .has_vip) {

            // A non-player entity that passes the VIP check falls through with no change and no
            // message.
            if (entity instanceof Player player) {
                // Verificar se o jogador tem 20 moedas de ouro
                int coinCount = 0;
                // Adds up the counts of every GOLDEN_COIN stack in f_35974_. For example, stacks
                // of 12 and 9 give 21, which passes the threshold even though no single stack
                // holds 20.
                for (ItemStack stack : player.m_150109_().f_35974_) {
                    if (stack.m_41720_() == DungeonsAndMonstersModItems.GOLDEN_COIN.get()) {
                        coinCount += stack.m_41613_();
                    }
                }

                if (coinCount >= 20) {
                    boolean classUpgraded = false;
                    String message = "";

                    // Obter referências aos campos
                    DungeonsAndMonstersModVariables.PlayerVariables vars = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY,
                                    null)
                            .orElse(new DungeonsAndMonstersModVariables.PlayerVariables());

                    // Verificar cada classe e fazer upgrade
                    if (vars.Guerreiro == 1.0 && vars.GuerreiroDeElite == 0.0) {
                        {
                            final double _value = 1.0;
                            // Sets the advanced flag and syncs right away, so the flag is stored
                            // before any coins are taken.
                            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY,
                                    null).ifPresent(capability -> {
                                ((DungeonsAndMonstersModVariables.PlayerVariables)capability).GuerreiroDeElite = _value;
                                ((DungeonsAndMonstersModVariables.PlayerVariables)capability).syncPlayerVariables(entity);
                            });
                        }
                        classUpgraded = true;
                        message = "\u00a74\u00a7l\u2694\ufe0f Voc\u00ea se tornou um \u00a76Guerreiro de Elite\u00a74! \u2694\ufe0f";
                    }
                    else if (vars.Ranger == 1.0 && vars.Cacador == 0.0) {
                        {
                            final double _value = 1.0;
                            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY,
                                    null).ifPresent(capability -> {
                                ((DungeonsAndMonstersModVariables.PlayerVariables)capability).Cacador = _value;
                                ((DungeonsAndMonstersModVariables.PlayerVariables)capability).syncPlayerVariables(entity);
                            });
                        }
                        classUpgraded = true;
                        message = "\u00a72\u00a7l\ud83c\udff9 Voc\u00ea se tornou um \u00a7aCa\u00e7ador\u00a72! \ud83c\udff9";
                    }
                    else if (vars.Mage == 1.0 && vars.Arquimago == 0.0) {
                        {
                            final double _value = 1.0;
                            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY,
                                    null).ifPresent(capability -> {
                                ((DungeonsAndMonstersModVariables.PlayerVariables)capability).Arquimago = _value;
                                ((DungeonsAndMonstersModVariables.PlayerVariables)capability).syncPlayerVariables(entity);
                            });
                        }
                        classUpgraded = true;
                        message = "\u00a75\u00a7l\ud83d\udd2e Voc\u00ea se tornou um \u00a7dArquimago\u00a75! \ud83d\udd2e";
                    }
                    else if (vars.Clerigo == 1.0 && vars.Sacerdote == 0.0) {
                        {
                            final double _value = 1.0;
                            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY,
                                    null).ifPresent(capability -> {
                                ((DungeonsAndMonstersModVariables.PlayerVariables)capability).Sacerdote = _value;
                                ((DungeonsAndMonstersModVariables.PlayerVariables)capability).syncPlayerVariables(entity);
                            });
                        }
                        classUpgraded = true;
                        message = "\u00a76\u00a7l\u2728 Voc\u00ea se tornou um \u00a7eSacerdote\u00a76! \u2728";
                    }
                    else if (vars.GuerreiroDeElite == 1.0 || vars.Cacador == 1.0 || vars.Arquimago == 1.0 || vars.Sacerdote == 1.0) {
                        if (!player.m_9236_().m_5776_()) {
                            player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea j\u00e1 evoluiu sua classe para a vers\u00e3o avan\u00e7ada!"));
                        }
                        return;
                    }

                    // Se uma classe foi evoluída, remover as moedas
                    if (classUpgraded) {
                        // Remover 20 moedas do inventário
                        int toRemove = 20;
                        // Walks the slots by index and stops once 20 coins are taken. For example,
                        // slots holding 12 and 9 coins: the first loses all 12, leaving toRemove
                        // at 8, and the second loses 8 and keeps 1.
                        for (int i = 0; i < player.m_150109_().m_6643_() && toRemove > 0; i++) {
                            ItemStack stack = player.m_150109_().m_8020_(i);
                            if (stack.m_41720_() == DungeonsAndMonstersModItems.GOLDEN_COIN.get()) {
                                int removeFromStack = Math.min(stack.m_41613_(), toRemove);
                                stack.m_41774_(removeFromStack);
                                toRemove -= removeFromStack;

                                // A stack shrunk to nothing is replaced in its slot with
                                // ItemStack.f_41583_.
                                if (stack.m_41619_()) {
                                    player.m_150109_().m_6836_(i, ItemStack.f_41583_);
                                }
                            }
                        }

                        // The three messages and the debug printout all depend on the same m_5776_
                        // check on m_9236_().
                        if (!player.m_9236_().m_5776_()) {
                            player.m_213846_(Component.m_237113_(message));
                            player.m_213846_(Component.m_237113_("\u00a7e\u00a7lParab\u00e9ns! Agora voc\u00ea \u00e9 reconhecido como um her\u00f3i lend\u00e1rio!"));
                            player.m_213846_(Component.m_237113_("\u00a77(Dica: Pressione H para ver seu novo t\u00edtulo no overlay)"));

                            // Debug - verificar os valores após evolução
                            DungeonsAndMonstersModVariables.PlayerVariables newVars = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY,
                                            null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables());

                            // Log para debug
                            System.out.println("DEBUG - Ap\u00f3s evolu\u00e7\u00e3o:");
                            System.out.println("  Guerreiro: " + newVars.Guerreiro);
                            System.out.println("  GuerreiroDeElite: " + newVars.GuerreiroDeElite);
                            System.out.println("  Ranger: " + newVars.Ranger);
                            System.out.println("  Cacador: " + newVars.Cacador);
                            System.out.println("  Mage: " + newVars.Mage);
                            System.out.println("  Arquimago: " + newVars.Arquimago);
                            System.out.println("  Clerigo: " + newVars.Clerigo);
                            System.out.println("  Sacerdote: " + newVars.Sacerdote);
                        }
                    } else {
                        // Reached when no base class qualified and no advanced flag is set. The
                        // coins stay untouched.
                        if (!player.m_9236_().m_5776_()) {
                            player.m_213846_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o tem uma classe b\u00e1sica para evoluir!"));
                        }
                    }
                } else {
                    // Fewer than 20 coins in total. Nothing is changed and the player is told the
                    // price.
                    if (!player.m_9236_().m_5776_()) {
                        player.m_213846_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o possui dinheiro suficiente! (Necess\u00e1rio: 20 moedas de ouro)"));
                    }
                }
            }
        } else {
            // Non-VIP players get this message through m_5661_ with false, unlike the m_213846_
            // calls used in the other branches.
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("Somente Vips tem permiss\u00e3o para avan\u00e7ar o n\u00edvel da classe! Use o comando /loja para saber mais."), false);
            }
        }
    }
}
