/*
 * Runs the Saraivada volley. execute checks that a player caster is not on cooldown, is not
 * already casting, holds a BowItem in the main hand, and has at least 15 mana and at least 3
 * ArrowItem arrows. It then deducts 15 mana and 3 arrows and registers a SaraivadaListener on the
 * Forge event bus. The listener counts down 20 server ticks while spawning dust particles, then
 * fires the selected arrows in a horizontal fan, unregisters itself, clears the caster from
 * activeCasters and starts a cooldown entry. The static onServerTick advances each cooldown by one
 * per server tick and removes it at 30 with a ready message. All of this state lives in static
 * fields shared by every caller, including a single activeListener and one scratch arrow list.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber
public class SaraivadaHabilidadeProcedure {
    
    /**
     * Holds only the most recently registered listener. finishHabilidade sets it back to null once
     * a volley fires.
     */
    private static SaraivadaListener activeListener = null;
    /**
     * This scratch list is rebuilt on each execute call with one single-count copy per arrow found
     * in the inventory. Only its first three entries are handed to the listener.
     */
    private static List<ItemStack> flechasParaAtirar = new ArrayList<>();
    /**
     * Holds the UUIDs of players whose volley is charging. An entry is added in execute and
     * removed when the listener fires, and while present it blocks a second cast.
     */
    private static final Set<UUID> activeCasters = new HashSet<>();
    /**
     * Maps a player UUID to the cooldown ticks elapsed so far. Each entry starts at 0 after firing
     * and is removed at 30, and any entry present means the skill is on cooldown.
     */
    private static final Map<UUID, Integer> cooldowns = new HashMap<>();

    /**
     * The checks run in a fixed order. Each failure sends one message and returns before any mana,
     * arrows or listener state are changed.
     */
    public static void execute(Level world, Entity entity, ItemStack itemstack) {
        if (entity == null || world == null || itemstack == null) {
            return;
        }
        
        if (!(entity instanceof Player player)) {
            return;
        }
        
        // Verificar cooldown
        Integer playerCooldown = cooldowns.get(player.m_20148_());
        if (playerCooldown != null) {
            // Converts elapsed ticks into seconds left at 20 ticks per second. An entry at 10
            // ticks gives (30 - 10) / 20 = 1.0, shown as "1.0".
            float remainingSeconds = (30 - playerCooldown) / 20.0f;
            player.m_5661_(Component.m_237113_("Habilidade em cooldown! Aguarde " + 
                String.format("%.1f", remainingSeconds) + " segundos."), true);
            return;
        }
        
        // Verificar se já está ativa
        if (activeCasters.contains(player.m_20148_())) {
            player.m_5661_(Component.m_237113_("A habilidade já está ativa!"), true);
            return;
        }
        
        // Verificar se está segurando um arco
        ItemStack mainHandItem = player.m_21205_();
        if (!(mainHandItem.m_41720_() instanceof BowItem)) {
            player.m_5661_(Component.m_237113_("Você precisa estar segurando um arco!"), true);
            return;
        }
        
        // Verificar mana - usando o capability diretamente
        double currentMana = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .map(cap -> cap.Mana)
            .orElse(0.0);
        
        // Mana below 15 aborts the cast. Exactly 15 passes and leaves 0 after the deduction.
        if (currentMana < 15) {
            player.m_5661_(Component.m_237113_("Mana insuficiente!"), true);
            return;
        }
        
        // Contar flechas REAIS no inventário
        flechasParaAtirar.clear();
        int totalFlechas = 0;
        
        // Coletar todas as flechas do inventário (qualquer tipo de ArrowItem)
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (!stack.m_41619_() && stack.m_41720_() instanceof ArrowItem) {
                totalFlechas += stack.m_41613_();
                // One single-count entry is added per arrow, in slot order, so a stack of 64 adds
                // 64 entries to the list.
                for (int j = 0; j < stack.m_41613_(); j++) {
                    ItemStack singleArrow = stack.m_41777_();
                    singleArrow.m_41764_(1);
                    flechasParaAtirar.add(singleArrow);
                }
            }
        }
        
        // Verificar se tem pelo menos 3 flechas
        if (totalFlechas < 3) {
            // The threshold applies to the total across all stacks, so 2 arrows in one slot and 1
            // in another is enough to pass.
            player.m_5661_(Component.m_237113_("Você precisa de pelo menos 3 flechas!"), true);
            return;
        }
        
        // Consumir 15 de mana usando o capability
        player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .ifPresent(cap -> {
                // The deduction uses the mana value read before the checks, so the stored value
                // becomes that reading minus 15.
                cap.Mana = currentMana - 15;
                cap.syncPlayerVariables(player);
            });
        
        // Consumir as 3 primeiras flechas encontradas
        int flechasRemovidas = 0;
        // Removal walks the slots in the same order as the collection loop and takes up to the
        // still-missing count from each. With stacks of 2 and 5, it takes 2 from the first and 1
        // from the second.
        for (int i = 0; i < player.m_150109_().m_6643_() && flechasRemovidas < 3; i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (!stack.m_41619_() && stack.m_41720_() instanceof ArrowItem) {
                int quantidadeRemover = Math.min(stack.m_41613_(), 3 - flechasRemovidas);
                stack.m_41774_(quantidadeRemover);
                flechasRemovidas += quantidadeRemover;
                
                if (flechasRemovidas >= 3) break;
            }
        }
        
        // Configurar as 3 flechas a serem atiradas
        List<ItemStack> flechasSelecionadas = new ArrayList<>();
        // The first three entries come from the same leading slots that the removal loop emptied,
        // so the arrows fired match the arrows taken. Math.min only matters for a list shorter
        // than 3.
        for (int i = 0; i < Math.min(3, flechasParaAtirar.size()); i++) {
            flechasSelecionadas.add(flechasParaAtirar.get(i));
        }
        
        // Configurar estado da habilidade
        activeCasters.add(player.m_20148_());
        
        // Cooldown de 10 ticks no arco
        player.m_36335_().m_41524_(mainHandItem.m_41720_(), 10);
        
        // Começar a usar o arco com a mão principal
        player.m_6672_(InteractionHand.MAIN_HAND);
        
        // Definir tempo de carregamento (1s = 20 ticks)
        int chargeTime = 20; // 1s em ticks
        
        // Registrar o listener para o servidor
        activeListener = new SaraivadaListener(world, player, chargeTime, flechasSelecionadas);
        // Because an instance is registered, its non-static onTick receives server ticks until it
        // unregisters itself after firing.
        MinecraftForge.EVENT_BUS.register(activeListener);
        
        // Feedback ao jogador
        player.m_5661_(Component.m_237113_("Saraivada preparada! Atirando 3 flechas..."), true);
        
        // Log para debug
        System.out.println("[SARAIVADA] Flechas selecionadas:");
        // Prints the name of each selected arrow item to standard output.
        for (ItemStack flecha : flechasSelecionadas) {
            System.out.println("  - " + flecha.m_41720_().m_41466_().getString());
        }
    }
    
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Runs once per server tick, in the END phase only, and skips the work entirely when no
        // cooldown is pending.
        if (event.phase == TickEvent.Phase.END && !cooldowns.isEmpty()) {
            // An explicit iterator is used so that entries can be removed during the walk without
            // a ConcurrentModificationException.
            Iterator<Map.Entry<UUID, Integer>> it = cooldowns.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<UUID, Integer> entry = it.next();
                UUID id = entry.getKey();
                int ticks = entry.getValue() + 1;
                
                // An entry put at 0 is incremented once per tick and removed on the pass where it
                // reaches 30, which is 1.5 seconds at 20 ticks per second.
                if (ticks >= 30) { // 1.5s = 30 ticks
                    it.remove();
                    
                    // Notificar jogador (precisa buscar o jogador novamente)
                    ServerLevel serverWorld = event.getServer().m_129783_();
                    // If the UUID lookup returns null, the entry has already been removed and no
                    // message is sent.
                    Player caster = serverWorld.m_46003_(id);
                    if (caster != null) {
                        caster.m_5661_(Component.m_237113_("Saraivada pronta para uso novamente!"), true);
                    }
                } else {
                    entry.setValue(ticks);
                }
            }
        }
    }
    
    /**
     * Clears the shared state after a volley. The listener has already unregistered itself by this
     * point, so only the reference is dropped.
     */
    private static void finishHabilidade() {
        // Habilidade foi usada, não está mais ativa
        flechasParaAtirar.clear();
        activeListener = null;
    }
    
    // Método para resetar completamente a habilidade
    private static void resetHabilidade() {
        flechasParaAtirar.clear();
        // The unregister call sits in a try block so that a listener already off the bus does not
        // stop the reset. The reference is set to null either way.
        if (activeListener != null) {
            try {
                MinecraftForge.EVENT_BUS.unregister(activeListener);
            } catch (Exception e) {
                // Ignorar se já foi removido
            }
            activeListener = null;
        }
    }
    
    // Classe para gerenciar o tick da habilidade
    private static class SaraivadaListener {
        /**
         * Each listener keeps its own level, caster and three-arrow list, separate from the static
         * scratch list that execute rebuilds.
         */
        private final Level world;
        private final Player player;
        private final List<ItemStack> flechasParaAtirar;
        private int ticksRemaining;
        /**
         * Set once the volley fires, so any tick delivered after that does nothing.
         */
        private boolean fired = false;
        
        /**
         * chargeTime is the number of countdown ticks before firing, and execute passes 20.
         */
        public SaraivadaListener(Level world, Player player, int chargeTime, List<ItemStack> flechasParaAtirar) {
            this.world = world;
            this.player = player;
            this.flechasParaAtirar = flechasParaAtirar;
            this.ticksRemaining = chargeTime;
        }
        
        @SubscribeEvent
        public void onTick(TickEvent.ServerTickEvent event) {
            // With a charge of 20, the first 20 END ticks decrement the counter and the 21st
            // fires. Firing therefore comes one tick after the counter reaches 0.
            if (event.phase == TickEvent.Phase.END && !fired) {
                if (ticksRemaining > 0) {
                    ticksRemaining--;
                    
                    // Partículas enquanto carrega
                    if (world instanceof ServerLevel serverWorld) {
                        // Particles spawn when the counter, after decrementing, is a multiple of
                        // 4. With a 20-tick charge that is 16, 12, 8, 4 and 0, giving five bursts.
                        if (ticksRemaining % 4 == 0) {
                            Vector3f color = new Vector3f(0.0f, 0.5f, 1.0f);
                            DustParticleOptions particleOptions = new DustParticleOptions(color, 1.0f);
                            double radius = 0.5;
                            // The angle comes from wall-clock time at 50 ms per radian, taken
                            // modulo 2π. Each burst's position therefore circles the player at
                            // radius 0.5 regardless of the tick count.
                            double angle = (System.currentTimeMillis() / 50.0) % (2 * Math.PI);
                            double x = player.m_20185_() + radius * Math.cos(angle);
                            double z = player.m_20189_() + radius * Math.sin(angle);
                            serverWorld.m_8767_(particleOptions, x, player.m_20186_() + player.m_20192_(), z, 3, 0.1, 0.1, 0.1, 0.02);
                        }
                    }
                } else {
                    // Tempo acabou, atirar as 3 flechas
                    fireArrows();
                    // fired is set and the listener is unregistered before the cooldown entry is
                    // added, so this branch runs once per cast.
                    fired = true;
                    MinecraftForge.EVENT_BUS.unregister(this);
                    
                    // Finalizar habilidade e iniciar cooldown
                    activeCasters.remove(player.m_20148_());
                    // The cooldown entry starts at 0 here, and onServerTick removes it 30 ticks
                    // later.
                    cooldowns.put(player.m_20148_(), 0);
                    finishHabilidade();
                }
            }
        }
        
        private void fireArrows() {
            // Configurações para as 3 flechas
            float spread = 15.0f;
            
            for (int i = 0; i < flechasParaAtirar.size(); i++) {
                ItemStack flechaItem = flechasParaAtirar.get(i);
                
                // Criar a entidade Arrow baseada no item
                net.minecraft.world.entity.projectile.Arrow arrowEntity;
                
                // Every entry reaches this branch, because only ArrowItem stacks were collected.
                // Each one produces an Arrow entity, and only items equal to Items.f_42738_ have
                // their stack passed to m_36878_.
                if (flechaItem.m_41720_() instanceof net.minecraft.world.item.ArrowItem) {
                    // Para qualquer tipo de ArrowItem do Minecraft
                    arrowEntity = new net.minecraft.world.entity.projectile.Arrow(world, player);
                    
                    // Copiar os efeitos do item para a flecha
                    if (flechaItem.m_41720_() == Items.f_42738_) {
                        arrowEntity.m_36878_(flechaItem);
                    }
                } else {
                    // Por padrão, usar flecha básica
                    arrowEntity = new net.minecraft.world.entity.projectile.Arrow(world, player);
                }
                
                // Calcular direção com ângulo específico
                float yawOffset;
                // A single arrow would make the step's denominator (size - 1) equal to 0, so it is
                // given no offset.
                if (flechasParaAtirar.size() == 1) {
                    yawOffset = 0;
                } else {
                    // Spreads the arrows evenly across ±15 degrees of yaw. With 3 arrows the step
                    // is 30 / 2 = 15, giving offsets of -15, 0 and +15.
                    yawOffset = -spread + (i * (2 * spread / (flechasParaAtirar.size() - 1)));
                }
                
                // Configurar trajetória
                arrowEntity.m_37251_(player, player.m_146909_(), player.m_146908_() + yawOffset, 0.0f, 3.0f, 1.0f);
                
                // Configurar qualidades adicionais
                arrowEntity.m_36762_(true);
                // The arrow's current m_36789_() value is scaled by 1.2; for example, 2.0 becomes
                // 2.4.
                arrowEntity.m_36781_(arrowEntity.m_36789_() * 1.2);
                
                // Spawnar a entidade
                world.m_7967_(arrowEntity);
                
                // Efeito visual de disparo
                if (world instanceof ServerLevel serverWorld) {
                    // The burst colour follows the arrow item and spawns at the new arrow's
                    // position.
                    Vector3f color = getArrowColor(flechaItem);
                    DustParticleOptions particleOptions = new DustParticleOptions(color, 1.0f);
                    serverWorld.m_8767_(particleOptions, 
                        arrowEntity.m_20185_(), arrowEntity.m_20186_(), arrowEntity.m_20189_(),
                        5, 0.1, 0.1, 0.1, 0.05);
                }
                
                // Prints the name of each arrow fired to standard output.
                System.out.println("[SARAIVADA] Atirou flecha: " + flechaItem.m_41720_().m_41466_().getString());
            }
            
            // Parar retenção do arco
            player.m_5810_();
            player.m_5661_(Component.m_237113_("Saraivada disparada! Cooldown: 1.5s"), true);
        }
        
        /**
         * Maps two specific item constants to their own colours and every other item to green.
         * Each component is an RGB value in the range 0 to 1.
         */
        private Vector3f getArrowColor(ItemStack flechaItem) {
            // Retorna cores diferentes baseadas no tipo de flecha
            if (flechaItem.m_41720_() == Items.f_42738_) {
                return new Vector3f(0.5f, 0.0f, 0.8f); // Roxo
            } else if (flechaItem.m_41720_() == Items.f_42737_) {
                return new Vector3f(0.0f, 0.8f, 1.0f); // Ciano
            } else {
                return new Vector3f(0.0f, 1.0f, 0.0f); // Verde para flechas normais
            }
        }
    }
}
