/*
 * Holds ResultLauncherAware objects in a LinkedHashSet, which keeps insertion order and stores
 * each object once.
 */
package app.billing;

import java.util.LinkedHashSet;

public final class ObserverSet {
    public final LinkedHashSet<ResultLauncherAware> observers;

    {
        this.observers = new LinkedHashSet();
    }
}
