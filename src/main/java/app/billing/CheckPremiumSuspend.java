package app.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block that runs the suspending checkPremium (CheckPremiumSuspend.kt) for one
 * repository. The continuation argument is not used; callers pass null.
 */
public final class CheckPremiumSuspend implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BillingRepository repository;

    public CheckPremiumSuspend(BillingRepository repository, Continuation<? super Unit> completion) {
        this.repository = repository;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return CheckPremiumSuspendKt.checkPremium(this.repository, continuation);
    }
}
