/*
 * One task with two modes chosen by its constructor: it either reports an activity start or ends
 * an ad unit exposure through a t0_2 service. y keeps the event source and x keeps the Activity or
 * the event String. a() casts both back according to w, and each constructor pairs them so the
 * casts match.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;

import common.Checks;
import wrapper.ObjectWrapper;

public final class l1 extends z1_2 {
    // 0 ends an ad unit exposure, 1 reports an activity start
    public final int w;
    public final Object y;
    public final Object x;

    public l1(e2_2 eventSource, Activity activity) {
        super(eventSource.s, true);
        this.w = 1;
        this.y = eventSource;
        this.x = activity;
    }

    public l1(f2_2 eventSource, String event) {
        super(eventSource, true);
        this.w = 0;
        this.y = eventSource;
        this.x = event;
    }

    @Override
    public final void a() {
        int mode = this.w;
        if (mode != 0) {
            t0_2 service = ((e2_2)this.y).s.i;
            Checks.checkNotNull(service);
            service.onActivityStarted(new ObjectWrapper<>((Activity)this.x), this.t);
        } else {
            t0_2 service = ((f2_2)this.y).i;
            Checks.checkNotNull(service);
            service.endAdUnitExposure((String)this.x, this.t);
        }
    }
}
