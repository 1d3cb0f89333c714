/*
 * Implements a Monster subclass that works as a trader: interacting with it opens a 54-slot shop
 * where players pay or receive the mod's copper coins for leather gear, wooden tools and a few
 * materials. On the server side, an interaction builds a fresh ShopContainer for that player.
 * ShopMenu wraps that container in locked ShopSlot cells beside the player's own slots, and its
 * click handler turns a click on a tagged display stack into a call to processPurchase. Each
 * display stack carries a ShopItemType string in its tag, and that string alone picks the
 * transaction: types starting with "buy_" go to processSellToNPC and the rest go to the purchase
 * switch. The container's buyMode flag decides which listings initializeShopItems writes, and a
 * static per-player timestamp map throttles transactions across every instance of this class.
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

/**
 * Most overrides below return fixed values or have empty bodies. The only damage source this
 * entity reacts to is one whose id equals "outOfWorld", which removes it with
 * RemovalReason.KILLED; every other source is turned away without calling super.
 */
public class TradeLeatherNPCEntity extends Monster {
    // Controle de spam - mapa para rastrear cooldown por jogador
    private static final Map<Player, Long> lastTransactionTime = new WeakHashMap<>();
    /**
     * This value is compared with differences of System.currentTimeMillis(). For example, after a
     * processed click at 1000 ms, a click at 1300 ms (300 < 500) is ignored and a click at 1600 ms
     * (600 >= 500) goes through.
     */
    private static final long TRANSACTION_COOLDOWN = 500; // 0.5 segundo em millisegundos

    /**
     * The packet's contents are not read; this delegates to the main constructor with the type
     * registered as DungeonsAndMonstersModEntities.TRADE_LEATHER_NPC.
     */
    public TradeLeatherNPCEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(DungeonsAndMonstersModEntities.TRADE_LEATHER_NPC.get(), world);
    }

    /**
     * Every instance gets the literal custom name "Trade Leather" here, along with fixed arguments
     * to the other setters, whether it comes from a spawn packet or from a direct construction.
     */
    public TradeLeatherNPCEntity(EntityType<TradeLeatherNPCEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.6F);
        this.f_21364_ = 0;    // Sem XP
        this.m_21557_(false);
        this.m_6593_(Component.m_237113_("Trade Leather"));
        this.m_20340_(true);
        this.m_21530_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's NetworkHooks.getEntitySpawningPacket instead of a vanilla packet; the
        // constructor that takes PlayMessages.SpawnEntity is the matching receiving side.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected void m_8099_() {
        super.m_8099_();
        // RandomLookAroundGoal, at priority 1, is the only goal this class adds on top of whatever
        // the super call registers.
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false for every distance, so the argument is never read.
        return false;
    }

    @Override
    protected boolean m_8028_() {
        return false;
    }

    @Override
    public double m_6049_() {
        return -0.35;
    }

    public SoundEvent m_7975_(DamageSource ds) {
        // The DamageSource is not inspected; every call does the same registry lookup by the
        // ResourceLocation "entity.generic.hurt".
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public void m_147240_(double d, double e, double f) {
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    public void m_5997_(double x, double y, double z) {
    }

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
    public void m_21153_(float hp) {
        // The requested hp is discarded: super always receives m_21233_(), so any value a caller
        // asks to set ends up as that value instead.
        super.m_21153_(this.m_21233_());
    }

    @Override
    public void m_6475_(DamageSource dds, float amount) {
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
    public boolean m_7301_(MobEffectInstance mobEffectInstance) {
        return false;
    }

    @Override
    public void m_6074_() {
        // Removes the entity directly with RemovalReason.KILLED instead of running the inherited
        // body.
        m_142687_(Entity.RemovalReason.KILLED);
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // Only the exact id "outOfWorld" matches. That branch removes the entity and returns true;
        // every other source returns false without touching super, so no amount is ever applied.
        if (damagesource.m_19385_().equals("outOfWorld")) {
            m_142687_(Entity.RemovalReason.KILLED);
            return true;
        }
        return false;
    }

    public boolean m_6673_(DamageSource damagesource) {
        // This is the inverse of the id check used for damage: it returns true for every source
        // except "outOfWorld" and false for that one.
        return !damagesource.m_19385_().equals("outOfWorld");
    }

    @Override
    public void m_6667_(DamageSource damagesource) {
        // Uses the same id test as the damage method. Any other source leaves the entity in place
        // and skips the inherited handling.
        if (damagesource.m_19385_().equals("outOfWorld")) {
            m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // openShopGUI runs only when m_9236_().m_5776_() is false. Both sides return
        // InteractionResult.m_19078_ with that same flag, so the result differs between sides only
        // through it.
        if (!m_9236_().m_5776_()) {
            openShopGUI(player);
        }
        return InteractionResult.m_19078_(m_9236_().m_5776_());
    }

    private void openShopGUI(Player player) {
        // A new container is built on each interaction and bound to this player. Its mode and
        // contents therefore belong to this one opening, and each opening starts in selling mode.
        ShopContainer shopContainer = new ShopContainer(player);
        // The lambda captures shopContainer, so the ShopMenu built by this provider reads and
        // changes the very instance created above. The second argument is the fixed colored title.
        player.m_5893_(new SimpleMenuProvider(
                (containerId, playerInventory, menuPlayer) -> new ShopMenu(containerId, playerInventory, shopContainer),
                Component.m_237113_("\u00a76Loja de Couro e Madeira")
        ));

        // The sound plays after the menu request, once per successful server-side interaction.
        player.m_5496_(SoundEvents.f_12508_, 1.0F, 1.0F);
    }

    // Container da loja
    public static class ShopContainer extends SimpleContainer {
        private final Player player;
        /**
         * Only initializeShopItems and createToggleButton read this flag. m_7407_ and ShopMenu's
         * click handler flip it, and each flip is followed by a rebuild so the flag and the slot
         * contents stay matched.
         */
        private boolean buyMode = false; // false = venda, true = compra

        public ShopContainer(Player player) {
            // The size 54 must match ShopMenu's 6 by 9 grid of ShopSlot, which addresses indices 0
            // to 53. Index 53 holds the coin marker.
            super(54); // 6 linhas completas (6x9 = 54)
            this.player = player;

            // Runs while buyMode is still false, so every new container starts with the selling
            // layout.
            initializeShopItems();
        }

        /**
         * Writes the toggle button to index 8 and the coin marker to index 53 in both modes, and
         * mode-specific listings to indices 0-4, 9-13, 18-19 and 27-28 when selling, or 0-3, 9-12,
         * 18-19 and 27-28 when buying. The buying layout writes nothing to indices 4 and 13.
         */
        private void initializeShopItems() {

            // Botão de alternância (Modo Compra/Venda) no slot 8 (topo direita da primeira linha)
            m_6836_(8, createToggleButton());

            // The branch is decided by buyMode at call time, so any caller that flips the flag
            // must flip it before calling this method.
            if (!buyMode) {
                // ===== MODO VENDA (seu NPC vende para o jogador) =====

                // PRIMEIRA LINHA - Equipamentos Leather
                m_6836_(0, createShopItem(new ItemStack(Items.f_42407_), "\u00a7aCapacete de Couro",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c5 Copper Coins", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "leather_helmet"));
                // The price in each lore line is display text only. processPurchase checks and
                // removes its own literal price for the same type string (5 for leather_helmet
                // above, 10 here), so the two must be edited together.
                m_6836_(1, createShopItem(new ItemStack(Items.f_42408_), "\u00a7aPeitoral de Couro",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c10 Copper Coins", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "leather_chestplate"));
                m_6836_(2, createShopItem(new ItemStack(Items.f_42462_), "\u00a7aCal\u00e7as de Couro",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c8 Copper Coins", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "leather_leggings"));
                m_6836_(3, createShopItem(new ItemStack(Items.f_42463_), "\u00a7aBotas de Couro",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c5 Copper Coins", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "leather_boots"));
                // The kit price of 23 equals 5 + 10 + 8 + 5, the sum of the four single leather
                // pieces. processPurchase checks and removes 23 for leather_fullset.
                m_6836_(4, createShopItem(new ItemStack(Items.f_42009_), "\u00a76Kit de Couro Completo",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c23 Copper Coins", "\u00a77(Todas as pe\u00e7as de couro)", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "leather_fullset"));

                // SEGUNDA LINHA - Equipamentos Wood
                m_6836_(9, createShopItem(new ItemStack(Items.f_42420_), "\u00a76Espada de Madeira",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c5 Copper Coins", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "wood_sword"));
                m_6836_(10, createShopItem(new ItemStack(Items.f_42423_), "\u00a76Machado de Madeira",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c6 Copper Coins", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "wood_axe"));
                m_6836_(11, createShopItem(new ItemStack(Items.f_42422_), "\u00a76Picareta de Madeira",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c3 Copper Coins", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "wood_pickaxe"));
                m_6836_(12, createShopItem(new ItemStack(Items.f_42421_), "\u00a76P\u00e1 de Madeira",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c2 Copper Coins", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "wood_shovel"));
                // The toolset price of 13 is less than the 16 it costs to buy the four tools one
                // at a time (5 + 6 + 3 + 2). The case wood_toolset charges the same 13.
                m_6836_(13, createShopItem(new ItemStack(Items.f_42009_), "\u00a76Kit de Madeira Completo",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c13 Copper Coins", "\u00a77(Todas as ferramentas)", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "wood_toolset"));

                // TERCEIRA LINHA - Itens Especiais
                m_6836_(18, createShopItem(new ItemStack(Items.f_42450_), "\u00a76Sela",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c100 Copper Coins", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "saddle"));
                // Sold one unit at a time for 2 coins; the matching case gives a single item, not
                // a stack.
                m_6836_(19, createShopItem(new ItemStack(Items.f_42454_), "\u00a76Couro",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c2 Copper Coins", "\u00a77(por unidade)", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "leather_item"));

                // QUARTA LINHA - Materiais de Craft
                m_6836_(27, createShopItem(new ItemStack(Items.f_42647_, 16), "\u00a76T\u00e1buas de Carvalho",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c10 Copper Coin", "\u00a77(por 16 t\u00e1buas)", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "oak_planks"));
                // The count of 32 only affects what the display stack shows. The case "sticks"
                // builds its own new stack of 32 instead of copying this one, and the planks above
                // work the same way with 16.
                m_6836_(28, createShopItem(new ItemStack(Items.f_42398_, 32), "\u00a76Gravetos",
                        Arrays.asList("\u00a77Pre\u00e7o de Venda: \u00a7c5 Copper Coin", "\u00a77(por 32 gravetos)", "", "\u00a7a\u00a7lVENDENDO", "", "\u00a7eClique para comprar!"),
                        "sticks"));

            } else {
                // ===== MODO COMPRA (seu NPC compra do jogador) =====

                // PRIMEIRA LINHA - Equipamentos Leather (preços de compra)
                m_6836_(0, createShopItem(new ItemStack(Items.f_42407_), "\u00a7aCapacete de Couro",
                        Arrays.asList("\u00a77Pre\u00e7o de Compra: \u00a7c2 Copper Coins", "\u00a77(por item usado)", "", "\u00a7c\u00a7lCOMPRANDO", "", "\u00a7eClique para vender!"),
                        "buy_leather_helmet"));
                // Every buying-mode type string starts with "buy_". That prefix, not buyMode, is
                // what makes processPurchase send the click to processSellToNPC, where the payout
                // is a literal in that method's switch rather than anything read from this lore.
                m_6836_(1, createShopItem(new ItemStack(Items.f_42408_), "\u00a7aPeitoral de Couro",
                        Arrays.asList("\u00a77Pre\u00e7o de Compra: \u00a7c5 Copper Coins", "\u00a77(por item usado)", "", "\u00a7c\u00a7lCOMPRANDO", "", "\u00a7eClique para vender!"),
                        "buy_leather_chestplate"));
                m_6836_(2, createShopItem(new ItemStack(Items.f_42462_), "\u00a7aCal\u00e7as de Couro",
                        Arrays.asList("\u00a77Pre\u00e7o de Compra: \u00a7c4 Copper Coins", "\u00a77(por item usado)", "", "\u00a7c\u00a7lCOMPRANDO", "", "\u00a7eClique para vender!"),
                        "buy_leather_leggings"));
                m_6836_(3, createShopItem(new ItemStack(Items.f_42463_), "\u00a7aBotas de Couro",
                        Arrays.asList("\u00a77Pre\u00e7o de Compra: \u00a7c2 Copper Coins", "\u00a77(por item usado)", "", "\u00a7c\u00a7lCOMPRANDO", "", "\u00a7eClique para vender!"),
                        "buy_leather_boots"));

                // SEGUNDA LINHA - Equipamentos Wood (preços de compra)
                m_6836_(9, createShopItem(new ItemStack(Items.f_42420_), "\u00a76Espada de Madeira",
                        Arrays.asList("\u00a77Pre\u00e7o de Compra: \u00a7c2 Copper Coins", "\u00a77(por item usado)", "", "\u00a7c\u00a7lCOMPRANDO", "", "\u00a7eClique para vender!"),
                        "buy_wood_sword"));
                m_6836_(10, createShopItem(new ItemStack(Items.f_42423_), "\u00a76Machado de Madeira",
                        Arrays.asList("\u00a77Pre\u00e7o de Compra: \u00a7c3 Copper Coins", "\u00a77(por item usado)", "", "\u00a7c\u00a7lCOMPRANDO", "", "\u00a7eClique para vender!"),
                        "buy_wood_axe"));
                m_6836_(11, createShopItem(new ItemStack(Items.f_42422_), "\u00a76Picareta de Madeira",
                        Arrays.asList("\u00a77Pre\u00e7o de Compra: \u00a7c1 Copper Coin", "\u00a77(por item usado)", "", "\u00a7c\u00a7lCOMPRANDO", "", "\u00a7eClique para vender!"),
                        "buy_wood_pickaxe"));
                m_6836_(12, createShopItem(new ItemStack(Items.f_42421_), "\u00a76P\u00e1 de Madeira",
                        Arrays.asList("\u00a77Pre\u00e7o de Compra: \u00a7c1 Copper Coin", "\u00a77(por item usado)", "", "\u00a7c\u00a7lCOMPRANDO", "", "\u00a7eClique para vender!"),
                        "buy_wood_shovel"));

                // TERCEIRA LINHA - Itens Especiais (preços de compra)
                m_6836_(18, createShopItem(new ItemStack(Items.f_42450_), "\u00a76Sela",
                        Arrays.asList("\u00a77Pre\u00e7o de Compra: \u00a7c50 Copper Coins", "\u00a77(por item usado)", "", "\u00a7c\u00a7lCOMPRANDO", "", "\u00a7eClique para vender!"),
                        "buy_saddle"));
                m_6836_(19, createShopItem(new ItemStack(Items.f_42454_), "\u00a76Couro",
                        Arrays.asList("\u00a77Pre\u00e7o de Compra: \u00a7c1 Copper Coin", "\u00a77(por unidade)", "", "\u00a7c\u00a7lCOMPRANDO", "", "\u00a7eClique para vender!"),
                        "buy_leather_item"));

                // QUARTA LINHA - Informações
                m_6836_(27, createShopItem(new ItemStack(Items.f_42189_), "\u00a7aComo Vender",
                        Arrays.asList("\u00a77Para vender itens:", "", "\u00a781. Tenha o item no invent\u00e1rio", "\u00a782. Clique no item aqui", "\u00a783. Receba as moedas", "", "\u00a7c\u00a7lMODO COMPRA ATIVO"),
                        "info_sell"));
                // The lore's rule is half the selling price rounded down, and the literal payouts
                // in processSellToNPC match it: helmet 5 / 2 = 2, chestplate 10 / 2 = 5, saddle
                // 100 / 2 = 50. The types info_book and info_sell, like copper_coin, are skipped
                // by ShopMenu's click handler, so clicking them starts no transaction.
                m_6836_(28, createShopItem(new ItemStack(Items.f_42517_), "\u00a7eInforma\u00e7\u00f5es",
                        Arrays.asList("\u00a77O NPC compra itens usados", "\u00a77por metade do pre\u00e7o (arredondado para baixo)", "", "\u00a78Exemplo:", "\u00a78Vende por 10 \u2192 Compra por 5", "\u00a78Vende por 5 \u2192 Compra por 2", "", "\u00a76Pre\u00e7os de Compra:", "\u00a7aCouro: 1 Copper", "\u00a76Ferramentas: 1-3 Copper", "\u00a76Sela: 50 Copper"),
                        "info_book"));
            }

            // Item de Copper Coin decorativo (sempre visível para indicar a moeda do shop)
            m_6836_(53, createShopItem(new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()), "\u00a7cCopper Coin",
                    Arrays.asList("\u00a77Moeda de troca da loja", "\u00a77Use para comprar equipamentos"),
                    "copper_coin"));
        }

        /**
         * Both branches build the lore the same way createShopItem does and tag the stack
         * "toggle_mode". Only the item, the name and the lore text differ between modes.
         */
        private ItemStack createToggleButton() {
            if (!buyMode) {
                ItemStack toggleButton = new ItemStack(Items.f_42616_);
                toggleButton.m_41714_(Component.m_237113_("\u00a7aModo Venda \u00a77(Ativo)"));

                CompoundTag tag = toggleButton.m_41784_();
                CompoundTag displayTag = tag.m_128469_("display");
                ListTag loreTag = new ListTag();
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("\u00a77Atualmente: Vendendo itens"))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("\u00a77Clique para mudar para modo"))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("\u00a7c\u00a7lModo Compra"))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(""))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("\u00a7eClique para alternar!"))));

                displayTag.m_128365_("Lore", loreTag);
                tag.m_128365_("display", displayTag);
                // The ShopItem flag must be set before the stack reaches m_6836_, because this
                // container's m_6836_ drops any stack without it.
                tag.m_128379_("ShopItem", true);
                // Both m_7407_ and ShopMenu's click handler compare against "toggle_mode" before
                // any other dispatch, so this string must stay the same in both branches.
                tag.m_128359_("ShopItemType", "toggle_mode");
                toggleButton.m_41751_(tag);

                return toggleButton;
            } else {
                ItemStack toggleButton = new ItemStack(Items.f_42451_);
                toggleButton.m_41714_(Component.m_237113_("\u00a7cModo Compra \u00a77(Ativo)"));

                CompoundTag tag = toggleButton.m_41784_();
                CompoundTag displayTag = tag.m_128469_("display");
                ListTag loreTag = new ListTag();
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("\u00a77Atualmente: Comprando itens"))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("\u00a77Clique para mudar para modo"))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("\u00a7a\u00a7lModo Venda"))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(""))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("\u00a7eClique para alternar!"))));

                displayTag.m_128365_("Lore", loreTag);
                tag.m_128365_("display", displayTag);
                tag.m_128379_("ShopItem", true);
                tag.m_128359_("ShopItemType", "toggle_mode");
                toggleButton.m_41751_(tag);

                return toggleButton;
            }
        }

        /**
         * Changes the stack passed in and returns that same stack. Every caller passes a new
         * ItemStack, so no two listings share one. Each lore line becomes a serialized text
         * component, and empty strings become blank lore lines.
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

            // This flag gates ShopContainer.m_6836_, ShopSlot.m_5852_, m_8016_ and the menu click
            // handler. Without it, the stack would not even be stored here. ShopItemType is the
            // key that processPurchase switches on.
            tag.m_128379_("ShopItem", true);
            tag.m_128359_("ShopItemType", itemType);

            stack.m_41751_(tag);
            return stack;
        }

        @Override
        public boolean m_7013_(int index, ItemStack stack) {
            // Returns false for every index and every stack.
            return false;
        }

        @Override
        public void m_6836_(int index, ItemStack stack) {
            // Anything without the ShopItem flag is silently ignored. That includes the empty
            // stack, which has no tag, so setting a slot to empty through this method leaves it as
            // it was.
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                super.m_6836_(index, stack);
            }
        }

        @Override
        public ItemStack m_7407_(int index, int count) {
            // Reads the stack but never shrinks it. The result is the empty stack in every case,
            // so nothing can be pulled out of the shop through this method.
            ItemStack stack = m_8020_(index);

            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                CompoundTag tag = stack.m_41783_();
                String itemType = tag.m_128461_("ShopItemType");

                // Botão de alternância
                if (itemType.equals("toggle_mode")) {
                    // The order matters. initializeShopItems reads buyMode, so the flip has to
                    // come first, and m_6211_ runs between them before the new layout is written.
                    buyMode = !buyMode;
                    m_6211_();
                    initializeShopItems();
                }

                return ItemStack.f_41583_;
            }
            return ItemStack.f_41583_;
        }

        @Override
        public ItemStack m_8016_(int index) {
            // Tagged display stacks stay in place and the caller gets the empty stack. Only an
            // untagged stack reaches super, and m_6836_ never stores one.
            ItemStack stack = m_8020_(index);

            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                return ItemStack.f_41583_;
            }

            return super.m_8016_(index);
        }

        @Override
        public boolean m_7983_() {
            // Reports false whether or not any slot holds a stack.
            return false;
        }
    }

    // Slot customizado para a loja
    public static class ShopSlot extends Slot {
        public ShopSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        /**
         * Returns false for every stack. Together with m_8010_ returning false for every player
         * and m_6201_ returning the empty stack, none of these methods moves an item into or out
         * of a ShopSlot.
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

        /**
         * Left empty so that no take callback has any effect for shop cells.
         */
        @Override
        public void m_142406_(Player player, ItemStack stack) {
            // Não fazer nada - nenhum efeito colateral
        }

        @Override
        public void m_5852_(ItemStack stack) {
            // Mirrors ShopContainer.m_6836_: only stacks tagged ShopItem are passed to super, and
            // anything else is dropped.
            if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                super.m_5852_(stack);
            }
        }
    }

    // Menu da loja
    public static class ShopMenu extends AbstractContainerMenu {
        /**
         * The same instance that openShopGUI created. The click handler flips its buyMode and
         * rebuilds it directly.
         */
        private final ShopContainer shopContainer;

        public ShopMenu(int id, Inventory playerInventory, ShopContainer container) {
            super(MenuType.f_39962_, id);
            this.shopContainer = container;

            // Slots da loja - 6 linhas completas (6x9 = 54 slots)
            for (int row = 0; row < 6; row++) {
                for (int col = 0; col < 9; col++) {
                    int index = col + row * 9; // 0-53
                    // Menu slot ids 0 to 53 equal the container indices. For example, row 1,
                    // column 2 gives index 11, drawn at x = 8 + 2 * 18 = 44 and y = 18 + 1 * 18 =
                    // 36.
                    m_38897_(new ShopSlot(container, index, 8 + col * 18, 18 + row * 18));
                }
            }

            // Posição do inventário do player
            int playerInventoryStartY = 140;
            // Player main rows use inventory indices 9 to 35 and become menu ids 54 to 80; the
            // hotbar uses indices 0 to 8 and becomes menu ids 81 to 89. For example, row 2, column
            // 8 is index 8 + 18 + 9 = 35 at y = 140 + 36 = 176, and the hotbar sits at 198, which
            // is 4 below the last main row's 194.
            int hotbarStartY = 198;

            // Inventário do player
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 9; col++) {
                    // Every index here starts at 9 because indices 0 to 8 are added by the hotbar
                    // loop below.
                    m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, playerInventoryStartY + row * 18));
                }
            }

            // Hotbar
            for (int col = 0; col < 9; col++) {
                m_38897_(new Slot(playerInventory, col, 8 + col * 18, hotbarStartY));
            }
        }

        @Override
        public ItemStack m_7648_(Player player, int index) {
            // Returns the empty stack for every player and index; this method moves nothing.
            return ItemStack.f_41583_;
        }

        @Override
        public boolean m_6875_(Player player) {
            // Returns true for every player, with no check on the player or the entity.
            return true;
        }

        @Override
        public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
            // Verificar se slotId é válido
            if (slotId < 0 || slotId >= this.f_38839_.size()) {
                // Ids outside the slot list go to super unchanged, because indexing f_38839_ with
                // them would fail.
                super.m_150399_(slotId, button, clickType, player);
                return;
            }

            // The first 54 entries of f_38839_ are ShopSlot instances, in grid order, because the
            // constructor adds them first.
            Slot slot = this.f_38839_.get(slotId);

            // Apenas slots do SHOP (não do inventário do player!)
            if (slot instanceof ShopSlot) {
                // A click on an empty shop cell, or on one whose stack lacks the ShopItem flag,
                // does nothing and still reaches the return below, so super is never called for
                // shop cells.
                if (slot.m_6657_()) {
                    ItemStack stack = slot.m_7993_();

                    if (stack.m_41782_() && stack.m_41783_().m_128471_("ShopItem")) {
                        CompoundTag tag = stack.m_41783_();
                        String itemType = tag.m_128461_("ShopItemType");

                        // Botão de alternância de modo (compra/venda)
                        if (itemType.equals("toggle_mode")) {
                            // Same flip, clear and rebuild sequence as ShopContainer.m_7407_.
                            // m_38946_ is called afterwards, once the new layout is in place.
                            // Toggle clicks are not throttled by the cooldown.
                            shopContainer.buyMode = !shopContainer.buyMode;
                            shopContainer.m_6211_();
                            shopContainer.initializeShopItems();
                            m_38946_();

                        } else if (!itemType.equals("copper_coin") && !itemType.equals("info_book") && !itemType.equals("info_sell")) {
                            // Verificar cooldown (clique normal)
                            long currentTime = System.currentTimeMillis();
                            // Looks up the entry by Player object. A missing entry, as on a first
                            // click, returns null and passes the check.
                            Long lastTime = lastTransactionTime.get(player);

                            // Returning here skips both the timestamp update and the transaction,
                            // so quick clicks do not extend the wait. For example, clicks at 0,
                            // 300 and 450 ms process only the first. The button and clickType
                            // values are never read, so any click type on a listing counts as one
                            // transaction.
                            if (lastTime != null && (currentTime - lastTime) < TRANSACTION_COOLDOWN) {
                                // Ainda em cooldown - não processa
                                return;
                            }

                            // Atualizar último tempo de transação
                            lastTransactionTime.put(player, currentTime);

                            // Processar compra/venda
                            processPurchase(player, stack);
                        }
                    }
                }
                // Não processar mais cliques shift/dropar em slots do SHOP
                return; // Retorna sem chamar super (previne "atirar loja no chão")
            }

            // Para slots do INVENTÁRIO DO PLAYER, permitir comportamento normal
            super.m_150399_(slotId, button, clickType, player);
        }

        @Override
        public boolean m_5882_(ItemStack stack, Slot slot) {
            // Bloquear mover itens PARA a loja
            if (slot instanceof ShopSlot) {
                // Refuses any ShopSlot target so that stacks cannot be gathered into the grid.
                // Other slots defer to super.
                return false;
            }

            // Permitir mover itens do inventário do player normalmente
            return super.m_5882_(stack, slot);
        }
    }

    // Método para processar a compra/venda
    public static void processPurchase(Player player, ItemStack clickedItem) {
        // A null stack or player returns with no message and no sound.
        if (clickedItem == null || player == null) {
            return;
        }

        // A missing tag or a missing ShopItemType key also returns silently. Only stacks built by
        // createShopItem or createToggleButton carry that key.
        CompoundTag tag = clickedItem.m_41783_();
        if (tag == null || !tag.m_128441_("ShopItemType")) {
            return;
        }

        // Routing depends only on this string, not on the container's mode: any "buy_" type goes
        // to the selling path, and the prefix check runs before the inventory-space check.
        String itemType = tag.m_128461_("ShopItemType");

        // Determinar se é compra ou venda baseado no tipo de item
        if (itemType.startsWith("buy_")) {
            // MODO: Player vende para o NPC
            processSellToNPC(player, itemType);
            return;
        }

        // MODO: Player compra do NPC (comportamento normal da loja)

        // Verificar se há espaço no inventário
        if (!hasInventorySpace(player)) {
            // The free-space check applies only to purchases. Sales go through processSellToNPC
            // above without it.
            player.m_213846_(Component.m_237113_("\u00a7cInvent\u00e1rio cheio! Libere espa\u00e7o antes de comprar."));
            player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F); // Som de negação
            return;
        }

        // Coins are counted once, before the switch. Each case compares this total with its price
        // and only then removes coins, so a shortage removes nothing.
        int copperCount = countPlayerCopperCoins(player);

        boolean success = false;

        // Processar compra conforme o tipo de item selecionado
        switch (itemType) {
            // Every purchase case has the same shape: compare the count with a literal price,
            // remove that many coins, give the goods, then send a message. On a shortage only a
            // message is sent. For example, with coin stacks of 3 and 4 the count is 7:
            // leather_chestplate (10) fails, while wood_axe (6) takes 3 from the first stack and 3
            // from the second, leaving 1.
            case "leather_helmet":
                if (copperCount >= 5) {
                    removeCopperCoinsFromPlayer(player, 5);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42407_));
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou um Capacete de Couro!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 5 Copper Coins"));
                }
                break;

            case "leather_chestplate":
                if (copperCount >= 10) {
                    removeCopperCoinsFromPlayer(player, 10);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42408_));
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou um Peitoral de Couro!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 10 Copper Coins"));
                }
                break;

            case "leather_leggings":
                if (copperCount >= 8) {
                    removeCopperCoinsFromPlayer(player, 8);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42462_));
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou Cal\u00e7as de Couro!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 8 Copper Coins"));
                }
                break;

            case "leather_boots":
                if (copperCount >= 5) {
                    removeCopperCoinsFromPlayer(player, 5);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42463_));
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou Botas de Couro!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 5 Copper Coins"));
                }
                break;

            case "leather_fullset":
                // Charges 23 once and then gives all four pieces through giveLeatherArmorSet.
                if (copperCount >= 23) {
                    removeCopperCoinsFromPlayer(player, 23);
                    giveLeatherArmorSet(player);
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou o Kit de Couro Completo!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 23 Copper Coins"));
                }
                break;

            case "wood_sword":
                if (copperCount >= 5) {
                    removeCopperCoinsFromPlayer(player, 5);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42420_));
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou uma Espada de Madeira!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 5 Copper Coins"));
                }
                break;

            case "wood_axe":
                if (copperCount >= 6) {
                    removeCopperCoinsFromPlayer(player, 6);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42423_));
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou um Machado de Madeira!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 6 Copper Coins"));
                }
                break;

            case "wood_pickaxe":
                if (copperCount >= 3) {
                    removeCopperCoinsFromPlayer(player, 3);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42422_));
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou uma Picareta de Madeira!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 3 Copper Coins"));
                }
                break;

            case "wood_shovel":
                if (copperCount >= 2) {
                    removeCopperCoinsFromPlayer(player, 2);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42421_));
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou uma P\u00e1 de Madeira!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 2 Copper Coins"));
                }
                break;

            case "wood_toolset":
                // Charges 13 once and then gives all four tools through giveWoodToolSet.
                if (copperCount >= 13) {
                    removeCopperCoinsFromPlayer(player, 13);
                    giveWoodToolSet(player);
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou o Kit de Madeira Completo!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 13 Copper Coins"));
                }
                break;

            case "saddle":
                if (copperCount >= 100) {
                    removeCopperCoinsFromPlayer(player, 100);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42450_));
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou uma Sela!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 100 Copper Coins"));
                }
                break;

            case "leather_item":
                if (copperCount >= 2) {
                    removeCopperCoinsFromPlayer(player, 2);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42454_));
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou Couro!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 2 Copper Coins"));
                }
                break;

            case "oak_planks":
                if (copperCount >= 10) {
                    removeCopperCoinsFromPlayer(player, 10);
                    // Gives a new stack of 16 rather than the display stack. The count here must
                    // match the "por 16" lore line.
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42647_, 16));
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou 16 T\u00e1buas de Carvalho!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 10 Copper Coins"));
                }
                break;

            case "sticks":
                if (copperCount >= 5) {
                    removeCopperCoinsFromPlayer(player, 5);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42398_, 32));
                    player.m_213846_(Component.m_237113_("\u00a7aVoc\u00ea comprou 32 Gravetos!"));
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cCopper Coins insuficientes! Necess\u00e1rio: 5 Copper Coins"));
                }
                break;

            // These decorative types leave success false, and the sound block below skips the
            // failure sound for exactly these three strings.
            case "copper_coin":
            case "info_book":
            case "info_sell":
                // Não vende esses itens, são apenas decorativos/info
                break;

            // An unrecognized type sends no message but still plays the failure sound below,
            // because it is not one of the three decorative strings.
            default:
                break;
        }

        // Som apropriado dependendo do sucesso
        if (success) {
            // A success plays two sounds, one after the other. The item-specific message was
            // already sent inside the case.
            player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
            // Segundo som para feedback positivo
            player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
        } else if (!itemType.equals("copper_coin") && !itemType.equals("info_book") && !itemType.equals("info_sell")) {
            player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
        }
    }

    // Método para processar venda de itens para o NPC
    private static void processSellToNPC(Player player, String itemType) {
        // itemToSell and copperReward are assigned in each case and used only within that same
        // case. success decides which sound block runs at the end.
        boolean success = false;
        Item itemToSell = null;
        int copperReward = 0;

        switch (itemType) {
            // Every selling case checks playerHasItem first, then removes one matching item, then
            // pays the literal reward. A player with no matching item gets only the item-specific
            // message.
            case "buy_leather_helmet":
                itemToSell = Items.f_42407_;
                copperReward = 2;
                if (playerHasItem(player, itemToSell)) {
                    removeOneItem(player, itemToSell);
                    giveCopperCoins(player, copperReward);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o tem um Capacete de Couro para vender!"));
                }
                break;

            case "buy_leather_chestplate":
                itemToSell = Items.f_42408_;
                copperReward = 5;
                if (playerHasItem(player, itemToSell)) {
                    removeOneItem(player, itemToSell);
                    giveCopperCoins(player, copperReward);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o tem um Peitoral de Couro para vender!"));
                }
                break;

            case "buy_leather_leggings":
                itemToSell = Items.f_42462_;
                copperReward = 4;
                if (playerHasItem(player, itemToSell)) {
                    removeOneItem(player, itemToSell);
                    giveCopperCoins(player, copperReward);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o tem Cal\u00e7as de Couro para vender!"));
                }
                break;

            case "buy_leather_boots":
                itemToSell = Items.f_42463_;
                copperReward = 2;
                if (playerHasItem(player, itemToSell)) {
                    removeOneItem(player, itemToSell);
                    giveCopperCoins(player, copperReward);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o tem Botas de Couro para vender!"));
                }
                break;

            case "buy_wood_sword":
                itemToSell = Items.f_42420_;
                copperReward = 2;
                if (playerHasItem(player, itemToSell)) {
                    removeOneItem(player, itemToSell);
                    giveCopperCoins(player, copperReward);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o tem uma Espada de Madeira para vender!"));
                }
                break;

            case "buy_wood_axe":
                itemToSell = Items.f_42423_;
                copperReward = 3;
                if (playerHasItem(player, itemToSell)) {
                    removeOneItem(player, itemToSell);
                    giveCopperCoins(player, copperReward);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o tem um Machado de Madeira para vender!"));
                }
                break;

            case "buy_wood_pickaxe":
                itemToSell = Items.f_42422_;
                copperReward = 1;
                if (playerHasItem(player, itemToSell)) {
                    removeOneItem(player, itemToSell);
                    giveCopperCoins(player, copperReward);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o tem uma Picareta de Madeira para vender!"));
                }
                break;

            case "buy_wood_shovel":
                itemToSell = Items.f_42421_;
                copperReward = 1;
                if (playerHasItem(player, itemToSell)) {
                    removeOneItem(player, itemToSell);
                    giveCopperCoins(player, copperReward);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o tem uma P\u00e1 de Madeira para vender!"));
                }
                break;

            case "buy_saddle":
                itemToSell = Items.f_42450_;
                copperReward = 50;
                if (playerHasItem(player, itemToSell)) {
                    removeOneItem(player, itemToSell);
                    giveCopperCoins(player, copperReward);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o tem uma Sela para vender!"));
                }
                break;

            case "buy_leather_item":
                itemToSell = Items.f_42454_;
                copperReward = 1;
                if (playerHasItem(player, itemToSell)) {
                    removeOneItem(player, itemToSell);
                    giveCopperCoins(player, copperReward);
                    success = true;
                } else {
                    player.m_213846_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o tem Couro para vender!"));
                }
                break;

            // An unrecognized "buy_" type sets nothing, so it falls through to the failure sound
            // with no message.
            default:
                break;
        }

        // The generic success message follows the two sounds. On failure, the denial sound plays
        // after the specific missing-item message from the case.
        if (success) {
            player.m_5496_(SoundEvents.f_12509_, 1.0F, 1.0F);
            player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);
            player.m_213846_(Component.m_237113_("\u00a7aItem vendido com sucesso!"));
        } else {
            player.m_5496_(SoundEvents.f_12507_, 1.0F, 1.0F);
        }
    }

    // Métodos auxiliares para vendas
    private static boolean playerHasItem(Player player, Item item) {
        // Checks every index below m_6643_() in order. Any stack of the given item with a count
        // above zero is enough.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() == item && stack.m_41613_() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shrinks the first matching stack by one, in index order, and stops. It is only called after
     * playerHasItem has found a match, so some stack is always reduced.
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

    private static void giveCopperCoins(Player player, int amount) {
        // Gives a single stack of the full amount through Forge's
        // ItemHandlerHelper.giveItemToPlayer. The largest amount passed in this class is 50.
        ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), amount));
    }

    // Método para verificar espaço no inventário
    private static boolean hasInventorySpace(Player player) {
        // Scans only the f_35974_ list of the player's inventory. One empty entry there is enough
        // to allow a purchase of any size, including the four-piece kits.
        for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
            if (player.m_150109_().f_35974_.get(i).m_41619_()) {
                return true; // Tem pelo menos um slot vazio
            }
        }
        return false; // Inventário cheio
    }

    // Método para contar Copper Coins do player
    private static int countPlayerCopperCoins(Player player) {
        // Adds up the counts of every coin stack at indices below m_6643_(), the same range the
        // other helpers scan. For example, stacks of 3 and 4 return 7.
        int count = 0;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() == DungeonsAndMonstersModItems.COPPER_COIN.get()) {
                count += stack.m_41613_();
            }
        }
        return count;
    }

    // Método para remover Copper Coins do player
    private static void removeCopperCoinsFromPlayer(Player player, int amount) {
        // Takes coins in index order, up to each stack's count, and stops as soon as remaining
        // reaches zero. It relies on the caller having checked countPlayerCopperCoins first; with
        // too few coins it removes every coin it finds and returns without signaling anything.
        int remaining = amount;
        for (int i = 0; i < player.m_150109_().m_6643_() && remaining > 0; i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() == DungeonsAndMonstersModItems.COPPER_COIN.get()) {
                int toRemove = Math.min(stack.m_41613_(), remaining);
                stack.m_41774_(toRemove);
                remaining -= toRemove;
            }
        }
    }

    /**
     * Each piece is a separate give call, so each one is placed independently of the others.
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

    /**
     * Empty body; calling it has no effect.
     */
    public static void init() {
    }

    /**
     * Starts from Mob.m_21552_() and sets six attribute values. Each m_22268_ result is reassigned
     * to builder before the next call, and the last builder is returned.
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
