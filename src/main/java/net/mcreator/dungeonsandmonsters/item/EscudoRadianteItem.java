/*
 * A shield that, while held in the off hand, keeps a glow effect and orbiting particles on the
 * player, fills open space around the player with f_152480_ blocks that follow them, and cuts
 * damage passing the necrotic check by 20%. onPlayerTick drives the lighting. On the server it
 * loads the player's saved positions from PLAYER_LIT_BLOCKS into the shared LIT_BLOCKS set, undoes
 * them in the old level after a level change, rebuilds or removes the placed blocks, then stores
 * LIT_BLOCKS back. restoreBlocks and illuminateArea both read LIT_BLOCKS, so they must run only
 * after it is loaded for the current player. onLivingHurt and m_41386_ both rely on
 * isRadiantDamage.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EscudoRadianteItem extends ShieldItem {
    /**
     * Scratch set for the player being processed. It is reloaded from PLAYER_LIT_BLOCKS at the
     * start of each server-side player tick and saved back at the end.
     */
    private static final Set<BlockPos> LIT_BLOCKS = new HashSet<>();
    /**
     * Per-player record of the positions last placed, keyed by UUID. Each entry is a copy, so
     * later clears of LIT_BLOCKS do not change it.
     */
    private static final Map<UUID, Set<BlockPos>> PLAYER_LIT_BLOCKS = new HashMap<>();
    /**
     * Level in which each player's recorded positions live, so they can be cleaned up in that
     * level after the player changes level.
     */
    private static final Map<UUID, Level> PLAYER_LIT_LEVELS = new HashMap<>();
    /**
     * Offsets run from -3 to 3 on each axis, giving 7 x 7 x 7 = 343 scanned positions. Only those
     * within the limit of 3 * 3 = 9 are kept.
     */
    private static final int LIGHT_RADIUS = 3;
    /**
     * Resolves to dungeons_and_monsters:necrotico, the id matched exactly in isRadiantDamage and
     * the same key EspadaDoSangramentoItem uses for its extra hit.
     */
    private static final ResourceLocation NECROTIC_DAMAGE = new ResourceLocation(
            "dungeons_and_monsters:" + "necrotico".toLowerCase());

    public EscudoRadianteItem() {
        super(new Item.Properties().m_41503_(120).m_41486_());
    }

    /**
     * Appends three fixed lines after the parent's lines; the § codes set each line's colour.
     */
    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§fProtege contra 20% do dano Necrótico"));
        list.add(Component.m_237113_("§eEmite partículas luminosas quando equipado"));
        list.add(Component.m_237113_("§bIlumina a área ao redor (6 blocos) quando na mão esquerda"));
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Work happens once per tick, in the END phase, on both sides; only the block bookkeeping
        // is limited to the server.
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;
            Level world = player.m_9236_();
            UUID playerId = player.m_20148_();
            boolean server = !world.m_5776_();
            if (server) {
                // Load this player's saved positions into the shared scratch set; a player with no
                // entry yet starts from an empty set.
                LIT_BLOCKS.clear();
                LIT_BLOCKS.addAll(PLAYER_LIT_BLOCKS.getOrDefault(playerId, Set.of()));
                Level litWorld = PLAYER_LIT_LEVELS.get(playerId);
                // If the recorded positions belong to a different level than the player's current
                // one, undo them in that level and drop them, so they are not applied to the new
                // level's blocks.
                if (litWorld != null && litWorld != world) {
                    restoreBlocks(litWorld);
                    LIT_BLOCKS.clear();
                }
            }

            // Verificar se o jogador está com o escudo na mão secundária
            boolean hasShield = player.m_21206_().m_41720_() instanceof EscudoRadianteItem;

            // Aplicar efeitos apenas se estiver com o escudo
            if (hasShield) {
                // Runs every tick while the shield is held. illuminateArea moves the lit area with
                // the player by removing the old blocks before placing new ones.
                spawnVisualEffects(world, player);
                illuminateArea(world, player.m_20183_());
            }

            // Remover iluminação se não estiver com o escudo equipado
            if (!hasShield && !LIT_BLOCKS.isEmpty()) {
                // LIT_BLOCKS keeps its positions here, so this runs again on later ticks;
                // restoreBlocks only touches positions that still hold f_152480_.
                restoreBlocks(world);
            }

            if (server) {
                // Save a copy of the result and the current level, so this player's next tick
                // starts from its own state even if other players' ticks reuse LIT_BLOCKS in
                // between.
                PLAYER_LIT_BLOCKS.put(playerId, new HashSet<>(LIT_BLOCKS));
                PLAYER_LIT_LEVELS.put(playerId, world);
            }
        }
    }

    /**
     * Server only. Clears the previous area first, then rescans the cube around centerPos. Every
     * position inside the distance limit is recorded, but a block is placed only where m_46859_ or
     * m_60795_ holds and the existing light emission is below 15.
     */
    private static void illuminateArea(Level world, BlockPos centerPos) {
        if (world.m_5776_())
            return;

        // Restaurar blocos anteriormente iluminados
        restoreBlocks(world);
        LIT_BLOCKS.clear();

        // Percorrer área ao redor do jogador
        for (int x = -LIGHT_RADIUS; x <= LIGHT_RADIUS; x++) {
            for (int y = -LIGHT_RADIUS; y <= LIGHT_RADIUS; y++) {
                for (int z = -LIGHT_RADIUS; z <= LIGHT_RADIUS; z++) {
                    BlockPos pos = centerPos.m_7918_(x, y, z);
                    // Example, with m_123331_ giving the squared distance: offset (2,2,1) gives
                    // 4+4+1 = 9 and is kept, while (3,1,0) gives 10 and is skipped.
                    double distance = centerPos.m_123331_(pos);

                    // Verificar se está na área circular
                    if (distance <= LIGHT_RADIUS * LIGHT_RADIUS) {
                        BlockState originalState = world.m_8055_(pos);
                        // Recorded before the replace test, so the set can hold positions that
                        // were never changed; restoreBlocks copes by checking the block first.
                        LIT_BLOCKS.add(pos.m_7949_());

                        // Não substituir blocos sólidos
                        if (world.m_46859_(pos) || originalState.m_60795_()) {
                            if (originalState.getLightEmission(world, pos) < 15) {
                                // Flag 3 both notifies neighbours and sends the change to clients.
                                world.m_7731_(pos, Blocks.f_152480_.m_49966_(), 3);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Server only. Turns each recorded position that still holds f_152480_ back into f_50016_,
     * leaving positions where something else now stands untouched. It does not clear LIT_BLOCKS;
     * callers do that when needed.
     */
    private static void restoreBlocks(Level world) {
        if (world.m_5776_())
            return;

        // Trocar os blocos de luz colocados por ar
        for (BlockPos pos : LIT_BLOCKS) {
            if (world.m_8055_(pos).m_60713_(Blocks.f_152480_)) {
                world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            }
        }
    }

    /**
     * Called every tick while the shield is held, on both sides. The f_19619_ effect lasts 40
     * ticks and is re-added each tick, so it lasts while the shield is held and ends about two
     * seconds after. Its flags hide the effect's particles but show its icon.
     */
    private static void spawnVisualEffects(Level world, Player player) {
        // Aplicar efeito de brilho no jogador
        player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, false, false, true));

        // Particles are spawned only when f_46443_ is set, that is on the client-side level.
        if (world.f_46443_) {
            // Spawn de partículas orbitando o jogador
            for (int i = 0; i < 3; i++) {
                // Three particles per tick at random points on a circle of radius 0.8, half a
                // block above the feet, each with a small random drift scaled by 0.02.
                double angle = world.f_46441_.m_188500_() * Math.PI * 2;
                double radius = 0.8;

                world.m_7106_(
                        (ParticleOptions) DungeonsAndMonstersModParticleTypes.SLASH_2.get(),
                        player.m_20185_() + Math.cos(angle) * radius,
                        player.m_20186_() + 0.5,
                        player.m_20189_() + Math.sin(angle) * radius,
                        world.f_46441_.m_188583_() * 0.02,
                        world.f_46441_.m_188583_() * 0.02,
                        world.f_46441_.m_188583_() * 0.02);
            }
        }
    }

    /**
     * Returns false for any source isRadiantDamage accepts; every other source gets the parent's
     * result.
     */
    @Override
    public boolean m_41386_(DamageSource source) {
        return !isRadiantDamage(source) && super.m_41386_(source);
    }

    /**
     * Applies only when the hurt entity is a player holding this shield in the off hand and the
     * source passes isRadiantDamage. The amount is multiplied by 0.8, so 10 incoming becomes 8;
     * other entities and damage pass through unchanged.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        DamageSource source = event.getSource();

        if (source != null && entity instanceof Player player) {
            if (player.m_21206_().m_41720_() instanceof EscudoRadianteItem && isRadiantDamage(source)) {
                float reducedDamage = event.getAmount() * 0.8f;
                event.setAmount(reducedDamage);

                // Efeito visual de bloqueio
                spawnBlockEffect(player.m_9236_(), player);
            }
        }
    }

    /**
     * Fifteen particles in a 0.5-wide box between 1 and 1.5 blocks above the feet, rising at 0.05
     * to 0.15. Nothing is spawned when the level is not client side.
     */
    private static void spawnBlockEffect(Level world, Player player) {
        if (world.f_46443_) {
            for (int i = 0; i < 15; i++) {
                world.m_7106_(
                        (ParticleOptions) DungeonsAndMonstersModParticleTypes.SLASH_2.get(),
                        player.m_20185_() + (world.f_46441_.m_188500_() - 0.5) * 0.5,
                        player.m_20186_() + 1 + world.f_46441_.m_188500_() * 0.5,
                        player.m_20189_() + (world.f_46441_.m_188500_() - 0.5) * 0.5,
                        (world.f_46441_.m_188500_() - 0.5) * 0.1,
                        0.05 + world.f_46441_.m_188500_() * 0.1,
                        (world.f_46441_.m_188500_() - 0.5) * 0.1);
            }
        }
    }

    /**
     * Accepts a source whose damage type id is exactly NECROTIC_DAMAGE, whose id path contains
     * necrotic, necrotico or wither, or whose namespace contains necrotic or necrotico. For
     * example, minecraft:wither matches on the path. Returns false for null.
     */
    private static boolean isRadiantDamage(DamageSource source) {
        if (source == null)
            return false;

        try {
            // Tenta verificar se o recurso do tipo de dano é exatamente "necrotico"
            ResourceLocation damageTypeId = source.m_269150_().m_203543_().orElseThrow().m_135782_();

            // Verifica se é o tipo específico "dungeons_and_monsters:necrotico"
            if (damageTypeId.equals(NECROTIC_DAMAGE)) {
                return true;
            }

            // Verifica por outros indicadores de dano Necrótico
            String path = damageTypeId.m_135815_().toLowerCase();
            String namespace = damageTypeId.m_135827_().toLowerCase();

            return path.contains("necrotic") ||
                    path.contains("necrotico") ||
                    path.contains("wither") ||
                    namespace.contains("necrotic") ||
                    namespace.contains("necrotico");
        } catch (Exception e) {
            // Se houver erro, tenta verificar pela mensagem da fonte de dano
            String damageMsg = source.m_19385_().toLowerCase();
            // Fallback when the id cannot be read: the same substring test, against the
            // lower-cased m_19385_ text of the source.
            return damageMsg.contains("necrotic") ||
                    damageMsg.contains("necrotico") ||
                    damageMsg.contains("wither");
        }
    }
}
