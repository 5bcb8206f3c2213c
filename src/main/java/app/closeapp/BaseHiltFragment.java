/*
 * Gives a binding-backed bottom sheet the Hilt setup a fragment needs: a lazily built
 * FragmentComponentManager, a wrapped context returned by getContext and used by the layout
 * inflater, and one inject call on attach. Each onAttach overload builds the wrapper through
 * ensureComponentContext, then fetches the component through e(), casts it to HiltEntryPoint and
 * injects the sheet as a CloseAppBottomSheet. The injected flag limits that to a single call
 * across both overloads. Nothing here clears the manager or the wrapper once they exist.
 */
package app.closeapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.dialog.BaseBindingBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseBindingBottomSheet<VB> implements GeneratedComponentManager<Object> {
    /**
     * Written only under componentLock; volatile so the unlocked first check in e() sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix; when true, getContext still returns the wrapper after the
     * host context is gone.
     */
    public boolean needsContext;

    /**
     * Set before inject runs, so a repeated attach, through either overload, never injects twice.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapped context so views inflated here resolve against this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the host context once so the fragment's views get Hilt's context.
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            this.needsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return e();
    }

    /** The component, under the name the injection calls use. */
    public final Object e() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host has no context and the flag is off; otherwise it returns
        // the wrapper, building it first if needed.
        if (super.getContext() == null && !this.needsContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // The wrapper is built only once, so a later attach to a different activity fails here
        // with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((HiltEntryPoint) this.e()).inject((CloseAppBottomSheet) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, without the activity check.
        super.onAttach(context);
        ensureComponentContext();

        if (!this.injected) {
            this.injected = true;
            ((HiltEntryPoint) this.e()).inject((CloseAppBottomSheet) this);
        }
    }

}
