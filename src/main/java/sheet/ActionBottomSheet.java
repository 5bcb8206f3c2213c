package sheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet that ClickHandler dismisses (any action other than 0). Nothing opens it yet.
 */
public class ActionBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
}
