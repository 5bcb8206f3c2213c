/*
 * A zero-argument Kotlin lambda used as a lazy initializer: invoke delegates to e, which
 * dereferences the owner and always returns null.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JobInitializer extends Lambda implements Function0 {
    public final SharedViewModel owner;

    public JobInitializer(BaseSharedViewModel baseSharedViewModel) {
        super(0);
        this.owner = baseSharedViewModel;
    }

    @Override
    public final Object invoke() {
        return e();
    }

    /** The call itself, under this class's name for it. */
    public final Object e() {
        this.owner.getClass();
        return null;
    }
}
