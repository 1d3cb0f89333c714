package net.mcreator.dungeonsandmonsters.entity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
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
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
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

/**
 * Shopkeeper entity that sells an owner-bound horse egg. The static handlers below are registered
 * through this annotation.
 */
@Mod.EventBusSubscriber

public class TradeMountEntity extends Monster {
	// Armazenar o último momento da transação de cada jogador
	private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
	// Tempo de cooldown em milissegundos (0.5 segundos)
	private static final long TRANSACTION_COOLDOWN = 500;

	private static final Random random = new Random();
	
	/**
	 * Client-side construction from the spawn packet delegates to the registered entity type.
	 */
	public TradeMountEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.TRADE_MOUNT.get(), world);
	}

	public TradeMountEntity(EntityType<TradeMountEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(false);
		m_6593_(Component.m_237113_("Horman"));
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
		// Comportamento padrão da entidade
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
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
		// The requested value is ignored and the maximum is always passed on, so no health change
		// can take effect through this path.
		super.m_21153_(this.m_21233_());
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
		this.m_142687_(Entity.RemovalReason.KILLED);
	}
	
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Only the "outOfWorld" source has any effect; it removes the entity. Every other source
		// is ignored and reported as not applied.
		if (damagesource.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			return true;
		}
		return false;
	}
	
	@Override
	public boolean m_6673_(DamageSource source) {
		// True for every source except "outOfWorld", which keeps it consistent with the damage
		// handling above.
		return !source.m_19385_().equals("outOfWorld");
	}
	
	@Override
	public void m_6667_(DamageSource source) {
		if (source.m_19385_().equals("outOfWorld")) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}
	
	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// The shop is only opened on the server side. The returned result still depends on which
		// side handled the click.
		if (!this.m_9236_().m_5776_()) {
			openShopGUI(player);
		}
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}
	
	// Método para abrir o menu da loja
	private void openShopGUI(Player player) {
		// A new container is built on each interaction, so shop contents are never shared between
		// players or between openings.
		ShopContainer shopContainer = new ShopContainer(player);
		player.m_5893_(new SimpleMenuProvider((containerId, playerInventory, p) -> new ShopMenu(containerId, playerInventory, shopContainer), Component.m_237113_("§6Loja de Montarias do Horman")));
		// Tocar som quando abrir a loja
		player.m_5496_(SoundEvents.f_12508_, 1.0F, 1.0F);
		displayRandomCentaurHorseMasterDialogue(player);
	}
	
	// Container da loja
	public static class ShopContainer extends SimpleContainer {
		private final Player player;
		
		public ShopContainer(Player player) {
			// The size must match the 3 by 9 loop in ShopMenu, which binds slot indices 0 to 26.
			super(27); // 3 linhas x 9 colunas = 27 slots
			this.player = player;
			initializeShopItems();
		}
		
		private void initializeShopItems() {
			// Item 1: Ovo de Cavalo Gerador
			ItemStack horseEgg = createShopItem(
					new ItemStack(Items.f_42521_),
					"§6Ovo Gerador de Cavalo",
					Arrays.asList("§7Preço: §65 Electro Coins", "", "§eUse para invocar um cavalo", "§edomado que só você pode montar!", "",
							"§eClique para comprar!"),
					"horse_egg");
			// 13 = 4 + 1 * 9, which is row 1, column 4: the middle of the 3 by 9 grid.
			this.m_6836_(13, horseEgg); // Centraliza o item de cavalo
			
			// Slot para Electro Coins na terceira linha (índices 18-26)
			// Electro Coin exibida apenas como informação, não pode ser comprada
			ItemStack electroCoinItem = createShopItem(
					new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()),
					"§6Electro Coin",
					Arrays.asList("§7Moeda rara para montarias", "§7Use para comprar itens especiais"),
					"electro_coin");
			// 26 = 8 + 2 * 9, which is the last column of the third row.
			this.m_6836_(26, electroCoinItem); // Posiciona no último slot
		} // Método auxiliar para criar itens da loja
		
		/**
		 * Every stack put into this container must pass through here. The overridden setter below
		 * drops any stack without the ShopItem flag. The given stack is changed in place and
		 * returned.
		 */
		private ItemStack createShopItem(ItemStack stack, String displayName, List<String> lore, String itemType) {
			stack.m_41714_(Component.m_237113_(displayName));
			
			CompoundTag tag = stack.m_41784_();
			CompoundTag displayTag = tag.m_128469_("display");
			ListTag loreTag = new ListTag();
			
			// Adiciona a descrição/lore do item
			for (String line : lore) {
				// Each lore line is stored as a serialized text component string, not as plain
				// text.
				loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(line))));
			}
			
			displayTag.m_128365_("Lore", loreTag);
			tag.m_128365_("display", displayTag);
			tag.m_128379_("ShopItem", true);
			// ShopMenu reads this value to decide what a click buys. "electro_coin" marks a
			// display-only slot.
			tag.m_128359_("ShopItemType", itemType); // Store the item type
			
			stack.m_41751_(tag);
			return stack;
		}

		// Previne que itens sejam adicionados ao container pelo jogador
		@Override
		public boolean m_7013_(int index, ItemStack stack) {
			return false;
		}
		
		// Previne que itens sejam movidos dentro do container
		@Override
		public void m_6836_(int index, ItemStack stack) {
			// Só permite colocar itens de loja através de código interno
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				// Stacks without the ShopItem flag are silently ignored. This includes empty
				// stacks, so a filled slot cannot be cleared through this method.
				super.m_6836_(index, stack);
			}
		}

		// Previne que itens sejam removidos do container
		@Override
		public ItemStack m_7407_(int index, int count) {
			// Não permite remover nenhum item da loja
			ItemStack stack = this.m_8020_(index);
			// Both branches return an empty stack, so nothing is ever split off a slot this way.
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_;
			}
			return ItemStack.f_41583_;
		}
		
		@Override
		public ItemStack m_8016_(int index) {
			// Não permite remover nenhum item da loja
			ItemStack stack = this.m_8020_(index);
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				return ItemStack.f_41583_;
			}
			// Only stacks without the ShopItem flag are handed to the normal removal.
			return super.m_8016_(index);
		}
		
		@Override
		public boolean m_7983_() {
			// A loja nunca é considerada vazia
			return false;
		}
	}

	// Slot da loja: não aceita itens e não permite retirá-los
	public static class ShopSlot extends Slot {
		public ShopSlot(Container container, int slot, int x, int y) {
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
			// Só aceita itens de loja
			if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
				super.m_5852_(stack);
			}
		}
	}

	// Menu da loja
	public static class ShopMenu extends AbstractContainerMenu {
		private final ShopContainer shopContainer;
		
		public ShopMenu(int id, Inventory playerInventory, ShopContainer container) {
			// The slot positions below follow the generic 3-row layout, with 18-pixel spacing. The
			// shop grid starts at y 18, the player inventory at y 84 and the hotbar at y 142.
			super(MenuType.f_39959_, id); // 9-column generic menu (3 rows)
			this.shopContainer = container;

			// Slots da loja - apenas 3 linhas de 9 slots
			for (int row = 0; row < 3; ++row) {
				for (int col = 0; col < 9; ++col) {
					// For example, row 1, column 4 gives index 13, the horse egg.
					int index = col + row * 9;
					// Slot da loja que bloqueia retirada e colocação de itens
					this.m_38897_(new ShopSlot(container, index, 8 + col * 18, 18 + row * 18));
				}
			}
			// Inventário do jogador
			int playerInventoryStartY = 84;
			int hotbarStartY = 142;

			// Inventário principal
			for (int row = 0; row < 3; ++row) {
				for (int col = 0; col < 9; ++col) {
					// The offset of 9 skips player inventory indices 0 to 8 (the hotbar), so these
					// rows bind indices 9 to 35.
					int index = col + row * 9 + 9;
					this.m_38897_(new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
				}
			}

			// Barra de itens rápidos
			for (int col = 0; col < 9; ++col) {
				this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
			}
		}
		
		@Override
		public ItemStack m_7648_(Player player, int index) {
			// Previne o shift-click
			return ItemStack.f_41583_;
		}
		
		@Override
		public boolean m_6875_(Player player) {
			return true;
		}

		// Sobreescreve o método que lida com cliques nos slots
		@Override
		public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
			// Menu slot ids are 0 to 26 for the shop, 27 to 53 for the main inventory and 54 to 62
			// for the hotbar. Out-of-range ids, such as clicks outside the window, go straight to
			// the default handling.
			if (slotId >= 0 && slotId < this.f_38839_.size()) {
				Slot slot = this.f_38839_.get(slotId);

				// Processamento especial para slots de loja
				if (slot instanceof ShopSlot) {
					// Verifica se o slot contém um item
					if (slot.m_6657_()) {
						ItemStack stack = slot.m_7993_();
						
						// Verifica se é um item de loja
						if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
							// Obtém o tipo do item
							CompoundTag tag = stack.m_41783_();
							String itemType = tag.m_128461_("ShopItemType");
							
							// Não processa cliques nos slots de Electro Coin
							if (itemType.equals("electro_coin")) {
								// Itens Electro Coin não podem ser clicados/comprados
								return;
							}
							// Verifica o cooldown para o jogador
							long currentTime = System.currentTimeMillis();
							// The cooldown is tracked per player. With a purchase at t = 1000 ms,
							// further clicks are ignored until t = 1500 ms.
							Long lastTime = lastTransactionTime.get(player);
							
							// Se o jogador já fez uma compra recentemente, bloqueia a nova transação
							if (lastTime != null && currentTime - lastTime < TRANSACTION_COOLDOWN) {
								return;
							}
							
							// Registra o momento da transação
							lastTransactionTime.put(player, currentTime);
							// The timestamp is recorded before the purchase runs, so a refused
							// purchase (missing coins or a full inventory) also starts the
							// cooldown.
							processPurchase(player, stack);
						}
					}
					// Não permite nenhuma manipulação de itens em slots de loja
					return;
				}
			}
			// Para todos os outros slots (inventário do jogador), permite manipulação normal
			super.m_150399_(slotId, button, clickType, player);
		}

		// Impede que itens da loja sejam recolhidos por clique duplo
		@Override
		public boolean m_5882_(ItemStack stack, Slot slot) {
			// Não permitimos mover nada da loja
			if (slot instanceof ShopSlot) {
				return false;
			}
			return super.m_5882_(stack, slot);
		}
	}

	// Método que processa a compra
	public static void processPurchase(Player player, ItemStack clickedItem) {
		// This method is public and static, so it guards against null arguments and stacks without
		// a type itself.
		if (clickedItem == null || player == null) return;

		// Verificar o tipo de item
		CompoundTag tag = clickedItem.m_41783_();
		if (tag == null || !tag.m_128441_("ShopItemType")) return;

		String itemType = tag.m_128461_("ShopItemType");
		boolean success = false;
		
		// Verificar se o jogador tem espaço no inventário
		if (!hasInventorySpace(player)) {
			player.m_213846_(Component.m_237113_("§cInventário cheio! Libere espaço antes de comprar."));
			player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F); // Som de erro
			return;
		}
		
		// Processar com base no tipo de item
		switch (itemType) {
			case "horse_egg":
				// The price of 5 must stay in step with the lore and the message text of the shop
				// item.
				if (countPlayerElectroCoins(player) >= 5) {
					// The count check guarantees that at least 5 coins exist, so the removal loop
					// always takes the full amount.
					removeElectroCoinsFromPlayer(player, 5);
					// Criar o ovo de cavalo personalizado
					ItemStack horseEgg = createHorseEgg(player);
					ItemHandlerHelper.giveItemToPlayer(player, horseEgg);
					player.m_213846_(Component.m_237113_("§aVocê comprou um Ovo Gerador de Cavalo!"));
					success = true;
				} else {
					player.m_213846_(Component.m_237113_("§cElectro Coins insuficientes! Necessário: 5 Electro Coins"));
				}
				break;
			// Outros tipos de itens podem ser adicionados aqui
		}
		// Sons de sucesso ou falha
		if (success) {
			player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F); // Som de compra bem-sucedida
			player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F); // Som de compra adicional
		} else {
			// An unknown item type gets the error sound. "electro_coin" is excluded, though clicks
			// on that slot already return before reaching this method.
			if (!itemType.equals("electro_coin")) {
				player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
			}
		}
	}

	// Método para criar o ovo de cavalo personalizado
	private static ItemStack createHorseEgg(Player buyer) {
		ItemStack egg = new ItemStack(Items.f_42521_);
		egg.m_41714_(Component.m_237113_("§6Ovo Gerador de Cavalo"));

		CompoundTag tag = egg.m_41784_();
		CompoundTag displayTag = tag.m_128469_("display");
		ListTag loreTag = new ListTag();

		// Adiciona a descrição do ovo
		loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§7Use para invocar um cavalo domado"))));
		loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§7que só você pode montar!"))));
		loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(""))));
		loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§eClique com o botão direito para usar"))));

		displayTag.m_128365_("Lore", loreTag);
		tag.m_128365_("display", displayTag);
		tag.m_128379_("HorseEgg", true);
		// The buyer's id is read back by useHorseEgg when the horse is summoned.
		tag.m_128362_("OwnerUUID", buyer.m_20148_());

		egg.m_41751_(tag);
		return egg;
	}

	// Método para utilizar o ovo de cavalo
	public static void useHorseEgg(Player player, Level level, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);

		// Verifica se é o ovo personalizado
		if (stack.m_41782_() && stack.m_41783_().m_128471_("HorseEgg")) {
			CompoundTag tag = stack.m_41783_();
			// Obtém o dono do ovo, ou o próprio jogador se não houver
			UUID ownerUUID = tag.m_128403_("OwnerUUID") ? tag.m_128342_("OwnerUUID") : player.m_20148_();
			// Criar um cavalo domado
			Horse horse = new Horse(EntityType.f_20457_, level);
			horse.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
			// Domesticar o cavalo para o jogador
			if (level.m_46003_(ownerUUID) != null) {
				horse.m_30637_(level.m_46003_(ownerUUID)); // Domestica ao jogador dono
			} else {
				// Fallback se o dono não estiver online
				horse.m_30637_(player);
			}
			horse.m_30586_(ownerUUID); // Marca o UUID como dono
			// These fixed values replace the horse's base values, so every summoned horse gets the
			// same stats.
			horse.m_21051_(Attributes.f_22279_).m_22100_(0.25); // Velocidade
			horse.m_21051_(Attributes.f_22288_).m_22100_(0.8); // Pulo
			horse.m_21153_(horse.m_21233_()); // Vida máxima
			// Spawn do cavalo no mundo
			level.m_7967_(horse);
			// Consome o ovo
			stack.m_41774_(1);
			// Efeitos visuais
			player.m_5496_(SoundEvents.f_11971_, 1.0F, 1.0F); // Som de spawn de cavalo
			level.m_46796_(2004, player.m_20183_(), 0); // Partículas de spawn
			// Mensagem para o jogador
			player.m_213846_(Component.m_237113_("§aVocê invocou um cavalo domado! Agora só você pode montá-lo."));
		}
	}

	// Método para bloquear a montaria em cavalos de outros jogadores
	@SubscribeEvent

	public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
		// This cancels any interaction with a tamed horse whose owner UUID is not the player's,
		// not just mounting.
		if (event.getTarget() instanceof Horse) {
			Horse horse = (Horse) event.getTarget();
			// Verifica se o cavalo foi domado
			if (horse.m_30614_() && horse.m_21805_() != null) {
				Player player = event.getEntity();
				// Verifica se o jogador não é o dono e está tentando montar
				if (!player.m_20148_().equals(horse.m_21805_()) &&
						(event.getHand() == InteractionHand.MAIN_HAND || event.getHand() == InteractionHand.OFF_HAND)) {
					player.m_5661_(Component.m_237113_("§cEste cavalo pertence a outro jogador!"), true);
					event.setCanceled(true);
				}
			}
		}
	}
	
	// Método auxiliar para verificar se o jogador tem espaço no inventário
	private static boolean hasInventorySpace(Player player) {
		// Verifica se o jogador tem pelo menos um slot vazio
		for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
			if (player.m_150109_().f_35974_.get(i).m_41619_()) {
				return true;
			}
		}
		return false;
	}

	// Método para contar Electro Coins no inventário
	private static int countPlayerElectroCoins(Player player) {
		int count = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
				count += stack.m_41613_();
			}
		}
		return count;
	}
	
	// Método para remover Electro Coins do inventário do jogador
	private static void removeElectroCoinsFromPlayer(Player player, int amount) {
		int remaining = amount;
		// Slots are drained in index order until the amount is met. For example, stacks of 3 and 4
		// with an amount of 5 end as 0 and 2.
		for (int i = 0; i < player.m_150109_().m_6643_() && remaining > 0; i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
				int remove = Math.min(stack.m_41613_(), remaining);
				stack.m_41774_(remove);
				remaining -= remove;
			}
		}
	}

	// Método para lidar com eventos de interação com o item
	@SubscribeEvent

	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		Player player = event.getEntity();
		Level level = player.m_9236_();

		// Processa apenas quando a mão principal ou secundária é usada
		if (event.getHand() == InteractionHand.MAIN_HAND || event.getHand() == InteractionHand.OFF_HAND) {
			ItemStack stack = player.m_21120_(event.getHand());

			// Verifica se é o ovo de cavalo personalizado
			if (stack.m_41720_() == Items.f_42521_ && stack.m_41782_() && stack.m_41783_().m_128471_("HorseEgg")) {
				useHorseEgg(player, level, event.getHand());
				// Cancelling keeps the item's default use from also running.
				event.setCanceled(true);
			}
		}
	}
	
	/**
	 * This is intentionally empty; registration comes from the class annotation.
	 */
	public static void init() {
		// Os event handlers estão anotados com @SubscribeEvent e @Mod.EventBusSubscriber
		// então serão registrados automaticamente
	}
	
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 1000);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	private void displayRandomCentaurHorseMasterDialogue(Player player) {
		// nextInt(3) yields 0 to 2, one value per case below. A new line of dialogue needs both a
		// larger bound and a new case.
		int randomDialogue = random.nextInt(3); // 3 possíveis diálogos para este NPC
		switch (randomDialogue) {
			case 0:
				player.m_213846_(Component.m_237113_("§6[Horman]§f: Meus cavalos são criados para a lealdade. Jamais abandonarão seu cavaleiro, nem no calor da batalha."));
				break;
			case 1:
				player.m_213846_(Component.m_237113_("§6[Horman]§f: Como centauro, conheço a alma de um cavalo. Os que eu vendo têm coragem inabalável e lealdade eterna."));
				break;
			case 2:
				player.m_213846_(Component.m_237113_("§6[Horman]§f: Um cavalo que foge da batalha não sai dos meus estábulos. Meus animais encaram dragões sem vacilar."));
				break;
		}
	}
}
