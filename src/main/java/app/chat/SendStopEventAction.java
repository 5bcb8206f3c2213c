/*
 * No-argument action that sends ChatEvent.Stop to the chat fragment's view model;
 * SendStopEventLauncher hands it to the fragment's exit dialog.
 */
package app.chat;

import app.chat.event.ChatEvent;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SendStopEventAction extends Lambda implements Function0 {
    public final ChatFragment fragment;

    public SendStopEventAction(ChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // ed.a_2
    public final Object invoke() {
        return e();
    }

    /** The call itself, under this class's name for it. */
    public final Object e() {
        // Returns Unit so the action fits the Function0 contract.
        this.fragment.getViewModel().sendEvent(ChatEvent.Stop.INSTANCE);
        return Unit.INSTANCE;
    }
}
