package chatbot.debug;

import app.debug.DebugLogAdapter;

import fd.l_2;

/**
 * Each e() call builds a fresh DebugLogAdapter; the factory holds no state.
 */
public final class AdapterFactory extends l_2 implements ed.a_2 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object e() {
        return new DebugLogAdapter();
    }
}
