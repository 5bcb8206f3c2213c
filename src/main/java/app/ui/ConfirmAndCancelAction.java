/*
 * A no-argument Kotlin function that runs onConfirm and then closes the helper's current dialog
 * through dismissDialog.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ConfirmAndCancelAction extends Lambda implements Function0 {
    public final AlertDialogHelper dialogController;
    public final Function0<Unit> onConfirm;

    public ConfirmAndCancelAction(AlertDialogHelper dialogController, Function0 onConfirm) {
        super(0);
        this.onConfirm = onConfirm;
        this.dialogController = dialogController;
    }

    @Override
    public Object invoke() {
        return e();
    }

    /** The call itself, under this class's name for it. */
    public Object e() {
        // onConfirm is invoked without a null check. Because dismissDialog comes after it, an
        // exception in onConfirm leaves the dialog open.
        onConfirm.invoke();
        dialogController.dismissDialog();
        return Unit.INSTANCE;
    }
}
