package chatstate

import contract.UsageLimitEvent

/** RatingClickListener's name for the limit sheet's events (contract.UsageLimitEvent). */
interface LimitViewEvent {
    /** The sheet's main button (UsageLimitEvent.RateClick). */
    interface Confirm : LimitViewEvent {
        companion object {
            @JvmField
            val INSTANCE: Confirm = UsageLimitEvent.RateClick
        }
    }
}
