package app.settings2

import androidx.recyclerview.widget.DiffUtil
import settings.model.SettingsItem

/**
 * A row stays the same item while its type does (its subtitle may change); headers and the version
 * line are compared whole.
 */
class SettingsItemDiffCallback : DiffUtil.ItemCallback<SettingsItem>() {
    override fun areItemsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean =
        if (oldItem is SettingsItem.RowItem && newItem is SettingsItem.RowItem) oldItem.type == newItem.type
        else oldItem == newItem

    override fun areContentsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean = oldItem == newItem
}
