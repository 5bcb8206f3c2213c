package app.ui;

import com.miterio.chatbot.chat.fragments.ChatFragmentDeleteAction;

import fd.l_2;

public final class ChatConfirmAction extends l_2 implements ed.a_2 {
    public final AlertDialogHelper dialogController;
    public final ed.a_2<vc.h> onConfirm;

    public ChatConfirmAction(AlertDialogHelper dialogController, ChatFragmentDeleteAction onConfirm) {
        super(0);
        this.dialogController = dialogController;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object e() {
        // The confirm callback runs first, so if it throws, the dialog stays open. It is not
        // null-checked.
        onConfirm.e();
        dialogController.dismissDialog();
        return vc.h.a;
    }
}
