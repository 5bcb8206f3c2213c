/*
 * Builds the voice list for the chosen index and inserts it through the voice DAO.
 */
package app.voice.settings

class VoiceSelectJob(
    private val viewModel: VoiceViewModel,
    private val voiceIndex: Int
) {
    suspend operator fun invoke() {
        with(viewModel.voiceRepository) {
            buildVoiceList(voiceIndex).also { list ->
                database.voiceDao().insertVoices(list)
            }
        }
    }
}
