package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.level.Level;

public class UpdateShieldOrbitProcedure {
	
	// Contador de ticks
	private static int tickCounter = 0;
	
	/**
	 * Moves every shield stand owned by the caster one orbit step per call. Returns at once when
	 * caster.m_6084_() is false or the level is not a ServerLevel.
	 */
	public static void execute(Entity caster) {
		if (caster == null || !caster.m_6084_()) return;
		Level world = caster.m_9236_();
		if (!(world instanceof ServerLevel)) return;
		tickCounter++; // Incrementa o contador uma vez por tick
		
		// Encontra todos os ArmorStands próximos que pertencem a ESTE caster
		for (ArmorStand shield : world.m_45976_(ArmorStand.class, caster.m_20191_().m_82400_(30.0))) {
			// Only stands within 30 blocks of the caster's bounding box are found, so a shield
			// beyond that is neither moved nor counted down.
			CompoundTag nbt = shield.getPersistentData();
			if (nbt.m_128441_("ShieldOwner") && nbt.m_128461_("ShieldOwner").equals(caster.m_20149_())) {
				updateStandPosition(shield, caster, world); // Atualiza com base no centro
			}
		}
	}
	
	private static void updateStandPosition(ArmorStand stand, Entity caster, Level world) {
		CompoundTag nbt = stand.getPersistentData();
		if (!nbt.m_128441_("ShieldOwner") || !nbt.m_128461_("ShieldOwner").equals(caster.m_20149_())) {
			return; // Não é mais dono
		}
		
		// Verifica tempo de vida
		if (nbt.m_128441_("LifeTime")) {
			// LifeTime drops by one per call: a stand at 3 moves on the next 3 calls and is
			// removed on the 4th. A stand without LifeTime never expires here.
			int lifeTime = nbt.m_128451_("LifeTime");
			if (lifeTime <= 0) {
				stand.m_146870_(); // Remove se expirou
				return;
			} else {
				nbt.m_128405_("LifeTime", lifeTime - 1);
			}
		}
		
		// Pega os dados da orbita do NBT do stand
		double radius = nbt.m_128459_("OrbitRadius");
		double speed = nbt.m_128459_("OrbitSpeed");
		double currentAngle = nbt.m_128459_("OrbitAngle");
		double initialOffset = nbt.m_128459_("InitialOffset");
		
		// Rotação extra do escudo (em graus)
		double autoRotation = nbt.m_128459_("ShieldRotation");
		
		// Atualiza o ângulo para esta tick (com velocidade customizada)
		currentAngle += speed;
		// Only values above 2π wrap, once per call. A negative OrbitSpeed lets the angle run below
		// zero, which cos and sin still accept.
		if (currentAngle > 2 * Math.PI) {
			currentAngle -= 2 * Math.PI;
		}
		nbt.m_128347_("OrbitAngle", currentAngle); // Salva o novo ângulo
		
		// Calcula a nova posição ao redor do CENTRO do caster
		double totalAngle = currentAngle + initialOffset;
		// Radius is in blocks and angles are in radians: radius 2 with a total angle of 0 puts the
		// stand 2 blocks along +X from the caster, at the same Z.
		double newX = caster.m_20185_() + radius * Math.cos(totalAngle);
		double newY = caster.m_20186_() + 0.5;
		double newZ = caster.m_20189_() + radius * Math.sin(totalAngle);
		
		// Atualiza a posição e rotação do ArmorStand
		stand.m_6034_(newX, newY, newZ);
		
		// Garante que o ArmorStand fique invisível
		if (!stand.m_20145_()) {
			stand.m_6842_(true);
		}
		
		// Faz o ArmorStand olhar para fora, na direção do raio
		double deltaX = newX - caster.m_20185_();
		double deltaZ = newZ - caster.m_20189_();
		
		// Calcula o ângulo do raio
		double radialAngle = Math.atan2(deltaZ, deltaX);
		
		// Converte para graus
		float directionYaw = (float) Math.toDegrees(radialAngle);
		
		// Soma a rotação extra do escudo
		float totalRotation = directionYaw + (float) autoRotation;
		
		// Normaliza entre -180 e 180
		totalRotation = totalRotation % 360.0F;
		// Java % keeps the sign of the dividend, so these two corrections finish the range: 450
		// becomes 90, and -270 becomes 90.
		if (totalRotation > 180.0F) totalRotation -= 360.0F;
		if (totalRotation < -180.0F) totalRotation += 360.0F;
		
		// Define a rotação (yaw = horizontal)
		stand.m_146922_(totalRotation); // Yaw (rotação horizontal)
		stand.m_5618_(totalRotation); // Body yaw
		stand.m_5616_(totalRotation); // Head yaw
		stand.f_19859_ = totalRotation; // Previous yaw (para interpolação suave)
		
		// Verifica se o caster ainda existe
		if (!caster.m_6084_()) {
			stand.m_146870_(); // Remove se morreu
		}
	}
	
	// Remove todos os escudos do caster
	public static void removeAllShields(Entity caster) {
		if (caster == null) return;
		Level world = caster.m_9236_();
		
		// Uses the same 30-block search as execute, so shields outside that box are not removed.
		for (ArmorStand shield : world.m_45976_(ArmorStand.class, caster.m_20191_().m_82400_(30.0))) {
			CompoundTag nbt = shield.getPersistentData();
			if (nbt.m_128441_("ShieldOwner") && nbt.m_128461_("ShieldOwner").equals(caster.m_20149_())) {
				shield.m_146870_(); // Remove
			}
		}
	}
}
