/*
 * Mirrors each onboarding state on screen by choosing the big image and the title and subtitle
 * texts. Intro gets the first image and texts, and Completed gets the second texts. The image
 * change is animated: a fade-out is started with a FadeAnimationListener that is handed the new
 * drawable and the fade-in animation to follow.
 */
package app.onboarding

import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.miterio.chatbot.R
import kotlinx.coroutines.flow.FlowCollector
import lifecycleextensions.FadeAnimationListener
import lifecycleextensions.setTextRes

class SetupOnboardingStatesJob(private val fragment: OnboardingFragment) {
    suspend fun run() {
        // Suspends until the state flow stops being collected, rendering every state it receives.
        fragment.viewModel.state.collect(collector = OnboardingStateCollector(fragment))
    }

    private class OnboardingStateCollector(private val fragment: OnboardingFragment) :
        FlowCollector<OnboardingState> {
        override suspend fun emit(state: OnboardingState) = with(fragment.getBinding()) {
            val isIntroState = state is OnboardingState.Intro
            // Any state other than Intro gets the second image, not only Completed.
            val drawableRes = if (isIntroState) {
                R.drawable.image_onboarding_big_first_state
            } else {
                R.drawable.image_onboarding_big_second_state
            }
            // When the image is hidden, nothing is animated and its drawable is not touched here,
            // but the texts below still update.
            if (foBigImage.isVisible) {
                val fadeOutAnimation = AnimationUtils.loadAnimation(foBigImage.context, R.anim.fade_out)
                val fadeInAnimation = AnimationUtils.loadAnimation(foBigImage.context, R.anim.fade_in)

                fadeOutAnimation.setAnimationListener(
                    FadeAnimationListener(
                        view = foBigImage,
                        drawableRes = drawableRes,
                        callback = null,
                        startAnimation = fadeInAnimation,
                        false
                    )
                )
                foBigImage.startAnimation(fadeOutAnimation)
            }

            if (isIntroState) {
                foTitle.setTextRes(R.string.fragment_onboarding_first_title)
                foSubTitle.setTextRes(R.string.fragment_onboarding_first_subtitle)
            } else if (state is OnboardingState.Completed) {
                foTitle.setTextRes(R.string.fragment_onboarding_second_title)
                foSubTitle.setTextRes(R.string.fragment_onboarding_second_subtitle)
            }
        }
    }
}
