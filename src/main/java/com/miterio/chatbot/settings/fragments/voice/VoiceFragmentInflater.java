/*
 * Wraps the voice settings layout's inflation as a three-argument function (inflater, parent,
 * attach flag) that returns a FragmentVoiceBinding. VoiceFragment supplies this shared instance
 * through getBindingInflater. invoke inflates the layout, attaches it only on request, and checks
 * five child views in a fixed order. Four of them, plus the root, go into the binding; the card
 * view is only required to exist. The first missing view ends the lookup with an exception that
 * names it.
 */
package com.miterio.chatbot.settings.fragments.voice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.miterio.chatbot.R;

import databinding.FragmentVoiceBinding;

import androidx.viewbinding.ViewBindings;

import util.function.Function3;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceFragmentInflater extends FunctionReference implements Function3 {
    public static final VoiceFragmentInflater INSTANCE = new VoiceFragmentInflater();

    public VoiceFragmentInflater() {
        // Arity 3 with no bound receiver: the reference describes the binding class's static
        // inflate method by its name and JVM signature.
        super(3, CallableReference.NO_RECEIVER, FragmentVoiceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/miterio/chatbot/settings/databinding/FragmentVoiceBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false here; when the flag is true, the view is added explicitly below,
        // which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_voice, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // The nesting fixes the check order: audible responses, card view, plan switch, recycler
        // view, slider. i is updated before each lookup, so the exception names the first view
        // that is absent.
        int i = R.id.fvAudibleResponses;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
        if (constraintLayout != null) {
            i = R.id.fvCardView;
            // The card view is checked but not kept, because the binding has no field for it.
            if (((CardView) ViewBindings.findChildViewById(inflate, i)) != null) {
                // The root itself becomes the binding's root, which assumes the layout's top
                // element is a ConstraintLayout.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                i = R.id.fvPlanSwitch;
                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, i);
                if (switchMaterial != null) {
                    i = R.id.fvRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        i = R.id.fvSlider;
                        Slider slider = (Slider) ViewBindings.findChildViewById(inflate, i);
                        if (slider != null) {
                            return new FragmentVoiceBinding(constraintLayout2, constraintLayout, switchMaterial, recyclerView, slider);
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName turns i into the view's
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
