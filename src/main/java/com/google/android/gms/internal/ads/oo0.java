/*
 * Turns a request into an ad view result. g ignores its argument and has owner's j build a v60
 * from the request parameters, size and listener, then wraps it in a y20. It wires the view's b0()
 * with owner's handlers, registers path-like keys, and finally calls J0 with the two stored
 * strings.
 */
package com.google.android.gms.internal.ads;

import adaction.ActionHandler;
import adclient.AdParams;
import adclient.ClientConfig;

public final class oo0 implements cr1 {
    public final uo0 a;
    public final AdParams b;
    public final uc1 c;
    public final wc1 d;
    public final String e;
    public final String f;

    public oo0(uo0 owner, AdParams requestParams, uc1 adSize, wc1 listener, String adUnitId, String templateId) {
        this.a = owner;
        this.b = requestParams;
        this.c = adSize;
        this.d = listener;
        this.e = adUnitId;
        this.f = templateId;
    }

    @Override
    public final vr1 g(Object param) throws r60 {
        final uo0 owner = this.a;
        yq0 viewFactory = owner.j;
        AdParams requestParams = this.b;
        uc1 adSize = this.c;
        wc1 listener = this.d;
        final v60 adView = viewFactory.a(requestParams, adSize, listener);
        final y20 result = new y20(adView);
        cq0 handler = owner.l.a;
        // The same cq0 from owner.l.a fills six of the handler slots, alongside a new
        // ActionHandler and four of owner's fields.
        adView.b0().a(handler, handler, handler, handler, handler, false, null, new ActionHandler(owner.a, null), null, null, owner.p, owner.o, owner.m, owner.n, null, handler, null, null);
        if (((Boolean) ClientConfig.instance.flags.get(nj.X2)).booleanValue()) {
            adView.V0("/getNativeAdViewSignals", op.n);
        }
        adView.V0("/getNativeClickMeta", op.o);
        // This is assigned before J0, the last call on the view, and holds the same y20 object
        // that g returns.
        adView.b0().y = new u91(5, result);
        adView.J0(this.e, this.f);
        return result;
    }
}
