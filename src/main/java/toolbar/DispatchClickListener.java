/*
 * Lets one listener class serve three unrelated click actions, chosen by the kind fixed at
 * construction; payload must be of the type that kind casts to, or onClick throws
 * ClassCastException.
 */
package toolbar;

import android.app.AlertDialog;
import android.view.View;

import dialogs.ConfirmDialogFragment;

/**
 * Shared click listener: kind 0 runs a callback, kind 1 dismisses a dialog,
 * any other kind closes a confirm dialog fragment.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;

    /**
     * ToolbarController builds it with kind 0 and the callback carried by
     * OverrideBackClickCallback.
     */
    public DispatchClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) payload;
                click.invoke();
                break;
            }
            case 1: {
                AlertDialog alertDialog = (AlertDialog) payload;
                alertDialog.dismiss();
            }
            break;
            default: {
                // Every kind other than 0 and 1, negative values included, lands here.
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) payload;
                confirmDialogFragment.dismiss();
                break;
            }
        }
    }
}
