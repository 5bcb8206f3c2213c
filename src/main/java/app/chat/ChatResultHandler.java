/*
 * Handles a picked suggested question. When the daily limit is reached and the user is not
 * premium, it shows the fragment's daily-limit UI; otherwise it turns off input and sends the
 * question text to the view model as an outgoing text message.
 */
package app.chat;

import app.chat.event.ChatEvent;
import app.chat.model.MessageContent;

import questionitems.QuestionEntry;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChatResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChatFragment fragment;

    public ChatResultHandler(ChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // ed.l_2
    public final Unit invoke(Object obj) {
        l(obj);
        return Unit.INSTANCE;
    }

    /** The call itself, under this class's name for it. */
    public final Object l(Object obj) {
        // The argument must be a QuestionEntry.Question; another type fails the cast with
        // ClassCastException, and null fails the check below.
        QuestionEntry.Question it = (QuestionEntry.Question) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ChatFragment fragment = this.fragment;
        // Example: limit reached and not premium takes the limit branch; limit reached but
        // premium, or limit not reached, sends the text.
        if (fragment.getDailyLimitsManager().isLimitReached() && !fragment.getDailyLimitsManager().isPremium()) {
            if (!fragment.getDailyLimitsManager().isPremium()) {
                fragment.setupDailyLimit();
            }
        } else {
            // Input is turned off before the Send event is queued.
            fragment.setInputEnabled(false);
            fragment.getViewModel().sendEvent(new ChatEvent.Send(new MessageContent.Outgoing.Text(it.text)));
        }
        return Unit.INSTANCE;
    }
}
