/*
 * Turns the debug layout into a FragmentDebugBinding: it inflates fragment_debug, optionally
 * attaches it to the parent, then looks up ten child views in a fixed order. Each lookup must
 * succeed; the first one that returns null ends the method with an exception naming that view's
 * id. Only the root and five of the found views go into the binding, so the other five are
 * required by presence alone. DebugFragment hands the shared INSTANCE to its base class as its
 * inflater.
 */
package chatbot.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import com.miterio.chatbot.R;

import com.miterio.chatbot.debug.databinding.FragmentDebugBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentDebugInflater extends FunctionReferenceImpl implements Function3 {
    public static final FragmentDebugInflater INSTANCE = new FragmentDebugInflater();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The boxed Function3 arguments are passed unchanged to i.
        return i(obj, obj2, obj3);
    }

    /** The call itself, under this class's name for it. */
    public final Object i(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the third argument is null.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false so the returned View is the layout root itself; when
        // the flag is true it is then added to the parent by hand, and the same root is used
        // either way.
        View inflate = layoutInflater.inflate(R.layout.fragment_debug, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id about to be looked up, so when a check fails, control falls out of
        // the nested ifs to the throw with that id still in i.
        int i = R.id.fdPremiumContainer;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.fdPremiumContainer);
        if (cardView != null) {
            i = R.id.fdPremiumSubtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.fdPremiumSubtitle);
            if (textView != null) {
                i = R.id.fdPremiumSwitch;
                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.fdPremiumSwitch);
                if (switchMaterial != null) {
                    i = R.id.fdPremiumTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.fdPremiumTitle);
                    if (textView2 != null) {
                        i = R.id.fdRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.fdRecyclerView);
                        if (recyclerView != null) {
                            i = R.id.fdStateEmpty;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.fdStateEmpty);
                            if (textView3 != null) {
                                i = R.id.fdToolbarCloseButton;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fdToolbarCloseButton);
                                if (imageView != null) {
                                    i = R.id.fdToolbarContainer;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.fdToolbarContainer);
                                    if (constraintLayout != null) {
                                        i = R.id.fdToolbarShareLog;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fdToolbarShareLog);
                                        if (imageView2 != null) {
                                            i = R.id.fdToolbarTitle;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.fdToolbarTitle);
                                            if (textView4 != null) {
                                                // The root must be a LinearLayout or this cast
                                                // fails. Container, subtitle, title, toolbar
                                                // container and toolbar title are found but not
                                                // kept, so removing any of them from the layout
                                                // still makes inflation fail.
                                                return new FragmentDebugBinding((LinearLayout) inflate, switchMaterial, recyclerView, textView3, imageView, imageView2);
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
        // The message carries the id's full resource name, for example one ending in
        // id/fdToolbarCloseButton when the close button is missing.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FragmentDebugInflater() {
        // Declares this object as a three-argument reference to FragmentDebugBinding's inflate
        // method, matching the Function3 it implements.
        super(3, FragmentDebugBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/miterio/chatbot/debug/databinding/FragmentDebugBinding;", 0);
    }
}
