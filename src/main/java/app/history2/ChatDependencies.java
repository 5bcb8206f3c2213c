package app.history2;

import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.v50;
import com.miterio.chatbot.chat.repository.db.model.ChatDao;
import app.core.CoroutineDispatchers;
import app.core.PreferencesManager;
import intrinsics.KotlinChecks;
import kotlinx.coroutines.internal.d_2;

/**
 * Bundles the chat DAO, preferences and a coroutine scope built once at construction.
 */
public final class ChatDependencies {
    public final ChatDao chatDao;
    public final PreferencesManager preferencesManager;
    public final d_2 scope;

    public ChatDependencies(ChatDao chatDao, CoroutineDispatchers coroutineDispatchers, PreferencesManager preferencesManager) {
        // Every argument is checked for null here, so a missing dependency fails at construction,
        // not on first use.
        KotlinChecks.checkNotNullParameter(chatDao, "chatDao");
        KotlinChecks.checkNotNullParameter(coroutineDispatchers, "appDispatchers");
        KotlinChecks.checkNotNullParameter(preferencesManager, "preferencesManager");
        this.chatDao = chatDao;
        this.preferencesManager = preferencesManager;
        // coroutine scope bound to the dispatcher
        this.scope = v50.c(fg.d().J(coroutineDispatchers.ioDispatcher));
    }
}
