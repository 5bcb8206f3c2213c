package chatstate

/** RatingClickListener's name for the limit sheet's actions (contract.UsageLimitState). */
interface UsageLimitState {
    /** The paywall is to open (contract.UsageLimitState.LimitReached). */
    interface LimitReached : UsageLimitState {
        companion object {
            @JvmField
            val INSTANCE: LimitReached = contract.UsageLimitState.LimitReached
        }
    }
}
