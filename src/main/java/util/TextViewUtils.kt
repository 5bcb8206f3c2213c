package util

import android.widget.TextView
import lifecycleextensions.setTextRes

/**
 * The rating sheet sets its texts through this name; it is lifecycleextensions.setTextRes.
 */
object TextViewUtils {
    fun setTextRes(view: TextView, res: Int) = view.setTextRes(res)
}
