/*
 * Holds the loading dialog's root and its title and subtitle text views after checking that both
 * exist in an inflated custom_alert_dialog_progress view. Both inflate overloads inflate detached
 * and reach bind, the single place where a missing view is detected.
 */
package com.miterio.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * Views of R.layout.custom_alert_dialog_progress, the paywall's loading dialog.
 */
public final class CustomAlertDialogProgressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView cadpSubtitle;
    public final TextView cadpTitle;

    public CustomAlertDialogProgressBinding(ConstraintLayout root, TextView cadpSubtitle, TextView cadpTitle) {
        this.root = root;
        this.cadpSubtitle = cadpSubtitle;
        this.cadpTitle = cadpTitle;
    }

    public static CustomAlertDialogProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomAlertDialogProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView separately means parent must
        // be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.custom_alert_dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CustomAlertDialogProgressBinding bind(View rootView) {
        // The subtitle is checked before the title, so a layout missing both reports cadpSubtitle.
        int id = R.id.cadpSubtitle;
        TextView cadpSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (cadpSubtitle != null) {
            id = R.id.cadpTitle;
            TextView cadpTitle = ViewBindings.findChildViewById(rootView, id);
            if (cadpTitle != null) {
                return new CustomAlertDialogProgressBinding((ConstraintLayout) rootView, cadpSubtitle, cadpTitle);
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id assigned last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
