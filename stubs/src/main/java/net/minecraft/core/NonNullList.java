// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// A list that refuses nulls; sized lists are filled with a default value.
public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E defaultValue;

	protected NonNullList(List<E> list, E defaultValue) {
		this.list = list;
		this.defaultValue = defaultValue;
	}

	// create
	public static <E> NonNullList<E> m_122779_() {
		return new NonNullList<>(new ArrayList<>(), null);
	}

	// withSize
	public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
		if (defaultValue == null)
			throw new NullPointerException();
		return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, defaultValue)), defaultValue);
	}

	@Override
	public E get(int index) {
		return this.list.get(index);
	}

	@Override
	public E set(int index, E value) {
		if (value == null)
			throw new NullPointerException();
		return this.list.set(index, value);
	}

	@Override
	public void add(int index, E value) {
		if (value == null)
			throw new NullPointerException();
		this.list.add(index, value);
	}

	@Override
	public E remove(int index) {
		return this.list.remove(index);
	}

	@Override
	public int size() {
		return this.list.size();
	}

	@Override
	public void clear() {
		if (this.defaultValue == null) {
			this.list.clear();
		} else {
			for (int i = 0; i < this.list.size(); i++)
				this.list.set(i, this.defaultValue);
		}
	}
}
