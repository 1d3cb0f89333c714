/*
 * A shield item that softens poison-like damage for players holding it and shows particle effects
 * around them. The forge event bus calls the two static handlers. Each tick, for a player whose
 * m_21206_ stack is this item, the tick handler spawns aura particles and reapplies a short mob
 * effect. When such a player is hurt by damage that isPoisonDamage matches, the hurt handler cuts
 * the amount and spawns a burst of particles.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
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
public class EscudoDeProtecaoVenenoItem extends ShieldItem {
	public EscudoDeProtecaoVenenoItem() {
		super(new Item.Properties().m_41503_(100));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Entries are added after super's lines, and the section-sign codes set their text color.
		list.add(Component.m_237113_("§2Protege contra 20% do dano de Veneno"));
		list.add(Component.m_237113_("§aEmite partículas protetoras quando equipado"));
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is checked, so the body runs once per player tick, not twice.
		if (event.phase == TickEvent.Phase.END
				&& event.player.m_21206_().m_41720_() instanceof EscudoDeProtecaoVenenoItem) {
			Player player = event.player;
			// The effect lasts 40 ticks with amplifier 0 but is re-sent every tick, so it never
			// runs out while the item stays in the m_21206_ slot.
			Level world = player.m_9236_();

			// Spawn particles
			spawnProtectionEffects(world, player);

			// Reaplica o efeito continuamente enquanto equipado
			player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 0, // Resistência I
					false, false, true));
		}
	}

	private static void spawnProtectionEffects(Level world, Player player) {
		if (world.f_46443_) {
			// Aura protetora ao redor
			for (int i = 0; i < 3; i++) {
				// The random value times 2π gives an angle; cos and sin at radius 0.8 place each
				// of the three particles on a ring 0.5 above the player.
				double angle = world.f_46441_.m_188500_() * Math.PI * 2;
				double radius = 0.8;
				world.m_7106_(ParticleTypes.f_175831_, player.m_20185_() + Math.cos(angle) * radius,
						player.m_20186_() + 0.5, player.m_20189_() + Math.sin(angle) * radius, 0.0, 0.01, 0.0);
			}

			// Partículas de "antídoto" ocasionais
			if (world.f_46441_.m_188503_(5) == 0) {
				// This extra particle appears only on ticks where m_188503_(5) returns 0.
				world.m_7106_(ParticleTypes.f_123753_,
						player.m_20185_() + (world.f_46441_.m_188500_() - 0.5) * 0.5, player.m_20186_(),
						player.m_20189_() + (world.f_46441_.m_188500_() - 0.5) * 0.5, 0.0, 0.05, 0.0);
			}
		}
	}

	@Override
	public boolean m_41386_(DamageSource source) {
		// Poison-matched sources always yield false here; every other source defers to the
		// superclass.
		return !isPoisonDamage(source) && super.m_41386_(source);
	}

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		// The source is null-checked before matching, since isPoisonDamage reads it directly.
		if (event.getSource() != null && isPoisonDamage(event.getSource())) {
			if (event.getEntity() instanceof Player) {
				Player player = (Player) event.getEntity();
				if (player.m_21206_().m_41720_() instanceof EscudoDeProtecaoVenenoItem) {
					// A 20% cut, for example 5.0 damage becomes 4.0.
					event.setAmount(event.getAmount() * 0.8f);

					// Efeito visual quando bloqueia dano de veneno
					spawnBlockEffect(player.m_9236_(), player);
				}
			}
		}
	}

	private static void spawnBlockEffect(Level world, Player player) {
		if (world.f_46443_) {
			// Explosão de partículas no bloqueio
			for (int i = 0; i < 12; i++) {
				// Twelve particles fan out from 1.0 above the player, and the i % 3 test adds four
				// more at i = 0, 3, 6 and 9.
				world.m_7106_(ParticleTypes.f_175831_, player.m_20185_(), player.m_20186_() + 1.0,
						player.m_20189_(), (world.f_46441_.m_188500_() - 0.5) * 0.2, 0.1,
						(world.f_46441_.m_188500_() - 0.5) * 0.2);

				// Veneno sendo "neutralizado"
				if (i % 3 == 0) {
					world.m_7106_(ParticleTypes.f_123753_, player.m_20185_(), player.m_20186_() + 1.2,
							player.m_20189_(), (world.f_46441_.m_188500_() - 0.5) * 0.1, 0.05,
							(world.f_46441_.m_188500_() - 0.5) * 0.1);
				}
			}
		}
	}

	private static boolean isPoisonDamage(DamageSource source) {
		String damageMsg = source.m_19385_();
		// The match is a case-sensitive substring test on the m_19385_ string, so any id
		// containing "poison" counts.
		return damageMsg.contains("poison") || damageMsg.contains("veneno") || damageMsg.contains("toxin")
				|| damageMsg.contains("toxic") ||  damageMsg.contains("poisonous");
	}
}
