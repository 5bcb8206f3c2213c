package app.history3

import app.history.HistoryItemModel
import app.history2.AllMessagesLoader
import app.history2.ChatDependencies

/**
 * Every dialog with its first question, as history rows (AllMessagesLoader).
 */
suspend fun ChatDependencies.loadAll(): List<HistoryItemModel> = AllMessagesLoader(this).load()
