/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class ExplosiveShotHabilidade2Procedure {
	public static void execute() {

	}
}
