package dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * A confirm dialog that DispatchClickListener closes.
 */
public class ConfirmDialogFragment extends DialogFragment {
}
