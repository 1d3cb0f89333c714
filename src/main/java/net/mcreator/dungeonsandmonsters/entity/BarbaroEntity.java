package net.mcreator.dungeonsandmonsters.entity;

import java.util.Random;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Monster with the same throttled retargeting as BandidoEntity. It also moves the base of
 * Attributes.f_22282_ between 2.0 and 3.0 as it is hit, retargets and lands blows.
 */
public class BarbaroEntity extends Monster {

	// Adicionar cooldown para evitar mudanças constantes de alvo
	private int targetSwitchCooldown = 0;
	private static final int TARGET_SWITCH_COOLDOWN_TICKS = 20; // 1 segundo
	/**
	 * This is a separate java.util.Random, not the entity's own generator. Its nextFloat is in [0,
	 * 1).
	 */
	private final Random random = new Random();

	public BarbaroEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.BARBARO.get(), world);
	}

	public BarbaroEntity(EntityType<BarbaroEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6f);
		f_21364_ = 195;
		this.m_21557_(false);
		this.m_6593_(Component.m_237113_("Bárbaro"));
		this.m_20340_(true);
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(DungeonsAndMonstersModItems.GRADE_MACHADO_ORC.get()));
	}

	@Override
	protected void m_5907_() {
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();

		// Objetivos de movimento
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// This is the mob's width squared plus the target's width. With both widths at 0.6
				// it gives 0.36 + 0.6 = 0.96.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));

		// Objetivos de alvo com melhor priorização
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				// Fires on every check while the last attacker differs from m_5448_. A null
				// attacker never activates it.
				LivingEntity lastHurtBy = this.f_26135_.m_21188_();
				// Sempre permitir mudar de alvo quando o agressor muda
				if (lastHurtBy != null && lastHurtBy != this.f_26135_.m_5448_()) {
					return true;
				}
				return false;
			}

			@Override
			public void m_8056_() {
				LivingEntity attacker = this.f_26135_.m_21188_();
				// m_6710_ may refuse the attacker during the cooldown, so the cooldown restarts
				// only if m_5448_ really changed.
				if (attacker != null && attacker != this.f_26135_.m_5448_()) {
					this.f_26135_.m_6710_(attacker);
					if (this.f_26135_.m_5448_() == attacker) {
						targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				super.m_8056_();
			}
		});

		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, 18, true, false,
				null) {
			@Override
			public boolean m_8036_() {
				// Só buscar novos alvos se não tiver um válido
				LivingEntity currentTarget = this.f_26135_.m_5448_();
				// A live target is kept within 324 = 18 squared, a squared distance, so this goal
				// defers to super only beyond that or when the target is dead.
				if (currentTarget != null && currentTarget.m_6084_()) {
					double distance = this.f_26135_.m_20280_(currentTarget);
					// Manter alvo atual se estiver próximo (18 blocos)
					if (distance <= 324) { // 18 blocos ao quadrado
						return false;
					}
				}
				return super.m_8036_();
			}

			@Override
			public void m_8056_() {
				super.m_8056_();
				if (this.f_26050_ != null && this.f_26050_ != this.f_26135_.m_5448_()) {
					targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		});

		// Alvo padrão para players próximos
		this.f_21346_
				.m_25352_(4, new NearestAttackableTargetGoal<Player>(this, Player.class, true, false));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();

		// Reduzir cooldown
		if (targetSwitchCooldown > 0) {
			targetSwitchCooldown--;
		}

		// Verificar se deve mudar de alvo baseado na proximidade
		if (!this.m_9236_().f_46443_) {
			LivingEntity currentTarget = this.m_5448_();
			if (currentTarget != null && targetSwitchCooldown <= 0) {
				// Procurar player mais próximo
				Player nearestPlayer = this.m_9236_().m_45930_(this, 16.0); // Raio menor para mudança de alvo

				if (nearestPlayer != null && nearestPlayer != currentTarget) {
					double distanceToCurrent = this.m_20280_(currentTarget);
					double distanceToNearest = this.m_20280_(nearestPlayer);

					// Só mudar se o novo alvo estiver significativamente mais próximo
					if (distanceToNearest < distanceToCurrent * 0.3) {
						this.m_6710_(nearestPlayer);
						targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}

				// Verificar se o alvo atual está muito longe
				if (this.m_20280_(currentTarget) > 484) { // 22 blocos
					// Procurar alvo mais próximo
					Player newTarget = this.m_9236_().m_45930_(this, 20.0);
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

		// Quando receber dano, considerar o agressor como alvo principal
		if (!this.m_9236_().f_46443_ && hurt) {
			Entity attacker = source.m_7639_();
			if (attacker instanceof LivingEntity && attacker != this.m_5448_()) {
				LivingEntity livingAttacker = (LivingEntity) attacker;

				// Forçar mudança de alvo para o agressor
				targetSwitchCooldown = 0;
				this.m_6710_(livingAttacker);

				// Ganhar agressividade quando atacado - aumento de knockback
				if (random.nextFloat() < 0.7f) { // 70% de chance de aumentar knockback
					this.m_21051_(Attributes.f_22282_).m_22100_(3.0);
				}
			}
		}

		return hurt;
	}

	@Override
	public void m_6710_(LivingEntity target) {
		// Controlar mudanças de alvo durante cooldown
		if (targetSwitchCooldown <= 0 || target == null) {
			super.m_6710_(target);
			if (target != null) {
				targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;

				// Redefinir o knockback base ao focar em um alvo
				this.m_21051_(Attributes.f_22282_).m_22100_(2.0);
			}
		}
	}

	@Override
	public boolean m_7327_(Entity target) {
		// nextFloat is in [0, 1), so damage runs from 0 up to, but not including, 200, and can be
		// 0.
		float baseDamage = random.nextFloat() * 200; // Dano simples de 0 a 200

		// Ataque simples e direto
		if (target instanceof LivingEntity livingTarget) {
			boolean success = livingTarget.m_6469_(this.m_269291_().m_269333_(this), baseDamage);

			if (success) {
				// Aplicar efeitos visuais e sonoros
				this.m_19970_(this, livingTarget);
				this.m_21335_(livingTarget);

				// Calcular direção do knockback
				double xDir = this.m_20185_() - livingTarget.m_20185_();
				double zDir = this.m_20189_() - livingTarget.m_20189_();
				double distance = Math.sqrt(xDir * xDir + zDir * zDir);
				if (distance > 0) {
					xDir /= distance;
					zDir /= distance;
				}

				// Aplicar knockback usando o atributo do bárbaro
				livingTarget.m_147240_((float) this.m_21133_(Attributes.f_22282_), xDir, zDir);

				// Reduzir agressividade após atacar com sucesso - diminuir knockback
				this.m_21051_(Attributes.f_22282_).m_22100_(2.0);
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
	public double m_6049_() {
		return -0.35D;
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	public static void init() {
	}

	/**
	 * Mob Attributes
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 210);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		// Every m_21051_(Attributes.f_22282_) call in this class relies on this entry being
		// registered.
		builder = builder.m_22268_(Attributes.f_22282_, 2.0); // Atributo para knockback base

		return builder;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}
}
