package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Forces the offhand empty while the orc axe is in the main hand. Holding the axe only in the
 * offhand triggers nothing.
 */
public class GradeMachadoOrcQuandoAFerramentaEstiverNaMaoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack mainHandItem = _player.m_21205_();
			ItemStack offHandItem = _player.m_21206_();
			
			// Verifica se a ferramenta está na mão principal
			if (mainHandItem.m_41720_() == DungeonsAndMonstersModItems.GRADE_MACHADO_ORC.get()) {
				// Verifica se há algo na segunda mão
				if (!offHandItem.m_41619_()) {
					// The offhand stack is dropped before the slot is cleared, so the item ends up
					// on the ground rather than being lost.
					if (!_player.m_9236_().m_5776_()) {
						// Joga o item no chão
						_player.m_7197_(offHandItem, true, false);
						// Remove o item da segunda mão
						_player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
						// Envia mensagem de aviso
						_player.m_5661_(Component.m_237113_("§cVocê não pode segurar itens na segunda mão enquanto usa este machado!"), true);
					}
				}
			}
		}
	}
}
