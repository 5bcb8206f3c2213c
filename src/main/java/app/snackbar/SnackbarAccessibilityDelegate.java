/*
 * Adds one accessibility action to the snackbar's node and handles it by calling bar.a(). The node
 * is first filled in through the superclass's a member, then the action id is added and
 * info.h(true) is applied. Any other action id goes back to the superclass.
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends o0.a_2 {
    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        super();
        this.bar = baseTransientBottomBar;
    }
    @Override
    public final void d(View view, p0.f_2 info) {
        final AccessibilityNodeInfo accessibilityNodeInfo = info.a;
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // 1048576 is the dismiss action
        info.a(1048576);
        info.h(true);
    }

    @Override
    public final boolean g(View view, int i, Bundle bundle) {
        final int n = 1048576;
        if(i == n) {
            final BaseTransientBottomBar bar = this.bar;
            bar.a();
            // Returning true reports the action as handled, so it is not passed on.
            return true;
        } else {
            return super.g(view, i, bundle);
        }
    }
}
