// Stand-in for Brigadier: written from what the mod calls, not taken from the original.
package com.mojang.brigadier.context;

public class CommandContext<S> {
}
