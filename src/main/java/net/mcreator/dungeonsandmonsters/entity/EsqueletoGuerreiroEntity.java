package net.mcreator.dungeonsandmonsters.entity;

import java.util.Random;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EsqueletoGuerreiroEntity extends Monster {
	public EsqueletoGuerreiroEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.ESQUELETO_GUERREIRO.get(), world);
	}

	public EsqueletoGuerreiroEntity(EntityType<EsqueletoGuerreiroEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6F);
		f_21364_ = 45; //quantidade de xp dropado
		m_21557_(false);
		this.m_6593_(Component.m_237113_("Esqueleto Guerreiro")); //nome do mob
		this.m_20340_(true);
	}

	/**
	 * This is not an override. It takes java.util.Random and runs only through the explicit call
	 * in m_6518_.
	 */
	protected void populateDefaultEquipmentSlots(Random random, DifficultyInstance difficulty) {
		
		//Equipando peças de ferro na armadura
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));          // Capacete de ferro
		this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));        // Peitoral de ferro
		this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));          // Calça de ferro
		this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));          // Botas de ferro

		 //Chance de 50% para receber uma Espada de Ferro OU Machado de Ferro
		if (random.nextBoolean()) {
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42428_)); // Espada de ferro
		} else {
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42425_)); // Machado de ferro
		}	
		
	}
	
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Called after super.m_6518_ so these m_8061_ calls come last, and the slots end up with
		// these items whatever super placed there. A fresh Random is made for each spawn.
		this.populateDefaultEquipmentSlots(new Random(), difficulty);
		return retval;
	}

	@Override
	protected void m_5907_(){};
	

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true, false));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public boolean m_7327_(Entity target) {
		// Adiciona o efeito de knockback ao atacar o jogador
		Random rand = new Random(); // Dano ao atacar um jogador
		// nextFloat() is in [0, 1), so damage runs from 0 up to but never reaching 30.
		float damage = rand.nextFloat() * 30; // Dano aleatório entre 0 e 30
		if (target instanceof LivingEntity livingTarget) {
			// Aplica o dano ao jogador
			boolean success = livingTarget.m_6469_(this.m_269291_().m_269333_(this), damage);
			if (success) {
				this.m_19970_(this, livingTarget);
				this.m_21335_(livingTarget); 
				// Calcular a direção contrária ao esqueleto
		        double xDir = this.m_20185_() - target.m_20185_();
		        double zDir = this.m_20189_() - target.m_20189_();
		        // Chamar o método para empurrar o jogador
		        livingTarget.m_147240_(0.5, xDir, zDir); // Força do knockback ajustável
			}
			return success;
		}
		return false;
	}

	@Override
	public MobType m_6336_() {
		// This returns f_21641_, while the other three entities here return f_21640_.
		return MobType.f_21641_;
	}
	
	 @Override
	    public double m_6049_() {
	        // A constant value. It does not depend on which entity is being ridden.
	        return -0.35;  // deslocamento vertical ao montar em outra entidade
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
		builder = builder.m_22268_(Attributes.f_22276_, 65);  //vida
		builder = builder.m_22268_(Attributes.f_22284_, 5);   //armadura
		builder = builder.m_22268_(Attributes.f_22277_, 16);   //alcance de perseguição
		builder = builder.m_22268_(Attributes.f_22278_, 1); // Resistência a knockback
        builder = builder.m_22268_(Attributes.f_22282_, 1);    // Knockback do ataque
		return builder;
	}
	
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
	    return true; // Pode desaparecer quando longe dos jogadores
	}
}
