/*
 * Sets a TextView's text from a string resource id through setText.
 */
package lifecycleextensions

import android.widget.TextView

fun TextView.setTextRes(res: Int) = setText(res)
