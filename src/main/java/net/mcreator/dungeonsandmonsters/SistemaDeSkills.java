/*
 * Tracks weapon skills for players and uses them to rescale combat damage. Forge hurt and impact
 * handlers find the attacking player, classify the item or projectile by class checks and name
 * keywords, change the damage and award skill progress. Progress goes to per-skill fields of the
 * player's capability variables when no class flag is 1, or to a quoted per-class string when one
 * is. A level rises once progress reaches a threshold that grows 10% per level. A SkillCooldown
 * counter, lowered each player tick, gates most gains, and static sets and caches shared by all
 * players dedupe hits and memoise classification until the tick handler clears them.
 */
package net.mcreator.dungeonsandmonsters;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.mcreator.dungeonsandmonsters.entity.BolaDeEnergiaCajadoArquimagoEntity;
import net.mcreator.dungeonsandmonsters.entity.CajadoDaCuraProjetilEntity;
import net.mcreator.dungeonsandmonsters.entity.FireMissileEntity;
import net.mcreator.dungeonsandmonsters.entity.IceMissileEntity;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.entity.projectile.EyeOfEnder;
import net.minecraft.world.entity.projectile.Fireball;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.LlamaSpit;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ShulkerBullet;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.entity.projectile.ThrownExperienceBottle;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

// The skill sistem.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SistemaDeSkills {
    /**
     * These four multiply the skill progress gained per hit, through getClassMultiplier and
     * getMagicClassMultiplier; they do not change damage. For example, a player with Ranger == 1
     * hitting with a bow gains 1.0 × 2.0 = 2.0 progress instead of 1.0.
     */
    private static final double GUERREIRO_MELEE_MULTIPLIER = 1.5; // Bonus in melee skill (50%).
    private static final double RANGER_DISTANCE_MULTIPLIER = 2.0; // Bonus for distance skill (100%).
    private static final double CLERIGO_CLUB_MULTIPLIER = 1.8; // Bonus for club weapons skill (80%).
    private static final double MAGO_MAGIC_MULTIPLIER = 2.5; // Bonus for magic skill (150%).
    /**
     * Progress needed for the next level is BASE_SKILL_EXP × SKILL_EXP_MULTIPLIER^(level − 1): 100
     * at level 1, 110 at level 2 and about 259.4 at level 11.
     */
    private static final double BASE_SKILL_EXP = 100.0; // Base exp, to level the skill up.
    private static final double SKILL_EXP_MULTIPLIER = 1.1; // Exp multiplier.
    /**
     * Applied with Math.min when levels are read for damage and in getClassSkillLevel and
     * getGlobalSkillLevel. Level-up code increments stored levels without checking it, and the
     * global branch of getSkillLevel returns the stored value as is.
     */
    private static final double MAX_SKILL_LEVEL = 200.0; // This is the max value an skill can level up.
    private static final double STARTING_SKILL_LEVEL = 1.0; // Determines the skill level that the player starts with.
    private static final double STARTING_MAGIC_LEVEL = 0.0;
    /**
     * The melee and fist bonuses count only levels above 1, so level 1 gives no bonus. A sword at
     * level 21 adds (21 − 1) × 0.025 = 50%, turning 8 damage into 12, and fist level 41 adds 60%.
     * The magic bonus counts every level, so magic level 10 adds 40%.
     */
    private static final double MELEE_DAMAGE_FACTOR = 0.025; // Melee damage bonus per skill level above 1.
    private static final double DISTANCE_DAMAGE_FACTOR = 0.02; // Distance damage bonus per skill level above 1.
    private static final double MAGIC_DAMAGE_FACTOR = 0.04; // Magic damage bonus per magic level.
    private static final double HEALING_FACTOR = 0.03; // Healing multiplier.
    private static final double FIST_DAMAGE_FACTOR = 0.015; // 1.5% of damage per fist skill level
    /**
     * Used only by calculateDistanceDamage, which builds arrow and distance-weapon damage from
     * these constants instead of the incoming amount; see the trace there.
     */
    private static final float DANO_MINIMO_BASE_DISTANCIA = 0.0f; // DMG minimum.
    private static final float DANO_MAXIMO_BASE_DISTANCIA = 25.0f; // Upper bound of the random base distance damage.
    private static final float DANO_POR_SKILL_DISTANCIA = 1.0f; // 1 ponto de dano por nível (SOMA FIXA!)
    private static final float DANO_MINIMO_TOTAL_DISTANCIA = 1.0f; // Dano mínimo garantido
    private static final Random random = new Random();
    /**
     * Holds string IDs of hits already scored in onLivingHurt and processMagicProjectileHit.
     * handleAttackCleanup empties it as a whole every CLEANUP_INTERVAL player ticks.
     */
    private static final Set<String> processedAttacks = new HashSet<>();
    /**
     * Holds arrow.m_19879_() values of arrows already scored, so the impact handler and
     * onLivingHurt credit each arrow only once between clears. handleArrowCleanup empties it once
     * it holds more than 1000 entries.
     */
    private static final Set<Integer> processedArrows = new HashSet<>();
    /**
     * Time of the last accepted processSkillGain call for each Player, used for the
     * SKILL_PROCESS_COOLDOWN_MS window. It is separate from the tick-based SkillCooldown kept in
     * the player variables.
     */
    private static final Map<Player, Long> lastSkillProcessTime = new HashMap<>();
    private static final long SKILL_PROCESS_COOLDOWN_MS = 100L;
    /**
     * Advanced once per player per tick by handleAttackCleanup, so with several players online the
     * 200 is reached sooner in real time. handleArrowCleanup reads the same counter.
     */
    private static int cleanupCounter = 0;
    private static final int CLEANUP_INTERVAL = 200;
    /**
     * Base progress for an arrow or projectile hit before the class multiplier is applied;
     * MAGIC_PROJECTILE_SKILL_BASE plays the same role for magic projectiles.
     */
    private static final double PROJECTILE_SKILL_BASE = 1.0; // Skill progress gained per projectile hit.
    /**
     * Bonus per distance level above 1 for non-arrow projectiles in calculateProjectileDamage;
     * special projectiles get 1.5 times this rate.
     */
    private static final float PROJECTILE_DAMAGE_FACTOR = 0.015f; // Projectile damage bonus per distance skill level above 1.
    private static final double MAGIC_PROJECTILE_SKILL_BASE = 1.0; // Skill progress gained per magic projectile hit.
    /**
     * Filled in the static block below and only read afterwards. Membership is tested with
     * Class.isInstance, so subclasses of a listed class match too.
     */
    private static final Set<Class<?>> EXCLUDED_PROJECTILES = new HashSet<>();
    private static final Set<Class<?>> MAGIC_PROJECTILES = new HashSet<>();
    private static final Set<String> MAGIC_WEAPON_KEYWORDS = new HashSet<>();
    /**
     * weaponTypeCache keeps identifyWeaponType results, stored under a copy made with m_41777_().
     * weaponCheckCache keeps the booleans of the is... predicates under keys such as "axe_" plus
     * the stack's hashCode. handleCacheCleanup empties both.
     */
    private static final Map<ItemStack, String> weaponTypeCache = new HashMap<>();
    private static final Map<String, Boolean> weaponCheckCache = new HashMap<>();
    private static final Set<String> CUSTOM_MOD_PREFIXES = new HashSet<>();
    private static final Set<String> CUSTOM_WEAPON_KEYWORDS = new HashSet<>();
    /**
     * An entry reads, for example, "ranger_distance=3.0:12.5". Class and skill are joined by "_",
     * followed by "=", then level and progress split by ":"; entries are split by ";".
     */
    private static final String CLASS_SKILL_SEPARATOR = ";";
    private static final String SKILL_DATA_SEPARATOR = ":";
    private static final String KEY_VALUE_SEPARATOR = "=";

    static {
        // Hits from these projectiles make onLivingHurt return before any damage change or
        // progress.
        EXCLUDED_PROJECTILES.add(FishingHook.class);
        EXCLUDED_PROJECTILES.add(EyeOfEnder.class);
        EXCLUDED_PROJECTILES.add(EvokerFangs.class);

        // Hits from these projectiles go to processMagicProjectileHit instead of the distance
        // path.
        MAGIC_PROJECTILES.add(FireMissileEntity.class);
        MAGIC_PROJECTILES.add(IceMissileEntity.class);
        MAGIC_PROJECTILES.add(BolaDeEnergiaCajadoArquimagoEntity.class);
        MAGIC_PROJECTILES.add(CajadoDaCuraProjetilEntity.class);

        // These words are matched as substrings of the lowercased m_5524_(), toString() and
        // m_41611_() text. Any item whose text merely contains a word such as "book" therefore
        // counts as a magic weapon.
        MAGIC_WEAPON_KEYWORDS.add("wand");
        MAGIC_WEAPON_KEYWORDS.add("varinha");
        MAGIC_WEAPON_KEYWORDS.add("staff");
        MAGIC_WEAPON_KEYWORDS.add("cajado");
        MAGIC_WEAPON_KEYWORDS.add("scepter");
        MAGIC_WEAPON_KEYWORDS.add("magic");
        MAGIC_WEAPON_KEYWORDS.add("magico");
        MAGIC_WEAPON_KEYWORDS.add("spell");
        MAGIC_WEAPON_KEYWORDS.add("feiti\u00e7o");
        MAGIC_WEAPON_KEYWORDS.add("grim\u00f3rio");
        MAGIC_WEAPON_KEYWORDS.add("tome");
        MAGIC_WEAPON_KEYWORDS.add("tomo");
        MAGIC_WEAPON_KEYWORDS.add("book");
        MAGIC_WEAPON_KEYWORDS.add("livro");

        // A registry string containing one of these prefixes lets isMagicWeapon accept a short
        // extra word list.
        CUSTOM_MOD_PREFIXES.add("dungeons_and_monsters:");
        CUSTOM_MOD_PREFIXES.add("dungeonsandmonsters:");
        CUSTOM_MOD_PREFIXES.add("dungeons:");

        // identifyWeaponType walks this set in HashSet order, not in the order added, and returns
        // on the first keyword found. A text containing both "pickaxe" and "axe" therefore gets
        // whichever of the two the iteration reaches first.
        CUSTOM_WEAPON_KEYWORDS.add("axe");
        CUSTOM_WEAPON_KEYWORDS.add("machado");
        CUSTOM_WEAPON_KEYWORDS.add("sword");
        CUSTOM_WEAPON_KEYWORDS.add("espada");
        CUSTOM_WEAPON_KEYWORDS.add("club");
        CUSTOM_WEAPON_KEYWORDS.add("maca");
        CUSTOM_WEAPON_KEYWORDS.add("martelo");
        CUSTOM_WEAPON_KEYWORDS.add("clava");
        CUSTOM_WEAPON_KEYWORDS.add("hammer");
        CUSTOM_WEAPON_KEYWORDS.add("bow");
        CUSTOM_WEAPON_KEYWORDS.add("arco");
        CUSTOM_WEAPON_KEYWORDS.add("crossbow");
        CUSTOM_WEAPON_KEYWORDS.add("best");
        CUSTOM_WEAPON_KEYWORDS.add("distance");
        CUSTOM_WEAPON_KEYWORDS.add("distancia");
        CUSTOM_WEAPON_KEYWORDS.add("pickaxe");
        CUSTOM_WEAPON_KEYWORDS.add("mining");
        CUSTOM_WEAPON_KEYWORDS.add("mineracao");
    }

    /**
     * Runs on FMLCommonSetupEvent. The game handlers are static methods in ForgeBusEvents,
     * registered through its annotation, so they do not depend on the instance created here.
     */
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new SistemaDeSkills();
    }

    /**
     * Holds the handlers for player ticks, projectile impacts and hurt events; all of them use the
     * static state of the outer class.
     */
    @Mod.EventBusSubscriber
    private static class ForgeBusEvents {
        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }

        /**
         * Runs at highest priority when a projectile hits something. It acts on arrows from a
         * player holding a BowItem whose m_5524_() is not one of the excluded bow names. It passes
         * a freshly computed distance value to arrow.m_36781_ and credits one distance hit per
         * arrow. The arrow is then recorded in processedArrows, which makes onLivingHurt skip it
         * later.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onProjectileLaunch(ProjectileImpactEvent event) {
            if (event.getProjectile() instanceof Arrow) {
                Arrow arrow = (Arrow) event.getProjectile();
                if (arrow.m_19749_() instanceof Player) {
                    Player player = (Player) arrow.m_19749_();
                    // The stack from m_21205_() is used when it holds a BowItem; otherwise the one
                    // from m_21206_() is tried. If neither is a BowItem, nothing happens.
                    ItemStack bow = player.m_21205_();
                    if (!(bow.m_41720_() instanceof BowItem)) {
                        bow = player.m_21206_();
                    }
                    if (bow.m_41720_() instanceof BowItem) {
                        String bowName = bow.m_41720_().m_5524_();
                        // Bows whose id contains "arco_congelante", or both "arco" and "dungeons",
                        // are left alone here and in onLivingHurt, so their own values are not
                        // overwritten.
                        boolean isCustomBow = bowName.contains("arco_congelante") ||
                                (bowName.contains("arco") && bowName.contains("dungeons"));
                        if (!isCustomBow) {
                            // The zero base has no effect. A BowItem stack passes
                            // isDistanceWeapon, so calculateDistanceDamage ignores baseDamage and
                            // returns the random base plus the skill bonus, at least 1.
                            float originalDamage = 0.0f;
                            float newDamage = calculateDistanceDamage(player, originalDamage, bow);
                            arrow.m_36781_(newDamage);
                            // Progress is credited only the first time this arrow value is seen.
                            // The value stays recorded until handleArrowCleanup clears the set,
                            // and processSkillGain may still turn the call away for its own
                            // reasons.
                            if (!processedArrows.contains(arrow.m_19879_())) {
                                processedArrows.add(arrow.m_19879_());
                                processSkillGain(player, PROJECTILE_SKILL_BASE, bow);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Handles every hurt event at highest priority and tries four sources in order: an arrow,
         * the player itself, a thrown trident, then any other Projectile. Each branch rewrites the
         * event amount with the matching calculation and credits progress, guarded by an ID in
         * processedAttacks. Arrows already seen by the impact handler return at once, so this
         * handler leaves their amount as the event carries it.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onLivingHurt(LivingHurtEvent event) {
            // A canceled hurt earns no progress, and its amount is left alone.
            if (event.isCanceled()) {
                return;
            }
            if (event.getSource().m_7640_() instanceof Arrow) {
                Arrow arrow = (Arrow) event.getSource().m_7640_();
                if (processedArrows.contains(arrow.m_19879_())) {
                    return;
                }
                if (arrow.m_19749_() instanceof Player) {
                    Player player = (Player) arrow.m_19749_();
                    // Unlike the impact handler, only the main-hand stack is checked here, so a
                    // bow held in the other hand skips this branch.
                    ItemStack bow = player.m_21120_(InteractionHand.MAIN_HAND);
                    if (bow.m_41720_() instanceof BowItem) {
                        String bowName = bow.m_41720_().m_5524_();
                        boolean isCustomBow = bowName.contains("arco_congelante") ||
                                (bowName.contains("arco") && bowName.contains("dungeons"));
                        if (!isCustomBow) {
                            float originalDamage = 0.0f;
                            float newDamage = calculateDistanceDamage(player, originalDamage, bow);
                            arrow.m_36781_(newDamage);
                            // The event amount becomes the random distance value, not a scaled
                            // vanilla amount, because the base passed in is 0 and is ignored for
                            // bows.
                            event.setAmount(newDamage);
                            processedArrows.add(arrow.m_19879_());
                            // This ID has no time part, so it stays unique per arrow until
                            // processedAttacks is cleared.
                            String attackId = "ARROW_" + arrow.m_19879_();
                            if (!processedAttacks.contains(attackId)) {
                                processedAttacks.add(attackId);
                                processSkillGain(player, PROJECTILE_SKILL_BASE, bow);
                            }
                            return;
                        }
                    }
                }
            }
            if (event.getSource().m_7640_() instanceof Player) {
                Player player = (Player) event.getSource().m_7640_();
                ItemStack weapon = player.m_21120_(InteractionHand.MAIN_HAND);
                // The ID mixes m_20149_(), the current milliseconds and the target's m_19879_().
                // It only matches when the same player hurts the same target twice within the same
                // millisecond.
                String attackId = player.m_20149_() + "_" + System.currentTimeMillis() + "_" + event.getEntity().m_19879_();
                if (processedAttacks.contains(attackId)) {
                    return;
                }
                processedAttacks.add(attackId);
                String weaponType = identifyWeaponType(weapon);
                // The magic test comes first, so a magic-classified item gains magic progress and
                // scales the damage by magic level. In this branch progress is credited before the
                // damage change, the reverse of the melee branch.
                if (isMagicWeapon(weapon)) {
                    processSkillGain(player, 1.0, weapon); 
                    float originalDamage = event.getAmount();
                    float modifiedDamage = calculateMagicDamage(player, originalDamage);
                    event.setAmount(modifiedDamage);
                } else if (weaponType.equals("distance") || isDistanceWeapon(weapon)) {
                    processSkillGain(player, 1.0, ItemStack.f_41583_);
                } else {
                    float originalDamage = event.getAmount();
                    float modifiedDamage = calculateMeleeDamage(player, originalDamage, weapon);
                    event.setAmount(modifiedDamage);
                    // Mining-type items keep their vanilla damage, since calculateMeleeDamage
                    // returns the base for them, and earn no progress here. Mining progress comes
                    // through processMiningSkillGain instead.
                    if (!weaponType.equals("mining")) {
                        processSkillGain(player, 1.0, weapon);
                    }
                }
            }
            // The player branch above has no return, but a Player source is not a ThrownTrident or
            // a Projectile, so only one of these branches acts per event.
            if (event.getSource().m_7640_() instanceof ThrownTrident) {
                ThrownTrident trident = (ThrownTrident) event.getSource().m_7640_();
                if (trident.m_19749_() instanceof Player) {
                    Player player = (Player) trident.m_19749_();
                    ItemStack tridentItem = player.m_21120_(InteractionHand.MAIN_HAND);
                    String tridentAttackId = "TRIDENT_" + player.m_20149_() + "_" + System.currentTimeMillis() + "_" + event.getEntity().m_19879_();
                    if (processedAttacks.contains(tridentAttackId)) {
                        return;
                    }
                    processedAttacks.add(tridentAttackId);
                    // The main-hand stack decides the trident case. If it does not classify as
                    // distance, this branch does nothing and control falls to the Projectile
                    // branch below, since ThrownTrident is a Projectile. That branch then scales
                    // the event amount with calculateProjectileDamage instead.
                    if (isDistanceWeapon(tridentItem) || identifyWeaponType(tridentItem).equals("distance")) {
                        float originalDamage = event.getAmount();
                        // Here too the trident's vanilla amount is replaced by the random distance
                        // value, because calculateDistanceDamage ignores baseDamage for distance
                        // items.
                        float modifiedDamage = calculateDistanceDamage(player, originalDamage, tridentItem);
                        event.setAmount(modifiedDamage);
                        processSkillGain(player, 1.0, tridentItem);
                        return;
                    }
                }
            }
            // Covers every remaining Projectile with the same ID scheme as above, prefixed with
            // "PROJ_" and the projectile's simple class name.
            if (event.getSource().m_7640_() instanceof Projectile) {
                Projectile projectile = (Projectile) event.getSource().m_7640_();
                if (isExcludedProjectile(projectile)) {
                    return;
                }
                if (isMagicProjectile(projectile)) {
                    processMagicProjectileHit(event, projectile);
                    return;
                }
                if (projectile.m_19749_() instanceof Player) {
                    Player player = (Player) projectile.m_19749_();
                    String projectileAttackId = "PROJ_" + projectile.getClass().getSimpleName() + "_" + player.m_20149_() + "_" + System.currentTimeMillis() + "_" + event.getEntity().m_19879_();
                    if (processedAttacks.contains(projectileAttackId)) {
                        return;
                    }
                    processedAttacks.add(projectileAttackId);
                    ItemStack heldItem = player.m_21120_(InteractionHand.MAIN_HAND);
                    // The off-hand stack is used when the main-hand one is not a distance weapon,
                    // even if the off-hand one is not a distance weapon either.
                    if (!isDistanceWeapon(heldItem)) {
                        heldItem = player.m_21120_(InteractionHand.OFF_HAND);
                    }
                    float originalDamage = event.getAmount();
                    // Unlike the arrow and trident paths, this scales the event's own amount
                    // rather than replacing it.
                    float modifiedDamage = calculateProjectileDamage(player, originalDamage, projectile, heldItem);
                    event.setAmount(modifiedDamage);
                    // When the held stack is not a distance weapon, progress is credited against
                    // an ItemStack chosen from the projectile's type, so thrown items still count
                    // toward a skill.
                    if (isDistanceWeapon(heldItem) || identifyWeaponType(heldItem).equals("distance")) {
                        processSkillGain(player, 1.0, heldItem);
                    } else {
                        ItemStack projectileItemStack = createProjectileItemStack(projectile);
                        processSkillGain(player, 1.0, projectileItemStack);
                    }
                    return;
                }
            }
        }

        /**
         * Only the END phase acts. Order matters: handleAttackCleanup advances or resets
         * cleanupCounter before handleArrowCleanup reads it. Arrow cleanup therefore checks when
         * the counter is 100 and right after the reset to 0, twice per 200 calls.
         */
        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            if (event.phase == TickEvent.Phase.END) {
                handleSkillCooldown(event.player);
                handleAttackCleanup();
                handleCacheCleanup();
                handleArrowCleanup();
            }
        }
    }

    /**
     * The size test runs only when cleanupCounter is a multiple of 100, and the set is emptied in
     * one go. An arrow scored before the clear is then no longer recognised by onLivingHurt.
     */
    private static void handleArrowCleanup() {
        if (cleanupCounter % 100 == 0) {
            if (processedArrows.size() > 1000) {
                processedArrows.clear();
            }
        }
    }

    /**
     * Magic projectiles from a player get their damage scaled by magic level whatever the player
     * holds. Progress follows only when the main or off hand holds a magic weapon, because
     * processMagicProjectileSkillGain checks that itself.
     */
    private static void processMagicProjectileHit(LivingHurtEvent event, Projectile projectile) {
        if (projectile.m_19749_() instanceof Player) {
            Player player = (Player) projectile.m_19749_();
            // Same ID scheme as the projectile branch of onLivingHurt, with a "MAGIC_" prefix, so
            // it dedupes only within one millisecond per target.
            String magicAttackId = "MAGIC_" + projectile.getClass().getSimpleName() + "_" + player.m_20149_() + "_" + System.currentTimeMillis() + "_" + event.getEntity().m_19879_();
            if (processedAttacks.contains(magicAttackId)) {
                return;
            }
            processedAttacks.add(magicAttackId);
            ItemStack heldItem = player.m_21120_(InteractionHand.MAIN_HAND);
            if (!isMagicWeapon(heldItem)) {
                heldItem = player.m_21120_(InteractionHand.OFF_HAND);
            }
            float modifiedDamage = calculateMagicDamage(player, event.getAmount());
            event.setAmount(modifiedDamage);
            processMagicProjectileSkillGain(player, MAGIC_PROJECTILE_SKILL_BASE, heldItem);
        }
    }

    /**
     * Called once per player per END tick. At 200 it clears every recorded attack ID and restarts
     * the count.
     */
    private static void handleAttackCleanup() {
        cleanupCounter++;
        if (cleanupCounter >= CLEANUP_INTERVAL) {
            processedAttacks.clear();
            cleanupCounter = 0;
        }
    }

    /**
     * The test is on processedAttacks' size, not on the caches. Both caches are therefore cleared
     * on every call while that set is empty, such as right after handleAttackCleanup runs, and
     * whenever it holds exactly 1000, 2000 and so on.
     */
    private static void handleCacheCleanup() {
        if (processedAttacks.size() % 1000 == 0) {
            weaponTypeCache.clear();
            weaponCheckCache.clear();
        }
    }

    /**
     * Mutable level and progress pair for one class skill, read from and written back to the
     * classSkills string. toString uses Double's text form, so level 3 with progress 12.5 becomes
     * "3.0:12.5".
     */
    private static class ClassSkillData {
        public double level;
        public double progress;

        public ClassSkillData(double level, double progress) {
            this.level = level;
            this.progress = progress;
        }

        @Override
        public String toString() {
            return level + SKILL_DATA_SEPARATOR + progress;
        }

        /**
         * Null, empty, anything not split into exactly two parts by ":", or a part that
         * Double.parseDouble rejects all give level 1 with progress 0. A damaged entry therefore
         * resets instead of throwing.
         */
        public static ClassSkillData fromString(String data) {
            if (data == null || data.isEmpty()) {
                return new ClassSkillData(STARTING_SKILL_LEVEL, 0.0);
            }
            String[] parts = data.split(SKILL_DATA_SEPARATOR);
            if (parts.length != 2) {
                return new ClassSkillData(STARTING_SKILL_LEVEL, 0.0);
            }
            try {
                double level = Double.parseDouble(parts[0]);
                double progress = Double.parseDouble(parts[1]);
                return new ClassSkillData(level, progress);
            } catch (NumberFormatException e) {
                return new ClassSkillData(STARTING_SKILL_LEVEL, 0.0);
            }
        }
    }

    /**
     * Looks up "<className>_<skillType>=" in vars.classSkills after removing one pair of
     * surrounding quotes, and the first matching entry wins. The "=" in the prefix keeps a key
     * like "ranger_dist" from matching "ranger_distance". A null string, the two-quote empty form
     * or a missing entry gives level 1 with progress 0, so a class skill starts at level 1 on
     * first use.
     */
    private static ClassSkillData getClassSkill(Player player, String className, String skillType) {
        DungeonsAndMonstersModVariables.PlayerVariables vars = getPlayerVariables(player);
        if (vars.classSkills == null || vars.classSkills.isEmpty() || vars.classSkills.equals("\"\"")) {
            return new ClassSkillData(STARTING_SKILL_LEVEL, 0.0);
        }
        String skillKey = className + "_" + skillType;
        String classSkillsData = vars.classSkills;
        if (classSkillsData.startsWith("\"") && classSkillsData.endsWith("\"")) {
            classSkillsData = classSkillsData.substring(1, classSkillsData.length() - 1);
        }
        String[] entries = classSkillsData.split(CLASS_SKILL_SEPARATOR);
        for (String entry : entries) {
            if (entry.startsWith(skillKey + KEY_VALUE_SEPARATOR)) {
                String skillData = entry.substring(skillKey.length() + 1);
                return ClassSkillData.fromString(skillData);
            }
        }
        return new ClassSkillData(STARTING_SKILL_LEVEL, 0.0);
    }

    // classSkills is stored quoted, as "class_skill=level:progress;class_skill=level:progress".
    private static void saveClassSkill(Player player, String className, String skillType, ClassSkillData skillData) {
        // Rebuilds classSkills: every entry with the same key is replaced by the new one, other
        // entries keep their order, empty pieces are dropped, and the entry is appended when
        // absent. Saving ranger_distance as 2.0:5.0 into "\"guerreiro_sword=1.0:0.0\"" gives
        // "\"guerreiro_sword=1.0:0.0;ranger_distance=2.0:5.0\"". Only vars changes; each path
        // reaching this through addClassSkillProgress calls syncPlayerVariables afterwards.
        DungeonsAndMonstersModVariables.PlayerVariables vars = getPlayerVariables(player);
        String skillKey = className + "_" + skillType;
        String newEntry = skillKey + KEY_VALUE_SEPARATOR + skillData.toString();
        StringBuilder newClassSkills = new StringBuilder();
        boolean found = false;
        String currentData = "";
        if (vars.classSkills != null && !vars.classSkills.equals("\"\"")) {
            currentData = vars.classSkills;
            if (currentData.startsWith("\"") && currentData.endsWith("\"")) {
                currentData = currentData.substring(1, currentData.length() - 1);
            }
        }
        if (!currentData.isEmpty()) {
            String[] entries = currentData.split(CLASS_SKILL_SEPARATOR);
            for (String entry : entries) {
                if (entry.isEmpty()) continue;
                if (entry.startsWith(skillKey + KEY_VALUE_SEPARATOR)) {
                    if (newClassSkills.length() > 0) newClassSkills.append(CLASS_SKILL_SEPARATOR);
                    newClassSkills.append(newEntry);
                    found = true;
                } else {
                    if (newClassSkills.length() > 0) newClassSkills.append(CLASS_SKILL_SEPARATOR);
                    newClassSkills.append(entry);
                }
            }
        }
        if (!found) {
            if (newClassSkills.length() > 0) {
                newClassSkills.append(CLASS_SKILL_SEPARATOR);
            }
            newClassSkills.append(newEntry);
        }
        vars.classSkills = "\"" + newClassSkills.toString() + "\"";
    }

    /**
     * Shared entry for melee, distance and projectile hits. It returns early when
     * player.m_9236_().m_5776_() is true, when this player's last accepted call was under 100 ms
     * ago, or while SkillCooldown is above 0. The timestamp is stored before the SkillCooldown
     * test, so a call turned away by the cooldown still restarts the 100 ms window. Magic items go
     * to processMagicSkillGain, and mining items are ignored.
     */
    public static void processSkillGain(Player player, double progressBase, ItemStack weapon) {
        if (player.m_9236_().m_5776_()) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        Long lastTime = lastSkillProcessTime.get(player);
        if (lastTime != null && (currentTime - lastTime) < SKILL_PROCESS_COOLDOWN_MS) {
            return;
        }
        lastSkillProcessTime.put(player, currentTime);
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);
        if (playerVars.SkillCooldown > 0) {
            return;
        }
        ItemStack mainHandItem = weapon;
        if (mainHandItem.m_41619_() || !mainHandItem.m_41619_()) {
            if (isMagicWeapon(mainHandItem)) {
                processMagicSkillGain(player, progressBase, mainHandItem);
                return;
            }
            String weaponType = identifyWeaponType(mainHandItem);
            if (weaponType.equals("mining") || isMiningTool(mainHandItem)) {
                return;
            }
            // With Guerreiro == 1 and a sword, 1.0 × 1.5 = 1.5 progress goes to the
            // "guerreiro_sword" entry. From level 1, where 100 is needed, that takes 67 hits.
            double progressGained = progressBase;
            double multiplier = getClassMultiplier(playerVars, mainHandItem);
            progressGained *= multiplier;
            String activeClass = getActiveClass(playerVars);
            // An item classified "unknown" has no case in addGlobalSkillProgress, so it earns
            // nothing without a class. With a class, its progress is stored under
            // "<class>_unknown".
            if (activeClass.equals("none")) {
                addGlobalSkillProgress(player, playerVars, progressGained, weaponType);
            } else {
                addClassSkillProgress(player, activeClass, progressGained, weaponType);
            }
            // Blocks this method, processMiningSkillGain and processMagicProjectileSkillGain until
            // handleSkillCooldown has lowered it back to 0 over ten of the player's END ticks.
            playerVars.SkillCooldown = 10;
            syncPlayerVariables(player, playerVars);
        }
    }

    /**
     * Public entry for mining. It has no 100 ms window and ignores tools that are not mining-type.
     * Each accepted call adds exactly 1.0, since the multiplier is fixed at 1, and sets
     * SkillCooldown to 5, half the combat value.
     */
    public static void processMiningSkillGain(Player player, ItemStack tool) {
        if (player.m_9236_().m_5776_()) {
            return;
        }
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);
        if (playerVars.SkillCooldown > 0) {
            return;
        }
        String toolType = identifyWeaponType(tool);
        if (toolType.equals("mining") || isMiningTool(tool)) {
            double progressGained = 1.0;
            double multiplier = 1.0;
            progressGained *= multiplier;
            String activeClass = getActiveClass(playerVars);
            if (activeClass.equals("none")) {
                addGlobalSkillProgress(player, playerVars, progressGained, "mining");
            } else {
                addClassSkillProgress(player, activeClass, progressGained, "mining");
            }
            playerVars.SkillCooldown = 5;
            syncPlayerVariables(player, playerVars);
        }
    }

    /**
     * Only reached from processSkillGain, which has already done the m_5776_(), window and
     * cooldown checks. The Mage flag sets the 2.5 multiplier, but the class entry is used only
     * when getActiveClass returns "mago". A player with Mage == 1 and also Ranger == 1 therefore
     * has 2.5 × progress added to the global MagicProgress instead.
     */
    private static void processMagicSkillGain(Player player, double progressBase, ItemStack weapon) {
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);
        double progressGained = progressBase;
        double multiplier = getMagicClassMultiplier(playerVars);
        progressGained *= multiplier;
        String activeClass = getActiveClass(playerVars);
        if (!activeClass.equals("none") && activeClass.equals("mago")) {
            addClassSkillProgress(player, activeClass, progressGained, "magic");
        } else {
            addGlobalSkillProgress(player, playerVars, progressGained, "magic");
        }
        playerVars.SkillCooldown = 10;
        syncPlayerVariables(player, playerVars);
    }

    /**
     * When progress reaches the threshold for the current level, the level rises by exactly one
     * and progress resets to 0, discarding any excess. A sword at level 2 needs 110, so 109 plus
     * 1.5 gives level 3 with 0 progress, not 0.5. Types with no case, such as "unknown", change
     * nothing. The level-up message goes through player.m_5661_ with true.
     */
    private static void addGlobalSkillProgress(Player player, DungeonsAndMonstersModVariables.PlayerVariables vars, 
                                             double progress, String weaponType) {
        String skillType = weaponType;
        if (weaponType.equals("fist")) {
            skillType = "fist";
        }
        double currentSkill = 0.0;
        double requiredExp = 0.0;
        switch (skillType) {
            case "axe":
                vars.AxeProgress += progress;
                currentSkill = vars.AxeSkill;
                requiredExp = calculateRequiredExp(currentSkill);
                if (vars.AxeProgress >= requiredExp) {
                    vars.AxeSkill += 1;
                    vars.AxeProgress = 0.0;
                    player.m_5661_(Component.m_237113_("\u00a76\u2605 Axe Skill UP! \u00a7c[" + (int) vars.AxeSkill + "]"), true);
                }
                break;
            case "sword":
                vars.SwordProgress += progress;
                currentSkill = vars.SwordSkill;
                requiredExp = calculateRequiredExp(currentSkill);
                if (vars.SwordProgress >= requiredExp) {
                    vars.SwordSkill += 1;
                    vars.SwordProgress = 0.0;
                    player.m_5661_(Component.m_237113_("\u00a76\u2605 Sword Skill UP! \u00a7b[" + (int) vars.SwordSkill + "]"), true);
                }
                break;
            case "club":
                vars.ClubProgress += progress;
                currentSkill = vars.ClubSkill;
                requiredExp = calculateRequiredExp(currentSkill);
                if (vars.ClubProgress >= requiredExp) {
                    vars.ClubSkill += 1;
                    vars.ClubProgress = 0.0;
                    player.m_5661_(Component.m_237113_("\u00a76\u2605 Club Skill UP! \u00a7e[" + (int) vars.ClubSkill + "]"), true);
                }
                break;
            case "distance":
                vars.DistanceProgress += progress;
                currentSkill = vars.DistanceSkill;
                requiredExp = calculateRequiredExp(currentSkill);
                if (vars.DistanceProgress >= requiredExp) {
                    vars.DistanceSkill += 1;
                    vars.DistanceProgress = 0.0;
                    player.m_5661_(Component.m_237113_("\u00a76\u2605 Distance Skill UP! \u00a7a[" + (int) vars.DistanceSkill + "]"), true);
                }
                break;
            case "mining":
                vars.MiningProgress += progress;
                currentSkill = vars.MiningSkill;
                requiredExp = calculateRequiredExp(currentSkill);
                if (vars.MiningProgress >= requiredExp) {
                    vars.MiningSkill += 1;
                    vars.MiningProgress = 0.0;
                    player.m_5661_(Component.m_237113_("\u00a76\u2605 Mining Skill UP! \u00a76[" + (int) vars.MiningSkill + "]"), true);
                }
                break;
            case "magic":
                vars.MagicProgress += progress;
                currentSkill = vars.MagicLevel;
                requiredExp = calculateRequiredExp(currentSkill);
                if (vars.MagicProgress >= requiredExp) {
                    vars.MagicLevel += 1;
                    vars.MagicProgress = 0.0;
                    player.m_5661_(Component.m_237113_("\u00a76\u2605 Magic Level UP! \u00a7b[" + (int) vars.MagicLevel + "]"), true);
                }
                break;
            case "fist":
                vars.FistProgress += progress;
                currentSkill = vars.FistSkill;
                requiredExp = calculateRequiredExp(currentSkill);
                if (vars.FistProgress >= requiredExp) {
                    vars.FistSkill += 1;
                    vars.FistProgress = 0.0;
                    player.m_5661_(Component.m_237113_("\u00a76\u2605 Fist Skill UP! \u00a7d[" + (int) vars.FistSkill + "]"), true);
                }
                break;
        }
    }

    /**
     * Applies the same threshold rule as the global version to the "<className>_<skillType>" entry
     * and writes it back with saveClassSkill. Every call sends a message: the level-up text when
     * the threshold is met, otherwise a short "+ <Class> Skill!" notice, so each accepted hit
     * produces one.
     */
    private static void addClassSkillProgress(Player player, String className, double progress, String weaponType) {
        String skillType = weaponType;
        if (weaponType.equals("fist")) {
            skillType = "fist";
        }
        ClassSkillData skillData = getClassSkill(player, className, skillType);
        skillData.progress += progress;
        double requiredExp = calculateRequiredExp(skillData.level);
        if (skillData.progress >= requiredExp) {
            skillData.level += 1;
            skillData.progress = 0.0;
            String colorCode = getClassColor(className);
            String skillName = getSkillDisplayName(skillType);
            player.m_5661_(Component.m_237113_("\u00a76\u2605 " + getClassName(className) + " " + skillName + " UP! " + colorCode + "[" + (int) skillData.level + "]"), true);
        } else {
            player.m_5661_(Component.m_237113_("\u00a72+ " + getClassName(className) + " Skill!"), true);
        }
        saveClassSkill(player, className, skillType, skillData);
    }

    /**
     * Checks the four class flags in a fixed order and returns the first equal to 1. With several
     * flags set, Guerreiro beats Ranger, Ranger beats Clerigo and Clerigo beats Mage. Any other
     * value, including 2, counts as unset.
     */
    public static String getActiveClassBasic(DungeonsAndMonstersModVariables.PlayerVariables vars) {
        if (vars.Guerreiro == 1) return "guerreiro";
        if (vars.Ranger == 1) return "ranger";
        if (vars.Clerigo == 1) return "clerigo";
        if (vars.Mage == 1) return "mago";
        return "none";
    }

    /**
     * Public alias of getActiveClassBasic; every choice in this class between class and global
     * storage goes through it.
     */
    public static String getActiveClass(DungeonsAndMonstersModVariables.PlayerVariables vars) {
        return getActiveClassBasic(vars);
    }

    public static double getClassRequiredExpForNextLevel(Player player, String className, String skillType) {
        ClassSkillData skillData = getClassSkill(player, className, skillType);
        return calculateRequiredExp(skillData.level);
    }

    /**
     * Clamped to MAX_SKILL_LEVEL, while getClassSkillProgress and getClassRequiredExpForNextLevel
     * use the stored level as is.
     */
    public static double getClassSkillLevel(Player player, String className, String skillType) {
        ClassSkillData skillData = getClassSkill(player, className, skillType);
        return Math.min(skillData.level, MAX_SKILL_LEVEL);
    }

    public static double getClassSkillProgress(Player player, String className, String skillType) {
        ClassSkillData skillData = getClassSkill(player, className, skillType);
        return skillData.progress;
    }

    /**
     * Display helpers for the level-up message. An unknown class name gives an empty name and the
     * default color code.
     */
    private static String getClassName(String className) {
        switch (className) {
            case "guerreiro": return "Guerreiro";
            case "ranger": return "Ranger";
            case "clerigo": return "Cl\u00e9rigo";
            case "mago": return "Mago";
            default: return "";
        }
    }

    private static String getClassColor(String className) {
        switch (className) {
            case "guerreiro": return "\u00a7c";
            case "ranger": return "\u00a7a";
            case "clerigo": return "\u00a7e";
            case "mago": return "\u00a7b";
            default: return "\u00a7f";
        }
    }

    /**
     * Unmatched skill types fall back to the raw type string, so "unknown" shows as "unknown".
     */
    private static String getSkillDisplayName(String skillType) {
        switch (skillType) {
            case "axe": return "Axe Skill";
            case "sword": return "Sword Skill";
            case "club": return "Club Skill";
            case "distance": return "Distance Skill";
            case "mining": return "Mining Skill";
            case "magic": return "Magic Level";
            case "fist": return "Fist Skill";
            default: return skillType;
        }
    }

    /**
     * Public entry for magic projectile hits. Unlike processSkillGain it has no 100 ms window, and
     * it returns without progress unless the given stack passes isMagicWeapon. Progress is
     * progressBase times 2.5 when Mage == 1. It is stored in the class entry only when the active
     * class is "mago", and otherwise in global MagicProgress.
     */
    public static void processMagicProjectileSkillGain(Player player, double progressBase, ItemStack weapon) {
        if (player.m_9236_().m_5776_()) {
            return;
        }
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);
        if (playerVars.SkillCooldown > 0) {
            return;
        }
        if (!isMagicWeapon(weapon)) {
            return;
        }
        double progressGained = progressBase;
        double multiplier = getMagicClassMultiplier(playerVars);
        progressGained *= multiplier;
        String activeClass = getActiveClass(playerVars);
        if (!activeClass.equals("none") && activeClass.equals("mago")) {
            addClassSkillProgress(player, activeClass, progressGained, "magic");
        } else {
            addGlobalSkillProgress(player, playerVars, progressGained, "magic");
        }
        playerVars.SkillCooldown = 10;
        syncPlayerVariables(player, playerVars);
    }

    /**
     * Distance-type items go to calculateDistanceDamage, which ignores baseDamage. Mining, magic
     * and unknown items return baseDamage unchanged. The level comes from the class entry when a
     * class is active, where a new entry reads as level 1, otherwise from the global field. The
     * bonus is clamped at 0, so club level 0 gives −0.025, raised to 0, and damage is not reduced.
     */
    public static float calculateMeleeDamage(Player player, float baseDamage, ItemStack weapon) {
        String weaponType = identifyWeaponType(weapon);
        if (weaponType.equals("mining")) {
            return baseDamage;
        }
        if (weaponType.equals("distance")) {
            return calculateDistanceDamage(player, baseDamage, weapon);
        }
        DungeonsAndMonstersModVariables.PlayerVariables vars = getPlayerVariables(player);
        String activeClass = getActiveClass(vars);
        double skillLevel = 0.0;
        if (activeClass.equals("none")) {
            skillLevel = getGlobalSkillLevel(player, weaponType);
        } else {
            skillLevel = getClassSkillLevel(player, activeClass, weaponType);
        }
        double skillBonus = 0.0;
        switch (weaponType) {
            case "axe":
            case "sword":
            case "club":
                skillBonus = (skillLevel - 1) * MELEE_DAMAGE_FACTOR;
                break;
            case "fist":
                skillBonus = (skillLevel - 1) * FIST_DAMAGE_FACTOR;
                break;
            default:
                return baseDamage;
        }
        skillBonus = Math.max(0.0, skillBonus);
        return baseDamage * (1.0f + (float) skillBonus);
    }

    /**
     * Magic counts every level, with no "−1". Global magic level 0 leaves damage unchanged, and
     * level 25 doubles it (25 × 0.04 = 1.0). With the mago class a fresh entry reads as level 1,
     * giving 4% more from the start. Levels are capped at 200, so the most is 9 times the base.
     */
    public static float calculateMagicDamage(Player player, float baseDamage) {
        DungeonsAndMonstersModVariables.PlayerVariables vars = getPlayerVariables(player);
        String activeClass = getActiveClass(vars);
        double magicLevel = 0.0;
        if (!activeClass.equals("none") && activeClass.equals("mago")) {
            magicLevel = getClassSkillLevel(player, activeClass, "magic");
        } else {
            magicLevel = Math.min(vars.MagicLevel, MAX_SKILL_LEVEL);
        }
        double magicBonus = magicLevel * MAGIC_DAMAGE_FACTOR;
        return baseDamage * (1.0f + (float) magicBonus);
    }

    /**
     * Returns the global fields clamped to MAX_SKILL_LEVEL. Unmatched types return
     * STARTING_SKILL_LEVEL, which gives a zero bonus in the damage formulas.
     */
    private static double getGlobalSkillLevel(Player player, String skillType) {
        DungeonsAndMonstersModVariables.PlayerVariables vars = getPlayerVariables(player);
        switch (skillType) {
            case "axe": return Math.min(vars.AxeSkill, MAX_SKILL_LEVEL);
            case "sword": return Math.min(vars.SwordSkill, MAX_SKILL_LEVEL);
            case "club": return Math.min(vars.ClubSkill, MAX_SKILL_LEVEL);
            case "distance": return Math.min(vars.DistanceSkill, MAX_SKILL_LEVEL);
            case "mining": return Math.min(vars.MiningSkill, MAX_SKILL_LEVEL);
            case "magic": return Math.min(vars.MagicLevel, MAX_SKILL_LEVEL);
            case "fist": return Math.min(vars.FistSkill, MAX_SKILL_LEVEL);
            default: return STARTING_SKILL_LEVEL;
        }
    }

    /**
     * Ignores baseDamage whenever the item is a distance weapon and floors the result at 1. At
     * level 11 with nextFloat 0.5: 12.5 + 11 = 23.5, times 1.2 = 28.2. At level 1 the result lies
     * between 1 and just under 26. Non-distance items get baseDamage back unchanged.
     */
    public static float calculateDistanceDamage(Player player, float baseDamage, ItemStack weapon) {
        String weaponType = identifyWeaponType(weapon);
        if (!weaponType.equals("distance") && !isDistanceWeapon(weapon)) {
            return baseDamage;
        }
        DungeonsAndMonstersModVariables.PlayerVariables vars = getPlayerVariables(player);
        String activeClass = getActiveClass(vars);
        double distanceSkill = 0.0;
        if (activeClass.equals("none")) {
            distanceSkill = Math.min(vars.DistanceSkill, MAX_SKILL_LEVEL);
        } else {
            distanceSkill = getClassSkillLevel(player, activeClass, "distance");
        }
        
        // Dano base aleatório (0-25)
        float danoBase = DANO_MINIMO_BASE_DISTANCIA + (random.nextFloat() * DANO_MAXIMO_BASE_DISTANCIA);
        
        // Soma fixa + multiplicador percentual
        
        // 1. Dano base por nível (+1 por nível)
        float bonusFixoSkill = (float) distanceSkill * DANO_POR_SKILL_DISTANCIA;
        
        // 2. Multiplicador percentual (+2% por nível)
        float bonusPercentualSkill = (float) ((distanceSkill - 1) * DISTANCE_DAMAGE_FACTOR);
        // Levels below 1 would give a negative percentage; clamping keeps the multiplier at 1 or
        // more.
        bonusPercentualSkill = Math.max(0.0f, bonusPercentualSkill);
        
        // Calcular dano total
        float danoComBonusFixo = danoBase + bonusFixoSkill;
        float danoTotal = danoComBonusFixo * (1.0f + bonusPercentualSkill);
        
        // Garantir dano mínimo
        if (danoTotal < DANO_MINIMO_TOTAL_DISTANCIA) {
            // Only reached when the level is below 1 and the roll is small. For example, level 0
            // with a roll of 0.4 gives 0.4, which is raised to 1.
            danoTotal = DANO_MINIMO_TOTAL_DISTANCIA;
        }
        
        return danoTotal;
    }

    /**
     * Scales the event's own amount by 1.5% per distance level above 1, clamped at 0, so level 21
     * gives 0.3 and turns 10 into 13. Fireballs, wither skulls and shulker bullets go through
     * calculateSpecialProjectileDamage instead, which uses 1.5 times that rate and gives 14.5 in
     * the same case.
     */
    public static float calculateProjectileDamage(Player player, float baseDamage, Projectile projectile, ItemStack weapon) {
        DungeonsAndMonstersModVariables.PlayerVariables vars = getPlayerVariables(player);
        String activeClass = getActiveClass(vars);
        double distanceSkill = 0.0;
        if (activeClass.equals("none")) {
            distanceSkill = Math.min(vars.DistanceSkill, MAX_SKILL_LEVEL);
        } else {
            distanceSkill = getClassSkillLevel(player, activeClass, "distance");
        }
        if (isSpecialProjectile(projectile)) {
            return calculateSpecialProjectileDamage(player, baseDamage, projectile, distanceSkill);
        }
        float skillBonus = (float) ((distanceSkill - 1) * PROJECTILE_DAMAGE_FACTOR);
        skillBonus = Math.max(0.0f, skillBonus);
        return baseDamage * (1.0f + skillBonus);
    }

    private static float calculateSpecialProjectileDamage(Player player, float baseDamage, Projectile projectile, double distanceSkill) {
        float specialBonus = (float) ((distanceSkill - 1) * PROJECTILE_DAMAGE_FACTOR * 1.5);
        specialBonus = Math.max(0.0f, specialBonus);
        return baseDamage * (1.0f + specialBonus);
    }

    /**
     * Membership is tested with instanceof, so subclasses of these classes count too.
     */
    private static boolean isSpecialProjectile(Projectile projectile) {
        return projectile instanceof Fireball ||
               projectile instanceof WitherSkull ||
               projectile instanceof DragonFireball ||
               projectile instanceof LargeFireball ||
               projectile instanceof SmallFireball ||
               projectile instanceof ShulkerBullet;
    }

    /**
     * Classifies a stack in this order. An empty stack gives "fist", then a cached result is used,
     * then isMagicWeapon gives "magic". Next comes the first CUSTOM_WEAPON_KEYWORDS hit in the
     * lowercased m_5524_(), toString() or m_41611_() text. Then come the AxeItem, SwordItem,
     * BowItem or CrossbowItem and PickaxeItem checks, a TieredItem whose id names a club, and
     * isAxe, isSword, isClub, isDistanceWeapon and isMiningTool. Anything else is "unknown". Each
     * newly computed result is cached under a copy of the stack.
     */
    public static String identifyWeaponType(ItemStack item) {
        if (item.m_41619_()) {
            return "fist";
        }
        String cacheKey = item.m_41720_().toString() + ":" + item.m_41773_();
        if (weaponTypeCache.containsKey(item)) {
            return weaponTypeCache.get(item);
        }
        String itemId = item.m_41720_().m_5524_().toLowerCase();
        String registryName = item.m_41720_().toString().toLowerCase();
        String displayName = item.m_41611_().getString().toLowerCase();
        if (isMagicWeapon(item)) {
            weaponTypeCache.put(item.m_41777_(), "magic");
            return "magic";
        }
        boolean isFromOurMod = false;
        for (String prefix : CUSTOM_MOD_PREFIXES) {
            if (registryName.contains(prefix)) {
                isFromOurMod = true;
                break;
            }
        }
        // Keyword hits win over the item-class checks below. A SwordItem whose text contains
        // "hammer" and no other keyword is classed as club.
        for (String keyword : CUSTOM_WEAPON_KEYWORDS) {
            if (itemId.contains(keyword) || registryName.contains(keyword) || displayName.contains(keyword)) {
                switch (keyword) {
                    case "axe":
                    case "machado":
                        weaponTypeCache.put(item.m_41777_(), "axe");
                        return "axe";
                    case "sword":
                    case "espada":
                        weaponTypeCache.put(item.m_41777_(), "sword");
                        return "sword";
                    case "club":
                    case "maca":
                    case "martelo":
                    case "clava":
                    case "hammer":
                        weaponTypeCache.put(item.m_41777_(), "club");
                        return "club";
                    case "bow":
                    case "arco":
                    case "crossbow":
                    case "best":
                    case "distance":
                    case "distancia":
                        weaponTypeCache.put(item.m_41777_(), "distance");
                        return "distance";
                    case "pickaxe":
                    case "picareta":
                    case "mining":
                    case "mineracao":
                        weaponTypeCache.put(item.m_41777_(), "mining");
                        return "mining";
                }
            }
        }
        if (item.m_41720_() instanceof AxeItem) {
            weaponTypeCache.put(item.m_41777_(), "axe");
            return "axe";
        }
        if (item.m_41720_() instanceof SwordItem) {
            weaponTypeCache.put(item.m_41777_(), "sword");
            return "sword";
        }
        if (item.m_41720_() instanceof BowItem || item.m_41720_() instanceof CrossbowItem) {
            weaponTypeCache.put(item.m_41777_(), "distance");
            return "distance";
        }
        if (item.m_41720_() instanceof PickaxeItem) {
            weaponTypeCache.put(item.m_41777_(), "mining");
            return "mining";
        }
        if (item.m_41720_() instanceof TieredItem) {
            if (itemId.contains("club") || itemId.contains("maca") || 
                itemId.contains("hammer") || itemId.contains("martelo") || 
                itemId.contains("clava")) {
                weaponTypeCache.put(item.m_41777_(), "club");
                return "club";
            }
        }
        if (isAxe(item)) {
            weaponTypeCache.put(item.m_41777_(), "axe");
            return "axe";
        }
        if (isSword(item)) {
            weaponTypeCache.put(item.m_41777_(), "sword");
            return "sword";
        }
        if (isClub(item)) {
            weaponTypeCache.put(item.m_41777_(), "club");
            return "club";
        }
        if (isDistanceWeapon(item)) {
            weaponTypeCache.put(item.m_41777_(), "distance");
            return "distance";
        }
        if (isMiningTool(item)) {
            weaponTypeCache.put(item.m_41777_(), "mining");
            return "mining";
        }
        weaponTypeCache.put(item.m_41777_(), "unknown");
        return "unknown";
    }

    /**
     * Cached under "magic_" plus the stack's hashCode, including negative answers. It is true when
     * any MAGIC_WEAPON_KEYWORDS word occurs in the lowercased m_5524_(), toString() or m_41611_()
     * text. The second loop also accepts a registry string that holds one of CUSTOM_MOD_PREFIXES
     * together with "wand", "varinha", "staff" or "magic".
     */
    public static boolean isMagicWeapon(ItemStack item) {
        if (item.m_41619_()) return false;
        String cacheKey = "magic_" + item.hashCode();
        if (weaponCheckCache.containsKey(cacheKey)) {
            return weaponCheckCache.get(cacheKey);
        }
        String itemId = item.m_41720_().m_5524_().toLowerCase();
        String registryName = item.m_41720_().toString().toLowerCase();
        String displayName = item.m_41611_().getString().toLowerCase();
        for (String keyword : MAGIC_WEAPON_KEYWORDS) {
            if (itemId.contains(keyword) || registryName.contains(keyword) || displayName.contains(keyword)) {
                weaponCheckCache.put(cacheKey, true);
                return true;
            }
        }
        for (String prefix : CUSTOM_MOD_PREFIXES) {
            if (registryName.contains(prefix)) {
                if (registryName.contains("wand") || registryName.contains("varinha") ||
                    registryName.contains("staff") || registryName.contains("magic")) {
                    weaponCheckCache.put(cacheKey, true);
                    return true;
                }
            }
        }
        weaponCheckCache.put(cacheKey, false);
        return false;
    }

    /**
     * Cached under "distance_" plus hashCode. Bow and crossbow classes and isProjectileItem stacks
     * pass first; then come a fixed list of Items constants and substring tests on the lowercased
     * text. The tests include short fragments such as "bow", "best", "arrow" and "throw", so any
     * item whose id or registry text contains them passes. Of the m_41611_() text, only "bow",
     * "arco" and "crossbow" are checked.
     */
    public static boolean isDistanceWeapon(ItemStack item) {
        if (item.m_41619_()) return false;
        String cacheKey = "distance_" + item.hashCode();
        if (weaponCheckCache.containsKey(cacheKey)) {
            return weaponCheckCache.get(cacheKey);
        }
        if (item.m_41720_() instanceof BowItem || item.m_41720_() instanceof CrossbowItem) {
            weaponCheckCache.put(cacheKey, true);
            return true;
        }
        if (isProjectileItem(item)) {
            weaponCheckCache.put(cacheKey, true);
            return true;
        }
        String itemId = item.m_41720_().m_5524_().toLowerCase();
        String registryName = item.m_41720_().toString().toLowerCase();
        String displayName = item.m_41611_().getString().toLowerCase();
        boolean isVanillaDistance = itemId.contains("bow") || itemId.contains("crossbow") ||
                                   itemId.contains("arrow") || item.m_41720_() == Items.f_42411_ ||
                                   item.m_41720_() == Items.f_42717_ || item.m_41720_() == Items.f_42713_ ||
                                   item.m_41720_() == Items.f_42452_ || item.m_41720_() == Items.f_42521_ ||
                                   item.m_41720_() == Items.f_42584_ || item.m_41720_() == Items.f_42612_ ||
                                   item.m_41720_() == Items.f_42736_ || item.m_41720_() == Items.f_42739_;
        boolean isCustomDistance = registryName.contains("bow") || itemId.contains("bow") ||
                                  registryName.contains("arco") || itemId.contains("arco") ||
                                  registryName.contains("crossbow") || itemId.contains("crossbow") ||
                                  registryName.contains("best") || itemId.contains("best") ||
                                  registryName.contains("distance") || itemId.contains("distance") ||
                                  displayName.contains("bow") || displayName.contains("arco") ||
                                  displayName.contains("crossbow") || registryName.contains("projectile") ||
                                  itemId.contains("projectile") || registryName.contains("projetil") ||
                                  itemId.contains("projetil") || registryName.contains("throw") ||
                                  itemId.contains("throw") || registryName.contains("lan\u00e7") ||
                                  itemId.contains("lan\u00e7") || 
                                  registryName.contains("dungeons_and_monsters:bow") ||
                                  registryName.contains("dungeons_and_monsters:arco") ||
                                  registryName.contains("dungeons_and_monsters:crossbow") ||
                                  registryName.contains("dungeons_and_monsters:projectile") ||
                                  registryName.contains("dungeons_and_monsters:throw");
        boolean result = isVanillaDistance || isCustomDistance;
        weaponCheckCache.put(cacheKey, result);
        return result;
    }

    /**
     * Linear scan with Class.isInstance, so a subclass of an excluded type is excluded too.
     */
    public static boolean isExcludedProjectile(Projectile projectile) {
        for (Class<?> excludedClass : EXCLUDED_PROJECTILES) {
            if (excludedClass.isInstance(projectile)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan over MAGIC_PROJECTILES. onLivingHurt tests for exclusion before calling this.
     */
    public static boolean isMagicProjectile(Projectile projectile) {
        for (Class<?> magicClass : MAGIC_PROJECTILES) {
            if (magicClass.isInstance(projectile)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks an Items constant by the projectile's type, with Items.f_42411_ for any type not
     * listed. Every constant here except the LlamaSpit one also appears in isProjectileItem or the
     * isDistanceWeapon list. Unless isMagicWeapon or an earlier check in identifyWeaponType
     * matches first, the hit is therefore credited to distance.
     */
    public static ItemStack createProjectileItemStack(Projectile projectile) {
        if (projectile instanceof Snowball) {
            return new ItemStack(Items.f_42452_);
        }
        if (projectile instanceof ThrownEgg) {
            return new ItemStack(Items.f_42521_);
        }
        if (projectile instanceof ThrownEnderpearl) {
            return new ItemStack(Items.f_42584_);
        }
        if (projectile instanceof ThrownExperienceBottle) {
            return new ItemStack(Items.f_42612_);
        }
        if (projectile instanceof ThrownPotion) {
            return new ItemStack(Items.f_42736_);
        }
        if (projectile instanceof LlamaSpit) {
            return new ItemStack(Items.f_42622_);
        }
        ItemStack customProjectileItem = new ItemStack(Items.f_42411_);
        return customProjectileItem;
    }

    /**
     * True for an AxeItem, a fixed list of Items constants, or "axe" or "machado" in the id or
     * registry text. Because "pickaxe" contains "axe", pickaxes pass here too; identifyWeaponType
     * tests PickaxeItem before reaching this call.
     */
    private static boolean isAxe(ItemStack item) {
        if (item.m_41619_()) return false;
        String cacheKey = "axe_" + item.hashCode();
        if (weaponCheckCache.containsKey(cacheKey)) {
            return weaponCheckCache.get(cacheKey);
        }
        String itemId = item.m_41720_().m_5524_().toLowerCase();
        String registryName = item.m_41720_().toString().toLowerCase();
        boolean isVanillaAxe = itemId.contains("axe") || item.m_41720_() == Items.f_42386_ ||
                              item.m_41720_() == Items.f_42391_ || item.m_41720_() == Items.f_42433_ ||
                              item.m_41720_() == Items.f_42396_ || item.m_41720_() == Items.f_42428_ ||
                              item.m_41720_() == Items.f_42423_ || item.m_41720_() instanceof AxeItem;
        boolean isCustomAxe = registryName.contains("axe") || itemId.contains("axe") ||
                             registryName.contains("machado") || itemId.contains("machado") ||
                             registryName.contains("dungeons_and_monsters:axe") ||
                             registryName.contains("dungeons_and_monsters:machado");
        boolean result = isVanillaAxe || isCustomAxe;
        weaponCheckCache.put(cacheKey, result);
        return result;
    }

    /**
     * Same pattern for swords: a SwordItem, the listed Items constants, or "sword" or "espada" in
     * the id or registry text. Results are cached under "sword_" plus hashCode.
     */
    private static boolean isSword(ItemStack item) {
        if (item.m_41619_()) return false;
        String cacheKey = "sword_" + item.hashCode();
        if (weaponCheckCache.containsKey(cacheKey)) {
            return weaponCheckCache.get(cacheKey);
        }
        String itemId = item.m_41720_().m_5524_().toLowerCase();
        String registryName = item.m_41720_().toString().toLowerCase();
        boolean isVanillaSword = itemId.contains("sword") || item.m_41720_() == Items.f_42383_ ||
                               item.m_41720_() == Items.f_42388_ || item.m_41720_() == Items.f_42430_ ||
                               item.m_41720_() == Items.f_42393_ || item.m_41720_() == Items.f_42425_ ||
                               item.m_41720_() == Items.f_42420_ || item.m_41720_() instanceof SwordItem;
        boolean isCustomSword = registryName.contains("sword") || itemId.contains("sword") ||
                               registryName.contains("espada") || itemId.contains("espada") ||
                               registryName.contains("dungeons_and_monsters:sword") ||
                               registryName.contains("dungeons_and_monsters:espada");
        boolean result = isVanillaSword || isCustomSword;
        weaponCheckCache.put(cacheKey, result);
        return result;
    }

    /**
     * Tests for "club", "maca", "hammer", "martelo" or "clava" in the text, or two Items
     * constants. There is no item-class check, so any id containing "maca" passes.
     */
    private static boolean isClub(ItemStack item) {
        if (item.m_41619_()) return false;
        String cacheKey = "club_" + item.hashCode();
        if (weaponCheckCache.containsKey(cacheKey)) {
            return weaponCheckCache.get(cacheKey);
        }
        String itemId = item.m_41720_().m_5524_().toLowerCase();
        String registryName = item.m_41720_().toString().toLowerCase();
        boolean isVanillaClub = itemId.contains("club") || itemId.contains("maca") || 
                              itemId.contains("hammer") || item.m_41720_() == Items.f_42398_ ||
                              item.m_41720_() == Items.f_42585_;
        boolean isCustomClub = registryName.contains("club") || itemId.contains("club") ||
                              registryName.contains("maca") || itemId.contains("maca") ||
                              registryName.contains("martelo") || itemId.contains("martelo") ||
                              registryName.contains("clava") || itemId.contains("clava") ||
                              registryName.contains("dungeons_and_monsters:club") ||
                              registryName.contains("dungeons_and_monsters:maca") ||
                              registryName.contains("dungeons_and_monsters:martelo");
        boolean result = isVanillaClub || isCustomClub;
        weaponCheckCache.put(cacheKey, result);
        return result;
    }

    /**
     * Not cached, unlike the other predicates. It is true for a fixed Items list, "throwable" or
     * "projectile" in m_5524_(), or "dungeons_and_monsters:throw" in toString().
     */
    private static boolean isProjectileItem(ItemStack item) {
        if (item.m_41619_()) return false;
        return item.m_41720_() == Items.f_42452_ ||
               item.m_41720_() == Items.f_42521_ ||
               item.m_41720_() == Items.f_42584_ ||
               item.m_41720_() == Items.f_42612_ ||
               item.m_41720_() == Items.f_42736_ ||
               item.m_41720_() == Items.f_42739_ ||
               item.m_41720_().m_5524_().toLowerCase().contains("throwable") ||
               item.m_41720_().m_5524_().toLowerCase().contains("projectile") ||
               item.m_41720_().toString().toLowerCase().contains("dungeons_and_monsters:throw");
    }

    /**
     * True for a PickaxeItem, the listed constants, or "pickaxe", "picareta" or "mining" in the
     * text. A true result makes processSkillGain skip the hit and lets processMiningSkillGain
     * count it.
     */
    private static boolean isMiningTool(ItemStack item) {
        if (item.m_41619_()) return false;
        String cacheKey = "mining_" + item.hashCode();
        if (weaponCheckCache.containsKey(cacheKey)) {
            return weaponCheckCache.get(cacheKey);
        }
        String itemId = item.m_41720_().m_5524_().toLowerCase();
        String registryName = item.m_41720_().toString().toLowerCase();
        boolean isVanillaMining = itemId.contains("pickaxe") || item.m_41720_() == Items.f_42385_ ||
                                 item.m_41720_() == Items.f_42390_ || item.m_41720_() == Items.f_42432_ ||
                                 item.m_41720_() == Items.f_42395_ || item.m_41720_() == Items.f_42427_ ||
                                 item.m_41720_() == Items.f_42422_ || item.m_41720_() instanceof PickaxeItem;
        boolean isCustomMining = registryName.contains("pickaxe") || itemId.contains("pickaxe") ||
                                registryName.contains("picareta") || itemId.contains("picareta") ||
                                registryName.contains("mining") || itemId.contains("mining") ||
                                registryName.contains("dungeons_and_monsters:pickaxe") ||
                                registryName.contains("dungeons_and_monsters:picareta");
        boolean result = isVanillaMining || isCustomMining;
        weaponCheckCache.put(cacheKey, result);
        return result;
    }

    private static boolean isFist(ItemStack item) {
        return item.m_41619_();
    }

    /**
     * Returns the first matching bonus in the order Guerreiro melee, Ranger distance, Clerigo
     * club. With Guerreiro == 1 and Clerigo == 1, a club gets 1.5, not 1.8. Mining items get 1.0,
     * and magic items never reach this from processSkillGain, which routes them away first.
     */
    private static double getClassMultiplier(DungeonsAndMonstersModVariables.PlayerVariables vars, ItemStack item) {
        String weaponType = identifyWeaponType(item);
        if (weaponType.equals("mining")) {
            return 1.0;
        }
        if (vars.Guerreiro == 1 && (weaponType.equals("axe") || weaponType.equals("sword") || 
            weaponType.equals("club") || weaponType.equals("fist"))) {
            return GUERREIRO_MELEE_MULTIPLIER;
        }
        if (vars.Ranger == 1 && weaponType.equals("distance")) {
            return RANGER_DISTANCE_MULTIPLIER;
        }
        if (vars.Clerigo == 1 && weaponType.equals("club")) {
            return CLERIGO_CLUB_MULTIPLIER;
        }
        return 1.0;
    }

    /**
     * Depends only on the Mage flag, not on getActiveClass, so the 2.5 applies even when another
     * class flag wins the active-class choice.
     */
    private static double getMagicClassMultiplier(DungeonsAndMonstersModVariables.PlayerVariables vars) {
        if (vars.Mage == 1) {
            return MAGO_MAGIC_MULTIPLIER;
        }
        return 1.0;
    }

    /**
     * Falls back to a new PlayerVariables when the capability is absent, so callers get an object
     * without a null check.
     */
    private static DungeonsAndMonstersModVariables.PlayerVariables getPlayerVariables(Player player) {
        return player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables());
    }

    private static void syncPlayerVariables(Player player, DungeonsAndMonstersModVariables.PlayerVariables vars) {
        vars.syncPlayerVariables(player);
    }

    /**
     * Progress toward the next level, read from the active storage: global fields without a class,
     * class entries with one. Unknown global types give 0.
     */
    public static double getSkillProgress(Player player, String skillType) {
        DungeonsAndMonstersModVariables.PlayerVariables vars = getPlayerVariables(player);
        String activeClass = getActiveClass(vars);
        if (activeClass.equals("none")) {
            switch (skillType) {
                case "axe": return vars.AxeProgress;
                case "sword": return vars.SwordProgress;
                case "club": return vars.ClubProgress;
                case "distance": return vars.DistanceProgress;
                case "mining": return vars.MiningProgress;
                case "magic": return vars.MagicProgress;
                case "fist": return vars.FistProgress;
                default: return 0.0;
            }
        } else {
            return getClassSkillProgress(player, activeClass, skillType);
        }
    }

    /**
     * Threshold for the next level, read from the same storage. Unknown global types use level 1,
     * which gives 100.
     */
    public static double getRequiredExpForNextLevel(Player player, String skillType) {
        DungeonsAndMonstersModVariables.PlayerVariables vars = getPlayerVariables(player);
        String activeClass = getActiveClass(vars);
        if (activeClass.equals("none")) {
            double currentSkill = 0.0;
            switch (skillType) {
                case "axe": currentSkill = vars.AxeSkill; break;
                case "sword": currentSkill = vars.SwordSkill; break;
                case "club": currentSkill = vars.ClubSkill; break;
                case "distance": currentSkill = vars.DistanceSkill; break;
                case "mining": currentSkill = vars.MiningSkill; break;
                case "magic": currentSkill = vars.MagicLevel; break;
                case "fist": currentSkill = vars.FistSkill; break;
                default: currentSkill = STARTING_SKILL_LEVEL; break;
            }
            return calculateRequiredExp(currentSkill);
        } else {
            return getClassRequiredExpForNextLevel(player, activeClass, skillType);
        }
    }

    /**
     * The global branch returns the stored field unclamped and 0.0 for unknown types. The class
     * branch clamps at 200 and reads a missing entry as level 1.
     */
    public static double getSkillLevel(Player player, String skillType) {
        DungeonsAndMonstersModVariables.PlayerVariables vars = getPlayerVariables(player);
        String activeClass = getActiveClass(vars);
        if (activeClass.equals("none")) {
            switch (skillType) {
                case "axe": return vars.AxeSkill;
                case "sword": return vars.SwordSkill;
                case "club": return vars.ClubSkill;
                case "distance": return vars.DistanceSkill;
                case "mining": return vars.MiningSkill;
                case "magic": return vars.MagicLevel;
                case "fist": return vars.FistSkill;
                default: return 0.0;
            }
        } else {
            return getClassSkillLevel(player, activeClass, skillType);
        }
    }

    public static double getMaxSkillLevel() {
        return MAX_SKILL_LEVEL;
    }

    public static double getStartingSkillLevel() {
        return STARTING_SKILL_LEVEL;
    }

    /**
     * Public entry for spells. Progress is 10% of manaSpent, times 2.5 with Mage == 1, so 20 mana
     * gives 2.0 or 5.0. It neither checks nor sets SkillCooldown and has no 100 ms window, so
     * every call past the m_5776_() check counts.
     */
    public static void addMagicSkillProgress(Player player, double manaSpent) {
        if (player.m_9236_().m_5776_()) {
            return;
        }
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);
        double progressGained = manaSpent * 0.1;
        double multiplier = getMagicClassMultiplier(playerVars);
        progressGained *= multiplier;
        String activeClass = getActiveClass(playerVars);
        if (!activeClass.equals("none") && activeClass.equals("mago")) {
            addClassSkillProgress(player, activeClass, progressGained, "magic");
        } else {
            addGlobalSkillProgress(player, playerVars, progressGained, "magic");
        }
        syncPlayerVariables(player, playerVars);
    }

    /**
     * Level 5 needs 100 × 1.1^4 = 146.41, level 0 gives about 90.9, and level 200 needs about
     * 1.7e10, so the cost grows steeply toward the cap.
     */
    private static double calculateRequiredExp(double currentSkill) {
        return BASE_SKILL_EXP * Math.pow(SKILL_EXP_MULTIPLIER, currentSkill - 1);
    }

    /**
     * Lowers SkillCooldown by one per call and syncs each change, so a value of 10 clears after
     * ten of this player's END ticks. At 0 nothing is changed or synced.
     */
    private static void handleSkillCooldown(Player player) {
        DungeonsAndMonstersModVariables.PlayerVariables vars = getPlayerVariables(player);
        if (vars.SkillCooldown > 0) {
            vars.SkillCooldown -= 1;
            syncPlayerVariables(player, vars);
        }
    }
}
