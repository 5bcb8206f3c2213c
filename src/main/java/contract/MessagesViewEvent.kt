package contract

/**
 * What the chat screen asks of its view model. SubmitQuestion starts a new dialog, SendQuestion
 * goes on in the open one.
 */
abstract class MessagesViewEvent {
    class SendQuestion(@JvmField val text: String) : MessagesViewEvent()

    object StopGenerating : MessagesViewEvent()

    open class SubmitQuestion(@JvmField val text: String) : MessagesViewEvent()

    class RetryQuestion(@JvmField val text: String) : MessagesViewEvent()

    class OpenDialog(@JvmField val dialogId: Long) : MessagesViewEvent()

    object CloseDialog : MessagesViewEvent()

    object ClearChat : MessagesViewEvent()

    /** The answer at position of dialogId has been typed out to the end. */
    open class ShowMessage(@JvmField val position: Int, @JvmField val dialogId: Long) : MessagesViewEvent()
}
