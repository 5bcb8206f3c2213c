package com.miterio.chatbot.settings.fragments.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.t2_2;

import databinding.FragmentLanguageBinding;

import util.function.q_2;

import adapters.LanguageAdapter;

import app.language.LanguageListViewModel;

import settings.language.HiltLanguageFragmentBase;
import settings.language.LanguageSelectHandler;
import settings.language.LanguageSetupViewModelCoroutine;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

/**
 * Language picker screen. The layout root is the RecyclerView itself, so the list fills the whole
 * fragment.
 */
public final class LanguageFragment extends HiltLanguageFragmentBase<FragmentLanguageBinding> {
    public LanguageListViewModel languageViewModel;
    public final LanguageAdapter adapter = new LanguageAdapter();

    @Override
    public final void M(View view) {
        // Started before the list is wired up. The adapter is created with the fragment, so data
        // that arrives early still has a target.
        t2_2.g(k4.a_2.j(this), null, new LanguageSetupViewModelCoroutine(this, null), 3);
        RecyclerView recyclerView = getBinding().recyclerView;
        // Fails early if the fragment is not attached to a context
        Q();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // No item animator, so a selection change redraws rows at once without the default change
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(this.adapter);
        // The click handler holds this fragment, so clicks are handled against the current screen.
        this.adapter.onItemClickListener = new LanguageSelectHandler(this);
        ToolbarEventBus toolbarEventBus = ToolbarEventBus.INSTANCE;
        // While this screen is shown, the settings, stars and premium buttons are hidden. Restore
        // uses its default event.
        toolbarEventBus.send(new ToolbarEvent.SettingsButtonVisibility(false));
        toolbarEventBus.send(new ToolbarEvent.RestoreButtonVisibility());
        toolbarEventBus.send(new ToolbarEvent.StarsButtonVisibility(false));
        toolbarEventBus.send(new ToolbarEvent.PremiumButtonVisibility(false));
    }

    @Override
    public final q_2<LayoutInflater, ViewGroup, Boolean, FragmentLanguageBinding> getInflater() {
        return BindingInflater.INSTANCE;
    }
}
