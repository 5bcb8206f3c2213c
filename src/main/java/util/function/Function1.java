/*
 * One-argument function type whose single method, apply, maps a P1 to an R.
 */
package util.function;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    public abstract R apply(P1 p1);
}
