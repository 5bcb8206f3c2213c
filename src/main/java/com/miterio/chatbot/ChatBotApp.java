/*
 * Application entry that, after the superclass onCreate, calls initialize on each entry of
 * appInitializers.initializers in iteration order.
 */
package com.miterio.chatbot;

import app.core.BillingEvents;
import app.core.StartupInitializers;
import app.di.InjectingApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ChatBotApp extends InjectingApplication {
    public StartupInitializers appInitializers;

    @Override public final void onCreate() {
        super.onCreate();
        StartupInitializers appInitializers = this.appInitializers;
        // The field must be set by the time super.onCreate returns; if it is still null, the
        // Kotlin helper throws and throw null is never reached.
        if (appInitializers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appInitializers");
            throw null;
        }
        for (BillingEvents e : appInitializers.initializers) {
            e.initialize();
        }
    }
}
