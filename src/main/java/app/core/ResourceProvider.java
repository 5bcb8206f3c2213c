/*
 * Looks up string resources through a held Context, so callers need only a resource id.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    /**
     * Reads from the context's Resources; an unknown id throws Resources.NotFoundException rather
     * than returning null.
     */
    public final String getString(int id) {
        String string = this.context.getResources().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(id)");
        return string;
    }

    /** The same lookup, under the name the price texts use. */
    public final String getString2(int id) {
        return getString(id);
    }
}
