/*
 * Holds the views of a category header row. It builds them by inflating the layout and then
 * looking up its single required TextView by id. inflate always inflates the view detached and
 * adds it to the parent only when asked. bind fails at once, naming the missing view's resource.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * Views of R.layout.category_question_item, a category header above its ready-made questions.
 */
public final class CategoryQuestionItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textView;

    public CategoryQuestionItemBinding(LinearLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public static CategoryQuestionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, while
        // parent still supplies the layout params.
        View view = inflater.inflate(R.layout.category_question_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CategoryQuestionItemBinding bind(View rootView) {
        int id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new CategoryQuestionItemBinding((LinearLayout) rootView, textView);
        }
        // Reached only when textView was not found, so the message names R.id.textView's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
