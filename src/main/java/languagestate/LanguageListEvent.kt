package languagestate

/** The language list's view-model events (none are sent yet). */
sealed class LanguageListEvent
