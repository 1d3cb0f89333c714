/*
 * Splits experience a player gains among the nearby members of that player's group. Group
 * membership comes from the shared static state in GrupoProcedureProcedure. The handler counts the
 * members in range, pays each of them an equal share and shrinks the gainer's own amount through
 * the event. A shared flag stops the payouts from being split a second time.
 */
package net.mcreator.dungeonsandmonsters.events;

import java.util.Set;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.procedures.GrupoProcedureProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GrupoXPHandlerProcedure {
    @SubscribeEvent
    public static void onPlayerXpChange(PlayerXpEvent.XpChange event) {
        Player player = event.getEntity();
        Level world = player.m_9236_();

        // Returning while compartilhandoXP is true means any XpChange raised during the payout
        // loop below is left alone instead of being divided again.
        if (world.m_5776_() || !(player instanceof ServerPlayer) || GrupoProcedureProcedure.compartilhandoXP) {
            return;
        }

        ServerPlayer xpPlayer = (ServerPlayer) player;
        UUID playerUUID = xpPlayer.m_20148_();
        UUID grupoId = GrupoProcedureProcedure.getGrupoId(playerUUID);
        if (grupoId == null) {
            return;
        }

        Set<UUID> membrosGrupo = GrupoProcedureProcedure.grupos.get(grupoId);
        if (membrosGrupo == null || membrosGrupo.size() <= 1) {
            return;
        }

        int xpGained = event.getAmount();
        if (xpGained <= 0) {
            return;
        }

        Vec3 playerPos = xpPlayer.m_20182_();
        // The count starts at 1 for the gainer. A member counts only if it resolves to a non-null
        // ServerPlayer, passes m_6084_(), and lies within 10 of the gainer's position.
        int membrosProximos = 1;
        for (UUID memberUUID : membrosGrupo) {
            if (memberUUID.equals(playerUUID)) {
                continue;
            }
            ServerPlayer member = world.m_7654_().m_6846_().m_11259_(memberUUID);
            if (member != null && member.m_6084_() && playerPos.m_82554_(member.m_20182_()) <= 10) {
                membrosProximos++;
            }
        }

        if (membrosProximos <= 1) {
            return;
        }

        // Integer division, so with 10 XP and 3 nearby players each share is 3, and the remainder
        // of 1 stays with the gainer.
        int sharedXP = xpGained / membrosProximos;
        // The flag is set before any member is paid, and the finally block resets it even if a
        // payout throws.
        GrupoProcedureProcedure.compartilhandoXP = true;
        try {
            for (UUID memberUUID : membrosGrupo) {
                if (memberUUID.equals(playerUUID)) {
                    continue;
                }
                ServerPlayer member = world.m_7654_().m_6846_().m_11259_(memberUUID);
                if (member != null && member.m_6084_() && playerPos.m_82554_(member.m_20182_()) <= 10) {
                    member.m_6756_(sharedXP);
                }
            }
            // In the 10 XP, 3 player case the gainer keeps 3 + 1 = 4 and the two others get 3
            // each, so the 10 XP is conserved. The second loop must use the same test as the
            // counting loop for the totals to match.
            event.setAmount(sharedXP + xpGained % membrosProximos); // Reduz a XP do jogador original
        } finally {
            GrupoProcedureProcedure.compartilhandoXP = false;
        }
    }
}
