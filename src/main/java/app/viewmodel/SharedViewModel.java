/*
 * Gives each view model one coroutine context, fixed at construction, and a CoroutineScope over
 * that context that is created on first request and reused afterwards. The context joins a
 * supervisor job with the main dispatcher's immediate variant. The lazy JobInitializer is then
 * asked for an extra element, and since its e returns null, nothing is added. getSharedJob reads
 * scopeCache under one fixed key and builds the scope only when that key is absent.
 */
package app.viewmodel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.coroutines.CoroutineContext;

public abstract class SharedViewModel {
    public final CoroutineContext coroutineContext;
    public final HashMap<String, CoroutineScope> scopeCache;

    public SharedViewModel() {
        // The cast makes BaseSharedViewModel a precondition for every subclass; any other subclass
        // throws ClassCastException here.
        Lazy jobLazy = LazyKt.lazy(new JobInitializer((BaseSharedViewModel) this));
        this.scopeCache = new HashMap<>();
        // With a supervisor job, a failing child coroutine does not cancel its siblings.
        CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineContext baseContext = parentJob.plus(Dispatchers.getMain().getImmediate());
        CoroutineContext.Element extraElement = (CoroutineContext.Element) jobLazy.getValue();
        // The extra element is only added when the initializer supplies one
        this.coroutineContext = extraElement != null ? baseContext.plus(extraElement) : baseContext;
    }

    public final CoroutineScope getSharedJob() {
        HashMap<String, CoroutineScope> hashMap = this.scopeCache;
        Object obj = hashMap.get("main.viewmodel.shared.coroutine.job");
        if (obj == null) {
            CoroutineContext coroutineContext = this.coroutineContext;
            Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
            Object obj2 = hashMap.get("main.viewmodel.shared.coroutine.job");
            CoroutineScope scope = (CoroutineScope) obj2;
            if (obj2 == null) {
                // Create the scope once and cache it under the shared key
                Object newScope = CoroutineScopeKt.CoroutineScope(coroutineContext);
                ((HashMap) hashMap).put("main.viewmodel.shared.coroutine.job", newScope);
                scope = (CoroutineScope) newScope;
            }
            return scope;
        }
        return (CoroutineScope) obj;
    }
}
