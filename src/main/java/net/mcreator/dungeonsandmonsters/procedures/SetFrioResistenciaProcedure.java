package net.mcreator.dungeonsandmonsters.procedures;

import java.lang.reflect.Method;

import net.mcreator.dungeonsandmonsters.item.GlacialItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Same level scheme as the other resistance sets, stored under cold_resistance_level with a range
 * of 1 to 4, or the key is absent.
 */
public class SetFrioResistenciaProcedure {
	public static void execute(Entity entity) {
		if (entity == null || !(entity instanceof LivingEntity livingEntity))
			return;
		
		// Contar quantas peças do Set Glacial o jogador está usando
		int glacialArmorPieces = countGlacialArmorPieces(livingEntity);
		
		// Aplicar resistência baseada no número de peças (resistência aumenta para proteger mais)
		if (glacialArmorPieces >= 4) {
			// Set completo - resistência máxima (4 níveis)
			livingEntity.getPersistentData().m_128405_("cold_resistance_level", 4);
		} else if (glacialArmorPieces >= 3) {
			// 3 peças - resistência alta (3 níveis)
			livingEntity.getPersistentData().m_128405_("cold_resistance_level", 3);
		} else if (glacialArmorPieces >= 2) {
			// 2 peças - resistência média (2 níveis)
			livingEntity.getPersistentData().m_128405_("cold_resistance_level", 2);
		} else if (glacialArmorPieces >= 1) {
			// 1 peça - resistência baixa (1 nível)
			livingEntity.getPersistentData().m_128405_("cold_resistance_level", 1);
		} else {
			// Nenhuma peça - sem resistência
			livingEntity.getPersistentData().m_128473_("cold_resistance_level");
		}
		
		// Remover flag antiga de imunidade completa
		livingEntity.getPersistentData().m_128473_("freeze_immune");
	}
	
	/**
	 * If the reflective call failed because the method itself threw, the direct call can throw
	 * again, and that exception is not caught here.
	 */
	private static int countGlacialArmorPieces(LivingEntity entity) {
		// Usar o método da classe GlacialItem
		try {
			Class<?> setGlacialClass = Class.forName("net.mcreator.dungeonsandmonsters.item.GlacialItem");
			Method method = setGlacialClass.getMethod("getEquippedArmorPieces", LivingEntity.class);
			return (Integer) method.invoke(null, entity);
		} catch (Exception e) {
			// Se falhar, chamar o método diretamente
			return GlacialItem.getEquippedArmorPieces(entity);
		}
	}
}
