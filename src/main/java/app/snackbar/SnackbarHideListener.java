/*
 * Animator callbacks for hiding the bar. When the hide animation starts, the content layout's s
 * view fades from opaque to transparent over bar.b milliseconds with no delay, and t does the same
 * only if it is visible. When the animation ends, bar.c() runs. Both fades use the content
 * layout's interpolator u, so they share its easing.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarHideListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarHideListener(BaseTransientBottomBar baseTransientBottomBar, int fancyValue) {
        super();
        this.bar = baseTransientBottomBar;
    }
    @Override
    public final void onAnimationEnd(Animator animator) {
        final BaseTransientBottomBar bar = this.bar;
        bar.c();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        final BaseTransientBottomBar bar = this.bar;
        // bar.j is cast to SnackbarContentLayout, so a bar with any other content view type fails
        // here with a ClassCastException.
        final SnackbarContentLayout contentViewCallback = (SnackbarContentLayout) bar.j;
        final int fadeDuration = bar.b;
        contentViewCallback.s.setAlpha(1.0F);
        final long duration = (long)fadeDuration;
        final long delay = 0L;
        final TimeInterpolator timeInterpolator = contentViewCallback.u;
        contentViewCallback.s.animate().alpha(0.0F).setDuration(duration).setInterpolator(timeInterpolator).setStartDelay(delay).start();
        // 0 is View.VISIBLE, so an invisible or gone t is left untouched.
        if(contentViewCallback.t.getVisibility() == 0) {
            contentViewCallback.t.setAlpha(1.0F);
            contentViewCallback.t.animate().alpha(0.0F).setDuration(duration).setInterpolator(timeInterpolator).setStartDelay(delay).start();
        }
    }
}
