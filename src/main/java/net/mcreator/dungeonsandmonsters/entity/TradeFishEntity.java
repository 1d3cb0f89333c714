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
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class TradeFishEntity extends Monster {
	// Controle de cooldown para evitar compras muito rápidas
	private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
	private static final long TRANSACTION_COOLDOWN = 500; // 0.5 segundos em milissegundos
	
	// Gerador de números aleatórios para o sistema de diálogo
	private static final Random random = new Random();
	
	/**
	 * This constructor takes the PlayMessages.SpawnEntity message that matches the packet built in
	 * m_5654_.
	 */
	public TradeFishEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.TRADE_FISH.get(), world);
	}

	public TradeFishEntity(EntityType<TradeFishEntity> type, Level world) {
		super(type, world);
		
		// Configurar atributos básicos
		this.m_274367_(0.6f);
		this.f_21364_ = 0;
		this.m_21557_(false); // IA ativada para poder olhar ao redor
		this.m_6593_(Component.m_237113_("Peixeiro Val"));
		this.m_20340_(true);
		
		// Não desaparecer naturalmente
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Adicionar apenas RandomLookAroundGoal para que ele possa olhar ao redor
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		
		// O mercador deve ficar completamente parado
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
	
	// Sobrescrever comportamento de movimento
	@Override
	public void m_147240_(double strength, double xRatio, double zRatio) {
		// Não aplicar knockback
	}
	
	@Override
	public boolean m_6063_() {
		return false;
	}
	
	@Override
	public void m_5997_(double x, double y, double z) {
		// Não permitir ser empurrado
	}
	
	@Override
	public void m_7334_(Entity entity) {
		// Não permitir ser empurrado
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
		// Whatever value is passed, super always receives m_21233_().
		super.m_21153_(this.m_21233_());
	}

	@Override
	public void m_6475_(DamageSource source, float amount) {
		// Sobrescrever para garantir que não toque em som ou efeito de hit
		// Não chamar super.m_6475_() para evitar efeitos visuais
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
	 * Removes the entity directly with reason KILLED, without calling super.
	 */
	public void m_6074_() {
		this.m_142687_(Entity.RemovalReason.KILLED);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Só morre se for void damage
		if (damagesource.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			return true;
		}
		
		// Outros danos são ignorados
		return false;
	}
	
	@Override
	public boolean m_6673_(DamageSource source) {
		// Invulnerável a tudo exceto void damage
		return !source.m_19385_().equals("outOfWorld");
	}
	
	// Sobrescrever para prevenir qualquer efeito de dano
	@Override
	public void m_6667_(DamageSource source) {
		// Processar apenas void damage para não causar efeitos visuais
		if (source.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
		// Para outros danos, não fazer nada
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// The shop opens only on the server side. The client side gets the same result without
		// opening anything.
		if (!this.m_9236_().m_5776_()) {
			openShopGUI(player);
		}
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}
	
	private void openShopGUI(Player player) {
		// Criar container customizado para o shop
		ShopContainer shopContainer = new ShopContainer(player);
		
		// Abrir interface customizada
		player.m_5893_(new SimpleMenuProvider((containerId, playerInventory, p) -> {
			return new ShopMenu(containerId, playerInventory, shopContainer);
		}, Component.m_237113_("§6Peixaria do Val")));
		
		// Som de abertura de GUI
		player.m_5496_(SoundEvents.f_12508_, 1.0F, 1.0F);
		
		// Sistema de diálogos - mensagem do peixeiro quando usuário clica
		displayRandomFishmongerDialogue(player);
	}
	
	
	
	// Container customizado para o shop
	public static class ShopContainer extends SimpleContainer {
		private final Player player;
		
		/**
		 * A new container is built on each opening, so every viewer gets freshly created stacks.
		 * Size 54 must match the 6 × 9 shop slots added in ShopMenu.
		 */
		public ShopContainer(Player player) {
			super(54); // 6 linhas x 9 slots
			this.player = player;
			initializeShopItems();
		}
		
		private void initializeShopItems() {
			// Peixes - Primeira linha
			ItemStack cod = createShopItem(new ItemStack(Items.f_42526_), "§bBacalhau", 
				Arrays.asList("§7Peixe fresco do mar", "", "§6Preços:", "§8- 2 Copper Coins", "", "§eClique para comprar!"), 2, 0, 0, 0, "cod");
			this.m_6836_(0, cod);
			
			ItemStack salmon = createShopItem(new ItemStack(Items.f_42527_), "§cSalmão", 
				Arrays.asList("§7Salmão fresco do rio", "", "§6Preços:", "§8- 5 Copper Coins", "", "§eClique para comprar!"), 5, 0, 0, 0, "salmon");
			this.m_6836_(1, salmon);
			
			ItemStack pufferfish = createShopItem(new ItemStack(Items.f_42529_), "§eBaiacu", 
				Arrays.asList("§7Cuidado com os espinhos!", "", "§6Preços:", "§8- 1 Copper Coin", "", "§eClique para comprar!"), 1, 0, 0, 0, "pufferfish");
			this.m_6836_(2, pufferfish);
			
			ItemStack tropicalFish = createShopItem(new ItemStack(Items.f_42528_), "§dPeixe Tropical", 
				Arrays.asList("§7Peixe colorido e exótico", "", "§6Preços:", "§8- 1 Copper Coin", "", "§eClique para comprar!"), 1, 0, 0, 0, "tropical_fish");
			this.m_6836_(3, tropicalFish);
			
			// Peixes especiais
			ItemStack redPirarucu = createShopItem(new ItemStack(DungeonsAndMonstersModItems.RED_PIRARUCU_ITEM.get()), "§cPirarucu Vermelho", 
				Arrays.asList("§7Peixe gigante da Amazônia", "", "§6Preços:", "§8- 8 Copper Coins", "", "§eClique para comprar!"), 8, 0, 0, 0, "red_pirarucu");
			this.m_6836_(4, redPirarucu);
			
			ItemStack sharkMeat = createShopItem(new ItemStack(DungeonsAndMonstersModItems.GREAT_WHITE_SHARK_MEAT.get()), "§fCarne de Tubarão Branco", 
				Arrays.asList("§7Carne rara e saborosa", "", "§6Preços:", "§8- 15 Copper Coins", "", "§eClique para comprar!"), 15, 0, 0, 0, "shark_meat");
			this.m_6836_(5, sharkMeat);
			
			// Peixes cozidos - Segunda linha
			ItemStack cookedCod = createShopItem(new ItemStack(Items.f_42530_), "§6Bacalhau Cozido", 
				Arrays.asList("§7Bacalhau pronto para comer", "", "§6Preços:", "§8- 3 Copper Coins", "", "§eClique para comprar!"), 3, 0, 0, 0, "cooked_cod");
			this.m_6836_(9, cookedCod);
			
			ItemStack cookedSalmon = createShopItem(new ItemStack(Items.f_42531_), "§6Salmão Cozido", 
				Arrays.asList("§7Salmão assado no ponto", "", "§6Preços:", "§8- 6 Copper Coins", "", "§eClique para comprar!"), 6, 0, 0, 0, "cooked_salmon");
			this.m_6836_(10, cookedSalmon);
			
			ItemStack cookedRedPirarucu = createShopItem(new ItemStack(DungeonsAndMonstersModItems.COOKED_RED_PIRARUCU.get()), "§6Pirarucu Cozido", 
				Arrays.asList("§7Pirarucu assado na brasa", "", "§6Preços:", "§8- 10 Copper Coins", "", "§eClique para comprar!"), 10, 0, 0, 0, "cooked_red_pirarucu");
			this.m_6836_(11, cookedRedPirarucu);
			
			ItemStack cookedSharkMeat = createShopItem(new ItemStack(DungeonsAndMonstersModItems.COOKED_GREAT_WHITE_SHARK_MEAT.get()), "§6Carne de Tubarão Cozida", 
				Arrays.asList("§7Carne de tubarão grelhada", "", "§6Preços:", "§8- 20 Copper Coins", "", "§eClique para comprar!"), 20, 0, 0, 0, "cooked_shark_meat");
			this.m_6836_(12, cookedSharkMeat);
			
			// Algas - Terceira linha
			ItemStack kelp = createShopItem(new ItemStack(Items.f_41910_), "§2Algas", 
				Arrays.asList("§7Algas marinhas frescas", "", "§6Preços:", "§8- 1 Copper Coin", "", "§eClique para comprar!"), 1, 0, 0, 0, "kelp");
			this.m_6836_(18, kelp);
			
			ItemStack driedKelp = createShopItem(new ItemStack(Items.f_42576_), "§2Algas Secas", 
				Arrays.asList("§7Algas secas crocantes", "", "§6Preços:", "§8- 2 Copper Coins", "", "§eClique para comprar!"), 2, 0, 0, 0, "dried_kelp");
			this.m_6836_(19, driedKelp);
			
			// This entry uses the same base item as dried kelp. Only the name, lore, price and
			// type tag differ.
			ItemStack kelpSoup = createShopItem(new ItemStack(Items.f_42576_), "§aSopa de Algas", 
				Arrays.asList("§7Sopa nutritiva de algas", "", "§6Preços:", "§8- 5 Copper Coins", "", "§eClique para comprar!"), 5, 0, 0, 0, "kelp_soup");
			this.m_6836_(20, kelpSoup);
			
			// Exibir todas as moedas somente para mostrar ao usuário (itens não clicáveis)
			// Última linha, da direita para a esquerda: Copper, Silver, Electro, Golden
			
			ItemStack copperCoinItem = createShopItem(new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()), "§cCopper Coin", 
				Arrays.asList("§7Moeda básica", "§7Use para comprar frutos do mar"), 0, 0, 0, 0, "coin_display");
			this.m_6836_(53, copperCoinItem);
			
			ItemStack silverCoinItem = createShopItem(new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get()), "§fSilver Coin", 
				Arrays.asList("§7Moeda intermediária", "§71 Silver = 10 Copper"), 0, 0, 0, 0, "coin_display");
			this.m_6836_(52, silverCoinItem);
			
			ItemStack electroCoinItem = createShopItem(new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()), "§bElectro Coin", 
				Arrays.asList("§7Moeda rara", "§71 Electro = 10 Silver"), 0, 0, 0, 0, "coin_display");
			this.m_6836_(51, electroCoinItem);
			
			// When GOLDEN_COIN is null, slot 50 stays empty. The same null check guards every
			// other Golden Coin use.
			if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
				ItemStack goldenCoinItem = createShopItem(new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get()), "§eGolden Coin", 
					Arrays.asList("§7Moeda épica", "§71 Golden = 10 Electro"), 0, 0, 0, 0, "coin_display");
				this.m_6836_(50, goldenCoinItem);
			}
		}
		
		/**
		 * The lore text shows the price only as display text. The integer tags written below are
		 * what a purchase actually charges, so both must be changed together.
		 */
		private ItemStack createShopItem(ItemStack stack, String displayName, List<String> lore, int copper, int silver, int electro, int golden, String itemType) {
			stack.m_41714_(Component.m_237113_(displayName));
			CompoundTag tag = stack.m_41784_();
			
			// Adicionar lore como parte do display do item
			CompoundTag displayTag = tag.m_128469_("display");
			ListTag loreTag = new ListTag();
			for (String line : lore) {
				// Each lore line is stored as a serialized text component string, one list entry
				// per line. Empty strings produce blank lines.
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(line))));
			}
			displayTag.m_128365_("Lore", loreTag);
			tag.m_128365_("display", displayTag);
			
			// The ShopItem flag is what lets the stack pass the overridden setters in
			// ShopContainer and ShopSlot, so every stack placed in the shop must go through this
			// method.
			tag.m_128379_("ShopItem", true);
			tag.m_128359_("ShopItemType", itemType);
			tag.m_128405_("PriceCopper", copper);
			tag.m_128405_("PriceSilver", silver);
			tag.m_128405_("PriceElectro", electro);
			tag.m_128405_("PriceGolden", golden);
			
			stack.m_41751_(tag);
			return stack;
		}
		
		@Override
		public boolean m_7013_(int index, ItemStack stack) {
			return false; // Não permitir adicionar itens
		}
		
		@Override
		public void m_6836_(int index, ItemStack stack) {
			// Apenas os itens de shop podem ser colocados
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_6836_(index, stack);
			}
		}
		
		@Override
		public ItemStack m_7407_(int index, int count) {
			// Não permitir remover itens
			ItemStack stack = this.m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_; // Não permitir remoção
			}
			return ItemStack.f_41583_;
		}
		
		@Override
		public ItemStack m_8016_(int index) {
			// Não permitir remover itens
			ItemStack stack = this.m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_; // Não permitir remoção
			}
			return super.m_8016_(index);
		}
		
		@Override
		public boolean m_7983_() {
			return false;
		}
	}
	
	// Slot customizado que não permite interação
	public static class ShopSlot extends Slot {
		public ShopSlot(Container container, int slot, int x, int y) {
			super(container, slot, x, y);
		}
		
		@Override
		public boolean m_5857_(ItemStack stack) {
			return false; // Não permitir colocar itens neste slot
		}
		
		@Override
		public boolean m_8010_(Player player) {
			return false; // Não permitir takes
		}
		
		@Override
		public ItemStack m_6201_(int amount) {
			return ItemStack.f_41583_; // Não permitir remover itens
		}
		
		@Override
		public void m_142406_(Player player, ItemStack stack) {
			// Não fazer nada - impede qualquer processamento de compra aqui
		}
		
		@Override
		public void m_5852_(ItemStack stack) {
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_5852_(stack);
			}
		}
	}
	
	// Menu customizado para o shop
	public static class ShopMenu extends AbstractContainerMenu {
		private final ShopContainer shopContainer;
		
		public ShopMenu(int id, Inventory playerInventory, ShopContainer container) {
			super(MenuType.f_39962_, id); // 9x6 chest menu
			this.shopContainer = container;
			
			// Adicionar slots do shop (6 linhas x 9 colunas)
			for (int row = 0; row < 6; ++row) {
				for (int col = 0; col < 9; ++col) {
					// Row-major index, for example row 1, column 2 gives 11, matching the cooked
					// cod slot.
					int index = col + row * 9;
					// x = 8 + col × 18, so column 8 sits at 152. Rows step 18 pixels down from 18.
					this.m_38897_(new ShopSlot(container, index, 8 + col * 18, 18 + row * 18));
				}
			}
			
			// Slots do inventário do jogador
			int playerInventoryStartY = 140;
			// Three rows of 18 pixels from 140 end at 194, leaving a 4-pixel gap before the
			// hotbar.
			int hotbarStartY = 198;
			
			// Inventário principal
			for (int row = 0; row < 3; ++row) {
				for (int col = 0; col < 9; ++col) {
					// The +9 skips inventory indices 0–8, which are added below as the hotbar.
					int index = col + row * 9 + 9;
					this.m_38897_(new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
				}
			}
			
			// Hotbar
			for (int col = 0; col < 9; ++col) {
				this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
			}
		}
		
		@Override
		public ItemStack m_7648_(Player player, int index) {
			return ItemStack.f_41583_; // Não permitir shift-click
		}
		
		@Override
		public boolean m_6875_(Player player) {
			return true;
		}
		
		@Override
		public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
			// Tratar cliques no slot do shop (compras)
			if (slotId >= 0 && slotId < this.f_38839_.size()) {
				Slot slot = this.f_38839_.get(slotId);
				if (slot instanceof ShopSlot) {
					// Verificar se há um item no slot
					if (slot.m_6657_()) {
						ItemStack stack = slot.m_7993_();
						if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
							// Verificar se não é um item de display (moedas para mostrar)
							CompoundTag tag = stack.m_41783_();
							String itemType = tag.m_128461_("ShopItemType");
							
							// Itens de display de moedas não podem ser clicados
							if (!itemType.equals("coin_display")) {
								// Verificar cooldown para evitar compras muito rápidas
								long currentTime = System.currentTimeMillis();
								Long lastTime = lastTransactionTime.get(player);
								// Clicks less than 500 ms after the previous one from the same
								// player are dropped with no message.
								if (lastTime != null && (currentTime - lastTime) < TRANSACTION_COOLDOWN) {
									return; // Ignorar se ainda está em cooldown
								}
								
								// Marcar o tempo da transação
								lastTransactionTime.put(player, currentTime);
								
								// These keys must match the ones written in createShopItem. A
								// missing key reads as 0.
								int copper = tag.m_128451_("PriceCopper");
								int silver = tag.m_128451_("PriceSilver");
								int electro = tag.m_128451_("PriceElectro");
								int golden = tag.m_128451_("PriceGolden");
								
								processPurchase(player, itemType, copper, silver, electro, golden);
							}
						}
					}
					// Não executar JAMAIS a lógica padrão para slots do shop
					// Isso previne qualquer interação indesejada
					return;
				}
			}
			
			super.m_150399_(slotId, button, clickType, player);
		}
		
		@Override
		public boolean m_5882_(ItemStack stack, Slot slot) {
			// Não permitir merge em slots do shop
			if (slot instanceof ShopSlot) {
				return false;
			}
			return super.m_5882_(stack, slot);
		}
	}
	
	// Método para processar compras
	public static void processPurchase(Player player, String itemType, int copper, int silver, int electro, int golden) {
		if (player == null) return;
		
		// Verificar se há espaço no inventário
		if (!hasInventorySpace(player)) {
			player.m_213846_(Component.m_237113_("§cInventário cheio! Libere espaço antes de comprar."));
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
			return;
		}
		
		// Verificar se tem moedas suficientes
		if (!hasEnoughCoins(player, copper, silver, electro, golden)) {
			player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: " + getPriceString(copper, silver, electro, golden)));
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
			return;
		}
		
		// Remover moedas do jogador
		if (!removeCoins(player, copper, silver, electro, golden)) {
			player.m_213846_(Component.m_237113_("§cErro ao processar pagamento!"));
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
			return;
		}
		
		// Dar o item comprado
		ItemStack itemToGive = getItemStackForType(itemType);
		if (!itemToGive.m_41619_()) {
			// Usar ItemHandlerHelper para dar o item ao jogador
			ItemHandlerHelper.giveItemToPlayer(player, itemToGive);
			// Mensagem de sucesso
			player.m_213846_(Component.m_237113_("§aVocê comprou " + getItemName(itemType) + "!"));
			// Both sounds play only after a successful delivery.
			player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
			player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
		} else {
			player.m_213846_(Component.m_237113_("§cItem não encontrado!"));
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
		}
	}
	
	private static String getItemName(String itemType) {
		switch (itemType) {
			case "cod": return "Bacalhau";
			case "salmon": return "Salmão";
			case "pufferfish": return "Baiacu";
			case "tropical_fish": return "Peixe Tropical";
			case "red_pirarucu": return "Pirarucu Vermelho";
			case "shark_meat": return "Carne de Tubarão Branco";
			case "cooked_cod": return "Bacalhau Cozido";
			case "cooked_salmon": return "Salmão Cozido";
			case "cooked_red_pirarucu": return "Pirarucu Cozido";
			case "cooked_shark_meat": return "Carne de Tubarão Cozida";
			case "kelp": return "Algas";
			case "dried_kelp": return "Algas Secas";
			case "kelp_soup": return "Sopa de Algas";
			default: return "Item";
		}
	}
	
	private static ItemStack getItemStackForType(String itemType) {
		switch (itemType) {
			case "cod": return new ItemStack(Items.f_42526_);
			case "salmon": return new ItemStack(Items.f_42527_);
			case "pufferfish": return new ItemStack(Items.f_42529_);
			case "tropical_fish": return new ItemStack(Items.f_42528_);
			case "red_pirarucu": 
				return DungeonsAndMonstersModItems.RED_PIRARUCU_ITEM != null ? 
					new ItemStack(DungeonsAndMonstersModItems.RED_PIRARUCU_ITEM.get()) : ItemStack.f_41583_;
			case "shark_meat": 
				return DungeonsAndMonstersModItems.GREAT_WHITE_SHARK_MEAT != null ? 
					new ItemStack(DungeonsAndMonstersModItems.GREAT_WHITE_SHARK_MEAT.get()) : ItemStack.f_41583_;
			case "cooked_cod": return new ItemStack(Items.f_42530_);
			case "cooked_salmon": return new ItemStack(Items.f_42531_);
			case "cooked_red_pirarucu": 
				return DungeonsAndMonstersModItems.COOKED_RED_PIRARUCU != null ? 
					new ItemStack(DungeonsAndMonstersModItems.COOKED_RED_PIRARUCU.get()) : ItemStack.f_41583_;
			case "cooked_shark_meat": 
				return DungeonsAndMonstersModItems.COOKED_GREAT_WHITE_SHARK_MEAT != null ? 
					new ItemStack(DungeonsAndMonstersModItems.COOKED_GREAT_WHITE_SHARK_MEAT.get()) : ItemStack.f_41583_;
			case "kelp": return new ItemStack(Items.f_41910_);
			case "dried_kelp": return new ItemStack(Items.f_42576_);
			case "kelp_soup": return new ItemStack(Items.f_42576_);
			default: return ItemStack.f_41583_;
		}
	}
	
	private static boolean hasEnoughCoins(Player player, int copper, int silver, int electro, int golden) {
		// Verificar quantas moedas o jogador tem de cada tipo
		int totalCopper = countPlayerCoins(player, (Item) DungeonsAndMonstersModItems.COPPER_COIN.get());
		int totalSilver = countPlayerCoins(player, (Item) DungeonsAndMonstersModItems.SILVER_COIN.get());
		int totalElectro = countPlayerCoins(player, (Item) DungeonsAndMonstersModItems.ELECTRO_COIN.get());
		int totalGolden = 0;
		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			totalGolden = countPlayerCoins(player, (Item) DungeonsAndMonstersModItems.GOLDEN_COIN.get());
		}
		
		// Calcular valor total em moedas de cobre
		int playerTotal = totalCopper + (totalSilver * 10) + (totalElectro * 100) + (totalGolden * 1000);
		// The price uses the same scale, so 2 Silver and 5 Copper require 25.
		int requiredTotal = copper + (silver * 10) + (electro * 100) + (golden * 1000);
		
		return playerTotal >= requiredTotal;
	}
	
	/**
	 * Pays by taking whole coins from the highest denomination down while the remaining copper
	 * value still covers one, then copper, breaking bigger coins when copper runs out. Example: a
	 * price of 5 with only one Electro Coin skips the Electro and Silver loops (5 < 100, 5 < 10),
	 * breaks the Electro into 10 Silver, then one Silver into 10 Copper, and takes 5, leaving 9
	 * Silver and 5 Copper.
	 */
	private static boolean removeCoins(Player player, int copper, int silver, int electro, int golden) {
		// Calcular o total necessário e fazer troco se necessário
		int totalRequiredCopper = copper + (silver * 10) + (electro * 100) + (golden * 1000);
		int remaining = totalRequiredCopper;
		
		// Remover golden coins primeiro
		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			while (remaining >= 1000) {
				int goldenIndex = findCoinIndex(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get());
				if (goldenIndex != -1) {
					player.m_150109_().m_8020_(goldenIndex).m_41774_(1);
					remaining -= 1000;
				} else {
					break;
				}
			}
		}
		
		// Remover electro coins
		while (remaining >= 100) {
			int electroIndex = findCoinIndex(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get());
			if (electroIndex != -1) {
				player.m_150109_().m_8020_(electroIndex).m_41774_(1);
				remaining -= 100;
			} else {
				break;
			}
		}
		
		// Remover silver coins
		while (remaining >= 10) {
			int silverIndex = findCoinIndex(player, DungeonsAndMonstersModItems.SILVER_COIN.get());
			if (silverIndex != -1) {
				player.m_150109_().m_8020_(silverIndex).m_41774_(1);
				remaining -= 10;
			} else {
				break;
			}
		}
		
		// Remover copper coins (com troco automático)
		while (remaining >= 1) {
			int copperIndex = findCoinIndex(player, DungeonsAndMonstersModItems.COPPER_COIN.get());
			if (copperIndex != -1) {
				player.m_150109_().m_8020_(copperIndex).m_41774_(1);
				remaining -= 1;
			} else {
				// Se não tem mais copper coins, tentar quebrar uma moeda de maior valor
				if (!breakHigherCoin(player)) {
					return false;
				}
			}
		}
		
		return remaining <= 0;
	}
	
	// Método auxiliar para encontrar o índice de uma moeda específica
	private static int findCoinIndex(Player player, Item coinItem) {
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (!stack.m_41619_() && stack.m_41720_() == coinItem) {
				return i;
			}
		}
		return -1;
	}
	
	// Método para quebrar moedas de maior valor quando necessário troco
	private static boolean breakHigherCoin(Player player) {
		// Primeiro tentar quebrar silver coin em copper coins
		int silverIndex = findCoinIndex(player, DungeonsAndMonstersModItems.SILVER_COIN.get());
		if (silverIndex != -1) {
			player.m_150109_().m_8020_(silverIndex).m_41774_(1);
			// Dar 10 copper coins como troco ao jogador
			ItemStack copperCoins = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), 10);
			ItemHandlerHelper.giveItemToPlayer(player, copperCoins);
			return true;
		}
		
		// Se não tem silver, tentar quebrar electro coin em silver coins
		int electroIndex = findCoinIndex(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get());
		if (electroIndex != -1) {
			player.m_150109_().m_8020_(electroIndex).m_41774_(1);
			// Dar 10 silver coins como troco ao jogador
			ItemStack silverCoins = new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), 10);
			ItemHandlerHelper.giveItemToPlayer(player, silverCoins);
			return true;
		}
		
		// Se não tem electro, tentar quebrar golden coin em electro coins
		if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
			int goldenIndex = findCoinIndex(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get());
			if (goldenIndex != -1) {
				player.m_150109_().m_8020_(goldenIndex).m_41774_(1);
				// Dar 10 electro coins como troco ao jogador
				ItemStack electroCoins = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get(), 10);
				ItemHandlerHelper.giveItemToPlayer(player, electroCoins);
				return true;
			}
		}
		
		return false;
	}
	
	private static int countPlayerCoins(Player player, Item coinItem) {
		int count = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			// Sums stack counts across every slot the inventory reports, so coins split over
			// several stacks are all counted.
			if (stack.m_41720_() == coinItem) {
				count += stack.m_41613_();
			}
		}
		return count;
	}
	
	private static String getPriceString(int copper, int silver, int electro, int golden) {
		StringBuilder price = new StringBuilder();
		// Only non-zero parts appear, highest first, with a plural "s" above 1. For example,
		// silver 1 and copper 5 give "§f1 Silver Coin §85 Copper Coins". All zeros give an empty
		// string.
		if (golden > 0) price.append("§e").append(golden).append(" Golden Coin").append(golden > 1 ? "s" : "").append(" ");
		if (electro > 0) price.append("§b").append(electro).append(" Electro Coin").append(electro > 1 ? "s" : "").append(" ");
		if (silver > 0) price.append("§f").append(silver).append(" Silver Coin").append(silver > 1 ? "s" : "").append(" ");
		if (copper > 0) price.append("§8").append(copper).append(" Copper Coin").append(copper > 1 ? "s" : "");
		// trim drops the trailing space left when copper is 0.
		return price.toString().trim();
	}
	
	private static boolean hasInventorySpace(Player player) {
		// Returns true as soon as any entry of f_35974_ is empty. How many items the purchase
		// needs is not considered.
		for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
			if (player.m_150109_().f_35974_.get(i).m_41619_()) {
				return true;
			}
		}
		return false;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);    // Max Health muito alto para não morrer
		builder = builder.m_22268_(Attributes.f_22284_, 1000);    // Armor full
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);       // Knockback resistance
		return builder;
	}
	
	/**
	 * Sistema de diálogos do peixeiro
	 * Exibe uma das 3 mensagens aleatórias quando o usuário clica no NPC
	 */
	private void displayRandomFishmongerDialogue(Player player) {
		// Gerar número aleatório de 0 a 2
		int randomDialogue = random.nextInt(3);
		String dialogue;
		
		switch (randomDialogue) {
			case 0:
				dialogue = "§3[Val]§f: Fresquinho direto dos pescadores de Águas Profundas! Nada mais frescor que isso!";
				break;
			case 1:
				dialogue = "§3[Val]§f: O peixe de hoje veio de manhã cedo. Só trabalho com o frescor das primeiras redes!";
				break;
			case 2:
				dialogue = "§3[Val]§f: Quer peixe fresco? Aqui só tem o que os melhores pescadores trazem direto das Águas Profundas!";
				break;
			default:
				return;
		}
		
		// Enviar mensagem para o player
		player.m_213846_(Component.m_237113_(dialogue));
	}
}
