package app.chat;

import app.chat.event.ChatEvent;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import util.function.p;

import fd.l_2;

import vc.h;

public final class ProgressEventForwarder extends l_2 implements p {
    public final ChatFragment fragment;

    public ProgressEventForwarder(ChatFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override // ed.p
    public final Object j(Object obj, Object obj2) {
        // Both arguments must be Numbers. The first is read as an int and the second as a long.
        this.fragment.getViewModel().sendEvent(new ChatEvent.Progress(((Number) obj).intValue(), ((Number) obj2).longValue()));
        return h.a;
    }
}
