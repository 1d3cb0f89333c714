package net.mcreator.dungeonsandmonsters.procedures;

import java.lang.reflect.Method;

import net.mcreator.dungeonsandmonsters.item.AcidoSetItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/**
 * Stores the acid resistance level in persistent data. The level equals the piece count, capped at
 * 4. The key is removed at zero, so readers see it as missing rather than as 0.
 */
public class SetAcidoResistenciaProcedure {
	public static void execute(Entity entity) {
		if (entity == null || !(entity instanceof LivingEntity livingEntity))
			return;
		
		// Contar quantas peças do Set Ácido o jogador está usando
		int acidArmorPieces = countAcidArmorPieces(livingEntity);
		
		// Aplicar resistência baseada no número de peças (resistência aumenta para proteger mais)
		if (acidArmorPieces >= 4) {
			// Set completo - resistência máxima (4 níveis)
			livingEntity.getPersistentData().m_128405_("acid_resistance_level", 4);
		} else if (acidArmorPieces >= 3) {
			// 3 peças - resistência alta (3 níveis)
			livingEntity.getPersistentData().m_128405_("acid_resistance_level", 3);
		} else if (acidArmorPieces >= 2) {
			// 2 peças - resistência média (2 níveis)
			livingEntity.getPersistentData().m_128405_("acid_resistance_level", 2);
		} else if (acidArmorPieces >= 1) {
			// 1 peça - resistência baixa (1 nível)
			livingEntity.getPersistentData().m_128405_("acid_resistance_level", 1);
		} else {
			// Nenhuma peça - sem resistência
			livingEntity.getPersistentData().m_128473_("acid_resistance_level");
		}
	}
	
	/**
	 * Any exception falls back to the local count. This covers a missing class or method, an
	 * instance method invoked with null, and a null or non-Integer result.
	 */
	private static int countAcidArmorPieces(LivingEntity entity) {
		try {
			// Tentar usar o método da classe principal primeiro
			Class<?> setAcidoClass = Class.forName("net.mcreator.dungeonsandmonsters.item.AcidoSetItem");
			Method method = setAcidoClass.getMethod("getEquippedArmorPieces", LivingEntity.class);
			return (Integer) method.invoke(null, entity);
		} catch (Exception e) {
			// Fallback para método local se necessário
			return countAcidArmorPiecesFallback(entity);
		}
	}
	
	/**
	 * Checks the four armour slots, so the result is always between 0 and 4.
	 */
	private static int countAcidArmorPiecesFallback(LivingEntity entity) {
		int count = 0;
		if (entity.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof AcidoSetItem)
			count++;
		if (entity.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof AcidoSetItem)
			count++;
		if (entity.m_6844_(EquipmentSlot.LEGS).m_41720_() instanceof AcidoSetItem)
			count++;
		if (entity.m_6844_(EquipmentSlot.FEET).m_41720_() instanceof AcidoSetItem)
			count++;
		return count;
	}
}
