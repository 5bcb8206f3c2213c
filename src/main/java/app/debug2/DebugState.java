/*
 * Value object for the debug screen's state: whether premium is on and the list of log entries.
 * Equality and hashing cover both fields.
 */
package app.debug2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DebugState {
    public final boolean hasPremium;
    public final List<Object> logs;

    public DebugState(List logs, boolean hasPremium) {
        this.hasPremium = hasPremium;
        this.logs = logs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DebugState)) {
            return false;
        }
        DebugState other = (DebugState) o;
        if (hasPremium != other.hasPremium) {
            return false;
        }
        return Intrinsics.areEqual(logs, other.logs);
    }

    @Override
    public final int hashCode() {
        int result = hasPremium ? 1 : 0;
        // Example: logs hashing to 5 gives 5 + 1 * 31 = 36 with premium on and 5 with it off; logs
        // must be non-null to hash.
        return logs.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "DebugStateModel(hasPremium=" + hasPremium + ", logs=" + logs + ")";
    }
}
