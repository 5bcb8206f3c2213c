package settings.language;

import com.google.android.gms.internal.measurement.t2_2;
import com.miterio.chatbot.settings.fragments.language.LanguageFragment;

import app.language.LanguageListViewModel;
import app.language.LoadLanguagesJob;
import app.language.SelectLanguageJob;
import app.language.intent.LanguageIntent;
import settings.model.LanguageItemModel;

import e.r_2;

import util.function.p;

import fd.k_2;
import fd.l_2;

import k0.f_2;

import r.g_2;

import vc.h;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Objects;

public final class LanguageSelectHandler extends l_2 implements p {
    public final LanguageFragment fragment;

    public LanguageSelectHandler(LanguageFragment languageFragment) {
        super(2);
        this.fragment = languageFragment;
    }

    @Override // ed.p
    public final Object j(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        LanguageItemModel item = (LanguageItemModel) obj2;
        k_2.f(item, "item");
        // Checked before any locale work, so a missing view model throws before a locale is
        // applied.
        if (this.fragment.viewModel == null) {
            k_2.j("viewModel");
            throw null;
        }
        // Only the selected item's locale goes into the list.
        f_2 localeList = f_2.a(item.locale.toString());
        r_2.a_2 localeStorage = e.f_2.s;
        Objects.requireNonNull(localeList);
        // On this path the list goes to the object from e.f_2.j(). When that is null, no locale is
        // applied here.
        if (k0.a_2.b()) {
            Object localeManager = e.f_2.j();
            if (localeManager != null) {
                e.f_2.b_2.b(localeManager, e.f_2.a_2.a(localeList.a.a()));
            }
        } else if (!localeList.equals(e.f_2.u)) {
            // Storing and notifying share one lock, so code holding e.f_2.z sees either both or
            // neither.
            synchronized (e.f_2.z) {
                e.f_2.u = localeList;
                // Notify every live delegate about the new locales
                Iterator<WeakReference<e.f_2>> iterator = e.f_2.y.iterator();
                while (true) {
                    g_2.a_2 delegateIterator = (g_2.a_2) iterator;
                    if (!delegateIterator.hasNext()) {
                        break;
                    }
                    // Delegates that have been garbage-collected come back null and are skipped.
                    e.f_2 delegate = (e.f_2) ((WeakReference) delegateIterator.next()).get();
                    if (delegate != null) {
                        delegate.d();
                    }
                }
            }
        }
        LanguageListViewModel languageListViewModel = this.fragment.viewModel;
        if (languageListViewModel == null) {
            k_2.j("viewModel");
            throw null;
        }
        // The view model gets the list position, not the locale. The list is then reloaded in a
        // separate job.
        LanguageIntent.SelectLanguage intent = new LanguageIntent.SelectLanguage(intValue);
        t2_2.g(languageListViewModel.getScope(), null, new SelectLanguageJob(languageListViewModel, intent.position, null), 3);
        LanguageListViewModel languageListViewModel2 = this.fragment.viewModel;
        if (languageListViewModel2 == null) {
            k_2.j("viewModel");
            throw null;
        }
        t2_2.g(languageListViewModel2.getScope(), null, new LoadLanguagesJob(languageListViewModel2, null), 3);
        LanguageFragment languageFragment = this.fragment;
        languageFragment.getClass();
        t2_2.g(k4.a_2.j(languageFragment), null, new LanguageSetupViewModelCoroutine(languageFragment, null), 3);
        return h.a;
    }
}
