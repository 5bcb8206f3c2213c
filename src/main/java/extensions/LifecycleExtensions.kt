package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import lifecycleextensions.repeatOnLifecycleScope

/**
 * The lifecycle launchers under the names History and Prompts call them by: both are
 * repeatOnLifecycleScope.
 */
object LifecycleExtensions {

    /**
     * Runs [block] whenever the fragment's view is at least [state].
     */
    @JvmStatic
    fun launchWhenState(fragment: Fragment, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.repeatOnLifecycleScope(state, block)

    /**
     * Runs [block] whenever the fragment's view is at least STARTED.
     */
    @JvmStatic
    fun launchRepeating(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.repeatOnLifecycleScope(Lifecycle.State.STARTED, block)
}
