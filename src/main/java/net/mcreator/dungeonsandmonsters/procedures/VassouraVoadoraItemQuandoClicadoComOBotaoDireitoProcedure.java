/*
 * Declares an execute method that takes no arguments and does nothing when called.
 */
package net.mcreator.dungeonsandmonsters.procedures;

public class VassouraVoadoraItemQuandoClicadoComOBotaoDireitoProcedure {
    public static void execute() {
    }
}
