/*
 * Keeps the close-app sheet's root container and its cancel and close buttons, found in an
 * inflated fragment_close_app_bottom_sheet view. inflate inflates detached, adds the view to the
 * parent only when asked, and passes it to bind. bind requires the two buttons and the title, and
 * throws naming the first one that is absent.
 */
package com.miterio.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.chatbot.R;

/**
 * Views of R.layout.fragment_close_app_bottom_sheet, as CloseAppBottomSheet.BindingInflater builds
 * them; the root is fcabsContainer.
 */
public final class FragmentCloseAppBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout fcabsContainer;
    public final MaterialButton fcabsButtonCancel;
    public final MaterialButton fcabsButtonClose;

    /**
     * The one container argument fills both root and fcabsContainer, so the two fields always
     * refer to the same view.
     */
    public FragmentCloseAppBottomSheetBinding(ConstraintLayout fcabsContainer, MaterialButton fcabsButtonCancel, MaterialButton fcabsButtonClose) {
        this.root = fcabsContainer;
        this.fcabsContainer = fcabsContainer;
        this.fcabsButtonCancel = fcabsButtonCancel;
        this.fcabsButtonClose = fcabsButtonClose;
    }

    public static FragmentCloseAppBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCloseAppBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_close_app_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The title is required but not kept.
     */
    public static FragmentCloseAppBottomSheetBinding bind(View rootView) {
        int id = R.id.fcabsButtonCancel;
        MaterialButton fcabsButtonCancel = ViewBindings.findChildViewById(rootView, id);
        if (fcabsButtonCancel != null) {
            id = R.id.fcabsButtonClose;
            MaterialButton fcabsButtonClose = ViewBindings.findChildViewById(rootView, id);
            if (fcabsButtonClose != null) {
                // The root is cast only after both buttons are found; a root of another type
                // throws ClassCastException before the title is checked.
                ConstraintLayout fcabsContainer = (ConstraintLayout) rootView;
                id = R.id.fcabsTextTitle;
                TextView fcabsTextTitle = ViewBindings.findChildViewById(rootView, id);
                if (fcabsTextTitle != null) {
                    return new FragmentCloseAppBottomSheetBinding(fcabsContainer, fcabsButtonCancel, fcabsButtonClose);
                }
            }
        }
        // id holds the last id tried, so a layout missing only the title reports fcabsTextTitle,
        // while a missing cancel button is reported before anything else is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
