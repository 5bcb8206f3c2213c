/*
 * Holds one settings row's views: the ConstraintLayout root, the exit image, and the title and
 * subtitle texts. Both inflate overloads inflate row_settings_item detached and go through bind.
 * bind checks the three children and builds the binding only when all are present; otherwise it
 * throws with the missing view's resource name.
 */
package com.miterio.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.row_settings_item: a settings row with title, subtitle and exit image.
 */
public final class RowSettingsItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Looked up first in bind, so a row layout that lacks it reports rsiExitFromAppImage even if
     * other views are also missing.
     */
    public final ImageView rsiExitFromAppImage;
    public final TextView rsiSubtitle;
    public final TextView rsiTitle;

    public RowSettingsItemBinding(
            ConstraintLayout rootView,
            ImageView rsiExitFromAppImage,
            TextView rsiSubtitle,
            TextView rsiTitle) {
        this.rootView = rootView;
        this.rsiExitFromAppImage = rsiExitFromAppImage;
        this.rsiSubtitle = rsiSubtitle;
        this.rsiTitle = rsiTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RowSettingsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowSettingsItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done here by addView rather than by the inflater, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.row_settings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     */
    public static RowSettingsItemBinding bind(View rootView) {
        int id;
        // id tracks the current lookup. For example, a layout with the image but no subtitle
        // breaks at rsiSubtitle and reports that name, never reaching rsiTitle.
        missingId: {
            id = R.id.rsiExitFromAppImage;
            ImageView rsiExitFromAppImage = ViewBindings.findChildViewById(rootView, id);
            if (rsiExitFromAppImage == null) {
                break missingId;
            }
            id = R.id.rsiSubtitle;
            TextView rsiSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (rsiSubtitle == null) {
                break missingId;
            }
            id = R.id.rsiTitle;
            TextView rsiTitle = ViewBindings.findChildViewById(rootView, id);
            if (rsiTitle == null) {
                break missingId;
            }
            // The cast of rootView is unchecked; a root of another type fails with
            // ClassCastException after all three children are found.
            return new RowSettingsItemBinding(
                    (ConstraintLayout) rootView,
                    rsiExitFromAppImage,
                    rsiSubtitle,
                    rsiTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
