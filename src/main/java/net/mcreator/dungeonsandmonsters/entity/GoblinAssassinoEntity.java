package net.mcreator.dungeonsandmonsters.entity;

import java.util.Random;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Goblin variant that turns invisible on a timer, leaps at its target while invisible and deals
 * random melee damage. The targetSwitchCooldown counter throttles retargeting: every accepted
 * non-null m_6710_ call resets it to 20, and m_8107_ lowers it by one per call.
 */
public class GoblinAssassinoEntity extends PathfinderMob {
	private final Random random = new Random();
	private long lastInvisibilityCheck = 0;
	private long invisibilityEndTime = 0;
	private boolean isInvisible = false;
	private int targetSwitchCooldown = 0;
	private static final int TARGET_SWITCH_COOLDOWN_TICKS = 20; // 1 segundo de cooldown

	public GoblinAssassinoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.GOBLIN_ASSASSINO.get(), world);
	}

	public GoblinAssassinoEntity(EntityType<GoblinAssassinoEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 52;
		m_21557_(false);
		m_6593_(Component.m_237113_("Goblin Assassino"));
		m_20340_(true);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Ataque de pulo
		this.f_21345_.m_25352_(2, new LeapAtTargetGoal(this, 0.4f) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && GoblinAssassinoEntity.this.m_5448_() != null;
			}
		});
		// Ataque corpo-a-corpo
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is the square of this mob's m_20205_() plus the target's m_20205_(). For
				// example, 0.6 and 0.6 give 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				return super.m_8036_() && GoblinAssassinoEntity.this.m_5448_() != null;
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
		// Atacar quem atacou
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
					// m_6710_ ignores non-null targets while the cooldown runs, so the cooldown is
					// re-armed only if the switch actually took.
					if (f_26135_.m_5448_() == attacker) {
						GoblinAssassinoEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				super.m_8056_();
			}
		});
		// Atacar jogador (mas não trocar de alvo se já tiver um alvo válido próximo)
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, 16, true, false, null) {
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
					GoblinAssassinoEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		});
		// Atacar jogadores em geral (baixa prioridade, mas ainda ataca)
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Decrementa o cooldown de troca de alvo
		if (this.targetSwitchCooldown > 0) {
			this.targetSwitchCooldown--;
		}
		// Lógica adicional de troca de alvo e invisibilidade (apenas no servidor)
		if (!this.m_9236_().f_46443_) {
			long currentTime = this.m_9236_().m_46467_();
			LivingEntity currentTarget = this.m_5448_();
			// Se tem alvo e cooldown acabou, verifica se há alguém mais próximo para trocar
			if (currentTarget != null && this.targetSwitchCooldown <= 0) {
				// Procura por jogadores próximos (raio de 12 blocos)
				Player nearestPlayer = this.m_9236_().m_45930_(this, 12.0);
				// Se houver um jogador muito próximo e for diferente do alvo atual, troca imediatamente
				if (nearestPlayer != null && nearestPlayer != currentTarget) {
					// Both values are squared, so the 0.5 factor applies to squares. A target 10
					// blocks away (100) is only dropped for a player closer than about 7.07 blocks
					// (under 50).
					double distanceToCurrent = this.m_20280_(currentTarget);
					double distanceToNearest = this.m_20280_(nearestPlayer);
					// Se o jogador mais próximo estiver significativamente mais perto (50% mais próximo), troca
					if (distanceToNearest < distanceToCurrent * 0.5) {
						this.m_6710_(nearestPlayer);
						this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				// Se o alvo estiver muito longe (mais de 20 blocos), procura por alguém mais próximo
				if (this.m_20280_(currentTarget) > 20.0 * 20.0) {
					// currentTarget still holds the target from the start of this tick. If a
					// switch happened above, the cooldown is now 20, so this m_6710_ call leaves
					// the target unchanged.
					Player newTarget = this.m_9236_().m_45930_(this, 16.0);
					if (newTarget != null) {
						this.m_6710_(newTarget);
						this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
			}
			// Remove invisibilidade após o tempo definido
			if (this.isInvisible && currentTime >= this.invisibilityEndTime) {
				// The flag, the two effects and invisibilityEndTime all use 60 ticks, so this
				// clears the flag about when the effects would run out.
				this.removeInvisibility();
			}
			// Random invisibilidade (verifica a cada 60 ticks = 3 segundos)
			if (currentTime - this.lastInvisibilityCheck >= 60) {
				if (!this.isInvisible && random.nextFloat() < 0.3f) { // 30% de chance
					applyInvisibility();
				}
				// Stamped whether or not the roll succeeds, so there is at most one 30% roll per
				// 60 ticks. The first roll comes once the m_46467_ value reaches 60.
				this.lastInvisibilityCheck = currentTime;
			}
			// Chance de avançar para o alvo enquanto invisível (salto rápido)
			LivingEntity target = this.m_5448_();
			// Rolled on every tick while invisible, so a 60-tick window gives about 6 expected
			// attempts. tryLeapAtTarget only moves the mob within 4 blocks.
			if (target != null && isInvisible && random.nextFloat() < 0.1f) { // 10% de chance por tick quando invisível
				if (this.m_20096_()) {
					tryLeapAtTarget(target);
				}
			}
		}
	}

	/**
	 * Uses horizontal distance only. It sets a fixed 0.4 upward and 0.4 horizontally toward the
	 * target. For example, dx 2.4 and dz 3.2 give distance 4.0 and velocity (0.24, 0.4, 0.32).
	 */
	private void tryLeapAtTarget(LivingEntity target) {
		double dx = target.m_20185_() - this.m_20185_();
		double dz = target.m_20189_() - this.m_20189_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		// Só tenta pular se estiver perto o suficiente (até 4 blocos)
		if (distance <= 4.0) {
			double dy = target.m_20186_() - this.m_20186_();
			// Aplica velocidade de salto rápido em direção ao alvo
			this.m_20334_(dx * 0.4 / distance, 0.4, dz * 0.4 / distance);
			this.m_5496_(SoundEvents.f_12435_, 1.0f, 1.5f);
		}
	}

	/**
	 * Both effects last 60 ticks at amplifier 0, and removeInvisibility clears both, which keeps
	 * them in step with isInvisible.
	 */
	private void applyInvisibility() {
		if (!this.m_9236_().f_46443_) {
			this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 0, false, false));
			this.m_5496_(SoundEvents.f_11953_, 0.8f, 1.2f);
			this.isInvisible = true;
			this.invisibilityEndTime = this.m_9236_().m_46467_() + 60; // 3 segundos (60 ticks)
			// Adiciona um segundo efeito enquanto invisível
			this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 0, false, false));
		}
	}

	private void removeInvisibility() {
		if (!this.m_9236_().f_46443_) {
			this.m_21195_(MobEffects.f_19609_);
			this.m_21195_(MobEffects.f_19596_);
			this.m_5496_(SoundEvents.f_11944_, 0.8f, 1.0f);
			this.isInvisible = false;
		}
	}

	/**
	 * The two immunity checks return before invisibility is touched, so those damage types never
	 * break invisibility and never retarget.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Imune a este tipo de dano
		if (damagesource.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		// Imune a este tipo de dano
		if (damagesource.m_276093_(DamageTypes.f_268526_)) {
			return false;
		}
		// Remove invisibilidade quando recebe dano (exceto de um tipo específico)
		if (this.isInvisible && !damagesource.m_276093_(DamageTypes.f_268515_)) {
			// Invisibility is dropped before super.m_6469_ runs, even if that call then reports no
			// damage.
			removeInvisibility();
		}
		boolean hurt = super.m_6469_(damagesource, amount);
		// Se foi atacado, muda o alvo para quem atacou
		if (!this.m_9236_().f_46443_ && hurt) {
			// Retargeting happens only on the server and only when super.m_6469_ returned true.
			Entity attacker = damagesource.m_7639_();
			if (attacker instanceof LivingEntity livingAttacker && attacker != this.m_5448_()) {
				this.m_6710_(livingAttacker);
				if (this.m_5448_() == livingAttacker) {
					this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		}
		return hurt;
	}

	/**
	 * Null always passes, so the target can be cleared during the cooldown. Any accepted non-null
	 * target restarts the 20 ticks, so the cooldown assignments made by callers only repeat this.
	 */
	@Override
	public void m_6710_(LivingEntity target) {
		// Só permite mudar o alvo se não estiver em cooldown de troca (evita trocas muito rápidas)
		if (this.targetSwitchCooldown <= 0 || target == null) {
			super.m_6710_(target);
			if (target != null) {
				this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
			}
		}
	}

	@Override
	public boolean m_7327_(Entity target) {
		// Dano entre 0-30 por hit
		float damage = random.nextFloat() * 30.0f;
		boolean isJumpAttacking = !this.m_20096_() && this.m_20184_().f_82480_ < 0.0; // Caindo (ataque de pulo)
		// The jump flag is taken before invisibility is removed. Damage starts in [0, 30) and
		// reaches up to 45 when invisible, up to 39 on a falling hit, and up to 58.5 with both.
		if (isInvisible) {
			damage *= 1.5f; // +50% de dano quando invisível
			// Runs on every attack call, even when the target is not a LivingEntity or the hit
			// fails.
			removeInvisibility(); // Remove invisibilidade ao atacar
		}
		if (isJumpAttacking) {
			damage *= 1.3f; // +30% de dano no ataque de pulo
			this.m_5496_(SoundEvents.f_12434_, 1.0f, 1.0f);
		}
		if (target instanceof LivingEntity livingTarget) {
			boolean success = livingTarget.m_6469_(this.m_269291_().m_269333_(this), damage);
			if (success) {
				this.m_19970_(this, livingTarget);
				this.m_21335_(livingTarget);
				// Ataque de pulo causa knockback
				if (isJumpAttacking) {
					// Strength 0.5, with the direction given as the attacker's coordinates minus
					// the target's.
					livingTarget.m_147240_(
						0.5,
						this.m_20185_() - livingTarget.m_20185_(),
						this.m_20189_() - livingTarget.m_20189_()
					);
				}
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

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Movimento mais rápido que o Goblin normal
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		// Vida: 75
		builder = builder.m_22268_(Attributes.f_22276_, 75.0);
		builder = builder.m_22268_(Attributes.f_22284_, 6.0);
		builder = builder.m_22268_(Attributes.f_22277_, 16.0);
		builder = builder.m_22268_(Attributes.f_22288_, 0.5);
		return builder;
	}
}
