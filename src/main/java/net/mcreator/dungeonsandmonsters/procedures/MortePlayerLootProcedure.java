package net.mcreator.dungeonsandmonsters.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MortePlayerLootProcedure {
	// Classe para armazenar dados que persistem entre sessões
	public static class ChestRemovalData extends SavedData {
		private final Map<BlockPos, Integer> chestRemovalQueue = new HashMap<>();
		private final Map<BlockPos, String> playerNames = new HashMap<>();
		private final Map<BlockPos, UUID> playerUUIDs = new HashMap<>();
		
		@Override
		public CompoundTag m_7176_(CompoundTag tag) {
			ListTag chestList = new ListTag();
			for (Map.Entry<BlockPos, Integer> entry : chestRemovalQueue.entrySet()) {
				CompoundTag chestTag = new CompoundTag();
				chestTag.m_128365_("pos", NbtUtils.m_129224_(entry.getKey()));
				chestTag.m_128405_("ticks", entry.getValue());
				if (playerNames.containsKey(entry.getKey())) {
					chestTag.m_128359_("playerName", playerNames.get(entry.getKey()));
				}
				if (playerUUIDs.containsKey(entry.getKey())) {
					chestTag.m_128362_("playerUUID", playerUUIDs.get(entry.getKey()));
				}
				chestList.add(chestTag);
			}
			tag.m_128365_("chestRemovalQueue", chestList);
			return tag;
		}
		
		public static ChestRemovalData load(CompoundTag tag) {
			ChestRemovalData data = new ChestRemovalData();
			if (tag.m_128425_("chestRemovalQueue", 9)) { // 9 = List type
				ListTag chestList = tag.m_128437_("chestRemovalQueue", 10); // 10 = Compound type
				for (int i = 0; i < chestList.size(); i++) {
					CompoundTag chestTag = chestList.m_128728_(i);
					BlockPos pos = NbtUtils.m_129239_(chestTag.m_128469_("pos"));
					int ticks = chestTag.m_128451_("ticks");
					data.chestRemovalQueue.put(pos, ticks);
					if (chestTag.m_128441_("playerName")) {
						data.playerNames.put(pos, chestTag.m_128461_("playerName"));
					}
					if (chestTag.m_128441_("playerUUID")) {
						data.playerUUIDs.put(pos, chestTag.m_128342_("playerUUID"));
					}
				}
			}
			return data;
		}
		
		public Map<BlockPos, Integer> getChestRemovalQueue() {
			return chestRemovalQueue;
		}
		
		public Map<BlockPos, String> getPlayerNames() {
			return playerNames;
		}
		
		public Map<BlockPos, UUID> getPlayerUUIDs() {
			return playerUUIDs;
		}
		
		public void addChest(BlockPos pos, int ticks, @Nullable Player player) {
			chestRemovalQueue.put(pos, ticks);
			if (player != null) {
				playerNames.put(pos, player.m_7755_().getString());
				playerUUIDs.put(pos, player.m_20148_());
			}
			m_77762_(); // Marca como dirty para salvar
		}
		
		public void removeChest(BlockPos pos) {
			chestRemovalQueue.remove(pos);
			playerNames.remove(pos);
			playerUUIDs.remove(pos);
			m_77762_(); // Marca como dirty para salvar
		}
		
		public void updateTick(BlockPos pos, int ticks) {
			chestRemovalQueue.put(pos, ticks);
			m_77762_(); // Marca como dirty para salvar
		}
		
		public static ChestRemovalData get(ServerLevel world) {
			DimensionDataStorage storage = world.m_8895_();
			return storage.m_164861_(ChestRemovalData::load, ChestRemovalData::new, "chest_removal_data");
		}
	}
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}
	
	// Quando o baú for quebrado, remove o baú e o ArmorStand
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		BlockPos pos = event.getPos();
		
		// Verifica se o evento tem acesso ao mundo (pode ser ServerLevel ou outro)
		net.minecraft.world.level.LevelAccessor worldAccessor = event.getLevel();
		
		// Verifica se é ServerLevel para acessar o ChestRemovalData
		if (worldAccessor instanceof ServerLevel) {
			ServerLevel world = (ServerLevel) worldAccessor;
			ChestRemovalData data = ChestRemovalData.get(world);
			Map<BlockPos, Integer> chestRemovalQueue = data.getChestRemovalQueue();
			// Se o baú foi quebrado, remove o ArmorStand
			if (chestRemovalQueue.containsKey(pos)) {
				event.setCanceled(true); // Cancela a quebra vanilla
				world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); // Remove o bloco (substitui por ar)
				// Remove o ArmorStand
				java.util.List<Entity> entitiesToRemove = new java.util.ArrayList<>();
				for (Entity entity : world.m_45933_(null, new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 2, pos.m_123343_() + 1))) {
					if (entity instanceof ArmorStand) {
						entitiesToRemove.add(entity);
					}
				}
				for (Entity entity : entitiesToRemove) {
					entity.m_146870_();
				}
				// Remove da lista
				data.removeChest(pos);
			}
		}
	}
	public static void execute(Entity entity) {
		execute(null, entity);
	}
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null) return;
		if (entity instanceof Player player) {
			Level world = player.m_9236_();
			if (world.m_5776_())
				return; // Só executa no servidor
			
			// Verifica se o jogador está no time vermelho
			Scoreboard scoreboard = world.m_6188_();
			PlayerTeam redTeam = scoreboard.m_83489_("red_team");
			boolean isInRedTeam = redTeam != null && scoreboard.m_83500_(player.m_6302_()) == redTeam;
			
			// Envia mensagem no chat
			player.m_5661_(Component.m_237113_("Voc\u00ea morreu! Seus itens foram colocados em um ba\u00fa. O ba\u00fa desaparecer\u00e1 em 10 minutos."),
					false);
			
			// Encontra uma posição segura ao redor da posição do jogador
			BlockPos playerPos = BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_());
			BlockPos chestPos = findSafeChestPosition(world, playerPos);
			
			// Se não encontrar posição segura, tenta uma por cima como fallback
			if (chestPos == null) {
				chestPos = playerPos.m_7494_();
				if (!isPositionSafeForChest(world, chestPos)) {
					// Se não for segura, usa 2 blocos acima
					chestPos = playerPos.m_6630_(2);
				}
			}
			
			// Log para debug
			System.out.println("\ud83d\udca1 [MortePlayerLoot] Colocando ba\u00fa na posi\u00e7\u00e3o: " + chestPos + " (posi\u00e7\u00e3o original do jogador: " + playerPos + ")");
			
			// Coloca o baú na posição escolhida
			world.m_7731_(chestPos, Blocks.f_50087_.m_49966_(), 3);
			
			// Cria um ArmorStand invisível em cima do baú com o nome do jogador
			ArmorStand armorStand = new ArmorStand(world, chestPos.m_123341_() + 0.5, chestPos.m_123342_() + 1.0, chestPos.m_123343_() + 0.5);
			armorStand.m_6593_(Component.m_237113_(player.m_7755_().getString()));
			armorStand.m_20340_(true); // Torna o nome visível
			armorStand.m_6842_(true); // Invisível
			armorStand.m_20242_(true); // Sem gravidade
			armorStand.m_20331_(true); // Invulnerável
			world.m_7967_(armorStand);
			
			// Move os itens para o baú: o time vermelho perde hotbar, inventário e armadura; os outros só o inventário (slots 9-35)
			if (world.m_7702_(chestPos) instanceof ChestBlockEntity chest) {
				int chestSlot = 0;
				for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
					ItemStack itemStack = player.m_150109_().m_8020_(i);
					if (isInRedTeam) {
						if ((i >= 0 && i <= 8 || i >= 36 && i <= 39 || i >= 9 && i < 36) && !itemStack.m_41619_() && chestSlot < chest.m_6643_()) {
							chest.m_6836_(chestSlot, itemStack.m_41777_()); // Coloca no baú preservando ordem
							player.m_150109_().m_6836_(i, ItemStack.f_41583_);
							chestSlot++;
						}
					} else if (i >= 9 && i < 36 && !itemStack.m_41619_() && chestSlot < chest.m_6643_()) {
						chest.m_6836_(chestSlot, itemStack.m_41777_()); // Coloca no baú preservando ordem
						player.m_150109_().m_6836_(i, ItemStack.f_41583_);
						chestSlot++;
					}
				}
				System.out.println("\ud83d\udce6 [MortePlayerLoot] Itens transferidos para ba\u00fa: " + chestSlot + " slots preenchidos");
			}
			
			// Salva o inventário depois de mover os itens para o baú
			System.out.println("\ud83d\udcbe [MortePlayerLoot] SALVANDO INVENT\u00c1RIO VAZIO...");
			System.out.println("  Jogador: " + player.m_7755_().getString());
			System.out.println("  Itens movidos para ba\u00fa na posi\u00e7\u00e3o: " + chestPos);
			InventoryManagerProcedure.savePlayerInventory(player);
			System.out.println("\u2705 [MortePlayerLoot] INVENT\u00c1RIO VAZIO SALVO!");
			
			// Adiciona o baú à fila de remoção (10 minutos = 12000 ticks)
			if (world instanceof ServerLevel) {
				ServerLevel serverWorld = (ServerLevel) world;
				ChestRemovalData data = ChestRemovalData.get(serverWorld);
				data.addChest(chestPos, 12000, player);
			}
		}
	}
	
	// Método para encontrar uma posição segura ao redor da posição do jogador
	private static BlockPos findSafeChestPosition(Level world, BlockPos playerPos) {
		// Tenta posições ao redor do jogador em ordem de prioridade
		// Começa por cima, depois tenta lados
		BlockPos[] positionsToCheck = {
			playerPos.m_7494_(), // 1 bloco acima
			playerPos.m_6630_(2), // 2 blocos acima
			playerPos.m_6630_(3), // 3 blocos acima
			playerPos.m_122012_(), // Norte
			playerPos.m_122019_(), // Sul
			playerPos.m_122029_(), // Leste
			playerPos.m_122024_(), // Oeste
			playerPos.m_7494_().m_122012_(), // Norte de cima
			playerPos.m_7494_().m_122019_(), // Sul de cima
			playerPos.m_7494_().m_122029_(), // Leste de cima
			playerPos.m_7494_().m_122024_(), // Oeste de cima
			playerPos.m_122012_().m_122029_(), // Nordeste
			playerPos.m_122012_().m_122024_(), // Noroeste
			playerPos.m_122019_().m_122029_(), // Sudeste
			playerPos.m_122019_().m_122024_(), // Sudoeste
			playerPos.m_7494_().m_122012_().m_122029_(), // Nordeste de cima
			playerPos.m_7494_().m_122012_().m_122024_(), // Noroeste de cima
			playerPos.m_7494_().m_122019_().m_122029_(), // Sudeste de cima
			playerPos.m_7494_().m_122019_().m_122024_() // Sudoeste de cima
		};
		
		for (BlockPos testPos : positionsToCheck) {
			if (isPositionSafeForChest(world, testPos)) {
				System.out.println("\u2705 [MortePlayerLoot] Posi\u00e7\u00e3o segura encontrada: " + testPos);
				return testPos;
			}
		}
		
		System.out.println("\u26a0\ufe0f [MortePlayerLoot] Nenhuma posi\u00e7\u00e3o segura encontrada ao redor de " + playerPos);
		return null; // Não encontrou posição segura
	}
	
	// Método para verificar se uma posição é segura para colocar o baú
	private static boolean isPositionSafeForChest(Level world, BlockPos pos) {
		// Verifica se a posição do baú está livre (ar ou bloco substituível)
		if (!world.m_46859_(pos)) {
			// Se não é ar, verifica se o bloco permite substituição
			if (!world.m_8055_(pos).m_247087_()) {
				return false;
			}
		}
		
		// Verifica se o bloco abaixo é sólido (para o baú ficar em cima)
		BlockPos belowPos = pos.m_7495_();
		if (!world.m_8055_(belowPos).m_280296_()) {
			return false;
		}
		
		// Verifica se há espaço livre acima do baú
		BlockPos abovePos = pos.m_7494_();
		if (!world.m_46859_(abovePos) && !world.m_8055_(abovePos).m_247087_()) {
			return false;
		}
		
		// Verifica se o bloco não é líquido (não queremos baú na água)
		if (world.m_8055_(pos).m_278721_()) {
			return false;
		}
		
		return true;
	}
	
	// Evento para remover o baú após 10 minutos
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			for (ServerLevel world : event.getServer().m_129785_()) {
				ChestRemovalData data = ChestRemovalData.get(world);
				Map<BlockPos, Integer> chestRemovalQueue = data.getChestRemovalQueue();
			
				// Decrementa o tempo restante de cada baú e remove os que expiraram
				java.util.List<BlockPos> positionsToRemove = new java.util.ArrayList<>();
				java.util.Iterator<Map.Entry<BlockPos, Integer>> iterator = chestRemovalQueue.entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<BlockPos, Integer> entry = iterator.next();
					BlockPos pos = entry.getKey();
					int ticksRemaining = entry.getValue();
					ticksRemaining--;
					if (ticksRemaining <= 0) {
						// Aguarda até as entidades do chunk estarem carregadas para remover o ArmorStand
						if (!world.m_143340_(pos)) {
							continue;
						}
						positionsToRemove.add(pos);
						// Limpa o inventário do baú antes de remover o bloco
						if (world.m_8055_(pos).m_60734_() == Blocks.f_50087_) {
							if (world.m_7702_(pos) instanceof ChestBlockEntity chest) {
								// Limpa todos os slots do baú
								for (int i = 0; i < chest.m_6643_(); i++) {
									chest.m_6836_(i, ItemStack.f_41583_);
								}
							}
							world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); // Remove o bloco
						}
						// Remove o ArmorStand associado
						java.util.List<Entity> entitiesToRemove = new java.util.ArrayList<>();
						for (Entity entity : world.m_45933_(null, new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 2, pos.m_123343_() + 1))) {
							if (entity instanceof ArmorStand) {
								entitiesToRemove.add(entity);
							}
						}
						for (Entity entity : entitiesToRemove) {
							entity.m_146870_();
						}
						iterator.remove();
					} else {
						data.updateTick(pos, ticksRemaining);
					}
				}
			
				// Remove os dados de nomes e UUIDs para posições removidas
				for (BlockPos pos : positionsToRemove) {
					data.getPlayerNames().remove(pos);
					data.getPlayerUUIDs().remove(pos);
				}
			
				if (!positionsToRemove.isEmpty()) {
					data.m_77762_(); // Marca como dirty para salvar
				}
			}
		}
	}
	
	// Evento para recriar ArmorStands quando o servidor iniciar
	@SubscribeEvent
	public static void onServerStarting(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.START && event.getServer().m_129921_() == 1) {
			// Executa uma vez quando o servidor inicia
			for (ServerLevel world : event.getServer().m_129785_()) {
				ChestRemovalData data = ChestRemovalData.get(world);
				Map<BlockPos, String> playerNames = data.getPlayerNames();
			
				// Recria ArmorStands para baús registrados que ainda existem
				for (BlockPos pos : playerNames.keySet()) {
					// Verifica se o baú ainda existe
					if (world.m_8055_(pos).m_60734_() == Blocks.f_50087_) {
						// Verifica se já tem um ArmorStand nessa posição
						boolean hasArmorStand = false;
						for (Entity entity : world.m_45933_(null, new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 2, pos.m_123343_() + 1))) {
							if (entity instanceof ArmorStand) {
								hasArmorStand = true;
								break;
							}
						}
						// Se não tem ArmorStand, cria um novo
						if (!hasArmorStand) {
							ArmorStand armorStand = new ArmorStand(world, pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5);
							armorStand.m_6593_(Component.m_237113_(playerNames.get(pos)));
							armorStand.m_20340_(true); // Torna o nome visível
							armorStand.m_6842_(true); // Invisível
							armorStand.m_20242_(true); // Sem gravidade
							armorStand.m_20331_(true); // Invulnerável
							world.m_7967_(armorStand);
						}
					}
				}
			}
		}
	}
}
