/*
 * Tells DiffUtil which language rows match: rows are one item when their itemName is equal, and
 * unchanged only when fully equal.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import settings.model.LanguageItemModel

class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItemModel>() {
    override fun areItemsTheSame(oldItem: LanguageItemModel, newItem: LanguageItemModel): Boolean =
        oldItem.itemName == newItem.itemName

    /**
     * A row whose name stays but whose other fields differ is rebound in place rather than removed
     * and inserted.
     */
    override fun areContentsTheSame(oldItem: LanguageItemModel, newItem: LanguageItemModel): Boolean =
        oldItem == newItem
}
