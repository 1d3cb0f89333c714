// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl f_8906_;
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_;
	private boolean disconnected;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, new BlockPos(0, 0, 0), 0.0F, profile);
		this.f_8924_ = server;
		this.f_8941_ = new ServerPlayerGameMode(this);
		this.f_8906_ = new ServerGamePacketListenerImpl(this);
	}

	// setGameMode: the mode and its abilities (creative builds and flies, spectator flies through everything)
	public boolean m_143403_(GameType gameType) {
		if (!f_8941_.m_143473_(gameType))
			return false;
		Abilities abilities = this.m_150110_();
		boolean creative = gameType == GameType.CREATIVE;
		boolean spectator = gameType == GameType.SPECTATOR;
		abilities.f_35937_ = creative;
		abilities.f_35936_ = creative || spectator;
		abilities.f_35934_ = creative || spectator;
		abilities.f_35935_ = spectator || creative && abilities.f_35935_;
		abilities.f_35938_ = !spectator;
		this.m_6885_();
		return true;
	}

	// addAdditionalSaveData: the player's own data, its game mode and the dimension it is in (the player list reads that)
	@Override
	public void m_7380_(net.minecraft.nbt.CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128359_("playerGameType", f_8941_.m_9290_().name());
		if (this.m_9236_() != null)
			tag.m_128359_("Dimension", this.m_9236_().getDimensionKey().m_135782_().toString());
	}

	// readAdditionalSaveData: the game mode first, so the abilities read afterwards are the ones saved
	@Override
	public void m_7378_(net.minecraft.nbt.CompoundTag tag) {
		if (tag.m_128425_("playerGameType", 8))
			this.m_143403_(GameType.valueOf(tag.m_128461_("playerGameType")));
		super.m_7378_(tag);
	}

	// sendSystemMessage(message, overlay): kept like any other message
	public void m_240418_(Component message, boolean overlay) {
		this.m_5661_(message, overlay);
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	// getPermissionLevel: an operator (on the server's op list) has 4, any other player 0
	@Override
	public int m_8088_() {
		return f_8924_ != null && f_8924_.m_6846_().m_11303_(this.m_36316_()) ? 4 : 0;
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	// teleportTo another level (or within this one): moves the player over and posts PlayerChangedDimensionEvent
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		Level from = this.m_9236_();
		if (level == from) {
			f_8906_.m_9774_(x, y, z, yRot, xRot);
			return;
		}
		ResourceKey<Level> fromKey = from == null ? null : from.getDimensionKey();
		if (from != null)
			from.removeEntity(this);
		this.setLevel(level);
		this.m_7678_(x, y, z, yRot, xRot);
		level.m_7967_(this);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, fromKey, level.getDimensionKey()));
	}

	// closeContainer: the server menu closes, and so does the client's screen for it
	@Override
	public void m_6915_() {
		int containerId = this.f_36096_ != this.f_36095_ ? this.f_36096_.f_38840_ : -1;
		this.m_9230_();
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		if (containerId >= 0 && client != null && client.m_20148_().equals(this.m_20148_()) && client.f_36096_ != client.f_36095_
				&& client.f_36096_.f_38840_ == containerId)
			client.closeClientSide();
	}

	// hasDisconnected
	public boolean m_9232_() {
		return disconnected;
	}

	/** Stand-in hook: marks the player as gone (the player list calls it when the player leaves). */
	public void disconnect() {
		this.disconnected = true;
	}

	// doCloseContainer: closes the server menu only
	public void m_9230_() {
		super.m_6915_();
	}

	// openMenu: a menu without extra data (chests and the like) opens on both sides
	@Override
	public java.util.OptionalInt m_5893_(@javax.annotation.Nullable net.minecraft.world.MenuProvider provider) {
		if (provider == null)
			return java.util.OptionalInt.empty();
		net.minecraftforge.network.NetworkHooks.openScreen(this, provider);
		return f_36096_ == f_36095_ ? java.util.OptionalInt.empty() : java.util.OptionalInt.of(f_36096_.f_38840_);
	}
}
