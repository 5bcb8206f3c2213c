package app.chat.ui;

import chatmodel.ChatMessage;

import fd.l_2;

public final class ShowFinishedLambda extends l_2 implements ed.a_2 {
    public final ChatViewHolder adapter;
    public final ChatMessage.BotMessage.BotTextMessage message;

    public ShowFinishedLambda(ChatViewHolder adapter, ChatMessage.BotMessage.BotTextMessage message) {
        super(0);
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final Object e() {
        // Forwards the message's position and id, in that order, then returns vc.h.a.
        this.adapter.finishShowCallback.j(this.message.position, this.message.id);
        return vc.h.a;
    }
}
