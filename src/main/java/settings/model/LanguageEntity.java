/*
 * Value object for one language choice: a language string, an int item name and a mutable selected
 * flag, with equals, hashCode and toString over all three fields.
 */
package settings.model;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageEntity {
    public final int itemName;
    public final String language;
    /**
     * This is the only field that can change. equals and hashCode read it, so changing it while
     * the object is a key in a hash set or map moves it to a different hash.
     */
    public boolean selected;

    // unusable no-argument constructor
    public LanguageEntity() {
        // throw null raises a NullPointerException at once, so usable instances come only from the
        // three-argument constructor.
        throw null;
    }

    public LanguageEntity(String language, int itemName, boolean selected) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
        this.itemName = itemName;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LanguageEntity)) {
            return false;
        }
        object = (LanguageEntity) object;
        if (!Intrinsics.areEqual((Object) this.language, (Object) ((LanguageEntity) object).language)) {
            return false;
        }
        if (this.itemName != ((LanguageEntity) object).itemName) {
            return false;
        }
        if (this.selected != ((LanguageEntity) object).selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int languageHash = this.language.hashCode();
        int itemName = this.itemName;
        int selectedHash = this.selected ? 1 : 0;
        // Example: with language hash h, itemName 2 and selected true, the result is (h*31 + 2)*31
        // + 1.
        return (languageHash * 31 + Integer.hashCode(itemName)) * 31 + selectedHash;
    }

    @Override
    public String toString() {
        String language = this.language;
        int itemName = this.itemName;
        boolean selected = this.selected;
        return "LanguageEntity(language=" + language + ", itemName=" + itemName + ", isSelected=" + selected + ")";
    }
}
