package net.mcreator.dungeonsandmonsters.entity;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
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
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Target switches pass through a 20-tick cooldown: the m_6710_ override drops any non-null target
 * offered while the cooldown is still running.
 */
public class MinotauroArqueiroEntity extends PathfinderMob implements RangedAttackMob {

	// Tempo de espera (em ticks) antes de poder trocar de alvo novamente
	private int targetSwitchCooldown = 0;
	private static final int TARGET_SWITCH_COOLDOWN_TICKS = 20;

	public MinotauroArqueiroEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.MINOTAURO_ARQUEIRO.get(), world);
	}

	public MinotauroArqueiroEntity(EntityType<MinotauroArqueiroEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 65;
		m_21557_(false);
		this.m_6593_(Component.m_237113_("Minotauro Arqueiro"));
		this.m_20340_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();

		// Ataque à distância
		this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0, 60, 15.0f));

		// Ataque corpo a corpo modificado
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is this entity's width squared plus the target's width, so resizing the
				// entity changes melee range quadratically.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});

		// Movimentos básicos
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));

		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));

		// Alvos prioritários

		// Reagir a ser atacado
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				LivingEntity lastHurtBy = this.f_26135_.m_21188_();
				// This fires whenever the last attacker differs from the current target, however
				// old that hit is.
				if (lastHurtBy != null && lastHurtBy != this.f_26135_.m_5448_()) {
					return true;
				}
				return false;
			}

			@Override
			public void m_8056_() {
				LivingEntity attacker = this.f_26135_.m_21188_();
				if (attacker != null && attacker != this.f_26135_.m_5448_()) {
					this.f_26135_.m_6710_(attacker);
					// The cooldown can reject the switch, so the cooldown is restarted only if the
					// target really changed.
					if (this.f_26135_.m_5448_() == attacker) {
						MinotauroArqueiroEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				super.m_8056_();
			}
		});

		// Prioridade em jogadores próximos (3º)
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, 16, true, false, null) {
			@Override
			public boolean m_8036_() {
				LivingEntity currentTarget = this.f_26135_.m_5448_();
				// A live target within 256 (16 squared) keeps this goal from choosing another
				// player.
				if (currentTarget != null && currentTarget.m_6084_()) {
					double distance = this.f_26135_.m_20280_(currentTarget);
					if (distance <= 256.0D) {
						return false;
					}
				}
				return super.m_8036_();
			}

			@Override
			public void m_8056_() {
				super.m_8056_();
				// After an accepted switch the two are equal and m_6710_ has already restarted the
				// cooldown, so this branch runs only when the candidate was turned down.
				if (this.f_26050_ != null && this.f_26050_ != this.f_26135_.m_5448_()) {
					MinotauroArqueiroEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		});

		// Atacar jogadores como último recurso (5º)
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();

		// Atualiza o cooldown para troca de alvo
		if (targetSwitchCooldown > 0) {
			targetSwitchCooldown--;
		}

		// Verifica se tem alguém próximo para focar
		if (!this.m_9236_().f_46443_) {
			LivingEntity currentTarget = this.m_5448_();

			if (currentTarget != null && targetSwitchCooldown <= 0) {
				// Checa se há jogadores muito próximos
				Player nearestPlayer = this.m_9236_().m_45930_(this, 14);

				if (nearestPlayer != null && nearestPlayer != currentTarget) {
					// Compara as distâncias para evitar trocar o alvo por um muito longe
					double distanceToCurrent = this.m_20280_(currentTarget);
					double distanceToNearest = this.m_20280_(nearestPlayer);

					// Se o jogador próximo estiver bem mais perto (40% da distância do alvo atual)
					if (distanceToNearest < distanceToCurrent * 0.4) {
						this.m_6710_(nearestPlayer);
						targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}

				// Recuperação: se o alvo está muito longe (mais de 20 blocos), procura outro
				// alvo
				if (this.m_20280_(currentTarget) > 400.0) {
					Player newTarget = this.m_9236_().m_45930_(this, 16);
					if (newTarget != null) {
						this.m_6710_(newTarget);
						targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
			}
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		boolean hurt = super.m_6469_(source, amount);

		// Quando o minotauro arqueiro é atacado, ele reage mudando o alvo imediatamente
		if (!this.m_9236_().f_46443_ && hurt) {
			// Verificamos se a fonte do dano é uma entidade viva
			Entity attacker = source.m_7639_();
			// There is no retarget when the damage did not land or came from a non-living source.
			if (attacker instanceof LivingEntity && attacker != this.m_5448_()) {
				LivingEntity livingAttacker = (LivingEntity) attacker;
				this.m_6710_(livingAttacker);
				if (this.m_5448_() == livingAttacker) {
					targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		}

		return hurt;
	}

	// Método para controlar o alvo do arqueiro
	@Override
	public void m_6710_(LivingEntity target) {
		// Só permite trocar de alvo após o cooldown
		if (targetSwitchCooldown <= 0 || target == null) {
			super.m_6710_(target);
			if (target != null) {
				targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
			}
		}
	}

	@Override
	public void m_6504_(LivingEntity target, float distanceFactor) {
		// Criar flecha básica do arqueiro
		AbstractArrow arrow = new Arrow(this.m_9236_(), this);

		// Mantendo o dano entre 10-30
		float damage = 10.0F + (this.f_19796_.m_188501_() * 20.0F);
		arrow.m_36781_(damage);

		// Configurar a posição inicial da flecha
		arrow.m_6034_(this.m_20185_(), this.m_20188_() - 0.1, this.m_20189_());

		// Calcular a direção para o jogador (sem previsão de movimento)
		double dx = target.m_20185_() - this.m_20185_();
		double dy = target.m_20227_(0.3) - arrow.m_20186_();
		double dz = target.m_20189_() - this.m_20189_();

		// Calcular distância horizontal e fator para compensar a queda
		double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
		// The arrow is aimed 0.2 blocks higher per horizontal block to make up for the drop: a
		// target 15 blocks away is aimed 3 blocks above.
		double verticalOffset = horizontalDistance * 0.2;

		// Calcular o heading (direção) da flecha
		arrow.m_6686_(dx, dy + verticalOffset, dz, 1.6F, 12.0F);

		// Repulsão da flecha
		arrow.m_36735_(1);

		// Configurar o som e disparar a flecha
		this.m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (this.f_19796_.m_188501_() * 0.4F + 0.8F));
		this.m_9236_().m_7967_(arrow);
	}

	@Override
	public boolean m_7327_(Entity entity) {
		if (super.m_7327_(entity)) {
			if (entity instanceof LivingEntity livingEntity) {
				// Dano entre 10-30 também para ataques corpo a corpo
				float damage = this.f_19796_.m_188501_() * 20.0F + 10.0F;
				// The extra 10–30 damage is dealt only after the base attack succeeds, and true is
				// returned whether or not this second hit lands.
				livingEntity.m_6469_(this.m_269291_().m_269333_(this), damage);
			}
			return true;
		}
		return false;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource source) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 15);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

}
