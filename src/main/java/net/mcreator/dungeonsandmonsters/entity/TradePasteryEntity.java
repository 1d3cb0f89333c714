/*
 * Defines a stationary merchant mob that, when a player interacts with it, opens a 27-slot shop
 * screen of pastries priced in a four-tier coin currency, and turns clicks on that screen into
 * purchases. The entity ignores knockback, pushing and effects, holds its health at the maximum,
 * and is removed only by damage whose id is "outOfWorld". Each opening builds a fresh
 * PastryShopContainer of tagged display stacks and wraps it in a PastryShopMenu whose
 * PastryShopSlot slots refuse direct item movement. The menu's click handler reads a stack's price
 * tags and calls processPurchase, which relies on static helpers that value coins in copper,
 * remove or break coins, and hand over a new item. A static per-player timestamp map keeps
 * accepted purchase clicks at least 500 ms apart across every shop.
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
public class TradePasteryEntity extends Monster {
	/**
	 * Static, so one cooldown is shared by every shop entity and menu; weak keys let a Player
	 * entry disappear once that Player object is no longer referenced elsewhere.
	 */
	private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
	/**
	 * Milliseconds, compared against differences of System.currentTimeMillis: after a click at
	 * 1000, a click at 1300 is ignored (300 < 500) and one at 1500 is accepted.
	 */
	private static final long TRANSACTION_COOLDOWN = 500;
	/**
	 * Shared by all instances and used only to pick one of the three dialogue lines.
	 */
	private static final Random random = new Random();

	/**
	 * Builds the entity from a network spawn message by delegating to the type-based constructor
	 * with the registered TRADE_PASTERY type; the packet contents are not read.
	 */
	public TradePasteryEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.TRADE_PASTERY.get(), world);
	}

	public TradePasteryEntity(EntityType<TradePasteryEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(false); // Mantém a IA ativa
		m_6593_(Component.m_237113_("Bigode")); // Nome do mercador
		m_20340_(true); // Mostra o nome sobre a cabeça
		m_21530_(); // Não despawna naturalmente
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Apenas olhar ao redor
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
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public void m_147240_(double strength, double x, double z) {
		// Imune a knockback
	}

	public boolean m_6063_() {
		return false;
	}

	@Override
	public void m_5997_(double x, double y, double z) {
		// Não é empurrado
	}

	public void m_7334_(Entity entity) {
		// Não é empurrado por outras entidades
	}

	@Override
	public boolean m_20147_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	/**
	 * The argument is ignored: every call stores m_21233_() instead, so any health change routed
	 * through here, lowering included, ends at that value.
	 */
	@Override
	public void m_21153_(float health) {
		// A vida permanece sempre no máximo
		super.m_21153_(m_21233_());
	}

	public void m_6475_(DamageSource source, float amount) {
	}

	public void m_6043_() {
	}

	public boolean m_21532_() {
		return true; // Nunca despawna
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

	@Override
	public void m_6074_() {
		this.m_142687_(Entity.RemovalReason.KILLED);
	}

	/**
	 * Only a source whose id string equals "outOfWorld" removes the entity and reports true; any
	 * other source returns false with no effect, which together with m_6673_ and the m_21153_
	 * override leaves the merchant unharmed.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (damagesource.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			return true;
		}
		return false;
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		// Invulnerável a todos os danos exceto void
		return !source.m_19385_().equals("outOfWorld");
	}

	/**
	 * Uses the same removal as m_6469_ for "outOfWorld"; for any other source this override does
	 * nothing.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		if (source.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	/**
	 * The shop opens only when the level's m_5776_() is false, and the same flag is passed to
	 * InteractionResult.m_19078_, so the returned result depends on the side while only one side
	 * builds the menu.
	 */
	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		if (!this.m_9236_().m_5776_()) {
			// Abre a interface da padaria
			openShopGUI(player);
		}
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	/**
	 * A new PastryShopContainer is made on every call and captured by the menu lambda, so each
	 * opening gets its own stock and nothing is kept between openings. After requesting the menu
	 * it plays a sound and sends one random dialogue line.
	 */
	private void openShopGUI(Player player) {
		// Cria o container da loja
		PastryShopContainer shopContainer = new PastryShopContainer(player);

		// Abre a interface
		player.m_5893_(new SimpleMenuProvider(
				(containerId, playerInventory, playerEntity) -> new PastryShopMenu(containerId, playerInventory, shopContainer),
				Component.m_237113_("§6Padaria do Bigode")));

		// Som de abertura
		player.m_5496_(SoundEvents.f_12508_, 1.0F, 1.0F);

		// Faz o Bigode dizer uma frase aleatória
		displayRandomPastryChefDialogue(player);
	}

	/**
	 * Fixed 27-slot stock for one opening. Its m_6836_ override admits only stacks tagged
	 * ShopItem, and its removal overrides return the empty stack, so the display items stay in
	 * place whatever calls them.
	 */
	public static class PastryShopContainer extends SimpleContainer {
		private final Player player;

		/**
		 * super(27) matches the 3x9 grid of PastryShopSlot that PastryShopMenu lays over it; the
		 * stock is filled in right away, so the container is complete before any menu uses it.
		 */
		public PastryShopContainer(Player player) {
			super(27);
			this.player = player;
			initializeShopItems();
		}

		/**
		 * Sale items sit in slots 0–3 and coin tooltips in 23–26, leaving 4–22 empty. Each
		 * placement goes through the overriding m_6836_, which accepts the stacks because
		 * createShopItem sets the ShopItem flag. Coin displays get type coin_display and zero
		 * prices so the menu's click handler skips them. Cheese and the golden coin are stocked
		 * only when their registry holders are non-null.
		 */
		private void initializeShopItems() {
			// Slot 0: Torta de Abóbora (3 cobre)
			m_6836_(0, createShopItem(
					new ItemStack(Items.f_42687_),
					"§6Torta de Abóbora",
					Arrays.asList("§7Deliciosa torta de abóbora", "", "§6Preços:", "§8- 3 Copper Coins", "", "§eClique para comprar!"),
					"pumpkin_pie",
					3, 0, 0, 0));

			// Slot 1: Bolo (10 cobre)
			m_6836_(1, createShopItem(
					new ItemStack(Items.f_42502_),
					"§dBolo",
					Arrays.asList("§7Bolo fofinho e delicioso", "", "§6Preços:", "§8- 10 Copper Coins", "", "§eClique para comprar!"),
					"cake",
					10, 0, 0, 0));

			// Slot 2: Biscoito (1 cobre)
			m_6836_(2, createShopItem(
					new ItemStack(Items.f_42572_),
					"§6Biscoito",
					Arrays.asList("§7Biscoitos crocantes", "", "§6Preços:", "§8- 1 Copper Coin", "", "§eClique para comprar!"),
					"cookie",
					1, 0, 0, 0));

			// Slot 3: Queijo (2 cobre)
			if (DungeonsAndMonstersModItems.QUEIJO != null) {
				m_6836_(3, createShopItem(
						new ItemStack(DungeonsAndMonstersModItems.QUEIJO.get()),
						"§eQueijo",
						Arrays.asList("§7Queijo fresco e saboroso", "", "§6Preços:", "§8- 2 Copper Coins", "", "§eClique para comprar!"),
						"queijo",
						2, 0, 0, 0));
			}

			// Slots 23-26: Exibição de preços das moedas
			// Moedas apenas para exibição (não clicáveis)
			m_6836_(26, createShopItem(
					new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()),
					"§6Copper Coin",
					Arrays.asList("§7Moeda básica para compras", "§7Use para comprar itens na loja"),
					"coin_display",
					0, 0, 0, 0));

			m_6836_(25, createShopItem(
					new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get()),
					"§fSilver Coin",
					Arrays.asList("§7Moeda intermediária", "§71 Silver Coin = 10 Copper Coins"),
					"coin_display",
					0, 0, 0, 0));

			m_6836_(24, createShopItem(
					new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()),
					"§bElectro Coin",
					Arrays.asList("§7Moeda rara", "§71 Electro Coin = 10 Silver Coins"),
					"coin_display",
					0, 0, 0, 0));

			if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
				m_6836_(23, createShopItem(
						new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get()),
						"§eGolden Coin",
						Arrays.asList("§7Moeda épica", "§71 Golden Coin = 10 Electro Coins"),
						"coin_display",
						0, 0, 0, 0));
			}
		}

		/**
		 * Turns a plain stack into a shop display: it sets the custom name, writes each lore line
		 * into display.Lore, and stores the ShopItem flag, the type key later read by
		 * getItemStackForType and getItemName, and four price ints read back on click. The passed
		 * stack itself is modified and returned.
		 */
		private ItemStack createShopItem(ItemStack stack, String displayName, List<String> lore, String itemType,
										 int copper, int silver, int electro, int golden) {
			stack.m_41714_(Component.m_237113_(displayName));
			CompoundTag tag = stack.m_41784_();
			CompoundTag displayTag = tag.m_128469_("display");
			ListTag loreTag = new ListTag();

			for (String line : lore) {
				// Each line is wrapped in a literal component and serialized to its JSON text, the
				// form stored as a string tag in the lore list.
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(line))));
			}

			displayTag.m_128365_("Lore", loreTag);
			// Puts the display compound back under "display" so the lore ends up in the tag
			// whether or not that compound existed before the call.
			tag.m_128365_("display", displayTag);
			tag.m_128379_("ShopItem", true);
			tag.m_128359_("ShopItemType", itemType);
			tag.m_128405_("PriceCopper", copper);
			tag.m_128405_("PriceSilver", silver);
			tag.m_128405_("PriceElectro", electro);
			tag.m_128405_("PriceGolden", golden);
			stack.m_41751_(tag);
			return stack;
		}

		/**
		 * Nothing may be inserted through the container, whatever the slot or stack.
		 */
		@Override
		public boolean m_7013_(int index, ItemStack stack) {
			return false;
		}

		/**
		 * Stacks without a tag or without ShopItem=true are silently ignored, so setting an empty
		 * stack can never clear a shop slot through this method.
		 */
		@Override
		public void m_6836_(int index, ItemStack stack) {
			// Aceita apenas itens da loja
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_6836_(index, stack);
			}
		}

		/**
		 * Returns the empty stack and leaves the slot untouched for every index, so nothing can be
		 * split off the stock.
		 */
		@Override
		public ItemStack m_7407_(int index, int count) {
			// Impede remoção
			ItemStack stack = m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_;
			}
			return ItemStack.f_41583_;
		}

		/**
		 * Like m_7407_, returns the empty stack for every index without clearing the slot.
		 */
		@Override
		public ItemStack m_8016_(int index) {
			// Impede remoção
			ItemStack stack = m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_;
			}
			return ItemStack.f_41583_;
		}

		/**
		 * Always reports non-empty, even though slots 4–22 hold nothing.
		 */
		@Override
		public boolean m_7983_() {
			return false;
		}
	}

	// Slot customizado que não permite interação direta
	public static class PastryShopSlot extends Slot {
		/**
		 * Used only for the 27 shop positions in PastryShopMenu. The overrides below refuse
		 * placing, picking up and removal, while PastryShopMenu.m_150399_ intercepts shop clicks
		 * before default slot handling.
		 */
		public PastryShopSlot(Container container, int slot, int x, int y) {
			super(container, slot, x, y);
		}

		@Override
		public boolean m_5857_(ItemStack stack) {
			return false; // Não permite colocar itens
		}

		@Override
		public boolean m_8010_(Player player) {
			return false; // Não permite pegar itens diretamente
		}

		/**
		 * Removing from the slot yields nothing and leaves the underlying container as it was.
		 */
		@Override
		public ItemStack m_6201_(int amount) {
			return ItemStack.f_41583_;
		}

		@Override
		public void m_142406_(Player player, ItemStack stack) {
			// Não faz nada
		}

		/**
		 * As in the container's m_6836_, untagged stacks are ignored, so the slot cannot be
		 * emptied by setting an empty stack.
		 */
		@Override
		public void m_5852_(ItemStack stack) {
			// Permite definir apenas itens da loja no slot
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_5852_(stack);
			}
		}
	}

	/**
	 * Places the shop container's 27 slots above the player's inventory and hotbar; purchases
	 * happen in its click override rather than by moving items.
	 */
	public static class PastryShopMenu extends AbstractContainerMenu {
		private final PastryShopContainer shopContainer;

		/**
		 * The order of slot additions fixes the menu ids: 0–26 are the shop, 27–53 are player
		 * inventory indices 9–35, and 54–62 are hotbar indices 0–8. For shop row 1, column 2 the
		 * container index is 2 + 1*9 = 11, drawn at x 8 + 2*18 = 44 and y 18 + 1*18 = 36.
		 */
		public PastryShopMenu(int id, Inventory playerInventory, PastryShopContainer container) {
			super(MenuType.f_39959_, id);
			this.shopContainer = container;

			// Slots da loja usando a classe customizada que impede interação
			for (int row = 0; row < 3; ++row) {
				for (int col = 0; col < 9; ++col) {
					int index = col + row * 9;
					this.m_38897_(new PastryShopSlot(container, index, 8 + col * 18, 18 + row * 18));
				}
			}

			// Inventário do jogador
			int playerInventoryStartY = 84;
			int hotbarStartY = 142;
			for (int row = 0; row < 3; ++row) {
				for (int col = 0; col < 9; ++col) {
					// Offset by 9 because inventory indices 0–8 are the hotbar, which is added
					// separately below; row 0, column 0 maps to index 9.
					int index = col + row * 9 + 9;
					this.m_38897_(new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
				}
			}

			// Hotbar do jogador
			for (int col = 0; col < 9; ++col) {
				this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
			}
		}

		/**
		 * Shift-clicking any slot, shop or player, moves nothing.
		 */
		@Override
		public ItemStack m_7648_(Player player, int index) {
			// Impede movimentação rápida
			return ItemStack.f_41583_;
		}

		@Override
		public boolean m_6875_(Player player) {
			return true;
		}

		/**
		 * Clicks on a shop slot never reach super, so the stock never changes. Button and click
		 * type are ignored there, and a click buys only when the slot holds a ShopItem stack whose
		 * type is not coin_display and the player's last accepted click was at least
		 * TRANSACTION_COOLDOWN ms earlier. Out-of-range ids, such as negative ones, and all player
		 * slots fall through to the default handling.
		 */
		@Override
		public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
			// Intercepta cliques nos slots da loja
			if (slotId >= 0 && slotId < this.f_38839_.size()) {
				Slot slot = this.f_38839_.get(slotId);

				// Se for um slot da loja
				if (slot instanceof PastryShopSlot) {
					if (slot.m_6657_()) {
						ItemStack stack = slot.m_7993_();

						if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
							CompoundTag tag = stack.m_41783_();
							String itemType = tag.m_128461_("ShopItemType");

							// Ignora exibição de moedas
							if (itemType.equals("coin_display")) {
								return;
							}

							// Verifica cooldown
							long currentTime = System.currentTimeMillis();
							Long lastTime = lastTransactionTime.get(player);

							// A missing entry, on the first click or after the Player key has been
							// dropped from the weak map, counts as off cooldown.
							if (lastTime == null || currentTime - lastTime >= TRANSACTION_COOLDOWN) {
								// The timestamp is recorded before the purchase runs, so an
								// attempt rejected for lack of space or coins also starts the
								// cooldown.
								lastTransactionTime.put(player, currentTime);

								// Processa a compra
								int priceCopper = tag.m_128451_("PriceCopper");
								int priceSilver = tag.m_128451_("PriceSilver");
								int priceElectro = tag.m_128451_("PriceElectro");
								int priceGolden = tag.m_128451_("PriceGolden");

								processPurchase(player, itemType, priceCopper, priceSilver, priceElectro, priceGolden);
							}
						}
					}

					// Não modifica o slot da loja
					return;
				}
			}

			super.m_150399_(slotId, button, clickType, player);
		}

		@Override
		public boolean m_5882_(ItemStack stack, Slot slot) {
			// Impede que slots da loja sejam afetados
			if (slot instanceof PastryShopSlot) {
				return false;
			}
			return super.m_5882_(stack, slot);
		}
	}

	/**
	 * Checks run in a fixed order, and the first failure sends a red chat message and a sound: a
	 * null player, no empty main inventory slot, a copper-value total below the price, an
	 * unsuccessful removal, then an unknown item type. When all pass, a new item stack is given
	 * and a success message and two sounds follow. Static, so it reads no state from the entity or
	 * the menu.
	 */
	public static void processPurchase(Player player, String itemType, int priceCopper, int priceSilver,
									   int priceElectro, int priceGolden) {
		// Verificações iniciais
		if (player == null) return;

		// Verifica se tem espaço no inventário
		if (!hasInventorySpace(player)) {
			player.m_213846_(Component.m_237113_("§cInventário cheio! Libere espaço antes de comprar."));
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
			return;
		}

		// Verifica se tem moedas suficientes
		if (!hasEnoughCoins(player, priceCopper, priceSilver, priceElectro, priceGolden)) {
			player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: " + getPriceString(priceCopper, priceSilver, priceElectro, priceGolden)));
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
			return;
		}

		// Remove o pagamento
		if (!removeCoins(player, priceCopper, priceSilver, priceElectro, priceGolden)) {
			player.m_213846_(Component.m_237113_("§cErro ao processar pagamento!"));
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
			return;
		}

		// Cria e entrega o item
		ItemStack itemToGive = getItemStackForType(itemType);
		if (itemToGive.m_41619_()) {
			player.m_213846_(Component.m_237113_("§cItem não encontrado!"));
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
			return;
		}

		ItemHandlerHelper.giveItemToPlayer(player, itemToGive);

		// Mensagem e sons de sucesso
		player.m_213846_(Component.m_237113_("§aVocê comprou " + getItemName(itemType) + "!"));
		player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
		player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
	}

	/**
	 * Uses the same keys as getItemStackForType; unknown keys fall back to "Item".
	 */
	private static String getItemName(String itemType) {
		switch (itemType) {
			case "pumpkin_pie": return "Torta de Abóbora";
			case "cake": return "Bolo";
			case "cookie": return "Biscoito";
			case "queijo": return "Queijo";
			default: return "Item";
		}
	}

	/**
	 * Returns a new stack of one for each known type key; an unknown key, or queijo when its
	 * holder is null, gives the empty stack that processPurchase reports as not found.
	 */
	private static ItemStack getItemStackForType(String itemType) {
		switch (itemType) {
			case "pumpkin_pie":
				return new ItemStack(Items.f_42687_);
			case "cake":
				return new ItemStack(Items.f_42502_);
			case "cookie":
				return new ItemStack(Items.f_42572_);
			case "queijo":
				if (DungeonsAndMonstersModItems.QUEIJO != null) {
					return new ItemStack(DungeonsAndMonstersModItems.QUEIJO.get());
				}
				return ItemStack.f_41583_;
			default:
				return ItemStack.f_41583_;
		}
	}

	/**
	 * Compares total value in copper rather than coin by coin: 1 silver = 10, 1 electro = 100, 1
	 * golden = 1000. With 2 silver and 5 copper the player holds 25, enough for the 10-copper cake
	 * although no single coin count reaches 10. Golden coins count as 0 when their holder is null.
	 */
	private static boolean hasEnoughCoins(Player player, int requiredCopper, int requiredSilver, int requiredElectro, int requiredGolden) {
		// Conta quantas moedas o jogador tem
		int playerCopper = countPlayerCoins(player, DungeonsAndMonstersModItems.COPPER_COIN.get());
		int playerSilver = countPlayerCoins(player, DungeonsAndMonstersModItems.SILVER_COIN.get());
		int playerElectro = countPlayerCoins(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get());
		int playerGolden = 0;
		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			playerGolden = countPlayerCoins(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get());
		}

		// Calcula o valor total em cobre que o jogador possui
		int playerTotalCopper = playerCopper + (playerSilver * 10) + (playerElectro * 100) + (playerGolden * 1000);

		// Calcula o valor total em cobre necessário para a compra
		int requiredTotalCopper = requiredCopper + (requiredSilver * 10) + (requiredElectro * 100) + (requiredGolden * 1000);

		// Verifica se o jogador tem moedas suficientes
		return playerTotalCopper >= requiredTotalCopper;
	}

	/**
	 * Pays the copper-value total greedily from golden down to copper, one coin per iteration. For
	 * a cost of 10 with only one golden coin, the golden and electro loops take nothing, the
	 * silver loop finds none, and the copper loop breaks the golden coin into 10 electro, one
	 * electro into 10 silver and one silver into 10 copper, then takes 10 copper. The player is
	 * left with 9 electro and 9 silver.
	 */
	private static boolean removeCoins(Player player, int requiredCopper, int requiredSilver, int requiredElectro, int requiredGolden) {
		// Calcula o valor total em cobre necessário para a compra
		int totalRequiredCopper = requiredCopper + (requiredSilver * 10) + (requiredElectro * 100) + (requiredGolden * 1000);
		int remainingCost = totalRequiredCopper;

		// Remove moedas de ouro primeiro (mais valiosas)
		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			while (remainingCost >= 1000) {
				int index = findCoinIndex(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get());
				if (index == -1) break; // Não tem mais moedas de ouro

				player.m_150109_().m_8020_(index).m_41774_(1);
				remainingCost -= 1000;
			}
		}

		// Remove moedas electro
		while (remainingCost >= 100) {
			int index = findCoinIndex(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get());
			if (index == -1) break; // Não tem mais moedas electro

			player.m_150109_().m_8020_(index).m_41774_(1);
			remainingCost -= 100;
		}

		// Remove moedas de prata
		while (remainingCost >= 10) {
			int index = findCoinIndex(player, DungeonsAndMonstersModItems.SILVER_COIN.get());
			if (index == -1) break; // Não tem mais moedas de prata

			player.m_150109_().m_8020_(index).m_41774_(1);
			remainingCost -= 10;
		}

		// Remove moedas de cobre
		while (remainingCost >= 1) {
			int index = findCoinIndex(player, DungeonsAndMonstersModItems.COPPER_COIN.get());
			if (index == -1) {
				// Precisa quebrar uma moeda de nível superior
				if (!breakHigherCoin(player)) {
					return false; // Não conseguiu quebrar
				}
			} else {
				player.m_150109_().m_8020_(index).m_41774_(1);
				remainingCost -= 1;
			}
		}

		return remainingCost <= 0; // Deve ter conseguido remover tudo
	}

	/**
	 * Returns the first inventory index holding a non-empty stack of exactly that item, or -1 if
	 * there is none; callers shrink that stack by one coin each time.
	 */
	private static int findCoinIndex(Player player, Item coinType) {
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (!stack.m_41619_() && stack.m_41720_() == coinType) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Breaks at most one coin per call, trying silver, then electro, then golden, and returns true
	 * after a single break. Breaking electro or golden yields silver or electro rather than
	 * copper, so removeCoins' copper loop may call this repeatedly until there is silver to break.
	 */
	private static boolean breakHigherCoin(Player player) {
		// Tenta quebrar uma prata em 10 cobres
		int silverIndex = findCoinIndex(player, DungeonsAndMonstersModItems.SILVER_COIN.get());
		if (silverIndex != -1) {
			player.m_150109_().m_8020_(silverIndex).m_41774_(1);
			ItemStack copperStack = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), 10);
			ItemHandlerHelper.giveItemToPlayer(player, copperStack);
			return true;
		}

		// Tenta quebrar electro em 10 pratas
		int electroIndex = findCoinIndex(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get());
		if (electroIndex != -1) {
			player.m_150109_().m_8020_(electroIndex).m_41774_(1);
			ItemStack silverStack = new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), 10);
			ItemHandlerHelper.giveItemToPlayer(player, silverStack);
			return true;
		}

		// Tenta quebrar golden em 10 electros
		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			int goldenIndex = findCoinIndex(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get());
			if (goldenIndex != -1) {
				player.m_150109_().m_8020_(goldenIndex).m_41774_(1);
				ItemStack electroStack = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get(), 10);
				ItemHandlerHelper.giveItemToPlayer(player, electroStack);
				return true;
			}
		}

		return false; // Não tem moedas de nível superior para quebrar
	}

	/**
	 * Sums stack counts across every index the inventory reports, so coins split over several
	 * stacks are added together.
	 */
	private static int countPlayerCoins(Player player, Item coinType) {
		int count = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == coinType) {
				count += stack.m_41613_();
			}
		}
		return count;
	}

	/**
	 * Lists the non-zero tiers from golden to copper with their colour codes, adding "s" for
	 * counts above 1; trim drops the trailing space when copper is zero. For 3 copper and 1 silver
	 * it yields "§f1 Silver Coin §83 Copper Coins", and all zeros yield an empty string.
	 */
	private static String getPriceString(int copper, int silver, int electro, int golden) {
		StringBuilder sb = new StringBuilder();
		if (golden > 0) {
			sb.append("§e").append(golden).append(" Golden Coin").append(golden > 1 ? "s" : "").append(" ");
		}
		if (electro > 0) {
			sb.append("§b").append(electro).append(" Electro Coin").append(electro > 1 ? "s" : "").append(" ");
		}
		if (silver > 0) {
			sb.append("§f").append(silver).append(" Silver Coin").append(silver > 1 ? "s" : "").append(" ");
		}
		if (copper > 0) {
			sb.append("§8").append(copper).append(" Copper Coin").append(copper > 1 ? "s" : "");
		}
		return sb.toString().trim();
	}

	/**
	 * Returns true as soon as any stack in the f_35974_ list is empty; only that list is scanned.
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

	@Override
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
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 1000);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	// Método para diálogos aleatórios do Bigode
	private void displayRandomPastryChefDialogue(Player player) {
		// nextInt(3) gives 0, 1 or 2 with equal chance, one per case below, so exactly one line is
		// sent each time the shop opens.
		int randomIndex = random.nextInt(3); // 0, 1, 2

		switch(randomIndex) {
			case 0:
				player.m_213846_(Component.m_237113_(
						"§6[Bigode]§f: Minha torta de abóbora é famosa em todo o reino! Nem o rei consegue resistir!"
				));
				break;
			case 1:
				player.m_213846_(Component.m_237113_(
						"§6[Bigode]§f: Queijo maturado, bolos que derretem na boca... aqui só o melhor da culinária real!"
				));
				break;
			case 2:
				player.m_213846_(Component.m_237113_(
						"§6[Bigode]§f: Os segredos da minha família por 4 gerações! Todo biscoito tem amor e tradição!"
				));
				break;
		}
	}
}
