/*
 * Implements a hostile melee guard mob whose main logic decides whom to chase. A single counter,
 * targetSwitchCooldown, links the two custom target goals, the m_8107_ override, the hurt override
 * m_6469_ and the m_6710_ override. Switches and attempted switches set the counter to 20, and
 * each call of m_8107_ lowers it by one. While it is positive, m_6710_ turns down every non-null
 * target except m_21188_(). A retaliation, a current target that has drifted far off, or a much
 * closer player can each trigger a switch, and the attack itself is one random hit.
 */
package net.mcreator.dungeonsandmonsters.entity;

import java.util.Random;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ElfoNegroGuardaEntity extends Monster {
	/**
	 * Counts down in m_8107_ and is reset to TARGET_SWITCH_COOLDOWN_TICKS by every switch path.
	 * While it is above zero, only a null target or m_21188_() gets through m_6710_.
	 */
	private int targetSwitchCooldown = 0; // Cooldown para evitar troca rápida de alvo
	
	private static final int TARGET_SWITCH_COOLDOWN_TICKS = 20; 
	/**
	 * One Random per mob, reused by m_7327_ for every attack roll.
	 */
	private final Random random = new Random();
	
	public ElfoNegroGuardaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.ELFO_NEGRO_GUARDA.get(), world);
	}

	
	public ElfoNegroGuardaEntity(EntityType<ElfoNegroGuardaEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6F);
		f_21364_ = 200; //quantidade de xp dropado
		m_21557_(false);
		this.m_6593_(Component.m_237113_("Elfo Negro Guarda")); //nome do mob
		this.m_20340_(true);
	}

    //pacote para spawnar
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		
		
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	
		
		// Replaces the stock retaliation goal at priority 1. It fires only when m_21188_() is
		// non-null and is not already the current target, so repeated hits from the same attacker
		// don't restart it.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				LivingEntity lastHurtBy = this.f_26135_.m_21188_();  // Quem o deixou lastimado
				
				if (lastHurtBy != null && lastHurtBy != this.f_26135_.m_5448_()) {
					return true;  //target prioridade
				}
				
				return false;  //target afetado por prioridade
			}
			
			@Override
			public void m_8056_() {
				LivingEntity attacker = this.f_26135_.m_21188_();
				
				
				if (attacker != null && attacker != this.f_26135_.m_5448_()) {
					// Passing m_21188_() into m_6710_ gets past the cooldown check there even when
					// the counter is positive. The counter is then reset to 20 before the stock
					// start logic runs.
					this.f_26135_.m_6710_(attacker);
					targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
				
				super.m_8056_();
			}
		});

		
		// Range 20 and a null predicate go to the stock goal. The override below keeps it idle
		// while a living current target stays close.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, 20, true, false, null) {
			@Override
			public boolean m_8036_() {
				LivingEntity currentTarget = this.f_26135_.m_5448_();
				if (currentTarget != null && currentTarget.m_6084_()) {
					double distance = this.f_26135_.m_20280_(currentTarget);
					// m_20280_ is compared with 400.0, which is 20 squared. A target 15 blocks
					// away gives 225 and keeps the goal idle, while one 21 blocks away gives 441
					// and lets super.m_8036_ decide.
					if (distance <= 400.0) { // 20 blocos ao quadrado
						return false; //pode focar no target se tiver dentro do range
					}
				}
				return super.m_8036_();
			}
			
			@Override
			public void m_8056_() {
				super.m_8056_();
				// Resets the cooldown only when f_26050_ differs from what m_5448_() reports after
				// super.m_8056_ has run.
				if (this.f_26050_ != null && this.f_26050_ != this.f_26135_.m_5448_()) {
					targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS; // 1 segundo de cooldown
				}
			}
		});
		
		
		// Fallback player targeting at priority 4, with no overrides.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, true, false));
		
	}
	
	@Override
	public void m_8107_() {
		super.m_8107_();
		
		// Decrementa o cooldown de troca de alvo
		if (targetSwitchCooldown > 0) {
			targetSwitchCooldown--;
		}
		
		// The retargeting below runs only when m_9236_().f_46443_ is false, and only while there
		// is a current target and the cooldown has run out.
		if (!this.m_9236_().f_46443_) {
			LivingEntity currentTarget = this.m_5448_();
			
			if (currentTarget != null && targetSwitchCooldown <= 0) {
				Player nearestPlayer = this.m_9236_().m_45930_(this, 18.0D);
				if (nearestPlayer != null && nearestPlayer != currentTarget) {
					double distanceToCurrent = this.m_20280_(currentTarget);
					double distanceToNearest = this.m_20280_(nearestPlayer);
					// Both distances are squared, so the 0.4 factor means about 63% of the
					// straight-line distance. With the current target 10 blocks away (100), the
					// other player must be closer than about 6.3 blocks (under 40).
					if (distanceToNearest < distanceToCurrent * 0.4) { // menos de 40% da distância ao quadrado
						this.m_6710_(nearestPlayer);
						targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS; // 1 segundo
					}
				}
				
				// Uses the target read at the top of this block, squared against 625 (25 blocks).
				// If the switch above just ran, the counter is 20 again, so this m_6710_ call only
				// succeeds when newTarget is m_21188_().
				if (this.m_20280_(currentTarget) > 25.0D * 25.0D) {
					Player newTarget = this.m_9236_().m_45930_(this, 22.0D);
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
		
		// The attacker is taken from source.m_7639_(). If m_6710_ turns it down because of the
		// cooldown, the counter is still reset to 20, which keeps the current target locked for
		// longer.
		if (!this.m_9236_().f_46443_ && hurt) {
			//pego target que o afetou
			Entity attacker = source.m_7639_();
			if (attacker instanceof LivingEntity && attacker != this.m_5448_()) {
				LivingEntity livingAttacker = (LivingEntity) attacker;
				this.m_6710_(livingAttacker);
				targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS; 
			}
		}
		
		return hurt;
	}
	
	
	@Override
	public void m_6710_(LivingEntity target) {
		
		// A null target is always accepted, and so is m_21188_(), so retaliation skips the
		// cooldown. Any other target while the counter is positive is ignored without notice. An
		// accepted non-null target restarts the counter at 20.
		if (targetSwitchCooldown <= 0 || target == null || target == this.m_21188_()) {
			super.m_6710_(target);
			if (target != null) {
				targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS; 
			}
		}
	}

	@Override
	public boolean m_7327_(Entity target) {
		// nextFloat() lies in [0, 1), so damage runs from 0 up to but not including 150, and a
		// roll of 0.5 gives 75. Non-living targets take nothing and return false.
		float damage = random.nextFloat() * 150; // dano de até 150
		if (target instanceof LivingEntity livingTarget) {
			boolean success = livingTarget.m_6469_(this.m_269291_().m_269333_(this), damage);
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
	public SoundEvent m_7975_(DamageSource ds) {   // Som ao sofrer dano
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {   // Som ao morrer
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	public static void init() { // Inicialização opcional do mob e habilidades

	}

	public static AttributeSupplier.Builder createAttributes() { // Atributos do mob
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);   //velocidade
		builder = builder.m_22268_(Attributes.f_22276_, 270);  //vida
		builder = builder.m_22268_(Attributes.f_22284_, 15);   //armadura
		builder = builder.m_22268_(Attributes.f_22277_, 16);   //alcance de perseguição
		return builder;
	}
}
