package x5;

import android.view.View;

import premium.PremiumFragment;

/**
 * Click listeners told apart by kind. Kind 3 is the paywall's restore button (target: the
 * PremiumFragment): it asks the store again for the user's purchases.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((PremiumFragment) target).getViewModel().launchBillingFlow();
                break;
        }
    }
}
