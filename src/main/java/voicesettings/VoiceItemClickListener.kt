package voicesettings

import app.voice.settings.VoiceScreenItemsLoader
import app.voice.settings.VoiceSelectJob
import com.miterio.chatbot.settings.fragments.voice.VoiceFragment
import kotlinx.coroutines.launch

/**
 * Stores the tapped voice (by its position: 0 female, 1 male, 2 robot) as the chosen one, then
 * reloads the list.
 */
class VoiceItemClickListener(private val fragment: VoiceFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val viewModel = fragment.voiceSettings
        viewModel.sharedJob.launch {
            VoiceSelectJob(viewModel, position)()
            VoiceScreenItemsLoader(viewModel)()
        }
    }
}
