/*
 * Value pair of an App Check token and the device id it was fetched on, which
 * AppCheckResultHandler hands to the waiting coroutine.
 */
package app.appcheck;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppCheckTokenModel {
    /**
     * Empty string when the fetch failed while remote config has App Check disabled.
     */
    @NotNull
    public final String token;
    @NotNull
    public final String deviceId;

    public AppCheckTokenModel(@NotNull String token, @NotNull String deviceId) {
        // Only token is null-checked; deviceId is stored without a check.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.deviceId = deviceId;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppCheckTokenModel)) {
            return false;
        } else {
            AppCheckTokenModel model = (AppCheckTokenModel) other;
            if (!Intrinsics.areEqual(this.token, model.token)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.deviceId, model.deviceId);
            }
        }
    }

    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, consistent with equals.
        var result = this.token.hashCode();
        return result * 31 + this.deviceId.hashCode();
    }

    @NotNull
    public String toString() {
        return "AppCheckTokenModel(token=" + this.token + ", deviceId=" + this.deviceId + ")";
    }
}
