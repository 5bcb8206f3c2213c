/*
 * Adapts an optional Function0 to a dialog dismiss listener. A null callback makes dismissal a
 * no-op.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public DismissCallbackListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
