/*
 * Routes the paywall fragment's context and inflater through a Hilt FragmentContextWrapper and
 * injects it from the fragment component. ensureComponentContext makes the wrapper lazily, on
 * attach or on getContext; the component manager is built once under a lock; both onAttach
 * overloads end in inject, which a flag limits to a single call.
 */
package premium;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.dialog.ViewBindingBaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt layer of the paywall, a full-screen dialog: wraps the context and injects PremiumFragment
 * once, on attach.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends ViewBindingBaseDialogFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * volatile so the unlocked first check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * True when the get-context fix flag is disabled; getContext then keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean needsContext;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating with the wrapped context lets views created by this fragment reach its Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, e.g. before attach or after detach, this returns null unless
        // needsContext is set.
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
        // Rejects a second attach to a different activity than the one the existing wrapper was
        // built on.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    // Both attach paths can run; the flag keeps injection to a single call.
    private void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PremiumFragmentInjector) this.generatedComponent()).inject((PremiumFragment) this);
        }
    }
}
