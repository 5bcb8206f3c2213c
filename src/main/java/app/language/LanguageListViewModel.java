/*
 * A view model for the language list that begins loading during construction, by launching
 * LoadLanguagesJob on the shared job. The screen reads state through getLanguageState. languages
 * starts as an empty list, and readers see that empty list until something replaces it.
 */
package app.language;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import chatbot.language.LanguageRepository;

import languagestate.LanguageListEvent;
import languagestate.LanguageListState;

import settings.model.LanguageItemModel;

import app.viewmodel.BaseSharedViewModel;

public final class LanguageListViewModel extends BaseSharedViewModel<LanguageListState, Object, LanguageListEvent> {
    public final LanguageRepository languageRepository;
    public List<LanguageItemModel> languages;

    public LanguageListViewModel(LanguageRepository languageRepository) {
        super(null);
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        this.languageRepository = languageRepository;
        this.languages = CollectionsKt.emptyList();
        // CoroutineStart.DEFAULT schedules the job right away. For that reason the repository and
        // the empty list are assigned before this launch, since the job receives this instance.
        BuildersKt.launch(this.getSharedJob(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadLanguagesJob(this).run(continuation));
    }

    // The state flow under the name the language screen collects it by.
    public final Flow<LanguageListState> getLanguageState() {
        return getStateFlow();
    }
}
