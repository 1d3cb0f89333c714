/*
 * Carries a GUI button press and a block position from client to server for the HistoriaPescador
 * screens. The buffer constructor and buffer() read and write the four ints in the same order, and
 * handler() queues handleButtonAction on the server with the sender. Button 0 opens the
 * HistoriaPescador menu at the position, and button 1 calls the player's m_6915_. Button 2 gives a
 * named fishing rod once per player, tracked by a flag in persistent data. registerMessage adds
 * the codec and handler during common setup.
 */
package net.mcreator.dungeonsandmonsters.network;

import io.netty.buffer.Unpooled;
import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.world.inventory.HistoriaPescadorMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PescadorGuiButtonMessage {
	private final int buttonID, x, y, z;

	public PescadorGuiButtonMessage(FriendlyByteBuf buffer) {
		// The read order must match buffer(): buttonID first, then x, y and z.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PescadorGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PescadorGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PescadorGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is read inside the queued task. It is null when no player sent the packet,
		// and handleButtonAction returns early on that.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		// ignore positions in unloaded chunks
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The loaded-chunk check above covers every button, so a press with an unloaded position
		// does nothing, even for buttons 1 and 2, which never use the position.
		if (buttonID == 0) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("HistoriaPescador");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu gets a new buffer holding only the block position, the same
						// position passed to openScreen.
						return new HistoriaPescadorMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if (buttonID == 1) {
			entity.m_6915_();
		}
		// fim da história: a vara de pescar especial, uma vez por jogador
		if (buttonID == 2 && !entity.getPersistentData().m_128471_("recebeu_vara_pescador")) {
			ItemStack fishingRod = new ItemStack(Items.f_42523_);
			fishingRod.m_41714_(Component.m_237113_("\u00a76Vara do Pescador Anci\u00e3o"));
			// If the rod cannot be added to the inventory it is dropped instead, so a full
			// inventory still gets it.
			if (!entity.m_150109_().m_36054_(fishingRod)) {
				entity.m_36176_(fishingRod, false);
			}
			// The flag is set only after the rod is handed out. Later button-2 presses then skip
			// the whole block, message included.
			entity.getPersistentData().m_128379_("recebeu_vara_pescador", true);
			entity.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea recebeu a Vara do Pescador Anci\u00e3o!"));
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DungeonsAndMonstersMod.addNetworkMessage(PescadorGuiButtonMessage.class, PescadorGuiButtonMessage::buffer, PescadorGuiButtonMessage::new, PescadorGuiButtonMessage::handler);
	}
}
