/*
 * Binds the user-question row. inflate turns user_message_item into views, adds them to the parent
 * if asked, and passes the root to bind. bind checks for the card and the text view before
 * building the binding. Only the root and the text view are kept, so callers set the question
 * through text. The root must be a ConstraintLayout for the cast in bind to succeed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * Views of R.layout.user_message_item, a user question (MessageAdapter imports it as
 * UserMessageItemBinding). text is the view tvChat; cardView3 is required but not kept.
 */
public final class ItemPlaceholderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView text;

    public ItemPlaceholderBinding(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public static ItemPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so bind receives the row itself; with attach set,
        // the inflater would return the parent instead.
        View view = inflater.inflate(R.layout.user_message_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemPlaceholderBinding bind(View rootView) {
        // id tracks the lookup in progress, so a missing cardView3 is reported even when tvChat is
        // also missing.
        int id = R.id.cardView3;
        CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
        if (cardView3 != null) {
            id = R.id.tvChat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat != null) {
                return new ItemPlaceholderBinding((ConstraintLayout) rootView, tvChat);
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
