/*
 * Holds the app version row: a LinearLayout root and the versionText view. inflate inflates
 * row_settings_version_app_item without attaching, adds it to the parent when asked, and binds it;
 * bind throws naming versionText if the layout lacks it.
 */
package com.miterio.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.row_settings_version_app_item: the app version row.
 */
public final class RowSettingsVersionAppItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView versionText;

    public RowSettingsVersionAppItemBinding(LinearLayout rootView, TextView versionText) {
        this.rootView = rootView;
        this.versionText = versionText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RowSettingsVersionAppItemBinding inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    public static RowSettingsVersionAppItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_settings_version_app_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     */
    public static RowSettingsVersionAppItemBinding bind(View rootView) {
        int id;
        missingId: {
            // With a single required view, any failure reaches the throw with id still equal to
            // versionText.
            id = R.id.versionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }
            // The root cast is unchecked; a root that is not a LinearLayout throws
            // ClassCastException.
            return new RowSettingsVersionAppItemBinding((LinearLayout) rootView, versionText);
        }
        // getResourceName gives the package-qualified name of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
