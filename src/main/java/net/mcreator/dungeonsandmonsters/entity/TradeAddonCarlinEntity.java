/*
 * Defines a mob that stays put, ignores almost all damage and, on interaction, opens a menu of
 * items it buys for coins. The interaction builds a fresh ShopContainer of display stacks tagged
 * with ShopItem and ShopItemType, wraps it in a ShopMenu whose top 54 slots are ShopSlots, and the
 * menu's click handler turns a click on a tagged stack into a call to processSale. processSale
 * reads the ShopItemType string, checks for a free inventory entry and the matching item, removes
 * one item and hands out coin stacks. A static WeakHashMap shared by every menu limits how often
 * each player can sell.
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
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Monster subclass whose overrides mostly return fixed values or do nothing, so it stays where it
 * is placed; its interaction path and the static sale helpers below hold the shop logic.
 */
public class TradeAddonCarlinEntity extends Monster {
    /**
     * Last accepted sale time in milliseconds per player, shared by every ShopMenu in the JVM; the
     * weak keys let an entry go once the Player object is no longer referenced elsewhere. It is
     * written only when a click passes the cooldown check, so ignored clicks never extend the
     * wait.
     */
    private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
    /**
     * Minimum gap in milliseconds between two accepted sale clicks by one player. Example:
     * accepted at 1000, a click at 1300 gives 300 < 500 and is dropped; a click at 1500 gives 500,
     * not below 500, and goes through.
     */
    private static final long TRANSACTION_COOLDOWN = 500;
    /**
     * One generator shared by all instances, used only to pick the chat line shown when the shop
     * opens.
     */
    private static final Random random = new Random();

    /**
     * The packet contents are not read; this just delegates with the registered TRADE_ADDON_CARLIN
     * type.
     */
    public TradeAddonCarlinEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(DungeonsAndMonstersModEntities.TRADE_ADDON_CARLIN.get(), world);
    }

    public TradeAddonCarlinEntity(EntityType<TradeAddonCarlinEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6F);
        f_21364_ = 0;
        m_21557_(false);
        // The same literal name is used as the chat prefix in displayRandomElfDialogue, so a
        // change here should be mirrored there.
        m_6593_(Component.m_237113_("Vhaeril"));
        m_20340_(true);
        m_21530_();
    }

    /**
     * Builds the spawn packet through Forge's NetworkHooks instead of the vanilla path.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Keeps the goals registered by super and adds one RandomLookAroundGoal at priority 1 to
     * f_21345_; no movement goal is added here.
     */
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

    /**
     * Looks up the sound by id in Forge's SOUND_EVENTS registry on every call; with no namespace
     * given, the id resolves in the default minecraft namespace.
     */
    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public void m_147240_(double strength, double x, double z) {
        // No knockback
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    public void m_5997_(double x, double y, double z) {
        // No push
    }

    @Override
    public void m_7334_(Entity entityIn) {
        // No push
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
     * Ignores the requested value and always passes m_21233_() to super, so anything that lowers
     * health through this setter refills it instead; that is why the removal paths below call
     * m_142687_ directly rather than reducing health.
     */
    @Override
    public void m_21153_(float health) {
        // Vida sempre no máximo
        super.m_21153_(this.m_21233_());
    }

    @Override
    public void m_6475_(DamageSource source, float amount) {
        // Não recebe dano
    }

    @Override
    public void m_6043_() {
        // Nunca despawna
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
     * Removes the entity with reason KILLED at once instead of going through health, which the
     * setter above would keep full.
     */
    @Override
    public void m_6074_() {
        m_142687_(Entity.RemovalReason.KILLED);
    }

    /**
     * Only the source whose m_19385_() id equals "outOfWorld" has any effect: the entity is
     * removed with reason KILLED and true is returned. Every other source, with any amount,
     * returns false and changes nothing.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Permite dano apenas por void (outOfWorld), ignora fogo e outros danos
        if (source.m_19385_().equals("outOfWorld")) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            return true;
        }
        return false;
    }

    /**
     * Must stay in step with m_6469_ and m_6667_: all three single out the same "outOfWorld" id,
     * and this returns true for every other source.
     */
    @Override
    public boolean m_6673_(DamageSource source) {
        // Invulnerável a tudo, exceto void
        return !source.m_19385_().equals("outOfWorld");
    }

    /**
     * Other sources are ignored entirely, with no call to super; the "outOfWorld" case ends the
     * same way as in m_6469_, so either path removes the entity.
     */
    @Override
    public void m_6667_(DamageSource source) {
        // Morre apenas por void
        if (source.m_19385_().equals("outOfWorld")) {
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    /**
     * The shop is opened only where the level's m_5776_() is false, so the container, menu and
     * chat line are created on that side alone; the returned result is derived from the same flag
     * on both sides.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        if (!this.m_9236_().m_5776_()) {
            openShopGUI(player);
        }
        return InteractionResult.m_19078_(this.m_9236_().m_5776_());
    }

    /**
     * A new ShopContainer is built on every opening, so each visit gets its own freshly stocked
     * 54-slot container; the provider lambda captures that one instance and ignores its menuPlayer
     * argument. After the menu is requested, a sound is played to the player and one random chat
     * line is sent.
     */
    private void openShopGUI(Player player) {
        ShopContainer shopContainer = new ShopContainer(player);
        player.m_5893_(new SimpleMenuProvider((containerId, playerInventory, menuPlayer) ->
                new ShopMenu(containerId, playerInventory, shopContainer),
                Component.m_237113_("§6Loja do Vhaeril - Itens Especiais")));
        player.m_5496_(SoundEvents.f_12508_, 1.0F, 1.0F);
        displayRandomElfDialogue(player);
    }

    private void displayRandomElfDialogue(Player player) {
        // nextInt(3) yields 0, 1 or 2, matching the three cases, so exactly one line is sent per
        // opening; raising the bound without adding cases would send nothing for the new values.
        int randomDialogue = random.nextInt(3);
        switch (randomDialogue) {
            case 0:
                player.m_213846_(Component.m_237113_("§5[Vhaeril]§f: As teias de Menzoberranzan escondem muitos segredos... alguns à venda."));
                break;
            case 1:
                player.m_213846_(Component.m_237113_("§5[Vhaeril]§f: Lolth sorri para os que sabem negociar na escuridão."));
                break;
            case 2:
                player.m_213846_(Component.m_237113_("§5[Vhaeril]§f: Na Cidade das Aranhas, tudo tem seu preço... até a própria sombra."));
                break;
        }
    }

    /**
     * Fixed 54-entry stock of display stacks: slots 0-15 hold items the shop buys, 16-50 stay
     * empty, and 51-53 hold the three coin types. Every stack it fills carries the ShopItem flag,
     * which its overrides use to refuse removal and replacement.
     */
    public static class ShopContainer extends SimpleContainer {
        private final Player player;

        public ShopContainer(Player player) {
            // Size 54 matches the six rows of nine ShopSlots that ShopMenu lays over this
            // container; the stock is filled in the constructor so it is in place before any menu
            // reads it.
            super(54);
            this.player = player;
            initializeShopItems();
        }

        /**
         * Each entry goes through this class's own m_6836_ override, which works only because
         * every target slot is still empty during construction; a second write to a filled slot
         * would be refused. Each itemType string must match a case label in processSale, or
         * clicking that slot only plays the failure sound.
         */
        private void initializeShopItems() {
            ItemStack trollHair = createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.CABELO_DE_TROLL.get()),
                "§aCabelo de Troll",
                Arrays.asList("§7Preço de compra: §c30 Copper Coins", "", "§eClique para vender!"),
                "troll_hair_sell"
            );
            m_6836_(0, trollHair);

            ItemStack wolfPaw = createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.PATA_DE_LOBO.get()),
                "§fPata de Lobo",
                Arrays.asList("§7Preço de compra: §b7 Silver Coins", "", "§eClique para vender!"),
                "wolf_paw_sell"
            );
            m_6836_(1, wolfPaw);

            ItemStack smallRuby = createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.PEQUENO_RUBI.get()),
                "§cPequeno Rubi",
                Arrays.asList("§7Preço de compra:", "§62 Electro Coins", "§b5 Silver Coins", "", "§eClique para vender!"),
                "small_ruby_sell"
            );
            m_6836_(2, smallRuby);

            ItemStack bearFur = createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.PELO_DE_URSO_MARROM.get()),
                "§6Pelo de Urso Marrom",
                Arrays.asList("§7Preço de compra: §c30 Copper Coins", "", "§eClique para vender!"),
                "bear_fur_sell"
            );
            m_6836_(3, bearFur);

            m_6836_(4, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.DENTE_DE_ORC.get()),
                "§aDente de Orc",
                Arrays.asList("§7Preço de compra: §c30 Copper Coins", "", "§eClique para vender!"),
                "orc_tooth_sell"
            ));

            m_6836_(5, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.BARBATANA_DE_TUBARAO.get()),
                "§bBarbatana de Tubarão",
                Arrays.asList("§7Preço de compra: §61 Electro Coin", "", "§eClique para vender!"),
                "shark_fin_sell"
            ));

            m_6836_(6, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.MINHOCA.get()),
                "§6Minhoca",
                Arrays.asList("§7Preço de compra: §c1 Copper Coin", "", "§eClique para vender!"),
                "worm_sell"
            ));

            m_6836_(7, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.OLHO_HUMANO.get()),
                "§cOlho Humano",
                Arrays.asList("§7Preço de compra: §c50 Copper Coins", "", "§eClique para vender!"),
                "human_eye_sell"
            ));

            m_6836_(8, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.PEQUENA_AMETISTA.get()),
                "§5Pequena Ametista",
                Arrays.asList("§7Preço de compra:", "§62 Electro Coins", "§b5 Silver Coins", "", "§eClique para vender!"),
                "small_amethyst_sell"
            ));

            m_6836_(9, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.TOPAZIO.get()),
                "§eTopázio",
                Arrays.asList("§7Preço de compra:", "§62 Electro Coins", "§b5 Silver Coins", "", "§eClique para vender!"),
                "topaz_sell"
            ));

            m_6836_(10, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.SAFIRA.get()),
                "§1Safira",
                Arrays.asList("§7Preço de compra:", "§62 Electro Coins", "§b5 Silver Coins", "", "§eClique para vender!"),
                "sapphire_sell"
            ));

            m_6836_(11, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.CHIFRE_MINOTAURO.get()),
                "§6Chifre de Minotauro",
                Arrays.asList("§7Preço de compra: §c50 Copper Coins", "", "§eClique para vender!"),
                "minotaur_horn_sell"
            ));

            m_6836_(12, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.FEMUR_GIGANTE.get()),
                "§fFêmur Gigante",
                Arrays.asList("§7Preço de compra: §61 Electro Coin", "", "§eClique para vender!"),
                "giant_femur_sell"
            ));

            m_6836_(13, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.OVO_DE_ESCORPIAO.get()),
                "§8Ovo de Escorpião",
                Arrays.asList("§7Preço de compra: §61 Electro Coin", "", "§eClique para vender!"),
                "scorpion_egg_sell"
            ));

            m_6836_(14, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.OLHO_BULLYWUG.get()),
                "§aOlho de Bullywug",
                Arrays.asList("§7Preço de compra: §c50 Copper Coins", "", "§eClique para vender!"),
                "bullywug_eye_sell"
            ));

            m_6836_(15, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.ORELHA_DE_GOBLIN.get()),
                "§2Orelha de Goblin",
                Arrays.asList("§7Preço de compra: §c50 Copper Coins", "", "§eClique para vender!"),
                "goblin_ear_sell"
            ));

            // The three coin types are rejected both by ShopMenu's click handler and by
            // processSale's sound logic, so slots 51-53 are display only.
            ItemStack electroCoinItem = createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()),
                "§6Electro Coin",
                Arrays.asList("§7Moeda rara para itens especiais", "§7Use para comprar/vender"),
                "electro_coin"
            );
            m_6836_(51, electroCoinItem);


            ItemStack silverCoinItem = createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get()),
                "§bSilver Coin",
                Arrays.asList("§7Moeda para itens valiosos", "§7Use para comprar/vender"),
                "silver_coin"
            );
            m_6836_(52, silverCoinItem);


            ItemStack copperCoinItem = createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()),
                "§cCopper Coin",
                Arrays.asList("§7Moeda comum", "§7Use para comprar/vender"),
                "copper_coin"
            );
            m_6836_(53, copperCoinItem);
        }

        /**
         * Mutates and returns the same stack passed in. The name is set first, then the stack's
         * tag is fetched, its "display" compound gets a new Lore list and is written back under
         * the same key. Each lore line becomes a literal component serialized with
         * Component.Serializer and stored as a StringTag, one per entry, so an empty string gives
         * a blank lore line. Finally the ShopItem flag and ShopItemType string are added and the
         * tag is set back on the stack.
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

            // Marca como item da loja e define o tipo
            tag.m_128379_("ShopItem", true);
            tag.m_128359_("ShopItemType", itemType);
            stack.m_41751_(tag);

            return stack;
        }

        /**
         * Returning false for every index and stack refuses placement at the container level as
         * well as in ShopSlot.
         */
        @Override
        public boolean m_7013_(int index, ItemStack stack) {
            return false; // Previne colocação de itens
        }

        /**
         * Flagged stacks stay in place and ItemStack.f_41583_ is returned; unflagged slots, such
         * as the empty 16-50 range, fall through to super.
         */
        @Override
        public ItemStack m_7407_(int index, int count) {
            ItemStack stack = m_8020_(index);
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                return ItemStack.f_41583_; // Previne remoção
            }
            return super.m_7407_(index, count);
        }

        /**
         * Same rule as m_7407_ for the single-argument removal path, so both paths keep flagged
         * stacks in the container.
         */
        @Override
        public ItemStack m_8016_(int index) {
            ItemStack stack = m_8020_(index);
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                return ItemStack.f_41583_; // Previne remoção
            }
            return super.m_8016_(index);
        }

        /**
         * The index < m_6643_() guard keeps m_8020_ from being called past the 54 entries; such an
         * index goes straight to super. A flagged stack already in the slot makes the call a
         * no-op, even when the new stack is empty or also flagged.
         */
        @Override
        public void m_6836_(int index, ItemStack stack) {
            // Impede substituição de itens protegidos
            if (index < m_6643_()) {
                ItemStack current = m_8020_(index);
                if (current.m_41782_() && current.m_41783_().m_128471_("ShopItem")) {
                    return; // Não permite substituição
                }
            }
            super.m_6836_(index, stack);
        }
    }

    /**
     * Slot over the shop container that refuses every placement and pickup through its overrides;
     * sales are driven from ShopMenu's click handler instead.
     */
    public static class ShopSlot extends Slot {
        public ShopSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return false; // Previne colocação de itens
        }

        @Override
        public boolean m_8010_(Player player) {
            return false; // Previne remoção pelo jogador
        }

        /**
         * Returns ItemStack.f_41583_ for any amount, so nothing is split off this slot.
         */
        @Override
        public ItemStack m_6201_(int amount) {
            return ItemStack.f_41583_; // Previne remoção
        }

        @Override
        public void m_142406_(Player player, ItemStack stack) {
            // Não faz nada ao tentar pegar o item
        }

        /**
         * Only stacks with the ShopItem flag reach super; any other stack, including one with no
         * tag, is discarded without changing the slot.
         */
        @Override
        public void m_5852_(ItemStack stack) {
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                super.m_5852_(stack);
            }
        }
    }

    /**
     * Menu pairing the shop container with the opening player's inventory; the loops add 54
     * ShopSlots first, then 27 main inventory slots, then 9 hotbar slots, so menu ids 0-53 are the
     * shop, 54-80 the main rows and 81-89 the hotbar.
     */
    public static class ShopMenu extends AbstractContainerMenu {
        private final ShopContainer shopContainer;

        public ShopMenu(int id, Inventory playerInventory, ShopContainer container) {
            super(MenuType.f_39962_, id);
            this.shopContainer = container;

            // index = col + row * 9 walks the container row by row; for example row 2, col 3 gives
            // index 21 placed at x = 8 + 3 * 18 = 62, y = 18 + 2 * 18 = 54.
            for (int row = 0; row < 6; ++row) {
                for (int col = 0; col < 9; ++col) {
                    int index = col + row * 9;
                    this.m_38897_(new ShopSlot(container, index, 8 + col * 18, 18 + row * 18));
                }
            }

            // The last main row sits at 140 + 2 * 18 = 176 and is 18 tall, ending at 194, so the
            // hotbar at 198 leaves a 4-pixel gap.
            int playerInventoryStartY = 140;
            int hotbarStartY = 198;

            // The + 9 offset skips the player inventory's first nine indices, which the hotbar
            // loop uses; row 0, col 0 maps to index 9 at (8, 140), and row 2, col 8 to index 35 at
            // (152, 176).
            for (int row = 0; row < 3; ++row) {
                for (int col = 0; col < 9; ++col) {
                    int index = col + row * 9 + 9;
                    this.m_38897_(new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
                }
            }

            // Hotbar indices 0-8 sit in one row; col 4 gives index 4 at x = 8 + 4 * 18 = 80.
            for (int col = 0; col < 9; ++col) {
                this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
            }
        }

        /**
         * Returns ItemStack.f_41583_ for every index, player slots included, so shift-clicking
         * moves nothing anywhere in this menu.
         */
        @Override
        public ItemStack m_7648_(Player player, int index) {
            return ItemStack.f_41583_; // Previne quick move
        }

        /**
         * Returns true for any player, so this check alone never ends the menu.
         */
        @Override
        public boolean m_6875_(Player player) {
            return true;
        }

        /**
         * Intercepts every click before normal handling. A click on a ShopSlot never reaches
         * super: it returns early for an empty slot, an untagged stack, a coin type or a click
         * inside the cooldown, and otherwise records the time and calls processSale. Out-of-range
         * ids and player inventory slots go to super unchanged. The button and clickType are not
         * checked, so any kind of click on a shop item counts as a sale attempt.
         */
        @Override
        public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
            if (slotId >= 0 && slotId < this.f_38839_.size()) {
                Slot slot = this.f_38839_.get(slotId);
                
                if (slot instanceof ShopSlot) {
                    if (!slot.m_6657_()) return;
                    
                    ItemStack stack = slot.m_7993_();
                    // A stack without the ShopItem flag is left alone and also skips super,
                    // because this return sits inside the ShopSlot branch.
                    if (!stack.m_41782_() || !stack.m_41783_().m_128471_("ShopItem")) return;
                    
                    CompoundTag tag = stack.m_41783_();
                    String itemType = tag.m_128461_("ShopItemType");
                    
                    // Não vende as moedas
                    if (itemType.equals("electro_coin") || itemType.equals("silver_coin") || itemType.equals("copper_coin")) {
                        return;
                    }
                    
                    // Verifica cooldown para evitar cliques múltiplos
                    long currentTime = System.currentTimeMillis();
                    Long lastTime = lastTransactionTime.get(player);
                    if (lastTime != null && (currentTime - lastTime) < TRANSACTION_COOLDOWN) {
                        return;
                    }
                    
                    lastTransactionTime.put(player, currentTime);
                    
                    // Processa a venda
                    TradeAddonCarlinEntity.processSale(player, stack);
                    return;
                }
            }
            
            super.m_150399_(slotId, button, clickType, player);
        }

        @Override
        public boolean m_5882_(ItemStack stack, Slot slot) {
            if (slot instanceof ShopSlot) {
                return false; // Previne seleção múltipla
            }
            return super.m_5882_(stack, slot);
        }
    }

    /**
     * Sells one item for the ShopItemType on the clicked stack. Null inputs and a missing type
     * return silently, then the free-inventory check runs before anything is counted or removed,
     * so a refused sale leaves the inventory untouched. Each case needs at least one matching
     * item, removes exactly one and gives fixed coin amounts; for example "small_ruby_sell"
     * removes one PEQUENO_RUBI and gives 2 ELECTRO_COIN, then 5 SILVER_COIN.
     */
    public static void processSale(Player player, ItemStack clickedItem) {
        if (clickedItem == null || player == null) return;

        CompoundTag tag = clickedItem.m_41783_();
        // m_128441_ only tests that the key exists; a stack without a tag or without the key ends
        // here with no message or sound.
        if (tag == null || !tag.m_128441_("ShopItemType")) return;

        String itemType = tag.m_128461_("ShopItemType");
        boolean success = false;

        // Verifica espaço livre no inventário antes de processar a venda
        if (!hasInventorySpace(player)) {
            player.m_213846_(Component.m_237113_("§cInventário cheio! Libere espaço antes de vender."));
            player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
            return;
        }

        // Each label is one of the ShopItemType strings set in initializeShopItems; the count
        // covers the whole inventory, so the item may sit in any slot.
        switch (itemType) {
            case "troll_hair_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.CABELO_DE_TROLL.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.CABELO_DE_TROLL.get(), 1);
                    giveCopperCoinsToPlayer(player, 30); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Cabelo de Troll por 30 Copper Coins!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Cabelo de Troll para vender!"));
                }
                break;

            case "wolf_paw_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.PATA_DE_LOBO.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.PATA_DE_LOBO.get(), 1);
                    giveSilverCoinsToPlayer(player, 7); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Pata de Lobo por 7 Silver Coins!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Pata de Lobo para vender!"));
                }
                break;

            case "small_ruby_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.PEQUENO_RUBI.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.PEQUENO_RUBI.get(), 1);
                    giveElectroCoinsToPlayer(player, 2); // Entrega moedas
                    giveSilverCoinsToPlayer(player, 5); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Pequeno Rubi por 2 Electro Coins e 5 Silver Coins!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Pequeno Rubi para vender!"));
                }
                break;

            case "bear_fur_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.PELO_DE_URSO_MARROM.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.PELO_DE_URSO_MARROM.get(), 1);
                    giveCopperCoinsToPlayer(player, 30); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Pelo de Urso Marrom por 30 Copper Coins!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Pelo de Urso Marrom para vender!"));
                }
                break;

            case "orc_tooth_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.DENTE_DE_ORC.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.DENTE_DE_ORC.get(), 1);
                    giveCopperCoinsToPlayer(player, 30); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Dente de Orc por 30 Copper Coins!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Dente de Orc para vender!"));
                }
                break;

            case "shark_fin_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.BARBATANA_DE_TUBARAO.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.BARBATANA_DE_TUBARAO.get(), 1);
                    giveElectroCoinsToPlayer(player, 1); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Barbatana de Tubarão por 1 Electro Coin!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Barbatana de Tubarão para vender!"));
                }
                break;

            case "worm_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.MINHOCA.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.MINHOCA.get(), 1);
                    giveCopperCoinsToPlayer(player, 1); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Minhoca por 1 Copper Coin!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Minhoca para vender!"));
                }
                break;

            case "human_eye_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.OLHO_HUMANO.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.OLHO_HUMANO.get(), 1);
                    giveCopperCoinsToPlayer(player, 50); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Olho Humano por 50 Copper Coins!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Olho Humano para vender!"));
                }
                break;

            case "small_amethyst_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.PEQUENA_AMETISTA.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.PEQUENA_AMETISTA.get(), 1);
                    giveElectroCoinsToPlayer(player, 2); // Entrega moedas
                    giveSilverCoinsToPlayer(player, 5); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Pequena Ametista por 2 Electro Coins e 5 Silver Coins!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Pequena Ametista para vender!"));
                }
                break;

            case "topaz_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.TOPAZIO.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.TOPAZIO.get(), 1);
                    giveElectroCoinsToPlayer(player, 2); // Entrega moedas
                    giveSilverCoinsToPlayer(player, 5); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Topázio por 2 Electro Coins e 5 Silver Coins!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Topázio para vender!"));
                }
                break;

            case "sapphire_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.SAFIRA.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.SAFIRA.get(), 1);
                    giveElectroCoinsToPlayer(player, 2); // Entrega moedas
                    giveSilverCoinsToPlayer(player, 5); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Safira por 2 Electro Coins e 5 Silver Coins!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Safira para vender!"));
                }
                break;

            case "minotaur_horn_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.CHIFRE_MINOTAURO.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.CHIFRE_MINOTAURO.get(), 1);
                    giveCopperCoinsToPlayer(player, 50); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Chifre de Minotauro por 50 Copper Coins!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Chifre de Minotauro para vender!"));
                }
                break;

            case "giant_femur_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.FEMUR_GIGANTE.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.FEMUR_GIGANTE.get(), 1);
                    giveElectroCoinsToPlayer(player, 1); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Fêmur Gigante por 1 Electro Coin!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Fêmur Gigante para vender!"));
                }
                break;

            case "scorpion_egg_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.OVO_DE_ESCORPIAO.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.OVO_DE_ESCORPIAO.get(), 1);
                    giveElectroCoinsToPlayer(player, 1); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Ovo de Escorpião por 1 Electro Coin!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Ovo de Escorpião para vender!"));
                }
                break;

            case "bullywug_eye_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.OLHO_BULLYWUG.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.OLHO_BULLYWUG.get(), 1);
                    giveCopperCoinsToPlayer(player, 50); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Olho de Bullywug por 50 Copper Coins!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Olho de Bullywug para vender!"));
                }
                break;

            case "goblin_ear_sell":
                if (countPlayerItem(player, DungeonsAndMonstersModItems.ORELHA_DE_GOBLIN.get()) >= 1) {
                    removeItemFromPlayer(player, DungeonsAndMonstersModItems.ORELHA_DE_GOBLIN.get(), 1);
                    giveCopperCoinsToPlayer(player, 50); // Entrega moedas
                    player.m_213846_(Component.m_237113_("§aVocê vendeu Orelha de Goblin por 50 Copper Coins!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Orelha de Goblin para vender!"));
                }
                break;

            // An unrecognised type leaves success false and falls to the failure-sound branch
            // below, unless it is one of the three coin types.
            default:
                // Não faz nada para itens de moeda ou desconhecidos
                break;
        }

        // Só toca o som de sucesso se a venda foi bem-sucedida
        if (success) {
            player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
            player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
        } else if (!itemType.equals("electro_coin") && !itemType.equals("silver_coin") && !itemType.equals("copper_coin")) {
            // Som de falha para tentativa de venda sem os itens necessários
            player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
        }
    }

    // Verifica se o jogador tem espaço livre no inventário (pelo menos um slot vazio)
    private static boolean hasInventorySpace(Player player) {
        // Scans only the f_35974_ list and returns at the first stack whose m_41619_() is true,
        // while countPlayerItem and removeItemFromPlayer walk all m_6643_() indices.
        for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
            if (player.m_150109_().f_35974_.get(i).m_41619_()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sums stack counts over every inventory index whose item is the same Item instance, so stacks
     * of 3 and 5 give 8; any total of 1 or more lets a sale go ahead.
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
     * Takes from matching stacks in index order until the amount is met. For example, amount 1
     * with a first matching stack of 5 removes min(5, 1) = 1, leaving 4, and the loop stops
     * because remaining is 0. With fewer than amount held it removes what it finds; processSale
     * counts first, so this does not arise there.
     */
    private static void removeItemFromPlayer(Player player, Item item, int amount) {
        int remaining = amount;
        for (int i = 0; i < player.m_150109_().m_6643_() && remaining > 0; i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() == item) {
                int remove = Math.min(stack.m_41613_(), remaining);
                stack.m_41774_(remove);
                remaining -= remove;
            }
        }
    }

    /**
     * Each give helper builds one stack of the requested size and hands it to Forge's
     * ItemHandlerHelper.giveItemToPlayer; the amounts passed in this class range from 1 to 50.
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
        // Sem SpawnPlacements
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and sets six attribute values; each m_22268_ call returns the
        // builder, which is reassigned and finally returned.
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
