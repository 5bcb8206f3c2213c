package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Bound to the negative button by AlertDialogHelper.showDialog.
 */
public final class DialogConfirmListener implements View.OnClickListener {
    public final ed.a_2 action;
    public final Dialog dialog;

    public DialogConfirmListener(ed.a_2 action, Dialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        fd.k_2.f(dialog, "$this_apply");
        ed.a_2 action = this.action;
        // A null action still closes the dialog.
        if (action != null) {
            action.e();
        }
        dialog.dismiss();
    }
}
