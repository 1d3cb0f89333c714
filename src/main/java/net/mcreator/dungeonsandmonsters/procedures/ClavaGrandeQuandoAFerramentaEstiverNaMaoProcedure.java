/*
 * Gives the great club a heavy blow on every fourth hit. A Forge LivingHurtEvent subscriber
 * counts, per attacking player, the hurts dealt while a ClavaGrandeItem is in the main hand. On
 * the fourth it launches the target away from the attacker, spawns three particle bursts at the
 * target's mid-height and resets the count to zero. Hits with other items neither count nor reset,
 * so the count carries over between club hits.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.HashMap;

import net.mcreator.dungeonsandmonsters.item.ClavaGrandeItem;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClavaGrandeQuandoAFerramentaEstiverNaMaoProcedure {
    /**
     * Static and shared across all players, keyed by the Player object; between events each value
     * is 0 to 3, the hits since the last heavy blow.
     */
    private static final HashMap<Player, Integer> attackCounts = new HashMap<>();

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Damage whose causing entity is not a player is ignored.
        if (event.getSource().m_7639_() instanceof Player) {
            Player player = (Player) event.getSource().m_7639_();
            ItemStack mainHandItem = player.m_21120_(InteractionHand.MAIN_HAND);

            if (mainHandItem.m_41720_() instanceof ClavaGrandeItem) {
                int count = attackCounts.getOrDefault(player, 0) + 1;
                attackCounts.put(player, count);

                // Counts run 1, 2, 3, then 4 triggers the blow and stores 0, so the next club hit
                // counts as 1 again.
                if (count == 4) {
                    applyKnockback(event.getEntity(), player);
                    spawnParticles(event.getEntity());
                    attackCounts.put(player, 0);
                }
            }
        }
    }

    private static void applyKnockback(Entity target, Player attacker) {
        if (!(target instanceof LivingEntity)) {
            return;
        }
        LivingEntity livingTarget = (LivingEntity) target;
        
        // Uses the horizontal offset from attacker to target with a fixed lift of 0.4, normalized
        // and then scaled to length 3. A target 3 blocks east gives (3, 0.4, 0), length about
        // 3.03, so about (2.97, 0.40, 0). A target with the same x and z as the attacker gives (0,
        // 0.4, 0), a straight upward launch of 3.
        Vec3 direction = new Vec3(
                livingTarget.m_20185_() - attacker.m_20185_(),
                0.4,
                livingTarget.m_20189_() - attacker.m_20189_()
        ).m_82541_().m_82490_(3.0);

        // Replaces the target's velocity rather than adding to it.
        livingTarget.m_20256_(direction);
        // Marking the entity makes the changed motion get sent to clients, so the launch is
        // visible there.
        livingTarget.f_19864_ = true;
        // Clearing the invulnerability timer lets the target be hurt again at once.
        livingTarget.f_19802_ = 0;

    }

    private static void spawnParticles(Entity target) {
        // sendParticles is only available on ServerLevel, so a client-side level spawns nothing
        // here.
        if (target.m_9236_() instanceof ServerLevel) {
            ServerLevel world = (ServerLevel) target.m_9236_();
            
            // Each of the three calls sends a single particle centered at half the target's height
            // above its feet, with its own spread and speed.
            world.m_8767_(
                    ParticleTypes.f_123812_,
                    target.m_20185_(),
                    target.m_20186_() + target.m_20206_() / 2.0F,
                    target.m_20189_(),
                    1,
                    0.5, 0.5, 0.5,
                    0.5
            );

            world.m_8767_(
                    ParticleTypes.f_123759_,
                    target.m_20185_(),
                    target.m_20186_() + target.m_20206_() / 2.0F,
                    target.m_20189_(),
                    1,
                    0.7, 0.7, 0.7,
                    0.2
            );

            world.m_8767_(
                    ParticleTypes.f_123747_,
                    target.m_20185_(),
                    target.m_20186_() + target.m_20206_() / 2.0F,
                    target.m_20189_(),
                    1,
                    0.3, 0.3, 0.3,
                    0.1
            );
        }
    }

    public static void execute(Entity entity) {
    }
}
