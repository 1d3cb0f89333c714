/*
 * Registers /trocarclasse at permission level 0, so any player can run it. It passes the source's
 * server level and entity to SwitchCharacterWithInventoryProcedure, and uses a fake player for
 * that level when the source has no entity.
 */
package net.mcreator.dungeonsandmonsters.command;

import net.mcreator.dungeonsandmonsters.procedures.SwitchCharacterWithInventoryProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TrocarClasseCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("trocarclasse").requires(s -> {
					return s.m_6761_(0);
				}).executes(arguments -> {
					// The level is taken directly as a ServerLevel, so the fake-player fallback
					// below needs no type check and the entity is never null afterwards.
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					int amount = 0;
					SwitchCharacterWithInventoryProcedure.execute(world, entity);
					// Always returns 0, whatever the procedure did.
					return amount;
				}));
	}
}
