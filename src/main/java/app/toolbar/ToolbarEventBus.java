/*
 * Process-wide publish/subscribe for ToolbarEvent. Listeners sit in a static set of weak
 * references, so registering one does not keep it alive. post drops cleared references, then calls
 * each live listener in registration order on the posting thread. Every change and delivery locks
 * on INSTANCE, and send, register and unregister simply forward to post, addListener and
 * removeListener.
 */
package app.toolbar;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

public final class ToolbarEventBus {

    public static final ToolbarEventBus INSTANCE = new ToolbarEventBus();

    public static Set<WeakReference<ToolbarListener<? super ToolbarEvent>>> listeners = new LinkedHashSet<>();

    public static void addListener(ToolbarListener<ToolbarEvent> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        synchronized (INSTANCE) {
            // WeakReference compares by identity, so adding the same listener twice makes two
            // entries and post calls it twice; removeListener drops both.
            listeners.add(new WeakReference<>(listener));
        }
    }

    public static void removeListener(ToolbarListener<ToolbarEvent> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        synchronized (INSTANCE) {
            Set<WeakReference<ToolbarListener<? super ToolbarEvent>>> current = listeners;
            ArrayList<WeakReference<ToolbarListener<? super ToolbarEvent>>> kept = new ArrayList<>();
            for (WeakReference<ToolbarListener<? super ToolbarEvent>> reference : current) {
                // Cleared references hold null and never match the non-null listener, so they
                // survive until the next post purges them.
                if (!Intrinsics.areEqual(reference.get(), listener)) {
                    kept.add(reference);
                }
            }
            // Builds a new set rather than removing in place, keeping the survivors in their
            // order.
            listeners = new LinkedHashSet<>(kept);
            Unit unit = Unit.INSTANCE;
        }
    }

    public static void post(ToolbarEvent toolbarEvent) {
        Intrinsics.checkNotNullParameter(toolbarEvent, "toolbarEvent");
        synchronized (INSTANCE) {
            // Drop listeners that have been garbage collected.
            Iterator<WeakReference<ToolbarListener<? super ToolbarEvent>>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<ToolbarListener<? super ToolbarEvent>> reference = iterator.next();
                if (reference.get() == null) {
                    iterator.remove();
                }
            }
            for (WeakReference<ToolbarListener<? super ToolbarEvent>> reference : listeners) {
                ToolbarListener<? super ToolbarEvent> listener = reference.get();
                if (listener != null) {
                    // Runs with the lock held: other threads wait until every listener returns,
                    // and an addListener call made from onEvent changes the set mid-loop and
                    // raises ConcurrentModificationException.
                    listener.onEvent(toolbarEvent);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public static void send(ToolbarEvent toolbarEvent) {
        post(toolbarEvent);
    }

    public static void register(ToolbarListener<ToolbarEvent> listener) {
        addListener(listener);
    }

    public static void unregister(ToolbarListener<ToolbarEvent> listener) {
        removeListener(listener);
    }

    /**
     * Called on the posting thread while the bus lock is held.
     */
    public interface ToolbarListener<T extends ToolbarEvent> {
        public abstract void onEvent(T event);
    }
}
