/*
 * Binds one row of the voice list: a radio button and the voice name inside a ConstraintLayout
 * root. inflate inflates item_voice against the parent without attaching, adds the row itself when
 * asked, and hands it to bind. bind returns a binding only when both children are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.item_voice: one row of the voice list.
 */
public final class ItemVoiceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RadioButton radioButton;
    public final TextView tvVoiceName;

    public ItemVoiceBinding(
            ConstraintLayout rootView,
            RadioButton radioButton,
            TextView tvVoiceName) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.tvVoiceName = tvVoiceName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVoiceBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; with attach set, the inflater would return
        // the parent, not the row.
        View root = inflater.inflate(R.layout.item_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     */
    public static ItemVoiceBinding bind(View rootView) {
        // id is left holding the ID that failed. For example, a row without tvVoiceName leaves id
        // at R.id.tvVoiceName, since radioButton was found first.
        int id;
        // Each failed lookup breaks out of the labeled block to a single throw. Success returns
        // inside the block, so falling out of it always means a view is missing.
        missingId: {
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.tvVoiceName;
            TextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceName == null) {
                break missingId;
            }
            // The cast throws ClassCastException if item_voice's root is not a ConstraintLayout.
            return new ItemVoiceBinding((ConstraintLayout) rootView, radioButton, tvVoiceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
