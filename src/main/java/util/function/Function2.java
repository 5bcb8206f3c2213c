/*
 * Two-argument function type; combine maps a P1 and a P2 to an R.
 */
package util.function;

import kotlin.Function;

public interface Function2<P1, P2, R> extends Function<R> {
    public abstract R combine(P1 p1, P2 p2);
}
