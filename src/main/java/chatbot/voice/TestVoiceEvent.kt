package chatbot.voice

import java.util.Locale

sealed class TestVoiceEvent {
    /** The app language the test voice speaks in. */
    data class LocaleChanged(val locale: Locale) : TestVoiceEvent()
}
