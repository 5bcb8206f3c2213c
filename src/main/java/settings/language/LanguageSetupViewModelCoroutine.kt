package settings.language

import com.miterio.chatbot.settings.fragments.language.LanguageFragment
import languagestate.LanguageListState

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
    languageViewModel.state.collect(LanguageViewModelCollector(this))
}
