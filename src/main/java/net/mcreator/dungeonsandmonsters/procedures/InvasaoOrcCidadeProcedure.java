/*
 * Starts an orc raid on fixed map rectangles and clears it a minute later. execute announces the
 * raid, samples random points in three X/Z rectangles, lowers each to ground with findSafeGround,
 * and spawns one of two orc types there, tagging each with the persistent key invasao_orc. If at
 * least one spawn succeeds, a background thread sleeps 60 seconds and then queues
 * removerOrcsPorTag on the server, which discards every entity carrying that tag and announces the
 * end. The tag is the only link between the two phases; the spawned entities are not kept
 * anywhere.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class InvasaoOrcCidadeProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // Spawning and the later removal both need a ServerLevel, so on any other LevelAccessor
        // the method logs and returns before any message or spawn.
        if (!(world instanceof ServerLevel serverLevel)) {
            System.out.println("ERRO: world não é ServerLevel");
            return;
        }
        
        System.out.println("=== INICIANDO INVASÃO DE ORCS ===");
        
        // Mensagem no chat
        serverLevel.m_7654_().m_6846_().m_240416_(
            Component.m_237113_("§b[Acolito]: §c§lOuçam todos, UMA INVASÃO DE ORCS ESTÁ COMEÇANDO! Eles conseguiram quebrar a barreira magia de heironeus que protege nossa cidade, ajude a acabar com os invasores!"), 
            false
        );
        
        Random random = new Random();
        
        // Áreas onde podem spawnar (X1, Z1, X2, Z2)
        double[][] areas = {
            {-452, -114, -75, -36},
            {-461, -20, -309, 350},
            {-80, -31, 20, 134}
        };
        
        int orcsInvocados = 0;
        int orcsMontanha = 0;
        int orcsArqueiros = 0;
        int tentativas = 0;
        int maxTentativas = 100;
        
        // Stops at 50 spawns or 100 attempts, whichever comes first; attempts that find no ground,
        // hit an unloaded chunk or throw still use up an attempt, so fewer than 50 orcs is a
        // normal outcome.
        while (orcsInvocados < 50 && tentativas < maxTentativas) {
            tentativas++;
            
            try {
                // Escolher área aleatória
                int areaIndex = random.nextInt(areas.length);
                double[] area = areas[areaIndex];
                
                // Each rectangle is given as two corners, so a coordinate is corner one plus a
                // random fraction of the span; for area 0 with both fractions 0.5, X = -452 +
                // 377*0.5 = -263.5 and Z = -114 + 78*0.5 = -75.
                double spawnX = area[0] + (area[2] - area[0]) * random.nextDouble();
                double spawnZ = area[1] + (area[3] - area[1]) * random.nextDouble();
                double spawnY = 120;
                
                BlockPos pos = BlockPos.m_274561_(spawnX, spawnY, spawnZ);
                
                // Encontrar chão
                BlockPos groundPos = findSafeGround(serverLevel, pos);
                // >> 4 turns a block coordinate into its chunk coordinate, rounding toward
                // negative infinity (-452 >> 4 = -29); the spawn is skipped unless m_7232_ accepts
                // that chunk.
                if (groundPos == null || !serverLevel.m_7232_(groundPos.m_123341_() >> 4, groundPos.m_123343_() >> 4)) {
                    continue;
                }
                
                // Escolher tipo de orc (70% chance orc da montanha, 30% chance orc arqueiro)
                Entity orc = null;
                String tipo = "";
                
                if (random.nextInt(100) < 70) {
                    orc = DungeonsAndMonstersModEntities.ORC_DA_MONTANHA.get()
                        .m_262496_(serverLevel, groundPos, MobSpawnType.MOB_SUMMONED);
                    tipo = "Orc da Montanha";
                    orcsMontanha++;
                } else {
                    orc = DungeonsAndMonstersModEntities.ORC_ARQUEIRO.get()
                        .m_262496_(serverLevel, groundPos, MobSpawnType.MOB_SUMMONED);
                    tipo = "Orc Arqueiro";
                    orcsArqueiros++;
                }
                
                if (orc != null) {
                    orcsInvocados++;
                    // Passes a random value from 0 up to 360 to m_146922_, drawn from the level's
                    // random source rather than the local Random.
                    orc.m_146922_(world.m_213780_().m_188501_() * 360);
                    System.out.println(tipo + " #" + orcsInvocados + " invocado em " + 
                                     groundPos.m_123341_() + " " + groundPos.m_123342_() + " " + groundPos.m_123343_());
                    
                    if (orc instanceof Mob mob) {
                        // removerOrcsPorTag finds the raid's orcs only by this persistent flag; an
                        // orc without it would outlive the raid.
                        mob.getPersistentData().m_128379_("invasao_orc", true);
                        // 1200 ticks is 60 seconds at the standard 20 ticks per second, the same
                        // span the removal thread waits; amplifier 0, with the ambient and visible
                        // flags both false.
                        mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 1200, 0, false, false));
                        mob.m_6593_(Component.m_237113_("§c§l" + tipo + " #" + orcsInvocados));
                        mob.m_20340_(true);
                        mob.m_21530_();
                    }
                }
                
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        System.out.println("=== RESUMO DA INVASÃO ===");
        System.out.println("Total de orcs invocados: " + orcsInvocados + "/50");
        System.out.println("Orcs da Montanha: " + orcsMontanha);
        System.out.println("Orcs Arqueiros: " + orcsArqueiros);
        
        // With zero spawns neither the success message nor the removal is scheduled.
        if (orcsInvocados > 0) {
            serverLevel.m_7654_().m_6846_().m_240416_(
                Component.m_237113_("§a§l" + orcsInvocados + " ORCS INVADIRAM A CIDADE! (" + 
                                orcsMontanha + " da Montanha, " + orcsArqueiros + " Arqueiros)"), 
                false
            );
            
            // Agendar remoção automática após 1 minuto
            new Thread(() -> {
                try {
                    // The wait runs on its own thread so execute returns to its caller at once.
                    Thread.sleep(60000); // 60 segundos = 1 minuto
                    // execute hands the removal to the object from m_7654_, so entities are
                    // discarded on its executor rather than on this background thread.
                    serverLevel.m_7654_().execute(() -> {
                        removerOrcsPorTag(serverLevel);
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }
    
    /**
     * Walks y down one block at a time from the start height to just above m_141937_; the first
     * block passing m_280296_ whose two positions above both pass m_60795_ gives the spot above
     * it, otherwise null.
     */
    private static BlockPos findSafeGround(ServerLevel level, BlockPos startPos) {
        BlockPos.MutableBlockPos pos = startPos.m_122032_();
        
        for (int y = startPos.m_123342_(); y > level.m_141937_(); y--) {
            pos.m_142448_(y);
            
            if (level.m_8055_(pos).m_280296_()) {
                if (level.m_8055_(pos.m_7494_()).m_60795_() && 
                    level.m_8055_(pos.m_6630_(2)).m_60795_()) {
                    return pos.m_7494_();
                }
            }
        }
        
        return null;
    }
    
    /**
     * Removes by tag rather than by a stored list, so every entity in this level with invasao_orc
     * is discarded, including any left from an earlier raid; tagged entities of other types are
     * removed but counted only in the total.
     */
    private static void removerOrcsPorTag(ServerLevel level) {
        System.out.println("=== REMOVENDO ORCS POR TAG ===");
        int removidos = 0;
        int montanha = 0;
        int arqueiros = 0;
        
        List<Entity> entidades = new ArrayList<>();
        // Copying the entities into a list first means discarding inside the loop does not change
        // the sequence being iterated.
        level.m_8583_().forEach(entidades::add);
        for (Entity entity : entidades) {
            if (entity != null && entity.getPersistentData().m_128441_("invasao_orc")) {
                if (entity.m_6095_() == DungeonsAndMonstersModEntities.ORC_DA_MONTANHA.get()) {
                    montanha++;
                } else if (entity.m_6095_() == DungeonsAndMonstersModEntities.ORC_ARQUEIRO.get()) {
                    arqueiros++;
                }
                
                System.out.println("Removendo orc em: " + (int)entity.m_20185_() + " " + (int)entity.m_20186_() + " " + (int)entity.m_20189_());
                entity.m_142687_(Entity.RemovalReason.DISCARDED);
                removidos++;
            }
        }
        
        // The closing chat message below is sent even when removidos is 0.
        System.out.println("Total de orcs removidos: " + removidos);
        System.out.println("  - Orcs da Montanha: " + montanha);
        System.out.println("  - Orcs Arqueiros: " + arqueiros);
        
        // Mensagem no chat do servidor
        level.m_7654_().m_6846_().m_240416_(
            Component.m_237113_("§b[Acolito]: §e§lConseguimos! OS ORCS DESAPARECERAM DA CIDADE! Heironeus restabeleceu a ordem!"), 
            false
        );
    }
}
