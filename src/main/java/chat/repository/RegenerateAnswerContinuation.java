/*
 * Keeps the state of ChatRepository.regenerateAnswer while it is suspended: a saved int, long,
 * repository and list, plus the value it resumes with. invokeSuspend then calls regenerateAnswer
 * again with this object.
 */
package chat.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

import java.util.List;

@DebugMetadata(c = "com.miterio.chatbot.chat.repository.ChatRepository", f = "ChatRepository.kt", l = {43, 44, 46, 47}, m = "regenerateAnswer")
public final class RegenerateAnswerContinuation extends ContinuationImpl {
    public int savedInt;
    public long savedLong;
    public ChatRepository savedRepository;
    public List savedList;
    public Object result;
    public int state;
    public final ChatRepository repository;

    public RegenerateAnswerContinuation(ChatRepository repository, Continuation<? super RegenerateAnswerContinuation> completion) {
        super((Continuation)completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Raises the sign bit and leaves the lower bits alone, so state 3 becomes 0x80000003, a
        // negative int.
        this.state |= Integer.MIN_VALUE;
        return this.repository.regenerateAnswer(0, 0L, this);
    }
}
