/*
 * Empty entry point: execute takes no arguments and has no effect.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class VenenoProjectileHitsLivingEntityProcedure {
	public static void execute() {
	}
}
