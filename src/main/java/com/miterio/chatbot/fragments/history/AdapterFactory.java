/*
 * A no-argument function that builds a fresh HistoryAdapter on each call; HistoryFragment hands it
 * to a lazy holder, which calls it once.
 */
package com.miterio.chatbot.fragments.history;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import historylist.HistoryAdapter;

public final class AdapterFactory extends Lambda implements Function0 {

    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HistoryAdapter();
    }
}
