package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteHistoryJob(
    private val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the settings view model builds it in: completion stands for the continuation a
     * compiled suspend lambda takes; it passes null and it is not used.
     */
    constructor(viewModel: SettingsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Deletes the stored history of all dialogs at once.
        viewModel.settingsRepository.chatDao.deleteAllHistory()
    }
}
