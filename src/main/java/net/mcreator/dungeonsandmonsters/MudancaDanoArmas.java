/*
 * Replaces the damage of hits whose source entity is a Player holding one of twelve specific
 * vanilla items. On each such LivingHurtEvent it draws a random base value from a per-item range,
 * adds flat modifiers from two potion effects and three enchantments, multiplies by 1.5 when the
 * airborne check passes, scales by a skill bonus, and writes the result back into the event.
 * Weapon type and skill level come by reflection from SistemaDeSkills when that class and its
 * static methods resolve, with local fallbacks otherwise. A tooltip handler strips damage lines
 * from the same items and inserts the matching range text. The shared Random is the only state.
 */
package net.mcreator.dungeonsandmonsters;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The outer class is registered on the mod bus, which carries lifecycle events such as
 * FMLCommonSetupEvent; the gameplay handlers sit in the nested class on the default Forge bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MudancaDanoArmas {
    /**
     * One unseeded generator shared by every hit, so repeated hits with the same item roll
     * different base damage.
     */
    private static final Random random = new Random();
    
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
    }
    
    @Mod.EventBusSubscriber
    public static class ForgeEvents {
        
        @SubscribeEvent
        public static void onLivingHurt(LivingHurtEvent event) {
            // Hits whose source has no Player entity keep their original amount untouched.
            if (event.getSource().m_7640_() instanceof Player) {
                Player player = (Player) event.getSource().m_7640_();
                ItemStack heldItem = player.m_21205_();
                
                // Items outside the twelve-item list, including an empty stack, leave the event
                // amount as the game computed it.
                if (!isVanillaWeaponToModify(heldItem)) {
                    return;
                }
                
                // The event's incoming amount is discarded and rebuilt here. Example: a base roll
                // of 6.0, the first effect at amplifier 1 (+6.0) and the first enchantment at
                // level 3 (+2.0) give 14.0, which becomes 21.0 on a critical hit.
                float yourBaseDamage = getRandomBaseDamage(heldItem);
                float vanillaModifiers = calculateVanillaModifiers(player, heldItem, event);
                        
                float finalDamage = yourBaseDamage + vanillaModifiers;
                
                // The multiplier comes before the skill bonus, so the skill percentage also scales
                // the critical part.
                if (isCriticalHit(player, heldItem)) {
                    finalDamage *= 1.5f;
                }
                
                finalDamage = applySkillBonus(player, finalDamage, heldItem);
				
                event.setAmount(finalDamage);
                
            }
        }
        
        /**
         * Multiplies damage by one plus a per-level rate for the weapon type. Example: a sword at
         * skill level 5 gets (5 - 1) * 0.025 = 0.1, so 20.0 damage becomes 22.0. Level 1, types
         * with no case such as mining, any bonus of zero or less, and any exception all return the
         * damage unchanged.
         */
        private static float applySkillBonus(Player player, float damage, ItemStack weapon) {
            try {
                String weaponType = identifyWeaponTypeCompativel(player, weapon);
                double skillLevel = getSkillLevelFromMainSystem(player, weaponType);
                float skillBonus = 0.0f;
                
                switch (weaponType) {
                    case "sword":
                        skillBonus = (float) ((skillLevel - 1) * 0.025); 
                        break;
                    case "axe":
                        skillBonus = (float) ((skillLevel - 1) * 0.025);
                        break;
                    case "club":
                        skillBonus = (float) ((skillLevel - 1) * 0.025);
                        break;
                    case "distance":
                        skillBonus = (float) ((skillLevel - 1) * 0.02); 
                        break;
                    case "magic":
                        // Magic counts from level 0, so even the 1.0 fallback level yields a 0.04
                        // bonus, unlike the other types.
                        skillBonus = (float) (skillLevel * 0.04); 
                        break;
                    case "fist":
                        skillBonus = (float) ((skillLevel - 1) * 0.015);
                        break;
                    default:
                        return damage;
                }
                
                if (skillBonus > 0) {
                    float danoComSkill = damage * (1.0f + skillBonus);
                    return danoComSkill;
                }
                
            } catch (Exception e) {
            }
            
            return damage;
        }
        
        /**
         * Resolves a type string in priority order: empty stack, the skill system's answer, the
         * item's class, then substrings of its lowercased string, with fist as the default.
         */
        private static String identifyWeaponTypeCompativel(Player player, ItemStack item) {
            if (item.m_41619_()) return "fist";
            
            // Prefer the skill system's classification when it is available
            try {
                Class<?> skillsClass = Class.forName("net.mcreator.dungeonsandmonsters.SistemaDeSkills");
                Method method = skillsClass.getMethod("identifyWeaponType", ItemStack.class);
                // Whatever string the skill system returns is used as is; a missing class, a
                // missing method or a failed call throws and falls through to the local checks.
                String result = (String) method.invoke(null, item);
                return result;
            } catch (Exception e) {
            }
            
            if (item.m_41720_() instanceof SwordItem) return "sword";
            if (item.m_41720_() instanceof AxeItem) return "axe";
            if (item.m_41720_() instanceof BowItem || item.m_41720_() instanceof CrossbowItem) return "distance";
            if (item.m_41720_() instanceof PickaxeItem) return "mining";
                
            // The checks below run in order and the first match wins, so a string containing both
            // "axe" and "pickaxe" resolves as axe because that test comes first.
            String name = item.m_41720_().m_5524_().toLowerCase();
                
            if (name.contains("sword") || name.contains("espada")) return "sword";
            if (name.contains("axe") || name.contains("machado")) return "axe";
            if (name.contains("club") || name.contains("maca") || name.contains("martelo") || name.contains("hammer") || name.contains("clava")) return "club";
            if (name.contains("bow") || name.contains("arco") || name.contains("best") || name.contains("crossbow")) return "distance";
            if (name.contains("pickaxe") || name.contains("picareta")) return "mining";
            if (name.contains("wand") || name.contains("varinha") || name.contains("staff") || name.contains("cajado") || name.contains("magic")) return "magic";
                
            return "fist";
        }
        
        /**
         * The reflected method must be static and return a Double for the unboxing to succeed; any
         * failure yields 1.0, which gives no bonus to every type except magic.
         */
        private static double getSkillLevelFromMainSystem(Player player, String skillType) {
            try {
                Class<?> skillsClass = Class.forName("net.mcreator.dungeonsandmonsters.SistemaDeSkills");
                Method method = skillsClass.getMethod("getSkillLevel", Player.class, String.class);
                double result = (Double) method.invoke(null, player, skillType);
                return result;
            } catch (Exception e) {
                return 1.0; 
            }
        }
        
        /**
         * Matches the item by identity in three-item groups and returns a uniform value from zero
         * up to the group's maximum. These maxima must stay equal to the strings in
         * getWeaponDamageRange so the tooltip matches the damage dealt.
         */
        private static float getRandomBaseDamage(ItemStack item) {
            if (item.m_41720_() == Items.f_42420_) return getRandomDamage(0, 4);
            else if (item.m_41720_() == Items.f_42425_)  return getRandomDamage(0, 7);
            else if (item.m_41720_() == Items.f_42430_)  return getRandomDamage(0, 12);
            
            else if (item.m_41720_() == Items.f_42383_) return getRandomDamage(0, 10);
            else if (item.m_41720_() == Items.f_42388_)  return getRandomDamage(0, 15);
            else if (item.m_41720_() == Items.f_42393_)  return getRandomDamage(0, 17);
            
            else if (item.m_41720_() == Items.f_42423_) return getRandomDamage(0, 7);
            else if (item.m_41720_() == Items.f_42428_)  return getRandomDamage(0, 9);
            else if (item.m_41720_() == Items.f_42433_)  return getRandomDamage(0, 15);
            
            else if (item.m_41720_() == Items.f_42386_)  return getRandomDamage(0, 12);
            else if (item.m_41720_() == Items.f_42391_)  return getRandomDamage(0, 17);
            else if (item.m_41720_() == Items.f_42396_) return getRandomDamage(0, 19);
            
            // Not reached from onLivingHurt, which first filters to the same twelve items.
            return 0.0f;
        }
        
        /**
         * Sums flat adjustments that may be negative, so a large penalty can drive the final
         * damage below the rolled base.
         */
        private static float calculateVanillaModifiers(Player player, ItemStack weapon, LivingHurtEvent event) {
            float modifiers = 0.0f;
            
            if (player.m_21023_(MobEffects.f_19600_)) {
                // The effect's amplifier plus one gives the level, so amplifier 0 adds 3.0 and
                // amplifier 1 adds 6.0.
                int strengthLevel = player.m_21124_(MobEffects.f_19600_).m_19564_() + 1;
                float strengthBonus = 3.0f * strengthLevel;
                modifiers += strengthBonus;
            }
            
            if (player.m_21023_(MobEffects.f_19613_)) {
                int weaknessLevel = player.m_21124_(MobEffects.f_19613_).m_19564_() + 1;
                // The penalty of 4.0 per level is subtracted; amplifier 0 alone takes 4.0 off the
                // total.
                float weaknessPenalty = 4.0f * weaknessLevel;
                modifiers -= weaknessPenalty;
            }
            
            int sharpnessLevel = EnchantmentHelper.m_44843_(Enchantments.f_44977_, weapon);
            if (sharpnessLevel > 0) {
                // Level 1 adds 1.0 and level 5 adds 3.0.
                float sharpnessBonus = 0.5f * sharpnessLevel + 0.5f;
                modifiers += sharpnessBonus;
            }
            
            int smiteLevel = EnchantmentHelper.m_44843_(Enchantments.f_44978_, weapon);
            // Applies only when the target's type is in MobCategory.MONSTER and its type string
            // contains one of the listed words; level 5 adds 2.5 * 5 + 2.5 = 15.0.
            if (smiteLevel > 0 && event.getEntity().m_6095_().m_20674_() == MobCategory.MONSTER) {
                String entityName = event.getEntity().m_6095_().m_20675_().toLowerCase();
                if (entityName.contains("zombie") || entityName.contains("skeleton") || 
                    entityName.contains("wither") || entityName.contains("phantom") ||
                    entityName.contains("zoglin") || entityName.contains("drowned")) {
                    float smiteBonus = 2.5f * smiteLevel + 2.5f;
                    modifiers += smiteBonus;
                }
            }
            
            int baneLevel = EnchantmentHelper.m_44843_(Enchantments.f_44979_, weapon);
            // Uses the same category gate and formula as the block above, with a different word
            // list.
            if (baneLevel > 0 && event.getEntity().m_6095_().m_20674_() == MobCategory.MONSTER) {
                String entityName = event.getEntity().m_6095_().m_20675_().toLowerCase();
                if (entityName.contains("spider") || entityName.contains("bee") || 
                    entityName.contains("silverfish") || entityName.contains("endermite") ||
                    entityName.contains("cave_spider")) {
                    float baneBonus = 2.5f * baneLevel + 2.5f;
                    modifiers += baneBonus;
                }
            }
            return modifiers;
        }
        
        /**
         * A deterministic check with no random roll: a positive f_19789_ and none of the four
         * other conditions true.
         */
        private static boolean isCriticalHit(Player player, ItemStack weapon) {
            return player.f_19789_ > 0.0f && !player.m_20096_() && !player.m_20069_() && !player.m_21023_(MobEffects.f_19610_) && !player.m_20159_();
        }
        
        /**
         * nextFloat returns values in [0, 1), so the result lies in [min, max) and never reaches
         * max itself; with 0 and 12 the top roll is just under 12.
         */
        private static float getRandomDamage(int min, int max) {
            return min + random.nextFloat() * (max - min);
        }
        
        private static boolean isCustomWeapon(ItemStack item) {
            if (item.m_41619_()) return false;
            return isVanillaWeaponToModify(item);
        }
        
        /**
         * The list of twelve items shared by the damage handler and the tooltip, kept in step with
         * the two lookup chains.
         */
        private static boolean isVanillaWeaponToModify(ItemStack item) {
            if (item.m_41619_()) return false;
            return item.m_41720_() == Items.f_42420_ ||  item.m_41720_() == Items.f_42425_ ||  
                item.m_41720_() == Items.f_42430_ ||  item.m_41720_() == Items.f_42383_ ||  
                item.m_41720_() == Items.f_42388_ ||   item.m_41720_() == Items.f_42393_ ||  
                item.m_41720_() == Items.f_42423_ ||   item.m_41720_() == Items.f_42428_ ||  
                item.m_41720_() == Items.f_42433_ ||   item.m_41720_() == Items.f_42386_ ||  
                item.m_41720_() == Items.f_42391_ || item.m_41720_() == Items.f_42396_;
        }
        
        /**
         * Runs each time a tooltip is built and edits the list in place.
         */
        @SubscribeEvent
        public static void onItemTooltip(ItemTooltipEvent event) {
            ItemStack stack = event.getItemStack();
            List<Component> tooltip = event.getToolTip();
            TooltipFlag flags = event.getFlags();
            
            if (isCustomWeapon(stack)) {
                // Any line containing "damage" is dropped, which already covers "attack damage".
                // Speed lines are dropped only when they also contain "+".
                tooltip.removeIf(component -> {
                    String text = component.getString().toLowerCase();
                    return text.contains("attack damage") ||
                        text.contains("damage") ||
                        (text.contains("+") && text.contains("attack speed")) ||
                        text.contains("dano por golpe");
                });
                
                String damageRange = getWeaponDamageRange(stack);
                // Inserting at index 1 places the range after the first line and needs the list to
                // hold at least one line after the removal, or add throws.
                tooltip.add(1, Component.m_237113_("§aDano Base: " + damageRange).m_130940_(ChatFormatting.DARK_GREEN));
                
                tooltip.add(Component.m_237113_("§7+ modificadores (força, encantamentos, skills)").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            }
        }
        
        /**
         * Returns display strings prefixed with a section-sign colour code. Unlisted items give an
         * empty string, which the tooltip path never requests because it filters first.
         */
        private static String getWeaponDamageRange(ItemStack item) {
            if (item.m_41720_() == Items.f_42420_) return "§f0-4";
            else if (item.m_41720_() == Items.f_42425_) return "§f0-7";
            else if (item.m_41720_() == Items.f_42430_) return "§f0-12";
            
            else if (item.m_41720_() == Items.f_42383_) return "§f0-10";
            else if (item.m_41720_() == Items.f_42388_) return "§f0-15";
            else if (item.m_41720_() == Items.f_42393_) return "§f0-17";
            
            else if (item.m_41720_() == Items.f_42423_) return "§f0-7";
            else if (item.m_41720_() == Items.f_42428_) return "§f0-9";
            else if (item.m_41720_() == Items.f_42433_) return "§f0-15";
            
            else if (item.m_41720_() == Items.f_42386_) return "§f0-12";
            else if (item.m_41720_() == Items.f_42391_) return "§f0-17";
            else if (item.m_41720_() == Items.f_42396_) return "§f0-19";
            
            return "";
        }
    }
}
