/*
 * @JvmStatic lets Java callers write LifecycleLaunch.launch(fragment, block) and keep the returned
 * Job to cancel it.
 */
package lifecycleextensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The onboarding's name for repeatOnLifecycleScope with STARTED.
 */
object LifecycleLaunch {

    @JvmStatic
    fun launch(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.repeatOnLifecycleScope(Lifecycle.State.STARTED, block)
}
