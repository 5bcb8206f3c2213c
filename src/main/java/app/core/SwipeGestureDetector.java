/*
 * Turns horizontal drags on a toolbar into a state machine that flips a boolean when rightward and
 * leftward moves alternate four times, starting rightward. The toolbar's touch listener feeds each
 * event to a GestureDetector that calls back into this class. onScroll measures the drag from an
 * anchor x and hands each move past swipeThreshold to handleSwipe, which checks it against pattern
 * and advances sequenceIndex. A main-thread Handler holds a delayed task started with the first
 * step, and resetSequence clears it along with the progress. Taps go straight to the listener.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

import runnables.IndexedRunnable;

import kotlin.jvm.internal.Intrinsics;

// Watches horizontal swipes on the toolbar and toggles a flag once the swipe pattern has been completed.
@SuppressLint({"ClickableViewAccessibility"})
public final class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {

    // Direction of the last accepted move: 0 is rightward, 1 leftward. Starting at 1 means the
    // first accepted move must be rightward, matching pattern[0].
    public int lastDirection = 1;
    // Down x of the drag last seen by onScroll; a different value marks a new drag.
    public float lastScrollX;
    // Null until set from outside; while it is null, onScroll stops after its reset check and
    // never advances the pattern.
    public Listener listener;
    public final Handler handler;
    public final GestureDetector gestureDetector;
    // Required order of directions; its length, 4, is how many moves complete the sequence.
    public final int[] pattern;
    // Index into pattern of the next expected move; it goes back to 0 as soon as it reaches
    // pattern.length, so it stays within 0 to 3.
    public int sequenceIndex;
    // The x that drag distance is measured from; -1 means unset, and onScroll then takes the
    // drag's down x.
    public float startX;
    public final int swipeThreshold;
    // Flipped on each completed sequence and passed to onSequenceComplete; resetSequence leaves it
    // alone.
    public boolean toggled;

    public interface Listener {
        void onSequenceComplete(boolean toggled);

        void onTap();
    }

    /** The listener under the name the secret button's callback uses. */
    public interface SwipeListener extends Listener {
    }

    public SwipeGestureDetector(Toolbar toolbar) {
        toolbar.setOnTouchListener(new ToolbarTouchListener(this));
        this.pattern = new int[]{0, 1, 0, 1};
        float unsetX = -1.0f;
        this.startX = unsetX;
        this.handler = new Handler(Looper.getMainLooper());
        this.gestureDetector = new GestureDetector(toolbar.getContext(), this);
        this.lastScrollX = unsetX;
        Context context = toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // 40 divided by densityDpi/160, truncated: at 480 dpi 40/3 gives 13 px, at 160 dpi it
        // gives 40 px.
        this.swipeThreshold = (int) (40.0f / (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
    }

    // A move in the same direction as the last one only re-anchors startX at the current x, so the
    // next move is measured from where the drag turned. A move opposite to the last one is checked
    // against pattern at sequenceIndex.
    public final void handleSwipe(MotionEvent motionEvent, int expectedLastDirection, int direction) {
        if (this.lastDirection == expectedLastDirection) {
            // The first step clears anything pending on the handler and schedules
            // IndexedRunnable(2, this) for 7 seconds later; resetSequence removes it again.
            if (this.sequenceIndex == 0) {
                Handler handler = this.handler;
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new IndexedRunnable(2, this), 7000L);
            }
            if (this.pattern[this.sequenceIndex] == direction) {
                int nextIndex = this.sequenceIndex + 1;
                this.sequenceIndex = nextIndex;
                this.lastDirection = direction;
                int[] pattern = this.pattern;
                // startX keeps its old value after a match, so a reverse must pass the threshold
                // from that earlier anchor: with anchor 100 and threshold 20, a step at 121 is
                // followed by one below 80.
                if (pattern.length != nextIndex) {
                    return;
                }
                boolean toggled = !this.toggled;
                this.toggled = toggled;
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onSequenceComplete(toggled);
                }
            }
            // Runs when the pattern is complete or the move does not match pattern at
            // sequenceIndex; either way, progress starts over.
            resetSequence();
        } else {
            this.startX = motionEvent.getX();
        }
    }

    // Removes every pending callback and message on the handler along with the progress; toggled
    // and lastScrollX are kept.
    public final void resetSequence() {
        this.sequenceIndex = 0;
        this.lastDirection = 1;
        this.startX = -1.0f;
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(motionEvent, "e1");
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        // e1 is the drag's down event, so every scroll of one drag sees the same x. A new down x
        // drops any progress from an earlier drag.
        if (!(this.lastScrollX == motionEvent.getX())) {
            resetSequence();
            this.lastScrollX = motionEvent.getX();
        }
        if (this.listener == null) {
            return true;
        }
        if (this.startX == -1.0f) {
            this.startX = motionEvent.getX();
        }
        float deltaX = motionEvent2.getX() - this.startX;
        int threshold = this.swipeThreshold;
        // Past the threshold to the right counts as direction 0, past it to the left as direction
        // 1; anything within it is reported as unconsumed.
        if (deltaX > threshold) {
            handleSwipe(motionEvent2, 1, 0);
            return true;
        }
        if (motionEvent2.getX() - this.startX >= (-threshold)) {
            return false;
        }
        handleSwipe(motionEvent2, 0, 1);
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        Listener listener = this.listener;
        if (listener != null) {
            listener.onTap();
        }
        return super.onSingleTapUp(motionEvent);
    }
}
