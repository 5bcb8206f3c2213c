package voicesettings

import app.voice.settings.VoiceScreenItemsLoader
import app.voice.settings.VoiceScreenState
import com.miterio.chatbot.settings.fragments.voice.VoiceFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the voice list: collects the view model's state into the adapter and loads the voices
 * (seeding them on first use).
 */
class VoiceLoadRoutine(private val fragment: VoiceFragment) {
    suspend fun run(): Unit = coroutineScope {
        val viewModel = fragment.voiceSettings
        launch {
            viewModel.state.collect { state ->
                if (state is VoiceScreenState.Loaded) {
                    fragment.adapter.submitList(state.items)
                }
            }
        }
        VoiceScreenItemsLoader(viewModel)()
    }
}
