/*
 * Base for bottom sheet dialogs whose content comes from a view binding that each subclass
 * supplies through createBinding. The binding is created in onCreateView and exposed through the
 * binding field until onDestroyView clears it. Subclasses set up their views in the one-argument
 * onViewCreated hook.
 */
package app.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.miterio.chatbot.R;

import kotlin.jvm.functions.Function3;

public abstract class BaseBindingBottomSheet<VB extends ViewBinding> extends BottomSheetDialogFragment {
    public static final int STABLE = 0;

    public VB binding;

    /**
     * Factory taking the inflater, the parent and an attach flag; it is invoked with false, so the
     * fragment, not the inflater, attaches the root.
     */
    public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> createBinding();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 2, 2132017515");
        }
        // Style 2 with the rounded bottom sheet theme.
        setStyle(2, R.style.RoundedButtonSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VB transform = createBinding().invoke(inflater, container, Boolean.FALSE);
        this.binding = transform;
        if (transform != null) {
            return transform.getRoot();
        }
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the views of a destroyed view tree are not held; binding is null
        // outside the view's lifetime.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /**
     * Runs once the binding's root is this fragment's view.
     */
    public void onViewCreated(View view) {
    }
}
