package lifecycleextensions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The Java form of repeatOnLifecycleScope at STARTED: runs the block whenever the fragment's view
 * is at least started.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(Fragment fragment, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return RepeatLifecycleScopeCoroutineKt.repeatOnLifecycleScope(fragment, Lifecycle.State.STARTED, block);
    }
}
