/*
 * Holds the same two final fields as VoiceEntity, an int item name and a selected flag, with
 * equality, hashing and printing over both. A VoiceItemModel and a VoiceEntity never compare
 * equal, because each equals requires its own class.
 */
package settings.model;

public final class VoiceItemModel {
    public final int itemName;
    public final boolean selected;

    public VoiceItemModel(int itemName, boolean selected) {
        this.itemName = itemName;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VoiceItemModel)) {
            return false;
        }
        object = (VoiceItemModel) object;
        if (this.itemName != ((VoiceItemModel) object).itemName) {
            return false;
        }
        if (this.selected != ((VoiceItemModel) object).selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int itemNameHash = Integer.hashCode(this.itemName);
        int selectedHash = this.selected ? 1 : 0;
        // Example: itemName 0 with selected false hashes to 0, and with selected true hashes to 1.
        return itemNameHash * 31 + selectedHash;
    }

    @Override
    public String toString() {
        int itemName = this.itemName;
        boolean selected = this.selected;
        return "VoiceItemModel(itemName=" + itemName + ", isSelected=" + selected + ")";
    }
}
