/*
 * Adds Hilt injection to view-binding fragments. generatedComponent creates the component manager
 * lazily under componentLock, and getContext and onGetLayoutInflater hand out a context wrapper
 * tied to this fragment. The first onAttach injects fields through the subclass's inject.
 * Subclasses supply the binding inflater, inject and setupViews: getInflater forwards to the
 * first, and onViewCreated calls the last after the parent's own work.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

/**
 * Hilt base of the voice screens, as app/closeapp/BaseHiltFragment: injects the screen once through
 * inject(component), and calls setupViews once the binding's root is the fragment's view.
 */
public abstract class HiltBindingFragment<VB extends ViewBinding> extends ViewBindingBaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * volatile pairs with the double check in generatedComponent, so a thread that reads a
     * non-null manager also sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set together with the wrapper. When true, getContext keeps returning the wrapper after the
     * base context is gone instead of returning null.
     */
    public boolean needsContext;

    /**
     * Shared by both onAttach overloads and never reset, so fields are injected at most once per
     * instance.
     */
    public boolean injected = false;

    public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater();

    public abstract void setupViews(View view);

    /** Injects this screen's fields from the fragment component. */
    protected abstract void inject(Object component);

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> getInflater() {
        return getBindingInflater();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        // The wrapper is made once; later attaches reuse it instead of wrapping the new context.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock, so two threads that both saw null build only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With needsContext false, a detached fragment reports no context, as a plain Fragment
        // does.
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
        // The wrapper remembers the first activity. Reattaching to a different activity, as a
        // retained fragment would, fails here rather than keeping a stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            inject(this.generatedComponent());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload makes no same-activity check before reusing the wrapper.
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            inject(this.generatedComponent());
        }
    }
}
