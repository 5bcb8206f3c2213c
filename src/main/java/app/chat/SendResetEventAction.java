package app.chat;

import app.chat.event.ChatEvent;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import util.function.a_2;

import fd.l_2;

import vc.h;

/**
 * Sends ChatEvent.Stop, the same event as SendStopEventAction. SendResetEventLauncher passes it to
 * the exit dialog.
 */
public final class SendResetEventAction extends l_2 implements a_2 {
    public final ChatFragment fragment;

    public SendResetEventAction(ChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // ed.a_2
    public final Object e() {
        this.fragment.getViewModel().sendEvent(ChatEvent.Stop.INSTANCE);
        return h.a;
    }
}
