/*
 * Per-activity dependency container. Its Builder takes the activity from Hilt and the app
 * component from the retained component, then builds one instance. That instance fills
 * MainActivity's fields and creates builders for fragment components. Shared objects come from the
 * app component's providers, while AlertDialogHelper is created anew for each call and bound to
 * this activity.
 */
package app.di;

import android.app.Activity;

import app.ui.AlertDialogHelper;

import com.miterio.chatbot.presentation.activity.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per activity: injects MainActivity and hands out the components of its fragments.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final AppComponent component;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent component, Activity activity) {
        this.component = component;
        this.activity = activity;
    }

    /**
     * Both fields are taken from providers on the app component, not from anything held per
     * activity.
     */
    public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.preferencesManager = component.preferencesManager.get();
        mainActivity.billingRepository = component.billingRepository.get();
    }

    /**
     * A new helper is created on each call, so every fragment that asks for one gets its own
     * instance around the same activity.
     */
    public AlertDialogHelper alertDialogHelper() {
        return new AlertDialogHelper(activity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder holding this component, which lets fragment components
        // reach both the activity and the app component through it.
        return new FragmentComponentImpl.Builder(this);
    }

    public static final class Builder implements ActivityComponentBuilder {
        public final ActivityRetainedComponentImpl retained;
        public Activity activity;

        public Builder(ActivityRetainedComponentImpl retained) {
            this.retained = retained;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Uses whatever activity() stored; if build is called before activity(), the component
            // is created with a null activity.
            return new ActivityComponentImpl(retained.component, activity);
        }
    }
}
