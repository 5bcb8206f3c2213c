/*
 * A click listener that runs an optional action and then dismisses its dialog. AlertDialogHelper
 * attaches it to the negative button.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

public final class DialogConfirmListener implements View.OnClickListener {
    public final Function0 action;
    public final Dialog dialog;

    public DialogConfirmListener(Function0 action, Dialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Throws if the dialog is null, before the action can run.
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }
        // Dismissing fires the dialog's dismiss listener after the action.
        dialog.dismiss();
    }
}
