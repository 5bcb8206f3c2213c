package app.settings;

import android.view.View;

import androidx.fragment.app.o_2;
import androidx.room.v_2;

import com.miterio.chatbot.settings.fragments.settings.SettingsFragment;

import app.dialog.ViewBindingBaseDialogFragment;
import fd.k_2;
import premium.PremiumFragment;
import sheet.ActionBottomSheet;

import java.util.Arrays;

/**
 * Action 0 opens the premium dialog and needs a SettingsFragment owner; any other value dismisses
 * an ActionBottomSheet owner. A mismatched owner fails the cast.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final o_2 owner;

    public ClickHandler(int value, o_2 owner) {
        this.action = value;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0:
                    SettingsFragment fragment = (SettingsFragment) this.owner;
                    int defaultValue = SettingsFragment.DEFAULT_VALUE;
                    k_2.f(fragment, "this$0");
                    vc.d_2[] params = new vc.d_2[0];
                    // The static dismissCallback is saved here and written back after
                    // construction, so whatever the constructor does to it is undone.
                    ed.a_2<vc.h> dismissCallback = ViewBindingBaseDialogFragment.dismissCallback;
                    vc.d_2[] paramsCopy = Arrays.copyOf(params, 0);
                    // Needs a public no-argument constructor; its checked exceptions leave through
                    // rethrow unwrapped.
                    Object instance = PremiumFragment.class.newInstance();
                    o_2 created = (o_2) instance;
                    ViewBindingBaseDialogFragment.dismissCallback = dismissCallback;
                    // The argument bundle is built from zero pairs, so the dialog starts with no
                    // arguments.
                    created.T(v_2.e(Arrays.copyOf(paramsCopy, paramsCopy.length)));
                    k_2.e(instance, "T::class.java.newInstanc\u2026Of(*params)\n            }");
                    PremiumFragment dialog = (PremiumFragment) instance;
                    dialog.b0(
                            fragment.P().A(),
                            PremiumFragment.class.getSimpleName());
                    return;
                default:
                    ActionBottomSheet bottomSheet = (ActionBottomSheet) this.owner;
                    int flag = ActionBottomSheet.DEFAULT_VALUE;
                    k_2.f(bottomSheet, "this$0");
                    bottomSheet.W(false, false);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // rethrows checked exceptions from newInstance without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so any Throwable, checked or not, is thrown as itself; the
        // RuntimeException return never happens and only lets callers write throw.
        throw (T) thrown;
    }
}
