/*
 * Takes no input and does nothing when it is called.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class ProjetilVenenoProjectileHitsLivingEntityProcedure {
	public static void execute() {
	}
}
