/*
 * Sets the user-rated flag, starts an in-app review request on the main thread, then closes the
 * rating sheet.
 */
package app.rating

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppRatingReviewJob(private val fragment: AppRatingBottomSheet) {

    suspend operator fun invoke() {
        with(fragment) {
            reviewAppManager.setUserRated(true)
            withContext(Dispatchers.Main) { AppRatingReviewRequestJob(this@with).invoke() }
            // The request only registers a completion listener, so the sheet is dismissed before
            // onReviewRequestCompleted receives the result.
            dismiss()
        }
    }

    class AppRatingReviewRequestJob(private val fragment: AppRatingBottomSheet) {

        suspend operator fun invoke() {
            with(fragment.reviewAppManager) {
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task -> onReviewRequestCompleted(task) }
            }
        }
    }
}
