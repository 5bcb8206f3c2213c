package util.function;

import functional.Function;

/**
 * Three-argument function from P1, P2 and P3 to R.
 */
public interface Function3<P1, P2, P3, R> extends Function<R> {
    public abstract R transform(P1 p1, P2 p2, P3 p3);
}
