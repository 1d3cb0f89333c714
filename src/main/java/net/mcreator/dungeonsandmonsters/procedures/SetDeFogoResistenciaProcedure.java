package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.item.FogoItem;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Re-applies the effect for 160 ticks, which is 8 seconds at 20 ticks per second. It must be
 * called again before it lapses.
 */
public class SetDeFogoResistenciaProcedure {
	/**
	 * The piece count is read directly, so an exception from it propagates to the caller.
	 */
	public static void execute(Entity entity) {
		// Entities that are not living are ignored and keep whatever effect they have.
		if (entity == null || !(entity instanceof LivingEntity livingEntity))
			return;
		
		// Contar quantas peças do Set de Fogo o jogador está usando
		int fogoArmorPieces = FogoItem.getEquippedArmorPieces(livingEntity);
		
		// Sempre remover o efeito anterior primeiro para evitar stacking
		livingEntity.m_21195_(MobEffects.f_19607_);
		
		// Aplicar resistência baseada no número de peças
		if (fogoArmorPieces >= 4) {
			// Set completo - resistência alta (nível 1)
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 160, 1, false, false, true));
		} else if (fogoArmorPieces >= 3) {
			// 3 peças - resistência média (nível 0)
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 160, 0, false, false, true));
		} else if (fogoArmorPieces >= 1) {
			// 1-2 peças - resistência básica (nível 0)
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 160, 0, false, false, true));
		}
		// Nenhuma peça = sem efeito (já removido acima)
	}
}
