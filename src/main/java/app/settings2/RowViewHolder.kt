package app.settings2

import androidx.recyclerview.widget.RecyclerView
import com.miterio.chatbot.databinding.RowSettingsItemBinding
import settings.model.SettingsItemType

class RowViewHolder(val binding: RowSettingsItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /** Tap on the whole row. */
    var onItemClick: ((SettingsItemType) -> Unit)? = null

    /** Tap on the row's exit image. */
    var onItemAction: ((SettingsItemType) -> Unit)? = null
}
