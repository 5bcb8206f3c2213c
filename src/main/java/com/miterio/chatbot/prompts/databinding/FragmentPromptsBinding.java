/*
 * Wraps the inflated prompts screen: the ChipGroup, and the RecyclerView under two field names.
 * inflate reads R.layout.fragment_prompts and passes the root to bind. bind checks chips,
 * horizontalScrollView and rv in that order and throws for the first one absent. Only the root,
 * the chips and the single RecyclerView reach the constructor, which fills both RecyclerView
 * fields from one argument.
 */
package com.miterio.chatbot.prompts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.fragment_prompts (prompts screen). The constructor takes the views in
 * the order PromptsBindingInflater passes them.
 */
public final class FragmentPromptsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The ChipGroup with id chips.
     */
    public final ChipGroup chips;
    /**
     * The view with id rv.
     */
    public final RecyclerView recyclerView;
    /**
     * The same view as recyclerView, under its id.
     */
    public final RecyclerView rv;

    public FragmentPromptsBinding(
            ConstraintLayout rootView,
            ChipGroup chips,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.chips = chips;
        this.recyclerView = recyclerView;
        // Both fields hold the same object, so an adapter or scroll position set through one is
        // seen through the other.
        this.rv = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPromptsBinding inflate(LayoutInflater inflater) {
        // The root is inflated detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentPromptsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent with a null parent throws a NullPointerException at
        // parent.addView.
        View root = inflater.inflate(R.layout.fragment_prompts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     * horizontalScrollView must exist but is not kept.
     */
    public static FragmentPromptsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.chips;
            ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
            if (chips == null) {
                break missingId;
            }
            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(
                    rootView,
                    id);
            if (horizontalScrollView == null) {
                break missingId;
            }
            // rv is checked last. A layout missing both horizontalScrollView and rv therefore
            // reports horizontalScrollView.
            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // This cast throws a ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FragmentPromptsBinding((ConstraintLayout) rootView, chips, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
