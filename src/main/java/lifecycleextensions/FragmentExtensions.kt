/*
 * A static entry point for Java. @JvmStatic lets callers write
 * FragmentExtensions.launchInLifecycle(fragment, block) and keep the returned Job to cancel it.
 */
package lifecycleextensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The settings screen's name for repeatOnLifecycleScope with STARTED.
 */
object FragmentExtensions {

    @JvmStatic
    fun launchInLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.repeatOnLifecycleScope(Lifecycle.State.STARTED, block)
}
