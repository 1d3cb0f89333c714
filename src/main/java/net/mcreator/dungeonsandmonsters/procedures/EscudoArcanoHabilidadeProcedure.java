/*
 * Runs an active arcane shield ability. execute checks the cooldown, any existing shield, the
 * attack delay and mana, and only then changes state: it spends 20 mana, sets a 30 attack delay,
 * stores a cooldown end time, spawns three invisible armor stands holding shields and starts a
 * 100-tick countdown. Three static maps keyed by player UUID hold the shared state: remaining
 * ticks, the spawned stands' UUIDs and their orbit angles. updateShields has to be called once per
 * server tick to count down, move the stands and remove everything on expiry. While a player has
 * an entry, onLivingHurt halves melee, entity and projectile damage.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Procedimento para habilidades ativas de Arcano
 * Sistema de escudo com duração e cooldown
 */
@Mod.EventBusSubscriber
public class EscudoArcanoHabilidadeProcedure {
    
    /**
     * The cooldown is shorter than the shield duration. While the shield is still up, the
     * active-shield check is what rejects a second cast. When the shield expires after 100
     * updates, the 90-tick cooldown has already run out.
     */
    private static final int COOLDOWN_TICKS = 90; // 4.5 segundos
    /**
     * Under this key the player's persistent data holds the absolute game time at which the
     * cooldown ends, not a remaining count. Nothing has to decrement it each tick.
     */
    private static final String COOLDOWN_KEY = "escudo_arcano_cooldown";
    /**
     * Counts calls to updateShields, not wall time. The first call turns 100 into 99, and the
     * shield expires on the 100th call, when the counter reaches 0.
     */
    private static final int DURATION_TICKS = 100; // 5 segundos
    
    // Map para armazenar escudos ativos (playerUUID -> ticks restantes)
    private static final Map<UUID, Integer> activeShields = new HashMap<>();
    
    // Map para armazenar as entidades dos escudos orbitando
    private static final Map<UUID, List<UUID>> shieldEntities = new HashMap<>();

    // Map para armazenar os ângulos de rotação de cada escudo
    private static final Map<UUID, float[]> shieldAngles = new HashMap<>();
    
    /**
     * Each rejection branch returns before mana, delay, cooldown or maps are touched, so a refused
     * cast costs the player nothing.
     */
    public static void execute(Level world, Player player) {
        if (world instanceof ServerLevel serverWorld) {
            
            // Verifica cooldown normal
            if (isOnCooldown(player)) {
                // Worked example: 45 ticks left gives 2.25 seconds, which the %.1f format shows as
                // 2.3.
                long remainingTicks = getRemainingCooldown(player);
                double remainingSeconds = remainingTicks / 20.0;
                player.m_5661_(Component.m_237113_(
                    String.format("§cEscudo Arcano em cooldown! Aguarde %.1f segundos.", remainingSeconds)
                ), true);
                return;
            }
            
            // Verifica se já está ativo
            if (hasActiveShield(player)) {
                // Without this check a second cast would call createOrbitingShields again and
                // replace the stored UUID list. The first three stands could then no longer be
                // found for removal.
                player.m_5661_(Component.m_237113_("§cEscudo Arcano já está ativo!"), true);
                return;
            }
            
            // Verifica Attack_delay
            double attackDelay = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Attack_delay;
            // Any positive delay blocks the cast. Zero or a negative value lets it through.
            if (attackDelay > 0) {
                player.m_5661_(Component.m_237113_("§cWait for the delay to end to attack again!"), true);
                return;
            }
            
            // Verifica mana
            double mana = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mana;
            // The threshold equals the cost, so mana never goes below zero here (25 becomes 5). If
            // the capability is absent, the read falls back to a fresh PlayerVariables default,
            // and the later ifPresent writes are skipped.
            if (mana < 20) {
                player.m_5661_(Component.m_237113_("§cVocê não possui mana suficiente!"), true);
                return;
            }
            
            // Consome mana e ativa escudo
            double newMana = mana - 20;
            // Writes the value computed from the earlier read, then syncs it so the change reaches
            // the player's side.
            player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .ifPresent(cap -> {
                    cap.Mana = newMana;
                    cap.syncPlayerVariables(player);
                });
            
            // Reached only on a successful cast, after mana has been deducted.
            SistemaDeManaProcedure.addMagicSkillFromSpell(player);
            
            // Define Attack_delay
            double newAttackDelay = 30;
            // A delay of 30 makes the attack-delay check above reject the next cast until the
            // value is back at zero or below.
            player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .ifPresent(cap -> {
                    cap.Attack_delay = newAttackDelay;
                    cap.syncPlayerVariables(player);
                });
            
            // Define cooldown
            setCooldown(player);
            
            // Cria os escudos orbitando
            createOrbitingShields(serverWorld, player);
            
            // Ativa o escudo
            activeShields.put(player.m_20148_(), DURATION_TICKS);
            
            // Sent after the stands and the countdown entry exist, so the first updateShields call
            // already has state to move.
            player.m_5661_(Component.m_237113_("§b§lEscudo Arcano ativado! §e50% de resistência por 5 segundos."), true);
            
            // Efeito visual de ativação
            createShieldActivationEffect(serverWorld, player);
        }
    }
    
    /**
     * Cria 3 escudos orbitando ao redor do jogador
     */
    private static void createOrbitingShields(ServerLevel world, Player player) {
        // The UUID is the key into all three static maps, so state follows the player rather than
        // the entity object.
        UUID playerId = player.m_20148_();
        List<UUID> shieldList = new ArrayList<>();
        // The angles array is parallel to shieldList by index. updateShieldPositions reads both
        // with the same i.
        float[] angles = new float[3];
        
        // Index i also picks the stand's height and its 120-degree orbit offset in
        // updateShieldPositions.
        for (int i = 0; i < 3; i++) {
            // Ângulo inicial aleatório
            angles[i] = player.m_217043_().m_188501_() * 360.0f; // 0 a 360 graus
            
            // Cria armor stand menor
            ArmorStand shield = new ArmorStand(world, player.m_20185_(), player.m_20186_(), player.m_20189_());
            // The flags are applied through an NBT compound rather than setters. The stand ends up
            // invisible, gravity-free, small and a marker.
            CompoundTag nbt = new CompoundTag();
            nbt.m_128379_("Invisible", true);
            nbt.m_128379_("NoGravity", true);
            nbt.m_128379_("Small", true); // Menor
            nbt.m_128379_("Marker", true);
            shield.m_20258_(nbt);
            shield.m_20331_(true);
            shield.m_20340_(false);
            shield.m_20225_(true);
            
            // Adiciona escudo simples sem efeitos complexos
            ItemStack shieldItem = new ItemStack(Items.f_42740_);
            CompoundTag tag = new CompoundTag();
            CompoundTag blockEntityTag = new CompoundTag();
            blockEntityTag.m_128405_("Base", 11); // Padrão azul
            tag.m_128365_("BlockEntityTag", blockEntityTag);
            shieldItem.m_41751_(tag);
            shield.m_8061_(EquipmentSlot.OFFHAND, shieldItem);
            
            CompoundTag glowingTag = new CompoundTag();
            glowingTag.m_128405_("Glowing", 1);
            shield.m_7380_(glowingTag);
            
            // The stand is spawned before its UUID is recorded. Later code looks it up by UUID
            // each tick, and a stand that no longer exists comes back null and is skipped.
            world.m_7967_(shield);
            shieldList.add(shield.m_20148_());
            
            // Partículas de ativação
            world.m_8767_(ParticleTypes.f_123809_, shield.m_20185_(), shield.m_20186_() + 0.5, shield.m_20189_(), 10, 0.2, 0.2, 0.2, 0.05);
        }
        
        // Armazena as entidades e ângulos
        shieldAngles.put(playerId, angles);
        // Overwrites any previous list for this player. That is why execute refuses to cast while
        // a shield is active.
        shieldEntities.put(playerId, shieldList);
    }
    
    /**
     * Remove os escudos orbitando
     */
    private static void removeOrbitingShields(ServerLevel world, Player player) {
        UUID playerId = player.m_20148_();
        // With no list stored, only the angles entry is cleared below.
        List<UUID> shieldList = shieldEntities.get(playerId);
        
        if (shieldList != null) {
            for (UUID shieldId : shieldList) {
                Entity shield = world.m_8791_(shieldId);
                if (shield != null) {
                    // Partículas de desativação
                    world.m_8767_(ParticleTypes.f_123762_, shield.m_20185_(), shield.m_20186_() + 0.5, shield.m_20189_(), 
                                15, 0.2, 0.2, 0.2, 0.05);
                    world.m_8767_(ParticleTypes.f_123809_, shield.m_20185_(), shield.m_20186_() + 0.5, shield.m_20189_(), 
                                10, 0.15, 0.15, 0.15, 0.03);
                    
                    // Remove a entidade
                    shield.m_146870_();
                }
            }
            // The list is dropped after its entities are discarded, so a later call for the same
            // player finds nothing and only clears angles.
            shieldEntities.remove(playerId);
        }
        
        // Remove os ângulos também
        shieldAngles.remove(playerId);
    }
    
    /**
     * Efeito visual de ativação do escudo
     */
    private static void createShieldActivationEffect(ServerLevel world, Player player) {
        // Anel de partículas
        for (int i = 0; i < 360; i += 15) {
            // Steps of 15 degrees from 0 to 345 give 24 ring points at radius 1.5, one block above
            // the player's y.
            double angle = Math.toRadians(i);
            double x = player.m_20185_() + 1.5 * Math.cos(angle);
            double z = player.m_20189_() + 1.5 * Math.sin(angle);
            double y = player.m_20186_() + 1.0;
            
            world.m_8767_(ParticleTypes.f_123799_, x, y, z, 2, 0.1, 0.1, 0.1, 0.1);
            world.m_8767_(ParticleTypes.f_123809_, x, y, z, 1, 0.05, 0.05, 0.05, 0.02);
        }
        
        // Partículas ascendentes
        for (int i = 0; i < 30; i++) {
            // Offsets spread up to ±0.75 horizontally and 0 to 2 upward from 1.5 above the player.
            double offsetX = (world.f_46441_.m_188500_() - 0.5) * 1.5;
            double offsetY = world.f_46441_.m_188500_() * 2;
            double offsetZ = (world.f_46441_.m_188500_() - 0.5) * 1.5;
            
            world.m_8767_(ParticleTypes.f_175830_, 
                player.m_20185_() + offsetX,
                player.m_20186_() + 1.5 + offsetY,
                player.m_20189_() + offsetZ,
                1, 0.0, 0.0, 0.0, 0.1);
        }
    }
    
    /**
     * Atualiza todos os escudos ativos (deve ser chamado a cada tick)
     */
    public static void updateShields(Level world) {
        // Client-side levels are ignored, which also makes the ServerLevel cast below valid.
        if (world.m_5776_()) return; // Apenas no servidor
        
        ServerLevel serverWorld = (ServerLevel) world;
        // Game time drives the vertical bob, the self-spin and the particle cadence in
        // updateShieldPositions.
        long gameTime = world.m_46467_();
        
        // Cria lista de jogadores para remover em vez de modificar o map durante iteração
        List<UUID> playersToRemove = new ArrayList<>();
        
        // Inside the loop, only values of existing keys are replaced. Removals are collected and
        // done after the loop, so the iteration is not structurally changed.
        for (Map.Entry<UUID, Integer> entry : activeShields.entrySet()) {
            UUID playerId = entry.getKey();
            int remainingTicks = entry.getValue();
            
            // Verifica se o jogador ainda existe
            Player player = serverWorld.m_46003_(playerId);
            // A player not found in this level, or not alive, loses the entry. The stands are
            // removed in the batch loop only if the player can still be found.
            if (player == null || !player.m_6084_()) {
                playersToRemove.add(playerId);
                continue;
            }
            
            // Diminui o tempo restante
            remainingTicks--;
            
            // Se o escudo acabou
            if (remainingTicks <= 0) {
                // Expiry example: a counter of 1 becomes 0 here, so the player is queued, notified
                // and the stands are removed.
                playersToRemove.add(playerId);
                if (!world.m_5776_()) { // Evita mensagens no cliente
                    player.m_5661_(Component.m_237113_("§bEscudo Arcano dissipado!"), true);
                    // The later batch removal for this player then finds no list and has nothing
                    // more to discard.
                    removeOrbitingShields(serverWorld, player); // Remove os escudos orbitando
                }
                continue;
            }
            
            // Atualiza o tempo no map
            activeShields.put(playerId, remainingTicks);
            
            // Atualiza posições cíclicas
            updateShieldPositions(serverWorld, player, playerId, gameTime, remainingTicks);
            
            // Aviso quando está acabando
            if (remainingTicks % 20 == 0 && !world.m_5776_()) {
                // Warnings fire at 60, 40 and 20 remaining ticks (3, 2 and 1 seconds). The 80-tick
                // mark gives 4 and is filtered out.
                int secondsLeft = remainingTicks / 20;
                if (secondsLeft <= 3) {
                    player.m_5661_(Component.m_237113_(String.format("§eEscudo Arcano: %d segundo%s", 
                        secondsLeft, secondsLeft == 1 ? "" : "s")), true);
                }
            }
        }
        
        // Remove jogadores em lote
        for (UUID playerId : playersToRemove) {
            // The entry is removed even when the player cannot be found. In that case the stand
            // entities are not discarded here.
            activeShields.remove(playerId);
            Player player = serverWorld.m_46003_(playerId);
            if (player != null) {
                removeOrbitingShields(serverWorld, player);
            }
        }
    }
    
    /**
     * Atualiza as posições dos escudos orbitando
     */
    private static void updateShieldPositions(ServerLevel world, Player player, UUID playerId, long gameTime, int remainingTicks) {
        // If either map lacks this player, nothing moves this tick.
        float[] angles = shieldAngles.get(playerId);
        List<UUID> shieldList = shieldEntities.get(playerId);
        
        if (angles == null || shieldList == null) return;
        
        // Órbita com velocidade constante
        double orbitRadius = 1.3; // Raio fixo próximo ao jogador
        // At 2.5 degrees per call, a full turn takes 144 calls. The 100-call shield therefore
        // turns about 250 degrees.
        float orbitSpeed = 2.5F; // Velocidade constante
        double[] heights = {1.6, 1.3, 1.9}; // Alturas simples
        
        for (int i = 0; i < 3; i++) {
            // Guards against a list with fewer than three UUIDs. The heights array and the offsets
            // assume exactly three.
            if (i >= shieldList.size()) continue;
            
            // Atualiza o ângulo de rotação constante
            angles[i] += orbitSpeed;
            // Keeps the angle in [0, 360) so it cannot grow without bound over a long run.
            if (angles[i] >= 360.0f) angles[i] -= 360.0f;
            
            double angleRad = Math.toRadians(angles[i]);
            // Each stand's orbit angle is its stored angle plus index × 120 degrees.
            double offsetAngle = Math.toRadians(i * 120); // Distribui 120° entre si
            
            // Movimento vertical suave
            double verticalOffset = Math.sin(gameTime * 0.15 + i) * 0.15;
            
            // Calcula nova posição
            double x = player.m_20185_() + orbitRadius * Math.cos(angleRad + offsetAngle);
            // Heights are 1.6, 1.3 and 1.9 for indices 0, 1 and 2.
            double y = player.m_20186_() + heights[i] + verticalOffset;
            double z = player.m_20189_() + orbitRadius * Math.sin(angleRad + offsetAngle);
            
            // Atualiza posição da entidade
            Entity shield = world.m_8791_(shieldList.get(i));
            if (shield != null) {
                shield.m_6021_(x, y, z);
                
                // Orienta o escudo para fora do jogador
                float yaw = (float) Math.toDegrees(Math.atan2(z - player.m_20189_(), x - player.m_20185_())) + 90;
                shield.m_146922_(yaw);
                shield.m_5618_(yaw);
                
                // Rotação dos próprios escudos
                shield.m_146922_(shield.m_146908_() + (gameTime * 3L));
                
                // Partículas sutis
                if (gameTime % 8 == 0) {
                    // Emits one particle per stand every 8 ticks rather than every tick.
                    world.m_8767_(ParticleTypes.f_123809_, x, y + 0.5, z, 1, 0.08, 0.08, 0.08, 0.01);
                }
                
                // Efeito de pulsação suave quando prestes a expirar
                if (remainingTicks < 60) {
                    // Only in the last 59 ticks. The intensity swings between 0.25 and 0.75, so
                    // the particle spread ranges from 0.025 to 0.075.
                    float pulseIntensity = (float) Math.sin(gameTime * 0.4) * 0.25f + 0.5f;
                    if (gameTime % 4 == 0) {
                        world.m_8767_(ParticleTypes.f_175827_, x, y + 0.5, z, 1, pulseIntensity * 0.1f, pulseIntensity * 0.1f, pulseIntensity * 0.1f, 0.015f);
                    }
                }
            }
        }
        
        // Atualiza o map de ângulos
        shieldAngles.put(playerId, angles);
        
        // Efeito especial: conecta os escudos com linhas de energia minimalistas
        if (gameTime % 20 == 0 && shieldList.size() >= 3) {
            // Every 20 ticks, and only when three UUIDs exist, because createShieldConnections
            // reads indices 0 to 2 without checking.
            createShieldConnections(world, player, shieldList);
        }
    }
    
    /**
     * Cria linhas de energia minimalistas conectando os escudos
     */
    private static void createShieldConnections(ServerLevel world, Player player, List<UUID> shieldList) {
        // A fixed size of 3, relying on the caller's check that the list holds at least three
        // UUIDs.
        Entity[] shields = new Entity[3];
        
        for (int i = 0; i < 3; i++) {
            shields[i] = world.m_8791_(shieldList.get(i));
        }
        
        // Conecta os escudos em sequência com linhas sutis
        for (int i = 0; i < 3; i++) {
            Entity shield1 = shields[i];
            // The modulo wraps index 2 back to 0, giving the three triangle edges 0-1, 1-2 and
            // 2-0.
            Entity shield2 = shields[(i + 1) % 3];
            
            if (shield1 != null && shield2 != null) {
                double x1 = shield1.m_20185_();
                double y1 = shield1.m_20186_() + 0.5;
                double z1 = shield1.m_20189_();
                
                double x2 = shield2.m_20185_();
                double y2 = shield2.m_20186_() + 0.5;
                double z2 = shield2.m_20189_();
                
                // Cria linha de partículas minimalista entre escudos
                for (float t = 0; t <= 1; t += 0.2) {
                    // Linear interpolation between the two stands, each point 0.5 above the
                    // stand's position.
                    double x = x1 + (x2 - x1) * t;
                    double y = y1 + (y2 - y1) * t;
                    double z = z1 + (z2 - z1) * t;
                    
                    world.m_8767_(ParticleTypes.f_175830_, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
                }
            }
        }
    }
    
    /**
     * An entry in activeShields alone decides protection in onLivingHurt, whether or not the stand
     * entities still exist.
     */
    public static boolean hasActiveShield(Player player) {
        return activeShields.containsKey(player.m_20148_());
    }
    
    /**
     * Returns the fraction of damage removed, not the fraction kept.
     */
    public static float getDamageReduction() {
        return 0.5f; // 50% de redução
    }
    
    private static boolean isOnCooldown(Player player) {
        // True while the stored end time is later than the level's current game time.
        return player.getPersistentData().m_128454_(COOLDOWN_KEY) > player.m_9236_().m_46467_();
    }
    
    private static long getRemainingCooldown(Player player) {
        long cooldownEndTime = player.getPersistentData().m_128454_(COOLDOWN_KEY);
        long currentTime = player.m_9236_().m_46467_();
        // Clamped at zero, so the message never shows negative seconds.
        return Math.max(0, cooldownEndTime - currentTime);
    }
    
    private static void setCooldown(Player player) {
        long currentTime = player.m_9236_().m_46467_();
        // Worked example: at game time 12000 the stored end time is 12090.
        long cooldownEndTime = currentTime + COOLDOWN_TICKS;
        player.getPersistentData().m_128356_(COOLDOWN_KEY, cooldownEndTime);
    }
    
    // Event handler para aplicar redução de dano
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Fires for every living entity, so the player check below filters out the rest.
        Entity entity = event.getEntity();
        
        // Only players with an active countdown entry are affected.
        if (entity instanceof Player player && hasActiveShield(player)) {
            DamageSource source = event.getSource();
            
            // Verifica se é dano melee físico ou ataque de qualquer entidade/mob
            boolean isMelee = source.m_269533_(DamageTypeTags.f_268490_) || 
                             (source.m_7640_() != null && source.m_7640_() instanceof LivingEntity && 
                              !(source.m_7640_() instanceof Projectile));
            
            // Verifica se é dano de projétil
            boolean isRanged = source.m_276093_(DamageTypes.f_268739_) ||
                              source.m_276093_(DamageTypes.f_268714_) ||
                              source.m_276093_(DamageTypes.f_268534_) ||
                              source.m_7640_() instanceof Projectile; // Qualquer projétil
            
            // Damage matching neither flag, such as damage with no direct entity and no matching
            // tag or type, passes through at full strength.
            if (isMelee || isRanged) {
                // Aplica redução de 50%
                float originalDamage = event.getAmount();
                float reducedAmount = originalDamage * getDamageReduction();
                // Worked example: 8 damage gives a reduction of 4, leaving 4.
                event.setAmount(originalDamage - reducedAmount);
                
                // Efeito visual de bloqueio
                if (player.m_9236_() instanceof ServerLevel) {
                    // The visual effects run only on the server level, after the damage has
                    // already been reduced.
                    ServerLevel world = (ServerLevel) player.m_9236_();
                    createShieldBlockEffect(world, player);
                    
                    // Efeito especial nos escudos orbitando
                    List<UUID> shieldList = shieldEntities.get(player.m_20148_());
                    // Flashes each stand that still exists. UUIDs with no entity are skipped.
                    if (shieldList != null) {
                        for (UUID shieldId : shieldList) {
                            Entity shield = world.m_8791_(shieldId);
                            if (shield != null) {
                                // Flash nos escudos quando bloqueiam
                                world.m_8767_(ParticleTypes.f_123747_, shield.m_20185_(), shield.m_20186_() + 0.5, shield.m_20189_(), 
                                            1, 0.0, 0.0, 0.0, 0.0);
                                
                                // Anel de partículas em cada escudo
                                for (int i = 0; i < 12; i++) {
                                    // Twelve points 30 degrees apart form a ring of radius 0.4
                                    // around each stand.
                                    double angle = Math.toRadians(i * 30);
                                    double ringX = shield.m_20185_() + 0.4 * Math.cos(angle);
                                    double ringZ = shield.m_20189_() + 0.4 * Math.sin(angle);
                                    world.m_8767_(ParticleTypes.f_123809_, ringX, shield.m_20186_() + 0.5, ringZ, 
                                                1, 0.02, 0.02, 0.02, 0.01);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Runs once per reduced hit, centered 1.5 above the player's y.
     */
    private static void createShieldBlockEffect(ServerLevel world, Player player) {
        // Efeito de bloqueio
        world.m_8767_(ParticleTypes.f_123809_, player.m_20185_(), player.m_20186_() + 1.5, player.m_20189_(), 
                       25, 0.4, 0.4, 0.4, 0.15);
        world.m_8767_(ParticleTypes.f_175830_, player.m_20185_(), player.m_20186_() + 1.5, player.m_20189_(), 
                       20, 0.3, 0.3, 0.3, 0.1);
    }
}
