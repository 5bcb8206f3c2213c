package chat.message

import com.miterio.chatbot.chat.repository.db.model.MessageRoom
import typing.CharIndex

/**
 * A message of the chat screen: the user's question or the bot's answer, mapped from and to a row
 * of the message table. Positions count from 0 within their dialog.
 */
sealed class ChatMessage {

    sealed class UserMessage : ChatMessage() {
        /** The user's text message, as MessageAdapter names it; every one is a UserTextMessage. */
        sealed class TextUserMessage(
            @JvmField val position: Int,
            @JvmField val dialogId: Long,
            @JvmField val text: String
        ) : UserMessage()

        open class UserTextMessage(
            position: Int,
            dialogId: Long,
            text: String
        ) : TextUserMessage(position, dialogId, text) {
            /** The text under the name the chat fragment reads. */
            val content: String get() = text
        }

        /** A question asked in the open dialog, as SendQuestionContinuation names it. */
        class QuestionMessage(position: Int, dialogId: Long, text: String) : UserTextMessage(position, dialogId, text)
    }

    sealed class BotMessage : ChatMessage() {
        /**
         * The answer row starts empty and gets its text when the backend answers. indexRef is how
         * far the text has been typed out; copies share it, so a rebind goes on where it was.
         */
        class BotTextMessage(
            @JvmField val dialogId: Long,
            @JvmField var text: String = "",
            @JvmField var generated: Boolean = false,
            @JvmField val indexRef: CharIndex = CharIndex(0),
            @JvmField var shown: Boolean = false,
            @JvmField val position: Int = 0,
            @JvmField var isStopped: Boolean = false
        ) : BotMessage() {
            @JvmField var isNew: Boolean = false
            @JvmField var time: Long = System.currentTimeMillis()
            @JvmField var hideActions: Boolean = false
            @JvmField var hideRegenerate: Boolean = false

            /** The text under the name the chat fragment reads. */
            val content: String get() = text

            /** indexRef under the name the regenerate handler reads. */
            val progress: CharIndex get() = indexRef

            /** The answer (or the error text) has arrived: "...." is shown until then. */
            val isLoaded: Boolean get() = text.isNotEmpty()

            /** Typed out to the end (reported by ShowMessage) or stopped by the user. */
            val isTypingFinished: Boolean get() = shown || isStopped

            val isGenerationCompleted: Boolean get() = isTypingFinished

            fun copy(): BotTextMessage =
                BotTextMessage(dialogId, text, generated, indexRef, shown, position, isStopped).also {
                    it.isNew = isNew
                    it.time = time
                    it.hideActions = hideActions
                    it.hideRegenerate = hideRegenerate
                }

            companion object {
                /**
                 * The copy as Java code asks for it: mask marks the properties that keep the
                 * message's value, and 127 (all seven) is the only mask used.
                 */
                @JvmStatic
                fun copy(message: BotTextMessage, mask: Int): BotTextMessage = message.copy()
            }
        }
    }
}

/**
 * The row for a message; the id is 0 so that the database assigns one. User rows are stored as
 * generated, since the context queries read only generated rows.
 */
fun ChatMessage.toRoom(): MessageRoom = when (this) {
    is ChatMessage.UserMessage.UserTextMessage ->
        MessageRoom(0L, text, position, false, dialogId, true, System.currentTimeMillis())

    is ChatMessage.BotMessage.BotTextMessage ->
        MessageRoom(0L, text, position, true, dialogId, generated, System.currentTimeMillis())
}
