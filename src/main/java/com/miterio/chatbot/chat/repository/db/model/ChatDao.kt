/*
 * Room data access for dialogs and their messages. createDialog inserts a Dialog row, then stores
 * the given message at position 0 under the new id. Later messages are upserted by their
 * (position, dialogId) key. Readers fetch them by position, as a live Flow, newest first, or with
 * empty-text rows left out.
 */
package com.miterio.chatbot.chat.repository.db.model

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import relation.DialogWithMessage
import java.util.Date

@Keep
@Dao
interface ChatDao {

    suspend fun createDialog (message: MessageRoom): Long {
        return DefaultImpl.createDialogWithMessage(this, message)
    }

    /** The body of createDialog, which ChatDaoImpl's createDialog runs too. */
    object DefaultImpl {
        @JvmStatic
        suspend fun createDialogWithMessage(dao: ChatDao, message: MessageRoom): Long = dao.insertDialogWithMessage(message)

        /**
         * Id 0 lets Room generate the dialog id. The message object is changed in place so the
         * caller's instance ends up holding the new dialogId and position 0.
         */
        private suspend fun ChatDao.insertDialogWithMessage(message: MessageRoom): Long {
            val dialogId = insertDialog(
                DialogRoom(id = 0L, date = Date())
            )
            message.position = 0
            message.dialogId = dialogId
            insertMessage(message)
            return dialogId
        }
    }

    @Upsert
    suspend fun insertMessage (message: MessageRoom): Long

    @Query("SELECT * FROM Message")
    fun getAllMessages (): List<MessageRoom>

    /**
     * MAX over no rows is NULL, so this returns null for a dialog with no messages yet.
     */
    @Query("SELECT MAX(position) FROM Message where dialogId = :dialogId")
    suspend fun getMaxPosition(dialogId: Long): Int?

    @Update
    suspend fun updateMessage (message: MessageRoom)

    /**
     * Only the Dialog row is removed; Message rows with that dialogId are left alone. A null
     * chatId matches no row.
     */
    @Query("DELETE FROM Dialog WHERE id = :chatId")
    suspend fun deleteChat (chatId: Long?)

    /**
     * Clears messages of every dialog, but keeps the Dialog rows.
     */
    @Query("DELETE FROM Message")
    suspend fun deleteAllHistory ()

    @Query("SELECT * FROM Message WHERE position = :position and dialogId = :dialogId")
    suspend fun getMessage(position: Int, dialogId: Long): MessageRoom

    /**
     * Room re-emits the full ordered list whenever the Message table changes.
     */
    @Query("SELECT * FROM Message WHERE dialogId = :dialogId ORDER BY position ASC")
    fun getMessages(dialogId: Long): Flow<List<MessageRoom>>

    @Upsert
    suspend fun insertDialog (dialog: DialogRoom): Long

    @Query("SELECT * FROM Message WHERE dialogId = :dialogId and text != '' ORDER BY position ASC")
    suspend fun getMessagesFromHistory(dialogId: Long): List<MessageRoom>

    /**
     * Returns newest first: with positions 0..9 and count 3, the result is 9, 8, 7.
     */
    @Transaction
    @Query("SELECT * FROM Message WHERE dialogId = :dialogId ORDER BY position DESC LIMIT :count")
    suspend fun getLastMessages(dialogId: Long, count: Int): List<MessageRoom>

    /**
     * Result order is not fixed by the query. Positions with no row are simply missing.
     */
    @Transaction
    @Query("SELECT * FROM Message WHERE dialogId = :dialogId AND position IN (:ids)")
    suspend fun getFewMessages(dialogId: Long, ids: List<Int>): List<MessageRoom>


    @Transaction
    @Query("SELECT * FROM Dialog")
    suspend fun getAllDialogWithFirstMessage(): List<DialogWithMessage>
}
