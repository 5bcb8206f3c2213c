/*
 * Immutable record of one App Check attempt, which AppCheckResultHandler writes as a single JSON
 * line in the log file. Equality and hashing cover all six fields. Two entries match only when
 * status, timestamp, device id, flag, token and error all agree; nullable fields compare equal
 * when both are null.
 */
package app.appcheck;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppCheckLogModel {
    /**
     * Lower-case "success" or "error", as set by the handler.
     */
    @NotNull
    public final String status;
    /**
     * Local time in the dd/MM/yyyy HH:mm:ss pattern.
     */
    @NotNull
    public final String timestamp;
    /**
     * The device's ANDROID_ID setting.
     */
    @NotNull
    public final String deviceId;
    /**
     * Remote config App Check flag, read when the entry was built.
     */
    public final boolean fbRemoteConfigAppCheckEnabled;
    @Nullable
    public final String token;
    /**
     * Message of a FirebaseException, or null when none occurred.
     */
    @Nullable
    public final String error;

    public AppCheckLogModel(@NotNull String status,@NotNull String timestamp,@NotNull String deviceId,boolean fbRemoteConfigAppCheckEnabled,@Nullable String token,@Nullable String error) {
        this.status = status;
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.fbRemoteConfigAppCheckEnabled = fbRemoteConfigAppCheckEnabled;
        this.token = token;
        this.error = error;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppCheckLogModel)) {
            return false;
        } else {
            AppCheckLogModel model = (AppCheckLogModel) other;
            if (!Intrinsics.areEqual(this.status, model.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timestamp, model.timestamp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceId, model.deviceId)) {
                return false;
            } else if (this.fbRemoteConfigAppCheckEnabled != model.fbRemoteConfigAppCheckEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.token, model.token)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.error, model.error);
            }
        }
    }

    public int hashCode() {
        // Standard 31-multiplier chain in field order. The flag adds 1 or 0, and a null token or
        // error adds 0, so a success entry with no error ends with result * 31 + 0.
        var result = this.status.hashCode();
        result = result * 31 + this.timestamp.hashCode();
        result = result * 31 + this.deviceId.hashCode();
        result = result * 31 + (this.fbRemoteConfigAppCheckEnabled ? 1 : 0);
        result = result * 31 + (this.token == null ? 0 : this.token.hashCode());
        return result * 31 + (this.error == null ? 0 : this.error.hashCode());
    }

    @NotNull
    public String toString() {
        return "AppCheckLogModel(status=" + this.status + ", timestamp=" + this.timestamp + ", deviceId=" + this.deviceId + ", fbRemoteConfigAppCheckEnabled=" + this.fbRemoteConfigAppCheckEnabled + ", token=" + this.token + ", error=" + this.error + ")";
    }
}
