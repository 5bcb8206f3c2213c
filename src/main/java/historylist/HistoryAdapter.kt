/*
 * Shows past dialogs in a RecyclerView. Each list given to submitList is diffed against the
 * current one with HistoryDiffCallback, so only rows that changed are rebound. onBindViewHolder
 * fills the date and question from the item and gives the row a new click handler that holds that
 * item.
 */
package historylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.history.HistoryItemModel
import app.ui.ClickDispatcher
import com.miterio.chatbot.history.databinding.ItemHistoryBinding

/**
 * Rows of past dialogs: date and first question. A tap goes through ClickDispatcher (kind 1) to
 * listener.
 */
class HistoryAdapter : ListAdapter<HistoryItemModel, HistoryAdapter.HistoryViewHolder>(HistoryDiffCallback()) {

    @JvmField
    var listener: ((HistoryItemModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.ihDate.text = item.dateAndTime
        holder.binding.ihQuestion.text = item.message
        // The handler is replaced on every bind, so a recycled row never reports the item it
        // showed before.
        holder.itemView.setOnClickListener(ClickDispatcher(this, 1, item))
    }

    class HistoryViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    class HistoryDiffCallback : DiffUtil.ItemCallback<HistoryItemModel>() {
        /**
         * Rows are matched by dialogId, so a dialog whose text changes keeps its row and is
         * rebound in place.
         */
        override fun areItemsTheSame(oldItem: HistoryItemModel, newItem: HistoryItemModel): Boolean =
            oldItem.dialogId == newItem.dialogId

        /**
         * Uses HistoryItemModel's equals to decide whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: HistoryItemModel, newItem: HistoryItemModel): Boolean =
            oldItem == newItem
    }
}
