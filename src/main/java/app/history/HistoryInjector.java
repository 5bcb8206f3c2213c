package app.history;

import com.miterio.chatbot.fragments.history.HistoryFragment;

/**
 * HistoryBindingFragment casts its component to this type and calls inject once per fragment.
 */
public interface HistoryInjector {
    void inject(HistoryFragment historyFragment);
}
