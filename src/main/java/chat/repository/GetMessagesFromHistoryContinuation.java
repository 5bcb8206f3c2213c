/*
 * Keeps the state of ChatRepository.getMessagesFromHistory between suspension and resumption, and
 * on resume passes control back to that method with itself as the continuation.
 */
package chat.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.miterio.chatbot.chat.repository.ChatRepository", f = "ChatRepository.kt", l = {52}, m = "getMessagesFromHistory")
public final class GetMessagesFromHistoryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ChatRepository repository;

    public GetMessagesFromHistoryContinuation(ChatRepository repository, Continuation<? super GetMessagesFromHistoryContinuation> completion) {
        super((Continuation)completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the sign bit and keeps the lower 31 bits unchanged, so state 1 becomes
        // 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.repository.getMessagesFromHistory(0L, this);
    }
}
