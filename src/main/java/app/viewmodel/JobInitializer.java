package app.viewmodel;

import util.function.a_2;
import fd.l_2;

public final class JobInitializer extends l_2 implements a_2 {
    public final SharedViewModel owner;

    public JobInitializer(BaseSharedViewModel baseSharedViewModel) {
        super(0);
        this.owner = baseSharedViewModel;
    }

    /**
     * Only touches owner, so a null owner throws here. This always returns null.
     */
    @Override
    public final Object e() {
        this.owner.getClass();
        return null;
    }
}
