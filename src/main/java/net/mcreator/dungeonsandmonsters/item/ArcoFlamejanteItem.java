/*
 * Makes a bow item whose arrows deal a random 0–40 damage plus a distance-skill bonus read by
 * reflection, with a 10% ignition roll. customArrow sets each player-owned arrow's damage and
 * records the roll in a concurrent map keyed by entity id. On a win it also calls m_20254_(100) on
 * the arrow. When that arrow is a hurt event's m_7640_ source, onLivingHurt removes the entry. On
 * a win with a player owner it then calls m_20254_(3) on the target and adds particles where
 * m_5776_ is true. A background thread empties the map every 30 seconds, which drops entries of
 * arrows that never hit.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArcoFlamejanteItem extends BowItem {
	private static final Random random = new Random();
	/**
	 * The base can be near 0, so the floor of 1 in calcularDanoComSkill can apply. For example,
	 * nextFloat 0.01 with a skill of 0 gives 0.4, which is raised to 1.
	 */
	private static final float DANO_MINIMO_BASE = 0.0F;
	private static final float DANO_MAXIMO_BASE = 40.0F;
	private static final float CHANCE_IGNICAO = 0.10f;
	
	/**
	 * The clearing thread below and the code running customArrow and onLivingHurt all write to
	 * this map.
	 */
	private static final Map<Integer, Boolean> flechasComIgnicao = new ConcurrentHashMap<>();
	
	// Clears the tracked arrows every 30 seconds
	static {
		new Thread(() -> {
			try {
				while (true) {
					Thread.sleep(30000);
					flechasComIgnicao.clear();
				}
			} catch (InterruptedException e) {
			}
		}).start();
	}
	
	public ArcoFlamejanteItem() {
		super(new Item.Properties().m_41503_(500).m_41486_().m_41497_(Rarity.UNCOMMON));
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
			ItemProperties.register(this, new ResourceLocation("pull"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				if (entity == null)
					return 0.0f;
				// This is 0 unless the entity is using this stack, and otherwise the tick gap over
				// 20, so 10 ticks gives 0.5.
				return entity.m_21211_() != itemStackToRender ? 0.0f : (float) (itemStackToRender.m_41779_() - entity.m_21212_()) / 20.0f;
			});
			ItemProperties.register(this, new ResourceLocation("pulling"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> entity != null && entity.m_6117_() && entity.m_21211_() == itemStackToRender ? 1.0f : 0.0f);
		});
	}
	
	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}
	
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§6Arco Flamejante"));
		list.add(Component.m_237113_("§7Dispara flechas incendiárias"));
		list.add(Component.m_237113_("§aDano: 0-40 + bônus de distância"));
		list.add(Component.m_237113_("§c10% de chance de incendiar alvo por 3s"));
	}
	
	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}
	
	@Override
	public AbstractArrow customArrow(AbstractArrow arrow) {
		// Arrows that are not a player-owned Arrow pass through unchanged.
		if (arrow instanceof Arrow vanillaArrow && vanillaArrow.m_19749_() instanceof Player player) {
			float dano = calcularDanoComSkill(player);
			vanillaArrow.m_36781_(dano);
			
			boolean temChanceIgnicao = random.nextFloat() < CHANCE_IGNICAO;
			flechasComIgnicao.put(vanillaArrow.m_19879_(), temChanceIgnicao);
			
			// Only arrows that win the roll get m_20254_(100), and the others keep whatever the
			// BowItem release gave them.
			if (temChanceIgnicao) {
				vanillaArrow.m_20254_(100);
			}
		}
		return arrow;
	}
	
	private float calcularDanoComSkill(Player player) {
		try {
			double distanceSkill = getDistanceSkill(player);
			// With skill 1.0 and nextFloat 0.5 this gives 20 + 1 = 21.
			float danoBase = DANO_MINIMO_BASE + random.nextFloat() * (DANO_MAXIMO_BASE - DANO_MINIMO_BASE);
			float bonusSkill = (float) distanceSkill;
			float danoTotal = danoBase + bonusSkill;
			if (danoTotal < 1.0f) {
				danoTotal = 1.0f;
			}
			return danoTotal;
		} catch (Exception e) {
			// This fallback has neither the skill bonus nor the floor, so it can return less than
			// 1.
			return DANO_MINIMO_BASE + random.nextFloat() * (DANO_MAXIMO_BASE - DANO_MINIMO_BASE);
		}
	}
	
	// Looks up the player's distance skill by reflection, trying two sources before defaulting to 1.0
	private double getDistanceSkill(Player player) {
		try {
			// The first source needs a public Double field named DistanceSkill. If it fails, the
			// code tries getSkillLevel with "distance", and if that fails it returns 1.0.
			Class<?> variablesClass = Class.forName("net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables");
			Method getPlayerVariablesMethod = variablesClass.getMethod("get", Player.class);
			Object playerVars = getPlayerVariablesMethod.invoke(null, player);
			Field distanceSkillField = playerVars.getClass().getField("DistanceSkill");
			return (double) distanceSkillField.get(playerVars);
		} catch (Exception e) {
			try {
				Class<?> sistemaDeSkillsClass = Class.forName("net.mcreator.dungeonsandmonsters.SistemaDeSkills");
				Method getSkillLevelMethod = sistemaDeSkillsClass.getMethod("getSkillLevel", Player.class, String.class);
				Object skillObj = getSkillLevelMethod.invoke(null, player, "distance");
				return (double) skillObj;
			} catch (Exception e2) {
				return 1.0;
			}
		}
	}
	
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		if (event.getSource().m_7640_() instanceof Arrow arrow) {
			int arrowId = arrow.m_19879_();
			
			// remove returns null for arrows never tracked or already cleared by the thread. That
			// lets each tracked arrow act on at most one hurt event.
			Boolean temIgnicao = flechasComIgnicao.remove(arrowId);
			if (temIgnicao != null) {
				
				// Both a winning roll and a Player owner at hit time are required.
				if (temIgnicao && arrow.m_19749_() instanceof Player) {
					LivingEntity alvo = event.getEntity();
					alvo.m_20254_(3);
					
					Level world = alvo.m_9236_();
					if (world.m_5776_()) {
						for (int i = 0; i < 10; i++) {
							// Ten particles are spread. x and z move up to half of m_20205_ either
							// way, and y rises up to m_20206_ above m_20186_, each with an upward
							// speed of 0.1.
							world.m_7106_(ParticleTypes.f_123744_, alvo.m_20185_() + (random.nextDouble() - 0.5) * alvo.m_20205_(),
									alvo.m_20186_() + random.nextDouble() * alvo.m_20206_(), alvo.m_20189_() + (random.nextDouble() - 0.5) * alvo.m_20205_(), 0.0, 0.1, 0.0);
						}
					}
				}
			}
		}
	}
}
