/*
 * Responds to a click on a bot message row by halting that row's text animation. It passes the
 * portion already displayed, together with the message position, to the holder's
 * stopClickCallback.
 */
package app.chat.ui;

import android.view.View;

import chat.message.ChatMessage;

import com.miterio.chatbot.chat.tools.AnimateTextView;

import databinding.ItemBotMessageBinding;

import kotlin.jvm.internal.Intrinsics;

import typing.TypingScheduler;

public final class ReplyClickListener implements View.OnClickListener {
    public final ChatViewHolder adapter;
    public final ChatMessage.BotMessage.BotTextMessage message;
    public final ItemBotMessageBinding binding;

    public ReplyClickListener(ChatViewHolder adapter, ItemBotMessageBinding binding, ChatMessage.BotMessage.BotTextMessage message) {
        this.adapter = adapter;
        this.binding = binding;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        ChatViewHolder adapter = this.adapter;
        ItemBotMessageBinding binding = this.binding;
        ChatMessage.BotMessage.BotTextMessage message = this.message;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(message, "$message");

        // Stop the typing animation, then report the text shown so far.
        AnimateTextView textViewReply = binding.messageText;
        TypingScheduler scheduler = textViewReply.scheduler;
        Runnable runnable = textViewReply.typingRunnable;
        // The pending typingRunnable is cancelled before the text is read, so it cannot run after
        // the snapshot is taken.
        scheduler.handler.removeCallbacks(runnable);
        // When loop is set, the result is everything except the last character. Otherwise it is
        // the first progress.index characters. For example, "Hello" with index 3 gives "Hel", and
        // with loop set it gives "Hell". An empty text with loop set makes the end index -1, and
        // subSequence throws.
        String shownText = textViewReply.loop
                ? textViewReply.text.subSequence(0, textViewReply.text.length() - 1).toString()
                : textViewReply.text.subSequence(0, textViewReply.progress.index).toString();
        adapter.stopClickCallback.invoke(shownText, message.position);
    }
}
