/*
 * Binds the bottom bar layout, whose root is the navigation view itself. bind does no child
 * lookup: it casts the root and stores it under three field names. inflate inflates detached and
 * adds the view to the parent only on request.
 */
package bottombarbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miterio.chatbot.R;

/**
 * Views of R.layout.bottom_bar: the BottomNavigationView is the root and bnbBottomNav.
 */
public final class BottomBarBinding implements ViewBinding {
    public final BottomNavigationView root;
    public final BottomNavigationView bnbBottomNav;
    /** The same view, under the name MainActivity reads. */
    public final BottomNavigationView bottomNavigation;

    public BottomBarBinding(BottomNavigationView root, BottomNavigationView bnbBottomNav) {
        this.root = root;
        this.bnbBottomNav = bnbBottomNav;
        this.bottomNavigation = bnbBottomNav;
    }

    public static BottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so bind gets the navigation view rather than the
        // parent LayoutInflater would return when attaching.
        View view = inflater.inflate(R.layout.bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomBarBinding bind(View rootView) {
        // Without this check, a null view would pass the cast and yield a binding whose fields are
        // all null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than BottomNavigationView fails here with ClassCastException.
        BottomNavigationView bnbBottomNav = (BottomNavigationView) rootView;
        return new BottomBarBinding(bnbBottomNav, bnbBottomNav);
    }

    @Override
    public BottomNavigationView getRoot() {
        return root;
    }
}
