/*
 * Gives a view-binding fragment a Hilt component and a component-aware context. On attach it
 * creates the context wrapper once and checks that a repeat attach comes from the same activity.
 * It then lazily builds a FragmentComponentManager under double-checked locking and injects itself
 * as a SettingsFragment once per instance. getContext and the layout inflater both return the
 * wrapped context, so inflated views can reach the component.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.miterio.chatbot.settings.fragments.settings.SettingsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.dialog.ViewBindingBaseFragment;

public abstract class HiltFragment<VB extends ViewBinding>
        extends ViewBindingBaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Created at most once from the base context and reused for the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from the Hilt flag that disables the getContext fix; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked read in e() sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater fromSuper = super.onGetLayoutInflater(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper wrapper =
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(fromSuper, this);
        // Clones the inflater so layouts inflated by this fragment receive the Hilt-wrapped
        // context.
        return fromSuper.cloneInContext(wrapper);
    }

    public final void ensureComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
            );
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // lazily create the component manager on first use
    public final Object generatedComponent() {
        return e();
    }

    /** The component, under the name the injection calls use. */
    public final Object e() {
        // Double-checked locking: the first check skips the lock on later calls, and the second
        // stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and contextReady is still false, so callers
        // get null rather than a wrapper around nothing.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A retained fragment reattached to a new activity would keep a wrapper bound to the old
        // one, so that case fails fast with IllegalStateException.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        // The cast below requires every concrete subclass to be a SettingsFragment, and the
        // component to implement FragmentInjector.
        if (!injected) {
            injected = true;
            ((FragmentInjector) this.e()).inject((SettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same sequence as the Activity overload, without the same-activity check.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) this.e()).inject((SettingsFragment) this);
        }
    }
}
