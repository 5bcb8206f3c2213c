package app.ui;

import fd.l_2;

public final class CancelDialogAction extends l_2 implements ed.a_2 {
    public final AlertDialogHelper dialogController;

    public CancelDialogAction(AlertDialogHelper dialogController) {
        super(0);
        this.dialogController = dialogController;
    }

    @Override
    public Object e() {
        // This only closes the dialog. It does nothing if no dialog was ever shown.
        dialogController.dismissDialog();
        return vc.h.a;
    }
}
