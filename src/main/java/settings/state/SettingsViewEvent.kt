package settings.state

sealed class SettingsViewEvent {
    /** Builds the list for the current premium state. */
    object InitEvent : SettingsViewEvent()

    /** Clears the stored chat history. */
    object RefreshEvent : SettingsViewEvent()
}
