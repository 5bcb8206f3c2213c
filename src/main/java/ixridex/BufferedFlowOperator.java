/*
 * A BufferedFlow that collects from an upstream flow. When capacity is -3 and k_2.a holds for the
 * combined and current contexts, a collects upstream directly. When capacity is -3 and only the
 * elements under key yc.e_2.a_2.s match, it collects through a9.b_2.g with an
 * UndispatchedCollectBlock. In every other case it falls back to BufferedFlow.a. collectTo sends
 * upstream values into a ProducerCollector built over the given scope.
 */
package ixridex;

import fd.k_2;

import kotlinx.coroutines.internal.u_2;

public abstract class BufferedFlowOperator<S, T> extends BufferedFlow<T> {
    public final kotlinx.coroutines.flow.b_2<S> upstream;

    public BufferedFlowOperator(kotlinx.coroutines.flow.b_2<? extends S> upstream2, yc.f_2 coroutineContext, int i, pd.e_2 bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.upstream = (kotlinx.coroutines.flow.b_2<S>) upstream2;
    }

    @Override
    public final Object a(kotlinx.coroutines.flow.c_2<? super T> collector, yc.d_2<? super vc.h> continuation) {
        zc.a_2 coroutineSingletons = zc.a_2.COROUTINE_SUSPENDED;
        Object obj = vc.h.a;
        if (this.capacity == -3) {
            yc.f_2 context = continuation.getContext();
            yc.f_2 newContext = context.J(this.context);
            if (k_2.a(newContext, context)) {
                Object a = ((BufferedFlowMap) this).upstream.a(collector, continuation);
                // COROUTINE_SUSPENDED is passed through so that the caller suspends, and every
                // other result becomes vc.h.a.
                if (a != coroutineSingletons) {
                    a = obj;
                }
                return a == coroutineSingletons ? a : obj;
            }
            yc.e_2.a_2 key = yc.e_2.a_2.s;
            if (k_2.a(newContext.a(key), context.a(key))) {
                yc.f_2 context2 = continuation.getContext();
                // A ProducerCollector is used as it is, while any other collector is wrapped
                // together with the caller's context.
                kotlinx.coroutines.flow.c_2 target = !(collector instanceof ProducerCollector) ? new ContextSwitchingCollector<>(collector, context2) : collector;
                UndispatchedCollectBlock block = new UndispatchedCollectBlock((BufferedFlowOperator<Object, Object>) this, null);
                Object t = a9.b_2.g(newContext, target, u_2.b(newContext), block, continuation);
                if (t != coroutineSingletons) {
                    t = obj;
                }
                return t == coroutineSingletons ? t : obj;
            }
        }
        // This path is reached when capacity is not -3 or when neither context test matches.
        Object a2 = super.a(collector, continuation);
        if (a2 != coroutineSingletons) {
            return obj;
        }
        return a2;
    }

    @Override
    public final Object collectTo(pd.p<? super T> scope, yc.d_2<? super vc.h> continuation) {
        Object a = ((BufferedFlowMap) this).upstream.a(new ProducerCollector(scope), continuation);
        zc.a_2 coroutineSingletons = zc.a_2.COROUTINE_SUSPENDED;
        Object unit = vc.h.a;
        if (a != coroutineSingletons) {
            a = unit;
        }
        return a == coroutineSingletons ? a : unit;
    }

    @Override
    public final String toString() {
        // Prints the upstream, then an arrow, then the settings list from the base class.
        return this.upstream + " -> " + super.toString();
    }
}
