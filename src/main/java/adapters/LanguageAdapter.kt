/*
 * Shows language rows, each with a name and a radio button, in a ListAdapter diffed by
 * LanguageDiffCallback. Binding a row sets its text and checked state and attaches a fresh click
 * listener for that item. It then resets the vertical margins and gives the first and last rows
 * extra margin and end backgrounds by position. The adapter-level onItemClickListener is copied
 * into each holder at bind time, so a value assigned later reaches only rows bound afterwards.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemBinding
import com.miterio.chatbot.R
import holders.LanguageItemClickListener
import holders.LanguageViewHolder
import settings.model.LanguageItemModel
import lifecycleextensions.DimensionUtils

class LanguageAdapter : ListAdapter<LanguageItemModel, RecyclerView.ViewHolder>(LanguageDiffCallback()) {

    override fun getItemCount(): Int = currentList.size

    @JvmField
    var onItemClickListener: ((position: Int, item: LanguageItemModel) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is LanguageViewHolder) {

            holder.run {
                val item = currentList[position]
                val size = currentList.size
                binding.tvLanguageName.setText(item.itemName)
                binding.radioButton.isChecked = item.selected
                // A new LanguageItemClickListener is made on each bind, holding this holder and
                // the item at this position, so a recycled view refers to its current item.
                holder.itemView.setOnClickListener(LanguageItemClickListener(holder,item))

                // The first row gets a top margin of 16 and the last row a bottom margin of 16;
                // every other top and bottom margin is 0, and the side margins keep their current values
                val marginPosition = holder.bindingAdapterPosition
                // A reused row drops the 16dp that it had at its first or last position.
                (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = 0
                    bottomMargin = 0
                    holder.itemView.layoutParams = this
                }
                if (marginPosition == 0 || marginPosition == size - 1) {
                    val view = holder.itemView
                    val context = view.context
                    val currentParams = view.layoutParams as? ViewGroup.MarginLayoutParams
                    val left = DimensionUtils.pxToDp(context, currentParams?.leftMargin ?: 0)
                    val right = DimensionUtils.pxToDp(context, currentParams?.rightMargin ?: 0)
                    // The last row keeps its current top margin, which the reset above has just
                    // set to 0.
                    val top = if (marginPosition == 0) 16.0f else DimensionUtils.pxToDp(context, currentParams?.topMargin ?: 0)
                    // The first row keeps its bottom margin, also 0 after the reset; with one row,
                    // position 0 is both first and last and takes this branch, so that row gets 16
                    // on top and 0 below.
                    val bottom = if (marginPosition == 0) DimensionUtils.pxToDp(context, currentParams?.bottomMargin ?: 0) else 16.0f
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    // Side margins are read in px, turned to dp and back to px, while the 16.0f
                    // top or bottom value is treated as dp.
                    val leftPx = DimensionUtils.dpToPx(context, left)
                    val rightPx = DimensionUtils.dpToPx(context, right)
                    val topPx = DimensionUtils.dpToPx(context, top)
                    val bottomPx = DimensionUtils.dpToPx(context, bottom)
                    params.setMargins(leftPx, topPx, rightPx, bottomPx)
                    view.layoutParams = params
                }

                // A single row matches 0 first, so it gets only the top background. Middle rows
                // get the plain row background.
                when (holder.bindingAdapterPosition) {
                    0 ->
                        holder.itemView.setBackgroundResource(R.drawable.custom_background_recyclerview_top_language)
                    size - 1 ->
                        holder.itemView.setBackgroundResource(R.drawable.custom_background_recyclerview_bottom_language)
                    else ->
                        holder.itemView.setBackgroundResource(R.color.screens_row_background)
                }

                listener = onItemClickListener

            }

        }
    }

    /**
     * viewType is ignored: each row is a LanguageViewHolder around a freshly inflated ItemBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LanguageViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent))
}
