/*
 * Finds the debug screen's views in an inflated fragment_debug layout and keeps six of them: the
 * LinearLayout root, the premium switch, the log list, the empty-state text, and the toolbar's
 * close and share images. inflate inflates detached, optionally adds the view to the parent, and
 * calls bind. bind checks ten ids in a fixed order and throws naming the first one that is absent.
 */
package com.miterio.chatbot.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.fragment_debug (debug screen). The constructor takes the views in the
 * order FragmentDebugInflater passes them.
 */
public final class FragmentDebugBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The view with id fdPremiumSwitch.
     */
    public final SwitchMaterial premiumSwitch;
    /**
     * The view with id fdRecyclerView.
     */
    public final RecyclerView recyclerView;
    /**
     * Unlike the other kept children, this field keeps the fd prefix of its id.
     */
    public final TextView fdStateEmpty;
    /**
     * The view with id fdToolbarCloseButton.
     */
    public final ImageView toolbarCloseButton;
    /**
     * The view with id fdToolbarShareLog.
     */
    public final ImageView toolbarShareLog;

    public FragmentDebugBinding(
            LinearLayout rootView,
            SwitchMaterial premiumSwitch,
            RecyclerView recyclerView,
            TextView fdStateEmpty,
            ImageView toolbarCloseButton,
            ImageView toolbarShareLog) {
        this.rootView = rootView;
        this.premiumSwitch = premiumSwitch;
        this.recyclerView = recyclerView;
        this.fdStateEmpty = fdStateEmpty;
        this.toolbarCloseButton = toolbarCloseButton;
        this.toolbarShareLog = toolbarShareLog;
    }

    /**
     * Returns the LinearLayout that bind received, the top of the inflated layout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDebugBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    public static FragmentDebugBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true with a null parent makes the addView below throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     * fdPremiumContainer, fdPremiumSubtitle, fdPremiumTitle, fdToolbarContainer,
     * fdToolbarTitle must exist but are not kept.
     */
    public static FragmentDebugBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups follow alphabetical id order, not field order. For example, a layout missing
            // both fdToolbarCloseButton and fdPremiumSubtitle reports fdPremiumSubtitle, because
            // it is checked earlier.
            id = R.id.fdPremiumContainer;
            CardView fdPremiumContainer = ViewBindings.findChildViewById(rootView, id);
            if (fdPremiumContainer == null) {
                break missingId;
            }
            id = R.id.fdPremiumSubtitle;
            TextView fdPremiumSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (fdPremiumSubtitle == null) {
                break missingId;
            }
            id = R.id.fdPremiumSwitch;
            SwitchMaterial premiumSwitch = ViewBindings.findChildViewById(rootView, id);
            if (premiumSwitch == null) {
                break missingId;
            }
            id = R.id.fdPremiumTitle;
            TextView fdPremiumTitle = ViewBindings.findChildViewById(rootView, id);
            if (fdPremiumTitle == null) {
                break missingId;
            }
            id = R.id.fdRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.fdStateEmpty;
            TextView fdStateEmpty = ViewBindings.findChildViewById(rootView, id);
            if (fdStateEmpty == null) {
                break missingId;
            }
            id = R.id.fdToolbarCloseButton;
            ImageView toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCloseButton == null) {
                break missingId;
            }
            id = R.id.fdToolbarContainer;
            // Only checked for presence. Its lookup falls between the close button and the share
            // log, so it is reported before fdToolbarShareLog when both are missing.
            ConstraintLayout fdToolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (fdToolbarContainer == null) {
                break missingId;
            }
            id = R.id.fdToolbarShareLog;
            ImageView toolbarShareLog = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShareLog == null) {
                break missingId;
            }
            id = R.id.fdToolbarTitle;
            TextView fdToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (fdToolbarTitle == null) {
                break missingId;
            }
            // Only six of the ten found views are passed. The root cast is unchecked, so a root
            // that is not a LinearLayout throws ClassCastException after all lookups succeed.
            return new FragmentDebugBinding(
                    (LinearLayout) rootView,
                    premiumSwitch,
                    recyclerView,
                    fdStateEmpty,
                    toolbarCloseButton,
                    toolbarShareLog);
        }
        // Reached only by a break; id is the first missing view's id, turned into its
        // package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
