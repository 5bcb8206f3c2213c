package subscriptions;

import com.miterio.chatbot.fragments.history.HistoryFragment;
import com.miterio.chatbot.prompts.fragments.PromptsFragment;
import com.miterio.chatbot.settings.fragments.subscriptions.SubscriptionsFragment;

/**
 * BaseBindingFragment casts its component to this type to inject each of its screens once.
 */
public interface BindingFragmentInjector {
    void inject(SubscriptionsFragment subscriptionsFragment);

    void inject(HistoryFragment historyFragment);

    void inject(PromptsFragment promptsFragment);
}
