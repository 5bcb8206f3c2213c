/*
 * Returns every voice row from the voice DAO without touching the cached voices.
 */
package chatbot.voice

internal suspend fun VoiceRepository.getAllVoices(): List<Voice> {
    return database.voiceDao().getAllVoices()
}
