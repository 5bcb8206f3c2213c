/*
 * Turns one-off onboarding effects from the view model into navigation and the premium offer.
 * Effects are handled one at a time as they are collected, so the 500 ms pause in the message
 * branch also postpones handling of any later effect.
 */
package app.onboarding

import app.dialog.ViewBindingBaseDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import lifecycleextensions.PreferenceHelper
import premium.PremiumFragment

class SetupNavigationJob(private val fragment: OnboardingFragment) {
    suspend fun run() {
        // Suspends for as long as the actions flow is collected, so callers should run it inside a
        // lifecycle-bound coroutine.
        fragment.viewModel.actions.collect(NavigationStateCollector(fragment))
    }

    private class NavigationStateCollector(private val fragment: OnboardingFragment) :
        FlowCollector<OnboardingEffect> {
        override suspend fun emit(value: OnboardingEffect) {
            when (value) {
                is OnboardingEffect.Navigate -> fragment.requireActivity().finish()
                is OnboardingEffect.ShowMessage -> {
                    // The flag is written before the premium check, so onboarding counts as shown
                    // whether or not the dialog appears.
                    PreferenceHelper.setBoolean(fragment.preferencesManager.preferences, "PREFERENCES_KEY_ONBOARDING_WAS_SHOWN", true)
                    // A missing key reads as false, so users with no stored premium flag get the
                    // offer.
                    if (!fragment.preferencesManager.preferences.getBoolean("PREFERENCES_HAS_PREMIUM", false)) {
                        PremiumFragment.Factory.create(arrayOf(), ViewBindingBaseDialogFragment.dismissCallback)
                            .show(
                                fragment.requireActivity().supportFragmentManager,
                                PremiumFragment::class.java.simpleName
                            )

                        //Provide delay if premium will appear
                        delay(BUTTON_DISABLE_DELAY_IN_MILLIS)
                        // Runs only after the dialog has had 500 ms to appear.
                        fragment.setButtonsEnabled(first = false, second = false)
                    }
                    // Reached on both paths, so the buttons always end up disabled.
                    fragment.setButtonsEnabled(first = false, second = false)
                }
            }
        }

        private companion object {
            const val BUTTON_DISABLE_DELAY_IN_MILLIS = 500L
        }
    }
}
