/*
 * Wraps the text-to-speech layout's inflation as a three-argument function (inflater, parent,
 * attach flag) that returns a FragmentTextToSpeechBinding. The fragment hands this shared instance
 * to its base class through getBindingInflater. invoke inflates the layout and attaches it only on
 * request. It then looks up the button and the text view and either wraps them with the root or
 * throws, naming the first view it could not find.
 */
package com.miterio.chatbot.settings.fragments.testvoice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miterio.chatbot.R;

import databinding.FragmentTextToSpeechBinding;

import androidx.viewbinding.ViewBindings;

import util.function.Function3;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class TestVoiceFragmentInflater extends FunctionReference implements Function3 {
    public static final TestVoiceFragmentInflater INSTANCE = new TestVoiceFragmentInflater();

    public TestVoiceFragmentInflater() {
        // Arity 3 with no bound receiver: the reference describes the binding class's static
        // inflate method by its name and JVM signature.
        super(3, CallableReference.NO_RECEIVER, FragmentTextToSpeechBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/miterio/chatbot/settings/databinding/FragmentTextToSpeechBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false and adding the view afterwards keeps a single code
        // path. When the flag is true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_text_to_speech, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being looked up, so the exception below names the right view. For
        // example, if the button exists but the text view does not, i is fttsText when the throw
        // is reached.
        int i = R.id.fttsButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, i);
        if (button != null) {
            i = R.id.fttsText;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                // The cast assumes the layout's root is a ConstraintLayout. Any other root type
                // throws ClassCastException here.
                return new FragmentTextToSpeechBinding((ConstraintLayout) inflate, button, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
