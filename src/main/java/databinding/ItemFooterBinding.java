/*
 * Wraps the footer row's root view; because the layout has no child views, bind only checks that a
 * root was given. inflate always inflates without attaching and adds the view itself, so the view
 * it binds is the inflated root, never the parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.miterio.chatbot.R;

/**
 * R.layout.item_footer, a space at the end of a list; it has no child views.
 */
public final class ItemFooterBinding implements ViewBinding {
    public final View root;

    public ItemFooterBinding(View root) {
        this.root = root;
    }

    public static ItemFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_footer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemFooterBinding bind(View rootView) {
        // A null root fails here, with its parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemFooterBinding(rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
