package app.settings;

import com.miterio.chatbot.settings.fragments.settings.SettingsFragment;

import app.closeapp.CloseAppBottomSheet;
import fd.k_2;
import fd.l_2;
import settings.model.SettingsItemType;

public final class SettingsItemHandler extends l_2 implements ed.l_2 {
    public final SettingsFragment fragment;

    public SettingsItemHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object obj) {
        // A value that is not a SettingsItemType fails this cast.
        SettingsItemType settings = (SettingsItemType) obj;
        k_2.f(settings, "type");
        // Keyed on the enum ordinal, so reordering SettingsItemType changes which item opens the
        // close-app sheet; every other ordinal does nothing.
        switch (settings.ordinal()) {
            case 10:
                CloseAppBottomSheet bottomSheet = new CloseAppBottomSheet();
                bottomSheet.b0(
                        this.fragment.j(),
                        "javaClass");
            default:
        }
        return vc.h.a;
    }
}
