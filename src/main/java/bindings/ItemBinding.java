/*
 * Inflates and binds one language row. inflate always inflates detached and adds the root to the
 * parent only on request. bind then finds the radio button and the name text under the root, and
 * fails with the first missing view's resource name.
 */
package bindings;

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
 * View binding for R.layout.item: one row of the language list. ItemViewHolder reads the root
 * through the field root; LanguageAdapter inflates it with (inflater, parent).
 */
public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RadioButton radioButton;
    public final TextView tvLanguageName;

    public ItemBinding(ConstraintLayout root, RadioButton radioButton, TextView tvLanguageName) {
        this.root = root;
        this.radioButton = radioButton;
        this.tvLanguageName = tvLanguageName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Uses parent for LayoutParams but leaves adding the row to the caller, as a RecyclerView
        // adapter needs.
        return inflate(inflater, parent, false);
    }

    public static ItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and adding by hand means bind always receives the row's own root.
        // With attach set to true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     */
    public static ItemBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the view it searched for. For
        // example, if tvLanguageName is absent, id equals R.id.tvLanguageName when the message is
        // built.
        missingId: {
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.tvLanguageName;
            TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageName == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ItemBinding((ConstraintLayout) rootView, radioButton, tvLanguageName);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
