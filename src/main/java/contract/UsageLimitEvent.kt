package contract

/** The limit dialog's events: RateClick is its main button. */
sealed class UsageLimitEvent {
    object RateClick : UsageLimitEvent(), chatstate.LimitViewEvent.Confirm
}
