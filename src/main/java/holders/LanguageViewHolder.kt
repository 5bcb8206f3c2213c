package holders

import androidx.recyclerview.widget.RecyclerView
import bindings.ItemBinding
import settings.model.LanguageItemModel

class LanguageViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /** Gets the row's position and its language when the row is tapped. */
    var listener: ((position: Int, item: LanguageItemModel) -> Unit)? = null
}
