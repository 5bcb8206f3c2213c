/*
 * Holds a section header of the settings list: its LinearLayout root and the single header text
 * view. inflate inflates row_settings_header detached and attaches it when asked; bind then checks
 * for rshHeader and throws naming it if it is absent.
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
 * View binding for R.layout.row_settings_header: a section header of the settings list.
 */
public final class RowSettingsHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView rshHeader;

    public RowSettingsHeaderBinding(LinearLayout rootView, TextView rshHeader) {
        this.rootView = rootView;
        this.rshHeader = rshHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RowSettingsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowSettingsHeaderBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The inflater is passed false and addView below does the attaching, so attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.row_settings_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     */
    public static RowSettingsHeaderBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the shared throw; with
        // only one view checked, the message always names rshHeader.
        missingId: {
            id = R.id.rshHeader;
            TextView rshHeader = ViewBindings.findChildViewById(rootView, id);
            if (rshHeader == null) {
                break missingId;
            }
            // The cast is unchecked; a root that is not a LinearLayout throws ClassCastException.
            return new RowSettingsHeaderBinding((LinearLayout) rootView, rshHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
