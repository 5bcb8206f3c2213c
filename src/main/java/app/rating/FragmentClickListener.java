/*
 * Routes clicks from two different screens through one listener class, with kind choosing the
 * action. Kind 0 treats the owner as the rating sheet: it records a not-rated answer, which also
 * stores the current time, and dismisses the sheet. Any other kind treats the owner as the
 * onboarding screen and sends it a primary-click event. The owner must match the kind, or the cast
 * throws ClassCastException.
 */
package app.rating;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.onboarding.OnboardingFragment;
import app.onboarding.OnboardingViewEvent;
import app.onboarding.OnboardingViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


import util.function.Provider;

public final class FragmentClickListener implements View.OnClickListener {

    public final DialogFragment owner;
    public final int kind;

    public FragmentClickListener(DialogFragment owner, int kind) {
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
                // Passing false stores the not-rated flag together with a timestamp in
                // ReviewAppManager.
                sheet.getReviewAppManager().setUserRated(false);
                sheet.dismiss();
                return;
            default:
                OnboardingFragment onboardingFragment = (OnboardingFragment) owner;
                int defaultPosition = OnboardingFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                OnboardingViewModel viewModel = onboardingFragment.viewModel;
                // The onboarding view model is filled in by injection; clicking before that throws
                // an uninitialized-property error.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.onEvent(OnboardingViewEvent.PrimaryClick.INSTANCE);
                return;
        }
    }
}
