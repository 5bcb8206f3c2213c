/*
 * Animator callbacks for showing the bar. When the show animation starts, s is set transparent and
 * fades in over bar.a milliseconds, and t does the same if it is visible. The start delay plus the
 * fade duration adds up to bar.c. When the animation ends, bar.d() runs.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarShowListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarShowListener(BaseTransientBottomBar baseTransientBottomBar) {
        super();
        this.bar = baseTransientBottomBar;
    }
    @Override
    public final void onAnimationEnd(Animator animator) {
        final BaseTransientBottomBar bar = this.bar;
        bar.d();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        final BaseTransientBottomBar bar = this.bar;
        final SnackbarContentLayout contentViewCallback = (SnackbarContentLayout)bar.j;
        final int totalDuration = bar.c;
        final int fadeDuration = bar.a;
        contentViewCallback.s.setAlpha(0.0F);
        final long duration = (long)fadeDuration;
        // the fade runs at the end of the show animation
        final long delay = (long)(totalDuration - fadeDuration);
        final TimeInterpolator timeInterpolator = contentViewCallback.u;
        contentViewCallback.s.animate().alpha(1.0F).setDuration(duration).setInterpolator(timeInterpolator).setStartDelay(delay).start();
        if(contentViewCallback.t.getVisibility() == 0) {
            contentViewCallback.t.setAlpha(0.0F);
            contentViewCallback.t.animate().alpha(1.0F).setDuration(duration).setInterpolator(timeInterpolator).setStartDelay(delay).start();
        }
    }
}
