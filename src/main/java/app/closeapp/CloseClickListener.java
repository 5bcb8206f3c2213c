/*
 * Click handler that finishes the activity hosting the given sheet. It does nothing when the sheet
 * has no activity.
 */
package app.closeapp;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final CloseAppBottomSheet fragment;

    public CloseClickListener(CloseAppBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity;
        FragmentActivity host = this.fragment.getActivity();
        // getActivity is null while the fragment is detached, so finish is skipped in that case.
        if (host != null) {
            activity = host;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
