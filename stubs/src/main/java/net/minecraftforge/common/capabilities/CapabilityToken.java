// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

// Made as an anonymous subclass, new CapabilityToken<Foo>(){}, so that Foo can be read back.
public abstract class CapabilityToken<T> {
	String getType() {
		Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		return t instanceof ParameterizedType p ? p.getRawType().getTypeName() : t.getTypeName();
	}
}
