package app.core;

import runtime.KotlinChecks;

import java.util.Set;

public final class StartupInitializers {
    public final Set<BillingEvents> initializers;

    /**
     * The set is stored as given, not copied, and must be non-null.
     */
    public StartupInitializers(Set<BillingEvents> initializers) {
        KotlinChecks.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }
}
