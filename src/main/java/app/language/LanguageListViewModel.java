package app.language;

import com.google.android.gms.internal.measurement.t2_2;

import fd.k_2;

import java.util.List;

import languagedata.LanguageRepository;

import languagestate.LanguageListEvent;
import languagestate.LanguageListState;

import settings.model.LanguageItemModel;

import app.viewmodel.BaseSharedViewModel;

import wc.l_2;

public final class LanguageListViewModel extends BaseSharedViewModel<LanguageListState, Object, LanguageListEvent> {
    public final LanguageRepository languageRepository;
    public List<LanguageItemModel> languages;

    public LanguageListViewModel(LanguageRepository languageRepository) {
        k_2.f(languageRepository, "languageRepository");
        super(null);
        this.languageRepository = languageRepository;
        this.languages = l_2.s;
        // Loading starts in the constructor on the view model's scope. Until LoadLanguagesBlock
        // updates it, languages holds its initial value l_2.s.
        t2_2.g(this.getScope(), null, new LoadLanguagesBlock(this, null), 3);
    }
}
