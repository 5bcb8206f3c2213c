/*
 * Opens the settings screen. When the view is created, it starts SettingsCollectorsJob through the
 * lifecycle helper, announces SettingsOpened and hides toolbar buttons on the event bus. It then
 * launches LanguageViewModelCoroutine in the language view model's shared job. The binding comes
 * from this package's BindingInflater, and the public fields are set from outside before the view
 * is created.
 */
package com.miterio.chatbot.settings.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.billing.BillingRepository;

import databinding.FragmentSettingsBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.language.LanguageListViewModel;
import languagemodel.LanguageViewModelCoroutine;

import lifecycleextensions.FragmentExtensions;

import app.settings2.SettingsAdapter;

import app.settings.HiltFragment;
import app.settings.SettingsCollectorsJob;
import app.settings.SettingsViewModel;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

import app.core.TrialManager;

public final class SettingsFragment extends HiltFragment<FragmentSettingsBinding> {
    public BillingRepository billing;
    /**
     * Must be set before onViewCreated; if it is still null there, the screen fails with an
     * uninitialized-property error naming this field.
     */
    public LanguageListViewModel languageViewModel;
    public TrialManager preferences;
    public SettingsViewModel settingsViewModel;
    public final SettingsAdapter adapter = new SettingsAdapter();
    public static final int DEFAULT_VALUE = 0;
    /** The same value, under the name the premium screen's listener reads. */
    public static final int DEFAULT_MODE = DEFAULT_VALUE;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentExtensions.launchInLifecycle(this, new SettingsCollectorsJob(this, null));
        ToolbarEventBus toolbarEventBus = ToolbarEventBus.INSTANCE;
        // The opened event is sent first, then each visibility event; false hides the button, and
        // the restore event carries no flag.
        toolbarEventBus.send(ToolbarEvent.SettingsOpened.INSTANCE);
        toolbarEventBus.send(new ToolbarEvent.SettingsButtonVisibility(false));
        toolbarEventBus.send(new ToolbarEvent.RestoreButtonVisibility());
        toolbarEventBus.send(new ToolbarEvent.StarsButtonVisibility(false));
        toolbarEventBus.send(new ToolbarEvent.PremiumButtonVisibility(false));
        LanguageListViewModel languageListViewModel = this.languageViewModel;
        if (languageListViewModel == null) {
            // This call always throws, so the throw on the next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("languageViewModel");
            throw null;
        }
        // Launched in the scope returned by getSharedJob rather than the fragment's lifecycle
        // scope, so this coroutine's lifetime follows that scope.
        BuildersKt.launch(languageListViewModel.getSharedJob(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageViewModelCoroutine(languageListViewModel, null));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentSettingsBinding> getInflater() {
        return BindingInflater.INSTANCE;
    }
}
