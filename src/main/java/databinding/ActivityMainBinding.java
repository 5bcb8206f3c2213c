/*
 * Wraps the main activity's layout: a LinearLayout root, the bottom bar and the toolbar, the last
 * two each wrapped in their own binding. inflate reads R.layout.activity_main and calls bind. bind
 * checks amBottomNavigationView, amFragmentContainer and amToolbar with nested ifs, setting id
 * before each lookup. Any lookup that fails falls through to a single NullPointerException naming
 * that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bottombarbinding.BottomBarBinding;

import com.miterio.chatbot.R;

import toolbarbinding.ToolbarBinding;

/**
 * Views of R.layout.activity_main. The NavHost container amFragmentContainer is required but
 * reached through the fragment manager, so it is not kept.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Holds a BottomBarBinding built from the included bottom bar view, not the view itself.
     */
    public final BottomBarBinding amBottomNavigationView;
    public final ToolbarBinding amToolbar;

    public ActivityMainBinding(LinearLayout root, BottomBarBinding amBottomNavigationView, ToolbarBinding amToolbar) {
        this.root = root;
        this.amBottomNavigationView = amBottomNavigationView;
        this.amToolbar = amToolbar;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent, so it has no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or parent.addView throws a
     * NullPointerException.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.amBottomNavigationView;
        View amBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
        if (amBottomNavigationView != null) {
            // The bottom bar is wrapped as soon as it is found. Anything BottomBarBinding.bind
            // throws surfaces before the container and toolbar are checked.
            BottomBarBinding bottomBar = BottomBarBinding.bind(amBottomNavigationView);
            id = R.id.amFragmentContainer;
            FragmentContainerView amFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (amFragmentContainer != null) {
                id = R.id.amToolbar;
                View amToolbar = ViewBindings.findChildViewById(rootView, id);
                if (amToolbar != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(amToolbar);
                    // This cast throws a ClassCastException if the layout's root is not a
                    // LinearLayout.
                    return new ActivityMainBinding((LinearLayout) rootView, bottomBar, toolbar);
                }
            }
        }
        // The nested ifs are reached only when a lookup returned null. id then holds that lookup's
        // id: with the bottom bar and container present but no amToolbar, the message names
        // amToolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
