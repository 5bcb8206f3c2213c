package app.voice.database

import settings.model.VoiceEntity

/**
 * VoiceDaoImpl implements both methods on the Room database.
 */
abstract class VoiceDao {
    abstract suspend fun getAllVoices(): List<VoiceEntity>

    abstract suspend fun insertVoices(list: ArrayList<VoiceEntity>)
}
