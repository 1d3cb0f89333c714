/*
 * Keeps players outside creative and spectator mode inside five fixed axis-aligned boxes. On each
 * player tick the position is read once and tested against every box. For each box that contains
 * it, checkAndHandleBorder looks up that box's bounds by index. On any face the player is near, it
 * zeroes one component through m_20334_ and moves the player back with m_6034_. The bounds live
 * only in the static constants, so the isInArea methods and the switch in checkAndHandleBorder
 * must be changed together; the class holds no mutable state.
 */
package net.mcreator.dungeonsandmonsters;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so the static onPlayerTick is found
 * without an explicit registration call.
 */
@Mod.EventBusSubscriber
public class BarreiraMundo {

    /**
     * Bounds of box 1, inclusive at both ends; the same layout repeats for boxes 2 to 5, and each
     * MIN must stay below its MAX or the matching isInArea test can never succeed.
     */
    private static final double MIN_X_1 = 337.0;
    private static final double MIN_Y_1 = 12.0;
    private static final double MIN_Z_1 = -498.0;
    private static final double MAX_X_1 = 628.0;
    private static final double MAX_Y_1 = 232.0;
    private static final double MAX_Z_1 = 146.0;

    private static final double MIN_X_2 = -502.0;
    private static final double MIN_Y_2 = -64.0;
    private static final double MIN_Z_2 = -274.0;
    private static final double MAX_X_2 = 182.0;
    private static final double MAX_Y_2 = 300.0;
    private static final double MAX_Z_2 = 639.0;

    private static final double MIN_X_3 = 223.0;
    private static final double MIN_Y_3 = -16.0;
    private static final double MIN_Z_3 = 494.0;
    private static final double MAX_X_3 = 534.0;
    private static final double MAX_Y_3 = 300.0;
    private static final double MAX_Z_3 = 636.0;

    private static final double MIN_X_4 = -92.0;
    private static final double MIN_Y_4 = 70.0;
    private static final double MIN_Z_4 = -409.0;
    private static final double MAX_X_4 = 39.0;
    private static final double MAX_Y_4 = 300.0;
    private static final double MAX_Z_4 = -279.0;

    private static final double MIN_X_5 = -1651.0;
    private static final double MIN_Y_5 = -51.0;
    private static final double MIN_Z_5 = -8.0;
    private static final double MAX_X_5 = -1216.0;
    private static final double MAX_Y_5 = 300.0;
    private static final double MAX_Z_5 = 348.0;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Forge posts this event at both START and END of a tick, so returning on START makes the
        // check run once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Player player = event.player;
        if (player == null) {
            return;
        }

        // For server-side players the game mode is read from f_8941_, and creative or spectator
        // players are left alone.
        if (player instanceof ServerPlayer serverPlayer) {
            GameType gameMode = serverPlayer.f_8941_.m_9290_();
            if (gameMode == GameType.CREATIVE || gameMode == GameType.SPECTATOR) {
                return;
            }
        }

        // This second exemption applies to any Player, including instances that are not
        // ServerPlayer.
        if (player.m_7500_() || player.m_5833_()) {
            return;
        }

        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();

        // The five tests are separate ifs rather than else-if, so a point inside more than one box
        // would be handled once per box, in index order.
        if (isInArea1(x, y, z)) {
            checkAndHandleBorder(player, x, y, z, 1);
        }

        if (isInArea2(x, y, z)) {
            checkAndHandleBorder(player, x, y, z, 2);
        }

        if (isInArea3(x, y, z)) {
            checkAndHandleBorder(player, x, y, z, 3);
        }

        if (isInArea4(x, y, z)) {
            checkAndHandleBorder(player, x, y, z, 4);
        }

        if (isInArea5(x, y, z)) {
            checkAndHandleBorder(player, x, y, z, 5);
        }
    }

    /**
     * A point exactly on a face counts as inside, for example x = 337.0 in box 1, so it can still
     * be caught by the edge checks.
     */
    private static boolean isInArea1(double x, double y, double z) {
        return x >= MIN_X_1 && x <= MAX_X_1 &&
                y >= MIN_Y_1 && y <= MAX_Y_1 &&
                z >= MIN_Z_1 && z <= MAX_Z_1;
    }

    private static boolean isInArea2(double x, double y, double z) {
        return x >= MIN_X_2 && x <= MAX_X_2 &&
                y >= MIN_Y_2 && y <= MAX_Y_2 &&
                z >= MIN_Z_2 && z <= MAX_Z_2;
    }

    private static boolean isInArea3(double x, double y, double z) {
        return x >= MIN_X_3 && x <= MAX_X_3 &&
                y >= MIN_Y_3 && y <= MAX_Y_3 &&
                z >= MIN_Z_3 && z <= MAX_Z_3;
    }

    private static boolean isInArea4(double x, double y, double z) {
        return x >= MIN_X_4 && x <= MAX_X_4 &&
                y >= MIN_Y_4 && y <= MAX_Y_4 &&
                z >= MIN_Z_4 && z <= MAX_Z_4;
    }

    private static boolean isInArea5(double x, double y, double z) {
        return x >= MIN_X_5 && x <= MAX_X_5 &&
                y >= MIN_Y_5 && y <= MAX_Y_5 &&
                z >= MIN_Z_5 && z <= MAX_Z_5;
    }

    // Pushes the player back inside the area when moving outward at its edge
    private static void checkAndHandleBorder(Player player, double x, double y, double z, int area) {

        // a margem cobre o passo de um tick, para quem se move depressa não saltar por cima dela
        double MARGIN = Math.max(0.5, player.m_20184_().m_82553_());

        // Set by any of the six face checks and read only to decide whether to send the message.
        boolean blocked = false;

        double minX, maxX, minY, maxY, minZ, maxZ;

        // Maps the index back to the same constants the matching isInArea method tested; any other
        // index returns before anything is changed.
        switch (area) {
            case 1:
                minX = MIN_X_1; maxX = MAX_X_1;
                minY = MIN_Y_1; maxY = MAX_Y_1;
                minZ = MIN_Z_1; maxZ = MAX_Z_1;
                break;
            case 2:
                minX = MIN_X_2; maxX = MAX_X_2;
                minY = MIN_Y_2; maxY = MAX_Y_2;
                minZ = MIN_Z_2; maxZ = MAX_Z_2;
                break;
            case 3:
                minX = MIN_X_3; maxX = MAX_X_3;
                minY = MIN_Y_3; maxY = MAX_Y_3;
                minZ = MIN_Z_3; maxZ = MAX_Z_3;
                break;
            case 4:
                minX = MIN_X_4; maxX = MAX_X_4;
                minY = MIN_Y_4; maxY = MAX_Y_4;
                minZ = MIN_Z_4; maxZ = MAX_Z_4;
                break;
            case 5:
                minX = MIN_X_5; maxX = MAX_X_5;
                minY = MIN_Y_5; maxY = MAX_Y_5;
                minZ = MIN_Z_5; maxZ = MAX_Z_5;
                break;
            default:
                return;
        }

        // Fires only when x lies within MARGIN of the low face and the first component of
        // m_20184_() is negative. Example, box 1 with MARGIN 0.5: x = 337.3 qualifies, that
        // component becomes 0, and m_6034_ receives x = 337.6 with y and z unchanged.
        if (x <= minX + MARGIN && player.m_20184_().f_82479_ < 0) {
            player.m_20334_(0, player.m_20184_().f_82480_, player.m_20184_().f_82481_);
            player.m_6034_(minX + MARGIN + 0.1, y, z);
            blocked = true;
        }

        // Mirror of the low-x case; with box 1 and MARGIN 1.2, any x from 626.8 up triggers it,
        // and the new x is 626.7.
        if (x >= maxX - MARGIN && player.m_20184_().f_82479_ > 0) {
            player.m_20334_(0, player.m_20184_().f_82480_, player.m_20184_().f_82481_);
            player.m_6034_(maxX - MARGIN - 0.1, y, z);
            blocked = true;
        }

        // Vertical faces follow the same rule on the second component; each m_20334_ call passes
        // the other two components as read at that moment, so a component zeroed by an earlier
        // branch is passed on as zero.
        if (y <= minY + MARGIN && player.m_20184_().f_82480_ < 0) {
            player.m_20334_(player.m_20184_().f_82479_, 0, player.m_20184_().f_82481_);
            player.m_6034_(x, minY + MARGIN + 0.1, z);
            blocked = true;
        }

        if (y >= maxY - MARGIN && player.m_20184_().f_82480_ > 0) {
            player.m_20334_(player.m_20184_().f_82479_, 0, player.m_20184_().f_82481_);
            player.m_6034_(x, maxY - MARGIN - 0.1, z);
            blocked = true;
        }

        // Each m_6034_ call passes the original x, y and z for the two untouched axes, so when two
        // branches fire in one tick the later call receives the unadjusted value for the earlier
        // axis.
        if (z <= minZ + MARGIN && player.m_20184_().f_82481_ < 0) {
            player.m_20334_(player.m_20184_().f_82479_, player.m_20184_().f_82480_, 0);
            player.m_6034_(x, y, minZ + MARGIN + 0.1);
            blocked = true;
        }

        if (z >= maxZ - MARGIN && player.m_20184_().f_82481_ > 0) {
            player.m_20334_(player.m_20184_().f_82479_, player.m_20184_().f_82480_, 0);
            player.m_6034_(x, y, maxZ - MARGIN - 0.1);
            blocked = true;
        }

        // The message goes out only on ticks where f_19797_ is a multiple of 20, so a player held
        // against a face is not sent it every tick.
        if (blocked && (player.f_19797_ % 20 == 0)) {
            String areaName;
            switch (area) {
                case 1: areaName = "Floresta Minotauro"; break;
                case 2: areaName = "Cidade"; break;
                case 3: areaName = "P\u00e2ntano Sombrio"; break;
                case 4: areaName = "Picos Gelados"; break;
                case 5: areaName = "Ilha Fe\u00e9rica"; break;
                // This label cannot be reached, because the first switch already returned for any
                // index outside 1 to 5.
                default: areaName = "\u00c1rea de Prote\u00e7\u00e3o";
            }
            player.m_5661_(Component.m_237113_("\u00a7cVoc\u00ea n\u00e3o pode sair do limite de " + areaName + "!"), true);
        }
    }
}
