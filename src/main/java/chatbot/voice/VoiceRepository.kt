package chatbot.voice

import settings.model.VoiceEntity

// The names the voice functions use for the voice repository and its entries.
typealias VoiceRepository = VoiceOptions
typealias Voice = VoiceEntity
