// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Invisibility, silence, no gravity, sneaking, pose and custom name are plain fields here rather
 * than entries in f_19804_ as in Minecraft, and no physics, fluid or block checks run.
 */
public abstract class Entity implements net.minecraft.commands.CommandSource, ICapabilityProvider {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private static final DamageSources DAMAGE_SOURCES = new DamageSources();

	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	/**
	 * Starts on the ground here; Minecraft starts an entity off the ground.
	 */
	private boolean onGround = true;
	private EntityDimensions dimensions;
	private float eyeHeight;
	private float maxUpStep = 0.6F;
	private Pose pose = Pose.STANDING;
	@Nullable
	private Entity.RemovalReason removalReason;
	private final Set<String> tags = new HashSet<>();
	@Nullable
	private CompoundTag persistentData;
	@Nullable
	private Component customName;
	private boolean customNameVisible, silent, noGravity, invulnerable, invisible, shiftKeyDown;
	private int remainingFireTicks;
	@Nullable
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private final net.minecraftforge.common.capabilities.ICapabilitySerializable<CompoundTag> capabilities;
	private boolean capsValid = true;

	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_;
	public double f_19790_, f_19791_, f_19792_;
	public float f_19859_, f_19860_;
	public int f_19797_;
	public float f_19789_;
	public int f_19802_;
	public boolean f_19862_;
	public boolean f_19864_;
	public boolean f_146808_, f_146809_;
	public boolean f_146810_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.uuid = UUID.randomUUID();
		this.dimensions = type.m_20680_();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.eyeHeight = this.m_6380_(pose, dimensions);
		this.capabilities = net.minecraftforge.event.AttachCapabilitiesEvent.gather(Entity.class, this);
	}

	// --- level, identity, type

	public Level m_9236_() {
		return level;
	}

	/** Hook for levels: moves this entity to another level (the level lists are the level's business). */
	public void setLevel(Level level) {
		this.level = level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return level == null ? null : level.m_7654_();
	}

	public DamageSources m_269291_() {
		return level != null ? level.m_269111_() : DAMAGE_SOURCES;
	}

	// --- position and motion

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	// getY(scale): height inside the box
	public double m_20227_(double scale) {
		return y + m_20206_() * scale;
	}

	public double m_20188_() {
		return y + eyeHeight;
	}

	public float m_20192_() {
		return eyeHeight;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// moveTo: position, rotation and "old" values
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		this.f_19790_ = x;
		this.f_19791_ = y;
		this.f_19792_ = z;
		m_146922_(yRot);
		m_146926_(xRot);
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
	}

	public void m_6027_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	// teleportTo
	public void m_6021_(double x, double y, double z) {
		// Moves on any level and does not move passengers, unlike Minecraft, which moves only on a
		// server level and takes passengers along at once.
		m_7678_(x, y, z, yRot, xRot);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	public void m_274367_(float step) {
		this.maxUpStep = step;
	}

	public AABB m_20191_() {
		double w = m_20205_() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	// refreshDimensions
	public void m_6210_() {
		// Forge's size event is not posted here, so listeners cannot change the dimensions or eye
		// height.
		this.dimensions = m_6972_(pose);
		this.eyeHeight = m_6380_(pose, dimensions);
	}

	// getEyeHeight for a pose
	protected float m_6380_(Pose pose, EntityDimensions dimensions) {
		return dimensions.f_20378_ * 0.85F;
	}

	public Pose m_20089_() {
		return pose;
	}

	public void m_20124_(Pose pose) {
		this.pose = pose;
		m_6210_();
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20280_(other));
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20238_(Vec3 pos) {
		return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	// --- rotation

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = xRot;
	}

	public void m_5618_(float yBodyRot) {
	}

	public void m_5616_(float yHeadRot) {
	}

	public float m_6080_() {
		return 0.0F;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	// getLookAngle
	public Vec3 m_20154_() {
		return Vec3.m_82498_(xRot, yRot);
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	// --- flags

	public boolean m_6084_() {
		return !m_213877_();
	}

	public boolean m_20145_() {
		return invisible;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean m_20067_() {
		return silent;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean down) {
		this.shiftKeyDown = down;
	}

	public boolean m_5833_() {
		return false;
	}

	// no blocks or fluids are simulated: never in water
	public boolean m_20069_() {
		return false;
	}

	public boolean m_20071_() {
		return false;
	}

	public boolean m_20072_() {
		return false;
	}

	// --- fire

	public boolean m_5825_() {
		return type.m_20672_();
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	public void m_7311_(int ticks) {
		this.remainingFireTicks = ticks;
	}

	public void m_20254_(int seconds) {
		// Fire protection does not shorten the time here, unlike Minecraft for living entities.
		int ticks = seconds * 20;
		if (ticks > remainingFireTicks)
			m_7311_(ticks);
	}

	public void m_20095_() {
		m_7311_(0);
	}

	public boolean m_6060_() {
		return !m_5825_() && remainingFireTicks > 0;
	}

	// --- names

	public Component m_7755_() {
		return customName != null ? customName : m_6095_().m_20676_();
	}

	/**
	 * No team formatting or hover text is added here, unlike Minecraft.
	 */
	public Component m_5446_() {
		return m_7755_();
	}

	@Nullable
	public Component m_7770_() {
		return customName;
	}

	public void m_6593_(@Nullable Component name) {
		this.customName = name;
	}

	public boolean m_8077_() {
		return customName != null;
	}

	public boolean m_20151_() {
		return customNameVisible;
	}

	public void m_20340_(boolean visible) {
		this.customNameVisible = visible;
	}

	public String m_6302_() {
		return m_20149_();
	}

	// --- tags and persistent data

	public Set<String> m_19880_() {
		return tags;
	}

	public boolean m_20049_(String tag) {
		return tags.size() < 1024 && tags.add(tag);
	}

	public boolean m_20137_(String tag) {
		return tags.remove(tag);
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	// --- saving

	// saveWithoutId: position, rotation, motion, the common flags, tags, custom name, Forge data and the attached
	// capabilities (ForgeCaps), then the subclass' own data
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128365_("Pos", xyz(x, y, z));
		tag.m_128365_("Motion", xyz(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
		CompoundTag rotation = new CompoundTag();
		rotation.m_128350_("Yaw", yRot);
		rotation.m_128350_("Pitch", xRot);
		// Rotation is a compound of Yaw and Pitch here, where Minecraft writes a list of two
		// floats; passengers are not saved under Passengers either.
		tag.m_128365_("Rotation", rotation);
		tag.m_128350_("FallDistance", f_19789_);
		tag.m_128376_("Fire", (short) remainingFireTicks);
		tag.m_128379_("OnGround", onGround);
		tag.m_128379_("Invulnerable", invulnerable);
		tag.m_128362_("UUID", uuid);
		if (customName != null)
			tag.m_128359_("CustomName", Component.Serializer.m_130703_(customName));
		if (customNameVisible)
			tag.m_128379_("CustomNameVisible", true);
		if (silent)
			tag.m_128379_("Silent", true);
		if (noGravity)
			tag.m_128379_("NoGravity", true);
		if (!tags.isEmpty()) {
			net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
			for (String t : tags)
				list.add(net.minecraft.nbt.StringTag.m_129297_(t));
			tag.m_128365_("Tags", list);
		}
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		CompoundTag caps = capabilities.serializeNBT();
		if (!caps.m_128456_())
			tag.m_128365_("ForgeCaps", caps);
		this.m_7380_(tag);
		return tag;
	}

	// Pos and Motion: {X, Y, Z} (the stand-in's NBT has no public number tags for lists)
	private static CompoundTag xyz(double x, double y, double z) {
		CompoundTag tag = new CompoundTag();
		tag.m_128347_("X", x);
		tag.m_128347_("Y", y);
		tag.m_128347_("Z", z);
		return tag;
	}

	// load: what saveWithoutId wrote: position, rotation, motion, the common flags, tags, custom name, Forge data and
	// capabilities, then the subclass' own data
	public void m_20258_(CompoundTag tag) {
		if (tag.m_128425_("Pos", 10)) {
			CompoundTag pos = tag.m_128469_("Pos");
			CompoundTag rotation = tag.m_128469_("Rotation");
			m_7678_(pos.m_128459_("X"), pos.m_128459_("Y"), pos.m_128459_("Z"), rotation.m_128457_("Yaw"), rotation.m_128457_("Pitch"));
		}
		if (tag.m_128425_("Motion", 10)) {
			CompoundTag motion = tag.m_128469_("Motion");
			m_20334_(motion.m_128459_("X"), motion.m_128459_("Y"), motion.m_128459_("Z"));
		}
		if (tag.m_128441_("FallDistance"))
			f_19789_ = tag.m_128457_("FallDistance");
		if (tag.m_128441_("Fire"))
			remainingFireTicks = tag.m_128448_("Fire");
		if (tag.m_128441_("OnGround"))
			onGround = tag.m_128471_("OnGround");
		invulnerable = tag.m_128471_("Invulnerable");
		if (tag.m_128403_("UUID"))
			uuid = tag.m_128342_("UUID");
		if (tag.m_128425_("CustomName", 8))
			customName = Component.Serializer.m_130701_(tag.m_128461_("CustomName"));
		customNameVisible = tag.m_128471_("CustomNameVisible");
		silent = tag.m_128471_("Silent");
		noGravity = tag.m_128471_("NoGravity");
		if (tag.m_128425_("Tags", 9)) {
			tags.clear();
			net.minecraft.nbt.ListTag list = tag.m_128437_("Tags", 8);
			for (int i = 0; i < list.size(); i++)
				tags.add(list.m_128778_(i));
		}
		if (tag.m_128425_("ForgeData", 10))
			persistentData = tag.m_128469_("ForgeData");
		if (tag.m_128425_("ForgeCaps", 10))
			capabilities.deserializeNBT(tag.m_128469_("ForgeCaps"));
		this.m_7378_(tag);
	}

	public void m_7380_(CompoundTag tag) {
	}

	public void m_7378_(CompoundTag tag) {
	}

	protected void m_8097_() {
	}

	// --- removal

	public void m_142687_(Entity.RemovalReason reason) {
		if (this.removalReason == null)
			this.removalReason = reason;
		m_8127_();
		for (Entity passenger : new ArrayList<>(passengers))
			passenger.m_8127_();
	}

	public void m_146870_() {
		m_142687_(Entity.RemovalReason.DISCARDED);
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public void m_6074_() {
		m_142687_(Entity.RemovalReason.KILLED);
	}

	// --- damage

	public boolean m_6673_(DamageSource source) {
		// Only a damage type with message id outOfWorld gets past invulnerability here; Minecraft
		// checks the bypasses_invulnerability tag and also lets creative players through.
		return m_213877_() || invulnerable && !"outOfWorld".equals(source.m_19385_());
	}

	// hurt: plain entities take no damage
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	// doEnchantDamageEffects: enchantments are not simulated
	protected void m_19970_(LivingEntity attacker, Entity target) {
	}

	public void m_183634_() {
		this.f_19789_ = 0.0F;
	}

	// --- riding

	public boolean m_20329_(Entity vehicle) {
		// Only riding itself or the current vehicle is refused; Minecraft also refuses a vehicle
		// that this entity carries further down the chain and asks canRide and canAddPassenger.
		if (vehicle == this || vehicle == this.vehicle)
			return false;
		m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	// stopRiding
	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	// ejectPassengers
	public void m_20153_() {
		for (Entity passenger : new ArrayList<>(passengers))
			passenger.m_8127_();
	}

	@Nullable
	public Entity m_20202_() {
		return vehicle;
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public List<Entity> m_20197_() {
		return Collections.unmodifiableList(passengers);
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	@Nullable
	public Entity m_146895_() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public double m_6049_() {
		return 0.0;
	}

	public double m_6048_() {
		return m_20206_() * 0.75;
	}

	// --- ticking

	// tick: the base tick, then the passengers are carried along
	public void m_8119_() {
		this.m_6075_();
		for (Entity passenger : passengers)
			passenger.m_6034_(x, y + m_6048_() + passenger.m_6049_(), z);
	}

	// baseTick
	public void m_6075_() {
		this.f_19790_ = x;
		this.f_19791_ = y;
		this.f_19792_ = z;
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
		this.f_146809_ = this.f_146808_;
		// A client level leaves the fire count alone, where Minecraft clears it; falling below the
		// world does no damage here.
		if (remainingFireTicks > 0 && !level.m_5776_()) {
			// burning: fire-immune entities put it out fast, others take 1 fire damage every second
			if (m_5825_()) {
				remainingFireTicks = Math.max(0, remainingFireTicks - 4);
			} else {
				if (remainingFireTicks % 20 == 0)
					m_6469_(m_269291_().of(net.minecraft.world.damagesource.DamageTypes.f_268468_, null, null), 1.0F);
				--remainingFireTicks;
			}
		}
		this.f_19797_++;
	}

	// interact: a player right-clicks this entity
	public net.minecraft.world.InteractionResult m_6096_(Player player, net.minecraft.world.InteractionHand hand) {
		return net.minecraft.world.InteractionResult.PASS;
	}

	// --- collision hooks: physics is not simulated, the calls are accepted

	public void m_6123_(Player player) {
	}

	public void m_7334_(Entity entity) {
	}

	public void m_5997_(double x, double y, double z) {
		m_20256_(deltaMovement.m_82520_(x, y, z));
	}

	public boolean m_6063_() {
		return true;
	}

	public boolean m_6072_() {
		return true;
	}

	public boolean m_6097_() {
		return true;
	}

	// --- sound, game events and network: not simulated

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
	}

	// playStepSound
	protected void m_7355_(BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
	}

	public void m_146850_(net.minecraft.world.level.gameevent.GameEvent event) {
	}

	// --- drops

	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	// --- CommandSource

	// createCommandSourceStack: commands run as this entity, at its position and level
	public net.minecraft.commands.CommandSourceStack m_20203_() {
		return new net.minecraft.commands.CommandSourceStack(this, m_20182_(), m_20155_(), level instanceof net.minecraft.server.level.ServerLevel server ? server : null, m_8088_(),
				m_7755_().getString(), m_5446_(), m_20194_(), this);
	}

	// getPermissionLevel
	public int m_8088_() {
		return 0;
	}

	public void m_213846_(Component message) {
	}

	public boolean m_6999_() {
		return false;
	}

	public boolean m_7028_() {
		return false;
	}

	public boolean m_6102_() {
		return false;
	}

	// --- capabilities

	// the providers attached through AttachCapabilitiesEvent<Entity> when this entity was built (none once invalidated)
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return capsValid ? capabilities.getCapability(cap, side) : LazyOptional.empty();
	}

	public void invalidateCaps() {
		// Only the flag changes; optionals handed out earlier stay valid, unlike Forge, which also
		// invalidates the providers' optionals.
		capsValid = false;
	}

	public void reviveCaps() {
		capsValid = true;
	}

	// revive: no longer removed, capabilities valid again (Forge uses it on the old player when cloning)
	public void revive() {
		this.removalReason = null;
		reviveCaps();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", x=" + x + ", y=" + y + ", z=" + z + "]";
	}

	public static enum RemovalReason {
		KILLED, DISCARDED, CHANGED_DIMENSION;
	}
}
