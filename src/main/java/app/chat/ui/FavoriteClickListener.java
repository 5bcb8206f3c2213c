package app.chat.ui;

import android.view.View;

import chatmodel.ChatMessage;

import fd.k_2;

import premium.PremiumFragment;

import xa.FragmentPremiumBinding;

/**
 * Action 0 expects a ChatViewHolder owner and a BotTextMessage payload. Any other action expects a
 * PremiumFragment owner and a PremiumBinding payload, the reverse of SettingsClickListener's case
 * 1.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int action;

    public FavoriteClickListener(Object owner, int action, Object payload) {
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
            case 0:
                ChatViewHolder holder = (ChatViewHolder) owner;
                ChatMessage.BotMessage.BotTextMessage message = (ChatMessage.BotMessage.BotTextMessage) payload;
                k_2.f(holder, "this$0");
                k_2.f(message, "$message");
                holder.regenerateCallback.l(message.position);
                return;
            default:
                PremiumFragment fragment = (PremiumFragment) owner;
                PremiumBinding binding = (PremiumBinding) payload;
                int mode = PremiumFragment.DEFAULT_MODE;
                k_2.f(fragment, "this$0");
                k_2.f(binding, "$this_apply");
                // Unlike SettingsClickListener, this reads the switch state without toggling it.
                fragment.updateSelection(binding.selectionSwitch.isChecked());
                return;
        }
    }
}
