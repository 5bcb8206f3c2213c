package app.chat;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import util.function.a_2;

import fd.l_2;

import vc.h;

/**
 * Sends no event itself. It shows the exit dialog and hands it a SendResetEventAction to run.
 */
public final class SendResetEventLauncher extends l_2 implements a_2 {
    public final ChatFragment fragment;

    public SendResetEventLauncher(ChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // ed.a_2
    public final Object e() {
        ChatFragment fragment = this.fragment;
        SendResetEventAction sendResetEventAction = new SendResetEventAction(fragment);
        int i = ChatFragment.DEFAULT_FROM;
        fragment.showExitDialog(sendResetEventAction);
        return h.a;
    }
}
