package app.settings

import app.billing.BillingRepository
import app.core.TrialManager
import com.miterio.chatbot.settings.fragments.settings.SettingsFragment

/** The settings view model under the name the settings jobs read it by. */
val SettingsFragment.viewModel: SettingsViewModel get() = settingsViewModel

val SettingsFragment.billingAppManager: BillingRepository get() = billing

val SettingsFragment.dailyLimitsManager: TrialManager get() = preferences
