/*
 * Runs a Monster-based NPC whose interaction opens a 54-slot shop menu where copper coins are
 * traded for the goods each display stack lists. Each opening builds a new ShopContainer filled
 * with display stacks tagged with a ShopItem flag and a ShopItemType string, and those strings
 * drive every later decision. ShopMenu intercepts clicks on shop slots. The toggle_mode stack
 * flips the container's buyMode and rebuilds its contents; other priced stacks first pass a
 * per-player cooldown, kept in a static map that every menu shares, and then go to
 * processPurchase. processPurchase handles sale keys by counting coins, removing the price and
 * giving items, and sends every buy_ key to processSellToNPC, which takes one matching item and
 * pays half the sale price rounded down. The entity's overrides fix most hooks to constants and
 * react to damage only when the source id is outOfWorld.
 */
package net.mcreator.dungeonsandmonsters.entity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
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
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class TradeLeatherVipEntity extends Monster {

	// Sistema simples de cooldown para evitar duplo clique
	private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
	/**
	 * Minimum gap in milliseconds, measured with System.currentTimeMillis, between two accepted
	 * shop transactions by one player. The map above holds each player's last accepted time. Being
	 * static, it is shared by every ShopMenu, and as a WeakHashMap it does not by itself keep a
	 * Player key reachable.
	 */
	private static final long TRANSACTION_COOLDOWN = 500; // 500ms

	/**
	 * Ignores the spawn packet and delegates to the typed constructor with the type registered as
	 * DungeonsAndMonstersModEntities.TRADE_LEATHER_VIP.
	 */
	public TradeLeatherVipEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.TRADE_LEATHER_VIP.get(), world);
	}

	public TradeLeatherVipEntity(EntityType<TradeLeatherVipEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6F);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_6593_(Component.m_237113_("Django"));
		this.m_20340_(true);
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Keeps the inherited goal setup and adds only a RandomLookAroundGoal to f_21345_.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
	}

	/**
	 * Returns false for every distance, so the argument is never consulted.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected boolean m_8028_() {
		return false;
	}

	/**
	 * Deslocamento vertical quando montado em outra entidade.
	 *
	 * @return offset negativo (quanto menor, mais baixo).
	 */
	@Override
	public double m_6049_() {
		return -0.35D;
	}

	/**
	 * Looks the sound up in the Forge SOUND_EVENTS registry on every call, using a
	 * ResourceLocation with no namespace, which defaults to minecraft.
	 */
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	/**
	 * The body is empty, so the strength and ratio arguments have no effect and the inherited code
	 * is never reached.
	 */
	@Override
	public void m_147240_(double strength, double xRatio, double zRatio) {
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	/**
	 * The body is empty, so the x, y and z values passed in are discarded.
	 */
	@Override
	public void m_5997_(double x, double y, double z) {
	}

	/**
	 * The body is empty, so the entity passed in gets no response from this override.
	 */
	@Override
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

	/**
	 * Ignores the requested value and always passes m_21233_() to the inherited setter, so every
	 * call stores the same value. For example, a request of 0 still stores m_21233_().
	 */
	@Override
	public void m_21153_(float health) {
		super.m_21153_(this.m_21233_());
	}

	/**
	 * The body is empty, so the source and amount reported here change nothing on this entity.
	 */
	@Override
	public void m_6475_(DamageSource source, float amount) {
	}

	@Override
	public void m_6043_() {
	}

	@Override
	public boolean m_21532_() {
		return true;
	}

	@Override
	public boolean m_6573_(Player player) {
		return false;
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public boolean m_7301_(MobEffectInstance effect) {
		return false;
	}

	/**
	 * Replaces the inherited behaviour by removing the entity at once with RemovalReason.KILLED.
	 */
	@Override
	public void m_6074_() {
		this.m_142687_(Entity.RemovalReason.KILLED);
	}

	/**
	 * Only a source whose m_19385_() id equals outOfWorld has an effect: the entity is removed
	 * with RemovalReason.KILLED and true is returned. Every other source returns false without
	 * touching health, and amount is never read.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (damagesource.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			return true;
		}
		return false;
	}

	/**
	 * Returns true for every source except outOfWorld, the one source that m_6469_ and m_6667_ act
	 * on.
	 */
	@Override
	public boolean m_6673_(DamageSource source) {
		return !source.m_19385_().equals("outOfWorld");
	}

	/**
	 * Like m_6469_, reacts only to outOfWorld by removing the entity. Any other source is ignored,
	 * and super is not called.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		if (source.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	/**
	 * Opens the shop only when the level's m_5776_() flag is false. The same flag goes to
	 * InteractionResult.m_19078_, so both values of the flag produce a result from one expression.
	 */
	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		if (!this.m_9236_().m_5776_()) {
			this.openShopGUI(player);
		}
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	/**
	 * Builds a new ShopContainer on every call, so buyMode always starts false and no two openings
	 * share a container. The SimpleMenuProvider lambda wraps that same instance in its ShopMenu,
	 * which is how menu clicks reach this container's state.
	 */
	private void openShopGUI(Player player) {
		ShopContainer shopContainer = new ShopContainer(player);

		player.m_5893_(new SimpleMenuProvider((containerId, playerInventory,
				p) -> new ShopMenu(containerId, playerInventory, shopContainer), Component.m_237113_("§6Loja de Couro e Madeira")));

		player.m_5496_(SoundEvents.f_12508_, 1.0F, 1.0F);
	}

// Container personalizado para a loja (54 slots = 6 fileiras)
	public static class ShopContainer extends SimpleContainer {

		/**
		 * Holds the shop layout as display stacks plus the current mode. Every stack it stores
		 * carries the ShopItem flag, because this class's m_6836_ drops anything else.
		 */
		private final Player player;

		/**
		 * Selects which set initializeShopItems writes: false writes the priced sale stacks, true
		 * writes the buy_ stacks and two information stacks. ShopMenu flips this field directly,
		 * and so does m_7407_ below.
		 */
		private boolean buyMode = false; // false = vendendo para jogador, true = comprando do jogador

		public ShopContainer(Player player) {
			super(54); // 6 fileiras de 9 slots cada = 54 slots totais
			this.player = player;
			// The layout is written during construction, so the container is already filled before
			// any menu is built around it.
			this.initializeShopItems();
		}

		/**
		 * Writes the toggle stack at 8, then the stacks for the current buyMode, then the coin
		 * reference at 53. Sale mode fills 0-4, 9-13, 18-19 and 27-28; buy mode fills 0-3, 9-12,
		 * 18-19 and 27-28, so 4 and 13 are written only in sale mode. All of these stacks pass
		 * this class's m_6836_ filter, because createShopItem and createToggleButton both set
		 * ShopItem.
		 */
		private void initializeShopItems() {
			// Botão de alternar modo no slot 8 (primeira fileira, última coluna)
			this.m_6836_(8, this.createToggleButton());

			if (!this.buyMode) {
				// MODO VENDA - Itens da primeira fileira (slots 0-8)
				this.m_6836_(0, this.createShopItem(new ItemStack(Items.f_42407_), "§aCapacete de Couro",
						Arrays.asList("§7Preço de Venda: §c5 Copper Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "leather_helmet"));

				this.m_6836_(1, this.createShopItem(new ItemStack(Items.f_42408_), "§aPeitoral de Couro",
						Arrays.asList("§7Preço de Venda: §c10 Copper Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "leather_chestplate"));

				this.m_6836_(2, this.createShopItem(new ItemStack(Items.f_42462_), "§aCalças de Couro",
						Arrays.asList("§7Preço de Venda: §c8 Copper Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "leather_leggings"));

				this.m_6836_(3, this.createShopItem(new ItemStack(Items.f_42463_), "§aBotas de Couro",
						Arrays.asList("§7Preço de Venda: §c5 Copper Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "leather_boots"));

				// The leather_fullset kit is listed at 23, below the 28 that the four single
				// leather prices add up to (5 + 10 + 8 + 5). processPurchase charges the same 23.
				this.m_6836_(4, this.createShopItem(new ItemStack(Items.f_42009_), "§6Kit de Couro Completo",
						Arrays.asList("§7Preço de Venda: §c23 Copper Coins", "§7(Todas as peças de couro)", "", "§a§lVENDENDO", "",
								"§eClique para comprar!"),
						"leather_fullset"));

				// Itens da segunda fileira (slots 9-17) - Ferramentas de Madeira
				this.m_6836_(9, this.createShopItem(new ItemStack(Items.f_42420_), "§6Espada de Madeira",
						Arrays.asList("§7Preço de Venda: §c5 Copper Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "wood_sword"));

				this.m_6836_(10, this.createShopItem(new ItemStack(Items.f_42423_), "§6Machado de Madeira",
						Arrays.asList("§7Preço de Venda: §c6 Copper Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "wood_axe"));

				this.m_6836_(11, this.createShopItem(new ItemStack(Items.f_42422_), "§6Picareta de Madeira",
						Arrays.asList("§7Preço de Venda: §c3 Copper Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "wood_pickaxe"));

				this.m_6836_(12, this.createShopItem(new ItemStack(Items.f_42421_), "§6Pá de Madeira",
						Arrays.asList("§7Preço de Venda: §c2 Copper Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "wood_shovel"));

				// wood_toolset costs 13, against 5 + 6 + 3 + 2 = 16 for the four wooden tools
				// bought one by one. processPurchase charges 13.
				this.m_6836_(13, this.createShopItem(new ItemStack(Items.f_42009_), "§6Kit de Madeira Completo",
						Arrays.asList("§7Preço de Venda: §c13 Copper Coins", "§7(Todas as ferramentas)", "", "§a§lVENDENDO", "", "§eClique para comprar!"),
						"wood_toolset"));

				// Terceira fileira (slots 18-26) - Itens Especiais
				this.m_6836_(18, this.createShopItem(new ItemStack(Items.f_42450_), "§6Sela",
						Arrays.asList("§7Preço de Venda: §c100 Copper Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "saddle"));

				this.m_6836_(19, this.createShopItem(new ItemStack(Items.f_42454_), "§6Couro",
						Arrays.asList("§7Preço de Venda: §c2 Copper Coins", "§7(por unidade)", "", "§a§lVENDENDO", "", "§eClique para comprar!"),
						"leather_item"));

				// Quarta fileira (slots 27-35) - Itens Extras
				this.m_6836_(27,
						this.createShopItem(new ItemStack(Items.f_42647_, 16), "§6Tábuas de Carvalho",
								Arrays.asList("§7Preço de Venda: §c10 Copper Coin", "§7(por 16 tábuas)", "", "§a§lVENDENDO", "", "§eClique para comprar!"),
								"oak_planks"));

				// The stack count of 32 matches what the sticks case in processPurchase gives,
				// just as 16 does for oak_planks.
				this.m_6836_(28,
						this.createShopItem(new ItemStack(Items.f_42398_, 32), "§6Gravetos",
								Arrays.asList("§7Preço de Venda: §c5 Copper Coin", "§7(por 32 gravetos)", "", "§a§lVENDENDO", "", "§eClique para comprar!"),
								"sticks"));

			} else {
				// MODO COMPRA - Itens que o NPC compra do jogador (metade do preço) - SEM O COIN
				// Primeira fileira (slots 0-8) - Equipamentos de Couro
				this.m_6836_(0, this.createShopItem(new ItemStack(Items.f_42407_), "§aCapacete de Couro",
						Arrays.asList("§7Preço de Compra: §c2 Copper Coins", "§7(por item usado)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"),
						"buy_leather_helmet"));

				// Buy-mode keys are the sale keys prefixed with buy_, the prefix processPurchase
				// tests to route a click to processSellToNPC. The prices shown are the sale prices
				// halved and rounded down, so 10 becomes 5 here.
				this.m_6836_(1, this.createShopItem(new ItemStack(Items.f_42408_), "§aPeitoral de Couro",
						Arrays.asList("§7Preço de Compra: §c5 Copper Coins", "§7(por item usado)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"),
						"buy_leather_chestplate"));

				this.m_6836_(2, this.createShopItem(new ItemStack(Items.f_42462_), "§aCalças de Couro",
						Arrays.asList("§7Preço de Compra: §c4 Copper Coins", "§7(por item usado)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"),
						"buy_leather_leggings"));

				this.m_6836_(3, this.createShopItem(new ItemStack(Items.f_42463_), "§aBotas de Couro",
						Arrays.asList("§7Preço de Compra: §c2 Copper Coins", "§7(por item usado)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"),
						"buy_leather_boots"));

				// Segunda fileira (slots 9-17) - Ferramentas de Madeira
				this.m_6836_(9, this.createShopItem(new ItemStack(Items.f_42420_), "§6Espada de Madeira",
						Arrays.asList("§7Preço de Compra: §c2 Copper Coins", "§7(por item usado)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"),
						"buy_wood_sword"));

				this.m_6836_(10, this.createShopItem(new ItemStack(Items.f_42423_), "§6Machado de Madeira",
						Arrays.asList("§7Preço de Compra: §c3 Copper Coins", "§7(por item usado)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"),
						"buy_wood_axe"));

				this.m_6836_(11, this.createShopItem(new ItemStack(Items.f_42422_), "§6Picareta de Madeira",
						Arrays.asList("§7Preço de Compra: §c1 Copper Coin", "§7(por item usado)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"),
						"buy_wood_pickaxe"));

				this.m_6836_(12, this.createShopItem(new ItemStack(Items.f_42421_), "§6Pá de Madeira",
						Arrays.asList("§7Preço de Compra: §c1 Copper Coin", "§7(por item usado)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"),
						"buy_wood_shovel"));

				// Terceira fileira (slots 18-26) - Itens Especiais
				this.m_6836_(18, this.createShopItem(new ItemStack(Items.f_42450_), "§6Sela",
						Arrays.asList("§7Preço de Compra: §c50 Copper Coins", "§7(por item usado)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"),
						"buy_saddle"));

				this.m_6836_(19, this.createShopItem(new ItemStack(Items.f_42454_), "§6Couro",
						Arrays.asList("§7Preço de Compra: §c1 Copper Coin", "§7(por unidade)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_leather_item"));

				// Quarta fileira (slots 27-35) - Informações
				this.m_6836_(27, this.createShopItem(new ItemStack(Items.f_42189_), "§aComo Vender",
						Arrays.asList("§7Para vender itens:", "", "§81. Tenha o item no inventário", "§82. Clique no item aqui", "§83. Receba as moedas", "",
								"§c§lMODO COMPRA ATIVO"),
						"info_sell"));

				// ShopMenu filters out info_sell and info_book before any transaction, so these
				// two stacks only display text.
				this.m_6836_(28, this.createShopItem(new ItemStack(Items.f_42517_), "§eInformações",
						Arrays.asList("§7O NPC compra itens usados", "§7por metade do preço (arredondado para baixo)", "", "§8Exemplo:",
								"§8Vende por 10 → Compra por 5", "§8Vende por 5 → Compra por 2", "", "§6Preços de Compra:", "§aCouro: 1 Copper",
								"§6Ferramentas: 1-3 Copper", "§6Sela: 50 Copper"),
						"info_book"));
			}

			// MANTEM O COPPER COIN DE REFERÊNCIA EM AMBOS OS MODOS - Último slot (53)
			this.m_6836_(53,
					this.createShopItem(new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()), "§cCopper Coin",
							Arrays.asList("§7Moeda de troca da loja", "§7Use para comprar equipamentos"), "copper_coin"));
		}

		/**
		 * Returns the stack for slot 8, whose item, name and lore depend on buyMode. Both branches
		 * tag it with ShopItem and the type toggle_mode, which is the value ShopMenu tests to
		 * switch modes.
		 */
		private ItemStack createToggleButton() {
			if (!this.buyMode) {
				// Modo venda - botão mostra "MODO VENDA"
				ItemStack toggleButton = new ItemStack(Items.f_42616_);
				toggleButton.m_41714_(Component.m_237113_("§aModo Venda §7(Ativo)"));

				CompoundTag tag = toggleButton.m_41784_();
				CompoundTag displayTag = tag.m_128469_("display");
				ListTag loreTag = new ListTag();
				// Each lore line is stored as a StringTag holding the Component serialised by
				// Component.Serializer, the same encoding createShopItem uses.
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§7Atualmente: Vendendo itens"))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§7Clique para mudar para modo"))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§c§lModo Compra"))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(""))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§eClique para alternar!"))));

				displayTag.m_128365_("Lore", loreTag);
				tag.m_128365_("display", displayTag);
				tag.m_128379_("ShopItem", true);
				tag.m_128359_("ShopItemType", "toggle_mode");
				toggleButton.m_41751_(tag);

				return toggleButton;
			} else {
				// Modo compra - botão mostra "MODO COMPRA"
				ItemStack toggleButton = new ItemStack(Items.f_42451_);
				toggleButton.m_41714_(Component.m_237113_("§cModo Compra §7(Ativo)"));

				CompoundTag tag = toggleButton.m_41784_();
				CompoundTag displayTag = tag.m_128469_("display");
				ListTag loreTag = new ListTag();
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§7Atualmente: Comprando itens"))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§7Clique para mudar para modo"))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§a§lModo Venda"))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(""))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§eClique para alternar!"))));

				displayTag.m_128365_("Lore", loreTag);
				tag.m_128365_("display", displayTag);
				tag.m_128379_("ShopItem", true);
				tag.m_128359_("ShopItemType", "toggle_mode");
				toggleButton.m_41751_(tag);

				return toggleButton;
			}
		}

		/**
		 * Decorates and returns the very stack it was given. It sets the name, stores the lore
		 * lines under display, and marks the stack with ShopItem and the itemType key. ShopMenu
		 * and processPurchase read that key back, so a key with no matching switch case produces a
		 * stack that buys nothing and only plays the failure sound.
		 */
		private ItemStack createShopItem(ItemStack stack, String displayName, List<String> lore, String itemType) {
			stack.m_41714_(Component.m_237113_(displayName));

			CompoundTag tag = stack.m_41784_();
			CompoundTag displayTag = tag.m_128469_("display");
			ListTag loreTag = new ListTag();

			for (String line : lore) {
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(line))));
			}

			displayTag.m_128365_("Lore", loreTag);
			tag.m_128365_("display", displayTag);
			tag.m_128379_("ShopItem", true);
			tag.m_128359_("ShopItemType", itemType);
			stack.m_41751_(tag);

			return stack;
		}

		/**
		 * Refuses every index and stack.
		 */
		@Override
		public boolean m_7013_(int index, ItemStack stack) {
			return false; // Slots não aceitam itens
		}

		/**
		 * Silently ignores any stack without the ShopItem flag; only flagged stacks reach the
		 * inherited store.
		 */
		@Override
		public void m_6836_(int index, ItemStack stack) {
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_6836_(index, stack);
			}
		}

		/**
		 * Every path returns ItemStack.f_41583_, and the stored stack stays in place. If the index
		 * holds a flagged toggle_mode stack, this also flips buyMode and rebuilds, the same steps
		 * ShopMenu takes on a click. The count argument is unused.
		 */
		@Override
		public ItemStack m_7407_(int index, int count) {
			ItemStack stack = this.m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				CompoundTag tag = stack.m_41783_();
				String itemType = tag.m_128461_("ShopItemType");

				if (itemType.equals("toggle_mode")) {
					// Alternar entre modos
					this.buyMode = !this.buyMode;
					// m_6211_ runs before the rebuild because initializeShopItems writes only the
					// slots of the new mode. A switch to buy mode would otherwise leave whatever
					// sits at 4 and 13 untouched.
					this.m_6211_();
					this.initializeShopItems();
				}

				return ItemStack.f_41583_; // Não remove itens do container
			}

			return ItemStack.f_41583_;
		}

		/**
		 * Flagged shop stacks are kept, and f_41583_ is returned in their place. Only an unflagged
		 * stack reaches the inherited method, and this container's m_6836_ never stores one.
		 */
		@Override
		public ItemStack m_8016_(int index) {
			ItemStack stack = this.m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_;
			}

			return super.m_8016_(index);
		}

		@Override
		public boolean m_7983_() {
			// Always false, even before initialisation or right after m_6211_.
			return false; // Nunca se declara vazio
		}
	}

// Slot personalizado para a loja
	public static class ShopSlot extends Slot {

		/**
		 * Used for all 54 shop positions; ShopMenu tells shop clicks from inventory clicks by
		 * checking for this class. Its overrides refuse insertion and pickup and return f_41583_
		 * instead of taking items, leaving the menu's click handler as the only route to a
		 * transaction.
		 */
		public ShopSlot(Container container, int slot, int x, int y) {
			super(container, slot, x, y);
		}

		@Override
		public boolean m_5857_(ItemStack stack) {
			return false; // Não aceita itens de fora
		}

		@Override
		public boolean m_8010_(Player player) {
			return false; // Jogador não pode pegar itens dos slots
		}

		@Override
		public ItemStack m_6201_(int amount) {
			return ItemStack.f_41583_; // Não remove itens
		}

		@Override
		public void m_142406_(Player player, ItemStack stack) {
			// Não faz nada - as compras são tratadas pelo processPurchase
		}

		/**
		 * Like ShopContainer.m_6836_, lets only flagged ShopItem stacks through.
		 */
		@Override
		public void m_5852_(ItemStack stack) {
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_5852_(stack);
			}
		}
	}

// Menu personalizado que usa o ShopContainer
	public static class ShopMenu extends AbstractContainerMenu {

		/**
		 * Menu over one ShopContainer and the player's inventory. Slots are added in order: the 54
		 * shop slots (menu ids 0-53), then the three inventory rows (54-80), then the hotbar
		 * (81-89). The click override relies on the first block being ShopSlot instances.
		 */
		private final ShopContainer shopContainer;

		public ShopMenu(int id, Inventory playerInventory, ShopContainer container) {
			super(MenuType.f_39962_, id); // TYPE_9x6
			this.shopContainer = container;

			// Slots da loja (6 fileiras x 9 colunas = 54 slots)
			for (int row = 0; row < 6; ++row) {
				for (int col = 0; col < 9; ++col) {
					// The container index runs row by row. Row 5, column 8 gives 8 + 5*9 = 53,
					// placed at x = 8 + 8*18 = 152 and y = 18 + 5*18 = 108.
					int index = col + row * 9;
					this.m_38897_(new ShopSlot(container, index, 8 + col * 18, 18 + row * 18));
				}
			}

			// Inventário do jogador
			int playerInventoryStartY = 140; // Começa após as 6 fileiras da loja
			// Works out to 140 + 54 + 4 = 198, the y of the hotbar row.
			int hotbarStartY = 140 + 3 * 18 + 4; // 4px de espaço entre inventário principal e hotbar

			// Inventário principal (3 fileiras)
			for (int row = 0; row < 3; ++row) {
				for (int col = 0; col < 9; ++col) {
					// The offset of 9 maps the three rows to inventory indices 9-35, leaving 0-8
					// for the hotbar loop. Row 2, column 8 gives 8 + 18 + 9 = 35.
					int index = col + row * 9 + 9;
					this.m_38897_(new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
				}
			}

			// Hotbar do jogador (linha com os 9 slots)
			for (int col = 0; col < 9; ++col) {
				this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
			}
		}

		@Override
		public ItemStack m_7648_(Player player, int index) {
			// Returns f_41583_ for every index, so shift-clicks move nothing in either direction.
			return ItemStack.f_41583_; // Não permite shift-click
		}

		@Override
		public boolean m_6875_(Player player) {
			return true;
		}

		/**
		 * Clicks on a ShopSlot never reach the inherited handler; the method returns after
		 * handling them, even when the slot is blank or its stack is unflagged. Other ids,
		 * including negative or out-of-range ones, go to super unchanged.
		 */
		@Override
		public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
			if (slotId >= 0 && slotId < this.f_38839_.size()) {
				Slot slot = this.f_38839_.get(slotId);

				if (slot instanceof ShopSlot) {
					if (slot.m_6657_()) {
						ItemStack stack = slot.m_7993_();
						// Every stack the container stores passes this test, since its m_6836_
						// keeps only flagged stacks.
						if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
							CompoundTag tag = stack.m_41783_();
							String itemType = tag.m_128461_("ShopItemType");

							// Toggle clicks skip the cooldown and record no time, so they can be
							// repeated freely. They use the same clear-then-rebuild order as the
							// container's m_7407_.
							if (itemType.equals("toggle_mode")) {
								// Alternar entre modos
								this.shopContainer.buyMode = !this.shopContainer.buyMode;
								this.shopContainer.m_6211_();
								this.shopContainer.initializeShopItems();

								// Forçar atualização do menu
								this.m_38946_();
							} else if (!itemType.equals("copper_coin") && !itemType.equals("info_book") && !itemType.equals("info_sell")) {
								// COOLDOWN simples
								long currentTime = System.currentTimeMillis();
								// Cooldown check for this player. With the last accepted click at
								// 1000 ms, a click at 1300 gives 300 < 500 and is dropped, while
								// one at 1500 gives 500 and passes. A dropped click leaves the
								// stored time unchanged, so the window counts from the last
								// accepted click.
								Long lastTime = lastTransactionTime.get(player);

								if (lastTime != null && currentTime - lastTime < TRANSACTION_COOLDOWN) {
									return;
								}

								// The time is recorded before processPurchase runs, so the click
								// starts a new cooldown whether the transaction succeeds or fails.
								lastTransactionTime.put(player, currentTime);

								// Processa compra ou venda dependendo do modo
								processPurchase(player, stack);
							}
						}
					}
					return;
				}
			}

			super.m_150399_(slotId, button, clickType, player);
		}

		/**
		 * Only ShopSlot positions are excluded; every other slot keeps the inherited result, so
		 * the player's own stacks behave as usual.
		 */
		@Override
		public boolean m_5882_(ItemStack stack, Slot slot) {
			if (slot instanceof ShopSlot) {
				return false; // Slots da loja não participam da coleta por duplo clique
			}
			return super.m_5882_(stack, slot);
		}
	}

	/**
	 * Handles every priced shop click. It works from the ShopItemType string alone and never
	 * compares the clicked stack's item. Null arguments, a missing tag or a missing key return
	 * quietly with no message or sound. Keys starting with buy_ are delegated before the space
	 * check, so selling still works with a full inventory.
	 */
	public static void processPurchase(Player player, ItemStack clickedItem) {
		if (clickedItem == null || player == null) {
			return;
		}

		CompoundTag tag = clickedItem.m_41783_();
		if (tag == null || !tag.m_128441_("ShopItemType")) {
			return;
		}

		String itemType = tag.m_128461_("ShopItemType");

		// Verifica se é modo compra (vendendo para o NPC) ou modo venda (comprando do NPC)
		if (itemType.startsWith("buy_")) {
			// MODO COMPRA - Jogador vendendo para o NPC
			processSellToNPC(player, itemType);
			// The switch below therefore sees only sale keys.
			return;
		}

		// MODO VENDA - Jogador comprando do NPC
		// Verificar espaço no inventário ANTES de processar
		if (!hasInventorySpace(player)) {
			// hasInventorySpace needs only one free entry, even for the four-item kits.
			// ItemHandlerHelper.giveItemToPlayer, used for every delivery, drops at the player
			// whatever the inventory cannot take.
			player.m_213846_(Component.m_237113_("§cInventário cheio! Libere espaço antes de comprar."));
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
			return;
		}

		// Coins are counted once, and each case compares its price with this total before removing
		// anything; removeCopperCoinsFromPlayer relies on that check. With 12 coins, a
		// leather_chestplate click passes 12 >= 10 and leaves 2.
		int copperCount = countPlayerCopperCoins(player);
		boolean success = false;

		// Processa a compra baseada no tipo específico do item - usando copperCount
		switch (itemType) {
			case "leather_helmet":
				if (copperCount >= 5) {
					removeCopperCoinsFromPlayer(player, 5);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42407_));
					player.m_213846_(Component.m_237113_("§aVocê comprou um Capacete de Couro!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 5 Copper Coins"));
				}
				break;

			case "leather_chestplate":
				if (copperCount >= 10) {
					removeCopperCoinsFromPlayer(player, 10);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42408_));
					player.m_213846_(Component.m_237113_("§aVocê comprou um Peitoral de Couro!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 10 Copper Coins"));
				}
				break;

			case "leather_leggings":
				if (copperCount >= 8) {
					removeCopperCoinsFromPlayer(player, 8);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42462_));
					player.m_213846_(Component.m_237113_("§aVocê comprou Calças de Couro!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 8 Copper Coins"));
				}
				break;

			case "leather_boots":
				if (copperCount >= 5) {
					removeCopperCoinsFromPlayer(player, 5);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42463_));
					player.m_213846_(Component.m_237113_("§aVocê comprou Botas de Couro!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 5 Copper Coins"));
				}
				break;

			case "leather_fullset":
				if (copperCount >= 23) {
					removeCopperCoinsFromPlayer(player, 23);
					giveLeatherArmorSet(player);
					player.m_213846_(Component.m_237113_("§aVocê comprou o Kit de Couro Completo!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 23 Copper Coins"));
				}
				break;

			case "wood_sword":
				if (copperCount >= 5) {
					removeCopperCoinsFromPlayer(player, 5);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42420_));
					player.m_213846_(Component.m_237113_("§aVocê comprou uma Espada de Madeira!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 5 Copper Coins"));
				}
				break;

			case "wood_axe":
				if (copperCount >= 6) {
					removeCopperCoinsFromPlayer(player, 6);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42423_));
					player.m_213846_(Component.m_237113_("§aVocê comprou um Machado de Madeira!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 6 Copper Coins"));
				}
				break;

			case "wood_pickaxe":
				if (copperCount >= 3) {
					removeCopperCoinsFromPlayer(player, 3);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42422_));
					player.m_213846_(Component.m_237113_("§aVocê comprou uma Picareta de Madeira!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 3 Copper Coins"));
				}
				break;

			case "wood_shovel":
				if (copperCount >= 2) {
					removeCopperCoinsFromPlayer(player, 2);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42421_));
					player.m_213846_(Component.m_237113_("§aVocê comprou uma Pá de Madeira!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 2 Copper Coins"));
				}
				break;

			case "wood_toolset":
				if (copperCount >= 13) {
					removeCopperCoinsFromPlayer(player, 13);
					giveWoodToolSet(player);
					player.m_213846_(Component.m_237113_("§aVocê comprou o Kit de Madeira Completo!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 13 Copper Coins"));
				}
				break;

			case "saddle":
				if (copperCount >= 100) {
					removeCopperCoinsFromPlayer(player, 100);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42450_));
					player.m_213846_(Component.m_237113_("§aVocê comprou uma Sela!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 100 Copper Coins"));
				}
				break;

			case "leather_item":
				if (copperCount >= 2) {
					removeCopperCoinsFromPlayer(player, 2);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42454_));
					player.m_213846_(Component.m_237113_("§aVocê comprou Couro!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 2 Copper Coins"));
				}
				break;

			case "oak_planks":
				if (copperCount >= 10) {
					removeCopperCoinsFromPlayer(player, 10);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42647_, 16));
					player.m_213846_(Component.m_237113_("§aVocê comprou 16 Tábuas de Carvalho!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 10 Copper Coins"));
				}
				break;

			case "sticks":
				if (copperCount >= 5) {
					removeCopperCoinsFromPlayer(player, 5);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42398_, 32));
					player.m_213846_(Component.m_237113_("§aVocê comprou 32 Gravetos!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cCopper Coins insuficientes! Necessário: 5 Copper Coins"));
				}
				break;
		}

		// Tocar sons baseados no sucesso da compra
		if (success) {
			player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
			player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
		} else {
			// A key with no matching case also lands here. copper_coin and the info keys stay
			// silent, though ShopMenu already filters them out before calling.
			if (!itemType.equals("copper_coin") && !itemType.equals("info_book") && !itemType.equals("info_sell")) {
				player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F); // Som de erro
			}
		}
	}

// Modo compra: o jogador vende um item para o NPC
	private static void processSellToNPC(Player player, String itemType) {
		// Handles the buy_ keys. For each, it checks that the player holds the matching item,
		// removes one and pays the listed half price in coins; buy_wood_axe, for example, pays 3
		// for a tool sold at 6. A missing item gets a specific message. An unknown buy_ key
		// matches no case and only plays the failure sound, and only a success sends the general
		// confirmation.
		boolean success = false;

		switch (itemType) {
			case "buy_leather_helmet":
				if (playerHasItem(player, Items.f_42407_)) {
					removeOneItem(player, Items.f_42407_);
					giveCopperCoins(player, 2); // 5 / 2 = 2
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem um Capacete de Couro para vender!"));
				}
				break;

			case "buy_leather_chestplate":
				if (playerHasItem(player, Items.f_42408_)) {
					removeOneItem(player, Items.f_42408_);
					giveCopperCoins(player, 5); // 10 / 2 = 5
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem um Peitoral de Couro para vender!"));
				}
				break;

			case "buy_leather_leggings":
				if (playerHasItem(player, Items.f_42462_)) {
					removeOneItem(player, Items.f_42462_);
					giveCopperCoins(player, 4); // 8 / 2 = 4
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem Calças de Couro para vender!"));
				}
				break;

			case "buy_leather_boots":
				if (playerHasItem(player, Items.f_42463_)) {
					removeOneItem(player, Items.f_42463_);
					giveCopperCoins(player, 2); // 5 / 2 = 2
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem Botas de Couro para vender!"));
				}
				break;

			case "buy_wood_sword":
				if (playerHasItem(player, Items.f_42420_)) {
					removeOneItem(player, Items.f_42420_);
					giveCopperCoins(player, 2); // 5 / 2 = 2
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem uma Espada de Madeira para vender!"));
				}
				break;

			case "buy_wood_axe":
				if (playerHasItem(player, Items.f_42423_)) {
					removeOneItem(player, Items.f_42423_);
					giveCopperCoins(player, 3); // 6 / 2 = 3
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem um Machado de Madeira para vender!"));
				}
				break;

			case "buy_wood_pickaxe":
				if (playerHasItem(player, Items.f_42422_)) {
					removeOneItem(player, Items.f_42422_);
					giveCopperCoins(player, 1); // 3 / 2 = 1
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem uma Picareta de Madeira para vender!"));
				}
				break;

			case "buy_wood_shovel":
				if (playerHasItem(player, Items.f_42421_)) {
					removeOneItem(player, Items.f_42421_);
					giveCopperCoins(player, 1); // 2 / 2 = 1
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem uma Pá de Madeira para vender!"));
				}
				break;

			case "buy_saddle":
				if (playerHasItem(player, Items.f_42450_)) {
					removeOneItem(player, Items.f_42450_);
					giveCopperCoins(player, 50); // 100 / 2 = 50
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem uma Sela para vender!"));
				}
				break;

			case "buy_leather_item":
				if (playerHasItem(player, Items.f_42454_)) {
					removeOneItem(player, Items.f_42454_);
					giveCopperCoins(player, 1); // 2 / 2 = 1
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem Couro para vender!"));
				}
				break;
		}

		// Tocar sons baseados no sucesso da venda
		if (success) {
			player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
			player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
			player.m_213846_(Component.m_237113_("§aItem vendido com sucesso!"));
		} else {
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F); // Som de erro
		}
	}

// Método auxiliar para verificar se o jogador tem um item específico
	private static boolean playerHasItem(Player player, Item item) {
		// Walks every index below m_6643_() of m_150109_() and stops at the first stack of the
		// item with a positive count.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == item && stack.m_41613_() > 0) {
				return true;
			}
		}
		return false;
	}

// Método auxiliar para remover um item do jogador
	private static void removeOneItem(Player player, Item item) {
		// Uses the same loop order and test as playerHasItem, so after a true result it finds the
		// same first matching stack and passes 1 to its m_41774_. The break limits removal to one
		// item across all slots.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == item && stack.m_41613_() > 0) {
				stack.m_41774_(1);
				break;
			}
		}
	}

// Método auxiliar para dar Copper Coins ao jogador
	private static void giveCopperCoins(Player player, int amount) {
		// Pays the amount as one stack; a saddle sale delivers a single stack of 50.
		ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), amount));
	}

	/**
	 * Returns true at the first entry of the f_35974_ list that reports m_41619_(). Unlike the
	 * other helpers, it does not walk every index below m_6643_().
	 */
	private static boolean hasInventorySpace(Player player) {
		for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
			if (player.m_150109_().f_35974_.get(i).m_41619_()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds the counts of every coin stack across all m_6643_() indices; stacks of 3 and 4 give 7.
	 */
	private static int countPlayerCopperCoins(Player player) {
		int count = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == DungeonsAndMonstersModItems.COPPER_COIN.get()) {
				count += stack.m_41613_();
			}
		}
		return count;
	}

	/**
	 * Takes coins slot by slot in index order until the amount is covered. With stacks of 3 and 4
	 * and an amount of 5, the first stack loses all 3 (remaining 2) and the second loses 2,
	 * keeping 2. Callers confirm the total first; given fewer coins, the loop takes all it finds
	 * and stops at the last slot.
	 */
	private static void removeCopperCoinsFromPlayer(Player player, int amount) {
		int remaining = amount;
		for (int i = 0; i < player.m_150109_().m_6643_() && remaining > 0; i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == DungeonsAndMonstersModItems.COPPER_COIN.get()) {
				int remove = Math.min(stack.m_41613_(), remaining);
				stack.m_41774_(remove);
				remaining -= remove;
			}
		}
	}

	/**
	 * Each piece is its own call, so each is placed in the inventory, or dropped, separately.
	 */
	private static void giveLeatherArmorSet(Player player) {
		ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42407_)); // Capacete
		ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42408_)); // Peitoral
		ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42462_)); // Calças
		ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42463_)); // Botas
	}

	private static void giveWoodToolSet(Player player) {
		ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42420_)); // Espada
		ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42423_)); // Machado
		ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42422_)); // Picareta
		ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42421_)); // Pá
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_() and sets six attribute values. Each m_22268_ result is reassigned
	 * to builder before the next call.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000.0);
		builder = builder.m_22268_(Attributes.f_22284_, 1000.0);
		builder = builder.m_22268_(Attributes.f_22281_, 3.0);
		builder = builder.m_22268_(Attributes.f_22277_, 16.0);
		builder = builder.m_22268_(Attributes.f_22278_, 1.0);
		return builder;
	}
}
