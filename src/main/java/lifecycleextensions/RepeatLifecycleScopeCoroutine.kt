/*
 * Fragment counterpart that follows the view lifecycle, so block restarts with each new view and
 * stops when the view is destroyed.
 */
package lifecycleextensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * viewLifecycleOwner throws if no view exists, so call this only while the view exists.
 */
fun Fragment.repeatOnLifecycleScope(minState: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) = viewLifecycleOwner.lifecycleScope.launch {
    viewLifecycleOwner.repeatOnLifecycle(minState) {
        block()
    }
}
