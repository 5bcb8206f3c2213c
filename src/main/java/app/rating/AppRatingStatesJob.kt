package app.rating

import com.miterio.chatbot.R
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.lifecycleScope
import lifecycleextensions.ViewUtils

/**
 * Listeners are reassigned only in Initial and Dismissed. In the other states, each button keeps
 * the last listener it was given.
 */
class AppRatingStatesJob(private val fragment: AppRatingBottomSheet) {

    suspend operator fun invoke() {
        fragment.ratingViewModel.state.collect(AppRatingStateCollector(fragment))
    }

    class AppRatingStateCollector(private val fragment: AppRatingBottomSheet) :
        FlowCollector<RatingViewState> {

        override suspend fun emit(value: RatingViewState) {
            with(fragment) {
                binding.apply {
                    // The buttons container is visible only in Initial and Dismissed.
                    ViewUtils.showIf(
                        farbsButtonsContainer,
                        value is RatingViewState.Initial || value is RatingViewState.Dismissed
                    )

                    // The bottom button is displayed only in Dismissed, dimmed to 0.2 in
                    // ShowStore; Dismissed makes it clickable again with its listener.
                    farbsAppRatingBottomButton.apply {
                        ViewUtils.displayIf(this, value is RatingViewState.Dismissed)
                        alpha = if (value is RatingViewState.ShowStore) 0.2f else 1f
                        isClickable = value is RatingViewState.Initial
                    }

                    when (value) {
                        is RatingViewState.Initial -> {
                            farbsAppRatingTitle.setText(R.string.DoYouLikeOurApp)
                            farbsAppRatingSubtitle.setText(R.string.DoYouLikeOurAppSubtitle)
                            // In Initial, both the bottom and store buttons rate the app; the
                            // secondary button leads on to the feedback question (Dismissed).
                            farbsAppRatingBottomButton.setOnClickListener(MultiClickListener(0, fragment))
                            farbsAppRatingSecondaryButton.setOnClickListener {
                                ratingViewModel.handleEvent(RatingViewEvent.Dismiss.INSTANCE)
                            }
                            farbsAppRatingStoreButton.setOnClickListener(MultiClickListener(0, fragment))
                        }

                        is RatingViewState.ShowStore -> {
                            // This runs once the fragment is started. The review job marks the
                            // user as rated and dismisses the sheet itself.
                            lifecycleScope.launchWhenStarted { AppRatingReviewJob(fragment).invoke() }
                        }

                        is RatingViewState.ShowFeedback -> {
                            // The user is recorded as rated before the sheet closes.
                            reviewAppManager.setUserRated(true)
                            dismiss()
                        }

                        is RatingViewState.Dismissed -> {
                            farbsAppRatingTitle.setText(R.string.DoYouWantLeaveFeedback)
                            farbsAppRatingSubtitle.setText(R.string.DoYouLikeOurAppSubtitle)
                            // In Dismissed, the secondary button opens support, the store button
                            // sends feedback and the bottom button asks again later.
                            farbsAppRatingSecondaryButton.setOnClickListener(SupportLinkClickListener(fragment))
                            farbsAppRatingStoreButton.setOnClickListener(RatingClickListener(fragment, 0))
                            farbsAppRatingBottomButton.setOnClickListener(FragmentClickListener(fragment, 0))
                        }
                    }
                }
            }
        }
    }
}
