/*
 * Keeps the version row's binding, whose root view RecyclerView shows and recycles.
 */
package app.settings2

import androidx.recyclerview.widget.RecyclerView
import com.miterio.chatbot.databinding.RowSettingsVersionAppItemBinding

class VersionViewHolder(val binding: RowSettingsVersionAppItemBinding) : RecyclerView.ViewHolder(binding.root)
