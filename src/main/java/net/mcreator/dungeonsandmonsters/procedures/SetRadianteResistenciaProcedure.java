package net.mcreator.dungeonsandmonsters.procedures;

import java.lang.reflect.Method;

import net.mcreator.dungeonsandmonsters.item.RadianteSetItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Stores radiant_resistance_level as the piece count capped at 4. The key is removed when no piece
 * is worn.
 */
public class SetRadianteResistenciaProcedure {
	public static void execute(Entity entity) {
		if (entity == null || !(entity instanceof LivingEntity livingEntity))
			return;
		
		// Contar quantas peças do Set Radiante o jogador está usando
		int radianteArmorPieces = countRadiantArmorPieces(livingEntity);
		
		// Aplicar resistência baseada no número de peças (resistência aumenta para proteger mais)
		if (radianteArmorPieces >= 4) {
			// Set completo - resistência máxima (4 níveis)
			livingEntity.getPersistentData().m_128405_("radiant_resistance_level", 4);
		} else if (radianteArmorPieces >= 3) {
			// 3 peças - resistência alta (3 níveis)
			livingEntity.getPersistentData().m_128405_("radiant_resistance_level", 3);
		} else if (radianteArmorPieces >= 2) {
			// 2 peças - resistência média (2 níveis)
			livingEntity.getPersistentData().m_128405_("radiant_resistance_level", 2);
		} else if (radianteArmorPieces >= 1) {
			// 1 peça - resistência baixa (1 nível)
			livingEntity.getPersistentData().m_128405_("radiant_resistance_level", 1);
		} else {
			// Nenhuma peça - sem resistência
			livingEntity.getPersistentData().m_128473_("radiant_resistance_level");
		}
	}
	
	/**
	 * If the reflective call failed because the method itself threw, the direct fallback can throw
	 * again, uncaught.
	 */
	private static int countRadiantArmorPieces(LivingEntity entity) {
		// Usar o método da classe RadianteSetItem
		try {
			Class<?> setRadianteClass = Class.forName("net.mcreator.dungeonsandmonsters.item.RadianteSetItem");
			Method method = setRadianteClass.getMethod("getEquippedArmorPieces", LivingEntity.class);
			return (Integer) method.invoke(null, entity);
		} catch (Exception e) {
			// Se falhar, chamar o método diretamente
			return RadianteSetItem.getEquippedArmorPieces(entity);
		}
	}
}
