/*
 * Builds a FragmentPremiumBinding from the premium layout as a three-argument function object, so
 * it can be passed wherever a Function3 of inflater, parent and attach flag is expected. invoke
 * inflates the layout without attaching it, adds the root to the parent when asked, then looks up
 * the required child views by ID in a fixed order. The first lookup that returns null ends the
 * chain with a NullPointerException naming that view's resource, so a layout missing any required
 * view fails at inflation and not later. Eleven of the 23 looked-up views, plus the root, go into
 * the returned binding; the other twelve are only checked for presence.
 */
package premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import com.miterio.chatbot.R;

import util.function.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

import xa.FragmentPremiumBinding;

public final class Inflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance is enough because the object holds only fixed reference metadata and no
     * per-call state; PremiumFragment.getInflater returns it for every fragment.
     */
    public static final Inflater INSTANCE = new Inflater();

    public Inflater() {
        // Describes this object to Kotlin reflection as an arity-3 reference to
        // FragmentPremiumBinding's inflate; invoke is overridden below, so the descriptor string
        // and flags do not affect what a call does.
        super(3, FragmentPremiumBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/miterio/chatbot/onboarding/databinding/FragmentPremiumBinding;", 0);
    }

    @Override
    public final Object invoke(final Object inflaterArg, final Object parentArg, final Object attachArg) {
        final LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        final ViewGroup viewGroup = (ViewGroup) parentArg;
        final boolean booleanValue = (Boolean) attachArg;
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and that root is the view the binding wraps; a non-null parent still supplies the layout
        // params.
        final View inflate = layoutInflater.inflate(R.layout.fragment_premium, viewGroup, false);
        // Adding the view by hand afterwards keeps the usual meaning of the attach flag while the
        // inflated root stays the returned view; the parent must be non-null when the flag is
        // true.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Tracks the view being looked up so a missing one can be reported.
        int missingId = R.id.fpClose;
        // missingId is set before each lookup, so when a lookup yields null control falls out of
        // every enclosing if with missingId still holding that view's ID. For example, if
        // fpContinue is absent, fpClose is found, missingId becomes fpContinue's ID, the button
        // lookup gives null, and the error below names fpContinue.
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, missingId);
        if (imageView != null) {
            missingId = R.id.fpContinue;
            final MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(inflate, missingId);
            if (materialButton != null) {
                missingId = R.id.fpEnableFreeTrialTextView;
                final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, missingId);
                if (textView != null) {
                    missingId = R.id.fpFirstFeatureString;
                    // A view that is tested inline like this must exist in the layout but is never
                    // stored or passed to the binding.
                    if ((TextView)ViewBindings.findChildViewById(inflate, missingId) != null) {
                        missingId = R.id.fpFreeTrialEnabledTextView;
                        final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, missingId);
                        if (textView2 != null) {
                            missingId = R.id.fpIconContainer;
                            if ((ConstraintLayout)ViewBindings.findChildViewById(inflate, missingId) != null) {
                                missingId = R.id.fpMonthPaymentFreePeriod;
                                final TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, missingId);
                                if (textView3 != null) {
                                    missingId = R.id.fpMonthPaymentSecondString;
                                    final TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate, missingId);
                                    if (textView4 != null) {
                                        missingId = R.id.fpNotSureTextView;
                                        final TextView textView5 = (TextView)ViewBindings.findChildViewById(inflate, missingId);
                                        if (textView5 != null) {
                                            missingId = R.id.fpPlanCardView;
                                            final MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(inflate, missingId);
                                            if (materialCardView != null) {
                                                missingId = R.id.fpPlanCardViewContainer;
                                                if ((ConstraintLayout)ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                    missingId = R.id.fpPlanSwitch;
                                                    final SwitchMaterial switchMaterial = (SwitchMaterial)ViewBindings.findChildViewById(inflate, missingId);
                                                    if (switchMaterial != null) {
                                                        missingId = R.id.fpPremiumString;
                                                        if ((TextView)ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                            missingId = R.id.fpRestore;
                                                            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(inflate, missingId);
                                                            if (imageView2 != null) {
                                                                missingId = R.id.fpTextCancelAnytime;
                                                                final TextView textView6 = (TextView)ViewBindings.findChildViewById(inflate, missingId);
                                                                if (textView6 != null) {
                                                                    missingId = R.id.fsuAppIcon;
                                                                    if ((AppCompatImageView)ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                        missingId = R.id.fsubFirstFeatureIcon;
                                                                        if ((ImageView)ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                            missingId = R.id.fsubFourthFeatureIcon;
                                                                            if ((ImageView)ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                                missingId = R.id.fsubFourthFeatureString;
                                                                                if ((TextView)ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                                    missingId = R.id.fsubSecondFeatureIcon;
                                                                                    if ((ImageView)ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                                        missingId = R.id.fsubSecondFeatureString;
                                                                                        if ((TextView)ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                                            missingId = R.id.fsubThirdFeatureIcon;
                                                                                            if ((ImageView)ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                                                missingId = R.id.fsubThirdFeatureString;
                                                                                                if ((TextView)ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                                                    // This is reached only when all 23 lookups succeed.
                                                                                                    // The root is cast to LinearLayout, so the layout's
                                                                                                    // top element must be one, and the kept views go to
                                                                                                    // the constructor in this fixed positional order.
                                                                                                    return new FragmentPremiumBinding((LinearLayout)inflate, imageView, materialButton, textView, textView2, textView3, textView4, textView5, materialCardView, switchMaterial, imageView2, textView6);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null lookup ends here. getResourceName turns the numeric ID into its full resource
        // name for the message, and it would itself throw if the resources did not know the ID.
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
