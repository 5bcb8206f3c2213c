package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.ads.i9_2;
import com.miterio.chatbot.settings.fragments.settings.SettingsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.dialog.ViewBindingBaseFragment;

public abstract class HiltFragment<VB extends x1.a_2>
        extends ViewBindingBaseFragment<VB> implements sc.b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so the unlocked first check in e() sees a fully built manager once another thread
     * has set it.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater F(Bundle savedInstanceState) {
        LayoutInflater fromSuper = super.F(savedInstanceState);
        ViewComponentManager$FragmentContextWrapper wrapper =
                new ViewComponentManager$FragmentContextWrapper(fromSuper, this);
        return fromSuper.cloneInContext(wrapper);
    }

    /**
     * The wrapper is built once; contextReady is computed at that moment from the underlying
     * context.
     */
    public final void ensureComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(
                    super.k(),
                    this
            );
            contextReady = oc.a_2.a(super.k());
        }
    }

    @Override // lazily create the component manager on first use
    public final Object e() {
        // Double-checked locking: the lock is taken only while the manager is still unset, and the
        // second check stops two threads building one each.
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
        // Returns null when there is no underlying context and none was ready earlier.
        if (super.k() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        V = true;
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, and on later attaches only if
        // the stored wrapper belongs to the same activity.
        i9_2.e(
                wrapper == null
                        || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        // Both attach paths can run; the flag keeps injection to a single call. The cast fails for
        // any subclass that is not a SettingsFragment.
        if (!injected) {
            injected = true;
            ((FragmentInjector) this.e()).inject((SettingsFragment) this);
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) this.e()).inject((SettingsFragment) this);
        }
    }
}
