/*
 * Binds the ready-made question row, whose root view is itself the card. bind casts the root to
 * CardView and finds the single text view inside it. inflate adds the view to the parent itself,
 * not through the inflater, so bind always receives the inflated card.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * Views of R.layout.question_item, a ready-made question (QuestionAdapter imports it as
 * QuestionItemBinding).
 */
public final class ItemTextRequestBinding implements ViewBinding {
    public final CardView root;
    public final TextView text;

    public ItemTextRequestBinding(CardView root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public static ItemTextRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTextRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.question_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemTextRequestBinding bind(View rootView) {
        // With one required view, a missing R.id.text is the only lookup failure bind reports. A
        // root that is not a CardView fails the cast instead, with ClassCastException.
        int id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
            return new ItemTextRequestBinding((CardView) rootView, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
