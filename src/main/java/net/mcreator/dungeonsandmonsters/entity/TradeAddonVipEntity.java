/*
 * Defines a merchant mob that only takes damage from the "outOfWorld" source and, when a player
 * interacts with it, opens a 54-slot shop where the player can sell items but not buy them. On
 * interaction, the entity builds a fresh ShopContainer filled with tagged display stacks, wraps it
 * in a ShopMenu and sends a random greeting. ShopMenu intercepts every click on a shop slot,
 * rate-limits it per player through a shared static map and passes valid ones to processSale.
 * processSale reads the ShopItemType tag of the clicked display stack to pick which real item to
 * take from the player's inventory and which coins to pay. Clicks on the player's own inventory
 * slots keep their normal behavior.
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Most combat and physics hooks below are overridden to do nothing or to return a constant, so the
 * only damage that removes this mob is the "outOfWorld" source, which calls m_142687_ with KILLED.
 */
public class TradeAddonVipEntity extends Monster {
  /**
   * Shared by every open ShopMenu, this maps each player to the System.currentTimeMillis() of
   * their last accepted sale click. Being a WeakHashMap, it drops an entry once its Player object
   * is no longer strongly referenced elsewhere, so no removal code is needed.
   */
  private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
  /**
   * Minimum gap in milliseconds between two accepted sale clicks by the same player. The
   * comparison is a strict less-than, so a click exactly 500 ms later is accepted.
   */
  private static final long TRANSACTION_COOLDOWN = 500;
  /**
   * Shared generator used only to pick one of the three greeting lines.
   */
  private static final Random random = new Random();

  /**
   * Ignores the packet contents and delegates with the type fetched from the mod's entity
   * registry, so both constructors end in the same setup.
   */
  public TradeAddonVipEntity(PlayMessages.SpawnEntity packet, Level world) {
     this((EntityType<TradeAddonVipEntity>)DungeonsAndMonstersModEntities.TRADE_ADDON_VIP.get(), world);
  }

  public TradeAddonVipEntity(EntityType<TradeAddonVipEntity> type, Level world) {
     super(type, world);
     this.m_274367_(0.6F);
     this.f_21364_ = 0;
     this.m_21557_(false);
     this.m_6593_(Component.m_237113_("Varnak"));
     this.m_20340_(true);
     this.m_21530_();
  }

  /**
   * Returns Forge's entity spawning packet instead of the parent's; the constructor taking
   * PlayMessages.SpawnEntity accepts the matching message on the receiving side.
   */
  public Packet<ClientGamePacketListener> m_5654_() {
     return NetworkHooks.getEntitySpawningPacket(this);
  }

  /**
   * Keeps the parent's goals and adds only a random look-around goal at priority 1; no movement or
   * attack goal is registered here.
   */
  protected void m_8099_() {
     super.m_8099_();
     this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
  }

  public MobType m_6336_() {
     return MobType.f_21640_;
  }

  /**
   * Returns false for every distance, so the distance to the nearest player never changes the
   * outcome of this check.
   */
  public boolean m_6785_(double distanceToClosestPlayer) {
     return false;
  }

  @Override
  protected boolean m_8028_() {
     return false;
  }

  public double m_6049_() {
     return -0.35D;
  }

  /**
   * Looks the sound up by name in Forge's sound registry on every call instead of holding a
   * reference; the death sound below works the same way.
   */
  public SoundEvent m_7975_(DamageSource ds) {
     return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
  }

  public SoundEvent m_5592_() {
     return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
  }

  /**
   * Empty body: the three values passed in are ignored.
   */
  public void m_147240_(double p_27572_, double p_27573_, double p_27574_) {
  }

  public boolean m_6063_() {
     return false;
  }

  /**
   * Empty body: calls with x, y and z values have no effect on this entity.
   */
  public void m_5997_(double x, double y, double z) {
  }

  /**
   * Empty body: contact with another entity has no effect here.
   */
  public void m_7334_(Entity entity) {
  }

  public boolean m_20147_() {
     return true;
  }

  public boolean m_5825_() {
     return true;
  }

  /**
   * Whatever value is passed in, the parent receives this.m_21233_() instead, so every call writes
   * the same value.
   */
  public void m_21153_(float health) {
     super.m_21153_(this.m_21233_());
  }

  /**
   * Empty body: neither the source nor the amount is acted on.
   */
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

  public boolean m_7301_(MobEffectInstance p_21126_) {
     return false;
  }

  /**
   * Removes the entity outright with the KILLED reason instead of running the parent's behavior.
   */
  public void m_6074_() {
     this.m_142687_(RemovalReason.KILLED);
  }

  /**
   * Only the "outOfWorld" source has an effect: it removes the entity and reports the hit as
   * taken. Every other source returns false without touching health.
   */
  public boolean m_6469_(DamageSource damagesource, float amount) {
     if (damagesource.m_19385_().equals("outOfWorld")) {
        this.m_142687_(RemovalReason.KILLED);
        return true;
     } else {
        return false;
     }
  }

  /**
   * Returns true for every source except "outOfWorld", which matches m_6469_ accepting only that
   * source.
   */
  public boolean m_6673_(DamageSource source) {
     return !source.m_19385_().equals("outOfWorld");
  }

  /**
   * The parent is never called; only an "outOfWorld" source leads to removal, and any other source
   * leaves the entity in place.
   */
  public void m_6667_(DamageSource source) {
     if (source.m_19385_().equals("outOfWorld")) {
        this.m_142687_(RemovalReason.KILLED);
     }

  }

  /**
   * Runs openShopGUI only when m_5776_ on the level is false. The same flag goes to m_19078_, so
   * both sides return a matching result for the same click.
   */
  public InteractionResult m_6071_(Player player, InteractionHand hand) {
     if (!this.m_9236_().m_5776_()) {
        this.openShopGUI(player);
     }
     return InteractionResult.m_19078_(this.m_9236_().m_5776_());
  }

  /**
   * Builds a new ShopContainer on every opening, so no two players share display stacks. The
   * lambda captures that container, so the menu created through SimpleMenuProvider wraps it. The
   * sound and the greeting follow the open call.
   */
  private void openShopGUI(Player player) {
     // Create custom container
     ShopContainer shopContainer = new ShopContainer(player);

     // Open the GUI
     player.m_5893_(new SimpleMenuProvider(
        (containerId, playerInventory, p) -> new ShopMenu(containerId, playerInventory, shopContainer),
        Component.m_237113_("§6Loja do Nhilvae - Itens Especiais")
     ));

     // Play opening sound
     player.m_5496_(SoundEvents.f_12508_, 1.0F, 1.0F);

     // Display random drow dialogue
     displayRandomElfDialogue(player);
  }

  private void displayRandomElfDialogue(Player player) {
     // nextInt(3) yields 0, 1 or 2, and each value has a case below, so exactly one line is always
     // sent.
     int randomDialogue = random.nextInt(3);

     switch (randomDialogue) {
        case 0:
           player.m_213846_(Component.m_237113_("§5[Nhilvae]§f: As teias de Menzoberranzan escondem muitos segredos... alguns à venda."));
           break;
        case 1:
           player.m_213846_(Component.m_237113_("§5[Nhilvae]§f: Lolth sorri para os que sabem negociar na escuridão."));
           break;
        case 2:
           player.m_213846_(Component.m_237113_("§5[Nhilvae]§f: Na Cidade das Aranhas, tudo tem seu preço... até a própria sombra."));
           break;
     }
  }

  // Custom container for the shop inventory
  public static class ShopContainer extends SimpleContainer {
     private final Player player;

     public ShopContainer(Player player) {
        super(54); // Double chest size (6 rows x 9 columns)
        this.player = player;
        // Must run after super(54) has sized the container. Every slot is still empty at this
        // point, so the m_6836_ override below lets each display stack in.
        initializeShopItems();
     }

     /**
      * Fills slots 0 to 15 with the sixteen sellable display stacks and slots 51 to 53 with the
      * three coin stacks. Slots 16 to 50 stay empty, and ShopMenu ignores clicks on them. Each
      * ShopItemType string here must match a case in processSale; otherwise a click ends with no
      * sale and the same sound used for a full inventory.
      */
     private void initializeShopItems() {
        // Row 1: Itens raros
        ItemStack trollHair = createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.CABELO_DE_TROLL.get()),
           "§aCabelo de Troll",
           Arrays.asList("§7Preço de compra: §c30 Copper Coins", "", "§eClique para vender!"),
           "troll_hair_sell"
        );
        // The lore only displays the price. The amounts actually paid are hard-coded separately in
        // processSale, so a price change has to be made in both places.
        this.m_6836_(0, trollHair);

        // 7 Silver Coins - Pata de Lobo
        ItemStack wolfPaw = createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.PATA_DE_LOBO.get()),
           "§fPata de Lobo",
           Arrays.asList("§7Preço de compra: §b7 Silver Coins", "", "§eClique para vender!"),
           "wolf_paw_sell"
        );
        this.m_6836_(1, wolfPaw);

        // 2 Electro Coins e 5 Silver Coins - Pequeno Rubi
        ItemStack smallRuby = createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.PEQUENO_RUBI.get()),
           "§cPequeno Rubi",
           Arrays.asList("§7Preço de compra:", "§62 Electro Coins", "§b5 Silver Coins", "", "§eClique para vender!"),
           "small_ruby_sell"
        );
        this.m_6836_(2, smallRuby);

        // 30 Copper Coins - Pelo de Urso Marrom
        ItemStack bearFur = createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.PELO_DE_URSO_MARROM.get()),
           "§6Pelo de Urso Marrom",
           Arrays.asList("§7Preço de compra: §c30 Copper Coins", "", "§eClique para vender!"),
           "bear_fur_sell"
        );
        this.m_6836_(3, bearFur);

        // 30 Copper Coins - Dente de Orc
        this.m_6836_(4, createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.DENTE_DE_ORC.get()),
           "§aDente de Orc",
           Arrays.asList("§7Preço de compra: §c30 Copper Coins", "", "§eClique para vender!"),
           "orc_tooth_sell"
        ));

        // 1 Electro Coin - Barbatana de Tubarão
        this.m_6836_(5, createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.BARBATANA_DE_TUBARAO.get()),
           "§bBarbatana de Tubarão",
           Arrays.asList("§7Preço de compra: §61 Electro Coin", "", "§eClique para vender!"),
           "shark_fin_sell"
        ));

        // 1 Copper Coin - Minhoca
        this.m_6836_(6, createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.MINHOCA.get()),
           "§6Minhoca",
           Arrays.asList("§7Preço de compra: §c1 Copper Coin", "", "§eClique para vender!"),
           "worm_sell"
        ));

        // 50 Copper Coins - Olho Humano
        this.m_6836_(7, createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.OLHO_HUMANO.get()),
           "§cOlho Humano",
           Arrays.asList("§7Preço de compra: §c50 Copper Coins", "", "§eClique para vender!"),
           "human_eye_sell"
        ));

        // 2 Electro Coins e 5 Silver Coins - Pequena Ametista
        this.m_6836_(8, createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.PEQUENA_AMETISTA.get()),
           "§5Pequena Ametista",
           Arrays.asList("§7Preço de compra:", "§62 Electro Coins", "§b5 Silver Coins", "", "§eClique para vender!"),
           "small_amethyst_sell"
        ));

        // 2 Electro Coins e 5 Silver Coins - Topázio
        this.m_6836_(9, createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.TOPAZIO.get()),
           "§eTopázio",
           Arrays.asList("§7Preço de compra:", "§62 Electro Coins", "§b5 Silver Coins", "", "§eClique para vender!"),
           "topaz_sell"
        ));

        // 2 Electro Coins e 5 Silver Coins - Safira
        this.m_6836_(10, createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.SAFIRA.get()),
           "§1Safira",
           Arrays.asList("§7Preço de compra:", "§62 Electro Coins", "§b5 Silver Coins", "", "§eClique para vender!"),
           "sapphire_sell"
        ));

        // 50 Copper Coins - Chifre de Minotauro
        this.m_6836_(11, createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.CHIFRE_MINOTAURO.get()),
           "§6Chifre de Minotauro",
           Arrays.asList("§7Preço de compra: §c50 Copper Coins", "", "§eClique para vender!"),
           "minotaur_horn_sell"
        ));

        // 1 Electro Coin - Fêmur Gigante
        this.m_6836_(12, createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.FEMUR_GIGANTE.get()),
           "§fFêmur Gigante",
           Arrays.asList("§7Preço de compra: §61 Electro Coin", "", "§eClique para vender!"),
           "giant_femur_sell"
        ));

        // 1 Electro Coin - Ovo de Escorpião
        this.m_6836_(13, createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.OVO_DE_ESCORPIAO.get()),
           "§8Ovo de Escorpião",
           Arrays.asList("§7Preço de compra: §61 Electro Coin", "", "§eClique para vender!"),
           "scorpion_egg_sell"
        ));

        // 50 Copper Coins - Olho de Bullywug
        this.m_6836_(14, createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.OLHO_BULLYWUG.get()),
           "§aOlho de Bullywug",
           Arrays.asList("§7Preço de compra: §c50 Copper Coins", "", "§eClique para vender!"),
           "bullywug_eye_sell"
        ));

        // 50 Copper Coins - Orelha de Goblin
        this.m_6836_(15, createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.ORELHA_DE_GOBLIN.get()),
           "§2Orelha de Goblin",
           Arrays.asList("§7Preço de compra: §c50 Copper Coins", "", "§eClique para vender!"),
           "goblin_ear_sell"
        ));

        // === COIN ITEMS ===
        // Moedas aparecem apenas como exibição - clicar nelas não faz nada

        // Electro Coin (slot 51)
        ItemStack electroCoinItem = createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()),
           "§6Electro Coin",
           Arrays.asList("§7Moeda rara para itens especiais", "§7Use para comprar/vender"),
           "electro_coin"
        );
        // Coin stacks also carry the ShopItem flag, so they cannot be moved out, but ShopMenu
        // returns before calling processSale for these three types.
        this.m_6836_(51, electroCoinItem);

        // Silver Coin (slot 52)
        ItemStack silverCoinItem = createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get()),
           "§bSilver Coin",
           Arrays.asList("§7Moeda para itens valiosos", "§7Use para comprar/vender"),
           "silver_coin"
        );
        this.m_6836_(52, silverCoinItem);

        // Copper Coin (slot 53)
        ItemStack copperCoinItem = createShopItem(
           new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()),
           "§cCopper Coin",
           Arrays.asList("§7Moeda comum", "§7Use para comprar/vender"),
           "copper_coin"
        );
        this.m_6836_(53, copperCoinItem);
     }

     /**
      * Edits the given stack in place and returns it. It sets the custom name, writes each lore
      * string into display.Lore as a serialized text component, and adds the ShopItem flag and
      * ShopItemType string that the container, slot and menu checks read. An empty string in the
      * list becomes a blank tooltip line.
      */
     private ItemStack createShopItem(ItemStack stack, String displayName, List<String> lore, String itemType) {
        stack.m_41714_(Component.m_237113_(displayName));
        CompoundTag tag = stack.m_41784_();
        CompoundTag displayTag = tag.m_128469_("display");
        ListTag loreTag = new ListTag();

        for (String line : lore) {
           // Each line goes through Component.Serializer, so the lore entry is stored as JSON
           // text, not as the raw string.
           loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(line))));
        }

        displayTag.m_128365_("Lore", loreTag);
        tag.m_128365_("display", displayTag);
        // ShopItem is the flag tested by every guard in ShopContainer, ShopSlot and ShopMenu;
        // ShopItemType is the key that processSale switches on.
        tag.m_128379_("ShopItem", true);
        tag.m_128359_("ShopItemType", itemType);
        stack.m_41751_(tag);
        return stack;
     }

     /**
      * Returns false for every slot and stack, so nothing can be inserted through the container's
      * own check.
      */
     @Override
     public boolean m_7013_(int slot, ItemStack stack) {
        return false; // Don't allow placing items
     }

     /**
      * A removal request on a flagged display stack returns the empty stack and leaves the slot
      * unchanged; unflagged stacks fall through to the parent.
      */
     @Override
     public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = this.m_8020_(slot);
        // m_41782_ is tested first, so m_41783_ is only read on stacks that have a tag.
        if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
           return ItemStack.f_41583_; // Don't allow removing shop display items
        }
        return super.m_7407_(slot, amount);
     }

     /**
      * Applies the same guard as m_7407_ to the single-slot removal path.
      */
     @Override
     public ItemStack m_8016_(int slot) {
        ItemStack stack = this.m_8020_(slot);
        if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
           return ItemStack.f_41583_; // Don't allow removing shop display items
        }
        return super.m_8016_(slot);
     }

     /**
      * Once a slot holds a flagged stack it cannot be overwritten, so a second write to slots 0 to
      * 15 or 51 to 53 is silently dropped. Indices at or past m_6643_() skip the check and go
      * straight to the parent.
      */
     @Override
     public void m_6836_(int slot, ItemStack stack) {
        if (slot < this.m_6643_()) {
           ItemStack current = this.m_8020_(slot);
           if (current.m_41782_() && current.m_41783_().m_128471_("ShopItem")) {
              return; // Don't allow setting over shop display items
           }
        }
        super.m_6836_(slot, stack);
     }
  }

  // Slot for shop display items that blocks taking and placing
  public static class ShopSlot extends Slot {
     public ShopSlot(Container container, int slot, int x, int y) {
        super(container, slot, x, y);
     }

     /**
      * Together with m_8010_, m_6201_ and m_142406_ below, this refuses or empties every path for
      * putting a stack into or taking one out of this slot, independent of ShopContainer's own
      * guards.
      */
     @Override
     public boolean m_5857_(ItemStack stack) {
        return false; // Don't allow placing items
     }

     @Override
     public boolean m_8010_(Player player) {
        return false; // Don't allow taking items
     }

     @Override
     public ItemStack m_6201_(int amount) {
        return ItemStack.f_41583_; // Don't allow extracting
     }

     @Override
     public void m_142406_(Player player, ItemStack stack) {
        // Do nothing
     }

     /**
      * Writes through only for stacks carrying the ShopItem flag. Anything else, including the
      * empty stack, is ignored, so a display stack cannot be cleared through the slot.
      */
     @Override
     public void m_5852_(ItemStack stack) {
        // Only allow setting shop display items
        if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
           super.m_5852_(stack);
        }
     }
  }

  // Custom menu for the shop
  public static class ShopMenu extends AbstractContainerMenu {
     private final ShopContainer shopContainer;

     /**
      * Adds slots in a fixed order, which sets their menu ids: 0 to 53 are shop slots matching
      * container indices, 54 to 80 are the main inventory, and 81 to 89 are the hotbar. m_150399_
      * tells shop slots apart by the ShopSlot type, not by the id.
      */
     public ShopMenu(int id, Inventory playerInventory, ShopContainer container) {
        super(MenuType.f_39962_, id); // GENERIC_9x6
        this.shopContainer = container;

        // Add shop slots (6 rows x 9 columns)
        for (int row = 0; row < 6; row++) {
           for (int col = 0; col < 9; col++) {
              // Example: row 2, col 3 gives index 21, drawn at x = 8 + 54 = 62 and y = 18 + 36 =
              // 54.
              int index = col + row * 9;
              this.m_38897_(new ShopSlot(container, index, 8 + col * 18, 18 + row * 18));
           }
        }

        // Player inventory slots (3 rows x 9 columns)
        int playerInventoryStartY = 140;

        for (int row = 0; row < 3; row++) {
           for (int col = 0; col < 9; col++) {
              // The +9 skips inventory indices 0 to 8, which the hotbar loop below adds. For
              // example, row 0, col 0 maps to inventory index 9 and becomes menu id 54.
              int index = col + row * 9 + 9;
              this.m_38897_(new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
           }
        }

        // Player hotbar slots (1 row x 9 columns)
        int hotbarStartY = 198; // 140 + 58

        // The hotbar uses inventory indices 0 to 8 and becomes menu ids 81 to 89, drawn in a
        // single row at y = 198.
        for (int col = 0; col < 9; col++) {
           this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
        }
     }

     /**
      * Returning the empty stack turns off shift-click transfers in both directions, including
      * moving inventory stacks toward the shop.
      */
     @Override
     public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_; // No shift-clicking
     }

     /**
      * No distance or other check is made, so this always reports the menu as valid for any
      * player.
      */
     @Override
     public boolean m_6875_(Player player) {
        return true;
     }

     /**
      * Every click on a shop slot ends in this method without calling the parent, so no pickup,
      * swap or drag touches those slots, whatever the click type. Only a flagged, non-coin stack
      * leads to a sale, and only after the cooldown check. Negative ids and inventory slots fall
      * through to the parent.
      */
     @Override
     public void m_150399_(int slotId, int dragType, ClickType clickType, Player player) {
        // Se está clicando em um slot, sempre checar o ESTADO ATUAL do slot
        if (slotId >= 0 && slotId < this.f_38839_.size()) {
           Slot slot = this.f_38839_.get(slotId);

           if (slot instanceof ShopSlot) {
              // Se o slot tem um item, processar venda
              if (slot.m_6657_()) {
                 ItemStack stack = slot.m_7993_();

                 // Verificar se é um item da loja
                 if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                    CompoundTag tag = stack.m_41783_();
                    // This is the display stack's type, not the player's item; processSale uses it
                    // to decide which real item to look for.
                    String itemType = tag.m_128461_("ShopItemType");

                    // Moedas são apenas exibição - não processar venda
                    if (itemType.equals("electro_coin") || itemType.equals("silver_coin") || itemType.equals("copper_coin")) {
                       return; // Não processar venda de moedas
                    }

                    // Cooldown check
                    long currentTime = System.currentTimeMillis();
                    // Example: an accepted click at 1000 ms stores 1000. A click at 1300 gives 300
                    // < 500 and is dropped without updating the stored time. A click at 1500 gives
                    // 500 and goes through.
                    Long lastTime = lastTransactionTime.get(player);
                    if (lastTime != null && (currentTime - lastTime) < TRANSACTION_COOLDOWN) {
                       return; // Too fast, ignore transaction
                    }
                    // The time is recorded before processSale runs, so a click that fails the
                    // sale, for lack of the item or of space, still starts the cooldown.
                    lastTransactionTime.put(player, currentTime);

                    // Process the sale
                    processSale(player, stack);
                 }
              }
              // Se slot está vazio, NÃO FAZER NADA (bloquear clique)
              return;
           }
        }

        // Para todos os outros slots (inventário do player), deixar funcionar normalmente
        super.m_150399_(slotId, dragType, clickType, player);
     }

     /**
      * Shop slots always answer false; every other slot keeps the parent's answer.
      */
     @Override
     public boolean m_5882_(ItemStack stack, Slot slot) {
        // Never allow items to be placed in shop slots
        if (slot instanceof ShopSlot) {
           return false;
        }
        return super.m_5882_(stack, slot);
     }
  }

  /**
   * Static, so it can be called without a menu. Checks run in order: null inputs, presence of
   * ShopItemType, a free main-inventory slot, and only then the per-item case. Each case needs at
   * least one matching item anywhere in the inventory, removes exactly one and pays a fixed
   * amount, so one click sells one item. Example: clicking the Minhoca stack while holding three
   * worms removes one, gives 1 copper coin and leaves two.
   */
  public static void processSale(Player player, ItemStack clickedItem) {
     if (clickedItem == null || player == null) return;

     CompoundTag tag = clickedItem.m_41783_();
     // A stack without a tag or without ShopItemType returns here with no message and no sound.
     if (tag == null || !tag.m_128441_("ShopItemType")) return;

     String itemType = tag.m_128461_("ShopItemType");
     boolean success = false;

     // Check if player has inventory space
     if (!hasInventorySpace(player)) {
        player.m_213846_(Component.m_237113_("§cInventário cheio! Libere espaço antes de vender."));
        player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
        return;
     }

     // A type with no matching case, including the three coin types, leaves success false and
     // sends no chat message.
     switch (itemType) {
        case "troll_hair_sell":
           // Sell Cabelo de Troll for 30 Copper Coins
           if (countPlayerItem(player, DungeonsAndMonstersModItems.CABELO_DE_TROLL.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.CABELO_DE_TROLL.get(), 1);
              giveCopperCoinsToPlayer(player, 30);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Cabelo de Troll por 30 Copper Coins!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Cabelo de Troll para vender!"));
           }
           break;

        case "wolf_paw_sell":
           // Sell Pata de Lobo for 7 Silver Coins
           if (countPlayerItem(player, DungeonsAndMonstersModItems.PATA_DE_LOBO.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.PATA_DE_LOBO.get(), 1);
              giveSilverCoinsToPlayer(player, 7);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Pata de Lobo por 7 Silver Coins!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Pata de Lobo para vender!"));
           }
           break;

        // Pays two coin types through separate give calls, so electro coins are handed over first
        // and silver coins second.
        case "small_ruby_sell":
           // Sell Pequeno Rubi for 2 Electro Coins and 5 Silver Coins
           if (countPlayerItem(player, DungeonsAndMonstersModItems.PEQUENO_RUBI.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.PEQUENO_RUBI.get(), 1);
              giveElectroCoinsToPlayer(player, 2);
              giveSilverCoinsToPlayer(player, 5);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Pequeno Rubi por 2 Electro Coins e 5 Silver Coins!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Pequeno Rubi para vender!"));
           }
           break;

        case "bear_fur_sell":
           // Sell Pelo de Urso Marrom for 30 Copper Coins
           if (countPlayerItem(player, DungeonsAndMonstersModItems.PELO_DE_URSO_MARROM.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.PELO_DE_URSO_MARROM.get(), 1);
              giveCopperCoinsToPlayer(player, 30);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Pelo de Urso Marrom por 30 Copper Coins!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Pelo de Urso Marrom para vender!"));
           }
           break;

        case "orc_tooth_sell":
           // Sell Dente de Orc for 30 Copper Coins
           if (countPlayerItem(player, DungeonsAndMonstersModItems.DENTE_DE_ORC.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.DENTE_DE_ORC.get(), 1);
              giveCopperCoinsToPlayer(player, 30);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Dente de Orc por 30 Copper Coins!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Dente de Orc para vender!"));
           }
           break;

        case "shark_fin_sell":
           // Sell Barbatana de Tubarão for 1 Electro Coin
           if (countPlayerItem(player, DungeonsAndMonstersModItems.BARBATANA_DE_TUBARAO.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.BARBATANA_DE_TUBARAO.get(), 1);
              giveElectroCoinsToPlayer(player, 1);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Barbatana de Tubarão por 1 Electro Coin!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Barbatana de Tubarão para vender!"));
           }
           break;

        case "worm_sell":
           // Sell Minhoca for 1 Copper Coin
           if (countPlayerItem(player, DungeonsAndMonstersModItems.MINHOCA.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.MINHOCA.get(), 1);
              giveCopperCoinsToPlayer(player, 1);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Minhoca por 1 Copper Coin!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Minhoca para vender!"));
           }
           break;

        case "human_eye_sell":
           // Sell Olho Humano for 50 Copper Coins
           if (countPlayerItem(player, DungeonsAndMonstersModItems.OLHO_HUMANO.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.OLHO_HUMANO.get(), 1);
              giveCopperCoinsToPlayer(player, 50);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Olho Humano por 50 Copper Coins!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Olho Humano para vender!"));
           }
           break;

        case "small_amethyst_sell":
           // Sell Pequena Ametista for 2 Electro Coins and 5 Silver Coins
           if (countPlayerItem(player, DungeonsAndMonstersModItems.PEQUENA_AMETISTA.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.PEQUENA_AMETISTA.get(), 1);
              giveElectroCoinsToPlayer(player, 2);
              giveSilverCoinsToPlayer(player, 5);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Pequena Ametista por 2 Electro Coins e 5 Silver Coins!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Pequena Ametista para vender!"));
           }
           break;

        case "topaz_sell":
           // Sell Topázio for 2 Electro Coins and 5 Silver Coins
           if (countPlayerItem(player, DungeonsAndMonstersModItems.TOPAZIO.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.TOPAZIO.get(), 1);
              giveElectroCoinsToPlayer(player, 2);
              giveSilverCoinsToPlayer(player, 5);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Topázio por 2 Electro Coins e 5 Silver Coins!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Topázio para vender!"));
           }
           break;

        case "sapphire_sell":
           // Sell Safira for 2 Electro Coins and 5 Silver Coins
           if (countPlayerItem(player, DungeonsAndMonstersModItems.SAFIRA.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.SAFIRA.get(), 1);
              giveElectroCoinsToPlayer(player, 2);
              giveSilverCoinsToPlayer(player, 5);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Safira por 2 Electro Coins e 5 Silver Coins!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Safira para vender!"));
           }
           break;

        case "minotaur_horn_sell":
           // Sell Chifre de Minotauro for 50 Copper Coins
           if (countPlayerItem(player, DungeonsAndMonstersModItems.CHIFRE_MINOTAURO.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.CHIFRE_MINOTAURO.get(), 1);
              giveCopperCoinsToPlayer(player, 50);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Chifre de Minotauro por 50 Copper Coins!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Chifre de Minotauro para vender!"));
           }
           break;

        case "giant_femur_sell":
           // Sell Fêmur Gigante for 1 Electro Coin
           if (countPlayerItem(player, DungeonsAndMonstersModItems.FEMUR_GIGANTE.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.FEMUR_GIGANTE.get(), 1);
              giveElectroCoinsToPlayer(player, 1);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Fêmur Gigante por 1 Electro Coin!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Fêmur Gigante para vender!"));
           }
           break;

        case "scorpion_egg_sell":
           // Sell Ovo de Escorpião for 1 Electro Coin
           if (countPlayerItem(player, DungeonsAndMonstersModItems.OVO_DE_ESCORPIAO.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.OVO_DE_ESCORPIAO.get(), 1);
              giveElectroCoinsToPlayer(player, 1);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Ovo de Escorpião por 1 Electro Coin!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Ovo de Escorpião para vender!"));
           }
           break;

        case "bullywug_eye_sell":
           // Sell Olho de Bullywug for 50 Copper Coins
           if (countPlayerItem(player, DungeonsAndMonstersModItems.OLHO_BULLYWUG.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.OLHO_BULLYWUG.get(), 1);
              giveCopperCoinsToPlayer(player, 50);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Olho de Bullywug por 50 Copper Coins!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Olho de Bullywug para vender!"));
           }
           break;

        case "goblin_ear_sell":
           // Sell Orelha de Goblin for 50 Copper Coins
           if (countPlayerItem(player, DungeonsAndMonstersModItems.ORELHA_DE_GOBLIN.get()) >= 1) {
              removeItemFromPlayer(player, DungeonsAndMonstersModItems.ORELHA_DE_GOBLIN.get(), 1);
              giveCopperCoinsToPlayer(player, 50);
              player.m_213846_(Component.m_237113_("§aVocê vendeu Orelha de Goblin por 50 Copper Coins!"));
              success = true;
           } else {
              player.m_213846_(Component.m_237113_("§cVocê não tem Orelha de Goblin para vender!"));
           }
           break;
     }

     // Play sound based on success
     if (success) {
        player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
        player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
     } else if (!itemType.equals("electro_coin") && !itemType.equals("silver_coin") && !itemType.equals("copper_coin")) {
        player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
     }
  }

  /**
   * Scans only the f_35974_ list and returns true at the first empty stack; it does not consider
   * whether coins could merge into an existing stack.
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
   * Sums stack counts across every index below m_6643_(), so several partial stacks add up. Items
   * are compared by identity, so tags on the stacks are ignored.
   */
  private static int countPlayerItem(Player player, Item item) {
     int count = 0;
     for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
        ItemStack stack = player.m_150109_().m_8020_(i);
        if (stack.m_41720_() == item) {
           count += stack.m_41613_();
        }
     }
     return count;
  }

  /**
   * Shrinks matching stacks in slot order until the amount is taken or the slots run out; if fewer
   * are held, whatever is found is removed. Callers check countPlayerItem first, so with amount 1
   * the first matching stack loses one item.
   */
  private static void removeItemFromPlayer(Player player, Item item, int amount) {
     int remaining = amount;
     for (int i = 0; i < player.m_150109_().m_6643_() && remaining > 0; i++) {
        ItemStack stack = player.m_150109_().m_8020_(i);
        if (stack.m_41720_() == item) {
           int remove = Math.min(stack.m_41613_(), remaining);
           // The stack is changed in place inside the inventory, which is why no write-back call
           // follows.
           stack.m_41774_(remove);
           remaining -= remove;
        }
     }
  }

  /**
   * Builds one stack of the requested count and hands it to Forge's ItemHandlerHelper, which
   * inserts it into the inventory and drops whatever does not fit.
   */
  private static void giveElectroCoinsToPlayer(Player player, int amount) {
     ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get(), amount));
  }

  private static void giveSilverCoinsToPlayer(Player player, int amount) {
     ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), amount));
  }

  private static void giveCopperCoinsToPlayer(Player player, int amount) {
     ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), amount));
  }

  public static void init() {
  }

  /**
   * Starts from Mob's base builder and sets six attributes to fixed values; each m_22268_ call
   * returns the builder, which is reassigned before the next call.
   */
  public static AttributeSupplier.Builder createAttributes() {
     AttributeSupplier.Builder builder = Mob.m_21552_();
     builder = builder.m_22268_(Attributes.f_22279_, 0.3D);
     builder = builder.m_22268_(Attributes.f_22276_, 1000.0D);
     builder = builder.m_22268_(Attributes.f_22284_, 1000.0D);
     builder = builder.m_22268_(Attributes.f_22281_, 3.0D);
     builder = builder.m_22268_(Attributes.f_22277_, 16.0D);
     builder = builder.m_22268_(Attributes.f_22278_, 1.0D);
     return builder;
  }
}
