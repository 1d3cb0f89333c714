package net.mcreator.dungeonsandmonsters.procedures;

import java.lang.reflect.Method;

import net.mcreator.dungeonsandmonsters.item.SetNecroticoItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Stores necrotic_resistance_level from 1 to 4, or removes it at zero. wither_immune is kept
 * independently and exists only with four or more pieces.
 */
public class SetNecroticoResistenciaProcedure {
	public static void execute(Entity entity) {
		if (entity == null || !(entity instanceof LivingEntity livingEntity))
			return;
		
		// Contar quantas peças do Set Necrótico o jogador está usando
		int necroticArmorPieces = countNecroticArmorPieces(livingEntity);
		
		// Aplicar resistência baseada no número de peças (resistência aumenta para proteger mais)
		if (necroticArmorPieces >= 4) {
			// Set completo - resistência máxima (4 níveis)
			livingEntity.getPersistentData().m_128405_("necrotic_resistance_level", 4);
		} else if (necroticArmorPieces >= 3) {
			// 3 peças - resistência alta (3 níveis)
			livingEntity.getPersistentData().m_128405_("necrotic_resistance_level", 3);
		} else if (necroticArmorPieces >= 2) {
			// 2 peças - resistência média (2 níveis)
			livingEntity.getPersistentData().m_128405_("necrotic_resistance_level", 2);
		} else if (necroticArmorPieces >= 1) {
			// 1 peça - resistência baixa (1 nível)
			livingEntity.getPersistentData().m_128405_("necrotic_resistance_level", 1);
		} else {
			// Nenhuma peça - sem resistência
			livingEntity.getPersistentData().m_128473_("necrotic_resistance_level");
		}
		
		// Imunidade ao wither apenas com o set completo
		if (necroticArmorPieces >= 4) {
			// Rewritten on every call, so removing a piece clears immunity the next time this
			// runs.
			livingEntity.getPersistentData().m_128379_("wither_immune", true);
		} else {
			livingEntity.getPersistentData().m_128473_("wither_immune");
		}
	}
	
	/**
	 * If the reflective call failed because the method itself threw, the direct fallback can throw
	 * again, uncaught.
	 */
	private static int countNecroticArmorPieces(LivingEntity entity) {
		// Usar o método da classe SetNecroticoItem
		try {
			Class<?> setNecroticoClass = Class.forName("net.mcreator.dungeonsandmonsters.item.SetNecroticoItem");
			Method method = setNecroticoClass.getMethod("getEquippedArmorPieces", LivingEntity.class);
			return (Integer) method.invoke(null, entity);
		} catch (Exception e) {
			// Se falhar, chamar o método diretamente
			return SetNecroticoItem.getEquippedArmorPieces(entity);
		}
	}
}
