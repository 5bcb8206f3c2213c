/*
 * Shows the language list. When the view is created, it copies the injected view model into
 * viewModel and starts LanguageSetupViewModelCoroutine in the fragment's lifecycle scope. It then
 * sets up the recycler view with a vertical linear layout, the shared adapter and a
 * LanguageSelectHandler for clicks, and finally hides toolbar buttons through the event bus. The
 * binding comes from BindingInflater.
 */
package com.miterio.chatbot.settings.fragments.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.FragmentLanguageBinding;

import adapters.LanguageAdapter;

import app.language.LanguageListViewModel;

import settings.language.HiltLanguageFragmentBase;
import settings.language.LanguageSelectHandler;
import settings.language.LanguageSetupViewModelCoroutine;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

public final class LanguageFragment extends HiltLanguageFragmentBase<FragmentLanguageBinding> {
    /**
     * Must be set from outside before onViewCreated, where its value is copied into viewModel.
     */
    public LanguageListViewModel languageViewModel;
    /** The same view model as languageViewModel, under the name the list code reads it by. */
    public LanguageListViewModel viewModel;
    public final LanguageAdapter adapter = new LanguageAdapter();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Done first, so viewModel is already set when the coroutine and click handler below
        // receive this fragment.
        this.viewModel = this.languageViewModel;
        // Runs in the lifecycle scope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageSetupViewModelCoroutine(this, null));
        RecyclerView recyclerView = getBinding().recyclerView;
        // Fails early if the fragment is not attached to a context
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // No item animator, so row changes such as a new selection redraw in place with no change
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(this.adapter);
        // The handler holds this fragment; each row click on the adapter is routed back to it.
        this.adapter.onItemClickListener = new LanguageSelectHandler(this);
        ToolbarEventBus toolbarEventBus = ToolbarEventBus.INSTANCE;
        // Each visibility event carries false to hide its button; the restore event carries no
        // flag.
        toolbarEventBus.send(new ToolbarEvent.SettingsButtonVisibility(false));
        toolbarEventBus.send(new ToolbarEvent.RestoreButtonVisibility());
        toolbarEventBus.send(new ToolbarEvent.StarsButtonVisibility(false));
        toolbarEventBus.send(new ToolbarEvent.PremiumButtonVisibility(false));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentLanguageBinding> getInflater() {
        return BindingInflater.INSTANCE;
    }
}
