package chatbot.main

import android.view.View
import com.miterio.chatbot.presentation.activity.MainActivity
import app.billing.BillingRepository
import kotlinx.coroutines.flow.FlowCollector

/** The activity's billing repository, under the name the collectors use. */
val MainActivity.billingAppManager: BillingRepository get() = billingRepository

object SetupCollectorsCoroutine {
    /** The collectors of [activity], to run while its window is started. */
    operator fun invoke(activity: MainActivity): suspend () -> Unit = { setupCollectors(activity) }

    suspend fun setupCollectors(activity: MainActivity) {
        // collect suspends the caller for as long as the billing connection flow keeps emitting.
        activity.billingAppManager.connectionStateFlow.collect(BillingFlowCollector(activity))
    }

    class BillingFlowCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val toolbarBinding = activity.binding.amToolbar
            if (value) {
                // Hide the left image and the stars in the toolbar
                toolbarBinding.tbLeftImage.visibility = View.GONE
                toolbarBinding.tbStars.visibility = View.GONE
            } else {
                // Otherwise listen for destination changes
                activity.navController.addOnDestinationChangedListener(ToolbarVisibilityListener())
            }
        }
    }
}
