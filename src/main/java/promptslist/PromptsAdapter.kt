/*
 * Shows prompts as a vertical list of categories, each row holding its own horizontal list of
 * prompt cards. Each category row is given a PromptItemAdapter once, when the row is created, and
 * every bind submits that category's prompts to it. Both adapters carry the same listener, so a
 * card tap reaches it with the tapped prompt.
 */
package promptslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding
import app.databinding.RecyclerBinding
import com.miterio.chatbot.R
import model.PromptCategory
import model.PromptItem

/**
 * One row per prompt category: its title over a horizontal list of its prompt cards.
 */
class PromptsAdapter(private val listener: (PromptItem) -> Unit) :
    ListAdapter<PromptCategory, PromptsAdapter.CategoryViewHolder>(CategoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler, parent, false)
        // The row binding is assembled by hand from the inflated recycler layout, whose root must
        // be a ConstraintLayout.
        val binding = RecyclerBinding(
            view as ConstraintLayout,
            CardItemBinding.bind(view.findViewById(R.id.includedCard)),
            view.findViewById(R.id.recyclerView),
            view.findViewById<TextView>(R.id.tvCategoryTitle)
        )
        binding.recyclerView.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        // The inner adapter lives as long as the holder and is reused when the row is recycled for
        // another category.
        binding.recyclerView.adapter = PromptItemAdapter(listener)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        // submitList makes the inner adapter diff the new category's prompts against whatever the
        // recycled row showed before.
        holder.binding.titleView.text = category.title
        (holder.binding.recyclerView.adapter as PromptItemAdapter).submitList(category.items)
    }

    class CategoryViewHolder(val binding: RecyclerBinding) : RecyclerView.ViewHolder(binding.root)

    class CategoryDiffCallback : DiffUtil.ItemCallback<PromptCategory>() {
        /**
         * Categories are matched by type, so one whose title or prompts changed is rebound in
         * place; areContentsTheSame uses data class equality over type, title and items.
         */
        override fun areItemsTheSame(oldItem: PromptCategory, newItem: PromptCategory): Boolean =
            oldItem.type == newItem.type

        override fun areContentsTheSame(oldItem: PromptCategory, newItem: PromptCategory): Boolean =
            oldItem == newItem
    }
}

/**
 * The prompt cards of one category; a tapped card goes to listener.
 */
class PromptItemAdapter(private val listener: (PromptItem) -> Unit) :
    ListAdapter<PromptItem, PromptItemAdapter.CardViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.card_item, parent, false)
        return CardViewHolder(CardItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.imageView.setImageResource(item.iconRes)
        holder.binding.titleText.text = item.title
        holder.binding.subtitleView.text = item.subtitle
        // Set on every bind so a recycled card reports the prompt it shows now, not the one it was
        // created for.
        holder.binding.rootCard.setOnClickListener { listener(item) }
    }

    class CardViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemDiffCallback : DiffUtil.ItemCallback<PromptItem>() {
        /**
         * Prompt titles act as keys within one category's list.
         */
        override fun areItemsTheSame(oldItem: PromptItem, newItem: PromptItem): Boolean =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: PromptItem, newItem: PromptItem): Boolean =
            oldItem == newItem
    }
}
