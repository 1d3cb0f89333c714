// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Horse extends net.minecraft.world.entity.PathfinderMob {
	@Nullable
	private UUID ownerUUID;
	private boolean tamed;

	public Horse(EntityType<? extends Horse> type, Level level) {
		super(type, level);
	}

	// tameWithName
	public boolean m_30637_(Player player) {
		this.ownerUUID = player.m_20148_();
		this.tamed = true;
		return true;
	}

	public boolean m_30614_() {
		return tamed;
	}

	@Nullable
	public UUID m_21805_() {
		return ownerUUID;
	}

	public void m_30586_(@Nullable UUID owner) {
		this.ownerUUID = owner;
	}

	// mobInteract: any player mounts a tamed horse that carries no one (owner or not, as in the game)
	@Override
	public net.minecraft.world.InteractionResult m_6071_(Player player, net.minecraft.world.InteractionHand hand) {
		if (tamed && !this.m_20160_() && !player.m_20159_()) {
			player.m_20329_(this);
			return net.minecraft.world.InteractionResult.SUCCESS;
		}
		return super.m_6071_(player, hand);
	}
}
