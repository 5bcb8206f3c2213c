/*
 * Exposes the application component to Hilt's managers through two final overrides. One forwards
 * to the abstract Boolean-set provider. The other builds the activity-retained builder from this
 * object cast to AppComponent, so subclasses only fill in the abstract providers.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * What Hilt's managers ask of the application component: the activity-retained component builder
 * and the flag set that FragmentGetContextFix reads.
 */
public abstract class HiltComponentBase implements ChatBotApp_GeneratedInjector, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public abstract Set<Boolean> provideEmptyBooleanSet();

    public abstract ViewModelComponentBuilder viewModelComponentBuilder();

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // The answer is whatever provideEmptyBooleanSet returns; FragmentGetContextFix decides
        // from this set alone.
        return provideEmptyBooleanSet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The cast assumes every concrete subclass is an AppComponent; any other subclass fails
        // here with ClassCastException.
        return new ActivityRetainedComponentImpl.Builder((AppComponent) this);
    }
}
