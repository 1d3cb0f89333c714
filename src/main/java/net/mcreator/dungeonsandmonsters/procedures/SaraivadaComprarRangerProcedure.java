/*
 * Handles buying the Saraivada skill for a Ranger. When the player-variables capability has Ranger
 * equal to 1, the method tallies three coin types across the item-handler capability. It then
 * charges the first coin type that meets its price, checked in the order copper (200), silver (20)
 * and electro (2). A purchase removes that coin amount from the player's inventory, sets
 * SaraivadaComprarRanger to true and syncs the variables. For a Player, every branch ends with the
 * same _player.m_6915_() call, and the method returns false on every path, so the return value
 * never reports whether a purchase happened.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class SaraivadaComprarRangerProcedure {
    /**
     * The result is false for a null entity, a non-Ranger, too few coins and every successful
     * purchase alike, so callers cannot use it to tell a purchase from a refusal.
     */
    public static boolean execute(LevelAccessor world, Entity entity) {
        if (entity == null) return false;
        
        // The counters sum over all slots, so coins split across several stacks add up. For
        // example, copper stacks of 64, 64, 64 and 16 give 208, which meets the 200 price.
        double SilverCoin = 0;
        double ElectroCoin = 0;
        double CopperCoin = 0;
        
        // Verificar se o jogador é Ranger
        if (((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Ranger == 1)) {
            
            // Contar CopperCoin no inventário
            {
                // The handler is carried out of the lambda through an AtomicReference because a
                // local captured by a lambda must be effectively final. If the entity has no
                // item-handler capability, the reference stays null and this coin count stays 0.
                AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
                entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
                    .ifPresent(capability -> _iitemhandlerref.set(capability));
                if (_iitemhandlerref.get() != null) {
                    // Every slot is scanned rather than stopping at the first match, so the total
                    // is the sum of every stack holding this coin item.
                    for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
                        ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
                        if (DungeonsAndMonstersModItems.COPPER_COIN.get() == itemstackiterator.m_41720_()) {
                            CopperCoin += itemstackiterator.m_41613_();
                        }
                    }
                }
            }
            
            // Contar SilverCoin no inventário
            {
                // This is the same full scan as the copper block, repeated for silver. Each coin
                // type walks the whole handler again, so a call makes three passes.
                AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
                entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
                    .ifPresent(capability -> _iitemhandlerref.set(capability));
                if (_iitemhandlerref.get() != null) {
                    for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
                        ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
                        if (DungeonsAndMonstersModItems.SILVER_COIN.get() == itemstackiterator.m_41720_()) {
                            SilverCoin += itemstackiterator.m_41613_();
                        }
                    }
                }
            }
            
            // Contar ElectroCoin no inventário
            {
                // This is the third pass, for electro coins. Its total is used only when both
                // copper and silver fall short.
                AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
                entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
                    .ifPresent(capability -> _iitemhandlerref.set(capability));
                if (_iitemhandlerref.get() != null) {
                    for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
                        ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
                        if (DungeonsAndMonstersModItems.ELECTRO_COIN.get() == itemstackiterator.m_41720_()) {
                            ElectroCoin += itemstackiterator.m_41613_();
                        }
                    }
                }
            }
            
            // Tentar comprar com CopperCoin (200 moedas)
            if (CopperCoin >= 200) {
                // Copper is tried first. A player holding 250 copper and 30 silver pays 200 copper
                // and keeps all of the silver.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Você comprou a Habilidade Saraivada!"), false);
                
                // Remover moedas de cobre
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(
                        p -> new ItemStack((ItemLike) DungeonsAndMonstersModItems.COPPER_COIN.get()).m_41720_() == p.m_41720_(), 
                        (int) 200, 
                        _player.f_36095_.m_39730_()
                    );
                
                // Marcar habilidade como comprada
                {
                    // The flag is written and synced inside the same lambda, so the synced state
                    // already carries SaraivadaComprarRanger = true.
                    boolean _setval = (boolean) true;
                    entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.SaraivadaComprarRanger = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                
                if (entity instanceof Player _player)
                    _player.m_6915_();
                // Returning here ends the method after one purchase, so at most one coin type is
                // charged per call.
                return false;
            }
            // Tentar comprar com SilverCoin (20 moedas)
            else if (SilverCoin >= 20) {
                // This branch is reached only when copper is under 200. For example, 150 copper
                // and 25 silver costs 20 silver and leaves the copper untouched.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Você comprou a Habilidade Saraivada!"), false);
                
                // Remover moedas de prata
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(
                        p -> new ItemStack((ItemLike) DungeonsAndMonstersModItems.SILVER_COIN.get()).m_41720_() == p.m_41720_(), 
                        (int) 20, 
                        _player.f_36095_.m_39730_()
                    );
                
                // Marcar habilidade como comprada
                {
                    boolean _setval = (boolean) true;
                    entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.SaraivadaComprarRanger = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                
                if (entity instanceof Player _player)
                    _player.m_6915_();
                return false;
            }
            // Tentar comprar com ElectroCoin (2 moedas)
            else if (ElectroCoin >= 2) {
                // Electro is the last option and is used only when copper is under 200 and silver
                // is under 20. Two electro coins cover the price.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Você comprou a Habilidade Saraivada!"), false);
                
                // Remover moedas elétricas
                if (entity instanceof Player _player)
                    _player.m_150109_().m_36022_(
                        p -> new ItemStack((ItemLike) DungeonsAndMonstersModItems.ELECTRO_COIN.get()).m_41720_() == p.m_41720_(), 
                        (int) 2, 
                        _player.f_36095_.m_39730_()
                    );
                
                // Marcar habilidade como comprada
                {
                    boolean _setval = (boolean) true;
                    entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.SaraivadaComprarRanger = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                
                if (entity instanceof Player _player)
                    _player.m_6915_();
                return false;
            }
            // Sem moedas suficientes
            else {
                // None of the three thresholds was met, so no coins are removed and no flag is
                // changed. Unlike the purchase message, this message passes true as the second
                // argument.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Você não tem recursos suficientes para comprar essa habilidade!"), true);
                
                if (entity instanceof Player _player)
                    _player.m_6915_();
                return false;
            }
        } 
        // Jogador não é Ranger
        else {
            // A non-Ranger gets no coin count at all, because the purchase path requires the
            // Ranger field to equal exactly 1.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Você precisa ser Ranger para aprender essa habilidade!"), true);
            
            if (entity instanceof Player _player)
                _player.m_6915_();
            return false;
        }
    }
}
