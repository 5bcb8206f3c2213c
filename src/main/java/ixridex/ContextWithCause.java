/*
 * Pairs a Throwable with another context and forwards each of its four context operations, J, S, a
 * and n, to that wrapped context. It therefore behaves as the wrapped context while also carrying
 * cause.
 */
package ixridex;

public final class ContextWithCause implements yc.f_2 {
    public final Throwable cause;
    public final yc.f_2 context;

    public ContextWithCause(yc.f_2 coroutineContext, Throwable cause) {
        this.cause = cause;
        this.context = coroutineContext;
    }

    @Override
    public final yc.f_2 J(yc.f_2 coroutineContext) {
        return this.context.J(coroutineContext);
    }

    @Override
    public final <R> R S(R initial, ed.p<? super R, ? super yc.f_2.b_2, ? extends R> operation) {
        return this.context.S(initial, operation);
    }

    @Override
    public final <E extends yc.f_2.b_2> E a(yc.f_2.c_2<E> key) {
        return this.context.a(key);
    }

    @Override
    public final yc.f_2 n(yc.f_2.c_2<?> key) {
        return this.context.n(key);
    }
}
