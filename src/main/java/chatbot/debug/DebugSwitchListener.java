/*
 * Forwards premium-switch changes on the debug screen to the fragment's DebugViewModel as a
 * PremiumToggled entry. The entry carries no checked value, so the view model learns only that a
 * toggle happened.
 */
package chatbot.debug;

import android.widget.CompoundButton;

import app.debug2.DebugEntry;

import debugviewmodel.DebugViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DebugSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugFragment fragment;

    public DebugSwitchListener(DebugFragment debugFragment) {
        this.fragment = debugFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = DebugFragment.DEBUG_TYPE;
        DebugFragment debugFragment = this.fragment;
        Intrinsics.checkNotNullParameter(debugFragment, "this$0");
        // only changes made by the user's touch are forwarded
        if (compoundButton.isPressed()) {
            DebugViewModel debugViewModel = debugFragment.viewModel;
            // viewModel is filled by injection in onAttach; if it is still null here, an
            // UninitializedPropertyAccessException names the field.
            if (debugViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            debugViewModel.handle(DebugEntry.PremiumToggled.INSTANCE);
        }
    }
}
