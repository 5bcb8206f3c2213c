package app.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.item_debug_label: the root TextView is the whole layout.
 */
public final class ItemDebugLabelBinding implements ViewBinding {
    public final TextView rootView;
    /**
     * The root view itself.
     */
    public final TextView textView;

    public ItemDebugLabelBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemDebugLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDebugLabelBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_debug_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout root must be a TextView; it is also the binding's only view.
     */
    public static ItemDebugLabelBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) rootView;
        return new ItemDebugLabelBinding(textView, textView);
    }
}
