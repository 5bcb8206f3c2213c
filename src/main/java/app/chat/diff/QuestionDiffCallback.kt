/*
 * Matches ready-made questions and headers by full equality, so an edited entry is removed and
 * reinserted rather than updated in place.
 */
package app.chat.diff

import androidx.recyclerview.widget.DiffUtil
import questionitems.QuestionEntry

/** Ready-made questions and their headers are plain values. */
class QuestionDiffCallback : DiffUtil.ItemCallback<QuestionEntry>() {
    override fun areItemsTheSame(oldItem: QuestionEntry, newItem: QuestionEntry): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: QuestionEntry, newItem: QuestionEntry): Boolean = oldItem == newItem
}
