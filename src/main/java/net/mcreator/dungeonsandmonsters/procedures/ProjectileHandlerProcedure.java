/*
 * Takes no input and does nothing when it is called.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class ProjectileHandlerProcedure {
	public static void execute() {
	}
}
