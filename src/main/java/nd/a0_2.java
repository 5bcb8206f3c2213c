package nd;

/**
 * A module instance that AppComponent receives; its provide bodies are inlined in
 * AppComponent.SwitchingProvider, so it holds nothing.
 */
public final class a0_2 {
}
