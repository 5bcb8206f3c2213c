package app.debug

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * DebugLogAdapter's items (AppCheckLogModel rows and String labels) are values: equal means same.
 */
class DiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
