/*
 * Holds the limit sheet's root and its main button once they are found in an inflated view. Both
 * inflate overloads inflate without attaching, add the view to the parent only on request, and
 * then pass it to bind, which is the one place a missing button is detected.
 */
package com.miterio.chatbot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.chatbot.R;

/**
 * Views of R.layout.bottom_dialog, the free-question limit sheet.
 */
public final class BottomDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton buttonMain;

    public BottomDialogBinding(LinearLayout root, MaterialButton buttonMain) {
        this.root = root;
        this.buttonMain = buttonMain;
    }

    public static BottomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here and addView below does it instead, so a null parent
        // with attachToParent true throws NullPointerException.
        View view = inflater.inflate(R.layout.bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomDialogBinding bind(View rootView) {
        int id = R.id.buttonMain;
        MaterialButton buttonMain = ViewBindings.findChildViewById(rootView, id);
        if (buttonMain != null) {
            return new BottomDialogBinding((LinearLayout) rootView, buttonMain);
        }
        // Reached only when buttonMain is null; getResourceName gives the package-qualified name
        // of the id, so the message names the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
