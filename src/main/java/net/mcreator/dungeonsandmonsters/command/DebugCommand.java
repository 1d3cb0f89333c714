/*
 * Registers /debugchar, which passes the entity that ran the command to
 * DebugCharacterProcedure.execute and returns 0.
 */
package net.mcreator.dungeonsandmonsters.command;

import net.mcreator.dungeonsandmonsters.procedures.DebugCharacterProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DebugCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("debugchar").requires(s -> s.m_6761_(0)).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			Entity entity = arguments.getSource().m_81373_();
			// The level here is always a ServerLevel, so, unlike the other procedure commands, the
			// fake-player fallback needs no type check and the procedure never gets a null entity.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.m_6350_();

			DebugCharacterProcedure.execute(entity);
			return 0;
		}));
	}
}
