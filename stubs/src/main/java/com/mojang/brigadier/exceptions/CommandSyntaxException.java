// Stand-in for Brigadier: written from what the mod calls, not taken from the original.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	// Stand-in constructor: a syntax or argument error with its message.
	public CommandSyntaxException(String message) {
		// Records no stack trace, unlike Brigadier's default.
		super(message, null, false, false);
	}
}
