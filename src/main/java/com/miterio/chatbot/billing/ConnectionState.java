/*
 * Connection states as four nested subclasses. Each has a shared INSTANCE, which the outer class
 * also exposes under the state's own name, so callers compare by reference or test with
 * instanceof.
 */
package com.miterio.chatbot.billing;

public abstract class ConnectionState {

    public static final class Connected extends ConnectionState {
        public static final ConnectionState.Connected INSTANCE = new ConnectionState.Connected();
    }

    public static final class Disconnected extends ConnectionState {
        public static final ConnectionState.Disconnected INSTANCE = new ConnectionState.Disconnected();
    }

    public static final class Connecting extends ConnectionState {
        public static final ConnectionState.Connecting INSTANCE = new ConnectionState.Connecting();
    }

    /**
     * Before the first verification: neither connecting nor connected.
     */
    public static final class Unknown extends ConnectionState {
        public static final ConnectionState.Unknown INSTANCE = new ConnectionState.Unknown();
    }

    // The singletons under their own names, so Kotlin reads ConnectionState.Connected as a value.
    public static final Connected Connected = ConnectionState.Connected.INSTANCE;
    /**
     * When a field and a nested class share a name, Java reads ConnectionState.Disconnected in an
     * expression as this field, and in a type position, as in instanceof, as the class.
     */
    public static final Disconnected Disconnected = ConnectionState.Disconnected.INSTANCE;
    public static final Connecting Connecting = ConnectionState.Connecting.INSTANCE;
    public static final Unknown Unknown = ConnectionState.Unknown.INSTANCE;
}
