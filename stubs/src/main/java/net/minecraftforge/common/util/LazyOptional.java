// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

// A value made on first use; empty when there is no supplier or it gives null, or after invalidate().
public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final Supplier<? extends T> supplier;
	private T value;
	private boolean resolved;
	private boolean valid = true;

	private LazyOptional(Supplier<? extends T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> instanceSupplier) {
		return instanceSupplier == null ? empty() : new LazyOptional<>(instanceSupplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	private T get() {
		if (!valid || supplier == null)
			return null;
		if (!resolved) {
			value = supplier.get();
			resolved = true;
		}
		return value;
	}

	public boolean isPresent() {
		return get() != null;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		T v = get();
		if (v != null)
			consumer.accept(v);
	}

	public T orElse(T other) {
		T v = get();
		return v != null ? v : other;
	}

	public T orElseGet(Supplier<? extends T> other) {
		T v = get();
		return v != null ? v : other.get();
	}

	public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
		return resolve().map(mapper);
	}

	public Optional<T> resolve() {
		return Optional.ofNullable(get());
	}

	public void invalidate() {
		valid = false;
	}
}
