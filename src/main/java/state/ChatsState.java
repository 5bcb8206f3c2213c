/*
 * Models chat-history screen state as a class hierarchy. Its Success case carries the history
 * items and compares by value, so two states holding equal lists are equal.
 */
package state;

import app.history.HistoryItemModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ChatsState {

    public static final class Success extends ChatsState {
        public final List<HistoryItemModel> items;

        public Success(List<HistoryItemModel> items) {
            super();
            Intrinsics.checkNotNullParameter(items, "list");
            this.items = items;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            // areEqual is null-safe and delegates to List.equals, which compares elements in
            // order; lists [a, b] and [b, a] are therefore unequal.
            if (!Intrinsics.areEqual(this.items, ((Success) other).items)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Derived from the list alone, so it stays consistent with equals.
            return this.items.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(list=" + this.items + ")";
        }
    }
}
