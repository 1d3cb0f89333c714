/*
 * execute takes no parameters and has an empty body, so calling it does nothing.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class EspadaDaSerpenteQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure {
	public static void execute() {
	}
}
