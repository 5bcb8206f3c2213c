package app.core;

import runtime.KotlinChecks;

import json.Gson;

public final class GsonHolder {
    public final Gson gson;

    /**
     * Wraps one Gson instance, which must be non-null.
     */
    public GsonHolder(Gson gson) {
        KotlinChecks.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }
}
