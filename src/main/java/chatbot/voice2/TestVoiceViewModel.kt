package chatbot.voice2

import app.viewmodel.BaseSharedViewModel
import chatbot.language.LanguageRepository
import chatbot.voice.TestVoiceEvent

/**
 * The test voice screen's view model: LocaleCoroutine reads the app language through it and sends
 * it as a TestVoiceEvent action.
 */
class TestVoiceViewModel(val languageRepository: LanguageRepository) :
    BaseSharedViewModel<Any?, TestVoiceEvent, Any>(null) {

    /** Sends the event as an action (the name LocaleCoroutine calls it by). */
    fun sendEvent(event: TestVoiceEvent) = sendAction(event)
}
