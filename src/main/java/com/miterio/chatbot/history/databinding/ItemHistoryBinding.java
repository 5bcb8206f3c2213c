/*
 * Wraps one inflated history row: its LinearLayout root and the two TextViews for the date and the
 * question. inflate builds the row from R.layout.item_history and hands it to bind. bind resolves
 * ihDate and then ihQuestion, and throws for whichever is missing first.
 */
package com.miterio.chatbot.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.item_history: one history row with the date and the first question.
 */
public final class ItemHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView ihDate;
    public final TextView ihQuestion;

    public ItemHistoryBinding(LinearLayout rootView, TextView ihDate, TextView ihQuestion) {
        this.rootView = rootView;
        this.ihDate = ihDate;
        this.ihQuestion = ihQuestion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater) {
        // The parent is null and attaching is off, so the row gets no layout params from a list
        // parent.
        return inflate(inflater, null, false);
    }

    public static ItemHistoryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true needs a non-null parent, or parent.addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     */
    public static ItemHistoryBinding bind(View rootView) {
        // id is updated before each lookup, so after a break it identifies the missing view. If
        // both views are absent, ihDate is reported.
        int id;
        missingId: {
            id = R.id.ihDate;
            TextView ihDate = ViewBindings.findChildViewById(rootView, id);
            if (ihDate == null) {
                break missingId;
            }
            id = R.id.ihQuestion;
            TextView ihQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ihQuestion == null) {
                break missingId;
            }
            // This cast throws a ClassCastException if the row's root is not a LinearLayout.
            return new ItemHistoryBinding((LinearLayout) rootView, ihDate, ihQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
