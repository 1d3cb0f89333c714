/*
 * Exposes a parameterless execute whose body is empty, so calling it has no effect.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class SabreOrcQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure {
	public static void execute() {
	}
}
