/*
 * Wraps one component so that each call to b runs inside an Android trace section named
 * sectionName, delegating to component.f.b.
 */
package app.tracing;

import android.os.Trace;

import l7.e_2;
import l7.y_2;

public final class TraceInterceptor implements e_2 {
    public final String sectionName;
    public final l7.b_2 component;

    public TraceInterceptor(String sectionName, l7.b_2 component) {
        this.sectionName = sectionName;
        this.component = component;
    }

    @Override
    public final Object b(y_2 accessor) {
        try {
            Trace.beginSection(sectionName);
            return component.f.b(accessor);
        } finally {
            // endSection sits in finally so the section closes even when the delegate throws, and
            // it pairs with beginSection on the same thread.
            Trace.endSection();
        }
    }
}
