/*
 * Shield that guards against damage whose m_19385_() name looks acidic. Its static handlers,
 * registered on the Forge event bus through @Mod.EventBusSubscriber, run for every player: at the
 * end of each tick, if the stack from m_21206_() is this item, they spawn ring particles and
 * refresh MobEffects.f_19606_ for 40 ticks; on LivingHurtEvent they scale matching damage to 80%
 * and play a sound and particle burst. isAcidDamage is the one keyword test shared by the hurt
 * handler and the m_41386_ override.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EscudoDeAcidoItem extends ShieldItem {
	public EscudoDeAcidoItem() {
		super(new Item.Properties().m_41503_(100));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§aProtege contra 20% do dano de Ácido"));
		list.add(Component.m_237113_("§2Emite partículas corrosivas quando equipado"));
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Checking Phase.END makes the work run once per tick, since PlayerTickEvent fires at both
		// START and END.
		if (event.phase == TickEvent.Phase.END && event.player.m_21206_().m_41720_() instanceof EscudoDeAcidoItem) {
			// The 40-tick effect is refreshed every tick, so it lasts while the item is held and
			// runs out within 40 ticks after it leaves that slot.
			Player player = event.player;
			Level world = player.m_9236_();

			// Spawn particles
			spawnAcidEffects(world, player);

			// Aplica Resistência constante
			player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 0, // Resistência I
					false, false, true));
		}
	}

	private static void spawnAcidEffects(Level world, Player player) {
		// Particles are spawned only when f_46443_ is true; otherwise this method does nothing.
		if (world.f_46443_) {
			// "Bolhas" ácidas ao redor
			for (int i = 0; i < 3; i++) {
				// Each of the three particles sits at a random angle on a 0.8-block ring, half a
				// block above the player's y.
				double angle = world.f_46441_.m_188500_() * Math.PI * 2;
				double radius = 0.8;
				world.m_7106_(ParticleTypes.f_123753_, player.m_20185_() + Math.cos(angle) * radius,
						player.m_20186_() + 0.5, player.m_20189_() + Math.sin(angle) * radius, 0.0, 0.01, 0.0);
			}

			// Gotas ácidas ocasionais
			if (world.f_46441_.m_188503_(4) == 0) {
				world.m_7106_(ParticleTypes.f_175822_,
						player.m_20185_() + (world.f_46441_.m_188500_() - 0.5) * 0.7, player.m_20186_() + 0.2,
						player.m_20189_() + (world.f_46441_.m_188500_() - 0.5) * 0.7, 0.0, 0.0, 0.0);
			}
		}
	}

	@Override
	public boolean m_41386_(DamageSource source) {
		// Returns false for acid damage and otherwise defers to the ShieldItem result.
		return !isAcidDamage(source) && super.m_41386_(source);
	}

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		if (event.getSource() != null && isAcidDamage(event.getSource())) {
			if (event.getEntity() instanceof Player) {
				Player player = (Player) event.getEntity();
				if (player.m_21206_().m_41720_() instanceof EscudoDeAcidoItem) {
					// The amount is scaled before it is applied; e.g. 10 acid damage becomes 8.0.
					event.setAmount(event.getAmount() * 0.8f);

					// Efeito visual quando bloqueia dano de ácido
					spawnBlockEffect(player.m_9236_(), player);
					// Som ao bloquear dano de ácido
					player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
							SoundEvents.f_11937_, player.m_5720_(), 0.5f, 1.5f);
				}
			}
		}
	}

	private static void spawnBlockEffect(Level world, Player player) {
		if (world.f_46443_) {
			// Explosão ácida no bloqueio
			for (int i = 0; i < 12; i++) {
				world.m_7106_(ParticleTypes.f_123753_, player.m_20185_(), player.m_20186_() + 1.0,
						player.m_20189_(), (world.f_46441_.m_188500_() - 0.5) * 0.3, 0.1,
						(world.f_46441_.m_188500_() - 0.5) * 0.3);

				// Vapor ácido
				if (i % 3 == 0) {
					world.m_7106_(ParticleTypes.f_123762_, player.m_20185_(), player.m_20186_() + 1.2,
							player.m_20189_(), (world.f_46441_.m_188500_() - 0.5) * 0.2, 0.05,
							(world.f_46441_.m_188500_() - 0.5) * 0.2);
				}
			}
		}
	}

	private static boolean isAcidDamage(DamageSource source) {
		// Case-sensitive substring test on m_19385_(), so a name like "acid_pool" matches while
		// "Acid" does not.
		String damageMsg = source.m_19385_();
		return damageMsg.contains("acid") || damageMsg.contains("ácido") || damageMsg.contains("acido")
				|| damageMsg.contains("corros") ||  damageMsg.contains("acidic")
				|| damageMsg.contains("chemical");
	}
}
