package premium;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block that runs setupOneShotEvent (OneShotEventCoroutine.kt) for the paywall.
 * The continuation argument is not used; callers pass null.
 */
public final class OneShotEventCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PremiumFragment fragment;

    public OneShotEventCoroutine(PremiumFragment fragment, Continuation<? super Unit> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return OneShotEventCoroutineKt.setupOneShotEvent(this.fragment, continuation);
    }
}
