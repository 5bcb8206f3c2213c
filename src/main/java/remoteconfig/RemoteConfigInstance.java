package remoteconfig;

import o8.f_2;
import o8.o_2;

import app.timing.e_2;

/**
 * Supplies the instance that RemoteConfigManager's lazy holder creates on first use.
 */
public final class RemoteConfigInstance extends fd.l_2 implements ed.a_2 {

    public static final RemoteConfigInstance INSTANCE = new RemoteConfigInstance();

    public RemoteConfigInstance() {
        super(0);
    }

    @Override
    public final Object e() {
        // Looks up the o_2 component and returns the o8.f_2 it yields.
        f_2 instance = e_2.c().b(o_2.class).c();
        return instance;
    }

}
