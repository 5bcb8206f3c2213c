package languagemodel

import app.language.LanguageListViewModel
import app.language.LoadLanguagesJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the language list into the view model (LoadLanguagesJob), as a job the settings screen
 * launches; completion stands for the continuation a compiled suspend lambda takes: callers pass
 * null and it is not used.
 */
class LanguageViewModelCoroutine(private val viewModel: LanguageListViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadLanguagesJob(viewModel).run()
}
