package app.onboarding

import app.core.PreferencesManager

/** The onboarding's preferences under the name its navigation job reads. */
val OnboardingFragment.preferencesManager: PreferencesManager get() = contentAdapter
