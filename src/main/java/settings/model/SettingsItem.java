/*
 * Models the rows of a settings list as three final subclasses of one abstract base: a header
 * holding an int, a row with an int title and subtitle plus a SettingsItemType, and a version line
 * holding text. Each subclass passes a fixed type name to the base, so typeName tells the three
 * kinds apart. Each subclass defines value equality over its own fields only.
 */
package settings.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsItem {
    /**
     * Set once by each subclass constructor to HeaderModel, ItemModel or VersionModel; no equals
     * or hashCode reads it.
     */
    public final String typeName;

    public SettingsItem(String typeName) {
        this.typeName = typeName;
    }

    public static final class HeaderItem
            extends SettingsItem {
        public final int header;

        public HeaderItem(int header) {
            super("HeaderModel");
            this.header = header;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof HeaderItem)) {
                return false;
            }
            object = (HeaderItem) object;
            if (this.header != ((HeaderItem) object).header) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so header 7 hashes to 7.
            return Integer.hashCode(this.header);
        }

        @Override
        public String toString() {
            // Prints the label SettingsHeaderItemsModel rather than the class name HeaderItem.
            return "SettingsHeaderItemsModel(header=" + this.header + ")";
        }
    }

    public static final class RowItem
            extends SettingsItem {
        public final int subtitle;
        public final int title;
        public final SettingsItemType type;

        public RowItem(int title, int subtitle, SettingsItemType type) {
            super("ItemModel");
            this.title = title;
            this.subtitle = subtitle;
            this.type = type;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RowItem)) {
                return false;
            }
            object = (RowItem) object;
            if (this.title != ((RowItem) object).title) {
                return false;
            }
            if (this.subtitle != ((RowItem) object).subtitle) {
                return false;
            }
            // Enum constants are singletons, so a reference comparison is enough.
            if (this.type != ((RowItem) object).type) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: title 1 and subtitle 2 give (1*31 + 2)*31 = 1023, and the type's hash is
            // added to that.
            return (Integer.hashCode(this.title) * 31 + Integer.hashCode(this.subtitle)) * 31 + this.type.hashCode();
        }

        @Override
        public String toString() {
            return "SettingsItemsModel(title=" + this.title + ", subtitle=" + this.subtitle + ", type=" + this.type + ")";
        }
    }

    public static final class VersionItem
            extends SettingsItem {
        public final String text;

        public VersionItem(String textVersion) {
            super("VersionModel");
            // The base constructor must run first, so typeName is already set when a null
            // textVersion makes this check throw.
            Intrinsics.checkNotNullParameter(textVersion, "textVersion");
            this.text = textVersion;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof VersionItem)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.text, (Object) ((VersionItem) object).text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "SettingsVersionAppItemsModel(textVersion=" + this.text + ")";
        }
    }

}
