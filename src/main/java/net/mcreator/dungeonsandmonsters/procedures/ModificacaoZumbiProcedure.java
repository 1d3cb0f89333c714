/*
 * Gives a zombie a random base attack damage from 0 up to but not including 25; other entities are
 * left unchanged.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;

public class ModificacaoZumbiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Zombie && entity instanceof LivingEntity) {
			Random random = new Random();
			// nextDouble is in [0, 1), so a draw of 0.4 becomes 10.0 damage.
			double danoAleatorio = random.nextDouble() * 25.0;
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(danoAleatorio);
		}
	}
}
