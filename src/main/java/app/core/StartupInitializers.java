/*
 * Carries a non-null set of BillingEvents objects as one injectable value; the set is stored as
 * given, not copied.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class StartupInitializers {
    public final Set<BillingEvents> initializers;

    public StartupInitializers(Set<BillingEvents> initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }
}
