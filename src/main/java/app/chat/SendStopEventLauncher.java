package app.chat;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import util.function.a_2;

import fd.l_2;

import vc.h;

/**
 * Sends no event itself. It shows the exit dialog and hands it a SendStopEventAction to run.
 */
public final class SendStopEventLauncher extends l_2 implements a_2 {
    public final ChatFragment fragment;

    public SendStopEventLauncher(ChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // ed.a_2
    public final Object e() {
        ChatFragment fragment = this.fragment;
        SendStopEventAction sendStopEventAction = new SendStopEventAction(fragment);
        int i = ChatFragment.DEFAULT_FROM;
        fragment.showExitDialog(sendStopEventAction);
        return h.a;
    }
}
