package com.miterio.chatbot.settings.fragments.subscriptions

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.miterio.chatbot.settings.databinding.FragmentSubscriptionsBinding
import lifecycleextensions.repeatOnLifecycleScope
import androidx.lifecycle.Lifecycle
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
    lateinit var viewModel: PremiumViewModel

    private val eventListener = object : ToolbarEventBus.ToolbarListener<ToolbarEvent> {
        override fun onEvent(event: ToolbarEvent) {
            when (event) {
                is ToolbarEvent.RestoreClick -> {
                    viewModel.launchBillingFlow()
                }

                else -> {
                    // If no valid event - then no reaction
                }
            }
        }
    }

    override fun onDestroyView() {
        // Paired with addListener in onViewCreated, so the bus stops calling this fragment once
        // its view is gone.
        ToolbarEventBus.removeListener(eventListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        ToolbarEventBus.addListener(eventListener)

        repeatOnLifecycleScope(Lifecycle.State.STARTED) { SubscriptionsProductDetailsJob(this@SubscriptionsFragment).run() }

        // Each new view resets the toolbar: restore is shown, and the settings, stars and premium
        // buttons are hidden.
        ToolbarEventBus.post(ToolbarEvent.RestoreButtonVisibility())
        ToolbarEventBus.post(ToolbarEvent.SettingsButtonVisibility(false))
        ToolbarEventBus.post(ToolbarEvent.StarsButtonVisibility(false))
        ToolbarEventBus.post(ToolbarEvent.PremiumButtonVisibility(false))
    }

    fun centerVertically(textView: TextView) = with(textView.layoutParams as FrameLayout.LayoutParams) {
        gravity = Gravity.CENTER_VERTICAL
        // INVALID_INDEX is 0 here, so this clears the bottom margin.
        bottomMargin = INVALID_INDEX
        // Reassigning layoutParams makes the view pick up the changed gravity and margin.
        textView.layoutParams = this
    }
}
