/*
 * Defines a mob that, when interacted with, opens a 27-slot shop menu and sells fruit and
 * vegetables for a four-tier coin currency. Interaction on the non-client side builds a fresh
 * FruitsShopContainer whose stacks carry their prices in item tags, wraps it in a FruitsShopMenu
 * and posts a random vendor line to chat. Clicks on shop slots are intercepted by the menu,
 * rate-limited through a static per-player timestamp map, and passed to processPurchase. That
 * method checks free space and total coin value, removes coins from the largest denomination down,
 * breaks bigger coins for change, then gives the item. Damage is ignored except from an outOfWorld
 * source.
 */
package net.mcreator.dungeonsandmonsters.entity;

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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TradeFruitsEntity extends Monster {

	/**
	 * Last purchase attempt time per player, in milliseconds, shared by every vendor and every
	 * open menu; the weak keys let an entry disappear once its Player object is no longer
	 * referenced elsewhere.
	 */
	private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
	/**
	 * Minimum gap in milliseconds between two accepted shop clicks by the same player, compared
	 * against System.currentTimeMillis differences.
	 */
	private static final long TRANSACTION_COOLDOWN = 500;
	/**
	 * Shared generator used only to pick one of the three vendor chat lines.
	 */
	private static final Random random = new Random();

	/**
	 * Ignores the packet and delegates to the type constructor with the registered TRADE_FRUITS
	 * type, so both construction paths end in the same setup.
	 */
	public TradeFruitsEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.TRADE_FRUITS.get(), world);
	}

	public TradeFruitsEntity(EntityType<TradeFruitsEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		m_6593_(Component.m_237113_("Danilo"));
		m_20340_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	/**
	 * This and several following overrides have empty bodies or return a constant, so calls to
	 * them have no effect beyond that value.
	 */
	public void m_147240_(double x, double y, double z) {
	}

	public boolean m_6063_() {
		return false;
	}

	public void m_5997_(double x, double y, double z) {
	}

	public void m_7334_(Entity entity) {
	}

	public boolean m_20147_() {
		return true;
	}

	public boolean m_5825_() {
		return true;
	}

	/**
	 * Ignores the requested value and always passes m_21233_() to super, so any value set through
	 * here is replaced by that one.
	 */
	public void m_21153_(float health) {
		super.m_21153_(this.m_21233_());
	}

	public void m_6475_(DamageSource dc, float damage) {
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

	public boolean m_7301_(MobEffectInstance effect) {
		return false;
	}

	/**
	 * Removes the entity with reason KILLED instead of running any further logic.
	 */
	public void m_6074_() {
		this.m_142687_(Entity.RemovalReason.KILLED);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Only a source named outOfWorld has any effect: it removes the entity as KILLED and
		// reports the damage as applied; every other source returns false and changes nothing.
		if (damagesource.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			return true;
		}
		return false;
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		// Mirrors the check above: true for every source except outOfWorld, so the two methods
		// agree on which source can affect the entity.
		return !source.m_19385_().equals("outOfWorld");
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Removes the entity as KILLED for an outOfWorld source, matching the damage handler;
		// other sources do nothing here.
		if (source.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// The shop opens only when the level's m_5776_() is false; the same flag is passed to
		// m_19078_ to build the result, so both sides report a matching outcome.
		if (!this.m_9236_().m_5776_()) {
			openShopGUI(player);
		}
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	private void openShopGUI(Player player) {
		// A new container is built on every opening, so each player gets fresh shop stacks that
		// are never shared between open menus.
		FruitsShopContainer shopContainer = new FruitsShopContainer(player);
		player.m_5893_(new SimpleMenuProvider(
				(containerId, playerInventory, shopPlayer) -> new FruitsShopMenu(containerId, playerInventory, shopContainer),
				Component.m_237113_("§cFruteira do Danilo")));
		player.m_5496_(SoundEvents.f_12508_, 1.0f, 1.0f);

		// Mostrar diálogo aleatório
		displayRandomFruitVendorDialogue(player);
	}

	/**
	 * Fixed shop inventory whose stacks double as price records: each purchasable stack carries
	 * ShopItem, ShopItemType and four price tags read later by the menu's click handler.
	 */
	public static class FruitsShopContainer extends SimpleContainer {
		private final Player player;

		public FruitsShopContainer(Player player) {
			super(27); // 3 linhas apenas para frutas
			this.player = player;
			initializeShopItems();
		}

		/**
		 * Purchasable goods sit in slots 0, 1, 2, 9 and 10; slots 23 to 26 hold coin icons typed
		 * coin_display with zero prices, and all other slots stay empty. Each ShopItemType here
		 * must match a case in getItemStackForType and getItemName.
		 */
		private void initializeShopItems() {
			// Frutas e vegetais à venda
			this.m_6836_(0,
					createShopItem(new ItemStack(Items.f_42410_), "§cMaçã",
							List.of("§7Maçã vermelha e suculenta", "",
									"§6Preços:", "§8- 3 Copper Coins", "",
									"§eClique para comprar!"),
							"apple", 3, 0, 0, 0));

			this.m_6836_(1,
					createShopItem(new ItemStack(Items.f_42575_), "§aFatia de Melancia",
							List.of("§7Fatia refrescante de melancia", "",
									"§6Preços:", "§8- 1 Copper Coin", "",
									"§eClique para comprar!"),
							"melon_slice", 1, 0, 0, 0));

			this.m_6836_(2,
					createShopItem(new ItemStack(Items.f_42780_), "§dBagas Doces",
							List.of("§7Bagas doces e nutritivas", "",
									"§6Preços:", "§8- 1 Copper Coin", "",
									"§eClique para comprar!"),
							"sweet_berries", 1, 0, 0, 0));

			this.m_6836_(9,
					createShopItem(new ItemStack(Items.f_42619_), "§6Cenoura",
							List.of("§7Cenoura crocante e saudável", "",
									"§6Preços:", "§8- 2 Copper Coins", "",
									"§eClique para comprar!"),
							"carrot", 2, 0, 0, 0));

			this.m_6836_(10,
					createShopItem(new ItemStack(Items.f_42620_), "§eBatata",
							List.of("§7Batata versátil para cozinhar", "",
									"§6Preços:", "§8- 1 Copper Coin", "",
									"§eClique para comprar!"),
							"potato", 1, 0, 0, 0));

			// Ícone das moedas
			this.m_6836_(26, createShopItem(new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()), "§6Copper Coin",
					List.of("§7Moeda básica para compras", "§7Use para comprar itens na loja"),
					"coin_display", 0, 0, 0, 0));

			this.m_6836_(25, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get()), "§fSilver Coin",
					List.of("§7Moeda intermediária", "§71 Silver Coin = 10 Copper Coins"),
					"coin_display", 0, 0, 0, 0));

			this.m_6836_(24, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()), "§bElectro Coin",
					List.of("§7Moeda rara", "§71 Electro Coin = 10 Silver Coins"),
					"coin_display", 0, 0, 0, 0));

			// Slot 23 stays empty when GOLDEN_COIN is null, and the coin counting and
			// change-making code below make the same check.
			if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
				this.m_6836_(23,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get()), "§eGolden Coin",
								List.of("§7Moeda épica", "§71 Golden Coin = 10 Electro Coins"),
								"coin_display", 0, 0, 0, 0));
			}
		}

		/**
		 * Renames the stack, writes each lore line as a serialized text component under
		 * display.Lore, and stores the shop marker, type string and four integer prices in the
		 * stack's tag. Prices are in coin counts per tier, for example the apple is copperPrice 3
		 * with the other three at 0.
		 */
		private ItemStack createShopItem(ItemStack stack, String displayName, List<String> lore,
				String itemType, int copperPrice, int silverPrice, int electroPrice, int goldenPrice) {
			stack.m_41714_(Component.m_237113_(displayName));

			CompoundTag nbt = stack.m_41784_();
			CompoundTag display = new CompoundTag();
			ListTag loreList = new ListTag();
			for (String line : lore) {
				loreList.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(line))));
			}
			display.m_128365_("Lore", loreList);
			nbt.m_128365_("display", display);
			nbt.m_128379_("ShopItem", true);
			nbt.m_128359_("ShopItemType", itemType);
			nbt.m_128405_("PriceCopper", copperPrice);
			nbt.m_128405_("PriceSilver", silverPrice);
			nbt.m_128405_("PriceElectro", electroPrice);
			nbt.m_128405_("PriceGolden", goldenPrice);

			stack.m_41751_(nbt);
			return stack;
		}

		@Override
		public boolean m_7013_(int index, ItemStack stack) {
			return false; // Impede inserção manual de itens
		}

		@Override
		public void m_6836_(int index, ItemStack stack) {
			// Only stacks whose tag has ShopItem set to true are stored; any other stack is
			// silently dropped, so this container can never hold ordinary items.
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_6836_(index, stack);
			}
		}

		@Override
		public ItemStack m_7407_(int index, int count) {
			// Both branches return the empty stack, so removal through this path never takes
			// anything out of the shop.
			ItemStack stack = this.m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_;
			}
			return ItemStack.f_41583_;
		}

		@Override
		public ItemStack m_8016_(int index) {
			ItemStack stack = this.m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_;
			}
			return ItemStack.f_41583_;
		}

		@Override
		public boolean m_7983_() {
			return false;
		}
	}

	/**
	 * Slot that refuses insertion, pickup and removal; only stacks tagged ShopItem may be placed
	 * into it.
	 */
	public static class FruitsShopSlot extends Slot {
		public FruitsShopSlot(Container container, int slot, int x, int y) {
			super(container, slot, x, y);
		}

		@Override
		public boolean m_5857_(ItemStack stack) {
			return false; // Impede inserção
		}

		@Override
		public boolean m_8010_(Player player) {
			return false; // Impede retirada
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
			// Untagged stacks are ignored instead of stored, keeping the same invariant as the
			// container's own setter.
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_5852_(stack);
			}
		}
	}

	/**
	 * Menu pairing the shop grid with the player's inventory. Slots are added in the order shop
	 * (menu ids 0 to 26), main inventory (27 to 53) and hotbar (54 to 62).
	 */
	public static class FruitsShopMenu extends AbstractContainerMenu {
		private final FruitsShopContainer shopContainer;

		public FruitsShopMenu(int id, Inventory playerInventory, FruitsShopContainer container) {
			super(MenuType.f_39959_, id);
			this.shopContainer = container;

			// Slots da loja - 3 linhas
			for (int row = 0; row < 3; ++row) {
				for (int col = 0; col < 9; ++col) {
					// Shop slot index is column plus row times nine, placed on an 18-pixel grid;
					// for example row 1, column 2 gives index 11 at x 44, y 36.
					int index = col + row * 9;
					this.m_38897_(new FruitsShopSlot(container, index, 8 + col * 18, 18 + row * 18));
				}
			}

			// Inventário do jogador
			int playerInventoryStartY = 84;
			int hotbarStartY = 142;

			// Inventário principal (3 linhas)
			for (int row = 0; row < 3; ++row) {
				for (int col = 0; col < 9; ++col) {
					// The offset of nine maps the three rows to player inventory indices 9 to 35,
					// while the hotbar loop below uses indices 0 to 8.
					int index = col + row * 9 + 9;
					this.m_38897_(
							new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
				}
			}

			// Hotbar do jogador
			for (int col = 0; col < 9; ++col) {
				this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
			}
		}

		@Override
		public ItemStack m_7648_(Player player, int index) {
			// Always returns the empty stack, so shift-clicking moves nothing in either direction.
			return ItemStack.f_41583_;
		}

		@Override
		public boolean m_6875_(Player player) {
			return true;
		}

		@Override
		public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
			// Any click on a FruitsShopSlot is consumed here and never reaches super, even on an
			// empty slot or a coin icon; clicks elsewhere, or with an out-of-range id, go to the
			// normal handling.
			if (slotId >= 0 && slotId < this.f_38839_.size()) {
				Slot slot = this.f_38839_.get(slotId);
				if (slot instanceof FruitsShopSlot) {
					if (slot.m_6657_()) {
						ItemStack stack = slot.m_7993_();
						if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
							CompoundTag nbt = stack.m_41783_();
							String itemType = nbt.m_128461_("ShopItemType");

							// Ignorar clique em ícones de moeda
							if (itemType.equals("coin_display")) {
								return;
							}

							// The timestamp is stored before the purchase runs, so failed
							// purchases also start the cooldown. For example, an accepted click at
							// 1000 ms makes a click at 1300 ms ignored (300 < 500), while one at
							// 1600 ms is accepted.
							long currentTime = System.currentTimeMillis();
							Long lastTime = TradeFruitsEntity.lastTransactionTime.get(player);

							if (lastTime != null && currentTime - lastTime < TRANSACTION_COOLDOWN) {
								return;
							}

							TradeFruitsEntity.lastTransactionTime.put(player, currentTime);

							// Missing price tags read as 0, so an item without them costs nothing
							// in that tier.
							int copperPrice = nbt.m_128451_("PriceCopper");
							int silverPrice = nbt.m_128451_("PriceSilver");
							int electroPrice = nbt.m_128451_("PriceElectro");
							int goldenPrice = nbt.m_128451_("PriceGolden");

							TradeFruitsEntity.processPurchase(player, itemType, copperPrice, silverPrice, electroPrice, goldenPrice);
						}
					}
					return;
				}
			}
			super.m_150399_(slotId, button, clickType, player);
		}

		@Override
		public boolean m_5882_(ItemStack stack, Slot slot) {
			// Drag placement into shop slots is rejected; player slots keep the default behaviour.
			if (slot instanceof FruitsShopSlot) {
				return false; // Impede qualquer inserção via drag
			}
			return super.m_5882_(stack, slot);
		}
	}

	/**
	 * Runs its checks in order: null player, free inventory space, enough total coin value, coin
	 * removal, then item lookup. Each failure sends a chat message and plays the same sound before
	 * returning; only full success gives the item.
	 */
	public static void processPurchase(Player player, String itemType, int copperPrice, int silverPrice, int electroPrice, int goldenPrice) {
		if (player == null) return;

		if (!hasInventorySpace(player)) {
			player.m_213846_(Component.m_237113_("§cInventário cheio! Libere espaço antes de comprar."));
			player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
			return;
		}

		if (!hasEnoughCoins(player, copperPrice, silverPrice, electroPrice, goldenPrice)) {
			player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: " + getPriceString(copperPrice, silverPrice, electroPrice, goldenPrice)));
			player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
			return;
		}

		if (!removeCoins(player, copperPrice, silverPrice, electroPrice, goldenPrice)) {
			player.m_213846_(Component.m_237113_("§cErro ao processar pagamento!"));
			player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
			return;
		}

		ItemStack itemToGive = getItemStackForType(itemType);
		if (itemToGive.m_41619_()) {
			player.m_213846_(Component.m_237113_("§cItem não encontrado!"));
			player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
			return;
		}

		ItemHandlerHelper.giveItemToPlayer(player, itemToGive);
		player.m_213846_(Component.m_237113_("§aVocê comprou " + getItemName(itemType) + "!"));
		player.m_5496_(SoundEvents.f_12509_, 1.0f, 1.0f);
		player.m_5496_(SoundEvents.f_11871_, 1.0f, 1.0f);
	}

	/**
	 * Keys must match the ShopItemType strings written in initializeShopItems; an unknown key
	 * yields the generic word Item.
	 */
	private static String getItemName(String itemType) {
		switch (itemType) {
			case "apple":
				return "Maçã";
			case "melon_slice":
				return "Fatia de Melancia";
			case "sweet_berries":
				return "Bagas Doces";
			case "carrot":
				return "Cenoura";
			case "potato":
				return "Batata";
			default:
				return "Item";
		}
	}

	/**
	 * Unknown types, including coin_display, return the empty stack, which processPurchase treats
	 * as item not found.
	 */
	private static ItemStack getItemStackForType(String itemType) {
		switch (itemType) {
			case "apple":
				return new ItemStack(Items.f_42410_);
			case "melon_slice":
				return new ItemStack(Items.f_42575_);
			case "sweet_berries":
				return new ItemStack(Items.f_42780_);
			case "carrot":
				return new ItemStack(Items.f_42619_);
			case "potato":
				return new ItemStack(Items.f_42620_);
			default:
				return ItemStack.f_41583_;
		}
	}

	/**
	 * Compares value rather than coin counts, converting everything to copper units at 1, 10, 100
	 * and 1000. For example, 2 copper and 1 silver give 12, enough for a 3-copper apple even
	 * though only 2 copper coins are held.
	 */
	private static boolean hasEnoughCoins(Player player, int copperPrice, int silverPrice, int electroPrice, int goldenPrice) {
		int totalCopper = countPlayerCoins(player, DungeonsAndMonstersModItems.COPPER_COIN.get());
		int totalSilver = countPlayerCoins(player, DungeonsAndMonstersModItems.SILVER_COIN.get());
		int totalElectro = countPlayerCoins(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get());
		int totalGolden = 0;

		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			totalGolden = countPlayerCoins(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get());
		}

		int playerTotal = (totalCopper) + (totalSilver * 10) + (totalElectro * 100) + (totalGolden * 1000);
		int requiredTotal = copperPrice + (silverPrice * 10) + (electroPrice * 100) + (goldenPrice * 1000);

		return playerTotal >= requiredTotal;
	}

	/**
	 * Pays the price in copper units greedily from gold down to copper, taking one coin at a time
	 * from the first slot that holds it. A higher tier is used only while the remaining amount is
	 * at least its value, so smaller debts fall through to the copper loop.
	 */
	private static boolean removeCoins(Player player, int copperPrice, int silverPrice, int electroPrice, int goldenPrice) {
		int totalRequiredCopper = (copperPrice) + (silverPrice * 10) + (electroPrice * 100) + (goldenPrice * 1000);
		int remainingCopper = totalRequiredCopper;

		// Processar moedas douradas primeiro
		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			while (remainingCopper >= 1000) {
				int goldenCoinIndex = findCoinIndex(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get());
				if (goldenCoinIndex == -1) break;

				player.m_150109_().m_8020_(goldenCoinIndex).m_41774_(1);
				remainingCopper -= 1000;
			}
		}

		// Processar moedas eletro
		while (remainingCopper >= 100) {
			int electroCoinIndex = findCoinIndex(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get());
			if (electroCoinIndex == -1) break;

			player.m_150109_().m_8020_(electroCoinIndex).m_41774_(1);
			remainingCopper -= 100;
		}

		// Processar moedas de prata
		while (remainingCopper >= 10) {
			int silverCoinIndex = findCoinIndex(player, DungeonsAndMonstersModItems.SILVER_COIN.get());
			if (silverCoinIndex == -1) break;

			player.m_150109_().m_8020_(silverCoinIndex).m_41774_(1);
			remainingCopper -= 10;
		}

		// Processar moedas de cobre (incluindo troco)
		while (remainingCopper >= 1) {
			int copperCoinIndex = findCoinIndex(player, DungeonsAndMonstersModItems.COPPER_COIN.get());
			if (copperCoinIndex != -1) {
				player.m_150109_().m_8020_(copperCoinIndex).m_41774_(1);
				remainingCopper -= 1;
			} else {
				// Se não houver moedas de cobre, quebrar moedas maiores
				if (!breakHigherCoin(player)) {
					return false;
				}
			}
		}

		return remainingCopper <= 0;
	}

	/**
	 * Returns the first inventory index holding at least one of the given coin, or -1 if none is
	 * found.
	 */
	private static int findCoinIndex(Player player, Item coinItem) {
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack itemStack = player.m_150109_().m_8020_(i);
			if (!itemStack.m_41619_() && itemStack.m_41720_() == coinItem) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Breaks exactly one coin per call, trying silver, then electro, then gold, into ten coins of
	 * the next lower tier. Breaking electro or gold gives no copper directly, so the caller's loop
	 * may need several calls.
	 */
	private static boolean breakHigherCoin(Player player) {
		// Tentar quebrar moedas de prata primeiro
		int silverCoinIndex = findCoinIndex(player, DungeonsAndMonstersModItems.SILVER_COIN.get());
		if (silverCoinIndex != -1) {
			player.m_150109_().m_8020_(silverCoinIndex).m_41774_(1);
			ItemStack copperCoins = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), 10);
			ItemHandlerHelper.giveItemToPlayer(player, copperCoins);
			return true;
		}

		// Tentar quebrar moedas eletro
		int electroCoinIndex = findCoinIndex(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get());
		if (electroCoinIndex != -1) {
			player.m_150109_().m_8020_(electroCoinIndex).m_41774_(1);
			ItemStack silverCoins = new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), 10);
			ItemHandlerHelper.giveItemToPlayer(player, silverCoins);
			return true;
		}

		// Tentar quebrar moedas douradas
		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			int goldenCoinIndex = findCoinIndex(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get());
			if (goldenCoinIndex != -1) {
				player.m_150109_().m_8020_(goldenCoinIndex).m_41774_(1);
				ItemStack electroCoins = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get(), 10);
				ItemHandlerHelper.giveItemToPlayer(player, electroCoins);
				return true;
			}
		}

		return false;
	}

	/**
	 * Sums stack counts across every inventory slot that holds the given item.
	 */
	private static int countPlayerCoins(Player player, Item coinItem) {
		int count = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack itemStack = player.m_150109_().m_8020_(i);
			if (itemStack.m_41720_() == coinItem) {
				count += itemStack.m_41613_();
			}
		}
		return count;
	}

	/**
	 * Lists tiers from gold down to copper, adding an s only for counts above one and trimming the
	 * trailing space. For example, gold 1 and silver 2 give §e1 Golden Coin §f2 Silver Coins.
	 */
	private static String getPriceString(int copperPrice, int silverPrice, int electroPrice, int goldenPrice) {
		StringBuilder price = new StringBuilder();
		if (goldenPrice > 0) {
			price.append("§e").append(goldenPrice).append(" Golden Coin").append(goldenPrice > 1 ? "s" : "").append(" ");
		}
		if (electroPrice > 0) {
			price.append("§b").append(electroPrice).append(" Electro Coin").append(electroPrice > 1 ? "s" : "").append(" ");
		}
		if (silverPrice > 0) {
			price.append("§f").append(silverPrice).append(" Silver Coin").append(silverPrice > 1 ? "s" : "").append(" ");
		}
		if (copperPrice > 0) {
			price.append("§8").append(copperPrice).append(" Copper Coin").append(copperPrice > 1 ? "s" : "");
		}
		return price.toString().trim();
	}

	/**
	 * Returns true as soon as any stack in the inventory's f_35974_ list is empty, so one free
	 * slot there is enough to allow a purchase.
	 */
	private static boolean hasInventorySpace(Player player) {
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
		// Starts from the Mob defaults and replaces six attribute values; each m_22268_ call
		// returns the builder, which is reassigned for chaining.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 1000);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	private void displayRandomFruitVendorDialogue(Player player) {
		// nextInt(3) yields 0, 1 or 2, and each value maps to exactly one chat line.
		int randomDialogue = random.nextInt(3);

		switch (randomDialogue) {
			case 0:
				player.m_213846_(Component.m_237113_("§a[Danilo]§f: Colhidas esta manhã! Nada mais fresco que minhas frutas no reino inteiro!"));
				break;
			case 1:
				player.m_213846_(Component.m_237113_("§a[Danilo]§f: As melhores colheitas direto dos pomares reais! Só o frescor que o rei aprovaria!"));
				break;
			case 2:
				player.m_213846_(Component.m_237113_("§a[Danilo]§f: Frutas que ainda têm orvalho da madrugada! O frescor máximo do reino está aqui!"));
				break;
		}
	}
}
