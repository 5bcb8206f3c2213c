package app.settings2

/** The settings row holder under the name the adapter uses. */
typealias RowViewHolder = settingsui.SettingsRowViewHolder
