package chatbot.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.debug.DebugLogAdapter;

import app.ui.AlertDialogHelper;

import com.miterio.chatbot.debug.databinding.FragmentDebugBinding;

import debugviewmodel.DebugViewModel;

import util.function.q_2;

import fd.k_2;

import lifecycleextensions.LifecycleLaunchers;

import sharedlisteners.ShareLogClickListener;

import vc.h;

/**
 * Debug dialog with a premium switch, a log list, and close and share buttons in the toolbar.
 */
public final class DebugFragment extends HiltFragment<FragmentDebugBinding> {
    public static final int DEBUG_TYPE;
    /**
     * Built from AdapterFactory, which creates a new DebugLogAdapter when asked.
     */
    public final vc.f_2 adapterLazy;
    public AlertDialogHelper helper;
    /**
     * Both fields are set by DebugInjector during attach and stay null until then.
     */
    public DebugViewModel viewModel;

    @Override
    public final ed.a_2<h> getDismissAction() {
        // Null means this dialog supplies no dismiss action.
        return null;
    }

    @Override
    public final q_2<LayoutInflater, ViewGroup, Boolean, FragmentDebugBinding> getInflater() {
        return FragmentDebugInflater.INSTANCE;
    }

    @Override
    public final void onViewReady(View view) {
        k_2.f(view, "view");
        // Started before the views are wired; the switch listener only reads viewModel when
        // pressed.
        LifecycleLaunchers.launch(this, new SetupStateCoroutine(this, null));
        FragmentDebugBinding binding = getBinding();
        Q();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter((DebugLogAdapter) this.adapterLazy.a());
        binding.premiumSwitch.setOnCheckedChangeListener(new DebugSwitchListener(this));
        // 0 selects the DebugFragment branch of DebugClickListener.
        binding.toolbarCloseButton.setOnClickListener(new DebugClickListener(this, 0));
        binding.toolbarShareLog.setOnClickListener(new ShareLogClickListener(2, this));
        LifecycleLaunchers.launch(this, new SetupActionsCoroutine(this, null));
    }

    static {
        DEBUG_TYPE = 0;
    }

    public DebugFragment() {
        AdapterFactory factory = AdapterFactory.INSTANCE;
        this.adapterLazy = new vc.f_2<>(factory);
    }
}
