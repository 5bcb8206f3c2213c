/*
 * Shows question entries and category entries in a RecyclerView, with one layout for each kind.
 * getItemViewType picks the layout id by entry subtype, onCreateViewHolder inflates it into a
 * TextRequestViewHolder or CategoryQuestionViewHolder, and onBindViewHolder writes the entry text.
 * Only question rows are clickable: they get a TextRequestClickListener on each bind, while their
 * holder is given onQuestionClick at creation.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.miterio.chatbot.R
import questionitems.QuestionEntry as Question
import questionitems.QuestionEntry.Category as CategoryQuestion
import questionitems.QuestionEntry.Question as TextQuestion
import app.chat.databinding.CategoryQuestionItemBinding
import app.chat.databinding.QuestionItemBinding
import app.chat.diff.QuestionDiffCallback
import app.chat.ui.CategoryQuestionViewHolder
import app.chat.ui.TextRequestViewHolder
import app.chat.ui.TextRequestClickListener

class QuestionAdapter(private val onQuestionClick: (text: TextQuestion) -> Unit) :
    ListAdapter<Question, RecyclerView.ViewHolder>(QuestionDiffCallback()) {

    /**
     * The when has no else branch, so it compiles only while these two subtypes cover every
     * QuestionEntry.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is TextQuestion -> R.layout.question_item
        is CategoryQuestion -> R.layout.category_question_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is TextRequestViewHolder) {
            item as TextQuestion
            holder.binding.text.text = item.text
            // The listener is built anew on each bind, so a recycled row reacts with the item now
            // at this position.
            holder.itemView.setOnClickListener(TextRequestClickListener(holder, item, 0))
        } else if (holder is CategoryQuestionViewHolder) {
            // Category rows get their text and no click listener.
            item as CategoryQuestion
            val binding: CategoryQuestionItemBinding = holder.binding
            binding.textView.text = item.text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            R.layout.question_item -> {
                val view = inflater.inflate(R.layout.question_item, parent, false)
                val textView: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text))
                // The inflated root must be a CardView here and a LinearLayout for the category
                // layout, or these casts throw.
                val binding = QuestionItemBinding((view as CardView), textView)
                return TextRequestViewHolder(binding, onQuestionClick)
            }

            R.layout.category_question_item -> {
                val view = inflater.inflate(R.layout.category_question_item, parent, false)
                val textView: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView))
                val binding = CategoryQuestionItemBinding((view as LinearLayout), textView)
                return CategoryQuestionViewHolder(binding)
            }
        }
        // Reached only for a view type that neither branch above handles.
        throw IllegalArgumentException("Invalid ViewType")
    }
}
