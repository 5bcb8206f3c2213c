/*
 * No-argument action that opens the fragment's exit dialog with a SendResetEventAction bound to
 * the same fragment, so running this sends no event itself; the event is left to the dialog.
 */
package app.chat;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SendResetEventLauncher extends Lambda implements Function0 {
    public final ChatFragment fragment;

    public SendResetEventLauncher(ChatFragment fragment) {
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
        // A new action is built on each call and captures only the fragment.
        SendResetEventAction sendResetEventAction = new SendResetEventAction(fragment);
        int i = ChatFragment.DEFAULT_FROM;
        fragment.showExitDialog(sendResetEventAction);
        return Unit.INSTANCE;
    }
}
