package app.settings

class DeleteHistoryJob(
    private val viewModel: SettingsViewModel
) {
    suspend fun run() {
        // Deletes the stored history of all dialogs at once.
        viewModel.settingsRepository.chatDao.deleteAllHistory()
    }
}
