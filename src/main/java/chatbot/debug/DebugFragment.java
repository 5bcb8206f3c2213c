/*
 * Debug screen shown as a dialog fragment: it inflates its binding through FragmentDebugInflater,
 * fills a RecyclerView with a lazily built log adapter, and wires the premium switch, close button
 * and share-log button. Two coroutines are launched against the fragment's lifecycle, one before
 * and one after the listeners are set. The fields helper and viewModel are not set here;
 * HiltFragment's onAttach passes this fragment to DebugInjector.inject before the view exists, and
 * the switch listener reads viewModel later.
 */
package chatbot.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.debug.DebugLogAdapter;

import app.ui.AlertDialogHelper;

import com.miterio.chatbot.debug.databinding.FragmentDebugBinding;

import debugviewmodel.DebugViewModel;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import lifecycleextensions.LifecycleLaunchers;

import sharedlisteners.ShareLogClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebugFragment extends HiltFragment<FragmentDebugBinding> {
    public static final int DEBUG_TYPE;
    /**
     * Built on the first getValue() call from AdapterFactory and then kept, so the RecyclerView
     * set up in onViewReady and getAdapter see the same DebugLogAdapter.
     */
    public final Lazy adapterLazy;
    public AlertDialogHelper helper;
    public DebugViewModel viewModel;

    @Override
    public final Function0<Unit> getDismissAction() {
        // No dismiss action is supplied for this screen.
        return null;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentDebugBinding> getInflater() {
        return FragmentDebugInflater.INSTANCE;
    }

    @Override
    public final void onViewCreated(View view) {
        // All view setup lives in onViewReady.
        onViewReady(view);
    }

    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LifecycleLaunchers.launch(this, new SetupStateCoroutine(this, null));
        FragmentDebugBinding binding = getBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter((DebugLogAdapter) this.adapterLazy.getValue());
        binding.premiumSwitch.setOnCheckedChangeListener(new DebugSwitchListener(this));
        // Case 0 of DebugClickListener dismisses this fragment.
        binding.toolbarCloseButton.setOnClickListener(new DebugClickListener(this, 0));
        binding.toolbarShareLog.setOnClickListener(new ShareLogClickListener(2, this));
        LifecycleLaunchers.launch(this, new SetupActionsCoroutine(this, null));
    }

    /**
     * The dialog helper and the log adapter under the names the collectors read them by.
     */
    public final AlertDialogHelper getDialogHelper() {
        return helper;
    }

    public final Object getAdapter() {
        return adapterLazy.getValue();
    }

    static {
        DEBUG_TYPE = 0;
    }

    public DebugFragment() {
        AdapterFactory factory = AdapterFactory.INSTANCE;
        // lazy() only stores the factory; no adapter exists until getValue() is first called.
        this.adapterLazy = LazyKt.lazy(factory);
    }
}
