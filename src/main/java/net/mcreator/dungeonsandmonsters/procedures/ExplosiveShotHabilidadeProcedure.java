/*
 * Runs an explosive-arrow ability for an entity holding a bow or crossbow, limited by an
 * Attack_delay cooldown and a Mana cost of 30 kept in the player-variables capability. execute
 * checks the delay, then mana, then the held weapon through isBowItem and isCrossbowItem, then
 * scans a player's inventory for the first arrow through isArrowItem. It copies that arrow stack
 * and builds one of three anonymous arrow subclasses from it inside a throwaway object, whose
 * getArrow and applyExplosionEffects share that object's isCrossbow field. After spawning the
 * arrow it shrinks the arrow stack, sets Attack_delay to 30 and subtracts 30 Mana, syncing each
 * change.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.List;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class ExplosiveShotHabilidadeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A positive Attack_delay blocks the ability; when the capability is absent, a fresh
		// PlayerVariables supplies the values that are read.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Espere até o delay acabar para usar a habilidade novamente!"), true);
		} else {
			// Exactly 30 Mana is enough, and the later subtraction then leaves 0.
			if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana >= 30) {
				// Verificar o item na mão principal
				final ItemStack mainHandItem = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
				// This final alias lets the anonymous object below read the held stack.
				final ItemStack finalMainHandItem = mainHandItem;
				
				// Verificar se é arco
				final boolean isBow = isBowItem(finalMainHandItem);
				// Verificar se é besta
				final boolean isCrossbow = isCrossbowItem(finalMainHandItem);
				
				// Verificar se tem arco OU besta na mão
				if (!isBow && !isCrossbow) {
					// Without a bow or crossbow the method returns before any arrow, mana or
					// cooldown is spent.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_("§c✗ Você precisa estar segurando um arco ou besta para usar Tiro Explosivo!"), true);
						_player.m_5661_(Component.m_237113_("§7• Equipe um arco ou besta na mão principal"), true);
					}
					return;
				}
				
				// VERIFICAR SE TEM FLECHAS (comum para arco e besta)
				boolean hasArrow = false;
				// Non-player entities skip the inventory search, so this empty stack is what their
				// arrow is built from.
				ItemStack arrowToConsume = ItemStack.f_41583_;
				int arrowSlot = -1;
				
				// Only players need ammunition; other entities fire without consuming anything.
				if (entity instanceof Player _player) {
					// Procurar qualquer tipo de flecha no inventário
					for (int i = 0; i < _player.m_150109_().m_6643_(); i++) {
						ItemStack stack = _player.m_150109_().m_8020_(i);
						// Slots are scanned from 0 upward and the first match wins, whether it is
						// an ArrowItem or only matches by name in isArrowItem.
						if (stack.m_41720_() instanceof ArrowItem || isArrowItem(stack)) {
							hasArrow = true;
							arrowToConsume = stack;
							arrowSlot = i;
							break;
						}
					}
					
					// A player with no arrows is stopped here, before the arrow is spawned and
					// before mana or delay change.
					if (!hasArrow) {
						_player.m_5661_(Component.m_237113_("§c✗ Você precisa de flechas para usar Tiro Explosivo!"), true);
						return;
					}
				}
				
				// Criar cópia da flecha ANTES de consumir
				final ItemStack finalArrowToConsume = arrowToConsume.m_41777_();
				
				// Spawn do projétil (FUNCIONA PARA ARCO E BESTA)
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					// The arrow is created and added only when the level is not client-side; the
					// arrow, mana and delay code after this block runs either way.
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							// Recomputed from the same held stack, so it matches the outer
							// isCrossbow; getArrow and applyExplosionEffects both read it.
							private final boolean isCrossbow = isCrossbowItem(finalMainHandItem);
							
							// Método principal getArrow que cria as flechas explosivas
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn;
								
								// The copied stack picks the class: a SpectralArrow for
								// Items.f_42738_, a plain Arrow when it is not Items.f_42737_ and
								// its potion is Potions.f_43598_, otherwise an Arrow that also
								// applies the stack's potion effects.
								if (finalArrowToConsume.m_41720_() == Items.f_42738_) {
									entityToSpawn = new SpectralArrow(EntityType.f_20478_, level) {
										// Limits each arrow to one explosion hit.
										private boolean hasAppliedExplosionDamage = false;
										
										@Override
										protected void m_5790_(EntityHitResult entityHitResult) {
											super.m_5790_(entityHitResult);
											// Runs after the normal entity-hit handling, so the
											// extra damage adds to the arrow's own damage.
											applyExplosionDamage(entityHitResult, this);
										}
										
										private void applyExplosionDamage(EntityHitResult entityHitResult, AbstractArrow arrow) {
											if (!m_9236_().m_5776_() && !hasAppliedExplosionDamage) {
												Entity hitEntity = entityHitResult.m_82443_();
												// The shooter returned by m_19749_ is never hit by
												// its own explosion, and non-living targets get no
												// extra damage.
												if (hitEntity != null && hitEntity != m_19749_() && hitEntity instanceof LivingEntity) {
													hasAppliedExplosionDamage = true;
													// Mth.m_216263_ draws a new amount between the
													// bounds 50 and 100 for every hit, and the same
													// figure is shown in the owner's message.
													float explosionDamage = (float) Mth.m_216263_(RandomSource.m_216327_(), 50, 100);
													hitEntity.m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)), explosionDamage);
													applyExplosionEffects(hitEntity, explosionDamage, arrow);
												}
											}
										}
										
										@Override
										public void m_8119_() {
											super.m_8119_();
											// The trail particle is sent only when f_19797_ is a
											// multiple of 3, such as 0, 3 or 6, which thins it to
											// one particle every third count.
											if (!m_9236_().m_5776_() && this.f_19797_ % 3 == 0) {
												if (m_9236_() instanceof ServerLevel serverLevel) {
													serverLevel.m_8767_(ParticleTypes.f_123762_, 
														this.m_20185_(), this.m_20186_(), this.m_20189_(), 
														1, 0, 0, 0, 0);
												}
											}
										}
									};
								} else {
									// Both conditions must hold for the plain Arrow; failing
									// either one selects the potion-carrying Arrow below.
									if (finalArrowToConsume.m_41720_() != Items.f_42737_ && PotionUtils.m_43579_(finalArrowToConsume) == Potions.f_43598_) {
										entityToSpawn = new Arrow(EntityType.f_20548_, level) {
											private boolean hasAppliedExplosionDamage = false;
											
											@Override
											protected void m_5790_(EntityHitResult entityHitResult) {
												super.m_5790_(entityHitResult);
												applyExplosionDamage(entityHitResult, this);
											}
											
											private void applyExplosionDamage(EntityHitResult entityHitResult, AbstractArrow arrow) {
												if (!m_9236_().m_5776_() && !hasAppliedExplosionDamage) {
													Entity hitEntity = entityHitResult.m_82443_();
													if (hitEntity != null && hitEntity != m_19749_() && hitEntity instanceof LivingEntity) {
														hasAppliedExplosionDamage = true;
														float explosionDamage = (float) Mth.m_216263_(RandomSource.m_216327_(), 50, 100);
														hitEntity.m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)), explosionDamage);
														applyExplosionEffects(hitEntity, explosionDamage, arrow);
													}
												}
											}
											
											@Override
											public void m_8119_() {
												super.m_8119_();
												if (!m_9236_().m_5776_() && this.f_19797_ % 3 == 0) {
													if (m_9236_() instanceof ServerLevel serverLevel) {
														serverLevel.m_8767_(ParticleTypes.f_123762_, 
															this.m_20185_(), this.m_20186_(), this.m_20189_(), 
															1, 0, 0, 0, 0);
													}
												}
											}
										};
									} else {
										entityToSpawn = new Arrow(EntityType.f_20548_, level) {
											private boolean hasAppliedExplosionDamage = false;
											// Holds the copied stack, not the inventory stack, so
											// the potion data survives after the source stack is
											// shrunk.
											private final ItemStack arrowItem = finalArrowToConsume;
											
											@Override
											protected void m_5790_(EntityHitResult entityHitResult) {
												super.m_5790_(entityHitResult);
												
												// Aplicar efeitos da poção PRIMEIRO
												applyPotionEffects(entityHitResult);
												
												// Depois aplicar dano de explosão
												applyExplosionDamage(entityHitResult, this);
											}
											
											// Runs before the explosion, so the potion effects are
											// on the target when the explosion damage lands.
											private void applyPotionEffects(EntityHitResult entityHitResult) {
												Entity hitEntity = entityHitResult.m_82443_();
												if (hitEntity instanceof LivingEntity livingEntity) {
													// One new MobEffectInstance is made for each entry
													// PotionUtils.m_43547_ returns for the copied stack,
													// keeping its duration, amplifier and both flags.
													List<MobEffectInstance> effects = PotionUtils.m_43547_(arrowItem);
													for (MobEffectInstance effect : effects) {
														livingEntity.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), 
															effect.m_19564_(), effect.m_19571_(), effect.m_19572_()));
													}
												}
											}
											
											private void applyExplosionDamage(EntityHitResult entityHitResult, AbstractArrow arrow) {
												if (!m_9236_().m_5776_() && !hasAppliedExplosionDamage) {
													Entity hitEntity = entityHitResult.m_82443_();
													if (hitEntity != null && hitEntity != m_19749_() && hitEntity instanceof LivingEntity) {
														hasAppliedExplosionDamage = true;
														float explosionDamage = (float) Mth.m_216263_(RandomSource.m_216327_(), 50, 100);
														hitEntity.m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)), explosionDamage);
														applyExplosionEffects(hitEntity, explosionDamage, arrow);
													}
												}
											}
											
											@Override
											public void m_8119_() {
												super.m_8119_();
												if (!m_9236_().m_5776_() && this.f_19797_ % 3 == 0) {
													if (m_9236_() instanceof ServerLevel serverLevel) {
														serverLevel.m_8767_(ParticleTypes.f_123762_, 
															this.m_20185_(), this.m_20186_(), this.m_20189_(), 
															1, 0, 0, 0, 0);
													}
												}
											}
										};
									}
								}
								
								entityToSpawn.m_5602_(shooter);
								// The base damage is 1, while the explosion deals the larger
								// random amount on hit.
								entityToSpawn.m_36781_(1);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_36767_((byte) 0);
								// With pickup disallowed the consumed arrow cannot be collected
								// back.
								entityToSpawn.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
								// Every arrow from this ability gets the explosive_arrow tag;
								// crossbow shots also get crossbow_explosive_arrow.
								entityToSpawn.m_20049_("explosive_arrow");
								
								// Adicionar tag específica para besta se necessário
								if (isCrossbow) {
									// The crossbow multiplier reads the damage already set, so 1
									// becomes 1.5.
									entityToSpawn.m_36781_(entityToSpawn.m_36789_() * 1.5);
									entityToSpawn.m_20049_("crossbow_explosive_arrow");
								}
								
								return entityToSpawn;
							}
							
							// Only reached from a confirmed hit on a living target other than the
							// shooter, once per arrow.
							void applyExplosionEffects(Entity hitEntity, float explosionDamage, AbstractArrow arrow) {
								if (hitEntity.m_9236_() instanceof ServerLevel serverLevel) {
									// Partículas de explosão
									String particleCommand = String.format("particle minecraft:explosion ~ ~ ~ 0 0 0 0 1 force");
									// The particle command runs from a source at the hit entity's
									// position with permission level 4, so its ~ ~ ~ coordinates
									// resolve to that entity.
									serverLevel.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, hitEntity.m_20182_(), hitEntity.m_20155_(), 
											serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null), 
										particleCommand);
									
									// Som de explosão
									serverLevel.m_5594_(null, hitEntity.m_20183_(), SoundEvents.f_11913_, 
										SoundSource.PLAYERS, 1.0F, 1.0F);
									
									// Partículas adicionais
									serverLevel.m_8767_(ParticleTypes.f_123813_,
										hitEntity.m_20185_(), 
										hitEntity.m_20186_() + hitEntity.m_20206_() / 2, 
										hitEntity.m_20189_(), 
										5, 0.5, 0.5, 0.5, 0.1);
									
									// Mensagem para o jogador
									if (arrow != null) {
										// The damage line goes only to an owner that is a Player,
										// labelled by the shared isCrossbow field.
										Entity owner = arrow.m_19749_();
										if (owner instanceof Player player) {
											String weaponType = isCrossbow ? "Besta Explosiva" : "Flecha Explosiva";
											player.m_5661_(Component.m_237113_(
												"§6[" + weaponType + "] §c+" + explosionDamage + " §7dano explosivo!"), true);
										}
									}
								}
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						
						// The arrow starts 0.1 below m_20188_ at the shooter's X and Z, then is
						// shot along the look vector at speed 2.4, with inaccuracy 0 for a
						// crossbow and 2 for a bow.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						
						// Disparar com precisão diferente para arco e besta
						if (isCrossbow) {
							// Besta atira mais reto
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.4f, 0.0f);
						} else {
							// Arco atira com um pouco de imprecisão
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.4f, 2);
						}
						
						// Spawning happens inside the client-side check, so the arrow only enters
						// a non-client level.
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				
				// CONSUMIR 1 FLECHA DO INVENTÁRIO DO JOGADOR
				if (entity instanceof Player _player && hasArrow && !arrowToConsume.m_41619_()) {
					// arrowToConsume is the stack held in the inventory slot, so shrinking it
					// lowers the player's real arrow count by one.
					arrowToConsume.m_41774_(1);
					
					// Se a pilha de flechas ficou vazia, remover do slot
					if (arrowToConsume.m_41619_() && arrowSlot >= 0) {
						// Once the count reaches 0 the slot is set to the empty stack, for example
						// when the last arrow of a stack of 1 was used.
						_player.m_150109_().m_6836_(arrowSlot, ItemStack.f_41583_);
					}
				}
				
				// SISTEMA DE COOLDOWN (igual para arco e besta)
				final double _setval = 30;
				// The delay becomes 30 no matter which weapon fired.
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
					cap.Attack_delay = _setval;
					cap.syncPlayerVariables(entity);
				});
				
				// Consumir mana
				{
					// The new mana is read again from the capability, so 45 Mana becomes 15.
					final double _setval1 = (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 30;
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						cap.Mana = _setval1;
						cap.syncPlayerVariables(entity);
					});
				}
			} else {
				// The entity stays in this branch when Mana is below 30, and nothing else changes.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have enough mana!"), true);
			}
		}
	}

	// MÉTODO PARA VERIFICAR SE É FLECHA
	private static boolean isArrowItem(ItemStack itemStack) {
		// An empty stack is never taken as an arrow.
		if (itemStack.m_41619_())
			return false;
		// Both the description id and the item's toString are lowercased, so the substring tests
		// ignore case.
		String itemName = itemStack.m_41720_().m_5524_().toLowerCase();
		String registryName = itemStack.m_41720_().toString().toLowerCase();
		
		// Any item whose id contains arrow or flecha passes, as do the three listed Items
		// constants.
		return itemName.contains("arrow") || itemName.contains("flecha") ||
		       registryName.contains("arrow") || registryName.contains("flecha") ||
		       itemStack.m_41720_() == Items.f_42412_ ||
		       itemStack.m_41720_() == Items.f_42738_ ||
		       itemStack.m_41720_() == Items.f_42737_ ||
		       itemName.contains("tipped_arrow") || registryName.contains("tipped_arrow");
	}

	/**
	 * A bow by class, by Items.f_42411_ or by name; crossbow names contain bow, so a crossbow also
	 * returns true here and isCrossbow then decides how it shoots.
	 */
	private static boolean isBowItem(ItemStack itemStack) {
		if (itemStack.m_41619_()) return false;
		
		// Verificar se é BowItem da Minecraft
		if (itemStack.m_41720_() instanceof net.minecraft.world.item.BowItem) return true;
		
		// Verificar item específico arco
		if (itemStack.m_41720_() == Items.f_42411_) return true;
		
		// Verificar por nome do item
		String itemName = itemStack.m_41720_().m_5524_().toLowerCase();
		String registryName = itemStack.m_41720_().toString().toLowerCase();
		
		// These are plain substring tests, so an id such as one containing arco or arc is enough.
		boolean isBowByName = itemName.contains("bow") || itemName.contains("arco") ||
		       registryName.contains("bow") || registryName.contains("arco") ||
		       itemName.contains("arc") || registryName.contains("_bow") || registryName.contains("_arco");
		
		return isBowByName;
	}

	// MÉTODO PARA VERIFICAR SE É BESTA
	static boolean isCrossbowItem(ItemStack itemStack) {
		// Package-visible and static so both execute and the anonymous arrow object can call it.
		if (itemStack.m_41619_()) return false;
		
		// Verificar se é CrossbowItem da Minecraft
		if (itemStack.m_41720_() instanceof CrossbowItem) return true;
		
		// Verificar item específico besta
		if (itemStack.m_41720_() == Items.f_42717_) return true;
		
		// Verificar por nome do item
		String itemName = itemStack.m_41720_().m_5524_().toLowerCase();
		String registryName = itemStack.m_41720_().toString().toLowerCase();
		
		// A CrossbowItem subclass, Items.f_42717_ or any of these name fragments in either string
		// marks the stack as a crossbow.
		boolean isCrossbowByName = itemName.contains("crossbow") || itemName.contains("cross_bow") || 
		           itemName.contains("besta") || itemName.contains("ballesta") || itemName.contains("arbalète") ||
		           registryName.contains("crossbow") || registryName.contains("cross_bow") ||
		           registryName.contains("besta") || registryName.contains("ballesta");
		
		return isCrossbowByName;
	}
}
