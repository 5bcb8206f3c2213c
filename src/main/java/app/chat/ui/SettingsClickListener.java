/*
 * One listener class covers three screens, and action decides the casts and the behavior. With 0,
 * owner is a ChatViewHolder and payload its row binding, and the tvChat text goes to copyCallback.
 * With 1, owner is a PremiumBinding and payload its fragment, and the switch is flipped before its
 * new state is reported. With any other value, the dialog closes, the settings view model is
 * refreshed and a short toast appears. For action 1, owner and payload come in the opposite order
 * from FavoriteClickListener.
 */
package app.chat.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.miterio.chatbot.settings.fragments.settings.SettingsFragment;

import databinding.ItemBotMessageBinding;

import kotlin.jvm.internal.Intrinsics;

import premium.PremiumFragment;

import premiumui.PremiumBinding;

import app.settings.SettingsViewModel;

import settings.state.SettingsViewEvent;

public final class SettingsClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int action;

    public SettingsClickListener(Object owner, int action, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (action) {
            case 0: {
                ChatViewHolder holder = (ChatViewHolder) owner;
                ItemBotMessageBinding binding = (ItemBotMessageBinding) payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The text is read from the view at the moment of the click.
                holder.copyCallback.invoke(binding.tvChat.getText().toString());
                return;
            }
            case 1: {
                PremiumBinding binding = (PremiumBinding) owner;
                PremiumFragment fragment = (PremiumFragment) payload;
                int mode = PremiumFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SwitchMaterial selector = binding.selectionSwitch;
                // The switch is toggled first so that updateSelection receives the new state. For
                // example, an unchecked switch becomes checked and true is passed.
                selector.setChecked(!selector.isChecked());
                fragment.updateSelection(selector.isChecked());
                return;
            }
            default: {
                AlertDialog dialog = (AlertDialog) owner;
                SettingsFragment fragment = (SettingsFragment) payload;
                int mode = SettingsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dismiss call comes before the view model check, so the dialog closes even
                // when the throw below happens.
                dialog.dismiss();
                SettingsViewModel viewModel = fragment.settingsViewModel;
                // If settingsViewModel was never set, the helper throws with the name "viewModel".
                // The throw null line is unreachable because that helper always throws.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.handleViewEvent(SettingsViewEvent.RefreshEvent.INSTANCE);
                // A duration of 0 equals Toast.LENGTH_SHORT.
                Toast.makeText(fragment.getContext(), "History is clear", 0).show();
                return;
            }
        }
    }
}
