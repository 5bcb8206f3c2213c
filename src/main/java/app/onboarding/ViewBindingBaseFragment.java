/*
 * Supplies a Hilt-aware context and component to the fragment and injects it on first attach.
 * inject lazily creates one context wrapper, which getContext returns and onAttach checks, and get
 * lazily builds the component manager. Both onAttach overloads inject through OnboardingComponent
 * only once, guarded by injected. The cast to OnboardingFragment means any other subclass fails on
 * attach.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.dialog.ViewBindingBaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.util.ValueProvider;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context for Hilt and injects the onboarding fragment once it is
 * attached.
 */
public abstract class ViewBindingBaseFragment<VB extends ViewBinding> extends ViewBindingBaseDialogFragment<VB>
implements ValueProvider
{
	public ViewComponentManager.FragmentContextWrapper componentContext;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
	public boolean hasHiltContext;
	public boolean injected;

	protected ViewBindingBaseFragment()
	{
		componentLock = new Object();
		injected = false;
	}

	@Override
	public final void onAttach(Activity activity)
	{
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
		boolean flag = true;
		// The wrapper is never rebuilt, so reattaching to a different activity fails this check
		// with IllegalStateException.
		if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity)
		{
			flag = false;
		}
		Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		// inject runs first so componentContext exists before the component is fetched.
		inject();
		if (!injected)
		{
			injected = true;
			((OnboardingComponent) get()).inject((OnboardingFragment) this);
		}
	}

	@Override
	public final void onAttach(Context context)
	{
		super.onAttach(context);
		inject();
		if (!injected)
		{
			injected = true;
			((OnboardingComponent) get()).inject((OnboardingFragment) this);
		}
	}

	@Override
	public final Context getContext()
	{
		// Without a host context, null is returned unless hasHiltContext is set; in that case the
		// earlier wrapper is still returned.
		if (super.getContext() == null && !hasHiltContext)
		{
			return null;
		}
		inject();
		return componentContext;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated through the returned inflater get a Hilt context wrapper instead of the
		// plain context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void inject()
	{
		if (componentContext == null)
		{
			Context context = super.getContext();
			componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			// hasHiltContext stores whether the get-context fix is disabled; getContext reads it
			// above.
			hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object get()
	{
		if (componentManager == null)
		{
			// Double-checked locking: volatile makes the built manager visible to other threads,
			// and the second null check keeps two threads from each building one.
			synchronized (componentLock)
			{
				if (componentManager == null)
				{
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}
}
