package lifecycleextensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs [block] whenever the fragment's view is at least STARTED (repeatOnLifecycleScope).
 */
fun Fragment.launch(block: suspend CoroutineScope.() -> Unit): Job =
    repeatOnLifecycleScope(Lifecycle.State.STARTED, block)
