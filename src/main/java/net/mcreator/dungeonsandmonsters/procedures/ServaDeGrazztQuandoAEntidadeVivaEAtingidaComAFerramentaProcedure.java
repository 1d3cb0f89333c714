/*
 * Holds a no-argument procedure with an empty body, so calling it has no effect.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class ServaDeGrazztQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure {
	public static void execute() {
	}
}
