package app.rating;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dialog.BaseBindingBottomSheet;

import app.util.ValueProvider;

import binding.LayoutBinding;

import com.google.android.gms.internal.ads.i9_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import hiltsupport.FragmentContexts;

public abstract class HiltBaseFragment<VB extends LayoutBinding> extends BaseBindingBottomSheet<VB> implements ValueProvider {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isHiltContext;

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater inflater = super.F(bundle);
        // The inflater is cloned with the Hilt wrapper context, so views inflated through it see
        // that context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * The wrapper is created only once and then reused. isHiltContext is computed from the base
     * context at that moment.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.k();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            isHiltContext = FragmentContexts.isFixDisabled(super.k());
        }
    }

    @Override
    public final Object get() {
        // Double-checked locking: componentManager is volatile, so a thread that skips the lock
        // still sees a fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final Context k() {
        // Returns null while there is no base context, unless isHiltContext is set, in which case
        // the wrapper is returned.
        if (super.k() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        V = true;
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // Attaching again to a different activity fails this check, so instances cannot be reused
        // across activities.
        i9_2.e(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both y and z run this block. The injected flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            ((RatingSheetInjector) get()).inject((AppRatingBottomSheet) this);
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RatingSheetInjector) get()).inject((AppRatingBottomSheet) this);
        }
    }
}
