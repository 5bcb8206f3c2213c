package chatbot.debug;

import app.debug.DebugLogAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke() call builds a fresh DebugLogAdapter; the factory holds no state.
 */
public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return e();
    }

    /** The call itself, under this class's name for it. */
    public final Object e() {
        return new DebugLogAdapter();
    }
}
