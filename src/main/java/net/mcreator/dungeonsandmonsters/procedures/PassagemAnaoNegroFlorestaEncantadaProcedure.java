/*
 * Opens a passage when a player right-clicks one fixed position. If the block there is
 * Blocks.f_50164_, six fixed blocks are set to f_50016_, and a queued task sets them to f_220844_
 * after 100 ticks. The public execute runs the same check with no event.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import javax.annotation.Nullable;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PassagemAnaoNegroFlorestaEncantadaProcedure {
    private static final BlockPos LEVER_POS = new BlockPos(-1581, 60, 217);
    /**
     * Two columns at x -1583, z 219 and 218, each spanning y 59 to 61, making a two-wide,
     * three-tall opening.
     */
    private static final BlockPos[] BLOCK_POSITIONS = new BlockPos[] {
        new BlockPos(-1583, 59, 219), new BlockPos(-1583, 60, 219), new BlockPos(-1583, 61, 219),
        new BlockPos(-1583, 59, 218), new BlockPos(-1583, 60, 218), new BlockPos(-1583, 61, 218)
    };

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Proceeds only when the event's hand matches the player's m_7655_ hand.
        if (event.getHand() != event.getEntity().m_7655_())
            return;
        
        BlockPos clickedPos = event.getPos();
        if (clickedPos.equals(LEVER_POS)) {
            execute(event.getLevel(), event.getEntity());
        }
    }

    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        
        // Only the block type at LEVER_POS is checked, not its state. Each qualifying click queues
        // its own restore, so rapid clicks schedule several.
        if (world.m_8055_(LEVER_POS).m_60734_() == Blocks.f_50164_) {
            // Flag 3 is passed to every block change, both opening and closing.
            world.m_7731_(BLOCK_POSITIONS[0], Blocks.f_50016_.m_49966_(), 3);
            world.m_7731_(BLOCK_POSITIONS[1], Blocks.f_50016_.m_49966_(), 3);
            world.m_7731_(BLOCK_POSITIONS[2], Blocks.f_50016_.m_49966_(), 3);
            world.m_7731_(BLOCK_POSITIONS[3], Blocks.f_50016_.m_49966_(), 3);
            world.m_7731_(BLOCK_POSITIONS[4], Blocks.f_50016_.m_49966_(), 3);
            world.m_7731_(BLOCK_POSITIONS[5], Blocks.f_50016_.m_49966_(), 3);
            
            // Close the passage again after 100 ticks
            DungeonsAndMonstersMod.queueServerWork(100, () -> {
                // Runs unconditionally after the delay and overwrites whatever occupies those
                // positions by then.
                world.m_7731_(BLOCK_POSITIONS[0], Blocks.f_220844_.m_49966_(), 3);
                world.m_7731_(BLOCK_POSITIONS[1], Blocks.f_220844_.m_49966_(), 3);
                world.m_7731_(BLOCK_POSITIONS[2], Blocks.f_220844_.m_49966_(), 3);
                world.m_7731_(BLOCK_POSITIONS[3], Blocks.f_220844_.m_49966_(), 3);
                world.m_7731_(BLOCK_POSITIONS[4], Blocks.f_220844_.m_49966_(), 3);
                world.m_7731_(BLOCK_POSITIONS[5], Blocks.f_220844_.m_49966_(), 3);
            });
        }
    }
}
