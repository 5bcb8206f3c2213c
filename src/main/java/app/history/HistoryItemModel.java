/*
 * An immutable value for one history entry, made up of timestamp text, message text and a dialog
 * id. Equality, hashing and toString all cover these three fields.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemModel {
    public final String dateAndTime;
    public final long dialogId;
    public final String message;

    public HistoryItemModel(String dateAndTime, String message, long dialogId) {
        // Only message receives a null check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.dateAndTime = dateAndTime;
        this.message = message;
        this.dialogId = dialogId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryItemModel)) {
            return false;
        }
        HistoryItemModel historyItemModel = (HistoryItemModel) other;
        // areEqual compares the strings in a null-safe way, and dialogId is compared by value.
        return Intrinsics.areEqual(this.dateAndTime, historyItemModel.dateAndTime) && Intrinsics.areEqual(this.message, historyItemModel.message) && this.dialogId == historyItemModel.dialogId;
    }

    @Override
    public final int hashCode() {
        // Computes ((dateAndTime hash × 31) + message hash) × 31 + the dialogId hash, and int
        // overflow simply wraps.
        int hash = this.dateAndTime.hashCode() * 31;
        int combined = (this.message.hashCode() + hash) * 31;
        // Long.hashCode XORs the high and low 32 bits, so dialogId 5 hashes to 5.
        return Long.hashCode(this.dialogId) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistoryItemModel(dateAndTime=");
        sb.append(this.dateAndTime);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", dialogId=");
        sb.append(this.dialogId);
        sb.append(')');
        return sb.toString();
    }
}
