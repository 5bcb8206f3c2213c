/*
 * Base for dialog fragments that take Hilt injection. It lazily creates one
 * FragmentComponentManager under double-checked locking, builds a FragmentContextWrapper on first
 * attach or getContext, and on attach hands itself to the component cast to DebugInjector, so a
 * subclass must be a DebugFragment or the cast fails. getContext and onGetLayoutInflater both
 * return wrapped objects, so code using either sees the wrapper rather than the bare context. The
 * injected flag makes injection run once per instance, even if both onAttach overloads are called.
 */
package chatbot.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dialog.ViewBindingBaseDialogFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment<VB extends ViewBinding> extends ViewBindingBaseDialogFragment<VB> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    /**
     * volatile so the unlocked null check in e() sees a manager fully published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return e();
    }

    /** The component, under the name the injection calls use. */
    public final Object e() {
        // The outer check skips the lock once the manager exists; the inner one, under
        // componentLock, stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the FragmentGetContextFix flag is disabled for this context;
            // getContext reads it after the fragment loses its base context.
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null: with the fix enabled (flag false) this returns
        // null, and with it disabled it returns the wrapper built earlier.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapperB = this.contextWrapper;
        // The wrapper is built once and never replaced, so attaching again to a different activity
        // fails here with IllegalStateException instead of keeping a wrapper tied to the old
        // activity.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapperB == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapperB) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before inject runs, so a nested onAttach call during injection does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            ((DebugInjector) e()).inject((DebugFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DebugInjector) e()).inject((DebugFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterF = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context, so views inflated through it get the
        // wrapper instead of the plain context.
        return layoutInflaterF.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterF, this));
    }
}
