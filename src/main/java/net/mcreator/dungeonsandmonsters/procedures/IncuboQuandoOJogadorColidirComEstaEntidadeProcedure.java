/*
 * Collision handler with an empty body, so calling it does nothing.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class IncuboQuandoOJogadorColidirComEstaEntidadeProcedure {
	public static void execute() {
	}
}
