package app.closeapp;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.t_2;
import androidx.fragment.app.y_2;

public final class CloseClickListener implements View.OnClickListener {
    public final CloseAppBottomSheet fragment;

    public CloseClickListener(CloseAppBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity;
        // If L or its activity is null, the click is ignored. Otherwise the activity is finished.
        y_2 host = this.fragment.L;
        if (host != null) {
            activity = (t_2) host.t;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
