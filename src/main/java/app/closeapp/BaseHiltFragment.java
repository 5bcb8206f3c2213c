package app.closeapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dialog.BaseBindingBottomSheet;

import com.google.android.gms.internal.ads.i9_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment<VB extends x1.a_2> extends BaseBindingBottomSheet<VB> implements sc.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean needsContext;

    public boolean injected = false;

    /**
     * The inflater is cloned around the wrapper so that inflated views see the Hilt context.
     */
    @Override
    public final LayoutInflater F(Bundle savedInstanceState) {
        LayoutInflater inflater = super.F(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Wraps the host context once so the fragment's views get Hilt's context.
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.k();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            this.needsContext = oc.a_2.a(super.k());
        }
    }

    /**
     * Double-checked locking builds the manager only once. The volatile field makes sure other
     * threads see it fully built.
     */
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    /**
     * Returns null only when there is no base context and needsContext is false. Otherwise it
     * returns the lazily built wrapper.
     */
    @Override
    public final Context k() {
        if (super.k() == null && !this.needsContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void y(Activity activity) {
        this.V = true;
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, or the check
        // fails with this message.
        i9_2.e(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both attach paths can run, so the injected flag keeps injection to a single call.
        if (!this.injected) {
            this.injected = true;
            ((HiltEntryPoint) this.e()).inject((CloseAppBottomSheet) this);
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureComponentContext();

        // Same guard as in y, so this path never injects a second time.
        if (!this.injected) {
            this.injected = true;
            ((HiltEntryPoint) this.e()).inject((CloseAppBottomSheet) this);
        }
    }

}
