package app.ui;

import android.content.DialogInterface;

/**
 * Dialog.cancel() also dismisses, so this runs on every close, including those caused by
 * AlertDialogHelper.
 */
public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final ed.a_2 callback;

    public DismissCallbackListener(ed.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ed.a_2 callback = this.callback;
        // A null callback makes dismissal a no-op.
        if (callback != null) {
            callback.e();
        }
    }
}
