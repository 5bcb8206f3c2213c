/*
 * Actions for a debug screen: ClearLogs is a stateless singleton, and ShareLogFile carries the log
 * file and is compared and hashed by it.
 */
package app.debug2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public abstract class DebugAction {

    public static final class ClearLogs extends DebugAction {

        public static final ClearLogs INSTANCE = new ClearLogs();
    }

    public static final class ShareLogFile extends DebugAction {
        public final File file;

        public ShareLogFile(File file) {
            this.file = file;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShareLogFile)) {
                return false;
            }
            ShareLogFile other = (ShareLogFile) o;
            // areEqual accepts a null file on either side, but hashCode calls file.hashCode, so
            // hashing needs a non-null file.
            return Intrinsics.areEqual(file, other.file);
        }

        @Override
        public final int hashCode() {
            return file.hashCode();
        }

        @Override
        public final String toString() {
            return "ShareLogFile(file=" + file + ")";
        }
    }
}
