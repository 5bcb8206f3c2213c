package debugviewmodel

import app.appcheck.AppCheckLogManager
import app.appcheck.AppCheckLogModel
import app.core.PreferencesManager
import app.debug2.DebugAction
import app.debug2.DebugEntry
import app.debug2.DebugState
import app.viewmodel.BaseSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the debug screen: the App Check log entries (one JSON AppCheckLogModel per line of the
 * log file) and the debug premium flag, which is only shown: nothing here writes it.
 */
class DebugViewModel(
    private val appCheckLogManager: AppCheckLogManager,
    private val preferencesManager: PreferencesManager
) : BaseSharedViewModel<DebugState?, DebugAction, DebugEntry>(null) {

    init {
        sharedJob.launch { setState(loadState()) }
    }

    /**
     * EntryOne (premium switch toggled): clears the log, shows the stored flag again and asks for
     * a restart. EntryTwo (share button): shares the log file.
     */
    fun handle(entry: DebugEntry) {
        when (entry) {
            is DebugEntry.EntryOne -> sharedJob.launch {
                withContext(Dispatchers.IO) { appCheckLogManager.logFile.writeText("") }
                setState(loadState())
                sendAction(DebugAction.ClearLogs.INSTANCE)
            }
            is DebugEntry.EntryTwo -> sendAction(DebugAction.ShareLogFile(appCheckLogManager.logFile))
        }
    }

    // A line that is no log model is shown as a label with its text.
    private suspend fun loadState(): DebugState = withContext(Dispatchers.IO) {
        val logs = appCheckLogManager.logFile.readLines()
            .filter { it.isNotBlank() }
            .map { line ->
                runCatching { appCheckLogManager.gson.fromJson(line, AppCheckLogModel::class.java) }
                    .getOrElse { line }
            }
        DebugState(logs, preferencesManager.settings.getBoolean("PREFERENCES_KEY_DEBUG_PREMIUM", false))
    }
}
