/*
 * Runs a merchant mob whose interaction opens a 54-slot shop where players buy potions, wands and
 * rings with four coin denominations, or sell them back for about a third of the price. On the
 * server, interaction builds a fresh PotionsShopContainer full of tagged display stacks and wraps
 * it in a PotionsShopMenu that adds the player's inventory. Clicks on shop slots never move items:
 * they read the stack's ShopItemType tag and either flip the container between its selling and
 * buying catalogues or call processPurchase, which pays out through the coin helpers at the bottom
 * of the class. A static per-player timestamp map, shared by every container and menu, allows one
 * transaction per 500 ms. Many entity overrides return constants or do nothing, and only damage
 * whose id is "outOfWorld" removes the mob.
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
public class TradePotionsEntity extends Monster {
	/**
	 * Time of each player's last accepted transaction in epoch milliseconds, read and written by
	 * both PotionsShopContainer and PotionsShopMenu. Being static, it spans every open shop; being
	 * a WeakHashMap keyed by Player, an entry goes away once that Player object is no longer
	 * strongly referenced elsewhere.
	 */
	private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
	/**
	 * Minimum gap in milliseconds between two accepted transactions for the same player. Example:
	 * a click at 10000 ms is stored; another at 10300 ms gives 300 < 500 and is ignored without
	 * any message or sound; one at 10500 ms passes because the test uses >=.
	 */
	private static final long TRANSACTION_COOLDOWN = 500;

	/**
	 * One shared generator for the greeting lines; it is only used to pick among three cases, so
	 * its seeding has no effect on prices or trades.
	 */
	private static final Random random = new Random();

	/**
	 * Builds the entity from a Forge spawn message by delegating to the main constructor with the
	 * registered TRADE_POTIONS type; the packet's own contents are not read here.
	 */
	public TradePotionsEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.TRADE_POTIONS.get(), world);
	}

	/**
	 * Each call below uses fixed values only, so every instance starts the same no matter which
	 * constructor or world created it.
	 */
	public TradePotionsEntity(EntityType<TradePotionsEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false); // Set to false so it can look around
		m_6593_(Component.m_237113_("Alquimista & Magia"));
		m_20340_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's NetworkHooks produces the spawn packet for this modded entity; it is the
		// counterpart of the constructor that takes PlayMessages.SpawnEntity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// The superclass registers its goals first; the line below then adds RandomLookAroundGoal
		// with priority 1 to f_21345_, and nothing else is added here.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		// Aqui você pode adicionar apenas comportamentos básicos se desejado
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
		// The sound is found in the Forge sound registry by id; a ResourceLocation written without
		// a namespace resolves under "minecraft", so this resolves to the generic hurt sound.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		// Same registry lookup as the hurt sound, using the generic death id.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public void m_147240_(double strength, double xRatio, double zRatio) {
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	@Override
	public void m_5997_(double x, double y, double z) {
	}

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

	@Override
	public void m_21153_(float health) {
		// Mantém a vida sempre cheia
		super.m_21153_(m_21233_());
	}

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

	@Override
	public void m_6074_() {
		m_142687_(Entity.RemovalReason.KILLED);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Only a source whose id string is exactly "outOfWorld" has an effect: the entity is
		// removed with reason KILLED and true is returned. Every other source returns false and
		// changes nothing, since this override never calls the superclass.
		if (damagesource.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			return true;
		}
		return false;
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		// Agrees with the damage override: true for every source except "outOfWorld", so the one
		// source that can remove the mob is also the only one not reported here.
		return !source.m_19385_().equals("outOfWorld");
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Again only "outOfWorld" removes the entity; other sources pass through without any
		// effect, because the superclass is not called.
		if (source.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// The GUI is opened only when m_5776_() on the entity's level is false, and the same flag
		// feeds the InteractionResult below, so both sides of the interaction report a consistent
		// outcome while only one side builds the menu.
		if (!m_9236_().m_5776_()) {
			openShopGUI(player);
		}
		return InteractionResult.m_19078_(m_9236_().m_5776_());
	}

	/**
	 * Each call creates a new PotionsShopContainer, so every opening starts in sell mode (buyMode
	 * false) and toggling never carries over to the next visit or to another player.
	 */
	private void openShopGUI(Player player) {
		PotionsShopContainer shopContainer = new PotionsShopContainer(player);

		// The SimpleMenuProvider lambda captures the container built above and ignores its third
		// argument; the menu it makes combines that container with the inventory passed in as
		// playerInventory. The title is fixed text with a colour code.
		player.m_5893_(new SimpleMenuProvider(
				(containerId, playerInventory, p) -> new PotionsShopMenu(containerId, playerInventory, shopContainer),
				Component.m_237113_("§dPoções & Magia")

		));

		// Sound, then greeting: the sound and chat line are sent after the menu request, in that
		// order, on every opening.
		player.m_5496_(SoundEvents.f_12508_, 1.0f, 1.0f);

		displayRandomAlchemistDialogue(player);
	}

	private void displayRandomAlchemistDialogue(Player player) {
		// nextInt(3) gives 0, 1 or 2, and the switch has a case for each, so exactly one of the
		// three lines is sent on every call.
		int randomDialogue = random.nextInt(3);

		switch (randomDialogue) {
		case 0 -> player.m_213846_(Component.m_237113_("§5[Alquimista]§f: Um anel pode mudar o seu destino."));
		case 1 -> player.m_213846_(Component
				.m_237113_("§5[Alquimista]§f: Meus ingredientes transformam o ordinário em extraordinário."));
		case 2 -> player.m_213846_(Component
				.m_237113_("§5[Alquimista]§f: Uma varinha bem balanceada é tão importante quanto a poção perfeita."));
		}
	}

	/**
	 * Fixed inventory of display stacks for one player's shop session. Its contents are rebuilt
	 * whenever buyMode flips, and its overrides keep those stacks from being taken out or replaced
	 * by ordinary items.
	 */
	public static class PotionsShopContainer extends SimpleContainer {
		/**
		 * The player whose session this is, used as the cooldown key and as the buyer when m_7407_
		 * processes a click.
		 */
		private final Player player;
		/**
		 * false shows the catalogue the shop sells (its ShopItemType keys have no prefix); true
		 * shows the catalogue the shop buys from the player (keys prefixed "buy_"). Both
		 * PotionsShopContainer and PotionsShopMenu flip it directly, which works because nested
		 * classes share private access.
		 */
		private boolean buyMode = false;

		public PotionsShopContainer(Player player) {
			// 54 slots, the 6 rows of 9 that PotionsShopMenu lays out; all slot numbers used in
			// initializeShopItems fall in 0..53.
			super(54);
			this.player = player;
			// Filled in the constructor so the first menu built on this container already shows
			// sell mode.
			initializeShopItems();
		}

		/**
		 * Writes the catalogue for the current buyMode. Layout: slot 8 is always the toggle, 0-7
		 * and 9-10 are potions, 11-19 wands and rings, 20-21 large potions, 49-52 coin displays
		 * and 53 an info item, while 22-48 stay empty. Callers must empty the container first,
		 * because slots unused by a mode are not overwritten.
		 */
		private void initializeShopItems() {
			// The toggle goes through the overridden m_6836_ like every other entry; it is
			// accepted because createToggleButton tags it with ShopItem.
			m_6836_(8, createToggleButton());

			if (!buyMode) {

				// Each key passed as the last argument must match a case in processPurchase.
				// Worked price: 56 copper at 10 copper per silver is 5 silver + 6 copper, which is
				// the second option processPurchase accepts.
				m_6836_(0,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.MANA_POTION.get()), "§bPoção de Mana",
								Arrays.asList("§7Recupera pontos de mana", "", "§6Preços:", "§8- 56 Copper Coins",
										"§f- 5 Silver Coins + 6 Copper Coins", "", "§a§lVENDENDO", "",
										"§eClique para comprar!"),
								"mana_potion"));

				// Same layout as every entry: a fresh ItemStack of the real item, a coloured name,
				// lore lines that only describe prices, and the key processPurchase switches on;
				// changing a lore price does not change what is charged.
				m_6836_(1,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VIDA.get()),
								"§cPoção de Vida",

								Arrays.asList("§7Recupera pontos de vida", "", "§6Preços:", "§8- 50 Copper Coins",
										"§f- 5 Silver Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"),
								"health_potion"));

				m_6836_(2,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FORCA.get()),
								"§1Poção de Força",
								Arrays.asList("§7Aumenta o dano de ataque", "", "§6Preços:", "§8- 100 Copper Coins",
										"§f- 10 Silver Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"),
								"strength_potion"));

				m_6836_(3, createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_REGENERACAO.get()),
						"§aPoção de Regeneração",

						Arrays.asList("§7Regenera saúde ao longo do tempo", "", "§6Preços:", "§8- 100 Copper Coins",
								"§f- 10 Silver Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"),
						"regeneration_potion"));

				m_6836_(4,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VISAO_NO_ESCURO.get()),
								"§9Poção de Visão Noturna (3m)",
								Arrays.asList("§7Visão no escuro por 3 minutos", "", "§6Preços:", "§8- 50 Copper Coins",
										"§f- 5 Silver Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"),
								"night_vision_3min"));

				// The lore lists 1500 copper, 150 silver or 15 electro; processPurchase accepts
				// each of these as a separate single-denomination option.
				m_6836_(5,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_INVISIBILIDADE.get()),
								"§7Poção de Invisibilidade (3m)",
								Arrays.asList("§7Fica invisível por 3 minutos", "", "§6Preços:", "§8- 1500 Copper Coins",
										"§f- 150 Silver Coins", "§b- 15 Electro Coins", "", "§a§lVENDENDO", "",
										"§eClique para comprar!"),
								"invisibility_3min"));

				m_6836_(6,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_SALTO.get()),
								"§aPoção de Salto (3m)",
								Arrays.asList("§7Aumenta o pulo por 3 minutos", "", "§6Preços:", "§8- 50 Copper Coins",
										"§f- 5 Silver Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"),
								"jump_boost_3min"));

				m_6836_(7,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FOGO.get()),
								"§6Poção de Resistência ao Fogo (3m)",
								Arrays.asList("§7Resistência a dano de fogo por 3 minutos", "",
										"§6Preços:", "§8- 200 Copper Coins", "§f- 20 Silver Coins", "§b- 2 Electro Coins", "",
										"§a§lVENDENDO", "", "§eClique para comprar!"),
								"fire_resistance_3min"));

				m_6836_(9,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VELOCIDADE.get()),
								"§ePoção de Velocidade I (3m)",
								Arrays.asList("§7Aumenta velocidade por 3 minutos", "", "§6Preços:",
										"§8- 200 Copper Coins", "§f- 20 Silver Coins", "§b- 2 Electro Coins", "",
										"§a§lVENDENDO", "", "§eClique para comprar!"),
								"speed_3min"));

				// Uses POCAO_DE_FORCA, the same item as slot 2, under a different key;
				// processPurchase charges the same 100 copper or 10 silver for both, with 1
				// electro as an extra option here.
				m_6836_(10,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FORCA.get()),
								"§4Poção de Força I (3m)",
								Arrays.asList("§7Aumenta dano de ataque por 3 minutos", "", "§6Preços:",
										"§8- 100 Copper Coins", "§f- 10 Silver Coins", "§b- 1 Electro Coin", "",
										"§a§lVENDENDO", "", "§eClique para comprar!"),
								"strength_3min"));

				// 1 silver coin vale por 10 copper coins.
				// 1 Electro Coins vale 10 Silver Coins

				m_6836_(20,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_CURA_LARGA.get()),
								"§4Poção de Cura Larga",
								Arrays.asList("§7Recupera uma grande quantidade de vida", "", "§6Preços:",
										"§8- 115 Copper Coins", "§f- 11 Silver Coins + 5 Copper Coins",
										"§b- 1 Electro Coin + 5 Copper Coins", "", "§a§lVENDENDO", "",
										"§eClique para comprar!"),
								"large_health_potion"));

				// 108 copper splits as 10 silver + 8 copper, or 1 electro + 8 copper.
				m_6836_(21,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_MANA_LARGA.get()),
								"§1Poção de Mana Larga",
								Arrays.asList("§7Recupera uma grande quantidade de mana", "", "§6Preços:",
										"§8- 108 Copper Coins", "§f- 10 Silver Coins + 8 Copper Coins",
										"§b- 1 Electro Coin + 8 Copper Coins", "", "§a§lVENDENDO", "",
										"§eClique para comprar!"),
								"large_mana_potion"));

				// ==================VARINHAS /ITENS POSSIVEIS COMPRAR =====================

				if (DungeonsAndMonstersModItems.VARINHA_DE_GELO != null) {
					// Each wand and ring entry appears only when its registry field is non-null,
					// so a null field leaves its slot empty instead of throwing when .get() is
					// called.
					m_6836_(11,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_GELO.get()),
									"§bVarinha de Gelo",
									Arrays.asList("§7Varinha mágica que dispara gelo", "", "§6Preços:",
											"§8- 200 Copper Coins", "§f- 20 Silver Coins", "§3- 2 Electro Coins", "",
											"§a§lVENDENDO", "", "§eClique para comprar!"),
									"varinha_de_gelo"));
				}

				if (DungeonsAndMonstersModItems.VARINHA_DE_FOGO != null) {
					m_6836_(12,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_FOGO.get()),
									"§cVarinha de Fogo",
									Arrays.asList("§7Varinha mágica que dispara fogo", "", "§6Preços:",
											"§8- 400 Copper Coins", "§f- 40 Silver Coins", "§3- 4 Electro Coins", "",
											"§a§lVENDENDO", "", "§eClique para comprar!"),
									"varinha_de_fogo"));
				}

				if (DungeonsAndMonstersModItems.VARINHA_DE_VENENO != null) {
					m_6836_(13,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_VENENO.get()),
									"§2Varinha de Veneno",
									Arrays.asList("§7Varinha mágica que dispara veneno", "", "§6Preços:",
											"§8- 600 Copper Coins", "§f- 60 Silver Coins", "§3- 6 Electro Coins", "",
											"§a§lVENDENDO", "", "§eClique para comprar!"),
									"varinha_de_veneno"));
				}

				if (DungeonsAndMonstersModItems.ANEL_DA_FORCA != null) {
					m_6836_(14,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_FORCA.get()),
									"§4Anel da Força",
									Arrays.asList("§7Aumenta a força do portador", "", "§6Preços:", "§8- 500 Copper Coins",
											"§f- 50 Silver Coins", "§3- 5 Electro Coins", "", "§a§lVENDENDO", "",
											"§eClique para comprar!"),
									"anel_da_forca"));
				}

				if (DungeonsAndMonstersModItems.ANEL_DA_DESTREZA != null) {
					// The four 2000-copper rings also list 2 golden coins; processPurchase checks
					// golden last, after copper, silver and electro.
					m_6836_(15,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_DESTREZA.get()),
									"§eAnel da Destreza", Arrays.asList("§7Aumenta a destreza do portador", "",
											"§6Preços:", "§8- 2000 Copper Coins", "§f- 200 Silver Coins",
											"§3- 20 Electro Coins", "§6- 2 Golden Coins", "", "§a§lVENDENDO", "",
											"§eClique para comprar!"),
									"anel_da_destreza"));
				}

				if (DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO != null) {
					m_6836_(16,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO.get()),
									"§aAnel da Regeneração", Arrays.asList("§7Regenera saúde do portador", "",
											"§6Preços:", "§8- 2000 Copper Coins", "§f- 200 Silver Coins",
											"§3- 20 Electro Coins", "§6- 2 Golden Coins", "", "§a§lVENDENDO", "",
											"§eClique para comprar!"),
									"anel_da_regeneracao"));
				}

				if (DungeonsAndMonstersModItems.ANEL_DA_DEFESA != null) {
					m_6836_(17,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_DEFESA.get()),
									"§7Anel da Defesa",
									Arrays.asList("§7Aumenta a defesa do portador", "", "§6Preços:",
											"§8- 2000 Copper Coins", "§f- 200 Silver Coins", "§3- 20 Electro Coins",
											"§6- 2 Golden Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"),
									"anel_da_defesa"));
				}

				if (DungeonsAndMonstersModItems.ANEL_DO_SALTO != null) {
					m_6836_(18,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.ANEL_DO_SALTO.get()),
									"§5Anel do Salto", Arrays.asList("§7Aumenta a altura do salto", "", "§6Preços:",
											"§8- 500 Copper Coins", "§f- 50 Silver Coins", "§3- 5 Electro Coins", "",
											"§a§lVENDENDO", "", "§eClique para comprar!"),
									"anel_do_salto"));
				}

				if (DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA != null) {
					m_6836_(19,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA.get()),
									"§bAnel da Regeneração de Mana", Arrays.asList("§7Regenera mana do portador", "",
											"§6Preços:", "§8- 2000 Copper Coins", "§f- 200 Silver Coins",
											"§3- 20 Electro Coins", "§6- 2 Golden Coins", "", "§a§lVENDENDO", "",
											"§eClique para comprar!"),
									"anel_da_regeneracao_de_mana"));
				}

				// Slot 53 holds a book of type "info_book", which both click handlers skip, so
				// clicking it never reaches processPurchase.
				m_6836_(53, createShopItem(new ItemStack(Items.f_42517_), "§eInformações",
						Arrays.asList("§7Aqui você encontra itens mágicos", "", "§6Tipos de Moedas:",
								"§8Copper: Básica", "§fSilver: Intermediária", "§3Electro: Rara", "§6Golden: Épica", "",
								"§a§lMODO VENDA ATIVO"),
						"info_book"));

			} else {
				// Sell-back prices are the shop price divided by three and rounded up, then split
				// at 10 copper per silver. Example: 56 / 3 = 18.67, rounded up to 19 copper = 1
				// silver + 9 copper, which processSellToNPC pays as giveCoinsToPlayer(player, 9,
				// 1, 0, 0).
				m_6836_(0,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.MANA_POTION.get()), "§bPoção de Mana",
								Arrays.asList("§7Preço de compra (1/3):", "§8- 19 Copper Coins",
										"§f- 1 Silver Coin + 9 Copper Coins", "", "§c§lCOMPRANDO", "",
										"§eClique para vender!"),
								"buy_mana_potion"));

				// 50 / 3 = 16.67, rounded up to 17 copper = 1 silver + 7 copper.
				m_6836_(1,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VIDA.get()), "§cPoção de Vida",
								Arrays.asList("§7Preço de compra (1/3):", "§8- 17 Copper Coins",
										"§f- 1 Silver Coin + 7 Copper Coins", "", "§c§lCOMPRANDO", "",
										"§eClique para vender!"),
								"buy_health_potion"));

				// 100 / 3 = 33.33, rounded up to 34 copper = 3 silver + 4 copper.
				m_6836_(2,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FORCA.get()),
								"§1Poção de Força",
								Arrays.asList("§7Preço de compra (1/3):", "§8- 34 Copper Coins",
										"§f- 3 Silver Coins + 4 Copper Coins", "", "§c§lCOMPRANDO", "",
										"§eClique para vender!"),
								"buy_strength_potion"));

				m_6836_(3, createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_REGENERACAO.get()),
						"§aPoção de Regeneração",
						Arrays.asList("§7Preço de compra (1/3):", "§8- 34 Copper Coins",
								"§f- 3 Silver Coins + 4 Copper Coins", "", "§c§lCOMPRANDO", "", "§eClique para vender!"),
						"buy_regeneration_potion"));

				m_6836_(4,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VISAO_NO_ESCURO.get()),
								"§9Poção de Visão Noturna (3m)",
								Arrays.asList("§7Preço de compra (1/3):", "§8- 17 Copper Coins",
										"§f- 1 Silver Coin + 7 Copper Coins", "", "§c§lCOMPRANDO", "",
										"§eClique para vender!"),
								"buy_night_vision_3min"));

				// 1500 / 3 = 500 copper exactly; processSellToNPC pays it as 50 silver, while the
				// lore also lists the 500-copper and 5-electro equivalents.
				m_6836_(5,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_INVISIBILIDADE.get()),
								"§7Poção de Invisibilidade (3m)",
								Arrays.asList("§7Preço de compra (1/3):", "§8- 500 Copper Coins", "§f- 50 Silver Coins",
										"§b- 5 Electro Coins", "", "§c§lCOMPRANDO", "", "§eClique para vender!"),
								"buy_invisibility_3min"));

				// Keys in this branch all start with "buy_", the prefix processPurchase uses to
				// route a click to processSellToNPC.
				m_6836_(6,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_SALTO.get()),
								"§aPoção de Salto (3m)",
								Arrays.asList("§7Preço de compra (1/3):", "§8- 17 Copper Coins",
										"§f- 1 Silver Coin + 7 Copper Coins", "", "§c§lCOMPRANDO", "",
										"§eClique para vender!"),
								"buy_jump_boost_3min"));

				// 200 / 3 = 66.67, rounded up to 67 copper = 6 silver + 7 copper.
				m_6836_(7,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FOGO.get()),
								"§6Poção de Resistência ao Fogo (3m)",
								Arrays.asList("§7Preço de compra (1/3):", "§8- 67 Copper Coins",
										"§f- 6 Silver Coins + 7 Copper Coins", "", "§c§lCOMPRANDO", "",
										"§eClique para vender!"),
								"buy_fire_resistance_3min"));

				m_6836_(9,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VELOCIDADE.get()),
								"§ePoção de Velocidade I (3m)", Arrays.asList("§7Preço de compra (1/3):",
										"§8- 67 Copper Coins", "§f- 6 Silver Coins + 7 Copper Coins", "",
										"§c§lCOMPRANDO", "", "§eClique para vender!"),
								"buy_speed_3min"));

				m_6836_(10,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FORCA.get()),
								"§4Poção de Força I (3m)",
								Arrays.asList("§7Preço de compra (1/3):", "§8- 34 Copper Coins",
										"§f- 3 Silver Coins + 4 Copper Coins", "", "§c§lCOMPRANDO", "",
										"§eClique para vender!"),
								"buy_strength_3min"));

				// 115 / 3 = 38.33, rounded up to 39 copper = 3 silver + 9 copper.
				m_6836_(20,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_CURA_LARGA.get()),
								"§4Poção de Cura Larga",

								Arrays.asList("§7Preço de compra (1/3):", "§8- 39 Copper Coins",
										"§f- 3 Silver Coins + 9 Copper Coins", "", "§c§lCOMPRANDO", "",
										"§eClique para vender!"),
								"buy_large_health_potion"));

				// 108 / 3 = 36 copper exactly = 3 silver + 6 copper.
				m_6836_(21,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_MANA_LARGA.get()),
								"§1Poção de Mana Larga",

								Arrays.asList("§7Preço de compra (1/3):", "§8- 36 Copper Coins",
										"§f- 3 Silver Coins + 6 Copper Coins", "", "§c§lCOMPRANDO", "",
										"§eClique para vender!"),
								"buy_large_mana_potion"));

				// The same null guards as the sell branch, so a slot missing from one catalogue is
				// also missing from the other.
				if (DungeonsAndMonstersModItems.VARINHA_DE_GELO != null) {
					m_6836_(11,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_GELO.get()),
									"§bVarinha de Gelo", Arrays.asList("§7Preço de compra (1/3):", "§8- 67 Copper Coins",
											"§f- 6 Silver Coins + 7 Copper Coins", "", "§c§lCOMPRANDO", "",
											"§eClique para vender!"),
									"buy_varinha_de_gelo"));
				}

				if (DungeonsAndMonstersModItems.VARINHA_DE_FOGO != null) {
					// 400 / 3 = 133.33, rounded up to 134 copper = 13 silver + 4 copper.
					m_6836_(12,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_FOGO.get()),
									"§cVarinha de Fogo",
									Arrays.asList("§7Preço de compra (1/3):", "§8- 134 Copper Coins",
											"§f- 13 Silver Coins + 4 Copper Coins", "", "§c§lCOMPRANDO", "",
											"§eClique para vender!"),
									"buy_varinha_de_fogo"));
				}

				if (DungeonsAndMonstersModItems.VARINHA_DE_VENENO != null) {
					// 600 / 3 = 200 copper, paid by processSellToNPC as 20 silver; the lore also
					// lists 2 electro.
					m_6836_(13,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_VENENO.get()),
									"§2Varinha de Veneno",
									Arrays.asList("§7Preço de compra (1/3):", "§8- 200 Copper Coins",
											"§f- 20 Silver Coins", "§b- 2 Electro Coins", "", "§c§lCOMPRANDO", "",
											"§eClique para vender!"),
									"buy_varinha_de_veneno"));
				}

				if (DungeonsAndMonstersModItems.ANEL_DA_FORCA != null) {
					// 500 / 3 = 166.67, rounded up to 167 copper = 16 silver + 7 copper.
					m_6836_(14,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_FORCA.get()),
									"§4Anel da Força",
									Arrays.asList("§7Preço de compra (1/3):", "§8- 167 Copper Coins",
											"§f- 16 Silver Coins + 7 Copper Coins", "", "§c§lCOMPRANDO", "",
											"§eClique para vender!"),
									"buy_anel_da_forca"));
				}

				if (DungeonsAndMonstersModItems.ANEL_DA_DESTREZA != null) {
					// 2000 / 3 = 666.67, rounded up to 667 copper = 66 silver + 7 copper, the same
					// payout as the other 2000-copper rings.
					m_6836_(15,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_DESTREZA.get()),
									"§eAnel da Destreza", Arrays.asList("§7Preço de compra (1/3):", "§8- 667 Copper Coins",
											"§f- 66 Silver Coins + 7 Copper Coins", "", "§c§lCOMPRANDO", "",
											"§eClique para vender!"),
									"buy_anel_da_destreza"));
				}

				if (DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO != null) {
					m_6836_(16,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO.get()),
									"§aAnel da Regeneração", Arrays.asList("§7Preço de compra (1/3):", "§8- 667 Copper Coins",
											"§f- 66 Silver Coins + 7 Copper Coins", "", "§c§lCOMPRANDO", "",
											"§eClique para vender!"),
									"buy_anel_da_regeneracao"));
				}

				if (DungeonsAndMonstersModItems.ANEL_DA_DEFESA != null) {
					m_6836_(17,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_DEFESA.get()),
									"§7Anel da Defesa",
									Arrays.asList("§7Preço de compra (1/3):", "§8- 667 Copper Coins",
											"§f- 66 Silver Coins + 7 Copper Coins", "", "§c§lCOMPRANDO", "",
											"§eClique para vender!"),
									"buy_anel_da_defesa"));
				}

				if (DungeonsAndMonstersModItems.ANEL_DO_SALTO != null) {
					m_6836_(18,
							createShopItem(new ItemStack(DungeonsAndMonstersModItems.ANEL_DO_SALTO.get()),
									"§5Anel do Salto",
									Arrays.asList("§7Preço de compra (1/3):", "§8- 167 Copper Coins",
											"§f- 16 Silver Coins + 7 Copper Coins", "", "§c§lCOMPRANDO", "",
											"§eClique para vender!"),
									"buy_anel_do_salto"));
				}

				if (DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA != null) {
					m_6836_(19, createShopItem(
							new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA.get()),
							"§bAnel da Regeneração de Mana",
							Arrays.asList("§7Preço de compra (1/3):", "§8- 667 Copper Coins",
									"§f- 66 Silver Coins + 7 Copper Coins", "", "§c§lCOMPRANDO", "",
									"§eClique para vender!"),
							"buy_anel_da_regeneracao_de_mana"));
				}

				// In buy mode slot 53 holds a "info_sell" item, which is also skipped by both
				// click handlers.
				m_6836_(53,
						createShopItem(new ItemStack(Items.f_42189_), "§aComo Vender", Arrays.asList("§7Para vender itens:", "",
								"§81. Tenha o item no inventário", "§82. Clique no item aqui", "§83. Receba as moedas", "",
								"§7Preços são 1/3 do valor de venda", "", "§c§lMODO COMPRA ATIVO"),
								"info_sell"));
			}

			// The coin slots 49-52 are written after the branch, so they show in both modes; all
			// four share the "coin_display" type, which the click handlers skip.
			m_6836_(49, createShopItem(new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()), "§6Copper Coin",
					Arrays.asList("§7Moeda básica", "§7Use para itens básicos"), "coin_display"));

			m_6836_(50,
					createShopItem(new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get()), "§fSilver Coin",
							Arrays.asList("§7Moeda intermediária", "§71 Silver Coin = 10 Copper Coins"), "coin_display"));

			m_6836_(51,
					createShopItem(new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()), "§bElectro Coin",
							Arrays.asList("§7Moeda rara", "§71 Electro Coin = 10 Silver Coins"), "coin_display"));

			// Golden coin is the one denomination whose registry field is checked for null before
			// use, so slot 52 may stay empty while copper, silver and electro are always read.
			if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
				m_6836_(52,
						createShopItem(new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get()), "§eGolden Coin",
								Arrays.asList("§7Moeda épica", "§71 Golden Coin = 10 Electro Coins"), "coin_display"));
			}
		}

		/**
		 * Builds the mode button shown in slot 8. The two branches differ in item, name and lore,
		 * but both store ShopItemType "toggle_mode", so a click flips the mode whichever state it
		 * shows.
		 */
		private ItemStack createToggleButton() {
			if (!buyMode) {
				ItemStack toggleButton = new ItemStack(Items.f_42616_);
				toggleButton.m_41714_(Component.m_237113_("§aModo Venda §7(Ativo)"));

				// The lore is built by hand as a ListTag of strings, each a Component serialised
				// to JSON text, placed under "Lore" in the "display" compound, which is the shape
				// item tooltips read.
				CompoundTag tag = toggleButton.m_41784_();
				CompoundTag displayTag = tag.m_128469_("display");
				ListTag loreTag = new ListTag();

				loreTag.add(StringTag.m_129297_(
						Component.Serializer.m_130703_(Component.m_237113_("§7Atualmente: Vendendo itens"))));
				loreTag.add(StringTag.m_129297_(
						Component.Serializer.m_130703_(Component.m_237113_("§7Clique para mudar para modo"))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§c§lModo Compra"))));
				// An empty line adds a blank row to the tooltip between the description and the
				// final hint.
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(""))));
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§eClique para alternar!"))));

				displayTag.m_128365_("Lore", loreTag);
				tag.m_128365_("display", displayTag);
				// ShopItem = true is the marker that the overridden m_6836_ requires and that
				// every click path checks before reading ShopItemType.
				tag.m_128379_("ShopItem", true);
				tag.m_128359_("ShopItemType", "toggle_mode");
				toggleButton.m_41751_(tag);

				return toggleButton;
			} else {
				// Buy-mode button: the same tag layout as the branch above with another item and
				// text, so the two branches must stay in step if the tag keys change.
				ItemStack toggleButton = new ItemStack(Items.f_42451_);
				toggleButton.m_41714_(Component.m_237113_("§cModo Compra §7(Ativo)"));

				CompoundTag tag = toggleButton.m_41784_();
				CompoundTag displayTag = tag.m_128469_("display");
				ListTag loreTag = new ListTag();

				loreTag.add(StringTag.m_129297_(
						Component.Serializer.m_130703_(Component.m_237113_("§7Atualmente: Comprando itens"))));
				loreTag.add(StringTag.m_129297_(
						Component.Serializer.m_130703_(Component.m_237113_("§7Clique para mudar para modo"))));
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
		 * Decorates the stack passed in and returns that same object: sets the display name,
		 * writes each lore string as serialised JSON into display.Lore in list order, and sets the
		 * ShopItem flag and the ShopItemType key. An empty lore list gives an empty Lore tag.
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
		 * Returns false for every slot and stack, so the container reports no slot as a valid
		 * place for an item.
		 */
		@Override
		public boolean m_7013_(int index, ItemStack stack) {
			return false;
		}

		/**
		 * Stores a stack only if it carries the ShopItem flag; any other stack, including an empty
		 * one, is silently dropped. This is why initializeShopItems can fill slots through this
		 * method while ordinary items cannot be placed here.
		 */
		@Override
		public void m_6836_(int index, ItemStack stack) {
			// Permitir colocar itens de loja no container
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_6836_(index, stack);
			}
		}

		/**
		 * Taking from a shop slot is turned into a click: the shop stack stays where it is and
		 * EMPTY is returned in every case, so no item ever leaves this container through this
		 * path.
		 */
		@Override
		public ItemStack m_7407_(int index, int count) {
			ItemStack stack = this.m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				CompoundTag tag = stack.m_41783_();
				String itemType = tag.m_128461_("ShopItemType");

				// Flips the mode, empties the container with m_6211_, then refills it; without the
				// emptying step, slots present in only one catalogue would keep stale stacks.
				if (itemType.equals("toggle_mode")) {
					buyMode = !buyMode;
					m_6211_();
					initializeShopItems();
				} else if (!itemType.equals("coin_display") && !itemType.equals("info_book") && !itemType.equals("info_sell")) {
					long currentTime = System.currentTimeMillis();
					Long lastTime = lastTransactionTime.get(player);

					// Same cooldown test as PotionsShopMenu, on the same static map; whichever
					// path records a time first blocks the other for the next 500 ms, so a single
					// click that reaches both paths is handled once.
					if (lastTime == null || (currentTime - lastTime) >= TRANSACTION_COOLDOWN) {
						// The time is stored before processPurchase runs, so a failed attempt
						// (missing coins, full inventory) also starts the cooldown.
						lastTransactionTime.put(player, currentTime);
						processPurchase(player, stack);
					}
				}
				return ItemStack.f_41583_;
			}
			return ItemStack.f_41583_;
		}

		@Override
		public ItemStack m_8016_(int index) {
			// Shop stacks are kept in place and EMPTY is returned; only untagged stacks, which
			// m_6836_ would not have stored in the first place, reach the superclass.
			ItemStack stack = this.m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_;
			}
			return super.m_8016_(index);
		}

		@Override
		public boolean m_7983_() {
			// Always reports false, whatever the contents, even after the emptying step in the
			// middle of a mode toggle.
			return false;
		}
	}

	/**
	 * Slot for the shop grid: rejects every placement and pickup and hands back EMPTY when asked
	 * to remove, leaving all trading to the click handling in PotionsShopMenu.
	 */
	public static class PotionsShopSlot extends Slot {
		public PotionsShopSlot(Container container, int slot, int x, int y) {
			super(container, slot, x, y);
		}

		@Override
		public boolean m_5857_(ItemStack stack) {
			// No stack is accepted, so nothing can be dropped onto a shop slot.
			return false;
		}

		@Override
		public boolean m_8010_(Player player) {
			// Returns false for every player, so no stack can be lifted out of a shop slot.
			return false;
		}

		@Override
		public ItemStack m_6201_(int amount) {
			// Asked to remove any amount, it removes nothing and returns EMPTY.
			return ItemStack.f_41583_;
		}

		@Override
		public void m_142406_(Player player, ItemStack stack) {
			// Não faz nada aqui, tratado no Container
		}

		@Override
		public void m_5852_(ItemStack stack) {
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_5852_(stack);
			}
		}
	}

	/**
	 * Menu pairing the shop grid with the player's inventory. It traps every click on a shop slot
	 * and turns it into a toggle or a transaction, while clicks on the player's own slots use the
	 * default behaviour.
	 */
	public static class PotionsShopMenu extends AbstractContainerMenu {
		private final PotionsShopContainer shopContainer;

		/**
		 * Slots must be added in this order, because menu indices follow it: 0-53 shop slots,
		 * 54-80 the player's main inventory, 81-89 the hotbar.
		 */
		public PotionsShopMenu(int id, Inventory playerInventory, PotionsShopContainer container) {
			super(MenuType.f_39962_, id);
			this.shopContainer = container;

			for (int row = 0; row < 6; row++) {
				for (int col = 0; col < 9; col++) {
					// Row-major index: row 2, col 3 gives 3 + 2*9 = 21, the large mana potion
					// slot; screen positions step 18 pixels from (8, 18).
					int index = col + row * 9;
					this.m_38897_(new PotionsShopSlot(container, index, 8 + col * 18, 18 + row * 18));
				}
			}

			// The inventory grid starts at y 140, below the six shop rows, and the hotbar at y
			// 198, leaving a gap above it.
			int playerInventoryStartY = 140;
			int hotbarStartY = 198;

			for (int row = 0; row < 3; row++) {
				for (int col = 0; col < 9; col++) {
					// The +9 skips the hotbar indices 0-8 of the player's inventory. Example: menu
					// slot 60 is row 0, col 6, so inventory index 6 + 0 + 9 = 15.
					int index = col + row * 9 + 9;
					this.m_38897_(
							new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
				}
			}

			for (int col = 0; col < 9; col++) {
				// Hotbar slots use inventory indices 0-8 directly and come last, as menu slots
				// 81-89.
				this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
			}
		}

		@Override
		public ItemStack m_7648_(Player player, int index) {
			// Returns EMPTY for every slot, so shift-clicking moves nothing in either direction.
			return ItemStack.f_41583_;
		}

		@Override
		public boolean m_6875_(Player player) {
			// Returns true for every player, so the menu never reports itself invalid on its own.
			return true;
		}

		@Override
		public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
			// Negative or out-of-range ids skip the shop logic and go to the superclass, which
			// handles clicks that have no slot.
			if (slotId >= 0 && slotId < this.f_38839_.size()) {
				Slot slot = this.f_38839_.get(slotId);
				// Any click on a shop slot, whatever the button or ClickType, ends in the return
				// below and never reaches the superclass, so shop stacks cannot be moved; an empty
				// shop slot (22-48) does nothing at all.
				if (slot instanceof PotionsShopSlot) {
					if (slot.m_6657_()) {
						ItemStack stack = slot.m_7993_();
						if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
							CompoundTag tag = stack.m_41783_();
							String itemType = tag.m_128461_("ShopItemType");

							// Same toggle as in PotionsShopContainer.m_7407_, working on the
							// shared container; after the rebuild m_38946_ is called on the menu.
							if (itemType.equals("toggle_mode")) {
								shopContainer.buyMode = !shopContainer.buyMode;
								shopContainer.m_6211_();
								shopContainer.initializeShopItems();
								this.m_38946_();
							} else if (!itemType.equals("coin_display") && !itemType.equals("info_book")
									&& !itemType.equals("info_sell")) {
								// Same cooldown as the container path; this path passes the
								// clicking player rather than the container's stored player.
								long currentTime = System.currentTimeMillis();
								Long lastTime = lastTransactionTime.get(player);

								if (lastTime == null || (currentTime - lastTime) >= TRANSACTION_COOLDOWN) {
									lastTransactionTime.put(player, currentTime);
									processPurchase(player, stack);
								}
							}
						}
					}
					return;
				}
			}
			// Only clicks that did not land on a PotionsShopSlot reach here, giving the default
			// behaviour for the player's own slots.
			super.m_150399_(slotId, button, clickType, player);
		}

		@Override
		public boolean m_5882_(ItemStack stack, Slot slot) {
			// Returns false for shop slots, so the menu never counts them as a place a dragged or
			// collected stack may use; other slots follow the superclass.
			if (slot instanceof PotionsShopSlot) {
				return false;
			}
			return super.m_5882_(stack, slot);
		}
	}

	/**
	 * Entry point for a click on a tradeable shop stack. It reads ShopItemType, sends "buy_" keys
	 * to processSellToNPC, and otherwise charges coins and gives the item. Null player, null
	 * stack, no tag or no type key returns at once with no sound or message.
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

		// Selling is routed before the space check, so a player with a full inventory can still
		// sell; processSellToNPC frees a slot only if the sold item was the last in its stack.
		if (itemType.startsWith("buy_")) {
			processSellToNPC(player, itemType);
			return;
		}

		// Buying requires at least one empty inventory slot, checked before any coins are looked
		// at; failure sends a chat message and plays SoundEvents.f_12507_.
		if (!hasInventorySpace(player, itemType)) {
			player.m_213846_(Component.m_237113_("§cInventário cheio! Libere espaço antes de comprar."));
			player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
			return;
		}

		boolean success = false;

		// Each case tries its payment options in order and takes the first the player can cover;
		// each option is checked per denomination with no conversion or change. Example for mana
		// potion: 60 copper + 5 silver pays 56 copper; 10 copper + 5 silver pays 6 copper + 5
		// silver; 20 copper + 4 silver (worth 60 copper) matches neither option and gets the
		// message.
		switch (itemType) {
		case "mana_potion" -> {
			// hasExactCoins and removeExactCoins take (copper, silver, electro, golden) in that
			// order, and the call pairs always repeat the same arguments.
			if (hasExactCoins(player, 56, 0, 0, 0)) {
				removeExactCoins(player, 56, 0, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.MANA_POTION.get()));
				success = true;
			} else if (hasExactCoins(player, 6, 5, 0, 0)) {
				removeExactCoins(player, 6, 5, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.MANA_POTION.get()));
				success = true;
			} else {
				player.m_213846_(
						Component.m_237113_("§cMoedas insuficientes! Necessário: 56 Copper ou 5 Silver + 6 Copper"));
			}
		}
		case "health_potion" -> {
			if (hasExactCoins(player, 50, 0, 0, 0)) {
				removeExactCoins(player, 50, 0, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VIDA.get()));
				success = true;
			} else if (hasExactCoins(player, 0, 5, 0, 0)) {
				removeExactCoins(player, 0, 5, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VIDA.get()));
				success = true;
			} else {
				player.m_213846_(
						Component.m_237113_("§cMoedas insuficientes! Necessário: 50 Copper ou 5 Silver"));
			}
		}
		case "strength_potion" -> {
			if (hasExactCoins(player, 100, 0, 0, 0)) {
				removeExactCoins(player, 100, 0, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FORCA.get()));
				success = true;
			} else if (hasExactCoins(player, 0, 10, 0, 0)) {
				removeExactCoins(player, 0, 10, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FORCA.get()));
				success = true;
			} else {
				player.m_213846_(
						Component.m_237113_("§cMoedas insuficientes! Necessário: 100 Copper ou 10 Silver"));
			}
		}
		case "regeneration_potion" -> {
			if (hasExactCoins(player, 100, 0, 0, 0)) {
				removeExactCoins(player, 100, 0, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_REGENERACAO.get()));
				success = true;
			} else if (hasExactCoins(player, 0, 10, 0, 0)) {
				removeExactCoins(player, 0, 10, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_REGENERACAO.get()));
				success = true;
			} else {
				player.m_213846_(
						Component.m_237113_("§cMoedas insuficientes! Necessário: 100 Copper ou 10 Silver"));
			}
		}
		case "night_vision_3min" -> {
			if (hasExactCoins(player, 50, 0, 0, 0)) {
				removeExactCoins(player, 50, 0, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VISAO_NO_ESCURO.get()));
				success = true;
			} else if (hasExactCoins(player, 0, 5, 0, 0)) {
				removeExactCoins(player, 0, 5, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VISAO_NO_ESCURO.get()));
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 50 Copper ou 5 Silver"));
			}
		}
		// Three single-denomination options: 1500 copper, then 150 silver, then 15 electro. Mixed
		// coins such as 1000 copper + 50 silver do not combine.
		case "invisibility_3min" -> {
			if (hasExactCoins(player, 1500, 0, 0, 0)) {
				removeExactCoins(player, 1500, 0, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_INVISIBILIDADE.get()));

				success = true;
			} else if (hasExactCoins(player, 0, 150, 0, 0)) {
				removeExactCoins(player, 0, 150, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_INVISIBILIDADE.get()));
				success = true;
			} else if (hasExactCoins(player, 0, 0, 15, 0)) {
				removeExactCoins(player, 0, 0, 15, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_INVISIBILIDADE.get()));
				success = true;
			} else {
				player.m_213846_(
						Component.m_237113_("§cMoedas insuficientes! Necessário: 1500 Copper ou 150 Silver ou 15 Electro"));
			}
		}
		case "jump_boost_3min" -> {
			if (hasExactCoins(player, 50, 0, 0, 0)) {
				removeExactCoins(player, 50, 0, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_SALTO.get()));

				success = true;
			} else if (hasExactCoins(player, 0, 5, 0, 0)) {
				removeExactCoins(player, 0, 5, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_SALTO.get()));

				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 50 Copper ou 5 Silver"));
			}
		}
		case "fire_resistance_3min" -> {
			if (hasExactCoins(player, 200, 0, 0, 0)) {
				removeExactCoins(player, 200, 0, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FOGO.get()));

				success = true;
			} else if (hasExactCoins(player, 0, 20, 0, 0)) {
				removeExactCoins(player, 0, 20, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FOGO.get()));
				success = true;
			} else if (hasExactCoins(player, 0, 0, 2, 0)) {
				removeExactCoins(player, 0, 0, 2, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FOGO.get()));
				success = true;
			} else {
				player.m_213846_(
						Component.m_237113_("§cMoedas insuficientes! Necessário: 200 Copper ou 20 Silver ou 2 Electro"));
			}
		}
		case "speed_3min" -> {
			if (hasExactCoins(player, 200, 0, 0, 0)) {
				removeExactCoins(player, 200, 0, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VELOCIDADE.get()));

				success = true;
			} else if (hasExactCoins(player, 0, 20, 0, 0)) {
				removeExactCoins(player, 0, 20, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VELOCIDADE.get()));
				success = true;
			} else if (hasExactCoins(player, 0, 0, 2, 0)) {
				removeExactCoins(player, 0, 0, 2, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VELOCIDADE.get()));
				success = true;
			} else {
				player.m_213846_(
						Component.m_237113_("§cMoedas insuficientes! Necessário: 200 Copper ou 20 Silver ou 2 Electro"));
			}
		}
		case "strength_3min" -> {
			if (hasExactCoins(player, 100, 0, 0, 0)) {
				removeExactCoins(player, 100, 0, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FORCA.get()));
				success = true;
			} else if (hasExactCoins(player, 0, 10, 0, 0)) {
				removeExactCoins(player, 0, 10, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FORCA.get()));
				success = true;
			} else if (hasExactCoins(player, 0, 0, 1, 0)) {
				removeExactCoins(player, 0, 0, 1, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_FORCA.get()));
				success = true;
			} else {
				player.m_213846_(
						Component.m_237113_("§cMoedas insuficientes! Necessário: 100 Copper ou 10 Silver ou 1 Electro"));
			}
		}
		// 5 copper is needed in the second and third options as well: 11 silver + 5 copper, or 1
		// electro + 5 copper.
		case "large_health_potion" -> {
			if (hasExactCoins(player, 115, 0, 0, 0)) {
				removeExactCoins(player, 115, 0, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_CURA_LARGA.get()));
				success = true;
			} else if (hasExactCoins(player, 5, 11, 0, 0)) {
				removeExactCoins(player, 5, 11, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_CURA_LARGA.get()));
				success = true;
			} else if (hasExactCoins(player, 5, 0, 1, 0)) {
				removeExactCoins(player, 5, 0, 1, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_CURA_LARGA.get()));
				success = true;
			} else {
				player.m_213846_(Component.m_237113_(
						"§cMoedas insuficientes! Necessário: 115 Copper ou 11 Silver + 5 Copper ou 1 Electro + 5 Copper"));
			}
		}
		case "large_mana_potion" -> {
			if (hasExactCoins(player, 108, 0, 0, 0)) {
				removeExactCoins(player, 108, 0, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_MANA_LARGA.get()));

				success = true;
			} else if (hasExactCoins(player, 8, 10, 0, 0)) {
				removeExactCoins(player, 8, 10, 0, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_MANA_LARGA.get()));
				success = true;
			} else if (hasExactCoins(player, 8, 0, 1, 0)) {
				removeExactCoins(player, 8, 0, 1, 0);
				giveItem(player, new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_MANA_LARGA.get()));
				success = true;
			} else {
				player.m_213846_(Component.m_237113_(
						"§cMoedas insuficientes! Necessário: 108 Copper ou 10 Silver + 8 Copper ou 1 Electro + 8 Copper"));
			}
		}
		// When the wand's registry field is null, nothing is charged and no message is sent;
		// success stays false, so only the failure sound plays below.
		case "varinha_de_gelo" -> {
			if (DungeonsAndMonstersModItems.VARINHA_DE_GELO != null) {
				if (hasExactCoins(player, 200, 0, 0, 0)) {
					removeExactCoins(player, 200, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_GELO.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 20, 0, 0)) {
					removeExactCoins(player, 0, 20, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_GELO.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 2, 0)) {
					removeExactCoins(player, 0, 0, 2, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_GELO.get()));
					success = true;
				} else {
					player.m_213846_(
							Component.m_237113_("§cMoedas insuficientes! Necessário: 200 Copper OU 20 Silver OU 2 Electro"));
				}
			}
		}
		case "varinha_de_fogo" -> {
			if (DungeonsAndMonstersModItems.VARINHA_DE_FOGO != null) {
				if (hasExactCoins(player, 400, 0, 0, 0)) {
					removeExactCoins(player, 400, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_FOGO.get()));

					success = true;
				} else if (hasExactCoins(player, 0, 40, 0, 0)) {
					removeExactCoins(player, 0, 40, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_FOGO.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 4, 0)) {
					removeExactCoins(player, 0, 0, 4, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_FOGO.get()));

					success = true;
				} else {
					player.m_213846_(
							Component.m_237113_("§cMoedas insuficientes! Necessário: 400 Copper OU 40 Silver OU 4 Electro"));
				}
			}
		}
		case "varinha_de_veneno" -> {
			if (DungeonsAndMonstersModItems.VARINHA_DE_VENENO != null) {
				if (hasExactCoins(player, 600, 0, 0, 0)) {
					removeExactCoins(player, 600, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_VENENO.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 60, 0, 0)) {
					removeExactCoins(player, 0, 60, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_VENENO.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 6, 0)) {
					removeExactCoins(player, 0, 0, 6, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.VARINHA_DE_VENENO.get()));
					success = true;
				} else {
					player.m_213846_(
							Component.m_237113_("§cMoedas insuficientes! Necessário: 600 Copper OU 60 Silver OU 6 Electro"));
				}
			}
		}
		case "anel_da_forca" -> {
			if (DungeonsAndMonstersModItems.ANEL_DA_FORCA != null) {
				if (hasExactCoins(player, 500, 0, 0, 0)) {
					removeExactCoins(player, 500, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_FORCA.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 50, 0, 0)) {
					removeExactCoins(player, 0, 50, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_FORCA.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 5, 0)) {
					removeExactCoins(player, 0, 0, 5, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_FORCA.get()));
					success = true;
				} else {
					player.m_213846_(
							Component.m_237113_("§cMoedas insuficientes! Necessário: 500 Copper OU 50 Silver OU 5 Electro"));
				}
			}
		}
		// Four options, the last being 2 golden coins, which hasExactCoins checks only when the
		// golden registry field is non-null.
		case "anel_da_destreza" -> {
			if (DungeonsAndMonstersModItems.ANEL_DA_DESTREZA != null) {
				if (hasExactCoins(player, 2000, 0, 0, 0)) {
					removeExactCoins(player, 2000, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_DESTREZA.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 200, 0, 0)) {
					removeExactCoins(player, 0, 200, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_DESTREZA.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 20, 0)) {
					removeExactCoins(player, 0, 0, 20, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_DESTREZA.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 0, 2)) {
					removeExactCoins(player, 0, 0, 0, 2);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_DESTREZA.get()));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_(
							"§cMoedas insuficientes! Necessário: 2000 Copper OU 200 Silver OU 20 Electro OU 2 Golden"));
				}
			}
		}
		case "anel_da_regeneracao" -> {
			if (DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO != null) {
				if (hasExactCoins(player, 2000, 0, 0, 0)) {
					removeExactCoins(player, 2000, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 200, 0, 0)) {
					removeExactCoins(player, 0, 200, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 20, 0)) {
					removeExactCoins(player, 0, 0, 20, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 0, 2)) {
					removeExactCoins(player, 0, 0, 0, 2);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO.get()));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_(
							"§cMoedas insuficientes! Necessário: 2000 Copper OU 200 Silver OU 20 Electro OU 2 Golden"));
				}
			}
		}
		case "anel_da_defesa" -> {
			if (DungeonsAndMonstersModItems.ANEL_DA_DEFESA != null) {
				if (hasExactCoins(player, 2000, 0, 0, 0)) {
					removeExactCoins(player, 2000, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_DEFESA.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 200, 0, 0)) {
					removeExactCoins(player, 0, 200, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_DEFESA.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 20, 0)) {
					removeExactCoins(player, 0, 0, 20, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_DEFESA.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 0, 2)) {
					removeExactCoins(player, 0, 0, 0, 2);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_DEFESA.get()));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_(
							"§cMoedas insuficientes! Necessário: 2000 Copper OU 200 Silver OU 20 Electro OU 2 Golden"));
				}
			}
		}
		case "anel_do_salto" -> {
			if (DungeonsAndMonstersModItems.ANEL_DO_SALTO != null) {
				if (hasExactCoins(player, 500, 0, 0, 0)) {
					removeExactCoins(player, 500, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DO_SALTO.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 50, 0, 0)) {
					removeExactCoins(player, 0, 50, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DO_SALTO.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 5, 0)) {
					removeExactCoins(player, 0, 0, 5, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DO_SALTO.get()));
					success = true;
				} else {
					player.m_213846_(
							Component.m_237113_("§cMoedas insuficientes! Necessário: 500 Copper OU 50 Silver OU 5 Electro"));
				}
			}
		}
		case "anel_da_regeneracao_de_mana" -> {
			if (DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA != null) {
				if (hasExactCoins(player, 2000, 0, 0, 0)) {
					removeExactCoins(player, 2000, 0, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 200, 0, 0)) {
					removeExactCoins(player, 0, 200, 0, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 20, 0)) {
					removeExactCoins(player, 0, 0, 20, 0);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA.get()));
					success = true;
				} else if (hasExactCoins(player, 0, 0, 0, 2)) {
					removeExactCoins(player, 0, 0, 0, 2);
					giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA.get()));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_(
							"§cMoedas insuficientes! Necessário: 2000 Copper OU 200 Silver OU 20 Electro OU 2 Golden"));
				}
			}
		}
		}

		// Success plays two sounds; giveItem has already sent the chat confirmation.
		if (success) {
			player.m_5496_(SoundEvents.f_12509_, 1.0f, 1.0f);
			player.m_5496_(SoundEvents.f_11871_, 1.0f, 1.0f);
		} else {
			// Unknown keys and failed payments play SoundEvents.f_12507_, but the three display
			// types are spared; callers in this file never pass them, yet a direct call with one
			// would otherwise still sound.
			if (!itemType.equals("coin_display") && !itemType.equals("info_book") && !itemType.equals("info_sell")) {
				player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
			}
		}
	}

	/**
	 * Buys one item back from the player: checks that the inventory holds at least one, removes a
	 * single unit, then pays the fixed coins for that key. Failure sends a chat message when a
	 * case matched; an unknown "buy_" key only plays the failure sound.
	 */
	private static void processSellToNPC(Player player, String itemType) {
		boolean success = false;

		switch (itemType) {
		case "buy_mana_potion" -> {
			// The possession check comes before removal, so removeOneCustomItem always finds a
			// stack and coins are never paid for an item that was not taken.
			if (playerHasCustomItem(player, DungeonsAndMonstersModItems.MANA_POTION.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.MANA_POTION.get());
				// Pays 9 copper + 1 silver, which is 19 copper in value, a third of the 56-copper
				// price rounded up.
				giveCoinsToPlayer(player, 9, 1, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Poção de Mana para vender!"));
			}
		}
		case "buy_health_potion" -> {
			if (playerHasCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_VIDA.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_VIDA.get());
				giveCoinsToPlayer(player, 7, 1, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Poção de Vida para vender!"));
			}
		}
		case "buy_strength_potion" -> {
			if (playerHasCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_FORCA.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_FORCA.get());
				giveCoinsToPlayer(player, 4, 3, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Poção de Força para vender!"));
			}
		}
		case "buy_regeneration_potion" -> {
			if (playerHasCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_REGENERACAO.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_REGENERACAO.get());
				giveCoinsToPlayer(player, 4, 3, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Poção de Regeneração para vender!"));
			}
		}
		case "buy_night_vision_3min" -> {
			if (playerHasCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_VISAO_NO_ESCURO.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_VISAO_NO_ESCURO.get());
				giveCoinsToPlayer(player, 7, 1, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Poção de Visão Noturna para vender!"));
			}
		}
		case "buy_invisibility_3min" -> {
			if (playerHasCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_INVISIBILIDADE.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_INVISIBILIDADE.get());
				// Pays 50 silver (500 copper in value), exactly a third of 1500 copper.
				giveCoinsToPlayer(player, 0, 50, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Poção de Invisibilidade para vender!"));
			}
		}
		case "buy_jump_boost_3min" -> {
			if (playerHasCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_SALTO.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_SALTO.get());
				giveCoinsToPlayer(player, 7, 1, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Poção de Salto para vender!"));
			}
		}
		case "buy_fire_resistance_3min" -> {
			if (playerHasCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_FOGO.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_FOGO.get());
				giveCoinsToPlayer(player, 7, 6, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Poção de Resistência ao Fogo para vender!"));
			}
		}
		case "buy_speed_3min" -> {
			if (playerHasCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_VELOCIDADE.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_VELOCIDADE.get());
				giveCoinsToPlayer(player, 7, 6, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Poção de Velocidade para vender!"));
			}
		}
		case "buy_strength_3min" -> {
			if (playerHasCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_FORCA.get())) {
				// Same item as buy_strength_potion and the same payout, so either entry removes
				// one POCAO_DE_FORCA.
				removeOneCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_FORCA.get());
				giveCoinsToPlayer(player, 4, 3, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Poção de Força (3m) para vender!"));
			}
		}
		case "buy_large_health_potion" -> {
			if (playerHasCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_CURA_LARGA.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_CURA_LARGA.get());
				// Pays 9 copper + 3 silver = 39 copper in value, from 115 / 3 rounded up.
				giveCoinsToPlayer(player, 9, 3, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Poção de Cura Larga para vender!"));
			}
		}
		case "buy_large_mana_potion" -> {
			if (playerHasCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_MANA_LARGA.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.POCAO_DE_MANA_LARGA.get());
				giveCoinsToPlayer(player, 6, 3, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Poção de Mana Larga para vender!"));
			}
		}
		case "buy_varinha_de_gelo" -> {
			// The null test comes first in the &&, so .get() is never called on a missing registry
			// field; a missing item falls into the "you don't have it" message.
			if (DungeonsAndMonstersModItems.VARINHA_DE_GELO != null
					&& playerHasCustomItem(player, DungeonsAndMonstersModItems.VARINHA_DE_GELO.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.VARINHA_DE_GELO.get());
				giveCoinsToPlayer(player, 7, 6, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Varinha de Gelo para vender!"));
			}
		}
		case "buy_varinha_de_fogo" -> {
			if (DungeonsAndMonstersModItems.VARINHA_DE_FOGO != null
					&& playerHasCustomItem(player, DungeonsAndMonstersModItems.VARINHA_DE_FOGO.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.VARINHA_DE_FOGO.get());
				giveCoinsToPlayer(player, 4, 13, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Varinha de Fogo para vender!"));
			}
		}
		case "buy_varinha_de_veneno" -> {
			if (DungeonsAndMonstersModItems.VARINHA_DE_VENENO != null
					&& playerHasCustomItem(player, DungeonsAndMonstersModItems.VARINHA_DE_VENENO.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.VARINHA_DE_VENENO.get());
				// Pays 20 silver = 200 copper in value, exactly a third of 600.
				giveCoinsToPlayer(player, 0, 20, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem uma Varinha de Veneno para vender!"));
			}
		}
		case "buy_anel_da_forca" -> {
			if (DungeonsAndMonstersModItems.ANEL_DA_FORCA != null
					&& playerHasCustomItem(player, DungeonsAndMonstersModItems.ANEL_DA_FORCA.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.ANEL_DA_FORCA.get());
				giveCoinsToPlayer(player, 7, 16, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem um Anel da Força para vender!"));
			}
		}
		case "buy_anel_da_destreza" -> {
			if (DungeonsAndMonstersModItems.ANEL_DA_DESTREZA != null
					&& playerHasCustomItem(player, DungeonsAndMonstersModItems.ANEL_DA_DESTREZA.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.ANEL_DA_DESTREZA.get());
				// Pays 7 copper + 66 silver = 667 copper in value, from 2000 / 3 rounded up; the
				// same amount is paid for every 2000-copper ring.
				giveCoinsToPlayer(player, 7, 66, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem um Anel da Destreza para vender!"));
			}
		}
		case "buy_anel_da_regeneracao" -> {
			if (DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO != null
					&& playerHasCustomItem(player, DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO.get());
				giveCoinsToPlayer(player, 7, 66, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem um Anel da Regeneração para vender!"));
			}
		}
		case "buy_anel_da_defesa" -> {
			if (DungeonsAndMonstersModItems.ANEL_DA_DEFESA != null
					&& playerHasCustomItem(player, DungeonsAndMonstersModItems.ANEL_DA_DEFESA.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.ANEL_DA_DEFESA.get());
				giveCoinsToPlayer(player, 7, 66, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem um Anel da Defesa para vender!"));
			}
		}
		case "buy_anel_do_salto" -> {
			if (DungeonsAndMonstersModItems.ANEL_DO_SALTO != null
					&& playerHasCustomItem(player, DungeonsAndMonstersModItems.ANEL_DO_SALTO.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.ANEL_DO_SALTO.get());
				giveCoinsToPlayer(player, 7, 16, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem um Anel do Salto para vender!"));
			}
		}
		case "buy_anel_da_regeneracao_de_mana" -> {
			if (DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA != null
					&& playerHasCustomItem(player, DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA.get())) {
				removeOneCustomItem(player, DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA.get());
				giveCoinsToPlayer(player, 7, 66, 0, 0);
				success = true;
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não tem um Anel da Regeneração de Mana para vender!"));
			}
		}
		}

		// Selling confirms in chat here, unlike buying, where giveItem sends its own message.
		if (success) {
			player.m_5496_(SoundEvents.f_12509_, 1.0f, 1.0f);
			player.m_5496_(SoundEvents.f_11871_, 1.0f, 1.0f);
			player.m_213846_(Component.m_237113_("§aItem vendido com sucesso!"));
		} else {
			player.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
		}
	}

	/**
	 * Scans every inventory slot up to m_6643_() and matches by Item identity, so any stack of
	 * that item counts whatever its tags; true as soon as one non-empty stack is found.
	 */
	private static boolean playerHasCustomItem(Player player, Item customItem) {
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == customItem && stack.m_41613_() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Takes exactly one unit from the first matching stack in slot order and stops; if none is
	 * found nothing changes, so callers must check with playerHasCustomItem first.
	 */
	private static void removeOneCustomItem(Player player, Item customItem) {
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == customItem && stack.m_41613_() > 0) {
				stack.m_41774_(1);
				return;
			}
		}
	}

	private static void giveItem(Player player, ItemStack item) {
		// Forge's ItemHandlerHelper inserts the stack into the player's inventory and drops
		// whatever does not fit, so an item is never lost if space ran out after the check in
		// processPurchase. The success message is sent in every case.
		ItemHandlerHelper.giveItemToPlayer(player, item);
		player.m_213846_(Component.m_237113_("§aCompra realizada com sucesso!"));
	}

	/**
	 * True as soon as any entry of f_35974_ is empty; the itemType argument does not affect the
	 * result. Only one empty slot is required, even for items that could stack onto existing ones.
	 */
	private static boolean hasInventorySpace(Player player, String itemType) {
		for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
			if (player.m_150109_().f_35974_.get(i).m_41619_()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Despite the name, each test is "at least": a denomination fails only when it is required
	 * (above zero) and the player's total across all slots is smaller. Zero amounts are never
	 * counted. Example: (6, 5, 0, 0) needs 6 or more copper and 5 or more silver.
	 */
	private static boolean hasExactCoins(Player player, int copper, int silver, int electro, int golden) {
		if (copper > 0 && countPlayerCoins(player, DungeonsAndMonstersModItems.COPPER_COIN.get()) < copper) {
			return false;
		}
		if (silver > 0 && countPlayerCoins(player, DungeonsAndMonstersModItems.SILVER_COIN.get()) < silver) {
			return false;
		}
		if (electro > 0 && countPlayerCoins(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get()) < electro) {
			return false;
		}
		// Golden coins are counted only when the registry field is non-null, since .get() is
		// called on it.
		if (golden > 0 && DungeonsAndMonstersModItems.GOLDEN_COIN != null
				&& countPlayerCoins(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get()) < golden) {
			return false;
		}
		return true;
	}

	/**
	 * Re-checks every denomination first and returns without touching anything if one is short, so
	 * removal never starts on coins that are not all there.
	 */
	private static void removeExactCoins(Player player, int copper, int silver, int electro, int golden) {
		if (!hasExactCoins(player, copper, silver, electro, golden)) {
			return;
		}

		// A zero amount is harmless: removeCoinsByType then takes 0 from the first matching stack
		// and stops.
		removeCoinsByType(player, DungeonsAndMonstersModItems.COPPER_COIN.get(), copper);
		removeCoinsByType(player, DungeonsAndMonstersModItems.SILVER_COIN.get(), silver);
		removeCoinsByType(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get(), electro);
		if (golden > 0 && DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			removeCoinsByType(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get(), golden);
		}
	}

	/**
	 * Walks the slots in order and takes from each matching stack until the amount is met.
	 * Example: 56 copper with stacks of 40 then 30 takes 40, then 16, leaving 14. If too few coins
	 * exist it takes all it finds, which is why removeExactCoins checks first.
	 */
	private static void removeCoinsByType(Player player, Item coinType, int amount) {
		int remaining = amount;

		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == coinType && stack.m_41613_() > 0) {
				// min keeps each step from taking more than the stack holds or more than is still
				// owed.
				int toRemove = Math.min(stack.m_41613_(), remaining);
				stack.m_41774_(toRemove);
				remaining -= toRemove;

				if (remaining <= 0)
					break;
			}
		}
	}

	/**
	 * Totals every stack of that item across all inventory slots, so coins spread over several
	 * stacks add up. Example: stacks of 40 and 30 give 70.
	 */
	private static int countPlayerCoins(Player player, Item coinItem) {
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
	 * Hands each nonzero denomination to the player as one stack of that count through
	 * ItemHandlerHelper, which inserts it and drops any overflow; golden is given only when its
	 * registry field is non-null.
	 */
	private static void giveCoinsToPlayer(Player player, int copper, int silver, int electro, int golden) {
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

	@Override
	public boolean m_21525_() {
		return false;
	}

	public static void init() {
	}

	/**
	 * Starts from the attribute set returned by Mob.m_21552_() and overrides six attributes with
	 * fixed values; each call returns the builder, which is reassigned and then returned for
	 * registration elsewhere.
	 */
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
}
