/*
 * Runs a merchant mob and the shop it opens. When m_6071_ runs on the side where m_5776_ is false,
 * the entity builds a fresh 54-slot ShopContainer of display-only stacks and wraps it in a
 * ShopMenu. Every shop stack carries a ShopItem flag and a ShopItemType string, and those two tag
 * values drive the rest. The container refuses untagged stacks. The menu reads the type on each
 * click to switch modes, to ignore info tiles, or to pass the stack to processPurchase after a
 * per-player 500 ms cooldown. Coin checks, coin removal and payouts all scan the player's
 * inventory slot by slot.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Extends Monster, but the constructor and the many constant-returning or empty overrides below
 * switch off inherited behaviour. Among the DamageSource overrides, only the outOfWorld source can
 * remove the entity, and m_6071_ is the entry point into the shop. The static fields are shared by
 * every instance and by the static nested menu, so one cooldown map serves all merchants in the
 * same JVM.
 */
public class TradeIronEntity extends Monster {
    
    /**
     * Holds the last accepted transaction time for each player, in System.currentTimeMillis units.
     * Because it is a WeakHashMap, an entry lasts only while its Player object is still strongly
     * reachable elsewhere, so entries for players that are gone need no explicit cleanup.
     */
    private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
    /**
     * Minimum gap in milliseconds between two accepted purchase or sale clicks by the same player.
     * The comparison in ShopMenu is strict, so a click exactly 500 ms after the last accepted one
     * is allowed.
     */
    private static final long TRANSACTION_COOLDOWN = 500;
    /**
     * Shared generator, used only to pick one of three dialogue lines each time a shop is opened.
     */
    private static final Random random = new Random();

    /**
     * Constructor taking Forge's spawn message. It ignores the packet contents and delegates with
     * the TRADE_IRON type from the mod's entity registry, so an entity built this way starts with
     * the same fixed settings as one built from the type directly.
     */
    public TradeIronEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(DungeonsAndMonstersModEntities.TRADE_IRON.get(), world);
    }

    /**
     * Main constructor. After the Monster setup it applies fixed settings through inherited
     * members: a float for m_274367_, zero for f_21364_, false for m_21557_, a literal text
     * component for m_6593_, true for m_20340_, and a final m_21530_ call. None of them depends on
     * the arguments, so every instance starts identical.
     */
    public TradeIronEntity(EntityType<TradeIronEntity> type, Level world) {
        super(type, world);
       this.m_274367_(0.6f);
       this.f_21364_ = 0;
       this.m_21557_(false);
       this.m_6593_(Component.m_237113_("Tony"));
       this.m_20340_(true);
       this.m_21530_();
    }

    /**
     * Returns Forge's entity spawning packet instead of the inherited result; that packet carries
     * the data the PlayMessages.SpawnEntity constructor receives.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Keeps whatever goals the superclass registers and adds a RandomLookAroundGoal at priority 1.
     * No other goal is added in this class.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
       this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
    }

    /**
     * Returns false for every distance value, so any check that asks this entity through m_6785_
     * gets the same answer regardless of where players are.
     */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Unconditional false, independent of the entity's state.
     */
    @Override
    protected boolean m_8028_() {
        return false;
    }

    /**
     * Fixed offset of -0.35 for every call; anything positioned relative to this entity through
     * m_6049_ sees that constant.
     */
    @Override
    public double m_6049_() {
        return -0.35;
    }

    /**
     * Resolves the sound by a registry lookup on every call. The one-argument ResourceLocation has
     * no namespace, so it falls in the default minecraft namespace.
     */
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    /**
     * Same registry lookup pattern as m_7975_, with a different path in the default namespace.
     */
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    /**
     * Empty body, so whatever the superclass would do with the three doubles never happens. The
     * same holds for m_5997_, m_7334_, m_6475_ and m_6043_ below.
     */
    @Override
    public void m_147240_(double strength, double xRatio, double zRatio) {}

    /**
     * Constant false, so callers that branch on m_6063_ always take the false path for this
     * entity.
     */
    @Override
    public boolean m_6063_() { return false; }

    /**
     * No-op for any x, y, z; the three values are discarded.
     */
    @Override
    public void m_5997_(double x, double y, double z) {}

    /**
     * No-op for any entity passed in, so nothing the superclass would do with that entity happens.
     */
    @Override
    public void m_7334_(Entity entity) {}

    /**
     * This method and m_5825_ below return true unconditionally.
     */
    @Override
    public boolean m_20147_() { return true; }

    @Override
    public boolean m_5825_() { return true; }

    /**
     * Replaces any requested value with m_21233_() before calling super, so the stored value is
     * whatever m_21233_ returns at that moment. For example, a call with 0.0f still stores
     * m_21233_().
     */
    @Override
    public void m_21153_(float health) {
        super.m_21153_(this.m_21233_());
    }

    /**
     * The source and amount are dropped and the superclass logic for them does not run. Together
     * with m_6469_, this leaves the outOfWorld source as the only one that changes anything.
     */
    @Override
    public void m_6475_(DamageSource source, float amount) {}

    /**
     * No-op; the inherited behaviour of m_6043_ does not run for this entity.
     */
    @Override
    public void m_6043_() {}

    /**
     * Constant true, whatever the state.
     */
    @Override
    public boolean m_21532_() { return true; }

    /**
     * Returns false for every player passed in.
     */
    @Override
    public boolean m_6573_(Player player) { return false; }

    /**
     * Constant false.
     */
    @Override
    public boolean m_6072_() { return false; }

    /**
     * Returns false for every MobEffectInstance, whatever the effect or its strength.
     */
    @Override
    public boolean m_7301_(MobEffectInstance effect) { return false; }

    /**
     * Skips the inherited implementation entirely and removes the entity at once with
     * RemovalReason.KILLED.
     */
    @Override
    public void m_6074_() {
       this.m_142687_(Entity.RemovalReason.KILLED);
    }

    /**
     * Only a source whose m_19385_() string equals outOfWorld does anything: the entity is removed
     * with KILLED and true is returned. Every other source returns false without touching any
     * state, so the amount from those sources has no effect.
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
     * Returns true for every source except outOfWorld and false for that one, so it agrees with
     * m_6469_ on which single source can act on the entity.
     */
    @Override
    public boolean m_6673_(DamageSource source) {
        return !source.m_19385_().equals("outOfWorld");
    }

    /**
     * Removes the entity only for the outOfWorld source. For any other source the call does
     * nothing, and the superclass implementation is not invoked in either case.
     */
    @Override
    public void m_6667_(DamageSource source) {
        if (source.m_19385_().equals("outOfWorld")) {
           this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    /**
     * Entry point into the shop. The GUI is opened only when m_9236_().m_5776_() is false, so the
     * container and menu are built on that side alone. The same boolean is passed to
     * InteractionResult.m_19078_, so each side gets its result from one expression.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        if (!this.m_9236_().m_5776_()) {
            openShopGUI(player);
        }
        return InteractionResult.m_19078_(this.m_9236_().m_5776_());
    }

    /**
     * Builds one ShopContainer per opening and hands a provider to the player. The lambda captures
     * that container, so the ShopMenu made from the provider shares the same instance and its mode
     * flag. Reopening creates a new container, which starts again with buyMode false, the list the
     * player purchases from. A sound and a dialogue line follow the menu request.
     */
    private void openShopGUI(Player player) {
        ShopContainer shopContainer = new ShopContainer(player);
        
        // SimpleMenuProvider calls the lambda with the menu id and the player's inventory; only
        // those two and the captured container reach ShopMenu. The title is fixed text with a
        // colour code.
        player.m_5893_(new SimpleMenuProvider(
            (containerId, playerInventory, p) -> new ShopMenu(containerId, playerInventory, shopContainer),
            Component.m_237113_("§6Loja de Equipamentos Avançados")
        ));
        
       // Played at volume 1 and pitch 1 on every opening, before the dialogue message is sent.
       player.m_5496_(SoundEvents.f_12508_, 1.0F, 1.0F);
        
        // Mostrar diálogo aleatório
        displayRandomBlacksmithDialogue(player);
    }

    /**
     * Display-only container of 54 slots that is rebuilt whenever its mode flips. Its m_6836_
     * override stores only stacks tagged ShopItem, and its removal overrides hand back empty
     * stacks for those tiles. The tiles therefore stay in place, and the real items a player gets
     * come from processPurchase, not from this container.
     */
    public static class ShopContainer extends SimpleContainer {
        private final Player player;
        /**
         * False lists the items the player can purchase, whose type strings have no prefix. True
         * lists the buy_ entries, where the player hands items to the NPC for coins. ShopMenu
         * reads and flips this private field directly, which Java allows because both classes are
         * nested in the same outer class.
         */
        private boolean buyMode = false;

        /**
         * Sizes the container to 54 slots, matching the six rows of nine that ShopMenu lays out,
         * then fills it for the initial mode.
         */
        public ShopContainer(Player player) {
            super(54);
            this.player = player;
            initializeShopItems();
        }

        /**
         * Writes every tile for the current buyMode. Callers that switch mode call m_6211_ on the
         * container first. This method only writes slots, so slots used in one mode and not the
         * other get no new stack from here: slot 33 in the purchase list, and slots 50 and 51 in
         * the buy_ list.
         */
        private void initializeShopItems() {
            // The toggle tile goes in slot 8, the last slot of the top row, in both modes.
            // createToggleButton reads buyMode, so its icon and text match the mode being built.
            m_6836_(8, createToggleButton());
            
            // Purchase list. Each type string here must match a case in processPurchase's switch;
            // a tile whose type matches no case charges nothing, gives nothing and only plays the
            // failure sound when clicked.
            if (!buyMode) {
                // createShopItem modifies the given stack in place, adds the name, the lore lines
                // and the ShopItem flag, and returns it; the flag is what lets m_6836_ store it.
                // The prices in the lore are only text. The real charge comes from the matching
                // case in processPurchase, so both must be edited together.
                m_6836_(0, createShopItem(
                    new ItemStack(Items.f_42464_), 
                    "§7Capacete de Malha",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 50 Copper Coins",
                        "§f- 5 Silver Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "chainmail_helmet"
                ));

                // Rows follow the grid row = slot / 9. Slots 0 to 3 hold the four pieces of one
                // material set, then 9, 18, 27 and 36 start the following rows. Tiles with three
                // price lines accept any one of the three payments.
                m_6836_(1, createShopItem(
                    new ItemStack(Items.f_42465_),
                    "§7Armadura de Malha",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 100 Copper Coins",
                        "§f- 10 Silver Coins",
                        "§3- 1 Electro Coin",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "chainmail_chestplate"
                ));

                m_6836_(2, createShopItem(
                    new ItemStack(Items.f_42466_),
                    "§7Calças de Malha",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 80 Copper Coins",
                        "§f- 8 Silver Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "chainmail_leggings"
                ));

                m_6836_(3, createShopItem(
                    new ItemStack(Items.f_42467_),
                    "§7Botas de Malha",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 50 Copper Coins",
                        "§f- 5 Silver Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "chainmail_boots"
                ));

                m_6836_(9, createShopItem(
                    new ItemStack(Items.f_42476_),
                    "§eCapacete de Ouro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 100 Copper Coins",
                        "§f- 10 Silver Coins",
                        "§3- 1 Electro Coin",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "golden_helmet"
                ));

                m_6836_(10, createShopItem(
                    new ItemStack(Items.f_42477_),
                    "§eArmadura de Ouro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 200 Copper Coins",
                        "§f- 20 Silver Coins",
                        "§3- 2 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "golden_chestplate"
                ));

                // The third price line here is a combined payment. processPurchase checks it as 5
                // silver and 1 electro, both required at once.
                m_6836_(11, createShopItem(
                    new ItemStack(Items.f_42478_),
                    "§eCalças de Ouro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 150 Copper Coins",
                        "§f- 15 Silver Coins",
                        "§3- 1 Electro + 5 Silver",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "golden_leggings"
                ));

                m_6836_(12, createShopItem(
                    new ItemStack(Items.f_42479_),
                    "§eBotas de Ouro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 80 Copper Coins",
                        "§f- 8 Silver Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "golden_boots"
                ));

                m_6836_(18, createShopItem(
                    new ItemStack(Items.f_42468_),
                    "§fCapacete de Ferro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 100 Copper Coins",
                        "§f- 10 Silver Coins",
                        "§3- 1 Electro Coin",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "iron_helmet"
                ));

                m_6836_(19, createShopItem(
                    new ItemStack(Items.f_42469_),
                    "§fArmadura de Ferro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 400 Copper Coins",
                        "§f- 40 Silver Coins",
                        "§3- 4 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "iron_chestplate"
                ));

                m_6836_(20, createShopItem(
                    new ItemStack(Items.f_42470_),
                    "§fCalças de Ferro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 350 Copper Coins",
                        "§f- 35 Silver Coins",
                        "§3- 3 Electro + 5 Silver",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "iron_leggings"
                ));

                m_6836_(21, createShopItem(
                    new ItemStack(Items.f_42471_),
                    "§fBotas de Ferro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 200 Copper Coins",
                        "§f- 20 Silver Coins",
                        "§3- 2 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "iron_boots"
                ));

                m_6836_(27, createShopItem(
                    new ItemStack(Items.f_42472_),
                    "§bCapacete de Diamante",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 200 Copper Coins",
                        "§f- 20 Silver Coins",
                        "§3- 2 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "diamond_helmet"
                ));

                m_6836_(28, createShopItem(
                    new ItemStack(Items.f_42473_),
                    "§bArmadura de Diamante",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 600 Copper Coins",
                        "§f- 60 Silver Coins",
                        "§3- 6 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "diamond_chestplate"
                ));

                m_6836_(29, createShopItem(
                    new ItemStack(Items.f_42474_),
                    "§bCalças de Diamante",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 500 Copper Coins",
                        "§f- 50 Silver Coins",
                        "§3- 5 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "diamond_leggings"
                ));

                m_6836_(30, createShopItem(
                    new ItemStack(Items.f_42475_),
                    "§bBotas de Diamante",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 300 Copper Coins",
                        "§f- 30 Silver Coins",
                        "§3- 3 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "diamond_boots"
                ));

                m_6836_(36, createShopItem(
                    new ItemStack(Items.f_42480_),
                    "§4Capacete de Netherite",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 400 Copper Coins",
                        "§f- 40 Silver Coins",
                        "§3- 4 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "netherite_helmet"
                ));

                m_6836_(37, createShopItem(
                    new ItemStack(Items.f_42481_),
                    "§4Armadura de Netherite",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 800 Copper Coins",
                        "§f- 80 Silver Coins",
                        "§3- 8 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "netherite_chestplate"
                ));

                m_6836_(38, createShopItem(
                    new ItemStack(Items.f_42482_),
                    "§4Calças de Netherite",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 700 Copper Coins",
                        "§f- 70 Silver Coins",
                        "§3- 7 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "netherite_leggings"
                ));

                m_6836_(39, createShopItem(
                    new ItemStack(Items.f_42483_),
                    "§4Botas de Netherite",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 500 Copper Coins",
                        "§f- 50 Silver Coins",
                        "§3- 5 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "netherite_boots"
                ));

                // The bottom row, slots 45 to 51, holds the tools and the shield in this list.
                m_6836_(45, createShopItem(
                    new ItemStack(Items.f_42428_),
                    "§7Machado de Pedra",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 20 Copper Coins",
                        "§f- 2 Silver Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "stone_axe"
                ));

                // Only one price line, matching the single copper-only payment in the stone_sword
                // case of processPurchase.
                m_6836_(46, createShopItem(
                    new ItemStack(Items.f_42425_),
                    "§7Espada de Pedra",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 15 Copper Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "stone_sword"
                ));

                m_6836_(47, createShopItem(
                    new ItemStack(Items.f_42386_),
                    "§fMachado de Ferro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 100 Copper Coins",
                        "§f- 10 Silver Coins",
                        "§3- 1 Electro Coin",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "iron_axe"
                ));

                m_6836_(48, createShopItem(
                    new ItemStack(Items.f_42383_),
                    "§fEspada de Ferro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 80 Copper Coins",
                        "§f- 8 Silver Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "iron_sword"
                ));

                m_6836_(49, createShopItem(
                    new ItemStack(Items.f_42740_),
                    "§fEscudo de Ferro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 200 Copper Coins",
                        "§f- 20 Silver Coins",
                        "§3- 2 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "iron_shield"
                ));

                m_6836_(50, createShopItem(
                    new ItemStack(Items.f_42433_),
                    "§eMachado de Ouro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 300 Copper Coins",
                        "§f- 30 Silver Coins",
                        "§3- 3 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "golden_axe"
                ));

                m_6836_(51, createShopItem(
                    new ItemStack(Items.f_42430_),
                    "§eEspada de Ouro",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 200 Copper Coins",
                        "§f- 20 Silver Coins",
                        "§3- 2 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "golden_sword"
                ));

                // Slots 31 and 32 continue the diamond row after the pieces at 27 to 30, and 40
                // and 41 do the same for the netherite row. The order of these calls does not
                // matter, because each one writes a distinct slot.
                m_6836_(31, createShopItem(
                    new ItemStack(Items.f_42391_),
                    "§bMachado de Diamante",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 500 Copper Coins",
                        "§f- 50 Silver Coins",
                        "§3- 5 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "diamond_axe"
                ));

                m_6836_(32, createShopItem(
                    new ItemStack(Items.f_42388_),
                    "§bEspada de Diamante",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 400 Copper Coins",
                        "§f- 40 Silver Coins",
                        "§3- 4 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "diamond_sword"
                ));

                // In this list netherite_sword sits in slot 41 and netherite_axe in slot 40. The
                // buy_ list swaps them, so the two tools change places when the mode flips.
                m_6836_(41, createShopItem(
                    new ItemStack(Items.f_42393_),
                    "§4Espada de Netherite",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 700 Copper Coins",
                        "§f- 70 Silver Coins",
                        "§3- 7 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "netherite_sword"
                ));

                m_6836_(40, createShopItem(
                    new ItemStack(Items.f_42396_),
                    "§4Machado de Netherite",
                    Arrays.asList(
                        "§7Preços de Venda:",
                        "§8- 800 Copper Coins",
                        "§f- 80 Silver Coins",
                        "§3- 8 Electro Coins",
                        "",
                        "§a§lVENDENDO",
                        "",
                        "§eClique para comprar!"
                    ),
                    "netherite_axe"
                ));
                
            } else {
                // buy_ list: each click sells one owned item. Each quoted payout is the silver
                // purchase price divided by three and rounded up. For buy_chainmail_helmet, 5
                // silver / 3 = 1.67, shown as 2. These numbers are text only; the real payout is
                // set separately in processSellToNPC.
                m_6836_(0, createShopItem(
                    new ItemStack(Items.f_42464_), 
                    "§7Capacete de Malha",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f2 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_chainmail_helmet"
                ));

                // buy_chainmail_chestplate: 10 silver / 3 = 3.33, rounded up to 4.
                m_6836_(1, createShopItem(
                    new ItemStack(Items.f_42465_),
                    "§7Armadura de Malha", 
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f4 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_chainmail_chestplate"
                ));

                m_6836_(2, createShopItem(
                    new ItemStack(Items.f_42466_),
                    "§7Calças de Malha",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f3 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_chainmail_leggings"
                ));

                m_6836_(3, createShopItem(
                    new ItemStack(Items.f_42467_),
                    "§7Botas de Malha",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f2 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_chainmail_boots"
                ));

                m_6836_(9, createShopItem(
                    new ItemStack(Items.f_42476_),
                    "§eCapacete de Ouro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f4 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_golden_helmet"
                ));

                // golden_chestplate costs 20 silver; 20 / 3 = 6.67, so the NPC pays 7.
                m_6836_(10, createShopItem(
                    new ItemStack(Items.f_42477_),
                    "§eArmadura de Ouro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f7 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_golden_chestplate"
                ));

                m_6836_(11, createShopItem(
                    new ItemStack(Items.f_42478_),
                    "§eCalças de Ouro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f7 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_golden_leggings"
                ));

                m_6836_(12, createShopItem(
                    new ItemStack(Items.f_42479_),
                    "§eBotas de Ouro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f3 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_golden_boots"
                ));

                m_6836_(18, createShopItem(
                    new ItemStack(Items.f_42468_),
                    "§fCapacete de Ferro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f4 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_iron_helmet"
                ));

                m_6836_(19, createShopItem(
                    new ItemStack(Items.f_42469_),
                    "§fArmadura de Ferro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f14 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_iron_chestplate"
                ));

                m_6836_(20, createShopItem(
                    new ItemStack(Items.f_42470_),
                    "§fCalças de Ferro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f13 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_iron_leggings"
                ));

                m_6836_(21, createShopItem(
                    new ItemStack(Items.f_42471_),
                    "§fBotas de Ferro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f7 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_iron_boots"
                ));

                m_6836_(27, createShopItem(
                    new ItemStack(Items.f_42472_),
                    "§bCapacete de Diamante",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f7 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_diamond_helmet"
                ));

                // diamond_chestplate: 60 silver / 3 = 20 exactly, so no rounding applies.
                m_6836_(28, createShopItem(
                    new ItemStack(Items.f_42473_),
                    "§bArmadura de Diamante",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f20 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_diamond_chestplate"
                ));

                m_6836_(29, createShopItem(
                    new ItemStack(Items.f_42474_),
                    "§bCalças de Diamante",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f17 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_diamond_leggings"
                ));

                m_6836_(30, createShopItem(
                    new ItemStack(Items.f_42475_),
                    "§bBotas de Diamante",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f10 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_diamond_boots"
                ));

                // The only buy_ entry backed by a mod item, placed in slot 33, which the purchase
                // list leaves empty. processPurchase has no case for it, so this item can only be
                // sold.
                m_6836_(33, createShopItem(
                    new ItemStack(DungeonsAndMonstersModItems.GRADE_MACHADO_ORC.get()),
                    "§6Grande Machado Orc",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f5 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_grande_machado_orc"
                ));

                m_6836_(36, createShopItem(
                    new ItemStack(Items.f_42480_),
                    "§4Capacete de Netherite",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f14 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_netherite_helmet"
                ));

               m_6836_(37, createShopItem(
                    new ItemStack(Items.f_42481_),
                    "§4Armadura de Netherite",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f27 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_netherite_chestplate"
                ));

                m_6836_(38, createShopItem(
                    new ItemStack(Items.f_42482_),
                    "§4Calças de Netherite",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f24 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_netherite_leggings"
                ));

                m_6836_(39, createShopItem(
                    new ItemStack(Items.f_42483_),
                    "§4Botas de Netherite",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f17 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_netherite_boots"
                ));

                // buy_stone_axe: 2 silver / 3 = 0.67, rounded up to 1 silver.
                m_6836_(45, createShopItem(
                    new ItemStack(Items.f_42428_),
                    "§7Machado de Pedra",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f1 Silver Coin", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_stone_axe"
                ));

                // The only copper payout in this list. The stone sword costs 15 copper, and 15 / 3
                // = 5 copper.
                m_6836_(46, createShopItem(
                    new ItemStack(Items.f_42425_),
                    "§7Espada de Pedra",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§8- 5 Copper Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_stone_sword"
                ));

                m_6836_(47, createShopItem(
                    new ItemStack(Items.f_42386_),
                    "§fMachado de Ferro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f4 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_iron_axe"
                ));

                m_6836_(48, createShopItem(
                    new ItemStack(Items.f_42383_),
                    "§fEspada de Ferro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f3 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_iron_sword"
                ));

                m_6836_(49, createShopItem(
                    new ItemStack(Items.f_42740_),
                    "§fEscudo de Ferro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f7 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_iron_shield"
                ));

                // In this mode the golden axe and sword move to slots 13 and 14, and nothing in
                // this branch writes slots 50 and 51.
                m_6836_(13, createShopItem(
                    new ItemStack(Items.f_42433_),
                    "§eMachado de Ouro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f10 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_golden_axe"
                ));

                m_6836_(14, createShopItem(
                    new ItemStack(Items.f_42430_),
                    "§eEspada de Ouro",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f7 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_golden_sword"
                ));

                m_6836_(31, createShopItem(
                    new ItemStack(Items.f_42391_),
                    "§bMachado de Diamante",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f17 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_diamond_axe"
                ));

                m_6836_(32, createShopItem(
                    new ItemStack(Items.f_42388_),
                    "§bEspada de Diamante",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f14 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_diamond_sword"
                ));

                // Swapped relative to the purchase list: the sword is in 40 and the axe in 41.
                m_6836_(40, createShopItem(
                    new ItemStack(Items.f_42393_),
                    "§4Espada de Netherite",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f24 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_netherite_sword"
                ));

                m_6836_(41, createShopItem(
                    new ItemStack(Items.f_42396_),
                    "§4Machado de Netherite",
                    Arrays.asList(
                        "§7Preço de Compra:",
                        "§f27 Silver Coins", 
                        "§7(1/3 do valor arred. para cima)",
                        "",
                        "§c§lCOMPRANDO",
                        "",
                        "§eClique para vender!"
                    ),
                    "buy_netherite_axe"
                ));

                // Info tiles with the types info_sell and info_book. Both types are on the list
                // ShopMenu ignores, so clicking them triggers neither the cooldown nor
                // processPurchase.
                m_6836_(4, createShopItem(
                    new ItemStack(Items.f_42189_),
                    "§aComo Vender",
                    Arrays.asList(
                        "§7Para vender itens:",
                        "",
                        "§81. Tenha o item no inventário",
                        "§82. Clique no item aqui",
                        "§83. Receba as moedas",
                        "",
                        "§c§lMODO COMPRA ATIVO"
                    ),
                    "info_sell"
                ));

                m_6836_(5, createShopItem(
                    new ItemStack(Items.f_42517_),
                    "§eInformações",
                    Arrays.asList(
                        "§7O NPC compra itens usados",
                        "§7por 1/3 do preço (arredondado para cima)",
                        "",
                        "§6Moedas Aceitas:",
                        "§8Copper: Itens básicos",
                        "§fSilver: Itens avançados",
                        "§3Electro: Itens raros"
                    ),
                    "info_book"
                ));
            }
            
            // The coin reference tiles are written after the mode branch, so they are placed in
            // both modes. Slot 5 receives the electro coin tile after the branch has run. Their
            // types are on ShopMenu's ignore list, so they only show lore.
            m_6836_(7, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()), 
                "§cCopper Coin",
                Arrays.asList(
                    "§7Moeda básica",
                    "§7Use para itens básicos"
                ),
                "copper_coin"
            ));

            // The stated exchange rate is text only. hasExactCoins counts each coin kind
            // separately, so a player holding 1 silver and 40 copper cannot pay a price of 50
            // copper.
            m_6836_(6, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get()),
                "§fSilver Coin",
                Arrays.asList(
                    "§7Moeda intermediária",
                    "§71 Silver Coin = 10 Copper Coins"
                ),
                "silver_coin"
            ));

            m_6836_(5, createShopItem(
                new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()),
                "§bElectro Coin",
                Arrays.asList(
                    "§7Moeda rara",
                    "§71 Electro Coin = 10 Silver Coins"
                ),
                "electro_coin"
            ));
        }

        /**
         * Builds the mode toggle tile. Both branches produce the same tag layout: a display
         * compound with a five-line Lore list, ShopItem true and ShopItemType toggle_mode. They
         * differ only in the icon item and in the text, which names the current mode and the mode
         * a click switches to. Only the type string matters to the click handlers.
         */
        private ItemStack createToggleButton() {
            if (!buyMode) {
                ItemStack toggleButton = new ItemStack(Items.f_42616_);
                toggleButton.m_41714_(Component.m_237113_("§aModo Venda §7(Ativo)"));
                
                CompoundTag tag = toggleButton.m_41784_();
                
                // Each lore line is a text component serialized by Component.Serializer.m_130703_
                // and wrapped in a StringTag. The list is then stored under Lore, and the compound
                // is put back under display.
                CompoundTag displayTag = tag.m_128469_("display");
                ListTag loreTag = new ListTag();
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§7Atualmente: Vendendo itens"))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§7Clique para mudar para modo"))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§c§lModo Compra"))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(""))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("§eClique para alternar!"))));
                displayTag.m_128365_("Lore", loreTag);
                tag.m_128365_("display", displayTag);
                
                // Without this flag ShopContainer.m_6836_ would drop the button, leaving slot 8
                // without a toggle tile.
                tag.m_128379_("ShopItem", true);
                tag.m_128359_("ShopItemType", "toggle_mode");
                
                // Writes the modified tag back onto the stack before returning it.
                toggleButton.m_41751_(tag);
                return toggleButton;
            } else {
                // Mirror of the branch above for buyMode true. Keep the two branches in step when
                // changing the tag layout.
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
         * Common builder for every shop tile. It modifies and returns the stack it is given rather
         * than a copy, which is why each caller passes a new ItemStack. Empty strings in the lore
         * list become blank lines, because each entry is serialized as its own component.
         */
        private ItemStack createShopItem(ItemStack stack, String displayName, List<String> lore, String itemType) {
            stack.m_41714_(Component.m_237113_(displayName));
            CompoundTag tag = stack.m_41784_();
            
            CompoundTag displayTag = tag.m_128469_("display");
            ListTag loreTag = new ListTag();
            // One StringTag per lore line, in list order. An empty list gives an empty Lore tag.
            for (String line : lore) {
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(line))));
            }
            displayTag.m_128365_("Lore", loreTag);
            tag.m_128365_("display", displayTag);
            
            // The ShopItem flag must be set before the stack reaches m_6836_. ShopItemType is the
            // key that ShopMenu, processPurchase and processSellToNPC switch on.
            tag.m_128379_("ShopItem", true);
            tag.m_128359_("ShopItemType", itemType);
            
            stack.m_41751_(tag);
            return stack;
        }

        /**
         * Returns false for every index and stack, matching ShopSlot.m_5857_, which also refuses
         * every stack.
         */
        @Override
        public boolean m_7013_(int index, ItemStack stack) {
            return false;
        }

        /**
         * Gatekeeper for writes: a stack is stored only when it has a tag whose ShopItem flag is
         * true. Anything else, including an empty stack, is dropped without error. No ordinary
         * item can enter the shop by this route, and a tile missing the flag leaves its slot
         * unchanged.
         */
        @Override
        public void m_6836_(int index, ItemStack stack) {
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                super.m_6836_(index, stack);
            }
        }

        /**
         * Always returns an empty stack, whatever count is asked. As a side effect, a request
         * against the toggle tile flips buyMode, calls m_6211_ and rebuilds, the same steps
         * ShopMenu takes on a click. Requests against other tiles or empty slots change nothing.
         */
        @Override
        public ItemStack m_7407_(int index, int count) {
            ItemStack stack = m_8020_(index);
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                // Verificar se é botão de alternar modo
                CompoundTag tag = stack.m_41783_();
                String itemType = tag.m_128461_("ShopItemType");
                
                if (itemType.equals("toggle_mode")) {
                    // Order matters: the flag must change before the rebuild, because
                    // initializeShopItems and createToggleButton read buyMode to choose what to
                    // write.
                    buyMode = !buyMode;
                    m_6211_();
                    initializeShopItems();
                }
                // Both paths return an empty stack, so callers never receive a tile from this
                // method.
                return ItemStack.f_41583_;
            }
            return ItemStack.f_41583_;
        }

        /**
         * Shop tiles are never handed out: for them the call returns an empty stack and leaves the
         * slot as it is. Only a slot without the ShopItem tag reaches the superclass method.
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
         * Reports false unconditionally, even before initializeShopItems has run.
         */
        @Override
        public boolean m_7983_() {
            return false;
        }
    }

    /**
     * Slot type used for every shop position in ShopMenu. Each override below blocks one way an
     * item could move through the slot, so the tiles stay where initializeShopItems put them, and
     * trades happen only through the menu's click handler.
     */
    public static class ShopSlot extends Slot {
        public ShopSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        /**
         * No stack may be placed here, whatever it is.
         */
        @Override
        public boolean m_5857_(ItemStack stack) {
            return false;
        }

        /**
         * Refused for every player.
         */
        @Override
        public boolean m_8010_(Player player) {
            return false;
        }

        /**
         * Returns an empty stack for any amount and leaves the tile untouched.
         */
        @Override
        public ItemStack m_6201_(int amount) {
            return ItemStack.f_41583_;
        }

       /**
        * Empty body, so the superclass handling for this player and stack never runs.
        */
       @Override
        public void m_142406_(Player player, ItemStack stack) {}

        /**
         * Passes on only stacks carrying the ShopItem flag; the container's own m_6836_ applies
         * the same filter.
         */
        @Override
        public void m_5852_(ItemStack stack) {
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                super.m_5852_(stack);
            }
        }
    }

    /**
     * Menu that pairs the shared ShopContainer with the player's inventory. It handles clicks on
     * ShopSlots itself and turns them into a mode toggle, nothing for info tiles, or a
     * rate-limited call to processPurchase. Clicks on any other slot go to the superclass
     * unchanged.
     */
    public static class ShopMenu extends AbstractContainerMenu {
        private final ShopContainer shopContainer;

        /**
         * The menu slot order is fixed by the order of m_38897_ calls: shop slots become menu ids
         * 0 to 53, the three inventory rows 54 to 80, and the hotbar 81 to 89. m_150399_ tells
         * shop slots apart by their ShopSlot type, not by these ranges.
         */
        public ShopMenu(int id, Inventory playerInventory, ShopContainer container) {
            super(MenuType.f_39962_, id);
            this.shopContainer = container;

            // index = col + row * 9 maps the grid onto container slots 0 to 53 in reading order;
            // for row 2, col 3 that gives 3 + 18 = 21. Pixel positions step by 18, starting at x 8
            // and y 18.
            for (int row = 0; row < 6; row++) {
                for (int col = 0; col < 9; col++) {
                    int index = col + (row * 9);
                    this.m_38897_(new ShopSlot(container, index, 8 + col * 18, 18 + row * 18));
                }
            }

            // Vertical offsets for the player's part of the screen. The three inventory rows sit
            // at y 140, 158 and 176, and the hotbar at y 198.
            int playerInventoryStartY = 140;
            int hotbarStartY = 198;

            // The +9 skips the first nine inventory indices, which the hotbar loop below uses. Row
            // 0, col 0 is inventory index 9, and row 2, col 8 is index 35.
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 9; col++) {
                    int index = col + (row * 9) + 9;
                    this.m_38897_(new Slot(playerInventory, index, 8 + col * 18, playerInventoryStartY + row * 18));
                }
            }

            // Hotbar slots are inventory indices 0 to 8. They are added last, so they take menu
            // ids 81 to 89.
            for (int col = 0; col < 9; col++) {
                this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
            }
        }

        /**
         * Returns an empty stack for any index, so nothing moves through this path, whether it
         * starts from a shop slot or from one of the player's own slots.
         */
        @Override
        public ItemStack m_7648_(Player player, int index) {
            return ItemStack.f_41583_;
        }

       /**
        * True for every player at any time; nothing here checks distance to the entity or whether
        * it still exists.
        */
       @Override
        public boolean m_6875_(Player player) {
            return true;
        }

       /**
        * Central click handler. A valid id that points at a ShopSlot is handled here and always
        * ends in a return, so the superclass never sees it. Every other id, including negative
        * ones and player slots, falls through to the superclass call at the end.
        */
       @Override
        public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
            // The bounds check guards the list lookup. An id such as -1, or one past the end, goes
            // straight to the superclass.
            if (slotId >= 0 && slotId < this.f_38839_.size()) {
                Slot slot = this.f_38839_.get(slotId);
                
                if (slot instanceof ShopSlot) {
                    // Empty shop slots are ignored, and the click still returns without reaching
                    // the superclass.
                    if (slot.m_6657_()) {
                        ItemStack stack = slot.m_7993_();
                        if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                            CompoundTag tag = stack.m_41783_();
                            String itemType = tag.m_128461_("ShopItemType");
                            
                            // Flips the mode before the rebuild, in the same order as
                            // ShopContainer.m_7407_, and calls m_38946_ only after the new tiles
                            // are written. The toggle is not subject to the cooldown.
                            if (itemType.equals("toggle_mode")) {
                                shopContainer.buyMode = !shopContainer.buyMode;
                                shopContainer.m_6211_();
                                shopContainer.initializeShopItems();
                                
                                m_38946_();
                            } else if (itemType.equals("copper_coin") || itemType.equals("silver_coin") 
                                    || itemType.equals("electro_coin") || itemType.equals("info_book")
                                    || itemType.equals("info_sell")) {
                                // Itens informativos - não fazer nada
                            } else {
                                // Proteção contra spam
                                long currentTime = System.currentTimeMillis();
                                // Per-player rate limit. A missing entry means a first click,
                                // which passes; otherwise the gap since the last accepted click
                                // must be at least TRANSACTION_COOLDOWN.
                                Long lastTime = lastTransactionTime.get(player);
                                
                                // Worked case: an accepted click at 10,000 ms and the next at
                                // 10,300 give 300 < 500, so the second is dropped without updating
                                // the stored time. A click at 10,500 (gap 500) is then accepted.
                                if (lastTime != null && (currentTime - lastTime) < TRANSACTION_COOLDOWN) {
                                    return;
                                }
                                
                                // The time is recorded before processPurchase runs, so the click
                                // counts against the cooldown even when the trade then fails for
                                // lack of coins, items or space.
                                lastTransactionTime.put(player, currentTime);
                                // The stack passed on is the tile itself. processPurchase only
                                // reads its ShopItemType and builds new stacks for whatever it
                                // gives.
                                processPurchase(player, stack);
                            }
                        }
                    }
                    // Returning here for every ShopSlot click, handled or not, keeps the
                    // superclass click handling away from shop slots.
                    return;
                }
            }
            
            // Reached for ids outside the slot list and for every slot that is not a ShopSlot.
            super.m_150399_(slotId, button, clickType, player);
        }

        /**
         * Returns false for shop slots only; player slots keep the inherited answer.
         */
        @Override
        public boolean m_5882_(ItemStack stack, Slot slot) {
            if (slot instanceof ShopSlot) {
                return false;
            }
            return super.m_5882_(stack, slot);
        }
    }

    /**
     * Public entry for both directions of trade. After the null and tag checks, buy_ types go to
     * processSellToNPC and every other type is treated as a purchase. A purchase needs a free
     * inventory slot; then the switch case for the type checks the coins, removes them and gives
     * the item. A type with no case leaves success false.
     */
    public static void processPurchase(Player player, ItemStack clickedItem) {
        if (clickedItem == null || player == null) return;
        
        CompoundTag tag = clickedItem.m_41783_();
        // A tile without a tag, or without ShopItemType, stops here with no message or sound.
        if (tag == null || !tag.m_128441_("ShopItemType")) return;
        
        String itemType = tag.m_128461_("ShopItemType");
        
        // Verificar se é modo compra
        if (itemType.startsWith("buy_")) {
            // Sales skip the free-slot check below; coin payouts go through Forge's
            // giveItemToPlayer, which drops near the player whatever does not fit.
            processSellToNPC(player, itemType);
            return;
        }
        
        // MODO VENDA - comprar itens do NPC
        if (!hasInventorySpace(player, itemType)) {
            // Checked before any coins are counted, so a full inventory rejects the purchase even
            // when the player could pay. It also applies to types that have no case in the switch.
            player.m_213846_(Component.m_237113_("§cInventário cheio! Libere espaço antes de comprar."));
           player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
            return;
        }
        
        // Set only inside a case whose payment check succeeded; it selects the sounds played after
        // the switch.
        boolean success = false;

       // Each case follows one pattern. It first tests whether any accepted payment is covered. It
       // then picks which payment to take by testing again in a fixed order: silver first, then
       // electro or the mixed option, and copper as the fallback. The copper branch is reached
       // only after the other tests fail, so the payment removed is always one that was found
       // payable.
       switch (itemType) {
           // ARMADURAS DE MALHA
           case "chainmail_helmet":
              // Example: a player holding 60 copper and 5 silver passes both tests. Silver is
              // tried first, so 5 silver are removed and the 60 copper stay. With 60 copper and 4
              // silver, the silver test fails and 50 copper are taken, leaving 10.
              if (hasExactCoins(player, 50, 0, 0) || hasExactCoins(player, 0, 5, 0)) {
                    if (hasExactCoins(player, 0, 5, 0)) {
                        removeExactCoins(player, 0, 5, 0);
                    } else {
                        removeExactCoins(player, 50, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42464_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 50 Copper OU 5 Silver"));
                }
               break;
           case "chainmail_chestplate":
              // Three options. With 0 silver, 1 electro and 300 copper, the silver test fails and
              // the electro test passes, so only the electro coin is taken, even though copper
              // could also have paid.
              if (hasExactCoins(player, 100, 0, 0) || hasExactCoins(player, 0, 10, 0) || hasExactCoins(player, 0, 0, 1)) {
                    if (hasExactCoins(player, 0, 10, 0)) {
                        removeExactCoins(player, 0, 10, 0);
                    } else if (hasExactCoins(player, 0, 0, 1)) {
                        removeExactCoins(player, 0, 0, 1);
                    } else {
                        removeExactCoins(player, 100, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42465_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 100 Copper OU 10 Silver OU 1 Electro"));
                }
               break;
           case "chainmail_leggings":
              if (hasExactCoins(player, 80, 0, 0) || hasExactCoins(player, 0, 8, 0)) {
                    if (hasExactCoins(player, 0, 8, 0)) {
                        removeExactCoins(player, 0, 8, 0);
                    } else {
                        removeExactCoins(player, 80, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42466_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 80 Copper OU 8 Silver"));
                }
               break;
           case "chainmail_boots":
              if (hasExactCoins(player, 50, 0, 0) || hasExactCoins(player, 0, 5, 0)) {
                    if (hasExactCoins(player, 0, 5, 0)) {
                        removeExactCoins(player, 0, 5, 0);
                    } else {
                        removeExactCoins(player, 50, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42467_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 50 Copper OU 5 Silver"));
                }
               break;
           
           // ARMADURAS DE OURO
           case "golden_helmet":
              if (hasExactCoins(player, 100, 0, 0) || hasExactCoins(player, 0, 10, 0) || hasExactCoins(player, 0, 0, 1)) {
                   if (hasExactCoins(player, 0, 10, 0)) {
                        removeExactCoins(player, 0, 10, 0);
                    } else if (hasExactCoins(player, 0, 0, 1)) {
                        removeExactCoins(player, 0, 0, 1);
                    } else {
                        removeExactCoins(player, 100, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42476_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 100 Copper OU 10 Silver OU 1 Electro"));
                }
               break;
           case "golden_chestplate":
              if (hasExactCoins(player, 200, 0, 0) || hasExactCoins(player, 0, 20, 0) || hasExactCoins(player, 0, 0, 2)) {
                   if (hasExactCoins(player, 0, 20, 0)) {
                        removeExactCoins(player, 0, 20, 0);
                    } else if (hasExactCoins(player, 0, 0, 2)) {
                        removeExactCoins(player, 0, 0, 2);
                    } else {
                        removeExactCoins(player, 200, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42477_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 200 Copper OU 20 Silver OU 2 Electro"));
                }
               break;
           case "golden_leggings":
              // The third option needs 5 silver and 1 electro together. A player with 12 silver
              // and 1 electro fails the 15-silver test, passes the mixed test, and loses 5 silver
              // and 1 electro, keeping 7 silver.
              if (hasExactCoins(player, 150, 0, 0) || hasExactCoins(player, 0, 15, 0) || hasExactCoins(player, 0, 5, 1)) {
                   if (hasExactCoins(player, 0, 15, 0)) {
                        removeExactCoins(player, 0, 15, 0);
                    } else if (hasExactCoins(player, 0, 5, 1)) {
                        removeExactCoins(player, 0, 5, 1);
                    } else {
                        removeExactCoins(player, 150, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42478_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 150 Copper OU 15 Silver OU 1 Electro + 5 Silver"));
                }
               break;
           case "golden_boots":
              if (hasExactCoins(player, 80, 0, 0) || hasExactCoins(player, 0, 8, 0)) {
                   if (hasExactCoins(player, 0, 8, 0)) {
                        removeExactCoins(player, 0, 8, 0);
                    } else {
                        removeExactCoins(player, 80, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42479_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 80 Copper OU 8 Silver"));
                }
               break;
           
           // ARMADURAS DE FERRO
           case "iron_helmet":
              if (hasExactCoins(player, 100, 0, 0) || hasExactCoins(player, 0, 10, 0) || hasExactCoins(player, 0, 0, 1)) {
                   if (hasExactCoins(player, 0, 10, 0)) {
                        removeExactCoins(player, 0, 10, 0);
                    } else if (hasExactCoins(player, 0, 0, 1)) {
                        removeExactCoins(player, 0, 0, 1);
                    } else {
                        removeExactCoins(player, 100, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42468_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 100 Copper OU 10 Silver OU 1 Electro"));
                }
               break;
           case "iron_chestplate":
              if (hasExactCoins(player, 400, 0, 0) || hasExactCoins(player, 0, 40, 0) || hasExactCoins(player, 0, 0, 4)) {
                   if (hasExactCoins(player, 0, 40, 0)) {
                        removeExactCoins(player, 0, 40, 0);
                    } else if (hasExactCoins(player, 0, 0, 4)) {
                        removeExactCoins(player, 0, 0, 4);
                    } else {
                        removeExactCoins(player, 400, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42469_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 400 Copper OU 40 Silver OU 4 Electro"));
                }
               break;
           case "iron_leggings":
               // Mixed option of 5 silver plus 3 electro. Each coin kind is checked on its own, so
               // a player with 3 electro and 4 silver fails all three options unless 350 copper
               // are also present.
               if (hasExactCoins(player, 350, 0, 0) || hasExactCoins(player, 0, 35, 0) || hasExactCoins(player, 0, 5, 3)) {
                   if (hasExactCoins(player, 0, 35, 0)) {
                        removeExactCoins(player, 0, 35, 0);
                    } else if (hasExactCoins(player, 0, 5, 3)) {
                        removeExactCoins(player, 0, 5, 3);
                    } else {
                        removeExactCoins(player, 350, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42470_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 350 Copper OU 35 Silver OU 3 Electro + 5 Silver"));
                }
               break;
           case "iron_boots":
               if (hasExactCoins(player, 200, 0, 0) || hasExactCoins(player, 0, 20, 0) || hasExactCoins(player, 0, 0, 2)) {
                   if (hasExactCoins(player, 0, 20, 0)) {
                        removeExactCoins(player, 0, 20, 0);
                    } else if (hasExactCoins(player, 0, 0, 2)) {
                        removeExactCoins(player, 0, 0, 2);
                    } else {
                        removeExactCoins(player, 200, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42471_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 200 Copper OU 20 Silver OU 2 Electro"));
                }
               break;
           
           // ARMADURAS DE DIAMANTE
           case "diamond_helmet":
              if (hasExactCoins(player, 200, 0, 0) || hasExactCoins(player, 0, 20, 0) || hasExactCoins(player, 0, 0, 2)) {
                   if (hasExactCoins(player, 0, 20, 0)) {
                        removeExactCoins(player, 0, 20, 0);
                    } else if (hasExactCoins(player, 0, 0, 2)) {
                        removeExactCoins(player, 0, 0, 2);
                    } else {
                        removeExactCoins(player, 200, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42472_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 200 Copper OU 20 Silver OU 2 Electro"));
                }
               break;
           case "diamond_chestplate":
              if (hasExactCoins(player, 600, 0, 0) || hasExactCoins(player, 0, 60, 0) || hasExactCoins(player, 0, 0, 6)) {
                   if (hasExactCoins(player, 0, 60, 0)) {
                        removeExactCoins(player, 0, 60, 0);
                    } else if (hasExactCoins(player, 0, 0, 6)) {
                        removeExactCoins(player, 0, 0, 6);
                    } else {
                        removeExactCoins(player, 600, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42473_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 600 Copper OU 60 Silver OU 6 Electro"));
                }
               break;
           case "diamond_leggings":
               if (hasExactCoins(player, 500, 0, 0) || hasExactCoins(player, 0, 50, 0) || hasExactCoins(player, 0, 0, 5)) {
                   if (hasExactCoins(player, 0, 50, 0)) {
                        removeExactCoins(player, 0, 50, 0);
                    } else if (hasExactCoins(player, 0, 0, 5)) {
                        removeExactCoins(player, 0, 0, 5);
                    } else {
                        removeExactCoins(player, 500, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42474_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 500 Copper OU 50 Silver OU 5 Electro"));
                }
               break;
           case "diamond_boots":
               if (hasExactCoins(player, 300, 0, 0) || hasExactCoins(player, 0, 30, 0) || hasExactCoins(player, 0, 0, 3)) {
                   if (hasExactCoins(player, 0, 30, 0)) {
                        removeExactCoins(player, 0, 30, 0);
                    } else if (hasExactCoins(player, 0, 0, 3)) {
                        removeExactCoins(player, 0, 0, 3);
                    } else {
                        removeExactCoins(player, 300, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42475_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 300 Copper OU 30 Silver OU 3 Electro"));
                }
               break;
           
           // FERRAMENTAS DE PEDRA
           case "stone_axe":
               if (hasExactCoins(player, 20, 0, 0) || hasExactCoins(player, 0, 2, 0)) {
                   if (hasExactCoins(player, 0, 2, 0)) {
                        removeExactCoins(player, 0, 2, 0);
                    } else {
                        removeExactCoins(player, 20, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42428_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 20 Copper OU 2 Silver"));
                }
               break;
           case "stone_sword":
               // The only case with a single payment: 15 copper, with no silver or electro
               // alternative.
               if (hasExactCoins(player, 15, 0, 0)) {
                    removeExactCoins(player, 15, 0, 0);
                    giveItem(player, new ItemStack(Items.f_42425_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 15 Copper Coins"));
                }
               break;
           
           // FERRAMENTAS DE FERRO
           case "iron_axe":
               if (hasExactCoins(player, 100, 0, 0) || hasExactCoins(player, 0, 10, 0) || hasExactCoins(player, 0, 0, 1)) {
                   if (hasExactCoins(player, 0, 10, 0)) {
                        removeExactCoins(player, 0, 10, 0);
                    } else if (hasExactCoins(player, 0, 0, 1)) {
                        removeExactCoins(player, 0, 0, 1);
                    } else {
                        removeExactCoins(player, 100, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42386_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 100 Copper OU 10 Silver OU 1 Electro"));
                }
               break;
           case "iron_sword":
               if (hasExactCoins(player, 80, 0, 0) || hasExactCoins(player, 0, 8, 0)) {
                   if (hasExactCoins(player, 0, 8, 0)) {
                        removeExactCoins(player, 0, 8, 0);
                    } else {
                        removeExactCoins(player, 80, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42383_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 80 Copper OU 8 Silver"));
                }
               break;
           case "iron_shield":
               if (hasExactCoins(player, 200, 0, 0) || hasExactCoins(player, 0, 20, 0) || hasExactCoins(player, 0, 0, 2)) {
                   if (hasExactCoins(player, 0, 20, 0)) {
                        removeExactCoins(player, 0, 20, 0);
                    } else if (hasExactCoins(player, 0, 0, 2)) {
                        removeExactCoins(player, 0, 0, 2);
                    } else {
                        removeExactCoins(player, 200, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42740_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 200 Copper OU 20 Silver OU 2 Electro"));
                }
               break;
           
           // FERRAMENTAS DE OURO
           case "golden_axe":
               if (hasExactCoins(player, 300, 0, 0) || hasExactCoins(player, 0, 30, 0) || hasExactCoins(player, 0, 0, 3)) {
                   if (hasExactCoins(player, 0, 30, 0)) {
                        removeExactCoins(player, 0, 30, 0);
                    } else if (hasExactCoins(player, 0, 0, 3)) {
                        removeExactCoins(player, 0, 0, 3);
                    } else {
                        removeExactCoins(player, 300, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42433_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 300 Copper OU 30 Silver OU 3 Electro"));
                }
               break;
           case "golden_sword":
               if (hasExactCoins(player, 200, 0, 0) || hasExactCoins(player, 0, 20, 0) || hasExactCoins(player, 0, 0, 2)) {
                   if (hasExactCoins(player, 0, 20, 0)) {
                        removeExactCoins(player, 0, 20, 0);
                    } else if (hasExactCoins(player, 0, 0, 2)) {
                        removeExactCoins(player, 0, 0, 2);
                    } else {
                        removeExactCoins(player, 200, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42430_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 200 Copper OU 20 Silver OU 2 Electro"));
                }
               break;
           
           // FERRAMENTAS DE DIAMANTE
           case "diamond_axe":
               if (hasExactCoins(player, 500, 0, 0) || hasExactCoins(player, 0, 50, 0) || hasExactCoins(player, 0, 0, 5)) {
                   if (hasExactCoins(player, 0, 50, 0)) {
                        removeExactCoins(player, 0, 50, 0);
                    } else if (hasExactCoins(player, 0, 0, 5)) {
                        removeExactCoins(player, 0, 0, 5);
                    } else {
                        removeExactCoins(player, 500, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42391_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 500 Copper OU 50 Silver OU 5 Electro"));
                }
               break;
           case "diamond_sword":
               if (hasExactCoins(player, 400, 0, 0) || hasExactCoins(player, 0, 40, 0) || hasExactCoins(player, 0, 0, 4)) {
                   if (hasExactCoins(player, 0, 40, 0)) {
                        removeExactCoins(player, 0, 40, 0);
                    } else if (hasExactCoins(player, 0, 0, 4)) {
                        removeExactCoins(player, 0, 0, 4);
                    } else {
                        removeExactCoins(player, 400, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42388_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 400 Copper OU 40 Silver OU 4 Electro"));
                }
               break;
           
           // FERRAMENTAS DE NETHERITE
           case "netherite_axe":
               if (hasExactCoins(player, 800, 0, 0) || hasExactCoins(player, 0, 80, 0) || hasExactCoins(player, 0, 0, 8)) {
                   if (hasExactCoins(player, 0, 80, 0)) {
                        removeExactCoins(player, 0, 80, 0);
                    } else if (hasExactCoins(player, 0, 0, 8)) {
                        removeExactCoins(player, 0, 0, 8);
                    } else {
                        removeExactCoins(player, 800, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42396_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 800 Copper OU 80 Silver OU 8 Electro"));
                }
               break;
           case "netherite_sword":
                if (hasExactCoins(player, 700, 0, 0) || hasExactCoins(player, 0, 70, 0) || hasExactCoins(player, 0, 0, 7)) {
                   if (hasExactCoins(player, 0, 70, 0)) {
                        removeExactCoins(player, 0, 70, 0);
                    } else if (hasExactCoins(player, 0, 0, 7)) {
                        removeExactCoins(player, 0, 0, 7);
                    } else {
                        removeExactCoins(player, 700, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42393_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 700 Copper OU 70 Silver OU 7 Electro"));
                }
               break;
           
           case "netherite_helmet":
              if (hasExactCoins(player, 400, 0, 0) || hasExactCoins(player, 0, 40, 0) || hasExactCoins(player, 0, 0, 4)) {
                   if (hasExactCoins(player, 0, 40, 0)) {
                        removeExactCoins(player, 0, 40, 0);
                    } else if (hasExactCoins(player, 0, 0, 4)) {
                        removeExactCoins(player, 0, 0, 4);
                    } else {
                        removeExactCoins(player, 400, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42480_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 400 Copper OU 40 Silver OU 4 Electro"));
                }
               break;
           case "netherite_chestplate":
              if (hasExactCoins(player, 800, 0, 0) || hasExactCoins(player, 0, 80, 0) || hasExactCoins(player, 0, 0, 8)) {
                   if (hasExactCoins(player, 0, 80, 0)) {
                        removeExactCoins(player, 0, 80, 0);
                    } else if (hasExactCoins(player, 0, 0, 8)) {
                        removeExactCoins(player, 0, 0, 8);
                    } else {
                        removeExactCoins(player, 800, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42481_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 800 Copper OU 80 Silver OU 8 Electro"));
                }
               break;
           case "netherite_leggings":
                if (hasExactCoins(player, 700, 0, 0) || hasExactCoins(player, 0, 70, 0) || hasExactCoins(player, 0, 0, 7)) {
                   if (hasExactCoins(player, 0, 70, 0)) {
                        removeExactCoins(player, 0, 70, 0);
                    } else if (hasExactCoins(player, 0, 0, 7)) {
                        removeExactCoins(player, 0, 0, 7);
                    } else {
                        removeExactCoins(player, 700, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42482_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 700 Copper OU 70 Silver OU 7 Electro"));
                }
               break;
           case "netherite_boots":
               if (hasExactCoins(player, 500, 0, 0) || hasExactCoins(player, 0, 50, 0) || hasExactCoins(player, 0, 0, 5)) {
                   if (hasExactCoins(player, 0, 50, 0)) {
                        removeExactCoins(player, 0, 50, 0);
                    } else if (hasExactCoins(player, 0, 0, 5)) {
                        removeExactCoins(player, 0, 0, 5);
                    } else {
                        removeExactCoins(player, 500, 0, 0);
                    }
                    giveItem(player, new ItemStack(Items.f_42483_));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cMoedas insuficientes! Necessário: 500 Copper OU 50 Silver OU 5 Electro"));
                }
               break;
       }
       
       // Two sounds on success and one failure sound otherwise. The failure sound is skipped when
       // the type is one of the coin or info tile types.
       if (success) {
          player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
          player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
       } else if (!itemType.equals("copper_coin") && !itemType.equals("silver_coin") 
               && !itemType.equals("electro_coin") && !itemType.equals("info_book")
               && !itemType.equals("info_sell")) {
          // Plays after the message a failing case has already sent, or on its own when the type
          // matched no case.
          player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
       }
   }

    /**
     * Handles the buy_ types. Each case checks that the player holds the named item, removes
     * exactly one, and pays a fixed amount of silver, or of copper for the stone sword. The payout
     * comes after the removal, with no inventory-space check. A buy_ type with no case sends no
     * message and only plays the failure sound.
     */
    private static void processSellToNPC(Player player, String itemType) {
       boolean success = false;
       
       switch (itemType) {
           // ARMADURAS DE MALHA - 1/3 do preço original
           case "buy_chainmail_helmet":
               // playerHasItem and removeOneItem scan the slots in the same order, so the stack
               // found is the stack shrunk. Matching is by Item alone, so a damaged or enchanted
               // piece counts the same as a new one and sells for the same price.
               if (playerHasItem(player, Items.f_42464_)) {
                   removeOneItem(player, Items.f_42464_);
                    // The arguments are copper, silver, electro and gold, so this pays 2 silver.
                    // The fourth value is 0 in every call in this class.
                    giveCoinsToPlayer(player, 0, 2, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Capacete de Malha para vender!"));
                }
               break;
           case "buy_chainmail_chestplate":
               if (playerHasItem(player, Items.f_42465_)) {
                   removeOneItem(player, Items.f_42465_);
                    giveCoinsToPlayer(player, 0, 4, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Armadura de Malha para vender!"));
                }
               break;
           case "buy_chainmail_leggings":
               if (playerHasItem(player, Items.f_42466_)) {
                   removeOneItem(player, Items.f_42466_);
                    giveCoinsToPlayer(player, 0, 3, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Calças de Malha para vender!"));
                }
               break;
           case "buy_chainmail_boots":
               if (playerHasItem(player, Items.f_42467_)) {
                   removeOneItem(player, Items.f_42467_);
                    giveCoinsToPlayer(player, 0, 2, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Botas de Malha para vender!"));
                }
               break;
           
           // ARMADURAS DE OURO - 1/3 do preço original
           case "buy_golden_helmet":
               if (playerHasItem(player, Items.f_42476_)) {
                   removeOneItem(player, Items.f_42476_);
                    giveCoinsToPlayer(player, 0, 4, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Capacete de Ouro para vender!"));
                }
               break;
           case "buy_golden_chestplate":
               if (playerHasItem(player, Items.f_42477_)) {
                   removeOneItem(player, Items.f_42477_);
                    giveCoinsToPlayer(player, 0, 7, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Armadura de Ouro para vender!"));
                }
               break;
           case "buy_golden_leggings":
               if (playerHasItem(player, Items.f_42478_)) {
                   removeOneItem(player, Items.f_42478_);
                    giveCoinsToPlayer(player, 0, 7, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Calças de Ouro para vender!"));
                }
               break;
           case "buy_golden_boots":
               if (playerHasItem(player, Items.f_42479_)) {
                   removeOneItem(player, Items.f_42479_);
                    giveCoinsToPlayer(player, 0, 3, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Botas de Ouro para vender!"));
                }
               break;
           
           // ARMADURAS DE FERRO - 1/3 do preço original
           case "buy_iron_helmet":
               if (playerHasItem(player, Items.f_42468_)) {
                   removeOneItem(player, Items.f_42468_);
                    giveCoinsToPlayer(player, 0, 4, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Capacete de Ferro para vender!"));
                }
               break;
           case "buy_iron_chestplate":
               if (playerHasItem(player, Items.f_42469_)) {
                   removeOneItem(player, Items.f_42469_);
                    giveCoinsToPlayer(player, 0, 14, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Armadura de Ferro para vender!"));
                }
               break;
           case "buy_iron_leggings":
               if (playerHasItem(player, Items.f_42470_)) {
                   removeOneItem(player, Items.f_42470_);
                    giveCoinsToPlayer(player, 0, 13, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Calças de Ferro para vender!"));
                }
               break;
           case "buy_iron_boots":
               if (playerHasItem(player, Items.f_42471_)) {
                   removeOneItem(player, Items.f_42471_);
                    giveCoinsToPlayer(player, 0, 7, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Botas de Ferro para vender!"));
                }
               break;
           
           // ARMADURAS DE DIAMANTE - 1/3 do preço original
           case "buy_diamond_helmet":
               if (playerHasItem(player, Items.f_42472_)) {
                   removeOneItem(player, Items.f_42472_);
                    giveCoinsToPlayer(player, 0, 7, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Capacete de Diamante para vender!"));
                }
               break;
           case "buy_diamond_chestplate":
               if (playerHasItem(player, Items.f_42473_)) {
                   removeOneItem(player, Items.f_42473_);
                    giveCoinsToPlayer(player, 0, 20, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Armadura de Diamante para vender!"));
                }
               break;
           case "buy_diamond_leggings":
               if (playerHasItem(player, Items.f_42474_)) {
                   removeOneItem(player, Items.f_42474_);
                    giveCoinsToPlayer(player, 0, 17, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Calças de Diamante para vender!"));
                }
               break;
           case "buy_diamond_boots":
               if (playerHasItem(player, Items.f_42475_)) {
                   removeOneItem(player, Items.f_42475_);
                    giveCoinsToPlayer(player, 0, 10, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Botas de Diamante para vender!"));
                }
               break;
           
           // ARMADURAS DE NETHERITE - 1/3 do preço original
           case "buy_netherite_helmet":
               if (playerHasItem(player, Items.f_42480_)) {
                   removeOneItem(player, Items.f_42480_);
                    giveCoinsToPlayer(player, 0, 14, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Capacete de Netherite para vender!"));
                }
               break;
           case "buy_netherite_chestplate":
               if (playerHasItem(player, Items.f_42481_)) {
                   removeOneItem(player, Items.f_42481_);
                    giveCoinsToPlayer(player, 0, 27, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Armadura de Netherite para vender!"));
                }
               break;
           case "buy_netherite_leggings":
               if (playerHasItem(player, Items.f_42482_)) {
                   removeOneItem(player, Items.f_42482_);
                    giveCoinsToPlayer(player, 0, 24, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Calças de Netherite para vender!"));
                }
               break;
           case "buy_netherite_boots":
               if (playerHasItem(player, Items.f_42483_)) {
                   removeOneItem(player, Items.f_42483_);
                    giveCoinsToPlayer(player, 0, 17, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem Botas de Netherite para vender!"));
                }
               break;
           
           // FERRAMENTAS DE PEDRA - 1/3 do preço original
           case "buy_stone_axe":
               if (playerHasItem(player, Items.f_42428_)) {
                   removeOneItem(player, Items.f_42428_);
                    giveCoinsToPlayer(player, 0, 1, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Machado de Pedra para vender!"));
                }
               break;
           case "buy_stone_sword":
               if (playerHasItem(player, Items.f_42425_)) {
                   removeOneItem(player, Items.f_42425_);
                    // The stone sword is paid in copper: 5 coins, passed as the first argument.
                    giveCoinsToPlayer(player, 5, 0, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Espada de Pedra para vender!"));
                }
               break;
           
           // FERRAMENTAS DE FERRO - 1/3 do preço original
           case "buy_iron_axe":
               if (playerHasItem(player, Items.f_42386_)) {
                   removeOneItem(player, Items.f_42386_);
                    giveCoinsToPlayer(player, 0, 4, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Machado de Ferro para vender!"));
                }
               break;
           case "buy_iron_sword":
               if (playerHasItem(player, Items.f_42383_)) {
                   removeOneItem(player, Items.f_42383_);
                    giveCoinsToPlayer(player, 0, 3, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Espada de Ferro para vender!"));
                }
               break;
           case "buy_iron_shield":
               if (playerHasItem(player, Items.f_42740_)) {
                   removeOneItem(player, Items.f_42740_);
                    giveCoinsToPlayer(player, 0, 7, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Escudo de Ferro para vender!"));
                }
               break;
           
           // FERRAMENTAS DE OURO - 1/3 do preço original
           case "buy_golden_axe":
               if (playerHasItem(player, Items.f_42433_)) {
                   removeOneItem(player, Items.f_42433_);
                    giveCoinsToPlayer(player, 0, 10, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Machado de Ouro para vender!"));
                }
               break;
           case "buy_golden_sword":
               if (playerHasItem(player, Items.f_42430_)) {
                   removeOneItem(player, Items.f_42430_);
                    giveCoinsToPlayer(player, 0, 7, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Espada de Ouro para vender!"));
                }
               break;
           
           // FERRAMENTAS DE DIAMANTE - 1/3 do preço original
           case "buy_diamond_axe":
               if (playerHasItem(player, Items.f_42391_)) {
                   removeOneItem(player, Items.f_42391_);
                    giveCoinsToPlayer(player, 0, 17, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Machado de Diamante para vender!"));
                }
               break;
           case "buy_diamond_sword":
               if (playerHasItem(player, Items.f_42388_)) {
                   removeOneItem(player, Items.f_42388_);
                    giveCoinsToPlayer(player, 0, 14, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Espada de Diamante para vender!"));
                }
               break;
           
           // FERRAMENTAS DE NETHERITE - 1/3 do preço original
           case "buy_netherite_axe":
               if (playerHasItem(player, Items.f_42396_)) {
                   removeOneItem(player, Items.f_42396_);
                    giveCoinsToPlayer(player, 0, 27, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Machado de Netherite para vender!"));
                }
               break;
           case "buy_netherite_sword":
               if (playerHasItem(player, Items.f_42393_)) {
                   removeOneItem(player, Items.f_42393_);
                    giveCoinsToPlayer(player, 0, 24, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem uma Espada de Netherite para vender!"));
                }
               break;
           
           // ITEM ESPECIAL
           case "buy_grande_machado_orc":
              // The same Item from the registry object is used for the check and for the removal,
              // so both look for the same thing.
              if (playerHasItem(player, DungeonsAndMonstersModItems.GRADE_MACHADO_ORC.get())) {
                   removeOneItem(player, DungeonsAndMonstersModItems.GRADE_MACHADO_ORC.get());
                    giveCoinsToPlayer(player, 0, 5, 0, 0);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("§cVocê não tem um Grande Machado Orc para vender!"));
                }
               break;
       }
       
       // Success plays the same two sounds as a purchase and adds a confirmation message. Failure
       // plays only the error sound, since the case has already sent its own message.
       if (success) {
          player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
          player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
          player.m_213846_(Component.m_237113_("§aItem vendido com sucesso!"));
        } else {
          player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
            }
        }

    // Métodos auxiliares

    private static boolean playerHasItem(Player player, net.minecraft.world.item.Item item) {
        // Scans every slot counted by the inventory's m_6643_, reading each with m_8020_, and
        // returns at the first stack of the exact Item with a positive count. No match gives
        // false.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() == item && stack.m_41613_() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shrinks the first matching stack by one and stops; with no match it does nothing, which is
     * why callers check playerHasItem first.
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
     * Gives the stack through Forge's ItemHandlerHelper, which inserts it into the inventory and
     * drops any remainder in the world near the player. The success message is sent either way.
     */
    private static void giveItem(Player player, ItemStack item) {
        net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(player, item);
       player.m_213846_(Component.m_237113_("§aCompra realizada com sucesso!"));
    }

    /**
     * Walks the inventory's f_35974_ list and returns true at the first empty stack. A stack that
     * could merge into a partly filled slot does not count as space.
     */
    private static boolean hasInventorySpace(Player player, String itemType) {
        int emptySlots = 0;
        for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
            if (player.m_150109_().f_35974_.get(i).m_41619_()) {
                emptySlots++;
                if (emptySlots >= 1) return true;
            }
        }
        return false;
    }

    /**
     * Checks that the player holds at least each requested amount, not an exact match. Each coin
     * kind with a positive requirement is counted across the whole inventory; requirements of 0
     * are skipped, so (0, 0, 0) returns true. Kinds are not converted, so 100 copper do not
     * satisfy a requirement of 10 silver.
     */
    private static boolean hasExactCoins(Player player, int copperNeeded, int silverNeeded, int electroNeeded) {
        if (copperNeeded > 0 && countPlayerCoins(player, DungeonsAndMonstersModItems.COPPER_COIN.get()) < copperNeeded) {
            return false;
        }
        if (silverNeeded > 0 && countPlayerCoins(player, DungeonsAndMonstersModItems.SILVER_COIN.get()) < silverNeeded) {
            return false;
        }
        if (electroNeeded > 0 && countPlayerCoins(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get()) < electroNeeded) {
            return false;
        }
        return true;
    }

    /**
     * Re-runs the check before removing anything, so either all three kinds are taken or none is.
     * The callers in processPurchase have already checked, so this repeats the count.
     */
    private static boolean removeExactCoins(Player player, int copperNeeded, int silverNeeded, int electroNeeded) {
        if (!hasExactCoins(player, copperNeeded, silverNeeded, electroNeeded)) {
            return false;
        }
        
        removeCoinsByType(player, DungeonsAndMonstersModItems.COPPER_COIN.get(), copperNeeded);
        removeCoinsByType(player, DungeonsAndMonstersModItems.SILVER_COIN.get(), silverNeeded);
        removeCoinsByType(player, DungeonsAndMonstersModItems.ELECTRO_COIN.get(), electroNeeded);
        
        return true;
    }

    /**
     * Removes amount coins of one kind, taking from slots in inventory order and shrinking each
     * matching stack by up to what is still owed. Example: stacks of 30 and 40 copper with amount
     * 50 end as 0 and 20. The loop stops once remaining reaches 0, and an amount of 0 or less
     * returns at once.
     */
    private static void removeCoinsByType(Player player, net.minecraft.world.item.Item coinType, int amount) {
        if (amount <= 0) return;
        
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
     * Sums the counts of every stack of the given Item over all inventory slots.
     */
    private static int countPlayerCoins(Player player, net.minecraft.world.item.Item coinType) {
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
     * Each positive amount becomes one new stack passed to giveItemToPlayer, and amounts of 0 are
     * skipped. The largest amount passed in this class is 27 silver.
     */
    private static void giveCoinsToPlayer(Player player, int copper, int silver, int electro, int gold) {
        if (copper > 0) {
            ItemStack copperCoins = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), copper);
            net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(player, copperCoins);
        }
        if (silver > 0) {
            ItemStack silverCoins = new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), silver);
            net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(player, silverCoins);
        }
        if (electro > 0) {
            ItemStack electroCoins = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get(), electro);
            net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(player, electroCoins);
        }
        // The gold branch also checks that GOLDEN_COIN is not null before calling get(); with the
        // 0 that every caller here passes, the branch is never entered.
        if (gold > 0 && net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems.GOLDEN_COIN != null) {
            ItemStack goldenCoins = new ItemStack(DungeonsAndMonstersModItems.GOLDEN_COIN.get(), gold);
            net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(player, goldenCoins);
        }
    }

    /**
     * Empty static hook; calling it has no effect.
     */
    public static void init() {}
    
    /**
     * Starts from Mob's default attribute builder and sets six attributes to fixed values: 0.3,
     * 1000, 1000, 3, 16 and 1, in call order. Each m_22268_ result is reassigned to builder before
     * the next call, and the final builder is returned.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, (double)1000.0f);
        builder = builder.m_22268_(Attributes.f_22284_, (double)1000.0f);
        builder = builder.m_22268_(Attributes.f_22281_, (double)3.0f);
        builder = builder.m_22268_(Attributes.f_22277_, (double)16.0f);
        builder = builder.m_22268_(Attributes.f_22278_, (double)1.0f);
        return builder;
    }
    
    /**
     * Sends one of three fixed chat lines with equal chance. nextInt(3) yields 0, 1 or 2, so every
     * case is reachable and no default branch is needed.
     */
    private void displayRandomBlacksmithDialogue(Player player) {
        int randomDialogue = random.nextInt(3);
        
        switch (randomDialogue) {
            case 0:
               player.m_213846_(Component.m_237113_("§6[Tonio]§f: Já lutei nos Pântanos Eternos... minhas armas sobreviveram àquela lama, e você também pode."));
                break;
            case 1:
               player.m_213846_(Component.m_237113_("§6[Tonio]§f: Encarei criaturas que emergiam da névoa dos pântanos. Um bom aço faz toda diferença."));
                break;
            case 2:
               player.m_213846_(Component.m_237113_("§6[Tonio]§f: A lama dos pântanos corrói o ferro comum, mas minhas forjas superam até a escuridão eterna."));
                break;
        }
    }
}
