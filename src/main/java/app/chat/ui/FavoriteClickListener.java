/*
 * Serves two screens from one listener class, and action picks the branch. With 0, owner must be a
 * ChatViewHolder and payload a bot text message, and that message's position goes to
 * regenerateCallback. With any other value, owner must be a PremiumFragment and payload its
 * binding, and the switch state goes to updateSelection. A mismatched owner or payload makes the
 * cast throw ClassCastException.
 */
package app.chat.ui;

import android.view.View;

import chat.message.ChatMessage;

import kotlin.jvm.internal.Intrinsics;

import premium.PremiumFragment;

import premiumui.PremiumBinding;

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
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                // Only the position is passed, so the holder's callback has to locate the message
                // itself.
                holder.regenerateCallback.invoke(message.position);
                return;
            default:
                PremiumFragment fragment = (PremiumFragment) owner;
                PremiumBinding binding = (PremiumBinding) payload;
                int mode = PremiumFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The switch is read without being toggled here, unlike action 1 of
                // SettingsClickListener.
                fragment.updateSelection(binding.selectionSwitch.isChecked());
                return;
        }
    }
}
