/*
 * Enforces timeouts on blocking operations by keeping each pending one in a single static linked
 * queue, ordered by time left, that a background watchdog thread watches. A caller runs enter
 * before the operation and exit after it. enter links the node in; exit unlinks it and reports
 * whether the watchdog removed it first. All queue access locks AsyncTimeout.class, which the
 * watchdog also waits and is notified on. The head is an empty sentinel; the watchdog quits after
 * an idle minute with an empty queue, and a later enter starts a new one.
 */
package app.io;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class AsyncTimeout extends Timeout {
    public static final long IDLE_TIMEOUT_MILLIS;
    public static final long IDLE_TIMEOUT_NANOS;
    public static AsyncTimeout head;
    public boolean inQueue;
    public AsyncTimeout next;
    public long timeoutAt;

    static {
        long millis = TimeUnit.SECONDS.toMillis(60L);
        IDLE_TIMEOUT_MILLIS = millis;
        IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(millis);
    }

    /**
     * Hook run on the watchdog thread, outside the queue lock, when the timeout fires; does
     * nothing here.
     */
    public void timedOut() {
    }

    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException interruptedIOException = new InterruptedIOException("timeout");
        if (cause != null) {
            interruptedIOException.initCause(cause);
        }
        return interruptedIOException;
    }

    public final void enter() {
        if (this.inQueue) {
            throw new IllegalStateException("Unbalanced enter/exit");
        }
        long timeoutNanos = this.timeoutNanos;
        boolean zHasDeadline = this.hasDeadline;
        // With no timeout and no deadline there is nothing to watch, so inQueue stays false and
        // exit returns false.
        if (timeoutNanos == 0 && !zHasDeadline) {
            return;
        }
        this.inQueue = true;
        synchronized (AsyncTimeout.class) {
            if (head == null) {
                head = new AsyncTimeout();
                WatchdogThread watchdogThread = new WatchdogThread();
                watchdogThread.start();
            }
            long jNanoTime = System.nanoTime();
            if (timeoutNanos != 0 && zHasDeadline) {
                // The sooner of the two limits wins: with a 5 s timeout and a deadline 2 s away,
                // timeoutAt is now plus 2 s.
                this.timeoutAt = jNanoTime + Math.min(timeoutNanos, deadlineNanoTime() - jNanoTime);
            } else if (timeoutNanos != 0) {
                this.timeoutAt = jNanoTime + timeoutNanos;
            } else {
                if (!zHasDeadline) {
                    throw new AssertionError();
                }
                this.timeoutAt = deadlineNanoTime();
            }
            // The queue stays sorted by time left, soonest first.
            long nanosUntilTimeout = this.timeoutAt - jNanoTime;
            AsyncTimeout asyncTimeout = head;
            while (asyncTimeout.next != null) {
                AsyncTimeout asyncTimeout2 = asyncTimeout.next;
                // Compares times left, not raw nanoTime values, so the order holds across nanoTime
                // overflow; ties go after existing nodes.
                if (nanosUntilTimeout < asyncTimeout2.timeoutAt - jNanoTime) {
                    break;
                }
                asyncTimeout = asyncTimeout2;
            }
            this.next = asyncTimeout.next;
            asyncTimeout.next = this;
            // Only a new first node changes how long the watchdog must sleep, so only then is it
            // woken.
            if (asyncTimeout == head) {
                AsyncTimeout.class.notify();
            }
        }
    }

    // Returns true if this timeout fired before it could be removed from the queue.
    public final boolean exit() {
        if (!this.inQueue) {
            return false;
        }
        this.inQueue = false;
        synchronized (AsyncTimeout.class) {
            AsyncTimeout next;
            for (AsyncTimeout asyncTimeout = head; asyncTimeout != null; asyncTimeout = next) {
                next = asyncTimeout.next;
                if (next == this) {
                    asyncTimeout.next = this.next;
                    this.next = null;
                    return false;
                }
            }
            // Not found means the watchdog already took this node off the queue, so the timeout
            // fired.
            return true;
        }
    }

    public final void exit(final boolean throwOnTimeout) throws IOException {
        if (exit() && throwOnTimeout) {
            throw newTimeoutException(null);
        }
    }

    public final IOException intercept(IOException cause) {
        return !exit() ? cause : newTimeoutException(cause);
    }

    // Called with AsyncTimeout.class held. Returns the timed-out node, the head after a long idle wait, or null.
    public static AsyncTimeout takeNext() throws InterruptedException {
        AsyncTimeout asyncTimeout2 = head.next;
        long jNanoTime = System.nanoTime();
        if (asyncTimeout2 == null) {
            AsyncTimeout.class.wait(IDLE_TIMEOUT_MILLIS);
            // Head is returned only when the queue is still empty after a full idle period;
            // otherwise null makes the watchdog loop again.
            if (head.next != null || System.nanoTime() - jNanoTime < IDLE_TIMEOUT_NANOS) {
                return null;
            }
            return head;
        }
        long jNanosUntilTimeout = asyncTimeout2.timeoutAt - jNanoTime;
        if (jNanosUntilTimeout > 0) {
            // Splits the wait into millis and leftover nanos: 2,500,000 ns waits 2 ms plus 500,000
            // ns. A notify or early wake returns null so the caller checks again.
            AsyncTimeout.class.wait(jNanosUntilTimeout / 1000000, (int) (jNanosUntilTimeout % 1000000));
            return null;
        }
        head.next = asyncTimeout2.next;
        asyncTimeout2.next = null;
        return asyncTimeout2;
    }

    public static final class WatchdogThread extends Thread {
        public WatchdogThread() {
            super("Okio Watchdog");
            setDaemon(true);
        }

        @Override
        public final void run() {
            AsyncTimeout asyncTimeoutTakeNext;
            while (true) {
                try {
                    synchronized (AsyncTimeout.class) {
                        asyncTimeoutTakeNext = AsyncTimeout.takeNext();
                        if (asyncTimeoutTakeNext == null) {
                            continue;
                        } else if (asyncTimeoutTakeNext == AsyncTimeout.head) {
                            // Clearing head under the lock makes the next enter build a new
                            // sentinel and start a new watchdog.
                            AsyncTimeout.head = null;
                            return;
                        }
                    }
                    // Runs outside the lock so a slow timedOut does not block enter or exit.
                    asyncTimeoutTakeNext.timedOut();
                } catch (InterruptedException unused) {
                }
            }
        }
    }
}
