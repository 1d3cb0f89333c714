package net.mcreator.dungeonsandmonsters.entity;

import java.util.Random;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Spear-throwing goblin with weaker melee. Unlike GoblinAssassinoEntity, its m_6710_ lets Player
 * targets through even during the switch cooldown.
 */
public class GoblinEntity extends PathfinderMob {
	private final Random random = new Random();
	private long lastThrowTime = 0;
	private int targetSwitchCooldown = 0;
	private static final int TARGET_SWITCH_COOLDOWN_TICKS = 20;

	public GoblinEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.GOBLIN.get(), world);
	}

	public GoblinEntity(EntityType<GoblinEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 25;
		m_21557_(false);
		m_6593_(Component.m_237113_("Goblin"));
		m_20340_(true);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Same reach formula as GoblinAssassinoEntity: widths of 0.6 and 0.6 give 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				return super.m_8036_() && GoblinEntity.this.m_5448_() != null;
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0) {
			@Override
			public boolean m_8036_() {
				// Não circula se estiver perseguindo um alvo
				return GoblinEntity.this.m_5448_() == null && super.m_8036_();
			}
		});
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		// Atacar quem atacou e alertar outros Goblins
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				// Só permite trocar de alvo se o atacante não for o alvo atual
				LivingEntity lastHurtBy = f_26135_.m_21188_();
				if (lastHurtBy != null && lastHurtBy != f_26135_.m_5448_()) {
					return true;
				}
				return false;
			}

			@Override
			public void m_8056_() {
				// Atualiza o alvo e ativa o cooldown
				LivingEntity attacker = f_26135_.m_21188_();
				if (attacker != null && attacker != f_26135_.m_5448_()) {
					f_26135_.m_6710_(attacker);
					if (f_26135_.m_5448_() == attacker) {
						GoblinEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				super.m_8056_();
			}
		}.m_26044_());
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<Player>(this, Player.class, 8, true, false, null) {
			@Override
			public boolean m_8036_() {
				// Não permite trocar de alvo se o atual estiver próximo (até 16 blocos)
				LivingEntity currentTarget = f_26135_.m_5448_();
				if (currentTarget != null && currentTarget.m_6084_()) {
					double distance = f_26135_.m_20280_(currentTarget);
					// Compared against 16 squared (256), so a living target within 16 blocks keeps
					// this goal from starting.
					if (distance <= 16.0 * 16.0) {
						return false; // Mantém o alvo atual se ainda estiver próximo
					}
				}
				return super.m_8036_();
			}

			@Override
			public void m_8056_() {
				super.m_8056_();
				// Define o cooldown de troca se o alvo encontrado for outro
				if (f_26050_ != null && f_26050_ != f_26135_.m_5448_()) {
					GoblinEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		});
		// Atacar jogadores em geral (baixa prioridade)
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, 20, true, true, null));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Decrementa o cooldown de troca de alvo
		if (this.targetSwitchCooldown > 0) {
			this.targetSwitchCooldown--;
		}
		// Lógica adicional de troca de alvo e arremesso de lança (apenas no servidor)
		if (!this.m_9236_().f_46443_) {
			LivingEntity currentTarget = this.m_5448_();
			// Se tem alvo e cooldown acabou, verifica se há alguém mais próximo para trocar
			if (currentTarget != null && this.targetSwitchCooldown <= 0) {
				// Procura por jogadores próximos (raio de 12 blocos)
				Player nearestPlayer = this.m_9236_().m_45930_(this, 12.0);
				// Se houver um jogador muito próximo e for diferente do alvo atual, troca imediatamente
				if (nearestPlayer != null && nearestPlayer != currentTarget) {
					// Both values are squared, so the 0.5 factor applies to squares. A target 10
					// blocks away is only dropped for a player closer than about 7.07 blocks.
					double distanceToCurrent = this.m_20280_(currentTarget);
					double distanceToNearest = this.m_20280_(nearestPlayer);
					// Se o jogador mais próximo estiver significativamente mais perto (50% mais próximo), troca
					if (distanceToNearest < distanceToCurrent * 0.5) {
						// Players bypass the cooldown in m_6710_, so both this switch and the
						// far-target switch below can succeed in the same tick.
						this.m_6710_(nearestPlayer);
						this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				// Se o alvo estiver muito longe (mais de 20 blocos), procura por alguém mais próximo
				if (this.m_20280_(currentTarget) > 20.0 * 20.0) {
					Player newTarget = this.m_9236_().m_45930_(this, 16.0);
					if (newTarget != null) {
						this.m_6710_(newTarget);
						this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
			}
			// Verifica se deve jogar lança (a cada 60 ticks = 3 segundos)
			long currentTime = this.m_9236_().m_46467_();
			// lastThrowTime starts at 0, so the first roll comes once the m_46467_ value reaches
			// 60. It is restamped even when nothing is thrown, giving at most one 30% roll per 60
			// ticks.
			if (currentTime - this.lastThrowTime >= 60) {
				// 30% de chance de jogar lança
				if (random.nextFloat() < 0.3f) {
					LivingEntity target = this.m_5448_();
					// A roll with no target, or with m_142582_ false, is spent without a throw.
					if (target != null && this.m_142582_(target)) {
						throwLanca(target);
					}
				}
				this.lastThrowTime = currentTime;
			}
		}
	}

	private void throwLanca(LivingEntity target) {
		LancaCurtaProjetilEntity.shoot(this, target);
		this.m_5496_(SoundEvents.f_12520_, 1.0f, 1.0f);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		boolean hurt = super.m_6469_(source, amount);
		// Se foi atacado, muda o alvo para quem atacou
		if (!this.m_9236_().f_46443_ && hurt) {
			Entity attacker = source.m_7639_();
			if (attacker instanceof LivingEntity livingAttacker && attacker != this.m_5448_()) {
				this.m_6710_(livingAttacker);
				if (this.m_5448_() == livingAttacker) {
					this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
				// Backdating by 60 makes the throw check in m_8107_ pass on its next run. A hit
				// from a new living attacker therefore gets a roll right away, still at 30%.
				this.lastThrowTime = this.m_9236_().m_46467_() - 60; // Pode jogar lança imediatamente
			}
		}
		return hurt;
	}

	/**
	 * Non-player targets wait out the cooldown, while null and Player always pass. Any accepted
	 * non-null target restarts the 20 ticks.
	 */
	@Override
	public void m_6710_(LivingEntity target) {
		// Permite mudar o alvo apenas se não estiver em cooldown ou se o alvo for um jogador
		if (this.targetSwitchCooldown <= 0 || target == null || target instanceof Player) {
			super.m_6710_(target);
			if (target != null) {
				this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
			}
		}
	}

	@Override
	public boolean m_7327_(Entity entity) {
		// Gives from 4.0 up to just under 10.0 per hit.
		float meleeDamage = 4.0f + random.nextFloat() * 6.0f; // Dano menor no corpo-a-corpo
		if (entity instanceof LivingEntity livingTarget) {
			boolean success = livingTarget.m_6469_(this.m_269291_().m_269333_(this), meleeDamage);
			if (success) {
				this.m_19970_(this, livingTarget);
				this.m_21335_(livingTarget);
			}
			return success;
		}
		return false;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	protected void m_7355_(BlockPos pos, BlockState blockIn) {
		// Plays only this sound at volume 0.15, without calling the parent method.
		this.m_5496_(SoundEvents.f_12614_, 0.15f, 1.0f);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Movimento lento: 0.25
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		// Vida baixa: 50
		builder = builder.m_22268_(Attributes.f_22276_, 50.0);
		builder = builder.m_22268_(Attributes.f_22284_, 6.0);
		builder = builder.m_22268_(Attributes.f_22281_, 4.0);
		builder = builder.m_22268_(Attributes.f_22277_, 24.0);
		builder = builder.m_22268_(Attributes.f_22282_, 0.5);
		builder = builder.m_22268_(Attributes.f_22278_, 0.2);
		return builder;
	}
}
