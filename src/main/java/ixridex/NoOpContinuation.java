/*
 * A single shared continuation whose context is yc.g_2.s and whose k method ignores its argument.
 */
package ixridex;

public final class NoOpContinuation implements yc.d_2<Object> {
    public static final NoOpContinuation INSTANCE = new NoOpContinuation();

    @Override
    public final yc.f_2 getContext() {
        return yc.g_2.s;
    }

    @Override
    public final void k(Object obj) {
    }
}
