/*
 * Application base that lazily creates the AppComponent through Hilt's
 * ApplicationComponentManager. It injects the ChatBotApp subclass once, before the platform
 * onCreate runs.
 */
package app.di;

import android.app.Application;

import app.context.AppContextHolder;
import app.modules.AppModule;

import com.google.android.gms.internal.ads.i9_2;
import com.miterio.chatbot.ChatBotApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import app.util.ValueProvider;

import nd.a0_2;

public abstract class InjectingApplication extends Application implements ValueProvider<Object> {
    /**
     * The supplier builds an AppComponent with new module instances and this application as its
     * context.
     */
    public final ApplicationComponentManager componentManager
            = new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new AppComponent(new AppContextHolder(InjectingApplication.this), new i9_2(), new AppModule(), new a0_2());
                }
            });

    /**
     * Guards against injecting a second time if onCreate runs again on the same instance.
     */
    public boolean injected = false;

    @Override public final Object get() {
        return componentManager.generatedComponent();
    }


    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;

            // Both casts assume the component implements the generated injector and this instance
            // is a ChatBotApp; otherwise a ClassCastException is thrown here.
            ChatBotApp_GeneratedInjector photoInjector = (ChatBotApp_GeneratedInjector) get();

            photoInjector.injectChatBotApp((ChatBotApp) this);
        }
        super.onCreate();
    }
}
