/*
 * Dialog for a binding-based dialog fragment that routes the back button to the fragment's dismiss
 * action.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.content.Context;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

public final class FragmentDialog extends Dialog {
    public final ViewBindingBaseDialogFragment<?> fragment;

    public FragmentDialog(ViewBindingBaseDialogFragment<?> fragment, Context context, int themeResId) {
        super(context, themeResId);
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        Function0<Unit> dismissAction = this.fragment.getDismissAction();
        // With no dismiss action, back does nothing, since the default onBackPressed is never
        // called.
        if (dismissAction != null) {
            dismissAction.invoke();
        }
    }
}
