/*
 * Its execute method has an empty body and does nothing.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class MachadoDeBelialQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure {
	public static void execute() {
	}
}
