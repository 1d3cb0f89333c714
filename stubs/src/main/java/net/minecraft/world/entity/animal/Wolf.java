// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Wolf extends net.minecraft.world.entity.PathfinderMob {
	@Nullable
	private UUID ownerUUID;
	private boolean tame;
	@Nullable
	private UUID persistentAngerTarget;

	public Wolf(EntityType<? extends Wolf> type, Level level) {
		super(type, level);
	}

	// tame
	public void m_21828_(Player player) {
		this.tame = true;
		this.ownerUUID = player.m_20148_();
	}

	@Nullable
	public UUID m_21805_() {
		return ownerUUID;
	}

	public void m_21816_(@Nullable UUID owner) {
		this.ownerUUID = owner;
	}

	// setPersistentAngerTarget
	public void m_6925_(@Nullable UUID target) {
		this.persistentAngerTarget = target;
	}
}
