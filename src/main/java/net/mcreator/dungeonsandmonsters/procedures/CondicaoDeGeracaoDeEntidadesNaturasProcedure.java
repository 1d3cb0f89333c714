/*
 * Returns true unconditionally, since it takes no arguments and checks nothing.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class CondicaoDeGeracaoDeEntidadesNaturasProcedure {
	public static boolean execute() {
		return true;
	}
}
