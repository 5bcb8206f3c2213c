/*
 * Value object that pairs a Locale with an int item name and a selected flag, all final, with
 * equals, hashCode and toString over the three fields.
 */
package settings.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LanguageItemModel {
    public final int itemName;
    public final Locale locale;
    public final boolean selected;

    public LanguageItemModel(Locale locale, int itemName, boolean selected) {
        this.locale = locale;
        this.itemName = itemName;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LanguageItemModel)) {
            return false;
        }
        object = (LanguageItemModel) object;
        // Intrinsics.areEqual treats two null locales as equal and otherwise uses Locale.equals.
        if (!Intrinsics.areEqual((Object) this.locale, (Object) ((LanguageItemModel) object).locale)) {
            return false;
        }
        if (this.itemName != ((LanguageItemModel) object).itemName) {
            return false;
        }
        if (this.selected != ((LanguageItemModel) object).selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int localeHash = this.locale.hashCode();
        int itemName = this.itemName;
        int selectedHash = this.selected ? 1 : 0;
        // Example: locale hash h, itemName 5 and selected false give (h*31 + 5)*31 + 0.
        return (localeHash * 31 + Integer.hashCode(itemName)) * 31 + selectedHash;
    }

    @Override
    public String toString() {
        Locale locale = this.locale;
        int itemName = this.itemName;
        boolean selected = this.selected;
        // Prints the locale under the label language=, not locale=.
        return "LanguageItemModel(language=" + (Object) locale + ", itemName=" + itemName + ", isSelected=" + selected + ")";
    }
}
