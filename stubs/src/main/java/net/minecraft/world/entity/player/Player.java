// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class Player extends LivingEntity {
	/** Every system/client message this player received (sendSystemMessage, displayClientMessage), oldest first. */
	public final List<Component> receivedMessages = new ArrayList<>();
	private final GameProfile gameProfile;
	private final Inventory inventory;
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final LazyOptional<IItemHandler> inventoryHandler;
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	public int f_36078_;
	public int f_36079_;
	public float f_36080_;

	public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = gameProfile;
		this.m_20084_(gameProfile.getId());
		this.inventory = new Inventory(this);
		this.f_36095_ = new InventoryMenu(this.inventory, !level.m_5776_(), this);
		this.f_36096_ = this.f_36095_;
		this.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, yRot, 0.0F);
		IItemHandler handler = new InvWrapper(inventory);
		this.inventoryHandler = LazyOptional.of(() -> handler);
	}

	@Override
	protected float m_6380_(net.minecraft.world.entity.Pose pose, net.minecraft.world.entity.EntityDimensions dimensions) {
		return pose == net.minecraft.world.entity.Pose.SWIMMING ? 0.4F : 1.62F;
	}

	// createAttributes
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_);
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	@Override
	public Component m_5446_() {
		return m_8077_() ? m_7770_() : m_7755_();
	}

	@Override
	public String m_6302_() {
		return gameProfile.getName();
	}

	public SoundSource m_5720_() {
		return SoundSource.PLAYERS;
	}

	// --- messages

	@Override
	public void m_213846_(Component message) {
		receivedMessages.add(message);
	}

	// getPermissionLevel: the single player is the world's operator (cheats on)
	@Override
	public int m_8088_() {
		return 4;
	}

	// a player reads command feedback
	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}

	// displayClientMessage (action bar or chat: both are kept)
	public void m_5661_(Component message, boolean actionBar) {
		receivedMessages.add(message);
	}

	// --- inventory, menus, abilities

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	// onUpdateAbilities: abilities are read directly, nothing to send
	public void m_6885_() {
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	// closeContainer: back to the inventory menu
	public void m_6915_() {
		// Calls removed on the open menu; the game's Player.closeContainer only switches back to
		// the inventory menu.
		if (this.f_36096_ != this.f_36095_)
			this.f_36096_.m_6877_(this);
		this.f_36096_ = this.f_36095_;
	}

	// openMenu: only a server player opens menus (ServerPlayer overrides this)
	public java.util.OptionalInt m_5893_(@Nullable net.minecraft.world.MenuProvider provider) {
		return java.util.OptionalInt.empty();
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	@Override
	public boolean m_5833_() {
		return false;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return inventory.m_8020_(slotIndex(slot));
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		inventory.m_6836_(slotIndex(slot), stack == null ? ItemStack.f_41583_ : stack);
	}

	// the inventory's container layout: 0-35 main (hotbar 0-8), 36-39 armour (feet..head), 40 offhand
	private int slotIndex(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.f_35977_;
			case OFFHAND -> 40;
			default -> 36 + slot.m_20749_();
		};
	}

	// getProjectile: arrows from the offhand or the inventory; creative players always have one
	public ItemStack m_6298_(ItemStack weapon) {
		// Ignores the weapon and takes only arrows, unlike the game, where each projectile weapon
		// chooses its own ammo.
		if (m_21206_().m_41720_() instanceof net.minecraft.world.item.ArrowItem)
			return m_21206_();
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (stack.m_41720_() instanceof net.minecraft.world.item.ArrowItem)
				return stack;
		}
		return m_7500_() ? new ItemStack(net.minecraft.world.item.Items.f_42412_) : ItemStack.f_41583_;
	}

	// drop: the stack as an item entity in front of the player (added to the level)
	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
		return m_7197_(stack, false, includeThrower);
	}

	@Nullable
	public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrower) {
		if (stack.m_41619_())
			return null;
		// dropAround and includeThrower are ignored: the item gets no thrower, no random scatter
		// and no throw motion, unlike the game.
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		item.m_32010_(40);
		if (!m_9236_().m_5776_())
			m_9236_().m_7967_(item);
		return item;
	}

	// dropEquipment on death: the whole inventory falls
	@Override
	protected void m_5907_() {
		// Drops everything even when the keepInventory game rule is on, and vanishing-cursed items
		// are not destroyed first, unlike the game.
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (!stack.m_41619_()) {
				m_7197_(stack, true, false);
				inventory.m_6836_(i, ItemStack.f_41583_);
			}
		}
	}

	// a dead player stays in the level until it is respawned
	@Override
	protected void m_6153_() {
		++f_20919_;
	}

	// --- saving: inventory (by container slot), selected slot, experience, food and abilities

	@Override
	public void m_7380_(net.minecraft.nbt.CompoundTag tag) {
		super.m_7380_(tag);
		net.minecraft.nbt.ListTag items = new net.minecraft.nbt.ListTag();
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (!stack.m_41619_()) {
				// Armour and offhand save under container indices 36-40; the game's inventory save
				// numbers them from 100 and 150.
				net.minecraft.nbt.CompoundTag entry = stack.m_41739_(new net.minecraft.nbt.CompoundTag());
				entry.m_128344_("Slot", (byte) i);
				items.add(entry);
			}
		}
		tag.m_128365_("Inventory", items);
		tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
		tag.m_128405_("XpLevel", f_36078_);
		tag.m_128405_("XpTotal", f_36079_);
		tag.m_128350_("XpP", f_36080_);
		tag.m_128405_("foodLevel", foodData.m_38702_());
		tag.m_128350_("foodSaturationLevel", foodData.m_38722_());
		net.minecraft.nbt.CompoundTag a = new net.minecraft.nbt.CompoundTag();
		a.m_128379_("invulnerable", abilities.f_35934_);
		a.m_128379_("flying", abilities.f_35935_);
		a.m_128379_("mayfly", abilities.f_35936_);
		a.m_128379_("instabuild", abilities.f_35937_);
		a.m_128379_("mayBuild", abilities.f_35938_);
		a.m_128350_("flySpeed", abilities.m_35942_());
		a.m_128350_("walkSpeed", abilities.m_35947_());
		tag.m_128365_("abilities", a);
	}

	@Override
	public void m_7378_(net.minecraft.nbt.CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128425_("Inventory", 9)) {
			inventory.m_6211_();
			net.minecraft.nbt.ListTag items = tag.m_128437_("Inventory", 10);
			for (int i = 0; i < items.size(); i++) {
				net.minecraft.nbt.CompoundTag entry = items.m_128728_(i);
				inventory.m_6836_(entry.m_128445_("Slot"), ItemStack.m_41712_(entry));
			}
			inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
		}
		if (tag.m_128441_("XpLevel")) {
			f_36078_ = tag.m_128451_("XpLevel");
			f_36079_ = tag.m_128451_("XpTotal");
			f_36080_ = tag.m_128457_("XpP");
		}
		if (tag.m_128441_("foodLevel")) {
			foodData.m_38705_(tag.m_128451_("foodLevel"));
			foodData.m_38717_(tag.m_128457_("foodSaturationLevel"));
		}
		if (tag.m_128425_("abilities", 10)) {
			net.minecraft.nbt.CompoundTag a = tag.m_128469_("abilities");
			abilities.f_35934_ = a.m_128471_("invulnerable");
			abilities.f_35935_ = a.m_128471_("flying");
			abilities.f_35936_ = a.m_128471_("mayfly");
			abilities.f_35937_ = a.m_128471_("instabuild");
			abilities.f_35938_ = a.m_128471_("mayBuild");
			abilities.m_35943_(a.m_128457_("flySpeed"));
			abilities.m_35948_(a.m_128457_("walkSpeed"));
		}
	}

	// --- experience

	// giveExperiencePoints: PlayerXpEvent.XpChange (cancel = none), then progress and levels
	public void m_6756_(int amount) {
		// Unlike the game, the player's score is not raised.
		PlayerXpEvent.XpChange event = new PlayerXpEvent.XpChange(this, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.getAmount();
		this.f_36080_ += (float) amount / (float) m_36323_();
		this.f_36079_ = Math.max(0, Math.min(Integer.MAX_VALUE, this.f_36079_ + amount));
		while (this.f_36080_ < 0.0F) {
			float points = this.f_36080_ * m_36323_();
			if (this.f_36078_ > 0) {
				m_6749_(-1);
				this.f_36080_ = 1.0F + points / m_36323_();
			} else {
				m_6749_(-1);
				this.f_36080_ = 0.0F;
			}
		}
		while (this.f_36080_ >= 1.0F) {
			this.f_36080_ = (this.f_36080_ - 1.0F) * m_36323_();
			m_6749_(1);
			this.f_36080_ /= m_36323_();
		}
	}

	// giveExperienceLevels: PlayerXpEvent.LevelChange (cancel = none)
	public void m_6749_(int levels) {
		PlayerXpEvent.LevelChange event = new PlayerXpEvent.LevelChange(this, levels);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		levels = event.getLevels();
		// The game's level-up sound every fifth level is not played here.
		this.f_36078_ += levels;
		if (this.f_36078_ < 0) {
			this.f_36078_ = 0;
			this.f_36080_ = 0.0F;
			this.f_36079_ = 0;
		}
	}

	// getXpNeededForNextLevel
	public int m_36323_() {
		if (f_36078_ >= 30)
			return 112 + (f_36078_ - 30) * 9;
		return f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
	}

	@Override
	public int m_213860_() {
		return Math.min(f_36078_ * 7, 100);
	}

	// --- damage

	@Override
	public boolean m_6673_(DamageSource source) {
		// Game rules that turn off drowning, fall, fire or freeze damage are not consulted, unlike
		// the game.
		return super.m_6673_(source) || abilities.f_35934_ && !"outOfWorld".equals(source.m_19385_());
	}

	// attack: attack damage (plus the held sword's or tool's damage) as a player attack; a hit runs the item's hurtEnemy
	public void m_5706_(Entity target) {
		// Much simpler than the game: no AttackEntityEvent, attack-strength scaling, critical
		// hits, sweeping, enchantment bonuses or exhaustion.
		if (!target.m_6097_())
			return;
		ItemStack weapon = m_21205_();
		float damage = (float) m_21133_(Attributes.f_22281_);
		if (weapon.m_41720_() instanceof net.minecraft.world.item.SwordItem sword)
			damage += sword.m_43299_();
		else if (weapon.m_41720_() instanceof net.minecraft.world.item.DiggerItem tool)
			damage += tool.m_41008_();
		if (target.m_6469_(m_269291_().m_269075_(this), damage)) {
			m_21335_(target);
			if (target instanceof LivingEntity living && !weapon.m_41619_())
				weapon.m_41720_().m_7579_(weapon, living, this);
		}
	}

	// interactOn: the host's right-click on an entity: PlayerInteractEvent.EntityInteract (cancel = its result), then the entity's interact
	public net.minecraft.world.InteractionResult m_36157_(Entity entity, net.minecraft.world.InteractionHand hand) {
		if (m_5833_())
			return net.minecraft.world.InteractionResult.PASS;
		net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract event = new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract(this, hand, entity);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		// The game then tries the held item's interactLivingEntity if the entity does not consume
		// the click; this stub does not.
		return entity.m_6096_(this, hand);
	}

	// --- ticking

	// aiStep: the inventory ticks, then a living player touches the entities overlapping it (items are picked up, orbs give experience, ...)
	@Override
	public void m_8107_() {
		super.m_8107_();
		tickInventory();
		if (m_21223_() > 0.0F && !m_5833_() && !m_9236_().m_5776_()) {
			net.minecraft.world.phys.AABB box = m_20191_();
			box = new net.minecraft.world.phys.AABB(box.f_82288_ - 1.0, box.f_82289_ - 0.5, box.f_82290_ - 1.0, box.f_82291_ + 1.0, box.f_82292_ + 0.5, box.f_82293_ + 1.0);
			for (Entity entity : m_9236_().m_45933_(this, box))
				if (!entity.m_213877_())
					entity.m_6123_(this);
		}
	}

	// the inventory's tick: each carried stack's inventoryTick (its index within its part; selected = the held hotbar slot),
	// then Forge's onArmorTick for each armour piece worn
	private void tickInventory() {
		for (List<ItemStack> part : List.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_))
			for (int i = 0; i < part.size(); i++) {
				ItemStack stack = part.get(i);
				if (!stack.m_41619_())
					stack.m_41720_().m_6883_(stack, m_9236_(), this, i, part == inventory.f_35974_ && i == inventory.f_35977_);
			}
		for (ItemStack armour : inventory.f_35975_)
			if (!armour.m_41619_())
				armour.m_41720_().onArmorTick(armour, m_9236_(), this);
	}

	// tick: PlayerTickEvent START, the living tick, PlayerTickEvent END
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.m_41518_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	// --- capabilities: the inventory as an item handler

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// Side and liveness are ignored; Forge gives per-side handlers, and none for a dead
		// player.
		if (cap == ForgeCapabilities.ITEM_HANDLER)
			return inventoryHandler.cast();
		return super.getCapability(cap, side);
	}
}
