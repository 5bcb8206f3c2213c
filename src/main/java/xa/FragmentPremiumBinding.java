/*
 * Typed references to the paywall layout's views, built by inflating the layout and passing its
 * root to bind. bind walks fifteen required IDs in a fixed order. It then hands a last check to
 * hasFeatureViews, which covers eight more. Any missing view ends in a NullPointerException naming
 * it, so bind only returns a binding when the whole layout is present. Twelve views are kept as
 * final fields, and the plan switch is also handed to the PremiumBinding base.
 */
package xa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.miterio.chatbot.R;

import premiumui.PremiumBinding;

/**
 * Views of R.layout.fragment_premium, as premium.Inflater builds them (also named
 * premiumui.PremiumBinding by the plan click listeners).
 */
public final class FragmentPremiumBinding extends PremiumBinding implements ViewBinding {
    /**
     * The inflated root itself, cast in bind; getRoot returns it.
     */
    public final LinearLayout root;
    public final ImageView fpClose;
    public final MaterialButton fpContinue;
    public final TextView fpEnableFreeTrialTextView;
    public final TextView fpFreeTrialEnabledTextView;
    public final TextView fpMonthPaymentFreePeriod;
    public final TextView fpMonthPaymentSecondString;
    public final TextView fpNotSureTextView;
    /**
     * The card is kept, but its surrounding fpPlanCardViewContainer is only checked.
     */
    public final MaterialCardView fpPlanCardView;
    public final SwitchMaterial fpPlanSwitch;
    public final ImageView fpRestore;
    public final TextView fpTextCancelAnytime;

    public FragmentPremiumBinding(LinearLayout root, ImageView fpClose, MaterialButton fpContinue, TextView fpEnableFreeTrialTextView, TextView fpFreeTrialEnabledTextView, TextView fpMonthPaymentFreePeriod, TextView fpMonthPaymentSecondString, TextView fpNotSureTextView, MaterialCardView fpPlanCardView, SwitchMaterial fpPlanSwitch, ImageView fpRestore, TextView fpTextCancelAnytime) {
        // The base constructor receives the same SwitchMaterial instance that fpPlanSwitch holds
        // below.
        super(fpPlanSwitch);
        this.root = root;
        this.fpClose = fpClose;
        this.fpContinue = fpContinue;
        this.fpEnableFreeTrialTextView = fpEnableFreeTrialTextView;
        this.fpFreeTrialEnabledTextView = fpFreeTrialEnabledTextView;
        this.fpMonthPaymentFreePeriod = fpMonthPaymentFreePeriod;
        this.fpMonthPaymentSecondString = fpMonthPaymentSecondString;
        this.fpNotSureTextView = fpNotSureTextView;
        this.fpPlanCardView = fpPlanCardView;
        this.fpPlanSwitch = fpPlanSwitch;
        this.fpRestore = fpRestore;
        this.fpTextCancelAnytime = fpTextCancelAnytime;
    }

    /**
     * With no parent, the view is inflated without parent layout params and never attached.
     */
    public static FragmentPremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which bind casts to
        // LinearLayout; parent only contributes layout params.
        View view = inflater.inflate(R.layout.fragment_premium, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the attach, so a failed lookup throws with the view already added to
        // parent.
        return bind(view);
    }

    /**
     * Looks up the same required views, in the same order and with the same types, as
     * premium.Inflater; the containers, feature texts and icons are checked but not kept.
     */
    public static FragmentPremiumBinding bind(View rootView) {
        // id always names the lookup in progress, so the throw at the end reports the first
        // missing view in this order. E.g. with fpNotSureTextView and fpRestore both absent,
        // checks pass through fpMonthPaymentSecondString and the message names fpNotSureTextView.
        int id = R.id.fpClose;
        ImageView fpClose = ViewBindings.findChildViewById(rootView, id);
        if (fpClose != null) {
            id = R.id.fpContinue;
            MaterialButton fpContinue = ViewBindings.findChildViewById(rootView, id);
            if (fpContinue != null) {
                id = R.id.fpEnableFreeTrialTextView;
                TextView fpEnableFreeTrialTextView = ViewBindings.findChildViewById(rootView, id);
                if (fpEnableFreeTrialTextView != null) {
                    // Unlike the other feature texts, fpFirstFeatureString is checked here,
                    // between the two free-trial texts. Its absence is therefore reported before
                    // any fsub view is looked at.
                    id = R.id.fpFirstFeatureString;
                    TextView fpFirstFeatureString = ViewBindings.findChildViewById(rootView, id);
                    if (fpFirstFeatureString != null) {
                        id = R.id.fpFreeTrialEnabledTextView;
                        TextView fpFreeTrialEnabledTextView = ViewBindings.findChildViewById(rootView, id);
                        if (fpFreeTrialEnabledTextView != null) {
                            id = R.id.fpIconContainer;
                            ConstraintLayout fpIconContainer = ViewBindings.findChildViewById(rootView, id);
                            if (fpIconContainer != null) {
                                id = R.id.fpMonthPaymentFreePeriod;
                                TextView fpMonthPaymentFreePeriod = ViewBindings.findChildViewById(rootView, id);
                                if (fpMonthPaymentFreePeriod != null) {
                                    id = R.id.fpMonthPaymentSecondString;
                                    TextView fpMonthPaymentSecondString = ViewBindings.findChildViewById(rootView, id);
                                    if (fpMonthPaymentSecondString != null) {
                                        id = R.id.fpNotSureTextView;
                                        TextView fpNotSureTextView = ViewBindings.findChildViewById(rootView, id);
                                        if (fpNotSureTextView != null) {
                                            id = R.id.fpPlanCardView;
                                            MaterialCardView fpPlanCardView = ViewBindings.findChildViewById(rootView, id);
                                            if (fpPlanCardView != null) {
                                                id = R.id.fpPlanCardViewContainer;
                                                ConstraintLayout fpPlanCardViewContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (fpPlanCardViewContainer != null) {
                                                    id = R.id.fpPlanSwitch;
                                                    SwitchMaterial fpPlanSwitch = ViewBindings.findChildViewById(rootView, id);
                                                    if (fpPlanSwitch != null) {
                                                        id = R.id.fpPremiumString;
                                                        TextView fpPremiumString = ViewBindings.findChildViewById(rootView, id);
                                                        if (fpPremiumString != null) {
                                                            id = R.id.fpRestore;
                                                            ImageView fpRestore = ViewBindings.findChildViewById(rootView, id);
                                                            if (fpRestore != null) {
                                                                id = R.id.fpTextCancelAnytime;
                                                                TextView fpTextCancelAnytime = ViewBindings.findChildViewById(rootView, id);
                                                                // The && short-circuits, so hasFeatureViews runs
                                                                // only once fpTextCancelAnytime is found. Since
                                                                // hasFeatureViews returns true or throws, a null
                                                                // fpTextCancelAnytime is the only way this condition
                                                                // fails, and the throw below then names it.
                                                                if (fpTextCancelAnytime != null && hasFeatureViews(rootView)) {
                                                                    // The root must be a LinearLayout; any other root
                                                                    // type throws ClassCastException after every child
                                                                    // check has passed.
                                                                    return new FragmentPremiumBinding((LinearLayout) rootView, fpClose,
                                                                            fpContinue, fpEnableFreeTrialTextView, fpFreeTrialEnabledTextView,
                                                                            fpMonthPaymentFreePeriod, fpMonthPaymentSecondString,
                                                                            fpNotSureTextView, fpPlanCardView, fpPlanSwitch, fpRestore,
                                                                            fpTextCancelAnytime);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached through any failed null check in this method; failures inside hasFeatureViews
        // throw there with their own id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The app icon and the feature icons and texts after fpTextCancelAnytime, in premium.Inflater's
    // order; throws naming the first one missing.
    private static boolean hasFeatureViews(View rootView) {
        // A separate id tracks these eight lookups, starting at the app icon, so a root with none
        // of them gets fsuAppIcon in the message. With fsubSecondFeatureIcon and
        // fsubThirdFeatureString missing, the fourth icon and string pass first and
        // fsubSecondFeatureIcon is named.
        int id = R.id.fsuAppIcon;
        AppCompatImageView fsuAppIcon = ViewBindings.findChildViewById(rootView, id);
        if (fsuAppIcon != null) {
            id = R.id.fsubFirstFeatureIcon;
            ImageView fsubFirstFeatureIcon = ViewBindings.findChildViewById(rootView, id);
            if (fsubFirstFeatureIcon != null) {
                id = R.id.fsubFourthFeatureIcon;
                ImageView fsubFourthFeatureIcon = ViewBindings.findChildViewById(rootView, id);
                if (fsubFourthFeatureIcon != null) {
                    id = R.id.fsubFourthFeatureString;
                    TextView fsubFourthFeatureString = ViewBindings.findChildViewById(rootView, id);
                    if (fsubFourthFeatureString != null) {
                        id = R.id.fsubSecondFeatureIcon;
                        ImageView fsubSecondFeatureIcon = ViewBindings.findChildViewById(rootView, id);
                        if (fsubSecondFeatureIcon != null) {
                            id = R.id.fsubSecondFeatureString;
                            TextView fsubSecondFeatureString = ViewBindings.findChildViewById(rootView, id);
                            if (fsubSecondFeatureString != null) {
                                id = R.id.fsubThirdFeatureIcon;
                                ImageView fsubThirdFeatureIcon = ViewBindings.findChildViewById(rootView, id);
                                if (fsubThirdFeatureIcon != null) {
                                    id = R.id.fsubThirdFeatureString;
                                    TextView fsubThirdFeatureString = ViewBindings.findChildViewById(rootView, id);
                                    if (fsubThirdFeatureString != null) {
                                        // The only normal return; every other path ends at the
                                        // throw, so the caller never sees false.
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same message form as bind's throw, built from this method's own id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Declares LinearLayout as the return type, matching the root cast in bind.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
