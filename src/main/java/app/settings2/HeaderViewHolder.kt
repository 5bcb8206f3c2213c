/*
 * Wraps a settings header row binding and gives RecyclerView its root.
 */
package app.settings2

import androidx.recyclerview.widget.RecyclerView
import com.miterio.chatbot.databinding.RowSettingsHeaderBinding

class HeaderViewHolder(val binding: RowSettingsHeaderBinding) : RecyclerView.ViewHolder(binding.root)
