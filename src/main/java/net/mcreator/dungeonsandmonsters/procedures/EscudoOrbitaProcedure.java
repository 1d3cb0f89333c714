/*
 * Runs a timed orbiting-shield spell for each player, with state kept in three static maps keyed
 * by the entity's UUID string. ativarEscudos checks Attack_delay and Mana in the player
 * capability, then spends 30 mana and sets the delay. It also removes earlier shield stands, marks
 * the player active with a 100-tick timer, and spawns three invisible armor stands that each hold
 * a shield. On every server-side end-of-tick for an active player, onPlayerTick moves the stands
 * through UpdateShieldOrbitProcedure.execute, keeps a resistance effect topped up and counts the
 * timer down. When the timer reaches zero, desativarEscudos clears the stands, map entries and
 * effect.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so the static onPlayerTick receives
 * player tick events.
 */
@Mod.EventBusSubscriber
public class EscudoOrbitaProcedure {

    /**
     * Set to true by ativarEscudos and removed by desativarEscudos; isPlayerActive needs this flag
     * and also a positive timer.
     */
    private static final Map<String, Boolean> activeShields = new HashMap<>();
    /**
     * Ticks left for each player; starts at DURACAO_ESCUDOS and drops by one on each end-phase
     * server tick of that player.
     */
    private static final Map<String, Integer> shieldTimers = new HashMap<>();
    /**
     * Flag read by temResistenciaAtiva; set on activation or when the effect is newly applied, and
     * removed on deactivation or when a tick finds the shields inactive.
     */
    private static final Map<String, Boolean> resistenciaAtiva = new HashMap<>();
    /**
     * Increases once per server-side tick of any player, so with several players online it
     * advances several times per world tick; it only spaces out the particle bursts.
     */
    private static int globalTickCounter = 0;

    /**
     * Package-private, unlike the other constants, so it is readable elsewhere in this package.
     */
    static final int CUSTO_MANA = 30;
    private static final int DURACAO_ESCUDOS = 100;
    /**
     * Written into Attack_delay on each cast; ativarEscudos refuses to cast while Attack_delay is
     * above zero.
     */
    private static final int DELAY_HABILIDADE = 60;
    private static final int RESISTANCE_AMPLIFIER = 0;
    /**
     * A 25-tick effect that is renewed once fewer than 10 ticks remain, so it does not lapse while
     * the shields last.
     */
    private static final int RESISTANCE_DURATION = 25;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The tick event fires for both START and END, so filtering on END runs this logic once
        // per player per tick.
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;
            // Executa apenas no servidor
            if (!player.m_9236_().m_5776_()) {
                String playerUUID = player.m_20149_();
                // Incremented before aplicarResistencia reads it, so the modulo check sees the
                // updated value.
                globalTickCounter++;

                // The timer is decremented last, so on the tick it reaches zero the stands are
                // still moved and the effect applied before desativarEscudos removes them.
                if (isPlayerActive(playerUUID)) {
                    UpdateShieldOrbitProcedure.execute(player);
                    aplicarResistencia(player);
                    updateShieldTimer(playerUUID, player);
                } else {
                    // When no shield is active, a leftover true flag is dropped so
                    // temResistenciaAtiva reports false.
                    if (resistenciaAtiva.containsKey(playerUUID) && resistenciaAtiva.get(playerUUID)) {
                        resistenciaAtiva.remove(playerUUID);
                    }
                }
            }
        }
    }

    private static void aplicarResistencia(Player player) {
        // Skips a null player and a player that is not alive.
        if (player == null || !player.m_6084_()) return;

        String playerUUID = player.m_20149_();

        // When the effect is absent, applies it at amplifier 0 for 25 ticks, not ambient, with
        // particles hidden and the icon shown.
        if (!player.m_21023_(MobEffects.f_19606_)) {
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19606_,
                    RESISTANCE_DURATION,
                    RESISTANCE_AMPLIFIER,
                    false,
                    false,
                    true
            ));
            resistenciaAtiva.put(playerUUID, true);
        } else {
            MobEffectInstance efeitoAtual = player.m_21124_(MobEffects.f_19606_);
            // Reapplies only once fewer than 10 ticks remain, as reported by m_19557_; for
            // example, 9 ticks left becomes 25 again, while 12 left is untouched.
            if (efeitoAtual != null && efeitoAtual.m_19557_() < 10) {
                player.m_7292_(new MobEffectInstance(
                        MobEffects.f_19606_,
                        RESISTANCE_DURATION,
                        RESISTANCE_AMPLIFIER,
                        false,
                        false,
                        true
                ));
            }
        }

        // On every tenth counter value, three particles appear at random offsets: x and z within
        // ±0.25, y from 0 to 1.5 above the feet; a random 0.8 gives an x offset of (0.8-0.5)*0.5 =
        // 0.15.
        if (globalTickCounter % 10 == 0) {
            // The cast relies on onPlayerTick, the only caller, having checked that this is not
            // the client side.
            ServerLevel world = (ServerLevel) player.m_9236_();
            for (int i = 0; i < 3; i++) {
                double offsetX = (world.f_46441_.m_188500_() - 0.5) * 0.5;
                double offsetY = world.f_46441_.m_188500_() * 1.5;
                double offsetZ = (world.f_46441_.m_188500_() - 0.5) * 0.5;

                world.m_8767_(ParticleTypes.f_123809_,
                        player.m_20185_() + offsetX,
                        player.m_20186_() + offsetY,
                        player.m_20189_() + offsetZ,
                        1, 0.0, 0.0, 0.0, 0.0);
            }
        }
    }

    /**
     * Checks run in this order: delay, then mana, then server world, and only after that is
     * anything spent. If the capability is missing, the reads fall back to a fresh PlayerVariables
     * and the ifPresent writes do nothing. For example, with Mana 45 the spell leaves 15; with
     * Mana 29 it is refused with a message.
     */
    public static void ativarEscudos(Entity entity) {
        if (entity == null) return;

        // Verificar DELAY
        double delayAtual = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Attack_delay;
        // The delay is tested first, so a player short on both delay and mana sees only the delay
        // message.
        if (delayAtual > 0) {
            if (entity instanceof Player) {
                ((Player) entity).m_5661_(Component.m_237113_("\u00a7cEspere at\u00e9 o delay acabar para usar a habilidade novamente!"), true);
            }
            return;
        }

        // Verificar MANA
        double manaAtual = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mana;

        if (manaAtual < CUSTO_MANA) {
            if (entity instanceof Player) {
                ((Player) entity).m_5661_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o tem mana suficiente! Necess\u00e1rio: " + CUSTO_MANA), true);
            }
            return;
        }

        // Verificação do mundo (apenas servidor)
        if (!(entity.m_9236_() instanceof ServerLevel)) return;
        // The preceding instanceof test returns on a client-side call, so mana, delay, maps and
        // stands only change on the server.
        ServerLevel world = (ServerLevel) entity.m_9236_();

        String playerUUID = entity.m_20149_();

        // Consumir MANA
        double novaMana = manaAtual - CUSTO_MANA;
        // The new mana is written and synced to the client in one step; novaMana is computed from
        // the value read earlier.
        entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            ((DungeonsAndMonstersModVariables.PlayerVariables) capability).Mana = novaMana;
            ((DungeonsAndMonstersModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
        });

        // Ativar SKILL
        if (entity instanceof Player) {
            // Counts the cast toward the player's magic skill, and only after the mana has been
            // spent.
            SistemaDeManaProcedure.addMagicSkillFromSpell((Player) entity);
        }

        // Ativar DELAY
        entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            ((DungeonsAndMonstersModVariables.PlayerVariables) capability).Attack_delay = DELAY_HABILIDADE;
            ((DungeonsAndMonstersModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
        });

        // Remover escudos anteriores
        removerEscudosExistentes(entity);

        // Ativar mecânicas lógicas
        activeShields.put(playerUUID, true);
        // Recasting while the spell is active first removes the old stands, then resets the timer
        // to 100 instead of adding to it.
        shieldTimers.put(playerUUID, DURACAO_ESCUDOS);
        // Set here so temResistenciaAtiva is true before the first tick applies the effect.
        resistenciaAtiva.put(playerUUID, true);

        // CRIAR OS ESCUDOS FISICOS
        criarEscudosFisicos(world, entity);

        // Efeitos visuais
        if (entity instanceof LivingEntity) {
            // Twenty points at steps of π/10 cover a full circle of radius 1.5 at body height; for
            // example, i=5 gives angle π/2, so the point sits 1.5 along +z.
            for (int i = 0; i < 20; i++) {
                double angle = i * (Math.PI / 10);
                double x = entity.m_20185_() + Math.cos(angle) * 1.5;
                double y = entity.m_20186_() + 1.0;
                double z = entity.m_20189_() + Math.sin(angle) * 1.5;

                world.m_8767_(ParticleTypes.f_123809_,
                        x, y, z,
                        1, 0.0, 0.1, 0.0, 0.01);
            }
        }

        if (entity instanceof Player player) {
            player.m_5661_(Component.m_237113_("\u00a7a\u00a7lEscudos Orbitais Ativados! \u00a77(Mana: -" + CUSTO_MANA + ")"), true);
            player.m_5661_(Component.m_237113_("\u00a7e\u271a Resist\u00eancia: \u00a7f+30% redu\u00e7\u00e3o de dano corpo a corpo"), true);
        }
    }

    // Cria os três stands que formam os escudos
    private static void criarEscudosFisicos(ServerLevel world, Entity owner) {
        // Indices 0, 1 and 2 give each stand its own starting angle.
        for (int i = 0; i < 3; i++) {
            criarEscudoIndividual(world, owner, i);
        }
    }

    /**
     * Places the stand on a circle of radius 1.2, half a block above the owner's feet. Index 1
     * gives an offset of 2π/3 ≈ 2.094, with cos -0.5 and sin ≈ 0.866, so the stand spawns at
     * x-0.6, z+1.04.
     */
    private static void criarEscudoIndividual(ServerLevel world, Entity owner, int index) {
        try {
            double initialOffset = index * (2 * Math.PI / 3); // 0, 120, 240 graus
            double radius = 1.2;
            double y = owner.m_20186_() + 0.5;

            double x = owner.m_20185_() + radius * Math.cos(initialOffset);
            double z = owner.m_20189_() + radius * Math.sin(initialOffset);

            ArmorStand stand = new ArmorStand(world, x, y, z);

            // CONFIGURAÇÕES DO STAND
            stand.m_20340_(false);       // CustomNameVisible
            stand.m_20242_(true);        // NoGravity
            stand.m_20331_(true);        // Invulnerable
            stand.m_6842_(true);         // Invisible
            stand.m_20225_(true);        // Silent
            stand.m_31675_(true);        // ShowArms
            stand.m_31678_(true);        // NoBasePlate

            // Segurar Escudo (Shield) no off-hand
            stand.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));

            // Dados Persistentes
            CompoundTag data = stand.getPersistentData();
            // ShieldOwner is how removerEscudosExistentes recognises this player's stands; the
            // other tags hold the orbit parameters stored with the stand.
            data.m_128359_("ShieldOwner", owner.m_20149_());
            data.m_128405_("StandIndex", index);
            data.m_128347_("OrbitRadius", radius);
            data.m_128347_("OrbitSpeed", 0.1);
            data.m_128347_("OrbitAngle", 0.0);
            data.m_128347_("InitialOffset", initialOffset);
            data.m_128347_("ShieldRotation", 30.0);
            data.m_128405_("LifeTime", DURACAO_ESCUDOS);
            // Records the world game time at spawn, alongside LifeTime.
            data.m_128356_("SpawnTime", world.m_46467_());

            // CÁLCULO DE ROTAÇÃO

            // Calcula o ângulo de saída a partir do centro
            double dx = x - owner.m_20185_();
            double dz = z - owner.m_20189_();
            // atan2 recovers initialOffset as an angle in (-π, π]; for index 2, 4.19 rad comes
            // back as about -2.094, which is -120°.
            double radialAngle = Math.atan2(dz, dx);

            // Converte o ângulo radial para graus e soma 30 graus de deslocamento
            float yaw = (float) Math.toDegrees(radialAngle) + 30.0f;

            // Normaliza (-180 a 180)
            yaw = yaw % 360.0f;
            // The input lies in (-150, 210] degrees, so these steps fold it into -180..180; index
            // 2 gives -120+30 = -90, and index 1 gives 150.
            if (yaw > 180.0f) yaw -= 360.0f;
            if (yaw < -180.0f) yaw += 360.0f;

            // The head yaw and the body yaw are both set, so the held shield faces 30° past the
            // outward direction.
            stand.m_146922_(yaw); // Rotação principal (yaw)
            stand.m_5618_(yaw);   // Rotação do corpo (igual à principal)

            // The stand only exists in the world from this call on; any exception before it leaves
            // no stand.
            world.m_7967_(stand);

        } catch (Exception e) {
            // Falhas ao criar o escudo são ignoradas
        }
    }

    /**
     * Searches only the owner's bounding box grown by 30 blocks on each side; matching stands
     * beyond that are not removed.
     */
    private static void removerEscudosExistentes(Entity owner) {
        int removidos = 0;
        for (ArmorStand stand : owner.m_9236_().m_45976_(ArmorStand.class,
                owner.m_20191_().m_82400_(30.0))) {
            CompoundTag data = stand.getPersistentData();
            // Only stands whose ShieldOwner equals this entity's UUID string are discarded, so
            // other players' shields stay.
            if (data.m_128441_("ShieldOwner") &&
                    data.m_128461_("ShieldOwner").equals(owner.m_20149_())) {
                stand.m_146870_();
                removidos++;
            }
        }
    }

    /**
     * Clears everything whether or not the shields were active. It also removes the resistance
     * effect whatever its source, then shows dispersal particles and a message.
     */
    public static void desativarEscudos(Entity entity) {
        if (entity == null) return;
        String playerUUID = entity.m_20149_();

        removerEscudosExistentes(entity);

        activeShields.remove(playerUUID);
        shieldTimers.remove(playerUUID);
        resistenciaAtiva.remove(playerUUID);

        if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(MobEffects.f_19606_)) {
            ((LivingEntity) entity).m_21195_(MobEffects.f_19606_);
        }

        if (entity.m_9236_() instanceof ServerLevel) {
            ServerLevel world = (ServerLevel) entity.m_9236_();
            // Fifteen particles, with x and z offsets in ±1.0 and y in 0 to 2.0.
            for (int i = 0; i < 15; i++) {
                double offsetX = (world.f_46441_.m_188500_() - 0.5) * 2.0;
                double offsetY = world.f_46441_.m_188500_() * 2.0;
                double offsetZ = (world.f_46441_.m_188500_() - 0.5) * 2.0;

                world.m_8767_(ParticleTypes.f_123762_,
                        entity.m_20185_() + offsetX,
                        entity.m_20186_() + offsetY,
                        entity.m_20189_() + offsetZ,
                        1, 0.0, 0.0, 0.0, 0.02);
            }
        }

        if (entity instanceof Player) {
            ((Player) entity).m_5661_(Component.m_237113_("\u00a7cEscudos Orbitais dissiparam-se"), true);
        }
    }

    /**
     * The containsKey tests come first, so get never returns null before unboxing.
     */
    private static boolean isPlayerActive(String uuid) {
        return activeShields.containsKey(uuid) && activeShields.get(uuid)
                && shieldTimers.containsKey(uuid) && shieldTimers.get(uuid) > 0;
    }

    /**
     * A timer of 1 drops to 0 and deactivates on the same call; a timer already at 0 or below
     * deactivates directly.
     */
    private static void updateShieldTimer(String uuid, Player player) {
        if (!shieldTimers.containsKey(uuid)) return;
        int t = shieldTimers.get(uuid);
        if (t > 0) {
            t--;
            shieldTimers.put(uuid, t);
            if (t <= 0) desativarEscudos(player);
        } else desativarEscudos(player);
    }

    /**
     * Repeats the delay and mana checks of ativarEscudos, but not the server-world check.
     */
    public static boolean podeUsarHabilidade(Entity entity) {
        if (entity == null) return false;
        double delay = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Attack_delay;
        double mana = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mana;
        return delay <= 0 && mana >= CUSTO_MANA;
    }

    public static boolean temResistenciaAtiva(Entity entity) {
        if (entity == null) return false;
        return resistenciaAtiva.containsKey(entity.m_20149_()) && resistenciaAtiva.get(entity.m_20149_());
    }

    /**
     * Returns 0 when there is no entry, which is also the case after deactivation because the
     * entry is removed.
     */
    public static int getTempoRestanteEscudos(Entity entity) {
        if (entity == null) return 0;
        return shieldTimers.getOrDefault(entity.m_20149_(), 0);
    }

    /**
     * The double delay is cut to an int, so 2.7 reads as 2.
     */
    public static int getDelayRestante(Entity entity) {
        if (entity == null) return 0;
        return (int) entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Attack_delay;
    }

    public static boolean jogadorTemEscudosAtivos(Entity entity) {
        if (entity == null) return false;
        return isPlayerActive(entity.m_20149_());
    }

    /**
     * Same result as getTempoRestanteEscudos.
     */
    public static int getTempoRestante(Entity entity) {
        return getTempoRestanteEscudos(entity);
    }
}
