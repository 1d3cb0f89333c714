package net.mcreator.dungeonsandmonsters.item;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.dungeonsandmonsters.entity.ProjetilNecroticoEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArcoNecroticoItem extends BowItem {
    
    private static final Random random = new Random();
    
    // Configurações balanceadas
    private static final float DANO_MINIMO_BASE = 10.0f;    // Arco básico
    private static final float DANO_MAXIMO_BASE = 50.0f;    // Arco muito forte (somente base da flecha)
    private static final float CHANCE_PROJETIL_NECROTICO = 0.10f; // 10% de chance de disparar projétil sombrio
    
    // Mapa para rastrear flechas que devem ter efeito necrótico
    private static final Map<Integer, Boolean> flechasComEfeitoNecrotico = new HashMap<>();
    
    // Thread para limpar o mapa periodicamente (evitar memory leak)
    static {
        // Started once at class load. Every 30 s the whole map is emptied, so an entry lives
        // between 0 and 30 s, and an arrow that hits after a clear gets no necrotic particles.
        new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(30000); // 30 segundos
                    flechasComEfeitoNecrotico.clear();
                } catch (InterruptedException e) {
                    break;
                }
            }
        }).start();
    }
    
    public ArcoNecroticoItem() {
        super(new Item.Properties()
                .m_41503_(500) // Mais durável que o arco comum
                .m_41497_(Rarity.RARE));
        
        // PROPRIEDADES PARA ANIMAÇÃO
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            // Propriedade "pull" - controla a progressão do puxão
            ItemProperties.register(this, new ResourceLocation("pull"), (stack, world, entity, seed) -> {
                if (entity == null) {
                    return 0.0f;
                }
                // This is an identity compare, so it returns 0 unless this exact stack instance is
                // what m_21211_ returns. Otherwise it is the count difference over 20, unclamped,
                // so 10 gives 0.5.
                return entity.m_21211_() != stack ? 0.0f : (float) (stack.m_41779_() - entity.m_21212_()) / 20.0f;
            });
            
            // Propriedade "pulling" - indica se está puxando
            ItemProperties.register(this, new ResourceLocation("pulling"), (stack, world, entity, seed) -> {
                // 1.0 only when m_6117_ is true and m_21211_ returns this same instance.
                return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0f : 0.0f;
            });
        });
    }
    
    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.BOW;
    }
    
    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§5Arco Necrótico"));
        list.add(Component.m_237113_("§7Dispara flechas sombrias"));
        list.add(Component.m_237113_("§aDano: 10-50 + bônus de distância"));
        list.add(Component.m_237113_("§510% de chance de disparar Projétil Necrótico"));
        list.add(Component.m_237113_("§8O projétil causa efeitos especiais"));
    }
    
    @Override
    public int m_8105_(ItemStack stack) {
        // m_5551_ takes draw time as this value minus timeLeft, so both must keep reading the same
        // number.
        return 72000;
    }
    
    @Override
    public int m_6473_() {
        return 20; // Encantabilidade
    }
    
    public AbstractArrow customArrow(AbstractArrow arrow) {
        // Arrows not of type Arrow, or without a Player owner, are returned untouched.
        if (arrow instanceof Arrow && arrow.m_19749_() instanceof Player) {
            Arrow vanillaArrow = (Arrow) arrow;
            Player player = (Player) arrow.m_19749_();
            
            // Calcular dano baseado na DistanceSkill
            float dano = calcularDanoComSkill(player);
            vanillaArrow.m_36781_(dano);
            
            // Determinar se esta flecha terá o efeito necrótico (10% de chance)
            boolean temChanceProjetilNecrotico = random.nextFloat() < CHANCE_PROJETIL_NECROTICO;
            
            // Armazenar no mapa usando o ID da flecha
            flechasComEfeitoNecrotico.put(vanillaArrow.m_19879_(), temChanceProjetilNecrotico);
            
            // Arco necrótico não tem dano de fogo
            vanillaArrow.m_20254_(0);
        }
        return arrow;
    }
    
    /**
     * Calcula o dano da flecha baseado na DistanceSkill do jogador
     */
    private float calcularDanoComSkill(Player player) {
        // Damage is uniform in [10, 50) plus the skill, so a roll of 0.5 with skill 4 gives 34.
        // The 1.0 floor only bites when the skill is below −9.
        try {
            // Obter DistanceSkill do jogador
            double distanceSkill = getDistanceSkill(player);
            
            // Dano base com variação (10-50)
            float danoBase = DANO_MINIMO_BASE + random.nextFloat() * (DANO_MAXIMO_BASE - DANO_MINIMO_BASE);
            
            // Bônus de dano baseado na DistanceSkill
            float bonusSkill = (float) distanceSkill;
            
            // Dano total
            float danoTotal = danoBase + bonusSkill;
            
            // Garantir dano mínimo
            if (danoTotal < 1.0f) {
                danoTotal = 1.0f;
            }
            
            return danoTotal;
        } catch (Exception e) {
            // Em caso de erro, usar dano base
            return DANO_MINIMO_BASE + random.nextFloat() * (DANO_MAXIMO_BASE - DANO_MINIMO_BASE);
        }
    }
    
    /**
     * Obtém a DistanceSkill do jogador usando reflexão para maior compatibilidade
     */
    private double getDistanceSkill(Player player) {
        // The lookup is by name on every call. First source: static get(Player) and a public
        // DistanceSkill field. A null result, a missing member or a value that is not a Double
        // throws and drops to the next source.
        try {
            // Tentar obter através do sistema de variáveis do mod
            Class<?> variablesClass = Class.forName("net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables");
            Method getPlayerVariablesMethod = variablesClass.getMethod("get", Player.class);
            Object playerVars = getPlayerVariablesMethod.invoke(null, player);
            
            Field distanceSkillField = playerVars.getClass().getField("DistanceSkill");
            return (Double) distanceSkillField.get(playerVars);
        } catch (Exception e) {
            // Second source: static getSkillLevel(Player, String) with the key "distance", its
            // result cast to Double.
            try {
                // Fallback: tentar através do sistema de skills
                Class<?> sistemaDeSkillsClass = Class.forName("net.mcreator.dungeonsandmonsters.SistemaDeSkills");
                Method getSkillLevelMethod = sistemaDeSkillsClass.getMethod("getSkillLevel", Player.class, String.class);
                Object skillObj = getSkillLevelMethod.invoke(null, player, "distance");
                return (Double) skillObj;
            } catch (Exception e2) {
                // Último fallback: valor padrão
                return 1.0;
            }
        }
    }
    
    @Override
    public void m_5551_(ItemStack stack, Level world, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player player) {
            // With the 72000 above, a timeLeft of 71980 gives 20 ticks of draw.
            int useDuration = this.m_8105_(stack) - timeLeft;
            
            // Calcular força do disparo
            float power = getPower(useDuration);
            
            // Dar força mínima
            if (power >= 0.1f) {
                // Verificar se deve criar projétil necrótico (10% de chance)
                boolean criarProjetilNecrotico = random.nextFloat() < CHANCE_PROJETIL_NECROTICO;
                
                // The 10% roll is made on both sides, but the special projectile is only made when
                // m_5776_ is false. Otherwise the roll is ignored and the BowItem path runs.
                if (criarProjetilNecrotico && !world.m_5776_()) {
                    // Criar projétil necrótico especial
                    criarProjetilNecrotico(player, world, power, stack);
                } else {
                    // Chamar o comportamento normal do BowItem (que criará flecha normal)
                    super.m_5551_(stack, world, entity, timeLeft);
                }
            }
        }
    }
    
    /**
     * Calcula o poder do disparo baseado no tempo de carregamento (como arco normal)
     */
    private float getPower(int useDuration) {
        // t = ticks / 20, then power = (t² + 2t) / 3, capped at 1. 10 ticks gives t 0.5 and power
        // about 0.42; 20 ticks or more gives 1.0. Under 3 ticks power stays below 0.1, so the
        // caller fires nothing.
        float power = useDuration / 20.0f;
        power = (power * power + power * 2.0f) / 3.0f;
        if (power > 1.0f) {
            power = 1.0f;
        }
        return power;
    }
    
    /**
     * Cria um projétil necrótico especial ao invés de uma flecha normal
     */
    private void criarProjetilNecrotico(Player player, Level world, float power, ItemStack itemStack) {
        if (!world.m_5776_()) {
            // Calcular dano do projétil
            float danoBase = DANO_MINIMO_BASE + random.nextFloat() * (DANO_MAXIMO_BASE - DANO_MINIMO_BASE);
            double distanceSkill = getDistanceSkill(player);
            // Unlike calcularDanoComSkill, this path applies no 1.0 floor.
            float danoTotal = danoBase + (float) distanceSkill;
            
            // Criar o projétil
            var projetil = new ProjetilNecroticoEntity(
                (EntityType<ProjetilNecroticoEntity>) DungeonsAndMonstersModEntities.PROJETIL_NECROTICO.get(), 
                player, 
                world
            );
            
            // Configurar velocidade e direção - calcular baseado na rotação do jogador
            float f = ((float)Math.PI / 180F);
            float xRot = player.m_146909_();
            float yRot = player.m_146908_();
            
            // Unit direction from pitch and yaw in degrees. Both at 0 give (0, 0, 1), and pitch
            // −90 gives (0, 1, 0).
            float x = -Mth.m_14031_(yRot * f) * Mth.m_14089_(xRot * f);
            float y = -Mth.m_14031_(xRot * f);
            float z = Mth.m_14089_(yRot * f) * Mth.m_14089_(xRot * f);
            
            // The fourth argument scales with draw: power 0.1 gives 0.3, a full draw 3.0.
            projetil.m_6686_(x, y, z, power * 3.0f, 1.0f);
            projetil.m_36781_(danoTotal);
            projetil.m_5602_(player); // Definir dono para evitar auto-dano
            
            // Spawnar o projétil
            world.m_7967_(projetil);
            
            // Som especial de projétil necrótico
            world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12404_, SoundSource.PLAYERS, 
                1.0f, 1.0f / (random.nextFloat() * 0.4F + 0.8F));
            
            // Partícula de saída do projétil
            double px = player.m_20185_() + (random.nextDouble() - 0.5) * 0.5;
            // Spawned 1.5 above the feet, jittered up to 0.25 on x and z.
            double py = player.m_20186_() + 1.5;
            double pz = player.m_20189_() + (random.nextDouble() - 0.5) * 0.5;
            world.m_7106_(ParticleTypes.f_123746_, px, py, pz, 0.0, 0.1, 0.0);
            
            // Consumir uso do arco se necessário
            if (!player.m_150110_().f_35937_) {
                // This step and the next are both skipped when f_35937_ is set.
                itemStack.m_41622_(1, player, (p) -> {
                    p.m_21190_(player.m_7655_());
                });
            }
            
            // Consumir a flecha se não estiver em modo criativo
            if (!player.m_150110_().f_35937_) {
                // The stack returned for this bow loses one item only when non-empty, and is taken
                // out of the inventory once it reaches zero.
                ItemStack flecha = player.m_6298_(itemStack);
                if (!flecha.m_41619_()) {
                    flecha.m_41774_(1);
                    if (flecha.m_41619_()) {
                        player.m_150109_().m_36057_(flecha);
                    }
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Only Arrow sources are looked at. Ids with no entry, such as arrows from other bows, are
        // left alone.
        if (event.getSource().m_7640_() instanceof Arrow) {
            Arrow arrow = (Arrow) event.getSource().m_7640_();
            int arrowId = arrow.m_19879_();
            
            // Verificar se esta flecha tinha efeito necrótico
            if (flechasComEfeitoNecrotico.containsKey(arrowId)) {
                // Because the entry is removed on the first hurt, a later hit by the same arrow id
                // finds nothing.
                boolean temEfeitoNecrotico = flechasComEfeitoNecrotico.remove(arrowId);
                
                if (temEfeitoNecrotico && arrow.m_19749_() instanceof Player) {
                    net.minecraft.world.entity.LivingEntity alvo = event.getEntity();
                    Level world = alvo.m_9236_();
                    
                    // Particles are only spawned on a ServerLevel.
                    if (world instanceof ServerLevel serverLevel) {
                        // PARTÍCULAS NO ALVO
                        for (int i = 0; i < 15; i++) {
                            // 15 points fall inside the target's box: x and z within half its
                            // width of the centre, y from the feet up to its height.
                            double x = alvo.m_20185_() + (random.nextDouble() - 0.5) * alvo.m_20205_();
                            double y = alvo.m_20186_() + random.nextDouble() * alvo.m_20206_();
                            double z = alvo.m_20189_() + (random.nextDouble() - 0.5) * alvo.m_20205_();
                            
                            serverLevel.m_8767_(ParticleTypes.f_123746_, x, y, z, 0, 0.0, 0.05, 0.0, 1.0);
                        }
                    }
                }
            }
        }
    }
}
