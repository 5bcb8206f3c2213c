package app.di;

import androidx.fragment.app.Fragment;

import app.closeapp.CloseAppBottomSheet;
import app.closeapp.HiltEntryPoint;
import app.onboarding.OnboardingComponent;
import app.onboarding.OnboardingFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per fragment: fills the fields of each Hilt fragment through its injector interface.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        OnboardingComponent, HiltEntryPoint {
    public final ActivityComponentImpl activityComponent;
    public final AppComponent component;
    public final Fragment fragment;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.component = activityComponent.component;
        this.fragment = fragment;
    }

    @Override
    public void inject(OnboardingFragment onboardingFragment) {
        onboardingFragment.contentAdapter = component.preferencesManager.get();
        onboardingFragment.viewModel = component.viewModelComponentBuilder().onboardingViewModel();
    }

    @Override
    public void inject(CloseAppBottomSheet closeAppBottomSheet) {
    }

    public static final class Builder implements FragmentComponentBuilder {
        public final ActivityComponentImpl activityComponent;
        public Fragment fragment;

        public Builder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentComponentImpl(activityComponent, fragment);
        }
    }
}
