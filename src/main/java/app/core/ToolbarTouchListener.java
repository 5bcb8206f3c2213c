/*
 * Forwards every touch on the toolbar to the detector's GestureDetector, so the detector's
 * callbacks see the whole event stream.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarTouchListener implements View.OnTouchListener {

    public final SwipeGestureDetector detector;

    public ToolbarTouchListener(SwipeGestureDetector swipeGestureDetector) {
        this.detector = swipeGestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SwipeGestureDetector swipeGestureDetector = this.detector;
        Intrinsics.checkNotNullParameter(swipeGestureDetector, "this$0");
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        return swipeGestureDetector.gestureDetector.onTouchEvent(motionEvent);
    }
}
