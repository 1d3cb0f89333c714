/*
 * Handles the guard's item-trade GUI on the server. Button 0 calls m_6915_ on the player, and
 * button 1 swaps five CABECA_DE_MINOTAURO items for one ELECTRO_COIN. Each message carries a
 * button index and a position as four ints, written by buffer and read back in the same order by
 * the decoding constructor. handler queues handleButtonAction on the main thread with the sender,
 * and registerMessage adds all three to the mod channel at common setup.
 */
package net.mcreator.dungeonsandmonsters.network;

import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TradeGuardaGuiCompraDeItensButtonMessage {
	private final int buttonID, x, y, z;

	public TradeGuardaGuiCompraDeItensButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TradeGuardaGuiCompraDeItensButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TradeGuardaGuiCompraDeItensButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TradeGuardaGuiCompraDeItensButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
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
		if (buttonID == 0) {
			entity.m_6915_();
		}
		if (buttonID == 1) {
			// The trade runs only when world.m_5776_() is false, so the count, removal and reward
			// happen in that one branch.
			if (!world.m_5776_()) {
				// cabecas adds up stack sizes over every inventory slot, so heads split across
				// stacks count together. Stacks of 3 and 2 give 5 and pass the check, while a
				// single stack of 4 gives 4.
				int cabecas = 0;
				for (int _idx = 0; _idx < entity.m_150109_().m_6643_(); _idx++) {
					ItemStack itemstackiterator = entity.m_150109_().m_8020_(_idx);
					if (itemstackiterator.m_41720_() == DungeonsAndMonstersModItems.CABECA_DE_MINOTAURO.get())
						cabecas = cabecas + itemstackiterator.m_41613_();
				}
				if (cabecas >= 5) {
					ItemStack _cabeca = new ItemStack(DungeonsAndMonstersModItems.CABECA_DE_MINOTAURO.get());
					// m_36022_ is given a predicate that matches the head item by item type and
					// the count 5, the amount the check above guaranteed is present across all
					// slots. Its last argument comes from the player's f_36095_ menu.
					entity.m_150109_().m_36022_(p -> _cabeca.m_41720_() == p.m_41720_(), 5, entity.f_36095_.m_39730_());
					ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get());
					_setstack.m_41764_(1);
					// giveItemToPlayer puts the coin into the inventory, or drops it at the player
					// when it cannot fit, so the reward is still delivered after the heads are
					// taken.
					ItemHandlerHelper.giveItemToPlayer(entity, _setstack);
					entity.m_213846_(Component.m_237113_("§a💰 Troca realizada! Você entregou 5 Cabeças de Minotauro e recebeu 1 ElectroCoin."));
				} else {
					// On a shortfall nothing is removed, and the message shows the current total,
					// for example (2/5) when the player holds 2 heads.
					entity.m_213846_(Component.m_237113_("§cVocê precisa de 5 Cabeças de Minotauro para realizar a troca! (" + cabecas + "/5)"));
				}
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DungeonsAndMonstersMod.addNetworkMessage(TradeGuardaGuiCompraDeItensButtonMessage.class, TradeGuardaGuiCompraDeItensButtonMessage::buffer, TradeGuardaGuiCompraDeItensButtonMessage::new, TradeGuardaGuiCompraDeItensButtonMessage::handler);
	}
}
