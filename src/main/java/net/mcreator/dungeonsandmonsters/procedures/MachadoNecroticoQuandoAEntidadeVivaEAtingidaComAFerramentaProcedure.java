/*
 * Provides a no-argument execute hook whose body performs no action.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class MachadoNecroticoQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure {
	public static void execute() {

	}
}
