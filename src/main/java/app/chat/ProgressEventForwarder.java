/*
 * Two-argument callback that passes a progress report to the chat view model, taking the first
 * argument as an int and the second as a long inside a ChatEvent.Progress.
 */
package app.chat;

import app.chat.event.ChatEvent;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProgressEventForwarder extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final ChatFragment fragment;

    public ProgressEventForwarder(ChatFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override // ed.p
    public final Unit invoke(Object obj, Object obj2) {
        j(obj, obj2);
        return Unit.INSTANCE;
    }

    /** The call itself, under this class's name for it. */
    public final Object j(Object obj, Object obj2) {
        // Both arguments must be Number instances, and null fails on unboxing; intValue truncates,
        // so a Double 3.7 becomes 3.
        this.fragment.getViewModel().sendEvent(new ChatEvent.Progress(((Number) obj).intValue(), ((Number) obj2).longValue()));
        return Unit.INSTANCE;
    }
}
