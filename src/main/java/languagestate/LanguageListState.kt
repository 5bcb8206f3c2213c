/*
 * Holds the language list's one state: the loaded languages to show.
 */
package languagestate

import settings.model.LanguageItemModel

sealed class LanguageListState {
    data class LanguageListLoaded(val languages: List<LanguageItemModel>) : LanguageListState()
}
