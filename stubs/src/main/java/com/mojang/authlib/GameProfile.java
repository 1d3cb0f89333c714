// Stand-in for Mojang's authlib (Minecraft 1.20.1): written from what the mod calls, not taken from the original.
package com.mojang.authlib;

import java.util.Objects;
import java.util.UUID;

public class GameProfile {
	private final UUID id;
	private final String name;

	/**
	 * A null id with a blank name is accepted here; authlib throws.
	 */
	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof GameProfile other && Objects.equals(id, other.id) && Objects.equals(name, other.name);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, name);
	}

	@Override
	public String toString() {
		return "GameProfile[id=" + id + ", name=" + name + "]";
	}
}
