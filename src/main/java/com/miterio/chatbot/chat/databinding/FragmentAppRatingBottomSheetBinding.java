/*
 * Finds and holds the rating sheet's views under a CoordinatorLayout root: three card buttons, the
 * title and subtitle, and the buttons' container. inflate always inflates detached, optionally
 * adds the view to the parent, and hands it to bind. bind checks nine ids in a fixed order and
 * keeps six of them. If a layout lacks any of the nine, bind throws, so a renamed or removed id
 * shows up the first time the sheet is inflated.
 */
package com.miterio.chatbot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.fragment_app_rating_bottom_sheet (rating sheet). The constructor takes
 * the views in the order AppRatingBottomSheet.Inflater passes them.
 */
public final class FragmentAppRatingBottomSheetBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * The card with id farbsAppRatingBottomButton, the first view bind looks up.
     */
    public final CardView farbsAppRatingBottomButton;
    /**
     * The view with id farbsAppRatingNegativeButton.
     */
    public final CardView farbsAppRatingSecondaryButton;
    /**
     * The view with id farbsAppRatingPositiveButton.
     */
    public final CardView farbsAppRatingStoreButton;
    public final TextView farbsAppRatingSubtitle;
    public final TextView farbsAppRatingTitle;
    public final ConstraintLayout farbsButtonsContainer;

    public FragmentAppRatingBottomSheetBinding(
            CoordinatorLayout rootView,
            CardView farbsAppRatingBottomButton,
            CardView farbsAppRatingSecondaryButton,
            CardView farbsAppRatingStoreButton,
            TextView farbsAppRatingSubtitle,
            TextView farbsAppRatingTitle,
            ConstraintLayout farbsButtonsContainer) {
        this.rootView = rootView;
        this.farbsAppRatingBottomButton = farbsAppRatingBottomButton;
        this.farbsAppRatingSecondaryButton = farbsAppRatingSecondaryButton;
        this.farbsAppRatingStoreButton = farbsAppRatingStoreButton;
        this.farbsAppRatingSubtitle = farbsAppRatingSubtitle;
        this.farbsAppRatingTitle = farbsAppRatingTitle;
        this.farbsButtonsContainer = farbsButtonsContainer;
    }

    /**
     * Returns the CoordinatorLayout passed in as rootView, the same view bind received.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentAppRatingBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    public static FragmentAppRatingBottomSheetBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false and attaching happens below through addView, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_app_rating_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     * farbsNegativeButtonTextView, farbsPositiveButtonTextView, farbsTitleBottomButton must
     * exist but are not kept.
     */
    public static FragmentAppRatingBottomSheetBinding bind(View rootView) {
        int id;
        // Each lookup sets id before it tests, so after a break id holds the first absent view.
        // For example, if both the title and the container are missing, the break comes at
        // farbsAppRatingTitle, and that is the id reported.
        missingId: {
            id = R.id.farbsAppRatingBottomButton;
            CardView farbsAppRatingBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (farbsAppRatingBottomButton == null) {
                break missingId;
            }
            id = R.id.farbsAppRatingNegativeButton;
            CardView farbsAppRatingSecondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (farbsAppRatingSecondaryButton == null) {
                break missingId;
            }
            id = R.id.farbsAppRatingPositiveButton;
            CardView farbsAppRatingStoreButton = ViewBindings.findChildViewById(rootView, id);
            if (farbsAppRatingStoreButton == null) {
                break missingId;
            }
            id = R.id.farbsAppRatingSubtitle;
            TextView farbsAppRatingSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (farbsAppRatingSubtitle == null) {
                break missingId;
            }
            id = R.id.farbsAppRatingTitle;
            TextView farbsAppRatingTitle = ViewBindings.findChildViewById(rootView, id);
            if (farbsAppRatingTitle == null) {
                break missingId;
            }
            id = R.id.farbsButtonsContainer;
            ConstraintLayout farbsButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (farbsButtonsContainer == null) {
                break missingId;
            }
            id = R.id.farbsNegativeButtonTextView;
            TextView farbsNegativeButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (farbsNegativeButtonTextView == null) {
                break missingId;
            }
            id = R.id.farbsPositiveButtonTextView;
            TextView farbsPositiveButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (farbsPositiveButtonTextView == null) {
                break missingId;
            }
            id = R.id.farbsTitleBottomButton;
            TextView farbsTitleBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (farbsTitleBottomButton == null) {
                break missingId;
            }
            // The root is cast without a check, so a layout whose root is not a CoordinatorLayout
            // fails here with ClassCastException, after every child was found.
            return new FragmentAppRatingBottomSheetBinding(
                    (CoordinatorLayout) rootView,
                    farbsAppRatingBottomButton,
                    farbsAppRatingSecondaryButton,
                    farbsAppRatingStoreButton,
                    farbsAppRatingSubtitle,
                    farbsAppRatingTitle,
                    farbsButtonsContainer);
        }
        // Reached only through a break; getResourceName turns the id into its package-qualified
        // entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
