/*
 * Reacts to a tapped settings item by showing a CloseAppBottomSheet in the fragment's child
 * fragment manager when the item's ordinal is 10. Every other item does nothing, and Unit is
 * always returned.
 */
package app.settings;

import com.miterio.chatbot.settings.fragments.settings.SettingsFragment;

import app.closeapp.CloseAppBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.model.SettingsItemType;

public final class SettingsItemHandler extends Lambda<Unit> implements Function1<SettingsItemType, Unit> {
    public final SettingsFragment fragment;

    public SettingsItemHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(SettingsItemType obj) {
        SettingsItemType settings = (SettingsItemType) obj;
        Intrinsics.checkNotNullParameter(settings, "type");
        // Matching on ordinal ties behaviour to the declaration order of SettingsItemType, so
        // reordering its constants changes which item opens the sheet.
        switch (settings.ordinal()) {
            case 10:
                CloseAppBottomSheet bottomSheet = new CloseAppBottomSheet();
                // The child fragment manager scopes the sheet to this fragment; "javaClass" is the
                // tag it is registered under.
                bottomSheet.show(
                        this.fragment.getChildFragmentManager(),
                        "javaClass");
            default:
        }
        return Unit.INSTANCE;
    }
}
