package app.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Providers of AppComponent: each builds its object on the first get() and returns that same
 * object afterwards, so the app has one of each.
 */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static <T> Provider<T> create(AppComponent component, int providerId) {
        return DoubleCheck.provider(new AppComponent.SwitchingProvider<T>(component, providerId));
    }
}
