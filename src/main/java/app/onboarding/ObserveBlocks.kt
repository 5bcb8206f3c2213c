package app.onboarding

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The onboarding's two jobs as the blocks its fragment launches; completion stands for the
 * continuation a compiled suspend lambda takes: callers pass null and it is not used.
 */
class ObserveStateBlock(private val fragment: OnboardingFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SetupOnboardingStatesJob(fragment).run()
}

class ObserveEffectsBlock(private val fragment: OnboardingFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SetupNavigationJob(fragment).run()
}
