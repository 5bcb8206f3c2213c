package chatbot.voice

import settings.model.VoiceEntity

/**
 * Reads straight from the DAO and leaves the voices field untouched.
 */
internal suspend fun VoiceOptions.getAllVoices(): List<VoiceEntity> {
    return database.voiceDao.getAllVoices()
}
