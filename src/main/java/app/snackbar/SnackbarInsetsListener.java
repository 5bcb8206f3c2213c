/*
 * Copies three values from each window insets object into the bar's m, n and o fields, then calls
 * bar.f(). It returns the insets it received, passing them on unchanged.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import o0.t_2;
import o0.w0_2;

public final class SnackbarInsetsListener implements t_2 {
    public final BaseTransientBottomBar bar;


    public SnackbarInsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }
    @Override
    public final w0_2 a(View view, w0_2 insets) {
        final BaseTransientBottomBar bar = this.bar;
        bar.m = insets.a();
        bar.n = insets.b();
        bar.o = insets.c();
        bar.f();
        return insets;
    }
}
