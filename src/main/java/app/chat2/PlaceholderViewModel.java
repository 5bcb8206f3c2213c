/*
 * Declares a view model over usage-limit types that only passes null to its base.
 */
package app.chat2;

import app.viewmodel.BaseSharedViewModel;
import contract.UsageLimitEvent;
import contract.UsageLimitState;

public final class PlaceholderViewModel
        extends BaseSharedViewModel<Object, UsageLimitState, UsageLimitEvent> {
    public PlaceholderViewModel() {
        super(null);
    }
}
