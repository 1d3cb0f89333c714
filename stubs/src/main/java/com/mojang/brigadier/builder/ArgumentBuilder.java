// Stand-in for Brigadier: written from what the mod calls, not taken from the original.
package com.mojang.brigadier.builder;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
}
