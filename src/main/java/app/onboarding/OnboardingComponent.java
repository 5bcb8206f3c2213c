/*
 * Injection entry point that fills an OnboardingFragment; ViewBindingBaseFragment calls it once on
 * attach.
 */
package app.onboarding;

public interface OnboardingComponent {
    void inject(OnboardingFragment onboardingFragment);
}
