/*
 * Shows the string in the text field one character at a time. Each run of typingRunnable appends
 * the next character to whatever the view already shows. It then hands itself back to the shared
 * Scheduler with delayMillis. When the last character is out, it either calls onFinished and
 * stops, or, in loop mode, resets progress so the next tick clears the view and restarts.
 */
package com.miterio.chatbot.chat.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import typing.CharIndex;
import typing.Scheduler;

public final class AnimateTextView extends AppCompatTextView {

    public final Scheduler scheduler;
    public CharIndex progress;
    public long delayMillis;
    public String text;
    public boolean loop;
    public Function0<Unit> onFinished;

    public final Runnable typingRunnable;

    public AnimateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new CharIndex(0);
        delayMillis = 100;
        text = "";
        onFinished = EmptyCallback.INSTANCE;
        // The Scheduler is created once and then shared by every instance made after it.
        if (Scheduler.INSTANCE == null) {
            Scheduler.INSTANCE = new Scheduler();
        }
        scheduler = Scheduler.INSTANCE;

        // Appends the next character of the text and schedules itself again
        typingRunnable = new Runnable() {
            @Override
            public final void run() {
                try {
                    // In loop mode index 0 starts a new round: the text of the last one, shown for
                    // a whole tick, is cleared first.
                    if (loop && progress.index == 0) {
                        AnimateTextView.this.setText("");
                    }
                    CharSequence currentText = AnimateTextView.this.getText();
                    Scheduler scheduler_ = scheduler;
                    // This is a post-increment, so for "ab" the first tick reads index 0 and
                    // leaves progress at 1; an empty text throws here, and the catch below logs
                    // it.
                    char nextChar = AnimateTextView.this.text.charAt(progress.index++);

                    AnimateTextView.this.setText(
                            "" +
                            currentText +
                            nextChar
                    );
                    // With "ab", the second tick brings the index to 2, which equals the length,
                    // so a non-loop view calls onFinished and returns without scheduling again.
                    if (progress.index >= AnimateTextView.this.text.length()) {
                        if (!loop) {
                            AnimateTextView.this.onFinished.invoke();
                            return;
                        }
                        // Resetting the index makes the next tick clear the view and start
                        // again from the first character.
                        progress.index = 0;
                    }
                    scheduler_.schedule(this, AnimateTextView.this.delayMillis);
                } catch (Exception e) {
                    String excMessage = e.getMessage();
                    Log.e(
                            "AnimateTextExc",
                            excMessage
                                    + " \n " +
                                    progress +
                                    " \n " +
                                    text
                    );
                }
            }
        };
    }
}
