/*
 * Looks up the chat screen's input field, message list and input layout in an inflated
 * fragment_chat_new view and keeps them, and exposes two of them under a second field name as
 * well. inflate inflates detached, optionally adds the view to the parent, and then calls bind,
 * which throws when any of the three views is absent.
 */
package com.miterio.chatbot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.chatbot.R;

/**
 * Views of R.layout.fragment_chat_new, the chat screen (ChatFragment imports it as
 * FragmentChatNewBinding). textInputLayout's end icon is the send control.
 */
public final class FragmentChatBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextInputEditText inputEditText;
    public final RecyclerView recyclerView;
    public final TextInputLayout textInputLayout;
    // The same views under the names ObserveChatStateCoroutine reads.
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputField;

    public FragmentChatBinding(ConstraintLayout root, TextInputEditText inputEditText, RecyclerView recyclerView, TextInputLayout textInputLayout) {
        this.root = root;
        this.inputEditText = inputEditText;
        this.recyclerView = recyclerView;
        this.textInputLayout = textInputLayout;
        // inputLayout and inputField are the same objects as textInputLayout and inputEditText, so
        // reading either name gives the same view and the same state.
        this.inputLayout = textInputLayout;
        this.inputField = inputEditText;
    }

    public static FragmentChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_chat_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentChatBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id of the
        // view just found missing. For example, a layout without recyclerView reports
        // recyclerView, and textInputLayout is never checked.
        int id = R.id.inputEditText;
        TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
        if (inputEditText != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.textInputLayout;
                TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
                if (textInputLayout != null) {
                    // The root cast is unchecked; a root that is not a ConstraintLayout throws
                    // ClassCastException.
                    return new FragmentChatBinding((ConstraintLayout) rootView, inputEditText, recyclerView, textInputLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
