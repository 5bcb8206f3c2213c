/*
 * Two-state machine for the onboarding screen that starts in Intro. A primary click moves Intro to
 * Completed and, once in Completed, emits ShowMessage. A secondary click emits Navigate from Intro
 * and returns Completed to Intro. Events or states of any other type change nothing.
 */
package app.onboarding;

import app.viewmodel.BaseSharedViewModel;

public final class OnboardingViewModel extends BaseSharedViewModel<OnboardingState, OnboardingEffect, OnboardingViewEvent>
{
    public final void onEvent(OnboardingViewEvent viewEvent) {
        if (viewEvent instanceof OnboardingViewEvent.PrimaryClick) {
            OnboardingState state = this.getState();
            if (state instanceof OnboardingState.Intro) {
                this.setState(OnboardingState.Completed.INSTANCE);
            } else if (state instanceof OnboardingState.Completed) {
                this.sendAction(OnboardingEffect.ShowMessage.INSTANCE);
            }
        } else if (viewEvent instanceof OnboardingViewEvent.SecondaryClick) {
            OnboardingState state = this.getState();
            if (state instanceof OnboardingState.Intro) {
                this.sendAction(OnboardingEffect.Navigate.INSTANCE);
            } else if (state instanceof OnboardingState.Completed) {
                this.setState(OnboardingState.Intro.INSTANCE);
            }
        }

    }

    public OnboardingViewModel() {
        super(null);
        // Setting the initial state here means getState returns Intro before the first event.
        this.setState(OnboardingState.Intro.INSTANCE);
    }
}
