/*
 * Holds the chat DAO and preferences manager it is given, plus a coroutine scope that each
 * instance creates once on the I/O dispatcher of the supplied dispatchers.
 */
package app.history2;

import com.miterio.chatbot.chat.repository.db.model.ChatDao;
import app.core.CoroutineDispatchers;
import app.core.PreferencesManager;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class ChatDependencies {
    public final ChatDao chatDao;
    public final PreferencesManager preferencesManager;
    /**
     * Backed by a SupervisorJob, so a failed child coroutine does not cancel the scope or the
     * other coroutines started in it.
     */
    public final CoroutineScope scope;

    public ChatDependencies(ChatDao chatDao, CoroutineDispatchers coroutineDispatchers, PreferencesManager preferencesManager) {
        Intrinsics.checkNotNullParameter(chatDao, "chatDao");
        // The null-check message names this argument appDispatchers, not coroutineDispatchers.
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "appDispatchers");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        this.chatDao = chatDao;
        this.preferencesManager = preferencesManager;
        // coroutine scope bound to the dispatcher
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(coroutineDispatchers.ioDispatcher));
    }
}
