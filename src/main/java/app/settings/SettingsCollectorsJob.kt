package app.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings2.SettingsViewEvent
import app.settings2.SettingsViewState
import com.miterio.chatbot.settings.fragments.settings.SettingsFragment
import kotlinx.coroutines.flow.FlowCollector

class SettingsCollectorsJob(
    private val fragment: SettingsFragment
) {
    suspend fun run() {
        // The emitted value is ignored. Each emission repeats the init event, the list setup and
        // the state collection below.
        fragment.billingAppManager.connectionStateFlow.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                fragment.viewModel.handleViewEvent(SettingsViewEvent.InitEvent)

                val binding = fragment.binding

                val layoutManager = LinearLayoutManager(fragment.requireContext())

                binding.recyclerView.layoutManager = layoutManager
                // No item animator, so resubmitted items update without change animations.
                binding.recyclerView.itemAnimator = null

                val adapter = fragment.adapter
                binding.recyclerView.adapter = adapter

                // Collection pauses while the view lifecycle is below STARTED and ends with the
                // view's scope.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    fragment.viewModel.state.collect(object : FlowCollector<SettingsViewState> {
                        override suspend fun emit(value: SettingsViewState) {
                            // Only content states replace the list; other states keep the current
                            // items.
                            if (value is SettingsViewState.SettingsContentState) {
                                adapter.submitItems(value.items)
                            }
                        }
                    })
                }

                adapter.onItemAction = SettingsItemHandler(fragment)
                adapter.onItemClick = SettingsMenuHandler(fragment, binding.recyclerView)

                val fsPremium = binding.fsPremium
                // The premium banner and button show only for non-premium users.
                if (!fragment.dailyLimitsManager.isPremium()) {
                    fsPremium.visibility = View.VISIBLE
                    binding.premiumButton.setOnClickListener(ClickHandler(0, fragment))
                } else {
                    fsPremium.visibility = View.GONE
                }
            }
        })
    }
}
