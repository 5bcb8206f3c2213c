package app.viewmodel;

import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.v50;

import fd.k_2;

import java.util.HashMap;

import kotlinx.coroutines.internal.l_2;
import kotlinx.coroutines.scheduling.c_2;

import nd.c1_2;
import nd.i0_2;
import nd.w_2;
import nd.y_2;

import vc.i_2;

import coroutine.context.f_2;

/**
 * Every subclass must also be a BaseSharedViewModel. The constructor casts this to that type, so
 * any other subclass fails with ClassCastException.
 */
public abstract class SharedViewModel {
    public final f_2 coroutineContext;
    public final HashMap<String, y_2> scopeCache;

    public SharedViewModel() {
        i_2 jobLazy = new i_2<>(new JobInitializer((BaseSharedViewModel) this));
        this.scopeCache = new HashMap<>();
        c1_2 parentJob = fg.d();
        c_2 dispatcher = i0_2.a;
        f_2 baseContext = parentJob.J(l_2.a.q0());
        w_2 extraElement = (w_2) jobLazy.a();
        // The extra element is only added when the initializer supplies one
        this.coroutineContext = extraElement != null ? baseContext.J(extraElement) : baseContext;
    }

    /**
     * Gives one scope per instance, built lazily from coroutineContext and then reused from
     * scopeCache on every later call.
     */
    public final y_2 getSharedJob() {
        HashMap<String, y_2> hashMap = this.scopeCache;
        Object obj = hashMap.get("main.viewmodel.shared.coroutine.job");
        if (obj == null) {
            f_2 coroutineContext = this.coroutineContext;
            k_2.f(coroutineContext, "coroutineContext");
            // The same key is looked up again, and a scope already stored there is returned
            // instead of creating another.
            Object obj2 = hashMap.get("main.viewmodel.shared.coroutine.job");
            y_2 scope = (y_2) obj2;
            if (obj2 == null) {
                // Create the scope once and cache it under the shared key
                Object newScope = v50.c(coroutineContext);
                ((HashMap) hashMap).put("main.viewmodel.shared.coroutine.job", newScope);
                scope = (y_2) newScope;
            }
            return scope;
        }
        return (y_2) obj;
    }
}
