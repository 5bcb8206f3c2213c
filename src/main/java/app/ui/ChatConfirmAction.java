/*
 * A no-argument Kotlin function that runs onConfirm and then closes the helper's current dialog.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;


import kotlin.jvm.internal.Lambda;

public final class ChatConfirmAction extends Lambda implements Function0 {
    public final AlertDialogHelper dialogController;
    public final Function0<Unit> onConfirm;

    public ChatConfirmAction(AlertDialogHelper dialogController, Function0<Unit> onConfirm) {
        super(0);
        this.dialogController = dialogController;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke() {
        return e();
    }

    /** The call itself, under this class's name for it. */
    public Object e() {
        // onConfirm is called without a null check and must be set. If it throws, dismissDialog is
        // skipped and the dialog stays open.
        onConfirm.invoke();
        dialogController.dismissDialog();
        return Unit.INSTANCE;
    }
}
