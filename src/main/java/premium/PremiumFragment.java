/*
 * Drives the premium screen from one flag, yearlyPlanSelected, and from the view model's list of
 * premium items. onViewCreated starts two coroutines, seeds the switch from the flag, sets the
 * click listeners and then calls updateSelection. updateSelection stores the flag, toggles the
 * trial texts, sets the continue label and calls updatePricing. updatePricing picks one item from
 * the list according to the flag and writes its text into the two pricing views. Factory builds an
 * instance with an arguments bundle and installs a static dismiss callback.
 */
package premium;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.os.BundleKt;

import app.dialog.ViewBindingBaseDialogFragment;

import com.miterio.chatbot.R;

import billing.PremiumItem;

import app.ui.AlertDialogHelper;

import kotlin.jvm.functions.Function0;
import util.function.Function3;

import kotlin.jvm.internal.Intrinsics;

import chatbot.debug.DebugClickListener;

import app.chat.ui.FavoriteClickListener;
import app.chat.ui.SettingsClickListener;

import kotlin.Pair;
import kotlin.Unit;

import x5.IndexedClickListener;

import xa.FragmentPremiumBinding;

import lifecycleextensions.CoroutineLauncher;
import lifecycleextensions.ViewUtils;

import app.core.PreferencesManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Premium subscription screen: a plan switch, the pricing of the selected
 * plan and the continue, restore and close buttons.
 */
public final class PremiumFragment extends BaseBindingFragment<FragmentPremiumBinding> {

    public static final int DEFAULT_MODE = 0;
    public static final int PREMIUM_TYPE = 0;
    public static final int INIT_MARKER = 0;

    public PreferencesManager preferencesManager;

    public AlertDialogHelper dialogHelper;
    /**
     * updateSelection writes this flag, and onViewCreated and updatePricing read it; it stays
     * false until something sets it.
     */
    public boolean yearlyPlanSelected;
    public PremiumViewModel viewModel;

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentPremiumBinding> getInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final Function0<Unit> getDismissAction() {
        return null;
    }

    @Override
    public final int getTheme() {
        return R.style.PremiumScreenDialogTheme;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view) {
        CoroutineLauncher.launch(this, new ProductDetailsCoroutine(this, null));
        CoroutineLauncher.launch(this, new OneShotEventCoroutine(this, null));

        FragmentPremiumBinding binding = getBinding();

        binding.fpPlanSwitch.setChecked(yearlyPlanSelected);
        binding.fpPlanCardView.setOnClickListener(new SettingsClickListener(binding, 1, this));
        binding.fpPlanSwitch.setOnClickListener(new FavoriteClickListener(this, 1, binding));
        binding.fpClose.setOnClickListener(new DebugClickListener(this, 1));
        binding.fpRestore.setOnClickListener(new IndexedClickListener(3, this));
        binding.fpContinue.setOnClickListener(new NavigateClickListener(this));

        // Syncing once here makes the visibility, the button label and the pricing match the flag
        // before any click; without it the views would keep the layout's defaults.
        updateSelection(yearlyPlanSelected);
    }

    /**
     * The item list is read once from the view model's current value and is not observed, so a
     * later change to the list shows only after another call. When no item matches, both pricing
     * views keep their previous text.
     */
    public final FragmentPremiumBinding updatePricing() {
        FragmentPremiumBinding binding = getBinding();
        List items = (List) getViewModel().premiumItems.getValue();
        boolean selected = yearlyPlanSelected;
        Iterator it = ((Iterable) items).iterator();

        TextView tvTitle = binding.fpMonthPaymentFreePeriod;
        TextView tvSubtitle = binding.fpMonthPaymentSecondString;
        // When the flag is set, the first non-null item whose isDiscounted is false supplies its
        // title and price text unchanged.
        if (selected) {
            PremiumItem premiumItem = null;
            while (it.hasNext()) {
                PremiumItem pi = (PremiumItem) it.next();
                if (pi != null && !pi.isDiscounted) {
                    premiumItem = pi;
                    break;
                }
            }
            if (premiumItem != null) {
                tvTitle.setText(premiumItem.title);
                tvSubtitle.setText(premiumItem.priceText);
            }
            return binding;
        }

        // Otherwise the first non-null discounted item is used, and the title view is shown only
        // when that item has a non-empty originalPrice.
        PremiumItem item = null;
        while (it.hasNext()) {
            PremiumItem pi = (PremiumItem) it.next();
            if (pi != null && pi.isDiscounted) {
                item = pi;
                break;
            }
        }
        if (item != null) {
            String originalPrice = item.originalPrice;
            boolean hasOriginalPrice = originalPrice != null && originalPrice.length() != 0;
            ViewUtils.showIf(tvTitle, hasOriginalPrice);

            // Without an original price only the plain price is shown under the plan.
            CharSequence subtitle = item.priceText;
            if (hasOriginalPrice) {
                // Discount: headline the saving and strike through the original price.
                String discount = getString(R.string.Save50Percents);
                tvTitle.setText(discount);

                String priceString = item.priceText;
                // The period is the price text from its first '/' to the end, or empty when there
                // is no '/': "4.99/month" gives "/month", and "4.99" gives "".
                String period = "";
                if (priceString != null) {
                    int pricePeriod = 0;
                    while (pricePeriod < priceString.length() && priceString.charAt(pricePeriod) != '/') {
                        pricePeriod++;
                    }
                    period = pricePeriod < priceString.length()
                            ? priceString.substring(pricePeriod) : "";
                }
                // For example, originalPrice "$9.99", price "$4.99" and period "/month" give
                // "$9.99 - $4.99 /month"; with an empty period the label ends in a space.
                String priceLabel = new StringBuilder(originalPrice).append(" - ").append(item.price).append(" ").append(period).toString();

                SpannableString premiumItemString = new SpannableString(priceLabel);
                int length = originalPrice.length();
                // Both spans cover only the original price, from index 0 up to its length (5 for
                // "$9.99"). Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the spans do not grow over
                // text inserted at either edge.
                premiumItemString.setSpan(new ForegroundColorSpan(Color.RED), 0, length, 33);
                premiumItemString.setSpan(new StrikethroughSpan(), 0, length, 33);
                subtitle = premiumItemString;
            }
            tvSubtitle.setText(subtitle);
        }
        return binding;
    }

    /**
     * hideIf and showIf get the same flag, so the two pairs of texts switch in opposite
     * directions. updatePricing runs last because it reads the flag stored here.
     */
    public final void updateSelection(boolean selected) {
        FragmentPremiumBinding binding = getBinding();
        yearlyPlanSelected = selected;
        TextView tvNotSure = binding.fpNotSureTextView;
        ViewUtils.hideIf(tvNotSure, selected);
        TextView tvEnable = binding.fpEnableFreeTrialTextView;
        ViewUtils.hideIf(tvEnable, selected);
        TextView tvFree = binding.fpFreeTrialEnabledTextView;
        ViewUtils.showIf(tvFree, selected);
        TextView tvCancel = binding.fpTextCancelAnytime;
        ViewUtils.showIf(tvCancel, selected);
        String p = getString(selected ? R.string.fragment_premium_start_free_trial : R.string.fragment_premium_start_plan);
        binding.fpContinue.setText(p);
        updatePricing();
    }

    /**
     * Returns the assigned view model, or throws UninitializedPropertyAccessException naming
     * viewModel. The throw null after that call is never reached; it is there because Java
     * requires the method to end in a return or a throw.
     */
    public final PremiumViewModel getViewModel() {
        PremiumViewModel premiumViewModel = viewModel;
        if (premiumViewModel != null) {
            return premiumViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public static final class Factory {
        /**
         * Creates the fragment by reflection through its no-argument constructor and stores
         * dismissCallback in a static field of ViewBindingBaseDialogFragment, which a later create
         * call overwrites. The pairs are then set as the fragment's arguments bundle.
         */
        public static PremiumFragment create(Pair[] params, Function0<Unit> dismissCallback) {
            try {
                Function0<Unit> previousAction = ViewBindingBaseDialogFragment.dismissCallback;
                Pair[] paramsCopy = Arrays.copyOf(params, params.length);
                Object instance = PremiumFragment.class.newInstance();
                Fragment fragment = (Fragment) instance;
                ViewBindingBaseDialogFragment.dismissCallback = dismissCallback;
                fragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(paramsCopy, paramsCopy.length)));
                return (PremiumFragment) fragment;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows the checked reflection exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so the unchecked cast lets a
            // checked exception escape without a throws clause; the return type exists only so
            // that callers can write throw rethrow(...).
            throw (T) thrown;
        }
    }

}
