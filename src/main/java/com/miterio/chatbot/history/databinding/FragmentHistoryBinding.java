/*
 * Wraps the inflated history screen in one object that holds its root ConstraintLayout, the
 * empty-list TextView and the RecyclerView. Both inflate overloads inflate
 * R.layout.fragment_history and pass the root to bind. bind resolves each required child by id and
 * then either builds the binding or throws a NullPointerException that names the first id it could
 * not find. The fields are final and set only in the constructor, so a binding keeps pointing at
 * the one view tree it was built from.
 */
package com.miterio.chatbot.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.fragment_history (history screen). The constructor takes the views in
 * the order HistoryBindingInflater passes them.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView fhEmptyList;
    /**
     * The view with id fhRecyclerView.
     */
    public final RecyclerView recyclerView;

    public FragmentHistoryBinding(
            ConstraintLayout rootView,
            TextView fhEmptyList,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fhEmptyList = fhEmptyList;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        // A null parent with false gives the root no parent-derived layout params and leaves it
        // detached.
        return inflate(inflater, null, false);
    }

    public static FragmentHistoryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params for the root, and
        // attaching is left to the next step. With attachToParent true and a null parent,
        // parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     */
    public static FragmentHistoryBinding bind(View rootView) {
        // When a break leaves the labeled block, id still holds the id being looked up. The
        // message below therefore names that view: with fhEmptyList found and fhRecyclerView
        // missing, it names fhRecyclerView.
        int id;
        missingId: {
            id = R.id.fhEmptyList;
            TextView fhEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (fhEmptyList == null) {
                break missingId;
            }
            id = R.id.fhRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // This cast throws a ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FragmentHistoryBinding(
                    (ConstraintLayout) rootView,
                    fhEmptyList,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
