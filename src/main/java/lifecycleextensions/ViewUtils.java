/*
 * Maps a boolean to a view's visibility; hideIf and setGone invert the flag before the shared
 * setVisible call.
 */
package lifecycleextensions;

import android.view.View;

/**
 * Shows or hides a view: shown means VISIBLE, hidden means GONE.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void showIf(View view, boolean condition) {
        setVisible(view, condition);
    }

    public static void displayIf(View view, boolean condition) {
        setVisible(view, condition);
    }

    public static void hideIf(View view, boolean condition) {
        setVisible(view, !condition);
    }

    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }
}
