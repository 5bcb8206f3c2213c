/*
 * Holds the onboarding screen's views once the inflated layout is checked for every required
 * child. inflate never lets the inflater attach, adds the view to parent itself when asked, then
 * hands off to bind, which looks up nine views by id, keeps four of them plus the root, and throws
 * at the first lookup that fails.
 */
package onboardingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.chatbot.R;

/**
 * Views of R.layout.fragment_onboarding, as app.onboarding.Inflater builds them. continueButton is
 * the view foContinue (OnboardingFragment reads it under that name).
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    /**
     * The inflated layout's root, also what getRoot returns.
     */
    public final ConstraintLayout root;
    public final ImageView foBigImage;
    public final MaterialButton continueButton;
    public final TextView foSubTitle;
    public final TextView foTitle;

    public FragmentOnboardingBinding(ConstraintLayout root, ImageView foBigImage, MaterialButton continueButton, TextView foSubTitle, TextView foTitle) {
        this.root = root;
        this.foBigImage = foBigImage;
        this.continueButton = continueButton;
        this.foSubTitle = foSubTitle;
        this.foTitle = foTitle;
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets the inflater build layout params for that parent;
        // attaching is done by hand below.
        View view = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the same required views, in the same order, as app.onboarding.Inflater; the
     * containers and corner images are checked but not kept.
     */
    public static FragmentOnboardingBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id for the message at the end.
        int id = R.id.foBigImage;
        // findChildViewById searches the views under rootView and returns null when none has this
        // id.
        ImageView foBigImage = ViewBindings.findChildViewById(rootView, id);
        if (foBigImage != null) {
            id = R.id.foButtonContainer;
            ConstraintLayout foButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (foButtonContainer != null) {
                id = R.id.foContinue;
                MaterialButton foContinue = ViewBindings.findChildViewById(rootView, id);
                if (foContinue != null) {
                    id = R.id.foImageContainer;
                    CardView foImageContainer = ViewBindings.findChildViewById(rootView, id);
                    if (foImageContainer != null) {
                        id = R.id.foImageContainerConstraints;
                        ConstraintLayout foImageContainerConstraints = ViewBindings.findChildViewById(rootView, id);
                        if (foImageContainerConstraints != null) {
                            id = R.id.foSubTitle;
                            TextView foSubTitle = ViewBindings.findChildViewById(rootView, id);
                            if (foSubTitle != null) {
                                id = R.id.foTitle;
                                TextView foTitle = ViewBindings.findChildViewById(rootView, id);
                                if (foTitle != null) {
                                    id = R.id.foTopLeftImage;
                                    ImageView foTopLeftImage = ViewBindings.findChildViewById(rootView, id);
                                    if (foTopLeftImage != null) {
                                        id = R.id.foTopRightImage;
                                        ImageView foTopRightImage = ViewBindings.findChildViewById(rootView, id);
                                        if (foTopRightImage != null) {
                                            // The cast requires the layout's root to be a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException.
                                            return new FragmentOnboardingBinding((ConstraintLayout) rootView, foBigImage,
                                                    foContinue, foSubTitle, foTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; e.g. if foImageContainer is absent, id is
        // R.id.foImageContainer, the message ends with its resource name, and the views after it
        // are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
