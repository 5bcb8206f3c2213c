/*
 * Wraps the inflated voice settings screen: a ConstraintLayout root, the audible-responses
 * container, a switch, a RecyclerView and a slider. inflate reads R.layout.fragment_voice and
 * hands the root to bind. bind checks fvAudibleResponses, fvCardView, fvPlanSwitch, fvRecyclerView
 * and fvSlider in that order. Reaching the end of that chain builds the binding, and any earlier
 * gap throws a NullPointerException naming that id. Five lookups are made but only four views are
 * passed on, so the constructor's argument list is one shorter than the chain.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.fragment_voice (voice settings). The constructor takes the views in
 * the order VoiceFragmentInflater passes them.
 */
public final class FragmentVoiceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The ConstraintLayout with id fvAudibleResponses, the first view bind looks up.
     */
    public final ConstraintLayout fvAudibleResponses;
    public final SwitchMaterial fvPlanSwitch;
    public final RecyclerView fvRecyclerView;
    public final Slider fvSlider;

    /**
     * The arguments follow the lookup order in bind, with fvCardView left out. Each has a distinct
     * type, so a reordered call would not compile.
     */
    public FragmentVoiceBinding(
            ConstraintLayout rootView,
            ConstraintLayout fvAudibleResponses,
            SwitchMaterial fvPlanSwitch,
            RecyclerView fvRecyclerView,
            Slider fvSlider) {
        this.rootView = rootView;
        this.fvAudibleResponses = fvAudibleResponses;
        this.fvPlanSwitch = fvPlanSwitch;
        this.fvRecyclerView = fvRecyclerView;
        this.fvSlider = fvSlider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVoiceBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent, so it has no parent-derived layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentVoiceBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent with a null parent throws a NullPointerException at
        // parent.addView.
        View root = inflater.inflate(R.layout.fragment_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     * fvCardView must exist but is not kept.
     */
    public static FragmentVoiceBinding bind(View rootView) {
        // id tracks the lookup in progress, so after a break it names the gap. With
        // fvAudibleResponses and fvCardView found but fvPlanSwitch missing, the message names
        // fvPlanSwitch even if fvSlider is also absent.
        int id;
        missingId: {
            id = R.id.fvAudibleResponses;
            ConstraintLayout fvAudibleResponses = ViewBindings.findChildViewById(rootView, id);
            if (fvAudibleResponses == null) {
                break missingId;
            }
            // A missing fvCardView still stops binding, although the card is not stored.
            id = R.id.fvCardView;
            CardView fvCardView = ViewBindings.findChildViewById(rootView, id);
            if (fvCardView == null) {
                break missingId;
            }
            id = R.id.fvPlanSwitch;
            SwitchMaterial fvPlanSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fvPlanSwitch == null) {
                break missingId;
            }
            id = R.id.fvRecyclerView;
            RecyclerView fvRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fvRecyclerView == null) {
                break missingId;
            }
            id = R.id.fvSlider;
            Slider fvSlider = ViewBindings.findChildViewById(rootView, id);
            if (fvSlider == null) {
                break missingId;
            }
            // This cast throws a ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FragmentVoiceBinding(
                    (ConstraintLayout) rootView,
                    fvAudibleResponses,
                    fvPlanSwitch,
                    fvRecyclerView,
                    fvSlider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
