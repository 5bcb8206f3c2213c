package app.modules;

/**
 * The app's module instance for AppComponent; its provide bodies are inlined in
 * AppComponent.SwitchingProvider, so it holds nothing.
 */
public final class AppModule {
}
