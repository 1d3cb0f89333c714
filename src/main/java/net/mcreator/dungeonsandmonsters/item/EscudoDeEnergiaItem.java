/*
 * Shield that cuts energy-like damage to 80% while the stack from m_21206_() is this item. The
 * static onLivingHurt handler, registered through @Mod.EventBusSubscriber, applies
 * isEnergyDamage's keyword test to m_19385_() and then spawns a particle burst; m_41386_ reuses
 * the same test.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EscudoDeEnergiaItem extends ShieldItem {
	public EscudoDeEnergiaItem() {
		super(new Item.Properties().m_41503_(150));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§eProtege contra 20% do dano de Energia quando equipado"));
	}

	@Override
	public boolean m_41386_(DamageSource source) {
		// False for any source isEnergyDamage accepts, else the ShieldItem answer.
		return !isEnergyDamage(source) && super.m_41386_(source);
	}

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		// Verificação segura da source
		if (event.getSource() != null && isEnergyDamage(event.getSource())) {
			if (event.getEntity() instanceof Player) {
				Player player = (Player) event.getEntity();
				ItemStack offHandItem = player.m_21206_();

				// Verifica se está segurando o Escudo de Energia
				if (offHandItem.m_41720_() instanceof EscudoDeEnergiaItem) {
					// E.g. 5.0 damage from a source named "magic" becomes 4.0.
					float reducedDamage = event.getAmount() * 0.8f;
					event.setAmount(reducedDamage);
					spawnEnergyParticles(player);
				}
			}
		}
	}

	private static boolean isEnergyDamage(DamageSource source) {
		// Case-sensitive substring match, so any name containing "magic" or "force" counts, not
		// only exact names.
		String damageMsg = source.m_19385_();
		return damageMsg.contains("energy") || damageMsg.contains("energia") || damageMsg.contains("arcano")
				|| damageMsg.contains("magic") || damageMsg.contains("force") || damageMsg.contains("plasma");
	}

	private static void spawnEnergyParticles(Player player) {
		Level world = player.m_9236_();
		// Five particles at random horizontal offsets scaled by 2.0 around the player and heights
		// from y + 1.0 upward, each drifting up at 0.1.
		for (int i = 0; i < 5; i++) {
			double x = player.m_20185_() + (world.f_46441_.m_188500_() - 0.5) * 2.0;
			double y = player.m_20186_() + 1.0 + world.f_46441_.m_188500_();
			double z = player.m_20189_() + (world.f_46441_.m_188500_() - 0.5) * 2.0;
			world.m_7106_(ParticleTypes.f_175830_, x, y, z, 0, 0.1, 0);
		}
	}
}
