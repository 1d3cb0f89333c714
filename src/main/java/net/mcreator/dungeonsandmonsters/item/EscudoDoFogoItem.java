/*
 * Shield that, while the stack from m_21206_() is this item, refreshes MobEffects.f_19607_, spawns
 * fire particles, scales fire damage to 80%, and places Blocks.f_152480_ in empty spaces around
 * the player, swapping them back to Blocks.f_50016_ once the item is gone. Placed positions are
 * remembered per player in PLAYER_LIT_BLOCKS, with the level they were placed in kept in
 * PLAYER_LIT_LEVELS. LIT_BLOCKS is one static working set: onPlayerTick loads it from the map,
 * hands it to illuminateArea and restoreBlocks, then saves it back and clears it. That
 * load-use-save order keeps one player's positions from being reverted or overwritten during
 * another player's tick.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EscudoDoFogoItem extends ShieldItem {
	/**
	 * Working set shared by all players; it holds one player's positions only between the load and
	 * save steps of onPlayerTick.
	 */
	private static final Set<BlockPos> LIT_BLOCKS = new HashSet<>();
	private static final Map<UUID, Set<BlockPos>> PLAYER_LIT_BLOCKS = new HashMap<>();
	/**
	 * Level each player's positions were placed in, so they can be reverted there after the player
	 * moves to another level.
	 */
	private static final Map<UUID, Level> PLAYER_LIT_LEVELS = new HashMap<>();
	/**
	 * Half-width of the 3x3x3 cube scanned by illuminateArea; positions are further filtered with
	 * m_123331_.
	 */
	private static final int LIGHT_RADIUS = 1;

	public EscudoDoFogoItem() {
		super(new Item.Properties().m_41503_(100).m_41486_());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list,
			TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§6Protege contra 20% do dano de Fogo"));
		list.add(Component.m_237113_("§cConcede resistência ao fogo"));
		list.add(Component.m_237113_("§6Ilumina a área com luz alaranjada quando equipado"));
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			net.minecraft.world.entity.player.Player player = event.player;
			Level world = player.m_9236_();
			boolean hasShield = player.m_21206_().m_41720_() instanceof EscudoDoFogoItem;
			UUID playerId = player.m_20148_();

			// Load step: copies this player's saved positions into the working set; if they were
			// placed in another level, restoreBlocks reverts them there and empties the set before
			// this tick's work.
			if (!world.m_5776_()) {
				// Carrega os blocos iluminados deste jogador
				LIT_BLOCKS.clear();
				Set<BlockPos> owned = PLAYER_LIT_BLOCKS.get(playerId);
				if (owned != null) {
					LIT_BLOCKS.addAll(owned);
					Level ownedWorld = PLAYER_LIT_LEVELS.get(playerId);
					if (ownedWorld != null && ownedWorld != world) {
						restoreBlocks(ownedWorld);
					}
				}
			}

			if (hasShield) {
				// Efeitos visuais
				spawnFireEffects(world, player);
				// Each tick the previous positions are reverted and then placed again around the
				// current position, so the lit spots follow the player.
				illuminateArea(world, player.m_20183_());
				// Resistência ao fogo
				player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 60, 0, false, false, true));
			}

			// The item is no longer held but positions are still loaded, so they are reverted in
			// this level.
			if (!hasShield && !LIT_BLOCKS.isEmpty()) {
				// Restaura blocos quando o escudo é removido
				restoreBlocks(world);
			}

			// Save step: an empty set drops the player's entries, otherwise a copy is stored,
			// because LIT_BLOCKS is cleared right after for the next player.
			if (!world.m_5776_()) {
				// Guarda os blocos iluminados deste jogador
				if (LIT_BLOCKS.isEmpty()) {
					PLAYER_LIT_BLOCKS.remove(playerId);
					PLAYER_LIT_LEVELS.remove(playerId);
				} else {
					PLAYER_LIT_BLOCKS.put(playerId, new HashSet<>(LIT_BLOCKS));
					PLAYER_LIT_LEVELS.put(playerId, world);
				}
				LIT_BLOCKS.clear();
			}
		}
	}

	private static void illuminateArea(Level world, BlockPos centerPos) {
		if (world.m_5776_())
			return;

		// Remove iluminação antiga primeiro
		restoreBlocks(world);
		LIT_BLOCKS.clear();

		for (int x = -LIGHT_RADIUS; x <= LIGHT_RADIUS; x++) {
			for (int y = -LIGHT_RADIUS; y <= LIGHT_RADIUS; y++) {
				for (int z = -LIGHT_RADIUS; z <= LIGHT_RADIUS; z++) {
					BlockPos pos = centerPos.m_7918_(x, y, z);

					// Of the 27 offsets, only those whose m_123331_ value from the center is at
					// most LIGHT_RADIUS are kept.
					if (centerPos.m_123331_(pos) <= LIGHT_RADIUS) {
						// Estado atual do bloco
						BlockState originalState = world.m_8055_(pos);
						// Every kept position is recorded even if it stays unchanged;
						// restoreBlocks reverts only positions that still hold f_152480_, so an
						// unchanged one is skipped there.
						LIT_BLOCKS.add(pos.m_7949_());

						// Só modifica blocos vazios sem luz própria, pois a restauração volta para ar
						if (originalState.getLightEmission(world, pos) < 12 && world.m_46859_(pos)) {
							// Só substitui se não for bloco sólido (evita substituir blocos como pedra,
							// etc)
							if (!originalState.m_280296_()) {
								world.m_7731_(pos, Blocks.f_152480_.m_49966_(), 3);
							}
						}
					}
				}
			}
		}
	}

	private static void restoreBlocks(Level world) {
		if (world.m_5776_())
			return;

		// Restaura todos os blocos iluminados
		for (BlockPos pos : LIT_BLOCKS) {
			// Only positions still holding f_152480_ are set to f_50016_, so a different block
			// placed there since is left alone.
			if (world.m_8055_(pos).m_60713_(Blocks.f_152480_)) {
				world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
			}
		}
		// Clearing here means the load step's revert in another level ends with an empty working
		// set.
		LIT_BLOCKS.clear();
	}

	private static void spawnFireEffects(Level world, net.minecraft.world.entity.player.Player player) {
		if (world.f_46443_) {
			// Partículas de fogo ao redor
			for (int i = 0; i < 4; i++) {
				double angle = world.f_46441_.m_188500_() * Math.PI * 2;
				double radius = 0.9;
				world.m_7106_(ParticleTypes.f_123744_, player.m_20185_() + Math.cos(angle) * radius,
						player.m_20186_() + 0.5, player.m_20189_() + Math.sin(angle) * radius, 0.0, 0.02, 0.0);
			}

			// Chamas ocasionais
			if (world.f_46441_.m_188503_(5) == 0) {
				world.m_7106_(ParticleTypes.f_123756_,
						player.m_20185_() + (world.f_46441_.m_188500_() - 0.5) * 0.5, player.m_20186_(),
						player.m_20189_() + (world.f_46441_.m_188500_() - 0.5) * 0.5, 0.0, 0.05, 0.0);
			}

			// Faíscas
			for (int i = 0; i < 2; i++) {
				world.m_7106_(ParticleTypes.f_123744_,
						player.m_20185_() + (world.f_46441_.m_188500_() - 0.5) * 2.0, player.m_20186_(),
						player.m_20189_() + (world.f_46441_.m_188500_() - 0.5) * 2.0, 0.0, 0.1, 0.0);
			}
		}
	}

	@Override
	public boolean m_41386_(DamageSource source) {
		// Returns false for fire damage and otherwise defers to ShieldItem.
		return !isFireDamage(source) && super.m_41386_(source);
	}

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		if (event.getSource() != null && isFireDamage(event.getSource())) {
			if (event.getEntity() instanceof net.minecraft.world.entity.player.Player) {
				net.minecraft.world.entity.player.Player player = (net.minecraft.world.entity.player.Player) event
						.getEntity();
				if (player.m_21206_().m_41720_() instanceof EscudoDoFogoItem) {
					// E.g. 10 fire damage becomes 8.0.
					event.setAmount(event.getAmount() * 0.8f);

					// Efeito visual quando bloqueia dano de fogo
					spawnBlockEffect(player.m_9236_(), player);
				}
			}
		}
	}

	private static void spawnBlockEffect(Level world, net.minecraft.world.entity.player.Player player) {
		if (world.f_46443_) {
			// Explosão de partículas de fogo
			for (int i = 0; i < 15; i++) {
				world.m_7106_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + 1.0,
						player.m_20189_(), (world.f_46441_.m_188500_() - 0.5) * 0.3, 0.2,
						(world.f_46441_.m_188500_() - 0.5) * 0.3);

				// Fifteen particles; i = 0, 3, 6, 9 and 12 each add a second one, five in all.
				if (i % 3 == 0) {
					world.m_7106_(ParticleTypes.f_123762_, player.m_20185_(), player.m_20186_() + 1.2,
							player.m_20189_(), (world.f_46441_.m_188500_() - 0.5) * 0.2, 0.1,
							(world.f_46441_.m_188500_() - 0.5) * 0.2);
				}
			}
		}
	}

	private static boolean isFireDamage(DamageSource source) {
		// True if the source carries the DamageTypeTags.f_268745_ tag, is one of four DamageTypes
		// keys, or has an m_19385_() name containing one of five substrings.
		return source.m_269533_(DamageTypeTags.f_268745_) ||
				source.m_276093_(DamageTypes.f_268468_) ||
				source.m_276093_(DamageTypes.f_268631_) ||
				source.m_276093_(DamageTypes.f_268546_) ||
				source.m_276093_(DamageTypes.f_268434_) ||
				source.m_19385_().contains("fire") || // Verificação adicional pelo nome
				source.m_19385_().contains("lava") || source.m_19385_().contains("burn") || 
				source.m_19385_().contains("heat")  || source.m_19385_().contains("flame");
	}
}
