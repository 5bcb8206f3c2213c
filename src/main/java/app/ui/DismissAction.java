package app.ui;

import fd.l_2;

public final class DismissAction extends l_2 implements ed.a_2 {
    public final AlertDialogHelper dialogController;
    public final ed.a_2<vc.h> onDismissed;

    public DismissAction(AlertDialogHelper dialogController, ed.a_2<vc.h> onDismissed) {
        super(0);
        this.dialogController = dialogController;
        this.onDismissed = onDismissed;
    }

    @Override
    public Object e() {
        // This dismisses before calling back, the reverse of the confirm actions. A null callback
        // is allowed.
        dialogController.dismissDialog();
        ed.a_2<vc.h> onDismissed = this.onDismissed;
        if (onDismissed != null) {
            onDismissed.e();
        }
        return vc.h.a;
    }
}
