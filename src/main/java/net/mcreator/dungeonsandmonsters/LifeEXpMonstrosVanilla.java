/*
 * Rebalances seven mob types and feeds a custom XP system. Where the level's m_5776_ is false,
 * each Zombie, Spider, CaveSpider, Skeleton, Blaze, PolarBear or Wolf gets one fixed number
 * written to its f_22276_ attribute and to m_21153_, and its f_22281_ base is set to 0. This
 * happens at finalize-spawn and again on every level join. The f_22281_ value then comes from an
 * ADDITION modifier keyed by a per-type UUID; five types roll it at join and all seven roll it
 * again whenever they are the m_7639_ of an attack. On death a persistent tag allows one XP grant
 * to the killing player's capability, which recomputes Level, syncs the capability and copies both
 * values into the player's persistent data.
 */
package net.mcreator.dungeonsandmonsters;

import java.util.UUID;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LifeEXpMonstrosVanilla {
	private static final UUID ZOMBIE_DAMAGE_ID = UUID.fromString("B9766B59-8566-4402-BC1F-2EE2A276D8A3");
	private static final UUID SPIDER_DAMAGE_ID = UUID.fromString("C0876B59-8566-4402-BC1F-2EE2A276D8B4");
	private static final UUID CAVE_SPIDER_DAMAGE_ID = UUID.fromString("D1986B59-8566-4402-BC1F-2EE2A276D8C5");
	private static final UUID SKELETON_DAMAGE_ID = UUID.fromString("E2096B59-8566-4402-BC1F-2EE2A276D8D6");
	private static final UUID BLAZE_DAMAGE_ID = UUID.fromString("F31A6B59-8566-4402-BC1F-2EE2A276D8E7");
	private static final UUID POLAR_BEAR_DAMAGE_ID = UUID.fromString("F42B7C60-9677-5513-AD2F-3FF3B387E9F8");
	private static final UUID WOLF_DAMAGE_ID = UUID.fromString("A8655A48-7455-3311-AC0E-1DD1A265C7E9");
	
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new LifeEXpMonstrosVanilla();
	}
	
	/**
	 * This nested default-bus subscriber attaches its static handlers to the Forge game bus, while
	 * the outer class listens only on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class ForgeBusEvents {
		
		@SubscribeEvent
		public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
			// Branch order matters because CaveSpider extends Spider. The Spider test excludes it
			// explicitly, so cave spiders fall through to their own value of 26 instead of 20.
			if (!event.getLevel().m_5776_()) {
				Entity entity = event.getEntity();
				if (entity instanceof Zombie zombie) {
					// Each branch passes the same number to the f_22276_ attribute and to
					// m_21153_; a zombie gets 50 and 50. Zeroing the f_22281_ base means the later
					// ADDITION modifier's amount becomes the whole total.
					zombie.m_21051_(Attributes.f_22276_).m_22100_(50);
					zombie.m_21153_(50);
					zombie.m_21051_(Attributes.f_22281_).m_22100_(0);
				} else if (entity instanceof Spider && !(entity instanceof CaveSpider)) {
					Spider spider = (Spider) entity;
					spider.m_21051_(Attributes.f_22276_).m_22100_(20);
					spider.m_21153_(20);
					spider.m_21051_(Attributes.f_22281_).m_22100_(0);
				} else if (entity instanceof CaveSpider caveSpider) {
					caveSpider.m_21051_(Attributes.f_22276_).m_22100_(26);
					caveSpider.m_21153_(26);
					caveSpider.m_21051_(Attributes.f_22281_).m_22100_(0);
				} else if (entity instanceof Skeleton skeleton) {
					skeleton.m_21051_(Attributes.f_22276_).m_22100_(50);
					skeleton.m_21153_(50);
					skeleton.m_21051_(Attributes.f_22281_).m_22100_(0);
				} else if (entity instanceof Blaze blaze) {
					blaze.m_21051_(Attributes.f_22276_).m_22100_(200);
					blaze.m_21153_(200);
					blaze.m_21051_(Attributes.f_22281_).m_22100_(0);
				} else if (entity instanceof PolarBear polarBear) {
					polarBear.m_21051_(Attributes.f_22276_).m_22100_(80);
					polarBear.m_21153_(80);
					polarBear.m_21051_(Attributes.f_22281_).m_22100_(0);
				} else if (entity instanceof Wolf wolf) {
					wolf.m_21051_(Attributes.f_22276_).m_22100_(25);
					wolf.m_21153_(25);
					wolf.m_21051_(Attributes.f_22281_).m_22100_(0);
				}
			}
		}
		
		@SubscribeEvent
		public static void onEntitySpawn(EntityJoinLevelEvent event) {
			// This runs for every join, including mobs reloaded from saved chunks, so the f_22276_
			// base and the zeroed f_22281_ base are rewritten each time.
			if (!event.getLevel().m_5776_()) {
				Entity entity = event.getEntity();
				if (entity instanceof Zombie && !(entity instanceof Player)) {
					Zombie zombie = (Zombie) entity;
					zombie.m_21051_(Attributes.f_22276_).m_22100_(50);
					// m_21153_ is applied only when the entity was not loadedFromDisk, so a
					// reloaded mob keeps its stored value.
					if (!event.loadedFromDisk()) zombie.m_21153_(50);
					zombie.m_21051_(Attributes.f_22281_).m_22100_(0);
					zombie.m_21051_(Attributes.f_22281_).m_22120_(ZOMBIE_DAMAGE_ID);
					// The amount is 25 times the m_217043_ source's m_188500_(); a draw of 0.4
					// adds 10.0 to the base of 0. Spiders use 9, cave spiders 20, polar bears 25
					// and wolves 15.
					zombie.m_21051_(Attributes.f_22281_).m_22118_(new AttributeModifier(ZOMBIE_DAMAGE_ID, "random_zombie_damage", zombie.m_217043_().m_188500_() * 25, AttributeModifier.Operation.ADDITION));
				} else if (entity instanceof Spider && !(entity instanceof CaveSpider)) {
					Spider spider = (Spider) entity;
					spider.m_21051_(Attributes.f_22276_).m_22100_(20);
					if (!event.loadedFromDisk()) spider.m_21153_(20);
					spider.m_21051_(Attributes.f_22281_).m_22100_(0);
					spider.m_21051_(Attributes.f_22281_).m_22120_(SPIDER_DAMAGE_ID);
					spider.m_21051_(Attributes.f_22281_).m_22118_(new AttributeModifier(SPIDER_DAMAGE_ID, "random_spider_damage", spider.m_217043_().m_188500_() * 9, AttributeModifier.Operation.ADDITION));
				} else if (entity instanceof CaveSpider caveSpider) {
					caveSpider.m_21051_(Attributes.f_22276_).m_22100_(26);
					if (!event.loadedFromDisk()) caveSpider.m_21153_(26);
					caveSpider.m_21051_(Attributes.f_22281_).m_22100_(0);
					caveSpider.m_21051_(Attributes.f_22281_).m_22120_(CAVE_SPIDER_DAMAGE_ID);
					caveSpider.m_21051_(Attributes.f_22281_).m_22118_(new AttributeModifier(CAVE_SPIDER_DAMAGE_ID, "random_cave_spider_damage", caveSpider.m_217043_().m_188500_() * 20, AttributeModifier.Operation.ADDITION));
				} else if (entity instanceof Skeleton skeleton) {
					// Skeleton and Blaze get no UUID modifier at join. They receive one only from
					// onLivingAttack, so until then their f_22281_ total is the base of 0.
					skeleton.m_21051_(Attributes.f_22276_).m_22100_(50);
					if (!event.loadedFromDisk()) skeleton.m_21153_(50);
					skeleton.m_21051_(Attributes.f_22281_).m_22100_(0);
				} else if (entity instanceof Blaze blaze) {
					blaze.m_21051_(Attributes.f_22276_).m_22100_(200);
					if (!event.loadedFromDisk()) blaze.m_21153_(200);
					blaze.m_21051_(Attributes.f_22281_).m_22100_(0);
				} else if (entity instanceof PolarBear polarBear) {
					polarBear.m_21051_(Attributes.f_22276_).m_22100_(80);
					if (!event.loadedFromDisk()) polarBear.m_21153_(80);
					polarBear.m_21051_(Attributes.f_22281_).m_22100_(0);
					polarBear.m_21051_(Attributes.f_22281_).m_22120_(POLAR_BEAR_DAMAGE_ID);
					polarBear.m_21051_(Attributes.f_22281_).m_22118_(new AttributeModifier(POLAR_BEAR_DAMAGE_ID, "random_polar_bear_damage", polarBear.m_217043_().m_188500_() * 25, AttributeModifier.Operation.ADDITION));
				} else if (entity instanceof Wolf wolf) {
					wolf.m_21051_(Attributes.f_22276_).m_22100_(25);
					if (!event.loadedFromDisk()) wolf.m_21153_(25);
					wolf.m_21051_(Attributes.f_22281_).m_22100_(0);
					wolf.m_21051_(Attributes.f_22281_).m_22120_(WOLF_DAMAGE_ID);
					wolf.m_21051_(Attributes.f_22281_).m_22118_(new AttributeModifier(WOLF_DAMAGE_ID, "random_wolf_damage", wolf.m_217043_().m_188500_() * 15, AttributeModifier.Operation.ADDITION));
				}
			}
		}
		
		/**
		 * Unlike the other handlers, this one has no m_5776_ check.
		 */
		@SubscribeEvent
		public static void onLivingAttack(LivingAttackEvent event) {
			if (event.getSource().m_7639_() == null) {
				return;
			}
			// A new amount is rolled on every attack event in which the mob is m_7639_; a skeleton
			// drawing 0.8 gets 20.0. Blaze scales by 20 here.
			if (event.getSource().m_7639_() instanceof Zombie) {
				Zombie zombie = (Zombie) event.getSource().m_7639_();
				zombie.m_21051_(Attributes.f_22281_).m_22120_(ZOMBIE_DAMAGE_ID);
				double randomDamage = zombie.m_217043_().m_188500_() * 25;
				AttributeModifier damageModifier = new AttributeModifier(
					ZOMBIE_DAMAGE_ID,
					"random_zombie_damage",
					randomDamage,
					AttributeModifier.Operation.ADDITION
				);
				zombie.m_21051_(Attributes.f_22281_).m_22118_(damageModifier);
			} else if (event.getSource().m_7639_() instanceof Spider && !(event.getSource().m_7639_() instanceof CaveSpider)) {
				Spider spider = (Spider) event.getSource().m_7639_();
				spider.m_21051_(Attributes.f_22281_).m_22120_(SPIDER_DAMAGE_ID);
				double randomDamage = spider.m_217043_().m_188500_() * 9;
				AttributeModifier damageModifier = new AttributeModifier(
					SPIDER_DAMAGE_ID,
					"random_spider_damage",
					randomDamage,
					AttributeModifier.Operation.ADDITION
				);
				spider.m_21051_(Attributes.f_22281_).m_22118_(damageModifier);
			} else if (event.getSource().m_7639_() instanceof CaveSpider) {
				CaveSpider caveSpider = (CaveSpider) event.getSource().m_7639_();
				caveSpider.m_21051_(Attributes.f_22281_).m_22120_(CAVE_SPIDER_DAMAGE_ID);
				double randomDamage = caveSpider.m_217043_().m_188500_() * 20;
				AttributeModifier damageModifier = new AttributeModifier(
					CAVE_SPIDER_DAMAGE_ID,
					"random_cave_spider_damage",
					randomDamage,
					AttributeModifier.Operation.ADDITION
				);
				caveSpider.m_21051_(Attributes.f_22281_).m_22118_(damageModifier);
			} else if (event.getSource().m_7639_() instanceof Skeleton) {
				Skeleton skeleton = (Skeleton) event.getSource().m_7639_();
				skeleton.m_21051_(Attributes.f_22281_).m_22120_(SKELETON_DAMAGE_ID);
				double randomDamage = skeleton.m_217043_().m_188500_() * 25;
				AttributeModifier damageModifier = new AttributeModifier(
					SKELETON_DAMAGE_ID,
					"random_skeleton_damage",
					randomDamage,
					AttributeModifier.Operation.ADDITION
				);
				skeleton.m_21051_(Attributes.f_22281_).m_22118_(damageModifier);
			} else if (event.getSource().m_7639_() instanceof Blaze) {
				Blaze blaze = (Blaze) event.getSource().m_7639_();
				blaze.m_21051_(Attributes.f_22281_).m_22120_(BLAZE_DAMAGE_ID);
				double randomDamage = blaze.m_217043_().m_188500_() * 20;
				AttributeModifier damageModifier = new AttributeModifier(
					BLAZE_DAMAGE_ID,
					"random_blaze_damage",
					randomDamage,
					AttributeModifier.Operation.ADDITION
				);
				blaze.m_21051_(Attributes.f_22281_).m_22118_(damageModifier);
			} else if (event.getSource().m_7639_() instanceof PolarBear) {
				PolarBear polarBear = (PolarBear) event.getSource().m_7639_();
				polarBear.m_21051_(Attributes.f_22281_).m_22120_(POLAR_BEAR_DAMAGE_ID);
				double randomDamage = polarBear.m_217043_().m_188500_() * 25;
				AttributeModifier damageModifier = new AttributeModifier(
					POLAR_BEAR_DAMAGE_ID,
					"random_polar_bear_damage",
					randomDamage,
					AttributeModifier.Operation.ADDITION
				);
				polarBear.m_21051_(Attributes.f_22281_).m_22118_(damageModifier);
			} else if (event.getSource().m_7639_() instanceof Wolf) {
				Wolf wolf = (Wolf) event.getSource().m_7639_();
				wolf.m_21051_(Attributes.f_22281_).m_22120_(WOLF_DAMAGE_ID);
				double randomDamage = wolf.m_217043_().m_188500_() * 15;
				AttributeModifier damageModifier = new AttributeModifier(
					WOLF_DAMAGE_ID,
					"random_wolf_damage",
					randomDamage,
					AttributeModifier.Operation.ADDITION
				);
				wolf.m_21051_(Attributes.f_22281_).m_22118_(damageModifier);
			}
		}
		
		@SubscribeEvent
		public static void onLivingDeath(LivingDeathEvent event) {
			// Death handling runs only where the entity's level reports m_5776_ false, the same
			// check the spawn handlers use.
			if (!event.getEntity().m_9236_().m_5776_()) {
				Entity entity = event.getEntity();
				boolean isModifiedMob = entity instanceof Zombie || 
										entity instanceof Spider || 
										entity instanceof CaveSpider || 
										entity instanceof Skeleton || 
										entity instanceof Blaze ||
										entity instanceof PolarBear ||
										entity instanceof Wolf;
				
				if (isModifiedMob) {
					// The dungeons_xp_dado tag is checked and set before the killer is examined. A
					// repeat death event for the same entity therefore returns early, and a mob
					// killed by a non-player is marked and never pays out.
					if (entity.getPersistentData().m_128471_("dungeons_xp_dado")) {
						return;
					}
					entity.getPersistentData().m_128379_("dungeons_xp_dado", true);
					
					// Only a Player as m_7639_ earns XP. The amounts are Zombie 25, Spider 2,
					// CaveSpider 12, Skeleton 30, Blaze 140, PolarBear 25 and Wolf 13.
					if (event.getSource().m_7639_() instanceof Player) {
						Player player = (Player) event.getSource().m_7639_();
						
						int xpAmount;
						if (entity instanceof Zombie) {
							xpAmount = 25;
						} else if (entity instanceof Spider && !(entity instanceof CaveSpider)) {
							xpAmount = 2;
						} else if (entity instanceof CaveSpider) {
							xpAmount = 12;
						} else if (entity instanceof Skeleton) {
							xpAmount = 30;
						} else if (entity instanceof Blaze) {
							xpAmount = 140;
						} else if (entity instanceof PolarBear) {
							xpAmount = 25;
						} else if (entity instanceof Wolf) {
							xpAmount = 13;
						} else {
							xpAmount = 0;
						}
						
						if (xpAmount > 0) {
							Player finalPlayer = player;
							String mobNameOriginal = entity.m_7755_().getString();
							
							// If the player lacks this capability, ifPresent runs nothing and no
							// XP is granted, even though the mob is already marked.
							player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
								DungeonsAndMonstersModVariables.PlayerVariables capability = (DungeonsAndMonstersModVariables.PlayerVariables) variables;
								// XP and Level are rounded to int before use. With XP at 40.0, a
								// Blaze kill gives 180, which is stored and passed to
								// NiveisPlayers.calcularNivel.
								int xpAtual = (int) Math.round(capability.XP);
								int novoXp = xpAtual + xpAmount;
								capability.XP = novoXp;
								
								int nivelAtual = (int) Math.round(capability.Level);
								int novoNivel = NiveisPlayers.calcularNivel(novoXp);
								
								// Level and dungeons_nivel are rewritten only when the computed
								// level differs. The m_5661_ message is sent only when the level
								// rises; a drop updates without a message.
								if (novoNivel != nivelAtual) {
									capability.Level = novoNivel;
									finalPlayer.getPersistentData().m_128405_("dungeons_nivel", novoNivel);
									
									if (novoNivel > nivelAtual) {
										finalPlayer.m_5661_(Component.m_237113_("Você subiu para o nível " + novoNivel + "!"), true);
									}
								}
								
								// dungeons_xp is written on every grant after any level change.
								// syncPlayerVariables is then called, and
								// dungeons_ignorar_xp_vanilla is set to true.
								finalPlayer.getPersistentData().m_128405_("dungeons_xp", novoXp);
								capability.syncPlayerVariables(finalPlayer);
								finalPlayer.getPersistentData().m_128379_("dungeons_ignorar_xp_vanilla", true);
							});
						}
					}
				}
			}
		}
		
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}
		
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}
	}
}
