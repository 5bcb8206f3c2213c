package settings

import app.viewmodel.BaseSharedViewModel
import chatbot.voice.VoiceOptions
import app.voice.settings.VoiceScreenState
import settings.model.VoiceItemModel

/**
 * The voice screen's list: VoiceScreenItemsLoader fills it, VoiceSelectJob stores a choice.
 */
class VoiceSettings(val voiceRepository: VoiceOptions) :
    BaseSharedViewModel<VoiceScreenState?, Any, Any>(null) {

    var voiceItems: List<VoiceItemModel> = emptyList()
}
