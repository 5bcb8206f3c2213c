package app.core;

import dispatchers.Dispatcher;
import dispatchers.MainDispatcher;
import dispatchers.UnconfinedDispatcher;

import runtime.KotlinChecks;

public final class CoroutineDispatchers {
    public final Dispatcher ioDispatcher;
    public final Dispatcher mainDispatcher;

    /**
     * All four dispatchers must be non-null, but only io and main are stored. The default
     * scheduler and unconfined are only checked.
     */
    public CoroutineDispatchers(kotlinx.coroutines.scheduling.b_2 io, MainDispatcher main, kotlinx.coroutines.scheduling.c_2 defaultScheduler, UnconfinedDispatcher unconfined) {
        KotlinChecks.checkNotNullParameter(io, "io");
        KotlinChecks.checkNotNullParameter(main, "main");
        KotlinChecks.checkNotNullParameter(defaultScheduler, "default");
        KotlinChecks.checkNotNullParameter(unconfined, "unconfined");
        this.ioDispatcher = io;
        this.mainDispatcher = main;
    }
}
