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
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Espere até o delay acabar para usar a habilidade novamente!"), true);
		} else {
			if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana >= 30) {
				// Verificar o item na mão principal
				final ItemStack mainHandItem = entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
				final ItemStack finalMainHandItem = mainHandItem;
				
				// Verificar se é arco
				final boolean isBow = isBowItem(finalMainHandItem);
				// Verificar se é besta
				final boolean isCrossbow = isCrossbowItem(finalMainHandItem);
				
				// Verificar se tem arco OU besta na mão
				if (!isBow && !isCrossbow) {
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal("§c✗ Você precisa estar segurando um arco ou besta para usar Tiro Explosivo!"), true);
						_player.displayClientMessage(Component.literal("§7• Equipe um arco ou besta na mão principal"), true);
					}
					return;
				}
				
				// VERIFICAR SE TEM FLECHAS (comum para arco e besta)
				boolean hasArrow = false;
				ItemStack arrowToConsume = ItemStack.EMPTY;
				int arrowSlot = -1;
				
				if (entity instanceof Player _player) {
					// Procurar qualquer tipo de flecha no inventário
					for (int i = 0; i < _player.getInventory().getContainerSize(); i++) {
						ItemStack stack = _player.getInventory().getItem(i);
						if (stack.getItem() instanceof ArrowItem || isArrowItem(stack)) {
							hasArrow = true;
							arrowToConsume = stack;
							arrowSlot = i;
							break;
						}
					}
					
					if (!hasArrow) {
						_player.displayClientMessage(Component.literal("§c✗ Você precisa de flechas para usar Tiro Explosivo!"), true);
						return;
					}
				}
				
				// Criar cópia da flecha ANTES de consumir
				final ItemStack finalArrowToConsume = arrowToConsume.copy();
				
				// Spawn do projétil (FUNCIONA PARA ARCO E BESTA)
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.level();
					if (!projectileLevel.isClientSide()) {
						Projectile _entityToSpawn = new Object() {
							private final boolean isCrossbow = isCrossbowItem(finalMainHandItem);
							
							// Método principal getArrow que cria as flechas explosivas
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn;
								
								if (finalArrowToConsume.getItem() == Items.SPECTRAL_ARROW) {
									entityToSpawn = new SpectralArrow(EntityType.SPECTRAL_ARROW, level) {
										private boolean hasAppliedExplosionDamage = false;
										
										@Override
										protected void onHitEntity(EntityHitResult entityHitResult) {
											super.onHitEntity(entityHitResult);
											applyExplosionDamage(entityHitResult, this);
										}
										
										private void applyExplosionDamage(EntityHitResult entityHitResult, AbstractArrow arrow) {
											if (!level().isClientSide() && !hasAppliedExplosionDamage) {
												Entity hitEntity = entityHitResult.getEntity();
												if (hitEntity != null && hitEntity != getOwner() && hitEntity instanceof LivingEntity) {
													hasAppliedExplosionDamage = true;
													float explosionDamage = (float) Mth.nextDouble(RandomSource.create(), 50, 100);
													hitEntity.hurt(new DamageSource(level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.EXPLOSION)), explosionDamage);
													applyExplosionEffects(hitEntity, explosionDamage, arrow);
												}
											}
										}
										
										@Override
										public void tick() {
											super.tick();
											if (!level().isClientSide() && this.tickCount % 3 == 0) {
												if (level() instanceof ServerLevel serverLevel) {
													serverLevel.sendParticles(ParticleTypes.SMOKE, 
														this.getX(), this.getY(), this.getZ(), 
														1, 0, 0, 0, 0);
												}
											}
										}
									};
								} else {
									if (finalArrowToConsume.getItem() != Items.TIPPED_ARROW && PotionUtils.getPotion(finalArrowToConsume) == Potions.EMPTY) {
										entityToSpawn = new Arrow(EntityType.ARROW, level) {
											private boolean hasAppliedExplosionDamage = false;
											
											@Override
											protected void onHitEntity(EntityHitResult entityHitResult) {
												super.onHitEntity(entityHitResult);
												applyExplosionDamage(entityHitResult, this);
											}
											
											private void applyExplosionDamage(EntityHitResult entityHitResult, AbstractArrow arrow) {
												if (!level().isClientSide() && !hasAppliedExplosionDamage) {
													Entity hitEntity = entityHitResult.getEntity();
													if (hitEntity != null && hitEntity != getOwner() && hitEntity instanceof LivingEntity) {
														hasAppliedExplosionDamage = true;
														float explosionDamage = (float) Mth.nextDouble(RandomSource.create(), 50, 100);
														hitEntity.hurt(new DamageSource(level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.EXPLOSION)), explosionDamage);
														applyExplosionEffects(hitEntity, explosionDamage, arrow);
													}
												}
											}
											
											@Override
											public void tick() {
												super.tick();
												if (!level().isClientSide() && this.tickCount % 3 == 0) {
													if (level() instanceof ServerLevel serverLevel) {
														serverLevel.sendParticles(ParticleTypes.SMOKE, 
															this.getX(), this.getY(), this.getZ(), 
															1, 0, 0, 0, 0);
													}
												}
											}
										};
									} else {
										entityToSpawn = new Arrow(EntityType.ARROW, level) {
											private boolean hasAppliedExplosionDamage = false;
											private final ItemStack arrowItem = finalArrowToConsume;
											
											@Override
											protected void onHitEntity(EntityHitResult entityHitResult) {
												super.onHitEntity(entityHitResult);
												
												// Aplicar efeitos da poção PRIMEIRO
												applyPotionEffects(entityHitResult);
												
												// Depois aplicar dano de explosão
												applyExplosionDamage(entityHitResult, this);
											}
											
											private void applyPotionEffects(EntityHitResult entityHitResult) {
												Entity hitEntity = entityHitResult.getEntity();
												if (hitEntity instanceof LivingEntity livingEntity) {
													List<MobEffectInstance> effects = PotionUtils.getMobEffects(arrowItem);
													for (MobEffectInstance effect : effects) {
														livingEntity.addEffect(new MobEffectInstance(effect.getEffect(), effect.getDuration(), 
															effect.getAmplifier(), effect.isAmbient(), effect.isVisible()));
													}
												}
											}
											
											private void applyExplosionDamage(EntityHitResult entityHitResult, AbstractArrow arrow) {
												if (!level().isClientSide() && !hasAppliedExplosionDamage) {
													Entity hitEntity = entityHitResult.getEntity();
													if (hitEntity != null && hitEntity != getOwner() && hitEntity instanceof LivingEntity) {
														hasAppliedExplosionDamage = true;
														float explosionDamage = (float) Mth.nextDouble(RandomSource.create(), 50, 100);
														hitEntity.hurt(new DamageSource(level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.EXPLOSION)), explosionDamage);
														applyExplosionEffects(hitEntity, explosionDamage, arrow);
													}
												}
											}
											
											@Override
											public void tick() {
												super.tick();
												if (!level().isClientSide() && this.tickCount % 3 == 0) {
													if (level() instanceof ServerLevel serverLevel) {
														serverLevel.sendParticles(ParticleTypes.SMOKE, 
															this.getX(), this.getY(), this.getZ(), 
															1, 0, 0, 0, 0);
													}
												}
											}
										};
									}
								}
								
								entityToSpawn.setOwner(shooter);
								entityToSpawn.setBaseDamage(1);
								entityToSpawn.setKnockback(knockback);
								entityToSpawn.setPierceLevel((byte) 0);
								entityToSpawn.pickup = AbstractArrow.Pickup.DISALLOWED;
								entityToSpawn.addTag("explosive_arrow");
								
								// Adicionar tag específica para besta se necessário
								if (isCrossbow) {
									entityToSpawn.setBaseDamage(entityToSpawn.getBaseDamage() * 1.5);
									entityToSpawn.addTag("crossbow_explosive_arrow");
								}
								
								return entityToSpawn;
							}
							
							void applyExplosionEffects(Entity hitEntity, float explosionDamage, AbstractArrow arrow) {
								if (hitEntity.level() instanceof ServerLevel serverLevel) {
									// Partículas de explosão
									String particleCommand = String.format("particle minecraft:explosion ~ ~ ~ 0 0 0 0 1 force");
									serverLevel.getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, hitEntity.position(), hitEntity.getRotationVector(), 
											serverLevel, 4, "", Component.literal(""), serverLevel.getServer(), null), 
										particleCommand);
									
									// Som de explosão
									serverLevel.playSound(null, hitEntity.blockPosition(), SoundEvents.GENERIC_EXPLODE, 
										SoundSource.PLAYERS, 1.0F, 1.0F);
									
									// Partículas adicionais
									serverLevel.sendParticles(ParticleTypes.EXPLOSION,
										hitEntity.getX(), 
										hitEntity.getY() + hitEntity.getBbHeight() / 2, 
										hitEntity.getZ(), 
										5, 0.5, 0.5, 0.5, 0.1);
									
									// Mensagem para o jogador
									if (arrow != null) {
										Entity owner = arrow.getOwner();
										if (owner instanceof Player player) {
											String weaponType = isCrossbow ? "Besta Explosiva" : "Flecha Explosiva";
											player.displayClientMessage(Component.literal(
												"§6[" + weaponType + "] §c+" + explosionDamage + " §7dano explosivo!"), true);
										}
									}
								}
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						
						_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
						
						// Disparar com precisão diferente para arco e besta
						if (isCrossbow) {
							// Besta atira mais reto
							_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 2.4f, 0.0f);
						} else {
							// Arco atira com um pouco de imprecisão
							_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 2.4f, 2);
						}
						
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
				
				// CONSUMIR 1 FLECHA DO INVENTÁRIO DO JOGADOR
				if (entity instanceof Player _player && hasArrow && !arrowToConsume.isEmpty()) {
					arrowToConsume.shrink(1);
					
					// Se a pilha de flechas ficou vazia, remover do slot
					if (arrowToConsume.isEmpty() && arrowSlot >= 0) {
						_player.getInventory().setItem(arrowSlot, ItemStack.EMPTY);
					}
				}
				
				// SISTEMA DE COOLDOWN (igual para arco e besta)
				final double _setval = 30;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
					cap.Attack_delay = _setval;
					cap.syncPlayerVariables(entity);
				});
				
				// Consumir mana
				{
					final double _setval1 = (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 30;
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						cap.Mana = _setval1;
						cap.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You don't have enough mana!"), true);
			}
		}
	}

	// MÉTODO PARA VERIFICAR SE É FLECHA
	private static boolean isArrowItem(ItemStack itemStack) {
		if (itemStack.isEmpty())
			return false;
		String itemName = itemStack.getItem().getDescriptionId().toLowerCase();
		String registryName = itemStack.getItem().toString().toLowerCase();
		
		return itemName.contains("arrow") || itemName.contains("flecha") ||
		       registryName.contains("arrow") || registryName.contains("flecha") ||
		       itemStack.getItem() == Items.ARROW ||
		       itemStack.getItem() == Items.SPECTRAL_ARROW ||
		       itemStack.getItem() == Items.TIPPED_ARROW ||
		       itemName.contains("tipped_arrow") || registryName.contains("tipped_arrow");
	}

	private static boolean isBowItem(ItemStack itemStack) {
		if (itemStack.isEmpty()) return false;
		
		// Verificar se é BowItem da Minecraft
		if (itemStack.getItem() instanceof net.minecraft.world.item.BowItem) return true;
		
		// Verificar item específico arco
		if (itemStack.getItem() == Items.BOW) return true;
		
		// Verificar por nome do item
		String itemName = itemStack.getItem().getDescriptionId().toLowerCase();
		String registryName = itemStack.getItem().toString().toLowerCase();
		
		boolean isBowByName = itemName.contains("bow") || itemName.contains("arco") ||
		       registryName.contains("bow") || registryName.contains("arco") ||
		       itemName.contains("arc") || registryName.contains("_bow") || registryName.contains("_arco");
		
		return isBowByName;
	}

	// MÉTODO PARA VERIFICAR SE É BESTA
	static boolean isCrossbowItem(ItemStack itemStack) {
		if (itemStack.isEmpty()) return false;
		
		// Verificar se é CrossbowItem da Minecraft
		if (itemStack.getItem() instanceof CrossbowItem) return true;
		
		// Verificar item específico besta
		if (itemStack.getItem() == Items.CROSSBOW) return true;
		
		// Verificar por nome do item
		String itemName = itemStack.getItem().getDescriptionId().toLowerCase();
		String registryName = itemStack.getItem().toString().toLowerCase();
		
		boolean isCrossbowByName = itemName.contains("crossbow") || itemName.contains("cross_bow") || 
		           itemName.contains("besta") || itemName.contains("ballesta") || itemName.contains("arbalète") ||
		           registryName.contains("crossbow") || registryName.contains("cross_bow") ||
		           registryName.contains("besta") || registryName.contains("ballesta");
		
		return isCrossbowByName;
	}
}
