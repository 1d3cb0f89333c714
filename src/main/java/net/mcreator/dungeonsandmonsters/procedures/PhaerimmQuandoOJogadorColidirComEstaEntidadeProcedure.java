/*
 * Defines an execute method whose body takes no action.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class PhaerimmQuandoOJogadorColidirComEstaEntidadeProcedure {
	public static void execute() {

	}
}
