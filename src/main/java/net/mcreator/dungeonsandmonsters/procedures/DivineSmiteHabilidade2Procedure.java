/*
 * Declares a no-argument execute method whose body is empty, so calling it has no effect.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class DivineSmiteHabilidade2Procedure {
	public static void execute() {
	}
}
