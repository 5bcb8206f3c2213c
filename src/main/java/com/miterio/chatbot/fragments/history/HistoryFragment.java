/*
 * Runs the history list screen, with its view binding built by HistoryBindingInflater.
 * onViewCreated registers a toolbar listener and starts a history collect job for the RESUMED
 * state. It wires the RecyclerView to a lazily built HistoryAdapter, posts toolbar events whose
 * content depends on the TrialManager, and finally gives the adapter an item listener. The toolbar
 * listener opens settings through a deep link or shows the premium dialog, and it is unregistered
 * in onDestroyView. dailyLimitsManager must be set before onViewCreated, or that method throws an
 * uninitialized property exception.
 */
package com.miterio.chatbot.fragments.history;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.os.BundleKt;

import app.core.TrialManager;

import helpers.HistoryBindingHelper;

import com.miterio.chatbot.history.databinding.FragmentHistoryBinding;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Arrays;

import subscriptions.BaseBindingFragment;
import history.HistoryCollectJob;
import history.HistoryItemListener;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

import historylist.HistoryAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import premium.PremiumFragment;

import extensions.LifecycleExtensions;

import app.dialog.ViewBindingBaseDialogFragment;

public final class HistoryFragment extends BaseBindingFragment<FragmentHistoryBinding> {

    public static final int INIT_MARKER = 0;
    /**
     * Built by AdapterFactory on the first getValue; later calls return the same adapter, so the
     * one given to the RecyclerView is the one that later gets the item listener.
     */
    public final Lazy adapterHolder;
    public HistoryBindingHelper bindingHelper;
    public TrialManager dailyLimitsManager;
    public final ToolbarEventBus.ToolbarListener<ToolbarEvent> toolbarListener;

    public HistoryFragment() {
        AdapterFactory factory = AdapterFactory.INSTANCE;
        adapterHolder = LazyKt.lazy(factory);
        toolbarListener = new ToolbarEventBus.ToolbarListener<ToolbarEvent>(){
            @Override
            public final void onEvent(ToolbarEvent event) {
                try {
                    Intrinsics.checkNotNullParameter(event, "event");
                    // Any other event type is ignored by this screen.
                    if (event instanceof ToolbarEvent.OpenSettings) {
                        NavHostFragment.findNavController(HistoryFragment.this).navigate(new NavDeepLinkRequest(
                                Uri.parse("app://smm-chatbot-android/fragmentSettings"),
                                null,
                                null)
                        );
                    } else if (event instanceof ToolbarEvent.OpenPremium) {
                        int marker = HistoryFragment.INIT_MARKER;
                        // This is a copy of an empty array, so the premium dialog gets an empty
                        // argument bundle.
                        Pair[] params = Arrays.copyOf(new Pair[0], 0);
                        // Reflective creation relies on PremiumFragment having a public
                        // no-argument constructor.
                        Object instance = PremiumFragment.class.newInstance();
                        Fragment premiumDialog = (Fragment) instance;
                        ViewBindingBaseDialogFragment.dismissCallback = null;
                        premiumDialog.setArguments(BundleKt.bundleOf(Arrays.copyOf(params, params.length)));
                        ((PremiumFragment) instance).show(HistoryFragment.this
                                        .requireActivity()
                                        .getSupportFragmentManager(),
                                PremiumFragment.class.getSimpleName()
                        );
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows checked reflection exceptions unchanged
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The unchecked cast to the type parameter lets checked throwables be thrown
                // without a throws clause, and the original throwable reaches the caller
                // unchanged. The RuntimeException return type only lets the call site write throw.
                throw (T) thrown;
            }
        };
    }

    @Override
    public final void onDestroyView() {
        // This pairs with the register call in onViewCreated, and it drops the listener before the
        // base class tears the view down.
        ToolbarEventBus.INSTANCE.unregister(toolbarListener);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToolbarEventBus.INSTANCE.register(toolbarListener);
        ToolbarEventBus.INSTANCE.post(ToolbarEvent.ScreenCreated.INSTANCE);

        HistoryCollectJob collectJob = new HistoryCollectJob(this, null);
        LifecycleExtensions.launchWhenState(this, Lifecycle.State.RESUMED, collectJob);

        FragmentHistoryBinding binding = getBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // A null item animator turns off RecyclerView's add, remove and change animations.
        binding.recyclerView.setItemAnimator(null);
        RecyclerView.Adapter adapter = (HistoryAdapter) adapterHolder.getValue();
        binding.recyclerView.setAdapter(adapter);

        ToolbarEventBus.INSTANCE.post(ToolbarEvent.ToolbarRefresh.INSTANCE);

        TrialManager dailyLimits = dailyLimitsManager;
        if (dailyLimits != null) {
            // Premium users get no ShowStarsButton event; other users get one carrying their trial
            // limit.
            if (!dailyLimits.isPremium()) {
                TrialManager dailyLimits_ = dailyLimitsManager;
                if (dailyLimits_ != null) {
                    int trialLimit = dailyLimits_.getTrialLimit();
                    ToolbarEventBus.INSTANCE.post(new ToolbarEvent.ShowStarsButton(trialLimit));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dailyLimitsManager");
                    throw null;
                }
            }

            ToolbarEventBus.INSTANCE.post(new ToolbarEvent.SettingsButtonVisibility(true));
            ToolbarEventBus.INSTANCE.post(new ToolbarEvent.RestoreButtonVisibility());

            dailyLimits = dailyLimitsManager;
            if (dailyLimits != null) {
                // The stars and premium buttons are both visible exactly when the user is not
                // premium.
                boolean visible = !dailyLimits.isPremium();
                ToolbarEventBus.INSTANCE.post(new ToolbarEvent.StarsButtonVisibility(visible));

                dailyLimits = dailyLimitsManager;
                if (dailyLimits != null) {
                    boolean visible2 = !dailyLimits.isPremium();
                    ToolbarEventBus.INSTANCE.post(new ToolbarEvent.PremiumButtonVisibility(visible2));
                    ((HistoryAdapter) adapterHolder.getValue()).listener =
                            new HistoryItemListener(this);
                    // This is the normal exit; every other branch below throws because
                    // dailyLimitsManager was unset.
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dailyLimitsManager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dailyLimitsManager");
                throw null;
            }
        } else {
            // Each else branch reports the unset property; that call itself throws, so throw null
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("dailyLimitsManager");
            throw null;
        }
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentHistoryBinding> getBindingInflater() {
        // The same inflater instance serves every HistoryFragment.
        return HistoryBindingInflater.INSTANCE;
    }
}
