// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.f_9245_ = player;
	}

	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	// changeGameModeForPlayer: false when it is that mode already
	protected boolean m_143473_(GameType gameType) {
		if (gameType == gameModeForPlayer)
			return false;
		gameModeForPlayer = gameType;
		return true;
	}

	// useItem: the player right-clicks with the stack in hand (RightClickItem first, then the item's use)
	public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (gameModeForPlayer == GameType.SPECTATOR || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, player, hand);
		ItemStack held = result.m_19095_();
		if (held != stack || held.m_41619_())
			player.m_21008_(hand, held);
		return result.m_19089_();
	}

	// useItemOn: the player right-clicks a block (RightClickBlock, the block's use, then the item's useOn)
	public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockPos pos = hit.m_82425_();
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, pos, Direction.UP);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		BlockState state = level.m_8055_(pos);
		if (gameModeForPlayer == GameType.SPECTATOR)
			return InteractionResult.PASS;
		InteractionResult used = state.m_60734_().m_6227_(state, level, pos, player, hand, hit);
		if (used.m_19077_() || stack.m_41619_())
			return used;
		return stack.m_41720_().m_6225_(new UseOnContext(level, player, hand, stack, pos));
	}

	// destroyBlock: the player breaks the block (BreakEvent first; canceled, the block stays as the handlers left it)
	public boolean m_9280_(BlockPos pos) {
		Level level = f_9245_.m_9236_();
		BlockState state = level.m_8055_(pos);
		if (gameModeForPlayer == GameType.SPECTATOR)
			return false;
		if (MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.BlockEvent.BreakEvent(level, pos, state, f_9245_)))
			return false;
		return level.m_7471_(pos, false);
	}
}
