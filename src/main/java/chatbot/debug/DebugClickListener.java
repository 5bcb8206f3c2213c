package chatbot.debug;

import android.view.View;

import app.dialog.ViewBindingBaseDialogFragment;

import fd.k_2;

import premium.PremiumFragment;

/**
 * One listener class serves two dialogs; switchingField picks which one target is cast to.
 */
public final class DebugClickListener implements View.OnClickListener {
    public final int switchingField;
    public final ViewBindingBaseDialogFragment target;

    /**
     * Passing 0 requires a DebugFragment; any other value requires a PremiumFragment, or onClick
     * throws ClassCastException.
     */
    public DebugClickListener(ViewBindingBaseDialogFragment fragment, int i) {
        this.switchingField = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchingField;
        ViewBindingBaseDialogFragment target = this.target;
        // selects which dialog gets dismissed
        switch (i) {
            case 0: {
                DebugFragment debugFragment = (DebugFragment) target;
                int type = DebugFragment.DEBUG_TYPE;
                k_2.f(debugFragment, "this$0");
                debugFragment.W(false, false);
                return;
            }
            // Every value other than 0 lands here, not just 1.
            default: {
                PremiumFragment premiumFragment = (PremiumFragment) target;
                int type = PremiumFragment.PREMIUM_TYPE;
                k_2.f(premiumFragment, "this$0");
                premiumFragment.W(false, false);
                return;
            }
        }
    }
}
