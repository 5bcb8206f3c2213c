/*
 * Serves as a base for bottom sheets that get Hilt injection. It wraps the fragment's context and
 * layout inflater in a Hilt context wrapper, so inflated views can reach the fragment component.
 * The component manager is built lazily under double-checked locking. On the first attach through
 * either onAttach overload, the component is cast to RatingSheetInjector and injects this sheet,
 * so every subclass must be an AppRatingBottomSheet. The injected flag keeps the second overload
 * from injecting twice.
 */
package app.rating;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dialog.BaseBindingBottomSheet;

import androidx.viewbinding.ViewBinding;

import app.util.ValueProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseBindingBottomSheet<VB> implements ValueProvider {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so a thread that sees a non-null manager outside the lock also sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isHiltContext;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflaters created from this fragment carry the Hilt wrapper instead of the bare host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read from the real context; getContext uses it to decide whether to return the
            // wrapper after the fragment's own context is gone.
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object get() {
        // Double-checked: the first test skips the lock once the manager exists, and the second
        // stops two threads from both building it.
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
        // With no base context and the flag off, returns null as a detached fragment would;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The wrapper survives detach, so a second attach is allowed only to the same activity it
        // was built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection runs once per instance, even across re-attach.
        if (!injected) {
            injected = true;
            ((RatingSheetInjector) get()).inject((AppRatingBottomSheet) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RatingSheetInjector) get()).inject((AppRatingBottomSheet) this);
        }
    }
}
