// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
	private static final int[] SIZES = { 2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1 };
	private int value;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		this(EntityType.f_20570_, level);
		this.m_6034_(x, y, z);
		this.value = value;
	}

	public int m_20801_() {
		return value;
	}

	// playerTouch: PlayerXpEvent.PickupXp (cancel = stays), then the points go to the player
	@Override
	public void m_6123_(net.minecraft.world.entity.player.Player player) {
		if (m_9236_().m_5776_() || m_213877_())
			return;
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerXpEvent.PickupXp(player, this)))
			return;
		player.m_6756_(value);
		m_146870_();
	}

	// getExperienceValue: the largest orb size that fits the amount
	public static int m_20782_(int amount) {
		for (int size : SIZES)
			if (amount >= size)
				return size;
		return 1;
	}

	// award: the amount split into orbs added to the level
	public static void m_147082_(ServerLevel level, Vec3 pos, int amount) {
		while (amount > 0) {
			int size = m_20782_(amount);
			amount -= size;
			level.m_7967_(new ExperienceOrb(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, size));
		}
	}
}
