package app.language

import languagestate.LanguageListState
import settings.model.LanguageItemModel
import java.util.Locale

/**
 * Loads the languages into the view model and shows them (LanguageListLoaded).
 */
class LoadLanguagesJob(private val viewModel: LanguageListViewModel) {
    suspend fun run() {
        viewModel.languages = viewModel.languageRepository.getLanguages()
            .map { LanguageItemModel(Locale.forLanguageTag(it.language), it.itemName, it.selected) }
        viewModel.setState(LanguageListState.LanguageListLoaded(viewModel.languages))
    }
}
