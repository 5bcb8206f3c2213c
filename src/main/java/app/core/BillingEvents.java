package app.core;

/**
 * A start-up step that ChatBotApp runs once, right after the app's fields are injected.
 */
public interface BillingEvents {
    void initialize();
}
