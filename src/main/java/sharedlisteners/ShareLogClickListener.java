package sharedlisteners;

import android.view.View;

import app.debug2.DebugEntry;

import chatbot.debug.DebugFragment;

import debugviewmodel.DebugViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 2 is the debug screen's share button (the only kind in use): it asks the view model to
 * share the App Check log file.
 */
public final class ShareLogClickListener implements View.OnClickListener {
    public final int kind;
    public final DebugFragment fragment;

    public ShareLogClickListener(int kind, DebugFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DebugViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.handle(DebugEntry.EntryTwo.INSTANCE);
    }
}
