package settings.language

import com.miterio.chatbot.settings.fragments.language.LanguageFragment
import kotlinx.coroutines.CoroutineScope
import languagestate.LanguageListState
import kotlin.coroutines.Continuation

internal class LanguageViewModelCollector(private val fragment: LanguageFragment) : kotlinx.coroutines.flow.FlowCollector<LanguageListState> {
    override suspend fun emit(value: LanguageListState) {
        if (value is LanguageListState.LanguageListLoaded) {
            // Other states leave the shown list as it is.
            fragment.adapter.submitList(value.languages)
            // Rebinds every row in the range, so the radio buttons refresh even for items the diff
            // treats as unchanged.
            fragment.adapter.notifyItemRangeChanged(0, value.languages.size)
        }
    }
}

suspend fun LanguageFragment.setupViewModelCoroutine() {
    viewModel.languageState.collect(LanguageViewModelCollector(this))
}

/**
 * setupViewModelCoroutine as a job the language screen launches; completion stands for the
 * continuation a compiled suspend lambda takes: callers pass null and it is not used.
 */
class LanguageSetupViewModelCoroutine(private val fragment: LanguageFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.setupViewModelCoroutine()
}
