/*
 * Records an npa decision and its timestamp in the SettingsStore, but does nothing at all while
 * flag nj.h0 is set; flag nj.i0 decides whether the caller's decision or -1 is stored.
 */
package com.google.android.gms.internal.ads;

import adclient.ClientConfig;
import adutil.AdLog;
import adutil.SettingsStore;
import consent.ConsentConfig;

public final class o00 {
    public final ConsentConfig a;
    public final SettingsStore b;
    public final a10 c;

    public o00(ConsentConfig consent, SettingsStore storage, a10 replayablePool) {
        this.a = consent;
        this.b = storage;
        this.c = replayablePool;
    }

    public final void a(int decision, long timestamp) {
        if (!((Boolean) ClientConfig.instance.flags.get(nj.h0)).booleanValue()) {
            // Only strictly older timestamps are dropped: with 1000 stored, 999 is ignored, while
            // 1000 is accepted and overwrites the decision.
            if (timestamp - this.b.getNpaTimestamp() < 0L) {
                AdLog.log("Receiving npa decision in the past, ignoring.");
            } else {
                int requestedNpaDecision;
                // With nj.i0 off, -1 is stored in place of the caller's decision, yet the
                // timestamp below is still updated.
                if (((Boolean) ClientConfig.instance.flags.get(nj.i0)).booleanValue()) {
                    requestedNpaDecision = decision;
                } else {
                    requestedNpaDecision = -1;
                }
                this.b.setNpaDecision(requestedNpaDecision);
                this.b.setNpaTimestamp(timestamp);
                if (((Boolean) ClientConfig.instance.flags.get(nj.i0)).booleanValue()) {
                    // Only acquires and releases the lock.
                    synchronized (this.c.l) {
                    }
                }
            }
        }
    }
}
