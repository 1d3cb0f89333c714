/*
 * Casts a short-range teleport for a player. execute checks a per-player cooldown, then requires
 * at least 20 mana, then tries random points on a 10-block circle around the player. On success it
 * moves the player, shows particles at both ends, spends the mana, adds magic skill progress and
 * starts the cooldown. The cooldown end is stored as an absolute game time in the player's
 * persistent data, so isOnCooldown, getRemainingCooldown and setCooldown all share one key. Chat
 * feedback is sent only when the level is not client-side.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.SistemaDeSkills;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class MistyStepHabilidadeProcedure {

    private static final int COOLDOWN_TICKS = 30; // 1.5 segundos (20 ticks = 1 segundo)
	/**
	 * Key under which the cooldown end time is stored as a long in the player's persistent data.
	 */
	private static final String COOLDOWN_KEY = "misty_step_cooldown";

	public static void execute(Entity entity) {
	        if (entity == null) return;
	
	        if (entity instanceof Player player) {
	            Level world = player.m_9236_();

	            // Verifica se está em cooldown
	            if (isOnCooldown(player)) {
	                if (!world.m_5776_()) {
	                    // Divided by 20 ticks per second, so 30 remaining ticks are shown as 1.5
	                    // seconds.
	                    long remainingTicks = getRemainingCooldown(player);
	                    double remainingSeconds = remainingTicks / 20.0;
	                    player.m_5661_(Component.m_237113_(
	                        String.format("Misty Step em cooldown! Aguarde %.1f segundos.", remainingSeconds)), true);
	                }
	                return;
	            }

	            // Verifica se tem mana suficiente
	            double mana = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
	                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mana;
	            // The mana read above falls back to a fresh PlayerVariables default when the
	            // capability is absent. Failing this check or the position search leaves the
	            // cooldown unset, so the player can retry at once.
	            if (mana >= 20) {
	                double radius = 10.0;

	                // Null when none of the sampled points passes the safety check.
	                Vec3 safePosition = findSafeTeleportPosition(player.m_20182_(), radius, world);

	                if (safePosition != null) {
	                    // Partículas no local original
	                    spawnParticles(world, player.m_20182_());

	                    // Teleporta o jogador
	                    player.m_6021_(safePosition.f_82479_, safePosition.f_82480_, safePosition.f_82481_);
	                    // Clears the accumulated fall distance, so teleporting out of a fall does
	                    // not cause fall damage on landing.
	                    player.f_19789_ = 0;
	                    player.m_146850_(GameEvent.f_238175_); // Evento de teleporte

	                    // Partículas no novo local
	                    spawnParticles(world, safePosition);

	                    // Remove mana
	                    removeMana(player, 20);

	                    // Adiciona progresso de skill mágica
	                    SistemaDeSkills.addMagicSkillProgress(player, 20.0);

	                    // Sistema de cooldown
	                    setCooldown(player);

	                    if (!world.m_5776_()) {
	                        player.m_5661_(Component.m_237113_("§bMisty Step usado! §7(Cooldown: 1.5s)"), true);
	                        player.m_5661_(Component.m_237113_("§b+2.0 ML XP (20 mana × 0.1)"), true);
	                    }
	                } else {
	                    if (!world.m_5776_()) {
	                        player.m_5661_(Component.m_237113_("§cNão foi possível encontrar um local seguro para teleportar!"), true);
	                    }
	                }
	            } else {
	                if (!world.m_5776_()) {
	                    player.m_5661_(Component.m_237113_("§cVocê não tem mana suficiente!"), true);
	                }
	            }
	        }
	    }

    /**
     * Verifica se o jogador está em cooldown usando persistentData
     */
    private static boolean isOnCooldown(Player player) {
        // A missing key reads as 0, so a player who has never cast the spell is not on cooldown.
        return player.getPersistentData().m_128454_(COOLDOWN_KEY) > player.m_9236_().m_46467_();
    }

    /**
     * Pega o tempo restante do cooldown em ticks
     */
    private static long getRemainingCooldown(Player player) {
        long cooldownEndTime = player.getPersistentData().m_128454_(COOLDOWN_KEY);
        long currentTime = player.m_9236_().m_46467_();
        // Clamped at zero so an expired end time never yields a negative wait.
        return Math.max(0, cooldownEndTime - currentTime);
    }

    /**
     * Define o cooldown usando persistentData
     */
    private static void setCooldown(Player player) {
        long currentTime = player.m_9236_().m_46467_();
        long cooldownEndTime = currentTime + COOLDOWN_TICKS;
        player.getPersistentData().m_128356_(COOLDOWN_KEY, cooldownEndTime);
    }

    private static Vec3 findSafeTeleportPosition(Vec3 playerPos, double radius, Level world) {
        RandomSource random = RandomSource.m_216327_();
        int maxAttempts = 20;

        // Each attempt picks a point exactly radius blocks away horizontally. For example, angle 0
        // with radius 10 gives x + 10 at the same z.
        for (int i = 0; i < maxAttempts; i++) {
            double angle = random.m_188500_() * 2 * Math.PI;
            double x = playerPos.f_82479_ + Math.cos(angle) * radius;
            double z = playerPos.f_82481_ + Math.sin(angle) * radius;

            // The height comes from scanning the target column, not from the player's own height,
            // so the destination can be far above or below the player.
            double y = findGroundHeight(world, x, z);

            if (isPositionSafe(world, x, y, z)) {
                return new Vec3(x, y, z);
            }
        }

        return null;
    }

    private static double findGroundHeight(Level world, double x, double z) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos((int) Math.floor(x), world.m_151558_(), (int) Math.floor(z));

        // Scans downward from the top build height. The first block that is not air, water or
        // lava, say at y 63, gives a standing height of 64.
        while (pos.m_123342_() > world.m_141937_()) {
            BlockState blockState = world.m_8055_(pos);
            if (!blockState.m_60795_() && blockState.m_60734_() != Blocks.f_49990_ && blockState.m_60734_() != Blocks.f_49991_) {
                return pos.m_123342_() + 1;
            }
            pos.m_122184_(0, -1, 0);
        }

        // Fallback when the whole column is air or fluid; isPositionSafe must still accept this
        // height.
        return world.m_5736_();
    }

    private static boolean isPositionSafe(Level world, double x, double y, double z) {
        // A position counts as safe when the feet block is neither solid nor water or lava, the
        // block below is solid, and the head block is not solid.
        BlockPos pos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));

        BlockState feetState = world.m_8055_(pos);
        if (feetState.m_280296_() || feetState.m_60734_() == Blocks.f_49990_ || feetState.m_60734_() == Blocks.f_49991_) {
            return false;
        }

        BlockPos groundPos = pos.m_7495_();
        BlockState groundState = world.m_8055_(groundPos);
        if (!groundState.m_280296_()) {
            return false;
        }

        BlockPos headPos = pos.m_7494_();
        BlockState headState = world.m_8055_(headPos);
        return !headState.m_280296_();
    }

    private static void spawnParticles(Level world, Vec3 position) {
        // Particles are sent only from a server level; on the client side nothing is spawned here.
        if (world instanceof ServerLevel serverWorld) {
            serverWorld.m_8767_(ParticleTypes.f_123746_,
                    position.f_82479_, position.f_82480_, position.f_82481_,
                    200, 0.5, 0.5, 0.5, 0.1);
        }
    }

    private static void removeMana(Player player, double amount) {
        // Mana is deducted and synced only when the capability is present, while the earlier check
        // used a default instead.
        player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(value -> {
            DungeonsAndMonstersModVariables.PlayerVariables capability = (DungeonsAndMonstersModVariables.PlayerVariables) value;
            capability.Mana -= amount;
            capability.syncPlayerVariables(player);
        });
    }
}
