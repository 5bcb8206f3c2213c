/*
 * Click callback for a language list item, given its position and model. It switches the app
 * locale to the item's locale through AppCompatDelegate. It then launches two jobs on the view
 * model's shared scope, one that records the selected position and one that reloads the language
 * list. Last, it launches a setup coroutine on the fragment's lifecycle scope. The fragment's view
 * model must be set before any click, or the call throws UninitializedPropertyAccessException.
 */
package settings.language;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.miterio.chatbot.settings.fragments.language.LanguageFragment;

import app.language.LanguageListViewModel;
import app.language.LoadLanguagesJob;
import app.language.SelectLanguageJob;
import app.language.intent.LanguageIntent;
import settings.model.LanguageItemModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

public final class LanguageSelectHandler extends Lambda<Unit> implements Function2<Integer, LanguageItemModel, Unit> {
    public final LanguageFragment fragment;

    public LanguageSelectHandler(LanguageFragment languageFragment) {
        super(2);
        this.fragment = languageFragment;
    }

    @Override // Function2
    public final Unit invoke(Integer obj, LanguageItemModel obj2) {
        // The position is unboxed here, so a null position throws NullPointerException.
        int intValue = ((Number) obj).intValue();
        LanguageItemModel item = (LanguageItemModel) obj2;
        Intrinsics.checkNotNullParameter(item, "item");
        // Checked before the locale change, so a missing view model throws without touching the
        // locale.
        if (this.fragment.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Rebuilds the locale from its BCP 47 tag, for example fr-FR for French in France, as a
        // one-entry list.
        LocaleListCompat localeList = LocaleListCompat.forLanguageTags(item.locale.toLanguageTag());
        Objects.requireNonNull(localeList);
        // Applies the list app-wide through AppCompat, which may recreate running activities.
        AppCompatDelegate.setApplicationLocales(localeList);
        LanguageListViewModel languageListViewModel = this.fragment.viewModel;
        if (languageListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LanguageIntent.SelectLanguage intent = new LanguageIntent.SelectLanguage(intValue);
        // The selection job and the reload job are separate launches; nothing here waits for the
        // first to finish before starting the second.
        BuildersKt.launch(languageListViewModel.getSharedJob(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SelectLanguageJob(languageListViewModel, intent.position).run(continuation));
        LanguageListViewModel languageListViewModel2 = this.fragment.viewModel;
        if (languageListViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        BuildersKt.launch(languageListViewModel2.getSharedJob(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadLanguagesJob(languageListViewModel2).run(continuation));
        LanguageFragment languageFragment = this.fragment;
        languageFragment.getClass();
        // Runs on the fragment's lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(languageFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageSetupViewModelCoroutine(languageFragment, null));
        return Unit.INSTANCE;
    }
}
