/*
 * Reads the first locale the language repository emits, on the repository scope's context, and
 * sends it to the view model as LocaleChanged.
 */
package chatbot.voice2

import chatbot.voice.TestVoiceEvent.LocaleChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

object LocaleCoroutine {
    suspend fun getLocale(viewModel: TestVoiceViewModel) {
        val repository = viewModel.languageRepository
        val locale = withContext(repository.scope.coroutineContext) {
            repository.locale().first()
        }
        viewModel.sendEvent(LocaleChanged(locale))
    }
}
