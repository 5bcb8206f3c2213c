package com.miterio.chatbot.chat.repository.db.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * With autoGenerate, an id of 0 on insert makes SQLite assign the next key.
 */
@Keep
@Entity(tableName = "Dialog")
data class DialogRoom (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,

    @ColumnInfo(name = "date")
    val date: Date
)
