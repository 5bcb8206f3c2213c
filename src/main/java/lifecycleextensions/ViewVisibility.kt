package lifecycleextensions

import android.view.View

/**
 * Shows this view when [visible], else hides it (ViewUtils.setVisible).
 */
fun View.makeVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
