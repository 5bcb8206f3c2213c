package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Wraps an optional callback as a no-argument Kotlin function, so a null callback becomes a
 * harmless no-op.
 */
public final class InvokeAction extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public InvokeAction(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        return e();
    }

    /** The call itself, under this class's name for it. */
    public Object e() {
        // Reads the field into a local before the null check, so the value that is checked is the
        // value that is invoked.
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
