package app.chat;

import app.chat.event.ChatEvent;
import app.chat.model.ChatResult;
import app.chat.model.MessageContent;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import fd.k_2;
import fd.l_2;

import vc.h;

public final class ChatResultHandler extends l_2 implements ed.l_2 {
    public final ChatFragment fragment;

    public ChatResultHandler(ChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // ed.l_2
    public final Object l(Object obj) {
        ChatResult.Message it = (ChatResult.Message) obj;
        k_2.f(it, "it");
        ChatFragment fragment = this.fragment;
        // The message is sent only when the daily limit is not reached or the user is premium.
        // Otherwise the daily-limit UI is shown and the text is dropped.
        if (fragment.getDailyLimitsManager().isLimitReached() && !fragment.getDailyLimitsManager().isPremium()) {
            if (!fragment.getDailyLimitsManager().isPremium()) {
                fragment.setupDailyLimit();
            }
        } else {
            fragment.setInputEnabled(false);
            fragment.getViewModel().sendEvent(new ChatEvent.Send(new MessageContent.Outgoing.Text(it.text)));
        }
        return h.a;
    }
}
