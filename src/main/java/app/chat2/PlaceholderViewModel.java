package app.chat2;

import app.viewmodel.BaseSharedViewModel;
import contract.UsageLimitEvent;
import contract.UsageLimitState;

import kotlinx.coroutines.flow.Flow;

/**
 * Has no fields. The base receives null. The limit dialog's main button comes in as RateClick and
 * goes out on uiState as LimitReached.
 */
public final class PlaceholderViewModel
        extends BaseSharedViewModel<Object, UsageLimitState, UsageLimitEvent> {
    public PlaceholderViewModel() {
        super(null);
    }

    public final Flow<UsageLimitState> getUiState() {
        return getActions();
    }

    public final void handleUIEvent(UsageLimitEvent event) {
        if (event == UsageLimitEvent.RateClick.INSTANCE) {
            sendAction(UsageLimitState.LimitReached.INSTANCE);
        }
    }
}
