/*
 * Component kept across an activity's configuration changes. It owns one retained lifecycle and
 * builds activity components that share the app component it was given. Its Builder ignores the
 * saved-state handle holder, and each build creates a fresh instance with a fresh lifecycle.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that outlives an activity's configuration changes; it hands out activity
 * components.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent component;
    /**
     * Created together with the component and returned unchanged by getActivityRetainedLifecycle,
     * so every caller sees the same lifecycle object for as long as this component lives.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on each call; the activity itself is supplied later through
        // activity().
        return new ActivityComponentImpl.Builder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final AppComponent component;

        public Builder(AppComponent component) {
            this.component = component;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // The holder is dropped and the same builder is returned, which keeps the builder
            // chain going without storing any saved state.
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Only the app component carries over, so each build gets its own lifecycle.
            return new ActivityRetainedComponentImpl(component);
        }
    }
}
