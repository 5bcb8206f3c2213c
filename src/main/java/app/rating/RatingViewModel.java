/*
 * Turns rating events into sheet states. It starts at Initial; PositiveRating sets ShowStore,
 * NegativeRating sets ShowFeedback, and Dismiss sets Dismissed. Any other RatingViewEvent subclass
 * leaves the state unchanged.
 */
package app.rating;

import app.viewmodel.BaseSharedViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RatingViewModel extends BaseSharedViewModel<RatingViewState, Object, RatingViewEvent> {
    public RatingViewModel() {
        super(null);
        setState(RatingViewState.Initial.INSTANCE);
    }

    public final void handleEvent(RatingViewEvent viewEvent) {
        Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");
        if (viewEvent instanceof RatingViewEvent.PositiveRating) {
            setState(RatingViewState.ShowStore.INSTANCE);
        } else if (viewEvent instanceof RatingViewEvent.NegativeRating) {
            setState(RatingViewState.ShowFeedback.INSTANCE);
        } else if (viewEvent instanceof RatingViewEvent.Dismiss) {
            setState(RatingViewState.Dismissed.INSTANCE);
        }
    }
}
