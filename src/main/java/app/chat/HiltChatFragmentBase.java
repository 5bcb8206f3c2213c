/*
 * Base for the chat fragment that takes part in Hilt injection. It wraps the host context in a
 * Hilt fragment context wrapper, exposes that wrapper through getContext and the layout inflater,
 * and creates the fragment component lazily on first use. On the first attach it injects the
 * subclass through ChatFragmentInjector, which requires the subclass to be a ChatFragment. The
 * wrapper is created once and reused for the fragment's life.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.dialog.ViewBindingBaseFragment;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltChatFragmentBase<VB extends ViewBinding> extends BindingInflaterFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Taken from the Hilt flag check when the wrapper is built; while there is no host context,
     * getContext returns null unless it is true.
     */
    public boolean contextInitialized;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager = null;
    /**
     * Lock used only while creating componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when onAttach runs more than once.
     */
    public boolean injected = false;

    // The view is the binding's root, which is never null once inflated.
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates unchanged to the parent; only the return is declared non-null here.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation through this fragment uses the wrapped context instead of the host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls leave it untouched.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // sc.b_2
    public final Object generatedComponent() {
        return e();
    }

    /** The component, under the name the injection calls use. */
    public final Object e() {
        // The volatile field makes the unlocked check safe, and rechecking under the lock ensures
        // only one manager is created across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned only when the host context is absent and the flag is false; in every
        // other case the wrapper is created if missing and returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity, since the existing wrapper is tied to
        // its first context.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        // Marked before injecting, so a repeat attach skips injection; the cast throws
        // ClassCastException unless this is a ChatFragment.
        this.injected = true;
        ((ChatFragmentInjector) e()).inject((ChatFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ChatFragmentInjector) e()).inject((ChatFragment) this);
    }
}
