package app.tts;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import java.util.Locale;

/**
 * This class acts as a wrapper for the TTS API and is responsible for initializing the
 * speech engine properly. It also stores the phrase being spoken and how far it has been spoken,
 * so that speech can be resumed with speakRemaining().
 */
public final class SpeechPlayer {
    public SpeechPlayer(Context context, final Locale locale, float rate) {
        tts = new TextToSpeech(context, new SpeechInitListener(this, locale));
        tts.setSpeechRate(rate);

        // Receive updates concerning the speech engine progress and maintain a cursor such that
        // we can remember a position in the text that gets spoken, in case speech is resumed later
        tts.setOnUtteranceProgressListener(
                new UtteranceProgressListener() {
                    @Override public void onStart(String utteranceId) {}
                    @Override public void onDone(String utteranceId) {}
                    @Override public void onError(String utteranceId) {}

                    @Override public void onRangeStart(String utteranceId, int start, int end, int frame) {
                        super.onRangeStart(utteranceId, start, end, frame);
                        // end is exclusive, so end + 1 also skips the character after the range;
                        // for "Hello world", range 0 to 5 gives 6, and resuming speaks "world".
                        spokenOffset = end + 1;
                    }
                });
    }

    public final TextToSpeech tts;

    /** Speech is enqueued here. Used by speakRemaining() */
    public String text = "";

    /** Stores where in the {@link #text} phrase the user had stopped/paused listening. */
    public int spokenOffset = 0;

    /** Empty parameters passed to every speak call. */
    public final Bundle params = new Bundle();

    public final void speak(String text) {
        // Stopping first means the new phrase replaces the current one instead of queuing behind
        // it.
        tts.stop();
        // Offsets reported later refer to this string, which after speakRemaining is only the
        // remainder.
        this.text = text;
        this.spokenOffset = 0;
        tts.speak(text, 1/*TextToSpeech.QUEUE_ADD*/, this.params, "UNIQUE_UTTERANCE_ID");
    }

    /**
     * This method will cause the speech engine to go through any part of the text it still
     * yet has to process. It does so by examining the state of {@link #text} and {@link #spokenOffset}.
     */
    public final void speakRemaining() {
        // Nothing is spoken once the offset reaches the end, which includes the initial empty
        // text.
        if (spokenOffset < text.length()) {
            String remaining = text.substring(spokenOffset);
            Log.d("TTS", "remaining = ".concat(remaining));
            speak(remaining);
        }
    }

    /**
     * Changed params (the volume) apply at once: what is left of the current phrase is spoken
     * again with them.
     */
    public final void applyParams() {
        speakRemaining();
    }

    /**
     * Completely stops speech.
     */
    public final void stop() {
        tts.stop();
        // Clearing both means a later speakRemaining says nothing.
        text = "";
        spokenOffset = 0;
    }

}
