// Stand-in for Brigadier: written from what the mod calls, not taken from the original.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
}
