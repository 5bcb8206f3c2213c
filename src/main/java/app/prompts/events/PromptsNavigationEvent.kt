package app.prompts.events

/**
 * Where the prompts screen goes when its view model says so.
 */
abstract class PromptsNavigationEvent {
    /**
     * Open a chat that asks [prompt].
     */
    open class OpenChat(val prompt: String) : PromptsNavigationEvent()
}
