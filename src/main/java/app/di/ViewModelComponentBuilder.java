package app.di;

import app.onboarding.OnboardingViewModel;

/**
 * Builds the screens' view models from the application component; each call makes a new one.
 */
public final class ViewModelComponentBuilder {
    public final AppComponent component;

    public ViewModelComponentBuilder(AppComponent component) {
        this.component = component;
    }

    public OnboardingViewModel onboardingViewModel() {
        return new OnboardingViewModel();
    }
}
