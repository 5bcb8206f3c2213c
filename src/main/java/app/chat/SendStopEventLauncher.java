/*
 * No-argument action that shows the fragment's exit dialog with a SendStopEventAction bound to the
 * same fragment, leaving the Stop event to that dialog rather than sending it here.
 */
package app.chat;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SendStopEventLauncher extends Lambda implements Function0 {
    public final ChatFragment fragment;

    public SendStopEventLauncher(ChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // ed.a_2
    public final Object invoke() {
        return e();
    }

    /** The call itself, under this class's name for it. */
    public final Object e() {
        ChatFragment fragment = this.fragment;
        // A fresh action is created on each call, holding only the fragment.
        SendStopEventAction sendStopEventAction = new SendStopEventAction(fragment);
        int i = ChatFragment.DEFAULT_FROM;
        fragment.showExitDialog(sendStopEventAction);
        return Unit.INSTANCE;
    }
}
