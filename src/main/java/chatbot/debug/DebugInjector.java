package chatbot.debug;

/**
 * Called from HiltFragment's onAttach, at most once per fragment because of its injected flag.
 */
public interface DebugInjector {
    void inject(DebugFragment debugFragment);
}
