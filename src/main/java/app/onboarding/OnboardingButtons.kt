package app.onboarding

/**
 * Turns the continue button on or off. The onboarding has one button, so [second] has nothing to
 * turn.
 */
fun OnboardingFragment.setButtonsEnabled(first: Boolean, second: Boolean) {
    getBinding().continueButton.isEnabled = first
}
