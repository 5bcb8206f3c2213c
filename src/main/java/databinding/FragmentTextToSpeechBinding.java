/*
 * Wraps the inflated test voice screen: a ConstraintLayout root, a Button and a TextView. inflate
 * reads R.layout.fragment_text_to_speech and passes the root to bind. bind resolves fttsButton and
 * then fttsText and throws a NullPointerException naming the first id it does not find. The fields
 * are final and set once, so a binding refers to a single inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.fragment_text_to_speech (test voice screen). The constructor takes the
 * views in the order TestVoiceFragmentInflater passes them.
 */
public final class FragmentTextToSpeechBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button fttsButton;
    public final TextView fttsText;

    /**
     * The order of the Button and TextView arguments must match what bind passes. Because the two
     * types differ, a swapped call would not compile.
     */
    public FragmentTextToSpeechBinding(
            ConstraintLayout rootView,
            Button fttsButton,
            TextView fttsText) {
        this.rootView = rootView;
        this.fttsButton = fttsButton;
        this.fttsText = fttsText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTextToSpeechBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    public static FragmentTextToSpeechBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent, or parent.addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_text_to_speech, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     */
    public static FragmentTextToSpeechBinding bind(View rootView) {
        // After a break, id still names the view that was missing. If both are absent, fttsButton
        // is reported because it is checked first.
        int id;
        missingId: {
            id = R.id.fttsButton;
            Button fttsButton = ViewBindings.findChildViewById(rootView, id);
            if (fttsButton == null) {
                break missingId;
            }
            id = R.id.fttsText;
            TextView fttsText = ViewBindings.findChildViewById(rootView, id);
            if (fttsText == null) {
                break missingId;
            }
            // This cast throws a ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FragmentTextToSpeechBinding(
                    (ConstraintLayout) rootView,
                    fttsButton,
                    fttsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
