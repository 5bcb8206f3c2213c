package app.dialog;

import android.app.Dialog;
import android.content.Context;

import vc.h;

/**
 * Dialog whose back press never dismisses it directly.
 */
public final class FragmentDialog extends Dialog {
    public final ViewBindingBaseDialogFragment<x1.a_2> fragment;

    public FragmentDialog(ViewBindingBaseDialogFragment<x1.a_2> fragment, Context context, int themeResId) {
        super(context, themeResId);
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        // Back press only runs the fragment's dismiss action. When none is set, it does nothing.
        ed.a_2<h> dismissAction = this.fragment.getDismissAction();
        if (dismissAction != null) {
            dismissAction.e();
        }
    }
}
