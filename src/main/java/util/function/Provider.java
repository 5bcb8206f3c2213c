package util.function;

import kotlin.Function;

/**
 * Zero-argument function producing an R.
 */
public interface Provider<R> extends Function<R> {
    public abstract R evaluate();
}
