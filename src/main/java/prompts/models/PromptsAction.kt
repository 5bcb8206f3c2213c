package prompts.models

import app.prompts.events.PromptsNavigationEvent

/**
 * The prompts view model's actions; each is a navigation event of the screen.
 */
object PromptsAction {
    /**
     * Start a chat with this prompt.
     */
    class Message(message: String) : PromptsNavigationEvent.OpenChat(message)
}
