package settingsui

import androidx.recyclerview.widget.RecyclerView
import com.miterio.chatbot.databinding.RowSettingsItemBinding
import settings.model.SettingsItemType

/** A settings row: title, subtitle and, on the exit row, its image. */
class SettingsRowViewHolder(val binding: RowSettingsItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /** Tap on the whole row. */
    var onItemClick: ((SettingsItemType) -> Unit)? = null

    /** Tap on the row's exit image. */
    var onItemAction: ((SettingsItemType) -> Unit)? = null

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
