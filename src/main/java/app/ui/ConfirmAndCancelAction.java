package app.ui;

import fd.l_2;

public final class ConfirmAndCancelAction extends l_2 implements ed.a_2 {
    public final AlertDialogHelper dialogController;
    public final ed.a_2<vc.h> onConfirm;

    public ConfirmAndCancelAction(AlertDialogHelper dialogController, ed.a_2 onConfirm) {
        super(0);
        this.onConfirm = onConfirm;
        this.dialogController = dialogController;
    }

    @Override
    public Object e() {
        // Same order as ChatConfirmAction: the callback first, then the close. It accepts any
        // callback.
        onConfirm.e();
        dialogController.dismissDialog();
        return vc.h.a;
    }
}
