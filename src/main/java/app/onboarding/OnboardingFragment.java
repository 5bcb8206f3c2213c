/*
 * Onboarding screen that gives its base class Inflater as the binding factory and DismissAction as
 * the dismiss callback. Once the view exists, it starts lifecycle-scoped observers of the view
 * model's state and effects and wires the continue button to a click listener.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.PreferencesManager;

import app.rating.FragmentClickListener;

import kotlin.Unit;

import lifecycleextensions.LifecycleLaunch;

import onboardingbinding.FragmentOnboardingBinding;

import kotlin.jvm.internal.Lambda;

import util.function.Function3;
import util.function.Provider;

public final class OnboardingFragment extends ViewBindingBaseFragment<FragmentOnboardingBinding>
{
	public static final int DEFAULT_POSITION = 0;
	public PreferencesManager contentAdapter;
	/**
	 * Set from outside this class; DismissAction reads it, so it must be assigned before dismissal
	 * runs.
	 */
	public OnboardingViewModel viewModel;
	public final DismissAction dismissAction;

	public OnboardingFragment()
	{
		dismissAction = new DismissAction();
	}

	@Override
	public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentOnboardingBinding> getInflater()
	{
		return Inflater.INSTANCE;
	}

	@Override
	public final Provider<Unit> getDismissAction()
	{
		return dismissAction;
	}

	@Override
	public final void onViewCreated(View view)
	{
		LifecycleLaunch.launch(this, new ObserveStateBlock(this, null));
		FragmentOnboardingBinding binding = getBinding();
		FragmentClickListener clickListener = new FragmentClickListener(this, 1);
		binding.continueButton.setOnClickListener(clickListener);
		LifecycleLaunch.launch(this, new ObserveEffectsBlock(this, null));
	}

	/** Sends a secondary click to the view model. */
	public final class DismissAction extends Lambda implements Provider
	{
		public DismissAction()
		{
			super(0);
		}

		@Override
		public final Object invoke()
		{
			// In Intro this makes the view model emit Navigate; in Completed it returns the state
			// to Intro.
			viewModel.onEvent(OnboardingViewEvent.SecondaryClick.INSTANCE);
			return Unit.INSTANCE;
		}

		@Override
		public final Object evaluate()
		{
			// Both entry points share one path, so either caller sends the same event.
			return invoke();
		}
	}
}
