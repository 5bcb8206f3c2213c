/*
 * Click handler that dismisses the given sheet, whichever view was clicked.
 */
package app.closeapp;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final CloseAppBottomSheet sheet;

    public DismissClickListener(CloseAppBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
