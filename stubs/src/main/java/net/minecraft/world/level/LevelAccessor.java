// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	MinecraftServer m_7654_();

	RandomSource m_213780_();

	DifficultyInstance m_6436_(BlockPos pos);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean m_7471_(BlockPos pos, boolean isMoving);

	boolean m_7967_(Entity entity);

	void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

	void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch);

	void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	void m_46796_(int type, BlockPos pos, int data);

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter);

	<T extends Entity> List<T> m_45976_(Class<T> type, AABB area);

	List<Entity> m_45933_(Entity except, AABB area);

	List<? extends Player> m_6907_();

	Player m_46003_(UUID uuid);

	Player m_45930_(Entity entity, double maxDistance);

	Player m_45924_(double x, double y, double z, double maxDistance, boolean ignoreCreative);
}
