/*
 * Runnable that compares a message count captured earlier with the current size of a message list,
 * logs both counts with the list, and scrolls the chat recycler view to the adapter's last item
 * only when they differ.
 */
package app.chat;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.MessageAdapter;
import com.miterio.chatbot.chat.databinding.FragmentChatBinding;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScrollToLastMessage implements Runnable {
    /**
     * Count captured when the runnable is built; run compares it with messages.size().
     */
    public final int previousCount;
    public final List messages;
    public final ChatFragment fragment;
    public final MessageAdapter adapter;

    public ScrollToLastMessage(int previousCount, List messages, ChatFragment fragment, MessageAdapter adapter) {
        this.previousCount = previousCount;
        this.messages = messages;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = ChatFragment.DEFAULT_FROM;
        // Example: previousCount 4 and a 5-item list differ, so the view scrolls to
        // adapter.getItemCount() - 1, which is 4 if the adapter also holds 5 items; equal counts
        // leave the scroll alone.
        List messages = this.messages;
        Intrinsics.checkNotNullParameter(messages, "$messages");
        ChatFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RecyclerView.Adapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        // Logs the full list under the CollectMessages tag on every run, whether or not it
        // scrolls.
        Log.d("CollectMessages", "Equals?: " + this.previousCount + " | " + messages.size() + "\nMessages:\n" + messages);
        // Scroll to the last item only when the message count has changed
        if (this.previousCount != messages.size()) {
            ((FragmentChatBinding) fragment.getBinding()).recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
