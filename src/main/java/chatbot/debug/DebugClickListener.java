/*
 * Click listener shared by two dialogs: the int given to the constructor picks the case, 0
 * dismissing the held fragment as a DebugFragment and any other value dismissing it as a
 * PremiumFragment. The fragment passed in must match the type its case casts to.
 */
package chatbot.debug;

import android.view.View;

import app.dialog.ViewBindingBaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import premium.PremiumFragment;

public final class DebugClickListener implements View.OnClickListener {
    public final int switchingField;
    public final ViewBindingBaseDialogFragment target;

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
                Intrinsics.checkNotNullParameter(debugFragment, "this$0");
                debugFragment.dismiss();
                return;
            }
            // Every value other than 0 lands here, so pairing a DebugFragment with a nonzero value
            // fails the cast with ClassCastException.
            default: {
                PremiumFragment premiumFragment = (PremiumFragment) target;
                int type = PremiumFragment.PREMIUM_TYPE;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                premiumFragment.dismiss();
                return;
            }
        }
    }
}
