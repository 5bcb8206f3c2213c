/*
 * Sets up the voice settings screen. It starts a coroutine that loads voice data, then binds the
 * list to this fragment's single VoiceAdapter. Listeners go on the voice switch, the speed slider,
 * list items and the audible-responses row, and toolbar buttons are hidden through the event bus.
 * Only after all listeners are attached does it restore the switch and slider from stored
 * preferences. Because of that order, restoring may already trigger the switch and slider
 * listeners with the stored values.
 */
package com.miterio.chatbot.settings.fragments.voice;

import adapters.VoiceAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.chatbot.R;

import databinding.FragmentVoiceBinding;

import format.SliderLabelFormatter;

import kotlin.coroutines.EmptyCoroutineContext;
import util.function.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.core.PreferencesManager;

import settings.VoiceSettings;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

import voicesettings.SliderChangeListener;
import voicesettings.SwitchCheckedListener;
import voicesettings.VoiceBaseFragment;
import voicesettings.VoiceItemClickListener;
import voicesettings.VoiceLoadRoutine;

public final class VoiceFragment extends VoiceBaseFragment<FragmentVoiceBinding> {
    public static final int REQUEST_CODE = 0;

    public VoiceSettings voiceSettings;
    public PreferencesManager preferencesManager;

    /**
     * Created once per fragment instance and kept across setupViews calls, so the loader and item
     * listener always work against the same adapter.
     */
    public final VoiceAdapter adapter = new VoiceAdapter();

    /**
     * Throws an uninitialized-property exception instead of returning null when the manager was
     * never injected.
     */
    public PreferencesManager getPreferencesManager() {
        PreferencesManager preferencesManager = this.preferencesManager;
        if (preferencesManager != null) return preferencesManager;
        Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
        throw null;
    }

    @Override
    public void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The loader runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed. The layout setup below does not wait for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new VoiceLoadRoutine(this).run(continuation));
        FragmentVoiceBinding binding = getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = binding.fvRecyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, adapter updates redraw rows directly without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        // Each section below re-reads the binding from the base class rather than reusing a held
        // reference.
        binding = getBinding();
        binding.fvPlanSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this));

        binding = getBinding();
        binding.fvSlider.setLabelFormatter(new SliderLabelFormatter(3));
        binding.fvSlider.addOnChangeListener(new SliderChangeListener(this));

        // Item clicks are routed through a field on the adapter, not through a RecyclerView
        // listener. The adapter must read this field when it binds rows.
        adapter.itemClickListener = new VoiceItemClickListener(this);
        // The audible-responses row opens the speech test screen.
        binding.fvAudibleResponses.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.action_fragmentVoice_to_testVoiceFragment));

        // These events tell the shared toolbar which buttons to show while this screen is active.
        // RestoreButtonVisibility is the only one sent without a flag.
        ToolbarEventBus toolbarEventBus = ToolbarEventBus.INSTANCE;
        toolbarEventBus.send(new ToolbarEvent.SettingsButtonVisibility(false));
        toolbarEventBus.send(new ToolbarEvent.RestoreButtonVisibility());
        toolbarEventBus.send(new ToolbarEvent.StarsButtonVisibility(false));
        toolbarEventBus.send(new ToolbarEvent.PremiumButtonVisibility(false));

        binding = getBinding();
        // Defaults to off when the preference was never written, the same default the test screen
        // uses.
        boolean voiceOnOff = getPreferencesManager().defaultSettings.getBoolean("PREFERENCES_VOICE_ON_OFF", false);
        binding.fvPlanSwitch.setChecked(voiceOnOff);

        binding = getBinding();
        // Stored as text. The default "1f" becomes 1.0f, and the parsed value must fall within the
        // slider's configured range.
        String speed = getPreferencesManager().defaultSettings.getString("KEY_SPEED_VOICE", "1f");
        Intrinsics.checkNotNull(speed);
        float speedValue = Float.parseFloat(speed);
        binding.fvSlider.setValue(speedValue);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, FragmentVoiceBinding> getBindingInflater() {
        return VoiceFragmentInflater.INSTANCE;
    }
}
