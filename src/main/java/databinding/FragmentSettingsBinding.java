/*
 * Wraps the inflated settings screen: a LinearLayoutCompat root, the premium card, the premium
 * ConstraintLayout and the RecyclerView. inflate reads R.layout.fragment_settings and hands the
 * root to bind. bind resolves fsGetPremium, fsPremium and fsRecyclerView in that order and throws
 * a NullPointerException naming the first one absent. The premiumButton and recyclerView fields
 * carry names that differ from their ids, so a search by id will not find them by field name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.fragment_settings (settings list). The constructor takes the views in
 * the order the settings BindingInflater passes them.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    /**
     * The view with id fsGetPremium.
     */
    public final CardView premiumButton;
    /**
     * The ConstraintLayout with id fsPremium, found after the premium card.
     */
    public final ConstraintLayout fsPremium;
    /**
     * The view with id fsRecyclerView.
     */
    public final RecyclerView recyclerView;

    /**
     * The argument order matches the lookups in bind. premiumButton and fsPremium have different
     * types, so swapping them would not compile.
     */
    public FragmentSettingsBinding(
            LinearLayoutCompat rootView,
            CardView premiumButton,
            ConstraintLayout fsPremium,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.premiumButton = premiumButton;
        this.fsPremium = fsPremium;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        // The root is inflated detached, with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent with a null parent throws a NullPointerException at
        // parent.addView.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     */
    public static FragmentSettingsBinding bind(View rootView) {
        // id always holds the id of the lookup in progress. With the card present but no
        // fsPremium, the message names fsPremium.
        int id;
        missingId: {
            id = R.id.fsGetPremium;
            CardView premiumButton = ViewBindings.findChildViewById(rootView, id);
            if (premiumButton == null) {
                break missingId;
            }
            id = R.id.fsPremium;
            ConstraintLayout fsPremium = ViewBindings.findChildViewById(rootView, id);
            if (fsPremium == null) {
                break missingId;
            }
            id = R.id.fsRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // This cast throws a ClassCastException if the layout's root is not a
            // LinearLayoutCompat.
            return new FragmentSettingsBinding(
                    (LinearLayoutCompat) rootView,
                    premiumButton,
                    fsPremium,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
