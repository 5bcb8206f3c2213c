/*
 * Inflates the language screen's layout and wraps it in a FragmentLanguageBinding, serving as the
 * binding factory that LanguageFragment returns from getInflater. The three arguments arrive
 * untyped through invoke and are cast to inflater, parent and attach flag, and the root view is
 * used as both the binding's root and its recycler view.
 */
package com.miterio.chatbot.settings.fragments.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentLanguageBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; the object holds no per-call state, so every caller can reuse it.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3, owner class, name and signature describe the referenced inflate method for the
        // reference's name, equality and reflection.
        super(3, FragmentLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/miterio/chatbot/settings/databinding/FragmentLanguageBinding;", 0);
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
        // Always inflated with attach false and then added by hand, so the returned view is the
        // layout root, not the parent.
        View viewInflate = inflater.inflate(com.miterio.chatbot.R.layout.fragment_language, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        if (viewInflate != null) {
            // The layout's root must itself be a RecyclerView, or this cast throws
            // ClassCastException.
            RecyclerView recyclerView = (RecyclerView) viewInflate;
            return new FragmentLanguageBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }
}
