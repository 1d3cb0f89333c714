/*
 * Defines a merchant mob that ignores knockback and pushes, rejects all damage except the
 * outOfWorld source, and opens a 54-slot buy menu when a player interacts with it on the server.
 * Each opening builds a fresh SellShopContainer of NBT-tagged display stacks. SellShopMenu wraps
 * that container in locked SellShopSlot slots above the player's own inventory and routes clicks
 * on them to processSell instead of moving items. processSell reads the clicked stack's item type
 * and four prices, removes one matching item from the player's inventory and pays coins. A static
 * per-player timestamp map throttles sales across every instance and menu.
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
public class TradeFermentationEntity extends Monster {

    /**
     * Last accepted sale time per player, in milliseconds from System.currentTimeMillis. It is
     * static, so one cooldown covers every merchant and menu. Being a WeakHashMap, it lets an
     * entry go once nothing else holds its Player.
     */
    private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
    /**
     * Cooldown in milliseconds. A player who sells at t=1000 is ignored at t=1300 (a gap of 300)
     * and accepted again at t=1500 (a gap of 500).
     */
    private static final long TRANSACTION_COOLDOWN = 500;

    /**
     * Shared by every instance; used only to pick a dialogue line.
     */
    private static final Random random = new Random();

    /**
     * Spawn-packet constructor. It delegates to the registered entity type so the client builds
     * the same entity as the server; it pairs with the spawning packet returned by m_5654_.
     */
    public TradeFermentationEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(DungeonsAndMonstersModEntities.TRADE_FERMENTATION.get(), world);
    }

    public TradeFermentationEntity(EntityType<TradeFermentationEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6f);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_6593_(Component.m_237113_("Karin"));
        this.m_20340_(true);
        this.m_21530_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Adds a RandomLookAroundGoal at priority 1 on top of whatever goals the super call
        // registered.
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false for every distance, ignoring its argument.
        return false;
    }

    @Override
    protected boolean m_8028_() {
        return false;
    }

    public double m_6049_() {
        return -0.35;
    }

    public SoundEvent m_7975_(DamageSource ds) {
        // The sound is looked up by registry key on each call rather than cached; m_5592_ below
        // does the same for the death sound.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public void m_147240_(double strength, double xRatio, double zRatio) {}

    public boolean m_6063_() {
        return false;
    }

    /**
     * Ignores the given vector; together with the empty m_7334_ below, these calls do nothing.
     */
    public void m_5997_(double x, double y, double z) {}

    public void m_7334_(Entity entity) {}

    @Override
    public boolean m_20147_() {
        return true;
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    // Health is always kept at maximum
    @Override
    public void m_21153_(float health) {
        // The requested value is discarded and m_21233_() is forwarded instead. A call with 0 or
        // with a negative amount still ends at the same value.
        super.m_21153_(m_21233_());
    }

    /**
     * Empty body: the source and amount are ignored.
     */
    public void m_6475_(DamageSource source, float amount) {}

    public void m_6043_() {}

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

    public void m_6074_() {
        // Removes the entity directly with reason KILLED instead of running the inherited
        // behaviour.
        this.m_142687_(Entity.RemovalReason.KILLED);
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // Only the damage source whose id is outOfWorld has any effect: it removes the entity and
        // reports the hit as taken. Every other source returns false with no change.
        if (damagesource.m_19385_().equals("outOfWorld")) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            return true;
        }
        return false;
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        // Mirrors m_6469_: invulnerable to every source except outOfWorld.
        return !source.m_19385_().equals("outOfWorld");
    }

    @Override
    public void m_6667_(DamageSource source) {
        // Only an outOfWorld source removes the entity here; other sources leave it in place.
        if (source.m_19385_().equals("outOfWorld")) {
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The menu is opened only when m_9236_().m_5776_() is false. The same flag is passed to
        // the result factory, so both sides report one outcome for the click.
        if (!m_9236_().m_5776_()) {
            openSellGUI(player);
        }
        return InteractionResult.m_19078_(m_9236_().m_5776_());
    }

    private void openSellGUI(Player player) {
        // A new container is made on every opening, so each viewer gets an independent copy of the
        // catalogue. The menu-provider lambda captures this instance.
        SellShopContainer shopContainer = new SellShopContainer(player);

        player.m_5893_(new SimpleMenuProvider(
                (id, inventory, playerEntity) -> new SellShopMenu(id, inventory, shopContainer),
                Component.m_237113_("§2Loja de Compra da Karin")
        ));
        // Plays a sound to the player and then sends one random dialogue line after the menu is
        // opened.
        player.m_5496_(SoundEvents.f_12508_, 1.0F, 1.0F);

        displayRandomBotanistDialogue(player);
    }

    /**
     * Fixed catalogue of 54 slots (6 rows of 9), matching the shop grid SellShopMenu builds over
     * it. Only slots 0–4, 9–14, optionally 18–19, and 50–53 are filled; the rest stay empty.
     */
    public static class SellShopContainer extends SimpleContainer {
        private final Player player;

        public SellShopContainer(Player player) {
            // 54 must equal the six rows of nine shop slots the menu indexes; a smaller size would
            // leave menu slots pointing past the end.
            super(54);
            this.player = player;
            // Must run after super(54), because m_6836_ writes into the slots it allocates.
            initializeShopItems();
        }

        private void initializeShopItems() {
            m_6836_(0, createShopItem(new ItemStack(Items.f_42500_), "§fOsso",
                    Arrays.asList("§7Preço de compra:", "§8- 3 Copper Coins cada", "", "§eClique para vender!"),
                    "bone", 3, 0, 0, 0));

            m_6836_(1, createShopItem(new ItemStack(Items.f_42401_), "§fLinha",
                    Arrays.asList("§7Preço de compra:", "§8- 1 Copper Coin cada", "", "§eClique para vender!"),
                    "string", 1, 0, 0, 0));

            m_6836_(2, createShopItem(new ItemStack(Items.f_42402_), "§fPena",
                    Arrays.asList("§7Preço de compra:", "§8- 1 Copper Coin cada", "", "§eClique para vender!"),
                    "feather", 1, 0, 0, 0));

            m_6836_(3, createShopItem(new ItemStack(Items.f_42532_), "§0Bolsa de Tinta",
                    Arrays.asList("§7Preço de compra:", "§8- 3 Copper Coins cada", "", "§eClique para vender!"),
                    "ink_sac", 3, 0, 0, 0));

            m_6836_(4, createShopItem(new ItemStack(Items.f_151056_), "§eBolsa de Tinta Brilhante",
                    Arrays.asList("§7Preço de compra:", "§8- 5 Copper Coins cada", "", "§eClique para vender!"),
                    "glow_ink_sac", 5, 0, 0, 0));

            m_6836_(9, createShopItem(new ItemStack(Items.f_42355_), "§bEscama",
                    Arrays.asList("§7Preço de compra:", "§f- 1 Silver Coin cada", "", "§eClique para vender!"),
                    "scute", 0, 1, 0, 0));

            m_6836_(10, createShopItem(new ItemStack(Items.f_42588_), "§cFungo do Nether",
                    Arrays.asList("§7Preço de compra:", "§f- 1 Silver Coin cada", "", "§eClique para vender!"),
                    "nether_wart", 0, 1, 0, 0));

            m_6836_(11, createShopItem(new ItemStack(Items.f_42501_), "§fAçúcar",
                    Arrays.asList("§7Preço de compra:", "§8- 2 Copper Coins cada", "", "§eClique para vender!"),
                    "sugar", 2, 0, 0, 0));

            m_6836_(12, createShopItem(new ItemStack(Items.f_42648_), "§dPé de Coelho",
                    Arrays.asList("§7Preço de compra:", "§8- 3 Copper Coins cada", "", "§eClique para vender!"),
                    "rabbit_foot", 3, 0, 0, 0));

            m_6836_(13, createShopItem(new ItemStack(Items.f_42591_), "§4Olho de Aranha",
                    Arrays.asList("§7Preço de compra:", "§8- 2 Copper Coins cada", "", "§eClique para vender!"),
                    "spider_eye", 2, 0, 0, 0));

            m_6836_(14, createShopItem(new ItemStack(Items.f_42714_), "§7Membrana de Phantom",
                    Arrays.asList("§7Preço de compra:", "§8- 5 Copper Coins cada", "", "§eClique para vender!"),
                    "phantom_membrane", 5, 0, 0, 0));

            // Mod items are checked for null before use. If one is absent, its slot stays empty,
            // and findItemInInventory applies the same check for its type.
            if (DungeonsAndMonstersModItems.DENTE_DE_ORC != null) {
                m_6836_(18, createShopItem(new ItemStack(DungeonsAndMonstersModItems.DENTE_DE_ORC.get()), "§2Dente de Orc",
                        Arrays.asList("§7Preço de compra:", "§8- 5 Copper Coins cada", "", "§eClique para vender!"),
                        "dente_de_orc", 5, 0, 0, 0));
            }

            if (DungeonsAndMonstersModItems.OLHO_HUMANO != null) {
                m_6836_(19, createShopItem(new ItemStack(DungeonsAndMonstersModItems.OLHO_HUMANO.get()), "§cOlho Humano",
                        Arrays.asList("§7Preço de compra:", "§f- 1 Silver Coin cada", "", "§eClique para vender!"),
                        "olho_humano", 0, 1, 0, 0));
            }

            // Slots 50–53 show the coin denominations with all prices at 0. Their type
            // coin_display makes both the menu and processSell treat a click on them as a no-op.
            m_6836_(53, createShopItem(new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()), "§6Copper Coin",
                    Arrays.asList("§7Moeda básica", "§7Receba estas moedas ao vender"), "coin_display", 0, 0, 0, 0));

            m_6836_(52, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get()), "§fSilver Coin",
                    Arrays.asList("§7Moeda intermediária", "§71 Silver Coin = 10 Copper Coins"), "coin_display", 0, 0, 0, 0));

            m_6836_(51, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()), "§bElectro Coin",
                    Arrays.asList("§7Moeda rara", "§71 Electro Coin = 10 Silver Coins"), "coin_display", 0, 0, 0, 0));

            if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
                m_6836_(50, createShopItem(new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get()), "§eGolden Coin",
                        Arrays.asList("§7Moeda épica", "§71 Golden Coin = 10 Electro Coins"), "coin_display", 0, 0, 0, 0));
            }
        }

        /**
         * Writes the visible name and lore plus the data processSell reads: ShopItem flag,
         * ShopItemType key and four integer prices. The lore is display text only, so a price
         * change must update both the lore string and the price argument. Bone, for example,
         * stores type bone with PriceCopper 3 and the rest 0.
         */
        private ItemStack createShopItem(ItemStack stack, String displayName, List<String> lore, String itemType, int copper, int silver, int electro, int golden) {
            stack.m_41714_(Component.m_237113_(displayName));

            CompoundTag tag = stack.m_41784_();
            CompoundTag displayTag = tag.m_128469_("display");
            ListTag loreTag = new ListTag();

            for (String line : lore) {
                // Each lore line is stored as a JSON-serialized text component inside a string
                // tag.
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(line))));
            }

            displayTag.m_128365_("Lore", loreTag);
            // The display compound is put back on the root tag, and the root is set back on the
            // stack, so the name, lore and shop data all end up on the same tag.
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

        @Override
        public boolean m_7013_(int index, ItemStack stack) {
            // Refuses insertion at every index regardless of the stack.
            return false;
        }

        @Override
        public void m_6836_(int index, ItemStack stack) {
            // Stores only stacks carrying the ShopItem flag. Untagged or empty stacks are silently
            // dropped, so a slot can never be cleared through this method. createShopItem
            // therefore has to tag a stack before it reaches here.
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                super.m_6836_(index, stack);
            }
        }

        @Override
        public ItemStack m_7407_(int index, int count) {
            // Both branches return an empty stack, so no count can be removed from any slot,
            // tagged or not; m_8016_ below behaves the same.
            ItemStack stack = m_8020_(index);
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                return ItemStack.f_41583_;
            }
            return ItemStack.f_41583_;
        }

        @Override
        public ItemStack m_8016_(int index) {
            ItemStack stack = m_8020_(index);
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                return ItemStack.f_41583_;
            }
            return ItemStack.f_41583_;
        }

        @Override
        public boolean m_7983_() {
            // Always reports the container as non-empty.
            return false;
        }
    }

    /**
     * Read-only view slot: it refuses every placement, every pickup and every removal. Its take
     * callback does nothing.
     */
    public static class SellShopSlot extends Slot {
        public SellShopSlot(Container container, int slot, int x, int y) {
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
            // Like the container's m_6836_, it accepts only ShopItem-tagged stacks and ignores
            // every other set request.
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                super.m_5852_(stack);
            }
        }
    }

    public static class SellShopMenu extends AbstractContainerMenu {
        private final SellShopContainer shopContainer;

        /**
         * Menu slot ids run 0–53 for the shop grid, 54–80 for the three main inventory rows and
         * 81–89 for the hotbar. m_150399_ relies on these ids to tell shop slots from player
         * slots.
         */
        public SellShopMenu(int id, Inventory playerInventory, SellShopContainer container) {
            super(MenuType.f_39962_, id);
            this.shopContainer = container;

            for (int row = 0; row < 6; ++row) {
                for (int col = 0; col < 9; ++col) {
                    // Grid position maps to a container index and pixel offset. For row 1, column
                    // 2, the index is 11, x = 8 + 2*18 = 44 and y = 18 + 1*18 = 36.
                    int index = col + row * 9;
                    m_38897_(new SellShopSlot(container, index, 8 + col * 18, 18 + row * 18));
                }
            }

            int playerInventoryStartY = 140;
            int hotbarStartY = 198;

            for (int row = 0; row < 3; ++row) {
                for (int col = 0; col < 9; ++col) {
                    // Player inventory indices 9–35 hold the main rows. Indices 0–8 are the
                    // hotbar, which is added separately below at y 198.
                    int index = col + row * 9 + 9;
                    m_38897_(new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
                }
            }

            for (int col = 0; col < 9; ++col) {
                m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
            }
        }

        @Override
        public ItemStack m_7648_(Player player, int index) {
            // Returns empty for every slot index, so no stack is transferred by this path from
            // either the shop or the player's side.
            return ItemStack.f_41583_;
        }

        @Override
        public boolean m_6875_(Player player) {
            // No distance or liveness check: the menu stays valid for any player.
            return true;
        }

        @Override
        public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
            // Negative or out-of-range ids skip the shop logic and fall through to the base click
            // handling below.
            if (slotId >= 0 && slotId < this.f_38839_.size()) {
                Slot slot = this.f_38839_.get(slotId);
                if (slot instanceof SellShopSlot) {
                    if (slot.m_6657_()) {
                        ItemStack stack = slot.m_7993_();
                        if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                            CompoundTag tag = stack.m_41783_();
                            String itemType = tag.m_128461_("ShopItemType");

                            // Display-only coin slots are skipped here before the cooldown, so
                            // clicking them neither starts a cooldown nor sells.
                            if (!itemType.equals("coin_display")) {
                                long currentTime = System.currentTimeMillis();
                                Long lastTime = lastTransactionTime.get(player);

                                // Ignore repeated clicks from the same player within the cooldown
                                if (lastTime == null || currentTime - lastTime >= TRANSACTION_COOLDOWN) {
                                    // The timestamp is recorded before the sale is tried, so a
                                    // click that fails because the player lacks the item still
                                    // starts the cooldown.
                                    lastTransactionTime.put(player, currentTime);
                                    processSell(player, stack);
                                }
                            }
                        }
                    }
                    // Every click on a shop slot stops here, whether or not it sold anything. The
                    // base handler never runs for shop slots, so no item can move in or out of
                    // them by any click type.
                    return;
                }
            }
            // Player inventory slots keep the default click behaviour.
            super.m_150399_(slotId, button, clickType, player);
        }

        @Override
        public boolean m_5882_(ItemStack stack, Slot slot) {
            // Shop slots answer false here; player slots defer to the base rule.
            if (slot instanceof SellShopSlot) {
                return false;
            }
            return super.m_5882_(stack, slot);
        }
    }

    /**
     * Public entry point that guards itself: a null argument, a missing ShopItemType or a
     * coin_display type returns without effect. Missing price keys read as 0. Clicking the bone
     * slot while holding 5 bones leaves 4 bones, pays 3 copper coins and reports the price as "§83
     * Copper Coins".
     */
    public static void processSell(Player player, ItemStack clickedItem) {
        if (clickedItem == null || player == null) return;
        CompoundTag tag = clickedItem.m_41783_();
        if (tag == null || !tag.m_128441_("ShopItemType")) return;

        String itemType = tag.m_128461_("ShopItemType");
        int priceCopper = tag.m_128451_("PriceCopper");
        int priceSilver = tag.m_128451_("PriceSilver");
        int priceElectro = tag.m_128451_("PriceElectro");
        int priceGolden = tag.m_128451_("PriceGolden");

        if (itemType.equals("coin_display")) {
            player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
            return;
        }

        // Only one unit is sold per click, taken from the first matching slot found.
        ItemStack itemToSell = findItemInInventory(player, itemType);

        if (itemToSell.m_41619_()) {
            player.m_213846_(Component.m_237113_("§cVocê não tem este item para vender!"));
            player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
            return;
        }

        // The sale depends on shrinking the stack findItemInInventory returned. The coins are
        // given only after a match was found, so a player without the item is never paid.
        itemToSell.m_41774_(1);
        giveCoinsToPlayer(player, priceCopper, priceSilver, priceElectro, priceGolden);

        // Uses the shop stack's custom name, not the sold item's own name, in the confirmation
        // message.
        String itemName = clickedItem.m_41786_().getString();
        player.m_213846_(Component.m_237113_("§aVocê vendeu " + itemName + " por " +
                getPriceString(priceCopper, priceSilver, priceElectro, priceGolden)));

        player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
        player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
    }

    /**
     * Scans inventory indices from 0 upward and returns the first non-empty stack whose item
     * matches the type key. Each case pairs a key from initializeShopItems with the same item
     * constant, so a new catalogue entry needs a case here too. An unknown key or no match returns
     * an empty stack, which processSell reports as not owned.
     */
    private static ItemStack findItemInInventory(Player player, String itemType) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (!stack.m_41619_()) {
                switch (itemType) {
                    case "bone":
                        if (stack.m_41720_() == Items.f_42500_) return stack;
                        break;
                    case "string":
                        if (stack.m_41720_() == Items.f_42401_) return stack;
                        break;
                    case "feather":
                        if (stack.m_41720_() == Items.f_42402_) return stack;
                        break;
                    case "ink_sac":
                        if (stack.m_41720_() == Items.f_42532_) return stack;
                        break;
                    case "glow_ink_sac":
                        if (stack.m_41720_() == Items.f_151056_) return stack;
                        break;
                    case "scute":
                        if (stack.m_41720_() == Items.f_42355_) return stack;
                        break;
                    case "nether_wart":
                        if (stack.m_41720_() == Items.f_42588_) return stack;
                        break;
                    case "sugar":
                        if (stack.m_41720_() == Items.f_42501_) return stack;
                        break;
                    case "rabbit_foot":
                        if (stack.m_41720_() == Items.f_42648_) return stack;
                        break;
                    case "spider_eye":
                        if (stack.m_41720_() == Items.f_42591_) return stack;
                        break;
                    case "phantom_membrane":
                        if (stack.m_41720_() == Items.f_42714_) return stack;
                        break;
                    case "dente_de_orc":
                        if (DungeonsAndMonstersModItems.DENTE_DE_ORC != null && stack.m_41720_() == DungeonsAndMonstersModItems.DENTE_DE_ORC.get()) return stack;
                        break;
                    case "olho_humano":
                        if (DungeonsAndMonstersModItems.OLHO_HUMANO != null && stack.m_41720_() == DungeonsAndMonstersModItems.OLHO_HUMANO.get()) return stack;
                        break;
                }
            }
        }
        return ItemStack.f_41583_;
    }

    /**
     * Each positive denomination becomes one stack passed to Forge's giveItemToPlayer; zero or
     * negative counts are skipped. Bone (3,0,0,0), for example, gives a single stack of 3 copper
     * coins. Golden coins are also skipped when their registry object is null.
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

    /**
     * Lists denominations from highest to lowest and adds "s" only when the count exceeds 1. The
     * trailing space is trimmed, so (0,1,0,0) gives "§f1 Silver Coin". All zeros give an empty
     * string.
     */
    private static String getPriceString(int copper, int silver, int electro, int golden) {
        StringBuilder price = new StringBuilder();
        if (golden > 0) price.append("§e").append(golden).append(" Golden Coin").append(golden > 1 ? "s" : "").append(" ");
        if (electro > 0) price.append("§b").append(electro).append(" Electro Coin").append(electro > 1 ? "s" : "").append(" ");
        if (silver > 0) price.append("§f").append(silver).append(" Silver Coin").append(silver > 1 ? "s" : "").append(" ");
        if (copper > 0) price.append("§8").append(copper).append(" Copper Coin").append(copper > 1 ? "s" : "");
        return price.toString().trim();
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Mob attribute defaults; each m_22268_ call overrides one attribute on
        // the returned builder.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 1000);
        builder = builder.m_22268_(Attributes.f_22284_, 1000);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22278_, 1);
        return builder;
    }

    private void displayRandomBotanistDialogue(Player player) {
        // nextInt(3) yields 0, 1 or 2, one per case below. A new line needs both a new case and a
        // larger bound, or it will never be chosen.
        int randomDialogue = random.nextInt(3);
        switch (randomDialogue) {
            case 0:
                player.m_213846_(Component.m_237113_("§a[Karin]§f: As florestas altas dos elfos guardam segredos que só as raízes conhecem. Suas plantas têm histórias para contar."));
                break;
            case 1:
                player.m_213846_(Component.m_237113_("§a[Karin]§f: Aprenda com os elfos - cada erva tem seu tempo, cada flor sua estação. A paciência é a maior lição da botânica."));
                break;
            case 2:
                player.m_213846_(Component.m_237113_("§a[Karin]§f: Os frutos das florestas altas curam mais que o corpo... acalmam a alma. Traga-me o que a floresta lhe ofereceu."));
                break;
        }
    }
}
