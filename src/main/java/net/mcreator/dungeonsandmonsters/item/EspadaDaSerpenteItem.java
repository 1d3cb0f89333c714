/*
 * A sword built from a fixed tier whose hit handler adds a random extra hit. On each hit, m_7579_
 * rolls a uniform value from 0 to 28 with a fresh random source. It deals that value to the target
 * through a damage source built from the attacker, and wears the stack by one point when the
 * attacker is a player.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class EspadaDaSerpenteItem extends SwordItem {
    public EspadaDaSerpenteItem() {
        // Anonymous tier returning fixed values (400, 4.0, 0.0, 2, 15) and the ingredient from
        // Ingredient.m_151265_; the constructor adds 0 and -2.4 on top.
        super(new Tier() {
            public int m_6609_() {
                return 400;
            }

            public float m_6624_() {
                return 4.0F;
            }

            public float m_6631_() {
                return 0.0F;
            }

            public int m_6604_() {
                return 2;
            }

            public int m_6601_() {
                return 15;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, 0, -2.4F, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
    }

    @Override
    public boolean m_41470_() {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
        // Crafting leaves behind a new stack of this item, built fresh rather than copied, so the
        // used stack's damage and tags are not carried over.
        return new ItemStack(this);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§7Dano da Serpente: §c0-28"));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§8Esta espada canaliza a agilidade"));
        list.add(Component.m_237113_("§8e letalidade de uma serpente"));
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {

        // Example: a roll at 0.6 of the range adds 16.8 damage, while a roll near 0 adds almost
        // nothing.
        float danoSerpente = (float) Mth.m_216263_(RandomSource.m_216327_(), 0.00, 28.00);

        target.m_6469_(target.m_269291_().m_269333_(attacker), danoSerpente);
        if (attacker instanceof Player player) {
            // The callback runs on the player when the stack breaks, with the hand from m_7655_.
            itemstack.m_41622_(1, player, _stkprov -> _stkprov.m_21190_(attacker.m_7655_()));
        }

        return false;
    }
}
