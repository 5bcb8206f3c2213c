package settings.language;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dialog.ViewBindingBaseFragment;

import com.google.android.gms.internal.ads.i9_2;
import com.miterio.chatbot.settings.fragments.language.LanguageFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltLanguageFragmentBase<VB extends x1.a_2> extends ViewBindingBaseFragment<VB> implements sc.b_2 {
    public boolean contextInitialized;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile f_2 componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater F(Bundle bundle) {
        // Views inflated here get a FragmentContextWrapper around this fragment, so they resolve
        // Hilt dependencies from it.
        LayoutInflater inflater = super.F(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Creates the wrapper once. Later calls keep it, so the first attached context stays in use.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.k(), this);
            this.contextInitialized = oc.a_2.a(super.k());
        }
    }

    @Override // sc.b_2
    public final Object e() {
        // Double-checked: the volatile read skips the lock once the field is set. The lock ensures
        // only one f_2 is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context k() {
        // Returns null only before any context exists. Otherwise callers always get the wrapper,
        // never the base context.
        if (super.k() == null && !this.contextInitialized) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void y(Activity activity) {
        this.V = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        i9_2.e(fragmentContextWrapper == null || f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        // y and z both run this guard. Because the flag is set before inject and never cleared,
        // injection happens once per instance.
        this.injected = true;
        ((LanguageFragmentInjector) e()).inject((LanguageFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void z(Context context) {
        super.z(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LanguageFragmentInjector) e()).inject((LanguageFragment) this);
    }
}
