/*
 * Runs a zombie raid on the same three rectangles as the orc raid. execute announces it, samples
 * random points, lowers each with findSafeGround, spawns an EntityType.f_20501_ mob there and tags
 * it invasao_zumbi, stopping at 50 spawns or 100 attempts. If any spawned, a background thread
 * waits 60 seconds and queues removerZumbisPorTag on the server, which discards tagged mobs of
 * that type and announces the end. No spawned entity is stored; the tag and the type check
 * together identify them later.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class InvasaoZumbiCidadeProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // Returns early unless the level is a ServerLevel, which both spawning and the scheduled
        // removal rely on.
        if (!(world instanceof ServerLevel serverLevel)) {
            System.out.println("ERRO: world não é ServerLevel");
            return;
        }
        
        System.out.println("=== INICIANDO INVASÃO DE ZUMBIS ===");
        
        // Mensagem no chat
        serverLevel.m_7654_().m_6846_().m_240416_(
            Component.m_237113_("§b[Acolito]: §c§lOuçam todos, UMA INVASÃO DE ZUMBIS ESTÁ COMEÇANDO! Eles conseguiram quebrar a barreira magia de heironeus que protege nossa cidade, ajude a acabar com os invasores!"), 
            false
        );
        
        Random random = new Random();
        
        // Áreas onde podem spawnar (X1, Z1, X2, Z2)
        double[][] areas = {
            {-452, -114, -75, -36},
            {-461, -20, -309, 350},
            {-80, -31, 20, 134}
        };
        
        int zumbisInvocados = 0;
        int tentativas = 0;
        int maxTentativas = 100;
        
        // Each pass uses one of the 100 attempts whether it spawns, skips or throws, so the count
        // can end anywhere from 0 to 50.
        while (zumbisInvocados < 50 && tentativas < maxTentativas) {
            tentativas++;
            
            try {
                // Escolher área aleatória
                int areaIndex = random.nextInt(areas.length);
                double[] area = areas[areaIndex];
                
                // Corner one plus a random fraction of the span; for area 2 with fractions 0.25
                // and 0.5, X = -80 + 100*0.25 = -55 and Z = -31 + 165*0.5 = 51.5.
                double spawnX = area[0] + (area[2] - area[0]) * random.nextDouble();
                double spawnZ = area[1] + (area[3] - area[1]) * random.nextDouble();
                double spawnY = 120;
                
                BlockPos pos = BlockPos.m_274561_(spawnX, spawnY, spawnZ);
                
                // Encontrar chão
                BlockPos groundPos = findSafeGround(serverLevel, pos);
                // Block coordinates shifted right by 4 give chunk coordinates; a spot is used only
                // when m_7232_ accepts that chunk.
                if (groundPos == null || !serverLevel.m_7232_(groundPos.m_123341_() >> 4, groundPos.m_123343_() >> 4)) {
                    continue;
                }
                
                // Invocar zumbi
                Entity zombie = EntityType.f_20501_.m_262496_(serverLevel, groundPos, MobSpawnType.MOB_SUMMONED);
                
                // Only a non-null spawn result increments the counter and gets the tag, name and
                // effect.
                if (zombie != null) {
                    zumbisInvocados++;
                    System.out.println("ZUMBI " + zumbisInvocados + " invocado em " + 
                                     groundPos.m_123341_() + " " + groundPos.m_123342_() + " " + groundPos.m_123343_());
                    
                    if (zombie instanceof Mob mob) {
                        // This flag, together with the type check in removerZumbisPorTag, is what
                        // marks a mob for removal.
                        mob.getPersistentData().m_128379_("invasao_zumbi", true);
                        // 1200 ticks matches the 60-second delay before removal at 20 ticks per
                        // second.
                        mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 1200, 0, false, false));
                        mob.m_6593_(Component.m_237113_("§c§lZUMBI INVASOR #" + zumbisInvocados));
                        mob.m_20340_(true);
                        mob.m_21530_();
                    }
                }
                
            } catch (Exception e) {
                // A failure ends only this attempt; the loop continues with the next one.
                e.printStackTrace();
            }
        }
        
        System.out.println("Zumbis invocados: " + zumbisInvocados + "/50");
        
        // No spawns means no success message and no removal thread.
        if (zumbisInvocados > 0) {
            serverLevel.m_7654_().m_6846_().m_240416_(
                Component.m_237113_("§a§l" + zumbisInvocados + " ZUMBIS INVADIRAM A CIDADE!"), 
                false
            );
            
            // Agendar remoção automática após 1 minuto
            new Thread(() -> {
                try {
                    Thread.sleep(60000); // 60 segundos = 1 minuto
                    // The sleeping thread only waits; the removal itself runs through the execute
                    // of the object from m_7654_.
                    serverLevel.m_7654_().execute(() -> {
                        removerZumbisPorTag(serverLevel);
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }
    
    /**
     * Scans downward from the start height until just above m_141937_ and returns the position
     * above the first block that passes m_280296_ with two m_60795_ positions over it; null if
     * none is found.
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
     * Requires both the EntityType.f_20501_ type and the invasao_zumbi tag, so tagged entities of
     * another type stay; matching mobs from any earlier raid in this level are removed too.
     */
    private static void removerZumbisPorTag(ServerLevel level) {
        System.out.println("=== REMOVENDO ZUMBIS POR TAG ===");
        int removidos = 0;
        
        List<Entity> entidades = new ArrayList<>();
        // Entities are collected before discarding so the loop never iterates a collection it is
        // changing.
        level.m_8583_().forEach(entidades::add);
        for (Entity entity : entidades) {
            if (entity != null && entity.m_6095_() == EntityType.f_20501_ && 
                entity.getPersistentData().m_128441_("invasao_zumbi")) {
                
                System.out.println("Removendo zumbi em: " + (int)entity.m_20185_() + " " + (int)entity.m_20186_() + " " + (int)entity.m_20189_());
                entity.m_142687_(Entity.RemovalReason.DISCARDED);
                removidos++;
            }
        }
        
        // The completion message follows regardless of the count, even at 0.
        System.out.println("Total de zumbis removidos: " + removidos);
        
        // Mensagem no chat do servidor
        level.m_7654_().m_6846_().m_240416_(
            Component.m_237113_("§b[Acolito]: §e§lConseguimos! OS ZUMBIS DESAPARECERAM DA CIDADE! Heironeus restabeleceu a ordem!"), 
            false
        );
    }
}
