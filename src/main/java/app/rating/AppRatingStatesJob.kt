/*
 * Renders the rating sheet from the view model's state flow. Each RatingViewState sets button
 * visibility, title and subtitle text, and click listeners. ShowStore runs the review job, and
 * ShowFeedback marks the user as rated and opens the support link. Listeners are replaced only on
 * Initial and Dismissed, so the latest of those states decides what each tap does.
 */
package app.rating

import com.miterio.chatbot.R
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.lifecycleScope
import util.TextViewUtils
import lifecycleextensions.ViewUtils
import kotlin.coroutines.Continuation

class AppRatingStatesJob(private val fragment: AppRatingBottomSheet) {

    /**
     * The form Java callers build it in: completion stands for the continuation a compiled suspend
     * lambda takes; they pass null and it is not used.
     */
    constructor(fragment: AppRatingBottomSheet, completion: Continuation<*>?) : this(fragment)

    suspend operator fun invoke() {
        fragment.viewModel.state.collect(AppRatingStateCollector(fragment))
    }

    class AppRatingStateCollector(private val fragment: AppRatingBottomSheet) :
        FlowCollector<RatingViewState> {

        override suspend fun emit(value: RatingViewState) {
            with(fragment) {
                binding.apply {
                    // Passes true only for Initial and Dismissed; ShowStore and ShowFeedback pass
                    // false for the button container.
                    ViewUtils.showIf(
                        farbsButtonsContainer,
                        value is RatingViewState.Initial || value is RatingViewState.Dismissed
                    )

                    farbsAppRatingBottomButton.apply {
                        // The bottom button is displayed only in Dismissed, is dimmed to 0.2 alpha
                        // only in ShowStore, and is made clickable here only in Initial.
                        ViewUtils.displayIf(this, value is RatingViewState.Dismissed)
                        alpha = if (value is RatingViewState.ShowStore) 0.2f else 1f
                        isClickable = value is RatingViewState.Initial
                    }

                    when (value) {
                        is RatingViewState.Initial -> {
                            TextViewUtils.setTextRes(farbsAppRatingTitle, R.string.DoYouLikeOurApp)
                            TextViewUtils.setTextRes(
                                farbsAppRatingSubtitle,
                                R.string.DoYouLikeOurAppSubtitle
                            )
                            // In Initial the bottom and store buttons both call onRate and the
                            // secondary button calls onDelay. When pendingCallback is null, these
                            // taps do nothing.
                            farbsAppRatingBottomButton.setOnClickListener {
                                pendingCallback?.onRate()
                            }
                            farbsAppRatingSecondaryButton.setOnClickListener {
                                pendingCallback?.onDelay()
                            }
                            farbsAppRatingStoreButton.setOnClickListener {
                                pendingCallback?.onRate()
                            }
                        }

                        is RatingViewState.ShowStore -> {
                            // launchWhenStarted suspends the review job until the fragment's
                            // lifecycle reaches at least STARTED.
                            lifecycleScope.launchWhenStarted { AppRatingReviewJob(fragment).invoke() }
                        }

                        is RatingViewState.ShowFeedback -> {
                            // As in the review job, the rated flag is set before the user leaves
                            // the sheet.
                            reviewAppManager.setUserRated(true)
                            // Feedback goes to the support page, which also closes the sheet.
                            SupportLinkOpener(fragment).invoke()
                        }

                        is RatingViewState.Dismissed -> {
                            // Dismissed keeps the same subtitle as Initial; only the title
                            // changes.
                            TextViewUtils.setTextRes(
                                farbsAppRatingTitle,
                                R.string.DoYouWantLeaveFeedback
                            )
                            TextViewUtils.setTextRes(
                                farbsAppRatingSubtitle,
                                R.string.DoYouLikeOurAppSubtitle
                            )
                            // In Dismissed the secondary button opens support directly, while the
                            // store button calls onFeedback instead of onRate.
                            farbsAppRatingSecondaryButton.setOnClickListener {
                                SupportLinkOpener(fragment).invoke()
                            }
                            farbsAppRatingStoreButton.setOnClickListener {
                                pendingCallback?.onFeedback()
                            }
                            // The bottom button asks again later (its listener makes it clickable).
                            farbsAppRatingBottomButton.setOnClickListener(FragmentClickListener(fragment, 0))
                        }
                    }
                }
            }
        }
    }
}
