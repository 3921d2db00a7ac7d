// Stand-in for Forge 1.16, written for the stand-in game: only what realsurvivor calls.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

/** A value made on first use. */
public class LazyOptional<T> {
    private static final LazyOptional<Object> EMPTY = new LazyOptional<>(null);
    private Supplier<T> supplier;
    private T value;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    private T resolve() {
        if (supplier != null) {
            // A supplier that gives null just leaves this empty here, whereas Forge's LazyOptional
            // throws an IllegalStateException when its supplier returns null.
            value = supplier.get();
            supplier = null;
        }
        return value;
    }

    public boolean isPresent() {
        return resolve() != null;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public T orElse(T other) {
        T found = resolve();
        return found != null ? found : other;
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X {
        T found = resolve();
        if (found == null) throw exception.get();
        return found;
    }
}
