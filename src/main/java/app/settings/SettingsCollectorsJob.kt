package app.settings

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import settings.state.SettingsViewEvent
import settings.state.SettingsViewState
import com.miterio.chatbot.settings.fragments.settings.SettingsFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SettingsCollectorsJob(
    private val fragment: SettingsFragment
) {
    suspend fun run(): Unit = coroutineScope {
        val binding = fragment.getBinding()

        val layoutManager = LinearLayoutManager(fragment.requireContext())

        binding.recyclerView.layoutManager = layoutManager
        // No item animator, so resubmitted items update without change animations.
        binding.recyclerView.itemAnimator = null

        val adapter = fragment.adapter
        binding.recyclerView.adapter = adapter

        // Collection pauses while the view lifecycle is below STARTED and ends with the
        // view's scope.
        launch {
            fragment.settingsViewModel.state.collect(object : FlowCollector<SettingsViewState> {
                override suspend fun emit(value: SettingsViewState) {
                    // Only content states replace the list; other states keep the current
                    // items.
                    if (value is SettingsViewState.SettingsContentState) {
                        adapter.submitList(value.items)
                    }
                }
            })
        }

        adapter.onItemAction = SettingsItemHandler(fragment)
        adapter.onItemClick = SettingsMenuHandler(fragment, binding.recyclerView)

        // The emitted value is ignored. Each emission rebuilds the list through the init event and
        // sets the premium banner.
        fragment.billingAppManager.connectionStateFlow.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                fragment.settingsViewModel.handleViewEvent(SettingsViewEvent.InitEvent)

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
