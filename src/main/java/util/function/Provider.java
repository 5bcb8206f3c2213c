package util.function;

import functional.Function;

/**
 * Zero-argument function producing an R.
 */
public interface Provider<R> extends Function<R> {
    public abstract R evaluate();
}
