/*
 * execute has no parameters and an empty body, so it has no effect.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class EspadaDasTrevasQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure {
	public static void execute() {
	}
}
