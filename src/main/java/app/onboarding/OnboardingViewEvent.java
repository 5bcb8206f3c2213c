/*
 * Clicks reported to OnboardingViewModel.onEvent, each a stateless singleton; the fragment's
 * dismiss action sends SecondaryClick.
 */
package app.onboarding;

public abstract class OnboardingViewEvent
{
	public static final class PrimaryClick extends OnboardingViewEvent
	{
		public static final OnboardingViewEvent.PrimaryClick INSTANCE = new OnboardingViewEvent.PrimaryClick();
	}

	public static final class SecondaryClick extends OnboardingViewEvent
	{
		public static final OnboardingViewEvent.SecondaryClick INSTANCE = new OnboardingViewEvent.SecondaryClick();
	}

}
