/*
 * Checks whether the entity holds LIVRO_DO_FOGO in the stack returned by m_21206_, and checks the
 * class flags in its player-variables capability. A Mage holding the book gets the LivroDoFogoGui
 * menu opened at the given coordinates. A Ranger, Guerreiro or Clerigo holding it gets a message
 * that only mages can read it. Non-living entities are compared using the empty stack, which never
 * matches the book. The blocks are independent, so mixed flags can trigger both the screen and
 * messages.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.mcreator.dungeonsandmonsters.world.inventory.LivroDoFogoGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class AbrirLivroDoFogoGuiProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mage == 1) {
			// Beyond the Mage flag, this condition requires the book in that particular slot.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == DungeonsAndMonstersModItems.LIVRO_DO_FOGO.get())
					&& (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mage == 1) {
				// A screen is opened only for a ServerPlayer, with one position used for both the
				// menu buffer and openScreen.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("LivroDoFogoGui");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new LivroDoFogoGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			}
		}
		// Each non-mage flag sends its own refusal, so a player with Ranger and Guerreiro both at
		// 1 gets the message twice.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == DungeonsAndMonstersModItems.LIVRO_DO_FOGO.get()) {
			if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Ranger == 1) {
				// Nothing is sent from the side where m_5776_ returns true; the message goes out
				// only where it returns false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Voce precisa ser mago para ler esse livro!"), true);
			}
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == DungeonsAndMonstersModItems.LIVRO_DO_FOGO.get()) {
			if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Guerreiro == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Voce precisa ser mago para ler esse livro!"), true);
			}
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == DungeonsAndMonstersModItems.LIVRO_DO_FOGO.get()) {
			if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Clerigo == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Voce precisa ser mago para ler esse livro!"), true);
			}
		}
	}
}
