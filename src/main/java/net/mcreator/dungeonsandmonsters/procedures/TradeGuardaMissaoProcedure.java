/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class TradeGuardaMissaoProcedure {
	
	public static void execute() {
	}
}
