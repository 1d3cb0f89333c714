package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class EscudoMagicoHabilidadeProcedure {
	public static void execute(Entity entity) {
		if (entity != null && entity.isAlive()) {
			Level world = entity.level();
			if (!(world instanceof ServerLevel serverWorld)) {
				System.out.println("[DEBUG] Não é ServerLevel");
				return;
			}
			System.out.println("[DEBUG] ===== INICIANDO CRIAÇÃO DE ESCUDOS =====");
			System.out.println("[DEBUG] Jogador: " + entity.getDisplayName().getString());
			System.out.println("[DEBUG] Posição do jogador: X=" + entity.getX() + " Y=" + entity.getY() + " Z=" + entity.getZ());
			removeOldStands(entity);
			for (int i = 0; i < 3; i++) {
				createOrbitingShieldStand(serverWorld, entity, i);
			}
			// IMPORTANTE: Ativar a procedure de órbita
			System.out.println("[DEBUG] Ativando sistema de órbita via EscudoOrbitaProcedure");
			EscudoOrbitaProcedure.ativarEscudos(entity);
			System.out.println("[DEBUG] ===== CRIAÇÃO DE ESCUDOS CONCLUÍDA =====");
		} else {
			System.out.println("[DEBUG] Entidade nula ou morta");
		}
	}
	private static void removeOldStands(Entity owner) {
		System.out.println("[DEBUG] Removendo stands antigos para: " + owner.getDisplayName().getString());
		int removedCount = 0;
		for (ArmorStand stand : owner.level().getEntitiesOfClass(ArmorStand.class, owner.getBoundingBox().inflate(20))) {
			CompoundTag data = stand.getPersistentData();
			if (data.contains("ShieldOwner") && data.getString("ShieldOwner").equals(owner.getStringUUID())) {
				System.out.println("[DEBUG] Removendo stand antigo em: X=" + stand.getX() + " Y=" + stand.getY() + " Z=" + stand.getZ());
				stand.discard();
				removedCount++;
			}
		}
		System.out.println("[DEBUG] Total de stands removidos: " + removedCount);
	}
	private static void createOrbitingShieldStand(ServerLevel world, Entity owner, int index) {
		System.out.println("[DEBUG] --- Criando stand #" + index + " ---");
		// Calcular ângulo inicial para cada escudo (120° de diferença)
		double initialOffset = (2.0 * Math.PI / 3.0) * index;
		// Raio da órbita - mantendo em 2 blocos
		double radius = 2.0;
		System.out.println("[DEBUG] Ângulo inicial (radianos): " + initialOffset);
		System.out.println("[DEBUG] Ângulo inicial (graus): " + Math.toDegrees(initialOffset));
		System.out.println("[DEBUG] Raio: " + radius);
		// Calcular posição inicial baseada apenas no offset inicial
		double x = owner.getX() + Math.cos(initialOffset) * radius;
		double y = owner.getY() + 1.0;
		double z = owner.getZ() + Math.sin(initialOffset) * radius;
		System.out.println("[DEBUG] Posição inicial calculada: X=" + x + " Y=" + y + " Z=" + z);
		System.out.println("[DEBUG] Math.cos(initialOffset): " + Math.cos(initialOffset));
		System.out.println("[DEBUG] Math.sin(initialOffset): " + Math.sin(initialOffset));
		ArmorStand stand = new ArmorStand(world, x, y, z);
		System.out.println("[DEBUG] ArmorStand criado com ID: " + stand.getId());
		stand.setCustomNameVisible(false);
		stand.setNoGravity(true);
		stand.setInvulnerable(true);
		stand.setInvisible(true);
		stand.setSilent(true);
		stand.setShowArms(true);
		stand.setNoBasePlate(true);
		ItemStack shield = new ItemStack(Items.SHIELD);
		stand.setItemSlot(EquipmentSlot.OFFHAND, shield);
		System.out.println("[DEBUG] Escudo equipado na mão esquerda");
		CompoundTag data = stand.getPersistentData();
		data.putString("ShieldStand", "true");
		data.putString("ShieldOwner", owner.getStringUUID());
		data.putInt("StandIndex", index);
		data.putDouble("OrbitRadius", radius);
		data.putDouble("OrbitSpeed", 0.1);
		data.putDouble("OrbitAngle", 0); // Inicializar ângulo como 0
		data.putDouble("InitialOffset", initialOffset);
		data.putDouble("ShieldRotation", 30);
		data.putInt("LifeTime", 100);
		data.putLong("SpawnTime", world.getGameTime());
		System.out.println("[DEBUG] Dados configurados no NBT:");
		System.out.println("[DEBUG] - ShieldOwner: " + data.getString("ShieldOwner"));
		System.out.println("[DEBUG] - StandIndex: " + data.getInt("StandIndex"));
		System.out.println("[DEBUG] - OrbitRadius: " + data.getDouble("OrbitRadius"));
		System.out.println("[DEBUG] - OrbitSpeed: " + data.getDouble("OrbitSpeed"));
		System.out.println("[DEBUG] - InitialOffset: " + data.getDouble("InitialOffset"));
		System.out.println("[DEBUG] - LifeTime: " + data.getInt("LifeTime"));
		// Configurar rotação inicial com shieldRotation
		double dx = x - owner.getX();
		double dz = z - owner.getZ();
		double radialAngle = Math.atan2(dz, dx);
		float yaw = (float) Math.toDegrees(radialAngle) + (float) 30;
		yaw = yaw % 360;
		if (yaw > 180)
			yaw -= 360;
		if (yaw < -180)
			yaw += 360;
		stand.setYRot(yaw);
		stand.setYBodyRot(yaw);
		stand.setYHeadRot(yaw);
		System.out.println("[DEBUG] Rotações configuradas:");
		System.out.println("[DEBUG] - dx: " + dx);
		System.out.println("[DEBUG] - dz: " + dz);
		System.out.println("[DEBUG] - radialAngle (rad): " + radialAngle);
		System.out.println("[DEBUG] - radialAngle (graus): " + Math.toDegrees(radialAngle));
		System.out.println("[DEBUG] - Yaw final: " + yaw);
		world.addFreshEntity(stand);
		System.out.println("[DEBUG] Stand adicionado ao mundo. ID: " + stand.getId());
		if (owner instanceof Player player) {
			player.displayClientMessage(Component.literal("§aEscudo #" + index + " criado! Pos: " + String.format("%.1f, %.1f, %.1f", x, y, z)), true);
		}
	}
}
