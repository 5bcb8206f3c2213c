package com.google.android.gms.internal.ads;

/**
 * A module instance that AppComponent receives; its provide bodies are inlined in
 * AppComponent.SwitchingProvider, so it holds nothing.
 */
public final class i9_2 {
}
