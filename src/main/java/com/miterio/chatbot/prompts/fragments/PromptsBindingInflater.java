/*
 * Builds a FragmentPromptsBinding from the fragment_prompts layout, serving as a three-argument
 * reference to FragmentPromptsBinding.inflate. The inflated root is attached to the parent only
 * when the boolean argument is true. Three children are then looked up in order: the chip group,
 * the horizontal scroll view and the recycler view. Each must exist, yet only the chip group and
 * the recycler view go into the binding. On the first missing view, it throws a
 * NullPointerException naming that view's resource.
 */
package com.miterio.chatbot.prompts.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.miterio.chatbot.R;
import com.miterio.chatbot.prompts.databinding.FragmentPromptsBinding;

public final class PromptsBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final PromptsBindingInflater INSTANCE =
            new PromptsBindingInflater();

    public PromptsBindingInflater() {
        super(
                3,
                FragmentPromptsBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/miterio/chatbot/prompts/databinding/FragmentPromptsBinding;"
                , 0 // flags
        );
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {

        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        Intrinsics.checkNotNullParameter(inflater, "p0");

        View inflate = inflater.inflate(
                R.layout.fragment_prompts,
                parent,
                false
        );
        // A true flag requires a non-null parent.
        if (((Boolean) p2).booleanValue()) {
            parent.addView(inflate);
        }
        int id = R.id.chips;
        ChipGroup chipGroup =
                (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.chips);

        if (chipGroup != null) {
            // For example, if chips is present but the horizontal scroll view is not, id stays
            // here and the message names horizontalScrollView.
            id = R.id.horizontalScrollView;
            HorizontalScrollView
                    scrollView =
                    (HorizontalScrollView) ViewBindings.findChildViewById(
                            inflate,
                            R.id.horizontalScrollView
                    );
            if (scrollView != null) {
                id = R.id.rv;
                RecyclerView recyclerView =
                        (RecyclerView) ViewBindings.findChildViewById(
                                inflate,
                                R.id.rv
                        );
                if (recyclerView != null) {
                    // The root is cast to ConstraintLayout, so the layout's top view must be one.
                    return new FragmentPromptsBinding(
                            (ConstraintLayout) inflate,
                            chipGroup,
                            recyclerView
                    );
                }
            }
        }
        // This is reached on any failed lookup, and id holds the last view tried.
        String resName = inflate.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(resName)
        );
    }
}
