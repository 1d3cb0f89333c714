/*
 * Defines a stationary merchant mob named Fred whose interaction opens a 54-slot shop menu, where
 * clicks on catalogue slots buy meat for coins or sell rotten flesh. Most of the entity's
 * overrides return constants or do nothing, and among damage sources only those named outOfWorld
 * have an effect, which is to remove it. A click on a shop slot flows from ButcherShopMenu through
 * processTransaction to processPurchase or processSell, which read prices from NBT tags that
 * createShopItem wrote onto each display stack. Coins come in four tiers worth 1, 10, 100 and 1000
 * copper, and purchases are compared and paid in copper value, making change by splitting higher
 * coins. A static per-player timestamp map limits trades to one per 500 ms.
 */
package net.mcreator.dungeonsandmonsters.entity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TradeButcherEntity extends Monster {
	// Per-player time of the last shop click, used to throttle repeated transactions
	private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
	/**
	 * Minimum gap in milliseconds between two accepted shop clicks of one player. With a last
	 * trade at 1000, a click at 1300 is ignored and one at 1500 goes through.
	 */
	private static final long TRANSACTION_COOLDOWN = 500;
	/**
	 * Shared by every butcher for picking the greeting line.
	 */
	private static final Random random = new Random();

	/**
	 * Built from a spawn packet; delegates to the main constructor with the registered
	 * TRADE_BUTCHER type, so both paths set up the same state.
	 */
	public TradeButcherEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.TRADE_BUTCHER.get(), world);
	}

	public TradeButcherEntity(EntityType<TradeButcherEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		// Every instance gets the same name, matching the [Fred] prefix used in the greeting
		// lines.
		m_6593_(Component.m_237113_("Fred"));
		m_20340_(true);
		m_21530_();
	}

	/**
	 * Uses the Forge spawning packet so that the packet constructor above can rebuild the entity
	 * on the receiving side.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The one goal this class adds is RandomLookAroundGoal at priority 1, alongside whatever
		// super registered.
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public double m_6049_() {
		return -0.35;
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public void m_147240_(double strength, double xRatio, double zRatio) {
	}

	public boolean m_6063_() {
		return false;
	}

	public void m_5997_(double x, double y, double z) {
	}

	public void m_7334_(Entity entity) {
	}

	@Override
	public boolean m_20147_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public void m_21153_(float health) {
		// Whatever health is requested, super receives m_21233_() instead, so this path cannot
		// store any other value.
		super.m_21153_(m_21233_());
	}

	public void m_6475_(DamageSource source, float amount) {
	}

	public void m_6043_() {
	}

	public boolean m_21532_() {
		return true;
	}

	public boolean m_6573_(Player player) {
		return false;
	}

	public boolean m_6072_() {
		return false;
	}

	@Override
	public boolean m_7301_(MobEffectInstance effect) {
		return false;
	}

	/**
	 * Removes the entity directly with reason KILLED, without calling super.
	 */
	public void m_6074_() {
		this.m_142687_(Entity.RemovalReason.KILLED);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Returns true and removes the entity only for a source whose m_19385_ is outOfWorld.
		// Every other source is refused with false, and this method does nothing else with it.
		if (damagesource.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			return true;
		}
		return false;
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		// True for every source except outOfWorld, which matches m_6469_ so that outOfWorld is the
		// single source both methods let through.
		return !(source.m_19385_().equals("outOfWorld"));
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Removal happens here only for outOfWorld. For any other source nothing runs, not even
		// the super call.
		if (source.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// The shop is opened only when m_5776_ of the level is false, so the menu and its
		// container are built on that side only. The same flag, passed to m_19078_, picks the
		// returned result.
		if (!m_9236_().m_5776_()) {
			openShopGUI(player);
		}
		return InteractionResult.m_19078_(m_9236_().m_5776_());
	}

	private void openShopGUI(Player player) {
		// A fresh container is built on every open, so no state carries over between visits or
		// players.
		ButcherShopContainer shopContainer = new ButcherShopContainer(player);

		// The lambda captures the container built above, so the menu shows exactly those prebuilt
		// stacks.
		player.m_5893_(new SimpleMenuProvider(
				(containerId, playerInventory, p) -> new ButcherShopMenu(containerId, playerInventory, shopContainer),
				Component.m_237113_("§4Açougue do Fred")));

		player.m_5496_(SoundEvents.f_12508_, 1.0f, 1.0f);
		displayRandomButcherDialogue(player);
	}

	/**
	 * Holds the catalogue stacks in a 6 by 9 grid. Raw meat sits in column 0 and cooked meat in
	 * column 1 of rows 0 to 4 (slots 0/1, 9/10, 18/19, 27/28, 36/37), rotten flesh is at 45, and
	 * coin displays are at 50 to 53.
	 */
	public static class ButcherShopContainer extends SimpleContainer {
		private final Player player;

		public ButcherShopContainer(Player player) {
			super(54);
			this.player = player;
			// Runs after super(54), so every slot index up to 53 already exists when it is filled.
			initializeShopItems();
		}

		private void initializeShopItems() {
			// Every entry goes through createShopItem first, because the overridden m_6836_ below
			// stores only stacks that carry the ShopItem flag.
			m_6836_(0, createShopItem(new ItemStack(Items.f_42579_), "§cBife Cru",
					Arrays.asList("§7Carne bovina fresca", "", "§6Preços:", "§8- 6 Copper Coins", "", "§eClique para comprar!"),
					"beef", 6, 0, 0, 0, true));

			m_6836_(1, createShopItem(new ItemStack(Items.f_42580_), "§6Filé",
					Arrays.asList("§7Bife suculento assado", "", "§6Preços:", "§8- 8 Copper Coins", "", "§eClique para comprar!"),
					"cooked_beef", 8, 0, 0, 0, true));

			m_6836_(9, createShopItem(new ItemStack(Items.f_42485_), "§dCostela de Porco Crua",
					Arrays.asList("§7Costela suína fresca", "", "§6Preços:", "§8- 5 Copper Coins", "", "§eClique para comprar!"),
					"porkchop", 5, 0, 0, 0, true));

			m_6836_(10, createShopItem(new ItemStack(Items.f_42486_), "§6Costela de Porco Assada",
					Arrays.asList("§7Costela suína assada", "", "§6Preços:", "§8- 7 Copper Coins", "", "§eClique para comprar!"),
					"cooked_porkchop", 7, 0, 0, 0, true));

			m_6836_(18, createShopItem(new ItemStack(Items.f_42658_), "§eCarneiro Cru",
					Arrays.asList("§7Carne de carneiro fresca", "", "§6Preços:", "§8- 5 Copper Coins", "", "§eClique para comprar!"),
					"mutton", 5, 0, 0, 0, true));

			m_6836_(19, createShopItem(new ItemStack(Items.f_42659_), "§6Carneiro Assado",
					Arrays.asList("§7Carne de carneiro assada", "", "§6Preços:", "§8- 7 Copper Coins", "", "§eClique para comprar!"),
					"cooked_mutton", 7, 0, 0, 0, true));

			m_6836_(27, createShopItem(new ItemStack(Items.f_42581_), "§fFrango Cru",
					Arrays.asList("§7Carne de frango fresca", "", "§6Preços:", "§8- 4 Copper Coins", "", "§eClique para comprar!"),
					"chicken", 4, 0, 0, 0, true));

			m_6836_(28, createShopItem(new ItemStack(Items.f_42582_), "§6Frango Assado",
					Arrays.asList("§7Carne de frango assada", "", "§6Preços:", "§8- 6 Copper Coins", "", "§eClique para comprar!"),
					"cooked_chicken", 6, 0, 0, 0, true));

			m_6836_(36, createShopItem(new ItemStack(Items.f_42697_), "§7Coelho Cru",
					Arrays.asList("§7Carne de coelho fresca", "", "§6Preços:", "§8- 2 Copper Coins", "", "§eClique para comprar!"),
					"rabbit", 2, 0, 0, 0, true));

			m_6836_(37, createShopItem(new ItemStack(Items.f_42698_), "§6Coelho Assado",
					Arrays.asList("§7Carne de coelho assada", "", "§6Preços:", "§8- 3 Copper Coins", "", "§eClique para comprar!"),
					"cooked_rabbit", 3, 0, 0, 0, true));

			// IsForSale false routes this entry to processSell, and its copper price of 1 is what
			// the player receives per item sold.
			m_6836_(45, createShopItem(new ItemStack(Items.f_42583_), "§2Carne Podre",
					Arrays.asList("§7Preço de compra:", "§8- 1 Copper Coin cada", "", "§eClique para vender!"),
					"rotten_flesh", 1, 0, 0, 0, false));

			// coin_display entries have all prices at zero, and the menu filters them out before
			// any trade runs.
			m_6836_(53, createShopItem(new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()), "§6Copper Coin",
					Arrays.asList("§7Moeda básica para compras", "§7Use para comprar/vender itens"),
					"coin_display", 0, 0, 0, 0, true));

			m_6836_(52, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get()), "§fSilver Coin",
					Arrays.asList("§7Moeda intermediária", "§71 Silver Coin = 10 Copper Coins"),
					"coin_display", 0, 0, 0, 0, true));

			m_6836_(51, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()), "§bElectro Coin",
					Arrays.asList("§7Moeda rara", "§71 Electro Coin = 10 Silver Coins"),
					"coin_display", 0, 0, 0, 0, true));

			// GOLDEN_COIN is checked for null here and at every other use, so the shop runs
			// without the golden tier. In that case slot 50 stays empty.
			if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
				m_6836_(50, createShopItem(new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get()), "§eGolden Coin",
						Arrays.asList("§7Moeda épica", "§71 Golden Coin = 10 Electro Coins"),
						"coin_display", 0, 0, 0, 0, true));
			}
		}

		/**
		 * Decorates and returns the same stack it was given. It applies displayName, rebuilds the
		 * display compound with a Lore list, and adds the ShopItem flag, ShopItemType and the four
		 * price ints that processTransaction later reads back.
		 */
		private ItemStack createShopItem(ItemStack stack, String displayName, List<String> lore, String itemType, int copperPrice, int silverPrice, int electroPrice, int goldenPrice, boolean isForSale) {
			stack.m_41714_(Component.m_237113_(displayName));

			CompoundTag tag = stack.m_41784_();
			CompoundTag displayTag = tag.m_128469_("display");
			ListTag loreTag = new ListTag();

			for (String line : lore) {
				// Each lore line becomes a text component serialized to JSON and stored as a
				// string tag, so an empty string still takes up a lore line.
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(line))));
			}

			displayTag.m_128365_("Lore", loreTag);
			tag.m_128365_("display", displayTag);

			tag.m_128379_("ShopItem", true);
			tag.m_128359_("ShopItemType", itemType);
			tag.m_128405_("PriceCopper", copperPrice);
			tag.m_128405_("PriceSilver", silverPrice);
			tag.m_128405_("PriceElectro", electroPrice);
			tag.m_128405_("PriceGolden", goldenPrice);
			tag.m_128379_("IsForSale", isForSale);

			stack.m_41751_(tag);
			return stack;
		}

		public boolean m_7013_(int index, ItemStack stack) {
			return false;
		}

		@Override
		public void m_6836_(int index, ItemStack stack) {
			// Silently drops any stack without the ShopItem flag, so the container only ever holds
			// entries written by createShopItem.
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_6836_(index, stack);
			}
		}

		@Override
		public ItemStack m_7407_(int index, int amount) {
			// Both branches return the empty stack and super is never called, so nothing leaves
			// the slot through this call.
			ItemStack stack = m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_;
			}
			return ItemStack.f_41583_;
		}

		@Override
		public ItemStack m_8016_(int index) {
			// As with m_7407_, the slot contents are left in place and the empty stack comes back.
			ItemStack stack = m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_;
			}
			return ItemStack.f_41583_;
		}

		public boolean m_7983_() {
			// Reports the container as never empty, whatever its slots hold.
			return false;
		}
	}

	/**
	 * The menu uses this slot type to recognise catalogue positions. Because m_5857_ and m_8010_
	 * return false and m_6201_ yields nothing, the grid acts only as buttons.
	 */
	public static class ButcherShopSlot extends Slot {
		public ButcherShopSlot(Container container, int slot, int x, int y) {
			super(container, slot, x, y);
		}

		@Override
		public boolean m_5857_(ItemStack stack) {
			return false;
		}

		public boolean m_8010_(Player player) {
			return false;
		}

		@Override
		public ItemStack m_6201_(int amount) {
			return ItemStack.f_41583_;
		}

		@Override
		public void m_142406_(Player player, ItemStack stack) {
		}

		@Override
		public void m_5852_(ItemStack stack) {
			// Like the container's m_6836_, this passes only stacks tagged ShopItem on to super.
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_5852_(stack);
			}
		}
	}

	/**
	 * Lays out 90 slots. Indices 0 to 53 are ButcherShopSlots over the shop container, 54 to 80
	 * cover player inventory indices 9 to 35, and 81 to 89 cover indices 0 to 8. m_150399_ tells
	 * them apart by the ButcherShopSlot type, not by index.
	 */
	public static class ButcherShopMenu extends AbstractContainerMenu {
		private final ButcherShopContainer shopContainer;

		public ButcherShopMenu(int id, Inventory playerInventory, ButcherShopContainer container) {
			super(MenuType.f_39962_, id);
			this.shopContainer = container;

			for (int row = 0; row < 6; row++) {
				for (int col = 0; col < 9; col++) {
					// Row-major index on an 18-pixel grid starting at (8, 18). The last slot,
					// index 53 at row 5 col 8, lands at (152, 108).
					int index = col + row * 9;
					this.m_38897_(new ButcherShopSlot(container, index, 8 + col * 18, 18 + row * 18));
				}
			}

			int playerInventoryStartY = 140;
			int hotbarStartY = 198;

			for (int row = 0; row < 3; row++) {
				for (int col = 0; col < 9; col++) {
					// The +9 skips player inventory indices 0 to 8, which the loop below adds
					// separately as the row at y 198.
					int index = col + row * 9 + 9;
					this.m_38897_(new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
				}
			}

			for (int col = 0; col < 9; col++) {
				this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
			}
		}

		public ItemStack m_7648_(Player player, int index) {
			// Returns the empty stack for every index without moving anything.
			return ItemStack.f_41583_;
		}

		public boolean m_6875_(Player player) {
			return true;
		}

		@Override
		public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
			// Ids outside the slot list, such as negative ones, skip the shop branch and go
			// straight to super.
			if (slotId >= 0 && slotId < this.f_38839_.size()) {
				Slot slot = this.f_38839_.get(slotId);

				// Clicks on shop slots trigger a trade instead of moving items
				if (slot instanceof ButcherShopSlot) {
					if (slot.m_6657_()) {
						ItemStack stack = slot.m_7993_();
						if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
							CompoundTag tag = stack.m_41783_();
							String itemType = tag.m_128461_("ShopItemType");

							// coin_display clicks are consumed without a trade and without
							// touching the cooldown.
							if (!itemType.equals("coin_display")) {
								long currentTime = System.currentTimeMillis();
								Long lastTime = lastTransactionTime.get(player);

								// The timestamp is stored before the trade runs, so even a refused
								// purchase starts a new 500 ms window. A click inside the window
								// leaves the old timestamp in place.
								if (lastTime == null || currentTime - lastTime >= TRANSACTION_COOLDOWN) {
									lastTransactionTime.put(player, currentTime);

									processTransaction(player, stack);
								}
							}
						}
					}
					// Returning without calling super keeps any click on a shop slot, filled or
					// empty, from moving stacks.
					return;
				}
			}

			super.m_150399_(slotId, button, clickType, player);
		}

		@Override
		public boolean m_5882_(ItemStack stack, Slot slot) {
			// Refuses for every ButcherShopSlot; other slots keep super's answer.
			if (slot instanceof ButcherShopSlot) {
				return false;
			}
			return super.m_5882_(stack, slot);
		}
	}

	public static void processTransaction(Player player, ItemStack clickedItem) {
		// Public entry point. It checks for nulls and the ShopItemType tag, reads the four prices
		// and IsForSale, then dispatches. Stacks lacking the tag are ignored without a message.
		if (clickedItem == null || player == null) {
			return;
		}

		CompoundTag tag = clickedItem.m_41783_();
		if (tag == null || !tag.m_128441_("ShopItemType")) {
			return;
		}

		String itemType = tag.m_128461_("ShopItemType");
		int priceCopper = tag.m_128451_("PriceCopper");
		int priceSilver = tag.m_128451_("PriceSilver");
		int priceElectro = tag.m_128451_("PriceElectro");
		int priceGolden = tag.m_128451_("PriceGolden");
		boolean isForSale = tag.m_128471_("IsForSale");

		// The menu filters coin_display earlier, so this branch only matters for other callers,
		// which get a sound and no trade.
		if (itemType.equals("coin_display")) {
			player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
			return;
		}

		if (isForSale) {
			processPurchase(player, itemType, priceCopper, priceSilver, priceElectro, priceGolden);
		} else {
			processSell(player, itemType, priceCopper, priceSilver, priceElectro, priceGolden);
		}
	}

	private static void processPurchase(Player player, String itemType, int copper, int silver, int electro, int golden) {
		// Checks run in a fixed order: space, funds, item lookup, then payment. Coins are taken
		// only after the item to hand over is known to exist.
		if (!hasInventorySpace(player)) {
			player.m_213846_(Component.m_237113_("§cInventário cheio! Libere espaço antes de comprar."));
			player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
			return;
		}

		// hasEnoughCoins compares total copper value, so mixed coins count. For example, 3 copper
		// and 1 silver (13) cover beef at 6.
		if (!hasEnoughCoins(player, copper, silver, electro, golden)) {
			player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: " + getPriceString(copper, silver, electro, golden)));
			player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
			return;
		}

		ItemStack itemToGive = getItemStackForType(itemType);
		if (itemToGive.m_41619_()) {
			player.m_213846_(Component.m_237113_("§cItem não encontrado!"));
			player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
			return;
		}

		if (!removeCoins(player, copper, silver, electro, golden)) {
			player.m_213846_(Component.m_237113_("§cErro ao processar pagamento!"));
			player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
			return;
		}

		// The stack from getItemStackForType has a count of one, so each accepted click buys
		// exactly one item.
		giveItem(player, itemToGive);

		player.m_213846_(Component.m_237113_("§aCompra realizada com sucesso! Você comprou " + getItemNameForPurchase(itemType) + "!"));
		player.m_5496_(SoundEvents.f_12509_, 1.0f, 1.0f);
		player.m_5496_(SoundEvents.f_11871_, 1.0f, 1.0f);
	}

	private static void processSell(Player player, String itemType, int copper, int silver, int electro, int golden) {
		// Selling takes one item per click and pays the tagged prices as new coin stacks, with no
		// change-making. Rotten flesh at 1 copper adds one copper coin.
		ItemStack itemToSell = findItemInInventory(player, itemType);

		if (itemToSell.m_41619_()) {
			player.m_213846_(Component.m_237113_("§cVocê não tem este item para vender!"));
			player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
			return;
		}

		// Shrinks the stack that findItemInInventory returned by one before paying.
		itemToSell.m_41774_(1);

		giveCoinsToPlayer(player, copper, silver, electro, golden);

		String itemName = getItemNameForSell(itemType);
		player.m_213846_(Component.m_237113_("§aVocê vendeu " + itemName + " por " + getPriceString(copper, silver, electro, golden)));
		player.m_5496_(SoundEvents.f_12509_, 1.0f, 1.0f);
		player.m_5496_(SoundEvents.f_11871_, 1.0f, 1.0f);
	}

	private static ItemStack findItemInInventory(Player player, String itemType) {
		// Scans slots from index 0 and returns the first non-empty stack matching the type. Only
		// rotten_flesh has a match rule, so every other type yields the empty stack.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (!stack.m_41619_()) {
				switch (itemType) {
					case "rotten_flesh":
						if (stack.m_41720_() == Items.f_42583_)
							return stack;
						break;
					default:
						break;
				}
			}
		}
		return ItemStack.f_41583_;
	}

	private static ItemStack getItemStackForType(String itemType) {
		// Must stay in step with the itemType strings written in initializeShopItems. An unknown
		// type returns the empty stack, which processPurchase reports as not found before any
		// coins are taken.
		switch (itemType) {
			case "beef":
				return new ItemStack(Items.f_42579_);
			case "cooked_beef":
				return new ItemStack(Items.f_42580_);
			case "porkchop":
				return new ItemStack(Items.f_42485_);
			case "cooked_porkchop":
				return new ItemStack(Items.f_42486_);
			case "mutton":
				return new ItemStack(Items.f_42658_);
			case "cooked_mutton":
				return new ItemStack(Items.f_42659_);
			case "chicken":
				return new ItemStack(Items.f_42581_);
			case "cooked_chicken":
				return new ItemStack(Items.f_42582_);
			case "rabbit":
				return new ItemStack(Items.f_42697_);
			case "cooked_rabbit":
				return new ItemStack(Items.f_42698_);
			default:
				return ItemStack.f_41583_;
		}
	}

	private static String getItemNameForPurchase(String itemType) {
		// Mirrors the shop display names without colour codes; unknown types fall back to Item.
		switch (itemType) {
			case "beef":
				return "Bife Cru";
			case "cooked_beef":
				return "Filé";
			case "porkchop":
				return "Costela de Porco Crua";
			case "cooked_porkchop":
				return "Costela de Porco Assada";
			case "mutton":
				return "Carneiro Cru";
			case "cooked_mutton":
				return "Carneiro Assado";
			case "chicken":
				return "Frango Cru";
			case "cooked_chicken":
				return "Frango Assado";
			case "rabbit":
				return "Coelho Cru";
			case "cooked_rabbit":
				return "Coelho Assado";
			default:
				return "Item";
		}
	}

	private static String getItemNameForSell(String itemType) {
		switch (itemType) {
			case "rotten_flesh":
				return "Carne Podre";
			default:
				return "Item";
		}
	}

	private static boolean hasEnoughCoins(Player player, int copper, int silver, int electro, int golden) {
		// Copper, silver, electro and golden coins are worth 1, 10, 100 and 1000 copper. A player
		// with 0 copper and 1 silver holds 10, enough for a price of (6,0,0,0).
		int totalCopper = countPlayerCoins(player, DungeonsAndMonstersModItems.COPPER_COIN.get());
		int totalSilver = countPlayerCoins(player, DungeonsAndMonstersModItems.SILVER_COIN.get());
		int totalElectro = countPlayerCoins(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get());
		int totalGolden = 0;

		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			totalGolden = countPlayerCoins(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get());
		}

		int playerTotal = totalCopper + (totalSilver * 10) + (totalElectro * 100) + (totalGolden * 1000);
		int requiredTotal = copper + (silver * 10) + (electro * 100) + (golden * 1000);

		return playerTotal >= requiredTotal;
	}

	// Pays the price in copper value, spending the largest coins first and breaking coins for change when copper runs out
	private static boolean removeCoins(Player player, int copper, int silver, int electro, int golden) {
		// Worked case: the price is 6 copper and the player holds only 1 silver. The golden,
		// electro and silver loops are skipped because remaining is below their thresholds, and
		// the copper loop finds no copper. breakHigherCoin then turns the silver into 10 copper,
		// and six passes leave 4 copper as change.
		int totalRequiredCopper = copper + (silver * 10) + (electro * 100) + (golden * 1000);
		int remaining = totalRequiredCopper;

		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			// Each pass takes one coin from the first matching slot. The loop ends when no golden
			// coin is left or less than 1000 is owed.
			while (remaining >= 1000) {
				int goldenIndex = findCoinIndex(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get());
				if (goldenIndex == -1)
					break;

				player.m_150109_().m_8020_(goldenIndex).m_41774_(1);
				remaining -= 1000;
			}
		}

		while (remaining >= 100) {
			int electroIndex = findCoinIndex(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get());
			if (electroIndex == -1)
				break;

			player.m_150109_().m_8020_(electroIndex).m_41774_(1);
			remaining -= 100;
		}

		while (remaining >= 10) {
			int silverIndex = findCoinIndex(player, DungeonsAndMonstersModItems.SILVER_COIN.get());
			if (silverIndex == -1)
				break;

			player.m_150109_().m_8020_(silverIndex).m_41774_(1);
			remaining -= 10;
		}

		// Only this loop makes change. When copper is missing it splits a higher coin and retries,
		// returning false once nothing remains to split.
		while (remaining >= 1) {
			int copperIndex = findCoinIndex(player, DungeonsAndMonstersModItems.COPPER_COIN.get());
			if (copperIndex != -1) {
				player.m_150109_().m_8020_(copperIndex).m_41774_(1);
				remaining--;
			} else {
				if (!breakHigherCoin(player))
					return false;
			}
		}

		return remaining <= 0;
	}

	private static int findCoinIndex(Player player, Item coinItem) {
		// Returns the first inventory index holding coinItem, or -1 when none does. Every spending
		// loop checks for that -1.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (!stack.m_41619_() && stack.m_41720_() == coinItem) {
				return i;
			}
		}
		return -1;
	}

	// Exchanges one coin of the next tier up for ten coins of the tier below
	private static boolean breakHigherCoin(Player player) {
		// Tries the lowest tier first, silver then electro then golden, and splits a single coin
		// per call. Breaking electro or golden yields the next tier down rather than copper, so
		// the copper loop may call this several times, going from golden to electro to silver to
		// copper.
		int silverIndex = findCoinIndex(player, DungeonsAndMonstersModItems.SILVER_COIN.get());
		if (silverIndex != -1) {
			player.m_150109_().m_8020_(silverIndex).m_41774_(1);
			ItemStack copperCoins = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), 10);
			ItemHandlerHelper.giveItemToPlayer(player, copperCoins);
			return true;
		}

		int electroIndex = findCoinIndex(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get());
		if (electroIndex != -1) {
			player.m_150109_().m_8020_(electroIndex).m_41774_(1);
			ItemStack silverCoins = new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), 10);
			ItemHandlerHelper.giveItemToPlayer(player, silverCoins);
			return true;
		}

		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			int goldenIndex = findCoinIndex(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get());
			if (goldenIndex != -1) {
				player.m_150109_().m_8020_(goldenIndex).m_41774_(1);
				ItemStack electroCoins = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get(), 10);
				ItemHandlerHelper.giveItemToPlayer(player, electroCoins);
				return true;
			}
		}

		return false;
	}

	private static int countPlayerCoins(Player player, Item coinItem) {
		int count = 0;
		// Sums stack counts across every inventory slot, whereas findCoinIndex stops at the first
		// match.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == coinItem) {
				count += stack.m_41613_();
			}
		}
		return count;
	}

	private static void giveCoinsToPlayer(Player player, int copper, int silver, int electro, int golden) {
		// Adds each tier as its own stack and skips zero and negative amounts. Golden is also
		// skipped when its registry object is null.
		if (copper > 0) {
			ItemStack copperCoins = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), copper);
			ItemHandlerHelper.giveItemToPlayer(player, copperCoins);
		}
		if (silver > 0) {
			ItemStack silverCoins = new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), silver);
			ItemHandlerHelper.giveItemToPlayer(player, silverCoins);
		}
		if (electro > 0) {
			ItemStack electroCoins = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get(), electro);
			ItemHandlerHelper.giveItemToPlayer(player, electroCoins);
		}
		if (golden > 0 && DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			ItemStack goldenCoins = new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get(), golden);
			ItemHandlerHelper.giveItemToPlayer(player, goldenCoins);
		}
	}

	private static void giveItem(Player player, ItemStack item) {
		ItemHandlerHelper.giveItemToPlayer(player, item);
	}

	private static String getPriceString(int copper, int silver, int electro, int golden) {
		// Builds the text from largest tier to smallest, with colour codes and a plural s when a
		// count exceeds 1, and trim drops the trailing space. (6,0,0,0) gives §86 Copper Coins,
		// and all zeros give an empty string.
		StringBuilder price = new StringBuilder();
		if (golden > 0)
			price.append("§e").append(golden).append(" Golden Coin").append(golden > 1 ? "s" : "").append(" ");
		if (electro > 0)
			price.append("§b").append(electro).append(" Electro Coin").append(electro > 1 ? "s" : "").append(" ");
		if (silver > 0)
			price.append("§f").append(silver).append(" Silver Coin").append(silver > 1 ? "s" : "").append(" ");
		if (copper > 0)
			price.append("§8").append(copper).append(" Copper Coin").append(copper > 1 ? "s" : "");
		return price.toString().trim();
	}

	private static boolean hasInventorySpace(Player player) {
		// True as soon as any entry of the f_35974_ list is empty; only that list is checked.
		for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
			if (player.m_150109_().f_35974_.get(i).m_41619_()) {
				return true;
			}
		}
		return false;
	}

	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected boolean m_8028_() {
		return false;
	}

	public boolean m_21525_() {
		return false;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and sets six attribute values for this entity type.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 1000);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	private void displayRandomButcherDialogue(Player player) {
		// Picks one of three greeting lines from the shared random; nextInt(3) returns only 0 to
		// 2.
		int randomDialogue = random.nextInt(3);

		switch (randomDialogue) {
			case 0:
				player.m_213846_(Component.m_237113_("§4[Fred]§f: Só trabalho com cortes nobres! Minha picanha faz o rei pedir bis!"));
				break;
			case 1:
				player.m_213846_(Component.m_237113_("§4[Fred]§f: Carne de primeira qualidade! Nem a cozinha real tem cortes tão selecionados!"));
				break;
			case 2:
				player.m_213846_(Component.m_237113_("§4[Fred]§f: Vaca, porco, ovelha... tudo dos melhores criadores do reino! Qualidade que se vê no corte!"));
				break;
			default:
				break;
		}
	}
}
