package chatbot.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dialog.ViewBindingBaseDialogFragment;

import com.google.android.gms.internal.ads.i9_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import oc.a_2;

/**
 * The inject calls cast this to DebugFragment, so no other subclass can attach without a
 * ClassCastException.
 */
public abstract class HiltFragment<VB extends x1.a_2> extends ViewBindingBaseDialogFragment<VB> implements sc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object e() {
        // Double-checked locking: volatile makes a built manager visible to other threads, and the
        // lock keeps it to a single creation.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final void ensureContextWrapper() {
        // Built once from the base context and reused on every later call.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.k(), this);
            this.contextWrapperReady = a_2.a(super.k());
        }
    }

    @Override
    public final Context k() {
        // Before attach there is nothing to wrap, so null; a wrapper already built and flagged
        // ready is still returned.
        if (super.k() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        V = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapperB = this.contextWrapper;
        // Holds on the first attach, or when the earlier wrapper belongs to this same activity.
        i9_2.e(viewComponentManager$FragmentContextWrapperB == null || dagger.hilt.android.internal.managers.f_2.b(viewComponentManager$FragmentContextWrapperB) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both y and z reach here during attach; the flag keeps injection to one run.
        if (!this.injected) {
            this.injected = true;
            ((DebugInjector) e()).inject((DebugFragment) this);
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DebugInjector) e()).inject((DebugFragment) this);
        }
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater layoutInflaterF = super.F(bundle);
        // Views inflated through this inflater get the fragment-scoped wrapper as their context.
        return layoutInflaterF.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflaterF, this));
    }
}
