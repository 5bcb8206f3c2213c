/*
 * Implements y4_2 by forwarding every call to the f2_2 held in service. Calls that return nothing
 * wrap their arguments and service in a new object and hand it to service.b. g, d, b and h return
 * what the matching service method gives. The four String getters instead create a fresh p0_2
 * holder and pass it inside the object given to service.b. They then return what j0 on that same
 * holder yields, so the holder is the only link between the handed-off object and the caller.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.l1;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.x1_2;

import java.util.List;
import java.util.Map;

import v4.y4_2;

public final class MeasurementBridge implements y4_2 {
    /**
     * Every method reads this one instance; it is set once in the constructor and never replaced.
     */
    public final f2_2 service;

    public MeasurementBridge(f2_2 service) {
        this.service = service;
    }

    @Override
    public void i(String name) {
        service.b(new l1(service, name));
    }

    @Override
    public List g(String origin, String name) {
        return service.f(origin, name);
    }

    @Override
    public int d(String name) {
        return service.c(name);
    }

    @Override
    public long b() {
        return service.d();
    }

    @Override
    public String e() {
        p0_2 holder = new p0_2();
        service.b(new o1_2(service, holder));
        // e passes 50L to j0 while f, j and k pass 500L. Each call builds its own holder, so two
        // calls never read each other's result.
        return holder.j0(50L);
    }

    @Override
    public String f() {
        p0_2 holder = new p0_2();
        service.b(new r1_2(service, holder));
        return holder.j0(500L);
    }

    @Override
    public String j() {
        p0_2 holder = new p0_2();
        service.b(new q1_2(service, holder));
        return holder.j0(500L);
    }

    @Override
    public String k() {
        p0_2 holder = new p0_2();
        service.b(new n1_2(service, holder));
        return holder.j0(500L);
    }

    @Override
    public Map h(String origin, String name, boolean includeInternal) {
        return service.g(origin, name, includeInternal);
    }

    @Override
    public void c(String origin, String name, Bundle params) {
        service.b(new f1_2(service, origin, name, params));
    }

    @Override
    public void m(String origin, String name, Bundle params) {
        service.b(new x1_2(service, origin, name, params));
    }

    @Override
    public void a(String userId) {
        service.b(new k1_2(service, userId));
    }

    @Override
    public void l(Bundle params) {
        service.b(new e1_2(service, params));
    }
}
