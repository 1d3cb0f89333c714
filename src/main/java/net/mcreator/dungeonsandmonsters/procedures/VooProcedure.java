/*
 * Grants flight while the angel-wings item sits in a Curios slot and takes it back once the item
 * is gone. A persistent-data flag records that the wings gave flight, so the removal branch runs
 * only on the first call after the wings leave. When either of the player's two mode checks is
 * true, the flight flags are left alone, but the speed is still restored.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import top.theillusivec4.curios.api.CuriosApi;

public class VooProcedure {
	public static void execute(Entity entity) {
		if (!(entity instanceof Player player))
			return;
		boolean temAsas = CuriosApi.getCuriosHelper().findFirstCurio(player, DungeonsAndMonstersModItems.ASAS_DE_ANJO.get()).isPresent();
		if (temAsas) {
			// Voo enquanto as asas estiverem no slot do Curios
			player.m_150110_().f_35936_ = true;
			// The flying speed is 0.08 while the wings are worn, and removal sets it back to 0.05;
			// fall distance is reset on every call while worn.
			player.m_150110_().m_35943_(0.08F);
			player.getPersistentData().m_128379_("usando_asas_anjo", true);
			player.f_19789_ = 0.0f;
		} else if (player.getPersistentData().m_128471_("usando_asas_anjo")) {
			if (!player.m_7500_() && !player.m_5833_()) {
				player.m_150110_().f_35936_ = false;
				player.m_150110_().f_35935_ = false;
				player.m_5661_(Component.m_237113_("§cAsas de anjo removidas! Voo desativado."), true);
			}
			player.m_150110_().m_35943_(0.05F);
			player.getPersistentData().m_128473_("usando_asas_anjo");
		}
		// This runs on every call, in either branch and also when nothing changed.
		player.m_6885_();
	}
}
