package app.rating

/**
 * What the sheet's buttons do, as AppRatingStatesJob calls them: rate goes on to the store review,
 * delay to the feedback question (Dismissed), feedback to the support page (ShowFeedback).
 */
class RatingCallback(private val sheet: AppRatingBottomSheet) {
    fun onRate() = MultiClickListener(0, sheet).onClick(null)
    fun onDelay() = sheet.ratingViewModel.handleEvent(RatingViewEvent.Dismiss.INSTANCE)
    fun onFeedback() = RatingClickListener(sheet, 0).onClick(null)
}

/**
 * The buttons' callback of this sheet (the Java static of the same name is the sheet's no-op
 * pending action, a different thing).
 */
val AppRatingBottomSheet.pendingCallback: RatingCallback?
    get() = RatingCallback(this)

/**
 * The rating view model under the name the state job reads it by.
 */
val AppRatingBottomSheet.viewModel: RatingViewModel
    get() = ratingViewModel

/**
 * The support link opener is SupportLinkClickListener.
 */
typealias SupportLinkOpener = SupportLinkClickListener

fun SupportLinkClickListener.invoke() = onClick(null)
