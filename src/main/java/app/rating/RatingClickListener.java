/*
 * Dispatches two click actions by kind. Kind 0 sends a negative rating to the rating sheet's view
 * model, which moves it to ShowFeedback. Any other kind treats the owner as the limit dialog: it
 * sends a LimitReached action to its shared view model and then dismisses the dialog. The owner
 * must match the kind, or the cast throws.
 */
package app.rating;

import android.view.View;

import app.dialog.BaseBindingBottomSheet;
import app.viewmodel.BaseSharedViewModel;

import chatstate.LimitViewEvent;
import chatstate.UsageLimitState;

import com.miterio.chatbot.chat.fragments.LimitDialogFragment;

import kotlin.Unit;


import util.function.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class RatingClickListener implements View.OnClickListener {

    public final BaseBindingBottomSheet owner;
    public final int kind;

    public RatingClickListener(BaseBindingBottomSheet owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppRatingBottomSheet sheet = (AppRatingBottomSheet) owner;
                Provider<Unit> pendingCallback = AppRatingBottomSheet.pendingCallback;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                RatingViewModel ratingViewModel = sheet.ratingViewModel;
                if (ratingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ratingViewModel.handleEvent(RatingViewEvent.NegativeRating.INSTANCE);
                return;
            default:
                LimitDialogFragment fragment = (LimitDialogFragment) owner;
                int defaultValue = LimitDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseSharedViewModel viewModel = fragment.viewModel;
                // Throws an uninitialized-property error if the view model has not been injected
                // yet.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                LimitViewEvent.Confirm viewEvent = LimitViewEvent.Confirm.INSTANCE;
                Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");
                // The event is compared with itself, so this test always holds and the action is
                // always sent.
                if (Intrinsics.areEqual(viewEvent, viewEvent)) {
                    viewModel.sendAction(UsageLimitState.LimitReached.INSTANCE);
                }
                // Dismisses after the action is sent, whether or not the action was taken.
                fragment.dismiss();
                return;
        }
    }
}
