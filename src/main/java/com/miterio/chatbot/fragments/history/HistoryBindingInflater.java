/*
 * Builds a FragmentHistoryBinding from the fragment_history layout, acting as a three-argument
 * function reference to FragmentHistoryBinding.inflate. It inflates without attaching and attaches
 * to the parent only when the flag is true. It then requires both the empty-list text view and the
 * recycler view. If either is absent, it throws with the resource name of the first view it could
 * not find.
 */
package com.miterio.chatbot.fragments.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.miterio.chatbot.R;
import com.miterio.chatbot.history.databinding.FragmentHistoryBinding;

public final class HistoryBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final HistoryBindingInflater INSTANCE =
            new HistoryBindingInflater();

    public HistoryBindingInflater() {
        // The arity 3, owner class, method name and JVM signature describe the referenced inflate
        // method; flags are 0.
        super(3, FragmentHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/miterio/chatbot/history/databinding/FragmentHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View inflate = inflater.inflate(R.layout.fragment_history, parent, false);
        // When this flag is true, parent must be non-null, since addView is called on it.
        if (((Boolean) p2).booleanValue()) {
            parent.addView(inflate);
        }
        int id = R.id.fhEmptyList;
        TextView textView = (TextView)
                ViewBindings.findChildViewById(inflate, R.id.fhEmptyList);

        if (textView != null) {
            // id is moved forward before each lookup so that, on failure, it names the view that
            // was missing.
            id = R.id.fhRecyclerView;
            RecyclerView recyclerView = (RecyclerView)
                    ViewBindings.findChildViewById(inflate, R.id.fhRecyclerView);

            if (recyclerView != null) {
                return new FragmentHistoryBinding(
                        (ConstraintLayout) inflate,
                        textView,
                        recyclerView
                );
            }
        }

        String resName = inflate.getResources()
                .getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(resName)
        );
    }
}
