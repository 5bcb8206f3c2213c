/*
 * Runs the prompts screen: a row of checkable category chips above a RecyclerView of prompts.
 * onViewCreated registers a toolbar listener, launches two repeating jobs and posts the
 * limit-dependent toolbar state. It then builds one chip per view-model prompt, checks the chip
 * saved in preferences and attaches a PromptsAdapter; onDestroyView unregisters the listener.
 * viewModelHolder, preferencesManager and dailyLimitsManager must be set before onViewCreated,
 * since each is read there and a missing one throws an uninitialized property exception.
 */
package com.miterio.chatbot.prompts.fragments;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import com.miterio.chatbot.prompts.databinding.FragmentPromptsBinding;

import app.core.PreferencesManager;
import app.core.TrialManager;

import app.dialog.ViewBindingBaseDialogFragment;

import prompts.PromptItemListener;
import prompts.PromptsBindingFragment;
import app.prompts.flow.PromptsNavigationJob;
import app.prompts.flow.PromptsOnViewCreatedJob;

import prompts.viewmodels.PromptsViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

import promptslist.PromptsAdapter;

import listeners.CheckedStateListener;

import premium.PremiumFragment;

import extensions.LifecycleExtensions;

public final class PromptsFragment
        extends PromptsBindingFragment<FragmentPromptsBinding> {

    public static final int DEFAULT_INDEX = 0;

    public PromptsViewModel viewModelHolder;
    public PreferencesManager preferencesManager;
    public TrialManager dailyLimitsManager;

    /**
     * The listener is created with the fragment and registered only between onViewCreated and
     * onDestroyView.
     */
    public final ToolbarEventBus.ToolbarListener<ToolbarEvent> toolbarListener = new ToolbarEventBus.ToolbarListener<ToolbarEvent>() {
        @Override
        public final void onEvent(ToolbarEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            boolean isSettings = event instanceof ToolbarEvent.OpenSettings;
            PromptsFragment fragment = PromptsFragment.this;

            if (isSettings) {
                NavHostFragment.findNavController(fragment)
                        .navigate(new NavDeepLinkRequest(Uri.parse("app://smm-chatbot-android/fragmentSettings"), null, null));
                return;
            }
            // Any event other than these two is ignored.
            if (event instanceof ToolbarEvent.OpenPremium) {
                int marker = PremiumFragment.INIT_MARKER;
                // The dialog comes from its factory with no arguments and the current static
                // dismiss callback, then is shown under its class's simple name.
                PremiumFragment premiumDialog = PremiumFragment.Factory.create(new Pair[0], ViewBindingBaseDialogFragment.dismissCallback);
                premiumDialog.show(fragment.requireActivity().getSupportFragmentManager(), PremiumFragment.class.getSimpleName());
            }
        }
    };

    /**
     * Throws UninitializedPropertyAccessException naming viewModel when the field is null.
     */
    public final PromptsViewModel getViewModel() {
        PromptsViewModel viewModel = viewModelHolder;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * The same rule applies to dailyLimitsManager; refreshLimitState reads it through here on
     * every call.
     */
    public final TrialManager getDailyLimitsManager() {
        TrialManager manager = dailyLimitsManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dailyLimitsManager");
            throw null;
        }
        return manager;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentPromptsBinding> getBindingInflater() {
        return PromptsBindingInflater.INSTANCE;
    }

    @Override
    public final void onDestroyView() {
        // Unregistering before super removes the listener before the view goes away, matching the
        // register in onViewCreated.
        ToolbarEventBus.INSTANCE.unregister(toolbarListener);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToolbarEventBus.INSTANCE.register(toolbarListener);
        ToolbarEventBus.INSTANCE.post(ToolbarEvent.ScreenCreated.INSTANCE);
        LifecycleExtensions.launchRepeating(this, new PromptsOnViewCreatedJob(this, null));

        LifecycleExtensions.launchRepeating(
                this,
                new PromptsNavigationJob(this, null));

        refreshLimitState();

        FragmentPromptsBinding binding = getBinding();
        CheckedStateListener checkedStateListener = new CheckedStateListener(this);
        // The listener is attached before any chip is added or checked, so the initial check below
        // also goes through it.
        binding.chips.setOnCheckedStateChangeListener(checkedStateListener);
        PreferencesManager preferences = preferencesManager;

        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }

        android.content.SharedPreferences sp = preferences.settings;

        // This is the saved index of the selected prompt type; it is 0, the first chip, when
        // nothing is stored.
        int selectedIndex = sp.getInt("PREFERENCES_KEY_PROMPT_TYPE", 0);
        ArrayList prompts = getViewModel().prompts;
        Context context = requireContext();

        // One chip is added per prompt, in the view model's list order, so in the freshly inflated
        // group a chip's position equals its prompt's index.
        for (Object obj : prompts) {
            Chip chip = new Chip(context, null);
            chip.setText((CharSequence) obj);
            // Checkable, so that the group can check it and the list is filtered by it.
            chip.setCheckable(true);

            ((FragmentPromptsBinding) getBinding()).chips.addView(chip);
        }

        FragmentPromptsBinding binding1 =
                this.getBinding();

        // check takes a view id, so the chip at the saved position is found by its index. If the
        // saved index is not below the chip count, getChildAt returns null and getId throws.
        int id =
                ((FragmentPromptsBinding) this.getBinding()).chips
                        .getChildAt(selectedIndex).getId();

        binding1.chips.check(id);

        FragmentPromptsBinding binding3 = getBinding();
        PromptsAdapter adapter = new PromptsAdapter(new PromptItemListener(this));
        binding3.rv.setAdapter(adapter);
        // Posts the toolbar limit state a second time, after the chips and the adapter are set up.
        this.refreshLimitState();
    }

    // Posts the toolbar state that depends on the daily limits
    public final void refreshLimitState() {
        ToolbarEventBus.INSTANCE.post(ToolbarEvent.ToolbarRefresh.INSTANCE);

        // This requires dailyLimitsManager; each getDailyLimitsManager call throws if it is unset,
        // starting with this isPremium check.
        if (!getDailyLimitsManager().isPremium()) {
            int i = getDailyLimitsManager().getTrialLimit();
            // For a non-premium user with a trial limit of 3, a ShowStarsButton(3) event goes out;
            // premium users get none.
            ToolbarEventBus.INSTANCE.post(new ToolbarEvent.ShowStarsButton(i));
        }

        ToolbarEventBus.INSTANCE.post(new ToolbarEvent.SettingsButtonVisibility(true));
        ToolbarEventBus.INSTANCE.post(new ToolbarEvent.RestoreButtonVisibility());
        // The stars and premium buttons are visible exactly when the user is not premium, while
        // settings is always shown.
        boolean visible = !getDailyLimitsManager().isPremium();
        ToolbarEventBus.INSTANCE.post(new ToolbarEvent.StarsButtonVisibility(visible));

        boolean b2 = !getDailyLimitsManager().isPremium();
        ToolbarEventBus.INSTANCE.post(new ToolbarEvent.PremiumButtonVisibility(b2));
    }
}
