package app.voice.settings

import settings.model.VoiceItemModel

sealed class VoiceScreenState {
    /** The voices as stored, the chosen one marked selected. */
    data class Loaded(val items: List<VoiceItemModel>) : VoiceScreenState()
}
