/*
 * Maps every stored dialog, read with its first message, to a history item of formatted time,
 * request text and dialog id.
 */
package app.history2

import app.history.HistoryItemModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AllMessagesLoader(
    private val repository: ChatDependencies
) {
    suspend fun load(): List<HistoryItemModel> {
        val dialogs = repository.chatDao.getAllDialogWithFirstMessage()
        return dialogs.map {
            // Read once per dialog; with no language saved, the device's default locale formats
            // the date.
            val language = repository.preferencesManager.get()
            val localeLanguage: Locale? = if (language != null) {
                Locale.forLanguageTag(language)
            } else {
                Locale.getDefault()
            }
            val time = SimpleDateFormat("dd MMM yyyy - HH:mm", localeLanguage)
                .format(Date(it.timestamp))
            HistoryItemModel(time, it.requestMessage, it.dialogId)
        }
    }
}
