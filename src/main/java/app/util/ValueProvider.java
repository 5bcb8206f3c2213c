package app.util;

/**
 * Supplies a value of type T on demand. Callers get whatever get returns at call time.
 */
public interface ValueProvider<T> {
    T get();
}
