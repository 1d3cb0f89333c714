package net.mcreator.dungeonsandmonsters.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.dungeonsandmonsters.entity.IceMissileEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.client.renderer.item.ItemProperties;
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

/**
 * Registered on the event bus so that onLivingHurt can drop map entries for arrows that hit
 * something.
 */
@Mod.EventBusSubscriber
public class ArcoCongelanteItem extends BowItem {

	/**
	 * One shared generator serves the damage rolls and both gelo rolls.
	 */
	private static final Random random = new Random();
	private static final float DANO_MINIMO_BASE = 0.0f;
	private static final float DANO_MAXIMO_BASE = 30.0f;
	private static final float CHANCE_PROJETIL_GELO = 0.1f; // 10% de chance
	/**
	 * Keyed by the arrow's m_19879_() value. An entry leaves when its arrow hurts something, or at
	 * the 30 s clear below, so arrows that miss cannot make the map grow without bound.
	 */
	private static final Map<Integer, Boolean> flechasComEfeitoGelo = new HashMap<>();

	// Thread de limpeza periódica do mapa de flechas
	static {
		// The loop never ends by itself; only an interrupt stops the thread.
		new Thread(() -> {
			try {
				while (true) {
					Thread.sleep(30000); // 30 segundos
					flechasComEfeitoGelo.clear(); // Limpa tudo periodicamente
				}
			} catch (InterruptedException e) {
				// Thread interrompida
			}
		}).start();
	}

	public ArcoCongelanteItem() {
		super(new Item.Properties().m_41503_(400).m_41497_(Rarity.UNCOMMON));

		// Registrar propriedades do item para animação do cliente
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
			ItemProperties.register(this, new ResourceLocation("pull"), (stack, world, entity, seed) -> {
				if (entity == null) {
					return 0f;
				}
				return entity.m_21211_() != stack ? 0.0f
						: (float) (stack.m_41779_() - entity.m_21212_()) / 20f;
			});
			ItemProperties.register(this, new ResourceLocation("pulling"),
					(stack, world, entity, seed) -> (entity != null && entity.m_6117_() && entity.m_21211_() == stack) ? 1f : 0f);
		});
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§bArco Congelante"));
		list.add(Component.m_237113_("§7Dispara flechas gélidas"));
		list.add(Component.m_237113_("§aDano: 0-30 + bônus de distância"));
		list.add(Component.m_237113_("§b10% de chance de disparar Missil de Gelo"));
		list.add(Component.m_237113_("§9O missil causa efeitos especiais"));
	}

	@Override
	public int m_8105_(ItemStack stack) {
		// m_5551_ subtracts timeLeft from this value to get the ticks held.
		return 72000; // Permite carregar por muito tempo
	}

	@Override
	public int m_6473_() {
		return 10; // Encantabilidade do arco
	}

	// Método para arco vanilla caso seja usado normalmente
	public AbstractArrow customArrow(AbstractArrow arrow) {
		// Only arrows whose m_19749_() is a Player get skill damage and a gelo roll. Other arrows
		// are returned unchanged.
		if (arrow instanceof Arrow && arrow.m_19749_() instanceof Player) {
			Arrow vanillaArrow = (Arrow) arrow;
			Player player = (Player) arrow.m_19749_();

			// Calcular dano baseado na skill Distance
			float dano = calcularDanoComSkill(player);
			vanillaArrow.m_36781_(dano);

			// Determinar se esta flecha terá efeito de gelo
			boolean temChanceMissilGelo = random.nextFloat() < CHANCE_PROJETIL_GELO;
			// This roll is separate from the one in m_5551_; it is only stored in the map.
			flechasComEfeitoGelo.put(vanillaArrow.m_19879_(), temChanceMissilGelo);

			vanillaArrow.m_20254_(0); // Sem fogo
		}
		return arrow;
	}

	// Calcula o dano baseado na skill Distance do jogador
	private float calcularDanoComSkill(Player player) {
		try {
			// Obter o valor da skill distance
			double distanceSkill = getDistanceSkill(player);

			// Dano = 0-30 (base aleatório) + bônus da skill
			float danoBase = DANO_MINIMO_BASE + random.nextFloat() * (DANO_MAXIMO_BASE - DANO_MINIMO_BASE);
			// The skill adds one damage point per level. Example: base 12.5 with skill 3 gives
			// 15.5.
			float bonusSkill = (float) distanceSkill; // O bônus é o nível da skill
			float danoTotal = danoBase + bonusSkill;

			// Garantir dano mínimo
			if (danoTotal < 1.0f) {
				danoTotal = 1.0f;
			}

			return danoTotal;
		} catch (Exception e) {
			// Em caso de erro, usar dano base com variação
			return DANO_MINIMO_BASE + random.nextFloat() * (DANO_MAXIMO_BASE - DANO_MINIMO_BASE);
		}
	}

	// Método auxiliar para obter a skill Distance (com tratamento de erro)
	private double getDistanceSkill(Player player) {
		// Two reflective lookups are tried in turn, and 1.0 is returned when both fail, so a
		// missing class, method or field never stops a shot.
		try {
			// Tentar acessar as variáveis do jogador
			Class<?> variablesClass = Class.forName("net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables");
			java.lang.reflect.Method getPlayerVariablesMethod = variablesClass.getMethod("get", Player.class);
			Object playerVars = getPlayerVariablesMethod.invoke(null, player);

			// Obter o campo DistanceSkill
			java.lang.reflect.Field distanceSkillField = playerVars.getClass().getField("DistanceSkill");
			// The cast needs a boxed Double. A field of any other type throws here and falls
			// through to the second lookup.
			return (double) distanceSkillField.get(playerVars);
		} catch (Exception e) {
			// Se não conseguir acessar a skill, tentar usar um método alternativo
			try {
				// Tentar chamar o método getSkillLevel da SistemaDeSkills se existir
				Class<?> sistemaDeSkillsClass = Class.forName("net.mcreator.dungeonsandmonsters.SistemaDeSkills");
				java.lang.reflect.Method getSkillLevelMethod = sistemaDeSkillsClass.getMethod("getSkillLevel", Player.class,
						String.class);
				Object skillObj = getSkillLevelMethod.invoke(null, player, "distance");
				// The same rule applies here: anything but a Double throws and ends in the 1.0
				// fallback.
				return (double) skillObj;
			} catch (Exception e2) {
				// Se tudo falhar, retornar 1 como fallback
				return 1.0;
			}
		}
	}

	@Override
	public void m_5551_(ItemStack stack, Level world, LivingEntity entity, int timeLeft) {
		if (entity instanceof Player player) {
			// Ticks held. Example: timeLeft 71990 gives useDuration 10.
			int useDuration = this.m_8105_(stack) - timeLeft;
			float power = getPower(useDuration);

			// At least 3 ticks of draw are needed: 2 ticks gives about 0.07, and 3 gives about
			// 0.11.
			if (power >= 0.1f) {
				// Determinar se vai disparar Missil de Gelo ou tiro normal
				boolean criarMissilGelo = random.nextFloat() < CHANCE_PROJETIL_GELO;

				// A successful roll only yields the missile when !world.m_5776_(). Otherwise the
				// normal bow release runs instead.
				if (criarMissilGelo && !world.m_5776_()) {
					// Criar Missil de Gelo especial
					criarMissilGelo(player, world, power, stack);
				} else {
					// Disparar tiro normal de arco
					super.m_5551_(stack, world, entity, timeLeft);
				}
			}
		}
	}

	private float getPower(int useDuration) {
		float power = useDuration / 20.0F;
		// Curve (p² + 2p) / 3 with p = ticks / 20. Example: 10 ticks gives p = 0.5 and power ≈
		// 0.42; 20 ticks or more gives 1.0.
		power = (power * power + power * 2.0F) / 3.0F;

		if (power > 1.0F) {
			power = 1.0F;
		}
		return power;
	}

	private void criarMissilGelo(Player player, Level world, float power, ItemStack itemStack) {
		if (!world.m_5776_()) {
			// Calcular dano baseado na skill
			float danoBase = DANO_MINIMO_BASE + random.nextFloat() * (DANO_MAXIMO_BASE - DANO_MINIMO_BASE);
			double distanceSkill = getDistanceSkill(player);
			// Unlike calcularDanoComSkill, there is no 1.0 floor here.
			float danoTotal = danoBase + (float) distanceSkill;

			// Criar o IceMissile
			IceMissileEntity missil = new IceMissileEntity(DungeonsAndMonstersModEntities.ICE_MISSILE.get(), player, world);

			// Velocidade: 3.0x
			// Imprecisão: 1.0
			float xRot = player.m_146909_();
			float yRot = player.m_146908_();
			// 0.017453292 is π/180, which turns the rotation in degrees into radians.
			float x = -net.minecraft.util.Mth.m_14031_(yRot * 0.017453292F) * net.minecraft.util.Mth.m_14089_(xRot * 0.017453292F);
			float y = -net.minecraft.util.Mth.m_14031_(xRot * 0.017453292F);
			float z = net.minecraft.util.Mth.m_14089_(yRot * 0.017453292F) * net.minecraft.util.Mth.m_14089_(xRot * 0.017453292F);

			// Speed scales with draw: power 1.0 gives 3.0, and power 0.42 gives about 1.25.
			// Inaccuracy stays 1.0.
			missil.m_6686_(x, y, z, power * 3.0F, 1.0F);
			missil.m_36781_(danoTotal);
			missil.m_5602_(player);

			// Adicionar ao mundo
			world.m_7967_(missil);

			// Consumir durabilidade
			if (!player.m_150110_().f_35937_) {
				itemStack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
			}

			// Consumir flecha
			if (!player.m_150110_().f_35937_) {
				ItemStack flecha = player.m_6298_(itemStack);
				if (!flecha.m_41619_()) {
					flecha.m_41774_(1);
					if (flecha.m_41619_()) {
						player.m_150109_().m_36057_(flecha);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		// Verificar se o dano veio de uma flecha
		if (event.getSource().m_7640_() instanceof Arrow) {
			Arrow arrow = (Arrow) event.getSource().m_7640_();
			int arrowId = arrow.m_19879_();

			// Se a flecha estava registrada, remove do mapa
			if (flechasComEfeitoGelo.containsKey(arrowId)) {
				// The entry is removed on the first hit that reaches this handler; later hits find
				// nothing.
				flechasComEfeitoGelo.remove(arrowId);
			}
		}
	}
}
