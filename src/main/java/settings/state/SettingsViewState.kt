/*
 * The settings screen's one view state: the rows to show.
 */
package settings.state

import settings.model.SettingsItem

sealed class SettingsViewState {
    data class SettingsContentState(val items: List<SettingsItem>) : SettingsViewState()
}
