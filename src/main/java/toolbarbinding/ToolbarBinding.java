/*
 * Typed references to the toolbar layout's views. Either inflate overload builds the layout and
 * hands it to bind. bind checks each required child in a fixed order and then returns a filled
 * binding or throws, so a binding from bind never holds a null view.
 */
package toolbarbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * Views of R.layout.toolbar. The root Toolbar is both root and toolbar; tbStarsCount sits inside
 * tbStars.
 */
public final class ToolbarBinding implements ViewBinding {
    /**
     * Same object as toolbar: bind passes the one cast rootView into both parameters.
     */
    public final Toolbar root;
    public final ImageView tbBack;
    public final ImageView tbLeftImage;
    public final TextView tbRestore;
    public final ImageView tbRightImage;
    public final ImageView tbSecretButton;
    public final LinearLayout tbStars;
    public final TextView tbStarsCount;
    public final Toolbar toolbar;

    public ToolbarBinding(Toolbar root, ImageView tbBack, ImageView tbLeftImage, TextView tbRestore, ImageView tbRightImage, ImageView tbSecretButton, LinearLayout tbStars, TextView tbStarsCount, Toolbar toolbar) {
        this.root = root;
        this.tbBack = tbBack;
        this.tbLeftImage = tbLeftImage;
        this.tbRestore = tbRestore;
        this.tbRightImage = tbRightImage;
        this.tbSecretButton = tbSecretButton;
        this.tbStars = tbStars;
        this.tbStarsCount = tbStarsCount;
        this.toolbar = toolbar;
    }

    /**
     * With no parent, the view is inflated without parent layout params and left unattached.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the view itself for bind; parent only
        // supplies layout params, and attaching happens just below.
        View view = inflater.inflate(R.layout.toolbar, parent, false);
        // attachToParent true needs a non-null parent; with null the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * rootView must be the Toolbar itself. A missing child throws a NullPointerException naming it.
     */
    public static ToolbarBinding bind(View rootView) {
        // id always holds the ID being looked up, so the throw below names the first missing view;
        // e.g. if tbRestore is absent, tbBack and tbLeftImage pass and the message names
        // tbRestore.
        int id = R.id.tbBack;
        ImageView tbBack = ViewBindings.findChildViewById(rootView, id);
        if (tbBack != null) {
            id = R.id.tbLeftImage;
            ImageView tbLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (tbLeftImage != null) {
                id = R.id.tbRestore;
                TextView tbRestore = ViewBindings.findChildViewById(rootView, id);
                if (tbRestore != null) {
                    id = R.id.tbRightImage;
                    ImageView tbRightImage = ViewBindings.findChildViewById(rootView, id);
                    if (tbRightImage != null) {
                        id = R.id.tbSecretButton;
                        ImageView tbSecretButton = ViewBindings.findChildViewById(rootView, id);
                        if (tbSecretButton != null) {
                            id = R.id.tbStars;
                            LinearLayout tbStars = ViewBindings.findChildViewById(rootView, id);
                            if (tbStars != null) {
                                id = R.id.tbStarsCount;
                                TextView tbStarsCount = ViewBindings.findChildViewById(rootView, id);
                                if (tbStarsCount != null) {
                                    // Reached only after all seven children are found; a root that
                                    // is not a Toolbar throws ClassCastException here instead.
                                    Toolbar toolbar = (Toolbar) rootView;
                                    return new ToolbarBinding(toolbar, tbBack, tbLeftImage, tbRestore, tbRightImage,
                                            tbSecretButton, tbStars, tbStarsCount, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/entry form of the failing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The narrower Toolbar return type gives callers the root without a cast.
     */
    @Override
    public Toolbar getRoot() {
        return root;
    }
}
