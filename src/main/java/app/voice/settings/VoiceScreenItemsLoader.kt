/*
 * Refreshes the repository's voice list, reads all voices back, and turns each into a
 * VoiceItemModel with its name and selected flag. Both repository calls run in sequence on the io
 * dispatcher.
 */
package app.voice.settings

import chatbot.voice.getAllVoices
import chatbot.voice.loadListVoices
import kotlinx.coroutines.withContext
import settings.model.VoiceItemModel

class VoiceScreenItemsLoader(private val viewModel: VoiceViewModel) {

    suspend operator fun invoke() {
        val repository = viewModel.voiceRepository
        withContext(repository.dispatchers.io) { repository.loadListVoices() }
        withContext(repository.dispatchers.io) { repository.getAllVoices() }
            .mapIndexed { _, f -> VoiceItemModel(f.itemName, f.selected) }
            .also { voiceItems ->
                viewModel.voiceItems = voiceItems
                // The view model's field and the Loaded state end up holding the same list.
                viewModel.setState(VoiceScreenState.Loaded(viewModel.voiceItems))
            }
    }
}
