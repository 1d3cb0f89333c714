/*
 * Implements an NPC vendor entity and the shop window it opens. The entity overrides many base
 * hooks with constants or empty bodies, removes itself through m_142687_ with RemovalReason.KILLED
 * only for the outOfWorld damage source or from m_6074_, and on interaction builds a fresh
 * ShopContainer and opens a ShopMenu over it. ShopContainer fills a 54-entry grid with tagged
 * display stacks. Each stack's ShopItemType string names an item to buy, names a buy_ item to sell
 * back, marks a coin legend entry, or is toggle_mode. ShopMenu catches clicks on ShopSlot entries:
 * it flips the container's buyMode for the toggle, ignores coin entries, and rate-limits
 * everything else per player through the static lastTransactionTime map before calling
 * processPurchase. processPurchase sends buy_ types to processSellToNPC, which pays back silver
 * only; every other type is charged one of several fixed coin combinations through hasExactCoins,
 * removeExactCoins and removeCoinsByType before the item is given.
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
import net.minecraft.world.entity.EquipmentSlot;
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

/**
 * The static state here (lastTransactionTime and random) is shared by every instance and by the
 * nested menu, while each shop window owns its own ShopContainer. The nested classes are static,
 * so they reach entity-level data only through these statics and through parameters.
 */
public class TradeBlackSmithVipEntity extends Monster {

    // Controle de transações por jogador
    private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
    /**
     * Compared against differences of System.currentTimeMillis values. With an accepted click
     * recorded at 10,000 ms, a click at 10,400 (gap 400) is dropped, while one at 10,500 (gap 500)
     * goes through, because the test is strictly less than this value.
     */
    private static final long TRANSACTION_COOLDOWN = 500; // 500ms entre transações
    /**
     * Shared by all instances; displayRandomBlacksmithDialogue is the only reader, drawing
     * nextInt(3) once per shop opening.
     */
    private static final Random random = new Random();


    /**
     * Used with the PlayMessages.SpawnEntity message. It ignores the packet contents and delegates
     * to the type-based constructor with the registered TRADE_BLACK_SMITH_VIP type, so both
     * creation paths run the same setup below.
     */
    public TradeBlackSmithVipEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(DungeonsAndMonstersModEntities.TRADE_BLACK_SMITH_VIP.get(), world);
    }

    /**
     * Runs the same fixed setup for every new instance: calls on the base class with fixed values,
     * passes the text component Bruenor to m_6593_, and fills the MAINHAND slot and all four armor
     * EquipmentSlots through m_8061_. The four FOGO pieces worn here are the same mod items
     * offered in the shop's fourth row; the worn copies are created separately and are not part of
     * the shop grid.
     */
    public TradeBlackSmithVipEntity(EntityType<TradeBlackSmithVipEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6f);
        f_21364_ = 0;
        m_21557_(false);
        m_21530_();
        this.m_6593_(Component.m_237113_("Bruenor"));
        this.m_20340_(true);

        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42751_));
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(DungeonsAndMonstersModItems.FOGO_HELMET.get()));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(DungeonsAndMonstersModItems.FOGO_CHESTPLATE.get()));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(DungeonsAndMonstersModItems.FOGO_LEGGINGS.get()));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(DungeonsAndMonstersModItems.FOGO_BOOTS.get()));
    }

    /**
     * Returns Forge's NetworkHooks spawning packet, which pairs with the PlayMessages.SpawnEntity
     * constructor above so the other side can rebuild the entity from its registered type.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Keeps the base class's setup by calling super first, then registers one RandomLookAroundGoal
     * with f_21345_ under the value 1; no other goal is added here.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
    }

    // === COMPORTAMENTO DE IMORTALIDADE ===
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Constant false whatever distanceToClosestPlayer holds, so the argument has no effect on
        // the answer.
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
     * Looks the event up by id in Forge's SOUND_EVENTS registry. A ResourceLocation without a
     * namespace resolves to the minecraft namespace, and the damage source passed in is never
     * consulted.
     */
    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    /**
     * Same registry lookup as the hurt sound, using the generic death id instead.
     */
    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public void m_147240_(double strength, double xRatio, double zRatio) {
        // NPC não recebe knockback
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    public void m_5997_(double x, double y, double z) {
        // NPC não pode ser empurrado fisicamente
    }

    @Override
    public void m_7334_(Entity entity) {
        // NPC não pode ser empurrado por outras entidades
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
     * Discards the requested value and forwards m_21233_() to the base implementation instead. Any
     * caller's value, including zero or a negative number, is replaced before it reaches super.
     */
    @Override
    public void m_21153_(float health) {
        super.m_21153_(this.m_21233_());
    }

    @Override
    public void m_6475_(DamageSource source, float amount) {
        // Dano nunca é aplicado
    }

    @Override
    public void m_6043_() {
        // NPC nunca desaparece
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

    /**
     * Returns false for every effect instance passed in, whatever it holds, and never calls the
     * base implementation.
     */
    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        return false;
    }

    /**
     * Skips the base behaviour entirely and removes the entity directly with RemovalReason.KILLED,
     * the same call used in the outOfWorld branches below.
     */
    @Override
    public void m_6074_() {
        this.m_142687_(Entity.RemovalReason.KILLED);
    }

    /**
     * Only the outOfWorld source, matched by the string id from m_19385_, has an effect: the
     * entity is removed and true is returned. Every other source returns false with no change to
     * the entity, whatever the amount.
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
     * Returns true for every source except outOfWorld. It matches the same string id as m_6469_
     * and m_6667_, so all three overrides must keep identical spelling to stay consistent with one
     * another.
     */
    @Override
    public boolean m_6673_(DamageSource source) {
        return !source.m_19385_().equals("outOfWorld");
    }

    /**
     * Removes the entity only when the source id is outOfWorld; for any other source nothing
     * happens, and the base implementation is never called.
     */
    @Override
    public void m_6667_(DamageSource source) {
        if (source.m_19385_().equals("outOfWorld")) {
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    // === INTERAÇÃO COM JOGADOR ===
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Opens the shop only when m_9236_().m_5776_() is false, and passes that same flag to
        // InteractionResult.m_19078_, so the returned result always follows the branch taken. The
        // hand argument is never read.
        if (!this.m_9236_().m_5776_()) {
            openShopGUI(player);
        }
        return InteractionResult.m_19078_(this.m_9236_().m_5776_());
    }

    /**
     * Builds a new ShopContainer for every interaction, so each window starts in sell mode with
     * buyMode false, and toggling in one window never changes another, even for the same NPC. The
     * SimpleMenuProvider lambda ignores its own player argument and wraps the captured container,
     * so the ShopMenu and this container are the same object.
     */
    private void openShopGUI(Player player) {
        ShopContainer shopContainer = new ShopContainer(player);

        // The menu title is a literal component starting with a § formatting code, like all shop
        // text in this class; the grid size and slot layout come from ShopMenu, not from this
        // provider.
        player.m_5893_(new SimpleMenuProvider((containerId, playerInventory, ignoredPlayer) -> new ShopMenu(containerId, playerInventory, shopContainer), Component.m_237113_("§6Forja de Equipamentos Avançados")));

        player.m_5496_(SoundEvents.f_12508_, 1.0F, 1.0F);
        // Runs on every opening after the sound, so each interaction sends exactly one of the
        // three dialogue lines.
        displayRandomBlacksmithDialogue(player);
    }

    // === CONTAINER DA LOJA ===
    public static class ShopContainer extends SimpleContainer {
        private final Player player;
        /**
         * False means the grid shows items the player can buy, tagged without a prefix; true shows
         * the buy_ entries the player sells back. Only the toggle handling in m_7407_ and in
         * ShopMenu.m_150399_ writes it, and each write is followed by a rebuild through
         * initializeShopItems.
         */
        private boolean buyMode = false;
        /**
         * Sizes the container at 54 entries, matching ShopMenu's six rows of nine ShopSlots, and
         * fills it at once; since buyMode starts false, the first layout is always the sell
         * catalogue.
         */
        public ShopContainer(Player player) {
            super(54);
            this.player = player;
            initializeShopItems();
        }

        /**
         * Writes one layout chosen by buyMode: the toggle at index 8, item entries at 0-5, 9-14,
         * 18-23, 27-32 and 36-41, and coin legend entries at 45-48. Indices 6-7, 15-17, 24-26,
         * 33-35, 42-44 and 49-53 are never written. Both modes use the same index set, so a
         * rebuild overwrites every entry the previous layout wrote. Every entry passes through the
         * m_6836_ override, which keeps only stacks flagged ShopItem; createShopItem and
         * createToggleButton always set that flag.
         */
        private void initializeShopItems() {
            // Botão de toggle modo na posição 8 (canto superior direito)
            this.m_6836_(8, createToggleButton());

            // Sell catalogue. Each ShopItemType string here must equal a case label in
            // processPurchase; if one side is renamed, the click falls through the switch with no
            // purchase and plays the failure sound. The lore prices are plain text that the
            // purchase code never reads, so changing a price means editing both the lore and the
            // numbers in the matching case.
            if (!buyMode) {
                // === MODO VENDA ===
                // LINHA 1 (Slots 0-8)
                this.m_6836_(0, createShopItem(new ItemStack(DungeonsAndMonstersModItems.GLACIAL_HELMET.get()), "§bCapacete Glacial", Arrays.asList("§7Preços de Venda:", "§8- 1000 Copper Coins", "§f- 100 Silver Coins", "§3- 10 Electro Coins", "§6- 1 Golden Coin", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "glacial_helmet"));
                // The lore repeats the prices the glacial_chestplate case enforces: 2000 Copper,
                // 200 Silver, 20 Electro or 2 Golden, with each line a separate alternative.
                this.m_6836_(1, createShopItem(new ItemStack(DungeonsAndMonstersModItems.GLACIAL_CHESTPLATE.get()), "§bArmadura Glacial", Arrays.asList("§7Preços de Venda:", "§8- 2000 Copper Coins", "§f- 200 Silver Coins", "§3- 20 Electro Coins", "§6- 2 Golden Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "glacial_chestplate"));
                // A lore line such as 1 Golden + 8 Electro is one combined payment in
                // processPurchase, needing both coin kinds at once, not two separate alternatives.
                this.m_6836_(2, createShopItem(new ItemStack(DungeonsAndMonstersModItems.GLACIAL_LEGGINGS.get()), "§bCalças Glaciais", Arrays.asList("§7Preços de Venda:", "§8- 1800 Copper Coins", "§f- 180 Silver Coins", "§3- 18 Electro Coins", "§6- 1 Golden + 8 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "glacial_leggings"));
                this.m_6836_(3, createShopItem(new ItemStack(DungeonsAndMonstersModItems.GLACIAL_BOOTS.get()), "§bBotas Glaciais", Arrays.asList("§7Preços de Venda:", "§8- 1300 Copper Coins", "§f- 130 Silver Coins", "§3- 13 Electro Coins", "§6- 1 Golden + 3 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "glacial_boots"));
                // Weapons list no copper price; their processPurchase cases likewise have no
                // copper alternative and no final else branch in the charging chain.
                this.m_6836_(4, createShopItem(new ItemStack(DungeonsAndMonstersModItems.LAMINA_CONGELANTE.get()), "§bLâmina Congelante", Arrays.asList("§7Preços de Venda:", "§f- 250 Silver Coins", "§3- 25 Electro Coins", "§6- 2 Golden + 5 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "lamina_congelante"));
                this.m_6836_(5, createShopItem(new ItemStack(DungeonsAndMonstersModItems.MACHADO_DE_GELO.get()), "§bMachado de Gelo", Arrays.asList("§7Preços de Venda:", "§f- 200 Silver Coins", "§3- 20 Electro Coins", "§6- 2 Golden Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "machado_gelo"));

                // LINHA 2 (Slots 9-17)
                this.m_6836_(9, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_HELMET.get()), "§aCapacete Ácido", Arrays.asList("§7Preços de Venda:", "§8- 1200 Copper Coins", "§f- 120 Silver Coins", "§3- 12 Electro Coins", "§6- 1 Golden + 2 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "acido_helmet"));
                this.m_6836_(10, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_CHESTPLATE.get()), "§aArmadura Ácida", Arrays.asList("§7Preços de Venda:", "§8- 2200 Copper Coins", "§f- 220 Silver Coins", "§3- 22 Electro Coins", "§6- 2 Golden + 2 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "acido_chestplate"));
                this.m_6836_(11, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_LEGGINGS.get()), "§aCalças Ácidas", Arrays.asList("§7Preços de Venda:", "§8- 2000 Copper Coins", "§f- 200 Silver Coins", "§3- 20 Electro Coins", "§6- 2 Golden Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "acido_leggings"));
                this.m_6836_(12, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_BOOTS.get()), "§aBotas Ácidas", Arrays.asList("§7Preços de Venda:", "§8- 1500 Copper Coins", "§f- 150 Silver Coins", "§3- 15 Electro Coins", "§6- 1 Golden + 5 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "acido_boots"));
                this.m_6836_(13, createShopItem(new ItemStack(DungeonsAndMonstersModItems.LAMINA_ACIDA.get()), "§aLâmina Ácida", Arrays.asList("§7Preços de Venda:", "§f- 260 Silver Coins", "§3- 26 Electro Coins", "§6- 2 Golden + 6 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "lamina_acida"));
                this.m_6836_(14, createShopItem(new ItemStack(DungeonsAndMonstersModItems.MACHADO_VENENOSO.get()), "§aMachado Venenoso", Arrays.asList("§7Preços de Venda:", "§f- 300 Silver Coins", "§3- 30 Electro Coins", "§6- 3 Golden Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "machado_venenoso"));

                // LINHA 3 (Slots 18-26)
                this.m_6836_(18, createShopItem(new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_HELMET.get()), "§eCapacete Radiante", Arrays.asList("§7Preços de Venda:", "§8- 1400 Copper Coins", "§f- 140 Silver Coins", "§3- 14 Electro Coins", "§6- 1 Golden + 4 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "radiante_helmet"));
                this.m_6836_(19, createShopItem(new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_CHESTPLATE.get()), "§eArmadura Radiante", Arrays.asList("§7Preços de Venda:", "§8- 2400 Copper Coins", "§f- 240 Silver Coins", "§3- 24 Electro Coins", "§6- 2 Golden + 4 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "radiante_chestplate"));
                this.m_6836_(20, createShopItem(new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_LEGGINGS.get()), "§eCalças Radiantes", Arrays.asList("§7Preços de Venda:", "§8- 2200 Copper Coins", "§f- 220 Silver Coins", "§3- 22 Electro Coins", "§6- 2 Golden + 2 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "radiante_leggings"));
                this.m_6836_(21, createShopItem(new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_BOOTS.get()), "§eBotas Radiantes", Arrays.asList("§7Preços de Venda:", "§8- 1700 Copper Coins", "§f- 170 Silver Coins", "§3- 17 Electro Coins", "§6- 1 Golden + 7 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "radiante_boots"));
                this.m_6836_(22, createShopItem(new ItemStack(DungeonsAndMonstersModItems.CLAVA_DE_HEIRONEOUS.get()), "§eClava de Heironeous", Arrays.asList("§7Preços de Venda:", "§f- 300 Silver Coins", "§3- 30 Electro Coins", "§6- 3 Golden Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "clava_heironeous"));
                this.m_6836_(23, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ESCUDO_RADIANTE.get()), "§eEscudo Radiante", Arrays.asList("§7Preços de Venda:", "§f- 500 Silver Coins", "§3- 50 Electro Coins", "§6- 5 Golden Coins", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "escudo_radiante"));

                // LINHA 4 (Slots 27-35)
                this.m_6836_(27, createShopItem(new ItemStack(DungeonsAndMonstersModItems.FOGO_HELMET.get()), "§6Capacete de Fogo", Arrays.asList("§7Preços de Venda:", "§8- 1600 Copper Coins", "§f- 160 Silver Coins", "§3- 16 Electro Coins", "§6- 1 Golden + 6 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "fogo_helmet"));
                this.m_6836_(28, createShopItem(new ItemStack(DungeonsAndMonstersModItems.FOGO_CHESTPLATE.get()), "§6Armadura de Fogo", Arrays.asList("§7Preços de Venda:", "§8- 2600 Copper Coins", "§f- 260 Silver Coins", "§3- 26 Electro Coins", "§6- 2 Golden + 6 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "fogo_chestplate"));
                this.m_6836_(29, createShopItem(new ItemStack(DungeonsAndMonstersModItems.FOGO_LEGGINGS.get()), "§6Calças de Fogo", Arrays.asList("§7Preços de Venda:", "§8- 2400 Copper Coins", "§f- 240 Silver Coins", "§3- 24 Electro Coins", "§6- 2 Golden + 4 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "fogo_leggings"));
                this.m_6836_(30, createShopItem(new ItemStack(DungeonsAndMonstersModItems.FOGO_BOOTS.get()), "§6Botas de Fogo", Arrays.asList("§7Preços de Venda:", "§8- 1900 Copper Coins", "§f- 190 Silver Coins", "§3- 19 Electro Coins", "§6- 1 Golden + 9 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "fogo_boots"));
                // Same prices as Clava de Hades at index 41 (150 Silver, 15 Electro, or 1 Golden +
                // 5 Electro), and both buy back at 50 Silver in buy mode.
                this.m_6836_(31, createShopItem(new ItemStack(DungeonsAndMonstersModItems.MACHADO_DO_FOGO.get()), "§6Machado do Fogo", Arrays.asList("§7Preços de Venda:", "§f- 150 Silver Coins", "§3- 15 Electro Coins", "§6- 1 Golden + 5 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "machado_fogo"));
                this.m_6836_(32, createShopItem(new ItemStack(DungeonsAndMonstersModItems.MACA_DO_ORCUS.get()), "§5Maça de Orcus", Arrays.asList("§7Preços de Venda:", "§f- 350 Silver Coins", "§3- 35 Electro Coins", "§6- 3 Golden + 5 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "maca_orcus"));

                // LINHA 5 (Slots 36-44)
                this.m_6836_(36, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_HELMET.get()), "§5Capacete Necrótico", Arrays.asList("§7Preços de Venda:", "§8- 1800 Copper Coins", "§f- 180 Silver Coins", "§3- 18 Electro Coins", "§6- 1 Golden + 8 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "necrotico_helmet"));
                this.m_6836_(37, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_CHESTPLATE.get()), "§5Armadura Necrótica", Arrays.asList("§7Preços de Venda:", "§8- 2800 Copper Coins", "§f- 280 Silver Coins", "§3- 28 Electro Coins", "§6- 2 Golden + 8 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "necrotico_chestplate"));
                this.m_6836_(38, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_LEGGINGS.get()), "§5Calças Necróticas", Arrays.asList("§7Preços de Venda:", "§8- 2600 Copper Coins", "§f- 260 Silver Coins", "§3- 26 Electro Coins", "§6- 2 Golden + 6 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "necrotico_leggings"));
                this.m_6836_(39, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_BOOTS.get()), "§5Botas Necróticas", Arrays.asList("§7Preços de Venda:", "§8- 2100 Copper Coins", "§f- 210 Silver Coins", "§3- 21 Electro Coins", "§6- 2 Golden + 1 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "necrotico_boots"));
                // Index 41 is written before index 40; the order has no effect because each index
                // is written once per rebuild, and ShopMenu binds slots by index rather than by
                // insertion order.
                this.m_6836_(41, createShopItem(new ItemStack(DungeonsAndMonstersModItems.CLAVA_DE_HADES.get()), "§5Clava de Hades", Arrays.asList("§7Preços de Venda:", "§f- 150 Silver Coins", "§3- 15 Electro Coins", "§6- 1 Golden + 5 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "clava_hades"));
                this.m_6836_(40, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ESPADA_DO_SANGRAMENTO.get()), "§cEspada do Sangramento", Arrays.asList("§7Preços de Venda:", "§f- 180 Silver Coins", "§3- 18 Electro Coins", "§6- 1 Golden + 8 Electro", "", "§a§lVENDENDO", "", "§eClique para comprar!"), "espada_sangramento"));
            } else {
                // === MODO COMPRA ===
                // LINHA 1 (Slots 0-8) - 1/3 do preço de venda em Silver, arredondado para cima
                this.m_6836_(0, createShopItem(new ItemStack(DungeonsAndMonstersModItems.GLACIAL_HELMET.get()), "§bCapacete Glacial", Arrays.asList("§7Preço de Compra:", "§f34 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_glacial_helmet"));
                // Buy-back catalogue. Every price is the sell-mode silver price divided by three
                // and rounded up: 200 / 3 = 66.67 gives 67 here, and 100 / 3 = 33.33 gives 34 at
                // index 0. The figures are written out twice, here in the lore and in the
                // giveCoinsToPlayer calls in processSellToNPC, and nothing links them to the sell
                // prices.
                this.m_6836_(1, createShopItem(new ItemStack(DungeonsAndMonstersModItems.GLACIAL_CHESTPLATE.get()), "§bArmadura Glacial", Arrays.asList("§7Preço de Compra:", "§f67 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_glacial_chestplate"));
                this.m_6836_(2, createShopItem(new ItemStack(DungeonsAndMonstersModItems.GLACIAL_LEGGINGS.get()), "§bCalças Glaciais", Arrays.asList("§7Preço de Compra:", "§f60 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_glacial_leggings"));
                this.m_6836_(3, createShopItem(new ItemStack(DungeonsAndMonstersModItems.GLACIAL_BOOTS.get()), "§bBotas Glaciais", Arrays.asList("§7Preço de Compra:", "§f44 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_glacial_boots"));
                this.m_6836_(4, createShopItem(new ItemStack(DungeonsAndMonstersModItems.LAMINA_CONGELANTE.get()), "§bLâmina Congelante", Arrays.asList("§7Preço de Compra:", "§f84 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_lamina_congelante"));
                this.m_6836_(5, createShopItem(new ItemStack(DungeonsAndMonstersModItems.MACHADO_DE_GELO.get()), "§bMachado de Gelo", Arrays.asList("§7Preço de Compra:", "§f67 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_machado_gelo"));

                // LINHA 2 (Slots 9-17)
                this.m_6836_(9, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_HELMET.get()), "§aCapacete Ácido", Arrays.asList("§7Preço de Compra:", "§f40 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_acido_helmet"));
                this.m_6836_(10, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_CHESTPLATE.get()), "§aArmadura Ácida", Arrays.asList("§7Preço de Compra:", "§f74 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_acido_chestplate"));
                this.m_6836_(11, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_LEGGINGS.get()), "§aCalças Ácidas", Arrays.asList("§7Preço de Compra:", "§f67 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_acido_leggings"));
                this.m_6836_(12, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_BOOTS.get()), "§aBotas Ácidas", Arrays.asList("§7Preço de Compra:", "§f50 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_acido_boots"));
                this.m_6836_(13, createShopItem(new ItemStack(DungeonsAndMonstersModItems.LAMINA_ACIDA.get()), "§aLâmina Ácida", Arrays.asList("§7Preço de Compra:", "§f87 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_lamina_acida"));
                this.m_6836_(14, createShopItem(new ItemStack(DungeonsAndMonstersModItems.MACHADO_VENENOSO.get()), "§aMachado Venenoso", Arrays.asList("§7Preço de Compra:", "§f100 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_machado_venenoso"));

                // LINHA 3 (Slots 18-26)
                this.m_6836_(18, createShopItem(new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_HELMET.get()), "§eCapacete Radiante", Arrays.asList("§7Preço de Compra:", "§f47 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_radiante_helmet"));
                this.m_6836_(19, createShopItem(new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_CHESTPLATE.get()), "§eArmadura Radiante", Arrays.asList("§7Preço de Compra:", "§f80 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_radiante_chestplate"));
                this.m_6836_(20, createShopItem(new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_LEGGINGS.get()), "§eCalças Radiantes", Arrays.asList("§7Preço de Compra:", "§f74 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_radiante_leggings"));
                this.m_6836_(21, createShopItem(new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_BOOTS.get()), "§eBotas Radiantes", Arrays.asList("§7Preço de Compra:", "§f57 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_radiante_boots"));
                this.m_6836_(22, createShopItem(new ItemStack(DungeonsAndMonstersModItems.CLAVA_DE_HEIRONEOUS.get()), "§eClava de Heironeous", Arrays.asList("§7Preço de Compra:", "§f100 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_clava_heironeous"));
                // 500 / 3 = 166.67 rounds up to 167, the largest buy-back in the grid; the 100
                // shown for index 22 comes from 300 / 3, which is exact, so rounding leaves it
                // unchanged.
                this.m_6836_(23, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ESCUDO_RADIANTE.get()), "§eEscudo Radiante", Arrays.asList("§7Preço de Compra:", "§f167 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_escudo_radiante"));

                // LINHA 4 (Slots 27-35)
                this.m_6836_(27, createShopItem(new ItemStack(DungeonsAndMonstersModItems.FOGO_HELMET.get()), "§6Capacete de Fogo", Arrays.asList("§7Preço de Compra:", "§f54 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_fogo_helmet"));
                this.m_6836_(28, createShopItem(new ItemStack(DungeonsAndMonstersModItems.FOGO_CHESTPLATE.get()), "§6Armadura de Fogo", Arrays.asList("§7Preço de Compra:", "§f87 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_fogo_chestplate"));
                this.m_6836_(29, createShopItem(new ItemStack(DungeonsAndMonstersModItems.FOGO_LEGGINGS.get()), "§6Calças de Fogo", Arrays.asList("§7Preço de Compra:", "§f80 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_fogo_leggings"));
                this.m_6836_(30, createShopItem(new ItemStack(DungeonsAndMonstersModItems.FOGO_BOOTS.get()), "§6Botas de Fogo", Arrays.asList("§7Preço de Compra:", "§f64 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_fogo_boots"));
                this.m_6836_(31, createShopItem(new ItemStack(DungeonsAndMonstersModItems.MACHADO_DO_FOGO.get()), "§6Machado do Fogo", Arrays.asList("§7Preço de Compra:", "§f50 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_machado_fogo"));
                this.m_6836_(32, createShopItem(new ItemStack(DungeonsAndMonstersModItems.MACA_DO_ORCUS.get()), "§5Maça de Orcus", Arrays.asList("§7Preço de Compra:", "§f117 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_maca_orcus"));

                // LINHA 5 (Slots 36-44)
                this.m_6836_(36, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_HELMET.get()), "§5Capacete Necrótico", Arrays.asList("§7Preço de Compra:", "§f60 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_necrotico_helmet"));
                this.m_6836_(37, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_CHESTPLATE.get()), "§5Armadura Necrótica", Arrays.asList("§7Preço de Compra:", "§f94 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_necrotico_chestplate"));
                this.m_6836_(38, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_LEGGINGS.get()), "§5Calças Necróticas", Arrays.asList("§7Preço de Compra:", "§f87 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_necrotico_leggings"));
                this.m_6836_(39, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_BOOTS.get()), "§5Botas Necróticas", Arrays.asList("§7Preço de Compra:", "§f70 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_necrotico_boots"));
                this.m_6836_(41, createShopItem(new ItemStack(DungeonsAndMonstersModItems.CLAVA_DE_HADES.get()), "§5Clava de Hades", Arrays.asList("§7Preço de Compra:", "§f50 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_clava_hades"));
                this.m_6836_(40, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ESPADA_DO_SANGRAMENTO.get()), "§cEspada do Sangramento", Arrays.asList("§7Preço de Compra:", "§f60 Silver Coins", "§7(1/3 do valor arred. para cima)", "", "§c§lCOMPRANDO", "", "§eClique para vender!"), "buy_espada_sangramento"));
            }

            // LINHA 6 (Slots 45-53) - Moedas (iguais em ambos os modos)
            this.m_6836_(45, createShopItem(new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()), "§cCopper Coin", Arrays.asList("§7Moeda básica", "§7Use para itens básicos"), "copper_coin"));
            // The coin entries carry the types copper_coin, silver_coin, electro_coin and
            // golden_coin, and ShopMenu.m_150399_ returns on them before the cooldown is touched,
            // so they serve only as a legend. Their lore states a factor of ten between
            // neighbouring coins, but the purchase code never converts between denominations.
            this.m_6836_(46, createShopItem(new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get()), "§fSilver Coin", Arrays.asList("§7Moeda intermediária", "§71 Silver Coin = 10 Copper Coins"), "silver_coin"));
            this.m_6836_(47, createShopItem(new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()), "§bElectro Coin", Arrays.asList("§7Moeda rara", "§71 Electro Coin = 10 Silver Coins"), "electro_coin"));
            // Index 48 is written only when GOLDEN_COIN is non-null; otherwise it stays empty in
            // both modes.
            if (DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
                this.m_6836_(48, createShopItem(new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get()), "§6Golden Coin", Arrays.asList("§7Moeda lendária", "§71 Golden Coin = 10 Electro Coins"), "golden_coin"));
            }
        }

        /**
         * Builds the toggle entry for the current buyMode. The two branches differ only in the
         * Items item, the name and the lore, and both tag the stack ShopItem true and ShopItemType
         * toggle_mode. The ShopItem flag is what lets the stack past the m_6836_ override, and
         * toggle_mode is the exact string both toggle handlers compare against, so all three
         * places must keep the same spelling.
         */
        private ItemStack createToggleButton() {
            if (!buyMode) {
                // Botão com modo VENDA ativo
                ItemStack toggleButton = new ItemStack(Items.f_42616_);
                toggleButton.m_41714_(Component.m_237113_("§aModo Venda §7(Ativo)"));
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
                tag.m_128379_("ShopItem", true);
                tag.m_128359_("ShopItemType", "toggle_mode"); // Tag específica para toggle
                toggleButton.m_41751_(tag);
                return toggleButton;
            } else {
                // Botão com modo COMPRA ativo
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
                tag.m_128359_("ShopItemType", "toggle_mode"); // Tag específica para toggle
                toggleButton.m_41751_(tag);

                return toggleButton;
            }
        }

        /**
         * Mutates the passed stack and returns that same object. It sets the display name,
         * serializes each lore string through Component.Serializer.m_130703_ into a StringTag
         * inside a ListTag under display/Lore, and sets ShopItem true plus ShopItemType to
         * itemType. The lore is copied into new tags, so later changes to the List do not reach
         * the stack. itemType is the routing key: it must match a processPurchase or
         * processSellToNPC case label, or one of the coin or toggle strings checked in ShopMenu.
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
            // Without this flag the m_6836_ override would discard the stack and leave the index
            // empty, with no error raised.
            tag.m_128379_("ShopItem", true);
            tag.m_128359_("ShopItemType", itemType);

            stack.m_41751_(tag);
            return stack;
        }

        /**
         * Answers false for every index and stack; the shop grid gets its entries only from
         * initializeShopItems through m_6836_.
         */
        @Override
        public boolean m_7013_(int index, ItemStack stack) {
            return false;
        }

        /**
         * Silently ignores any stack that has no tag or whose ShopItem flag is false. Only flagged
         * stacks reach the base implementation, which is why every builder in this class sets
         * ShopItem before calling here.
         */
        @Override
        public void m_6836_(int index, ItemStack stack) {
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                super.m_6836_(index, stack);
            }
        }

        /**
         * For a flagged entry, toggle_mode flips buyMode, clears through m_6211_ and rebuilds, the
         * same steps ShopMenu.m_150399_ takes; any other flagged entry is left in place. Both
         * branches return the empty stack constant and the count argument is ignored, so this
         * method never hands out a shop stack.
         */
        @Override
        public ItemStack m_7407_(int index, int count) {
            ItemStack stack = m_8020_(index);
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                // Verificar se é o botão toggle
                CompoundTag tag = stack.m_41783_();
                String itemType = tag.m_128461_("ShopItemType");

                if (itemType.equals("toggle_mode")) {
                    // Alternar modo e reinicializar itens
                    buyMode = !buyMode;
                    m_6211_();
                    // Runs after the flip so it reads the new buyMode; rebuilding before the flip
                    // would write the old catalogue again.
                    initializeShopItems();
                }

                return ItemStack.f_41583_;
            }

            return ItemStack.f_41583_;
        }

        /**
         * Returns the empty stack for flagged shop entries and leaves them in place; only
         * unflagged contents reach the base implementation.
         */
        @Override
        public ItemStack m_8016_(int index) {
            ItemStack stack = m_8020_(index);
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                return ItemStack.f_41583_;
            }
            return super.m_8016_(index);
        }

        /**
         * Reports false without inspecting any entry, even though unwritten indices such as 6 or
         * 49 exist in the grid.
         */
        @Override
        public boolean m_7983_() {
            return false;
        }
    }

    // === SLOT PERSONALIZADO ===
    public static class ShopSlot extends Slot {
        /**
         * Binds one menu slot to a ShopContainer index. ShopMenu creates 54 of these, one per
         * container index, and its click handler recognises them with instanceof to keep shop
         * clicks away from the base handling.
         */
        public ShopSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        /**
         * Returns false for every stack, as m_8010_ does below, while m_6201_ returns the empty
         * stack for any amount. With these constants, no stack and no true answer comes from the
         * slot itself, and shop actions run only through ShopMenu.m_150399_.
         */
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
            // Não faz nada
        }

        /**
         * Passes a stack on to the base implementation only if it carries the ShopItem flag, the
         * same test ShopContainer.m_6836_ applies, so unflagged stacks given to this slot are
         * dropped.
         */
        @Override
        public void m_5852_(ItemStack stack) {
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                super.m_5852_(stack);
            }
        }
    }

    // === MENU PERSONALIZADO ===
    public static class ShopMenu extends AbstractContainerMenu {
        /**
         * The same ShopContainer that backs all 54 ShopSlots. It is typed as ShopContainer so the
         * click handler can reach buyMode and initializeShopItems; those members are private, but
         * Java allows the access because both classes are nested in the same top-level class.
         */
        private final ShopContainer shopContainer;

        /**
         * Adds slots in a fixed order, and that order sets the menu indices: 0-53 are ShopSlots
         * over container indices 0-53, 54-80 are the player's inventory indices 9-35, and 81-89
         * are inventory indices 0-8. m_150399_ depends on this only through instanceof, not
         * through index ranges.
         */
        public ShopMenu(int id, Inventory playerInventory, ShopContainer container) {
            super(MenuType.f_39962_, id);
            this.shopContainer = container;

            // Slots da loja (6 linhas)
            for (int row = 0; row < 6; ++row) {
                for (int col = 0; col < 9; ++col) {
                    // Row-major index. Row 2, column 4 gives 4 + 18 = 22, which holds the Clava de
                    // Heironeous entry in both modes; its position is x = 8 + 4 * 18 = 80 and y =
                    // 18 + 2 * 18 = 54.
                    int index = col + row * 9;
                    this.m_38897_(new ShopSlot(container, index, 8 + col * 18, 18 + row * 18));
                }
            }

            // Inventário do jogador
            int playerInventoryStartY = 140;
            // The shop's six rows end at y = 18 + 5 * 18 = 108. The player's three rows sit at y
            // 140, 158 and 176, and the hotbar sits below them at 198.
            int hotbarStartY = 198;

            // Slots do inventário principal
            for (int row = 0; row < 3; ++row) {
                for (int col = 0; col < 9; ++col) {
                    // The +9 skips inventory indices 0-8, which the hotbar loop below adds. For
                    // example, row 1, column 3 maps to inventory index 3 + 9 + 9 = 21.
                    int index = col + row * 9 + 9;
                    this.m_38897_(new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
                }
            }

            // Hotbar
            for (int col = 0; col < 9; ++col) {
                // Hotbar slots use inventory indices 0-8 directly and are added last, so they take
                // menu indices 81-89.
                this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
            }
        }

        /**
         * Returns the empty stack for every index, so this hook never yields a stack for either
         * the shop slots or the player slots.
         */
        @Override
        public ItemStack m_7648_(Player player, int index) {
            return ItemStack.f_41583_;
        }

        /**
         * Returns true for every player; the menu holds no reference to the NPC entity, so its
         * answer never depends on it.
         */
        @Override
        public boolean m_6875_(Player player) {
            return true;
        }

        /**
         * Handles every click whose slotId is a valid index. A ShopSlot click is processed here
         * and always returns before the base implementation, whatever button or clickType it
         * carries. Negative ids, out-of-range ids and the player's own slots fall through to
         * super. For a ShopSlot the path is: the m_6657_ test, the ShopItem flag, then the toggle,
         * then the coin entries, then the per-player cooldown, and finally processPurchase with
         * the displayed stack itself.
         */
        @Override
        public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
            // The range check comes first so f_38839_.get is never called with an id outside the
            // list, such as a negative value; those ids go straight to the base handling.
            if (slotId >= 0 && slotId < this.f_38839_.size()) {
                Slot slot = this.f_38839_.get(slotId);

                if (slot instanceof ShopSlot) {
                    // When m_6657_ is false, the click still ends at the return below and never
                    // reaches the base handling.
                    if (slot.m_6657_()) {
                        ItemStack stack = slot.m_7993_();

                        // The ShopItemType on the displayed stack decides the action;
                        // processPurchase receives this same stack and reads its tag again.
                        if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                            CompoundTag tag = stack.m_41783_();
                            String itemType = tag.m_128461_("ShopItemType");

                            // Lidar com botão toggle usando a tag específica
                            if (itemType.equals("toggle_mode")) {
                                // The toggle skips the cooldown and records no time, so mode
                                // switches can be clicked in quick succession. The flip must come
                                // before initializeShopItems, which reads buyMode.
                                shopContainer.buyMode = !shopContainer.buyMode;
                                shopContainer.m_6211_();
                                shopContainer.initializeShopItems();
                                // Forçar atualização da interface
                                this.m_38946_();
                                return;
                            }

                            // Moedas e outros botões não fazem nada
                            if (itemType.equals("copper_coin") || itemType.equals("silver_coin") || itemType.equals("electro_coin") || itemType.equals("golden_coin")) {
                                // Returning here, before a timestamp is written, means coin clicks
                                // never delay a following purchase.
                                return;
                            }

                            // Proteção contra cliques múltiplos
                            long currentTime = System.currentTimeMillis();
                            // A null entry means no earlier accepted click, so the first click
                            // always passes. A rejected click returns without updating the map, so
                            // the 500 ms window counts from the last accepted click, not the last
                            // attempt.
                            Long lastTime = lastTransactionTime.get(player);
                            if (lastTime != null && (currentTime - lastTime) < TRANSACTION_COOLDOWN) {
                                return;
                            }

                            // The time is stored before processPurchase runs, so a purchase that
                            // fails for lack of coins or space still starts the cooldown.
                            lastTransactionTime.put(player, currentTime);
                            processPurchase(player, stack);
                        }
                    }
                    // Bloqueia slots da loja (não permite pegar itens)
                    return;
                }
            }

            // Only non-shop slots and out-of-range ids get the base click behaviour, so the
            // player's own inventory rows keep the base handling.
            super.m_150399_(slotId, button, clickType, player);
        }


        /**
         * Returns false for any ShopSlot and defers to the base answer for player slots, matching
         * the rule in m_150399_ that shop slots never reach base handling.
         */
        @Override
        public boolean m_5882_(ItemStack stack, Slot slot) {
            if (slot instanceof ShopSlot) {
                return false;
            }
            return super.m_5882_(stack, slot);
        }
    }

    // === SISTEMA DE COMPRA ===
    public static void processPurchase(Player player, ItemStack clickedItem) {
        // Entry point for every shop click that is not the toggle or a coin entry. It is public
        // and static, so all its input comes from the player and from the clicked stack's
        // ShopItemType. buy_ types go to processSellToNPC without the space check. Every other
        // type must pass hasInventorySpace, then matches one switch case that checks the
        // alternatives with hasExactCoins, charges one with removeExactCoins and gives the item. A
        // type with no case ends with success false.
        if (clickedItem == null || player == null) return;

        CompoundTag tag = clickedItem.m_41783_();
        // A stack with no tag, or with no ShopItemType key, ends the call with no message and no
        // sound.
        if (tag == null || !tag.m_128441_("ShopItemType")) return;

        String itemType = tag.m_128461_("ShopItemType");

        // Itens buy_*: o jogador vende ao NPC
        if (itemType.startsWith("buy_")) {
            // Sell-backs return here, before the inventory space check below, so they proceed even
            // when no slot is free; their payment goes through giveCoinsToPlayer.
            processSellToNPC(player, itemType);
            return;
        }

        // Compra pelo jogador: exige espaço no inventário
        if (!hasInventorySpace(player, itemType)) {
            // A full inventory stops the purchase before any coin is counted or removed; the
            // failure sound here is the same one played after a failed switch case.
            player.m_213846_(Component.m_237113_("§cInventário cheio! Libere espaço antes de comprar."));
            player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
            return;
        }

        // Set true only inside a case, after coins are removed and the item is given; it stays
        // false when coins are short and for types with no case.
        boolean success = false;

        // Every case follows one pattern. The if-condition is an OR of fixed payment options, and
        // the inner chain charges the first option the player can cover in the order silver,
        // electro, golden or golden plus electro, and only then copper. Copper is listed first in
        // the condition but charged last. The chain calls hasExactCoins again for each option, so
        // coins are recounted, and at most one option is charged per click.
        switch (itemType) {
            // === ITENS GLACIAIS ===
            case "glacial_helmet":
                // With 1500 Copper and 100 Silver the condition passes and 100 Silver is charged,
                // leaving the copper untouched. With 1000 Copper alone, the silver, electro and
                // golden tests fail and the final else takes 1000 Copper. With 900 Copper and 9
                // Electro no option is met, and the message below lists the four prices.
                if (hasExactCoins(player, 1000, 0, 0, 0) || hasExactCoins(player, 0, 100, 0, 0) || hasExactCoins(player, 0, 0, 10, 0) || hasExactCoins(player, 0, 0, 0, 1)) {
                    if (hasExactCoins(player, 0, 100, 0, 0)) removeExactCoins(player, 0, 100, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 10, 0)) removeExactCoins(player, 0, 0, 10, 0);
                    else if (hasExactCoins(player, 0, 0, 0, 1)) removeExactCoins(player, 0, 0, 0, 1);
                    else removeExactCoins(player, 1000, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.GLACIAL_HELMET.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 1000 Copper OU 100 Silver OU 10 Electro OU 1 Golden"));
                }
                break;
            case "glacial_chestplate":
                // Two Golden is a single option here, not Golden plus Electro, so a player holding
                // 1 Golden and 10 Electro meets none of the four options.
                if (hasExactCoins(player, 2000, 0, 0, 0) || hasExactCoins(player, 0, 200, 0, 0) || hasExactCoins(player, 0, 0, 20, 0) || hasExactCoins(player, 0, 0, 0, 2)) {
                    if (hasExactCoins(player, 0, 200, 0, 0)) removeExactCoins(player, 0, 200, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 20, 0)) removeExactCoins(player, 0, 0, 20, 0);
                    else if (hasExactCoins(player, 0, 0, 0, 2)) removeExactCoins(player, 0, 0, 0, 2);
                    else removeExactCoins(player, 2000, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.GLACIAL_CHESTPLATE.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 2000 Copper OU 200 Silver OU 20 Electro OU 2 Golden"));
                }
                break;
            case "glacial_leggings":
                // The fourth option (0, 0, 8, 1) is one combined payment needing at least 8
                // Electro and 1 Golden together. A player with 20 Electro and 1 Golden still pays
                // 18 Electro, because the plain 18-Electro test comes earlier in the chain.
                if (hasExactCoins(player, 1800, 0, 0, 0) || hasExactCoins(player, 0, 180, 0, 0) || hasExactCoins(player, 0, 0, 18, 0) || hasExactCoins(player, 0, 0, 8, 1)) {
                    if (hasExactCoins(player, 0, 180, 0, 0)) removeExactCoins(player, 0, 180, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 18, 0)) removeExactCoins(player, 0, 0, 18, 0);
                    else if (hasExactCoins(player, 0, 0, 8, 1)) removeExactCoins(player, 0, 0, 8, 1);
                    else removeExactCoins(player, 1800, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.GLACIAL_LEGGINGS.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 1800 Copper OU 180 Silver OU 18 Electro OU 1 Golden + 8 Electro"));
                }
                break;
            case "glacial_boots":
                // 1 Golden + 3 Electro is passed as (0, 0, 3, 1). A player holding 13 Electro and
                // 1 Golden pays 13 Electro, since the plain electro test runs before the combined
                // one.
                if (hasExactCoins(player, 1300, 0, 0, 0) || hasExactCoins(player, 0, 130, 0, 0) || hasExactCoins(player, 0, 0, 13, 0) || hasExactCoins(player, 0, 0, 3, 1)) {
                    if (hasExactCoins(player, 0, 130, 0, 0)) removeExactCoins(player, 0, 130, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 13, 0)) removeExactCoins(player, 0, 0, 13, 0);
                    else if (hasExactCoins(player, 0, 0, 3, 1)) removeExactCoins(player, 0, 0, 3, 1);
                    else removeExactCoins(player, 1300, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.GLACIAL_BOOTS.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 1300 Copper OU 130 Silver OU 13 Electro OU 1 Golden + 3 Electro"));
                }
                break;
            case "lamina_congelante":
                // No copper option: the condition has three alternatives, and the chain has no
                // final else because the condition already guarantees that one of its three tests
                // passes before giveItem runs.
                if (hasExactCoins(player, 0, 250, 0, 0) || hasExactCoins(player, 0, 0, 25, 0) || hasExactCoins(player, 0, 0, 5, 2)) {
                    if (hasExactCoins(player, 0, 250, 0, 0)) removeExactCoins(player, 0, 250, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 25, 0)) removeExactCoins(player, 0, 0, 25, 0);
                    else if (hasExactCoins(player, 0, 0, 5, 2)) removeExactCoins(player, 0, 0, 5, 2);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.LAMINA_CONGELANTE.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 250 Silver OU 25 Electro OU 2 Golden + 5 Electro"));
                }
                break;
            case "machado_gelo":
                if (hasExactCoins(player, 0, 200, 0, 0) || hasExactCoins(player, 0, 0, 20, 0) || hasExactCoins(player, 0, 0, 0, 2)) {
                    if (hasExactCoins(player, 0, 200, 0, 0)) removeExactCoins(player, 0, 200, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 20, 0)) removeExactCoins(player, 0, 0, 20, 0);
                    else if (hasExactCoins(player, 0, 0, 0, 2)) removeExactCoins(player, 0, 0, 0, 2);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.MACHADO_DE_GELO.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 200 Silver OU 20 Electro OU 2 Golden"));
                }
                break;

            // === ITENS ÁCIDOS ===
            case "acido_helmet":
                // The options are 1200 Copper, 120 Silver, 12 Electro, or 1 Golden with 2 Electro.
                // A player with 1 Golden and 2 Electro qualifies through the last option; with 1
                // Golden and 1 Electro every option fails.
                if (hasExactCoins(player, 1200, 0, 0, 0) || hasExactCoins(player, 0, 120, 0, 0) || hasExactCoins(player, 0, 0, 12, 0) || hasExactCoins(player, 0, 0, 2, 1)) {
                    if (hasExactCoins(player, 0, 120, 0, 0)) removeExactCoins(player, 0, 120, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 12, 0)) removeExactCoins(player, 0, 0, 12, 0);
                    else if (hasExactCoins(player, 0, 0, 2, 1)) removeExactCoins(player, 0, 0, 2, 1);
                    else removeExactCoins(player, 1200, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_HELMET.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 1200 Copper OU 120 Silver OU 12 Electro OU 1 Golden + 2 Electro"));
                }
                break;
            case "acido_chestplate":
                if (hasExactCoins(player, 2200, 0, 0, 0) || hasExactCoins(player, 0, 220, 0, 0) || hasExactCoins(player, 0, 0, 22, 0) || hasExactCoins(player, 0, 0, 2, 2)) {
                    if (hasExactCoins(player, 0, 220, 0, 0)) removeExactCoins(player, 0, 220, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 22, 0)) removeExactCoins(player, 0, 0, 22, 0);
                    else if (hasExactCoins(player, 0, 0, 2, 2)) removeExactCoins(player, 0, 0, 2, 2);
                    else removeExactCoins(player, 2200, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_CHESTPLATE.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 2200 Copper OU 220 Silver OU 22 Electro OU 2 Golden + 2 Electro"));
                }
                break;
            case "acido_leggings":
                if (hasExactCoins(player, 2000, 0, 0, 0) || hasExactCoins(player, 0, 200, 0, 0) || hasExactCoins(player, 0, 0, 20, 0) || hasExactCoins(player, 0, 0, 0, 2)) {
                    if (hasExactCoins(player, 0, 200, 0, 0)) removeExactCoins(player, 0, 200, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 20, 0)) removeExactCoins(player, 0, 0, 20, 0);
                    else if (hasExactCoins(player, 0, 0, 0, 2)) removeExactCoins(player, 0, 0, 0, 2);
                    else removeExactCoins(player, 2000, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_LEGGINGS.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 2000 Copper OU 200 Silver OU 20 Electro OU 2 Golden"));
                }
                break;
            case "acido_boots":
                // With 1500 Copper and 15 Electro the player pays 15 Electro, because the charging
                // chain tests electro before copper even though the condition lists copper first.
                if (hasExactCoins(player, 1500, 0, 0, 0) || hasExactCoins(player, 0, 150, 0, 0) || hasExactCoins(player, 0, 0, 15, 0) || hasExactCoins(player, 0, 0, 5, 1)) {
                    if (hasExactCoins(player, 0, 150, 0, 0)) removeExactCoins(player, 0, 150, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 15, 0)) removeExactCoins(player, 0, 0, 15, 0);
                    else if (hasExactCoins(player, 0, 0, 5, 1)) removeExactCoins(player, 0, 0, 5, 1);
                    else removeExactCoins(player, 1500, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ACIDO_SET_BOOTS.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 1500 Copper OU 150 Silver OU 15 Electro OU 1 Golden + 5 Electro"));
                }
                break;
            case "lamina_acida":
                // 2 Golden + 6 Electro is tested as (0, 0, 6, 2). The electro figure comes before
                // the golden one because the argument order is copper, silver, electro, golden.
                if (hasExactCoins(player, 0, 260, 0, 0) || hasExactCoins(player, 0, 0, 26, 0) || hasExactCoins(player, 0, 0, 6, 2)) {
                    if (hasExactCoins(player, 0, 260, 0, 0)) removeExactCoins(player, 0, 260, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 26, 0)) removeExactCoins(player, 0, 0, 26, 0);
                    else if (hasExactCoins(player, 0, 0, 6, 2)) removeExactCoins(player, 0, 0, 6, 2);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.LAMINA_ACIDA.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 260 Silver OU 26 Electro OU 2 Golden + 6 Electro"));
                }
                break;
            case "machado_venenoso":
                // Each case repeats its figures in three places: the condition, the charging chain
                // and the failure message. A price change must touch all three, as well as the
                // lore in initializeShopItems.
                if (hasExactCoins(player, 0, 300, 0, 0) || hasExactCoins(player, 0, 0, 30, 0) || hasExactCoins(player, 0, 0, 0, 3)) {
                    if (hasExactCoins(player, 0, 300, 0, 0)) removeExactCoins(player, 0, 300, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 30, 0)) removeExactCoins(player, 0, 0, 30, 0);
                    else if (hasExactCoins(player, 0, 0, 0, 3)) removeExactCoins(player, 0, 0, 0, 3);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.MACHADO_VENENOSO.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 300 Silver OU 30 Electro OU 3 Golden"));
                }
                break;

            // === ITENS RADIANTES ===
            case "radiante_helmet":
                if (hasExactCoins(player, 1400, 0, 0, 0) || hasExactCoins(player, 0, 140, 0, 0) || hasExactCoins(player, 0, 0, 14, 0) || hasExactCoins(player, 0, 0, 4, 1)) {
                    if (hasExactCoins(player, 0, 140, 0, 0)) removeExactCoins(player, 0, 140, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 14, 0)) removeExactCoins(player, 0, 0, 14, 0);
                    else if (hasExactCoins(player, 0, 0, 4, 1)) removeExactCoins(player, 0, 0, 4, 1);
                    else removeExactCoins(player, 1400, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_HELMET.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 1400 Copper OU 140 Silver OU 14 Electro OU 1 Golden + 4 Electro"));
                }
                break;
            case "radiante_chestplate":
                // The same figures as fogo_leggings below; each case holds its own copy of the
                // numbers rather than sharing a table.
                if (hasExactCoins(player, 2400, 0, 0, 0) || hasExactCoins(player, 0, 240, 0, 0) || hasExactCoins(player, 0, 0, 24, 0) || hasExactCoins(player, 0, 0, 4, 2)) {
                    if (hasExactCoins(player, 0, 240, 0, 0)) removeExactCoins(player, 0, 240, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 24, 0)) removeExactCoins(player, 0, 0, 24, 0);
                    else if (hasExactCoins(player, 0, 0, 4, 2)) removeExactCoins(player, 0, 0, 4, 2);
                    else removeExactCoins(player, 2400, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_CHESTPLATE.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 2400 Copper OU 240 Silver OU 24 Electro OU 2 Golden + 4 Electro"));
                }
                break;
            case "radiante_leggings":
                if (hasExactCoins(player, 2200, 0, 0, 0) || hasExactCoins(player, 0, 220, 0, 0) || hasExactCoins(player, 0, 0, 22, 0) || hasExactCoins(player, 0, 0, 2, 2)) {
                    if (hasExactCoins(player, 0, 220, 0, 0)) removeExactCoins(player, 0, 220, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 22, 0)) removeExactCoins(player, 0, 0, 22, 0);
                    else if (hasExactCoins(player, 0, 0, 2, 2)) removeExactCoins(player, 0, 0, 2, 2);
                    else removeExactCoins(player, 2200, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_LEGGINGS.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 2200 Copper OU 220 Silver OU 22 Electro OU 2 Golden + 2 Electro"));
                }
                break;
            case "radiante_boots":
                if (hasExactCoins(player, 1700, 0, 0, 0) || hasExactCoins(player, 0, 170, 0, 0) || hasExactCoins(player, 0, 0, 17, 0) || hasExactCoins(player, 0, 0, 7, 1)) {
                    if (hasExactCoins(player, 0, 170, 0, 0)) removeExactCoins(player, 0, 170, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 17, 0)) removeExactCoins(player, 0, 0, 17, 0);
                    else if (hasExactCoins(player, 0, 0, 7, 1)) removeExactCoins(player, 0, 0, 7, 1);
                    else removeExactCoins(player, 1700, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.RADIANTE_SET_BOOTS.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 1700 Copper OU 170 Silver OU 17 Electro OU 1 Golden + 7 Electro"));
                }
                break;
            case "clava_heironeous":
                if (hasExactCoins(player, 0, 300, 0, 0) || hasExactCoins(player, 0, 0, 30, 0) || hasExactCoins(player, 0, 0, 0, 3)) {
                    if (hasExactCoins(player, 0, 300, 0, 0)) removeExactCoins(player, 0, 300, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 30, 0)) removeExactCoins(player, 0, 0, 30, 0);
                    else if (hasExactCoins(player, 0, 0, 0, 3)) removeExactCoins(player, 0, 0, 0, 3);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.CLAVA_DE_HEIRONEOUS.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 300 Silver OU 30 Electro OU 3 Golden"));
                }
                break;
            case "escudo_radiante":
                // The highest prices in the shop: 500 Silver, 50 Electro or 5 Golden, with no
                // copper or combined option.
                if (hasExactCoins(player, 0, 500, 0, 0) || hasExactCoins(player, 0, 0, 50, 0) || hasExactCoins(player, 0, 0, 0, 5)) {
                    if (hasExactCoins(player, 0, 500, 0, 0)) removeExactCoins(player, 0, 500, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 50, 0)) removeExactCoins(player, 0, 0, 50, 0);
                    else if (hasExactCoins(player, 0, 0, 0, 5)) removeExactCoins(player, 0, 0, 0, 5);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ESCUDO_RADIANTE.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 500 Silver OU 50 Electro OU 5 Golden"));
                }
                break;

            // === ITENS DE FOGO ===
            case "fogo_helmet":
                // Nothing here tracks quantity, so each item can be bought any number of times
                // while the player's coins last.
                if (hasExactCoins(player, 1600, 0, 0, 0) || hasExactCoins(player, 0, 160, 0, 0) || hasExactCoins(player, 0, 0, 16, 0) || hasExactCoins(player, 0, 0, 6, 1)) {
                    if (hasExactCoins(player, 0, 160, 0, 0)) removeExactCoins(player, 0, 160, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 16, 0)) removeExactCoins(player, 0, 0, 16, 0);
                    else if (hasExactCoins(player, 0, 0, 6, 1)) removeExactCoins(player, 0, 0, 6, 1);
                    else removeExactCoins(player, 1600, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.FOGO_HELMET.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 1600 Copper OU 160 Silver OU 16 Electro OU 1 Golden + 6 Electro"));
                }
                break;
            case "fogo_chestplate":
                if (hasExactCoins(player, 2600, 0, 0, 0) || hasExactCoins(player, 0, 260, 0, 0) || hasExactCoins(player, 0, 0, 26, 0) || hasExactCoins(player, 0, 0, 6, 2)) {
                    if (hasExactCoins(player, 0, 260, 0, 0)) removeExactCoins(player, 0, 260, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 26, 0)) removeExactCoins(player, 0, 0, 26, 0);
                    else if (hasExactCoins(player, 0, 0, 6, 2)) removeExactCoins(player, 0, 0, 6, 2);
                    else removeExactCoins(player, 2600, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.FOGO_CHESTPLATE.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 2600 Copper OU 260 Silver OU 26 Electro OU 2 Golden + 6 Electro"));
                }
                break;
            case "fogo_leggings":
                if (hasExactCoins(player, 2400, 0, 0, 0) || hasExactCoins(player, 0, 240, 0, 0) || hasExactCoins(player, 0, 0, 24, 0) || hasExactCoins(player, 0, 0, 4, 2)) {
                    if (hasExactCoins(player, 0, 240, 0, 0)) removeExactCoins(player, 0, 240, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 24, 0)) removeExactCoins(player, 0, 0, 24, 0);
                    else if (hasExactCoins(player, 0, 0, 4, 2)) removeExactCoins(player, 0, 0, 4, 2);
                    else removeExactCoins(player, 2400, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.FOGO_LEGGINGS.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 2400 Copper OU 240 Silver OU 24 Electro OU 2 Golden + 4 Electro"));
                }
                break;
            case "fogo_boots":
                if (hasExactCoins(player, 1900, 0, 0, 0) || hasExactCoins(player, 0, 190, 0, 0) || hasExactCoins(player, 0, 0, 19, 0) || hasExactCoins(player, 0, 0, 9, 1)) {
                    if (hasExactCoins(player, 0, 190, 0, 0)) removeExactCoins(player, 0, 190, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 19, 0)) removeExactCoins(player, 0, 0, 19, 0);
                    else if (hasExactCoins(player, 0, 0, 9, 1)) removeExactCoins(player, 0, 0, 9, 1);
                    else removeExactCoins(player, 1900, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.FOGO_BOOTS.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 1900 Copper OU 190 Silver OU 19 Electro OU 1 Golden + 9 Electro"));
                }
                break;
            case "machado_fogo":
                // Three options only, with 1 Golden + 5 Electro passed as (0, 0, 5, 1); identical
                // in every figure to the clava_hades case further down.
                if (hasExactCoins(player, 0, 150, 0, 0) || hasExactCoins(player, 0, 0, 15, 0) || hasExactCoins(player, 0, 0, 5, 1)) {
                    if (hasExactCoins(player, 0, 150, 0, 0)) removeExactCoins(player, 0, 150, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 15, 0)) removeExactCoins(player, 0, 0, 15, 0);
                    else if (hasExactCoins(player, 0, 0, 5, 1)) removeExactCoins(player, 0, 0, 5, 1);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.MACHADO_DO_FOGO.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 150 Silver OU 15 Electro OU 1 Golden + 5 Electro"));
                }
                break;
            case "maca_orcus":
                // (0, 0, 5, 3) needs 5 Electro and 3 Golden at once, matching the 3 Golden + 5
                // Electro lore line.
                if (hasExactCoins(player, 0, 350, 0, 0) || hasExactCoins(player, 0, 0, 35, 0) || hasExactCoins(player, 0, 0, 5, 3)) {
                    if (hasExactCoins(player, 0, 350, 0, 0)) removeExactCoins(player, 0, 350, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 35, 0)) removeExactCoins(player, 0, 0, 35, 0);
                    else if (hasExactCoins(player, 0, 0, 5, 3)) removeExactCoins(player, 0, 0, 5, 3);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.MACA_DO_ORCUS.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 350 Silver OU 35 Electro OU 3 Golden + 5 Electro"));
                }
                break;

            // === ITENS NECRÓTICOS ===
            case "necrotico_helmet":
                if (hasExactCoins(player, 1800, 0, 0, 0) || hasExactCoins(player, 0, 180, 0, 0) || hasExactCoins(player, 0, 0, 18, 0) || hasExactCoins(player, 0, 0, 8, 1)) {
                    if (hasExactCoins(player, 0, 180, 0, 0)) removeExactCoins(player, 0, 180, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 18, 0)) removeExactCoins(player, 0, 0, 18, 0);
                    else if (hasExactCoins(player, 0, 0, 8, 1)) removeExactCoins(player, 0, 0, 8, 1);
                    else removeExactCoins(player, 1800, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_HELMET.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 1800 Copper OU 180 Silver OU 18 Electro OU 1 Golden + 8 Electro"));
                }
                break;
            case "necrotico_chestplate":
                if (hasExactCoins(player, 2800, 0, 0, 0) || hasExactCoins(player, 0, 280, 0, 0) || hasExactCoins(player, 0, 0, 28, 0) || hasExactCoins(player, 0, 0, 8, 2)) {
                    if (hasExactCoins(player, 0, 280, 0, 0)) removeExactCoins(player, 0, 280, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 28, 0)) removeExactCoins(player, 0, 0, 28, 0);
                    else if (hasExactCoins(player, 0, 0, 8, 2)) removeExactCoins(player, 0, 0, 8, 2);
                    else removeExactCoins(player, 2800, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_CHESTPLATE.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 2800 Copper OU 280 Silver OU 28 Electro OU 2 Golden + 8 Electro"));
                }
                break;
            case "necrotico_leggings":
                if (hasExactCoins(player, 2600, 0, 0, 0) || hasExactCoins(player, 0, 260, 0, 0) || hasExactCoins(player, 0, 0, 26, 0) || hasExactCoins(player, 0, 0, 6, 2)) {
                    if (hasExactCoins(player, 0, 260, 0, 0)) removeExactCoins(player, 0, 260, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 26, 0)) removeExactCoins(player, 0, 0, 26, 0);
                    else if (hasExactCoins(player, 0, 0, 6, 2)) removeExactCoins(player, 0, 0, 6, 2);
                    else removeExactCoins(player, 2600, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_LEGGINGS.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 2600 Copper OU 260 Silver OU 26 Electro OU 2 Golden + 6 Electro"));
                }
                break;
            case "necrotico_boots":
                // The combined option (0, 0, 1, 2) is 2 Golden plus 1 Electro. A player who also
                // holds 21 Electro pays those 21 Electro instead, since that test comes first in
                // the chain.
                if (hasExactCoins(player, 2100, 0, 0, 0) || hasExactCoins(player, 0, 210, 0, 0) || hasExactCoins(player, 0, 0, 21, 0) || hasExactCoins(player, 0, 0, 1, 2)) {
                    if (hasExactCoins(player, 0, 210, 0, 0)) removeExactCoins(player, 0, 210, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 21, 0)) removeExactCoins(player, 0, 0, 21, 0);
                    else if (hasExactCoins(player, 0, 0, 1, 2)) removeExactCoins(player, 0, 0, 1, 2);
                    else removeExactCoins(player, 2100, 0, 0, 0);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.SET_NECROTICO_BOOTS.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 2100 Copper OU 210 Silver OU 21 Electro OU 2 Golden + 1 Electro"));
                }
                break;
            case "clava_hades":
                if (hasExactCoins(player, 0, 150, 0, 0) || hasExactCoins(player, 0, 0, 15, 0) || hasExactCoins(player, 0, 0, 5, 1)) {
                    if (hasExactCoins(player, 0, 150, 0, 0)) removeExactCoins(player, 0, 150, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 15, 0)) removeExactCoins(player, 0, 0, 15, 0);
                    else if (hasExactCoins(player, 0, 0, 5, 1)) removeExactCoins(player, 0, 0, 5, 1);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.CLAVA_DE_HADES.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 150 Silver OU 15 Electro OU 1 Golden + 5 Electro"));
                }
                break;
            case "espada_sangramento":
                // The last case. A ShopItemType with no label in this switch, such as toggle_mode
                // reaching this method directly, passes the space check and then leaves success
                // false.
                if (hasExactCoins(player, 0, 180, 0, 0) || hasExactCoins(player, 0, 0, 18, 0) || hasExactCoins(player, 0, 0, 8, 1)) {
                    if (hasExactCoins(player, 0, 180, 0, 0)) removeExactCoins(player, 0, 180, 0, 0);
                    else if (hasExactCoins(player, 0, 0, 18, 0)) removeExactCoins(player, 0, 0, 18, 0);
                    else if (hasExactCoins(player, 0, 0, 8, 1)) removeExactCoins(player, 0, 0, 8, 1);
                    giveItem(player, new ItemStack(DungeonsAndMonstersModItems.ESPADA_DO_SANGRAMENTO.get()));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 180 Silver OU 18 Electro OU 1 Golden + 8 Electro"));
                }
                break;
        }

        // Success plays two sounds; the success text itself comes from giveItem, and each failing
        // case has already sent its own message. On failure, the failure sound plays unless the
        // type is a coin entry; the menu already filters coin entries out, so this exclusion only
        // matters when the method is called directly.
        if (success) {
            player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
            player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
        } else if (!itemType.equals("copper_coin") && !itemType.equals("silver_coin") && !itemType.equals("electro_coin") && !itemType.equals("golden_coin")) {
            player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
        }
    }

    // === SISTEMA DE VENDA AO NPC ===
    private static void processSellToNPC(Player player, String itemType) {
        // Handles the buy_ entries. Each case checks that the player holds at least one of the
        // matching Item, removes exactly one, and pays a fixed silver amount through
        // giveCoinsToPlayer. Only the Item is compared, so a copy with any tag data sells for the
        // same price. The first matching inventory index is the one reduced.
        boolean success = false;

        switch (itemType) {
            // === ITENS GLACIAIS - 1/3 ARREDONDADO PARA CIMA ===
            case "buy_glacial_helmet":
                // The check and the removal scan the inventory separately; both stop at the first
                // stack of that Item with a positive m_41613_, so they land on the same index.
                if (playerHasItem(player, DungeonsAndMonstersModItems.GLACIAL_HELMET.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.GLACIAL_HELMET.get());
                    // 34 = ceil(100 / 3) = ceil(33.33), from the 100 Silver sell price of this
                    // helmet, paid in silver only.
                    giveCoinsToPlayer(player, 0, 34, 0, 0);
                    success = true;
                } else {
                    // Each case sends its own failure message; the failure sound is added once
                    // after the switch.
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Capacete Glacial para vender!"));
                }
                break;

            case "buy_glacial_chestplate":
                if (playerHasItem(player, DungeonsAndMonstersModItems.GLACIAL_CHESTPLATE.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.GLACIAL_CHESTPLATE.get());
                    // 67 = ceil(200 / 3) = ceil(66.67).
                    giveCoinsToPlayer(player, 0, 67, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Armadura Glacial para vender!"));
                }
                break;

            case "buy_glacial_leggings":
                if (playerHasItem(player, DungeonsAndMonstersModItems.GLACIAL_LEGGINGS.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.GLACIAL_LEGGINGS.get());
                    giveCoinsToPlayer(player, 0, 60, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Calças Glaciais para vender!"));
                }
                break;

            case "buy_glacial_boots":
                if (playerHasItem(player, DungeonsAndMonstersModItems.GLACIAL_BOOTS.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.GLACIAL_BOOTS.get());
                    // 44 = ceil(130 / 3) = ceil(43.33).
                    giveCoinsToPlayer(player, 0, 44, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Botas Glaciais para vender!"));
                }
                break;

            case "buy_lamina_congelante":
                if (playerHasItem(player, DungeonsAndMonstersModItems.LAMINA_CONGELANTE.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.LAMINA_CONGELANTE.get());
                    // 84 = ceil(250 / 3), since 250 / 3 = 83.33.
                    giveCoinsToPlayer(player, 0, 84, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Lâmina Congelante para vender!"));
                }
                break;

            case "buy_machado_gelo":
                if (playerHasItem(player, DungeonsAndMonstersModItems.MACHADO_DE_GELO.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.MACHADO_DE_GELO.get());
                    giveCoinsToPlayer(player, 0, 67, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Machado de Gelo para vender!"));
                }
                break;

            // === ITENS ÁCIDOS ===
            case "buy_acido_helmet":
                if (playerHasItem(player, DungeonsAndMonstersModItems.ACIDO_SET_HELMET.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.ACIDO_SET_HELMET.get());
                    // 40 = 120 / 3 exactly, so rounding up changes nothing.
                    giveCoinsToPlayer(player, 0, 40, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Capacete Ácido para vender!"));
                }
                break;

            case "buy_acido_chestplate":
                if (playerHasItem(player, DungeonsAndMonstersModItems.ACIDO_SET_CHESTPLATE.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.ACIDO_SET_CHESTPLATE.get());
                    giveCoinsToPlayer(player, 0, 74, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Armadura Ácida para vender!"));
                }
                break;

            case "buy_acido_leggings":
                if (playerHasItem(player, DungeonsAndMonstersModItems.ACIDO_SET_LEGGINGS.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.ACIDO_SET_LEGGINGS.get());
                    giveCoinsToPlayer(player, 0, 67, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Calças Ácidas para vender!"));
                }
                break;

            case "buy_acido_boots":
                if (playerHasItem(player, DungeonsAndMonstersModItems.ACIDO_SET_BOOTS.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.ACIDO_SET_BOOTS.get());
                    giveCoinsToPlayer(player, 0, 50, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Botas Ácidas para vender!"));
                }
                break;

            case "buy_lamina_acida":
                if (playerHasItem(player, DungeonsAndMonstersModItems.LAMINA_ACIDA.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.LAMINA_ACIDA.get());
                    giveCoinsToPlayer(player, 0, 87, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Lâmina Ácida para vender!"));
                }
                break;

            case "buy_machado_venenoso":
                if (playerHasItem(player, DungeonsAndMonstersModItems.MACHADO_VENENOSO.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.MACHADO_VENENOSO.get());
                    // 100 = 300 / 3 exactly, the same buy-back as the Clava de Heironeous.
                    giveCoinsToPlayer(player, 0, 100, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Machado Venenoso para vender!"));
                }
                break;

            // === ITENS RADIANTES ===
            case "buy_radiante_helmet":
                if (playerHasItem(player, DungeonsAndMonstersModItems.RADIANTE_SET_HELMET.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.RADIANTE_SET_HELMET.get());
                    giveCoinsToPlayer(player, 0, 47, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Capacete Radiante para vender!"));
                }
                break;

            case "buy_radiante_chestplate":
                if (playerHasItem(player, DungeonsAndMonstersModItems.RADIANTE_SET_CHESTPLATE.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.RADIANTE_SET_CHESTPLATE.get());
                    giveCoinsToPlayer(player, 0, 80, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Armadura Radiante para vender!"));
                }
                break;

            case "buy_radiante_leggings":
                if (playerHasItem(player, DungeonsAndMonstersModItems.RADIANTE_SET_LEGGINGS.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.RADIANTE_SET_LEGGINGS.get());
                    giveCoinsToPlayer(player, 0, 74, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Calças Radiantes para vender!"));
                }
                break;

            case "buy_radiante_boots":
                if (playerHasItem(player, DungeonsAndMonstersModItems.RADIANTE_SET_BOOTS.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.RADIANTE_SET_BOOTS.get());
                    // 57 = ceil(170 / 3) = ceil(56.67).
                    giveCoinsToPlayer(player, 0, 57, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Botas Radiantes para vender!"));
                }
                break;

            case "buy_clava_heironeous":
                if (playerHasItem(player, DungeonsAndMonstersModItems.CLAVA_DE_HEIRONEOUS.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.CLAVA_DE_HEIRONEOUS.get());
                    giveCoinsToPlayer(player, 0, 100, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Clava de Heironeous para vender!"));
                }
                break;

            case "buy_escudo_radiante":
                if (playerHasItem(player, DungeonsAndMonstersModItems.ESCUDO_RADIANTE.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.ESCUDO_RADIANTE.get());
                    // 167 = ceil(500 / 3) = ceil(166.67), the highest buy-back the NPC pays.
                    giveCoinsToPlayer(player, 0, 167, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Escudo Radiante para vender!"));
                }
                break;

            // === ITENS DE FOGO ===
            case "buy_fogo_helmet":
                if (playerHasItem(player, DungeonsAndMonstersModItems.FOGO_HELMET.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.FOGO_HELMET.get());
                    giveCoinsToPlayer(player, 0, 54, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Capacete de Fogo para vender!"));
                }
                break;

            case "buy_fogo_chestplate":
                if (playerHasItem(player, DungeonsAndMonstersModItems.FOGO_CHESTPLATE.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.FOGO_CHESTPLATE.get());
                    giveCoinsToPlayer(player, 0, 87, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Armadura de Fogo para vender!"));
                }
                break;

            case "buy_fogo_leggings":
                if (playerHasItem(player, DungeonsAndMonstersModItems.FOGO_LEGGINGS.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.FOGO_LEGGINGS.get());
                    giveCoinsToPlayer(player, 0, 80, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Calças de Fogo para vender!"));
                }
                break;

            case "buy_fogo_boots":
                if (playerHasItem(player, DungeonsAndMonstersModItems.FOGO_BOOTS.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.FOGO_BOOTS.get());
                    // 64 = ceil(190 / 3) = ceil(63.33).
                    giveCoinsToPlayer(player, 0, 64, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Botas de Fogo para vender!"));
                }
                break;

            case "buy_machado_fogo":
                if (playerHasItem(player, DungeonsAndMonstersModItems.MACHADO_DO_FOGO.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.MACHADO_DO_FOGO.get());
                    giveCoinsToPlayer(player, 0, 50, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Machado do Fogo para vender!"));
                }
                break;

            case "buy_maca_orcus":
                if (playerHasItem(player, DungeonsAndMonstersModItems.MACA_DO_ORCUS.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.MACA_DO_ORCUS.get());
                    // 117 = ceil(350 / 3) = ceil(116.67).
                    giveCoinsToPlayer(player, 0, 117, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Maça de Orcus para vender!"));
                }
                break;

            // === ITENS NECRÓTICOS ===
            case "buy_necrotico_helmet":
                if (playerHasItem(player, DungeonsAndMonstersModItems.SET_NECROTICO_HELMET.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.SET_NECROTICO_HELMET.get());
                    giveCoinsToPlayer(player, 0, 60, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Capacete Necrótico para vender!"));
                }
                break;

            case "buy_necrotico_chestplate":
                if (playerHasItem(player, DungeonsAndMonstersModItems.SET_NECROTICO_CHESTPLATE.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.SET_NECROTICO_CHESTPLATE.get());
                    // 94 = ceil(280 / 3) = ceil(93.33).
                    giveCoinsToPlayer(player, 0, 94, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Armadura Necrótica para vender!"));
                }
                break;

            case "buy_necrotico_leggings":
                if (playerHasItem(player, DungeonsAndMonstersModItems.SET_NECROTICO_LEGGINGS.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.SET_NECROTICO_LEGGINGS.get());
                    giveCoinsToPlayer(player, 0, 87, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Calças Necróticas para vender!"));
                }
                break;

            case "buy_necrotico_boots":
                if (playerHasItem(player, DungeonsAndMonstersModItems.SET_NECROTICO_BOOTS.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.SET_NECROTICO_BOOTS.get());
                    // 70 = 210 / 3 exactly.
                    giveCoinsToPlayer(player, 0, 70, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Botas Necróticas para vender!"));
                }
                break;

            case "buy_clava_hades":
                if (playerHasItem(player, DungeonsAndMonstersModItems.CLAVA_DE_HADES.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.CLAVA_DE_HADES.get());
                    giveCoinsToPlayer(player, 0, 50, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Clava de Hades para vender!"));
                }
                break;

            case "buy_espada_sangramento":
                if (playerHasItem(player, DungeonsAndMonstersModItems.ESPADA_DO_SANGRAMENTO.get())) {
                    removeOneItem(player, DungeonsAndMonstersModItems.ESPADA_DO_SANGRAMENTO.get());
                    // 60 = 180 / 3 exactly, the same buy-back as the glacial leggings and the
                    // necrotic helmet.
                    giveCoinsToPlayer(player, 0, 60, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Espada do Sangramento para vender!"));
                }
                break;
        }

        // Unlike processPurchase, this method sends its own success message, and it plays the
        // failure sound on every unsuccessful path, including a buy_ type that matches no case.
        if (success) {
            player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
            player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
            player.m_213846_(Component.m_237113_("§aItem vendido com sucesso!"));
        } else {
            player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
        }
    }

    // === MÉTODOS AUXILIARES ===
    private static boolean playerHasItem(Player player, Item item) {
        // Scans player.m_150109_() from index 0 up to m_6643_() and stops at the first stack whose
        // m_41720_ is the same Item instance with a positive m_41613_; tags on the stack are not
        // compared.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() == item && stack.m_41613_() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes one unit from the first matching stack only, through m_41774_(1), and stops. If no
     * stack matches, nothing changes and nothing is reported, which is why callers check with
     * playerHasItem first.
     */
    private static void removeOneItem(Player player, Item item) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() == item && stack.m_41613_() > 0) {
                stack.m_41774_(1);
                break;
            }
        }
    }

    /**
     * Uses Forge's ItemHandlerHelper, which inserts the stack into the player's inventory and
     * drops whatever does not fit near the player, then sends the shared purchase success message.
     * Callers run it after removing coins, so the message always follows payment.
     */
    private static void giveItem(Player player, ItemStack item) {
        ItemHandlerHelper.giveItemToPlayer(player, item);
        player.m_213846_(Component.m_237113_("§aCompra realizada com sucesso!"));
    }

    /**
     * Returns true as soon as one entry of f_35974_ reports true from m_41619_, since emptySlots
     * reaches 1 on the first hit. An entry for which m_41619_ is false never counts, whatever it
     * holds, so a purchase needs at least one such entry in that list.
     */
    private static boolean hasInventorySpace(Player player, String itemType) {
        int emptySlots = 0;
        for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
            if (player.m_150109_().f_35974_.get(i).m_41619_()) {
                emptySlots++;
                if (emptySlots >= 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each non-zero argument must be covered by the player's total of that coin across all
     * inventory indices, as counted by countPlayerCoins. Zero arguments are skipped, so (0, 0, 8,
     * 1) tests only electro and golden. Totals are summed across stacks, so 100 Silver held as 64
     * + 36 in two stacks passes a 100 Silver test.
     */
    private static boolean hasExactCoins(Player player, int copper, int silver, int electro, int golden) {
        // Verifica se tem pelo menos as quantidades especificadas
        if (copper > 0 && countPlayerCoins(player, DungeonsAndMonstersModItems.COPPER_COIN.get()) < copper) return false;
        if (silver > 0 && countPlayerCoins(player, DungeonsAndMonstersModItems.SILVER_COIN.get()) < silver) return false;
        if (electro > 0 && countPlayerCoins(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get()) < electro)
            return false;
        if (golden > 0 && DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
            if (countPlayerCoins(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get()) < golden) return false;
        }
        return true;
    }

    /**
     * Runs hasExactCoins again so nothing is removed unless every requested amount is present,
     * then removes each denomination separately. Zero amounts still reach removeCoinsByType but
     * remove nothing there, because its loop requires remaining > 0. The boolean result reports
     * whether removal took place.
     */
    private static boolean removeExactCoins(Player player, int copper, int silver, int electro, int golden) {
        if (!hasExactCoins(player, copper, silver, electro, golden)) return false;

        // Remove exatamente as quantidades especificadas
        removeCoinsByType(player, DungeonsAndMonstersModItems.COPPER_COIN.get(), copper);
        removeCoinsByType(player, DungeonsAndMonstersModItems.SILVER_COIN.get(), silver);
        removeCoinsByType(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get(), electro);
        if (golden > 0 && DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
            removeCoinsByType(player, DungeonsAndMonstersModItems.GOLDEN_COIN.get(), golden);
        }
        return true;
    }

    /**
     * Takes coins from matching stacks in index order until amount is covered. For 100 Silver with
     * 64 at index 2 and 64 at index 5, it takes 64 from index 2 (remaining 36), then 36 from index
     * 5, which keeps 28. If the stacks hold fewer than amount, it removes everything it finds and
     * stops, which is why removeExactCoins checks first.
     */
    private static void removeCoinsByType(Player player, Item coinType, int amount) {
        int remaining = amount;

        for (int i = 0; i < player.m_150109_().m_6643_() && remaining > 0; i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() == coinType && stack.m_41613_() > 0) {
                int toRemove = Math.min(stack.m_41613_(), remaining);
                stack.m_41774_(toRemove);
                remaining -= toRemove;
            }
        }
    }
    /**
     * Sums m_41613_ over every index of player.m_150109_() whose stack has this exact Item. It
     * returns 0 when none match, which makes any positive requirement in hasExactCoins fail for
     * that coin.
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

    // === PAGAMENTO EM MOEDAS ===
    private static void giveCoinsToPlayer(Player player, int copper, int silver, int electro, int golden) {
        // Creates one stack per positive denomination, with the whole amount as its size, and
        // hands each one to Forge's giveItemToPlayer. processSellToNPC passes only silver, so the
        // copper, electro and golden branches are skipped for every sale.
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

    public static void init() {
    }

    /**
     * Starts from Mob.m_21552_() and chains six m_22268_ calls with fixed values, returning the
     * builder; nothing else in this class reads these values back.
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

    // Método para exibir diálogos aleatórios do Bruenor
    private void displayRandomBlacksmithDialogue(Player player) {
        // nextInt(3) yields 0, 1 or 2, one per case below. Adding a line means raising the bound
        // and adding a case; a case added without raising the bound is never chosen.
        int randomDialogue = random.nextInt(3);

        switch (randomDialogue) {
            case 0:
                player.m_213846_(Component.m_237113_("§6[Bruenor]§f: O calor dos Nove Infernos temperou minha armadura... e meu caráter."));
                break;
            case 1:
                player.m_213846_(Component.m_237113_("§6[Bruenor]§f: Lutando em Avernus, aprendi que diabos e armas têm algo em comum: ambos exigem respeito."));
                break;
            case 2:
                player.m_213846_(Component.m_237113_("§6[Bruenor]§f: Este olho que falta? Um lembrete de que mesmo nas camadas mais profundas, a sobrevivência tem seu preço."));
                break;
        }
    }
}
