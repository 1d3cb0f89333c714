package net.mcreator.dungeonsandmonsters.procedures;

import java.lang.reflect.Method;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetAranhaImunidadeTeiaProcedure {
    /**
     * Only writes the two flags. The tick handler below reads them every tick, and they persist
     * until this runs again.
     */
    public static void execute(Entity entity) {
        if (entity == null || !(entity instanceof LivingEntity livingEntity))
            return;
        
        // Contar quantas peças do Set Aranha o jogador está usando
        int aranhaArmorPieces = countAranhaArmorPieces(livingEntity);
        // Boots are tested separately from the count, so climbing needs only the feet slot and not
        // three or more pieces.
        boolean hasBoots = hasAranhaBoots(livingEntity);
        
        // Aplicar imunidade ao slowdown das teias se estiver usando 3+ peças (imunidade sólida)
        if (aranhaArmorPieces >= 3) {
            livingEntity.getPersistentData().m_128379_("web_slow_immune", true);
        } else {
            livingEntity.getPersistentData().m_128473_("web_slow_immune");
        }
        
        // Aplicar capacidade de escalar usando a habilidade vanilla se estiver usando as botas
        if (hasBoots) {
            livingEntity.getPersistentData().m_128379_("spider_climb_vanilla", true);
        } else {
            livingEntity.getPersistentData().m_128473_("spider_climb_vanilla");
        }
    }
    
    /**
     * If the class lookup fails, any feet item whose description id contains "aranha" or "spider"
     * counts as the boots.
     */
    private static boolean hasAranhaBoots(LivingEntity entity) {
        try {
            // Verificar especificamente se está usando as botas do aranha
            Class<?> aranhaArmorClass = Class.forName("net.mcreator.dungeonsandmonsters.item.CapaceteDaAranhaItem");
            Item bootsItem = entity.m_6844_(EquipmentSlot.FEET).m_41720_();
            return aranhaArmorClass.isInstance(bootsItem);
        } catch (Exception e) {
            // Fallback - verificar pelo ID de descrição do item
            String bootsName = entity.m_6844_(EquipmentSlot.FEET).m_41720_().m_5524_();
            return bootsName.contains("aranha") || bootsName.contains("spider");
        }
    }
    
    /**
     * Runs for every living entity every tick. Each flag is only a persistent-data lookup.
     */
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        
        // Aplicar habilidade vanilla de escalar se tiver as botas
        if (entity.getPersistentData().m_128471_("spider_climb_vanilla")) {
            applyVanillaSpiderClimb(entity);
        }
        
        // Aplicar código de remoção do slowdown se for imune às teias
        if (entity.getPersistentData().m_128471_("web_slow_immune")) {
            removeWebSlowdown(entity);
        }
    }
    
    /**
     * Acts only while the entity is pressing against a wall. Horizontal speed is kept and vertical
     * speed is set to 0.2 each tick, so the entity rises while touching it.
     */
    private static void applyVanillaSpiderClimb(LivingEntity entity) {
        // Implementar movimento de escalar baseado na habilidade vanilla das aranhas
        if (entity.f_19862_) { // Se está colidindo horizontalmente com uma parede
            entity.m_20334_(entity.m_20184_().f_82479_, 0.2, entity.m_20184_().f_82481_); // Aplicar movimento para cima
            entity.f_19789_ = 0.0F; // Resetar dano de queda
            
            if (entity instanceof Player player) {
                player.m_183634_(); // Resetar distância de queda
            }
        }
    }
    
    /**
     * High priority lets this deny the effect before normal-priority listeners see it.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onSlowEffectApplied(MobEffectEvent.Applicable event) {
        if (event.getEffectInstance().m_19544_() == MobEffects.f_19597_) {
            LivingEntity entity = event.getEntity();
            
            // Se tem imunidade ao slow das teias
            if (entity.getPersistentData().m_128471_("web_slow_immune")) {
                MobEffectInstance effect = event.getEffectInstance();
                
                // Bloquear slow de nível 1 (Slowness II) ou maior
                if (effect.m_19564_() >= 1) {
                    event.setResult(Event.Result.DENY);
                }
            }
        }
    }
    
    /**
     * Covers slowness that was already active before the flag was set, or that arrived past the
     * applicable check. Amplifier 0 is left in place.
     */
    private static void removeWebSlowdown(LivingEntity entity) {
        // Remover slowdown das teias
        if (entity.m_21023_(MobEffects.f_19597_)) {
            MobEffectInstance slowEffect = entity.m_21124_(MobEffects.f_19597_);
            // The effect can still be missing after the presence check, so null is guarded.
            if (slowEffect != null && slowEffect.m_19564_() >= 1) {
                entity.m_21195_(MobEffects.f_19597_);
            }
        }
    }
    
    private static int countAranhaArmorPieces(LivingEntity entity) {
        try {
            // Tentar usar o método da classe principal primeiro
            Class<?> setAranhaClass = Class.forName("net.mcreator.dungeonsandmonsters.item.CapaceteDaAranhaItem");
            Method method = setAranhaClass.getMethod("getEquippedArmorPieces", LivingEntity.class);
            return (Integer) method.invoke(null, entity);
        } catch (Exception e) {
            // Fallback para método local se necessário
            return countAranhaArmorPiecesFallback(entity);
        }
    }
    
    /**
     * If the class cannot be loaded, nothing has been counted yet and 0 is returned.
     */
    private static int countAranhaArmorPiecesFallback(LivingEntity entity) {
        int count = 0;
        try {
            // Carregar dinamicamente a classe do set Aranha
            Class<?> setAranhaClass = Class.forName("net.mcreator.dungeonsandmonsters.item.CapaceteDaAranhaItem");
            
            if (setAranhaClass.isInstance(entity.m_6844_(EquipmentSlot.HEAD).m_41720_()))
                count++;
            if (setAranhaClass.isInstance(entity.m_6844_(EquipmentSlot.CHEST).m_41720_()))
                count++;
            if (setAranhaClass.isInstance(entity.m_6844_(EquipmentSlot.LEGS).m_41720_()))
                count++;
            if (setAranhaClass.isInstance(entity.m_6844_(EquipmentSlot.FEET).m_41720_()))
                count++;
        } catch (Exception e) {
            // Classe indisponível: manter a contagem atual
        }
        return count;
    }
}
