/*
 * Assembles a new k11 on each call to b(). The w70 and p11 come from calling b() on their
 * providers, the e31 and oj0 arguments are read directly through casts, and fields a, b, c and e
 * of the tg0's a are copied into a fresh lg0.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements ab2 {
    public final jb2 a;
    public final jb2 b;
    public final jb2 c;
    public final jb2 d;
    public final jb2 e;

    public l11(bb2 w70Provider, tg0 tg0Provider, e31 e31Provider, oj0 oj0Provider, jb2 p11Provider) {
        this.a = w70Provider;
        this.b = tg0Provider;
        this.c = e31Provider;
        this.d = oj0Provider;
        this.e = p11Provider;
    }

    @Override
    public final Object b() {
        w70 w70Instance = (w70)this.a.b();
        lg0 config = new lg0();
        tg0 source = (tg0)this.b;
        config.a = source.a.a;
        config.b = source.a.b;
        config.c = source.a.c;
        config.e = source.a.e;
        k11 result = new k11(w70Instance, config, ((e31)this.c).a, ((oj0)this.d).a, (p11)this.e.b());
        return result;
    }
}
