/*
 * Spawns three shield-holding armor stands around a living entity on the server side, then hands
 * control to EscudoOrbitaProcedure.ativarEscudos. Each stand sits 2 blocks from the owner, one
 * block above its position, and the three are spread 120 degrees apart. Each stand carries its
 * orbit settings and the owner's id string in persistent NBT, and removeOldStands uses that tag to
 * find earlier stands. Old stands are removed before new ones are made, and ativarEscudos runs
 * last, once the new stands are in the world.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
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
		if (entity != null && entity.m_6084_()) {
			Level world = entity.m_9236_();
			// Only a ServerLevel can spawn the stands, so calls from any other level return after
			// the debug print.
			if (!(world instanceof ServerLevel serverWorld)) {
				System.out.println("[DEBUG] Não é ServerLevel");
				return;
			}
			System.out.println("[DEBUG] ===== INICIANDO CRIAÇÃO DE ESCUDOS =====");
			System.out.println("[DEBUG] Jogador: " + entity.m_5446_().getString());
			System.out.println("[DEBUG] Posição do jogador: X=" + entity.m_20185_() + " Y=" + entity.m_20186_() + " Z=" + entity.m_20189_());
			// sem mana ou com o delay correndo, ativarEscudos recusa (e avisa): nenhum escudo é criado
			DungeonsAndMonstersModVariables.PlayerVariables vars = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables());
			// On this path nothing is removed or spawned, so stands that already exist are left in
			// place.
			if (vars.Attack_delay > 0 || vars.Mana < EscudoOrbitaProcedure.CUSTO_MANA) {
				EscudoOrbitaProcedure.ativarEscudos(entity);
				return;
			}
			// Removal must come before spawning, because the new stands carry the same ShieldOwner
			// tag and would otherwise be deleted straight away.
			removeOldStands(entity);
			for (int i = 0; i < 3; i++) {
				createOrbitingShieldStand(serverWorld, entity, i);
			}
			// IMPORTANTE: Ativar a procedure de órbita
			System.out.println("[DEBUG] Ativando sistema de órbita via EscudoOrbitaProcedure");
			// This call comes after the loop, so the three new stands are already in the world
			// when the orbit procedure runs.
			EscudoOrbitaProcedure.ativarEscudos(entity);
			System.out.println("[DEBUG] ===== CRIAÇÃO DE ESCUDOS CONCLUÍDA =====");
		} else {
			System.out.println("[DEBUG] Entidade nula ou morta");
		}
	}
	private static void removeOldStands(Entity owner) {
		System.out.println("[DEBUG] Removendo stands antigos para: " + owner.m_5446_().getString());
		int removedCount = 0;
		// Only stands that this area query around the owner returns are checked, so tagged stands
		// farther away are kept.
		for (ArmorStand stand : owner.m_9236_().m_45976_(ArmorStand.class, owner.m_20191_().m_82400_(20))) {
			CompoundTag data = stand.getPersistentData();
			// The key is checked before it is read, and the stored string must equal the owner's
			// current id string exactly.
			if (data.m_128441_("ShieldOwner") && data.m_128461_("ShieldOwner").equals(owner.m_20149_())) {
				System.out.println("[DEBUG] Removendo stand antigo em: X=" + stand.m_20185_() + " Y=" + stand.m_20186_() + " Z=" + stand.m_20189_());
				stand.m_146870_();
				removedCount++;
			}
		}
		System.out.println("[DEBUG] Total de stands removidos: " + removedCount);
	}
	/**
	 * An index of 0, 1 or 2 gives offsets of 0, 2π/3 and 4π/3 radians.
	 */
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
		double x = owner.m_20185_() + Math.cos(initialOffset) * radius;
		double y = owner.m_20186_() + 1.0;
		// For example, index 1 gives cos = -0.5 and sin ≈ 0.866, so the stand is placed at owner X
		// - 1.0 and owner Z + 1.732.
		double z = owner.m_20189_() + Math.sin(initialOffset) * radius;
		System.out.println("[DEBUG] Posição inicial calculada: X=" + x + " Y=" + y + " Z=" + z);
		System.out.println("[DEBUG] Math.cos(initialOffset): " + Math.cos(initialOffset));
		System.out.println("[DEBUG] Math.sin(initialOffset): " + Math.sin(initialOffset));
		ArmorStand stand = new ArmorStand(world, x, y, z);
		System.out.println("[DEBUG] ArmorStand criado com ID: " + stand.m_19879_());
		stand.m_20340_(false);
		stand.m_20242_(true);
		stand.m_20331_(true);
		stand.m_6842_(true);
		stand.m_20225_(true);
		stand.m_31675_(true);
		stand.m_31678_(true);
		ItemStack shield = new ItemStack(Items.f_42740_);
		stand.m_8061_(EquipmentSlot.OFFHAND, shield);
		System.out.println("[DEBUG] Escudo equipado na mão esquerda");
		CompoundTag data = stand.getPersistentData();
		data.m_128359_("ShieldStand", "true");
		data.m_128359_("ShieldOwner", owner.m_20149_());
		data.m_128405_("StandIndex", index);
		data.m_128347_("OrbitRadius", radius);
		data.m_128347_("OrbitSpeed", 0.1);
		// The start position comes only from InitialOffset, which is stored on the next line.
		data.m_128347_("OrbitAngle", 0); // Inicializar ângulo como 0
		data.m_128347_("InitialOffset", initialOffset);
		// This value matches the literal 30 that is added to the yaw below.
		data.m_128347_("ShieldRotation", 30);
		data.m_128405_("LifeTime", 100);
		data.m_128356_("SpawnTime", world.m_46467_());
		System.out.println("[DEBUG] Dados configurados no NBT:");
		System.out.println("[DEBUG] - ShieldOwner: " + data.m_128461_("ShieldOwner"));
		System.out.println("[DEBUG] - StandIndex: " + data.m_128451_("StandIndex"));
		System.out.println("[DEBUG] - OrbitRadius: " + data.m_128459_("OrbitRadius"));
		System.out.println("[DEBUG] - OrbitSpeed: " + data.m_128459_("OrbitSpeed"));
		System.out.println("[DEBUG] - InitialOffset: " + data.m_128459_("InitialOffset"));
		System.out.println("[DEBUG] - LifeTime: " + data.m_128451_("LifeTime"));
		// Configurar rotação inicial com shieldRotation
		double dx = x - owner.m_20185_();
		double dz = z - owner.m_20189_();
		// dx and dz are just cos·r and sin·r, so atan2 gives back the offset in (-π, π]. For index
		// 2, 4π/3 becomes -120°, so the yaw is -90. Index 0 gives a yaw of 30 and index 1 gives
		// 150.
		double radialAngle = Math.atan2(dz, dx);
		float yaw = (float) Math.toDegrees(radialAngle) + (float) 30;
		// Java's % keeps the sign of its input, and the wrap below maps sums above 180 into range,
		// for example 200 becomes -160.
		yaw = yaw % 360;
		if (yaw > 180)
			yaw -= 360;
		if (yaw < -180)
			yaw += 360;
		// The same yaw goes to all three setters, so every rotation starts out equal.
		stand.m_146922_(yaw);
		stand.m_5618_(yaw);
		stand.m_5616_(yaw);
		System.out.println("[DEBUG] Rotações configuradas:");
		System.out.println("[DEBUG] - dx: " + dx);
		System.out.println("[DEBUG] - dz: " + dz);
		System.out.println("[DEBUG] - radialAngle (rad): " + radialAngle);
		System.out.println("[DEBUG] - radialAngle (graus): " + Math.toDegrees(radialAngle));
		System.out.println("[DEBUG] - Yaw final: " + yaw);
		// The stand is added only after its tags, equipment and rotation are set, so it enters the
		// world fully configured.
		world.m_7967_(stand);
		System.out.println("[DEBUG] Stand adicionado ao mundo. ID: " + stand.m_19879_());
		if (owner instanceof Player player) {
			// The position is shown rounded to one decimal.
			player.m_5661_(Component.m_237113_("§aEscudo #" + index + " criado! Pos: " + String.format("%.1f, %.1f, %.1f", x, y, z)), true);
		}
	}
}
