/*
 * A no-argument Kotlin function that closes the helper's current dialog through dismissDialog and
 * returns Unit. It has no other effect, so it suits a cancel button that needs no follow-up.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CancelDialogAction extends Lambda implements Function0 {
    public final AlertDialogHelper dialogController;

    public CancelDialogAction(AlertDialogHelper dialogController) {
        // Arity 0 matches Function0.
        super(0);
        this.dialogController = dialogController;
    }

    @Override
    public Object invoke() {
        return e();
    }

    /** The call itself, under this class's name for it. */
    public Object e() {
        dialogController.dismissDialog();
        return Unit.INSTANCE;
    }
}
