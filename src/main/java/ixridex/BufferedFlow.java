/*
 * Base class for a flow that carries a context, a buffer capacity and an overflow policy, all
 * fixed at construction. fuse merges added settings into these, then returns this same instance
 * when nothing changed or a new one from the subclass's createFlow. The a method collects by
 * passing a CollectBlock to v50.d, and collectTo is the hook subclasses use to feed a producer
 * scope. toString lists only the settings that differ from the empty context, capacity -3 and
 * SUSPEND.
 */
package ixridex;

import java.util.ArrayList;

import com.google.android.gms.internal.ads.v50;

import fd.k_2;

import wc.j_2;

public abstract class BufferedFlow<T> implements FusibleFlow<T> {
    public final int capacity;
    public final pd.e_2 onBufferOverflow;
    public final yc.f_2 context;

    public BufferedFlow(yc.f_2 coroutineContext, int i, pd.e_2 bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    @Override
    public Object a(kotlinx.coroutines.flow.c_2<? super T> collector, yc.d_2<? super vc.h> continuation) {
        Object d = v50.d(new CollectBlock(null, collector, this), continuation);
        // Any result other than COROUTINE_SUSPENDED is replaced by vc.h.a.
        return d == zc.a_2.COROUTINE_SUSPENDED ? d : vc.h.a;
    }

    public abstract Object collectTo(pd.p<? super T> scope, yc.d_2<? super vc.h> continuation);

    public abstract BufferedFlowMap createFlow(yc.f_2 coroutineContext, int i, pd.e_2 bufferOverflow);

    @Override
    public final kotlinx.coroutines.flow.b_2<T> fuse(yc.f_2 addedContext, int addedCapacity, pd.e_2 addedOnBufferOverflow) {
        yc.f_2 newContext = addedContext.J(this.context);
        pd.e_2 bufferOverflow = pd.e_2.SUSPEND;
        pd.e_2 currentOverflow = this.onBufferOverflow;
        int currentCapacity = this.capacity;
        // -3 and -2 are special capacities; other capacities add up, capped at Integer.MAX_VALUE.
        if (addedOnBufferOverflow == bufferOverflow) {
            // A stored -3 keeps the added capacity, and an added -3 takes the stored capacity. A
            // stored -2 likewise gives way to the added capacity, and an added -2 gives way to the
            // stored one.
            if (currentCapacity != -3) {
                if (addedCapacity != -3) {
                    if (currentCapacity != -2) {
                        if (addedCapacity != -2) {
                            addedCapacity += currentCapacity;
                            // A negative sum becomes Integer.MAX_VALUE. For example, 2,000,000,000
                            // + 500,000,000 wraps negative and is capped, while 64 + 16 simply
                            // gives 80.
                            if (addedCapacity < 0) {
                                addedCapacity = Integer.MAX_VALUE;
                            }
                        } else {
                            addedCapacity = currentCapacity;
                        }
                    }
                } else {
                    addedCapacity = currentCapacity;
                }
            }
            // With an added SUSPEND policy, the stored policy is kept. Any other added policy
            // replaces the stored one, and its capacity is used without merging.
            addedOnBufferOverflow = currentOverflow;
        }
        // The same instance is returned only when k_2.a holds for the two contexts and the
        // capacity and policy also match. Anything else builds a new flow through createFlow.
        return (k_2.a(newContext, this.context) && addedCapacity == currentCapacity && addedOnBufferOverflow == currentOverflow) ? this : createFlow(newContext, addedCapacity, addedOnBufferOverflow);
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String str = "context=";
        yc.g_2 emptyContext = yc.g_2.s;
        yc.f_2 coroutineContext = this.context;
        // Defaults are skipped, so a flow with all three defaults prints as its simple class name
        // followed by [], and j_2.O joins the remaining entries.
        if (coroutineContext != emptyContext) {
            arrayList.add(str + coroutineContext);
        }
        String str2 = "capacity=";
        int i = this.capacity;
        if (i != -3) {
            arrayList.add(str2 + i);
        }
        String str3 = "onBufferOverflow=";
        pd.e_2 bufferOverflow = pd.e_2.SUSPEND;
        pd.e_2 bufferOverflow2 = this.onBufferOverflow;
        if (bufferOverflow2 != bufferOverflow) {
            arrayList.add(str3 + bufferOverflow2);
        }
        return getClass().getSimpleName() + '[' + j_2.O(arrayList, ", ", 62) + ']';
    }
}
