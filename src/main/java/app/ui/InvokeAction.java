package app.ui;

import fd.l_2;

public final class InvokeAction extends l_2 implements ed.a_2 {
    public final ed.a_2<vc.h> callback;

    public InvokeAction(ed.a_2<vc.h> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object e() {
        ed.a_2<vc.h> callback = this.callback;
        // Null-tolerant wrapper; showResourceDialog takes it as the dismiss action.
        if (callback != null) {
            callback.e();
        }
        return vc.h.a;
    }
}
