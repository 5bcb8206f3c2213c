/*
 * Wraps the inflated subscriptions screen: a LinearLayout root and two plan rows. Each row has a
 * ConstraintLayout container, a free-period TextView and a second TextView, and each plan also has
 * a price TextView. The three-argument inflate reads R.layout.fragment_subscriptions and hands the
 * root to bind. bind resolves all eight children in a fixed order: the first row's three views,
 * the second row's three, then both prices. The first id that is absent is reported in a
 * NullPointerException. Every field is final and set once by the constructor, so a binding stays
 * tied to the tree it was made from.
 */
package com.miterio.chatbot.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.fragment_subscriptions: the two plan rows. Each row's period text sits
 * in a FrameLayout, since SubscriptionsFragment re-centres it through FrameLayout.LayoutParams.
 * There is no inflate(LayoutInflater): SubscriptionsFragment takes
 * FragmentSubscriptionsBinding::inflate with no expected type, which must name a single method.
 */
public final class FragmentSubscriptionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The first plan's row container; its two texts and its price follow below.
     */
    public final ConstraintLayout fsubFirstPayment;
    public final TextView fsubFirstPaymentFreePeriod;
    public final TextView fsubFirstPaymentSecondString;
    /**
     * The second plan's row container, matching fsubFirstPayment.
     */
    public final ConstraintLayout fsubSecondPayment;
    public final TextView fsubSecondPaymentFreePeriod;
    public final TextView fsubSecondPaymentSecondString;
    /**
     * Each price is bound directly under the root's lookup, just like the row texts. The
     * paymentItem prefix does not place it inside a row binding of its own.
     */
    public final TextView paymentItemFirstPrice;
    public final TextView paymentItemSecondPrice;

    /**
     * Nine arguments, seven of them TextView or ConstraintLayout, follow the field order exactly.
     * Swapping two TextViews would still compile but would bind the wrong text to each field, so
     * bind must keep this same order.
     */
    public FragmentSubscriptionsBinding(
            LinearLayout rootView,
            ConstraintLayout fsubFirstPayment,
            TextView fsubFirstPaymentFreePeriod,
            TextView fsubFirstPaymentSecondString,
            ConstraintLayout fsubSecondPayment,
            TextView fsubSecondPaymentFreePeriod,
            TextView fsubSecondPaymentSecondString,
            TextView paymentItemFirstPrice,
            TextView paymentItemSecondPrice) {
        this.rootView = rootView;
        this.fsubFirstPayment = fsubFirstPayment;
        this.fsubFirstPaymentFreePeriod = fsubFirstPaymentFreePeriod;
        this.fsubFirstPaymentSecondString = fsubFirstPaymentSecondString;
        this.fsubSecondPayment = fsubSecondPayment;
        this.fsubSecondPaymentFreePeriod = fsubSecondPaymentFreePeriod;
        this.fsubSecondPaymentSecondString = fsubSecondPaymentSecondString;
        this.paymentItemFirstPrice = paymentItemFirstPrice;
        this.paymentItemSecondPrice = paymentItemSecondPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent gives the root its layout params. A true attachToParent with a null parent throws
     * a NullPointerException at parent.addView.
     */
    public static FragmentSubscriptionsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     */
    public static FragmentSubscriptionsBinding bind(View rootView) {
        // After any break, id names the view that was not found. With the first row complete but
        // fsubSecondPayment missing, the message names fsubSecondPayment even if later views are
        // also absent.
        int id;
        missingId: {
            id = R.id.fsubFirstPayment;
            ConstraintLayout fsubFirstPayment = ViewBindings.findChildViewById(rootView, id);
            if (fsubFirstPayment == null) {
                break missingId;
            }
            id = R.id.fsubFirstPaymentFreePeriod;
            TextView fsubFirstPaymentFreePeriod = ViewBindings.findChildViewById(rootView, id);
            if (fsubFirstPaymentFreePeriod == null) {
                break missingId;
            }
            id = R.id.fsubFirstPaymentSecondString;
            TextView fsubFirstPaymentSecondString = ViewBindings.findChildViewById(rootView, id);
            if (fsubFirstPaymentSecondString == null) {
                break missingId;
            }
            id = R.id.fsubSecondPayment;
            ConstraintLayout fsubSecondPayment = ViewBindings.findChildViewById(rootView, id);
            if (fsubSecondPayment == null) {
                break missingId;
            }
            id = R.id.fsubSecondPaymentFreePeriod;
            TextView fsubSecondPaymentFreePeriod = ViewBindings.findChildViewById(rootView, id);
            if (fsubSecondPaymentFreePeriod == null) {
                break missingId;
            }
            id = R.id.fsubSecondPaymentSecondString;
            TextView fsubSecondPaymentSecondString = ViewBindings.findChildViewById(rootView, id);
            if (fsubSecondPaymentSecondString == null) {
                break missingId;
            }
            // The prices are looked up only after both rows are complete. A missing price is
            // therefore reported only when all six row views exist.
            id = R.id.paymentItemFirstPrice;
            TextView paymentItemFirstPrice = ViewBindings.findChildViewById(rootView, id);
            if (paymentItemFirstPrice == null) {
                break missingId;
            }
            id = R.id.paymentItemSecondPrice;
            TextView paymentItemSecondPrice = ViewBindings.findChildViewById(rootView, id);
            if (paymentItemSecondPrice == null) {
                break missingId;
            }
            // This cast throws a ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentSubscriptionsBinding(
                    (LinearLayout) rootView,
                    fsubFirstPayment,
                    fsubFirstPaymentFreePeriod,
                    fsubFirstPaymentSecondString,
                    fsubSecondPayment,
                    fsubSecondPaymentFreePeriod,
                    fsubSecondPaymentSecondString,
                    paymentItemFirstPrice,
                    paymentItemSecondPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
