/*
 * Shows the settings list as three kinds of row: plain rows, headers and an app version row.
 * getItemViewType maps each item to its layout id, onCreateViewHolder inflates that layout into
 * the matching holder, and onBindViewHolder fills the holder. The click and action callbacks are
 * read from the adapter at bind time, so they take effect only on rows bound after they are set.
 */
package app.settings2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.chatbot.R
import com.miterio.chatbot.databinding.RowSettingsHeaderBinding
import com.miterio.chatbot.databinding.RowSettingsItemBinding
import com.miterio.chatbot.databinding.RowSettingsVersionAppItemBinding
import settings.model.DataSettingsModel
import settings.model.SettingsItem
import settings.model.SettingsItemType

class SettingsAdapter : ListAdapter<DataSettingsModel, RecyclerView.ViewHolder>(SettingsItemDiffCallback()) {
    /**
     * Called with a row's type when the row itself is tapped.
     */
    var onItemClick: ((SettingsItemType) -> Unit)? = null

    /**
     * Called with a row's type when the row's exit image is tapped.
     */
    var onItemAction: ((SettingsItemType) -> Unit)? = null

    override fun getItemCount(): Int = currentList.size

    /** Shows these rows (submitList under the name the settings screen calls it by). */
    fun submitItems(items: List<DataSettingsModel>) = submitList(items)

    /**
     * The layout id doubles as the view type. Any item that is neither a row item nor a version
     * item is treated as a header.
     */
    override fun getItemViewType(position: Int): Int = when(currentList[position]) {
        is SettingsItem.RowItem -> R.layout.row_settings_item

        is SettingsItem.VersionItem -> R.layout.row_settings_version_app_item

        else -> R.layout.row_settings_header
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RowViewHolder) {
            // Copied on every bind, so a recycled holder also picks up callbacks that were set
            // after it was created.
            holder.onItemClick = onItemClick
            holder.onItemAction = onItemAction

            val item = currentList[position] as SettingsItem.RowItem

            val binding = holder.binding
            binding.rsiTitle.setText(item.title)

            binding.rsiSubtitle.let {
                it.setText(item.subtitle)
                holder.itemView.setOnClickListener {
                    holder.onItemClick?.invoke(item.type)
                }

                // Checked after setText, so an empty subtitle hides its view and leaves only the
                // title.
                if (it.text.isNullOrEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                }
            }

            binding.rsiExitFromAppImage.let {
                // the exit button is shown only on the second to last row
                if (holder.bindingAdapterPosition == itemCount - 2) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }

                it.setOnClickListener {
                    holder.onItemAction?.invoke(item.type)
                }
            }
        }

        if (holder is HeaderViewHolder) {
            val item = currentList[position] as SettingsItem.HeaderItem

            holder.binding.rshHeader.setText(item.header)
        }

        if (holder is VersionViewHolder) {
            val item = currentList[position] as SettingsItem.VersionItem

            // Prefixes the version text with the localized label and a space.
            holder.binding.versionText.text = "${holder.itemView.context.getString(R.string.fragment_settings_app_version)} ${item.text}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Throws for any view type other than the three layout ids that getItemViewType returns.
        return when(viewType) {
            R.layout.row_settings_item -> {
                RowViewHolder(RowSettingsItemBinding.bind(
                    inflater.inflate(R.layout.row_settings_item, parent, false)))
            }

            R.layout.row_settings_header -> {
                HeaderViewHolder(RowSettingsHeaderBinding.bind(
                    inflater.inflate(R.layout.row_settings_header, parent, false)))
            }

            R.layout.row_settings_version_app_item -> {
                VersionViewHolder(RowSettingsVersionAppItemBinding.bind(inflater.inflate(R.layout.row_settings_version_app_item, parent, false)))
            }

            else -> throw IllegalArgumentException("Illegal type: $viewType.")
        }
    }

}
