/*
 * A food item stacking to 64 with rarity RARE, whose food properties come from a builder given 10
 * and 0.3F plus m_38757_.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class GreatWhiteSharkMeatItem extends Item {
    public GreatWhiteSharkMeatItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE).m_41489_((new FoodProperties.Builder()).m_38760_(10)
                .m_38758_(0.3F).m_38757_().m_38767_()));
    }

    /**
     * Only defers to the parent, so the tooltip shows no extra lines.
     */
    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
    }
}
