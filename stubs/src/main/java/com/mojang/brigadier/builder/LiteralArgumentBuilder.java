// Stand-in for Brigadier: written from what the mod calls, not taken from the original.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
}
