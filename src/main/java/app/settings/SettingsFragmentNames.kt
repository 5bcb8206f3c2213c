package app.settings

import com.miterio.chatbot.settings.fragments.settings.SettingsFragment

/** The settings view model under the name the settings jobs read it by. */
val SettingsFragment.viewModel: SettingsViewModel get() = settingsViewModel
