/*
 * An empty execute with no parameters, so calling it does nothing.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class EspadaDragaoDeFogoQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure {
	public static void execute() {
	}
}
