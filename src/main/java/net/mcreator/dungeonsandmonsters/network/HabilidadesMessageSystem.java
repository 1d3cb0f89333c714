/*
 * Carries an ability button press and a block position from client to server and runs the matching
 * ability procedure there. The four ints are written and read in the same fixed order, and common
 * setup hands the encoder, the buffer constructor and the handler to the mod's message
 * registration. On receipt the handler queues the work, drops messages with no sending player, and
 * passes the fields to handleButtonAction. That method applies a per-player 200 ms throttle and a
 * block-position check before it picks a procedure by buttonID.
 */
package net.mcreator.dungeonsandmonsters.network;

import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.procedures.BolaDeFogoHabilidade2Procedure;
import net.mcreator.dungeonsandmonsters.procedures.ConeEletricoHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CrescerEspinhosHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CutHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.DivineBoltHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.DivineSmiteHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.EscudoArcanoHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.EscudoOrbitaProcedure;
import net.mcreator.dungeonsandmonsters.procedures.ExplosiveShotHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.FuriousSpeedHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.HealingBlastHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.LabaredaHabilidade2Procedure;
import net.mcreator.dungeonsandmonsters.procedures.MeteoroHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.MistyStepHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.MuralhaDeFogoHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.RageHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.SaraivadaHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.SlashHabilidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.SummonWolfHabilidadeProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HabilidadesMessageSystem {
    /**
     * Selects the ability in handleButtonAction's switch; values outside 0 to 18 do nothing.
     */
    private final int buttonID;
    private final int x;
    private final int y;
    private final int z;

    /**
     * Reads in the same order that buffer writes: buttonID, x, y, z.
     */
    public HabilidadesMessageSystem(FriendlyByteBuf buffer) {
        this.buttonID = buffer.readInt();
        this.x = buffer.readInt();
        this.y = buffer.readInt();
        this.z = buffer.readInt();
    }

    public HabilidadesMessageSystem(int buttonID, int x, int y, int z) {
        this.buttonID = buttonID;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void buffer(HabilidadesMessageSystem message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.buttonID);
        buffer.writeInt(message.x);
        buffer.writeInt(message.y);
        buffer.writeInt(message.z);
    }

    /**
     * The ability runs later in the queued work, while the packet is flagged handled at once.
     */
    public static void handler(HabilidadesMessageSystem message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // getSender gives null when no player sent the message, and such messages are dropped.
            Player entity = context.getSender();
            if (entity != null) {
                handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
            }
        });
        context.setPacketHandled(true);
    }

    public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
        // Returns early for a null player or when the m_5776_ check on its level is true.
        if (entity == null || entity.m_9236_().m_5776_()) return;
        
        long currentTime = System.currentTimeMillis();
        // Time of the last accepted press, in wall-clock milliseconds, kept in the player's
        // persistent data under lastAbilityTime.
        long lastAbilityTime = entity.getPersistentData().m_128454_("lastAbilityTime");
        
        // Throttle: with the last press at 10000 ms, a press at 10150 gives 150 and is dropped,
        // while one at 10250 gives 250 and goes through; dropped presses do not update the stored
        // time.
        if (currentTime - lastAbilityTime < 200) {
            return;
        }
        
        // Stored before the position check and the switch, so a press that fails the check or
        // carries an unknown buttonID still starts a new 200 ms window.
        entity.getPersistentData().m_128356_("lastAbilityTime", currentTime);
        
        Level world = entity.m_9236_();
        // The position comes from the client, and when the level's m_46805_ check on it fails, no
        // ability runs.
        if (!world.m_46805_(new BlockPos(x, y, z)))
            return;

        // Procedures take different inputs: some need only the player, others the level, the
        // position or, for 11, the player's m_21205_ value.
        switch (buttonID) {
            case 0: ConeEletricoHabilidadeProcedure.execute(entity); break;
            case 1: MistyStepHabilidadeProcedure.execute(entity); break;
            case 2: FuriousSpeedHabilidadeProcedure.execute(entity); break;
            case 3: DivineBoltHabilidadeProcedure.execute(entity); break;
            case 4: HealingBlastHabilidadeProcedure.execute(world, x, y, z, entity); break;
            case 5: {
                // The player is passed as both entity arguments.
                DivineSmiteHabilidadeProcedure.execute(world, entity, entity);
                break;
            }
            case 6: CutHabilidadeProcedure.execute(entity); break;
            case 7: RageHabilidadeProcedure.execute(entity); break;
            case 8: SlashHabilidadeProcedure.execute(entity); break;
            case 9: SummonWolfHabilidadeProcedure.execute(entity); break;
            case 10: CrescerEspinhosHabilidadeProcedure.execute(world, entity); break;
            case 11: SaraivadaHabilidadeProcedure.execute(world, entity, entity.m_21205_()); break;
            case 12: ExplosiveShotHabilidadeProcedure.execute(entity); break;
            case 13: EscudoArcanoHabilidadeProcedure.execute(world, entity); break;
            case 14: MeteoroHabilidadeProcedure.execute(world, entity); break;
            case 15: LabaredaHabilidade2Procedure.execute(world, x, y, z, entity); break;
            case 16: BolaDeFogoHabilidade2Procedure.execute(entity); break;
            case 17: MuralhaDeFogoHabilidadeProcedure.execute(world, x, y, z, entity); break;
            case 18: EscudoOrbitaProcedure.ativarEscudos(entity); break;
            default:
                break;
        }
    }

    /**
     * Runs on the mod bus at common setup, so the message is registered before gameplay can send
     * it.
     */
    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        DungeonsAndMonstersMod.addNetworkMessage(HabilidadesMessageSystem.class,
                HabilidadesMessageSystem::buffer,
                HabilidadesMessageSystem::new,
                HabilidadesMessageSystem::handler);
    }
}
