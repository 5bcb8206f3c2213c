/*
 * Shows the subscriptions screen and ties it to the shared toolbar. While the view exists, a
 * listener on ToolbarEventBus turns an action click into the view model's billing flow. On view
 * creation the fragment registers that listener, launches the product-details job and posts
 * visibility events that leave only the restore button showing. On view destruction it unregisters
 * the listener before the base teardown. The view model must be set through the setter before any
 * click arrives.
 */
package com.miterio.chatbot.settings.fragments.subscriptions

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.miterio.chatbot.settings.databinding.FragmentSubscriptionsBinding
import lifecycleextensions.launch
import premium.PremiumViewModel
import subscriptions.BaseBindingFragment
import subscriptions.SubscriptionsProductDetailsJob
import app.toolbar.ToolbarEvent
import app.toolbar.ToolbarEventBus

class SubscriptionsFragment : BaseBindingFragment<FragmentSubscriptionsBinding>() {

    companion object {
        const val INVALID_INDEX = 0
    }

    override val bindingInflater get() = FragmentSubscriptionsBinding::inflate
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, so an
     * ActionClicked event must not come first.
     */
    internal lateinit var viewModel: PremiumViewModel

    // For the injector (Java), which cannot reach the internal setter.
    fun setViewModel(viewModel: PremiumViewModel) {
        this.viewModel = viewModel
    }

    private val eventListener = object : ToolbarEventBus.ToolbarListener<ToolbarEvent> {
        override fun onEvent(event: ToolbarEvent) {
            when (event) {
                is ToolbarEvent.ActionClicked -> {
                    viewModel.launchBillingFlow()
                }

                else -> {
                    // If no valid event - then no reaction
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so a destroyed view
        // never reacts to toolbar clicks.
        ToolbarEventBus.removeListener(eventListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        ToolbarEventBus.addListener(eventListener)

        launch(SubscriptionsProductDetailsJob(this, null))

        // The net result is that restore is shown while settings, stars and premium are hidden.
        ToolbarEventBus.post(ToolbarEvent.RestoreButtonVisibility(true))
        ToolbarEventBus.post(ToolbarEvent.SettingsButtonVisibility(false))
        ToolbarEventBus.post(ToolbarEvent.StarsButtonVisibility(false))
        ToolbarEventBus.post(ToolbarEvent.PremiumButtonVisibility(false))
    }

    /**
     * The cast throws ClassCastException unless the TextView's params are FrameLayout params.
     */
    private fun TextView.centerVertically() = with(layoutParams as FrameLayout.LayoutParams) {
        gravity = Gravity.CENTER_VERTICAL
        bottomMargin = INVALID_INDEX
        // Assigning the changed params back to the view makes it apply the new gravity and margin.
        this@centerVertically.layoutParams = this
    }

    // For SubscriptionsProductDetailsJob, which centres a row's text from outside.
    @JvmName("centerTextVertically")
    fun centerVertically(textView: TextView) = textView.centerVertically()
}
