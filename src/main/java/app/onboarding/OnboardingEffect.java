/*
 * One-shot effects the onboarding view model emits, Navigate and ShowMessage, each a stateless
 * singleton used through INSTANCE.
 */
package app.onboarding;

public abstract class OnboardingEffect
{
	public static final class Navigate extends OnboardingEffect
	{
		public static final OnboardingEffect.Navigate INSTANCE = new OnboardingEffect.Navigate();
	}

	public static final class ShowMessage extends OnboardingEffect
	{
		public static final OnboardingEffect.ShowMessage INSTANCE = new OnboardingEffect.ShowMessage();
	}

}
