/*
 * Caches all stored voices on the repository and, when none exist, seeds the database with
 * buildVoiceList(0).
 */
package chatbot.voice

internal suspend fun VoiceRepository.loadListVoices() {
    this.voices = database.voiceDao().getAllVoices()
    if (this.voices.isEmpty()) {
        database.voiceDao().insertVoices(buildVoiceList(0))
    }
}
