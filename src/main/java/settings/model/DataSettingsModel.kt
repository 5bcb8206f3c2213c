package settings.model

/** The settings list's rows under the name the adapter gives them. */
typealias DataSettingsModel = SettingsItem
