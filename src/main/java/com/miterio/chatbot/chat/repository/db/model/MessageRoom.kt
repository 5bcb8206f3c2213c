/*
 * Room entity for the Message table, keyed by the pair (position, dialogId). Each dialog holds at
 * most one message per position, and an upsert on an existing pair replaces that row.
 */
package com.miterio.chatbot.chat.repository.db.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

@Keep
@Entity(tableName = "Message", primaryKeys = ["position", "dialogId"])
data class MessageRoom (
    @ColumnInfo(name = "id")
    var id: Long,

    @ColumnInfo(name = "text")
    var text: String = "",

    @ColumnInfo(name = "position")
    var position: Int,

    @ColumnInfo(name = "isBot")
    val isBot: Boolean,

    @ColumnInfo(name = "dialogId")
    var dialogId: Long,

    @ColumnInfo(name = "isGenerated")
    var isGenerated: Boolean,

    @ColumnInfo(name = "timestamp")
    var timestamp: Long
)
