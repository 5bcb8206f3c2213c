/*
 * Holds the IO and main coroutine dispatchers as public fields, so code that receives this one
 * object can pick which dispatcher to run its work on.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineDispatchers {
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher mainDispatcher;

    /**
     * Each of the four arguments must be non-null; a null one makes Kotlin's parameter check throw
     * a NullPointerException before any field is set.
     */
    public CoroutineDispatchers(CoroutineDispatcher io, MainCoroutineDispatcher main, CoroutineDispatcher defaultScheduler, CoroutineDispatcher unconfined) {
        Intrinsics.checkNotNullParameter(io, "io");
        Intrinsics.checkNotNullParameter(main, "main");
        Intrinsics.checkNotNullParameter(defaultScheduler, "default");
        Intrinsics.checkNotNullParameter(unconfined, "unconfined");
        this.ioDispatcher = io;
        this.mainDispatcher = main;
    }
}
