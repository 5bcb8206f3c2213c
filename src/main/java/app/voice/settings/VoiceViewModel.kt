package app.voice.settings

/**
 * The voice screen's view model under the name its jobs use.
 */
typealias VoiceViewModel = settings.VoiceSettings
