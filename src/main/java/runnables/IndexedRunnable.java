package runnables;

import app.core.SwipeGestureDetector;

/**
 * A posted task chosen by kind: 2 resets the toolbar swipe sequence when its 7 s run out.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((SwipeGestureDetector) target).resetSequence();
        }
    }
}
