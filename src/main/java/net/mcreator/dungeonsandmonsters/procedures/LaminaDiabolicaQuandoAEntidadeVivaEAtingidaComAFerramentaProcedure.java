/*
 * Does nothing: its execute method takes no arguments and has an empty body.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class LaminaDiabolicaQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure {
	public static void execute() {

	}
}
