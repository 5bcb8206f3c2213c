/*
 * Wraps the language screen, whose inflated R.layout.fragment_language root is a RecyclerView and
 * the only view bound. inflate passes the root to bind, which casts it and stores it in both
 * fields, so rootView and recyclerView are one object. No child lookup is done, so no id can be
 * reported missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.fragment_language: the root RecyclerView is the whole layout.
 */
public final class FragmentLanguageBinding implements ViewBinding {
    public final RecyclerView rootView;
    /**
     * The root view itself.
     */
    public final RecyclerView recyclerView;

    /**
     * Callers pass the same RecyclerView twice, which keeps the two fields aliased.
     */
    public FragmentLanguageBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLanguageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent with a null parent throws a NullPointerException at
        // parent.addView.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout root must be a RecyclerView; it is also the binding's only view.
     */
    public static FragmentLanguageBinding bind(View rootView) {
        // A null root throws a NullPointerException whose message is only "rootView", not a
        // resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws a ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new FragmentLanguageBinding(recyclerView, recyclerView);
    }
}
