/*
 * The onboarding screen's two states, each a stateless singleton; the view model starts in Intro
 * and moves between them on clicks.
 */
package app.onboarding;

public abstract class OnboardingState {
    public static final class Intro extends OnboardingState {
        public static final OnboardingState.Intro INSTANCE = new OnboardingState.Intro();
    }

    public static final class Completed extends OnboardingState {
        public static final OnboardingState.Completed INSTANCE = new OnboardingState.Completed();
    }

}
