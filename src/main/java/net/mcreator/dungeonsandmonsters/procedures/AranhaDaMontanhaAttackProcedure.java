package net.mcreator.dungeonsandmonsters.procedures;

import javax.annotation.Nullable;

import net.mcreator.dungeonsandmonsters.entity.AranhaDaMontanhaEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed to every living entity's tick. Only AranhaDaMontanhaEntity gets past the type check.
 */
@Mod.EventBusSubscriber
public class AranhaDaMontanhaAttackProcedure {
	@SubscribeEvent
	public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	private static void execute(@Nullable LivingEvent event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof AranhaDaMontanhaEntity aranha) {
			LivingEntity target = aranha.m_5448_();

			// Se o mob estiver com um alvo (está atacando)
			if (target != null) {
				// Verifica se o alvo está perto o suficiente
				double distance = entity.m_20270_(target);
				// The reach grows with the value from m_20205_, plus 1.
				double attackRange = entity.m_20205_() + 1.0; // Pequena distância padrão de ataque

				if (distance <= attackRange) {
					// Incrementa o contador a cada tick com o alvo em alcance
					int attackCount = entity.getPersistentData().m_128451_("attackCounter") + 1;
					// The counter isn't cleared when the target leaves range or changes, so a
					// partial count carries over to the next approach.
					entity.getPersistentData().m_128405_("attackCounter", attackCount);

					// Ao chegar a 3, aplica veneno
					if (attackCount >= 3) {
						// Aplica efeito de veneno (60 ticks = 3 segundos)
						target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 1));

						// Reseta o contador
						entity.getPersistentData().m_128405_("attackCounter", 0);
					}
				}
			}
		}
	}
}
