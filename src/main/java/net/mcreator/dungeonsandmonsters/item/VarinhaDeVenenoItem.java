package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.mcreator.dungeonsandmonsters.entity.ProjetilVenenoEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The class is registered on the event bus so the static onLivingHurt receives hurt events.
 */
@Mod.EventBusSubscriber
public class VarinhaDeVenenoItem extends Item {
	
	public VarinhaDeVenenoItem() {
		super(
			new Item.Properties()
				.m_41503_(400)  // Durabilidade
				.m_41497_(Rarity.UNCOMMON)
		);
	}
	
	@Override
	public int m_6473_() {
		return 1;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		
		// Informações da varinha
		list.add(Component.m_237113_("§2☠ §aDano Venenoso: §20-22"));
		list.add(Component.m_237113_("§2🧪 §aEnvenenamento (3s): §a100%"));
		list.add(Component.m_237113_("§2🌀 §aDano Veneno: §55 por segundo"));
		list.add(Component.m_237113_("§6⚡ §aCusto de Mana: §e5"));
		
		// Separador visual
		list.add(Component.m_237113_(""));
		
		// Descrição da varinha
		list.add(Component.m_237113_("§7Uma varinha banhada em toxinas"));
		list.add(Component.m_237113_("§7mortais que corroem a vitalidade"));
		list.add(Component.m_237113_("§7de qualquer criatura."));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);

		// Mana, the projectile, durability and the cooldown are all handled only on the server.
		if (!world.m_5776_()) {
			// Verificar se o jogador tem mana suficiente (custo de 5)
			if (player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mana < 5) {
				// Som de erro indicando mana insuficiente
				world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
					SoundEvents.f_11937_, SoundSource.PLAYERS, 0.5f, 1);
				
				// Mensagem visual para o jogador
				player.m_5661_(Component.m_237113_("§cMana insuficiente! Você precisa de 5 de mana."), true);
				
				// Nothing is consumed on this path: no mana, no durability and no cooldown.
				return InteractionResultHolder.m_19100_(itemstack);
			}

			// Consumir mana (custo de 5)
			consumirMana(player, 5);
			
			// Criar projétil com dano venenoso
			float danoVeneno = Mth.m_216267_(RandomSource.m_216327_(), 0.0F, 22.0F);
			// This flag is stored on the projectile so that the hurt handler applies poison on
			// impact.
			boolean aplicarEfeitoVeneno = true; // SEMPRE aplicar envenenamento
			
			ProjetilVenenoEntity projétil = new ProjetilVenenoEntity(
				(EntityType) DungeonsAndMonstersModEntities.PROJETIL_VENENO.get(), 
				player, 
				world
			);
			
			// Configurar o projétil
			float xRot = player.m_146909_();
			float yRot = player.m_146908_();
			// Yaw and pitch are in degrees, and 0.017453292 is π/180. For example, yaw 0 and pitch
			// 0 give (0, 0, 1), while pitch -90 gives (0, 1, 0), straight up.
			float x = -Mth.m_14031_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
			float y = -Mth.m_14031_(xRot * 0.017453292F);
			float z = Mth.m_14089_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
			
			// Disparar na direção do olhar do jogador
			projétil.m_6686_(x, y, z, 1.5F, 1.0F);
			
			// Aplicar dados de dano venenoso e efeito de veneno ao projétil
			projétil.getPersistentData().m_128350_("dano_veneno_varinha", danoVeneno);
			// These NBT keys must match the ones read in onLivingHurt. The presence of
			// "dano_veneno_varinha" is what marks a projectile as fired from this wand.
			projétil.getPersistentData().m_128379_("aplicar_efeito_veneno_varinha", aplicarEfeitoVeneno);
			
			// Definir o atirador
			projétil.m_5602_(player);
			// The projectile's own hit carries no damage. The real damage is applied in
			// onLivingHurt from the stored value.
			projétil.m_36781_(0.0); // Sem dano base do projétil
			
			// Spawnar o projétil
			world.m_7967_(projétil);
			
			// Som de disparo de varinha
			RandomSource random = RandomSource.m_216327_();
			// The pitch varies randomly between 0.8 and 1.2.
			world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
				SoundEvents.f_11887_, SoundSource.PLAYERS, 0.7f, 0.8f + random.m_188501_() * 0.4f);
			
			// Aplicar dano à varinha e adicionar cooldown de 1 segundo (20 ticks)
			itemstack.m_41622_(1, player, p -> p.m_21190_(hand));
			// The cooldown is 20 ticks, which is one second.
			player.m_36335_().m_41524_(this, 20);
		}

		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
	
	/**
	 * Método auxiliar para consumir mana do jogador
	 */
	private void consumirMana(Player player, int quantidade) {
		// If the capability is absent, a new PlayerVariables stands in for it, so the change is
		// not made on the player.
		DungeonsAndMonstersModVariables.PlayerVariables playerVars = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.orElse(new DungeonsAndMonstersModVariables.PlayerVariables());
		
		playerVars.Mana -= quantidade;
		
		// Garantir que a mana não fique negativa
		if (playerVars.Mana < 0) {
			playerVars.Mana = 0;
		}
		
		// The changed value is synced only after the clamp.
		playerVars.syncPlayerVariables(player);
	}
	
	/**
	 * Evento para aplicar o dano venenoso quando o projétil acertar
	 */
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		// Events are filtered by the direct source entity, which is the projectile itself.
		if (event.getSource().m_7640_() instanceof ProjetilVenenoEntity) {
			ProjetilVenenoEntity projetil = (ProjetilVenenoEntity) event.getSource().m_7640_();
			// Both keys are removed at the end, so any later hurt event from the same projectile
			// is no longer cancelled.
			LivingEntity target = event.getEntity();
			
			// Verificar se é um projétil da varinha de veneno
			if (projetil.getPersistentData().m_128441_("dano_veneno_varinha")) {
				// Cancelar o dano original
				event.setCanceled(true);
				
				// Aplicar o dano venenoso (0-22 aleatório)
				float danoVeneno = projetil.getPersistentData().m_128457_("dano_veneno_varinha");
				// A roll of 0 skips the extra damage, but poison is still applied below.
				if (danoVeneno > 0) {
					try {
						// Criar DamageSource personalizado com registry objects
						DamageSource venenoDamageSource = new DamageSource(
							(Holder) target.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, 
									new ResourceLocation("dungeons_and_monsters", "veneno"))), 
							projetil.m_19749_() // Fonte do atirador (pode ser null)
						);
						
						// The new source names the shooter rather than the projectile, so the
						// nested hurt event it raises fails the projectile check above.
						target.m_6469_(venenoDamageSource, danoVeneno);
					} catch (Exception e) {
						// A failure is only logged, and the poison and key removal below still
						// run.
						System.err.println("[VARINHA] Erro ao aplicar dano venenoso: " + e.getMessage());
					}
				}
				
				// Aplicar efeito de envenenamento por 5 segundos (100 ticks)
				if (projetil.getPersistentData().m_128471_("aplicar_efeito_veneno_varinha")) {
					// 100 ticks is 5 seconds.
					target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0, false, true));
					// Limpar a flag após aplicar
					projetil.getPersistentData().m_128473_("aplicar_efeito_veneno_varinha");
				}
				
				// Limpar o dano venenoso para não aplicar novamente
				projetil.getPersistentData().m_128473_("dano_veneno_varinha");
			}
		}
	}
}
