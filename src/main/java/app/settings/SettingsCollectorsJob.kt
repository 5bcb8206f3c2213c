/*
 * Sets up the settings screen again on every value of the billing connection flow: it sends the
 * init event, gives the list a new layout manager and the fragment's adapter, restarts the
 * collector that pushes content states into the adapter, attaches item handlers and shows or hides
 * the premium banner. The run suspends for as long as that flow is being collected.
 */
package app.settings

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import settings.state.SettingsViewEvent
import settings.state.SettingsViewState
import com.miterio.chatbot.settings.fragments.settings.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class SettingsCollectorsJob(
    private val fragment: SettingsFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the settings screen builds it in: completion stands for the continuation a compiled
     * suspend lambda takes; it passes null and it is not used.
     */
    constructor(fragment: SettingsFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * Calling the job runs the collection; the scope passed in is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The state collector runs in this job's scope, so it ends with the job; each emission
        // replaces the previous one.
        val scope = CoroutineScope(currentCoroutineContext())
        var stateCollector: Job? = null
        // The emitted Boolean is not read, so any emission, true or false, repeats the whole
        // setup.
        fragment.billingAppManager.connectionStateFlow.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                fragment.viewModel.handleViewEvent(SettingsViewEvent.InitEvent)

                val binding = fragment.getBinding()

                val layoutManager = LinearLayoutManager(fragment.requireContext())

                binding.recyclerView.layoutManager = layoutManager
                // With no animator, submitted item changes show in the list without item
                // animations.
                binding.recyclerView.itemAnimator = null

                val adapter = fragment.adapter
                binding.recyclerView.adapter = adapter

                stateCollector?.cancel()
                stateCollector = scope.launch {
                    fragment.viewModel.state.collect(object : FlowCollector<SettingsViewState> {
                        override suspend fun emit(value: SettingsViewState) {
                            // States other than content states are ignored, so the list keeps its
                            // last submitted items.
                            if (value is SettingsViewState.SettingsContentState) {
                                adapter.submitItems(value.items)
                            }
                        }
                    })
                }

                adapter.onItemAction = SettingsItemHandler(fragment)
                adapter.onItemClick = SettingsMenuHandler(fragment, binding.recyclerView)

                val fsPremium = binding.fsPremium
                // Checked on each emission, so the banner follows the premium status whenever the
                // connection state emits again.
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
