/*
 * A concrete BufferedFlowOperator whose source and result types are the same T. createFlow
 * rebuilds it around the same upstream whenever fuse produces new settings. The first constructor
 * wraps a MappedMessagesFlow with capacity -3 and SUSPEND.
 */
package ixridex;

import chat.repository.MappedMessagesFlow;

public final class BufferedFlowMap<T> extends BufferedFlowOperator<T, T> {
    public BufferedFlowMap(MappedMessagesFlow upstream, kotlinx.coroutines.scheduling.b_2 context) {
        super((kotlinx.coroutines.flow.b_2<? extends T>) upstream, context, -3, pd.e_2.SUSPEND);
    }

    @Override
    public final BufferedFlowMap createFlow(yc.f_2 coroutineContext, int i, pd.e_2 bufferOverflow) {
        return new BufferedFlowMap<>(this.upstream, coroutineContext, i, bufferOverflow);
    }

    public BufferedFlowMap(kotlinx.coroutines.flow.b_2<? extends T> upstream, yc.f_2 coroutineContext, int i, pd.e_2 bufferOverflow) {
        super(upstream, coroutineContext, i, bufferOverflow);
    }
}
