/*
 * Starts a coroutine in the activity's lifecycle scope that reruns block each time the lifecycle
 * reaches minState and cancels it below that state.
 */
package lifecycleextensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns the launched Job, which stays suspended until the activity is destroyed.
 */
fun AppCompatActivity.repeatOnLifecycleScope(minState: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch {
    repeatOnLifecycle(minState) {
        block()
    }
}
