/*
 * A no-argument Kotlin function that closes the helper's current dialog and then runs an optional
 * onDismissed callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final AlertDialogHelper dialogController;
    public final Function0<Unit> onDismissed;

    public DismissAction(AlertDialogHelper dialogController, Function0<Unit> onDismissed) {
        super(0);
        this.dialogController = dialogController;
        this.onDismissed = onDismissed;
    }

    @Override
    public Object invoke() {
        return e();
    }

    /** The call itself, under this class's name for it. */
    public Object e() {
        // The order is the reverse of ChatConfirmAction: the dialog is closed first, so
        // onDismissed runs after the dialog's own dismiss listener has fired.
        dialogController.dismissDialog();
        Function0<Unit> onDismissed = this.onDismissed;
        if (onDismissed != null) {
            onDismissed.invoke();
        }
        return Unit.INSTANCE;
    }
}
