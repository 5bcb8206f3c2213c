/*
 * Builds the onboarding view binding from an inflater, a parent and an attach flag. It inflates
 * fragment_onboarding, attaches the view if asked, then looks up nine required child views in a
 * fixed order. Only when all nine are found does it return a binding holding the root, big image,
 * continue button, subtitle and title; otherwise it throws. OnboardingFragment uses the shared
 * INSTANCE as its inflater.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.miterio.chatbot.R;

import onboardingbinding.FragmentOnboardingBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.function.Function3;

import androidx.viewbinding.ViewBindings;

public final class Inflater extends FunctionReferenceImpl implements Function3
{
    public static final Inflater INSTANCE = new Inflater();

    public Inflater() {
        // Arity 3 matches the three arguments of invoke; the other arguments name the referenced
        // inflate function by owner, name and signature.
        super(3, FragmentOnboardingBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/app/onboarding/databinding/FragmentOnboardingBinding;", 0);

    }

    /**
     * Inflates the onboarding layout and binds its views; throws if a required view is missing.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Inflating with attachToRoot false and adding the view by hand gives the same tree;
        // parent must be non-null when the flag is true, or addView fails.
        View view = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is set to each view's ID just before its lookup, so on failure it holds the first
        // missing one, e.g. a layout without foContinue throws naming foContinue.
        int id = R.id.foBigImage;
        ImageView bigImage = (ImageView) ViewBindings.findChildViewById(view, R.id.foBigImage);
        if (bigImage != null) {
            id = R.id.foButtonContainer;
            // The containers and corner images are only checked for presence; the binding does not
            // keep them.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.foButtonContainer) != null) {
                id = R.id.foContinue;
                MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.foContinue);
                if (continueButton != null) {
                    id = R.id.foImageContainer;
                    if ((CardView) ViewBindings.findChildViewById(view, R.id.foImageContainer) != null) {
                        id = R.id.foImageContainerConstraints;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.foImageContainerConstraints)
                                != null) {
                            id = R.id.foSubTitle;
                            TextView subTitle = (TextView) ViewBindings.findChildViewById(view, R.id.foSubTitle);
                            if (subTitle != null) {
                                id = R.id.foTitle;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.foTitle);
                                if (title != null) {
                                    id = R.id.foTopLeftImage;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.foTopLeftImage) != null) {
                                        id = R.id.foTopRightImage;
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.foTopRightImage)
                                                != null) {
                                            // The root must be a ConstraintLayout, or this cast
                                            // throws ClassCastException.
                                            return new FragmentOnboardingBinding((ConstraintLayout) view, bigImage,
                                                    continueButton, subTitle, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the missing ID rather than its bare number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
