package app.util;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies a value of type T on demand. Callers get whatever get returns at call time.
 */
public interface ValueProvider<T> extends GeneratedComponentManager<T> {
    T get();

    /** Hilt asks for the component as generatedComponent: the value get supplies. */
    @Override
    default T generatedComponent() {
        return get();
    }
}
