// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected MoveControl f_21342_;
	protected LookControl f_21365_;
	protected PathNavigation f_21344_;
	protected int f_21364_;
	@Nullable
	private LivingEntity target;
	private boolean noAi;
	private boolean persistenceRequired;

	// Builds controls and navigation, then registers the goals (server side), as the game does.
	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21342_ = new MoveControl(this);
		this.f_21365_ = new LookControl(this);
		this.f_21344_ = this.m_6037_(level);
		// A null level registers the goals too; the game needs a non-null server level.
		if (level == null || !level.m_5776_())
			this.m_8099_();
	}

	// createMobAttributes
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
	}

	// registerGoals
	protected void m_8099_() {
	}

	// createNavigation
	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public LookControl m_21563_() {
		return f_21365_;
	}

	// --- target

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	// doHurtTarget: attack damage (and knockback) as a mob attack
	@Override
	public boolean m_7327_(Entity target) {
		float damage = (float) m_21133_(Attributes.f_22281_);
		float knockback = (float) m_21133_(Attributes.f_22282_);
		// No enchantment damage or fire aspect is applied, unlike the game's attack.
		boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
		if (hurt) {
			if (knockback > 0.0F && target instanceof LivingEntity living)
				living.m_147240_(knockback * 0.5F, Math.sin(m_146908_() * Math.PI / 180.0), -Math.cos(m_146908_() * Math.PI / 180.0));
			m_19970_(this, target);
			m_21335_(target);
		}
		return hurt;
	}

	// interact: right-clicking a mob runs its mobInteract
	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		if (!m_6084_())
			return InteractionResult.PASS;
		// Leads, name tags and spawn eggs are not checked first, as the game does.
		return m_6071_(player, hand);
	}

	// mobInteract: called by the host when a player right-clicks this mob
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Override
	public int m_213860_() {
		return f_21364_;
	}

	// --- flags

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean m_21525_() {
		return noAi;
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	public boolean m_21532_() {
		return persistenceRequired;
	}

	// setCanPickUpLoot: mobs pick nothing up in the stand-in
	public void m_21553_(boolean canPickUpLoot) {
	}

	// setPathfindingMalus: pathfinding is not simulated
	public void m_21441_(BlockPathTypes type, float malus) {
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	// shouldDespawnInPeaceful
	protected boolean m_8028_() {
		return false;
	}

	// checkDespawn: nothing despawns in the stand-in
	public void m_6043_() {
	}

	public boolean m_6573_(Player player) {
		return true;
	}

	// --- spawning

	public boolean m_6914_(LevelReader level) {
		return true;
	}

	// finalizeSpawn: posts MobSpawnEvent.FinalizeSpawn (the game's spawn paths do that around this call)
	@Nullable
	public SpawnGroupData m_6518_(net.minecraft.world.level.ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
		MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(this, level, m_20185_(), m_20186_(), m_20189_(), reason));
		return spawnData;
	}
}
