/*
 * Stores the given InjectingApplication in context, typed only as a plain Context.
 */
package app.context;

import android.content.Context;

import app.di.InjectingApplication;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(InjectingApplication injectingApplication) {
        this.context = injectingApplication;
    }
}
