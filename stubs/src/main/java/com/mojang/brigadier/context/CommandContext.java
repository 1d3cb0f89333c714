// Stand-in for Brigadier: written from what the mod calls, not taken from the original.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;

	// Stand-in constructor: the dispatcher's parse result (argument name -> parsed value).
	public CommandContext(S source, String input, Map<String, Object> arguments) {
		this.source = source;
		this.input = input;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}

	public String getInput() {
		return input;
	}

	public <V> V getArgument(String name, Class<V> clazz) {
		if (!arguments.containsKey(name))
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		Object value = arguments.get(name);
		if (value != null && !clazz.isInstance(value) && !(clazz.isPrimitive() && wrap(clazz).isInstance(value)))
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
		@SuppressWarnings("unchecked")
		V v = (V) value;
		return v;
	}

	/**
	 * Only int, boolean, double, float and long are wrapped here; Brigadier wraps every primitive,
	 * so short, byte or char fail in this stub.
	 */
	private static Class<?> wrap(Class<?> c) {
		return c == int.class ? Integer.class : c == boolean.class ? Boolean.class : c == double.class ? Double.class
				: c == float.class ? Float.class : c == long.class ? Long.class : c;
	}
}
