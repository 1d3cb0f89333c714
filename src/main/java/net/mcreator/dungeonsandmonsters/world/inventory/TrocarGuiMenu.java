package net.mcreator.dungeonsandmonsters.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.network.NetworkHooks;

// The player-to-player trade: each player offers up to 8 items on his own side (left: who asked with /trocar,
// right: who accepted with /aceitartroca) and sees the other's offer; when both confirm, the offers change hands.
// Closing or cancelling gives every offered item back to its owner.
public class TrocarGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	private static final int SLOTS_POR_JOGADOR = 8;
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private final Troca troca;
	// 0: the player who asked for the trade, 1: the player who accepted it
	private final int lado;

	public TrocarGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(id, inv, lerPosicao(extraData), new Troca(null, null), lerLado(extraData));
	}

	private TrocarGuiMenu(int id, Inventory inv, BlockPos pos, Troca troca, int lado) {
		super(DungeonsAndMonstersModMenus.TROCAR_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (pos != null) {
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		this.troca = troca;
		this.lado = lado;
		for (int dono = 0; dono < 2; dono++) {
			for (int i = 0; i < SLOTS_POR_JOGADOR; i++) {
				int slotX = (dono == 0 ? 8 : 98) + (i % 4) * 18;
				int slotY = 35 + (i / 4) * 18;
				this.customSlots.put(dono * SLOTS_POR_JOGADOR + i, this.m_38897_(new SlotDaOferta(troca.ofertas[dono], i, slotX, slotY, dono)));
			}
		}
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
	}

	private static BlockPos lerPosicao(FriendlyByteBuf extraData) {
		if (extraData != null && extraData.readableBytes() > 0)
			return extraData.m_130135_();
		return null;
	}

	private static int lerLado(FriendlyByteBuf extraData) {
		if (extraData != null && extraData.readableBytes() > 0)
			return extraData.readByte();
		return 0;
	}

	// Opens the trade screen for both players (from /aceitartroca).
	public static void open(ServerPlayer requester, ServerPlayer player) {
		Troca troca = new Troca(requester, player);
		abrirPara(requester, troca, 0);
		abrirPara(player, troca, 1);
	}

	private static void abrirPara(ServerPlayer player, Troca troca, int lado) {
		BlockPos _bpos = player.m_20183_();
		NetworkHooks.openScreen(player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("Troca");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
				return new TrocarGuiMenu(id, inventory, _bpos, troca, lado);
			}
		}, buf -> {
			buf.m_130064_(_bpos);
			buf.writeByte(lado);
		});
	}

	// The player confirms his side; the trade is done when both have confirmed the offers as they stand.
	public void confirmTrade(ServerPlayer player) {
		if (troca.encerrada || troca.jogadores[0] == null || player == null)
			return;
		int quem = troca.ladoDe(player);
		if (quem < 0)
			return;
		troca.confirmou[quem] = true;
		ServerPlayer outro = troca.jogadores[1 - quem];
		if (!troca.confirmou[1 - quem]) {
			player.m_213846_(Component.m_237113_("§eVocê confirmou a troca. Aguardando " + outro.m_7755_().getString() + " confirmar..."));
			outro.m_213846_(Component.m_237113_("§e" + player.m_7755_().getString() + " confirmou a troca. Confirme para concluir."));
			return;
		}
		troca.encerrada = true;
		entregar(troca.ofertas[0], troca.jogadores[1]);
		entregar(troca.ofertas[1], troca.jogadores[0]);
		troca.jogadores[0].m_213846_(Component.m_237113_("§aTroca concluída com " + troca.jogadores[1].m_7755_().getString() + "!"));
		troca.jogadores[1].m_213846_(Component.m_237113_("§aTroca concluída com " + troca.jogadores[0].m_7755_().getString() + "!"));
		fecharMenus(troca, null);
	}

	// Cancels the trade: every offered item goes back to its owner and both screens close.
	public void cancelTrade() {
		if (troca.jogadores[0] == null) {
			// client side: closing the screen closes the server's menu too, which cancels the trade there
			if (this.entity != null)
				this.entity.m_6915_();
			return;
		}
		cancelar(troca, null);
	}

	private static void cancelar(Troca troca, Player fechando) {
		if (troca.encerrada)
			return;
		troca.encerrada = true;
		entregar(troca.ofertas[0], troca.jogadores[0]);
		entregar(troca.ofertas[1], troca.jogadores[1]);
		for (ServerPlayer jogador : troca.jogadores)
			jogador.m_213846_(Component.m_237113_("§cA troca foi cancelada. Os itens oferecidos voltaram aos seus donos."));
		fecharMenus(troca, fechando);
	}

	private static void entregar(ItemStackHandler oferta, ServerPlayer destino) {
		for (int i = 0; i < oferta.getSlots(); i++) {
			ItemStack stack = oferta.getStackInSlot(i);
			if (!stack.m_41619_()) {
				oferta.setStackInSlot(i, ItemStack.f_41583_);
				ItemHandlerHelper.giveItemToPlayer(destino, stack);
			}
		}
	}

	// closes both players' trade screens, but not the one already closing
	private static void fecharMenus(Troca troca, Player fechando) {
		for (ServerPlayer jogador : troca.jogadores) {
			if (fechando != null && jogador.m_20148_().equals(fechando.m_20148_()))
				continue;
			if (jogador.f_36096_ instanceof TrocarGuiMenu menu && menu.troca == troca)
				jogador.m_6915_();
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		if (troca.jogadores[0] == null)
			return true;
		return !troca.encerrada && troca.jogadores[0].m_6084_() && troca.jogadores[1].m_6084_();
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = (Slot) this.f_38839_.get(index);
		int total = 2 * SLOTS_POR_JOGADOR;
		if (slot != null && slot.m_6657_() && slot.m_8010_(playerIn)) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			if (index < total) {
				if (!this.m_38903_(itemstack1, total, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else {
				int proprio = this.lado * SLOTS_POR_JOGADOR;
				if (!this.m_38903_(itemstack1, proprio, proprio + SLOTS_POR_JOGADOR, false))
					return ItemStack.f_41583_;
			}
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	// removed: leaving the screen before both confirmed cancels the trade
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (troca.jogadores[0] != null && !troca.encerrada)
			cancelar(troca, playerIn);
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	// One side's offer slot: only its owner may put items in or take them out.
	private class SlotDaOferta extends SlotItemHandler {
		private final int dono;

		SlotDaOferta(ItemStackHandler oferta, int index, int x, int y, int dono) {
			super(oferta, index, x, y);
			this.dono = dono;
		}

		@Override
		public boolean m_5857_(ItemStack stack) {
			return this.dono == TrocarGuiMenu.this.lado && !troca.encerrada && super.m_5857_(stack);
		}

		@Override
		public boolean m_8010_(Player player) {
			return this.dono == TrocarGuiMenu.this.lado && !troca.encerrada && super.m_8010_(player);
		}
	}

	// The state both players' menus share on the server.
	private static class Troca {
		final ServerPlayer[] jogadores;
		final ItemStackHandler[] ofertas = new ItemStackHandler[2];
		final boolean[] confirmou = new boolean[2];
		boolean encerrada = false;

		Troca(ServerPlayer jogador1, ServerPlayer jogador2) {
			this.jogadores = new ServerPlayer[]{jogador1, jogador2};
			for (int i = 0; i < 2; i++) {
				this.ofertas[i] = new ItemStackHandler(SLOTS_POR_JOGADOR) {
					@Override
					protected void onContentsChanged(int slot) {
						// any change to an offer needs both confirmations again
						confirmou[0] = false;
						confirmou[1] = false;
					}
				};
			}
		}

		int ladoDe(Player player) {
			for (int i = 0; i < 2; i++) {
				if (jogadores[i] != null && jogadores[i].m_20148_().equals(player.m_20148_()))
					return i;
			}
			return -1;
		}
	}
}
