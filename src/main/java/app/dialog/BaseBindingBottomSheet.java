package app.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.f0_2;

import com.miterio.chatbot.R;

import util.function.q_2;

/**
 * Base for bottom sheets backed by a view binding. The binding exists only between B creating it
 * and D clearing it, so it must not be read outside that span.
 */
public abstract class BaseBindingBottomSheet<VB extends x1.a_2> extends com.google.android.material.bottomsheet.c_2 {
    public static final int STABLE = 0;

    public VB binding;

    public abstract q_2<LayoutInflater, ViewGroup, Boolean, VB> createBinding();

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        if (f0_2.J(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 2, 2132017515");
        }
        // Style 2 with the rounded bottom sheet theme.
        this.r0 = 2;
        this.s0 = R.style.RoundedButtonSheetDialog;
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Boolean.FALSE is passed as the third argument. The root of the new binding is returned
        // as this fragment's view.
        VB transform = createBinding().i(inflater, container, Boolean.FALSE);
        this.binding = transform;
        if (transform != null) {
            return transform.getRoot();
        }
        return null;
    }

    @Override
    public final void D() {
        super.D();
        // Drops the binding reference so it does not outlive the view that D ends.
        this.binding = null;
    }
}
