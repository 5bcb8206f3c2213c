/*
 * Wraps one non-null Gson instance so the same instance can be passed around and shared.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

public final class GsonHolder {
    public final Gson gson;

    public GsonHolder(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }
}
