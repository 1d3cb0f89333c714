/*
 * Runs a shop mob that builds a new 54-slot ArcheryShopContainer for a player when it is
 * interacted with, opens that container through an ArcheryShopMenu and sends one random greeting.
 * The container fills its slots with display stacks tagged ShopItem, and each stack's ShopItemType
 * string picks what a click does. The menu's click handler reads that string, applies a 500 ms
 * per-player cooldown shared by every shop, and sends types starting with buy_ to processSellToNPC
 * and all other types to processPurchase. Both paths count, remove and hand out items in the
 * player's inventory through the static helpers at the end of the class. The toggle entry flips
 * buyMode and rebuilds the whole layout, which only works once the old tagged stacks have been
 * cleared out.
 */
package net.mcreator.dungeonsandmonsters.entity;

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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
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
public class TradeArcheryEntity extends Monster {
	/**
	 * Last accepted transaction time for each player, in System.currentTimeMillis() units. It is
	 * shared by every menu of every instance. Weak keys let an entry go once its Player object is
	 * no longer referenced anywhere else.
	 */
	private static final java.util.Map<net.minecraft.world.entity.player.Player, Long> lastTransactionTime = new java.util.WeakHashMap<>();
	/**
	 * Minimum gap in milliseconds between two accepted transactions by one player. Example: one
	 * accepted at 10 000, then a click at 10 300 gives 300 < 500 and is dropped, while a click at
	 * 10 600 gives 600 and passes.
	 */
	private static final long TRANSACTION_COOLDOWN = 500;
	/**
	 * One generator shared by all instances; only the greeting choice reads it.
	 */
	private static final java.util.Random random = new java.util.Random();
	/**
	 * Starts true and is only written to and read from the saved tag; no other code in this class
	 * reads it.
	 */
	private boolean persistent = true;

	/**
	 * Network-spawn constructor: the packet's contents are not read, and it delegates using the
	 * registered TRADE_ARCHERY type.
	 */
	public TradeArcheryEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.TRADE_ARCHERY.get(), world);
	}

	public TradeArcheryEntity(EntityType<TradeArcheryEntity> type, Level world) {
		super(type, world);
		// Sets the name to Legolinho; a saved CustomName replaces it later in m_7378_. m_21530_ is
		// called here and again after loading.
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(false);
		m_6593_(Component.m_237113_("Legolinho"));
		m_20340_(true);
		m_21530_();
		m_21553_(false);
	}

	/**
	 * Builds the spawn packet with Forge's NetworkHooks instead of the superclass's own packet.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this) {
			public boolean m_8036_() {
				return true;
			}
		});
	}

	/**
	 * Navigation whose m_6342_ accepts every position. After each superclass m_7638_ step it calls
	 * m_26573_ whenever m_26571_ reports true.
	 */
	protected PathNavigation m_6037_(Level level) {
		GroundPathNavigation navigation = new GroundPathNavigation(this, level) {
			public boolean m_6342_(net.minecraft.core.BlockPos pos) {
				return true;
			}

			@Override
			public void m_7638_() {
				super.m_7638_();
				if (m_26571_()) {
					this.m_26573_();
				}
			}
		};
		// The two setters on the finished navigation take true and false respectively before it is
		// returned.
		navigation.m_7008_(true);
		navigation.m_26477_(false);
		return navigation;
	}

	@Override
	public boolean m_7301_(MobEffectInstance effectInstance) {
		return false;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public double m_6049_() {
		return -0.35D;
	}

	/**
	 * Looks the sound up by name in the Forge registry on every call rather than keeping it.
	 */
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	/**
	 * Empty body: the strength and both direction values passed in are discarded.
	 */
	@Override
	public void m_147240_(double strength, double x, double z) {
	}

	public boolean m_6063_() {
		return false;
	}

	/**
	 * Empty body: the three offsets passed in have no effect.
	 */
	public void m_5997_(double d0, double d1, double d2) {
	}

	/**
	 * Empty body: the entity passed in has no effect.
	 */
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
		super.m_21153_(this.m_21233_());
	}

	/**
	 * Empty body: neither the source nor the amount is used.
	 */
	public void m_6475_(DamageSource damageSource, float damageAmount) {
	}

	public void m_6043_() {
	}

	public boolean m_21532_() {
		return true;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected boolean m_8028_() {
		return false;
	}

	public boolean m_8023_() {
		return true;
	}

	public boolean m_6573_(Player player) {
		return false;
	}

	public boolean m_6072_() {
		return false;
	}

	/**
	 * Removes the entity directly with the KILLED reason, without running the superclass body.
	 */
	public void m_6074_() {
		this.m_142687_(Entity.RemovalReason.KILLED);
	}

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
		return !source.m_19385_().equals("outOfWorld");
	}

	@Override
	public void m_6667_(DamageSource source) {
		if (source.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	@Override
	public void m_7380_(net.minecraft.nbt.CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("Persistent", persistent);
		compound.m_128359_("CustomName", Component.Serializer.m_130703_(m_7770_()));
	}

	@Override
	public void m_7378_(net.minecraft.nbt.CompoundTag compound) {
		super.m_7378_(compound);
		
		if (compound.m_128441_("Persistent")) {
			persistent = compound.m_128471_("Persistent");
		}
		
		if (compound.m_128425_("CustomName", 8)) {
			m_6593_(Component.Serializer.m_130701_(compound.m_128461_("CustomName")));
		}
		
		// Runs last, after both optional reads, the same call the constructor makes.
		m_21530_();
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		if (!this.m_9236_().m_5776_()) {
			openShopGUI(sourceentity);
		}

		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	/**
	 * A new ArcheryShopContainer is made on every opening, so buyMode starts false each time and
	 * no layout state carries over between players or openings. The menu lambda captures that one
	 * container, so the menu and the container share a single buyMode.
	 */
	private void openShopGUI(Player player) {
		// Criar o container personalizado com os itens da loja
		ArcheryShopContainer shopContainer = new ArcheryShopContainer(player);

		// Abrir o menu com o título da loja
		player.m_5893_(new net.minecraft.world.SimpleMenuProvider(
				(containerId, playerInventory, p) -> new ArcheryShopMenu(containerId, playerInventory, shopContainer),
				Component.m_237113_("§6Arquearia do Legolinho")));

		// Som de abertura da loja
		player.m_5496_(SoundEvents.f_12508_, 1.0F, 1.0F);

		// Mensagem aleatória do NPC
		displayRandomElfArcherDialogue(player);
	}

	// Container personalizado para a loja
	public static class ArcheryShopContainer extends net.minecraft.world.SimpleContainer {
		/**
		 * Kept from construction; none of the code in this class reads it.
		 */
		private final Player player;
		/**
		 * false lays out the sale entries, whose types have no buy_ prefix; true lays out the buy_
		 * entries. Both the menu and m_7407_ flip it, and each then clears and rebuilds the slots.
		 */
		private boolean buyMode = false;

		/**
		 * Size 54 matches the six rows of nine ArcheryShopSlots the menu adds. initializeShopItems
		 * runs at once, so the layout exists before any menu wraps it.
		 */
		public ArcheryShopContainer(Player player) {
			super(54); // 6 linhas na loja
			this.player = player;
			initializeShopItems();
		}

		/**
		 * Places one mode's entries by slot index: the toggle at 8, goods on rows starting at 0,
		 * 9, 18, 27 and 36, and coin displays at 51 to 53, plus 50 when GOLDEN_COIN is non-null.
		 * Each ShopItemType must equal a case label in processPurchase or processSellToNPC. The
		 * prices in the lore are only text, so changing a charge means editing both places. Writes
		 * go through the overridden m_6836_, so a slot still holding a ShopItem stack keeps its
		 * old entry.
		 */
		private void initializeShopItems() {
			// Botão de alternância Buy/Sell na posição 8
			this.m_6836_(8, createToggleButton());

			// Sale mode also fills slots 28 and 37, which buy mode never writes; after a toggle
			// those slots are empty only because the container was cleared first.
			if (!buyMode) {
				// MODO VENDA - Oferece itens básicos e ranger
				// Linha 1 - Itens básicos
				this.m_6836_(0, createShopItem(new ItemStack(Items.f_42411_), "§6Arco Comum", java.util.Arrays.asList(
						"§7Arco simples para arqueiros",
						"",
						"§6Preços de Venda:",
						"§8- 10 Copper Coins",
						"§f- 1 Silver Coin", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "bow"));
				
				// Lore lists two prices; processPurchase's crossbow case tries 20 copper first and
				// 2 silver second, and takes only one coin kind.
				this.m_6836_(1, createShopItem(new ItemStack(Items.f_42717_), "§6Besta Comum", java.util.Arrays.asList(
						"§7Besta poderosa e precisa",
						"",
						"§6Preços de Venda:",
						"§8- 20 Copper Coins",
						"§f- 2 Silver Coins", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "crossbow"));

				// createShortSpearStack already names the stack, and createShopItem then sets the
				// same name again.
				this.m_6836_(2, createShopItem(createShortSpearStack(), "§7Lança Curta", java.util.Arrays.asList(
						"§7Arma de corpo a corpo simples",
						"§7Boa para iniciantes",
						"",
						"§6Preço de Venda:",
						"§8- 9 Copper Coins", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "short_spear"));

				// Linha 2 - Itens especiais
				this.m_6836_(9, createShopItem(createFrozenBowStack(), "§bArco Congelante", java.util.Arrays.asList(
						"§7Dispara flechas gélidas",
						"§7Dano: 0-30 + bônus de distância",
						"§710% de chance de Missil de Gelo",
						"",
						"§6Preços de Venda:",
						"§8- 200 Copper Coins",
						"§f- 20 Silver Coins",
						"§3- 2 Electro Coins", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "frozen_bow"));
				
				// Lore lists 300 copper, 30 silver or 3 electro. The poison_bow case tries them in
				// that order and accepts the first coin kind the player holds enough of.
				this.m_6836_(10, createShopItem(createPoisonBowStack(), "§2Arco Venenoso", java.util.Arrays.asList(
						"§7Dispara flechas envenenadas",
						"§7Dano: 0-30 + bônus de distância",
						"§710% de chance de Projétil de Veneno",
						"",
						"§6Preços de Venda:",
						"§8- 300 Copper Coins",
						"§f- 30 Silver Coins",
						"§3- 3 Electro Coins", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "poison_bow"));

				// Linha 3 - Ranger Set
				this.m_6836_(18, createShopItem(createRangerHelmetStack(), "§aCapacete Ranger", java.util.Arrays.asList(
						"§7Capacete do conjunto Ranger",
						"§7Defesa: +1",
						"",
						"§6Preço de Venda:",
						"§8- 5 Copper Coins", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "ranger_helmet"));

				this.m_6836_(19, createShopItem(createRangerChestplateStack(), "§aArmadura Ranger", java.util.Arrays.asList(
						"§7Peitoral do conjunto Ranger",
						"§7Defesa: +1",
						"",
						"§6Preço de Venda:",
						"§8- 10 Copper Coins", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "ranger_chestplate"));

				this.m_6836_(20, createShopItem(createRangerLeggingsStack(), "§aCalças Ranger", java.util.Arrays.asList(
						"§7Calças do conjunto Ranger",
						"§7Defesa: +1",
						"",
						"§6Preço de Venda:",
						"§8- 8 Copper Coins", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "ranger_leggings"));

				// The four ranger entries accept copper only; their purchase cases have no silver
				// branch.
				this.m_6836_(21, createShopItem(createRangerBootsStack(), "§aBotas Ranger", java.util.Arrays.asList(
						"§7Botas do conjunto Ranger",
						"§7Defesa: +1",
						"",
						"§6Preço de Venda:",
						"§8- 5 Copper Coins", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "ranger_boots"));

				// Linha 4 - Flechas
				this.m_6836_(27, createShopItem(createArrowStack(64), "§f64 Flechas Comuns", java.util.Arrays.asList(
						"§7Pacote com 64 flechas comuns",
						"",
						"§6Preços de Venda:",
						"§8- 10 Copper Coins",
						"§f- 1 Silver Coin", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "arrows_64"));

				// The clicked stack holds 64 items, but the purchase case builds its own fresh
				// 64-item stack to deliver, so the display stack never leaves the slot.
				this.m_6836_(28, createShopItem(createSpectralArrowStack(64), "§e64 Flechas Espectrais", java.util.Arrays.asList(
						"§7Pacote com 64 flechas espectrais",
						"",
						"§6Preços de Venda:",
						"§8- 20 Copper Coins",
						"§f- 2 Silver Coins", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "spectral_arrows_64"));

				// Linha 5 - Flechas raras
				this.m_6836_(36, createShopItem(createSlownessArrowStack(64), "§b64 Flechas de Lentidão", java.util.Arrays.asList(
						"§7Flechas que causam lentidão",
						"§7Duração: 11 segundos",
						"",
						"§6Preços de Venda:",
						"§8- 500 Copper Coins",
						"§f- 50 Silver Coins",
						"§3- 5 Electro Coins", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "slowness_arrows_64"));

				// This display stack carries both the Potion key and the shop tags. The stack
				// actually delivered comes from createHarmingArrowStackFinal and has no shop tags.
				this.m_6836_(37, createShopItem(createHarmingArrowStack(64), "§c64 Flechas de Dano", java.util.Arrays.asList(
						"§7Flechas que causam dano extra",
						"",
						"§6Preços de Venda:",
						"§8- 100 Copper Coins",
						"§f- 10 Silver Coins",
						"§3- 1 Electro Coin", "",
						"§a§lVENDENDO", "",
						"§eClique para comprar!"), "harming_arrows_64"));
			} else {
				// MODO COMPRA - Compra itens do jogador (preços menores)
				// Linha 1 - Itens básicos usados
				this.m_6836_(0, createShopItem(new ItemStack(Items.f_42411_), "§6Arco Comum", java.util.Arrays.asList(
						"§7Arco comum para venda",
						"",
						"§6Preço de Compra:",
						"§8- 5 Copper Coins", "",
						"§c§lCOMPRANDO", "",
						"§eClique para vender!"), "buy_bow"));
				
				// Every buy-mode type starts with buy_, which is how the menu routes the click to
				// processSellToNPC instead of processPurchase.
				this.m_6836_(1, createShopItem(new ItemStack(Items.f_42717_), "§6Besta Comum", java.util.Arrays.asList(
						"§7Besta comum para venda",
						"",
						"§6Preço de Compra:",
						"§8- 10 Copper Coins", "",
						"§c§lCOMPRANDO", "",
						"§eClique para vender!"), "buy_crossbow"));

				// The 3 copper in the lore must match the payout in the buy_short_spear case;
				// nothing links the two.
				this.m_6836_(2, createShopItem(createShortSpearStack(), "§7Lança Curta", java.util.Arrays.asList(
						"§7Lança curta usada",
						"",
						"§6Preço de Compra:",
						"§8- 3 Copper Coins", "",
						"§c§lCOMPRANDO", "",
						"§eClique para vender!"), "buy_short_spear"));

				// Linha 2 - Itens especiais usados
				this.m_6836_(9, createShopItem(createFrozenBowStack(), "§bArco Congelante", java.util.Arrays.asList(
						"§7Arco congelante usado",
						"",
						"§6Preço de Compra:",
						"§8- 100 Copper Coins", "",
						"§c§lCOMPRANDO", "",
						"§eClique para vender!"), "buy_frozen_bow"));
				
				// Item shown is only a picture; selling removes a real poison bow from the
				// player's inventory, not this stack.
				this.m_6836_(10, createShopItem(createPoisonBowStack(), "§2Arco Venenoso", java.util.Arrays.asList(
						"§7Arco venenoso usado",
						"",
						"§6Preço de Compra:",
						"§8- 150 Copper Coins", "",
						"§c§lCOMPRANDO", "",
						"§eClique para vender!"), "buy_poison_bow"));

				// Linha 3 - Ranger Set usado
				this.m_6836_(18, createShopItem(createRangerHelmetStack(), "§aCapacete Ranger", java.util.Arrays.asList(
						"§7Capacete ranger usado",
						"",
						"§6Preço de Compra:",
						"§8- 2 Copper Coins", "",
						"§c§lCOMPRANDO", "",
						"§eClique para vender!"), "buy_ranger_helmet"));

				// Buy-mode rows reuse the same slot indices as sale mode, so a toggle replaces
				// each entry in place.
				this.m_6836_(19, createShopItem(createRangerChestplateStack(), "§aArmadura Ranger", java.util.Arrays.asList(
						"§7Armadura ranger usada",
						"",
						"§6Preço de Compra:",
						"§8- 5 Copper Coins", "",
						"§c§lCOMPRANDO", "",
						"§eClique para vender!"), "buy_ranger_chestplate"));

				// Payout of 4 copper is set separately in buy_ranger_leggings.
				this.m_6836_(20, createShopItem(createRangerLeggingsStack(), "§aCalças Ranger", java.util.Arrays.asList(
						"§7Calças ranger usadas",
						"",
						"§6Preço de Compra:",
						"§8- 4 Copper Coins", "",
						"§c§lCOMPRANDO", "",
						"§eClique para vender!"), "buy_ranger_leggings"));

				// Last goods entry in buy mode; slots 27 and 36 then hold informational types that
				// the menu ignores.
				this.m_6836_(21, createShopItem(createRangerBootsStack(), "§aBotas Ranger", java.util.Arrays.asList(
						"§7Botas ranger usadas",
						"",
						"§6Preço de Compra:",
						"§8- 2 Copper Coins", "",
						"§c§lCOMPRANDO", "",
						"§eClique para vender!"), "buy_ranger_boots"));

				// Linha 4 - Instrução para vender itens do inventário
				this.m_6836_(27, createShopItem(new ItemStack(Items.f_42189_), "§aComo Vender", java.util.Arrays.asList(
						"§7Para vender itens:",
						"",
						"§81. Tenha o item no inventário",
						"§82. Clique no item aqui",
						"§83. Receba as moedas", "",
						"§c§lMODO COMPRA ATIVO"), "info_sell"));

				// Item informativo
				this.m_6836_(36, createShopItem(new ItemStack(Items.f_42517_), "§eInformações", java.util.Arrays.asList(
						"§7O NPC compra itens usados",
						"§7por um preço menor",
						"",
						"§8Arco Comum: 5 Copper",
						"§8Besta Comum: 10 Copper",
						"§7Lança Curta: 3 Copper",
						"§bArco Congelante: 100 Copper",
						"§2Arco Venenoso: 150 Copper",
						"",
						"§aRanger Set:",
						"§8Capacete: 2 Copper",
						"§8Armadura: 5 Copper", 
						"§8Calças: 4 Copper",
						"§8Botas: 2 Copper"), "info_book"));
			}

			// Display de moedas (sempre visível)
			this.m_6836_(53, createShopItem(new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()),
					"§6Copper Coin", java.util.Arrays.asList(
							"§7Moeda básica para compras",
							"§7Use para comprar itens na loja"), "coin_display"));

			// Three or four slots share the coin_display type; the menu ignores clicks by type, so
			// more entries of this type need no handler.
			this.m_6836_(52, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get()),
					"§fSilver Coin", java.util.Arrays.asList(
							"§7Moeda intermediária",
							"§71 Silver Coin = 10 Copper Coins"), "coin_display"));

			this.m_6836_(51, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()),
					"§bElectro Coin", java.util.Arrays.asList(
							"§7Moeda rara",
							"§71 Electro Coin = 10 Silver Coins"), "coin_display"));

			// GOLDEN_COIN is null-checked here and in every helper that uses it, while the other
			// coin fields are used without a check.
			if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
				this.m_6836_(50, createShopItem(new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get()),
						"§eGolden Coin", java.util.Arrays.asList(
								"§7Moeda épica",
								"§71 Golden Coin = 10 Electro Coins"), "coin_display"));
			}
		}

		/**
		 * Both branches build the same lore layout and tags, differing only in item, name and
		 * wording. The type is toggle_mode in either case, so the click handlers can flip the mode
		 * without knowing the current one.
		 */
		private ItemStack createToggleButton() {
			if (!buyMode) {
				// Botão para mudar para modo compra
				ItemStack toggleButton = new ItemStack(Items.f_42616_);
				toggleButton.m_41714_(Component.m_237113_("§aModo Venda §7(Ativo)"));

				// The display compound is put back into the tag explicitly below, so the lore is
				// stored even when m_128469_ returned a compound that was not yet in the tag.
				CompoundTag tag = toggleButton.m_41784_();
				CompoundTag displayTag = tag.m_128469_("display");
				ListTag loreTag = new ListTag();

				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§7Atualmente: Vendendo itens"))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§7Clique para mudar para modo"))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§c§lModo Compra"))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(""))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§eClique para alternar!"))));

				displayTag.m_128365_("Lore", loreTag);
				tag.m_128365_("display", displayTag);
				// ShopItem true is the flag every click, removal and slot check in this class
				// tests; without it the stack would be treated as an ordinary item.
				tag.m_128379_("ShopItem", true);
				// Same key and value in both branches; the handlers compare this string exactly.
				tag.m_128359_("ShopItemType", "toggle_mode");
				toggleButton.m_41751_(tag);

				return toggleButton;
			} else {
				// Botão para mudar para modo venda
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

		private ItemStack createArrowStack(int count) {
			return new ItemStack(Items.f_42412_, count);
		}

		private ItemStack createSpectralArrowStack(int count) {
			return new ItemStack(Items.f_42737_, count);
		}

		/**
		 * Display copy for slot 36, with the potion id stored as a string under the Potion key.
		 * createSlownessArrowStackFinal builds the same stack for delivery.
		 */
		private ItemStack createSlownessArrowStack(int count) {
			ItemStack arrows = new ItemStack(Items.f_42738_, count);
			CompoundTag tag = arrows.m_41784_();
			tag.m_128359_("Potion", "minecraft:slowness");
			arrows.m_41751_(tag);
			arrows.m_41714_(Component.m_237113_("§bFlecha de Lentidão"));
			return arrows;
		}

		private ItemStack createHarmingArrowStack(int count) {
			ItemStack arrows = new ItemStack(Items.f_42738_, count);
			CompoundTag tag = arrows.m_41784_();
			tag.m_128359_("Potion", "minecraft:harming");
			arrows.m_41751_(tag);
			arrows.m_41714_(Component.m_237113_("§cFlecha de Dano"));
			return arrows;
		}

		/**
		 * createShopItem overwrites this name with the same text, so on the display path only the
		 * item type matters.
		 */
		private ItemStack createFrozenBowStack() {
			ItemStack frozenBow = new ItemStack(DungeonsAndMonstersModItems.ARCO_CONGELANTE.get());
			frozenBow.m_41714_(Component.m_237113_("§bArco Congelante"));
			return frozenBow;
		}

		private ItemStack createPoisonBowStack() {
			ItemStack poisonBow = new ItemStack(DungeonsAndMonstersModItems.ARCO_VENENOSO.get());
			poisonBow.m_41714_(Component.m_237113_("§2Arco Venenoso"));
			return poisonBow;
		}

		private ItemStack createShortSpearStack() {
			ItemStack shortSpear = new ItemStack(DungeonsAndMonstersModItems.LANCA_CURTA.get());
			shortSpear.m_41714_(Component.m_237113_("§7Lança Curta"));
			return shortSpear;
		}

		private ItemStack createRangerHelmetStack() {
			ItemStack helmet = new ItemStack(DungeonsAndMonstersModItems.RANGER_SET_HELMET.get());
			helmet.m_41714_(Component.m_237113_("§aCapacete Ranger"));
			return helmet;
		}

		private ItemStack createRangerChestplateStack() {
			ItemStack chestplate = new ItemStack(DungeonsAndMonstersModItems.RANGER_SET_CHESTPLATE.get());
			chestplate.m_41714_(Component.m_237113_("§aArmadura Ranger"));
			return chestplate;
		}

		private ItemStack createRangerLeggingsStack() {
			ItemStack leggings = new ItemStack(DungeonsAndMonstersModItems.RANGER_SET_LEGGINGS.get());
			leggings.m_41714_(Component.m_237113_("§aCalças Ranger"));
			return leggings;
		}

		private ItemStack createRangerBootsStack() {
			ItemStack boots = new ItemStack(DungeonsAndMonstersModItems.RANGER_SET_BOOTS.get());
			boots.m_41714_(Component.m_237113_("§aBotas Ranger"));
			return boots;
		}

		/**
		 * Changes and returns the stack passed in. Each lore line becomes a JSON-serialized
		 * literal component in a string tag, in list order, and an empty list gives an empty Lore.
		 * itemType is stored as given: a misspelled type matches no handler case, and clicking it
		 * only plays the failure sound.
		 */
		private ItemStack createShopItem(ItemStack stack, String displayName, java.util.List<String> lore, String itemType) {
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
			// This string is the only link between a display entry and its handler case.
			tag.m_128359_("ShopItemType", itemType);
			stack.m_41751_(tag);

			return stack;
		}

		@Override
		public boolean m_7013_(int index, ItemStack stack) {
			return false;
		}

		@Override
		public ItemStack m_7407_(int slot, int amount) {
			ItemStack stack = this.m_8020_(slot);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				CompoundTag tag = stack.m_41783_();
				String itemType = tag.m_128461_("ShopItemType");

				// Primeiro verifica se é o botão de alternância
				if (itemType.equals("toggle_mode")) {
					// Alternar modo
					buyMode = !buyMode;
					// Clearing has to come before the rebuild, because m_6836_ refuses to
					// overwrite a slot that still holds a ShopItem stack.
					this.m_6211_();
					
					// Recriar toda a loja com o novo modo
					initializeShopItems();
					
					return ItemStack.f_41583_;
				} else {
					// Não processar compras aqui - apenas retornar vazio
					return ItemStack.f_41583_;
				}
			}
			return super.m_7407_(slot, amount);
		}

		@Override
		public ItemStack m_8016_(int slot) {
			ItemStack stack = this.m_8020_(slot);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_;
			}
			return super.m_8016_(slot);
		}

		@Override
		public void m_6836_(int index, ItemStack stack) {
			if (index < this.m_6643_()) {
				ItemStack current = this.m_8020_(index);
				if (current.m_41782_() && current.m_41783_().m_128471_("ShopItem")) {
					return;
				}
			}
			super.m_6836_(index, stack);
		}
	}

	// Menu personalizado para a loja
	public static class ArcheryShopMenu extends net.minecraft.world.inventory.AbstractContainerMenu {
		/**
		 * The same container the shop slots wrap; the click handler flips its buyMode and rebuilds
		 * it directly.
		 */
		private final ArcheryShopContainer shopContainer;

		/**
		 * Slot order fixes the click ids: 0 to 53 are shop slots, 54 to 80 are player slots 9 to
		 * 35, and 81 to 89 are player slots 0 to 8. Positions step by 18; for example shop index
		 * 20 (row 2, column 2) sits at x 8+36=44, y 18+36=54.
		 */
		public ArcheryShopMenu(int id, net.minecraft.world.entity.player.Inventory playerInventory,
				ArcheryShopContainer container) {
			super(net.minecraft.world.inventory.MenuType.f_39962_, id);
			this.shopContainer = container;

			// Slots da loja
			for (int row = 0; row < 6; row++) {
				for (int col = 0; col < 9; col++) {
					int index = col + row * 9;
					// Shop indices run row by row, so index = col + row*9 covers 0 to 53 with no
					// gaps.
					this.m_38897_(new ArcheryShopSlot(container, index, 8 + col * 18, 18 + row * 18));
				}
			}

			// Inventário do jogador (posicionado abaixo da loja)
			int playerInventoryStartY = 140;
			// Main inventory rows start at y 140 and step by 18 to 176; the hotbar row sits lower
			// at 198.
			int hotbarStartY = 198;

			// Inventário principal
			for (int row = 0; row < 3; row++) {
				for (int col = 0; col < 9; col++) {
					// Gives player inventory indices 9 to 35; for example row 1, column 4 gives
					// 4+9+9=22.
					int index = col + row * 9 + 9;
					this.m_38897_(new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
				}
			}

			// Barra de itens
			for (int col = 0; col < 9; col++) {
				// Hotbar uses player indices 0 to 8 and is added last, so its menu ids are 81 to
				// 89.
				this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
			}
		}

		@Override
		public ItemStack m_7648_(Player player, int index) {
			return ItemStack.f_41583_;
		}

		@Override
		public boolean m_6875_(Player player) {
			return true;
		}

		@Override
		public void m_150399_(int slotId, int button, net.minecraft.world.inventory.ClickType clickType, Player player) {
			if (slotId < 0 || slotId >= this.f_38839_.size()) {
				super.m_150399_(slotId, button, clickType, player);
				return;
			}

			Slot slot = this.f_38839_.get(slotId);
			if (slot instanceof ArcheryShopSlot) {
				if (slot.m_6657_()) {
					ItemStack stack = slot.m_7993_();
					if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
						CompoundTag tag = stack.m_41783_();
						String itemType = tag.m_128461_("ShopItemType");

						// Verificar botão de alternância
						if (itemType.equals("toggle_mode")) {
							// The toggle skips the cooldown, so it can be clicked in quick
							// succession. The container is cleared before the rebuild for the same
							// reason as in m_7407_, and m_38946_ runs afterward.
							shopContainer.buyMode = !shopContainer.buyMode;
							shopContainer.m_6211_();
							shopContainer.initializeShopItems();
							this.m_38946_();
							return;
						}

						// Ignorar itens informativos
						if (itemType.equals("coin_display") || itemType.equals("info_book") || itemType.equals("info_sell")) {
							return;
						}

						// Example: previous transaction at 5 000 ms and this click at 5 200 gives
						// 200 < 500, so the click returns with no message or sound.
						long currentTime = System.currentTimeMillis();
						Long lastTime = lastTransactionTime.get(player);

						if (lastTime != null && currentTime - lastTime < TRANSACTION_COOLDOWN) {
							return;
						}

						// The time is recorded before the transaction runs, so a click that fails
						// for lack of coins or items still starts a new 500 ms window.
						lastTransactionTime.put(player, currentTime);
						
						// Verificar se é compra ou venda
						if (itemType.startsWith("buy_")) {
							processSellToNPC(player, itemType);
						} else {
							processPurchase(player, stack);
						}
						return;
					}
				}
				// Cliques nos slots da loja nunca chegam ao comportamento padrão
				return;
			}

			super.m_150399_(slotId, button, clickType, player);
		}

		@Override
		public boolean m_5882_(ItemStack stack, Slot slot) {
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return false;
			}
			return super.m_5882_(stack, slot);
		}
	}

	// Slot personalizado para a loja
	public static class ArcheryShopSlot extends Slot {
		/**
		 * Wraps one container index. The overrides below answer false to placing and taking, turn
		 * direct removal into the empty stack, and give the take callback an empty body.
		 */
		public ArcheryShopSlot(Container container, int slot, int x, int y) {
			super(container, slot, x, y);
		}

		@Override
		public boolean m_5857_(ItemStack stack) {
			return false;
		}

		@Override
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
			// Only stacks tagged ShopItem reach the superclass, so an untagged stack offered to a
			// shop slot is ignored.
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_5852_(stack);
			}
		}
	}

	// Sistema de compra com suporte a Copper Coin
	public static void processPurchase(Player player, ItemStack clickedItem) {
		// A null stack or player, or a stack without a ShopItemType key, ends here without any
		// message. Only the type string picks the case; the clicked stack itself is never given
		// away.
		if (clickedItem == null || player == null)
			return;

		CompoundTag tag = clickedItem.m_41783_();
		if (tag == null || !tag.m_128441_("ShopItemType")) {
			return;
		}

		String itemType = tag.m_128461_("ShopItemType");
		boolean success = false;

		// Verifica se há espaço no inventário
		if (!hasInventorySpace(player)) {
			player.m_213846_(Component.m_237113_("§cInventário cheio! Libere espaço antes de comprar."));
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
			return;
		}

		// Each case tries its payment options in a fixed order: copper, then silver, then electro.
		// Only one coin kind is ever taken, and the first option the player can cover wins.
		// Example for frozen_bow: a player with 150 copper and 25 silver fails the 200 copper
		// check, passes the 20 silver one, and loses exactly 20 silver while keeping all the
		// copper. A type with no case leaves success false.
		switch (itemType) {
			case "bow":
				// Check and removal use the same amounts, so removeExactCoins runs only once the
				// count is known to be enough.
				if (hasExactCoins(player, 10, 0, 0, 0)) {
					removeExactCoins(player, 10, 0, 0, 0);
					giveItem(player, new ItemStack(Items.f_42411_));
					success = true;
				} else if (hasExactCoins(player, 0, 1, 0, 0)) {
					removeExactCoins(player, 0, 1, 0, 0);
					giveItem(player, new ItemStack(Items.f_42411_));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 10 Copper ou 1 Silver"));
				}
				break;

			case "crossbow":
				if (hasExactCoins(player, 20, 0, 0, 0)) {
					removeExactCoins(player, 20, 0, 0, 0);
					giveItem(player, new ItemStack(Items.f_42717_));
					success = true;
				} else if (hasExactCoins(player, 0, 2, 0, 0)) {
					removeExactCoins(player, 0, 2, 0, 0);
					giveItem(player, new ItemStack(Items.f_42717_));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 20 Copper ou 2 Silver"));
				}
				break;

			// Only copper is accepted for this entry, as in the four ranger cases.
			case "short_spear":
				if (hasExactCoins(player, 9, 0, 0, 0)) {
					removeExactCoins(player, 9, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.LANCA_CURTA.get()));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 9 Copper Coins"));
				}
				break;

			case "arrows_64":
				if (hasExactCoins(player, 10, 0, 0, 0)) {
					removeExactCoins(player, 10, 0, 0, 0);
					giveItem(player, new ItemStack(Items.f_42412_, 64));
					success = true;
				} else if (hasExactCoins(player, 0, 1, 0, 0)) {
					removeExactCoins(player, 0, 1, 0, 0);
					giveItem(player, new ItemStack(Items.f_42412_, 64));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 10 Copper ou 1 Silver"));
				}
				break;

			case "spectral_arrows_64":
				if (hasExactCoins(player, 20, 0, 0, 0)) {
					removeExactCoins(player, 20, 0, 0, 0);
					giveItem(player, new ItemStack(Items.f_42737_, 64));
					success = true;
				} else if (hasExactCoins(player, 0, 2, 0, 0)) {
					removeExactCoins(player, 0, 2, 0, 0);
					giveItem(player, new ItemStack(Items.f_42737_, 64));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 20 Copper ou 2 Silver"));
				}
				break;

			case "frozen_bow":
				if (hasExactCoins(player, 200, 0, 0, 0)) {
					removeExactCoins(player, 200, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ARCO_CONGELANTE.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 20, 0, 0)) {
					removeExactCoins(player, 0, 20, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ARCO_CONGELANTE.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 2, 0)) {
					removeExactCoins(player, 0, 0, 2, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ARCO_CONGELANTE.get()));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 200 Copper OU 20 Silver OU 2 Electro"));
				}
				break;

			case "poison_bow":
				if (hasExactCoins(player, 300, 0, 0, 0)) {
					removeExactCoins(player, 300, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ARCO_VENENOSO.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 30, 0, 0)) {
					removeExactCoins(player, 0, 30, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ARCO_VENENOSO.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 3, 0)) {
					removeExactCoins(player, 0, 0, 3, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ARCO_VENENOSO.get()));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 300 Copper OU 30 Silver OU 3 Electro"));
				}
				break;

			case "ranger_helmet":
				if (hasExactCoins(player, 5, 0, 0, 0)) {
					removeExactCoins(player, 5, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.RANGER_SET_HELMET.get()));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 5 Copper Coins"));
				}
				break;

			case "ranger_chestplate":
				if (hasExactCoins(player, 10, 0, 0, 0)) {
					removeExactCoins(player, 10, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.RANGER_SET_CHESTPLATE.get()));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 10 Copper Coins"));
				}
				break;

			case "ranger_leggings":
				if (hasExactCoins(player, 8, 0, 0, 0)) {
					removeExactCoins(player, 8, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.RANGER_SET_LEGGINGS.get()));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 8 Copper Coins"));
				}
				break;

			case "ranger_boots":
				if (hasExactCoins(player, 5, 0, 0, 0)) {
					removeExactCoins(player, 5, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.RANGER_SET_BOOTS.get()));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 5 Copper Coins"));
				}
				break;

			case "slowness_arrows_64":
				if (hasExactCoins(player, 500, 0, 0, 0)) {
					removeExactCoins(player, 500, 0, 0, 0);
					// The delivered stack comes from the static helper, not from the clicked
					// display stack, so it carries the potion id but no shop tags that m_5882_ and
					// the slots would treat as a shop entry.
					giveItem(player, createSlownessArrowStackFinal(64));
					success = true;
				} else if (hasExactCoins(player, 0, 50, 0, 0)) {
					removeExactCoins(player, 0, 50, 0, 0);
					giveItem(player, createSlownessArrowStackFinal(64));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 5, 0)) {
					removeExactCoins(player, 0, 0, 5, 0);
					giveItem(player, createSlownessArrowStackFinal(64));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 500 Copper OU 50 Silver OU 5 Electro"));
				}
				break;

			case "harming_arrows_64":
				if (hasExactCoins(player, 100, 0, 0, 0)) {
					removeExactCoins(player, 100, 0, 0, 0);
					giveItem(player, createHarmingArrowStackFinal(64));
					success = true;
				} else if (hasExactCoins(player, 0, 10, 0, 0)) {
					removeExactCoins(player, 0, 10, 0, 0);
					giveItem(player, createHarmingArrowStackFinal(64));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 1, 0)) {
					removeExactCoins(player, 0, 0, 1, 0);
					giveItem(player, createHarmingArrowStackFinal(64));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 100 Copper OU 10 Silver OU 1 Electro"));
				}
				break;
		}

		// Success plays two sounds and a failure plays one, except for the three informational
		// types, which the menu already filters out before calling this.
		if (success) {
			player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
			player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
		} else if (!itemType.equals("coin_display") && !itemType.equals("info_book") && !itemType.equals("info_sell")) {
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
		}
	}

	// Sistema de venda para o NPC (compra do jogador)
	private static void processSellToNPC(Player player, String itemType) {
		// Each buy_ case checks that the player holds at least one of the item, removes one and
		// pays a fixed copper amount. For example, buy_poison_bow with two poison bows in the
		// inventory leaves one and adds 150 copper. An unmatched buy_ type leaves success false
		// and only plays the failure sound, with no message. Payouts are always copper.
		boolean success = false;
		
		switch (itemType) {
			case "buy_bow":
				// The check and the removal scan the same slots in the same order, so the stack
				// found is the one that shrinks.
				if (playerHasItem(player, Items.f_42411_)) {
					removeOneItem(player, Items.f_42411_);
					giveCoins(player, 5, 0, 0, 0);
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem um Arco comum para vender!"));
				}
				break;
				
			case "buy_crossbow":
				if (playerHasItem(player, Items.f_42717_)) {
					removeOneItem(player, Items.f_42717_);
					giveCoins(player, 10, 0, 0, 0);
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem uma Besta comum para vender!"));
				}
				break;
				
			case "buy_short_spear":
				if (playerHasCustomItem(player, DungeonsAndMonstersModItems.LANCA_CURTA.get())) {
					removeOneCustomItem(player, DungeonsAndMonstersModItems.LANCA_CURTA.get());
					giveCoins(player, 3, 0, 0, 0);
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem uma Lança Curta para vender!"));
				}
				break;
				
			case "buy_frozen_bow":
				if (playerHasCustomItem(player, DungeonsAndMonstersModItems.ARCO_CONGELANTE.get())) {
					removeOneCustomItem(player, DungeonsAndMonstersModItems.ARCO_CONGELANTE.get());
					giveCoins(player, 100, 0, 0, 0);
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem um Arco Congelante para vender!"));
				}
				break;
				
			case "buy_poison_bow":
				if (playerHasCustomItem(player, DungeonsAndMonstersModItems.ARCO_VENENOSO.get())) {
					removeOneCustomItem(player, DungeonsAndMonstersModItems.ARCO_VENENOSO.get());
					giveCoins(player, 150, 0, 0, 0);
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem um Arco Venenoso para vender!"));
				}
				break;
				
			case "buy_ranger_helmet":
				if (playerHasCustomItem(player, DungeonsAndMonstersModItems.RANGER_SET_HELMET.get())) {
					removeOneCustomItem(player, DungeonsAndMonstersModItems.RANGER_SET_HELMET.get());
					giveCoins(player, 2, 0, 0, 0);
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem um Capacete Ranger para vender!"));
				}
				break;
				
			case "buy_ranger_chestplate":
				if (playerHasCustomItem(player, DungeonsAndMonstersModItems.RANGER_SET_CHESTPLATE.get())) {
					removeOneCustomItem(player, DungeonsAndMonstersModItems.RANGER_SET_CHESTPLATE.get());
					giveCoins(player, 5, 0, 0, 0);
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem uma Armadura Ranger para vender!"));
				}
				break;
				
			case "buy_ranger_leggings":
				if (playerHasCustomItem(player, DungeonsAndMonstersModItems.RANGER_SET_LEGGINGS.get())) {
					removeOneCustomItem(player, DungeonsAndMonstersModItems.RANGER_SET_LEGGINGS.get());
					giveCoins(player, 4, 0, 0, 0);
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem Calças Ranger para vender!"));
				}
				break;
				
			case "buy_ranger_boots":
				if (playerHasCustomItem(player, DungeonsAndMonstersModItems.RANGER_SET_BOOTS.get())) {
					removeOneCustomItem(player, DungeonsAndMonstersModItems.RANGER_SET_BOOTS.get());
					giveCoins(player, 2, 0, 0, 0);
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não tem Botas Ranger para vender!"));
				}
				break;
		}
		
		// Success message and sounds are sent only after the item is removed and the coins are
		// given.
		if (success) {
			player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
			player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
			player.m_213846_(Component.m_237113_("§aItem vendido com sucesso!"));
		} else {
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
		}
	}

	// Funções de verificação de itens para venda
	private static boolean playerHasItem(Player player, net.minecraft.world.item.Item item) {
		// Scans every slot the player's inventory container reports, in index order. The count
		// test skips stacks that match the item but hold nothing.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == item && stack.m_41613_() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Shrinks only the first matching stack by one and stops. With no match it does nothing, which
	 * is why callers check first.
	 */
	private static void removeOneItem(Player player, net.minecraft.world.item.Item item) {
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == item && stack.m_41613_() > 0) {
				stack.m_41774_(1);
				return;
			}
		}
	}

	/**
	 * Same test as playerHasItem; the sell cases use it for the mod's own items.
	 */
	private static boolean playerHasCustomItem(Player player, net.minecraft.world.item.Item customItem) {
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == customItem && stack.m_41613_() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same removal as removeOneItem: the first matching stack loses one item.
	 */
	private static void removeOneCustomItem(Player player, net.minecraft.world.item.Item customItem) {
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == customItem && stack.m_41613_() > 0) {
				stack.m_41774_(1);
				return;
			}
		}
	}

	// Método para dar moedas de qualquer tipo
	private static void giveCoins(Player player, int copper, int silver, int electro, int golden) {
		// Each positive amount becomes one stack passed to Forge's ItemHandlerHelper. Zero or
		// negative amounts give nothing, and golden coins are skipped while GOLDEN_COIN is null.
		if (copper > 0) {
			ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), copper));
		}
		if (silver > 0) {
			ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), silver));
		}
		if (electro > 0) {
			ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get(), electro));
		}
		if (golden > 0 && DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get(), golden));
		}
	}

	/**
	 * Builds the delivered slowness stack: the potion id under the Potion key plus a custom name,
	 * and no shop tags.
	 */
	private static ItemStack createSlownessArrowStackFinal(int count) {
		ItemStack arrows = new ItemStack(Items.f_42738_, count);
		CompoundTag tag = arrows.m_41784_();
		tag.m_128359_("Potion", "minecraft:slowness");
		arrows.m_41751_(tag);
		arrows.m_41714_(Component.m_237113_("§bFlecha de Lentidão"));
		return arrows;
	}

	/**
	 * Delivered counterpart of the harming display stack, built the same way with a different
	 * potion id and name.
	 */
	private static ItemStack createHarmingArrowStackFinal(int count) {
		ItemStack arrows = new ItemStack(Items.f_42738_, count);
		CompoundTag tag = arrows.m_41784_();
		tag.m_128359_("Potion", "minecraft:harming");
		arrows.m_41751_(tag);
		arrows.m_41714_(Component.m_237113_("§cFlecha de Dano"));
		return arrows;
	}

	// Verifica custo exato (não aceita troco)
	private static boolean hasExactCoins(Player player, int copperCoins, int silverCoins, int electroCoins, int goldenCoins) {
		// Counts all four coin kinds first, then accepts only a price that names exactly one coin
		// kind with a positive amount the player covers. Mixed prices such as (5,1,0,0), and all
		// zeros, return false. Example: hasExactCoins(p, 0, 2, 0, 0) is true with 3 silver but
		// false with 15 copper and 1 silver, since copper never counts toward a silver price.
		int playerCopper = countPlayerCoins(player, DungeonsAndMonstersModItems.COPPER_COIN.get());
		int playerSilver = countPlayerCoins(player, DungeonsAndMonstersModItems.SILVER_COIN.get());
		int playerElectro = countPlayerCoins(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get());
		int playerGolden = 0;
		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			playerGolden = countPlayerCoins(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get());
		}

		// Verifica se tem pelo menos uma opção de pagamento exata
		return (copperCoins > 0 && silverCoins == 0 && electroCoins == 0 && goldenCoins == 0 && playerCopper >= copperCoins) ||
			   (copperCoins == 0 && silverCoins > 0 && electroCoins == 0 && goldenCoins == 0 && playerSilver >= silverCoins) ||
			   (copperCoins == 0 && silverCoins == 0 && electroCoins > 0 && goldenCoins == 0 && playerElectro >= electroCoins) ||
			   (copperCoins == 0 && silverCoins == 0 && electroCoins == 0 && goldenCoins > 0 && playerGolden >= goldenCoins);
	}

	// Remove moedas exatas
	private static void removeExactCoins(Player player, int copperCoins, int silverCoins, int electroCoins, int goldenCoins) {
		// Takes only the first positive amount in the order copper, silver, electro, golden,
		// matching the single-kind prices hasExactCoins accepts. It relies on that check having
		// passed and does not recount.
		if (copperCoins > 0) {
			removeCoinsExact(player, DungeonsAndMonstersModItems.COPPER_COIN.get(), copperCoins);
		} else if (silverCoins > 0) {
			removeCoinsExact(player, DungeonsAndMonstersModItems.SILVER_COIN.get(), silverCoins);
		} else if (electroCoins > 0) {
			removeCoinsExact(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get(), electroCoins);
		} else if (goldenCoins > 0 && DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			removeCoinsExact(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get(), goldenCoins);
		}
	}

	/**
	 * Walks the slots in index order, taking min(stack count, remaining) from each matching stack
	 * until remaining reaches zero. Example: stacks of 6 and 7 with an amount of 10 lose 6 and
	 * then 4, leaving 3. If fewer coins are held, every matching stack is emptied and the loop
	 * ends.
	 */
	private static void removeCoinsExact(Player player, net.minecraft.world.item.Item coinItem, int amount) {
		int remaining = amount;
		for (int i = 0; i < player.m_150109_().m_6643_() && remaining > 0; i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == coinItem && stack.m_41613_() > 0) {
				int toRemove = Math.min(stack.m_41613_(), remaining);
				stack.m_41774_(toRemove);
				remaining -= toRemove;
			}
		}
	}

	/**
	 * Adds up stack sizes over every inventory slot holding the given item, and returns 0 when
	 * none do.
	 */
	private static int countPlayerCoins(Player player, net.minecraft.world.item.Item coinItem) {
		int count = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == coinItem) {
				count += stack.m_41613_();
			}
		}
		return count;
	}

	/**
	 * Forge's giveItemToPlayer inserts the stack and drops whatever does not fit; the success
	 * message is sent in either case.
	 */
	private static void giveItem(Player player, ItemStack item) {
		ItemHandlerHelper.giveItemToPlayer(player, item);
		player.m_213846_(Component.m_237113_("§aCompra realizada com sucesso!"));
	}

	/**
	 * True as soon as any stack in the f_35974_ list satisfies m_41619_; no other inventory list
	 * is checked.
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
	 * Subscribed through the class annotation, but the body is empty, so the event passes through
	 * unchanged.
	 */
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
	}

	/**
	 * Empty body; calling it has no effect.
	 */
	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_() and overrides six attributes. Each m_22268_ call returns the
	 * builder, which is reassigned every time.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	/**
	 * nextInt(3) yields 0, 1 or 2, one value per case, so every opening sends exactly one of the
	 * three lines, using the generator shared by all instances.
	 */
	private void displayRandomElfArcherDialogue(Player player) {
		int randomDialogue = random.nextInt(3);
		
		switch (randomDialogue) {
			case 0:
				player.m_213846_(Component.m_237113_("§2[Legolinho]§f: Minhas flechas já perfuraram dragões e trolls. Escolha sua arma com sabedoria."));
				break;
			case 1:
				player.m_213846_(Component.m_237113_("§2[Legolinho]§f: O vento da floresta sussurra a trajetória da flecha. Deixe-me ensinar o que sei."));
				break;
			case 2:
				player.m_213846_(Component.m_237113_("§2[Legolinho]§f: Um arqueiro de verdade conhece cada curva de seu arco. Meus são forjados com magia antiga."));
				break;
		}
	}
}
