/*
 * Keeps the state of ChatRepository.sendQuestion while it is suspended: a saved long, repository,
 * object and ArrayList, plus the value it resumes with. On resume, invokeSuspend calls
 * sendQuestion again and passes this continuation.
 */
package chat.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

@DebugMetadata(c = "com.miterio.chatbot.chat.repository.ChatRepository", f = "ChatRepository.kt", l = {71, 73, 75, 76}, m = "sendQuestion")
public final class SendQuestionContinuation extends ContinuationImpl {
    public long savedLong;
    public ChatRepository savedRepository;
    public Object savedObject;
    public ArrayList savedList;
    public Object result;
    public int state;
    public final ChatRepository repository;

    public SendQuestionContinuation(ChatRepository repository, Continuation<? super SendQuestionContinuation> completion) {
        super((Continuation)completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the top bit changes, so state 2 becomes 0x80000002 and the lower 31 bits still hold
        // the step.
        this.state |= Integer.MIN_VALUE;
        return this.repository.sendQuestion(null, 0L, this);
    }
}
