/*
 * Provides a no-argument execute hook whose body performs no action.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class MachadoDeTyrQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure {
	public static void execute() {

	}
}
