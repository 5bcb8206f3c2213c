/*
 * Inflates the settings layout and binds its three required children into a
 * FragmentSettingsBinding, acting as SettingsFragment's binding factory. Children are looked up by
 * id in a fixed order: fsGetPremium, then fsPremium, then fsRecyclerView. The first missing child
 * stops the lookup and raises a NullPointerException naming that child, and the root view must be
 * a LinearLayoutCompat.
 */
package com.miterio.chatbot.settings.fragments.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentSettingsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared, stateless instance.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity, owner, name and signature describe the referenced inflate method for the
        // reference's name, equality and reflection.
        super(3, FragmentSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/miterio/chatbot/settings/databinding/FragmentSettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        return i(inflaterArg, parentArg, attachArg);
    }

    /** The call itself, under this class's name for it. */
    public final Object i(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflated with attach false and added by hand afterwards, so viewInflate is always the
        // layout root.
        View viewInflate = inflater.inflate(com.miterio.chatbot.R.layout.fragment_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // Starts at the first id looked up, so if the card is absent the error names it; each
        // later branch overwrites i with the id that failed. For example, if the card and
        // fsPremium are found but the list is not, i becomes fsRecyclerView.
        int i = com.miterio.chatbot.R.id.fsGetPremium;
        CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, com.miterio.chatbot.R.id.fsGetPremium);
        if (cardView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, com.miterio.chatbot.R.id.fsPremium);
            if (constraintLayout != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, com.miterio.chatbot.R.id.fsRecyclerView);
                if (recyclerView != null) {
                    // The root is cast to LinearLayoutCompat, so a different root type throws
                    // ClassCastException here.
                    return new FragmentSettingsBinding((LinearLayoutCompat) viewInflate, cardView, constraintLayout, recyclerView);
                }
                i = com.miterio.chatbot.R.id.fsRecyclerView;
            } else {
                i = com.miterio.chatbot.R.id.fsPremium;
            }
        }
        // Full resource name, for example "com.miterio.chatbot:id/fsPremium", so the message
        // shows exactly which view is absent.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
