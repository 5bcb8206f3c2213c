/*
 * Feeds a RecyclerView with chat messages and drives a typing animation for bot replies.
 * getItemViewType maps bot and user text messages to their layout ids. onCreateViewHolder inflates
 * the matching layout into a ChatViewHolder, which gets the constructor callbacks, or a
 * PlaceholderViewHolder. onBindViewHolder fills the holder: a bot reply that is still typing has
 * its scheduled runnable reset and restarted from the stored index, while a finished reply shows
 * its full text with copy and regenerate actions. ListAdapter diffs submitted lists with
 * ChatMessageDiffCallback.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.miterio.chatbot.R
import chat.message.ChatMessage
import com.miterio.chatbot.chat.tools.AnimateTextView
import app.chat.databinding.BotMessageItemBinding
import app.chat.databinding.UserMessageItemBinding
import app.chat.diff.ChatMessageDiffCallback
import app.chat.tools.FinishNoOp
import app.chat.tools.IndexRef
import app.chat.ui.ChatViewHolder
import app.chat.ui.CopyClickListener
import app.chat.ui.PlaceholderViewHolder
import app.chat.ui.RegenerateClickListener
import app.chat.ui.StopClickListener
import app.chat.ui.TypingFinishedAction

/**
 * The adapter never calls these callbacks itself; only bot holders receive them at creation, and
 * onSendClick is reached through the holder during binding.
 */
class MessageAdapter(
    private val onCopyClick: (text: String) -> Unit,
    private val onRegenerateClick: (position: Int) -> Unit,
    private val onTypingProgress: (position: Int, wordIndex: Long) -> Unit,
    private val onSuggestionClick: (text: String, position: Int) -> Unit,
    private val onSendClick: (String) -> Unit
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(ChatMessageDiffCallback()) {

    /** The adapter's list differ, as the chat fragment submits through it (ListAdapter's own). */
    val differ: MessageAdapter
        get() = this

    /**
     * Any message other than a bot text or user text message maps to 0, which onCreateViewHolder
     * has no branch for, so it ends in its IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChatMessage.BotMessage.BotTextMessage -> R.layout.bot_message_item
            is ChatMessage.UserMessage.TextUserMessage -> R.layout.user_message_item
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder type decides the cast below: a PlaceholderViewHolder is created only for a
        // user message and a ChatViewHolder only for a bot message, so each cast holds while
        // getItemViewType and onCreateViewHolder stay in step.
        if (holder is PlaceholderViewHolder) {
            item as ChatMessage.UserMessage.TextUserMessage
            val binding = holder.binding
            binding.text.text = item.text
        } else if (holder is ChatViewHolder) {
            item as ChatMessage.BotMessage.BotTextMessage
            val binding = holder.binding
            // A recycled holder may still have the previous item's typing runnable queued on the
            // scheduler's handler; removing it first keeps that animation from writing into a view
            // that now shows a different message.
            binding.tvChat.scheduler.handler.removeCallbacks(binding.tvChat.typingRunnable)
            val tvChat = binding.tvChat
            val buttonStop = binding.buttonStop
            val buttonCopy = binding.buttonCopy
            val buttonRegenerate = binding.buttonRegenerate
            // Unfinished replies show only the stop button; copy and regenerate stay hidden until
            // typing ends.
            if (!item.isTypingFinished) {
                buttonStop.visibility = View.VISIBLE
                buttonStop.setOnClickListener(StopClickListener(holder, binding, item))
                buttonCopy.visibility = View.GONE
                buttonRegenerate.visibility = View.GONE
                val text: String
                val indexRef: IndexRef
                val delay: Long
                val isPlaceholder: Boolean
                val onFinishAction: () -> Unit
                // Before the reply is loaded, a fresh IndexRef(0) is made on each bind, so the
                // dots start over from empty on every rebind and the finish action does nothing.
                if (!item.isLoaded) {
                    // Dots are animated until the reply has arrived
                    text = "...."
                    indexRef = IndexRef(0)
                    delay = 200L
                    isPlaceholder = true
                    onFinishAction = FinishNoOp
                } else {
                    // This runs on each bind of a loaded reply that is still typing, so rebinding
                    // the same item passes the same text again.
                    holder.onSendClick(item.text)
                    text = item.text
                    // The item's own IndexRef object is handed to the view rather than a copy, so
                    // a rebind resumes from the index held there.
                    indexRef = item.indexRef
                    delay = 100L
                    isPlaceholder = false
                    onFinishAction = TypingFinishedAction(holder, item)
                }
                // Restart the typing animation from the stored index
                val scheduler = tvChat.scheduler
                scheduler.handler.removeCallbacks(tvChat.typingRunnable)
                // Index, delay, finish action, text and placeholder flag are all set before
                // scheduling, so the runnable's first tick works from this item's values.
                tvChat.indexRef = indexRef
                tvChat.delay = delay
                tvChat.onFinishAction = onFinishAction
                // Only the part already typed is shown: with text "Hello" and a stored index of 3
                // the view starts at "Hel"; an index past the text length makes subSequence throw.
                tvChat.setText(text.subSequence(0, indexRef.index))
                tvChat.fullText = text
                tvChat.isPlaceholder = isPlaceholder
                scheduler.schedule(tvChat.typingRunnable, tvChat.delay)
            } else {
                // A finished reply cancels any leftover typing runnable and shows the whole text
                // at once.
                tvChat.scheduler.handler.removeCallbacks(tvChat.typingRunnable)
                tvChat.setText(item.text)
                buttonStop.visibility = View.GONE
                if (item.hideActions) {
                    buttonRegenerate.visibility = View.GONE
                    buttonCopy.visibility = View.GONE
                } else {
                    buttonCopy.visibility = View.VISIBLE
                    buttonCopy.setOnClickListener(CopyClickListener(holder, 0, binding))
                    buttonRegenerate.visibility = View.VISIBLE
                    buttonRegenerate.setOnClickListener(RegenerateClickListener(holder, 0, item))
                }
                // Checked after the branch above, so it overrides it: with hideActions false and
                // hideRegenerate true, copy stays visible while regenerate is hidden.
                if (item.hideRegenerate) {
                    buttonRegenerate.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            R.layout.bot_message_item -> {
                val itemView = inflater.inflate(R.layout.bot_message_item, parent, false)
                val buttonCopy: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.buttonCopy)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.buttonCopy))
                val buttonRegenerate: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.buttonRegenerate)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.buttonRegenerate))
                val buttonStop: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.buttonStop)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.buttonStop))
                // These four views are looked up only to confirm they exist; the results are
                // dropped, and a missing one fails inflation with a NullPointerException naming
                // its resource id.
                ViewBindings.findChildViewById<CardView>(itemView, R.id.cardView)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.cardView))
                ViewBindings.findChildViewById<CardView>(itemView, R.id.cardView2)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.cardView2))
                ViewBindings.findChildViewById<ImageView>(itemView, R.id.imageView)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.imageView))
                ViewBindings.findChildViewById<ImageView>(itemView, R.id.ivIcon)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.ivIcon))
                val textView: AnimateTextView = ViewBindings.findChildViewById<AnimateTextView>(itemView, R.id.tvChat)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tvChat))
                // The inflated root must be a ConstraintLayout, or this cast throws.
                val binding = BotMessageItemBinding(
                    itemView as ConstraintLayout,
                    buttonCopy,
                    buttonRegenerate,
                    buttonStop,
                    textView
                )
                return ChatViewHolder(
                    binding,
                    onCopyClick,
                    onRegenerateClick,
                    onTypingProgress,
                    onSuggestionClick,
                    onSendClick
                )
            }

            R.layout.user_message_item -> {
                val itemView = inflater.inflate(R.layout.user_message_item, parent, false)
                ViewBindings.findChildViewById<CardView>(itemView, R.id.cardView3)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.cardView3))
                val textView: TextView = ViewBindings.findChildViewById<TextView>(itemView, R.id.tvChat)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tvChat))
                return PlaceholderViewHolder(UserMessageItemBinding((itemView as ConstraintLayout), textView))
            }
        }
        throw IllegalArgumentException("Invalid ViewType of Message")
    }
}
