package lifecycleextensions

import android.view.View

/**
 * Shown means VISIBLE, hidden means GONE (ViewUtils.setVisible).
 */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
