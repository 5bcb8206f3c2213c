/*
 * Handles a click in one of two ways, chosen by the action code given at construction. Action 0
 * treats the owner as a SettingsFragment and shows a new PremiumFragment dialog built with an
 * empty argument bundle. Any other code treats the owner as an ActionBottomSheet and dismisses it.
 * Any throwable raised on either path, including checked reflection exceptions, reaches the caller
 * unchanged.
 */
package app.settings;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.miterio.chatbot.settings.fragments.settings.SettingsFragment;

import app.dialog.ViewBindingBaseDialogFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import premium.PremiumFragment;
import sheet.ActionBottomSheet;

import java.util.Arrays;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Fragment owner;

    public ClickHandler(int value, Fragment owner) {
        this.action = value;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The owner's type must match the action: a wrong pairing fails the cast with
            // ClassCastException.
            switch (this.action) {
                case 0:
                    SettingsFragment fragment = (SettingsFragment) this.owner;
                    int defaultValue = SettingsFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Pair[] params = new Pair[0];
                    Function0<Unit> dismissCallback = ViewBindingBaseDialogFragment.dismissCallback;
                    Pair[] paramsCopy = Arrays.copyOf(params, 0);
                    // Class.newInstance needs an accessible no-argument constructor and can throw
                    // checked InstantiationException or IllegalAccessException, which the catch
                    // below passes on.
                    Object instance = PremiumFragment.class.newInstance();
                    Fragment created = (Fragment) instance;
                    ViewBindingBaseDialogFragment.dismissCallback = dismissCallback;
                    // No pairs are given, so the dialog starts with an empty Bundle as its
                    // arguments.
                    created.setArguments(BundleKt.bundleOf(Arrays.copyOf(paramsCopy, paramsCopy.length)));
                    Intrinsics.checkNotNullExpressionValue(instance, "T::class.java.newInstanc\u2026Of(*params)\n            }");
                    PremiumFragment dialog = (PremiumFragment) instance;
                    // Uses the hosting activity's fragment manager, so requireActivity throws if
                    // the fragment is detached; the tag is the class's simple name.
                    dialog.show(
                            fragment.requireActivity().getSupportFragmentManager(),
                            PremiumFragment.class.getSimpleName());
                    return;
                default:
                    ActionBottomSheet bottomSheet = (ActionBottomSheet) this.owner;
                    int flag = ActionBottomSheet.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                    bottomSheet.dismiss();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // rethrows checked exceptions from newInstance without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write "throw rethrow(...)" to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
