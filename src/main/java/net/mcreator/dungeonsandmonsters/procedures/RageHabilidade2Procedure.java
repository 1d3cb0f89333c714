/*
 * Holds a no-argument execute method whose empty body does nothing when called.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class RageHabilidade2Procedure {
	public static void execute() {
	}
}
