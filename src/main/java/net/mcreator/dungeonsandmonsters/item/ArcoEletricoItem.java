/*
 * Makes a bow item whose arrows deal a random 15–50 damage plus a distance-skill bonus read by
 * reflection, and which can fire an energy projectile entity in place of an arrow. On release,
 * m_5551_ turns the ticks held into power, and from 0.1 power upward a 10% roll decides the path.
 * The energy projectile is made by criarProjetilEnergia, only where world.m_5776_() is false.
 * Otherwise the BowItem release runs and passes its arrow through customArrow, which sets the
 * damage and stores a second, separate 10% roll in a static map keyed by arrow id. An entry leaves
 * that map when a hurt event's m_7640_ source is the arrow, or when a background thread empties
 * the map every 30 seconds.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.dungeonsandmonsters.entity.ProjetilEnergiaEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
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
public class ArcoEletricoItem extends BowItem {
	private static final Random random = new Random();
	/**
	 * Base damage is uniform in [15, 50). A nextFloat of 0.5 gives 15 + 0.5 × 35 = 32.5 before the
	 * skill bonus.
	 */
	private static final float DANO_MINIMO_BASE = 15.0F;
	private static final float DANO_MAXIMO_BASE = 50.0F;
	/**
	 * This is compared with nextFloat using <. customArrow and m_5551_ each make their own roll
	 * against it.
	 */
	private static final float CHANCE_PROJETIL_ENERGIA = 0.10f;
	
	/**
	 * Maps an arrow entity id to its energy roll. customArrow writes to it, and onLivingHurt and
	 * the thread below remove entries.
	 */
	private static final Map<Integer, Boolean> flechasComEfeitoEnergia = new HashMap<>();
	
	// Clears the tracked arrows every 30 seconds
	static {
		// The loop ends only if the thread is interrupted, which is swallowed, and after that
		// nothing clears the map on a timer.
		new Thread(() -> {
			try {
				while (true) {
					Thread.sleep(30000);
					flechasComEfeitoEnergia.clear();
				}
			} catch (InterruptedException e) {
			}
		}).start();
	}
	
	public ArcoEletricoItem() {
		super(new Item.Properties().m_41503_(500).m_41497_(Rarity.RARE));
		// The model properties are registered only on the client distribution.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
			ItemProperties.register(this, new ResourceLocation("pull"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				if (entity == null)
					return 0.0f;
				// This is 0 unless the entity is using this exact stack. Otherwise it is the gap
				// between the two tick counts over 20, so a 10-tick gap gives 0.5.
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
		list.add(Component.m_237113_("§eArco Elétrico"));
		list.add(Component.m_237113_("§7Dispara flechas energizadas"));
		list.add(Component.m_237113_("§aDano: 15-50 + bônus de distância"));
		list.add(Component.m_237113_("§e10% de chance de disparar Projétil de Energia"));
		list.add(Component.m_237113_("§6O projétil causa efeitos elétricos"));
	}
	
	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}
	
	@Override
	public int m_6473_() {
		return 15;
	}
	
	@Override
	public AbstractArrow customArrow(AbstractArrow arrow) {
		// Only Arrow instances owned by a Player are changed, and any other arrow is returned as
		// it came.
		if (arrow instanceof Arrow vanillaArrow && vanillaArrow.m_19749_() instanceof Player player) {
			float dano = calcularDanoComSkill(player);
			vanillaArrow.m_36781_(dano);
			
			boolean temChanceProjetilEnergia = random.nextFloat() < CHANCE_PROJETIL_ENERGIA;
			flechasComEfeitoEnergia.put(vanillaArrow.m_19879_(), temChanceProjetilEnergia);
			
			vanillaArrow.m_20254_(0);
		}
		return arrow;
	}
	
	/**
	 * The skill value is added straight onto the base roll. With the default skill of 1.0 and
	 * nextFloat 0.5 the result is 32.5 + 1 = 33.5. Since the base is at least 15, the floor of 1
	 * only applies for a skill below -14.
	 */
	private float calcularDanoComSkill(Player player) {
		try {
			double distanceSkill = getDistanceSkill(player);
			float danoBase = DANO_MINIMO_BASE + random.nextFloat() * (DANO_MAXIMO_BASE - DANO_MINIMO_BASE);
			float bonusSkill = (float) distanceSkill;
			float danoTotal = danoBase + bonusSkill;
			if (danoTotal < 1.0f) {
				danoTotal = 1.0f;
			}
			return danoTotal;
		} catch (Exception e) {
			return DANO_MINIMO_BASE + random.nextFloat() * (DANO_MAXIMO_BASE - DANO_MINIMO_BASE);
		}
	}
	
	// Looks up the player's distance skill by reflection, trying two sources before defaulting to 1.0
	private double getDistanceSkill(Player player) {
		try {
			// The first source needs a public DistanceSkill field holding a Double. Any lookup
			// failure, or a value of another type, drops to the second source.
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
				// The default adds one point of damage.
				return 1.0;
			}
		}
	}
	
	@Override
	public void m_5551_(ItemStack stack, Level world, LivingEntity entity, int timeLeft) {
		if (entity instanceof Player player) {
			// This is the ticks held: with timeLeft 71990 it is 10, which gives power 0.4167.
			int useDuration = this.m_8105_(stack) - timeLeft;
			float power = getPower(useDuration);
			
			// Power first reaches 0.1 at 3 ticks held: 2 ticks gives 0.07 and 3 gives about
			// 0.1075. Shorter draws fire nothing.
			if (power >= 0.1F) {
				boolean criarProjetilEnergia = random.nextFloat() < CHANCE_PROJETIL_ENERGIA;
				
				if (criarProjetilEnergia && !world.m_5776_()) {
					criarProjetilEnergia(player, world, power, stack);
				} else {
					super.m_5551_(stack, world, entity, timeLeft);
				}
			}
		}
	}
	
	private float getPower(int useDuration) {
		// Seconds drawn go through (p² + 2p) / 3 and are capped at 1, so 20 ticks gives (1 + 2) /
		// 3 = 1.
		float power = (float) useDuration / 20.0F;
		power = (power * power + power * 2.0F) / 3.0F;
		
		if (power > 1.0F) {
			power = 1.0F;
		}
		
		return power;
	}
	
	private void criarProjetilEnergia(Player player, Level world, float power, ItemStack itemStack) {
		if (!world.m_5776_()) {
			float danoBase = DANO_MINIMO_BASE + random.nextFloat() * (DANO_MAXIMO_BASE - DANO_MINIMO_BASE);
			double distanceSkill = getDistanceSkill(player);
			// Unlike calcularDanoComSkill, this sum has no floor of 1.
			float danoTotal = danoBase + (float) distanceSkill;
			
			ProjetilEnergiaEntity projetil = new ProjetilEnergiaEntity(DungeonsAndMonstersModEntities.PROJETIL_ENERGIA.get(), player, world);
			
			float xRot = player.m_146909_();
			float yRot = player.m_146908_();
			// 0.017453292 is π/180, and it turns both rotation angles from degrees to radians
			// before they form the direction vector.
			float x = -Mth.m_14031_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
			float y = -Mth.m_14031_(xRot * 0.017453292F);
			float z = Mth.m_14089_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
			
			// Speed is power × 3, so it reaches 3 at full draw, with an inaccuracy of 1.
			projetil.m_6686_(x, y, z, power * 3.0F, 1.0F);
			projetil.m_36781_(danoTotal);
			projetil.m_5602_(player);
			
			world.m_7967_(projetil);
			
			// Both costs are skipped when f_35937_ is true. The two costs are one durability point
			// through m_41622_ and one item from the stack that m_6298_ returns.
			if (!player.m_150110_().f_35937_) {
				itemStack.m_41622_(1, player, (entidade) -> {
					entidade.m_21190_(player.m_7655_());
				});
			}
			
			if (!player.m_150110_().f_35937_) {
				ItemStack flecha = player.m_6298_(itemStack);
				if (!flecha.m_41619_()) {
					flecha.m_41774_(1);
					if (flecha.m_41619_()) {
						// The ammo stack is handed to m_36057_ only after shrinking it leaves it
						// empty.
						player.m_150109_().m_36057_(flecha);
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		if (event.getSource().m_7640_() instanceof Arrow arrow) {
			int arrowId = arrow.m_19879_();
			
			if (flechasComEfeitoEnergia.containsKey(arrowId)) {
				flechasComEfeitoEnergia.remove(arrowId);
			}
		}
	}
}
