package contract

/** The limit dialog's actions: LimitReached leads to the paywall. */
sealed class UsageLimitState {
    object LimitReached : UsageLimitState()
}
