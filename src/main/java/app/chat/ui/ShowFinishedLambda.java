/*
 * A no-argument function object bound to one holder and one message. Each invocation forwards that
 * message's data to the holder's finishShowCallback and returns Unit.INSTANCE.
 */
package app.chat.ui;

import chat.message.ChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowFinishedLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ChatViewHolder adapter;
    public final ChatMessage.BotMessage.BotTextMessage message;

    public ShowFinishedLambda(ChatViewHolder adapter, ChatMessage.BotMessage.BotTextMessage message) {
        // The argument to super records an arity of 0, which matches Function0.
        super(0);
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final Unit invoke() {
        // Forwards the message's position and dialog id, in that order.
        this.adapter.finishShowCallback.invoke(this.message.position, this.message.dialogId);
        return Unit.INSTANCE;
    }
}
