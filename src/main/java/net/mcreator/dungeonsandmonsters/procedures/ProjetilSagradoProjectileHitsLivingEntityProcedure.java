/*
 * Takes no input and does nothing when it is called.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class ProjetilSagradoProjectileHitsLivingEntityProcedure {
	public static void execute() {
	}
}
