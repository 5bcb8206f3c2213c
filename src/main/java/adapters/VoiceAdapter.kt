/*
 * Shows voice models as rows of a name and a radio button. Updates are diffed by name for identity
 * and by full equality for content. A tap reports the row's current adapter position to a listener
 * that callers set from outside.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemBinding
import settings.model.VoiceItemModel

/**
 * The voices, one row each (name and radio button, the language row's layout); a tap reports the
 * row's position.
 */
class VoiceAdapter : ListAdapter<VoiceItemModel, VoiceAdapter.ViewHolder>(DiffCallback()) {

    /**
     * When null, taps do nothing. Because the click lambda reads this field at tap time, it can be
     * set before or after rows are bound.
     */
    @JvmField
    var itemClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvLanguageName.setText(item.itemName)
        // The checked state is set on every bind, so a recycled row never keeps the previous
        // voice's check.
        holder.binding.radioButton.isChecked = item.selected
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at bind time, so it stays
            // right after rows move. It can be RecyclerView.NO_POSITION while a row is being
            // removed.
            itemClickListener?.invoke(holder.bindingAdapterPosition)
        }
    }

    class ViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<VoiceItemModel>() {
        /**
         * Voices are matched by name, the same way LanguageDiffCallback matches languages.
         */
        override fun areItemsTheSame(oldItem: VoiceItemModel, newItem: VoiceItemModel): Boolean =
            oldItem.itemName == newItem.itemName

        override fun areContentsTheSame(oldItem: VoiceItemModel, newItem: VoiceItemModel): Boolean =
            oldItem == newItem
    }
}
