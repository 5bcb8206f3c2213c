package app.language

/**
 * Stores the language at position as the chosen one.
 */
class SelectLanguageJob(private val viewModel: LanguageListViewModel, private val position: Int) {
    suspend fun run() {
        viewModel.languageRepository.selectLanguage(position)
    }
}
