/*
 * Registers the invasaozumbicidade command whenever Forge fires RegisterCommandsEvent. Running it
 * passes the source's level and the x, y and z of its position to InvasaoZumbiCidadeProcedure.
 */
package net.mcreator.dungeonsandmonsters.command;

import net.mcreator.dungeonsandmonsters.procedures.InvasaoZumbiCidadeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InvasaoZumbiCidadeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("invasaozumbicidade").requires(s -> {
					// Only sources for which m_6761_(4) returns true may run the command.
					return s.m_6761_(4);
				}).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					InvasaoZumbiCidadeProcedure.execute(world, x, y, z);
					// The command reports 0 whatever the procedure does.
					return 0;
				}));
	}
}
