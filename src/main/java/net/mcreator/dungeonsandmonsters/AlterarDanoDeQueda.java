/*
 * Replaces fall damage for players who fall 5 or more blocks with a stepped fixed amount, applied
 * directly from the fall handler while the event's own damage multiplier is set to 0. The outer
 * class only hooks mod setup, and the nested class, registered on the default Forge bus, holds the
 * gameplay handlers. The two static fields are shared by every player and by both handlers:
 * onLivingFall raises the flag around its damage call, and onLivingDamage reads it to decide
 * whether to log.
 */
package net.mcreator.dungeonsandmonsters;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlterarDanoDeQueda {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new AlterarDanoDeQueda();
	}

	@Mod.EventBusSubscriber
	public static class ForgeBusEvents {

		/**
		 * True only while onLivingFall is applying its damage, so onLivingDamage logs only for
		 * damage events raised during that call.
		 */
		private static boolean isCustomFallDamage = false;
		private static float customFallDamageAmount = 0;

		@SubscribeEvent
		public static void onLivingFall(LivingFallEvent event) {
			if (event.getEntity() instanceof Player player) {

				float distance = event.getDistance();

				// Falls under 5 blocks are left untouched. A distance of 8.7 gives extraBlocks 3,
				// multiplier 3/2+1 = 2 and damage 20, while 6.9 gives extraBlocks 1, multiplier 1
				// and damage 10.
				if (distance >= 5) {
					int extraBlocks = (int)(distance - 5);

					// 10 damage, plus 10 more for every 2 blocks beyond 5
					int damageMultiplier = (extraBlocks / 2) + 1;

					float newDamage = 10 * damageMultiplier;

					isCustomFallDamage = true;
					customFallDamageAmount = newDamage;

					// A multiplier of 0 cancels the event's own scaled damage, so only the amount
					// applied below reaches the player.
					event.setDamageMultiplier(0);

					if (player.m_21223_() <= newDamage) {
						player.m_6469_(player.m_269291_().m_268989_(), newDamage);
					} else {
						player.m_6469_(player.m_269291_().m_268989_(), newDamage);
					}

					player.f_19864_ = true;
					player.f_20916_ = 10;
					player.f_20917_ = 10;

					isCustomFallDamage = false;
				}
			}
		}

		@SubscribeEvent
		public static void onLivingDamage(LivingDamageEvent event) {
			if (event.getEntity() instanceof Player player) {

				// Logs only when the flag is set and the source matches DamageTypes.f_268671_.
				// Other damage, or damage outside the fall handler's call, passes silently.
				if (isCustomFallDamage && event.getSource().m_276093_(DamageTypes.f_268671_)) {

					debugLog("[AlterarDanoDeQueda] Aplicando dano de queda customizado: " + customFallDamageAmount);
				}
			}
		}

		private static void debugLog(String message) {
			System.out.println(message);
		}

		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}
	}
}
