/*
 * Immutable value object for one voice choice: an int item name and a selected flag, with equals,
 * hashCode and toString over both.
 */
package settings.model;

public final class VoiceEntity {
    public final int itemName;

    public final boolean selected;

    /**
     * No range check: any int is accepted as the item name.
     */
    public VoiceEntity(int itemName, boolean selected) {
        this.itemName = itemName;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VoiceEntity)) {
            return false;
        }
        object = (VoiceEntity) object;
        if (this.itemName != ((VoiceEntity) object).itemName) {
            return false;
        }
        if (this.selected != ((VoiceEntity) object).selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int itemNameHash = Integer.hashCode(this.itemName);
        int selectedHash = this.selected ? 1 : 0;
        // Example: itemName 4 and selected true give 4*31 + 1 = 125.
        return itemNameHash * 31 + selectedHash;
    }

    @Override
    public String toString() {
        int itemName = this.itemName;
        boolean selected = this.selected;
        // Prints selected under the label isSelected.
        return "VoiceEntity(itemName=" + itemName + ", isSelected=" + selected + ")";
    }
}
