/*
 * Holds an execute method that takes no arguments and does nothing.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class ColarDaMiraWhileBaubleIsEquippedTickProcedure {
	public static void execute() {
	}
}
