package holders

import android.view.View
import settings.model.LanguageItemModel

/** Reports a tap on a language row with the row's current position. */
class LanguageItemClickListener(
    private val holder: LanguageViewHolder,
    private val item: LanguageItemModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener?.invoke(holder.bindingAdapterPosition, item)
    }
}
