package premium;

import android.view.View;

/**
 * The paywall's continue button: buys the plan the switch shows, the yearly one when it is on.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final PremiumFragment fragment;

    public NavigateClickListener(PremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String productId = fragment.yearlyPlanSelected ? "com.chatbot.1year" : "com.chatbot.1month";
        fragment.getViewModel().purchase(productId);
    }
}
