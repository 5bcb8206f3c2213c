/*
 * Wraps a call to bar.c() in a Runnable, so it can be posted or scheduled to run later on whatever
 * thread executes it.
 */
package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissRunnable implements Runnable {
    public final BaseTransientBottomBar bar;

    public SnackbarDismissRunnable(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }
    @Override
    public final void run() {
        final BaseTransientBottomBar bar = this.bar;
        bar.c();
    }
}
