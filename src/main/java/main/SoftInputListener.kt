package main

import android.app.Activity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Keeps the main window's keyboard state up to date.
 */
class SoftInputListener(
    private val activity: Activity,
    private val state: SoftInputState
) : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(isOpen: Boolean) {
        state.isOpen = isOpen
    }
}
